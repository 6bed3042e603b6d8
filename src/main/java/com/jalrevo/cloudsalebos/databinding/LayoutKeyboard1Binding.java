/*
 * Binds the layout_keyboard_1 layout: a GridLayout root carrying fifteen Buttons with ids bt_0 to
 * bt_9, bt_00, bt_back, bt_cancel, bt_point and bt_sure. Inflate builds the tree and hands it to
 * bind, which resolves every button before the private constructor runs, so no field is null on a
 * built instance. No click handling lives here; callers attach listeners to the public fields.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.GridLayout;

import com.jalrevo.cloudsalebos.R;

public final class LayoutKeyboard1Binding implements ViewBinding {
  /**
   * The root is a GridLayout, so getRoot returns that type and bind's final cast requires the
   * passed view to be one.
   */
  private final GridLayout rootView;

  public final Button bt0;

  public final Button bt00;

  public final Button bt1;

  public final Button bt2;

  public final Button bt3;

  public final Button bt4;

  public final Button bt5;

  public final Button bt6;

  public final Button bt7;

  public final Button bt8;

  public final Button bt9;

  public final Button btBack;

  public final Button btCancel;

  public final Button btPoint;

  public final Button btSure;

  /**
   * Parameters follow bind's lookup order. All fifteen share the Button type, so a swapped
   * argument would compile and wire a key to the wrong field.
   */
  private LayoutKeyboard1Binding(GridLayout rootView, Button bt0,
      Button bt00, Button bt1, Button bt2, Button bt3,
      Button bt4, Button bt5, Button bt6, Button bt7,
      Button bt8, Button bt9, Button btBack, Button btCancel,
      Button btPoint, Button btSure) {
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
    this.btCancel = btCancel;
    this.btPoint = btPoint;
    this.btSure = btSure;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static LayoutKeyboard1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutKeyboard1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is a separate step. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_keyboard_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. bt_cancel is also looked up by the
   * label setting dialog binding, but each search covers only the tree passed in, so the shared id
   * does not clash between the two layouts.
   */
  public static LayoutKeyboard1Binding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is bt_0, bt_00, bt_1 through bt_9, then back, cancel, point and sure. If
      // bt_00 and bt_9 are both absent, the error names only bt_00.
      id = R.id.bt_0;
      Button bt0 = (Button) rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = (Button) rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = (Button) rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = (Button) rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = (Button) rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = (Button) rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = (Button) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = (Button) rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      // Reached only when all fifteen buttons were found. The cast throws ClassCastException if
      // the root is not a GridLayout.
      return new LayoutKeyboard1Binding((GridLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4, bt5,
          bt6, bt7, bt8, bt9, btBack, btCancel, btPoint, btSure);
    }
    // id holds the id assigned just before the failed lookup, and getResourceName converts it to
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
