/*
 * Shows a read-only horizontal strip of color/size cells, one per ColorSizeBean.
 * ColorSizeListAdapter uses it as the inner list of each of its rows. Each cell shows a label
 * built from the color and size names and a swatch colored from the bean's color value.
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
import com.jalrevo.cloudsalebos.viewholder.ColorSizeInnerViewHolder;

import java.util.List;

public class ColorSizeDetailListAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ColorSizeBean> list;

    public ColorSizeDetailListAdapter(BaseActivity activity, List<ColorSizeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    private ColorSizeInnerAdapter.OnClickClerkItemListener mOnClickClerkItemListener;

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
            try {
                // Color.parseColor throws on strings it cannot read, such as one with no leading
                // '#' or a wrong length. The catch falls back to a white swatch so that one bad
                // value does not break the bind.
                mViewHolder.viewColor.setBackgroundColor(Color.parseColor(bean.getColorvalue()));
            } catch (Exception e) {
                e.printStackTrace();
                mViewHolder.viewColor.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * Builds the cell label. Color "Red" and size "M" give "Red/M". A blank color gives just the
     * size, a blank size gives just the color, and both blank give "无".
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

    public void setOnClickClerkItemListener(ColorSizeInnerAdapter.OnClickClerkItemListener onClickClerkItemListener) {
        mOnClickClerkItemListener = onClickClerkItemListener;
    }

    public interface OnClickClerkItemListener {
        void clickItem(ColorSizeBean bean);
    }
}
