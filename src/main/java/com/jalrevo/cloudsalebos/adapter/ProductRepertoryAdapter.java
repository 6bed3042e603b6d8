/*
 * Shows per-product stock rows with an index, the name and two quantity columns (getHasQty and
 * getQty), on alternating backgrounds. When ToolsUtils.isColorSizeVersion() is true, the colour
 * and size columns and their views are made visible and filled. notifyDataChange replaces the rows
 * by refilling the held list.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ProductRepertoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductRepertoryAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<ProductBean> list;
    private boolean flag;

    public ProductRepertoryAdapter(BaseActivity activity ,boolean flag, List<ProductBean> list){
        this.activity = activity;
        this.list = list;
        this.flag = flag;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductRepertoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_repertory , viewGroup , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return ;
        }
        final ProductBean bean = list.get(position);
        if (bean == null){
            return ;
        }
        ProductRepertoryViewHolder productCategoryViewHolder = (ProductRepertoryViewHolder) viewHolder;

        // Even positions are grey and odd ones white, giving the striped look.
        if (position % 2 == 0) {
            productCategoryViewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
        } else {
            productCategoryViewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
        }

        // This bind only ever makes these views visible; when the check is false their visibility
        // is left as it already was.
        if (ToolsUtils.isColorSizeVersion()){
            productCategoryViewHolder.tvSize.setVisibility(View.VISIBLE);
            productCategoryViewHolder.viewSize.setVisibility(View.VISIBLE);
            productCategoryViewHolder.tvColor.setVisibility(View.VISIBLE);
            productCategoryViewHolder.viewColor.setVisibility(View.VISIBLE);

            productCategoryViewHolder.tvColor.setText(bean.getColorname());
            productCategoryViewHolder.tvSize.setText(bean.getSizename());
        }

        // One-based index, so position 0 shows "1".
        productCategoryViewHolder.tvIndex.setText((position+1)+"");
        productCategoryViewHolder.tvName.setText(bean.getName());
        productCategoryViewHolder.tvHasCount.setText(bean.getHasQty()+"");
        productCategoryViewHolder.tvTakeCount.setText(bean.getQty()+"");

    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
   /**
    * Copies the given items into the held list, creating it if null, then redraws all rows.
    */
   public void notifyDataChange(List<ProductBean> list){
       if (this.list == null) {
           this.list = new ArrayList<>();
       }
       this.list.clear();
       this.list.addAll(list);
       notifyDataSetChanged();
   }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
