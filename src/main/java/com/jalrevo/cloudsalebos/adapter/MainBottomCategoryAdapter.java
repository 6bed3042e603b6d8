/*
 * Shows ProductTypeBean entries as tappable chips in a RecyclerView, colours each chip by the
 * bean's selected flag, and reports taps to a registered listener. Selection is tracked in two
 * places: the selected flag on each bean, which drives the colours, and currentPosition, which
 * stops a repeat tap on the same position from firing again. A tap on a new position marks only
 * that bean as selected, redraws every row and then calls the listener. resetClickItemPosition
 * sets currentPosition to -1 so that the next tap on any item goes through.
 */
package com.jalrevo.cloudsalebos.adapter;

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

public class MainBottomCategoryAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<ProductTypeBean> list;
    /**
     * Position of the last accepted tap. It starts at 0, so a tap on the first item is ignored
     * until resetClickItemPosition sets this to -1.
     */
    private int currentPosition = 0;

    public MainBottomCategoryAdapter(BaseActivity activity, List<ProductTypeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MainTopCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_top_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding does nothing while the list is null or empty.
        if (null != list && list.size() > 0) {
            MainTopCategoryViewHolder holder = (MainTopCategoryViewHolder) viewHolder;
            final ProductTypeBean bean = list.get(position);
            holder.tv_name.setText(bean.getName());
            // The colours follow only the bean's flag, not currentPosition, so
            // setItemSelectedStatus has to keep the flags in step with the taps.
            if (bean.getSelected()) {
                holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_ffffff));
            } else {
                holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
                holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_333333));
            }

            // For example, tapping item 2 while currentPosition is 0 sets it to 2, selects bean 2,
            // clears all other flags and calls the listener once. Tapping item 2 again does
            // nothing.
            holder.itemView.setOnClickListener(v -> {
                if (currentPosition != position) {
                    currentPosition = position;
                    setItemSelectedStatus(position);
                    if (null != mOnClickItemListener) {
                        mOnClickItemListener.clickItem(bean);
                    }
                }
            });
        }
    }

    //设置点击状态
    private void setItemSelectedStatus(int position) {
        // Clearing every other flag leaves at most one bean selected. notifyDataSetChanged then
        // rebinds all rows, even when the list is empty.
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProductTypeBean b = list.get(i);
                if (i == position) {
                    b.setSelected(true);
                } else {
                    b.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    /**
     * Refills the held list in place instead of swapping the reference, so a list passed to the
     * constructor is cleared and refilled as well. currentPosition is left as it was.
     */
    public void setData(List<ProductTypeBean> response) {
        if(null == list){
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Keeps the same list instance, so later setData calls refill it.
     */
    public void clearData(){
        if (null != list){
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void resetClickItemPosition(){
        currentPosition = -1;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * Receives the bean of a newly tapped item, after its selected flag has already been set.
     */
    public interface OnClickItemListener {
        void clickItem(ProductTypeBean bean);
    }
}
