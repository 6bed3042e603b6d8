/*
 * Stores three downloaded goods and finds them through ProductDaoHelper by barcode, by their own
 * code and by category.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProductDaoHelperTest {

    private static ProductBean product(String productid, String barcode, String code, String typeid, int status) {
        ProductBean bean = new ProductBean();
        bean.setProductid(productid);
        bean.setBarcode(barcode);
        bean.setCode(code);
        bean.setTypeid(typeid);
        bean.setName("商品" + code);
        bean.setStatus(status);
        bean.setSellflag(1);
        return bean;
    }

    @Test
    public void downloadedGoodsAreFoundByBarcodeCodeAndCategory() throws Exception {
        // P3 has status 0; the other two are active.
        ProductDaoHelper.modifyProduct(Arrays.asList(product("P1", "6901", "1001", "0101", 1),
                product("P2", "6902", "1002", "0102", 1), product("P3", "6903", "1003", "0101", 0)), true);

        // queryByCode matches the barcode 6901, while queryBySelfCode matches the code field 1002.
        assertEquals("P1", ProductDaoHelper.queryByCode("6901").get(0).getProductid());
        assertEquals("P2", ProductDaoHelper.queryBySelfCode("1002").get(0).getProductid());
        // Category 0101 holds P1 and P3, but only P1 comes back because P3 has status 0.
        assertEquals(1, ProductDaoHelper.queryByTypeId("0101", false, 0, 20, "").size());
    }
}
