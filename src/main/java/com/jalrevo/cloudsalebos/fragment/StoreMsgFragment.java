/*
 * Lists store messages fetched from the server on two tabs, all and unread, and shows the details
 * of a message when it is tapped. onActivityCreated runs initView, which fills today's start and
 * end times and copies them into sTime and endTime. It then runs initData, which builds both list
 * adapters and sends the first message query and the message-type query. Filter controls are
 * handled in onViewClicked, which copies the inputs into the string fields that getData sends.
 * Opening an unread message calls watchViewMsg to mark it read on the server. Each request shows
 * the host's loading dialog, hides it on success or failure, and is disposed when the fragment is
 * destroyed.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.HomeMsgActivity;
import com.jalrevo.cloudsalebos.adapter.MsgTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.StoreMsgAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MsgTypeBean;
import com.jalrevo.cloudsalebos.bean.StoreMsgBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * 门店消息
 */

public class StoreMsgFragment extends BaseFragment implements CommonPopupWindow.ViewInterface{
    Button bt_all_msg;//全部消息
    Button bt_unread_msg;//未读消息
    RBCallbkRecyclerView rv_all_msg;//全部消息列表
    RBCallbkRecyclerView rv_unread_msg;//未读消息列表
    EditText  et_msg_content;//消息内容
    TextView  tv_msg_title;//消息标题
    TextView  tv_msg_type_content;//消息类型
    TextView  tv_store_name;//门店名称
    TextView  tv_msg_time;//消息时间
    TextView  tv_msg_content;//消息内容

    TextView tv_msg_type;//消息类型
    EditText et_sell_start_time;//开始时间
    EditText et_sell_end_time;//结束时间
    EditText  et_store_name;//门店名称

    LinearLayout ll_msg_type;//消息类型
    ImageView iv_operate_type;//箭头


    Button bt_query;//查询

    /**
     * Set in onAttach only when the host is a HomeMsgActivity; every request uses it for the
     * loading dialog without a null check.
     */
    private HomeMsgActivity homeMsgActivity;
    private StoreMsgAdapter allAdapter;
    private StoreMsgAdapter unreadAdapter;
    /**
     * Rebuilt by getData from each response to hold only entries whose isread is 0; it is the list
     * handed to unreadAdapter.
     */
    private List<StoreMsgBean.DataBean.ListBean> unreadList = new ArrayList<>();
    /**
     * Empty until getMsgType succeeds. After that its first entry is the "all types" item with id
     * 0, added locally.
     */
    private List<MsgTypeBean.DataBean.ListBean> msgTypeList = new ArrayList<>();
    /**
     * Captured once in initView; both date pickers open on this date, not on the date already
     * shown in the field.
     */
    private Calendar calendar;
    /**
     * Created on the first type click that finds types loaded, then reused.
     */
    private PopupWindow msgtypePop;
    private String sTime = "";//开始时间
    private String endTime = "";//结束时间
    private String storeName = "";//门店名称
    private String msgContent = "";//消息内容
    /**
     * Empty when the "all types" item is chosen, otherwise the chosen type's id as a decimal
     * string.
     */
    private String msgType = "";//消息类型

    private View parameters;
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HomeMsgActivity) {
            homeMsgActivity = (HomeMsgActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }

        // Inflates only once; the cached root is rebound on each call.
        if (parameters == null) {
            parameters = inflater.inflate(R.layout.fragment_store_msg, container, false);
        }
        unbinder = ButterKnife.bind(this, parameters);
        return parameters;
    }

    /**
     * View setup runs here, after onCreateView has bound the views, because initView and initData
     * write to them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, and parts are not zero-padded, so month
        // index 2 on day 5 yields "<year>-3-5 00:00:00"; the end field gets the same day ending
        // 23:59:59.
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 23:59:59");
        // Copies the defaults into the query state so that the first getData call asks for today's
        // range.
        sTime=et_sell_start_time.getText().toString().trim();
        endTime=et_sell_end_time.getText().toString().trim();
        bt_all_msg.setTextColor(Color.parseColor("#ffffff"));
        bt_all_msg.setSelected(true);

    }

    /**
     * Dispatches clicks on the tab buttons, calendar icons, query button and type selector by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_all_msg://全部消息
                // Switching tabs only swaps the text colours, the selected state and which list is
                // visible; both lists keep their data and no request is sent.
                bt_all_msg.setTextColor(Color.parseColor("#ffffff"));
                bt_all_msg.setSelected(true);
                bt_unread_msg.setTextColor(Color.parseColor("#333333"));
                bt_unread_msg.setSelected(false);
                rv_all_msg.setVisibility(View.VISIBLE);
                rv_unread_msg.setVisibility(View.GONE);
                break;
            case R.id.bt_unread_msg://未读消息
                bt_unread_msg.setTextColor(Color.parseColor("#ffffff"));
                bt_unread_msg.setSelected(true);
                bt_all_msg.setTextColor(Color.parseColor("#333333"));
                bt_all_msg.setSelected(false);
                rv_unread_msg.setVisibility(View.VISIBLE);
                rv_all_msg.setVisibility(View.GONE);
                break;
            case R.id.iv_calendar_start://开始时间
                // The picker writes only into the text field; sTime takes the new value at the
                // next query click.
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (month + 1) + "-" + dayOfMonth + " 00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_end://结束时间
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        et_sell_end_time.setText(year + "-" + (month + 1) + "-" + dayOfMonth + " 23:59:59");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.bt_query://查询
                Context context = getContext();
                // Throws if the fragment is no longer attached, before the keyboard helper is
                // given a null context.
                Objects.requireNonNull(context);
                KeyboardUtil.hide_keyboard_from(context, view);
                // The text filters are read from the inputs at click time, so edits take effect only
                // when querying. The type is set when it is chosen in the popup.
                sTime=et_sell_start_time.getText().toString().trim();
                endTime=et_sell_end_time.getText().toString().trim();
                storeName=et_store_name.getText().toString().trim();
                msgContent=et_msg_content.getText().toString().trim();
                getData();
                break;
            case R.id.tv_msg_type://消息类型
                // If no types are loaded yet, this click starts getMsgType and returns without
                // opening the popup; a later click opens it.
                if (msgTypeList == null || msgTypeList.size() == 0) {
                    getMsgType();
                    return;
                }
                if (msgtypePop == null) {
                    // The popup width is taken from the type label's measured width at the moment
                    // it is first built.
                    msgtypePop=showPopupWindow(tv_msg_type);
                }
                if (!msgtypePop.isShowing()) {
                    msgtypePop.showAsDropDown(view);
                }
                // The arrow points up while the popup is open; the dismiss listener and the item
                // click both turn it back down.
                iv_operate_type.setImageResource(R.mipmap.arrow_up);
                break;

        }
    }
    /**
     * Builds the dropdown through CommonPopupWindow with this fragment as its ViewInterface, so
     * getChildView fills the content; a touch outside dismisses it.
     */
    public PopupWindow showPopupWindow(TextView tv) {
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(tv.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setOnDismissListener(() -> iv_operate_type.setImageResource(R.mipmap.arrow_down));
        return popupWindow;

    }
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popup_barcode_cheng_down) {
            RecyclerView rv_barcode_cheng_down = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(getActivity()));
            MsgTypeAdapter adapter = new MsgTypeAdapter(getActivity());
            rv_barcode_cheng_down.setAdapter(adapter);
            adapter.setData(msgTypeList);
            adapter.setOnClickItemListener(new MsgTypeAdapter.OnClickItemListener() {
                @Override
                public void clickItem(MsgTypeBean.DataBean.ListBean bean) {
                    // Id 0 is the "all types" item that getMsgType prepends, and it maps to an
                    // empty type filter; other ids become their decimal string. Choosing a type
                    // does not run a query.
                    if (bean.getId()!=0){
                        //设置消息类型
                        msgType=bean.getId()+"";
                    }else {
                        msgType="";
                    }
                    tv_msg_type.setText(bean.getName());
                    msgtypePop.dismiss();
                    iv_operate_type.setImageResource(R.mipmap.arrow_down);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both lists share the same detail panel; only the click handling differs between them.
     */
    public void initData() {
        rv_all_msg.setLayoutManager(new LinearLayoutManager(getActivity()));
        allAdapter = new StoreMsgAdapter(getActivity());
        rv_all_msg.setAdapter(allAdapter);
        allAdapter.setOnClickItemListener(new StoreMsgAdapter.OnClickItemListener() {
            @Override
            public void clickItem(StoreMsgBean.DataBean.ListBean bean) {
                tv_msg_title.setText(bean.getTitle()+"");//消息标题
                tv_msg_type_content.setText(bean.getMsgtype()+"");//消息类型
                tv_store_name.setText(bean.getStorename()+"");//门店名称
                tv_msg_time.setText(bean.getCreatetime()+"");//消息时间
                tv_msg_content.setText(bean.getContent()+"");//消息内容
                // Only unread items call the server, and the local flag is set to 1 straight away,
                // so a second tap on the same item in the all list sends nothing.
                if (bean.getIsread()==0) {
                    watchViewMsg(bean.getId()+"",bean.getTitle());
                    bean.setIsread(1);
                }
            }
        });

        rv_unread_msg.setLayoutManager(new LinearLayoutManager(getActivity()));
        unreadAdapter = new StoreMsgAdapter(getActivity());
        rv_unread_msg.setAdapter(unreadAdapter);
        unreadAdapter.setOnClickItemListener(new StoreMsgAdapter.OnClickItemListener() {
            @Override
            public void clickItem(StoreMsgBean.DataBean.ListBean bean) {
                tv_msg_title.setText(bean.getTitle()+"");//消息标题
                tv_msg_type_content.setText(bean.getMsgtype()+"");//消息类型
                tv_store_name.setText(bean.getStorename()+"");//门店名称
                tv_msg_time.setText(bean.getCreatetime()+"");//消息时间
                tv_msg_content.setText(bean.getContent()+"");//消息内容
               // Every tap here calls watchViewMsg, and the item stays in unreadList until the
               // next getData replaces it.
               watchViewMsg(bean.getId()+"",bean.getTitle());
               bean.setIsread(1);
            }
        });


        // Both requests start together, each showing and later hiding the host dialog.
        getData();
        getMsgType();

    }
    /*获取门店消息*/
    private void getData() {
        homeMsgActivity.showCustomDialog();
        RetrofitApi.getApi().getStoreMsg(
                          SpHelpUtils.getCurrentStoreSpId(),
                          SpHelpUtils.getCurrentStoreSid(),sTime,endTime,storeName,msgContent,
                          msgType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<StoreMsgBean>() {
                    @Override
                    public void onSuccess(StoreMsgBean response) {
                        homeMsgActivity.dismissCustomDialog();
                        try {
                            StoreMsgBean.DataBean data = response.getData();
                            if (data != null) {
                                List<StoreMsgBean.DataBean.ListBean> list = data.getList();
                                if (list != null) {
                                    // Cleared before refilling so that repeated queries do not
                                    // pile up entries. For example, a response of 5 messages with
                                    // 2 whose isread is 0 shows 5 on the all tab and 2 on the
                                    // unread tab.
                                    unreadList.clear();
                                    for (StoreMsgBean.DataBean.ListBean listBean : list) {
                                        if (listBean.getIsread()==0) {
                                            unreadList.add(listBean);
                                        }
                                    }
                                    allAdapter.setData(list);
                                    // The unread adapter is given the unread messages found,
                                    // which may be none.
                                    if (unreadList!=null){
                                        unreadAdapter.setData(unreadList);
                                    }

                                }
                            }


                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                        } catch (Exception e) {
                            LogUtils.i("商品异常信息 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("新增商品失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, TAG, "uploadTheNewProduct()", t.getMessage());
                        homeMsgActivity.dismissCustomDialog();
                    }
                });
    }
    /*修改门店已读消息*/
    private void watchViewMsg(String id,String title) {
        homeMsgActivity.showCustomDialog();
        RetrofitApi.getApi().watchViewMsg(id, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<StoreMsgBean>() {
                    @Override
                    public void onSuccess(StoreMsgBean response) {
                        homeMsgActivity.dismissCustomDialog();
                        try {
                            StoreMsgBean.DataBean data = response.getData();
                            if (data != null) {
                                List<StoreMsgBean.DataBean.ListBean> list = data.getList();
                                // A null or empty list in the response leaves both adapters
                                // unchanged.
                                if (list != null && list.size() > 0) {
                                    for (StoreMsgBean.DataBean.ListBean listBean : list) {
                                        if (listBean.getIsread()==0) {
                                            unreadList.add(listBean);
                                        }
                                    }
                                    allAdapter.setData(list);
                                    if (unreadList!=null&&unreadList.size()>0){
                                        unreadAdapter.setData(unreadList);
                                    }

                                }
                            }


                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                        } catch (Exception e) {
                            LogUtils.i("商品异常信息 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("新增商品失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, TAG, "uploadTheNewProduct()", t.getMessage());
                        homeMsgActivity.dismissCustomDialog();
                    }
                });
    }
    /*获取消息类型*/
    private void getMsgType() {
        homeMsgActivity.showCustomDialog();
        RetrofitApi.getApi().getOtherListnocode(
                        SpHelpUtils.getCurrentStoreSpId(),
                        SpHelpUtils.getCurrentStoreSid(),"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<MsgTypeBean>() {
                    @Override
                    public void onSuccess(MsgTypeBean response) {
                        homeMsgActivity.dismissCustomDialog();
                        try {
                            MsgTypeBean.DataBean data = response.getData();
                            if (data != null) {
                                List<MsgTypeBean.DataBean.ListBean> list = data.getList();
                                // A non-empty list gets the "all types" item, with id 0, placed at
                                // index 0, and the type label is reset to it. An empty list leaves
                                // msgTypeList unchanged, so the next type click asks again.
                                if (list != null && list.size() > 0) {
                                    MsgTypeBean.DataBean.ListBean listBean = new MsgTypeBean.DataBean.ListBean();
                                    listBean.setName("全部类型");
                                    listBean.setId(0);
                                    list.add(0, listBean);
                                    tv_msg_type.setText(listBean.getName());
                                    // msgTypeList now refers to the response's own list, including
                                    // the inserted first item.
                                    msgTypeList = list;
                                }
                            }else {
                                // The toast appears only when the response has no data object; an
                                // empty list shows nothing.
                                ToastUtils.showMessage("获取消息类型失败");
                            }


                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                        } catch (Exception e) {
                            LogUtils.i("商品异常信息 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("新增商品失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, TAG, "uploadTheNewProduct()", t.getMessage());
                        homeMsgActivity.dismissCustomDialog();
                    }
                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; parameters stays cached and is rebound by the next
        // onCreateView.
        unbinder.unbind();
    }
}
