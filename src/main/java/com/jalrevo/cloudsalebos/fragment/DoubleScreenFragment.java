/*
 * Lets the user edit the double-screen display settings: whether to show the product list and
 * product pictures, a phone number, and an advertising message. onCreateView inflates the layout
 * once, binds the widget fields through ButterKnife and fills them from SpHelpUtils in initView. A
 * click on the save button reaches onViewClicked through the binding and opens a TipsDialogV4, and
 * the four values are written to SharedPreferencesUtils only if that dialog confirms.
 * onDestroyView releases the binding.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV4;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

/**
 * Description:双屏广告参数设置
 */

public class DoubleScreenFragment extends BaseFragment {
    /**
     * These widget fields are set by the ButterKnife binding and set back to null on unbind, so
     * they are usable only between onCreateView and onDestroyView.
     */
    CheckBox cb_show_product_list;
    CheckBox cb_show_product_pic;
    Button bt_save;
    EditText et_adver_content;
    EditText et_phone_num;
    /**
     * The inflated root is kept across view destruction, so a later onCreateView reuses it instead
     * of inflating again.
     */
    private View fragment_parameters;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no parent container, no view is created and nothing is bound.
        if (container == null) {
            return null;
        }
        if (fragment_parameters == null) {
            fragment_parameters = inflater.inflate(R.layout.fragment_double_screen,
                    container, false);
        }
        // Binding must come before initView, which dereferences the widget fields. It runs on
        // every call, including when the cached root is reused.
        unbinder = ButterKnife.bind(this, fragment_parameters);
        initView();
        initData();
        return fragment_parameters;
    }

    public void initView() {
        //是否显示商品列表
        cb_show_product_list.setChecked(SpHelpUtils.getShowProductList());
        //是否显示商品图片
        cb_show_product_pic.setChecked(SpHelpUtils.getShowProductPic());

        //显示商家电话号码
        String showPhonenum = SpHelpUtils.getShowPhonenum();
        if (!TextUtils.isEmpty(showPhonenum)) {
            et_phone_num.setText(showPhonenum);
        }
        //显示广告内容
        String showAdverContent = SpHelpUtils.getShowAdverContent();
        // Empty or missing advertising text falls back to a fixed greeting, so the field is not
        // blank the first time it opens.
        if (!TextUtils.isEmpty(showAdverContent)) {
            et_adver_content.setText(showAdverContent);
        } else {
            et_adver_content.setText("欢迎光临!谢谢惠顾!");
        }
        cb_show_product_list.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        cb_show_product_pic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    public void initData() {

    }

    /**
     * This is called from the listener the binding puts on bt_save. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_save) {
            new TipsDialogV4((BaseActivity) getActivity(), R.mipmap.tick,
                    "消息提示", "保存成功,重新登录程序后此参数才能生效", 1, new SureCancelCallBack<String>() {
                @Override
                public void sure(String result) {
                    // Nothing is stored unless the dialog's sure callback runs. The text fields
                    // are trimmed, so input made only of whitespace is stored as an empty string.
                    SharedPreferencesUtils.put("show_product_pic", cb_show_product_pic.isChecked());
                    SharedPreferencesUtils.put("show_product_list", cb_show_product_list.isChecked());
                    SharedPreferencesUtils.put("show_adver_content", et_adver_content.getText().toString().trim());
                    SharedPreferencesUtils.put("show_phonenum", et_phone_num.getText().toString().trim());
                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a repeated onDestroyView from calling unbind again, which would
        // throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
