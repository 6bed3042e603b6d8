/*
 * Gives typed access to a button and seven text views of the item_vice_card_bind layout, plus its
 * LinearLayout root. Both inflate overloads end in bind. bind finds each required child by id and
 * passes the set to the private constructor, which fills final fields. A view tree missing any of
 * these ids yields no binding, only an exception that names the first missing id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemViceCardBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button found by the bt_chooce id. The assignment in bind casts the result, so a non-Button
   * view with this id throws ClassCastException.
   */
  @NonNull
  public final Button btChooce;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMemberAddres;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvViceVipno;

  @NonNull
  public final TextView tvVipName;

  /**
   * The constructor is private, so the public fields are non-null only because bind checks every
   * lookup before calling it.
   */
  private ItemViceCardBindBinding(@NonNull LinearLayout rootView, @NonNull Button btChooce,
      @NonNull TextView tvBindTime, @NonNull TextView tvIdcard, @NonNull TextView tvMemberAddres,
      @NonNull TextView tvMemberStatus, @NonNull TextView tvPhone, @NonNull TextView tvViceVipno,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.btChooce = btChooce;
    this.tvBindTime = tvBindTime;
    this.tvIdcard = tvIdcard;
    this.tvMemberAddres = tvMemberAddres;
    this.tvMemberStatus = tvMemberStatus;
    this.tvPhone = tvPhone;
    this.tvViceVipno = tvViceVipno;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViceCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from the layout itself, and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViceCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params, but attaching is deferred to addView. If
    // attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vice_card_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViceCardBindBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // The checks run from bt_chooce to tv_vip_name. If the first three exist but tv_member_addres
    // does not, id equals R.id.tv_member_addres at the break, and tv_member_status, tv_phone,
    // tv_vice_vipno and tv_vip_name are not looked up.
    missingId: {
      id = R.id.bt_chooce;
      // findViewById searches the root and all of its descendants, so the button may sit at any
      // depth in the row.
      Button btChooce = rootView.findViewById(id);
      if (btChooce == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_member_addres;
      TextView tvMemberAddres = rootView.findViewById(id);
      if (tvMemberAddres == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = rootView.findViewById(id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vice_vipno;
      TextView tvViceVipno = rootView.findViewById(id);
      if (tvViceVipno == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast fails for a non-LinearLayout
      // root.
      return new ItemViceCardBindBinding((LinearLayout) rootView, btChooce, tvBindTime, tvIdcard,
          tvMemberAddres, tvMemberStatus, tvPhone, tvViceVipno, tvVipName);
    }
    // getResourceName yields a name in package:type/entry form, which makes the message point to
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
