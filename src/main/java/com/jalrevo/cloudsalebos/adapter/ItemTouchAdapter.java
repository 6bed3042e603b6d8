/*
 * Lists reorderable rows of one of two bean types. Type 0 binds ProductTypeShowBean rows with a
 * show/hide toggle; any other type binds PayWayShowBean rows with that toggle area and one divider
 * hidden. onMove, which comes from ItemTouchHelpImpl, swaps two list entries and animates the
 * move, so getList then returns the list in the new order. The show setting is read from
 * SpHelpUtils once, in the constructor.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.other.ItemTouchHelpImpl;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ShowCategoryViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemTouchAdapter<T> extends RecyclerView.Adapter implements ItemTouchHelpImpl {
    private BaseActivity activity;
    private List<T> list;
    private int type;
    private boolean show;

    public ItemTouchAdapter(BaseActivity activity, List<T> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        show = SpHelpUtils.getProductTypeShow();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShowCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_drag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {

            if (type == 0) {
                // The type passed to the constructor must match the element class. A mismatch
                // throws ClassCastException at this cast.
                ProductTypeShowBean data = (ProductTypeShowBean) list.get(position);
                ((ShowCategoryViewHolder) holder).tv_name.setText(data.getName());
                ((ShowCategoryViewHolder) holder).iv_show.setImageResource("1".equals(data.getShow()) ? R.mipmap.icon_check : R.mipmap.icon_un_check);
                ((ShowCategoryViewHolder) holder).tv_index.setText((position + 1) + "");
                ((ShowCategoryViewHolder) holder).tv_code.setText(data.getCode());
                ((ShowCategoryViewHolder) holder).et_index.setText(data.getIsSort() + "");
                ((ShowCategoryViewHolder) holder).iv_show.setOnClickListener(v -> {
                    // Only the string "1" counts as shown. Any other value, including null,
                    // displays unchecked and becomes "1" on the next tap. The icon is updated in
                    // place without a notify.
                    if ("1".equals(data.getShow())) {
                        data.setShow("0");
                    } else {
                        data.setShow("1");
                    }
                    ((ShowCategoryViewHolder) holder).iv_show.setImageResource("1".equals(data.getShow()) ? R.mipmap.icon_check : R.mipmap.icon_un_check);
                });
            } else {
                // Payment rows hide rl_show and view_four, so no show toggle appears for them.
                PayWayShowBean data = (PayWayShowBean) list.get(position);
                ((ShowCategoryViewHolder) holder).tv_index.setText((position + 1) + "");
                ((ShowCategoryViewHolder) holder).tv_code.setText(data.getCode());
                ((ShowCategoryViewHolder) holder).rl_show.setVisibility(View.GONE);
                ((ShowCategoryViewHolder) holder).view_four.setVisibility(View.GONE);
                ((ShowCategoryViewHolder) holder).et_index.setText(data.getIsSort() + "");
                ((ShowCategoryViewHolder) holder).tv_name.setText(data.getName());
            }

            // Even positions (0, 2, 4) get the f3f4f8 colour and odd positions get white, giving
            // alternating row backgrounds.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            } else {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }
        }
    }

    public List<T> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {

        if (list != null && list.size() > 0) {
            // Collections.swap exchanges only the two entries. A move from 0 to 2 in one call
            // swaps items 0 and 2 and leaves item 1 in place, so the result equals a move only
            // when the positions are adjacent.
            Collections.swap(list, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }

    }

    /**
     * Clears and refills the same list object, so a caller holding the list passed to the
     * constructor sees the new contents.
     */
    public void setData(List<T> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }
}
