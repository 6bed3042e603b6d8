/*
 * Sends checked products to one or more network scales as PLU records through the PluManage held
 * by the application. startDown starts a background thread that builds one MyTask per scale and
 * hands them all to a single-thread pool. Each task connects, turns products into PluInfoBean
 * entries, writes them and records the outcome on its own ScaleTypeListBean. Progress goes out as
 * ScaleDownTaskEvent on the default EventBus. The listener gets the finished list with code 0 once
 * every task has returned, or the input list with code 1 if any step throws.
 */
package com.jalrevo.cloudsalebos.model;

import android.os.Looper;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskEvent;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.rt.plu.bean.PluInfoBean;
import com.rt.plu.enumrate.PkgTypeEnum;
import com.rt.plu.enumrate.WeightUnitEnum;
import com.rt.plu.utils.PluManage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 容大秤下传类
 */
public class RongDaScaleDownMode {

    /**
     * Tasks read this field when they run, not when they are created, so setWeightUnitEnum also
     * affects tasks that have not started yet.
     */
    private WeightUnitEnum weightUnitEnum;//称重单位

    public RongDaScaleDownMode(WeightUnitEnum unitEnum) {
        this.weightUnitEnum = unitEnum;
    }

    /**
     * 开始下传数据
     *
     * @param beanList        称的列表
     * @param productBeanList 要下传的商品数据
     */
    public void startDown(final List<ScaleTypeListBean> beanList, final List<ProductBean> productBeanList, onScaleDownListener listener) {
        // startDown returns at once, and results arrive only through the listener and EventBus. A
        // null or empty scale list ends the thread with no callback at all.
        new Thread(() -> {
            if (beanList != null && beanList.size() > 0) {
                try {
                    //创建线程池：任务共用应用的一个PluManage，所以逐台秤下传
                    ExecutorService executorService = Executors.newFixedThreadPool(1);
                    //每台秤一个Callable任务，Callable有返回值
                    List<MyTask> taskList = new ArrayList<>();
                    LogUtils.d("多线程=有: " + beanList.size() + "条秤数据");

                    // Each task posts its initializing status from its constructor, so every scale
                    // shows as initializing before the first connect begins.
                    for (int i = 0; i < beanList.size(); i++) {
                        ScaleTypeListBean scaleTypeListBean = beanList.get(i);
                        MyTask task = new MyTask(i, beanList, scaleTypeListBean, productBeanList, listener);
                        taskList.add(task);
                    }
                    //一次性执行所有任务，返回执行结果
                    List<Future<ScaleTypeListBean>> newBeenList = executorService.invokeAll(taskList);
                    //执行完后，线程池可关闭
                    executorService.shutdown();
                    //将处理完的数据存入到list中，返回到上层进行数据处理
                    List<ScaleTypeListBean> list = new ArrayList<>();
                    //循环集合的方式，去取执行后的值
                    int i = 0, size = newBeenList.size();
                    for (; i < size; i++) {
                        // get rethrows a task's exception wrapped in ExecutionException. The catch
                        // below turns that into a code-1 callback, and any results already read
                        // here are dropped.
                        ScaleTypeListBean scaleTypeListBean = newBeenList.get(i).get();
                        list.add(scaleTypeListBean);
                        LogUtils.d("下传结果：ip = " + scaleTypeListBean.getScalesIP() + "   是否下传成功 = " + scaleTypeListBean.isDownSucceed());
                    }
                    // Code 0 only marks that the run completed. Whether each scale succeeded is
                    // read from its downSucceed flag.
                    if (list.size() == beanList.size() && listener != null) {
                        listener.data(list, 0, "下传执行完毕");
                    }

                } catch (Exception e) {
                    if (listener != null) {
                        // The beans in the caller's list are the same objects the tasks update, so
                        // they may already carry statuses set by tasks that finished.
                        listener.data(beanList, 1, e.getMessage());
                    }
                    LogUtils.d("容大下传结果：异常：" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 单台秤的下传任务
     */
    public class MyTask implements Callable<ScaleTypeListBean> {
        private ScaleTypeListBean bean;
        private List<ProductBean> data;
        private final int taskID;
        /**
         * Holds the caller's whole scale list. Each status change writes bean back at taskID and
         * posts the full list, so taskID must be the bean's index in this list, or set throws or
         * overwrites another scale.
         */
        private List<ScaleTypeListBean> listBean;
        private onScaleDownListener listener;

        /**
         * Runs on startDown's background thread while the tasks are being built. It tags the bean
         * with its index, sets the initializing message and posts one event per scale.
         */
        public MyTask(int taskID, List<ScaleTypeListBean> listBean, ScaleTypeListBean bean, List<ProductBean> data, onScaleDownListener listener) {
            this.bean = bean;
            this.data = data;
            this.taskID = taskID;
            this.listBean = listBean;
            this.listener = listener;
            bean.setTaskID(taskID);
            bean.setMsg("正在初始化...");
            listBean.set(taskID, bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
        }

        @Override
        public ScaleTypeListBean call() throws Exception {
            bean.setMsg("正在连接...");
            listBean.set(taskID, bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
            // An empty port falls back to 5001, as in RongdaScaleDownTask. parseInt throws here if
            // the port is not numeric, so the task fails before any connect.
            String port = TextUtils.isEmpty(bean.getScalesPort()) ? "5001" : bean.getScalesPort();
            LogUtils.d("当前线程是否是主线程：" + (Looper.getMainLooper() == Looper.myLooper()) + "----ip ： " + bean.getScalesIP() + "端口：" + Integer.parseInt(port));
            // All tasks share the one PluManage held by the application, so the pool runs them one
            // at a time.
            if (BYCMApplication.getInstance().getPluManage() == null) {
                BYCMApplication.getInstance().setPluManage(new PluManage());
            }
            // A false result from connect skips building and writing and goes straight to the
            // connect-failed branch.
            boolean isSuccess = BYCMApplication.getInstance().getPluManage().connect(bean.getScalesIP(), Integer.parseInt(port));
            if (isSuccess) {
                LogUtils.d("多线程 - IP连接成功-");
                bean.setMsg("IP连接成功");
                listBean.set(taskID, bean);
                EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
                List<PluInfoBean> list = new ArrayList<>();
                // Every task shares data and only reads it here. Unchecked products are skipped,
                // so every scale gets the same PLUs. A null data list or a null product name
                // throws, which fails the whole run with code 1.
                for (ProductBean productBean : data) {
                    if (productBean.isCheck()) {
                        PluInfoBean pluInfoBean = new PluInfoBean();
                        LogUtils.d("多线程 - 组合数据中...");
                        // Names longer than nine characters keep their first eight. Names of nine
                        // or fewer characters are kept whole.
                        if (productBean.getName().length() > 9) {
                            pluInfoBean.setPluName(productBean.getName().substring(0, 8));
                            LogUtils.d("多线程 - setPluName：" + pluInfoBean.getPluName().substring(0, 8));
                        } else {
                            pluInfoBean.setPluName(productBean.getName());
                            LogUtils.d("多线程 - setPluName：" + pluInfoBean.getPluName());
                        }
                        // The barcode fills both the LF code and the item number fields.
                        pluInfoBean.setPluLlfcode(productBean.getBarcode());
                        LogUtils.d("多线程 - setPluLlfcode：" + pluInfoBean.getPluLlfcode());
                        pluInfoBean.setPluItemNum(productBean.getBarcode());
                        LogUtils.d("多线程 - setPluItemNum：" + pluInfoBean.getPluItemNum());
                        // The price is converted to cents and rounded, so 12.50 gives "1250". A
                        // result longer than eight digits leaves the unit price unset.
                        String price = (int) Math.round(productBean.getSellprice() * 100) + "";
                        // Eight digits allow up to 99999999 cents, that is 999999.99. A negative
                        // price counts its minus sign toward the length.
                        if (price.length() <= 8) {
                            pluInfoBean.setPluUnitPrice(price);
                        }
                        LogUtils.d("多线程 - setPluUnitPrice：" + pluInfoBean.getPluUnitPrice());
                        pluInfoBean.setPluWeightUnit(weightUnitEnum);
                        pluInfoBean.setPluShelfDays(productBean.getValidday());
                        LogUtils.d("多线程 - setPluShelfDays：" + pluInfoBean.getPluShelfDays());
                        // The barcode type is the setting read from BarcodeSettingModel, the same
                        // for every product and scale. It does not come from the scale bean.
                        pluInfoBean.setPluBarcodeType(BarcodeSettingModel.getScaleCodeType());
                        LogUtils.d("多线程 - PluBarcodeType：" + pluInfoBean.getPluBarcodeType());
                        pluInfoBean.setPluDepartment(productBean.getIsort() + "");
                        LogUtils.d("多线程 - setPluDepartment：" + pluInfoBean.getPluDepartment());
                        pluInfoBean.setPluPkgType(PkgTypeEnum.NORMAL_ERR_0);
                        list.add(pluInfoBean);
                    }
                }
                LogUtils.d("多线程 - 开始下传...共：" + list.size() + "条数据");
                bean.setMsg("开始下传中...");
                // If writePluInfo throws, writeSuccess stays false, so both catch branches end in
                // the failure branch below with their exception text as the message.
                boolean writeSuccess = false;
                String exception = "";
                try {
                    writeSuccess = BYCMApplication.getInstance().getPluManage().writePluInfo(list);
                } catch (NumberFormatException e) {
                    exception = "异常：" + e.getMessage();
                    bean.setMsg("异常：" + exception);
                    LogUtils.d("多线程 - 写入异常信息1：" + e.getMessage());
                } catch (Exception e) {
                    exception = "异常：2" + e.getMessage();
                    LogUtils.d("多线程 - 写入异常信息2：" + e.getMessage());
                }

                if (!writeSuccess) {
                    LogUtils.d("多线程 - 下传失败...");
                    bean.setMsg(TextUtils.isEmpty(exception) ? "下传失败" : exception);
                } else {
                    LogUtils.d("多线程 - 下传成功...");
                    bean.setDownSucceed(true);
                    bean.setMsg("下传成功");
                }
            } else {
                // A failed connect sets downSucceed false and a successful write sets it true; a
                // failed write leaves it unchanged.
                bean.setDownSucceed(false);
                LogUtils.d("多线程 - IP连接失败...");
                bean.setMsg("IP连接失败");
            }
            // Runs for every outcome and posts the final status. The same bean is returned, so
            // startDown's future yields the updated object.
            listBean.set(taskID, bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));

            LogUtils.d("多线程 - 返回对象 task ip = " + bean.getScalesIP() + "   端口=" + bean.getScalesPort() + "  结束执行");
            return bean;
        }
    }

    /**
     * 判断是否为有效的ip地址
     */
    public static boolean checkIpAddress(String ipAddress) {
        String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])" +
                "\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)" +
                "\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)" +
                "\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

        // Pattern.matches compiles the regex on every call and requires the whole string to match.
        // A null address throws NullPointerException.
        return Pattern.matches(regex, ipAddress);
    }

    public WeightUnitEnum getWeightUnitEnum() {
        return weightUnitEnum;
    }

    public void setWeightUnitEnum(WeightUnitEnum unitEnum) {
        this.weightUnitEnum = unitEnum;
    }
}
