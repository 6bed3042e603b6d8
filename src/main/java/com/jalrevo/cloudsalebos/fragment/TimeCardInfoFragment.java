/*
 * Shows the selected member's card number, name, phone number and list of time cards, and opens
 * dialogs to buy, refund or postpone time cards. onCreateView binds the views, sets up the list,
 * then pulls the member from the parent fragment; setData lets callers push a new member and list
 * later. Each dialog's callback replaces the shared list, refreshes the adapter and posts the
 * member on the default EventBus. The bound view fields are valid only between onCreateView and
 * onDestroyView, so initData and setData must run inside that window.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.VipTimeCardDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.dialog.BuyTimeCardDialog;
import com.jalrevo.cloudsalebos.dialog.PostponeTimeCardDialog;
import com.jalrevo.cloudsalebos.dialog.RefundTimeCardDialog;
import com.jalrevo.cloudsalebos.listener.RefundTimeCardReturnListener;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimeCardInfoFragment extends BaseFragment {

    /**
     * Binding from the latest onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Member the buttons act on; while null, every button handler shows a message and returns.
     */
    MemberBean memberBean;
    TextView tv_member_card_no;
    TextView tv_member_name;
    TextView tv_phone_num;
    RecyclerView rv_timecard_list;
    Button bt_buy_timecard;
    Button bt_refund_timecard;
    Button bt_postpone_timecard;

    private VipTimeCardDetailAdapter adapter;
    /**
     * Inflated once and kept after the view is destroyed, so a later onCreateView reuses the same
     * layout instead of inflating again.
     */
    private View fragment_time_card_info;
    /**
     * List shared by the adapter and the dialogs; it is replaced only by non-null lists.
     */
    private List<TimeCardBean> timeCardBeans;
    /**
     * Kept as a field, unlike the refund and postpone dialogs, so showScanResult can reach it.
     */
    private BuyTimeCardDialog buyTimeCardDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container, nothing is bound and neither initView nor initData runs.
        if(container == null){
            return null;
        }
        if( fragment_time_card_info ==null){
            fragment_time_card_info = inflater.inflate(R.layout.fragment_time_card_info,container,false);
        }
        // Binds on every call, even for the cached view, because onDestroyView unbinds each time.
        unbinder= ButterKnife.bind(this, fragment_time_card_info);
        initView();
        initData();
        return fragment_time_card_info;
    }

    public void initView() {
        // Created once with null data, then attached again to the recycler view each time the view
        // is rebuilt.
        if(adapter==null){
            adapter=new VipTimeCardDetailAdapter((BaseActivity) getActivity(),null);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_list.setLayoutManager(linearLayoutManager);
        rv_timecard_list.setAdapter(adapter);
    }

    /**
     * Requires the parent to be a MemberSearchFragment, or the cast throws ClassCastException. If
     * the parent has no member, the fields and labels keep their earlier values.
     */
    public void initData() {
        if(((MemberSearchFragment)getParentFragment()).memberBean!=null){
            memberBean = ((MemberSearchFragment)getParentFragment()).memberBean;
            tv_member_card_no.setText("会员卡号: "+memberBean.getVipno());
            tv_member_name.setText("会员姓名: "+memberBean.getVipname());
            tv_phone_num.setText("手机号码: "+memberBean.getMobile());
            timeCardBeans = memberBean.getOtherData();
            if(timeCardBeans!=null){
                adapter.setData(timeCardBeans);
            }
        }
    }

    /**
     * Call only while the views are bound, or the text views are null. A null member still clears
     * the field, so the buttons refuse to act, but the labels keep showing the previous member. A
     * null list keeps the previous list.
     */
    public void setData(MemberBean memberBean,List<TimeCardBean> timeCardBeans){
        this.memberBean = memberBean;
        if(memberBean!=null){
            tv_member_card_no.setText("会员卡号: "+this.memberBean.getVipno());
            tv_member_name.setText("会员姓名: "+this.memberBean.getVipname());
            tv_phone_num.setText("手机号码: "+this.memberBean.getMobile());
        }
        if(timeCardBeans!=null){
            this.timeCardBeans = timeCardBeans;
            adapter.setData(timeCardBeans);
        }
    }



    /**
     * Every action needs a member whose card status is exactly 1; for example, status 0 shows a
     * message and opens no dialog. Only refund also requires a non-empty list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_buy_timecard:
                if(memberBean==null){
                    ToastUtils.showMessage("请先输入会员信息");
                    return;
                }
                if(memberBean.getCardstatus()!=1){
                    ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                    return;
                }
                // Inside the lambda, this is the fragment. A non-null result replaces the list,
                // refreshes the adapter and posts the member; a null result changes nothing.
                buyTimeCardDialog = new BuyTimeCardDialog(mContext, memberBean, timeCardBeans -> {
                    if(timeCardBeans!=null){
                        this.timeCardBeans = timeCardBeans;
                        adapter.setData(timeCardBeans);
                        EventBus.getDefault().post(memberBean);
                    }

                });
                buyTimeCardDialog.show();
                break;
            case R.id.bt_refund_timecard:
                if(memberBean==null){
                    ToastUtils.showMessage("请先输入会员信息");
                    return;
                }
                if(timeCardBeans==null||timeCardBeans.size()==0){
                    ToastUtils.showMessage("该会员未购买次卡项目");
                    return;
                }
                if(memberBean.getCardstatus()!=1){
                    ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                    return;
                }
                // In an anonymous class the parameter shadows the field, so
                // TimeCardInfoFragment.this is needed to assign the field.
                RefundTimeCardDialog refundTimeCardDialog = new RefundTimeCardDialog((BaseActivity) getActivity(), memberBean,timeCardBeans, new RefundTimeCardReturnListener() {
                    @Override
                    public void returnBack(List<TimeCardBean> timeCardBeans) {
                        if(timeCardBeans!=null){
                            TimeCardInfoFragment.this.timeCardBeans = timeCardBeans;
                            adapter.setData(timeCardBeans);
                            EventBus.getDefault().post(memberBean);
                        }
                    }
                });
                refundTimeCardDialog.show();
                break;
            case R.id.bt_postpone_timecard:
                    if(memberBean==null){
                        ToastUtils.showMessage("请先输入会员信息");
                        return;
                    }
                    if(memberBean.getCardstatus()!=1){
                        ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                        return;
                    }
                // No list check is made here, so the dialog may receive a null or empty list.
                PostponeTimeCardDialog postponeTimeCardDialog = new PostponeTimeCardDialog((BaseActivity) getActivity(), memberBean,timeCardBeans, new RefundTimeCardReturnListener() {
                    @Override
                    public void returnBack(List<TimeCardBean> timeCardBeans) {
                        if(timeCardBeans!=null){
                            TimeCardInfoFragment.this.timeCardBeans = timeCardBeans;
                            adapter.setData(timeCardBeans);
                            EventBus.getDefault().post(memberBean);
                        }
                    }
                });
                postponeTimeCardDialog.show();
                break;

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the cached root view is kept for the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Forwards a scan result only while the buy dialog is showing; otherwise the result is
     * dropped.
     */
    public void showScanResult(String result) {
        if(buyTimeCardDialog!=null&&buyTimeCardDialog.isShowing()){
            buyTimeCardDialog.showScanResult(result);
        }
    }
}
