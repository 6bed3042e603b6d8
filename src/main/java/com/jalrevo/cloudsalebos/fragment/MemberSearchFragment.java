/*
 * Member lookup screen: a card number that is typed, scanned, read over NFC or swiped on a
 * serial-port reader is sent to the server, and the reply is narrowed to one member by exact card
 * match, by a single result, or by a selection dialog. The chosen member is pushed into child
 * tabs, which are created on first use inside fl_container and then only shown or hidden.
 * currentPosition records the visible tab, with two index schemes: setChoiceItem uses 0 to 4, and
 * setChoiceItem2 uses 0 to 2 when login version "0" hides the time-card tab. initView must run
 * before any query, because it creates the member-info tab that every result path writes to. The
 * store list loaded from the local database at view creation feeds the selection dialog, and any
 * MemberBean posted on EventBus triggers a fresh query.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.ResourceViceCardListBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.bean.VipSetInfo;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.event.TabCheckedBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.nksreadcard.tools.Cmd;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortCardUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the member tabs and owns the query flow. Results reach the tabs through direct setData
 * calls on the child fragments held below.
 */
public class MemberSearchFragment extends BaseFragment {

    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.bt_query)
    Button bt_query;
    @BindView(R.id.bt_member_info)
    Button bt_member_info;
    @BindView(R.id.bt_time_card_info)
    Button bt_time_card_info;
    @BindView(R.id.bt_consume_detail)
    Button bt_consume_detail;
    @BindView(R.id.bt_member_face_swiping)
    Button bt_member_face_swiping;
    @BindView(R.id.bt_more_info)
    Button bt_more_info;
    @BindView(R.id.bt_turn_member_consume)
    Button bt_turn_member_consume;
    @BindView(R.id.bt_vice_card_bind)
    Button bt_vice_card_bind;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Created by setChoiceItem(0) during initView, so the result handlers use it without a null
     * check.
     */
    private MemberInfoFragment memberInfoFragment;
    /**
     * Stays null until its tab is first selected, so getData only updates it when it is non-null.
     */
    public TimeCardInfoFragment timeCardInfoFragment;
    private ConsumeDetailFragment consumeDetailFragment;
    private VipSetInfoFragment vipSetInfoFragment;
    /**
     * Null until tab 4 is first selected. getData fetches vice-card bindings only once it exists.
     */
    public ViceCardBindFragment viceCardBindFragment;

    /**
     * Child fragment manager, assigned in initView before the first setChoiceItem call.
     */
    private FragmentManager fragmentManager;
    /**
     * Last member resolved by getData or by the selection dialog. getViceCardBind reads it when
     * its reply arrives, so it is set before that call is made.
     */
    public MemberBean memberBean;
    /**
     * Null until the asynchronous database query in getAllStoreList succeeds. It is handed as-is
     * to MemberSelectMoreDialog.
     */
    private List<StoreBean> storeList;
    /**
     * Cached root view, so a repeated onCreateView reuses the same inflated layout instead of
     * inflating it again.
     */
    private View fragment_member_search;
    Unbinder unbinder;

    /**
     * True when the chosen member has entries in getOtherData(). It is reset at the start of each
     * successful reply so a previous member's value does not carry over.
     */
    private boolean hasTimeCard;
    /**
     * Index of the visible tab. The same number means different tabs under setChoiceItem and
     * setChoiceItem2, so comparisons in onViewClicked depend on the login version.
     */
    private int currentPosition = 0;
    /**
     * Filled by getVipsetInfo only when the reply is non-empty. It reaches VipSetInfoFragment only
     * when that fragment is first created.
     */
    public ArrayList<VipSetInfo> vipSetInfos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container no view is built and none of the setup below runs.
        if (container == null) {
            return null;
        }
        if (fragment_member_search == null) {
            fragment_member_search = inflater.inflate(R.layout.fragment_member_search, container, false);
        }
        // Rebinds the views on every onCreateView, whether the layout is new or cached.
        // onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, fragment_member_search);
        initView();
        initData();

        // Starts the asynchronous store load, so storeList may still be null if a multi-result
        // dialog opens very early.
        getAllStoreList();
        return fragment_member_search;
    }

    private void getAllStoreList() {
        // Reads every store from the local database on an io thread and emits the list once.
        // bindUntilEvent(DESTROY) drops the result if the fragment is destroyed first.
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) emitter -> {
            List<StoreBean> storeBeans = StoreDaoHelper.queryAll();
            emitter.onNext(storeBeans);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                      storeList = response;
                    }
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    public void initView() {
        // Registration is paired with the unregister in onDestroyView, so a recreated view
        // registers again cleanly.
        EventBus.getDefault().register(this);
        this.fragmentManager = getChildFragmentManager();
        // Creates and adds the member-info tab. onHiddenChanged, getData and executeKeyCode all
        // dereference it afterwards.
        setChoiceItem(0);
        bt_member_info.setSelected(true);
        bt_time_card_info.setSelected(false);
        bt_vice_card_bind.setSelected(false);
        // With login version "0" the time-card tab is hidden, and the other buttons switch to the
        // shorter setChoiceItem2 index scheme.
        if ("0".equals(SpHelpUtils.getLoginVersion())) {
            bt_time_card_info.setVisibility(View.GONE);
        }
    }

    public void initData() {
        // Puts the cursor in the search box so typed or scanned input goes there at once.
        et_input_content.requestFocus();
        et_input_content.setFocusable(true);
        et_input_content.setFocusableInTouchMode(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not run the lifecycle onResume of its children, so the
        // member-info tab's onResume is called by hand to refresh it.
        if (!hidden) {
            memberInfoFragment.onResume();
        }
    }

    /**
     * 获取会员信息
     *
     * @param NfcMode true 表示nfc扫描获取会员信息  false 表示非nfc获取会员信息
     */
    public void getData(String vipNo, BaseActivity activity, boolean NfcMode) {
        // Queries members by card number and resolves the reply to one member. Example with three
        // results: if the second has vipno equal to vipNo it is used directly. If none matches,
        // the dialog lists all three and the first selected entry is used.
        RetrofitApi.getApi().queryMemberForRecharge(vipNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataList_1Bean<MemberBean>>() {

                    @Override
                    public void onSuccess(RootDataList_1Bean<MemberBean> rootBean) {
                        // Closes the progress dialog that clickSearch opened before the call. The
                        // failure path does the same.
                        activity.dismissCustomDialog();
                        // A retcode of 0 means the reply holds data. Any other code shows the
                        // server's retmsg and changes nothing.
                        if (rootBean.getRetcode() == 0) {
                            List<MemberBean> data = rootBean.getData();
                            hasTimeCard = false;
                            // Several members came back, so an exact card-number match is searched
                            // first, and the loop stops at the first match.
                            if (data != null && data.size() > 1) {
                                boolean isResultValid = false;
                                for (MemberBean bean : data) {
                                    if (bean.getVipno().equals(vipNo)) {
                                        isResultValid = true;
                                        memberBean = bean;
                                        if (bean.getOtherData() != null && bean.getOtherData().size() > 0)
                                            hasTimeCard = true;
                                        // Found members are passed with true as the third
                                        // argument. The new-member path below passes false with no
                                        // rule list.
                                        memberInfoFragment.setData(bean, hasTimeCard, true, bean.getRuleList());
                                        // Bindings are fetched only if the vice-card tab has been
                                        // created. Otherwise the vice-card button keeps its
                                        // current visibility.
                                        if (viceCardBindFragment != null) {
                                            getViceCardBind(bean.getVipid(), "", "");
                                        }
                                        if (timeCardInfoFragment != null) {
                                            timeCardInfoFragment.setData(bean, bean.getOtherData());
                                        }
                                        break;
                                    }
                                }
                                // No result matched the card exactly, so the user picks from the
                                // whole list. Only the first selected entry is applied.
                                if (!isResultValid) {
                                    new MemberSelectMoreDialog((BaseActivity) getActivity(), data, storeList, false, (selected, payFlag) -> {
                                        if ((selected.get(0)).getOtherData() != null && (selected.get(0)).getOtherData().size() > 0)
                                            hasTimeCard = true;
                                        memberInfoFragment.setData(selected.get(0), hasTimeCard, true, selected.get(0).getRuleList());
                                        memberBean = selected.get(0);
                                        if (viceCardBindFragment != null) {
                                            getViceCardBind(memberBean.getVipid(), "", "");
                                        }
                                        if (timeCardInfoFragment != null) {
                                            timeCardInfoFragment.setData(memberBean, memberBean.getOtherData());
                                        }
                                    }).show();
                                }

                            } else if (data != null && data.size() == 1) {
                                if ((data.get(0)).getOtherData() != null && (data.get(0)).getOtherData().size() > 0)
                                    hasTimeCard = true;
                                memberInfoFragment.setData((data.get(0)), hasTimeCard, true, data.get(0).getRuleList());
                                memberBean = data.get(0);
                                if (viceCardBindFragment != null) {
                                    getViceCardBind(memberBean.getVipid(), "", "");
                                }
                                if (timeCardInfoFragment != null) {
                                    timeCardInfoFragment.setData(memberBean, memberBean.getOtherData());
                                }
                            } else {
                                // An empty or null list means nothing was found. An NFC read only
                                // shows the serial number in a toast, while manual input offers to
                                // create a member with that number.
                                if (NfcMode) {
                                    ToastUtils.showMessage("序列号[" + vipNo + "]不存在");
                                } else {
                                    new TipsDialog(
                                            getActivity(),
                                            "会员查询",
                                            "卡号[" + vipNo + "]不存在是否新增",
                                            new SureCancelCallBack<Void>() {
                                                @Override
                                                public void sure(Void result) {
                                                    // The new bean carries only the card number.
                                                    // setEditState then opens the member-info tab for
                                                    // entry of the remaining fields.
                                                    MemberBean newBean = new MemberBean();
                                                    newBean.setVipno(vipNo);
                                                    memberInfoFragment.setData(newBean, false, false, null);
                                                    memberInfoFragment.setEditState();
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            }
                                    ).show();
                                }
                            }

                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a network or parsing error the progress dialog is closed and the
                        // exception text is shown as a toast.
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage(t.toString());
                    }
                });
    }

    private void clearInputText() {
        et_input_content.setText("");
    }

    /**
     * Toggles the more-info button from the server's member settings. An empty reply hides the
     * button but keeps any earlier vipSetInfos.
     */
    private void getVipsetInfo() {
        RetrofitApi.getApi().getVipsetInfo("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataList_1Bean<VipSetInfo>>() {
                    @Override
                    public void onSuccess(RootDataList_1Bean<VipSetInfo> bean) {
                        if (bean.getData()!=null&&bean.getData().size()>0){
                            // The field's ArrayList type is why the returned list is cast before
                            // being stored.
                            vipSetInfos =(ArrayList<VipSetInfo>) bean.getData();
                            bt_more_info.setVisibility(View.VISIBLE);
                        }else {
                            bt_more_info.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * One handler serves every button. Each tab button returns early when its tab is already
     * current, so no redundant transaction is committed.
     */
    @OnClick({R.id.bt_query, R.id.bt_member_info, R.id.bt_time_card_info,
            R.id.bt_consume_detail, R.id.bt_member_face_swiping, R.id.bt_more_info,R.id.bt_turn_member_consume,R.id.bt_vice_card_bind})
    public void onViewClicked(View view) {
        // Login version "0" selects the setChoiceItem2 indices for the consume-detail and
        // more-info tabs.
        boolean loginVersion = "0".equals(SpHelpUtils.getLoginVersion());
        switch (view.getId()) {
            case R.id.bt_query:
                // An empty box with a serial port present starts the card reader. Any typed text
                // is searched directly, even when a reader exists.
                if (StringUtils.isBlank(et_input_content.getText().toString()) && SerialPortCardUtil.getSerialPort2() != null) {
                    WriteErrorLogUtils.writeErrorLog(null, "serialPort---进入了读卡", "", "");
                    startSerialCard();
                } else
                    clickSearch();
                break;
            case R.id.bt_member_info:
                if (currentPosition == 0) {
                    return;
                }
                bt_member_info.setSelected(true);
                bt_time_card_info.setSelected(false);
                bt_consume_detail.setSelected(false);
                bt_more_info.setSelected(false);
                bt_vice_card_bind.setSelected(false);
                // The selected tab button takes the highlight colour, and every other tab button
                // is reset to the normal colour.
                bt_member_info.setTextColor(Color.parseColor("#FF00595C"));
                bt_time_card_info.setTextColor(Color.parseColor("#FF333333"));
                bt_consume_detail.setTextColor(Color.parseColor("#FF333333"));
                bt_more_info.setTextColor(Color.parseColor("#FF333333"));
                bt_vice_card_bind.setTextColor(Color.parseColor("#FF333333"));
                setChoiceItem(0);
                break;
            case R.id.bt_time_card_info:
                if (currentPosition == 1) {
                    return;
                }
                bt_member_info.setSelected(false);
                bt_consume_detail.setSelected(false);
                bt_time_card_info.setSelected(true);
                bt_more_info.setSelected(false);
                bt_vice_card_bind.setSelected(false);
                bt_member_info.setTextColor(Color.parseColor("#FF333333"));
                bt_time_card_info.setTextColor(Color.parseColor("#FF00595C"));
                bt_consume_detail.setTextColor(Color.parseColor("#FF333333"));
                bt_more_info.setTextColor(Color.parseColor("#FF333333"));
                bt_vice_card_bind.setTextColor(Color.parseColor("#FF333333"));
                setChoiceItem(1);
                break;
            case R.id.bt_consume_detail:
                // Consume detail is index 1 in the setChoiceItem2 scheme and index 2 in
                // setChoiceItem, so the early-return check follows the same scheme.
                if (loginVersion){
                    if (currentPosition == 1) return;
                }else{
                    if (currentPosition == 2) return;
                }
                bt_consume_detail.setSelected(true);
                bt_member_info.setSelected(false);
                bt_time_card_info.setSelected(false);
                bt_more_info.setSelected(false);
                bt_vice_card_bind.setSelected(false);
                bt_member_info.setTextColor(Color.parseColor("#FF333333"));
                bt_time_card_info.setTextColor(Color.parseColor("#FF333333"));
                bt_consume_detail.setTextColor(Color.parseColor("#FF00595C"));
                bt_more_info.setTextColor(Color.parseColor("#FF333333"));
                bt_vice_card_bind.setTextColor(Color.parseColor("#FF333333"));
                if (loginVersion){
                    setChoiceItem2(1);
                }else{
                    setChoiceItem(2);
                }
                break;
            case R.id.bt_member_face_swiping:
                // Face swiping only shows a placeholder message.
                ToastUtils.showMessage("期待中...");
                break;
            case R.id.bt_more_info:
                // More info is index 2 under setChoiceItem2 and index 3 under setChoiceItem.
                if (loginVersion){
                    if (currentPosition == 2) return;
                }else{
                    if (currentPosition == 3) return;
                }
                bt_more_info.setSelected(true);
                bt_consume_detail.setSelected(false);
                bt_vice_card_bind.setSelected(false);
                bt_member_info.setSelected(false);
                bt_time_card_info.setSelected(false);
                bt_member_info.setTextColor(Color.parseColor("#FF333333"));
                bt_time_card_info.setTextColor(Color.parseColor("#FF333333"));
                bt_consume_detail.setTextColor(Color.parseColor("#FF333333"));
                bt_vice_card_bind.setTextColor(Color.parseColor("#FF333333"));
                bt_more_info.setTextColor(Color.parseColor("#FF00595C"));
                if (loginVersion){
                    setChoiceItem2(2);
                }else{
                    setChoiceItem(3);
                }
                break;
            case R.id.bt_turn_member_consume:
                clickMember2Expense();
                break;
            case R.id.bt_vice_card_bind:
                // Index 4 exists only in setChoiceItem. The button is visible only after
                // getViceCardBind finds bindings.
                if (currentPosition == 4) return;
                bt_member_info.setSelected(false);
                bt_consume_detail.setSelected(false);
                bt_time_card_info.setSelected(false);
                bt_more_info.setSelected(false);
                bt_vice_card_bind.setSelected(true);
                bt_member_info.setTextColor(Color.parseColor("#FF333333"));
                bt_time_card_info.setTextColor(Color.parseColor("#FF333333"));
                bt_consume_detail.setTextColor(Color.parseColor("#FF333333"));
                bt_more_info.setTextColor(Color.parseColor("#FF333333"));
                bt_vice_card_bind.setTextColor(Color.parseColor("#FF00595C"));
                setChoiceItem(4);
                break;
        }
    }

    /**
     * Transfers the loaded member to the sale screen. Presses within the isFastClick(150) window
     * are dropped, and nothing happens until the member-info tab holds a successfully loaded bean.
     */
    private void clickMember2Expense() {
        if (ToolsUtils.isFastClick(150))
            return;
        if (memberInfoFragment.bean == null || !memberInfoFragment.success) {
            ToastUtils.showMessage("请先输入会员信息");
        } else {
            ((MainActivity) getActivity()).setChoiceItem(0);
            EventBus.getDefault().post(new TabCheckedBean());
            EventBus.getDefault().post(memberInfoFragment.bean);
        }
    }

    /**
     * Reads the box, strips ';' and '?', and starts a query. For example, ";123456?" is searched
     * as "123456", and a box holding only spaces gives a toast instead.
     */
    private void clickSearch() {
        if (ToolsUtils.isFastClick(150))
            return;
        String input = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showMessage("请输入查询条件!");
        } else {
            input = input.replace(";", "").replace("?", "");
            // The progress dialog shown here is closed in either getData callback.
            mContext.showCustomDialog();
            getData(input, mContext, false);
            // Member settings are refreshed on every search to decide whether the more-info button
            // shows.
            getVipsetInfo();
            // getData has already captured the number, so the box can be cleared for the next
            // input.
            clearInputText();
        }
    }

    /**
     * Arms the serial-port reader. The callback outlives this call and fires for each card read
     * until it is replaced.
     */
    private void startSerialCard() {
        if (SerialPortCardUtil.getSerialPort2() != null) {
            WriteErrorLogUtils.writeErrorLog(null, "serialPort2", "", "");
            //刷卡回调
            SerialPortCardUtil.getSerialPortUtil().setCardInterface(new SerialPortCardUtil.CardInterface() {
                @Override
                public void number(String vaues) {
                    WriteErrorLogUtils.writeErrorLog(null, "vaues" + vaues, "", "");
                    // The read number goes into the box first, because clickSearch reads its input
                    // from there.
                    et_input_content.setText(vaues);
                    clickSearch();
                    // After each read a reset command goes back to the reader.
                    SerialPortCardUtil.getSerialPortUtil().sendSerialPort(Cmd.set_card);//给重置指令
                }
            });

            SerialPortCardUtil.getSerialPortUtil().startSwipe(1, 8, "123456");
        }

    }
    /**
     * Last non-empty binding list received, also handed to the vice-card tab.
     */
    public List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> viceCardBindBeans;
    private void getViceCardBind(String vipId, String vipNo, String phone){
        // Only the member id is supplied from getData. The number and phone arguments arrive
        // empty.
        RetrofitApi.getApi().getBindCardList(vipId, vipNo, "", phone, "", "", "1", "", 1, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResourceViceCardListBean>() {
                    @Override
                    public void onSuccess(ResourceViceCardListBean response) {
                        // A non-empty list updates the vice-card tab with the current memberBean
                        // and shows its button. Anything else hides the button.
                        if (response.getData() != null&&response.getData().getList().size()>0){
                            viceCardBindBeans = response.getData().getList();
                            viceCardBindFragment.setData(memberBean,viceCardBindBeans);
                            bt_vice_card_bind.setVisibility(View.VISIBLE);
                        }else {
                            bt_vice_card_bind.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed lookup prints the message and hides the vice-card button.
                        System.out.println(e.getMessage());
                        bt_vice_card_bind.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings and the EventBus registration made in initView.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(MemberBean bean) {
        getData(bean.getVipno(), (BaseActivity) getActivity(), false);
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    @SuppressWarnings("deprecation")
    private void hideFragments(FragmentTransaction transaction) {
        if (memberInfoFragment != null && memberInfoFragment.isAdded()) {
            transaction.hide(memberInfoFragment);
        }
        if (timeCardInfoFragment != null && timeCardInfoFragment.isAdded()) {
            transaction.hide(timeCardInfoFragment);
        }
        if (consumeDetailFragment != null && consumeDetailFragment.isAdded()) {
            transaction.hide(consumeDetailFragment);
        }
        if (vipSetInfoFragment!=null&&vipSetInfoFragment.isAdded()){
            transaction.hide(vipSetInfoFragment);
        }
        if (viceCardBindFragment!=null&&viceCardBindFragment.isAdded()){
            transaction.hide(viceCardBindFragment);
        }

    }

    /**
     * 设置默认选中
     *
     * @param index
     */
    public void setChoiceItem(int index) {
        // Records the index, hides all tabs, then adds the requested one on first use or shows it
        // later. Example: the first call with 2 creates and adds ConsumeDetailFragment, and a
        // later call with 2 only shows it.
        currentPosition = index;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0: {
                if (memberInfoFragment == null) {
                    memberInfoFragment = new MemberInfoFragment();
                    fragmentTransaction.add(R.id.fl_container, memberInfoFragment);
                } else {
                    fragmentTransaction.show(memberInfoFragment);
                }
                break;
            }
            case 1: {
                if (timeCardInfoFragment == null) {
                    timeCardInfoFragment = new TimeCardInfoFragment();
                    fragmentTransaction.add(R.id.fl_container, timeCardInfoFragment);
                } else {
                    fragmentTransaction.show(timeCardInfoFragment);
                }
                break;
            }
            case 2: {
                if (consumeDetailFragment == null) {
                    consumeDetailFragment = new ConsumeDetailFragment();
                    fragmentTransaction.add(R.id.fl_container, consumeDetailFragment);
                } else {
                    fragmentTransaction.show(consumeDetailFragment);
                }
                break;
            }
            case 3: {
                if (vipSetInfoFragment == null) {
                    // vipSetInfos is passed only here at creation. Later getVipsetInfo replies do
                    // not reach an existing tab through this method.
                    vipSetInfoFragment = VipSetInfoFragment.newInstance(vipSetInfos);
                    fragmentTransaction.add(R.id.fl_container, vipSetInfoFragment);
                } else {
                    fragmentTransaction.show(vipSetInfoFragment);
                }
                break;
            }
            case 4: {
                if (viceCardBindFragment == null) {
                    viceCardBindFragment = new ViceCardBindFragment();
                    fragmentTransaction.add(R.id.fl_container, viceCardBindFragment);
                } else {
                    fragmentTransaction.show(viceCardBindFragment);
                }
                break;
            }
        }
        // The commit is queued by the fragment manager, not applied immediately.
        fragmentTransaction.commit();
    }

    public void setChoiceItem2(int index) {
        // Shorter scheme for login version "0": index 1 is consume detail and 2 is member
        // settings. The time-card and vice-card tabs are never created here.
        currentPosition = index;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0: {
                if (memberInfoFragment == null) {
                    memberInfoFragment = new MemberInfoFragment();
                    fragmentTransaction.add(R.id.fl_container, memberInfoFragment);
                } else {
                    fragmentTransaction.show(memberInfoFragment);
                }
                break;
            }
            case 1: {
                if (consumeDetailFragment == null) {
                    consumeDetailFragment = new ConsumeDetailFragment();
                    fragmentTransaction.add(R.id.fl_container, consumeDetailFragment);
                } else {
                    fragmentTransaction.show(consumeDetailFragment);
                }
                break;
            }
            case 2: {
                if (vipSetInfoFragment == null) {
                    vipSetInfoFragment = VipSetInfoFragment.newInstance(vipSetInfos);
                    fragmentTransaction.add(R.id.fl_container, vipSetInfoFragment);
                } else {
                    fragmentTransaction.show(vipSetInfoFragment);
                }
                break;
            }
        }
        fragmentTransaction.commit();
    }

    public void executeKeyCode(int keyCode) {
        // F3 moves the member to the sale screen, while F1 and both Enter keys run a search. Other
        // keys go to the member-info tab only while it is visible.
        if (keyCode == KeyEvent.KEYCODE_F3) clickMember2Expense();
        else if (keyCode == KeyEvent.KEYCODE_F1 || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) clickSearch();
        else if (currentPosition == 0) memberInfoFragment.executeKeyCode(keyCode);
    }

    public void showScanResult(String value) {
        LogUtils.e("memberInfoFragment != null");
        // Scans go to the member-info tab at index 0 or the time-card tab at index 1. Under the
        // setChoiceItem2 scheme the time-card tab is never created, so index 1 there ignores the
        // scan.
        if (currentPosition == 0 && memberInfoFragment != null) {
            memberInfoFragment.showScanResult(value);
        }
        if (currentPosition == 1 && timeCardInfoFragment != null) {
            timeCardInfoFragment.showScanResult(value);
        }
    }

    public void setNfcReadCardId(String id) {
        // NFC reads are handled only on the member-info tab and use NFC mode. A missing card
        // therefore gives a toast instead of the new-member dialog.
        if(currentPosition==0&&memberInfoFragment != null){
            getData(id, mContext, true);
        }
    }
}
