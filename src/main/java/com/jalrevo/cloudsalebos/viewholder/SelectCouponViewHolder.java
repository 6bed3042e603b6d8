/*
 * Holds the index, code, name, valid date, face amount and minimum amount labels of one coupon
 * row. ButterKnife.bind in the constructor assigns each annotated field from its id.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SelectCouponViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_coupon_code)
    public TextView tvCouponCode;
    @BindView(R.id.tv_coupon_name)
    public TextView tvCouponName;
    @BindView(R.id.tv_valid_date)
    public TextView tvValidDate;
    /**
     * Bound to the view with id tv_facc_amt; renaming that id requires changing this annotation.
     */
    @BindView(R.id.tv_facc_amt)
    public TextView tvFaceAmt;
    @BindView(R.id.tv_min_amt)
    public TextView tvMinAmt;

    public SelectCouponViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
