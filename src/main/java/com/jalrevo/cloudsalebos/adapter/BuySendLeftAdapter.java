/*
 * Lists promotions in a left column and feeds the tapped promotion to the paired
 * BuySendRightAdapter. Each ProductBean carries two flags: buySendLeftFlag, toggled by the check
 * icon, and selected, which sets the row highlight and follows row taps. preClickPosition
 * remembers the highlighted row so a tap can clear it before marking the new one.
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

public class BuySendLeftAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ProductBean> list;
    /**
     * Starts at 0, so row 0 counts as the current row and tapping it first does nothing.
     */
    private int preClickPosition = 0;
    private BuySendRightAdapter rightAdapter;

    private boolean isSelectFlag;

    public BuySendLeftAdapter(BaseActivity activity, List<ProductBean> list, BuySendRightAdapter rightAdapter) {
        this.activity = activity;
        this.list = list;
        // With exactly one promotion it is checked from the start; list must not be null because
        // size() is read here.
        if (list.size() == 1) {
            list.get(0).setBuySendLeftFlag(true);
            isSelectFlag = true;
        } else {
            isSelectFlag = false;
        }
        this.rightAdapter = rightAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BuySendLeftViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_buy_one_send_one_left, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list != null && list.size() > 0) {
            final ProductBean bean = list.get(position);
            if (bean != null) {
                BuySendLeftViewHolder holder = (BuySendLeftViewHolder) viewHolder;
                holder.tvName.setText(bean.getPromotionName());
                holder.tvDes.setText(bean.getPromotionDes());
                holder.ivCheck.setImageResource(bean.getBuySendLeftFlag() ? R.mipmap.icon_check : R.mipmap.icon_un_check);
                // Selected rows get color_E1EEF0; the others alternate, color_f3f4f8 on even
                // positions and color_ffffff on odd ones.
                if (bean.getSelected()) {
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                } else {
                    if (position % 2 == 0)
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    else
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));

                }
                // Toggling the check is independent of selection and rebinds only this row.
                holder.ivCheck.setOnClickListener(v -> {
                    bean.setBuySendLeftFlag(!bean.getBuySendLeftFlag());
                    notifyItemChanged(position);
                });
                holder.itemView.setOnClickListener(v -> {
                    //当重复点击当前控件的时候
                    if (position == preClickPosition)
                        return;
                    // The previous row is cleared and rebound before the new one is marked, so
                    // only one bean stays selected; the right side is then reloaded with the
                    // tapped bean.
                    list.get(preClickPosition).setSelected(false);
                    notifyItemChanged(preClickPosition);
                    bean.setSelected(true);
                    preClickPosition = position;
                    notifyItemChanged(position);
                    //加载右侧详情
                    setDetailData(bean);
                });
            }
        }
    }

    /**
     * 查看详情
     */
    private void setDetailData(ProductBean bean) {
        // rightAdapter may be null, in which case a tap only moves the highlight.
        if (rightAdapter != null) {
            rightAdapter.setData(bean);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
