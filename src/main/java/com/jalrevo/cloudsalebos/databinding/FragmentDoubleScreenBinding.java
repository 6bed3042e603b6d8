/*
 * Holds typed references to the six views of the fragment_double_screen layout: two buttons, two
 * check boxes and two text fields. Each inflate overload inflates the layout and then calls bind.
 * bind looks up every view in a fixed order and builds the binding only if all of them are present
 * and the root is a LinearLayout; otherwise it throws and names the first missing id. The fields
 * are final and are assigned only by the private constructor.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class FragmentDoubleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btReturnCollection;

  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cbShowProductList;

  @NonNull
  public final CheckBox cbShowProductPic;

  @NonNull
  public final EditText etAdverContent;

  @NonNull
  public final EditText etPhoneNum;

  private FragmentDoubleScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btReturnCollection, @NonNull Button btSave,
      @NonNull CheckBox cbShowProductList, @NonNull CheckBox cbShowProductPic,
      @NonNull EditText etAdverContent, @NonNull EditText etPhoneNum) {
    this.rootView = rootView;
    this.btReturnCollection = btReturnCollection;
    this.btSave = btSave;
    this.cbShowProductList = cbShowProductList;
    this.cbShowProductPic = cbShowProductPic;
    this.etAdverContent = etAdverContent;
    this.etPhoneNum = etPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are ignored, because the
    // inflater has nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own root; the
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_double_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id first lets the break report the view that failed. For example, if both
      // buttons exist but cb_show_product_list does not, the exception names cb_show_product_list
      // and the text fields are never searched.
      id = R.id.bt_return_collection;
      Button btReturnCollection = rootView.findViewById(R.id.bt_return_collection);
      if (btReturnCollection == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(R.id.bt_save);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cb_show_product_list;
      CheckBox cbShowProductList = rootView.findViewById(R.id.cb_show_product_list);
      if (cbShowProductList == null) {
        break missingId;
      }

      id = R.id.cb_show_product_pic;
      CheckBox cbShowProductPic = rootView.findViewById(R.id.cb_show_product_pic);
      if (cbShowProductPic == null) {
        break missingId;
      }

      id = R.id.et_adver_content;
      EditText etAdverContent = rootView.findViewById(R.id.et_adver_content);
      if (etAdverContent == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      // Reached only after all six views are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentDoubleScreenBinding((LinearLayout) rootView, btReturnCollection, btSave,
          cbShowProductList, cbShowProductPic, etAdverContent, etPhoneNum);
    }
    // The resource name is the full package:type/entry string, which makes the missing id readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
