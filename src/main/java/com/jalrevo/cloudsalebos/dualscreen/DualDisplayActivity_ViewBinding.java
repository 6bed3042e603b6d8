/*
 * Binds the dual-display screen's views into fields of a DualDisplayActivity and clears them
 * again. The constructor looks up each view by resource id under a root view and assigns it
 * straight into the target's fields, so those fields must be reachable from this package. unbind
 * then nulls the same fields. Construction must happen after the target's layout is in place, and
 * unbind may run only once per binding.
 */
package com.jalrevo.cloudsalebos.dualscreen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

  /**
   * Holds the target only between construction and unbind; a null target marks the binding as
   * already cleared.
   */
  public class DualDisplayActivity_ViewBinding implements Unbinder {

    private DualDisplayActivity target;

    /**
     * Uses the target's window decor view as the search root, so every id below must be found
     * somewhere in that window's view tree.
     */
    public DualDisplayActivity_ViewBinding(DualDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an exception
     * naming the quoted field when the id is absent under source or the view has another type. One
     * missing view in the layout therefore stops the whole binding.
     */
    public DualDisplayActivity_ViewBinding(DualDisplayActivity target, View source) {
      this.target = target;
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.ll_product_list_container = Utils.findRequiredViewAsType(source, R.id.ll_product_list_container, "field 'll_product_list_container'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.llSaleFlowUpload = Utils.findRequiredViewAsType(source, R.id.ll_sale_flow_upload, "field 'llSaleFlowUpload'", LinearLayout.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_store_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_store_name_1, "field 'tv_store_name_1'", TextView.class);
    target.tv_store_num = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tv_store_num'", TextView.class);
    target.iv_star_1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'iv_star_1'", ImageView.class);
    target.iv_star_2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'iv_star_2'", ImageView.class);
    target.iv_star_3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'iv_star_3'", ImageView.class);
    target.iv_star_4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'iv_star_4'", ImageView.class);
    target.iv_star_5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'iv_star_5'", ImageView.class);
    // The field name differs from its id here: 'image' is filled from iv_pic, so a search for
    // iv_pic must also look for image.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'image'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.ll_qr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'll_qr'", LinearLayout.class);
    target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
    target.tv_vipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tv_vipname'", TextView.class);
    target.tv_vip_amt = Utils.findRequiredViewAsType(source, R.id.tv_vip_amt, "field 'tv_vip_amt'", TextView.class);
    target.tv_vip_point = Utils.findRequiredViewAsType(source, R.id.tv_vip_point, "field 'tv_vip_point'", TextView.class);
    target.ll_member_container = Utils.findRequiredViewAsType(source, R.id.ll_member_container, "field 'll_member_container'", LinearLayout.class);
    }
  @Override
    public void unbind() {
        DualDisplayActivity target = this.target;
        // A second call fails here because the first call set this.target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;
        // Every field assigned in the constructor is nulled here. A field added there must also be
        // added to this list, or the target keeps that view after unbind.
        target.rv_product_list = null;
        target.ll_product_list_container = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.llSaleFlowUpload = null;
        target.tvPractice = null;
        target.iv_qr = null;
        target.tv_store_name_1 = null;
        target.tv_store_num = null;
        target.iv_star_1 = null;
        target.iv_star_2 = null;
        target.iv_star_3 = null;
        target.iv_star_4 = null;
        target.iv_star_5 = null;
        target.image = null;
        target.tv_store_name = null;
        target.tv_phone_num = null;
        target.ll_qr = null;
        target.tv_product_count = null;
        target.tv_product_price = null;
        target.tv_vipno = null;
        target.tv_vipname = null;
        target.tv_vip_amt = null;
        target.tv_vip_point = null;
        target.ll_member_container = null;
  }
}
