/*
 * Shows a dialog that adds a packaging unit for a product, or edits one, on top of
 * AddGoodsActivity. The activity supplies the base product (goodsbean), its unit list and the
 * progress and alert dialogs. The dialog supplies the form, and in edit mode initData fills it
 * from unitBean. The random-code button asks the server for a barcode or a PLU code, and the unit
 * field opens a drop-down list. Confirm checks the fields, writes them into unitBean, copies
 * category and vendor from goodsbean and adds a one-entry package list built from goodsbean, then
 * uploads the unit. On success it fetches the product again by barcode and hands it to
 * sureCancelCallBack.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddGoodsActivity;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.BarcodeBean;
import com.jalrevo.cloudsalebos.bean.PackpageInfo;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.APIFunction;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.LogInterceptor;
import com.jalrevo.cloudsalebos.rx.NetInterceptor;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.RabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements CommonPopupWindow.ViewInterface so that getChildView can fill in the unit drop-down
 * after the popup's layout is built.
 */
public class AddGoodsUnitDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.et_goods_barcode)
    EditText et_goods_barcode;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_select_unit)
    TextView tv_select_unit;
    @BindView(R.id.bt_code_random)
    Button bt_code_random;
    @BindView(R.id.et_pkg_num)
    EditText et_pkg_num;
    @BindView(R.id.et_inprice)
    EditText et_inprice;
    @BindView(R.id.et_sellprice)
    EditText et_sellprice;
    @BindView(R.id.et_send_price)
    EditText et_send_price;
    @BindView(R.id.et_member_price)
    EditText et_member_price;
    @BindView(R.id.et_member_price_two)
    EditText et_member_price_two;
    @BindView(R.id.et_member_price_three)
    EditText et_member_price_three;
    @BindView(R.id.et_trade_price)
    EditText et_trade_price;
    @BindView(R.id.et_trade_price_two)
    EditText et_trade_price_two;
    @BindView(R.id.et_trade_price_three)
    EditText et_trade_price_three;
    @BindView(R.id.et_specification)
    EditText et_specification;
    /**
     * Its state is sent as packageflag "1" or "0" in the package JSON that clickSure builds. In
     * edit mode it starts from the unit's packageflag.
     */
    @BindView(R.id.cb_m_unit)
    CheckBox cb_m_unit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Base product that the new unit packs. clickSure reads its category, vendor, product id and
     * package fields without a null check, so it must be set by the time the user confirms.
     */
    private ProductBean goodsbean;

    ArrayList<String> usbAddress = new ArrayList<>();
    /**
     * Category id that getBarcodeData sends when it asks for a random barcode.
     */
    private String typeid = "";
    /**
     * Owning activity, used for the unit list, the progress dialog shown while saving, alert
     * dialogs and drawables.
     */
    private AddGoodsActivity context;

    /**
     * Created the first time the unit list opens and reused after that. getChildView dismisses it
     * when an item is picked.
     */
    private PopupWindow popUnit;
    /**
     * Receives the product fetched again after a successful save. When it is null, clickSure stops
     * right after the required-field checks and nothing is uploaded.
     */
    private SureCancelCallBack<ProductBean> sureCancelCallBack;

    //0:新增包装单位，1：修改包装单位
    private int type = 0;
    /**
     * In edit mode this is the existing unit, and clickSure writes into that same object. In add
     * mode clickSure replaces it with a new ProductBean.
     */
    private ProductBean unitBean;

    /**
     * This constructor sets the mode but no callback, so setSureCancelCallBack must be called
     * before confirm, or saving never starts.
     */
    public AddGoodsUnitDialog(AddGoodsActivity context, String typeid, ProductBean goodsbean, int type, ProductBean unitBean) {
        super(context);
        this.context = context;
        this.typeid = typeid;
        this.goodsbean = goodsbean;
        this.unitBean = unitBean;
        this.type = type;
    }

    /**
     * This constructor takes goodsbean from the activity's goods form and leaves type at 0, so it
     * adds a unit. The random-code button then asks for a PLU code when the product's price type
     * is 2 or 3, and for a barcode otherwise.
     */
    public AddGoodsUnitDialog(AddGoodsActivity context, String typeid, SureCancelCallBack<ProductBean> sureCancelCallBack) {
        super(context);
        this.context = context;
        this.typeid = typeid;
        this.goodsbean = context.getGoodsProductBean();
        this.sureCancelCallBack = sureCancelCallBack;
    }

    //修改包装单位后，返回的最新商品数据所用的下标
    int index = 0;

    /**
     * The index is stored here and copied onto the returned product as unitIndex, but only in edit
     * mode (type 1).
     */
    public void setChageIndex(int index) {
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before initData, because initData writes
        // into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_goods_unit);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Replaces any callback set by a constructor. It is read only at confirm time and when the
     * reload result arrives.
     */
    public void setSureCancelCallBack(SureCancelCallBack sureCancelCallBack) {
        this.sureCancelCallBack = sureCancelCallBack;
    }

    /**
     * Fills the form only when type is 1 and a unit was given. Add mode leaves every field empty.
     */
    private void initData() {
        if (type == 1 && unitBean != null) {
            LogUtils.e("大包装单位信息 = " + unitBean.toString());
            LogUtils.e("小包装单位信息 = " + goodsbean.toString());
            tv_title.setText("修改包装单位");
            et_goods_barcode.setText(unitBean.getBarcode());
            et_name.setText(unitBean.getName());
            et_specification.setText(unitBean.getSize());
            tv_select_unit.setText(unitBean.getUnit());
            // Joining the number to an empty string turns it into text for setText. The stored
            // value is shown as is, with no rounding or formatting.
            et_pkg_num.setText("" + unitBean.getPackagenum());
            et_inprice.setText("" + unitBean.getInprice());
            et_sellprice.setText("" + unitBean.getSellprice());
            et_send_price.setText("" + unitBean.getMinsellprice());
            et_member_price.setText("" + unitBean.getMprice1());
            et_member_price_two.setText("" + unitBean.getMprice2());
            et_member_price_three.setText("" + unitBean.getMprice3());
            et_trade_price.setText("" + unitBean.getPfprice1());
            et_trade_price_two.setText("" + unitBean.getPfprice2());
            et_trade_price_three.setText("" + unitBean.getPfprice3());
            // The box is ticked only when packageflag is exactly "1". Null, "0" or any other value
            // leaves it unticked.
            cb_m_unit.setChecked("1".equals(unitBean.getPackageflag()));
        }
    }

    /**
     * Cancel and the close icon share one branch. The other buttons route to the random code, the
     * save, or the unit drop-down.
     */
    @OnClick({R.id.bt_cancel, R.id.iv_close, R.id.bt_code_random, R.id.bt_confirm, R.id.tv_select_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_code_random:
                // Without a base product the random-code button does nothing. Price type 2 or 3
                // goes to getPluCode, and every other price type goes to getBarcodeData.
                if (goodsbean != null) {
                    if (goodsbean.getPricetype() == 2 || goodsbean.getPricetype() == 3) {
                    getPluCode();
                    } else{
                        getBarcodeData();
                    }
                }
                break;
            case R.id.bt_confirm:
                clickSure();
                break;

            case R.id.tv_select_unit:
                // When the activity's unit list is empty, this tap only calls getUnitList again,
                // and the popup is not opened.
                if (context.getUnitList().size() == 0) {
                    context.getUnitList();
                } else {
                    // The popup takes its width from the unit field when it is first built. Later
                    // taps reuse the same window.
                    if (popUnit == null) {
                        popUnit = showPopupWindow(tv_select_unit);
                    }
                    // This check stops a second showAsDropDown while the list is open. The arrow
                    // turns to point up here and back down in the popup's dismiss listener.
                    if (!popUnit.isShowing()) {
                        popUnit.showAsDropDown(view);
                        setImageUp(tv_select_unit);
                    }
                }
                break;
            default:
                break;
        }
    }

    //从服务端获取随机条码
    private void getBarcodeData() {
        LogUtils.d("分类名称 id = " + typeid);
        // The request runs on an IO thread, and the result comes back on the main thread so the
        // barcode EditText can be written directly.
        RetrofitApi.getBarcode(typeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        try {
                            // The response body can be read only once. An empty body leaves the
                            // barcode field unchanged, and a parse error is only logged.
                            String responseData = data.string();
                            LogUtils.d("随机条码--" + responseData);
                            if (!TextUtils.isEmpty(responseData)) {
                                BarcodeBean barcodeBean = new Gson().fromJson(responseData, BarcodeBean.class);
                                et_goods_barcode.setText(barcodeBean.getData());
                                LogUtils.d("随机条码++" + barcodeBean.getData());
                            }

                        } catch (Exception e) {
                            LogUtils.d("随机条码异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Every kind of failure ends in the same toast, whether it is an unknown
                        // host, a refused connection or a timeout.
                        String message = e.toString();
                        if (e instanceof UnknownHostException) {
                        }
                        boolean isSocketTimeoutException = e instanceof ConnectException | e instanceof SocketTimeoutException;
                        if (isSocketTimeoutException) {
                        }
                        ToastUtils.showMessage("条码生成失败");
                    }

                });
    }


    private void getPluCode() {
        // Same request-and-parse flow as getBarcodeData, but no category id is sent. The returned
        // code also goes into the barcode field.
        RetrofitApi.getPluCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ByCloudObserver<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody data) {
                    try {
                        String responseData = data.string();
                        LogUtils.d("随机条码--" + responseData);
                        if (!TextUtils.isEmpty(responseData)) {
                            BarcodeBean barcodeBean = new Gson().fromJson(responseData, BarcodeBean.class);
                            et_goods_barcode.setText(barcodeBean.getData());
                            LogUtils.d("随机条码++" + barcodeBean.getData());
                        }

                    } catch (Exception e) {
                        LogUtils.d("随机条码异常" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    String message = e.toString();
                    if (e instanceof UnknownHostException) {
                    }
                    boolean isSocketTimeoutException = e instanceof ConnectException | e instanceof SocketTimeoutException;
                    if (isSocketTimeoutException) {
                    }
                }

            });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the drop-down layout is handled. The list is the activity's unit list, the same one
        // checked before the popup opens.
        if (layoutResId == R.layout.popup_barcode_cheng_down) {
            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(context));
            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter(context, context.getUnitList());
            rv_barcode_cheng_down.setAdapter(popupMemberSexAdapter);
            // popUnit is assigned once showPopupWindow returns, and this listener runs only on a
            // later item click, so popUnit is already set here.
            popupMemberSexAdapter.setOnItemClickListener((content, position) -> {
                tv_select_unit.setText(content);
                // The tag keeps the picked position, but clickSure reads only the field's text.
                tv_select_unit.setTag(position);
                popUnit.dismiss();
            });
        }
    }


    /**
     * Required fields are checked in this order: barcode, name, unit, pack count, buying price,
     * retail price. The first empty one shows a toast and returns. Barcode, name and unit are
     * trimmed; Double.parseDouble ignores surrounding spaces, so " 5 " still parses as 5.
     */
    private void clickSure() {
        String barcode = et_goods_barcode.getText().toString().trim();
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showMessage("请输入包装条码");
            return;
        }

        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessage("请输入包装名称");
            return;
        }

        String unit = tv_select_unit.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            ToastUtils.showMessage("请选择包装单位");
            return;
        }

        String pack_num = et_pkg_num.getText().toString();
        if (TextUtils.isEmpty(pack_num)) {
            ToastUtils.showMessage("请输入包装数");
            return;
        }

        String inprice = et_inprice.getText().toString();
        if (TextUtils.isEmpty(inprice)) {
            ToastUtils.showMessage("请输入进价");
            return;
        }

        String sellprice = et_sellprice.getText().toString();
        if (TextUtils.isEmpty(sellprice)) {
            ToastUtils.showMessage("请输入零售价");
            return;
        }

        // Everything below, including the upload, runs only when a callback is set.
        if (sureCancelCallBack != null) {
            // In edit mode the fields are written into the caller's unitBean step by step. So if
            // the pack count is "abc", the barcode, name, size and unit are already changed before
            // the format toast returns.
            if(type == 0){
                unitBean = new ProductBean();
            }
            unitBean.setBarcode(barcode);
            unitBean.setName(name);
            unitBean.setSize(et_specification.getText().toString().trim());
            unitBean.setUnit(unit);
            // The default of 1 is never kept. Input "2.5" stores 2.5, and input that is not a
            // number shows a toast and stops the save.
            double packagenum = 1;
            try {
                packagenum = Double.parseDouble(pack_num);
                unitBean.setPackagenum(packagenum);
            }catch (NumberFormatException e){
                ToastUtils.showMessage("包装数格式错误");
                return;
            }

            double inpriceNum = 0;
            try {
                 inpriceNum = Double.parseDouble(inprice);
                 unitBean.setInprice(inpriceNum);
            }catch (NumberFormatException e){
                ToastUtils.showMessage("进货价格式错误");
                return;
            }

            double sellpriceNum = 0;
            try {
                sellpriceNum = Double.parseDouble(sellprice);
                unitBean.setSellprice(sellpriceNum);
            }catch (NumberFormatException e){
                ToastUtils.showMessage("销售价格式错误");
                return;
            }
            // The unit takes its category from the base product. Item type 6 and sell flag 1 are
            // fixed values for every unit saved here.
            unitBean.setTypename(goodsbean.getTypename());
            unitBean.setTypeid(goodsbean.getTypeid());
            unitBean.setItemtype(6);
            unitBean.setSellflag(1);

            // For the optional prices, an empty field leaves the bean's value as it was. In edit
            // mode, clearing the delivery price keeps the old price and does not reset it to 0.
            double minsellprice = 0;
            String minsellpriceStr = et_send_price.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(minsellpriceStr)) {
                    minsellprice = Double.parseDouble(minsellpriceStr);
                    unitBean.setMinsellprice(minsellprice);
                }
            }catch (NumberFormatException e){
                ToastUtils.showMessage("配送价格式错误");
                return;
            }


            double mPrice1 = 0;
            String mPrice1Str = et_member_price.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(mPrice1Str)) {
                    mPrice1 = Double.parseDouble(mPrice1Str);
                    unitBean.setMprice1(mPrice1);
                }
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("会员价1格式错误");
                return;
            }

            double mPrice2 = 0;
            String mPrice2Str = et_member_price_two.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(mPrice2Str)) {
                    mPrice2 = Double.parseDouble(mPrice2Str);
                    unitBean.setMprice2(mPrice2);
                }
            }catch (NumberFormatException e){
                ToastUtils.showMessage("会员价2格式错误");
                return;
            }

            double mPrice3 = 0;
            String mPrice3Str = et_member_price_three.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(mPrice3Str)) {
                    mPrice3 = Double.parseDouble(mPrice3Str);
                    unitBean.setMprice3(mPrice3);
                }
            }catch (NumberFormatException e){
                ToastUtils.showMessage("会员价3格式错误");
                return;
            }

            double pfprice1 = 0;
            String pfprice1Str = et_trade_price.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(pfprice1Str)) {
                    pfprice1 = Double.parseDouble(pfprice1Str);
                    unitBean.setPfprice1(pfprice1);
                }
            }catch (NumberFormatException e){
                ToastUtils.showMessage("批发价格式错误");
                return;
            }

            double pfprice2 = 0;
            String pfprice2Str = et_trade_price_two.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(pfprice2Str)) {
                    pfprice2 = Double.parseDouble(pfprice2Str);
                    unitBean.setPfprice2(pfprice2);
                }
            }catch (NumberFormatException e){
                ToastUtils.showMessage("批发价2格式错误");
                return;
            }

            double pfprice3 = 0;
            String pfprice3Str = et_trade_price_three.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(pfprice3Str)) {
                    pfprice3 = Double.parseDouble(pfprice3Str);
                    unitBean.setPfprice3(pfprice3);
                }
            }catch (NumberFormatException e){
                ToastUtils.showMessage("批发价3格式错误");
                return;
            }

            // The package list holds a single entry that describes the base product, not the new
            // unit. Only packageflag comes from this form. fastjson turns the list into the string
            // stored as Packpage.
            ArrayList<PackpageInfo> packageList = new ArrayList<>();
            PackpageInfo info = new PackpageInfo();
            info.setPackageid(goodsbean.getProductid());
            info.setBarcode(goodsbean.getBarcode());
            info.setName(goodsbean.getName());
            info.setUnit(goodsbean.getUnit());
            info.setSizename(goodsbean.getSizename());
            // Joining to an empty string turns the base product's pack count into text, the form
            // PackpageInfo takes here.
            info.setPackagenum(goodsbean.getPackagenum() + "");
            info.setBzsellprice(goodsbean.getSellprice());
            info.setPackageflag(cb_m_unit.isChecked() ? "1" : "0");
            info.setPtype(6);
            packageList.add(info);
            String packageJson = JSON.toJSONString(packageList);

            unitBean.setVendorid(goodsbean.getVendorid());
            unitBean.setVendorname(goodsbean.getVendorname());
            unitBean.setTypeid(goodsbean.getTypeid());
            unitBean.setTypename(goodsbean.getTypename());
            // The unit's packageid is set to the base product's id. This links the unit to the
            // product it packs.
            unitBean.setPackageid(goodsbean.getProductid());
            unitBean.setPackpage(packageJson);

            LogUtils.e("goodsbean = " + goodsbean.toString());
            LogUtils.e("unitBean = " + unitBean.toString());
            // Add mode sends an empty productid. Edit mode sends the unit's own productid, so the
            // existing record is the one changed.
            if(type == 0){
                uploadTheNewProduct(unitBean, "");
            }else{
                uploadTheNewProduct(unitBean, unitBean.getProductid());
            }
        }
    }

    /**
     * A new OkHttp client and Retrofit instance are built on every save, using the base URL
     * currently held in SpHelpUtils. A changed server address therefore takes effect on the next
     * save.
     */
    private void uploadTheNewProduct(ProductBean productInfo, String productid) {
        context.showCustomDialog("保存中...");
        WriteErrorLogUtils.writeErrorLog(null, "AddGoodsUnitDialog", "uploadTheNewProduct()", "开始上传商品。。。");

        String versionCode = "" + DeviceUtil.getAppVersionCode(BYCMApplication.getContext());
        // The app version code and the fixed android type "2" are sent as their own request
        // fields.
        String androidType = "2";
        LogUtils.d("包装单位新增商品 = " + productInfo.toString());

        // 初始化Retrofit
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetInterceptor())
                .addInterceptor(LogInterceptor.getLogInterceptor())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SpHelpUtils.getCurrentUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();


        APIFunction request = retrofit.create(APIFunction.class);
        // This list is used only for the log line below. It follows the argument order of
        // newAddProduct3, so keep the two in step when arguments change.
        ArrayList<String> list = new ArrayList<>();
        list.add("id = " + productInfo.getId());
        list.add("productid = " + productid);
        list.add("Packageid = " + unitBean.getPackageid());
        list.add("Home = " + productInfo.getHome());
        list.add("Barcode = " + productInfo.getBarcode());
        list.add("Brandname = " + productInfo.getBrandname());
        list.add("Typename = " + productInfo.getTypename());
        list.add("Selltype = " + productInfo.getSelltype());
        list.add("Deducttype = " + productInfo.getDeducttype());
        list.add("Deductvalue = " + productInfo.getDeductvalue());
        list.add("Vendorname = " + productInfo.getVendorname());
        list.add("Inprice = " + productInfo.getInprice());
        list.add("Mprice1 = " + productInfo.getMprice1());
        list.add("Mprice2 = " + productInfo.getMprice2());
        list.add("Mprice3 = " + productInfo.getMprice3());
        list.add("Minsellprice = " + productInfo.getMinsellprice());
        list.add("Batchqty = " + productInfo.getBatchqty());
        list.add("Pfprice1 = " + productInfo.getPfprice1());
        list.add("Pfprice2 = " + productInfo.getPfprice2());
        list.add("Pfprice3 = " + productInfo.getPfprice3());
        list.add("Pricetype = " + productInfo.getPricetype());
        list.add("Name = " + productInfo.getName());
        list.add("Qty = " + productInfo.getQty());
        list.add("Sellprice = " + productInfo.getSellprice());
        list.add("Code = " + productInfo.getCode());
        list.add("Psprice = " + productInfo.getPsprice());
        list.add("Unit = " + productInfo.getUnit());
        list.add("Size = " + productInfo.getSize());
        list.add("Changepriceflag = " + productInfo.getChangepriceflag());
        list.add("Dscflag = " + productInfo.getDscflag());
        list.add("Presentflag = " + productInfo.getPresentflag());
        list.add("Sellflag = " + productInfo.getSellflag());
        list.add("Stockflag = " + productInfo.getStockflag());
        list.add("tPromotionflag = " + productInfo.getPromotionflag());
        list.add("Typeid = " + productInfo.getTypeid());
        list.add("Itemtype = " + productInfo.getItemtype());
        list.add("Vendorid = " + productInfo.getVendorid());
        // The plain "0" entries stand for the fixed 0 and "0" arguments in the call below.
        list.add("0");
        list.add("Itemstatus = " + productInfo.getItemstatus());
        list.add("Colorgroupid = " + productInfo.getColorgroupid());
        list.add("Sizegroupid = " + productInfo.getSizegroupid());
        list.add("Initstorage = " + productInfo.getInitstorage());
        list.add("0");
        list.add("Imageurl = " + productInfo.getImageurl());
        list.add("versionCode = " + versionCode);
        list.add("androidtype = " + androidType);
        list.add("Validday = " + productInfo.getValidday());
        list.add("Maxstock = " + productInfo.getMaxstock());
        list.add("Minstock = " + productInfo.getMinstock());
        list.add("Grossrate = " + productInfo.getGrossrate());
        list.add("Pointflag = " + productInfo.getPointflag());
        list.add("Snflag = " + productInfo.getSnflag());
        list.add("Packpage = " + productInfo.getPackpage());
        list.add("Codes = " + productInfo.getCodes());
        list.add("Sizedata = " + productInfo.getSizedata());
        list.add("Zhxx = " + productInfo.getZhxx());
        list.add("Tjdbxx = " + productInfo.getTjdbxx());
        list.add("Ylsz = " + productInfo.getYlsz());

        LogUtils.e("打印list = " + list);
        // Arguments are positional: packageid is read from unitBean, not productInfo. Deductvalue
        // and vendorid are passed as text. Three empty strings, a fixed 0 and a fixed "0" are
        // always sent in their slots.
        request.newAddProduct3(productInfo.getId(),
                productid,
                unitBean.getPackageid(),
                productInfo.getHome(),
                productInfo.getBarcode(),
                productInfo.getBrandname(),
                productInfo.getTypename(),
                productInfo.getSelltype(),
                productInfo.getDeducttype(),
                "" + productInfo.getDeductvalue(),
                productInfo.getVendorname(),
                productInfo.getInprice(),
                productInfo.getMprice1(),
                productInfo.getMprice2(),
                productInfo.getMprice3(),
                productInfo.getMinsellprice(),
                productInfo.getBatchqty(),
                productInfo.getPfprice1(),
                productInfo.getPfprice2(),
                productInfo.getPfprice3(),
                productInfo.getPricetype(),
                productInfo.getName(),
                productInfo.getQty(),
                productInfo.getSellprice(),
                productInfo.getCode(),
                productInfo.getPsprice(),
                productInfo.getUnit(),
                productInfo.getSize(),
                productInfo.getChangepriceflag(),
                productInfo.getDscflag(),
                productInfo.getPresentflag(),
                productInfo.getSellflag(),
                productInfo.getStockflag(),
                productInfo.getPromotionflag(),
                productInfo.getTypeid(),
                "",
                "",
                "",
                productInfo.getItemtype(),
                productInfo.getVendorid() + "",
                0,
                productInfo.getItemstatus(),
                productInfo.getColorgroupid(),
                productInfo.getSizegroupid(),
                productInfo.getInitstorage(),
                "0",
                productInfo.getImageurl(),
                versionCode,
                androidType,
                productInfo.getValidday(),
                productInfo.getMaxstock(),
                productInfo.getMinstock(),
                productInfo.getGrossrate(),
                productInfo.getPointflag(),
                productInfo.getSnflag(),
                productInfo.getPackpage(),
                productInfo.getCodes(),
                productInfo.getSizedata(),
                productInfo.getZhxx(),
                productInfo.getTjdbxx(),
                productInfo.getYlsz())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean responseData) {
                        // The progress dialog and this dialog close before the return code is
                        // checked, so the form closes even when the server rejects the save.
                        context.dismissCustomDialog();
                        //商品上传完成
                        dismiss();
                        try {
                            // Return code 0 means success. The size list is refreshed and the
                            // product is fetched again by the saved barcode. The success alert is
                            // shown at once and does not wait for that fetch to finish.
                            if (responseData.getRetcode() == 0) {
                                //上传商品成功，更新sizet
                                RabbitMqUtil.getSizetList();
                                //重新获取该条码的商品信息并回调
                                RabbitMqUtil.getProductList(productInfo.getBarcode(), new SureCancelCallBack<ProductBean>() {
                                    @Override
                                    public void sure(ProductBean result) {
                                        //取得最新商品信息，返回更新商品列表
                                        LogUtils.e("返回的商品信息 = " + result.toString());
                                        // Only edits mark the returned product with the index from
                                        // setChageIndex.
                                        if (type == 1) {
                                            result.setUnitIndex(index);
                                        }
                                        // The callback was non-null when clickSure started the
                                        // upload, and it is read again here when the fetch result
                                        // arrives.
                                        sureCancelCallBack.sure(result);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                                showAlertRightDialog(context, responseData.getRetmsg());
                            } else {
                                showAlertErrorDialog(context, responseData.getRetmsg());
                            }
                        } catch (Exception ex) {
                            // Any exception thrown in the success branch is shown as an error
                            // alert with its message.
                            showAlertErrorDialog(context, ex.getMessage());
                        }
                        // The server message is written to the error log whatever the return code
                        // was.
                        WriteErrorLogUtils.writeErrorLog(null, "AddGoodsUnitDialog", "uploadTheNewProduct()", responseData.getRetmsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.d("保存商品失败：" + e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(e, "AddGoodsUnitDialog", "uploadTheNewProduct()", e.getMessage());
                        showAlertErrorDialog(context, e.getMessage());
                        context.dismissCustomDialog();
                    }
                });
    }


    //下拉列表打开时显示向上箭头
    private void setImageUp(TextView tv_type_name) {
        if (tv_type_name != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its natural size first. Without them the arrow would not appear.
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_type_name.setCompoundDrawables(null, null, drawable, null);
        }
    }

    //下拉列表关闭时显示向下箭头
    private void setImageDown(TextView tv_type_name) {
        if (tv_type_name != null) {
            // Same bounds step as setImageUp, using the down arrow shown while the list is closed.
            Drawable drawable2 = ContextCompat.getDrawable(context, R.mipmap.arrow_down);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tv_type_name.setCompoundDrawables(null, null, drawable2, null);
        }
    }

    /**
     * 显示popupWindow
     */
    public PopupWindow showPopupWindow(TextView tv_type_name) {
        //设置contentView
        PopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(tv_type_name.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // The arrow is reset on every way the popup can close: an item pick, a touch outside, or a
        // dismiss from code.
        popupWindow.setOnDismissListener(() -> {
            setImageDown(tv_type_name);
        });
        // The popup is returned without being shown. The caller shows it with showAsDropDown.
        return popupWindow;
    }


    private void test() {
    }
}
