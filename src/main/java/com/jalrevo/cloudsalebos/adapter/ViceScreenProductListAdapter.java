/*
 * Renders the product lines of a sale on a secondary screen: row number, barcode, name, quantity,
 * unit and final price, clerk, and status badges. When a product is on promotion, given away or
 * discounted, the original unit price and an original total are shown struck through beside the
 * current prices. The adapter only displays. Its list comes from the constructor or setData, and
 * clearProduct empties it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ViceScreenProductListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ViceScreenProductListAdapter extends RecyclerView.Adapter {

    private List<ProductBean> list;
    private Context activity;

    public ViceScreenProductListAdapter(Context activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViceScreenProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_list_vice_screen, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list == null) {
            return;
        }

        if (list.size() > 0) {
            final ProductBean bean = list.get(position);
            if (bean != null) {
                ViceScreenProductListViewHolder holder = (ViceScreenProductListViewHolder) viewHolder;
                holder.tv_amount.setText(bean.getQty() + "");
                holder.tvBarCode.setText(bean.getBarcode());
                holder.tvName.setText(bean.getName());
                // Row numbers start at 1, so position 0 shows 1.
                holder.tvIndex.setText((position+1) + "");
                holder.tvSellPrice.setText("" + bean.getUnitPrice());
                holder.tvTotalPrice.setText("" + bean.getFinalPrice());

                String clerkName = "";
                // A null or empty clerk name shows blank instead of null.
                if (!TextUtils.isEmpty(bean.getClerkName())) {
                    clerkName = bean.getClerkName();
                }
                holder.tvClerkName.setText(clerkName);




                // The selected product gets a highlight colour on its top, name and old-price
                // blocks. Other rows have those backgrounds cleared, which matters because holders
                // are reused between rows.
                if (bean.getSelected()) {
                    holder.llTop.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    holder.llName.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    holder.llOldPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    holder.llBottom.setVisibility(View.GONE);
                } else {
                    holder.llTop.setBackground(null);
                    holder.llName.setBackground(null);
                    holder.llOldPrice.setBackground(null);
                    holder.llBottom.setVisibility(View.GONE);
                }


                // Any of the three flags shows the old-price block. The strike-through flag is
                // added to the paint and never removed; the else branch hides the whole block
                // instead.
                if(bean.getPromotion() || bean.getPresented() || bean.getDiscounted()){
                    holder.llOldPrice.setVisibility(View.VISIBLE);
                    holder.tvSellPriceOld.getPaint().setAntiAlias(true);// 抗锯齿
                    holder.tvSellPriceOld.getPaint().setFlags(holder.tvSellPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvSellPriceOld.setText("" + bean.getSellprice());
                    holder.tvTotalPriceOld.getPaint().setFlags(holder.tvTotalPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The old total is computed by CalcUtils.multiply from quantity and sell price
                    // rather than read from the bean.
                    holder.tvTotalPriceOld.setText("" + (CalcUtils.multiply(bean.getQty(), bean.getSellprice())));
                }else{
                    holder.llOldPrice.setVisibility(View.GONE);
                }

                // Each badge is shown or hidden on every bind, so a reused row never keeps a badge
                // from an earlier product; one product can show all three.
                if (bean.getPresented()) {
                    holder.ivStatus2.setVisibility(View.VISIBLE);
                    holder.ivStatus2.setImageResource(R.mipmap.presentation);
                } else {
                    holder.ivStatus2.setVisibility(View.GONE);
                }
                if (bean.getPromotion()) {
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setImageResource(R.mipmap.promotion);
                } else {
                    holder.ivStatus.setVisibility(View.GONE);
                }
                if (bean.getDiscounted()) {
                    holder.ivStatus1.setVisibility(View.VISIBLE);
                    holder.ivStatus1.setImageResource(R.mipmap.dis);
                } else {
                    holder.ivStatus1.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns a new list holding the same beans, so callers can add or remove items without
     * changing the adapter, though edits to a bean still show up here.
     */
    public List<ProductBean> getList() {
        List<ProductBean> list = new ArrayList<>();
        if (this.list != null && this.list.size() > 0) {
            list.addAll(this.list);
        }
        return list;
    }

    private void setItemSelectedStatus() {
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        }
    }

    /**
     * Only refreshes when there was something to clear.
     */
    public void clearProduct() {
        if (null != list && list.size() > 0) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place; response must not be null, since addAll rejects it.
     */
    public void setData(List<ProductBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }
}
