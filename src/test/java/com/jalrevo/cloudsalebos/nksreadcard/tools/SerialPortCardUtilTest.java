/*
 * Reads a card number through SerialPortCardUtil from a serial reader whose replies are scripted
 * with SerialPort.answer, then looks that number up on a CloudServer to find the member. The
 * reader reports the number through the card interface callback. The test polls for it while
 * idling the main looper.
 */
package com.jalrevo.cloudsalebos.nksreadcard.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.serialport.SerialPort;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import cloudserver.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class SerialPortCardUtilTest {

    @Test
    public void aCardNumberReadFromTheSerialReaderFindsTheMember() throws Exception {
        // The reader answers the read command with a frame whose bytes 4 to 7 hold the card's
        // number, little-endian.
        byte[] frame = new byte[9];
        ByteBuffer.wrap(frame, 4, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(88880001);
        // Replies with the frame only to the read command; every other command gets null.
        SerialPort.answer("/dev/ttyS1", command -> Arrays.equals(command, DataUtils.HexToByteArr(Cmd.set_red_card)) ? frame : null);
        String[] read = new String[1];

        SerialPortCardUtil reader = SerialPortCardUtil.getSerialPortUtil();
        reader.setCardInterface(number -> read[0] = number);
        reader.startSwipe(1, 8, "123456");
        // Polls up to 100 times at 50 ms, idling the main looper each time so that work posted
        // there can deliver the number.
        for (int i = 0; i < 100 && read[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The port is closed before the assertions run.
        reader.closeSerialPort();
        // The number is padded to ten digits, so 88880001 reads as "0088880001".
        assertEquals("0088880001", read[0]);

        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            // Points the app's API at this server before the search.
            SharedPreferencesUtils.put("use_url", server.url());
            RootDataListBean<MemberBean> found = RetrofitApi.getApi().searchVipCardList(read[0], 1, 20, 1).blockingFirst();
            assertEquals(1, found.getData().size());
            assertEquals("张三", found.getData().get(0).getVipname());
        } finally {
            server.stop();
        }
    }
}
