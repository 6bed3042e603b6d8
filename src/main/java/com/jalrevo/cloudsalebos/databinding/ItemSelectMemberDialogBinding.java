/*
 * Holds typed references to the views of the item_select_member_dialog layout, whose root is a
 * RelativeLayout. Either inflate overload loads the layout and passes the root to bind. bind looks
 * up 32 child views by ID in a fixed order and throws on the first one absent. Only when every
 * lookup succeeds does the private constructor store the views. Callers then reach the buttons,
 * the input field, the image views and the text views through the public final fields, and use
 * getRoot to place the whole tree.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each field therefore refers to a view that was present in the tree when bind ran.
 */
public final class ItemSelectMemberDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is kept private and is exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor. A binding keeps
   * pointing at the same view objects for its whole life, whatever later happens to the tree.
   */
  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt00;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancek;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btReadCard;

  @NonNull
  public final Button btRecharge;

  @NonNull
  public final Button btSure;

  /**
   * The only EditText in this binding, looked up from R.id.et_input.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteUnitPrice;

  @NonNull
  public final LinearLayout llInput;

  /**
   * These RelativeLayouts are found by ID inside the tree, while the root RelativeLayout is
   * reached through getRoot instead.
   */
  @NonNull
  public final RelativeLayout rlCardInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  private ItemSelectMemberDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPay, @NonNull Button btPoint, @NonNull Button btReadCard,
      @NonNull Button btRecharge, @NonNull Button btSure, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull ImageView ivDeleteUnitPrice,
      @NonNull LinearLayout llInput, @NonNull RelativeLayout rlCardInfo,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvChangeMoney, @NonNull TextView tvPhone, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt00 = bt00;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btBack = btBack;
    this.btCancek = btCancek;
    this.btPay = btPay;
    this.btPoint = btPoint;
    this.btReadCard = btReadCard;
    this.btRecharge = btRecharge;
    this.btSure = btSure;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivDeleteUnitPrice = ivDeleteUnitPrice;
    this.llInput = llInput;
    this.rlCardInfo = rlCardInfo;
    this.rlTop = rlTop;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvChangeMoney = tvChangeMoney;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored. No lookup or inflation happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSelectMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root. Attaching happens below, and only
   * when attachToParent is true, so a null parent is acceptable only when attachToParent is false.
   */
  @NonNull
  public static ItemSelectMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching root itself. The call then returns the
    // layout's own top view rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_select_member_dialog, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attach case, bind can still throw for a missing ID after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required IDs. The root itself must be a RelativeLayout,
   * or the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ItemSelectMemberDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // return. When the block is left, id holds the ID whose lookup just failed. For example, if
    // bt_0 and bt_00 are found but bt_1 is not, the break leaves id equal to R.id.bt_1.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. Assigning its generic result to a Button inserts a cast, so a view of another type
      // with this ID throws ClassCastException instead of reaching the null check.
      id = R.id.bt_0;
      Button bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancek;
      Button btCancek = rootView.findViewById(id);
      if (btCancek == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      Button btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_read_card;
      Button btReadCard = rootView.findViewById(id);
      if (btReadCard == null) {
        break missingId;
      }

      id = R.id.bt_recharge;
      Button btRecharge = rootView.findViewById(id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete_unit_price;
      ImageView ivDeleteUnitPrice = rootView.findViewById(id);
      if (ivDeleteUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_card_info;
      RelativeLayout rlCardInfo = rootView.findViewById(id);
      if (rlCardInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_change_money;
      TextView tvChangeMoney = rootView.findViewById(id);
      if (tvChangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all 32 lookups return non-null views. The cast holds only if the
      // layout's root is a RelativeLayout.
      return new ItemSelectMemberDialogBinding((RelativeLayout) rootView, bt0, bt00, bt1, bt2, bt3,
          bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPay, btPoint, btReadCard, btRecharge,
          btSure, etInput, ivClose, ivDeleteUnitPrice, llInput, rlCardInfo, rlTop, tvCardName,
          tvCardNum, tvChangeMoney, tvPhone, tvScore, tvTitle, tvTotalMoney, tvType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error leaves no partial binding behind, because nothing is constructed before every view
    // is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
