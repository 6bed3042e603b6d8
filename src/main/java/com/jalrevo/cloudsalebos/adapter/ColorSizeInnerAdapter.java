/*
 * Shows one horizontal row of color/size cells with stock counts and passes a tap on a cell up to
 * a listener. ColorSizeOutAdapter builds one of these for each of its rows. Each bind sets the
 * label, the stock quantity and the swatch. A cell is highlighted only when it is the first cell
 * of the first outer row, judged by the outer row index given at construction.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ColorSizeInnerViewHolder;

import java.util.List;

public class ColorSizeInnerAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ColorSizeBean> list;
    private String colorName;
    /**
     * Index of this strip's row in the outer list. The bind parameter of the same name shadows it,
     * so it must be read as this.position.
     */
    private int position;

    public ColorSizeInnerAdapter(BaseActivity activity, List<ColorSizeBean> list, String colorName, int position) {
        this.activity = activity;
        this.list = list;
        this.colorName = colorName;
        this.position = position;
    }

    private OnClickClerkItemListener mOnClickClerkItemListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorSizeInnerViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_color_size, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            ColorSizeInnerViewHolder mViewHolder = (ColorSizeInnerViewHolder) holder;
            ColorSizeBean bean = list.get(position);
            mViewHolder.tvName.setText(showColorSize(bean));
            mViewHolder.tvQty.setText(bean.getRepertoryCount() + "");

            // Only cell 0 of outer row 0 gets the shape_027b81_4r_bg background. Every other cell
            // has its background cleared, so a recycled cell does not keep the highlight.
            if (this.position == 0 && position == 0) {
                mViewHolder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
            } else {
                mViewHolder.itemView.setBackground(null);
            }
            try {
                // parseColor throws on an unreadable color string, and the swatch then falls back
                // to white.
                mViewHolder.viewColor.setBackgroundColor(Color.parseColor(bean.getColorvalue()));
            } catch (Exception e) {
                e.printStackTrace();
                mViewHolder.viewColor.setBackgroundColor(Color.WHITE);
            }

            // The listener is read at tap time, so it can be set after binding. With no listener
            // set, the tap does nothing.
            mViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickClerkItemListener != null) {
                    mOnClickClerkItemListener.clickItem(bean);
                }
            });
        }
    }

    /**
     * Label rules: "Red" and "M" give "Red/M". If only one name is non-blank, the label is that
     * name. If both are blank, the label is "无".
     */
    private String showColorSize(ColorSizeBean bean) {
        String colorName = bean.getColorname();
        String sizeName = bean.getSizename();
        if (StringUtils.isBlank(colorName)) {
            if (!StringUtils.isBlank(sizeName)) {
                return sizeName;
            } else {
                return "无";
            }
        } else {
            if (!StringUtils.isBlank(sizeName)) {
                return colorName + "/" + sizeName;
            }
        }
        return colorName;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickClerkItemListener(OnClickClerkItemListener onClickClerkItemListener) {
        mOnClickClerkItemListener = onClickClerkItemListener;
    }

    public interface OnClickClerkItemListener {
        void clickItem(ColorSizeBean bean);
    }
}
