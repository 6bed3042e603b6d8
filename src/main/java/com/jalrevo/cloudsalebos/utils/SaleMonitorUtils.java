/*
 * Records a held bill as one sale-monitor master row plus one detail row per product in the local
 * database, then uploads every stored master and detail row in one request. inseartData builds the
 * rows, which share a generated monitor id and the current sale id, and then calls
 * updateSaleMonitor. A success response with retcode 0 and non-null data saves the rows back
 * locally, now flagged appupdateflag=1. Failures show a toast and are written to the error log.
 * getMainId and getSjyw build the monitor id.
 */
package com.jalrevo.cloudsalebos.utils;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SaleMonitorDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMonitorDetailBeanBuilder;
import com.jalrevo.cloudsalebos.bean.SaleMonitorMasterBean;
import com.jalrevo.cloudsalebos.bean.SaleMonitorMasterBeanBuilder;
import com.jalrevo.cloudsalebos.bean.TablesVOBean;
import com.jalrevo.cloudsalebos.db.SaleMonitorDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleMonitorMasterDaoHelper;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SaleMonitorUtils {

    /**
     * volatile, together with the double check in getInstance, makes other threads see a fully
     * built instance.
     */
    private static volatile SaleMonitorUtils instance;

    private SaleMonitorUtils() {
    }

    public static SaleMonitorUtils getInstance() {
        if (instance == null) {
            synchronized (SaleMonitorUtils.class) {
                if (instance == null) {
                    instance = new SaleMonitorUtils();
                }
            }
        }

        return instance;
    }

    /**
     * hangBillsBean.getJson() must hold a JSON array of ProductBean, because mainList.size() is
     * called without a null check. The store spid and sid preferences must parse as integers. type
     * is stored as the operation type of the master row.
     */
    public void inseartData(BaseActivity activity, HangBillsBean hangBillsBean, int type) {
        List<ProductBean> mainList = new Gson().fromJson(hangBillsBean.getJson(), new TypeToken<List<ProductBean>>() {
        }.getType());

        // getMainId returns null for an empty user code, and that null then becomes the monitorid
        // of the master and of every detail row.
        String mainId = getMainId(SpHelpUtils.getUserCode());
        // The same saleId goes into the master and all its details, linking them besides the
        // shared monitorid.
        String saleId = BillUtils.getSaleId();
        SaleMonitorMasterBean saleMonitorMasterBean = SaleMonitorMasterBeanBuilder.aSaleMonitorMasterBean()
                .withSpid(Integer.parseInt(SpHelpUtils.getCurrentStoreSpId()))
                .withSid(Integer.parseInt(SpHelpUtils.getCurrentStoreSid()))
                .withMonitorid(mainId) // 主键
                .withSaleid(saleId)
                .withBillno(hangBillsBean.getBillId())
                .withBilldate(hangBillsBean.getCreateTime())
                .withCashid(SpHelpUtils.getCurrentUserId())// 开单人工号
                .withCashname(SpHelpUtils.getCurrentUserName())// 开单人名称
                .withOpertype(type)// 操作类型
                .withAmt(StringUtils.isEmpty(hangBillsBean.getAmt()) ? new Double(0) : new Double(hangBillsBean.getAmt()))  //金额合计--应收
                .withMachno(SpHelpUtils.getCurrentMachNo())
                .withUpflag(0)
                .withCreatetime(DateUtils.getCurrentDate())
                .withUpdatetime(DateUtils.getCurrentDate())
                .build();
        // The master is inserted before the details, and both are stored locally before any upload
        // is attempted.
        SaleMonitorMasterDaoHelper.insertOne(saleMonitorMasterBean);
        List<SaleMonitorDetailBean> saleMonitorDetailBeanList = new ArrayList<>();
        for (int i = 0; i < mainList.size(); i++) {
            ProductBean bean = mainList.get(i);

            SaleMonitorDetailBean saleMonitorDetailBean = SaleMonitorDetailBeanBuilder.aSaleMonitorDetailBean()
                    .withSpid(Integer.parseInt(SpHelpUtils.getCurrentStoreSpId()))
                    .withSid(Integer.parseInt(SpHelpUtils.getCurrentStoreSid()))
                    .withMonitorid(mainId) // 主表主键
                    .withSaleid(saleId) // 流水号
                    .withProductid(bean.getProductid())
                    .withProductcode(bean.getBarcode())
                    .withProductname(bean.getName())
                    .withQty(bean.getQty())
                    .withSellprice(bean.getSellprice())//原销售单价
                    .withRrprice(bean.getUnitPrice()) // 变动后单价
                    .withRramt(bean.getFinalPrice()) // 小记
                    .withDiscount(bean.getRate() == null ? 100D : new Double(bean.getRate()))// 折扣率
                    .build();
            saleMonitorDetailBeanList.add(saleMonitorDetailBean);
        }

        SaleMonitorDetailDaoHelper.insertMore(saleMonitorDetailBeanList);
        // Uploads right after inserting. The upload covers every stored row, not only this bill's.
        getInstance().updateSaleMonitor(activity);
    }

    /**
     * Sends every master and detail row in the local tables, already uploaded or not. For example,
     * two held bills of 3 and 2 products send 2 master and 5 detail rows. The flag is set to 1
     * only on the in-memory objects; it reaches the database only through updateMore after a
     * successful response.
     */
    public void updateSaleMonitor(BaseActivity activity) {
        List<SaleMonitorMasterBean> updateList1 = SaleMonitorMasterDaoHelper.queryAll();
        List<SaleMonitorDetailBean> updateList2 = SaleMonitorDetailDaoHelper.queryAll();

        for (int i = 0; i < updateList1.size(); i++) {
            SaleMonitorMasterBean masterBean = updateList1.get(i);
            masterBean.setAppupdateflag(1);

        }
        for (int i = 0; i < updateList2.size(); i++) {
            SaleMonitorDetailBean detailBean = updateList2.get(i);
            detailBean.setAppupdateflag(1);

        }
        TablesVOBean<SaleMonitorMasterBean> tablesVOBean = new TablesVOBean<>();
        tablesVOBean.setTablename("t_sale_monitor_master");
        tablesVOBean.setData(updateList1);
        TablesVOBean<SaleMonitorDetailBean> tablesVOBean2 = new TablesVOBean<>();
        tablesVOBean2.setTablename("t_sale_monitor_detail");
        tablesVOBean2.setData(updateList2);
        // Serialized with fastjson as a JSON array of two table objects, master first, then
        // detail.
        List<TablesVOBean> tables = new ArrayList<>();
        tables.add(tablesVOBean);
        tables.add(tablesVOBean2);
        RetrofitApi.getApi()
                .updatePendingOrder(JSON.toJSONString(tables))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null && response.getRetcode() == 0) {
                            if (response.getData() != null) {
                                String s = JSON.toJSONString(response.getData());
                                //更新本地标志
                                SaleMonitorMasterDaoHelper.updateMore(updateList1);
                                SaleMonitorDetailDaoHelper.updateMore(updateList2);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network or server errors show a toast with the exception message and are
                        // also written to the error log.
                        ToastUtils.showMessage("挂单保存报错！后：" + t.getMessage());

                        WriteErrorLogUtils.writeErrorLog(t, "", "", "SaleMonitorUtils报错");
                    }
                });
    }

    /**
     * 主键id (yyyyMMddHHmmss+工号后两位+三位随机数[字母+数字])
     *
     * @param cashid 工号
     */
    public static String getMainId(String cashid) {

        // An empty user code yields null instead of an id.
        if (StringUtils.isEmpty(cashid)) {
            return null;
        }

        // Padding guarantees at least two digits to take: "7" becomes "000007" and gives "07",
        // while "1234" gives "34". The full id is 14 date digits + 2 + 3 random characters = 19
        // characters.
        cashid = "00000" + cashid;// 补0 保证至少有两位

        return DateUtils.getCurrentDateFormat("yyyyMMddHHmmss") + cashid.substring(cashid.length() - 2) + getSjyw(3);
    }

    /**
     * Picks num characters at random from 62 letters and digits, using a new Random each call.
     * Characters may repeat, so ids generated in the same second can still collide.
     */
    public static String getSjyw(int num) {
        char[] str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
        Random random = new Random();
        String sjm = "";
        for (int i = 0; i < num; i++) {
            sjm += str[random.nextInt(str.length)];
        }
        return sjm;
    }
}
