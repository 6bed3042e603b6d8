/*
 * Sends goods to barcode scales through two modes: ScaleDownTaskMode, which takes a mixed list of
 * scale types, and RongDaScaleDownMode, used here for Rongda scales. It then checks the PLU
 * records that each BarcodeScale received. Each BarcodeScale listens on a local port and keeps the
 * fields of every PLU record it stores. stored polls for these records because they can arrive
 * after the listener has been called. Each download first writes the barcode type setting, then
 * waits up to 20 seconds for the listener's single report.
 */
package com.jalrevo.cloudsalebos.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.rt.plu.enumrate.WeightUnitEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.BarcodeScale;

/**
 * Runs under Robolectric, which provides the Android classes that the download modes and
 * preferences use.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleDownTaskModeTest {

    /**
     * Builds a scale entry from its type, address and port. How the address and port are split
     * depends on the scale type, as the tests below show.
     */
    private static ScaleTypeListBean scale(String type, String ip, String port) {
        ScaleTypeListBean scale = new ScaleTypeListBean();
        scale.setScalesType(type);
        scale.setScalesIP(ip);
        scale.setScalesPort(port);
        return scale;
    }

    /**
     * Every test good has validday 3, isort 2 and the check flag set; only the name, barcode and
     * price differ.
     */
    private static ProductBean good(String name, String barcode, double price) {
        ProductBean good = new ProductBean();
        good.setName(name);
        good.setBarcode(barcode);
        good.setSellprice(price);
        good.setValidday(3);
        good.setIsort(2);
        good.setCheck(true);
        return good;
    }

    /** The PLU records a scale stored, once it has stored count of them. */
    private static List<String[]> stored(BarcodeScale scale, int count) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 seconds. It returns whatever has arrived even if
        // that is short, so the size assertions show any shortfall.
        for (int i = 0; i < 100 && scale.plus().size() < count; i++) {
            Thread.sleep(50);
        }
        return scale.plus();
    }

    @Test
    public void goodsAreSentToTheRongdaAndDingjianScales() throws Exception {
        try (BarcodeScale rongda = new BarcodeScale(); BarcodeScale dingjian = new BarcodeScale()) {
            List<ScaleTypeListBean> scales = new ArrayList<>(Arrays.asList(
                    scale(BarcodeSettingModel.BARCODE_SCALE_TYPE_RONG_DA, "127.0.0.1", String.valueOf(rongda.port())),
                    scale(BarcodeSettingModel.BARCODE_SCALE_TYPE_DING_JIAN, "127.0.0.1:" + dingjian.port(), "")));
            List<ProductBean> goods = Arrays.asList(good("苹果", "10001", 6.8), good("香蕉", "10002", 3.5));
            CountDownLatch done = new CountDownLatch(1);
            // the barcode type chosen in the settings: 13位条码（重量）, stored as its list index
            SharedPreferencesUtils.put("DigitalScaleBarSelType", String.valueOf(BarcodeSettingModel.listBarcodeNum.indexOf(BarcodeSettingModel.BARCODE_WEIGHT_13)));

            // The listener counts down on its first report, which ends the wait below.
            new ScaleDownTaskMode().startDown(scales, goods, (list, code, msg) -> done.countDown());

            assertTrue(done.await(20, TimeUnit.SECONDS));
            List<String[]> rongdaPlus = stored(rongda, 2);
            assertEquals(2, rongdaPlus.size());
            assertEquals("10001", rongdaPlus.get(0)[0]);
            assertEquals("苹果", rongdaPlus.get(0)[2]);
            // Rongda stores the price in hundredths, so 6.8 becomes "680".
            assertEquals("680", rongdaPlus.get(0)[3]);
            assertEquals("7", rongdaPlus.get(0)[6]);
            List<String[]> dingjianPlus = stored(dingjian, 2);
            assertEquals(2, dingjianPlus.size());
            assertEquals("10002", dingjianPlus.get(1)[0]);
            assertEquals("香蕉", dingjianPlus.get(1)[2]);
            // The Dingjian scale stores the price as a decimal, so 3.5 is compared as a number.
            assertEquals(3.5, Double.parseDouble(dingjianPlus.get(1)[3]), 1e-6);
            assertEquals("7", dingjianPlus.get(1)[6]);
        }
    }

    /** Downloads the goods to two Rongda scales at once, through the given mode, waits for the end and gives the scales reported. */
    private static List<ScaleTypeListBean> downToTwoRongdaScales(BarcodeScale first, BarcodeScale second, boolean allTypes) throws Exception {
        // Both entries are Rongda scales on the local address, each with its own port.
        List<ScaleTypeListBean> scales = new ArrayList<>(Arrays.asList(
                scale(BarcodeSettingModel.BARCODE_SCALE_TYPE_RONG_DA, "127.0.0.1", String.valueOf(first.port())),
                scale(BarcodeSettingModel.BARCODE_SCALE_TYPE_RONG_DA, "127.0.0.1", String.valueOf(second.port()))));
        List<ProductBean> goods = Arrays.asList(good("苹果", "10001", 6.8), good("香蕉", "10002", 3.5));
        SharedPreferencesUtils.put("DigitalScaleBarSelType", String.valueOf(BarcodeSettingModel.listBarcodeNum.indexOf(BarcodeSettingModel.BARCODE_WEIGHT_13)));
        CountDownLatch done = new CountDownLatch(1);
        List<List<ScaleTypeListBean>> reported = new ArrayList<>();
        // Keeps every list the listener reports; the caller returns the first one.
        onScaleDownListener listener = (list, code, msg) -> {
            reported.add(list);
            done.countDown();
        };
        // allTypes selects the mixed-type mode; otherwise the Rongda mode is used with kilograms
        // as the weight unit.
        if (allTypes) {
            new ScaleDownTaskMode().startDown(scales, goods, listener);
        } else {
            new RongDaScaleDownMode(WeightUnitEnum.UNIT_KG).startDown(scales, goods, listener);
        }
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return reported.get(0);
    }

    @Test
    public void twoRongdaScalesDownloadedTogetherEachGetTheGoods() throws Exception {
        try (BarcodeScale first = new BarcodeScale(); BarcodeScale second = new BarcodeScale()) {
            // Each mode runs against new scales, so records from the first run cannot count toward
            // the second.
            downToTwoRongdaScales(first, second, true);
            assertEquals(2, stored(first, 2).size());
            assertEquals(2, stored(second, 2).size());
        }
        try (BarcodeScale first = new BarcodeScale(); BarcodeScale second = new BarcodeScale()) {
            downToTwoRongdaScales(first, second, false);
            assertEquals(2, stored(first, 2).size());
            assertEquals(2, stored(second, 2).size());
        }
    }

    @Test
    public void theRongdaScaleLabelsCarryTheGoodsName() throws Exception {
        try (BarcodeScale first = new BarcodeScale(); BarcodeScale second = new BarcodeScale()) {
            downToTwoRongdaScales(first, second, false);
            assertEquals("苹果", stored(first, 2).get(0)[2]);
        }
    }

    @Test
    public void theRongdaScaleLabelsCarryTheGoodsBarcodeAsTheirCode() throws Exception {
        try (BarcodeScale first = new BarcodeScale(); BarcodeScale second = new BarcodeScale()) {
            downToTwoRongdaScales(first, second, false);
            // Field 1 of a Rongda record holds the good's barcode, so the first good gives
            // "10001".
            assertEquals("10001", stored(first, 2).get(0)[1]);
        }
    }

    @Test
    public void aRongdaScaleSavedWithoutAPortDoesNotFailTheDownloadToTheOthers() throws Exception {
        try (BarcodeScale second = new BarcodeScale()) {
            // The first scale has an empty port; only the second can be reached.
            List<ScaleTypeListBean> scales = new ArrayList<>(Arrays.asList(
                    scale(BarcodeSettingModel.BARCODE_SCALE_TYPE_RONG_DA, "127.0.0.1", ""),
                    scale(BarcodeSettingModel.BARCODE_SCALE_TYPE_RONG_DA, "127.0.0.1", String.valueOf(second.port()))));
            List<ProductBean> goods = Arrays.asList(good("苹果", "10001", 6.8), good("香蕉", "10002", 3.5));
            CountDownLatch done = new CountDownLatch(1);
            List<Integer> codes = new ArrayList<>();
            new RongDaScaleDownMode(WeightUnitEnum.UNIT_KG).startDown(scales, goods, (list, code, msg) -> {
                codes.add(code);
                done.countDown();
            });
            assertTrue(done.await(20, TimeUnit.SECONDS));
            // Exactly one report, with code 0, even though one of the scales has no port.
            assertEquals(Arrays.asList(0), codes);
            // The reachable scale is still flagged as successfully downloaded.
            assertTrue(scales.get(1).isDownSucceed());
        }
    }

    @Test
    public void rongdaScalesThatTookTheGoodsAreReportedAsDownloaded() throws Exception {
        try (BarcodeScale first = new BarcodeScale(); BarcodeScale second = new BarcodeScale()) {
            List<ScaleTypeListBean> reported = downToTwoRongdaScales(first, second, false);
            // Both scales in the reported list are flagged as successfully downloaded.
            assertTrue(reported.get(0).isDownSucceed());
            assertTrue(reported.get(1).isDownSucceed());
        }
    }
}
