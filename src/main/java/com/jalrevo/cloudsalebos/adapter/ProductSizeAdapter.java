/*
 * Shows the sizes of a product as tiles with the size name and sell price. The first tile gets a
 * highlighted background and white text, and the others get a plain background with dark text. A
 * tile click passes that size's name, sell price, pricing type and stockout value to the listener.
 * setData replaces the sizes.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ProductSizeBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ProductSizeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductSizeAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<ProductSizeBean.DataBean.ProductSize7Bean> list;

    public ProductSizeAdapter(BaseActivity activity , List<ProductSizeBean.DataBean.ProductSize7Bean> list){
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductSizeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_size, viewGroup , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return ;
        }
        final ProductSizeBean.DataBean.ProductSize7Bean bean = list.get(position);
        if (bean == null){
            return ;
        }
        ProductSizeViewHolder productCategoryViewHolder = (ProductSizeViewHolder) viewHolder;

        // The highlight depends only on the position, not on clicks, so the first size always
        // looks selected whichever tile is tapped.
        if (position == 0){
            productCategoryViewHolder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
            productCategoryViewHolder.tvName.setTextColor(UIUtils.getColor(R.color.color_ffffff));
        }else {
            productCategoryViewHolder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_product_receive));
            productCategoryViewHolder.tvName.setTextColor(UIUtils.getColor(R.color.color_333333));
        }

        productCategoryViewHolder.tvName.setText(bean.getSizename());
        productCategoryViewHolder.tvPrice.setText(bean.getSellprice()+"");

        // Sends separate fields rather than the bean, so the listener has no need to know the bean
        // type.
        productCategoryViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickItemListener !=null){
                mOnClickItemListener.clickItem(bean.getSizename(),bean.getSellprice(),bean.getPricingtype(),bean.getStockout());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Refills the held list in place, creating it if null, and redraws every tile.
     */
    public void setData(List<ProductSizeBean.DataBean.ProductSize7Bean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clicks do nothing while this is null.
     */
    private OnClickItemListener mOnClickItemListener;
    public interface OnClickItemListener {
        /**
         * Arguments in order: size name, sell price, pricing type and stockout, each read from the
         * clicked size bean.
         */
        void clickItem(String sizeName,double sellPrice,int pricingType,double stockOut);
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
