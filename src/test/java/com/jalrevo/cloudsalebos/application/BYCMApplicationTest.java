/*
 * Checks that the application Robolectric creates from the manifest is the app's BYCMApplication,
 * that its static getInstance and getContext return that same object, and that an app string and a
 * library color resolve.
 */
package com.jalrevo.cloudsalebos.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.content.ContextCompat;

import com.jalrevo.cloudsalebos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BYCMApplicationTest {

    @Test
    public void applicationStartsFromTheManifestAndResolvesItsResources() {
        BYCMApplication app = (BYCMApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BYCMApplication.getInstance());
        assertSame(app, BYCMApplication.getContext());
        assertEquals("云收银", app.getString(R.string.app_name));
        // The color is read through another module's R class, so that module's resources are
        // merged into the app.
        assertEquals(0xFFF49737, ContextCompat.getColor(app, com.landicorp.financekit.cashbox.R.color.colorAccent));
    }
}
