/*
 * Checks the barcode scale pages reached from the More tab. The first test logs in against a
 * CloudServer, then opens, edits and saves the settings page twice. After each save the page is
 * destroyed, and the test checks that the chosen barcode type is still shown. The second test
 * opens the download page on its own and saves it. The stored unit 千克 must still show when the
 * page is rebuilt. open, pick and save share one ActivityController per visit.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.BarCodeScaleActivity;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.model.BarcodeSettingModel;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.function.BooleanSupplier;

import cloudserver.CloudServer;

/** The More tab's barcode scale settings page, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BarCodeScaleSettingFragmentTest {

    @Test
    public void theChosenBarcodeTypeOutlivesASaveThatDoesNotPickItAgain() throws Exception {
        // The server lives only in this test and is stopped in finally, even if an assertion
        // fails.
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            main.setChoiceItem(5);
            Screens.waitUntil(() -> true, 0);
            // the type 18位条码（金额+重量） is picked and saved
            ActivityController<BarCodeScaleActivity> page = open(main);
            pick(page, R.id.tv_select_num, BarcodeSettingModel.BARCODE_MONEY_WEIGHT_18);
            // The save counts as stored once SpHelpUtils reports "4" for the barcode places. The
            // test then leaves the page.
            save(page, () -> "4".equals(SpHelpUtils.getBarcodePlacesText()));
            // reopened, only the weight format changes before 保存
            page = open(main);
            // Only the weight format is picked, so the type is kept only if the save does not
            // reset it.
            pick(page, R.id.tv_weight, "10.000");
            save(page, () -> "10.000".equals(SpHelpUtils.getWeightUnit()));
            // reopened, the page shows the type chosen
            page = open(main);
            // A fresh page shows the type from the first save.
            assertEquals(BarcodeSettingModel.BARCODE_MONEY_WEIGHT_18, ((TextView) page.get().findViewById(R.id.tv_select_num)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDownloadPagesSaveKeepsTheStoredUnit() throws Exception {
        // 保存 on the download page, its unit (千克) left as stored; reopened, it still weighs in 千克
        BarCodeScaleActivity page = Robolectric.buildActivity(BarCodeScaleActivity.class).setup().get();
        tap(page.findViewById(R.id.bt_save));
        page = Robolectric.buildActivity(BarCodeScaleActivity.class).setup().get();
        assertEquals("千克", ((TextView) page.findViewById(R.id.tv_select_unit)).getText().toString());
    }

    private static ActivityController<BarCodeScaleActivity> open(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.ll_line_barcode));
        // The page is built from the intent main started. Tapping bt_barcode_setting then moves it
        // to the settings view that pick and save use.
        ActivityController<BarCodeScaleActivity> page = Robolectric.buildActivity(BarCodeScaleActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        tap(page.get().findViewById(R.id.bt_barcode_setting));
        return page;
    }

    private static void pick(ActivityController<BarCodeScaleActivity> page, int field, String item) throws InterruptedException {
        tap(page.get().findViewById(field));
        RecyclerView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_barcode_cheng_down);
        // A height spec of 0 means UNSPECIFIED, and the 2000px layout is tall enough that every
        // popup row exists as a child.
        items.measure(400, 0);
        items.layout(0, 0, 400, 2000);
        // The row is chosen by the item's index in BarcodeSettingModel's POPWINDOW_LIST_TYPE list.
        // The popup's rows must come in that list's order.
        tap(items.getChildAt(BarcodeSettingModel.getPopWindowList(BarcodeSettingModel.POPWINDOW_LIST_TYPE).indexOf(item)));
    }

    private static void save(ActivityController<BarCodeScaleActivity> page, BooleanSupplier kept) throws InterruptedException {
        tap(page.get().findViewById(R.id.bt_save_info));
        Screens.waitUntil(kept, 10_000);
        tap(page.get().findViewById(R.id.iv_back));
        // The page is taken to destroyed, so the next open builds a new one that reads only stored
        // values.
        page.pause().stop().destroy();
    }
}
