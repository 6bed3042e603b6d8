/*
 * Shows product categories as clickable chips, styling each row from its bean's selected flag. A
 * click on a row other than the last handled one marks only that bean selected, redraws every row
 * and then passes the bean to the registered listener. The selection lives in the beans, while
 * currentPosition only decides whether a click is acted on.
 */
package com.jalrevo.cloudsalebos.label;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.MainTopCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LabelBottomCategoryAdapter extends RecyclerView.Adapter {

    private  BaseActivity activity;
    private List<ProductTypeBean> list;
    /**
     * Position of the last handled click, starting at 0, so a first click on row 0 is ignored
     * unless resetClickItemPosition has set this to -1.
     */
    private int currentPosition = 0;
    private OnClickItemListener mOnClickItemListener;

    public LabelBottomCategoryAdapter(BaseActivity activity, List<ProductTypeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MainTopCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_top_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // With an empty or null list, getItemCount returns 0, so no row is bound.
        if(list != null && list.size() > 0){
            MainTopCategoryViewHolder holder = (MainTopCategoryViewHolder)viewHolder;
            final ProductTypeBean bean = list.get(position);
            holder.tv_name.setText(bean.getName());

            // Selected rows get the dark background with white text; all others get the light
            // background with dark text.
            if(bean.getSelected()){
                holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_ffffff));
            }else{
                holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
                holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_333333));
            }

            // The bound position is captured here, and every selection change rebinds all rows, so
            // each listener gets a current position.
            holder.itemView.setOnClickListener(v -> {
                if(currentPosition != position){
                    currentPosition = position;
                    setItemSelectedStatus(position);

                    if(mOnClickItemListener != null){
                        mOnClickItemListener.clickItem(bean);
                    }
                }
            });
        }
    }

    /**
     * Selects only the given index, e.g. position 2 of four beans leaves beans 0, 1 and 3
     * unselected, then redraws so the styles follow.
     */
    private void setItemSelectedStatus(int position){
        if(list != null && list.size() > 0){
            for (int i=0; i<list.size();i++){
                ProductTypeBean bean = list.get(i);
                if(i == position){
                    bean.setSelected(true);
                }else{
                    bean.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0: list.size();
    }

    /**
     * Refills the held list in place, so a list given to the constructor is itself cleared and
     * refilled.
     */
    public void setData(List<ProductTypeBean> response) {
        if(list == null){
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clearData(){
        if(list != null){
            list.clear();
        }
        notifyDataSetChanged();
    }

    // Lets the next click on any item be handled, including the current one.
    public void resetClickItemPosition(){
        currentPosition = -1;
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductTypeBean bean);
    }
}
