/*
 * Shows a dialog for choosing one member and hands the chosen member back through a
 * SelectMemberReturnListener. The constructor stores a starting list, and onCreate binds the views
 * and builds an adapter. A server search, started by the search button, by Enter with nothing
 * selected, or by setNfcReadCardId, replaces that list. A status toggle switches the adapter
 * between members whose card status is 1 and the full list. Selection is a flag kept on each
 * MemberBean. Arrow keys move that flag, and confirm returns the first flagged member.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MemberSelectMoreAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SelectMemberReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectMoreDialog extends BaseDialog {

    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.bt_search_member)
    Button btSearchMember;
    @BindView(R.id.ll_search_member)
    LinearLayout llSearchMember;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * The full, unfiltered list from the constructor or from the last search; the adapter may show
     * only the status-1 subset of it.
     */
    private List<MemberBean> list;
    private List<StoreBean> storeList;
    private BaseActivity activity;
    private boolean showSearch;
    private MemberSelectMoreAdapter adapter;
    /**
     * True means only members with card status 1 are shown; it starts true to match initRecycler's
     * filter and is set back to true after each non-empty search.
     */
    private boolean showNormalStatusFlag = true;


    public MemberSelectMoreDialog(BaseActivity activity, List<MemberBean> list, List<StoreBean> storeList, boolean showSearch, SelectMemberReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.storeList = storeList;
        this.showSearch = showSearch;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_select_member_more_dialog);
        ButterKnife.bind(this);

        // ButterKnife.bind must run first because these read bound views, and initRecycler must
        // create the adapter before any search result, toggle or key event uses it.
        initViews();
        initRecycler();
        initData();
    }

    private void initData() {

    }


    @OnClick({R.id.bt_search_member, R.id.iv_status, R.id.bt_sure, R.id.bt_cancel,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_sure:
                executeResult();
                break;
            case R.id.bt_search_member:
                clickSearch();
                break;
            case R.id.iv_status:
                clickShowNormalStatus();
                break;
        }
    }

    private void clickSearch() {
        String result = etSearch.getText().toString().trim();
        // A blank entry shows a prompt asking for card number, phone or name and sends no request.
        if (StringUtils.isBlank(result)) {
            ToastUtils.showMessage("请输入会员卡号/手机号/姓名");
            return;
        }

        getServerMemberList(result);

    }

    /**
     * Blocks overlapping requests; it is cleared in both onSuccess and onFailure.
     */
    private boolean isSearching = false;
    private void getServerMemberList(String result) {
        if(isSearching){
            ToastUtils.showMessage("正在查询中...请稍后");
            return;
        }
        isSearching = true;
        // The request runs on the io scheduler and its result comes back on the main thread so the
        // callbacks can touch views; it is bound to the activity's DESTROY event.
        RetrofitApi.getApi().getAllMemberList_1(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataList_1Bean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataList_1Bean<MemberBean> response) {
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                List<MemberBean> newList = response.getData();
                                // For a non-empty result, list keeps every member while the
                                // adapter shows only status-1 members with the first one
                                // preselected. For example, statuses [1, 2, 1] show two rows, with
                                // the first member selected.
                                if (newList != null && newList.size() > 0) {
                                    list = newList;
                                    List<MemberBean> normalStatusList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        MemberBean memberBean = list.get(i);
                                        if (memberBean.getCardstatus() == 1) {
                                            normalStatusList.add(memberBean);
                                        }
                                    }
                                    if (normalStatusList.size() > 0) {
                                        normalStatusList.get(0).setSelected(true);
                                    }
                                    adapter.setData(normalStatusList);
                                    showNormalStatusFlag = true;
                                    ivStatus.setImageResource(R.mipmap.check_yes);
                                } else {
                                    // For empty or null data, list takes that value, which may be
                                    // null, and the rows are cleared; a later toggle then does
                                    // nothing because list is null.
                                    list = newList;
                                    adapter.clear();
                                    ToastUtils.showMessage("没有符合条件的会员");
                                }
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("查询失败");
                        }
                        isSearching = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        isSearching = false;
                        ToastUtils.showMessage("查询失败");
                    }
                });
    }

    private SelectMemberReturnListener listener;

    /**
     * Scans the shown rows for the first selected member. If it has status 1, it goes back as a
     * one-element list with false and the dialog closes. Any other status shows an error and keeps
     * the dialog open.
     */
    private void executeResult() {
        List<MemberBean> member = null;
        if (listener != null) {
            List<MemberBean> memberList = adapter.getList();
            for (MemberBean memberBean : memberList) {
                if (memberBean.getSelected()) {
                    if (memberBean.getCardstatus() == 1) {
                        member = new ArrayList<>();
                        member.add(memberBean);
                        listener.returnBack(member, false);
                    } else {
                        ToastUtils.showMessage("会员卡状态异常");
                        return;
                    }
                    break;
                }
            }
        }

        // member stays null when nothing is selected or no listener is set.
        if (member != null) {
            dismiss();
        } else {
            //查询
            if (showSearch) {
                // The trimmed text goes straight to getServerMemberList without clickSearch's
                // blank check.
                getServerMemberList(etSearch.getText().toString().trim());
            } else {
                ToastUtils.showMessage("请选择会员");
            }
        }
    }

    /**
     * Flips the status filter and rebuilds the shown rows from list, not from the adapter's
     * current rows.
     */
    private void clickShowNormalStatus() {
        showNormalStatusFlag = !showNormalStatusFlag;
        if (showNormalStatusFlag) {
            ivStatus.setImageResource(R.mipmap.check_yes);
            if (adapter != null && list != null) {
                // Every member's flag is cleared first, so after this only the first status-1
                // member is selected. For example, statuses [2, 1, 1] show members two and three,
                // with member two selected.
                List<MemberBean> selectedList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MemberBean memberBean = list.get(i);
                    memberBean.setSelected(false);
                    if (memberBean.getCardstatus() == 1) {
                        selectedList.add(memberBean);
                    }
                }
                if (selectedList.size() > 0) {
                    selectedList.get(0).setSelected(true);
                }
                adapter.setData(selectedList);
            }
        } else {
            ivStatus.setImageResource(R.mipmap.check_no);
            if (adapter != null && list != null) {
                // Only index 0 ends up selected, even if its card status is not 1, so confirming
                // right away would show the status error.
                for (int i = 0; i < list.size(); i++) {
                    MemberBean memberBean = list.get(i);
                    if (i == 0) {
                        memberBean.setSelected(true);
                    } else {
                        memberBean.setSelected(false);
                    }
                }
                adapter.setData(list);
            }
        }
    }

    private void initRecycler() {
        // Uses the same status-1 filter as a search result, and passes null to the adapter when no
        // starting list was given.
        if (list != null) {
            List<MemberBean> selectedList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MemberBean memberBean = list.get(i);
                if (memberBean.getCardstatus() == 1) {
                    selectedList.add(memberBean);
                }
            }
            if (selectedList.size() > 0) {
                selectedList.get(0).setSelected(true);
            }
            adapter = new MemberSelectMoreAdapter(activity, selectedList, storeList);
        } else {
            adapter = new MemberSelectMoreAdapter(activity, null, storeList);
        }
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvMember.setLayoutManager(manager);
        rvMember.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * The local list shadows the field and holds the adapter's shown rows. The flags are changed
     * on those objects in place.
     */
    private void selectMember(boolean is_up) {
        List<MemberBean> list = adapter.getList();
        if (list != null && list.size() > 0) {
            int pos = 0;
            // Only the first selected row is cleared; if none is selected, pos stays 0.
            for (int i = 0; i < list.size(); i++) {
                MemberBean bean = list.get(i);
                if (bean.getSelected()) {
                    bean.setSelected(false);
                    pos = i;
                    break;
                }
            }
            // The move is clamped at both ends. With 3 rows and index 2 selected, down keeps index
            // 2; with none selected, down selects index 1.
            if (is_up) {
                if (pos != 0) {
                    list.get(pos - 1).setSelected(true);
                } else {
                    list.get(0).setSelected(true);
                }
            } else {
                if (pos != list.size() - 1) {
                    list.get(pos + 1).setSelected(true);
                } else {
                    list.get(list.size() - 1).setSelected(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Enter and numpad Enter confirm on key press, and the up and down arrows move the selection
     * on key release. Returning true stops these keys from reaching the focused view, including
     * the search box. Any other key falls through to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                executeResult();
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                executeResult();
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
                selectMember(true);
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
                selectMember(false);
                return true;
            }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape both just close the dialog without returning a member.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initViews() {
        // The search row is shown only when showSearch is set, and the soft keyboard is hidden for
        // the search box when it is shown.
        if(showSearch){
            llSearchMember.setVisibility(View.VISIBLE);
            ToolsUtils.hideSoftKeyboard(etSearch);
        }else {
            llSearchMember.setVisibility(View.GONE);
        }
    }

    /**
     * Searches by a card id read from outside the dialog. It skips the blank check but still hits
     * the isSearching guard.
     */
    public void setNfcReadCardId(String cardId) {
        getServerMemberList(cardId);
    }
}
