/*
 * Runs a form screen that creates a product from a barcode passed in under the intent extra
 * "data", then returns the saved product to the caller. A 13-character barcode first triggers a
 * remote lookup whose result prefills the fields. Categories come from the local database and
 * units from the server, each shown in a dropdown inflated once from a ViewStub. When the
 * price-rate setting is on, a text watcher derives the other prices from the in price or the sell
 * price. On submit the fields are validated and sent to editProduct, and the returned ids are
 * copied into the ProductBean that goes back with RESULT_CODE.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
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
import com.jalrevo.cloudsalebos.adapter.ProductCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.ProductUnitAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.CnProductCodeBean;
import com.jalrevo.cloudsalebos.bean.CnProductRepertory;
import com.jalrevo.cloudsalebos.bean.NewProductBean;
import com.jalrevo.cloudsalebos.bean.ProductBrandRootBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Each network and database subscription here is bound to the DESTROY event, so no callback
 * reaches the views after the screen is gone.
 */
public class NewProductActivity extends BaseActivity {

    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.iv_unit_arrow)
    ImageView ivUnitArrow;
    @BindView(R.id.et_spec)
    EditText etSpec;
    @BindView(R.id.et_in_price)
    EditText etInPrice;
    @BindView(R.id.et_sell_price)
    EditText etSellPrice;
    @BindView(R.id.et_member_price)
    EditText etMemberPrice;
    @BindView(R.id.et_storage)
    EditText etStorage;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.et_product_code)
    EditText etProductCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.ll_category_item)
    LinearLayout llCategoryItem;
    LinearLayout llUnit;
    @BindView(R.id.ll_unit_item)
    LinearLayout llUnitItem;
    @BindView(R.id.tv_category)
    TextView tvCategory;

    /**
     * Set only when the user picks an entry in the category dropdown. It stays null when the
     * category text came from barcode prefill, and is passed on unchanged to getProductBean.
     */
    private String categoryId;
    /**
     * Null until the unit request succeeds. An empty list makes clickUnit show a prompt instead of
     * a dropdown.
     */
    private List<ProductBrandRootBean.ProductUnitBean> unitList;
    /**
     * Becomes true on the first successful unit response, whatever its retcode. After that
     * clickUnit only toggles the dropdown and never requests units again.
     */
    private boolean unitFlag;
    /**
     * Category dropdown inflated from vsCategory, and null until first shown. A ViewStub inflates
     * only once, so this reference is checked before any inflate.
     */
    private View inflate;
    /**
     * Unit dropdown inflated from vsUnit, following the same once-only rule as inflate.
     */
    private View inflateUnit;
    @BindView(R.id.vs_category)
    ViewStub vsCategory;
    @BindView(R.id.vs_unit)
    ViewStub vsUnit;

    /**
     * Result code used by setResult(ProductBean); the caller's onActivityResult should check for
     * this value.
     */
    public final static int RESULT_CODE = 48;
    // 条码
    private String code;
    //添加商品时，自动填充数据
    private ProductBean smallBean;
    private boolean addProductCanAddPriceRate;//开关是否开启
    //商品售价、批发价、会员价，都按进货价来计算，则返回的值为true
    private boolean addPriceRateByInPrice;
    /**
     * Derived by the rate watcher and never shown in a field. It is sent as pfprice1, stays 0 when
     * the rate feature is off, and is reset to 0 whenever parsing in the watcher fails.
     */
    private double pfPrice;//批发价

    /**
     * Puts the barcode under "data", the key initIntentData reads. The created product comes back
     * through the caller's onActivityResult with the given request code.
     */
    public static void startActivity(BaseActivity activity, String code, int requestCode) {
        Intent intent = new Intent(activity, NewProductActivity.class);
        intent.putExtra("data", code);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_product);
        // Views must be bound before initViews writes the barcode into etProductCode.
        ButterKnife.bind(this);
        // Has to run before initViews, which needs code. initListener in turn needs the rate flags
        // that initViews reads.
        initIntentData();
        initViews();
        initListener();
        // Runs last so the asynchronous prefill lands on a fully wired form, rate watchers
        // included.
        getProduct();
    }

    private void initIntentData() {
        if (getIntent() != null) {
            code = getIntent().getStringExtra("data");
        }
    }

    private void getProduct() {
        // Only a code of exactly 13 characters starts a lookup. A 12-character or empty code
        // leaves the form for manual entry.
        if (TextUtils.isEmpty(code) || code.length() != 13) {
            return;
        }
        getProductInfo();
    }

    /**
     * 根据条码获取商品信息
     */
    private void getProductInfo() {
        // Keeps the first 10 digits of the millisecond clock, which for a 13-digit value is whole
        // seconds. The same string goes into the signature and the request.
        String tampstr = "" + (System.currentTimeMillis());
        final String timestamp = tampstr.substring(0, 10);
        String vendorId = SpHelpUtils.getCurrentStoreSpId();
        String store_code = "1";
        // The token is the MD5 of the store id. The signature hashes the barcode joined with the
        // timestamp, so both must match what is sent.
        String token = StringUtils.md5(vendorId);
        String signature = StringUtils.md5(code + timestamp);
        String core_version = "";
        RetrofitApi.getApi().getProductInfoByCode(vendorId, store_code, code, token, signature, timestamp, core_version, "APP_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CnProductRepertory>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<CnProductRepertory>() {
                    @Override
                    public void onSuccess(CnProductRepertory response) {
                        if (response != null) {
                            // The payload is a string with text around a JSON object. The steps
                            // below cut from the first '{' to the last '}' inclusive. For example,
                            // data = cb({"a":1}); gives index1 = 3 and data1 = {"a":1}); with
                            // index2 = 6, so lastData = {"a":1}.
                            String data = response.getData();
                            try {
                                // With no '{', indexOf returns -1 and substring throws; a null
                                // data throws too. Both are caught below and leave the form
                                // unfilled.
                                int index1 = data.indexOf("{");
                                LogUtils.d("index1---->>>" + index1);
                                int length = data.length();
                                LogUtils.d("length---->>>" + length);
                                String data1 = data.substring(index1, length);
                                LogUtils.d("data1---->>>" + data1);
                                int index2 = data1.lastIndexOf("}");
                                LogUtils.d("index2---->>>" + index2);
                                String lastData = data1.substring(0, index2 + 1);
                                LogUtils.d("---->>>" + lastData);
                                CnProductCodeBean cnProductCodeBean = new Gson().fromJson(lastData, CnProductCodeBean.class);
                                if (cnProductCodeBean != null) {
                                    // smallBean is built from the parsed lookup plus the barcode,
                                    // and showProductInfo reads only this field.
                                    smallBean = ConversionBeanUtils.codeBean2ProductResultBean(cnProductCodeBean, code);
                                    showProductInfo();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A failed lookup is ignored, so the user just fills the form by hand.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Field order matters when a rate watcher is registered. Each setText on the watched price
     * field fires it, and any field written afterwards overwrites what it derived. For example,
     * etMemberPrice is set to 0 last, so no derived member price survives prefill, while pfPrice
     * has no field and keeps its derived value. Storage is always reset to 0; address and barcode
     * are left alone.
     */
    private void showProductInfo() {
        tvCategory.setText(ToolsUtils.setTextViewContent(smallBean.getTypename()));
        etInPrice.setText("" + UIUtils.getEndPrice(smallBean.getInprice()));
        etStorage.setText("" + 0);
        etProductName.setText(smallBean.getName());
        etSellPrice.setText("" + UIUtils.getEndPrice(smallBean.getSellprice()));
        etSpec.setText(ToolsUtils.setTextViewContent(smallBean.getSize()));
        etUnit.setText(ToolsUtils.setTextViewContent(smallBean.getUnit()));
        etMemberPrice.setText("" + 0);
    }

    private void initViews() {
        etProductCode.setText(code);
        // Puts the cursor after the barcode so typing appends to it.
        etProductCode.setSelection(code.length());
        // Both rate settings are read once here, so a change to them takes effect only on a new
        // screen.
        addProductCanAddPriceRate = SpHelpUtils.addProductCanAddPriceRate();
        addPriceRateByInPrice = SpHelpUtils.addPriceRateCreateMethod();
    }

    private void initListener() {
        // Focus moving onto or off any of these fields closes whichever dropdown is open, so the
        // lists never cover a field being edited.
        setEditTextListener(etProductCode, etStorage, etMemberPrice, etSellPrice,
                etProductName, etAddress, etInPrice, etSpec, etUnit);
        // A tap on the background outside the fields closes any open dropdown.
        rlRoot.setOnClickListener(v -> hidePop());
        if (addProductCanAddPriceRate) {
            executeAddPriceRate();
        }
    }

    /**
     * 自动填充批发价、零售价、会员价
     */
    private void executeAddPriceRate() {
        // Each rate is a percentage string and is divided by 100 before use. With a sell rate of
        // "150", an in price of 10 gives multiply(10, 1.5) as the sell price.
        final String addPriceRateSell = SpHelpUtils.getAddPriceRateSell();
        final String addPriceRatePF = SpHelpUtils.getAddPriceRatePF();
        final String addPriceRateMember = SpHelpUtils.getAddPriceRateMember();
        final String addPriceRateInPrice = SpHelpUtils.getAddPriceRateInPrice();
        // In-price mode watches etInPrice and derives sell, wholesale and member prices, ignoring
        // the in-price rate. The other mode watches etSellPrice and derives in, wholesale and
        // member prices, ignoring the sell rate. The two modes never both register, so one
        // watcher's writes never fire the other. No watcher is added if every relevant rate is
        // blank.
        if (addPriceRateByInPrice) {
            if (StringUtils.isNotBlank(addPriceRateSell) ||
                    StringUtils.isNotBlank(addPriceRatePF) ||
                    StringUtils.isNotBlank(addPriceRateMember)) {
                etInPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Text that does not parse, such as an empty field after deleting
                            // everything, jumps to the catch. That zeroes pfPrice and leaves the
                            // other fields at their last values.
                            double inPriceDouble = Double.parseDouble(s.toString());
                            if (StringUtils.isNotBlank(addPriceRateSell)) {
                                // A non-numeric rate string throws here or below. Fields derived
                                // before the failing rate keep their new values.
                                etSellPrice.setText(String.valueOf(CalcUtils.multiply(inPriceDouble, Double.parseDouble(addPriceRateSell) / 100)));
                            }
                            if (StringUtils.isNotBlank(addPriceRatePF)) {
                                pfPrice = CalcUtils.multiply(inPriceDouble, Double.parseDouble(addPriceRatePF) / 100);
                            }
                            if (StringUtils.isNotBlank(addPriceRateMember)) {
                                etMemberPrice.setText(String.valueOf(CalcUtils.multiply(inPriceDouble, Double.parseDouble(addPriceRateMember) / 100)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            pfPrice = 0;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        } else {
            if (StringUtils.isNotBlank(addPriceRateInPrice) ||
                    StringUtils.isNotBlank(addPriceRatePF) ||
                    StringUtils.isNotBlank(addPriceRateMember)) {
                etSellPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Runs on each keystroke in the sell price. Deleting it to empty gives
                            // a parse failure, which zeroes pfPrice and leaves the in and member
                            // prices unchanged.
                            double sellPriceDouble = Double.parseDouble(s.toString());
                            if (StringUtils.isNotBlank(addPriceRateInPrice)) {
                                // The in and member prices in this mode go through multiplyV2,
                                // while the wholesale price below uses multiply.
                                etInPrice.setText(String.valueOf(CalcUtils.multiplyV2(sellPriceDouble, Double.parseDouble(addPriceRateInPrice) / 100)));
                            }
                            if (StringUtils.isNotBlank(addPriceRatePF)) {
                                pfPrice = CalcUtils.multiply(sellPriceDouble, Double.parseDouble(addPriceRatePF) / 100);
                            }
                            if (StringUtils.isNotBlank(addPriceRateMember)) {
                                etMemberPrice.setText(String.valueOf(CalcUtils.multiplyV2(sellPriceDouble, Double.parseDouble(addPriceRateMember) / 100)));
                            }
                        } catch (Exception e) {
                            pfPrice = 0;
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
    }

    /**
     * Each given field gets the same focus listener that closes the dropdowns.
     */
    private void setEditTextListener(EditText... editText) {
        for (EditText text : editText) {
            text.setOnFocusChangeListener((v, hasFocus) -> hidePop());
        }
    }

    /**
     * Only hides the dropdowns and never drops their views, so later clicks can show them again
     * without another inflate.
     */
    private void hidePop() {
        if (null != inflate && inflate.getVisibility() == View.VISIBLE) {
            inflate.setVisibility(View.GONE);
        }
        if (null != inflateUnit && inflateUnit.getVisibility() == View.VISIBLE) {
            inflateUnit.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel and close both finish without setting a result, so the caller gets its default result
     * and no product.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.iv_close, R.id.iv_unit_arrow, R.id.ll_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_category://商品分类
                clickCategory();
                break;
            case R.id.bt_cancel:
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.iv_unit_arrow://单位
                clickUnit();
                break;
        }
    }

    /**
     * Also reached by the Enter key through dispatchKeyEvent. The checks run in order, and the
     * first failure shows a dialog and stops. The barcode is re-read from the field, so the user's
     * edits replace the code passed in.
     */
    private void clickSure() {
        code = etProductCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品条码不能为空");
            return;
        }
        String categoryName = tvCategory.getText().toString().trim();
        if (TextUtils.isEmpty(categoryName)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品所属分类不能为空");
            return;
        }
        String productName = etProductName.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品名称不能为空");
            return;
        }
        String unit = etUnit.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品单位不能为空");
            return;
        }
        String sellPrice = etSellPrice.getText().toString().trim();
        double sellPriceDouble;
        try {
            sellPriceDouble = Double.parseDouble(sellPrice);
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的零售价");
            return;
        }
        // Sell price must parse and be non-zero, so "0" and "0.00" are rejected while a negative
        // value passes.
        if (sellPriceDouble == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入零售价");
            return;
        }

        double inPriceDouble;
        try {
            // In price, member price and storage must parse but may be 0; an empty field fails
            // here. Prefill writes "0" into member price and storage, so those pass untouched.
            inPriceDouble = Double.parseDouble(etInPrice.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的进货价");
            return;
        }
        double memberPriceDouble;
        try {
            memberPriceDouble = Double.parseDouble(etMemberPrice.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的会员价1");
            return;
        }
        double storageDouble;
        try {
            storageDouble = Double.parseDouble(etStorage.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的期初库存");
            return;
        }
        // The progress dialog appears only after every check passes. Both upload callbacks dismiss
        // it.
        showCustomDialog("新增商品中...");
        uploadTheNewProduct(code, categoryName, sellPriceDouble, productName, inPriceDouble, memberPriceDouble, storageDouble);
    }

    private void uploadTheNewProduct(String code, String categoryName, double sellPriceDouble, String productName, double inPriceDouble, double memberPriceDouble, double storageDouble) {
        // The category is sent both by the visible name and by categoryId, which may still be
        // null. Address, unit and spec are read straight from their fields.
        ProductBean bean = ConversionBeanUtils.getProductBean(code, categoryName, sellPriceDouble,
                inPriceDouble, memberPriceDouble, storageDouble, etAddress.getText().toString().trim(),
                etUnit.getText().toString().trim(), etSpec.getText().toString().trim(),
                categoryId, productName, 0, null);
        // Sets the wholesale price from the rate watcher, or 0 when no rate applied.
        bean.setPfprice1(pfPrice);
        // The app's version code, as a string, is sent as the applydataversion argument.
        String applydataversion = "" + DeviceUtil.getAppVersionCode(BYCMApplication.getContext());
        // The arguments are positional and must follow the order of the editProduct declaration.
        // The literal values between the bean getters are passed as they are.
        RetrofitApi.getApi().editProduct(
                bean.getProductid(), bean.getHome(), bean.getBarcode(),
                bean.getBrandname(), bean.getTypename(), bean.getSelltype(),
                bean.getDeducttype(), "" + bean.getDeductvalue(), bean.getVendorname(),
                bean.getInprice(), bean.getMprice1(), bean.getMprice2(), bean.getMprice3(),
                bean.getMinsellprice(), bean.getBatchqty(), bean.getPfprice1(), bean.getPfprice2(),
                bean.getPfprice3(), bean.getPricetype(), bean.getName(),
                bean.getQty(), bean.getSellprice(), bean.getCode(), bean.getPsprice(),
                bean.getUnit(), bean.getSize(), bean.getChangepriceflag(),
                bean.getDscflag(), bean.getPresentflag(), bean.getSellflag(),
                bean.getStockflag(), bean.getPromotionflag(), bean.getTypeid(),
                null, null, null, null, 1, "00000000000000000000",
                0, bean.getItemstatus(), bean.getColorgroupid(),
                bean.getSizegroupid(), bean.getInitstorage(), "0",
                bean.getImageurl(), applydataversion, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        // The TypeToken carries the full generic type so Gson can build
                        // RootDataBean<NewProductBean>, and "新增失败" is the failure text handed to
                        // the helper. A null result skips straight to dismissing the dialog.
                        RootDataBean<NewProductBean> dataBean = (RootDataBean<NewProductBean>) ResponseBodyUtils.disposeResponseBody(response,
                                new TypeToken<RootDataBean<NewProductBean>>() {
                                }.getType(), "新增失败", true);
                        if (dataBean != null) {
                            // Retcode 0 means the product was created. Any other code shows the
                            // server's message and keeps the form open for another try.
                            if (dataBean.getRetcode() == 0) {
                                ToastUtils.showMessage("新增成功");
                                NewProductBean newProductBean = dataBean.getData();
                                if (newProductBean != null) {
                                    // Copies the server-assigned id, product id, help code and
                                    // timestamps into the bean, so the caller receives the stored
                                    // record and not just the form values.
                                    bean.setId(newProductBean.getData().getId());
                                    bean.setProductid(newProductBean.getData().getProductid());
                                    bean.setHelpcode(newProductBean.getData().getHelpcode());
                                    bean.setCreatetime(newProductBean.getData().getCreatetime());
                                    bean.setUpdatetime(newProductBean.getData().getUpdatetime());
                                    // When the stored applynewproflag preference equals "1", the
                                    // returned bean gets status 2.
                                    if (StringUtils.isEquals((String) SharedPreferencesUtils.get("applynewproflag", "0"), "1")) {
                                        bean.setStatus(2);
                                    }
                                    // Finishes the screen. If the response data is null, the
                                    // success toast still shows but the form stays open.
                                    setResult(bean);
                                }
                            } else {
                                ToastUtils.showMessage(dataBean.getRetmsg());
                            }
                        }
                        // Runs after setResult as well, so the progress dialog closes even while
                        // the activity is finishing.
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        //新增失败
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "新增失败，请稍后重试");
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Overload that wraps the bean under the same "data" key used for the barcode on the way in,
     * sets RESULT_CODE, and closes the screen.
     */
    private void setResult(ProductBean bean) {
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(RESULT_CODE, intent);
        finish();
    }

    private void clickUnit() {
        // Closes the category dropdown first so only one list is open at a time.
        if (inflate != null && inflate.getVisibility() == View.VISIBLE) {
            inflate.setVisibility(View.GONE);
        }
        if (unitFlag) {
            // An empty server list means there is nothing to pick, so the user is told to type a
            // unit. A null list, after a non-zero retcode, falls through, and with no inflated
            // view the click does nothing.
            if (unitList != null && unitList.size() == 0) {
                //暂没有单位可选，请输入单位
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "暂没有单位可选，请输入单位");
                return;
            }
            if (inflateUnit != null) {
                if (inflateUnit.getVisibility() == View.VISIBLE) {
                    inflateUnit.setVisibility(View.GONE);
                } else {
                    inflateUnit.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Units are fetched only until one request succeeds; after that this branch is not
            // taken.
            getUnitList();
        }
    }

    private void getUnitList() {
        showCustomDialog("获取商品单位中...");
        RetrofitApi.getApi().getProductUnitInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<ProductBrandRootBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<ProductBrandRootBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<ProductBrandRootBean> response) {
                        // Set before the retcode check, so even a rejected response stops later
                        // clicks from refetching.
                        unitFlag = true;
                        if (response != null) {
                            int retcode = response.getRetcode();
                            if (retcode == 0) {
                                ProductBrandRootBean bean = response.getData();
                                unitList = bean.getList();
                                if (unitList != null && unitList.size() > 0) {
                                    // The dropdown opens only for a non-empty list, and this is
                                    // the only call that inflates vsUnit.
                                    showUnitPop();
                                }
                            }
                        }
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissCustomDialog();
                        //获取单位失败，请输入单位
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "获取单位失败，请输入单位");
                    }
                });
    }

    private void showUnitPop() {
        // Matches the dropdown's width to the unit row so it lines up under it. The height is the
        // fixed y100 dimension.
        int w = llUnitItem.getWidth();
        inflateUnit = vsUnit.inflate();
        RelativeLayout.LayoutParams pop_layoutParams = (RelativeLayout.LayoutParams) inflateUnit.getLayoutParams();
        pop_layoutParams.width = w;
        pop_layoutParams.height = UIUtils.getDimens(R.dimen.y100);
        inflateUnit.setLayoutParams(pop_layoutParams);
        RecyclerView recyclerView = inflateUnit.findViewById(R.id.rv_category);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ProductUnitAdapter adapter = new ProductUnitAdapter(this, unitList);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Picking a unit fills the field, puts the cursor at its end and closes the list. The text
        // stays editable, so a typed unit is accepted as well.
        adapter.setOnClickItemListener(bean -> {
            etUnit.setText(bean.getName());
            etUnit.setSelection(bean.getName().length());
            hidePop();
        });
        adapter.notifyDataSetChanged();
    }

    private void clickCategory() {
        // Closes the unit dropdown first so only one list is open at a time.
        if (inflateUnit != null && inflateUnit.getVisibility() == View.VISIBLE) {
            inflateUnit.setVisibility(View.GONE);
        }
        if (inflate != null) {
            if (inflate.getVisibility() == View.VISIBLE) {
                inflate.setVisibility(View.GONE);
            } else {
                inflate.setVisibility(View.VISIBLE);
            }
        } else {
            // Reads every category from the local database on an io thread and hands the list to
            // the main thread. An empty list leaves inflate null, so the next click queries again.
            Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
                emitter.onNext(ProductTypeDaoHelper.queryAll());
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<List<ProductTypeBean>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                        @Override
                        public void onSuccess(List<ProductTypeBean> response) {
                            if (response != null && response.size() > 0) {
                                showPop(response);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {

                        }
                    });
        }
    }

    private void showPop(List<ProductTypeBean> response) {
        // Two quick clicks can start two queries before either finishes. This guard stops the
        // second result from inflating the stub again, which ViewStub does not allow.
        if (inflate != null) {
            return;
        }
        // Matches the dropdown's width to the category row. The height is the same fixed y100
        // dimension as the unit list.
        int w = llCategoryItem.getWidth();
        inflate = vsCategory.inflate();
        RelativeLayout.LayoutParams pop_layoutParams = (RelativeLayout.LayoutParams) inflate.getLayoutParams();
        pop_layoutParams.width = w;
        pop_layoutParams.height = UIUtils.getDimens(R.dimen.y100);
        inflate.setLayoutParams(pop_layoutParams);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_category);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ProductCategoryAdapter adapter = new ProductCategoryAdapter(this, response);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickItemListener(bean -> {
            tvCategory.setText(bean.getName());
            // The only place categoryId is assigned, kept together with the shown name for the
            // upload.
            categoryId = bean.getTypeid();
            hidePop();
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * 提示框
     */
    private void showAlertDialog(int iconRes, String title, String message) {
        // Every validation and failure message goes through this one single-button style dialog.
        TipsDialogV3 dialog = new TipsDialogV3(this, iconRes, title, message, 1, null);
        dialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter pressed anywhere on the screen submits the form. Returning true keeps the key-down
        // from reaching the focused field; the key-up still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
