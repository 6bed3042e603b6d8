/*
 * Listens on RabbitMQ for takeout order messages addressed to the current store and forwards them
 * to a UI Handler. basicConsume connects, declares and binds a per-store queue and registers a
 * consumer. Each delivery is decoded as UTF-8 and passed to msgHandler, which parses the JSON and
 * forwards orders with retcode 1 to 5. Connection and handling failures go to the same Handler
 * through sendMsg. Errors therefore arrive as what 0 with a bundle, while orders arrive with what
 * 1 to 5 and the bean in obj.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;

/**
 * 外卖MQ消息监听推送
 */
public class WMRabbitMqUtil {
    /**
     * Replaced in basicConsume by the per-store queue name and the "wm" exchange.
     */
    private static String QUEUE_NAME = "00000000";
    private static String EXCHANGE_NAME = "yzm";
    private static ConnectionFactory factory;
    private static long preUpdateTime;


    public static void basicConsume(final Context ctx, final Handler handler) {
        try {
            preUpdateTime = System.currentTimeMillis();
            String account = (String) SharedPreferencesUtils.get("ACCOUNT", "00000000");
            String storeSid = (String) SharedPreferencesUtils.get("STOREID", "1001");
            String machNo = (String) SharedPreferencesUtils.get("MACHNO", "001");
            factory = new ConnectionFactory();
            // Queue name and routing key are both "wm.<account>.<storeSid>", e.g.
            // "wm.00000000.1001" with the preference defaults, so each store receives only
            // messages routed to its key.
            QUEUE_NAME = "wm" + "." + account + "." + storeSid;
            EXCHANGE_NAME = "wm";
            factory.setHost("mq.example");
            factory.setPort(5672);
            factory.setUsername("mq_user");
            factory.setPassword("YOUR_MQ_PASSWORD");
            factory.setVirtualHost("/");
            Connection connection = factory.newConnection();
            Channel channel = connection.createChannel();
            // The exchange and queue are declared durable, and the queue is neither exclusive nor
            // auto-deleted. Declaring them again on each call is harmless when they already exist
            // with these settings.
            channel.exchangeDeclare(EXCHANGE_NAME, "direct", true);
            channel.queueDeclare(QUEUE_NAME, true, false, false, null);
            channel.queueBind(QUEUE_NAME, EXCHANGE_NAME, "wm" + "." + account + "." + storeSid);
            // autoAck is true, so a message is acknowledged on delivery. One whose handling throws
            // is only logged and reported, not redelivered. Deliveries run on the client's
            // consumer thread, which is why results go through the Handler.
            channel.basicConsume(QUEUE_NAME, true, new DefaultConsumer(channel) {
                @Override
                public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) throws IOException {
                    super.handleDelivery(consumerTag, envelope, properties, body);
                    String message = new String(body, "UTF-8");
                    try {
                        msgHandler(handler, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        WriteErrorLogUtils.writeErrorLog(null, "", "WMRabbitMqUtil", "WMRabbitMqUtil=====>处理消息失败:" + e.toString() + "||message:" + message);
                        sendMsg(handler, 0, "外卖消息处理失败");
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.d("收到消息失败--->>>" + e.toString());
            e.printStackTrace();
            sendMsg(handler, 0, "消息服务器连接失败");
        }
    }


    /**
     * obtainMessage leaves what at 0. The code goes in the bundle under "code", next to the text
     * under "data".
     */
    private static void sendMsg(Handler handler, int what, String data) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putInt("code", what);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Only retcodes 1 to 5 reach the Handler, with what set to the code and the order bean in obj;
     * 0 and unknown codes are printed and dropped. A missing data field makes the toString calls
     * throw, and handleDelivery turns that into a failure message.
     */
    private static void msgHandler(Handler handler, String message) {
        JSONObject mess = JSONObject.parseObject(message);
        int retcode = MapUtils.getMapInt(mess, "retcode", 0);
        TackoutOrderBean tackoutData = mess.getObject("data", TackoutOrderBean.class);
        Message msg = Message.obtain();
        msg.obj = tackoutData;
        msg.what = retcode;
        LogUtils.e("WMRabbitMqUtil=====>retcode:"+retcode+"||obj:"+tackoutData.toString());
        WriteErrorLogUtils.writeErrorLog(null,"","WMRabbitMqUtil","WMRabbitMqUtil=====>retcode:"+retcode+"||obj:"+tackoutData.toString());
        switch (retcode) {
            case 1:
                handler.sendMessage(msg);
                break;
            case 2:
                handler.sendMessage(msg);
                break;
            case 3:
                handler.sendMessage(msg);
                break;
            case 4:
                handler.sendMessage(msg);
                break;
            case 5:
                handler.sendMessage(msg);
                break;
            case 0:
                System.out.println("我进来了，我来了，！！！！！！！！！！");
                break;
            default:
                System.out.println("消息码" + retcode + "未处理");
                break;
        }
    }

}
