/*
 * Stores three goods and a hot-seller list ranking them, then searches the hot sellers by keyword.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductHotSaleDaoHelperTest {

    private static ProductBean product(String productid, String barcode, String name) {
        ProductBean bean = new ProductBean();
        bean.setProductid(productid);
        bean.setBarcode(barcode);
        bean.setName(name);
        bean.setStatus(1);
        bean.setSellflag(1);
        return bean;
    }

    /**
     * A hot entry holds only a product id and a rank.
     */
    private static ProductHotsaleBean hot(String productid, int isort) {
        ProductHotsaleBean bean = new ProductHotsaleBean();
        bean.setProductid(productid);
        bean.setIsort(isort);
        return bean;
    }

    @Test
    public void aSearchAmongTheHotSellersListsOnlyTheGoodsItMatches() throws Exception {
        // The goods are stored before the hot list, since the hot entries carry no names for a
        // keyword to match.
        ProductDaoHelper.modifyProduct(Arrays.asList(product("P1", "6901", "矿泉水550ml"),
                product("P2", "6902", "可乐330ml"), product("P3", "6903", "原味薯片70g")), true);
        ProductHotSaleDaoHelper.modifyProductHotsale(Arrays.asList(hot("P1", 1), hot("P2", 2), hot("P3", 3)));

        // 可乐 appears only in P2's name, so one entry comes back.
        List<ProductHotsaleBean> found = ProductHotSaleDaoHelper.queryByTypeId(0, 20, "可乐");
        assertEquals(1, found.size());
        assertEquals("P2", found.get(0).getProductid());
        // An empty keyword returns all three.
        assertEquals(3, ProductHotSaleDaoHelper.queryByTypeId(0, 20, "").size());
    }
}
