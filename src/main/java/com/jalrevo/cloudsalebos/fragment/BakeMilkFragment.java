/*
 * Shows a settings screen with two panes that two buttons switch between. One pane lists the
 * printer schemes held in the local store and offers add, update and delete. The other lets the
 * user pick a scheme from a drop-down and connect the printer. Every change to the schemes goes
 * through PrinterSchemeBeanHelper, and notifyDataList then reloads the whole list into the
 * adapter. The drop-down registers this fragment as its view callback, so getChildView fills it
 * with scheme names and saves the chosen one. The connect button picks a printer utility by the
 * stored printer name and shows the result in the status text.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PrintAdapter;
import com.jalrevo.cloudsalebos.application.Constant;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.PrinterSchemeBeanHelper;
import com.jalrevo.cloudsalebos.dialog.AddPrintDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.AutoReplyPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.FkInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.InitPrintUtil;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 烘焙奶茶模式
 */
public class BakeMilkFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    /**
     * Records which pane is showing: 0 for the scheme list (rt_taste_print) and 1 for the
     * parameter container. Only the two toggle buttons change it, and each skips its view updates
     * when the value already matches.
     */
    int index = 0;
    @BindView(R.id.rt_taste_print)
    RelativeLayout rt_taste_print;
    @BindView(R.id.ll_member_type_container)
    LinearLayout ll_member_type_container;
    @BindView(R.id.rv_taste_print)
    RecyclerView rv_taste_print;
    @BindView(R.id.bt_printer_set)
    Button bt_printer_set;
    @BindView(R.id.bt_parameter_set)
    Button bt_parameter_set;
    @BindView(R.id.iv_printer)
    ImageView iv_printer;
    @BindView(R.id.tv_printer)
    TextView tv_printer;
    @BindView(R.id.ll_printer_container)
    LinearLayout ll_printer_container;
    @BindView(R.id.tv_contetn_status)
    TextView tv_contetn_status;
    @BindView(R.id.bt_contact)
    Button bt_contact;
    /**
     * Holds the binding returned by ButterKnife.bind; its unbind clears the view fields below and
     * their click listeners.
     */
    Unbinder unbinder;
    /**
     * Adapter over the scheme list. notifyDataList replaces its data, and the delete action reads
     * its current selection.
     */
    PrintAdapter printAdapter;


    /**
     * The root view is kept across onCreateView calls, so the layout is inflated only once per
     * fragment instance. Later calls reuse it but still bind it and rebuild the list.
     */
    private View fragment_parameters;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (fragment_parameters == null) {
            fragment_parameters = inflater.inflate(R.layout.fragment_bake_milk, container, false);
        }
        // Binding must come before initResycleView, because that method uses rv_taste_print, which
        // is null until bind runs.
        unbinder = ButterKnife.bind(this, fragment_parameters);
        initResycleView();
        initData();
        return fragment_parameters;
    }
    private void initResycleView() {
        // Reads every stored scheme on the calling thread to seed the adapter. Later refreshes
        // come only from notifyDataList.
        List<PrinterSchemeBean> printerSchemeBeans = PrinterSchemeBeanHelper.getAll();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//ListView模式
        rv_taste_print.setLayoutManager(linearLayoutManager);
        printAdapter = new PrintAdapter(getContext(),printerSchemeBeans);
        rv_taste_print.setAdapter(printAdapter);
    }


    private void initData() {
    }

    @Override
    public void getChildView(View view, int layoutId) {
        // Only the printer drop-down layout gets set up here; any other layout id passed in is
        // left as inflated.
        if (layoutId == R.layout.popup_down_sex) {
            RecyclerView rv_member_sex = view.findViewById(R.id.rv_member_sex);
            rv_member_sex.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Names are collected in stored order, so each row in the popup lines up with the
            // getAll result at the moment the popup opens.
            List<String> schemeNames = new ArrayList<>();
            List<PrinterSchemeBean> printerSchemeBeans = PrinterSchemeBeanHelper.getAll();
            for (PrinterSchemeBean printerSchemeBean : printerSchemeBeans){
                schemeNames.add(printerSchemeBean.getSchemeName());
            }
            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), schemeNames);
            rv_member_sex.setAdapter(popupMemberSexAdapter);
            // The chosen name is saved under Constant.SchemeType and shown in tv_printer.
            // popupWindow_printer is non-null here because this callback can only fire after
            // showDownPop_printer_select has created it.
            popupMemberSexAdapter.setOnItemClickListener((data, position) -> {
                SharedPreferencesUtils.put(Constant.SchemeType, data);
                tv_printer.setText(data);
                popupWindow_printer.dismiss();
            });

        }
    }
    /**
     * The open printer drop-down, kept so a second tap is ignored while it shows and so an item
     * pick can dismiss it.
     */
    private CommonPopupWindow popupWindow_printer;

    /**
     * One handler serves the seven clickable ids. Each click reaches it through the debouncing
     * listener set up in the binding class.
     */
    @OnClick({R.id.bt_printer_set, R.id.bt_parameter_set, R.id.ll_printer_container,R.id.bt_contact,R.id.bt_taste_add,R.id.bt_taste_del,R.id.bt_taste_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_taste_update:
                // On confirm, the dialog's result is cast to PrinterSchemeBean and written as an
                // update, and the list is reloaded. Cancel leaves the store as it was.
                new AddPrintDialog(getContext(), new SureCancelCallBack() {
                    @Override
                    public void sure(Object data) {
                        PrinterSchemeBean printerSchemeBean = (PrinterSchemeBean) data;
                        PrinterSchemeBeanHelper.updateOne(printerSchemeBean);
                        notifyDataList();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            case R.id.bt_printer_set:
                // Switching to the scheme pane only touches the views when another pane was
                // active. For example, with index 1 it selects this button, shows rt_taste_print,
                // hides the parameter container and sets index to 0.
                if (index != 0) {
                    bt_printer_set.setSelected(true);
                    bt_parameter_set.setSelected(false);
                    rt_taste_print.setVisibility(View.VISIBLE);
                    ll_member_type_container.setVisibility(View.GONE);
                }
                index = 0;
                break;
            case R.id.bt_taste_add://添加打印机方案
                new AddPrintDialog(getContext(), new SureCancelCallBack() {
                    @Override
                    public void sure(Object data) {
                        PrinterSchemeBean printerSchemeBean = (PrinterSchemeBean) data;
                        // The new scheme is inserted, then the full list is reloaded from the
                        // store rather than appended to the adapter.
                        PrinterSchemeBeanHelper.insertOne(printerSchemeBean);
                        notifyDataList();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            case R.id.bt_taste_del:
                // Nothing is deleted until the confirm dialog returns sure. The selection is read
                // from the adapter at that moment, not when the button was pressed.
                new TipsDialog(getContext(), "删除提示", "确定删除?", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void response) {
                        PrinterSchemeBeanHelper.deleteMore(printAdapter.getSelectList());
                        notifyDataList();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            case R.id.bt_parameter_set:
                // Mirror of the scheme-pane case. From index 0 it hides the list, shows the
                // parameter container and sets index to 1.
                if (index != 1) {
                    bt_printer_set.setSelected(false);
                    bt_parameter_set.setSelected(true);
                    rt_taste_print.setVisibility(View.GONE);
                    ll_member_type_container.setVisibility(View.VISIBLE);
                }
                index = 1;

                break;
            case R.id.ll_printer_container:
                showDownPop_printer_select(view);
                break;
            case R.id.bt_contact://连接打印机
                // The printer name stored in preferences picks the driver. The first name connects
                // directly on the calling thread. Every other name goes through the Observable
                // below.
                if ("青松柏".equals(SpHelpUtils.getPrinterName())){
                    AutoReplyPrintUtils.getInstance().connect();
                    // The status line is the stored USB address plus a suffix taken from
                    // isConnected right after connect returns. On this path the button's clickable
                    // state and background stay as they were.
                    tv_contetn_status.setText(SpHelpUtils.getUSBAddress() + (AutoReplyPrintUtils.getInstance().isConnected() ? "(连接成功)" : "(连接异常)"));

                }else{
                    // The connect and its status check run on an io thread. The single Boolean is
                    // delivered on the main thread, and bindUntilEvent stops delivery once the
                    // fragment is destroyed, so views are not touched after that.
                    Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                        // The second and third names each use their own utility. Any other name,
                        // including an empty or missing one, falls through to InitPrintUtil.
                        if ("复坤".equals(SpHelpUtils.getPrinterName())) {
                            FkInitPrintUtil.setUSBInstance();
                            emitter.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.instance));
                            emitter.onComplete();
                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                            ZQInitPrintUtil.getInstance().connect(mContext);
                            emitter.onNext(ZQInitPrintUtil.getContentFlag().get());
                            emitter.onComplete();
                        } else {
                            InitPrintUtil.setUSBInstance();
                            emitter.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.instance));
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new ByCloudObserver<Boolean>() {
                                @Override
                                public void onSuccess(Boolean response) {
                                    // A true result disables the button and greys it, so a
                                    // connected printer is not connected again. False keeps it
                                    // clickable with the normal selector so the user can retry.
                                    String s = response ? "已连接" : "连接异常";
                                    String USBAddress = SpHelpUtils.getUSBAddress();
                                    tv_contetn_status.setText(USBAddress + "(" + s + ")");
                                    if (s.equals("连接异常")) {
                                        bt_contact.setClickable(true);
                                        bt_contact.setBackgroundResource(R.drawable.selector_button);
                                    } else {
                                        bt_contact.setClickable(false);
                                        bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                    }
                                }

                                // An error is shown as a failed connect, and the button is left
                                // enabled so the user can retry.
                                @Override
                                public void onFailure(Throwable e) {
                                    tv_contetn_status.setText(SpHelpUtils.getUSBAddress() + "(连接异常)");
                                    bt_contact.setClickable(true);
                                    bt_contact.setBackgroundResource(R.drawable.selector_button);
                                }
                            });
                }
                break;

        }
    }
    /**
     * 刷新列表
     */
    public void notifyDataList(){
        // Reloads every scheme from the store and hands the new list to the adapter. It runs after
        // each add, update and delete.
        List<PrinterSchemeBean> printerSchemeBeans = PrinterSchemeBeanHelper.getAll();
        printAdapter.setData(printerSchemeBeans);
    }
    public void showDownPop_printer_select(View view) {
        // A tap while the popup is already showing is ignored, so only one drop-down exists at a
        // time.
        if (popupWindow_printer != null && popupWindow_printer.isShowing()) {
            return;
        }
        // The popup width matches ll_printer_container's measured width, so the list lines up
        // under it. setViewOnclickListener(this) makes the popup call back into getChildView with
        // popup_down_sex to fill it.
        popupWindow_printer = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_sex)
                .setWidthAndHeight(ll_printer_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_printer.showAsDropDown(view);
        // The dismiss listener is set after showing. On any dismiss, whether by an item pick or an
        // outside touch, the arrow icon goes back to pointing down.
        popupWindow_printer.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_printer.setImageResource(R.mipmap.arrow_down);
            }
        });
    }
}
