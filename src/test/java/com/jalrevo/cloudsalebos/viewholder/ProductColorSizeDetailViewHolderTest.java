/*
 * Inflates item_product_color_size_detail with the application context and no parent, then builds
 * the view holder on it. It checks that the holder's lv_color_size field is the view with id
 * lv_color_size from that layout.
 */
package com.jalrevo.cloudsalebos.viewholder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.jalrevo.cloudsalebos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductColorSizeDetailViewHolderTest {

    @Test
    public void bindsTheListItDeclares() {
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_product_color_size_detail, null);
        ProductColorSizeDetailViewHolder holder = new ProductColorSizeDetailViewHolder(item);
        assertEquals(R.id.lv_color_size, holder.lv_color_size.getId());
    }
}
