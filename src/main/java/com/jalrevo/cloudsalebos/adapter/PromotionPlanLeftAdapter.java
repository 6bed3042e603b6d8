/*
 * Shows promotion plans as RecyclerView rows and keeps two separate flags on each ProductBean: a
 * check flag toggled by the row's icon, and a selected flag that highlights a single row.
 * preClickPosition holds the index of the last selected row. clickItem moves the selection from
 * that row to the tapped one, redraws both rows and reports the bean and its index to the
 * listener. Tapping the check icon flips the check flag and then also selects the row.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.BuySendLeftViewHolder;

import java.util.List;

public class PromotionPlanLeftAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<ProductBean> list;
    private boolean isSelectFlag;

    /**
     * This starts at 0, so row 0 counts as already selected even though its selected flag is not
     * set here. A first tap on row 0 therefore changes no selection and calls no listener.
     */
    private int preClickPosition = 0;

    public PromotionPlanLeftAdapter(BaseActivity activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
        // The list must be non-null because its size is read at once. A list with exactly one item
        // starts with that item checked.
        if (list.size() == 1) {
            this.list.get(0).setBuySendLeftFlag(true);
            isSelectFlag = true;
        } else {
            isSelectFlag = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BuySendLeftViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_buy_one_send_one_left, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            ProductBean bean = list.get(position);
            if (bean != null) {
                BuySendLeftViewHolder holder = (BuySendLeftViewHolder) viewHolder;
                holder.tvName.setText(bean.getPromotionName());
                holder.tvDes.setText(bean.getPromotionDes());
                holder.ivCheck.setImageResource(bean.getBuySendLeftFlag() ? R.mipmap.icon_check : R.mipmap.icon_un_check);

                // The selected highlight overrides the striping. Other rows alternate colors by
                // parity, so rows 0 and 2 share one color and rows 1 and 3 share the other.
                if (bean.getSelected()) {
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                } else {
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    } else {
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                    }
                }
                holder.ivCheck.setOnClickListener(v -> {
                    // The check flag is flipped before clickItem runs, so the icon still toggles
                    // when clickItem returns early for the same row.
                    bean.setBuySendLeftFlag(!bean.getBuySendLeftFlag());
                    notifyItemChanged(position);
                    clickItem(position,bean);
                });
                holder.itemView.setOnClickListener(v -> {
                    clickItem(position,bean);

                });
            }
        }

    }

    /**
     * Example: with preClickPosition 1, tapping row 3 clears row 1's selected flag, redraws row 1,
     * selects row 3, stores 3, redraws row 3 and reports (bean, 3). Tapping row 3 again returns at
     * once without any callback.
     */
    private void clickItem(int position,ProductBean bean){
        if (position == preClickPosition) {
            //点击同一个位置，不需要刷新数据
            return;
        }
        // Clearing the previous row before marking the new one keeps at most one row selected
        // through this path.
        list.get(preClickPosition).setSelected(false);
        notifyItemChanged(preClickPosition);
        bean.setSelected(true);
        preClickPosition = position;
        notifyItemChanged(position);
        if (mOnClickItemListener != null) {
            mOnClickItemListener.clickItem(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    //点击事件
    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(ProductBean bean, int index);
    }

    public void setOnOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }
}
