/*
 * Runs a serial-scale reading end to end: preferences pick the scale model, port ttyS3, baud rate
 * and unit, then SerialPortUtils opens the port. One frame is queued on that line, and the test
 * waits for the ScaleWeightEvent that this class receives from the default EventBus.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.serialport.SerialPort;

import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SerialScaleTest {
    private ScaleWeightEvent weighed;

    @Subscribe
    public void onWeight(ScaleWeightEvent event) {
        weighed = event;
    }

    @Test
    public void aWeightFromTheSerialScaleReachesTheWeighedLine() throws Exception {
        SharedPreferencesUtils.put("serial_model", "大华ACS-15AB");
        SharedPreferencesUtils.put("serial_port", "ttyS3");
        SharedPreferencesUtils.put("serial_baud", "9600");
        SharedPreferencesUtils.put("serial_weight_unit", "千克");
        EventBus.getDefault().register(this);
        SerialPortUtils.getInstance().openSerialPort();

        SerialPort.feed("/dev/ttyS3", "ST,GS,+1250".getBytes(StandardCharsets.US_ASCII));
        // Polls up to 100 rounds of 50 ms, about five seconds. Each round also idles the main
        // looper so that work posted to the main thread can run.
        for (int i = 0; i < 100 && weighed == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cleanup comes before the asserts, so a missing event still closes the port and
        // unregisters this test.
        SerialPortUtils.getInstance().closeSerialPort();
        EventBus.getDefault().unregister(this);

        assertNotNull(weighed);
        assertEquals(1.25, weighed.getpNet(), 1e-9);
    }
}
