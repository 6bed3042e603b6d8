/*
 * Holds four TextViews of one RecyclerView row, each tied to a layout id by @BindView. The
 * constructor's bind call fills them through MemberBeanListViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class MemberBeanListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_orderno)
    public TextView tv_orderno;
    @BindView(R.id.tv_member_name)
    public TextView tv_member_name;
    @BindView(R.id.tv_vipno)
    public TextView tv_vipno;
    @BindView(R.id.tv_delelte)
    public TextView tv_delelte;

    public MemberBeanListViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is set, and throws here if any of the four ids is missing.
        ButterKnife.bind(this, itemView);
    }
}
