/*
 * Downloads the app's lookup tables from the server through RetrofitApi, writes them to the local
 * database through the DAO helpers, and then tells the screen to refresh. Each table has a fetch
 * method that returns an Observable of a list. Observable.zip gathers several of these lists into
 * one holder bean (TableZipBean, TableZip2Bean, TableZip3Bean or GoodsTypeTableZipBean). A flatMap
 * on the io scheduler passes that bean to a save method, and the Boolean it returns reaches a
 * ByCloudObserver on the main thread. The V1 fetchers page through the server 5000 rows at a time
 * and merge the pages into the first response, and every chain is bound to the activity's DESTROY
 * event.
 */
package com.jalrevo.cloudsalebos.utils;

import android.util.Log;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.GoodsTypeTableZipBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.TableZip2Bean;
import com.jalrevo.cloudsalebos.bean.TableZip3Bean;
import com.jalrevo.cloudsalebos.bean.TableZipBean;
import com.jalrevo.cloudsalebos.db.BankHelper;
import com.jalrevo.cloudsalebos.db.BrandTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ColorSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.MoreBarcodeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTasteBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreItemtypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.db.TasteTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.UnitDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.BankListBean;
import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductSizeTable;
import com.jalrevo.cloudsalebos.entity.ProductTasteBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.entity.UnitBean;
import com.jalrevo.cloudsalebos.event.UpdateDataEvent;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and no fields, so the state of a download lives in its Rx chain and in
 * the int arrays handed to the paging methods.
 */
public class GetTablesListUtils {

    /**
     * Full refresh with UI feedback. It starts three independent subscriptions: taste data, bank
     * data and the nine-table zip below. Each one dismisses the activity's custom dialog when it
     * finishes. On a true result each one calls receiveMoneyFragment.notifyData() when a fragment
     * is given, or posts UpdateDataEvent when it is not. A listener can therefore be told up to
     * three times, in whatever order the streams finish. info is the text placed in front of every
     * failure toast and dialog message.
     */
    public static void getAllTablesList(BaseActivity activity, String info, boolean isV1, ReceiveMoneyFragment receiveMoneyFragment) {
        // The try only sees exceptions thrown while the chain is being built and subscribed;
        // errors raised later inside the stream go to onFailure instead.
        try {
            // These two calls return as soon as their own chains are subscribed, so their
            // downloads run alongside the zip below and report through their own observers.
            getALLTasteDataList(activity, info, isV1, receiveMoneyFragment);
            getALLTasteDataList2(activity, info, isV1, receiveMoneyFragment);
            // zip emits once, and only after all nine sources have each emitted a value. The
            // product source emits an empty list at once, while each V1 fetcher emits only after
            // its last page has arrived. An error that a source did not turn into a value fails
            // the whole zip and sends control to onFailure.
            Observable.zip(getProductList(), getProductTypeV1List(), getProductPromotionV1List(), getProductPromotionDetailV1List(),
                    getMemberTypeV1List(), getPayTypeV1List(), getUserV1List(), getPromotionStoreV1List(), getColorSizeV1List(),
                    (productList, productTypeBeans, promotionBeans, promotionDetailBeans, memberTypeBeans,
                     payWayBeans, sysUserBeans, promotionStoreBeans, colorSizeBeans) -> {
                        // Packs the nine lists into one bean so that the save step receives them
                        // as a single item. The lambda's parameters follow the order of the
                        // sources in the zip call, so reordering one side means reordering the
                        // other.
                        TableZipBean tableZipBean = new TableZipBean();
                        tableZipBean.setList(productList);
                        tableZipBean.setProductTypeBeans(productTypeBeans);
                        tableZipBean.setPromotionBeans(promotionBeans);
                        tableZipBean.setPromotionDetailBeans(promotionDetailBeans);
                        tableZipBean.setMemberTypeBeans(memberTypeBeans);
                        tableZipBean.setPayWayBeans(payWayBeans);
                        tableZipBean.setSysUserBeans(sysUserBeans);
                        tableZipBean.setPromotionStoreBeans(promotionStoreBeans);
                        tableZipBean.setColorSizeBeans(colorSizeBeans);
                        return tableZipBean;
                    }).subscribeOn(Schedulers.io())
                    .flatMap(new Function<TableZipBean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(TableZipBean tableZipBean) throws Exception {
                            // Because this flatMap sits after subscribeOn(Schedulers.io()),
                            // saveTableZip and its database writes run off the main thread.
                            // Observable.just only wraps the Boolean that has already been
                            // computed.
                            return Observable.just(saveTableZip(tableZipBean, isV1));
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The dialog is closed for both true and false results; onFailure closes it as
                    // well, so no finished path of this stream leaves it open.
                    activity.dismissCustomDialog();
                    // saveTableZip returns false only when the bean is null or all nine of its
                    // lists are null; a partly filled bean still gives true.
                    if (aBoolean) {
                        // When a fragment is given, it is refreshed directly and this stream posts
                        // no UpdateDataEvent; the event is the fallback for callers without a
                        // fragment.
                        if (receiveMoneyFragment != null) {
                            receiveMoneyFragment.notifyData();
                        } else {
                            EventBus.getDefault().post(new UpdateDataEvent());
                        }
                    } else {
                        // Shows a dialog with a red close icon whose message is info, then the
                        // failure text, then a retry hint on a second line.
                        new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", info + "失败\n请稍后重试", 0, null).show();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Runs for errors that no onErrorReturn turned into a value, for example one
                    // raised in the zip function or the flatMap; the toast reuses info as its
                    // prefix.
                    ToastUtils.showMessage(info + "失败");
                    LogUtils.d("获取打包数据表失败--->>>" + throwable.toString());
                    activity.dismissCustomDialog();
                }
            });
        } catch (Exception e) {
            // Only build-time exceptions are logged here; nothing is shown to the user and the
            // dialog is left as it was.
            LogUtils.d("不可预知的错误--->>>" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Variant for callers that want a yes/no answer. It passes an empty info and no fragment, and
     * runs only the taste-data stream besides the main zip; the bank stream is not started.
     * callBack is dereferenced on both paths, so it must not be null. This method never dismisses
     * the custom dialog itself, although the taste-data stream still does.
     */
    public static void getAllTablesList(BaseActivity activity, boolean isV1, SureCancelCallBack callBack) {
        try {
            // With a null fragment, a true result from this stream posts its own UpdateDataEvent,
            // separate from the post made by the observer below. With an empty info, its messages
            // carry only the fixed failure text.
            getALLTasteDataList(activity, "", isV1, null);
            // The same nine sources and the same packing as the first overload; only the observer
            // that handles the result differs.
            Observable.zip(getProductList(), getProductTypeV1List(), getProductPromotionV1List(), getProductPromotionDetailV1List(),
                    getMemberTypeV1List(), getPayTypeV1List(), getUserV1List(), getPromotionStoreV1List(), getColorSizeV1List(),
                    (productList, productTypeBeans, promotionBeans, promotionDetailBeans, memberTypeBeans,
                     payWayBeans, sysUserBeans, promotionStoreBeans, colorSizeBeans) -> {
                        TableZipBean tableZipBean = new TableZipBean();
                        tableZipBean.setList(productList);
                        tableZipBean.setProductTypeBeans(productTypeBeans);
                        tableZipBean.setPromotionBeans(promotionBeans);
                        tableZipBean.setPromotionDetailBeans(promotionDetailBeans);
                        tableZipBean.setMemberTypeBeans(memberTypeBeans);
                        tableZipBean.setPayWayBeans(payWayBeans);
                        tableZipBean.setSysUserBeans(sysUserBeans);
                        tableZipBean.setPromotionStoreBeans(promotionStoreBeans);
                        tableZipBean.setColorSizeBeans(colorSizeBeans);
                        return tableZipBean;
                    }).subscribeOn(Schedulers.io())
                    .flatMap(new Function<TableZipBean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(TableZipBean tableZipBean) throws Exception {
                            // The save runs on the io scheduler, the same as in the first
                            // overload, so the callback below gets the Boolean only after all nine
                            // writes have been attempted.
                            return Observable.just(saveTableZip(tableZipBean, isV1));
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // UpdateDataEvent is posted only for a true result, and it is posted before
                    // callBack.sure runs.
                    if (aBoolean) {
                        EventBus.getDefault().post(new UpdateDataEvent());
                    }
                    // sure is called for both true and false, so the caller has to check the value
                    // to tell a saved download from an empty one.
                    callBack.sure(aBoolean);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // On a stream error, cancel is called before the toast and the log line, and
                    // sure is not called.
                    callBack.cancel();
                    ToastUtils.showMessage("失败");
                    LogUtils.d("获取打包数据表失败--->>>" + throwable.toString());
                }
            });
        } catch (Exception e) {
            // Build-time exceptions are only logged, so in that case neither sure nor cancel is
            // called.
            LogUtils.d("不可预知的错误--->>>" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Downloads the nine tables that are fetched in a single request each: taste types, product
     * tastes, brands, units, suppliers, supplier types, product sizes, extra barcodes and store
     * item types. It saves them through saveTable2Zip. Result handling matches the first
     * getAllTablesList overload: the dialog is dismissed, then the fragment is refreshed or
     * UpdateDataEvent is posted on true, or the failure dialog with info is shown on false.
     */
    public static void getALLTasteDataList(BaseActivity activity, String info, boolean isV1, ReceiveMoneyFragment receiveMoneyFragment) {
        // Each fetcher here asks for page 0 with size 0 and maps its own errors to a value in
        // onErrorReturn. The zip therefore waits for one emission from each and fails only on an
        // error that escapes those handlers.
        Observable.zip(getTasteTypeList(), getProductTasteList(), getBrandList(), getUnitList(), getSupplierList(),
                getSupplierTypeList(), getProductSizeTableList(), getMoreBarcodeTableList(), getStoreItemType(),
                (tasteTypeBeans, productTasteBeans, productBrandBeans, productUnitBeans,
                 productSuppliereBeans, productSuppliereTypeBeans, productSizeTables,
                 moreBarcoBeans, storeItemtypeList) -> {
                    // The constructor takes the nine lists by position, so the argument order must
                    // stay in step with TableZip2Bean's constructor; saveTable2Zip reads them back
                    // through its getters.
                    return new TableZip2Bean(tasteTypeBeans, productTasteBeans, productBrandBeans, productUnitBeans,
                            productSuppliereBeans, productSuppliereTypeBeans, productSizeTables, moreBarcoBeans, storeItemtypeList);
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<TableZip2Bean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(TableZip2Bean tableZip2Bean) throws Exception {
                        // isV1 is captured from the outer call and forwarded to every save helper
                        // that takes it.
                        return Observable.just(saveTable2Zip(tableZip2Bean, isV1));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // As in the other observers, the dialog is closed on every outcome before any
                // refresh or message.
                activity.dismissCustomDialog();
                if (aBoolean) {
                    if (receiveMoneyFragment != null) {
                        receiveMoneyFragment.notifyData();
                    } else {
                        EventBus.getDefault().post(new UpdateDataEvent());
                    }
                } else {
                    // Shown only when saveTable2Zip returns false, which needs a null bean or all
                    // nine lists null.
                    new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", info + "失败\n请稍后重试", 0, null).show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A stream error ends this download only; the other streams started by
                // getAllTablesList keep running and report on their own.
                ToastUtils.showMessage(info + "失败");
                LogUtils.d("获取打包数据表失败--->>>" + throwable.toString());
                activity.dismissCustomDialog();
            }
        });
    }

    /**
     * Fetches bank data and stores it through saveTable3Zip. Both zip sources are getBankList(),
     * so two separate requests for t_bi_bank are made. Their lists go to the two-argument
     * TableZip3Bean constructor, and saveTable3Zip writes only the list returned by
     * getTasteTypeBeans1. On-screen handling is the same as getALLTasteDataList.
     */
    public static void getALLTasteDataList2(BaseActivity activity, String info, boolean isV1, ReceiveMoneyFragment receiveMoneyFragment) {
        // TableZip3Bean::new serves as the zip function and receives the two emitted lists in
        // source order.
        Observable.zip(getBankList(), getBankList(), TableZip3Bean::new).subscribeOn(Schedulers.io())
                .flatMap(new Function<TableZip3Bean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(TableZip3Bean tableZip2Bean) throws Exception {
                        // The lambda parameter is named tableZip2Bean but holds the TableZip3Bean
                        // built by the zip; the save runs on the io scheduler.
                        return Observable.just(saveTable3Zip(tableZip2Bean, isV1));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The dialog is dismissed here too, so the first of the concurrent streams to
                // finish closes it for all of them.
                activity.dismissCustomDialog();
                if (aBoolean) {
                    if (receiveMoneyFragment != null) {
                        receiveMoneyFragment.notifyData();
                    } else {
                        EventBus.getDefault().post(new UpdateDataEvent());
                    }
                } else {
                    // Reached when the bean or its first list is null.
                    new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", info + "失败\n请稍后重试", 0, null).show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Uses the same toast and log text as the other streams, so the log does not tell
                // which download failed.
                ToastUtils.showMessage(info + "失败");
                LogUtils.d("获取打包数据表失败--->>>" + throwable.toString());
                activity.dismissCustomDialog();
            }
        });
    }

    /**
     * Save step for getGoodsTypeList. Unlike saveTableZip, it needs the product type, supplier and
     * supplier type lists all to be present: any single null returns false before anything is
     * written. When all three are present it writes them in that order and returns true, even if a
     * helper threw, because each helper catches its own exception. Only these three lists are
     * checked and saved here.
     */
    private static Boolean saveGoodsTypeTableZip(GoodsTypeTableZipBean tableZipBean) {
        if (tableZipBean == null) {
            return false;
        }
        if (tableZipBean.getProductTypeBeans() == null) {
            return false;
        }
        if (tableZipBean.getProductSuppliereBeans() == null) {
            return false;
        }
        if (tableZipBean.getProductSuppliereTypeBeans() == null) {
            return false;
        }

        // Passes null where saveTableZip passes the zipped product list, so ProductTypeDaoHelper
        // gets the types alone.
        saveProductTypeList(tableZipBean.getProductTypeBeans(), null);
        // isV1 is fixed to false for both supplier writes on this path; the taste-data path
        // forwards the caller's flag instead.
        saveSupplierList(tableZipBean.getProductSuppliereBeans(), false);
        saveSupplierTypeList(tableZipBean.getProductSuppliereTypeBeans(), false);
        return true;
    }

    /**
     * Returns false only when the bean is null or every one of its nine lists is null. If at least
     * one list is present, all nine save helpers are called in turn with whatever they hold, nulls
     * included, and the result is true even when a helper throws. Example: a bean whose only
     * non-null list is payWayBeans gives true, and the other eight helpers are still called with
     * null.
     */
    private static Boolean saveTableZip(TableZipBean tableZipBean, boolean isV1) {
        if (tableZipBean == null) return false;

        if (tableZipBean.getList() == null
                && tableZipBean.getProductTypeBeans() == null
                && tableZipBean.getPromotionBeans() == null
                && tableZipBean.getPromotionDetailBeans() == null
                && tableZipBean.getMemberTypeBeans() == null
                && tableZipBean.getSysUserBeans() == null
                && tableZipBean.getPayWayBeans() == null
                && tableZipBean.getPromotionStoreBeans() == null
                && tableZipBean.getColorSizeBeans() == null) {
            return false;
        }
        // Products come first, then product types, which also receive the product list; the
        // remaining tables are written one after another on the same io thread.
        saveProductList(tableZipBean.getList(), isV1);
        saveProductTypeList(tableZipBean.getProductTypeBeans(), tableZipBean.getList());
        saveProductPromotionList(tableZipBean.getPromotionBeans());
        saveProductPromotionDetailList(tableZipBean.getPromotionDetailBeans());
        saveMemberTypeList(tableZipBean.getMemberTypeBeans());
        saveUserList(tableZipBean.getSysUserBeans());
        savePayTypeList(tableZipBean.getPayWayBeans());
        savePromotionStoreList(tableZipBean.getPromotionStoreBeans());
        // Color-size rows are the only rows from this bean whose helper also receives isV1.
        saveColorSizeList(tableZipBean.getColorSizeBeans(), isV1);
        return true;
    }

    /**
     * Same rule as saveTableZip for TableZip2Bean: false only for a null bean or all nine lists
     * null; otherwise every helper is called and true is returned. Example: if only the unit list
     * arrived, true is returned and the other eight helpers are called with null.
     */
    private static Boolean saveTable2Zip(TableZip2Bean tableZip2Bean, boolean isV1) {
        if (tableZip2Bean == null) return false;
        if (tableZip2Bean.getTasteTypeBeans() == null
                && tableZip2Bean.getProductTasteBeans() == null
                && tableZip2Bean.getProductUnitBeans() == null
                && tableZip2Bean.getProductBrandBeans() == null
                && tableZip2Bean.getProductSuppliereBeans() == null
                && tableZip2Bean.getProductSuppliereTypeBeans() == null
                && tableZip2Bean.getProductSizeTables() == null
                && tableZip2Bean.getMoreBarcoBeans() == null
                && tableZip2Bean.getStoreItemtypeList() == null) {
            return false;
        }
        // isV1 is passed to every helper here; saveStoreItemtypeList accepts it but does not hand
        // it on.
        saveTasteTypeList(tableZip2Bean.getTasteTypeBeans(), isV1);
        saveProductTasteList(tableZip2Bean.getProductTasteBeans(), isV1);
        saveUnitList(tableZip2Bean.getProductUnitBeans(), isV1);
        saveBrandList(tableZip2Bean.getProductBrandBeans(), isV1);
        saveSupplierList(tableZip2Bean.getProductSuppliereBeans(), isV1);
        saveSupplierTypeList(tableZip2Bean.getProductSuppliereTypeBeans(), isV1);
        saveProductSizeTableList(tableZip2Bean.getProductSizeTables(), isV1);
        saveMoreBarcodeTableList(tableZip2Bean.getMoreBarcoBeans(), isV1);
        // The only save in this group that skips null and empty lists, so a missing store item
        // type list leaves the helper untouched.
        saveStoreItemtypeList(tableZip2Bean.getStoreItemtypeList(), isV1);
        return true;
    }

    /**
     * Returns false when the bean or its first list is null. Otherwise it saves that list as bank
     * rows and returns true, whether or not the write threw.
     */
    private static Boolean saveTable3Zip(TableZip3Bean tableZip3Bean, boolean isV1) {
        if (tableZip3Bean == null) return false;
        if (tableZip3Bean.getTasteTypeBeans1() == null) {
            return false;
        }
        saveBankList(tableZip3Bean.getTasteTypeBeans1(), isV1);
        return true;
    }

    /**
     * 更新银行信息
     */
    private static void saveBankList(List<BankListBean> bankListBeans, boolean isV1) {
        try {
            BankHelper.modifySysUser(bankListBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Store rows from the sys_store request go to StoreDaoHelper.modifySysStore. Exceptions are
     * printed and swallowed, so the writes that follow in saveTableZip still run.
     */
    private static void savePromotionStoreList(List<StoreBean> promotionStoreBeans) {
        try {
            StoreDaoHelper.modifySysStore(promotionStoreBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment-way rows go to PayWayDaoHelper.modifyPayType; a failure here is printed and does not
     * change the Boolean that saveTableZip returns.
     */
    private static void savePayTypeList(List<PayWayBean> payWayBeans) {
        try {
            PayWayDaoHelper.modifyPayType(payWayBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * User rows go to SysUserDaoHelper.modifySysUser; the list may be null when that source
     * produced null, and it is passed through unchanged.
     */
    private static void saveUserList(List<SysUserBean> sysUserBeans) {
        try {
            SysUserDaoHelper.modifySysUser(sysUserBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Member-type rows go to MemberTypeDaoHelper.modifyMemberType, with the same catch-and-print
     * handling as the other helpers.
     */
    private static void saveMemberTypeList(List<MemberTypeBean> memberTypeBeans) {
        try {
            MemberTypeDaoHelper.modifyMemberType(memberTypeBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Promotion detail rows are written right after the promotion master rows in saveTableZip,
     * through PromotionDetailDaoHelper.modifyPromotionDetail.
     */
    private static void saveProductPromotionDetailList(List<PromotionDetailBean> promotionDetailBeans) {
        try {
            PromotionDetailDaoHelper.modifyPromotionDetail(promotionDetailBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Promotion master rows go to PromotionDaoHelper.modifyPromotionMaster before their detail
     * rows are written.
     */
    private static void saveProductPromotionList(List<PromotionBean> promotionBeans) {
        try {
            PromotionDaoHelper.modifyPromotionMaster(promotionBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards both the types and a product list to ProductTypeDaoHelper.modifyProductType. From
     * saveTableZip the product list is the zipped one; from saveGoodsTypeTableZip it is null.
     */
    private static void saveProductTypeList(List<ProductTypeBean> productTypeBeans, List<ProductBean> list) {
        try {
            ProductTypeDaoHelper.modifyProductType(productTypeBeans, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Color-size rows and the isV1 flag go to ColorSizeDaoHelper.modifyColorSize; exceptions are
     * printed and dropped.
     */
    private static void saveColorSizeList(List<ColorSizeBean> colorSizeList, boolean isV1) {
        try {
            ColorSizeDaoHelper.modifyColorSize(colorSizeList, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brand rows go to BrandTypeDaoHelper.modifyTasteType together with isV1.
     */
    private static void saveBrandList(List<BrandBean> brandList, boolean isV1) {
        try {
            BrandTypeDaoHelper.modifyTasteType(brandList, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unit rows go to UnitDaoHelper.modifyTasteType together with isV1.
     */
    private static void saveUnitList(List<UnitBean> unitList, boolean isV1) {
        try {
            UnitDaoHelper.modifyTasteType(unitList, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplier rows go to SupplierDaoHelper.modifyTasteType. isV1 is the caller's flag on the
     * taste-data path and false on the goods-type path.
     */
    private static void saveSupplierList(List<SupplierBean> supplierList, boolean isV1) {
        try {
            SupplierDaoHelper.modifyTasteType(supplierList, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplier type rows go to SupplierTypeDaoHelper.modifyTasteType, with the same flag handling
     * as saveSupplierList.
     */
    private static void saveSupplierTypeList(List<SupplierTypeBean> supplierTypeList, boolean isV1) {
        try {
            SupplierTypeDaoHelper.modifyTasteType(supplierTypeList, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Product size rows go to ProductSizeDaoHelper.modifyTasteType together with isV1.
     */
    private static void saveProductSizeTableList(List<ProductSizeTable> productSizeTables, boolean isV1) {
        try {
            ProductSizeDaoHelper.modifyTasteType(productSizeTables, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extra barcode rows go to MoreBarcodeDaoHelper.modifyTasteType together with isV1.
     */
    private static void saveMoreBarcodeTableList(List<MoreBarcoBean> moreBarcoBeans, boolean isV1) {
        try {
            MoreBarcodeDaoHelper.modifyTasteType(moreBarcoBeans, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only save helper with its own guard. A null or empty list is skipped without calling
     * StoreItemtypeDaoHelper at all. A non-empty list has its size logged at error level under the
     * Chinese tag before it is written. isV1 is not used.
     */
    private static void saveStoreItemtypeList(List<StoreItemtype> data, boolean isV1) {
        try {
            if (data != null) {
                if (data.size() > 0) {
                    Log.e("门店分类权限表", data.size() + "");
                    StoreItemtypeDaoHelper.modifySysStoreItemType(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Taste type rows go to TasteTypeDaoHelper.modifyTasteType together with isV1.
     */
    private static void saveTasteTypeList(List<TasteTypeBean> tasteTypeBeen, boolean isV1) {
        try {
            TasteTypeDaoHelper.modifyTasteType(tasteTypeBeen, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Product taste rows go to ProductTasteBeanDaoHelper.modifyTasteType together with isV1.
     */
    private static void saveProductTasteList(List<ProductTasteBean> productTasteBeen, boolean isV1) {
        try {
            ProductTasteBeanDaoHelper.modifyTasteType(productTasteBeen, isV1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveProductList(List<ProductBean> productBeen, boolean isV1) {
    }

    /**
     * Emits one empty list at once without a request, so the product slot of both nine-way zips is
     * filled immediately and never holds null.
     */
    private static Observable<List<ProductBean>> getProductList() {
        return Observable.just(new ArrayList<>());
    }

    /**
     * Single-request form: asks for t_bi_type with page 0 and size 0. The second argument is the
     * value stored under update_product_type_db_time, with "" as the default. The map calls the
     * one-argument getProductTypeList overload to unwrap the response.
     */
    private static Observable<List<ProductTypeBean>> getProductTypeList() {
        try {
            return RetrofitApi.getApi().getAllProductTypeList("t_bi_type", (String) SharedPreferencesUtils.get("update_product_type_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(productTypeBeanRootDataListBean -> getProductTypeList(productTypeBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        // Timeouts are kept apart from other errors: only a SocketTimeoutException
                        // takes the null branch, and any other error becomes an empty list.
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while the request is being built, such as one from getApi()
            // or the String cast of the preference value, by falling back to a stream of one empty
            // list.
            e.printStackTrace();
            LogUtils.d("获取商品类型表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged form used by the zips. It starts getProductTypeV1 at page 1 with 5000 rows per page
     * and no accumulator, then unwraps the merged response. The int array is created anew on each
     * call, so two downloads never share a page counter.
     */
    private static Observable<List<ProductTypeBean>> getProductTypeV1List() {
        try {
            return getProductTypeV1(null, new int[]{1}, 5000)
                    .map(prodcutPricePBeanRootDataListBean -> getProductTypeList(prodcutPricePBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品类型表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Recursive pager. It requests page page[0]; for each response it advances page[0], keeps the
     * first response as the accumulator and appends the data of later pages to it. A page exactly
     * pageSize long leads to a request for the next page with the same accumulator and array, and
     * a shorter page ends the chain with the accumulator. Example: 12000 rows at 5000 per page
     * arrive as 5000, 5000 and 2000, so one bean with 12000 rows is emitted and page[0] ends at 4.
     */
    public static Observable<RootDataListBean<ProductTypeBean>> getProductTypeV1(RootDataListBean<ProductTypeBean> dataListBean, final int[] page, int pageSize) {
        // A one-element array lets the anonymous Function replace the reference when the first
        // page arrives; each recursive call wraps the accumulator it was given in a new array.
        final RootDataListBean<ProductTypeBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllProductTypeList("t_bi_type", (String) SharedPreferencesUtils.get("update_product_type_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<ProductTypeBean>, Observable<RootDataListBean<ProductTypeBean>>>() {
                    @Override
                    public Observable<RootDataListBean<ProductTypeBean>> apply(RootDataListBean<ProductTypeBean> s) throws Exception {
                        // The next request reads page[0] when it is built inside the recursive
                        // call, so the increment must come first; the caller's array is changed in
                        // place.
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            // Later pages are added into the first response's data list, so that
                            // list must be non-null and mutable. s.getData() is also used for the
                            // size check, so a page with null data ends the stream with an error.
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        // pageSize must be above zero: with 0, an empty page would match and
                        // requests would never stop. When the total is an exact multiple, e.g.
                        // 10000 rows, one more request returns an empty page, and that empty page
                        // ends the loop.
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getProductTypeV1(mDataListBean[0], page, pageSize);
                        } else {
                            // Emits the accumulated bean, not just the last page, so the caller
                            // sees every row fetched in this chain.
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for t_vip_type, with page 0, size 0 and the value stored under
     * update_member_type_db_time. A timeout takes the null branch and other errors give an empty
     * list.
     */
    private static Observable<List<MemberTypeBean>> getMemberTypeList() {
        try {
            return RetrofitApi.getApi().getAllMemberTypeList("t_vip_type", (String) SharedPreferencesUtils.get("update_member_type_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(memberTypeBeanRootDataListBean -> getMemberTypeList(memberTypeBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取会员类型表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for member types: page 1, 5000 rows per page, a fresh counter, and the merged
     * result unwrapped by the one-argument getMemberTypeList.
     */
    private static Observable<List<MemberTypeBean>> getMemberTypeV1List() {
        try {
            return getMemberTypeV1(null, new int[]{1}, 5000)
                    .map(memberTypeBeanRootDataListBean -> getMemberTypeList(memberTypeBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取会员类型表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * The same paging scheme as getProductTypeV1 for t_vip_type. The update_member_type_db_time
     * value is read again for every page, so a change to it during a download affects the later
     * pages.
     */
    private static Observable<RootDataListBean<MemberTypeBean>> getMemberTypeV1(RootDataListBean<MemberTypeBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<MemberTypeBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllMemberTypeList("t_vip_type", (String) SharedPreferencesUtils.get("update_member_type_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<MemberTypeBean>, Observable<RootDataListBean<MemberTypeBean>>>() {
                    @Override
                    public Observable<RootDataListBean<MemberTypeBean>> apply(RootDataListBean<MemberTypeBean> s) throws Exception {
                        // Advanced before the recursive call so that the next request asks for the
                        // following page.
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        // A full page of 5000 means more rows may follow; a shorter or empty page
                        // ends the chain with the merged data.
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getMemberTypeV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for sys_user, with page 0, size 0 and the value stored under
     * update_user_db_time.
     */
    private static Observable<List<SysUserBean>> getUserList() {
        try {
            return RetrofitApi.getApi().getAllUserList("sys_user", (String) SharedPreferencesUtils.get("update_user_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(sysUserBeanRootDataListBean -> getUserList(sysUserBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取用户表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for users, starting at page 1 with 5000 rows per page; the merged response is
     * unwrapped by getUserList.
     */
    private static Observable<List<SysUserBean>> getUserV1List() {
        try {
            return getUserV1(null, new int[]{1}, 5000)
                    .map(sysUserBeanRootDataListBean -> getUserList(sysUserBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取用户表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * The same paging scheme as getProductTypeV1 for sys_user; later pages are added into the
     * first page's data list.
     */
    private static Observable<RootDataListBean<SysUserBean>> getUserV1(RootDataListBean<SysUserBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<SysUserBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllUserList("sys_user", (String) SharedPreferencesUtils.get("update_user_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<SysUserBean>, Observable<RootDataListBean<SysUserBean>>>() {
                    @Override
                    public Observable<RootDataListBean<SysUserBean>> apply(RootDataListBean<SysUserBean> s) throws Exception {
                        // The array is shared by every level of the recursion, so after the last
                        // page it holds one past the last page number requested.
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        // Example: 7000 users give a full page 1 of 5000 and then a page 2 of
                        // 2000, which ends the chain with 7000 rows.
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getUserV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for t_bi_payway, with page 0, size 0 and the value stored under
     * update_pay_type_db_time.
     */
    private static Observable<List<PayWayBean>> getPayTypeList() {
        try {
            return RetrofitApi.getApi().getAllPayTypeList("t_bi_payway", (String) SharedPreferencesUtils.get("update_pay_type_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(payWayBeanRootDataListBean -> getPayTypeList(payWayBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取支付类型表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for payment ways, starting at page 1 with 5000 rows per page.
     */
    private static Observable<List<PayWayBean>> getPayTypeV1List() {
        try {
            return getPayTypeV1(null, new int[]{1}, 5000)
                    .map(payWayBeanRootDataListBean -> getPayTypeList(payWayBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取支付类型表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * The same paging scheme as getProductTypeV1 for t_bi_payway, except that every page request
     * sends an empty string as the second argument and does not read the stored preference value.
     */
    private static Observable<RootDataListBean<PayWayBean>> getPayTypeV1(RootDataListBean<PayWayBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<PayWayBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllPayTypeList("t_bi_payway", "", page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<PayWayBean>, Observable<RootDataListBean<PayWayBean>>>() {
                    @Override
                    public Observable<RootDataListBean<PayWayBean>> apply(RootDataListBean<PayWayBean> s) throws Exception {
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        // Only an exactly full page continues the loop; any other size, including
                        // 0, emits the accumulator.
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getPayTypeV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for t_mp_pt_master, with page 0, size 0 and the value stored under
     * update_promotion_master_db_time.
     */
    private static Observable<List<PromotionBean>> getProductPromotionList() {
        try {
            return RetrofitApi.getApi().getAllProductPromotionList("t_mp_pt_master", (String) SharedPreferencesUtils.get("update_promotion_master_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(promotionBeanRootDataListBean -> getProductPromotionList(promotionBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品促销表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for promotion masters, starting at page 1 with 5000 rows per page; errors are
     * split into the null branch for timeouts and an empty list otherwise.
     */
    private static Observable<List<PromotionBean>> getProductPromotionV1List() {
        try {
            return getProductPromotionV1(null, new int[]{1}, 5000)
                    .map(promotionBeanRootDataListBean -> getProductPromotionList(promotionBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品促销表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }

    }

    /**
     * The same paging scheme as getProductTypeV1 for t_mp_pt_master, with the preference value
     * read for each page.
     */
    private static Observable<RootDataListBean<PromotionBean>> getProductPromotionV1(RootDataListBean<PromotionBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<PromotionBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllProductPromotionList("t_mp_pt_master", (String) SharedPreferencesUtils.get("update_promotion_master_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<PromotionBean>, Observable<RootDataListBean<PromotionBean>>>() {
                    @Override
                    public Observable<RootDataListBean<PromotionBean>> apply(RootDataListBean<PromotionBean> s) throws Exception {
                        // The shared counter moves on before deciding whether to recurse, so the
                        // recursive request uses the next page number.
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getProductPromotionV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for t_mp_pt_detail, with page 0, size 0 and the value stored under
     * update_promotion_detail_db_time.
     */
    private static Observable<List<PromotionDetailBean>> getProductPromotionDetailList() {
        try {
            return RetrofitApi.getApi().getAllProductPromotionDetailList("t_mp_pt_detail", (String) SharedPreferencesUtils.get("update_promotion_detail_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(promotionDetailBeanRootDataListBean -> getProductPromotionDetailList(promotionDetailBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品促销明细表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for promotion details, starting at page 1 with 5000 rows per page.
     */
    private static Observable<List<PromotionDetailBean>> getProductPromotionDetailV1List() {
        try {
            return getProductPromotionDetailV1(null, new int[]{1}, 5000)
                    .map(promotionDetailBeanRootDataListBean -> getProductPromotionDetailList(promotionDetailBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品促销明细表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * The same paging scheme as getProductTypeV1 for t_mp_pt_detail.
     */
    private static Observable<RootDataListBean<PromotionDetailBean>> getProductPromotionDetailV1(RootDataListBean<PromotionDetailBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<PromotionDetailBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllProductPromotionDetailList("t_mp_pt_detail", (String) SharedPreferencesUtils.get("update_promotion_detail_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<PromotionDetailBean>, Observable<RootDataListBean<PromotionDetailBean>>>() {
                    @Override
                    public Observable<RootDataListBean<PromotionDetailBean>> apply(RootDataListBean<PromotionDetailBean> s) throws Exception {
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        // With 15000 detail rows, pages 1 to 3 are all full, so a page 4 request
                        // is made, and its empty result ends the loop.
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getProductPromotionDetailV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for sys_store, with page 0, size 0 and the value stored under
     * update_store_db_time.
     */
    private static Observable<List<StoreBean>> getPromotionStoreList() {
        try {
            return RetrofitApi.getApi().getAllPromotionStoreList("sys_store", (String) SharedPreferencesUtils.get("update_store_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(storeBeanRootDataListBean -> getPromotionStoreList(storeBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取门店表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for stores. The extra subscribeOn here sits above the one inside
     * getPromotionStoreV1; both name the io scheduler, and the one nearer the source decides where
     * the request starts.
     */
    private static Observable<List<StoreBean>> getPromotionStoreV1List() {
        try {
            return getPromotionStoreV1(null, new int[]{1}, 5000)
                    .subscribeOn(Schedulers.io())
                    .map(storeBeanRootDataListBean -> getPromotionStoreList(storeBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取门店表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * The same paging scheme as getProductTypeV1 for sys_store.
     */
    private static Observable<RootDataListBean<StoreBean>> getPromotionStoreV1(RootDataListBean<StoreBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<StoreBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getAllPromotionStoreList("sys_store", (String) SharedPreferencesUtils.get("update_store_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<StoreBean>, Observable<RootDataListBean<StoreBean>>>() {
                    @Override
                    public Observable<RootDataListBean<StoreBean>> apply(RootDataListBean<StoreBean> s) throws Exception {
                        // Advanced before the recursive call so that the next request asks for the
                        // following page.
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getPromotionStoreV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * Single-request form for t_bi_product_colorsize_list, with page 0, size 0 and the value
     * stored under update_color_size_db_time. It uses anonymous Function classes where the other
     * fetchers use lambdas, with the same timeout and empty-list split.
     */
    private static Observable<List<ColorSizeBean>> getColorSizeList() {
        try {
            return RetrofitApi.getApi().getColorSizeList("t_bi_product_colorsize_list", (String) SharedPreferencesUtils.get("update_color_size_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<ColorSizeBean>, List<ColorSizeBean>>() {
                        @Override
                        public List<ColorSizeBean> apply(RootDataListBean<ColorSizeBean> colorSizeBeanRootDataListBean) throws Exception {
                            return getColorSizeList(colorSizeBeanRootDataListBean);
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<ColorSizeBean>>() {
                        @Override
                        public List<ColorSizeBean> apply(Throwable throwable) throws Exception {
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品颜色尺码表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Paged entry for color-size rows, starting at page 1 with 5000 rows per page.
     */
    private static Observable<List<ColorSizeBean>> getColorSizeV1List() {
        try {
            return getColorSizeV1(null, new int[]{1}, 5000)
                    .map(colorSizeBeanRootDataListBean -> getColorSizeList(colorSizeBeanRootDataListBean))
                    .onErrorReturn(throwable -> {
                        if (throwable instanceof SocketTimeoutException) {
                            return null;
                        } else {
                            return new ArrayList<>();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品颜色尺码表数据失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Public like getProductTypeV1, so outside callers can start at any page with their own array
     * and accumulator. Pass null as the accumulator to start fresh; a non-null one must carry a
     * mutable data list, because new pages are appended to it.
     */
    public static Observable<RootDataListBean<ColorSizeBean>> getColorSizeV1(RootDataListBean<ColorSizeBean> dataListBean, final int[] page, int pageSize) {
        final RootDataListBean<ColorSizeBean>[] mDataListBean = new RootDataListBean[]{dataListBean};
        return RetrofitApi.getApi()
                .getColorSizeList("t_bi_product_colorsize_list", (String) SharedPreferencesUtils.get("update_color_size_db_time", ""), page[0], pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RootDataListBean<ColorSizeBean>, Observable<RootDataListBean<ColorSizeBean>>>() {
                    @Override
                    public Observable<RootDataListBean<ColorSizeBean>> apply(RootDataListBean<ColorSizeBean> s) throws Exception {
                        page[0]++;
                        if (mDataListBean[0] == null) {
                            mDataListBean[0] = s;
                        } else {
                            mDataListBean[0].getData().addAll(s.getData());
                        }
                        // A full page recurses with the same array and accumulator; the page
                        // counter keeps rising until a short page arrives.
                        if (s.getData().size() == pageSize) {
                            //本页已满，继续拉取下一页
                            return getColorSizeV1(mDataListBean[0], page, pageSize);
                        } else {
                            return Observable.just(mDataListBean[0]);
                        }
                    }
                });
    }

    /**
     * No time argument: the brand table is always requested whole, as page 0 with size 0. The
     * inline map returns the response's data list, or null for a null response.
     */
    private static Observable<List<BrandBean>> getBrandList() {
        try {
            return RetrofitApi.getApi().getBrandList("t_bi_brand", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<BrandBean>, List<BrandBean>>() {
                        @Override
                        public List<BrandBean> apply(RootDataListBean<BrandBean> brandBeanRootDataListBean) throws Exception {
                            return brandBeanRootDataListBean != null ? brandBeanRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<BrandBean>>() {
                        @Override
                        public List<BrandBean> apply(Throwable throwable) throws Exception {
                            // A timeout takes the null branch and any other error becomes an empty
                            // list, so the taste-data zip still gets a value for this slot.
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取品牌表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Requested whole, like brands, from t_bi_bank. Its log messages reuse the brand wording.
     */
    private static Observable<List<BankListBean>> getBankList() {
        try {
            return RetrofitApi.getApi().getBankList("t_bi_bank", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<BankListBean>, List<BankListBean>>() {
                        @Override
                        public List<BankListBean> apply(RootDataListBean<BankListBean> brandBeanRootDataListBean) throws Exception {
                            return brandBeanRootDataListBean != null ? brandBeanRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<BankListBean>>() {
                        @Override
                        public List<BankListBean> apply(Throwable throwable) throws Exception {
                            // A timeout takes the null branch; other errors give an empty list,
                            // which saveTable3Zip still writes because it only rejects null.
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取品牌表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Unit table t_bi_unit, requested whole as page 0 with size 0 and unwrapped inline.
     */
    private static Observable<List<UnitBean>> getUnitList() {
        try {
            return RetrofitApi.getApi().getUnitList("t_bi_unit", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<UnitBean>, List<UnitBean>>() {
                        @Override
                        public List<UnitBean> apply(RootDataListBean<UnitBean> UnitBeanRootDataListBean) throws Exception {
                            return UnitBeanRootDataListBean != null ? UnitBeanRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<UnitBean>>() {
                        @Override
                        public List<UnitBean> apply(Throwable throwable) throws Exception {
                            // Same error split as the other single-request fetchers: timeout to
                            // null, anything else to an empty list.
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取单位表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Supplier table t_supplier_info, requested whole. It logs the response before unwrapping it,
     * and logs the message of any non-timeout error before falling back to an empty list.
     */
    private static Observable<List<SupplierBean>> getSupplierList() {
        try {
            return RetrofitApi.getApi().getSupplierList("t_supplier_info", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<SupplierBean>, List<SupplierBean>>() {
                        @Override
                        public List<SupplierBean> apply(RootDataListBean<SupplierBean> supplierBeanRootDataListBean) throws Exception {
                            LogUtils.d("货商：" + supplierBeanRootDataListBean.toString());
                            return supplierBeanRootDataListBean != null ? supplierBeanRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<SupplierBean>>() {
                        @Override
                        public List<SupplierBean> apply(Throwable throwable) throws Exception {
                            // Only a timeout skips the error log and takes the null branch.
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                LogUtils.d("货商：" + throwable.getMessage());
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取货商表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Supplier type data comes from t_supplier_area_set, requested whole. Logging and error
     * handling copy getSupplierList, using the same log prefix.
     */
    private static Observable<List<SupplierTypeBean>> getSupplierTypeList() {
        try {
            return RetrofitApi.getApi().getSupplierTypeList("t_supplier_area_set", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<SupplierTypeBean>, List<SupplierTypeBean>>() {
                        @Override
                        public List<SupplierTypeBean> apply(RootDataListBean<SupplierTypeBean> supplierTypeBeanRootDataListBean) throws Exception {
                            LogUtils.d("货商：" + supplierTypeBeanRootDataListBean.toString());
                            return supplierTypeBeanRootDataListBean != null ? supplierTypeBeanRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<SupplierTypeBean>>() {
                        @Override
                        public List<SupplierTypeBean> apply(Throwable throwable) throws Exception {
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                LogUtils.d("货商：" + throwable.getMessage());
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取货商表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }


    /**
     * Product size table t_bi_product_size, requested whole. The response is logged before being
     * unwrapped, and the message of any non-timeout error is logged before the empty-list
     * fallback.
     */
    private static Observable<List<ProductSizeTable>> getProductSizeTableList() {
        try {
            return RetrofitApi.getApi().getProductSizeList("t_bi_product_size", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<ProductSizeTable>, List<ProductSizeTable>>() {
                        @Override
                        public List<ProductSizeTable> apply(RootDataListBean<ProductSizeTable> productSizeTablesRootDataListBean) throws Exception {
                            LogUtils.d("组合信息表：" + productSizeTablesRootDataListBean.toString());
                            return productSizeTablesRootDataListBean != null ? productSizeTablesRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<ProductSizeTable>>() {
                        @Override
                        public List<ProductSizeTable> apply(Throwable throwable) throws Exception {
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                LogUtils.d("组合信息表异常：" + throwable.getMessage());
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取组合信息表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }


    /**
     * Barcode table t_bi_product_barcode, requested whole and unwrapped inline without logging the
     * response.
     */
    private static Observable<List<MoreBarcoBean>> getMoreBarcodeTableList() {
        try {
            return RetrofitApi.getApi().getMoreBarcodeList("t_bi_product_barcode", 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<MoreBarcoBean>, List<MoreBarcoBean>>() {
                        @Override
                        public List<MoreBarcoBean> apply(RootDataListBean<MoreBarcoBean> productSizeTablesRootDataListBean) throws Exception {
                            return productSizeTablesRootDataListBean != null ? productSizeTablesRootDataListBean.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<MoreBarcoBean>>() {
                        @Override
                        public List<MoreBarcoBean> apply(Throwable throwable) throws Exception {
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                LogUtils.d("一品多码表异常：" + throwable.getMessage());
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }


    /**
     * Store item type table t_bi_store_itemtype, requested whole. An empty list from the error
     * path leads to no write at all, because saveStoreItemtypeList skips empty lists.
     */
    private static Observable<List<StoreItemtype>> getStoreItemType() {
        try {
            return RetrofitApi.getApi().getStoreItemtypeList("t_bi_store_itemtype", 0, 0)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<StoreItemtype>, List<StoreItemtype>>() {
                        @Override
                        public List<StoreItemtype> apply(RootDataListBean<StoreItemtype> storeItemtypes) throws Exception {
                            return storeItemtypes != null ? storeItemtypes.getData() : null;
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<StoreItemtype>>() {
                        @Override
                        public List<StoreItemtype> apply(Throwable throwable) throws Exception {
                            // Other errors are logged under the barcode table's wording before the
                            // empty-list fallback.
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                LogUtils.d("一品多码表异常：" + throwable.getMessage());
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取一品多码表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Taste type table t_bi_memodata, requested whole as page 0 with size 0, with the value stored
     * under update_memodata_table_db_time as the second argument.
     */
    private static Observable<List<TasteTypeBean>> getTasteTypeList() {
        try {
            return RetrofitApi.getApi().getTasteTypeBeanList("t_bi_memodata", (String) SharedPreferencesUtils.get("update_memodata_table_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<TasteTypeBean>, List<TasteTypeBean>>() {
                        @Override
                        public List<TasteTypeBean> apply(RootDataListBean<TasteTypeBean> tasteTypeBeanRootDataListBean) throws Exception {
                            return getTasteTypeBeanList(tasteTypeBeanRootDataListBean);
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<TasteTypeBean>>() {
                        @Override
                        public List<TasteTypeBean> apply(Throwable throwable) throws Exception {
                            // A timeout takes the null branch and other errors give an empty list.
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取口味做法档案数据表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Product taste table t_bi_product_memodata, requested whole with the value stored under
     * update_product_memodata_db_time.
     */
    private static Observable<List<ProductTasteBean>> getProductTasteList() {
        try {
            return RetrofitApi.getApi().getProductTasteBeanList("t_bi_product_memodata", (String) SharedPreferencesUtils.get("update_product_memodata_db_time", ""), 0, 0).subscribeOn(Schedulers.io())
                    .map(new Function<RootDataListBean<ProductTasteBean>, List<ProductTasteBean>>() {
                        @Override
                        public List<ProductTasteBean> apply(RootDataListBean<ProductTasteBean> productTasteBeanRootDataListBean) throws Exception {
                            return getProductTasteList(productTasteBeanRootDataListBean);
                        }
                    })
                    .onErrorReturn(new Function<Throwable, List<ProductTasteBean>>() {
                        @Override
                        public List<ProductTasteBean> apply(Throwable throwable) throws Exception {
                            if (throwable instanceof SocketTimeoutException) {
                                return null;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("获取商品口味数据表失败--->>>");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * The one-argument helpers from here on unwrap a RootDataListBean. A null response gives null;
     * otherwise the bean's own data list is returned, which for the V1 pagers is the list holding
     * every merged page.
     */
    private static List<StoreBean> getPromotionStoreList(RootDataListBean<StoreBean> storeBeanRootDataListBean) {
        return storeBeanRootDataListBean != null ? storeBeanRootDataListBean.getData() : null;
    }

    /**
     * Shares its name with the no-argument fetcher; Java picks this overload wherever one response
     * is passed in.
     */
    private static List<ColorSizeBean> getColorSizeList(RootDataListBean<ColorSizeBean> colorSizeBeanRootDataListBean) {
        return colorSizeBeanRootDataListBean != null ? colorSizeBeanRootDataListBean.getData() : null;
    }

    private static List<TasteTypeBean> getTasteTypeBeanList(RootDataListBean<TasteTypeBean> tasteTypeBeanRootDataListBean) {
        return tasteTypeBeanRootDataListBean != null ? tasteTypeBeanRootDataListBean.getData() : null;
    }

    private static List<ProductTasteBean> getProductTasteList(RootDataListBean<ProductTasteBean> productTasteBeanRootDataListBean) {
        return productTasteBeanRootDataListBean != null ? productTasteBeanRootDataListBean.getData() : null;
    }

    private static List<PromotionDetailBean> getProductPromotionDetailList(RootDataListBean<PromotionDetailBean> promotionDetailBeanRootDataListBean) {
        return promotionDetailBeanRootDataListBean != null ? promotionDetailBeanRootDataListBean.getData() : null;
    }

    private static List<PromotionBean> getProductPromotionList(RootDataListBean<PromotionBean> promotionBeanRootDataListBean) {
        return promotionBeanRootDataListBean != null ? promotionBeanRootDataListBean.getData() : null;
    }

    private static List<PayWayBean> getPayTypeList(RootDataListBean<PayWayBean> payWayBeanRootDataListBean) {
        return payWayBeanRootDataListBean != null ? payWayBeanRootDataListBean.getData() : null;
    }

    private static List<SysUserBean> getUserList(RootDataListBean<SysUserBean> sysUserBeanRootDataListBean) {
        return sysUserBeanRootDataListBean != null ? sysUserBeanRootDataListBean.getData() : null;
    }

    private static List<MemberTypeBean> getMemberTypeList(RootDataListBean<MemberTypeBean> memberTypeBeanRootDataListBean) {
        return memberTypeBeanRootDataListBean != null ? memberTypeBeanRootDataListBean.getData() : null;
    }

    /**
     * The lambdas in both product type fetchers pass one argument, so they call this overload and
     * not the Observable-returning getProductTypeList().
     */
    private static List<ProductTypeBean> getProductTypeList(RootDataListBean<ProductTypeBean> productTypeBeanRootDataListBean) {
        return productTypeBeanRootDataListBean != null ? productTypeBeanRootDataListBean.getData() : null;
    }

    private static List<ProductBean> getProductList(RootDataListBean<ProductBean> prodcutPricePBeanRootDataListBean) {
        return prodcutPricePBeanRootDataListBean != null ? prodcutPricePBeanRootDataListBean.getData() : null;
    }

    /**
     * 获取商品分类列表
     */
    public static void getGoodsTypeList(BaseActivity activity, onTableCallBackListener listener) {
        // Four-way zip: paged product types plus the single-request brand, supplier and supplier
        // type tables, packed by the four-argument GoodsTypeTableZipBean constructor. There is no
        // try block and no dialog handling here.
        Observable.zip(getProductTypeV1List(), getBrandList(), getSupplierList(),
                getSupplierTypeList(), GoodsTypeTableZipBean::new).subscribeOn(Schedulers.io())
                .flatMap(new Function<GoodsTypeTableZipBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(GoodsTypeTableZipBean tableZipBean) throws Exception {
                        // The save runs on the io scheduler, and its Boolean decides which
                        // listener method is called on the main thread.
                        return Observable.just(saveGoodsTypeTableZip(tableZipBean));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The listener is optional: with null, the download and save still happen, but
                // nobody is told the result.
                if (listener != null) {
                    // true means all three checked lists were present and written; false means at
                    // least one was null and nothing was saved.
                    if (aBoolean) {
                        listener.success();
                    } else {
                        listener.error();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A stream error reaches the listener as error, the same as a false save, so the
                // two cases look alike to the caller.
                if (listener != null) {
                    listener.error();
                }
            }
        });
    }

    /**
     * Callback for getGoodsTypeList. success follows a true save, and error follows a false save
     * or a stream failure. Both run on the main thread because of observeOn.
     */
    public interface onTableCallBackListener {
        void success();

        void error();
    }
}
