/*
 * Builds the settings tab in code by inflating the binding and adding two full-width buttons to
 * its root, one for system settings and one for the barcode scale screen. The system settings
 * button goes through openSetting, which checks the parameter-setting flag before anything else.
 * If the flag is not set, a UserEmpowerDialog decides whether the screen opens.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.activity.BarCodeScaleActivity;
import com.jalrevo.cloudsalebos.activity.SettingActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.databinding.FragmentSettingBinding;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;

/**
 * 设置页签（MainActivity 第 6 页）：列出设置入口，参数、小票、通讯秤、钱箱、双屏、客显、厨打等设置在
 * SettingActivity 中，条码秤的下发和设置在 BarCodeScaleActivity 中。
 * 打开设置与更多页签的"参数设置"一样需要参数设置权限（权限号 17）。
 */
public class SettingFragment extends BaseFragment {

    private FragmentSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself, and attaching it here as well would add it twice.
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        // Buttons are appended after any children the layout already declares, in the order the
        // addEntry calls run.
        LinearLayout root = binding.getRoot();
        addEntry(root, "系统设置", v -> openSetting());
        addEntry(root, "条码秤设置", v -> BarCodeScaleActivity.starBarCodeChengActivity(getActivity()));
        return root;
    }

    private void addEntry(LinearLayout root, String text, View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(listener);
        // MATCH_PARENT width with WRAP_CONTENT height makes each entry span the list's width and
        // only be as tall as its text.
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void openSetting() {
        // When the flag is true the dialog is skipped entirely and the screen opens straight away.
        if (CashFlagUtils.getCashParamsSettingFlag()) {
            SettingActivity.startSettingActivity(getActivity());
        } else {
            new UserEmpowerDialog(mContext, 17, isEmpower -> {
                // On a false result nothing happens and the user stays on this tab.
                if (isEmpower) {
                    SettingActivity.startSettingActivity(getActivity());
                }
            }).show();
        }
    }
}
