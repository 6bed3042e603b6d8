/*
 * Holds one payment summary row with TextViews for payment method, paid amount and payable amount.
 * ButterKnife binds them in the constructor through SubmitStatisticsHolder_ViewBinding, which also
 * clears them on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SubmitStatisticsHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_pay_way)
    public TextView tv_pay_way;
    @BindView(R.id.tv_payamt)
    public TextView tv_payamt;
    @BindView(R.id.tv_payableamt)
    public TextView tv_payableamt;

    public SubmitStatisticsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
