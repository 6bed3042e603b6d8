/*
 * Lists cloud pictures for a product and keeps at most one selected. A row tap clears the flag on
 * every picture, sets it on the tapped one, redraws so each row's selected state follows its flag,
 * and then passes the picture to the listener's sure callback.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.YunPictureBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud pictures found for a product: the picture with the product's code and name. A tap
 * makes that picture the only selected one and hands it to the listener.
 */
public class YunPictureSelectAdapter extends RecyclerView.Adapter<YunPictureSelectAdapter.PictureHolder> {

    private final Context context;
    private List<YunPictureBean.DataDTO> list;
    private final SureCancelCallBack listener;

    public YunPictureSelectAdapter(Context context, List<YunPictureBean.DataDTO> list, SureCancelCallBack listener) {
        this.context = context;
        // A null list becomes an empty one. Otherwise the given list itself is used, not a copy,
        // so the caller's changes show after the next refresh.
        this.list = list == null ? new ArrayList<>() : list;
        this.listener = listener;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.item_yun_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        YunPictureBean.DataDTO bean = list.get(position);
        holder.tv_product_code.setText(StringUtils.getTextNotNull(bean.getBarcode()));
        holder.tv_product_name.setText(StringUtils.getTextNotNull(bean.getName()));
        // The row's selected state comes from the bean's flag, so the layout's selected styling
        // follows the single choice.
        holder.itemView.setSelected(bean.isSelect());
        // The image path from the bean is appended to a fixed base address and loaded
        // asynchronously into the row's image view.
        Glide.with(context).load("http://pictures.example/" + bean.getImgs()).into(holder.iv_picker);
        holder.itemView.setOnClickListener(v -> {
            // Every flag is cleared first, so only the tapped picture stays selected, even if
            // several were flagged before.
            for (YunPictureBean.DataDTO other : list) {
                other.setSelect(false);
            }
            bean.setSelect(true);
            // A full refresh redraws both the old and the new selection.
            notifyDataSetChanged();
            if (listener != null) {
                listener.sure(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<YunPictureBean.DataDTO> data) {
        // Same null handling as the constructor: null empties the list, and any other list is kept
        // by reference.
        list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        ImageView iv_picker;
        TextView tv_product_code;
        TextView tv_product_name;

        PictureHolder(View view) {
            super(view);
            iv_picker = (ImageView) view.findViewById(R.id.iv_picker);
            tv_product_code = (TextView) view.findViewById(R.id.tv_product_code);
            tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        }
    }
}
