/*
 * Shows scale entries read-only, one row per ScaleTypeListBean with name, type, IP, port, port
 * type and message. The adapter keeps its own ArrayList, which the constructor fills by copying
 * the given items. setData and addData both clear it before adding the new items, so neither
 * appends. Views reach MyHolder through Butter Knife.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ScaleTaskListDiglogAdapter extends RecyclerView.Adapter {

    private final Context activity;
    /**
     * Initialized here and only ever reassigned to a new list, so it is never null.
     */
    private List<ScaleTypeListBean> mList = new ArrayList<>();

    public ScaleTaskListDiglogAdapter(Context activity, List<ScaleTypeListBean> mList) {
        this.activity = activity;
        // Copies the elements, so later changes to the caller's list do not reach the adapter; a
        // null list throws here.
        this.mList.addAll(mList);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_scale_task_list_dialog,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (mList != null && mList.size() > 0) {
            ScaleTypeListBean bean = mList.get(position);
            if (bean != null) {
                MyHolder holder = (MyHolder) viewHolder;

                // Concatenating with "" turns a null value into the text "null" and a number into
                // its decimal form.
                holder.et_scales_name.setText(bean.getScalesName() + "");
                holder.tv_scales_type.setText(bean.getScalesType() + "");
                holder.et_scales_ip.setText(bean.getScalesIP() + "");
                holder.et_scales_port.setText(bean.getScalesPort() + "");
                holder.tv_scales_port_type.setText(bean.getScalesPortType() + "");
                holder.et_scales_description.setText(bean.getMsg() + "");

            }
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setData(List<ScaleTypeListBean> response) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        // response must be non-null; ArrayList.addAll throws on null.
        mList.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        // Empties the list and redraws so the rows disappear at once.
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(List<ScaleTypeListBean> list) {
        // Clears first, so this replaces the rows exactly as setData does.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ScaleTypeListBean> getData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(ProductBean bean, boolean is_selected);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.et_scales_name)
        public TextView et_scales_name;
        @BindView(R.id.tv_scales_type)
        public TextView tv_scales_type;
        @BindView(R.id.et_scales_ip)
        public TextView et_scales_ip;
        @BindView(R.id.et_scales_port)
        public TextView et_scales_port;
        @BindView(R.id.tv_scales_port_type)
        public TextView tv_scales_port_type;
        @BindView(R.id.et_scales_description)
        public TextView et_scales_description;

        public MyHolder(View itemView) {
            super(itemView);
            // Butter Knife fills the @BindView fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
