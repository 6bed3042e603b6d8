/*
 * Shows taste options as toggle chips, each TasteTypeBean with its name and price, and lets the
 * user switch them on and off. A tap flips the bean's select flag and repaints that one chip at
 * once without a full redraw. It then passes the bean to the ClickPositionListener given in the
 * constructor. changeFailSelect lets the host switch flags off again by code and then redraws
 * every chip, and setData swaps in a new list by reference.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TasteTypeAdapter extends RecyclerView.Adapter<TasteTypeAdapter.PracticeViewHolder> {
    /**
     * The constructor overwrites this empty list with its argument. Only setData turns a null
     * argument into an empty list.
     */
    private List<TasteTypeBean> infoList = new ArrayList<TasteTypeBean>();
    private Context context;
    /**
     * Receives every toggled bean after its chip has been repainted.
     */
    private ClickPositionListener listener;

    public TasteTypeAdapter(Context context, List<TasteTypeBean> infoList, ClickPositionListener listener) {
        this.context = context;
        this.listener = listener;
        this.infoList = infoList;
    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PracticeViewHolder(LayoutInflater.from(context).inflate(R.layout.ui_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, int position) {
        TasteTypeBean infoBean = infoList.get(position);
        // A null entry leaves the recycled holder showing whatever it held before.
        if (infoBean == null) {
            return;
        }
        holder.tv_tastename.setText(infoBean.getName());
        holder.tv_price.setText(infoBean.getPrice() + "");

        // Colors follow the select flag, so rebinding a recycled view shows the current state.
        if (infoBean.isSelect()) {
            holder.ll_taste.setBackground(UIUtils.getResources().getDrawable(R.drawable.btn_green));
            holder.tv_tastename.setTextColor(UIUtils.getColor(R.color.color_ffffff));
            holder.tv_price.setTextColor(UIUtils.getColor(R.color.color_ffffff));
        } else {
            holder.ll_taste.setBackground(UIUtils.getResources().getDrawable(R.drawable.cancel_button_selector));
            holder.tv_tastename.setTextColor(UIUtils.getColor(R.color.color_333333));
            holder.tv_price.setTextColor(UIUtils.getColor(R.color.color_333333));
        }

        holder.ll_taste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and the chip is repainted from the new value. For
                // example, an unselected chip turns green with white text on the first tap and
                // turns back on the second.
                infoBean.setSelect(!infoBean.isSelect());//设置反选操作
                if (infoBean.isSelect()) {
                    holder.ll_taste.setBackground(UIUtils.getResources().getDrawable(R.drawable.btn_green));
                    holder.tv_tastename.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                    holder.tv_price.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                } else {
                    holder.ll_taste.setBackground(UIUtils.getResources().getDrawable(R.drawable.cancel_button_selector));
                    holder.tv_tastename.setTextColor(UIUtils.getColor(R.color.color_333333));
                    holder.tv_price.setTextColor(UIUtils.getColor(R.color.color_333333));
                }
                // The listener gets the bean after its flag has changed, so isSelect() gives the
                // new state.
                listener.clickBean(infoBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    //点击监听
    public interface ClickPositionListener {
        //点击效果
        void clickBean(TasteTypeBean bean);
    }

    //ViewHodler
    class PracticeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tastename, tv_price;
        LinearLayout ll_taste;

        /**
         * Looks up the name, price and container views once, so each bind reuses them.
         */
        PracticeViewHolder(View view) {
            super(view);
            tv_tastename = (TextView) view.findViewById(R.id.tv_tastename);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            ll_taste = (LinearLayout) view.findViewById(R.id.ll_taste);
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<TasteTypeBean> data) {
        // A non-null list is kept by reference, so chips toggled here change the beans in the
        // caller's list.
        if (data == null) {
            this.infoList = new ArrayList<>();
        } else {
            this.infoList = data;
        }
        notifyDataSetChanged();
    }

    /**
     * For each bean in changeBean whose flag is off, clears the flag on every infoList bean with
     * the same code. Beans marked selected in changeBean are ignored, so this never turns a chip
     * on. For example, if codes A and B are both selected and changeBean holds A unselected, only
     * B stays selected. If either list is empty, nothing changes and no redraw happens.
     */
    public void changeFailSelect(List<TasteTypeBean> changeBean) {
        if (CollectionUtils.isNotEmpty(infoList) && CollectionUtils.isNotEmpty(changeBean)) {
            for (int i = 0; i < changeBean.size(); i++) {
                TasteTypeBean bean = changeBean.get(i);
                if (!bean.isSelect()) {
                    for (int i1 = 0; i1 < infoList.size(); i1++) {
                        TasteTypeBean bean1 = infoList.get(i1);
                        if (StringUtils.isEquals(bean1.getCode(), bean.getCode())) {
                            bean1.setSelect(false);
                        }
                    }
                }
            }
            // Redraws once, after all matching flags have been cleared.
            notifyDataSetChanged();
        }
    }
}
