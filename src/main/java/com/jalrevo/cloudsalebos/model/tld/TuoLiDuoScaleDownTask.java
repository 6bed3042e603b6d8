/*
 * Sends each checked product to a scale over TCP, then reports the finished state through
 * EventBus. call() opens a ScaleProtocol on the bean's IP and walks the list with a 1-based
 * counter used as the record number. Checked items go to the bean's port; after the last item the
 * protocol is closed, and the bean is stored at taskID and posted.
 */
package com.jalrevo.cloudsalebos.model.tld;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskEvent;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class TuoLiDuoScaleDownTask implements Callable<ScaleTypeListBean> {

    private List<ProductBean> data;
    private ScaleTypeListBean bean;
    private List<ScaleTypeListBean> listBean;
    private final int taskID;

    public TuoLiDuoScaleDownTask(int taskID, List<ScaleTypeListBean> listBean, ScaleTypeListBean bean, List<ProductBean> data) {
        // 初始化
        this.bean = bean;
        this.data = data;
        this.taskID = taskID;
        this.listBean = listBean;
        LogUtils.e("初始化托利多");
    }

    @Override
    public ScaleTypeListBean call() throws Exception {

        bean.setMsg("正在连接...");
        ScaleProtocol scaleProtocol = new ScaleProtocol(bean.getScalesIP()); //托利多TCP协议
        int size = data.size();
        // i runs from 1 to size, so the first product is passed to getPluInfor as 1 while the list
        // itself is read at i - 1.
        for (int i = 1; i < size + 1; i++) {
            ProductBean data1 = data.get(i - 1);
            if (data1.isCheck()) {
                ScaleProtocol.PLUInfor pluInfor = scaleProtocol.getPluInfor(data1, i);
                LogUtils.e("托利多下传的数据 = " + pluInfor.toString().trim());
                if(scaleProtocol.sendTcpData(pluInfor.toString().trim(), bean.getScalesPort())){
                    LogUtils.e("托利多data = 下传成功" );

                }else {
                    LogUtils.e("托利多data = 下传失败" );


                }


                LogUtils.e("托利多data = " + pluInfor.toString());
            } else {
                LogUtils.e("托利多data = 未选中");
            }
            // Closing happens inside the loop on the last item, so an empty list skips the close
            // and leaves the message at its connecting text.
            if (i == size) {
                scaleProtocol.close();
                bean.setMsg("托利多数据执行完毕");
                LogUtils.e("托利多下传数据执行完毕");

                WriteErrorLogUtils.writeErrorLog(null,
                        "托利多连接条码秤下传数据执行完毕",
                        "sendTcpData", "");


            }
        }
        // taskID must already be a valid index in listBean, because set replaces an existing slot
        // and does not append.
        listBean.set(taskID, bean);
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
        return bean;
    }


}
