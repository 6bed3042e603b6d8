/*
 * Runs one barcode-scale download job for a single scale as a Callable. The constructor and call()
 * share the ScaleTypeListBean and the caller's list. At each progress step the bean is written
 * back into the list at index taskID and a ScaleDownTaskEvent carrying the whole list is posted,
 * so the list must already hold a slot at taskID. call() connects a PluManage to the scale, turns
 * every checked ProductBean into a PluInfoBean and writes them all in one batch. It then returns
 * the same bean with its message and success flag set.
 */
package com.jalrevo.cloudsalebos.model;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskEvent;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.rt.plu.bean.PluInfoBean;
import com.rt.plu.enumrate.PkgTypeEnum;
import com.rt.plu.enumrate.WeightUnitEnum;
import com.rt.plu.utils.PluManage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class RongdaScaleDownTask implements Callable {

    private List<ProductBean> data;
    private ScaleTypeListBean bean;
    private final int taskID;
    private List<ScaleTypeListBean> listBean;
    private onScaleDownListener listener;


    /**
     * Runs on the caller's thread, so the initializing event is posted when the task is created,
     * before call() runs; List.set throws IndexOutOfBoundsException if taskID is not below the
     * list size.
     */
    public RongdaScaleDownTask(int taskID, List<ScaleTypeListBean> listBean, ScaleTypeListBean bean, List<ProductBean> data, onScaleDownListener listener) {
        this.bean = bean;
        this.data = data;
        this.taskID = taskID;
        this.listBean = listBean;
        this.listener = listener;

        //初始任务进度
        bean.setTaskID(taskID);
        bean.setMsg("正在初始化...");
        listBean.set(taskID, bean);
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
    }

    @Override
    public ScaleTypeListBean call() throws Exception {
        bean.setMsg("正在连接...");
        //初始任务进度
        listBean.set(taskID, bean);
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));

        WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤多线程 - 返回对象 task ip = " + this.bean.getScalesIP() + "   端口=" + this.bean.getScalesPort() + "  下传开始执行", "RongdaScaleDownTask", "");
        // Each task connects its own PluManage, as the other scales' tasks in the pool do, so
        // scales downloaded at once do not share one connection.
        PluManage pluManage = new PluManage();
        // An empty port falls back to 5001. A non-numeric port makes Integer.parseInt throw
        // NumberFormatException before connecting, and nothing here catches it, so it leaves
        // call().
        boolean connect = pluManage.connect(this.bean.getScalesIP(), Integer.parseInt(TextUtils.isEmpty(this.bean.getScalesPort()) ? "5001" : this.bean.getScalesPort()));
        boolean isSuccess = false; //是否下传成功
        String exceptionMsg = "";
        //更新状态显示控件
        if (connect) {
            LogUtils.d("多线程 - IP连接成功-");
            this.bean.setMsg("IP连接成功");

            //更新任务进度
            listBean.set(taskID, this.bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
            List<PluInfoBean> infoBeanList = new ArrayList<>();
            WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤IP连接成功,开始组合数据", "RongdaScaleDownTask", "");
            // Only checked products are sent, and unchecked ones are skipped without a status
            // change. The loop variable shadows the bean field, so inside the loop the field is
            // reachable only as this.bean.
            for (ProductBean bean : data) {
                if (bean.isCheck()) {
                    PluInfoBean pluInfoBean = new PluInfoBean();
                    // Names longer than 9 characters are cut to their first 8: a 10-character name
                    // is sent as 8 characters, while a 9-character name is sent whole.
                    if (bean.getName().length() > 9) {
                        String substring = bean.getName().substring(0, 8);
                        pluInfoBean.setPluName(substring);
                        LogUtils.d("多线程 - setPluName：" + pluInfoBean.getPluName().substring(0, 8));
                    } else {
                        pluInfoBean.setPluName(bean.getName());
                        LogUtils.d("多线程 - setPluName：" + pluInfoBean.getPluName());
                    }
                    pluInfoBean.setPluLlfcode(bean.getBarcode());
                    LogUtils.d("多线程 - setPluLlfcode：" + pluInfoBean.getPluLlfcode());
                    pluInfoBean.setPluItemNum(bean.getBarcode());
                    LogUtils.d("多线程 - setPluItemNum：" + pluInfoBean.getPluItemNum());
                    //单价，以分为单位
                    String s = (int) Math.round(bean.getSellprice() * 100) + "";
                    if (s.length() <= 8) {
                        pluInfoBean.setPluUnitPrice(s);
                    }
                    LogUtils.d("多线程 - setPluUnitPrice：" + pluInfoBean.getPluUnitPrice());
                    // Only the unit string "斤" selects grams; any other unit, null included,
                    // selects kilograms.
                    pluInfoBean.setPluWeightUnit("斤".equals(bean.getUnit()) ? WeightUnitEnum.UNIT_G : WeightUnitEnum.UNIT_KG);
                    pluInfoBean.setPluShelfDays(bean.getValidday());
                    pluInfoBean.setPluBarcodeType(BarcodeSettingModel.getScaleCodeType());
                    pluInfoBean.setPluDepartment(bean.getIsort() + "");
                    pluInfoBean.setPluPkgType(PkgTypeEnum.NORMAL_ERR_0);
                    infoBeanList.add(pluInfoBean);
                }
            }
            WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤数据组合完成，开始下传...共：" + infoBeanList.size() + "条数据", "RongdaScaleDownTask", "");
            LogUtils.d("多线程 - 开始下传...共：" + infoBeanList.size() + "条数据");
            //更新状态为下传中...
            this.bean.setMsg("开始下传中...");
            //更新任务进度
            listBean.set(taskID, this.bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
            // A NumberFormatException gets the plain prefix and sets the message, while other
            // exceptions get the "2" prefix. In both cases isSuccess stays false, so the branch
            // below replaces the message with exceptionMsg.
            try {
                isSuccess = pluManage.writePluInfo(infoBeanList);
            } catch (NumberFormatException e){
                exceptionMsg =  "异常："+ e.getMessage();
                this.bean.setMsg("异常："+ exceptionMsg);
            } catch (Exception e){
                exceptionMsg = "异常：2" + e.getMessage();
            }
            // A failed write leaves downSucceed as the bean already had it; only a connection
            // failure clears it explicitly.
            if (!isSuccess) {
                LogUtils.d("多线程 - 下传失败...");
                this.bean.setMsg(TextUtils.isEmpty(exceptionMsg) ? "下传失败" : exceptionMsg);
                WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤多线程 - 下传失败...", "RongdaScaleDownTask", exceptionMsg);
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤多线程 - 下传成功...", "RongdaScaleDownTask", exceptionMsg);
                LogUtils.d("多线程 - 下传成功...");
                this.bean.setDownSucceed(true);
                this.bean.setMsg("下传成功");
            }
        } else {

            this.bean.setDownSucceed(false);
            LogUtils.d("多线程 - IP连接失败...");
            WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤多线程 - IP连接失败...", "RongdaScaleDownTask", "");
            //更新状态显示控件
            this.bean.setMsg("IP连接失败");
        }

        //更新任务进度
        listBean.set(taskID, this.bean);
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
        WriteErrorLogUtils.writeErrorLog(null, "容大连接条码秤多线程 - 返回对象 task ip = " + this.bean.getScalesIP() + "   端口=" + this.bean.getScalesPort() + "  下传结束执行", "RongdaScaleDownTask", "");
        LogUtils.d("多线程 - 返回对象 task ip = " + this.bean.getScalesIP() + "   端口=" + this.bean.getScalesPort() + "  结束执行");
        return bean;
    }
}
