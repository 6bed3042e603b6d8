/*
 * Holds typed references to the item_combintion_info layout's button, three edit fields and four
 * text views under a LinearLayout root. The inflate methods inflate the layout and hand its root
 * to bind, which can also be called on a root inflated elsewhere. bind checks the IDs in a fixed
 * order and throws at the first one not found, so a returned binding never has a null field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemCombintionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSelectGoods;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etComponentNum;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemCombintionInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSelectGoods,
      @NonNull EditText etBarcode, @NonNull EditText etComponentNum, @NonNull EditText etNum,
      @NonNull TextView tvAdd, @NonNull TextView tvDel, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btSelectGoods = btSelectGoods;
    this.etBarcode = etBarcode;
    this.etComponentNum = etComponentNum;
    this.etNum = etNum;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombintionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombintionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_combintion_info, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombintionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks past the return to the shared throw below; id
    // is set on every break, so the compiler accepts its use after the block.
    missingId: {
      Button btSelectGoods = (Button) rootView.findViewById(R.id.bt_select_goods);
      if (btSelectGoods == null) {
        id = R.id.bt_select_goods;
        break missingId;
      }
      EditText etBarcode = (EditText) rootView.findViewById(R.id.et_barcode);
      if (etBarcode == null) {
        id = R.id.et_barcode;
        break missingId;
      }
      EditText etComponentNum = (EditText) rootView.findViewById(R.id.et_component_num);
      if (etComponentNum == null) {
        id = R.id.et_component_num;
        break missingId;
      }
      EditText etNum = (EditText) rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        id = R.id.et_num;
        break missingId;
      }
      TextView tvAdd = (TextView) rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }
      TextView tvDel = (TextView) rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        id = R.id.tv_del;
        break missingId;
      }
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        id = R.id.tv_size;
        break missingId;
      }
      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // when all IDs are found.
      return new ItemCombintionInfoBinding((LinearLayout) rootView, btSelectGoods, etBarcode,
          etComponentNum, etNum, tvAdd, tvDel, tvName, tvSize);
    }
    // Reached only through a break; if et_barcode and tv_size are both absent, only et_barcode is
    // reported because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
