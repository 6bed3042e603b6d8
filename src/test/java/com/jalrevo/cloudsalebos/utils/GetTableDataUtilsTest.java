/*
 * Runs the login-time data download against the server of CloudServerRule and checks the row
 * counts and one product it stored in the local database.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class GetTableDataUtilsTest {

    @Rule
    public final CloudServerRule cloud = new CloudServerRule();

    @Test
    public void theDownloadAtLoginFillsTheLocalDatabase() throws InterruptedException {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        GetTableDataUtils.getTableData(activity, "获取数据", true, null);
        // The download runs on background threads and hands each stage on through the main looper.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end
                && (SysUserDaoHelper.queryAll().size() < 4 || PayWayDaoHelper.queryAll().size() < 7); ) {
            // Draining the main looper lets the posted stages run. The loop stops once at least 4
            // users and 7 pay ways are stored, or after 30 s, and then the asserts show what is
            // missing.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The loop waits on users and pay ways only. Products, types and member types must already
        // be stored by then.
        assertEquals(7, ProductDaoHelper.queryAll().size());
        ProductBean chips = null;
        // Picks the product with barcode 6903456789012. With no match chips stays null, and the
        // next assert throws.
        for (ProductBean p : ProductDaoHelper.queryAll()) {
            chips = "6903456789012".equals(p.getBarcode()) ? p : chips;
        }
        assertEquals("原味薯片70g", chips.getName());
        assertEquals(6.5, chips.getSellprice(), 0);
        assertEquals(10, ProductTypeDaoHelper.queryAll().size());
        assertEquals(3, MemberTypeDaoHelper.queryAll().size());
        assertEquals(7, PayWayDaoHelper.queryAll().size());
        assertEquals(4, SysUserDaoHelper.queryAll().size());
    }
}
