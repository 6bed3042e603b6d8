/*
 * Fills and clears the nine TextView fields of a MemberSelectMoreViewHolder. The constructor
 * resolves each id against the row view and writes the result into the matching public field.
 * unbind later nulls the same nine fields. The target reference links the two calls: it is set
 * once here and cleared by the first unbind, which makes any later unbind throw.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MemberSelectMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null until unbind, and that is how a repeat unbind is
   * detected.
   */
  private MemberSelectMoreViewHolder target;

  /**
   * On the UI thread, each required lookup checks both that the id exists in source and that the
   * view is a TextView. On failure it throws an error carrying the quoted field name, so a renamed
   * or removed id surfaces at bind time.
   */
  @UiThread
  public MemberSelectMoreViewHolder_ViewBinding(MemberSelectMoreViewHolder target, View source) {
    this.target = target;

    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardScore = Utils.findRequiredViewAsType(source, R.id.tv_card_score, "field 'tvCardScore'", TextView.class);
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tvNowMoney'", TextView.class);
    target.tvChangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
    target.tvCardStore = Utils.findRequiredViewAsType(source, R.id.tv_card_store, "field 'tvCardStore'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSelectMoreViewHolder target = this.target;
    // The null check guards against double unbind, which throws rather than resetting the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets mirror the assignments above one for one; keep both lists in step when adding a view.
    target.tvCardNo = null;
    target.tvCardName = null;
    target.tvPhone = null;
    target.tvCardType = null;
    target.tvCardScore = null;
    target.tvNowMoney = null;
    target.tvChangeMoney = null;
    target.tvCardStore = null;
    target.tvCardStatus = null;
  }
}
