/*
 * Pushes the checked products to one networked scale through AclasLSTool and reports progress as
 * it goes. The constructor creates the tool and marks this task's slot as initializing. call()
 * then starts Init with the scale's IP, and the success branch of the init callback runs send(),
 * which builds one St_Plu_Data per checked product and hands the whole batch to sendPluArray. The
 * SDK's send and error callbacks set the outcome message. Each progress step writes the shared
 * bean back into listBean at taskID and posts a ScaleDownTaskEvent carrying the whole list, so
 * each task reports its own row.
 */
package com.jalrevo.cloudsalebos.model;

import AclasLSToolSdk.AclasLSTool;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskEvent;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class DingjianScaleDwonTask implements Callable {

    /**
     * One tool per task, created in the constructor with SDK logging switched off. send uses it
     * only from the init success callback.
     */
    private  AclasLSTool tools;

    /**
     * Passes the onInit result on to call(): rs is the SDK's success flag, and msg is its info
     * text, which becomes the row message on failure.
     */
    private interface MyCallBackListener {
        void call(boolean rs, String msg);
    }

    /**
     * Index of this task's slot in listBean. The list must already hold an entry at this index, or
     * each set throws IndexOutOfBoundsException.
     */
    private final int taskID;
    private ScaleTypeListBean  bean;
    private List<ScaleTypeListBean> listBean;
    private onScaleDownListener listener;
    /**
     * Only items whose isCheck() is true are sent.
     */
    private List<ProductBean> data;

    public DingjianScaleDwonTask(int taskID, List<ScaleTypeListBean>  listBean, ScaleTypeListBean bean, List<ProductBean> data,onScaleDownListener listener) {
        this.bean = bean;
        this.data = data;
        this.taskID = taskID;
        this.listBean = listBean;
        this.listener = listener;
        tools = new AclasLSTool();
        tools.setLogSwitch(false);

        //初始化进度
        bean.setTaskID(taskID);
        bean.setMsg("正在初始化...");
        // The same bean object is changed and stored back each time, so the list slot and the bean
        // returned by call() refer to one object.
        listBean.set(taskID,bean);
        WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤实例化","DingjianScaleDwonTask = "+ SpHelpUtils.getBarcodePlacesText(),"");
        // Subscribers get the whole list plus the index of the row that changed.
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));

    }

    @Override
    public ScaleTypeListBean call() throws Exception {
        //连接进度
       bean.setMsg("正在连接...");
       listBean.set(taskID,bean);
       EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
       init(new MyCallBackListener() {
           @Override
           public void call(boolean rs, String msg) {
               if (rs) {
                   bean.setMsg("初始化成功");
                   listBean.set(taskID,bean);
                   EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
                   WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤初始化成功","sendTcpData","");
                   // send() runs inside the init callback, on that callback's thread.
                   send();
               } else {
                   // The failure message is posted here, because the callback may fire after call()
                   // has posted its last event.
                   bean.setMsg(msg);
                   listBean.set(taskID,bean);
                   EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
                   WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤初始化失败","sendTcpData",msg);
                   //初始化失败
               }
           }
       });

        // Posts the bean's message as it stands once init has returned. It is still the connecting
        // text unless a callback has already replaced it.
        EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
        LogUtils.d("多线程 - task ip = " + bean.getScalesIP() +  "   端口=" + bean.getScalesPort());

        // Returns the shared bean, whose message later callbacks may keep changing after this
        // return.
        return bean;//表示完成
    }

    private  void init(MyCallBackListener listener) {
        // Only the IP is passed to Init, and the port in bean appears only in the log line in
        // call().
        tools.Init(bean.getScalesIP(), new AclasLSTool.AclasLsToolListener() {
            @Override
            public void onInit(boolean bFlag, String info) {
                LogUtils.d("多线程-顶尖：初始化回调 = " + (bFlag?"成功":"失败"));
                // No event is posted here. The listener posts in both branches, and it overwrites
                // this text with its own success or failure message first.
                bean.setMsg("初始化回调 = " + (!bFlag?"失败":"成功"));
                listBean.set(taskID,bean);
                listener.call(bFlag, info);
            }

            @Override
            public void onSendData(boolean bSendFinished, boolean bFlag, String info) {
                LogUtils.d("多线程-顶尖：下传回调 = " + (bSendFinished?"下传已完成":"未完成") +  (bFlag?"下传成功":"下传失败") + " ------ info = " + info);

                // The row message follows bFlag only, while bSendFinished is logged but does not
                // change it.
                if (bFlag) {
                    bean.setMsg("下传成功");
                    WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤下传成功","多线程-顶尖：onSendData = ","");
                } else {
                    bean.setMsg("下传失败："+info);
                    WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤下传失败","多线程-顶尖：onSendData = ","");
                }
                listBean.set(taskID,bean);
                EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
            }

            @Override
            public void onError(String info) {
                LogUtils.d("多线程-顶尖：onError = " + info);
                // The SDK error becomes the row message, and nothing in this task retries the
                // send.
                bean.setMsg("顶尖：onError = " + info);
                listBean.set(taskID,bean);
                EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
                WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤下传错误","多线程-顶尖：onError = ","");
            }

            @Override
            public void onSendHotKey(boolean bFlag, String info) {
                LogUtils.d("多线程-顶尖：onSendHotKey = " + (bFlag?"成功":"失败") + " ------ info = " + info);
            }

            @Override
            public void onRecvPluData(AclasLSTool.St_Plu_Data plu, int iPos) {
                /*
                 * iPos: 0--接收到新的数据 1-- 数据结束 -1--重复
                 * */
                LogUtils.d("多线程-顶尖：onRecvPluData = iPos =" + iPos + "----plu = " + (iPos == 0?( plu.toString()):""));
                // Received PLU records are only logged, never stored or compared with data. The
                // end marker returns without logging a record.
                if (iPos == 1) {
                    return;
                }
                if (iPos == 0) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("onRecvPluData No:");
                    sb.append(plu.iPluNo);
                    sb.append(" price:");
                    sb.append(plu.dPrice);
                    sb.append(" name:");
                    sb.append(plu.strName);
                    sb.append(" price:");
                    sb.append(plu.dPrice);
                    sb.append(" Unit:");
                    sb.append(plu.ucUnit);
                    sb.append(" bar:");
                    sb.append(plu.ucBarcodeType);
                    sb.append(" label:");
                    sb.append(plu.ucLabelNo);
                    sb.append(" dep:");
                    sb.append(plu.ucDepart);
                    sb.append(" pkgR:");
                    sb.append(plu.ucPkgRange);
                    sb.append(" pkgT:");
                    sb.append(plu.ucPkgType);
                    sb.append(" wei:");
                    sb.append(plu.dPkgWeight);
                    sb.append(" Code:");
                    sb.append(plu.strPluCode);
                    sb.append(" intCode:");
                    sb.append(plu.iPluCode);
                    sb.append(" Tare:");
                    sb.append(plu.dTare);
                    LogUtils.d(sb.toString());
                } else if (iPos == -1) {
                    // The duplicate branch logs fewer fields, without the PLU code or tare.
                    StringBuffer sb = new StringBuffer();
                    sb.append("onRecvPluData Same No:");
                    sb.append(plu.iPluNo);
                    sb.append(" price:");
                    sb.append(plu.dPrice);
                    sb.append(" name:");
                    sb.append(plu.strName);
                    sb.append(" price:");
                    sb.append(plu.dPrice);
                    sb.append(" Unit:");
                    sb.append(plu.ucUnit);
                    sb.append(" bar:");
                    sb.append(plu.ucBarcodeType);
                    sb.append(" label:");
                    sb.append(plu.ucLabelNo);
                    sb.append(" dep:");
                    sb.append(plu.ucDepart);
                    sb.append(" pkgR:");
                    sb.append(plu.ucPkgRange);
                    sb.append(" pkgT:");
                    sb.append(plu.ucPkgType);
                    sb.append(" wei:");
                    sb.append(plu.dPkgWeight);
                    LogUtils.d(sb.toString());
                }
            }

            @Override
            public void onRecvHotKeyData(ArrayList<AclasLSTool.St_HotKey> arrayList) {
                LogUtils.d("onRecvHotKeyData size:" + arrayList.size());
            }

            @Override
            public void onDataClearCompleted(boolean bFlag) {
                LogUtils.d("onDataClearCompleted boolean:" + bFlag);
            }

            @Override
            public void onRecvPluNoteData(ArrayList<AclasLSTool.St_Plu_Data> arrayList) {
                LogUtils.d("onRecvPluNoteData list:" + arrayList);
                if (arrayList != null) {
                    arrayList.size();
                }
            }
        });

    }

    /**
     * If no item is checked, nothing is sent and no further event is posted, so the row keeps the
     * init success text.
     */
    public void send() {
        WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤准备下传数据","send() ","");
        ArrayList<AclasLSTool.St_Plu_Data> list = new ArrayList<AclasLSTool.St_Plu_Data>();

        for (ProductBean item : data) {
            if (item.isCheck()){
                WriteErrorLogUtils.writeErrorLog(null,"顶尖商品信息","" + item.toString(),"");
                LogUtils.d("多线程 顶尖- 组合数据中...");
                bean.setMsg("多线程 顶尖：组合数据中 ");
                final float sellpriceDouble = (float) item.getSellprice();
                LogUtils.d("多线程 顶尖：sellprice =" + sellpriceDouble);
                // parseInt throws NumberFormatException for non-numeric barcodes or values above
                // 2147483647, such as the 13-digit "6901234567890". Such a barcode ends send()
                // with a posted failure message before sendPluArray, so nothing in the batch is sent.
                final int barcodeInt;
                try {
                    barcodeInt = Integer.parseInt(item.getBarcode());
                } catch (NumberFormatException e) {
                    bean.setMsg("下传失败：条码无效 " + item.getBarcode());
                    listBean.set(taskID,bean);
                    EventBus.getDefault().post(new ScaleDownTaskEvent(listBean, taskID));
                    WriteErrorLogUtils.writeErrorLog(null,"顶尖连接条码秤下传失败","send() ","" + item.getBarcode());
                    return;
                }
                LogUtils.d("多线程 顶尖：barcode =" + barcodeInt);
                final int validdayInt = item.getValidday();
                LogUtils.d("多线程 顶尖：validday =" + validdayInt);
                LogUtils.d("多线程 顶尖：name =" + item.getName());
                LogUtils.d("多线程 顶尖：Unit =" + item.getUnit());
                // Stores the building message in the slot without posting it, so listeners see it
                // only with the next event.
                listBean.set(taskID,bean);


                // St_Plu_Data is an inner class, so each record is created through this task's
                // tool instance.
                AclasLSTool.St_Plu_Data info = tools.new St_Plu_Data();

                info.dateProduced = new Date(); //生产日期
                info.dPkgWeight = 0;
                info.dPrice = sellpriceDouble;
                info.iFreshDays = 0;
                info.iPackageDays = 0;
                info.iPackageHours = 0;
                // The numeric barcode serves as both PLU code and PLU number, so two checked items
                // with the same barcode produce records with the same number.
                info.iPluCode = barcodeInt;
                info.iPluNo = barcodeInt;
                info.iValidDays = validdayInt;


                info.strName =  "" + item.getName();

                //秤码位/电子秤类型
                info.ucBarcodeType = (byte) Integer.parseInt(BarcodeSettingModel.getScaleCodeType());

                // The byte cast keeps the low 8 bits, so an isort above 127 wraps; for example 200
                // becomes -56.
                info.ucDepart = (byte)item.getIsort();

                info.ucFlag1 = 60;
                info.ucFlag2 = -128;
                info.ucFlag3 = -16;
                info.ucFreshnessDateFrom = (byte)0;
                info.ucLabelNo = 1;
                info.ucPackageDateFrom = 0;
                info.ucPkgRange = 0;
                info.ucPkgType = 0;
                info.ucProducedDateRule = 0;
                info.ucUnit = (byte) 4;
                info.ucValidDateFrom = 0;
                // The full barcode text is kept here, while the numeric fields above hold its int
                // value.
                info.strPluCode = item.getBarcode() + "";


                info.dTare = 0;

                info.strComponent = "Component";
                info.strExtension = "Extension";
                info.strRegion = "Region";
                info.strSupplier = "Supplier";
                info.unitPrintName = item.getUnit()+"";

                list.add(info);

            }
        }

        // With an empty batch sendPluArray is skipped, so no onSendData callback follows and no
        // result message is posted.
        if (list.size() > 0) {
            tools.sendPluArray(list);
        }
    }
}
