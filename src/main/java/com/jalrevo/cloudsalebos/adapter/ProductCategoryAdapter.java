/*
 * Shows product categories as one-line rows holding the category name. Clicking a row hands its
 * bean to the listener registered with setOnClickItemListener, if one is set. The list is fixed at
 * construction; the adapter has no method to replace it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.viewholder.ProductCategoryViewHolder;

import java.util.List;

public class ProductCategoryAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<ProductTypeBean> list;

    public ProductCategoryAdapter(BaseActivity activity , List<ProductTypeBean> list){
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows are inflated from the category item layout, with the activity as the inflater's
        // context.
        return new ProductCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_category , viewGroup , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return ;
        }
        final ProductTypeBean bean = list.get(position);
        if (bean == null){
            return ;
        }
        ProductCategoryViewHolder productCategoryViewHolder = (ProductCategoryViewHolder) viewHolder;

        productCategoryViewHolder.tv_category.setText(bean.getName());
        // The listener is read when the click happens, so one set after binding still receives the
        // clicks.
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
     * Null by default, and clicks are ignored while it stays null.
     */
    private OnClickItemListener mOnClickItemListener;
    public interface OnClickItemListener {
        void clickItem(ProductTypeBean bean);
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
