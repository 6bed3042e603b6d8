/*
 * Lists gift products for a buy-and-get promotion and lets the user tick them. Each pick is kept
 * in the product's own BuySendRightFlag, not in the adapter. Each bind fills the row from the
 * bean, stripes the background by position and wires the check icon. A tap flips the flag and
 * redraws that row, except that with type 2 a nonzero privilege caps how many items may be ticked
 * at once. Callers read the picks back through getList, which returns the same list the adapter
 * holds, and replace rows through either setData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.BuySendRightViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠品选择
 **/
public class BuySendRightAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ProductBean> list;
    /**
     * Selection mode: only the value 2 turns on the ticking cap below, and any other value toggles
     * freely.
     */
    private int type;

    public BuySendRightAdapter(BaseActivity activity, List<ProductBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BuySendRightViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_buy_one_send_one_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            ProductBean bean = list.get(position);
            if (bean != null) {
                BuySendRightViewHolder mViewHolder = (BuySendRightViewHolder) holder;
                mViewHolder.tvName.setText(bean.getName());
                mViewHolder.tvCode.setText(bean.getBarcode());
                mViewHolder.tvCount.setText(bean.getPromotionSendCount() + "");
                mViewHolder.tvAddPrice.setText(bean.getPromotionAddPrice() + "");
                // Even rows (0, 2, 4...) use color_f3f4f8 and odd rows use color_ffffff. Both
                // branches set a color because a recycled row would otherwise keep its previous
                // one.
                if (position % 2 == 0) {
                    mViewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                } else {
                    mViewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                }
                // The icon is redrawn from the flag on every bind, so the notifyItemChanged after
                // a toggle is what makes a tap visible.
                mViewHolder.ivCheck.setImageResource(bean.getBuySendRightFlag() ? R.mipmap.icon_check : R.mipmap.icon_un_check);

                mViewHolder.ivCheck.setOnClickListener(v -> {
                    if (type == 2) {
                        // A privilege of 0 means no cap, so the tap toggles without checking
                        // anything.
                        if (bean.getPrivilege() == 0) {
                            bean.setBuySendRightFlag(!bean.getBuySendRightFlag());
                            notifyItemChanged(position);
                        } else {
                            // Unticking is always allowed, even when the number of ticked items is
                            // at or above the cap.
                            if (bean.getBuySendRightFlag()) {
                                bean.setBuySendRightFlag(!bean.getBuySendRightFlag());
                                notifyItemChanged(position);
                            } else {
                                // Counts the ticked items across the whole list and compares them
                                // with the tapped bean's privilege. For example, with privilege 3
                                // and 2 ticked, 2 < 3 so the tick goes through. With 3 already
                                // ticked, the dialog is shown and the flag stays unchanged.
                                int tempCount = 0;
                                for (ProductBean productBean : list) {
                                    if (productBean.getBuySendRightFlag()) {
                                        tempCount++;
                                    }
                                }
                                if (tempCount >= bean.getPrivilege()) {
                                    TipsDialogV3 tipsDialogV3 = new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", "所选商品不能超过" + bean.getPrivilege() + "个", 1, null);
                                    tipsDialogV3.show();
                                } else {
                                    bean.setBuySendRightFlag(!bean.getBuySendRightFlag());
                                    notifyItemChanged(position);
                                }
                            }
                        }
                    } else {
                        bean.setBuySendRightFlag(!bean.getBuySendRightFlag());
                        notifyItemChanged(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<ProductBean> getList() {
        return list;
    }

    /**
     * Replaces all rows with this one bean. The clear and add act on the list given to the
     * constructor, so the caller's list changes too.
     */
    public void setData(ProductBean data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.add(data);
        notifyDataSetChanged();
    }

    /**
     * Same as above for a whole list: the rows are copied into the held list rather than replacing
     * the reference, then everything is redrawn.
     */
    public void setData(List<ProductBean> result) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(result);
        notifyDataSetChanged();
    }

}
