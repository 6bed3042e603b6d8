/*
 * Lists unit records as numbered rows with barcode, name and unit, and keeps a single checked
 * record. Tapping a row unchecks all beans, checks the tapped one and rebinds. Binding then gives
 * each of the four cells of the checked row the shape_gray_line background, and shape_gray_line_w
 * to the rest. getSelectBean returns the checked record. The list stays null until setData or
 * clearAll creates it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SelectUnitBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.SelectUnitViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectUnitAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    /**
     * Null until setData or clearAll; meanwhile getItemCount returns 0 and nothing binds.
     */
    private List<SelectUnitBean> list;
    private OnClickItemListener mOnClickItemListener;
    private String supid = "";
    private int bsid = 0;

    public SelectUnitAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectUnitViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_unit, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(list==null||list.size()<=0){
            return;
        }
        final SelectUnitBean bean = list.get(position);
        if(bean==null){
            return;
        }
        SelectUnitViewHolder holder = (SelectUnitViewHolder) viewHolder;
        // Backgrounds are set on every bind because recycled holders keep the previous row's
        // drawable.
        changeView(holder.tv_num,bean.isCheck());
        changeView(holder.tv_barcode,bean.isCheck());
        changeView(holder.tv_name,bean.isCheck());
        changeView(holder.tv_unit,bean.isCheck());
        // Shows a 1-based row number: position 0 shows "1".
        holder.tv_num.setText(""+(position+1));
        holder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
        holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName()));
        holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));

        // Single selection: the rebind after the flags change moves the checked style to the
        // tapped row.
        holder.ll_itemview.setOnClickListener(v -> {
            for (SelectUnitBean bean1:list) {
                bean1.setCheck(false);
            }
            bean.setCheck(true);
            notifyDataSetChanged();
        });

    }

    /**
     * True selects the shape_gray_line drawable, false the shape_gray_line_w drawable.
     */
    public void changeView(View t,boolean ischange){
        if(ischange){
            t.setBackgroundResource(R.drawable.shape_gray_line);
        }else{
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    @Override
    public int getItemCount() {
        return (list==null)?0: list.size();
    }

    /**
     * Replaces the contents in place; response must be non-null, since addAll(null) throws
     * NullPointerException.
     */
    public void setData(List<SelectUnitBean> response){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Also creates the list when it is still null, so addData and getSelectBean can be called
     * afterwards.
     */
    public void clearAll(){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field. this.list must already exist (from setData or clearAll),
     * because it is dereferenced before anything else.
     */
    public void addData(List<SelectUnitBean> list){
        this.list.addAll(list);
        if(list!=null){
            // Logs how many records this call added and the new total, e.g. 20 added to 40 logs 20
            // and 60.
            LogUtils.e("数据添加长度 = "+list.size());
            LogUtils.e("数据总长度 = "+this.list.size());
        }
        notifyDataSetChanged();
    }

    public List<SelectUnitBean> getData(){
        return list;
    }

    /**
     * Returns the first checked bean in list order, or null if none is checked; the list must be
     * non-null to iterate.
     */
    public SelectUnitBean getSelectBean(){
        for (SelectUnitBean bean:list){
            if(bean.isCheck()){
                return bean;
            }
        }
        return null;
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(SelectUnitBean bean);
    }
}
