/*
 * Shows product units as one-line rows holding the unit name, reusing the category row layout and
 * its view holder. Clicking a row passes its unit bean to the listener set with
 * setOnClickItemListener, when one is present. The list is fixed at construction; the adapter has
 * no method to replace it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ProductBrandRootBean;
import com.jalrevo.cloudsalebos.viewholder.ProductCategoryViewHolder;

import java.util.List;

public class ProductUnitAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<ProductBrandRootBean.ProductUnitBean> list;

    public ProductUnitAdapter(BaseActivity activity , List<ProductBrandRootBean.ProductUnitBean> list){
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the category row layout and holder, whose tv_category view here shows the unit
        // name.
        return new ProductCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_category , viewGroup , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return ;
        }
        final ProductBrandRootBean.ProductUnitBean bean = list.get(position);
        if (bean == null){
            return ;
        }
        ProductCategoryViewHolder productCategoryViewHolder = (ProductCategoryViewHolder) viewHolder;

        productCategoryViewHolder.tv_category.setText(bean.getName());
        // The listener is read at click time; while it is null, clicks are ignored.
        productCategoryViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickItemListener !=null){
                mOnClickItemListener.clickItem(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Unset by default; it stays null until setOnClickItemListener is called.
     */
    private OnClickItemListener mOnClickItemListener;
    public interface OnClickItemListener {
        void clickItem(ProductBrandRootBean.ProductUnitBean bean);
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
