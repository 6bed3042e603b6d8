/*
 * Gives typed access to a nested LinearLayout and ten text views of the item_vip_query_detail
 * layout, plus its LinearLayout root. inflate creates the view tree and bind wires it. bind finds
 * the eleven required children by id and stops at the first one that is absent. Only a fully found
 * set reaches the private constructor, so every public field of a binding refers to a real view.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemVipQueryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById checks the view itself before its descendants. If the root itself carried the
   * ly_item_vip id, this field would be the same object as the root.
   */
  @NonNull
  public final LinearLayout lyItemVip;

  @NonNull
  public final TextView tvBankBalance;

  @NonNull
  public final TextView tvHairpinStore;

  @NonNull
  public final TextView tvLooseBalance;

  @NonNull
  public final TextView tvMemberAddress;

  @NonNull
  public final TextView tvMemberScore;

  @NonNull
  public final TextView tvMemberState;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvViceVipno;

  @NonNull
  public final TextView tvVipName;

  /**
   * The constructor is private, and bind is the only way to create an instance, so the non-null
   * annotations are backed by bind's null checks.
   */
  private ItemVipQueryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyItemVip, @NonNull TextView tvBankBalance,
      @NonNull TextView tvHairpinStore, @NonNull TextView tvLooseBalance,
      @NonNull TextView tvMemberAddress, @NonNull TextView tvMemberScore,
      @NonNull TextView tvMemberState, @NonNull TextView tvMemberType, @NonNull TextView tvPhone,
      @NonNull TextView tvViceVipno, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.lyItemVip = lyItemVip;
    this.tvBankBalance = tvBankBalance;
    this.tvHairpinStore = tvHairpinStore;
    this.tvLooseBalance = tvLooseBalance;
    this.tvMemberAddress = tvMemberAddress;
    this.tvMemberScore = tvMemberScore;
    this.tvMemberState = tvMemberState;
    this.tvMemberType = tvMemberType;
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
  public static ItemVipQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root takes no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container. Attaching waits for
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_vip_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipQueryDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups go from ly_item_vip to tv_vip_name in field order. For example, if ly_item_vip,
    // tv_bank_balance and tv_hairpin_store are found but tv_loose_balance is not, id holds
    // R.id.tv_loose_balance when the block breaks, and the seven later ids are never tried.
    missingId: {
      id = R.id.ly_item_vip;
      // The assignment casts the generic result, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout lyItemVip = rootView.findViewById(id);
      if (lyItemVip == null) {
        break missingId;
      }

      id = R.id.tv_bank_balance;
      TextView tvBankBalance = rootView.findViewById(id);
      if (tvBankBalance == null) {
        break missingId;
      }

      id = R.id.tv_hairpin_store;
      TextView tvHairpinStore = rootView.findViewById(id);
      if (tvHairpinStore == null) {
        break missingId;
      }

      id = R.id.tv_loose_balance;
      TextView tvLooseBalance = rootView.findViewById(id);
      if (tvLooseBalance == null) {
        break missingId;
      }

      id = R.id.tv_member_address;
      TextView tvMemberAddress = rootView.findViewById(id);
      if (tvMemberAddress == null) {
        break missingId;
      }

      id = R.id.tv_member_score;
      TextView tvMemberScore = rootView.findViewById(id);
      if (tvMemberScore == null) {
        break missingId;
      }

      id = R.id.tv_member_state;
      TextView tvMemberState = rootView.findViewById(id);
      if (tvMemberState == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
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

      // Reached only when all eleven lookups succeeded. The root cast needs a LinearLayout root,
      // otherwise a ClassCastException replaces the binding.
      return new ItemVipQueryDetailBinding((LinearLayout) rootView, lyItemVip, tvBankBalance,
          tvHairpinStore, tvLooseBalance, tvMemberAddress, tvMemberScore, tvMemberState,
          tvMemberType, tvPhone, tvViceVipno, tvVipName);
    }
    // The failure message carries the resource name of the id that was being looked up when the
    // block broke, so it names the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
