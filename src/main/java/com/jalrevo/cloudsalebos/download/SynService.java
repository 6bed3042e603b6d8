/*
 * Downloads product rows from the server's table-download endpoint page by page, saves them all to
 * the local product table in one write, and then reports the outcome to the callback. run() only
 * calls download(). download() calls synCategory() again and again, which builds each request from
 * the productPage and pageSize fields. The page counter is shared state that download() advances;
 * the constructor is the only place that sets it to 1. Paging stops at the first page that holds
 * fewer than pageSize rows.
 */
package com.jalrevo.cloudsalebos.download;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.EncryptKey;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 商品同步下载服务
 */
public class SynService implements Runnable{


    /**
     * One-based number of the page that the next synCategory() call asks for; download() raises it
     * by one after each full page.
     */
    private int productPage = 1;
    public static final int DOWN = 1;               // 下载数据
    public static final int UPLOAD = 1 << 4;        // 上传数据
    /**
     * Bitwise union of both directions: 1 | 16 = 17.
     */
    public static final int ALL = DOWN | UPLOAD;
    public int flag;                                // 同步标志
    private ICallback callback;
    private BaseActivity activity;
    /**
     * Rows asked for per request, and also the threshold that decides whether another page is
     * fetched.
     */
    private int pageSize;

    public SynService(BaseActivity activity, int pageSize,ICallback callback) {
        this.productPage = 1;
        this.activity = activity;
        this.pageSize = pageSize;
        this.callback = callback;
    }


    @Override
    public void run() {
        download();
    }

    public void download() {

        List<ProductBean> tempList = new ArrayList<>();
        List<ProductBean>  productBeans = synCategory();
        // A full page means more may follow, so the loop keeps fetching. With pageSize 100 and
        // pages of 100, 100 and 37 rows, three requests are made and 237 rows are collected. If
        // the last full page is followed by an empty one, that empty request simply ends the loop.
        while (productBeans != null && productBeans.size() >= pageSize) {
            tempList.addAll(productBeans);
            productBeans.clear();
            productPage++;
            productBeans = synCategory();
        }
        // The final short page is added here, because the loop exits before adding it.
        if (productBeans != null && productBeans.size() > 0) {
            tempList.addAll(productBeans);
        }
         // Stays true when nothing was downloaded, so an empty sync still reports success.
         boolean saved = true;
         if (tempList.size() > 0){
             try {
                 //更新商品table
                 ProductDaoHelper.modifyProduct(tempList,true);
             } catch (Exception e) {
                 saved = false;
                 LogUtils.e("保存失败");
                 e.printStackTrace();
             }
         }
        LogUtils.e("此时集合中的长度---->>>" + tempList.size());
        // The callback reports false when saving threw.
        if (callback != null) callback.onEnd(saved);         // 同步结束

    }


    /**
     * 商品数据同步的方法
     */
    private List<ProductBean> synCategory() {
        List<ProductBean> data = new ArrayList<ProductBean>();
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("tablename", "t_bi_product");
        // Rows changed since this stored time are requested; an empty string is sent when no time
        // has been saved.
        params.put("updatetime", (String) SharedPreferencesUtils.get("update_product_db_time", ""));
        params.put("page", "" + productPage);
        params.put("pagesize", "" + pageSize);
        // The parameters are signed or encrypted before posting, and TreeMap keeps them in sorted
        // key order.
        TreeMap<String, String> treeMap = EncryptKey.StrEncrypt(params);
        JSONObject jsonObject = HttpPostClient.sendReqJson(SpHelpUtils.getCurrentUrl() + "YzmSvr/update/tabledown", treeMap);
        if (jsonObject != null) {
            String retCode = jsonObject.getString("retcode");
            LogUtils.e("商品数据返回retCode" + retCode);
            // A null response, any retcode other than "0", or a parse failure returns an empty
            // list, and download() treats that as the last page.
            if ("0".equals(retCode)) {
                try {
                    JSONArray array = jsonObject.getJSONArray("data");
                    if (array != null && array.size() > 0) {
                        data = array.toJavaList(ProductBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtils.e("商品数据返回size" + data.size());
        }
        return data;
    }
}
