/*
 * Shows a list of ProductTypeBean categories, each drawn as its name on a background chosen by the
 * bean's selected flag. A tap on a position other than currentPosition marks only that bean
 * selected, redraws the whole list and passes the bean to the optional listener. A tap on the
 * current position does nothing. setData replaces the contents in place, and
 * resetClickItemPosition lets the next tap fire even on the highlighted item.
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

/***********************************
 * 顶部分类adapter
 ***********************************/
public class LabelTopCategoryAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ProductTypeBean> list;
    /**
     * Position of the last accepted tap, starting at 0. A first tap on item 0 is therefore ignored
     * unless resetClickItemPosition has set this to -1.
     */
    private int currentPosition = 0;                //当前选中item position 默认为0

    private OnClickItemListener mOnClickItemListener;

    public LabelTopCategoryAdapter(BaseActivity activity, List<ProductTypeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MainTopCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_top_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // With a null or empty list nothing is bound. The highlight comes only from each bean's
        // flag, never from currentPosition.
        if (list != null && list.size() > 0) {
            final MainTopCategoryViewHolder holder = (MainTopCategoryViewHolder) viewHolder;
            final ProductTypeBean bean = list.get(i);
            holder.tv_name.setText(bean.getName());

            if (bean.getSelected()) {
                //SelectedBackgroundColor
                holder.itemView.setBackground(
                        UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                holder.tv_name.setTextColor(
                        UIUtils.getColor(R.color.color_ffffff));
            } else {
                //default
                holder.itemView.setBackground(
                        UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
                holder.tv_name.setTextColor(
                        UIUtils.getColor(R.color.color_333333));
            }

            // The listener captures the bind-time position i. It stays in step because each
            // selection change calls notifyDataSetChanged, which rebinds every row.
            holder.itemView.setOnClickListener(v -> {
                if (currentPosition != i) {    //如果选择的不是同一个
                    currentPosition = i;
                    setItemSelectedStatus(i);
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.clickItem(bean);
                    }
                }
            });
        }
    }

    public interface OnClickItemListener {
        void clickItem(ProductTypeBean bean);
    }

    /**
     * 修改item 选中状态
     */
    private void setItemSelectedStatus(int position) {

        if (list != null && list.size() > 0) {
            // Every bean's flag is rewritten, so exactly one ends up selected. For example,
            // position 2 in a list of four gives false, false, true, false.
            for (int i = 0; i < list.size(); i++) {
                final ProductTypeBean bean = list.get(i);
                if (i == position) {    //position说明是当前选中的item
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears and refills the same list object given to the constructor, so a caller holding that
     * list sees the new contents. currentPosition is left unchanged, and the beans' selected flags
     * are kept as they arrive.
     */
    public void setData(List<ProductTypeBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void resetClickItemPosition() {
        // -1 matches no position, so the next tap on any item, including the highlighted one, is
        // accepted and reported.
        currentPosition = -1;
    }

    public void setOnClickItemListener(OnClickItemListener onItemClickListener) {
        mOnClickItemListener = onItemClickListener;
    }
}
