/*
 * Binds the include_bottom_settle layout, whose root is a LinearLayout, to typed fields for its
 * buttons, search box and clickable rows. inflate builds the layout and passes the root to bind;
 * bind can also be called directly on an existing tree. bind looks up nine ids in field order and
 * passes the views, with the root, to the private constructor, which stores them. If any id is
 * absent, it throws a NullPointerException naming the first one missing.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeBottomSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFaceSwiping;

  @NonNull
  public final EditText etSearch;

  /**
   * ivAliPay, ivConsumptionPay, ivSettle and ivWeChatPay are typed LinearLayout, not ImageView, so
   * the views with those ids must be LinearLayouts; an ImageView there would fail the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAliPay;

  @NonNull
  public final LinearLayout ivConsumptionPay;

  /**
   * ivKeyBord and ivSearch, by contrast, must be ImageViews or subclasses.
   */
  @NonNull
  public final ImageView ivKeyBord;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout ivSettle;

  @NonNull
  public final LinearLayout ivWeChatPay;

  @NonNull
  public final TextView tvSettleBtn;

  /**
   * Private, so bind is the only way to build an instance, and every reference it receives has
   * already passed a null check.
   */
  private IncludeBottomSettleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFaceSwiping, @NonNull EditText etSearch, @NonNull LinearLayout ivAliPay,
      @NonNull LinearLayout ivConsumptionPay, @NonNull ImageView ivKeyBord,
      @NonNull ImageView ivSearch, @NonNull LinearLayout ivSettle,
      @NonNull LinearLayout ivWeChatPay, @NonNull TextView tvSettleBtn) {
    this.rootView = rootView;
    this.btFaceSwiping = btFaceSwiping;
    this.etSearch = etSearch;
    this.ivAliPay = ivAliPay;
    this.ivConsumptionPay = ivConsumptionPay;
    this.ivKeyBord = ivKeyBord;
    this.ivSearch = ivSearch;
    this.ivSettle = ivSettle;
    this.ivWeChatPay = ivWeChatPay;
    this.tvSettleBtn = tvSettleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while the false flag
    // keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.include_bottom_settle, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSettleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: a tree holding every id except iv_settle resolves the first six lookups, then
    // breaks with id set to iv_settle, and the last two ids are never searched.
    missingId: {
      id = R.id.bt_face_swiping;
      Button btFaceSwiping = rootView.findViewById(id);
      if (btFaceSwiping == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      LinearLayout ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_consumption_pay;
      LinearLayout ivConsumptionPay = rootView.findViewById(id);
      if (ivConsumptionPay == null) {
        break missingId;
      }

      id = R.id.iv_key_bord;
      ImageView ivKeyBord = rootView.findViewById(id);
      if (ivKeyBord == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_settle;
      LinearLayout ivSettle = rootView.findViewById(id);
      if (ivSettle == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_pay;
      LinearLayout ivWeChatPay = rootView.findViewById(id);
      if (ivWeChatPay == null) {
        break missingId;
      }

      id = R.id.tv_settle_btn;
      TextView tvSettleBtn = rootView.findViewById(id);
      if (tvSettleBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new IncludeBottomSettleBinding((LinearLayout) rootView, btFaceSwiping, etSearch,
          ivAliPay, ivConsumptionPay, ivKeyBord, ivSearch, ivSettle, ivWeChatPay, tvSettleBtn);
    }
    // id is the value assigned just before the failed lookup; its package:type/entry name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
