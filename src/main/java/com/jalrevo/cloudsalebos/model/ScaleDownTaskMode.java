package com.jalrevo.cloudsalebos.model;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.model.dahua.DaHuaScaleDownTask;
import com.jalrevo.cloudsalebos.model.tld.TuoLiDuoScaleDownTask;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Sends the chosen goods to each chosen barcode scale, one task per scale picked by the scale's
 * type (Rongda, Dingjian, Dahua, Toledo), like RongDaScaleDownMode does for Rongda scales alone.
 */
public class ScaleDownTaskMode {

    /**
     * Runs on its own thread; the listener is called from there once every task has returned, with
     * code 0, or with code 1 and the error when a task failed. A scale of a type no task serves is
     * returned with a message and no download.
     */
    public void startDown(final List<ScaleTypeListBean> beanList, final List<ProductBean> productBeanList, onScaleDownListener listener) {
        new Thread(() -> {
            if (beanList == null || beanList.isEmpty()) {
                return;
            }
            try {
                ExecutorService executorService = Executors.newFixedThreadPool(3);
                List<Callable<ScaleTypeListBean>> taskList = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    taskList.add(createTask(i, beanList, beanList.get(i), productBeanList, listener));
                }
                List<Future<ScaleTypeListBean>> results = executorService.invokeAll(taskList);
                executorService.shutdown();
                List<ScaleTypeListBean> list = new ArrayList<>();
                for (Future<ScaleTypeListBean> result : results) {
                    ScaleTypeListBean scale = result.get();
                    list.add(scale);
                    LogUtils.d("下传结果：ip = " + scale.getScalesIP() + "   " + scale.getMsg());
                }
                if (listener != null) {
                    listener.data(list, 0, "下传执行完毕");
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.data(beanList, 1, e.getMessage());
                }
                LogUtils.d("条码秤下传结果：异常：" + e.getMessage());
            }
        }).start();
    }

    @SuppressWarnings("unchecked")
    private Callable<ScaleTypeListBean> createTask(int taskID, List<ScaleTypeListBean> beanList, ScaleTypeListBean bean,
                                                   List<ProductBean> productBeanList, onScaleDownListener listener) {
        String type = bean.getScalesType();
        if (BarcodeSettingModel.BARCODE_SCALE_TYPE_RONG_DA.equals(type)) {
            return new RongdaScaleDownTask(taskID, beanList, bean, productBeanList, listener);
        } else if (BarcodeSettingModel.BARCODE_SCALE_TYPE_DING_JIAN.equals(type)) {
            return new DingjianScaleDwonTask(taskID, beanList, bean, productBeanList, listener);
        } else if (BarcodeSettingModel.BARCODE_SCALE_TYPE_DA_HUA.equals(type)) {
            return new DaHuaScaleDownTask(taskID, beanList, bean, productBeanList);
        } else if (BarcodeSettingModel.BARCODE_SCALE_TYPE_TUO_LI_DUO.equals(type)) {
            return new TuoLiDuoScaleDownTask(taskID, beanList, bean, productBeanList);
        }
        return () -> {
            bean.setMsg("不支持的条码秤型号：" + type);
            return bean;
        };
    }
}
