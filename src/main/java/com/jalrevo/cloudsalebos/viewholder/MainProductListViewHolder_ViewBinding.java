/*
 * Fills and clears the view fields of a MainProductListViewHolder. The constructor looks up each
 * layout id in the row view and writes the match straight into the holder's public field. unbind
 * reverses this by setting every one of those fields back to null. The two methods share the
 * target reference: the constructor sets it, and unbind clears it, so each binding object can be
 * unbound only once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

public class MainProductListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object assigns. It is non-null from construction until unbind, and
   * null afterwards marks the binding as spent.
   */
  private MainProductListViewHolder target;

  /**
   * Marked for the UI thread because it reads the view tree. Every lookup is required: if an id is
   * absent from source, or the view there is not of the named class, the call throws and the
   * quoted field text goes into the error. A layout change that drops or retypes one of these
   * views therefore fails here on first bind, not later as a null field.
   */
  @UiThread
  public MainProductListViewHolder_ViewBinding(MainProductListViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    // Checked against LastInputEditText, so a plain EditText at et_num would fail this cast check.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", LastInputEditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvSellPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_old, "field 'tvSellPriceOld'", TextView.class);
    target.tvTotalPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_total_price_old, "field 'tvTotalPriceOld'", TextView.class);
    target.llOldPrice = Utils.findRequiredViewAsType(source, R.id.ll_old_price, "field 'llOldPrice'", LinearLayout.class);
    target.llShowPrice = Utils.findRequiredViewAsType(source, R.id.ll_show_price, "field 'llShowPrice'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvDisOrChange = Utils.findRequiredViewAsType(source, R.id.tv_dis_or_change, "field 'tvDisOrChange'", TextView.class);
    target.tvChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'tvChangeCount'", TextView.class);
    target.tvDeleteProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_product, "field 'tvDeleteProduct'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Uses the untyped lookup because viewLine is declared as a plain View, so no class check is
    // made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvClerkName = Utils.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", TextView.class);
    target.tv_taste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tv_taste'", TextView.class);
    target.tvColorSize = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tvColorSize'", TextView.class);
    target.tv_tare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tv_tare'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProductListViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the spent state is recorded; the local copy still reaches the holder for
    // the resets below.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to one list must be
    // added to the other, or it keeps its view after unbind.
    target.tvIndex = null;
    target.tvBarCode = null;
    target.tvSellPrice = null;
    target.ivReduce = null;
    target.etNum = null;
    target.ivAdd = null;
    target.tvTotalPrice = null;
    target.llTop = null;
    target.tvSellPriceOld = null;
    target.tvTotalPriceOld = null;
    target.llOldPrice = null;
    target.llShowPrice = null;
    target.llImage = null;
    target.ivStatus = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;
    target.tvName = null;
    target.llName = null;
    target.tvSend = null;
    target.tvDisOrChange = null;
    target.tvChangeCount = null;
    target.tvDeleteProduct = null;
    target.llBottom = null;
    target.viewLine = null;
    target.tvClerkName = null;
    target.tv_taste = null;
    target.tvColorSize = null;
    target.tv_tare = null;
    target.tv_memo = null;
  }
}
