/*
 * Wraps the fragment_vice_card_bind layout in typed references to its root LinearLayout and 11
 * child views. Callers get a binding from inflate, which inflates and then binds, or from bind
 * when they already have the root view. bind checks every view before it constructs, so a missing
 * child stops creation instead of leaving a null field behind.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Holds no state beyond the view references. Reading text or setting listeners goes through the
 * public fields directly.
 */
public final class FragmentViceCardBindBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btMemberBind;

  @NonNull
  public final Button btUnboundCard;

  @NonNull
  public final RecyclerView rvVicecardList;

  @NonNull
  public final TextView tvMemberAddres;

  @NonNull
  public final TextView tvMemberBirthday;

  @NonNull
  public final TextView tvMemberCreatetime;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMemberValidTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVipname;

  @NonNull
  public final TextView tvVipno;

  /**
   * Reached only from bind. The argument order must match the order in which bind passes the found
   * views; two TextViews swapped here would compile but point at the wrong widgets.
   */
  private FragmentViceCardBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btMemberBind, @NonNull Button btUnboundCard,
      @NonNull RecyclerView rvVicecardList, @NonNull TextView tvMemberAddres,
      @NonNull TextView tvMemberBirthday, @NonNull TextView tvMemberCreatetime,
      @NonNull TextView tvMemberType, @NonNull TextView tvMemberValidTime, @NonNull TextView tvPhone,
      @NonNull TextView tvVipname, @NonNull TextView tvVipno) {
    this.rootView = rootView;
    this.btMemberBind = btMemberBind;
    this.btUnboundCard = btUnboundCard;
    this.rvVicecardList = rvVicecardList;
    this.tvMemberAddres = tvMemberAddres;
    this.tvMemberBirthday = tvMemberBirthday;
    this.tvMemberCreatetime = tvMemberCreatetime;
    this.tvMemberType = tvMemberType;
    this.tvMemberValidTime = tvMemberValidTime;
    this.tvPhone = tvPhone;
    this.tvVipname = tvVipname;
    this.tvVipno = tvVipno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViceCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout parameters. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViceCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned root is always
    // the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_vice_card_bind, parent, false);
    // Adding the view here, after inflation, has the same effect as letting the inflater attach
    // it, but the returned root stays the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViceCardBindBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path below, and the return inside is reached only when
    // all 11 lookups succeed.
    missingId: {
      // Each id is stored before its lookup, so the error path always reports the id that actually
      // failed.
      id = R.id.bt_member_bind;
      Button btMemberBind = rootView.findViewById(id);
      if (btMemberBind == null) {
        break missingId;
      }

      id = R.id.bt_unbound_card;
      Button btUnboundCard = rootView.findViewById(id);
      if (btUnboundCard == null) {
        break missingId;
      }

      id = R.id.rv_vicecard_list;
      RecyclerView rvVicecardList = rootView.findViewById(id);
      if (rvVicecardList == null) {
        break missingId;
      }

      id = R.id.tv_member_addres;
      TextView tvMemberAddres = rootView.findViewById(id);
      if (tvMemberAddres == null) {
        break missingId;
      }

      id = R.id.tv_member_birthday;
      TextView tvMemberBirthday = rootView.findViewById(id);
      if (tvMemberBirthday == null) {
        break missingId;
      }

      id = R.id.tv_member_createtime;
      TextView tvMemberCreatetime = rootView.findViewById(id);
      if (tvMemberCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_member_valid_time;
      TextView tvMemberValidTime = rootView.findViewById(id);
      if (tvMemberValidTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      id = R.id.tv_vipno;
      TextView tvVipno = rootView.findViewById(id);
      if (tvVipno == null) {
        break missingId;
      }

      // Only now is the root cast to LinearLayout, so a root of another type fails after the child
      // checks.
      return new FragmentViceCardBindBinding((LinearLayout) rootView, btMemberBind, btUnboundCard,
          rvVicecardList, tvMemberAddres, tvMemberBirthday, tvMemberCreatetime, tvMemberType,
          tvMemberValidTime, tvPhone, tvVipname, tvVipno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing id's resource name is thrown instead of
    // returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
