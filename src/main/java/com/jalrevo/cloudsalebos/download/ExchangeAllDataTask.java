/*
 * Downloads every product row changed since the stored product update time, page by page, from the
 * table download service. It then saves all rows to the local database in one call and reports the
 * outcome to the callback. onPreExecute and onPostExecute run on the main thread around the
 * background download. So onPreLoad comes first, and exactly one of onSuccess or onFail follows,
 * unless the activity is finishing.
 */
package com.jalrevo.cloudsalebos.download;

import android.os.AsyncTask;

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
 * 下载商品表（t_bi_product，自上次保存的时间起有变动的商品）并保存到本地库，结果交给 LoadDataCallBack
 */
public class ExchangeAllDataTask extends AsyncTask<Void, Void, Boolean> {

    private final BaseActivity activity;
    private final int pageSize;
    private final LoadDataCallBack callBack;

    public ExchangeAllDataTask(BaseActivity activity, int pageSize, LoadDataCallBack callBack) {
        this.activity = activity;
        this.pageSize = pageSize;
        this.callBack = callBack;
    }

    @Override
    protected void onPreExecute() {
        callBack.onPreLoad();
    }

    /**
     * Pages until a page holds fewer than pageSize rows. Any failed page fails the task, and
     * nothing is saved then.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        List<ProductBean> products = new ArrayList<>();
        // The stored time is only read here; this task does not write a new one after saving.
        String updatetime = (String) SharedPreferencesUtils.get("update_product_db_time", "");
        for (int page = 1; ; page++) {
            // A TreeMap keeps the parameters in key order (page, pagesize, tablename, updatetime)
            // when they are handed to StrEncrypt.
            TreeMap<String, String> params = new TreeMap<>();
            params.put("tablename", "t_bi_product");
            params.put("updatetime", updatetime);
            params.put("page", "" + page);
            params.put("pagesize", "" + pageSize);
            JSONObject json = HttpPostClient.sendReqJson(SpHelpUtils.getCurrentUrl() + "YzmSvr/update/tabledown", EncryptKey.StrEncrypt(params));
            // A null reply or any retcode other than "0" returns false right away, and the rows
            // gathered from earlier pages are discarded.
            if (json == null || !"0".equals(json.getString("retcode"))) {
                LogUtils.e("商品表获取失败--->>>" + (json == null ? "" : json.getString("retmsg")));
                return false;
            }
            JSONArray array = json.getJSONArray("data");
            // A missing data array counts as an empty page, which ends paging.
            List<ProductBean> rows = array == null ? new ArrayList<>() : array.toJavaList(ProductBean.class);
            products.addAll(rows);
            // Example: with pageSize 100 and pages of 100, 100 and 37 rows, three requests are
            // made and 237 products are saved. If the last full page has exactly 100 rows, one
            // more request is needed to get a shorter page.
            if (rows.size() < pageSize) {
                break;
            }
        }
        try {
            // All pages are saved in a single call after the download; an exception from it is
            // logged and turns into false.
            ProductDaoHelper.modifyProduct(products, true);
            return true;
        } catch (Exception e) {
            LogUtils.e("商品表保存失败");
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // While the activity is finishing, neither callback runs, so the caller gets no result.
        if (activity.isFinishing()) {
            return;
        }
        if (result) {
            callBack.onSuccess();
        } else {
            callBack.onFail();
        }
    }
}
