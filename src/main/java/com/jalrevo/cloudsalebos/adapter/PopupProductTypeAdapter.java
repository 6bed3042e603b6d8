/*
 * Rows show each category's name in the item_member_type layout, and a null entry shows as blank.
 * The click hands the whole ProductTypeBean to the listener, if one is set.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;

import java.util.List;

/**
 * Pick a product category.
 */
public class PopupProductTypeAdapter extends PopupTextAdapter<ProductTypeBean, PopupProductTypeAdapter.OnItemClickListener> {

    public PopupProductTypeAdapter(Context context, List<ProductTypeBean> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    String getText(ProductTypeBean item) {
        return item.getName();
    }

    @Override
    void onItemClick(OnItemClickListener listener, ProductTypeBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(ProductTypeBean productTypeBean);
    }
}
