/*
 * Drives a networked barcode scale over a plain TCP socket. connect opens the socket with a
 * 10-second connect and read timeout. The other public methods then write through sendCommand, and
 * the unit changes and item download block for one reply line. The socket and reader are shared
 * instance state, so connect must succeed before anything is sent, and closeConnect drops the
 * socket so later guarded calls fail fast. Success means only that the scale answered with a
 * non-empty line.
 */
package com.jalrevo.cloudsalebos.model.dahua;

import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;

public class SocketUtils {
    public String  ip ;
   /**
    * Null until connect runs and again after closeConnect; clearData, changePrice and changeWeight
    * return false while it is null or unconnected.
    */
   private Socket socket;
    /**
     * Rebuilt over the socket input stream in connect and again before each reply is read.
     */
    private  BufferedReader bufferedReader;
    private SocketUtils socketUtils;

    public SocketUtils() {
    }

    /**
     * Lazily creates a nested instance held by this object, so repeated calls on the same object
     * return the same one while other objects each get their own.
     */
    public SocketUtils getSocketUtils() {
        if (socketUtils == null) {
            socketUtils = new SocketUtils();
        }
        return socketUtils;
    }
    /**
     * Holds the item from the latest setGoods call; it is assigned before the command is sent, so
     * it keeps that item even when sending fails.
     */
    public DahuaScaleGoods goods;

    /**
     * 连接大华条码秤接口
     */
    public boolean connect(String ip,String port) {
        try {
            this.ip = ip;
            socket = new Socket();
            // An empty or null port falls back to 4001; a non-numeric one makes Integer.parseInt
            // throw NumberFormatException, which the IOException handler below does not catch.
            SocketAddress socketAddress =
                    new InetSocketAddress(ip, TextUtils.isEmpty(port)?4001:Integer.parseInt(port));
            socket.connect(socketAddress, 10 * 1000);  //10s超时
            // The 10-second read timeout makes each later readLine give up with
            // SocketTimeoutException instead of waiting indefinitely for the scale.
            socket.setSoTimeout(10 * 1000);
            if (socket.isConnected()) {
                InputStreamReader inputStreamReader = new InputStreamReader(socket.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
            }
            return socket.isConnected();
        } catch (IOException e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(null,"大华条码秤下传","","" );
            System.out.println("");
        }
        return false;
    }

    /**
     * 发送命令执行
     */
    private String sendCommand(byte[] cmd) {
        // Returns one of three status strings: SEND_SUCCESS after the write, NOT_CONNECT when no
        // socket was opened, SEND_FAIL when the write throws.
        String result = "";
        byte[] last = {};
        try {
            // Socket.isConnected stays true once a connection was made, so a link closed by the
            // scale passes this test and only fails at write time as SEND_FAIL.
            if (socket != null && socket.isConnected()&&socket.getOutputStream()!=null) {
                byte[] bytes = Utils.byteMerger(cmd, last);
                socket.getOutputStream().write(bytes);
                result = "SEND_SUCCESS";
                Log.e("TAG", "==-->指令发送成功");

            } else {
                result = "NOT_CONNECT";
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            result = "SEND_FAIL";
        }
        return result;
    }

    /**
     * 清理大华条码秤
     */
    public boolean clearData() {
        if (socket == null || !socket.isConnected()) {
            return false;
        }
        byte[] cmd = {};
        // Sends two commands in sequence without reading any reply; their send results are
        // ignored, so the method returns true whenever the socket exists and was connected.
        sendCommand(cmd);
        byte[] cmd1 = {};
        sendCommand(cmd1);
        return true;
    }


    /**
     * 以价格为单位
     */
    public boolean changePrice() {
        if (socket == null || !socket.isConnected()) {
            return false;
        }
        String modelPrice = modelPrice();
        String success = sendCommand(modelPrice.getBytes());
        Log.e("TAG", "==-->发送改为价格指令" + success);
        if (success.equals("SEND_SUCCESS")) {
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(socket.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                // Blocks for at most the read timeout set in connect; a timeout surfaces as an
                // IOException and yields false.
                String resp = bufferedReader.readLine();
                // Any non-empty line counts as acceptance and its text is not checked; a null line
                // means the scale closed the stream.
                if (resp != null && resp.length() > 0) {
                    Log.e("TAG", "==-->发送改为价格指令成功");
                    return true;
                }else {
                    Log.e("TAG", "==-->发送改为价格指令失败");
                    return  false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("TAG", "==-->发送改为价格指令失败发生异常"+e.getMessage()+" "+e.getCause());
                return  false;
            }
        } else {
            Log.e("TAG", "==-->发送改为价格指令 ！SEND_SUCCESS");
            return false;
        }
    }

    private static String modelPrice() {
        return "";
    }


    /**
     * 以重量为单位
     */
    public boolean changeWeight() {
        if (socket == null || !socket.isConnected()) {
            return false;
        }
        // Same send, read-one-line and judge-by-non-empty flow as changePrice, differing only in
        // the command string and log text.
        final String modelWeight = modelWeight();
        String success = sendCommand(modelWeight.getBytes());
        Log.e("TAG", "==-->发送改为重量指令" + success);
        if (success.equals("SEND_SUCCESS")) {
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(socket.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                String resp = bufferedReader.readLine();
                if (resp != null && resp.length() > 0) {
                    Log.e("TAG", "==-->发送改为重量指令成功");
                    return true;
                }else {
                    Log.e("TAG", "==-->发送改为重量指令失败");
                   return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("TAG", "==-->发送改为重量指令失败发生异常"+e.getMessage()+" "+e.getCause());
                return false;
            }
        } else {
            Log.e("TAG", "==-->发送改为重量指令失败 ！SEND_SUCCESS");
            return false;
        }
    }

    private String modelWeight() {
        return "";
    }

    /**
     * Pads the item fields to fixed widths, formats them into one command and, once the write
     * succeeds, hands off to test to wait for the scale's reply.
     */
    public boolean setGoods(DahuaScaleGoods goods, final int re) {
        if (socket.isConnected()) {
            this.goods = goods;
            String pluCode = goods.pluCode; //点哪个键 键位码
            String code = goods.code;   //商品码
            // Price goes in hundredths: a price of 12.5 becomes Math.round(1250.0) = 1250, then is
            // padded below to 001250.
            String price = String.valueOf(Math.round(goods.price * 100)); //商品价格
            String goodsName = Utils.StringToAreaByteCode(goods.goodsName);    //商品名称
            String unit = goods.unit;      //商品单位
            String barCodeHeader = goods.barCodeHeader;


            // Left-pads with zeros, so code 123 becomes 0000123; a value already seven or more
            // characters long is left untouched.
            while (code.length() < 7) {
                code = "0" + code;
            }

            while (pluCode.length() < 4) {
                pluCode = "0" + pluCode;
            }

            while (price.length() < 6) {
                price = "0" + price;
            }


            String priceSetCmd = String.format("", pluCode, code, price, unit, goodsName);
            String success = sendCommand(priceSetCmd.getBytes());
            if ("SEND_SUCCESS".equals(success)) {
                return test(re, pluCode, code, price, unit, goodsName, success, priceSetCmd);
            } else {
                WriteErrorLogUtils.writeErrorLog(null,  ""+pluCode+"  code = "+code+ "  price = " + price + " unit = " + unit+ "  goodsName = " + goods.goodsName + " = " + goodsName,"返回结果商品下发失败 = "+success,""+priceSetCmd);
                return  false;
            }
        }else {
            Log.e("TAG", "");
            return false;
        }
    }

    /**
     * Reads one reply line for the command setGoods just sent; the send status and command text
     * are used only for logging, not resent.
     */
    public boolean test(final int re, String pluCode, String code, String price, String unit, String goodsName, String success, String priceSetCmd) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(socket.getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            String resp = bufferedReader.readLine();
            // TextUtils.isEmpty already rejects null and empty lines, so a non-empty reply of any
            // content is logged as success.
            if (!TextUtils.isEmpty(resp) && resp.length() > 0) {
                WriteErrorLogUtils.writeErrorLog(null,  ""+pluCode+"  code = "+code+ "  price = " + price + " unit = " + unit+ "  goodsName = " + goodsName," 返回结果成功 = "+resp,""+priceSetCmd);
                return true;
            } else {
                WriteErrorLogUtils.writeErrorLog(null,  ""+pluCode+"  code = "+code+ "  price = " + price + " unit = " + unit+ "  goodsName = " + goodsName,"",""+priceSetCmd);
                return false;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(null,  ""+pluCode+"  code = "+code+ "  price = " + price + " unit = " + unit+ "  goodsName = " + goodsName,""+e.getMessage()+" -- "+e.getCause(),""+priceSetCmd);
            Log.e("TAG", "==-->商品下发失败发生异常"+e.getMessage()+" "+e.getCause());
           return false;
        }
    }

    /**
     * Closes the output stream, input stream and socket in separate try blocks so a failure in one
     * still lets the others run.
     */
    public void closeConnect() {
        try {
            if (socket == null) {
                return;
            }
            Log.e("TAG", "");
            try {
                if (socket.getOutputStream() != null) {
                    socket.getOutputStream().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (socket != null && socket.getInputStream() != null) {
                    socket.getInputStream().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if (socket != null) {
                    socket.close();
                    // Nulling the field makes the guarded methods return false until connect is
                    // called again.
                    socket = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                bufferedReader = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
