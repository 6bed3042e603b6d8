/*
 * Checks that the Bluetooth scale screen starts device discovery again once the Bluetooth and
 * location permissions come back granted.
 */
package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BlueToothActivityTest {

    @Test
    public void theScaleSearchRunsAgainOnceLocationIsGranted() {
        BlueToothActivity activity = Robolectric.buildActivity(BlueToothActivity.class).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // the first search, started before the cashier answered the permission request, found nothing and ended
        adapter.cancelDiscovery();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        String[] asked = {"android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        int granted = PackageManager.PERMISSION_GRANTED;
        // Request code 1 with four grants, one for each asked permission in the same order.
        activity.onRequestPermissionsResult(1, asked, new int[]{granted, granted, granted, granted});

        assertTrue(adapter.isDiscovering());
    }
}
