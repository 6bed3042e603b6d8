/*
 * Holds the views of one row for choosing a return amount: an index label, a currency container
 * and its label, and an editable return price. ButterKnife.bind assigns all of them from the
 * annotated ids when the holder is created.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ReturnSelectViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.ll_currency)
    public LinearLayout llCurrency;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.et_return_price)
    public EditText et_return_price;

    public ReturnSelectViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
