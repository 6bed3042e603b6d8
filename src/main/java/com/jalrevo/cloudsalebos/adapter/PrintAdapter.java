/*
 * Lists printer schemes with alternating row colours, a one-based number, a checkbox, the scheme
 * name, the format and the printer name. Checkbox clicks flip the bean's select flag and also keep
 * a separate selectList, which getSelectList returns. That list changes only through clicks, so
 * setData replaces the rows but keeps the earlier selections.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PrintAdapter extends RecyclerView.Adapter<PrintAdapter.PrintViewHolder> {
    private Context context;
    private List<PrinterSchemeBean> list;
    /**
     * Selected beans, in the order they were checked; a bean is removed when it is unchecked
     * again.
     */
    private List<PrinterSchemeBean> selectList=new ArrayList<>();


    public PrintAdapter(Context context, List<PrinterSchemeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PrintViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PrintViewHolder(LayoutInflater.from(context).inflate(R.layout.item_printer_scheme,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(PrintViewHolder printViewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return;
        }
        final PrinterSchemeBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // Even positions get the grey background and odd positions white, so rows 1, 3, 5 as shown
        // on screen are grey.
        if (position % 2 == 0) {
            printViewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
        } else {
            printViewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
        }
            //序号
            printViewHolder.tv_num_order.setText(position + 1 + "");
            // The icon comes from the bean on each bind, so a recycled row shows the state of its
            // current scheme.
            printViewHolder.bt_chooce.setBackgroundResource(bean.isSelect() ? R.mipmap.icon_check : R.mipmap.icon_un_check);
            //选择框的点击效果
            printViewHolder.bt_chooce.setOnClickListener(v -> {
                Boolean checked = bean.isSelect();
                checked = !checked;
                printViewHolder.bt_chooce.setBackgroundResource(checked ? R.mipmap.icon_check : R.mipmap.icon_un_check);
                bean.setSelect(checked);
                if (selectList == null){
                    selectList=new ArrayList<>();
                }
                if (checked) {
                    selectList.add(bean);
                } else {
                    selectList.remove(bean);
                }
            });
            //方案名称
            printViewHolder.tv_scheme_name.setText(bean.getSchemeName() + "");
            //格式
            printViewHolder.tv_formate.setText(bean.getFormate() + "");
            //打印机名称
            printViewHolder.tv_print_name.setText(bean.getPrintName() + "");
        }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Refills the held list in place, creating it if null; selectList is left as it is.
     */
    public void setData(List<PrinterSchemeBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list rather than a copy.
     */
    public List<PrinterSchemeBean> getSelectList() {
        return selectList;
    }




    /**
     * Row views are injected by ButterKnife through the generated binding class for this holder.
     */
    class PrintViewHolder extends RecyclerView.ViewHolder{
       @BindView(R.id.tv_num_order)
        public TextView tv_num_order;
       @BindView(R.id.bt_chooce)
        public Button bt_chooce;
       @BindView(R.id.tv_scheme_name)
        public TextView tv_scheme_name;
       @BindView(R.id.tv_formate)
        public TextView tv_formate;
       @BindView(R.id.tv_print_name)
        public TextView tv_print_name;

        public PrintViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
