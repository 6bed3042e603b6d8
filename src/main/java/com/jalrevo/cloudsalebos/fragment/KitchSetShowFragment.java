/*
 * Settings screen for a numbering mode (manual input or auto-generate) and three text values: a
 * comma-separated filter, a start number and an end number, all kept in SharedPreferences under
 * KITCH_TABLE keys. onCreateView inflates the layout once, binds it with ButterKnife, then
 * initView loads the saved values into the widgets. Tapping the mode row opens a dropdown whose
 * list is built in getChildView; picking an entry sets kitchMode to its position. Save writes
 * kitchMode and the edit-text contents back, and onDestroyView undoes the binding.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KitchSetShowFragment extends BaseFragment implements CommonPopupWindow.ViewInterface{
    /**
     * Package-private so the generated binding class can assign these views directly.
     */
    LinearLayout ll_kitch_mode;
    TextView tv_kitch;
    ImageView iv_kitch;
    LinearLayout ll_kitch_container;
    EditText et_filter;
    EditText et_start_filter;
    EditText et_end_filter;
    private View fragment_kitch;
    private Unbinder unbinder;
    private PopupWindow popupWindow_more;
    /**
     * 0 means manual input and 1 auto-generate; it is both the index into the popup list and the
     * stored preference value.
     */
    private int kitchMode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no container, nothing is inflated or bound and no view is returned.
        if (container == null) {
            return null;
        }
        // The inflated layout is kept across view recreation, so it is inflated only the first
        // time, while binding and initView run on every call.
        if (fragment_kitch == null) {
            fragment_kitch = inflater.inflate(R.layout.fragment_kitch_set_show, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_kitch);
        initView();
        return fragment_kitch;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_kitch_mode:
                // Anchors the dropdown under the mode label.
                showDownPop_more(tv_kitch);
                break;
            case R.id.bt_save:
                clickSave();
                break;
        }
    }

    private void clickSave() {
        // The success dialog is shown before the preferences are written, and its message does not
        // depend on them.
        showAlertDialog(R.mipmap.icon_right_green, "消息提示", "保存成功");
        // Saved as the string "0" or "1", which is what initView compares against.
        SharedPreferencesUtils.put("KITCH_TABLE", kitchMode + "");
        String keyword = et_filter.getText().toString().trim();
        // A blank filter is not written, so clearing the field leaves the previously saved filter
        // in place.
        if (StringUtils.isNotBlank(keyword)) {
            // Normalize full-width commas to ASCII commas
            keyword = keyword.replace("，", ",");
            // Saved with ASCII commas only, e.g. "3，7" is stored as "3,7".
            SharedPreferencesUtils.put("KITCH_TABLE_FILTER_NO",keyword);
        }
        String start = et_start_filter.getText().toString().trim();
        String end = et_end_filter.getText().toString().trim();
        // Start and end are saved as typed, including empty strings, with no numeric check.
        SharedPreferencesUtils.put("KITCH_TABLE_START_NO",start);
        SharedPreferencesUtils.put("KITCH_TABLE_END_NO",end);
    }

    private void showAlertDialog(int icon, String title, String msg) {
        TipsDialogV3 dialog = new TipsDialogV3(mContext, icon, title, msg, 0, null);
        dialog.show();
    }

    private void initView() {
        // Defaults to "0" when nothing is saved; any value other than "0" or "1" leaves kitchMode
        // at its field value and the label as set in the layout.
        String kitchTable = (String) SharedPreferencesUtils.get("KITCH_TABLE", "0");
        if (StringUtils.isEquals(kitchTable, "0")) {
            kitchMode = 0;
            tv_kitch.setText("手动输入");
        } else if (StringUtils.isEquals(kitchTable, "1")) {
            kitchMode = 1;
            tv_kitch.setText("自动生成");
        }

        // Defaults are 1 and 100 when no range has been saved.
        String kitchTableStart = (String) SharedPreferencesUtils.get("KITCH_TABLE_START_NO", "1");
        String kitchTableEnd = (String) SharedPreferencesUtils.get("KITCH_TABLE_END_NO", "100");
        String kitchTableFilter = (String) SharedPreferencesUtils.get("KITCH_TABLE_FILTER_NO", "");
        et_start_filter.setText(kitchTableStart);
        et_end_filter.setText(kitchTableEnd);
        et_filter.setText(kitchTableFilter);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_sex:
                RecyclerView rv_member_sex = (RecyclerView) view.findViewById(R.id.rv_member_sex);
                LinearLayoutManager layout = new LinearLayoutManager(getActivity());
                layout.setOrientation(LinearLayoutManager.VERTICAL);
                rv_member_sex.setLayoutManager(layout);

                // The order matters: position 0 must be manual input and 1 auto-generate, matching
                // the saved values and initView's labels.
                final List<String> moreList = new ArrayList<>();
                moreList.add("手动输入");
                moreList.add("自动生成");
                PopupMemberSexAdapter showMoreAdapter = new PopupMemberSexAdapter((BaseActivity) getActivity(),moreList);
                rv_member_sex.setAdapter(showMoreAdapter);
                showMoreAdapter.setOnItemClickListener(new PopupMemberSexAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String value, int position) {
                        // The clicked position becomes the mode directly, e.g. tapping the second
                        // entry sets kitchMode to 1.
                        kitchMode = position;
                        tv_kitch.setText(moreList.get(kitchMode));
                        // Dismissing fires the dismiss listener set in showDownPop_more, which
                        // resets the arrow icon.
                        popupWindow_more.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    public void showDownPop_more(View view) {
        // Stops a second popup from being built while one is still on screen.
        if (popupWindow_more != null && popupWindow_more.isShowing()) {
            return;
        }
        // The popup is as wide as the container's measured width and as tall as its content.
        popupWindow_more = new CommonPopupWindow.Builder(getActivity()).setView(R.layout.popup_down_sex)
                .setWidthAndHeight(ll_kitch_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_more.showAsDropDown(view);
        // Runs however the popup closes, whether by selection or by an outside touch, which
        // setOutsideTouchable allows.
        popupWindow_more.setOnDismissListener(() -> iv_kitch.setImageResource(R.mipmap.arrow_down));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the cached fragment_kitch stays and is bound again in the
        // next onCreateView.
        unbinder.unbind();
    }
}
