/*
 * Connects to a RabbitMQ broker, declares one queue per terminal, and turns incoming JSON messages
 * into table refreshes downloaded from the server. basicConsume builds the connection and keeps it
 * in a static field, which CloseRabbitMq closes later. Each delivery goes through msgHandler,
 * which reads its retcode and starts Retrofit requests. Those requests write the result to the
 * local database on the io scheduler, then log or post events on the main thread. Setup failures
 * reach the caller's Handler through sendMsg. The public fetch methods can also be called
 * directly, without the broker.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.db.MoreBarcodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionSendDaoHelper;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.event.UpdateDataEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RabbitMqUtil {

    /**
     * Used both as the exchange that the queue is bound to and as the first segment of every
     * routing key in basicConsume.
     */
    private static String EXCHANGE_NAME = "yzm";
    /**
     * Replaced in basicConsume by account-storecode-machno; with the preference defaults that
     * gives "00000000-1001-001".
     */
    private static String QUEUE_NAME = "00000000";
    private static ConnectionFactory factory;
    private static Connection connection;
    /**
     * Set to the current time when basicConsume starts, and compared by the 20-second timer
     * against a two-minute limit.
     */
    private static long preUpdateTime;

    /**
     * Connects and declares the queue synchronously, so it blocks for as long as the broker
     * handshake takes. Any exception during factory setup, connect, declare, bind or consume ends
     * up in the catch, which sends code 0 to handler. On success nothing is sent. Messages then
     * arrive on the client's consumer thread, not on the caller's thread.
     */
    public static void basicConsume(Context ctx, Handler handler) {
        try {
            preUpdateTime = System.currentTimeMillis();
            factory = new ConnectionFactory();
            // Host comes from the "RABBITMQ" preference, and the port is fixed at 5672, the
            // standard AMQP port.
            String RABBITMQSERVER = (String) SharedPreferencesUtils.get("RABBITMQ", "mq-server.example");
            factory.setHost(RABBITMQSERVER);
            factory.setPort(5672);
            factory.setUsername("RABBITMQ_USERNAME");
            factory.setPassword("RABBITMQ_PASSWORD");
            String ACCOUNT = (String) SharedPreferencesUtils.get("ACCOUNT", "00000000");
            String STORECODE = (String) SharedPreferencesUtils.get("STORECODE", "1001");
            String MACHNO = (String) SharedPreferencesUtils.get("MACHNO", "001");
            // Each terminal gets its own queue name, so two machines of one store do not take each
            // other's messages.
            QUEUE_NAME = ACCOUNT + "-" + STORECODE + "-" + MACHNO;

            // Stored statically so that CloseRabbitMq can reach it without any reference from the
            // caller.
            connection = factory.newConnection();

            final com.rabbitmq.client.Channel channel = connection.createChannel();
            // Arguments are durable=false, exclusive=false, autoDelete=true: the queue does not
            // survive a broker restart and is removed once its last consumer goes away.
            channel.queueDeclare(QUEUE_NAME, false, false, true, null);
            // The four bindings let one queue receive messages sent at each scope: every terminal,
            // one account, one store of that account, or this machine. With the defaults, the
            // narrowest key is "yzm.00000000.1001.001".
            channel.queueBind(QUEUE_NAME, EXCHANGE_NAME, "yzm");
            channel.queueBind(QUEUE_NAME, EXCHANGE_NAME, "yzm." + ACCOUNT);
            channel.queueBind(QUEUE_NAME, EXCHANGE_NAME, "yzm." + ACCOUNT + "." + STORECODE);
            channel.queueBind(QUEUE_NAME, EXCHANGE_NAME, "yzm." + ACCOUNT + "." + STORECODE + "." + MACHNO);

            // autoAck is false, so the broker keeps each message unacknowledged until basicAck
            // below runs.
            channel.basicConsume(QUEUE_NAME, false, new DefaultConsumer(channel) {
                @Override
                public void handleDelivery(String consumerTag,
                                           Envelope envelope,
                                           AMQP.BasicProperties properties,
                                           byte[] body)
                        throws IOException {
                    super.handleDelivery(consumerTag, envelope, properties, body);
                    // The body is decoded as UTF-8 text before being handed to the JSON parser.
                    String msg = new String(body, "UTF-8");
                    // Parse or dispatch errors are caught here so that the ack below still runs. A
                    // malformed message is therefore acknowledged and dropped rather than
                    // redelivered.
                    try {
                        msgHandler(handler, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Acks only this delivery (multiple=false). msgHandler only starts
                    // asynchronous requests, so the ack happens before those downloads finish.
                    channel.basicAck(envelope.getDeliveryTag(), false);
                }
            });

        } catch (Exception e) {
            LogUtils.d("收到消息失败--->>>" + e.toString());
            e.printStackTrace();
            // The failure message goes to the caller with code 0 under the Bundle keys set in
            // sendMsg.
            sendMsg(handler, 0, "消息服务器连接失败");
        }
    }

    /**
     * Every 20 seconds, on the main thread, checks whether at least 2 * 60 * 1000 = 120000 ms have
     * passed since preUpdateTime.
     */
    private static void openTimerTask() {
        Observable.interval(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long response) {

                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - preUpdateTime >= 2 * 60 * 1000) { // 超过两分钟没更新
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Wraps the text under "data" and the numeric tag under "code" in a Bundle. The message comes
     * from obtainMessage, so it targets this handler.
     */
    private static void sendMsg(Handler handler, int tag, String msg) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("data", msg);
        bundle.putInt("code", tag);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Parses the message with fastjson. A missing retcode reads as 0, which falls to the default
     * branch. Codes 1 to 6 are accepted without action, 7 refreshes all promotion tables, and 11
     * and 20 both refresh the product table.
     */
    private static void msgHandler(Handler handler, String msg) {

        // Text that is not a JSON object throws here, and the catch in handleDelivery absorbs it.
        JSONObject jsonObject = JSONObject.parseObject(msg);
        int retcode = MapUtils.getMapInt(jsonObject, "retcode", 0);

        switch (retcode) {
            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

            case 4:
                break;

            case 5:
                break;

            case 6:
                break;

            case 7:
                //通知更新促销计划
                getPromotionPlan();
                break;

            case 11:
                //更新商品表
                getProductList();
                break;

            case 20:
                //更新商品表
                getProductList();
                break;

            default:
                System.out.println("消息码" + retcode + "未处理");
                break;
        }

    }

    /**
     * 更新商品表
     */
    public static void getProductList() {

        // Downloads the whole product table, writes it with modifyProduct(data, false) on the io
        // thread, and only logs on the main thread. The Boolean just signals completion, and a
        // failed request does nothing.
        RetrofitApi.getApi().getProductTable("t_bi_product", "", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(new Function<RootDataListBean<ProductBean>, Boolean>() {
                    @Override
                    public Boolean apply(RootDataListBean<ProductBean> productBeanRootDataResultBean) throws Exception {
                        List<ProductBean> data = productBeanRootDataResultBean.getData();
                        // The database write happens inside map, on the io scheduler, before
                        // observeOn switches to the main thread.
                        ProductDaoHelper.modifyProduct(data, false);
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        LogUtils.e("更新商品表成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 更新组合表
     */
    public static void getSizetList() {

        // Same download-then-store pattern for the size table. The rows are written with
        // modifyTasteType(…, false) on the io thread.
        RetrofitApi.getApi().getProductSizeList("t_bi_product_size", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(productSizeBeanRootDataResultBean -> {
                    ProductSizeDaoHelper.modifyTasteType(productSizeBeanRootDataResultBean.getData(), false);
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        LogUtils.e("更新组合表成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Refreshes the whole product table, then reports the product matching barcode through
     * callBack. sure receives the match. cancel runs when the request fails or no match is
     * delivered. A null callBack is ignored on both paths.
     */
    public static void getProductList(String barcode, SureCancelCallBack<ProductBean> callBack) {// 更新数据库

        RetrofitApi.getApi().getProductTable("t_bi_product", "", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(new Function<RootDataListBean<ProductBean>, ProductBean>() {
                    @Override
                    public ProductBean apply(RootDataListBean<ProductBean> productBeanRootDataResultBean) throws Exception {
                        List<ProductBean> data = productBeanRootDataResultBean.getData();
                        ProductDaoHelper.modifyProduct(data, false);
                        // modifyProduct runs before the search, so the local table is refreshed
                        // even when the barcode is not found. The loop returns the first product
                        // whose barcode equals the argument.
                        if (data != null && data.size() > 0) {
                            for (ProductBean productBean : data) {
                                // barcode.equals is called on the argument, so barcode must be
                                // non-null.
                                if (barcode.equals(productBean.getBarcode())) {
                                    return productBean;
                                }
                            }
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<ProductBean>() {
                    @Override
                    public void onSuccess(ProductBean response) {
                        if (callBack != null && response != null) {
                            callBack.sure(response);
                        } else if (callBack != null) {
                            callBack.cancel();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (callBack != null) {
                            callBack.cancel();
                        }
                    }
                });
    }

    /**
     * Downloads the additional-barcode table and stores it with modifyTasteType(data, false). The
     * list passed on is not used by the observer.
     */
    public static void getMoreBarcodeList() {
        RetrofitApi.getApi().getMoreBarcodeList("t_bi_product_barcode", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(new Function<RootDataListBean<MoreBarcoBean>, List<MoreBarcoBean>>() {
                    @Override
                    public List<MoreBarcoBean> apply(RootDataListBean<MoreBarcoBean> moreBarcoBeanRootDataResultBean) throws Exception {
                        List<MoreBarcoBean> data = moreBarcoBeanRootDataResultBean.getData();
                        MoreBarcodeDaoHelper.modifyTasteType(data, false);
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<List<MoreBarcoBean>>() {
                    @Override
                    public void onSuccess(List<MoreBarcoBean> response) {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }


    //更新促销数据
    private static void getPromotionPlan() {
        // The three requests are started one after another but run independently on the io
        // scheduler, so their completions and cache reloads can arrive in any order.
        getPromotionMaster();
        getPromotionDetail();
        getPromotionSend();
    }

    //更新赠送商品表
    private static void getPromotionSend() {
        // Free-gift promotion rows are written with updatePromotionSend, which takes no flag
        // argument, unlike the product writes.
        RetrofitApi.getApi().getPromotionSendList("t_mp_pt_free", "", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(new Function<RootDataListBean<PromotionSendBean>, Boolean>() {
                    @Override
                    public Boolean apply(RootDataListBean<PromotionSendBean> promotionSendBeanRootDataResultBean)
                            throws Exception {

                        PromotionSendDaoHelper.updatePromotionSend(promotionSendBeanRootDataResultBean.getData());

                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        LogUtils.e("更新促销赠送表成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    //更新促销明细表
    private static void getPromotionDetail() {
        // Downloads promotion detail rows and stores them. Only this request posts UpdateDataEvent
        // on success.
        RetrofitApi.getApi().getAllProductPromotionDetailList("t_mp_pt_detail", "", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(promotionDetailBeanRootDataResultBean -> {
                    PromotionDetailDaoHelper.modifyPromotionDetail(promotionDetailBeanRootDataResultBean.getData());
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        LogUtils.e("更新促销明细表成功");

                        // The event is posted before the detail cache is reloaded from the
                        // database, so a subscriber that reads that cache synchronously sees the
                        // previous list.
                        EventBus.getDefault().post(new UpdateDataEvent());
                        InitNeedDbListUtils.updatePromotionDetailListFromDb();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    //更新促销主表
    private static void getPromotionMaster() {
        // Downloads promotion master rows, then reloads the in-memory master list from the
        // database on the main thread.
        RetrofitApi.getApi().getAllProductPromotionList("t_mp_pt_master", "", 0, 0)
                .subscribeOn(Schedulers.io())
                .map(promotionBeanRootDataResultBean -> {
                    PromotionDaoHelper.modifyPromotionMaster(promotionBeanRootDataResultBean.getData());
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        LogUtils.e("更新促销主表成功");
                        InitNeedDbListUtils.updatePromotionMasterListFromDb();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });

    }

    /**
     * Dispatches pushed table data by table name. Both strings must be non-empty, and only
     * "t_bi_product" is handled; other names are ignored.
     */
    private static void handlerMsg(String retmsg, String data) {

        if (!TextUtils.isEmpty(retmsg) && !TextUtils.isEmpty(data)) {

            switch (retmsg) {
                case "t_bi_product":
                    updateProductTable(data);

                    break;
                default:

                    break;
            }

        }

    }

    /**
     * Parses data as a JSON array of ProductBean and writes it with modifyProduct(…, false). Only
     * the database write is inside the try, so a Gson parse error propagates to the caller.
     */
    private static void updateProductTable(String data) {

        Gson gson = new Gson();
        List<ProductBean> productLists = gson.fromJson(data, new TypeToken<List<ProductBean>>() {
        }.getType());

        // A null or empty list skips the write and logs the failure text instead.
        if (productLists != null && productLists.size() > 0) {

            LogUtils.d("拿到推送商品的长度--->>>" + productLists.size());

            try {
                ProductDaoHelper.modifyProduct(productLists, false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.d("拿到推送商品的长度--->>>" + "失败了");
        }

    }

    /**
     * Closing the connection also closes its channel and stops the consumer. Only IOException is
     * caught, and the static field keeps its reference after closing.
     */
    public static void CloseRabbitMq() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
