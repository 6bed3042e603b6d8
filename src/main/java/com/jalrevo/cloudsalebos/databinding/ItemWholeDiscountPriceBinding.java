/*
 * Binds the item_whole_discount_price layout: inflate creates the view tree and passes its root to
 * bind, which looks up twenty-two children by id in a fixed order before building the binding. The
 * ids checked are those of ItemWholeBillDiscountBinding without ll_custom and the four rate
 * TextViews, so the same keypad and input views are reached through the same field names. No
 * binding is made unless every view exists, and the first missing id is reported in a
 * NullPointerException.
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
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Binding class which is used to access {@code item_whole_discount_price} layout resources by id.
 */
@SuppressWarnings("unused")
public final class ItemWholeDiscountPriceBinding implements ViewBinding {
  /**
   * Top view of the layout, kept as LinearLayout after the cast in bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * {@code #id.bt_0}
   */
  @NonNull
  public final Button bt0;

  /**
   * {@code #id.bt_00}
   */
  @NonNull
  public final Button bt00;

  /**
   * {@code #id.bt_1}
   */
  @NonNull
  public final Button bt1;

  /**
   * {@code #id.bt_2}
   */
  @NonNull
  public final Button bt2;

  /**
   * {@code #id.bt_3}
   */
  @NonNull
  public final Button bt3;

  /**
   * {@code #id.bt_4}
   */
  @NonNull
  public final Button bt4;

  /**
   * {@code #id.bt_5}
   */
  @NonNull
  public final Button bt5;

  /**
   * {@code #id.bt_6}
   */
  @NonNull
  public final Button bt6;

  /**
   * {@code #id.bt_7}
   */
  @NonNull
  public final Button bt7;

  /**
   * {@code #id.bt_8}
   */
  @NonNull
  public final Button bt8;

  /**
   * {@code #id.bt_9}
   */
  @NonNull
  public final Button bt9;

  /**
   * {@code #id.bt_back}
   */
  @NonNull
  public final Button btBack;

  /**
   * {@code #id.bt_cancek}
   */
  @NonNull
  public final Button btCancek;

  /**
   * {@code #id.bt_point}
   */
  @NonNull
  public final Button btPoint;

  /**
   * {@code #id.bt_sure}
   */
  @NonNull
  public final Button btSure;

  /**
   * {@code #id.et_input_content}
   */
  @NonNull
  public final EditText etInputContent;

  /**
   * {@code #id.iv_clear_input_content}
   */
  @NonNull
  public final ImageView ivClearInputContent;

  /**
   * {@code #id.iv_close}
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * {@code #id.ll_des}
   */
  @NonNull
  public final LinearLayout llDes;

  /**
   * {@code #id.tv_des}
   */
  @NonNull
  public final TextView tvDes;

  /**
   * {@code #id.tv_product_name}
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * {@code #id.tv_title}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all twenty-two lookups have succeeded, so no field is ever null.
   */
  private ItemWholeDiscountPriceBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etInputContent,
      @NonNull ImageView ivClearInputContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDes, @NonNull TextView tvDes, @NonNull TextView tvProductName,
      @NonNull TextView tvTitle) {
    // Stores the caller's view references directly; the binding and the screen share the same view
    // objects.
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
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etInputContent = etInputContent;
    this.ivClearInputContent = ivClearInputContent;
    this.ivClose = ivClose;
    this.llDes = llDes;
    this.tvDes = tvDes;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the exact root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root.
   */
  @NonNull
  public static ItemWholeDiscountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must stay false when parent is null, since attaching calls a method on
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemWholeDiscountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind relies on for its
    // lookups and cast. The parent argument still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_whole_discount_price, parent, false);
    // Attachment is done here rather than by the inflater, so the reference to the inflated root
    // is not replaced by the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so every path checks the same required ids.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all required ids; it may come from inflate or from
   * a tree inflated elsewhere.
   */
  @NonNull
  public static ItemWholeDiscountPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from this block skips the constructor and reaches the throw with id naming the view
    // that was not found.
    missingId: {
      // Setting id before each findViewById makes the error precise. If et_input_content is
      // absent, for example, the break happens with id equal to R.id.et_input_content, and the
      // views after it are not looked up.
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

      id = R.id.bt_point;
      Button btPoint = rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_content;
      ImageView ivClearInputContent = rootView.findViewById(id);
      if (ivClearInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // ll_des is the only LinearLayout child required here; unlike ItemWholeBillDiscountBinding,
      // no ll_custom lookup precedes it.
      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every check passed. The cast fails with ClassCastException if the root
      // view is of another type.
      return new ItemWholeDiscountPriceBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3,
          bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etInputContent,
          ivClearInputContent, ivClose, llDes, tvDes, tvProductName, tvTitle);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the first missing view's name. Later missing ids, if any, go
    // unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
