/*
 * Checks the order BarcodeScaleListAdapter gives its goods after setData and then addData.
 */
package com.jalrevo.cloudsalebos.adapter;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The goods list of the barcode scale download page. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScaleListAdapterTest {

    /**
     * Only the barcode is set, since the order of goods is all that is checked.
     */
    private static ProductBean good(String barcode) {
        ProductBean good = new ProductBean();
        good.setBarcode(barcode);
        return good;
    }

    @Test
    public void goodsWithALetterInTheBarcodeAreListedAndTheOthersKeepNumberOrder() {
        BarcodeScaleListAdapter adapter = new BarcodeScaleListAdapter(RuntimeEnvironment.getApplication(), null);

        adapter.setData(new ArrayList<>(Arrays.asList(good("100"), good("A01"), good("99"))));
        // The added good 5 is placed by the same order rather than appended last.
        adapter.addData(Collections.singletonList(good("5")));

        List<String> barcodes = new ArrayList<>();
        for (ProductBean good : adapter.getData()) {
            barcodes.add(good.getBarcode());
        }
        // The barcode with a letter comes first, then the rest by numeric value: 5, 99, 100, where
        // string order would give 100, 5, 99.
        assertEquals(Arrays.asList("A01", "5", "99", "100"), barcodes);
    }
}
