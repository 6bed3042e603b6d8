/*
 * Lists products that can be redeemed for points; each row shows the code, name, start and end
 * time, a quantity field and the points needed. The quantity can be changed with the plus and
 * minus buttons or by typing. Each change is written to the row's ConvertProductBean, and the
 * needed points are recomputed as quantity times points per item. The row's check button toggles
 * its selected flag, while a separate itemSelect flag on the bean picks a highlight background.
 * Callers read the edited beans through getData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.GiftListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConvertProductAdapter extends RecyclerView.Adapter {
    /**
     * The backing list. setData clears and refills it in place, so a list passed to the
     * constructor is changed too.
     */
    private List<ConvertProductBean> list;
    private Context activity;
    private OnClickItemListener mOnClickItemListener;

    /**
     * The list is stored as given and may be null, which shows zero rows.
     */
    public ConvertProductAdapter(Context activity, List<ConvertProductBean> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GiftListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_convert, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            final ConvertProductBean bean = list.get(position);
            if (bean != null) {
                final GiftListViewHolder holder = (GiftListViewHolder) viewHolder;
                holder.tv_gift_no.setText(bean.getProductcode());
                holder.tv_gift_name.setText(bean.getProductname());
                holder.tv_start_time.setText(bean.getStarttime());
                holder.tv_end_time.setText(bean.getEndtime());
                // A recycled holder still has the previous row's watcher. It is removed first so
                // that setting this row's quantity does not write into another bean.
                if(holder.et_convert_amout.getTag() instanceof TextWatcher){
                    holder.et_convert_amout.removeTextChangedListener((TextWatcher) holder.et_convert_amout.getTag());
                }
                // Highlighted rows use one colour. Other rows stripe by position: even positions
                // such as 0 and 2 use one shade and odd positions use the other.
                if(bean.isItemSelect()){
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                }else{
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    } else {
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                    }
                }
                // This text is set while no watcher is attached, so binding does not write back to
                // the bean.
                holder.et_convert_amout.setText(bean.getQty()+"");
                // Points needed equal points per item times quantity, computed through CalcUtils.
                // For example, 50 points per item and a quantity of 3 give 150.
                holder.tv_need_point.setText(CalcUtils.multiply(Double.valueOf(bean.getDecpoint()),Double.valueOf(bean.getQty()))+"");
                if(bean.isSelected()){
                    holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    holder.itemView.setSelected(true);
                }else{
                    holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    holder.itemView.setSelected(false);
                }

                // The plus button reads the count from the field, not from the bean. If the field
                // does not hold an integer, the tap is ignored.
                holder.iv_add.setOnClickListener(v -> {
                    int amount;
                    try {
                        amount = Integer.parseInt(holder.et_convert_amout.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    amount+=1;
                    bean.setQty(amount);
                    // Writing the field also runs the watcher, which stores the same count and
                    // points again.
                    holder.et_convert_amout.setText(bean.getQty()+"");
                    TextView tv_need_point = holder.tv_need_point;
                    // Here the product is computed with plain multiplication rather than
                    // CalcUtils.
                    tv_need_point.setText(bean.getQty()*bean.getDecpoint()+"");
                });

                holder.iv_reduce.setOnClickListener(v -> {
                    int amount;
                    try {
                        amount = Integer.parseInt(holder.et_convert_amout.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The count stays at zero or above. At 0 the tap does nothing; at 2 it becomes
                    // 1.
                    if(amount>=1){
                        amount-=1;
                        bean.setQty(amount);
                        holder.et_convert_amout.setText(bean.getQty()+"");
                        holder.tv_need_point.setText(bean.getQty()*bean.getDecpoint()+"");
                    }
                });

               TextWatcher textWatcher= new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }


                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any integer typed is stored as is, with no upper bound. Text that is
                        // empty or not an integer leaves the bean and the points unchanged.
                        String convertAmount = s.toString().trim();
                        try{
                            int con = Integer.parseInt(convertAmount);
                            bean.setQty(con);
                            holder.tv_need_point.setText(bean.getQty()*bean.getDecpoint()+"");
                        }catch (NumberFormatException e){
                        }
                    }
                };
               holder.et_convert_amout.addTextChangedListener(textWatcher);
               // The watcher is kept in the tag so the next bind of this holder can remove it.
               holder.et_convert_amout.setTag(textWatcher);

                // Toggling one row's check refreshes every row, not just this one.
                holder.bt_chooce.setOnClickListener(view -> {
                    bean.setSelected(!bean.isSelected());
                    notifyDataSetChanged();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents in place. The response must not be null.
     */
    public void setData(List<ConvertProductBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list, which must already be set.
     */
    public void addData(List<ConvertProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ConvertProductBean> getData() {
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ConvertProductBean convertProductBean);
    }
}
