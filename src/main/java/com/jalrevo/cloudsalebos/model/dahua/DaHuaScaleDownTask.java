/*
 * Sends the checked products to one scale over a socket, one product at a time, and returns the
 * ScaleTypeListBean it was given. Progress is reported by writing the bean back into the shared
 * list at taskID and posting a ScaleDownTaskEvent that carries the list. A product that still
 * fails after one reconnect and rewrite is gathered into an error list. That list is posted in its
 * own event and attached to the bean.
 */
package com.jalrevo.cloudsalebos.model.dahua;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskEvent;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class DaHuaScaleDownTask implements Callable {

    private List<ProductBean> data;
    private ScaleTypeListBean bean;
    private final int taskID;
    private List<ScaleTypeListBean> listBean;

    public DaHuaScaleDownTask(int taskID, List<ScaleTypeListBean> listBean, ScaleTypeListBean bean, List<ProductBean> data) {
        this.bean = bean;
        this.data = data;
        this.taskID = taskID;
        this.listBean = listBean;
    }

    @Override
    public ScaleTypeListBean call() throws Exception {
        bean.setMsg("正在连接...");
        //初始任务进度
        listBean.set(taskID, bean);
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
        SocketUtils socketUtils = new SocketUtils().getSocketUtils();
        LogUtils.e("大华连接条码秤ip = "+bean.getScalesIP()+"  = 端口号 = "+bean.getScalesPort());
        // An empty port falls back to "4001", and the port is passed on as a string.
        boolean isConnect = socketUtils.connect(bean.getScalesIP(), TextUtils.isEmpty(bean.getScalesPort()) ? "4001" : bean.getScalesPort());
        List<ProductBean> errorlist = new ArrayList<>();
        // If the first connection fails, the method returns at once: no product is sent, no error
        // list is set, and the finally block below is never entered.
        if (!isConnect) {//ip连接失败
            bean.setMsg("ip 连接失败");
            //更新任务进度
            listBean.set(taskID, bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
            LogUtils.e("大华连接条码秤ip 连接失败");
            WriteErrorLogUtils.writeErrorLog(null,"大华连接条码秤ip 连接失败","sendTcpData","");
            return bean;
        } else {
            LogUtils.e("大华连接条码秤ip 连接成功");
            WriteErrorLogUtils.writeErrorLog(null,"大华连接条码秤ip 连接成功","sendTcpData","");
            bean.setMsg("ip 连接成功");
            //更新任务进度
            listBean.set(taskID, bean);
            EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
        }
        // size is one past the product count so that i runs from 1 to the count. data.get(i - 1)
        // turns i back into a zero-based index, and i also serves as the default PLU number.
        int size = data.size();
        size += 1;
        LogUtils.e("下传数据 = "+ data.size() + "条");
        try {
        for (int i = 1; i < size; i++) {
            // Pauses 200 ms before the 10th, 20th, 30th product and so on, counting unchecked
            // products too.
            if (i % 10 == 0) {
                Thread.sleep(200);
            }
            ProductBean productBean = data.get(i - 1);
            if (productBean.isCheck()) {//勾选下传
                // A PLU number of zero or below is replaced by the 1-based position and stored on
                // the product itself. For a third product with PLU 0, both the product and
                // goods.pluCode become 3.
                if (productBean.getPluCode() <= 0) {
                    productBean.setPluCode(i);
                }
                DahuaScaleGoods goods = new DahuaScaleGoods();
                goods.goodsName = productBean.getName();
                goods.price = productBean.getSellprice();
                goods.code = productBean.getBarcode();
                // Price type 3 is sent as unit "1"; every other price type is sent as "0".
                goods.unit = productBean.getPricetype() == 3 ? "1" : "0";
                goods.pluCode = productBean.getPluCode() <= 0 ? i + "" : productBean.getPluCode() + "";
                goods.barCodeHeader = productBean.getIsort() + "";
                // 写商品到socket
                boolean success = socketUtils.setGoods(goods, 0);
                // A failed write closes the socket, waits 500 ms, reconnects and writes once more.
                // A product that fails either the reconnect or the second write is marked checked
                // and added to errorlist, and the loop goes on with the next product.
                if (!success) {
                    // 失败后断开重连，再写一次
                    socketUtils.closeConnect();
                    Thread.sleep(500);
                    isConnect = socketUtils.connect(bean.getScalesIP(), TextUtils.isEmpty(bean.getScalesPort()) ? "4001" : bean.getScalesPort());
                    if (!isConnect) {
                        LogUtils.e("大华重新连接条码秤ip 连接失败");
                        WriteErrorLogUtils.writeErrorLog(null,"大华重新连接条码秤ip 连接失败","sendTcpData","");
                        productBean.setCheck(true);
                        errorlist.add(productBean);
                    } else {
                        WriteErrorLogUtils.writeErrorLog(null,"大华重新连接条码秤ip 连接成功","sendTcpData","");
                        // 写商品到socket
                        success = socketUtils.setGoods(goods, 0);
                        if (success) {
                            WriteErrorLogUtils.writeErrorLog(null,i + "-" + productBean.getName() + "大华重新下传成功 barcode = " + productBean.getBarcode(),"","");
                        } else {
                            WriteErrorLogUtils.writeErrorLog(null,i + "-" + productBean.getName() + "大华重新下传失败 barcode = " + productBean.getBarcode(),"","");
                            // Products that failed again after a successful reconnect are
                            // collected here.
                            productBean.setCheck(true);
                            errorlist.add(productBean);
                        }
                    }
                }
            }else {
                LogUtils.e("下传下标 = "+i+"productBean.getName() = "+productBean.getName()+"  没有选中");
            }
            LogUtils.e("下传下标 = "+i+" = "+size);
            // Runs at the last position whether or not that product is checked. With an empty data
            // list the loop never runs, so neither the completion message nor the error event is
            // posted.
            if (i == size - 1) {
                //全部完成后关闭连接
                socketUtils.closeConnect();
                bean.setMsg("数据执行完毕");
                //更新任务进度
                listBean.set(taskID, bean);
                EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
                if (errorlist.size() > 0){
                    LogUtils.e("下传数据执行完毕1 = "+errorlist.size());
                    EventBus.getDefault().post(new ScaleDownTaskEvent(errorlist));
                }else {
                    LogUtils.e("下传数据执行完毕 = "+errorlist.size());
                }
                LogUtils.e("下传数据执行完毕");
                WriteErrorLogUtils.writeErrorLog(null,"大华连接条码秤下传数据执行完毕"+size,"sendTcpData","");
            }
        }
        } finally {
            socketUtils.closeConnect();
        }
        // The error list on the bean is set only when something failed; otherwise it keeps
        // whatever value the bean already had.
        if (errorlist.size() > 0) {
            bean.setErrorList(errorlist);
        }
        return bean;
    }

}
