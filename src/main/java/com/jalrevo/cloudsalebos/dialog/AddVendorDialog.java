/*
 * A dialog form that creates or edits one supplier record (SupplierBean), chosen by the mode
 * passed to the constructor: 0 for a new record, 1 to edit an existing one. onCreate binds the
 * layout and initData fills the fields, either with defaults plus a server-generated code or from
 * the passed bean, then greys out the read-only ones. Three selector fields open popups that are
 * built on first use and then reused. They all inflate the same list layout, so the shared popType
 * field tells getChildView which list to fill. Confirm validates the form, builds a new
 * SupplierBean from the views' text and tags, and sends it with RetrofitApi.addVendor. The host
 * AddVendorActivity supplies the category tree nodes and the salesman list.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddVendorActivity;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.VendorTypeAdapter;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface because showPopupWindow passes this dialog to the
 * popup builder as its view listener, and getChildView is the callback that fills each popup.
 */
public class AddVendorDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {

    /**
     * Form widgets: initData writes them and clickSure reads them. Several selector TextViews
     * carry an id or flag in their tag alongside the visible text.
     */
    TextView tv_title;
    EditText et_code;
    Button bt_random;
    TextView tv_select_type;
    EditText et_vendor_name;
    EditText et_contacts;
    EditText et_tel;
    EditText et_fax_no;
    TextView tv_select_salesman;
    EditText et_Initial_amount;
    EditText et_addr;
    EditText et_balance;
    EditText et_remark;
    CheckBox cb_stop;
    EditText et_bank_name;
    EditText et_bank_num;
    EditText et_banding;
    EditText et_business_license;
    EditText et_tax_id;
    EditText et_create_date;
    EditText et_creator;
    TextView tv_select_supplier;
    private PopupWindow pop_select_type;
    /**
     * Category from the last selected tree node; its typeid is copied into the tv_select_type tag.
     */
    private SupplierTypeBean supplierTypeBean;
    private String typeid="";
    /**
     * Read by getChildView to choose the list to build. It is also read inside the item click
     * listener at click time, so the field that receives a selection is the one whose popup was
     * opened last.
     */
    private int popType = 0;//0 分类 1 联系人 2 供应商表
    /**
     * Also passed to RetrofitApi.addVendor, and it decides whether the original supid is copied
     * into the request bean.
     */
    private int type = 0;//0 新增 1修改
    /**
     * Labels for the third popup. The clicked item's position, 0 or 1, becomes the
     * tv_select_supplier tag and is sent as wxsuporderflag.
     */
    private List<String> wxsuporderflag = Arrays.asList("关闭", "启用");
    private AddVendorActivity context;
    private PopupWindow pop_select_sala_man;
    private PopupWindow pop_select_vendor;
    private SureCancelCallBack<SupplierBean> sureCancelCallBack;
    /**
     * Existing record to edit; it is only read when type is 1.
     */
    private SupplierBean bean;
    /**
     * Salesman names copied from context.getSalaMans() in the same order, so a clicked list
     * position indexes straight back into that list to get the operid.
     */
    private List<String> salaMans = new ArrayList<>();

    /**
     * Only stores the arguments; views are not touched until onCreate runs.
     */
    public AddVendorDialog(AddVendorActivity context, int type, SupplierBean bean, SureCancelCallBack<SupplierBean> sureCancelCallBack) {
        super(context);
        this.context = context;
        this.type = type;
        this.bean = bean;
        this.sureCancelCallBack = sureCancelCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_vendor);
        // Binding must come before initView and initData, since both work on the view fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Replaces the callback given to the constructor; it is declared with a raw SureCancelCallBack
     * type.
     */
    public void setSureCancelCallBack(SureCancelCallBack sureCancelCallBack) {
        this.sureCancelCallBack = sureCancelCallBack;
    }

    /**
     * In create mode this sets default values; in edit mode it copies every field from bean. In
     * both modes it then locks the fields that are never user-editable.
     */
    private void initData() {
        if (type == 0) {
            // The request runs asynchronously, so et_code stays empty until the response arrives
            // on the main thread.
            getCode();
            et_banding.setText("未绑定");
            // clickSure derives the bound status from this field's text, not from its tag.
            et_banding.setTag(0);
            et_create_date.setText(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            et_creator.setText(SpHelpUtils.getCurrentUserName());
            tv_select_supplier.setText("关闭");
            // clickSure casts this tag to Integer for wxsuporderflag, so both modes set it to 0 or
            // 1 here.
            tv_select_supplier.setTag(0);
            // Preselects the category that is currently marked selected in the activity's tree. If
            // several nodes are selected the last one wins. If none is, the field stays empty and
            // clickSure rejects the form until a category is picked.
            for (Node node : context.getNodeS()) {
                if (node.isSelect()) {
                    tv_select_type.setText(node.getName());
                    supplierTypeBean = (SupplierTypeBean) node.getBean();
                    tv_select_type.setTag(supplierTypeBean.getTypeid());
                }
            }
        } else {
            tv_title.setText("修改货商");
            et_code.setText(StringUtils.getTextNotNull(bean.getCode()));
            tv_select_type.setText(StringUtils.getTextNotNull(bean.getSuptypename()));
            tv_select_type.setTag(bean.getSuptype());
            et_vendor_name.setText(StringUtils.getTextNotNull(bean.getName()));
            et_contacts.setText(StringUtils.getTextNotNull(bean.getLinkman()));
            et_tel.setText(StringUtils.getTextNotNull(bean.getMobile()));
            et_fax_no.setText(StringUtils.getTextNotNull(bean.getFax()));
            tv_select_salesman.setText(StringUtils.getTextNotNull(bean.getSalesmanname()));
            LogUtils.e("联系人id = " + bean.getSalesmanid());
            tv_select_salesman.setTag(bean.getSalesmanid());
            // Concatenating with "" turns the number into text, for example an initamt of 0.0
            // shows as "0.0".
            et_Initial_amount.setText(StringUtils.getTextNotNull((bean.getInitamt()) + ""));
            et_addr.setText(StringUtils.getTextNotNull(bean.getAddress()));
            et_balance.setText(StringUtils.getTextNotNull(bean.getAdvance() + ""));
            et_remark.setText(StringUtils.getTextNotNull(bean.getRemark()));
            cb_stop.setChecked(bean.getStopflag() == 1);
            et_bank_name.setText(StringUtils.getTextNotNull(bean.getBank()));
            et_bank_num.setText(StringUtils.getTextNotNull(bean.getBankaccount()));
            et_business_license.setText(StringUtils.getTextNotNull(bean.getBusinesslicense()));
            et_tax_id.setText(StringUtils.getTextNotNull(bean.getTaxid()));
            et_create_date.setText(StringUtils.getTextNotNull(bean.getCreatetime()));
            et_creator.setText(StringUtils.getTextNotNull(bean.getCreatename()));
            tv_select_supplier.setText(bean.getWxsuporderflag() == 0 ? "关闭" : "启用");
            // Any nonzero flag collapses to tag 1, matching the positions in wxsuporderflag.
            tv_select_supplier.setTag(bean.getWxsuporderflag() == 0 ? 0 : 1);
            et_banding.setText(bean.getWxsuporderstatus() == 0 ? "未绑定" : "绑定");
            // In edit mode the code, the random-code button and the initial amount are locked and
            // shown with the grey background.
            et_code.setClickable(false);
            et_code.setFocusable(false);
            et_code.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
            bt_random.setClickable(false);
            bt_random.setFocusable(false);
            bt_random.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
            et_Initial_amount.setClickable(false);
            et_Initial_amount.setFocusable(false);
            et_Initial_amount.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
        }
        // Creation date, creator, bound status and balance are read-only in both modes.
        et_create_date.setClickable(false);
        et_create_date.setFocusable(false);
        et_create_date.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
        et_creator.setClickable(false);
        et_creator.setFocusable(false);
        et_creator.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
        et_banding.setClickable(false);
        et_banding.setFocusable(false);
        et_banding.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
        et_balance.setClickable(false);
        et_balance.setFocusable(false);
        et_balance.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_back));
    }

    /**
     * Each selector sets popType first, because the popup builder calls getChildView while the
     * window is being created. The window is built on the first click and reused afterwards. The
     * arrow flips up when the popup shows and back down through the dismiss listener set in
     * showPopupWindow.
     */
    @OnClick({R.id.bt_random, R.id.tv_select_type, R.id.bt_confirm, R.id.bt_cancel, R.id.iv_close, R.id.tv_select_salesman, R.id.tv_select_supplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                clickSure();
                break;
            case R.id.bt_cancel:
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_select_type://选择货商分类
                popType = 0;
                if (pop_select_type == null) {
                    pop_select_type = showPopupWindow(tv_select_type);
                }
                if (!pop_select_type.isShowing()) {
                    pop_select_type.showAsDropDown(tv_select_type);
                    setImageUp(tv_select_type);
                }
                break;
            case R.id.tv_select_salesman:
                popType = 1;
                if (pop_select_sala_man == null) {
                    pop_select_sala_man = showPopupWindow(tv_select_salesman);
                }
                if (!pop_select_sala_man.isShowing()) {
                    pop_select_sala_man.showAsDropDown(tv_select_salesman);
                    setImageUp(tv_select_salesman);
                }
                break;
            case R.id.tv_select_supplier:
                popType = 2;
                if (pop_select_vendor == null) {
                    pop_select_vendor = showPopupWindow(tv_select_supplier);
                }
                if (!pop_select_vendor.isShowing()) {
                    pop_select_vendor.showAsDropDown(tv_select_supplier);
                    setImageUp(tv_select_supplier);
                }
                break;
            case R.id.bt_random:
                getCode();
                break;
        }
    }

    /**
     * Fetches a code on the io scheduler and handles the result on the main thread. Only retcode 0
     * replaces the et_code text; other codes leave the field unchanged with no message. A
     * transport failure shows a toast.
     */
    private void getCode() {
        RetrofitApi.getVendorCode().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<String>>() {
                    @Override
                    public void onSuccess(RootDataBean<String> response) {
                        try {
                            LogUtils.d("随机条码" + response);
                            if (response.getRetcode() == 0) {
                                et_code.setText(response.getData());
                            }
                        } catch (Exception e) {
                            LogUtils.d("随机条码异常" + e.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        String errMsg = t.toString();
                        if (t instanceof UnknownHostException) {
                            errMsg = "网络连接异常，请检查网络";
                        } else if (t instanceof ConnectException | t instanceof SocketTimeoutException) {
                            errMsg = "网络连接异常，请检查网络";
                        }
                        ToastUtils.showMessage("条码生成失败");
                    }
                });

    }

    /**
     * Runs when a popup inflates pop_select_recycview. If the activity has no data yet, it asks
     * the activity to load it and returns before any adapter is attached to this popup's list.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.pop_select_recycview) {
            if (popType == 0) {
                if (context.getNodeS().size() == 0) {//还没有分类
                    context.initSupplierList();
                    return;
                }
                RecyclerView mrecycle = view.findViewById(R.id.rv_barcode_cheng_down);
                mrecycle.setLayoutManager(new LinearLayoutManager(context));
                // Tree adapter over the activity's shared node list, so expand and select state
                // live in those Node objects.
                final VendorTypeAdapter mAdapter = new VendorTypeAdapter(mrecycle, context,
                        context.getNodeS(), 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
                mAdapter.setShowCheck(false);
                mrecycle.setAdapter(mAdapter);
                mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
                    @Override
                    public void onClick(Node node, int position) {
                        // Clears the select flag on every node and marks the clicked one. The flag
                        // stays in the activity's node list, where initData reads it the next time
                        // a create dialog opens.
                        for (Node node2 : context.getNodeS()) {
                            node2.setSelect(false);
                            if (node.getName().equals(node2.getName())) {
                                node.setSelect(true);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        tv_select_type.setText(node.getName());
                        supplierTypeBean = (SupplierTypeBean) node.getBean();
                        // The tag holds the typeid as an object; clickSure casts it back to
                        // String.
                        tv_select_type.setTag(supplierTypeBean.getTypeid());
                        pop_select_type.dismiss();
                    }
                });
            } else {
                RecyclerView mrecycle = view.findViewById(R.id.rv_barcode_cheng_down);
                mrecycle.setLayoutManager(new LinearLayoutManager(context));
                final PopupMemberSexAdapter adapter = new PopupMemberSexAdapter(context, null);
                if (popType == 1) {
                  if (context.getSalaMans().size() == 0) {
                      context.initSalaman();
                      return;
                  }
                  // The names are copied from the activity only the first time; later builds reuse
                  // the cached list.
                  if (salaMans.size() > 0) {
                      adapter.setData(salaMans);
                  } else {
                      for (SysUserBean sysUserBean : context.getSalaMans()) {
                          salaMans.add(sysUserBean.getName());
                      }
                  }
                    adapter.setData(salaMans);
                } else {
                  adapter.setData(wxsuporderflag);
                }
                mrecycle.setAdapter(adapter);
                // popType is read when an item is clicked, not when the listener is created, so
                // one listener serves both plain lists.
                adapter.setOnItemClickListener((re, position) -> {
                    switch (popType) {
                        case 1:
                            tv_select_salesman.setText(re);
                            // The position indexes the activity's SysUserBean list directly. This
                            // is correct only because salaMans was filled in the same order.
                            tv_select_salesman.setTag(context.getSalaMans().get(position).getOperid());
                            pop_select_sala_man.dismiss();
                            break;
                        case 2:
                            tv_select_supplier.setText(re);
                            // Position 0 or 1 becomes the flag value sent as wxsuporderflag.
                            tv_select_supplier.setTag(position);
                            pop_select_vendor.dismiss();
                            break;
                    }
                });
            }
        }

    }

    /**
     * Checks the code, then the category, then the name; the first empty one shows a toast and
     * stops the save. Parse errors in the two amounts also stop it. Otherwise it sends a new bean
     * and closes the dialog only after the server accepts it.
     */
    private void clickSure() {
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showMessage("请输入货商编码");
            return;
        }
        // This local type shadows the mode field, which is why the mode is read as this.type
        // below.
        String type = tv_select_type.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showMessage("请选择分类");
            return;
        }
        String vendor_name = et_vendor_name.getText().toString().trim();
        if (TextUtils.isEmpty(vendor_name)) {
            ToastUtils.showMessage("请输入货商名称");
            return;
        }
        SupplierBean bean = new SupplierBean();
        bean.setCode(code);
        // When the category text equals the literal label compared here, suptype is sent as "0";
        // otherwise the typeid stored in the tag is sent.
        bean.setSuptype("全部分类".equals(type) ? "0" : (String) tv_select_type.getTag());
        bean.setSuptypename(type);
        bean.setName(vendor_name);
        bean.setLinkman(et_contacts.getText().toString().trim());
        bean.setMobile(et_tel.getText().toString().trim());
        bean.setFax(et_fax_no.getText().toString().trim());
        String salesmanname = tv_select_salesman.getText().toString();
        bean.setSalesmanname(salesmanname);
        // The salesman id is copied only when a name is shown, so a blank salesman leaves
        // salesmanid unset on the new bean.
        if (!TextUtils.isEmpty(salesmanname)) {
            bean.setSalesmanid((String) tv_select_salesman.getTag());
        }
        try {
            // An empty amount leaves initamt at the bean's default. A value like "12,5" throws
            // NumberFormatException, which aborts the save with a toast.
            String initialAmount = et_Initial_amount.getText().toString().trim();
            if (!TextUtils.isEmpty(initialAmount))
                bean.setInitamt(Double.parseDouble(initialAmount));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("期初金额格式错误");
            return;
        }
        bean.setAddress(et_addr.getText().toString().trim());
        try {
            String balance = et_balance.getText().toString().trim();
            if (!TextUtils.isEmpty(balance)) bean.setAdvance(Double.parseDouble(balance));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("余额金额格式错误");
            return;
        }
        bean.setStopflag(cb_stop.isChecked() ? 1 : 0);
        bean.setRemark(et_remark.getText().toString().trim());
        bean.setBank(et_bank_name.getText().toString().trim());
        LogUtils.e("货商开户行 = " + et_bank_name.getText().toString().trim());
        bean.setBankaccount(et_bank_num.getText().toString().trim());
        LogUtils.e("货商卡号 = " + et_bank_num.getText().toString().trim());
        bean.setBusinesslicense(et_business_license.getText().toString().trim());
        bean.setTaxid(et_tax_id.getText().toString().trim());
        bean.setCreatetime(et_create_date.getText().toString().trim());
        bean.setCreatename(et_creator.getText().toString().trim());
        // The tag is 0 or 1, set either by initData or by the third popup.
        bean.setWxsuporderflag((Integer) tv_select_supplier.getTag());
        // The bound status is rebuilt from the displayed text: the unbound label gives 0 and
        // anything else gives 1.
        bean.setWxsuporderstatus("未绑定".equals(et_banding.getText().toString()) ? 0 : 1);
        // Only an edit carries the original supid; a new record is sent without one.
        if (this.type == 1) {
            bean.setSupid(this.bean.getSupid());
        }
        RetrofitApi.addVendor(bean, this.type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<SupplierBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<SupplierBean> response) {
                        try {
                            LogUtils.d("修改或更新货商：" + response);
                            ToastUtils.showMessage(response.getRetmsg());
                            // The dialog closes only when retcode is 0 and a callback is set.
                            // Otherwise the server message is shown and the form stays open for
                            // correction.
                            if (response.getRetcode() == 0 && sureCancelCallBack != null) {
                                sureCancelCallBack.sure(response.getData());
                                AddVendorDialog.this.dismiss();
                            }
                        } catch (Exception e) {
                            ToastUtils.showMessage("修改或更新异常" + e.getMessage());
                            LogUtils.d("修改或更新异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        String errMsg = t.toString();
                        if (t instanceof UnknownHostException) {
                            errMsg = "网络连接异常，请检查网络";
                        } else if (t instanceof ConnectException | t instanceof SocketTimeoutException) {
                            errMsg = "网络连接异常，请检查网络";
                        }
                        // The log prefix reflects the mode, read through the outer instance
                        // because the local type in clickSure is out of scope here.
                        if (AddVendorDialog.this.type == 1) {
                            LogUtils.d("修改失败：" + errMsg);
                        } else {
                            LogUtils.d("新增失败：" + errMsg);
                        }
                        ToastUtils.showMessage("修改失败");
                    }
                });
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so setBounds must run first or
     * the arrow would have zero size.
     */
    private void setImageUp(TextView view) {
        if (view != null) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Restores the down arrow; it is called only from the dismiss listener installed by
     * showPopupWindow.
     */
    private void setImageDown(TextView view) {
        if (view != null) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * The popup's width is the anchor view's measured width, so the list lines up under the field
     * it belongs to. The dismiss listener captures that anchor so the correct arrow is reset.
     */
    public PopupWindow showPopupWindow(TextView view) {
        PopupWindow pop_select_type_pop = new CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_select_recycview)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        pop_select_type_pop.setOnDismissListener(() -> setImageDown(view));
        return pop_select_type_pop;
    }

    private void initView() {
    }

}
