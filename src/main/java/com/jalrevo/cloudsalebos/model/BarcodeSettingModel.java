/*
 * Holds the option lists for the scale barcode settings screen, and sends or stores the values the
 * user picks. The static block fills the lists once, and getPopWindowList picks one of them by a
 * numeric list type for a popup. postInfo turns the chosen barcode type into its index in
 * listBarcodeNum and sends seven parameters as one merged RxJava stream. It reports through the
 * IBarcodeScale view: showDialog first, then saveParm and dismissDialog on success, or
 * dismissDialog and a toast on failure. save writes the settings to SharedPreferences, and
 * getScaleCodeType turns the saved type index back into the numeric code that the scale download
 * task puts on each product.
 */
package com.jalrevo.cloudsalebos.model;

import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.model.view.IBarcodeScale;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one view, while the option lists and lookups are static and shared by every
 * instance.
 */
public class BarcodeSettingModel extends BaseModel {

    /*秤类型*/
    public static final String BARCODE_SCALE_TYPE_RONG_DA = "容大";
    public static final String BARCODE_SCALE_TYPE_DING_JIAN = "顶尖";
    public static final String BARCODE_SCALE_TYPE_BLS_LPA1560M = "百伦斯-6/15";
    public static final String BARCODE_SCALE_TYPE_ZHONG_KE = "中科";
    public static final String BARCODE_SCALE_TYPE_DA_HUA = "大华TM-F";
    public static final String BARCODE_SCALE_TYPE_TUO_LI_DUO = "托利多";

    /*条码位类型*/
    public static final String BARCODE_WEIGHT_13 = "13位条码（重量）";
    public static final String BARCODE_MONEY_13 = "13位条码（金额）";
    public static final String BARCODE_WEIGHT_MONEY_18 = "18位条码（重量+金额）";
    public static final String BARCODE_UNITPRICE_WEIGHT_18 = "18位条码（单价+重量）";
    public static final String BARCODE_WEIGHT_UNITPRICE_18 = "18位条码（重量+单价）";
    public static final String BARCODE_MONEY_WEIGHT_18 = "18位条码（金额+重量）";


    /**
     * A popup list code matching the cases in getPopWindowList. It is public, static and mutable,
     * so it is shared across the process, and it starts at 1, the barcode-type list.
     */
    public static int POPWINDOW_LIST_TYPE = 1;

    /**
     * Offers three of the six scale-type constants above, in this order.
     */
    public static final List<String> LIST_SCALE_TYPE = new ArrayList<>();

    public static final List<String> LIST_PORT_TYPE = new ArrayList<>();

    /**
     * The position of each entry is the value saved and sent as DigitalScaleBarSelType, and
     * getScaleCodeType reads it back by position, so reordering these adds changes the meaning of
     * stored settings. The order differs from the constant declarations: index 3 is weight+unit
     * price, 4 is money+weight and 5 is unit price+weight.
     */
    public static final List<String> listBarcodeNum = new ArrayList<>(6);
    public static final List<String> listTrueOrFalse = new ArrayList<>(2);
    public static final List<String> listElectronicScaleDown = new ArrayList<>(2);
    public static final List<String> listWeightPlaces = new ArrayList<>(5);
    public static final List<String> listPluCodePlaces = new ArrayList<>(2);
    /**
     * Format samples with one to four decimal places.
     */
    public static final List<String> listWeightOrPriceOrMoney = new ArrayList<>(4);
    public static final List<String> listIsort = new ArrayList<>(9);

    static {

        LIST_SCALE_TYPE.add(BARCODE_SCALE_TYPE_RONG_DA);
        LIST_SCALE_TYPE.add(BARCODE_SCALE_TYPE_DING_JIAN);
        LIST_SCALE_TYPE.add(BARCODE_SCALE_TYPE_DA_HUA);

        LIST_PORT_TYPE.add("TCP");

        listBarcodeNum.add(BARCODE_WEIGHT_13);
        listBarcodeNum.add(BARCODE_MONEY_13);
        listBarcodeNum.add(BARCODE_WEIGHT_MONEY_18);
        listBarcodeNum.add(BARCODE_WEIGHT_UNITPRICE_18);
        listBarcodeNum.add(BARCODE_MONEY_WEIGHT_18);
        listBarcodeNum.add(BARCODE_UNITPRICE_WEIGHT_18);

        listTrueOrFalse.add("否");
        listTrueOrFalse.add("是");

        listElectronicScaleDown.add("停用");
        listElectronicScaleDown.add("启用");

        listWeightPlaces.add("0");
        listWeightPlaces.add("1");
        listWeightPlaces.add("2");
        listWeightPlaces.add("3");
        listWeightPlaces.add("4");

        listPluCodePlaces.add("允许");
        listPluCodePlaces.add("不允许");

        listWeightOrPriceOrMoney.add("1000.0");
        listWeightOrPriceOrMoney.add("100.00");
        listWeightOrPriceOrMoney.add("10.000");
        listWeightOrPriceOrMoney.add("1.0000");

        listIsort.add("16");
        listIsort.add("17");
        listIsort.add("18");
        listIsort.add("19");
        listIsort.add("20");
        listIsort.add("21");
        listIsort.add("22");
        listIsort.add("23");
        listIsort.add("24");
    }


    /**
     * Maps list types 1 to 6 to their lists, and any other value, such as 0 or 7, falls to
     * listIsort. It returns the shared static list itself, so any change a caller makes shows up
     * in every later popup.
     */
    public static List<String> getPopWindowList(int listType) {
        List<String> list;
        switch (listType) {
            case 1:
                list = listBarcodeNum;
                break;
            case 2:
                list = listTrueOrFalse;
                break;
            case 3:
                list = listElectronicScaleDown;
                break;
            case 4:
                list = listWeightPlaces;
                break;
            case 5:
                list = listPluCodePlaces;
                break;
            case 6:
                list = listWeightOrPriceOrMoney;
                break;
            default:
                list = listIsort;
                break;
        }
        return list;
    }

    /**
     * May be null, since each use below is guarded. With null the requests still run, but no
     * dialog or saveParm happens, though a failure still shows its toast.
     */
    private final IBarcodeScale iBarcodeScale;

    public BarcodeSettingModel(IBarcodeScale iBarcodeScale) {
        this.iBarcodeScale = iBarcodeScale;
    }

    /**
     * Covers the raw Observable[] passed to mergeArray below.
     */
    @SuppressWarnings("unchecked")
    public void postInfo(String scaleBarSelType, String scaleBarCodeId, String scaleNumsPrecision,
                         String weight, String money, String price) {

        if (null != iBarcodeScale) {
            iBarcodeScale.showDialog("保存中...");
        }

        // If scaleBarSelType matches no entry, this initial value is what gets sent as
        // DigitalScaleBarSelType.
        String weightPlaces = "";

        // Finds the index by exact equals. For example "18位条码（金额+重量）" sits at position 4, so "4"
        // is sent.
        int lengWeightPlacesList = listBarcodeNum.size();
        for (int i = 0; i < lengWeightPlacesList; i++) {
            if (listBarcodeNum.get(i).equals(scaleBarSelType)) {
                weightPlaces = i + "";
                break;
            }
        }

        // Each setParam call below only builds a request, and the requests run once the merged
        // stream is subscribed.
        List<Observable<RootDataBean<Object>>> observableList = new ArrayList<>();

        observableList.add(RetrofitApi.getApi().setParam("type", "0", 8 + "", ""));

        observableList.add(RetrofitApi.getApi().setParam("DigitalScaleBarSelType", "0", weightPlaces, ""));

        observableList.add(RetrofitApi.getApi().setParam("DigitalScaleBarCodeId", "0", scaleBarCodeId, ""));

        observableList.add(RetrofitApi.getApi().setParam("DigitalScaleNumsPrecision", "0", scaleNumsPrecision, ""));

        observableList.add(RetrofitApi.getApi().setParam("DigitalScaleWeightPrecision", "0", weight, ""));

        observableList.add(RetrofitApi.getApi().setParam("DigitalScaleAmountPrecision", "0", money, ""));

        observableList.add(RetrofitApi.getApi().setParam("DigitalScalePricePrecision", "0", price, ""));

        // mergeArray reaches onComplete only after all seven sources complete, and ends with
        // onError as soon as any request fails. Work is subscribed on the io scheduler, and the
        // Observer runs on the Android main thread, so the view calls happen on the UI thread.
        Observable.mergeArray(observableList.toArray(new Observable[]{}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RootDataBean<Object>>() {

                    // Kept from onSubscribe so onNext can cancel the requests still pending after
                    // a non-zero retcode.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(RootDataBean<Object> objectRootDataBean) {
                        // Disposing ends the merged stream before onError shows the failure toast,
                        // so onComplete and saveParm do not follow.
                        if (objectRootDataBean.getRetcode() != 0) {
                            if (null != disposable) {
                                disposable.dispose();
                            }
                            onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != iBarcodeScale) {
                            iBarcodeScale.dismissDialog();
                        }

                        // Shown even when iBarcodeScale is null. saveParm is not called on this
                        // path, whether the failure was a transport error or a non-zero retcode.
                        ToastUtils.showMessage("保存失败");
                    }

                    @Override
                    public void onComplete() {
                        if (null != iBarcodeScale) {
                            // Reached only when all seven responses had retcode 0, so the view
                            // saves only after the server accepted every parameter.
                            iBarcodeScale.saveParm();
                            iBarcodeScale.dismissDialog();
                        }
                    }
                });

    }

    /**
     * Stores the settings locally only. Several keys match the parameter names in postInfo, and
     * DigitalScaleBarSelType holds the option's index here, as postInfo sends it.
     */
    public void save(String scaleBarSelType,
                     String isChcekText,
                     String electronicScaleDown,
                     String electronicScaleExport,
                     String downPromotion,
                     String weightPlaces,
                     String plucodePlaces,
                     String weight,
                     String singlePrice,
                     String money,
                     String mark,
                     String barcode,
                     String barcodeStyle) {

        // Each put overwrites its key with the string as given, with no check against the option
        // lists.
        SharedPreferencesUtils.put("DigitalScaleBarSelType", scaleBarSelType);
        SharedPreferencesUtils.put("select_save_is_check", isChcekText);
        SharedPreferencesUtils.put("select_save_scale_down_stop_start", electronicScaleDown);
        SharedPreferencesUtils.put("select_save_scale_path_is_check", electronicScaleExport);
        SharedPreferencesUtils.put("select_save_down_promotion_scale_is_check", downPromotion);
        // The weightPlaces argument goes to the key that postInfo sends scaleNumsPrecision under.
        // By contrast, singlePrice below gets a key that only save writes, not
        // DigitalScalePricePrecision.
        SharedPreferencesUtils.put("DigitalScaleNumsPrecision", weightPlaces);
        SharedPreferencesUtils.put("select_save_plu_length_allow", plucodePlaces);
        SharedPreferencesUtils.put("DigitalScaleWeightPrecision", weight);
        SharedPreferencesUtils.put("select_save_singleprice", singlePrice);
        SharedPreferencesUtils.put("DigitalScaleAmountPrecision", money);
        SharedPreferencesUtils.put("DigitalScaleBarCodeId", mark);
        SharedPreferencesUtils.put("select_save_barcode_fives", barcode);
        SharedPreferencesUtils.put("select_save_barcode_style", barcodeStyle);
    }


    /**
     * 获取条码编码码位（秤码位）
     */
    public static String getScaleCodeType() {
        // The setting holds the type's list index, as saveParm stores it.
        String barcodePlacesText = listBarcodeNum.get(Integer.parseInt(SpHelpUtils.getBarcodePlacesText()));

        // Worked example: a saved index "5" selects 18位条码（单价+重量） and gives "65", and "0" gives
        // "7". A non-numeric or out-of-range saved value throws from parseInt or get above, before
        // this switch runs.
        String scaleCodeType;
        switch (barcodePlacesText) {
            case BARCODE_WEIGHT_13:
                scaleCodeType = "7";
                break;
            case BARCODE_MONEY_13:
                scaleCodeType = "2";
                break;
            case BARCODE_WEIGHT_UNITPRICE_18:
            case BARCODE_WEIGHT_MONEY_18:
                // The two 18-digit layouts that start with weight share code 94.
                scaleCodeType = "94";
                break;
            case BARCODE_MONEY_WEIGHT_18:
                scaleCodeType = "39";
                break;
            case BARCODE_UNITPRICE_WEIGHT_18:
                scaleCodeType = "65";
                break;
            default:
                scaleCodeType = "0";
                break;
        }
        return scaleCodeType;
    }
}
