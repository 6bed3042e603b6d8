/*
 * Shows a member's main-card details and a paged list of the subsidiary cards bound to it, and
 * lets the user bind a new card or unbind the selected ones. The member and the first list page
 * come from the parent MemberSearchFragment in initData. Later pages are fetched by
 * getViceCardBind when the list is scrolled to its end, and a bind or unbind request ends by
 * reloading page one. The field page holds the next page to request, and setData and the load
 * callbacks keep it in step with the list size. Button clicks reach onViewClicked through the view
 * binding.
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

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ViceCardBindAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.ResourceViceCardListBean;
import com.jalrevo.cloudsalebos.dialog.BindVipDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.listener.EditVipCardReturnBackListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 附属卡Fragment
 */
public class ViceCardBindFragment extends BaseFragment {

    TextView tv_vipno;
    TextView tv_vipname;
    TextView tv_phone;
    TextView tv_member_birthday;
    TextView tv_member_createtime;
    TextView tv_member_valid_time;
    TextView tv_member_type;
    TextView tv_member_addres;
    RecyclerView rv_vicecard_list;
    Button bt_member_bind;
    Button bt_unbound_card;
    private View fragment_vice_card_bind;
    Unbinder unbinder;
    private ViceCardBindAdapter adapter;
    MemberBean memberBean;
    /**
     * Cards currently shown. Each later page is merged into a new list that replaces this
     * reference.
     */
    private List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> viceCardBindBeanList;
    /**
     * Selection snapshot that clickMemeber rebuilds on each unbind click and that is read when the
     * confirmation is accepted.
     */
    private List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> checkedList;

    private TipsDialog tipsDialog;

    /**
     * Cards per page. It is also used to tell a full last page from a partial one when deciding
     * whether to load more.
     */
    private int pageSize = 10;
    /**
     * One-based number of the next page to request.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nothing to attach to, so no view is created.
        if (container == null) {
            return null;
        }
        // The inflated view is kept in a field and reused when the view is recreated. ButterKnife
        // is bound again each time because onDestroyView unbinds it.
        if (fragment_vice_card_bind == null) {
            fragment_vice_card_bind = inflater.inflate(R.layout.fragment_vice_card_bind, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_vice_card_bind);
        initView();
        initData();

        return fragment_vice_card_bind;
    }

    public void initView() {
        // Created once with no data, so it outlives view recreation; initData or setData supplies
        // the cards.
        if (adapter == null) {
            adapter = new ViceCardBindAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_vicecard_list.setLayoutManager(layoutManager1);
        rv_vicecard_list.setAdapter(adapter);
        // Clearing first keeps repeated initView calls from stacking several load-more listeners.
        rv_vicecard_list.clearOnScrollListeners();
        rv_vicecard_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Records whether the last scroll moved toward the end of the list, so reaching the
            // bottom by scrolling back does not trigger a load.
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    //大于0表示正在向上滑动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向下滑动
                    isSlidingToLast = false;

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the last row is fully visible and
                // the last movement was toward the end.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //判断是否滚动到底部，并且是向下滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) && isSlidingToLast) {
                    // More is requested only if every loaded page was full. With 20 cards page is
                    // 3, and 20 equals (3-1)*10, so page 3 is fetched. With 15 cards page is 2,
                    // and 15 differs from 10, so nothing is loaded.
                    if (adapter.getItemCount() == (page - 1) * pageSize) {
                        getViceCardBind(page, pageSize);
                    }
                }
            }
        });

    }
    /*
     *获取用户绑定附属卡
     */
    private void getViceCardBind(int pagenum, int pageSize) {
        // Queries the cards bound to the main card's vipid, with fixed literal values for the
        // other query arguments. The request runs on the io scheduler and results arrive on the
        // main thread. The subscription ends when the view is destroyed, so callbacks do not touch
        // unbound views.
        RetrofitApi.getApi()
                .getBindCardList(memberBean.getVipid(),"","","","","",
                        "1","",1,pagenum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ByCloudObserver<ResourceViceCardListBean>() {
                    @Override
                    public void onSuccess(ResourceViceCardListBean response) {
                        // getList() is assumed non-null whenever getData() is non-null. An empty
                        // page shows a toast and does not advance page, and an empty first page
                        // clears the list.
                        if (response.getData() != null && response.getData().getList().size() > 0) {
                            // The cast requires the parsed list to be an ArrayList.
                            ArrayList<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> loaded = (ArrayList<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean>) response.getData().getList();
                            // Later pages are appended after the cards already shown.
                            if (pagenum > 1 && viceCardBindBeanList != null) {
                                // Prepends the cards already shown. With 10 shown and 5 loaded for
                                // page 2, the list becomes those 10 followed by the 5.
                                loaded.addAll(0, viceCardBindBeanList);
                            }
                            viceCardBindBeanList = loaded;
                            setData(memberBean,viceCardBindBeanList);
                            // Set after setData, so it overrides the size-based value computed
                            // there. With 15 cards after page 2, setData yields 2 and this makes
                            // it 3, so the scroll check 15 == 20 stops further loads.
                            page = pagenum + 1;
                        } else {
                            ToastUtils.showMessage("暂时没数据");
                            if (pagenum == 1) {
                                viceCardBindBeanList = new ArrayList<>();
                                setData(memberBean, viceCardBindBeanList);
                                page = 1;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("请求失败，请重试~");
                    }
                });
    }

    /*
     *解除绑定附属卡
     */
    private void updateUnbind(String viplist, String vipno) {
        // Sends the JSON list of selected cards with the main card number. Any successful call,
        // whatever its body holds, reloads page one so the unbound cards drop out. The call is
        // bound until DESTROY rather than DESTROY_VIEW.
        RetrofitApi.getApi()
                .updateMemberUnbind(viplist, vipno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResourceViceCardListBean>() {
                    @Override
                    public void onSuccess(ResourceViceCardListBean response) {
                        getViceCardBind(1, pageSize);
                        ToastUtils.showMessage("请求成功！");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("请求失败，请重试~");
                    }
                });
    }

    public void initData() {
        // Requires the parent fragment to be a MemberSearchFragment. With no member there, the
        // labels and the list are left untouched.
        if (((MemberSearchFragment) getParentFragment()).memberBean!=null){
            memberBean = ((MemberSearchFragment) getParentFragment()).memberBean;
            //信息
            tv_vipno.setText("主卡号: " + memberBean.getVipno());
            tv_vipname.setText("会员姓名: " + memberBean.getVipname());
            tv_phone.setText("手机号码: " + memberBean.getMobile());
            tv_member_birthday.setText("会员生日: " + memberBean.getBirthday());
            tv_member_createtime.setText("开卡日期: " + memberBean.getCreatetime());
            tv_member_valid_time.setText("有效日期: " + getUsefulLife(memberBean.getValidflag()));
            tv_member_type.setText("会员类型: " + memberBean.getTypename());
            tv_member_addres.setText("会员地址: " + memberBean.getAddress());

            //刷新列表
            viceCardBindBeanList = ((MemberSearchFragment) getParentFragment()).viceCardBindBeans;
            // The first page comes from the parent, so no request is made here. page is derived
            // from its size as in setData.
            if (viceCardBindBeanList != null) {
                adapter.setData(viceCardBindBeanList);
                page = viceCardBindBeanList.size() / pageSize + 1;
            }
        }

    }

    /**
     * A flag of 0 means no expiry. Any other flag shows validdate of the memberBean field, not of
     * a parameter, so the field must be assigned before this is called.
     */
    private String getUsefulLife(int flag) {
        return flag == 0 ? "长期有效" : memberBean.getValiddate();
    }

    public void setData(MemberBean memberBean, List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> viceCardBindBeanList) {
        // The field is assigned even when null, after which bind and unbind clicks report a
        // missing member.
        this.memberBean = memberBean;
        if (memberBean != null) {
            //信息
            tv_vipno.setText("主卡号: " + this.memberBean.getVipno());
            tv_vipname.setText("会员姓名: " + this.memberBean.getVipname());
            tv_phone.setText("手机号码: " + this.memberBean.getMobile());
            tv_member_birthday.setText("会员生日: " + this.memberBean.getBirthday());
            tv_member_createtime.setText("开卡日期: " + this.memberBean.getCreatetime());
            tv_member_valid_time.setText("有效日期: " + getUsefulLife(this.memberBean.getValidflag()));
            tv_member_type.setText("会员类型: " + this.memberBean.getTypename());
            tv_member_addres.setText("会员地址: " + this.memberBean.getAddress());

        }
        // A null list leaves the shown cards and page unchanged.
        if (viceCardBindBeanList != null) {
            this.viceCardBindBeanList = viceCardBindBeanList;
            //刷新列表
            adapter.setData(viceCardBindBeanList);
            // Integer division: 10 cards give page 2, and 25 give page 3.
            page = viceCardBindBeanList.size() / pageSize + 1;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners. The binding throws if it is unbound twice.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_member_bind:
                if (memberBean != null) {
                    // Only a card whose status is 1 may receive new cards.
                    if(memberBean.getCardstatus()==1){
                            BindVipDialog dialog = new BindVipDialog((BaseActivity) getActivity(), memberBean, new EditVipCardReturnBackListener() {
                                @Override
                                public void returnBack(MemberBean bean, String payid, String payname,
                                                       String sellPrice,String amt,boolean isPrint) {
                                    // The new card's data is sent as JSON in the ext1 argument of
                                    // the bind request.
                                    String peopleNeedPay = JSON.toJSONString(bean);

                                    // An empty pay amount counts as 0. A non-numeric one makes
                                    // Double.valueOf throw.
                                    double payamt =  StringUtils.isNotEmpty(bean.getPayamt())?Double.valueOf(bean.getPayamt()):Double.valueOf(0);
                                    // Business type 3 and valid time 0 are fixed. The main card
                                    // supplies the parent card id, valid date and type id, and the
                                    // dialog's bean supplies the rest.
                                    updateBindCard(bean.getPayid(), bean.getPayname(), bean.getSaleid(), bean.getSalename()
                                            , payamt, bean.getNowmoney()
                                            , 3, ""
                                            , memberBean.getVipid(), 0
                                            , memberBean.getValiddate(), memberBean.getTypeid()
                                            , bean.getMobile(), peopleNeedPay, bean.getVipid(), bean.getVipno(), bean.getMobile(),
                                            bean.getIdcardno(), bean.getBirthday(), bean.getBirthdaylan(), bean.getValidflag(), bean.getAddress());

                                }
                            });
                            dialog.show();
                            dialog.show();
                    }else{
                        ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                    }
                } else {
                    ToastUtils.showMessage("请先输入会员信息");
                }
                break;
            case R.id.bt_unbound_card:
                if (memberBean == null) {
                    ToastUtils.showMessage("请先输入会员信息");
                    return;
                }
                // Rebuilds checkedList from the adapter's selected rows. The count in the message
                // is that snapshot's size.
                clickMemeber();

                String message = "请确认本次解绑["+checkedList.size()+"]张卡";
                tipsDialog = new TipsDialog(getActivity(), "消息提示", message, new SureCancelCallBack<Void>() {

                    @Override
                    public void sure(Void o) {
                        List<VipNu> vipNus = new ArrayList<>();
                        for (ResourceViceCardListBean.DataViceCardBean.ListViceCardBean bean : checkedList) {
                            VipNu vipNu = new VipNu(bean.getVipno(), bean.getVipid());
                            vipNus.add(vipNu);
                        }
                        // Gson writes each VipNu as an object with keys vipno and vipid, e.g.
                        // [{"vipno":"A1","vipid":"7"}].
                        String viplist = new Gson().toJson(vipNus);
                        updateUnbind(viplist, memberBean.getVipno());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                tipsDialog.show();



                break;
        }
    }

    /**
     * Collects rows whose selected flag is set, reusing the same list object. A toast appears when
     * rows exist but none is chosen; nothing is shown when the adapter is empty.
     */
    private void clickMemeber() {
        if (checkedList == null) {
            checkedList = new ArrayList<>();
        } else {
            checkedList.clear();
        }
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (ResourceViceCardListBean.DataViceCardBean.ListViceCardBean bean : adapter.getData()) {
                if (bean.isSelected()) {
                    checkedList.add(bean);
                }
            }
            if(checkedList.size()<=0){
                ToastUtils.showMessage("请选择会员");
            }

        }
    }


    /**
     * Pair of card number and id that Gson serializes into the unbind request's list. Its field
     * names become the JSON keys.
     */
    public static class VipNu {
        private String vipno;

        public String getVipno() {
            return vipno;
        }

        public void setVipno(String vipno) {
            this.vipno = vipno;
        }

        private String vipid;

        public VipNu(String vipno, String vipid) {
            this.vipno = vipno;
            this.vipid = vipid;
        }

        public String getVipid() {
            return vipid;
        }

        public void setVipid(String vipid) {
            this.vipid = vipid;
        }
    }

    /**
     * Posts the bind with the arguments in the order given, using the same threading and
     * view-lifetime binding as the list load.
     */
    private void updateBindCard(String paytype1, String payname, String saleid, String salename, double paymny1, double nowMoney, int busitype
            , String memo1, String parentcardid, int validTime, String validdate, String typeid, String memo, String ext1, String vip1, String vipno1, String mobile1, String idCardNo
            , String birth, String birthLean, int validflag, String address1) {
        RetrofitApi.getApi()
                .updateMemberBind(paytype1, payname, saleid, salename, paymny1, nowMoney, busitype, memo1
                        , parentcardid, validTime, validdate, typeid, memo, ext1, vip1, vipno1, mobile1, idCardNo, birth, birthLean, validflag, address1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ByCloudObserver<ResourceViceCardListBean>() {
                    @Override
                    public void onSuccess(ResourceViceCardListBean response) {
                        // Retcode 0 means the card is bound and reloads page one. -1 shows the
                        // server's message, and any other code shows a generic error.
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage("绑定成功！");
                            getViceCardBind(1, pageSize);
                        } else if (response.getRetcode() == -1) {
                            ToastUtils.showMessage(response.getRetmsg());
                        } else {
                            ToastUtils.showMessage("绑定异常！");
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("请求失败，请重试~");
                    }


                });
    }


}
