/*
 * Gives callers typed, final access to the child views of the layout
 * dialog_demo_camera_point_view. The usual path is inflate, which builds the view tree and passes
 * its root to bind. bind can also be called alone on a tree inflated elsewhere. bind looks up each
 * child by id in a fixed order, then either builds the object with all of them or throws. Because
 * bind is the only caller of the private constructor, no public field of an instance is ever null.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.jalrevo.cloudsalebos.R;

public final class DialogDemoCameraPointViewBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout, and getRoot returns it so the
   * caller can place the whole tree.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnOk;

  public final ConstraintLayout cl;

  public final ConstraintLayout clPoint;

  public final LinearLayoutCompat clShopInfo;

  public final AppCompatEditText edtLbX;

  public final AppCompatEditText edtLbY;

  public final AppCompatEditText edtLtX;

  public final AppCompatEditText edtLtY;

  public final AppCompatEditText edtName;

  public final AppCompatEditText edtPerson;

  public final AppCompatEditText edtPhone;

  public final AppCompatEditText edtRbX;

  public final AppCompatEditText edtRbY;

  public final AppCompatEditText edtRtX;

  public final AppCompatEditText edtRtY;

  public final LinearLayoutCompat llLeftBottom;

  public final LinearLayoutCompat llLeftTop;

  public final LinearLayoutCompat llName;

  public final LinearLayoutCompat llPerson;

  public final LinearLayoutCompat llRightBottom;

  public final LinearLayoutCompat llRightTop;

  private DialogDemoCameraPointViewBinding(ConstraintLayout rootView, AppCompatButton btnOk,
      ConstraintLayout cl, ConstraintLayout clPoint, LinearLayoutCompat clShopInfo,
      AppCompatEditText edtLbX, AppCompatEditText edtLbY, AppCompatEditText edtLtX,
      AppCompatEditText edtLtY, AppCompatEditText edtName, AppCompatEditText edtPerson,
      AppCompatEditText edtPhone, AppCompatEditText edtRbX, AppCompatEditText edtRbY,
      AppCompatEditText edtRtX, AppCompatEditText edtRtY, LinearLayoutCompat llLeftBottom,
      LinearLayoutCompat llLeftTop, LinearLayoutCompat llName, LinearLayoutCompat llPerson,
      LinearLayoutCompat llRightBottom, LinearLayoutCompat llRightTop) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cl = cl;
    this.clPoint = clPoint;
    this.clShopInfo = clShopInfo;
    this.edtLbX = edtLbX;
    this.edtLbY = edtLbY;
    this.edtLtX = edtLtX;
    this.edtLtY = edtLtY;
    this.edtName = edtName;
    this.edtPerson = edtPerson;
    this.edtPhone = edtPhone;
    this.edtRbX = edtRbX;
    this.edtRbY = edtRbY;
    this.edtRtX = edtRtX;
    this.edtRtY = edtRtY;
    this.llLeftBottom = llLeftBottom;
    this.llLeftTop = llLeftTop;
    this.llName = llName;
    this.llPerson = llPerson;
    this.llRightBottom = llRightBottom;
    this.llRightTop = llRightTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any container.
   */
  public static DialogDemoCameraPointViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand afterwards. This way LayoutInflater
   * returns the layout's own root rather than the parent, and bind receives the view it expects.
   */
  public static DialogDemoCameraPointViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here, even without attaching, lets the root's layout_ attributes become
    // params for that parent type; with a null parent they are dropped.
    View root = inflater.inflate(R.layout.dialog_demo_camera_point_view, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    // The add happens before bind, so the root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all twenty-one required ids. A root
   * of another type can pass every lookup and still fail with ClassCastException at construction.
   */
  public static DialogDemoCameraPointViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if btn_ok and cl are found but cl_point is not, id equals
    // R.id.cl_point at the break, and that name appears in the message.
    missingId: {
      id = R.id.btn_ok;
      // findViewById searches rootView and its descendants and returns the first match. The
      // assignment checks the type only at runtime, so a view that is not an AppCompatButton
      // throws ClassCastException.
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_point;
      ConstraintLayout clPoint = rootView.findViewById(id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.cl_shop_info;
      LinearLayoutCompat clShopInfo = rootView.findViewById(id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.edt_lb_x;
      AppCompatEditText edtLbX = rootView.findViewById(id);
      if (edtLbX == null) {
        break missingId;
      }

      id = R.id.edt_lb_y;
      AppCompatEditText edtLbY = rootView.findViewById(id);
      if (edtLbY == null) {
        break missingId;
      }

      id = R.id.edt_lt_x;
      AppCompatEditText edtLtX = rootView.findViewById(id);
      if (edtLtX == null) {
        break missingId;
      }

      id = R.id.edt_lt_y;
      AppCompatEditText edtLtY = rootView.findViewById(id);
      if (edtLtY == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_person;
      AppCompatEditText edtPerson = rootView.findViewById(id);
      if (edtPerson == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      AppCompatEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_rb_x;
      AppCompatEditText edtRbX = rootView.findViewById(id);
      if (edtRbX == null) {
        break missingId;
      }

      id = R.id.edt_rb_y;
      AppCompatEditText edtRbY = rootView.findViewById(id);
      if (edtRbY == null) {
        break missingId;
      }

      id = R.id.edt_rt_x;
      AppCompatEditText edtRtX = rootView.findViewById(id);
      if (edtRtX == null) {
        break missingId;
      }

      id = R.id.edt_rt_y;
      AppCompatEditText edtRtY = rootView.findViewById(id);
      if (edtRtY == null) {
        break missingId;
      }

      id = R.id.ll_left_bottom;
      LinearLayoutCompat llLeftBottom = rootView.findViewById(id);
      if (llLeftBottom == null) {
        break missingId;
      }

      id = R.id.ll_left_top;
      LinearLayoutCompat llLeftTop = rootView.findViewById(id);
      if (llLeftTop == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayoutCompat llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_right_bottom;
      LinearLayoutCompat llRightBottom = rootView.findViewById(id);
      if (llRightBottom == null) {
        break missingId;
      }

      id = R.id.ll_right_top;
      LinearLayoutCompat llRightTop = rootView.findViewById(id);
      if (llRightTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters, because many neighbours share the type AppCompatEditText and a swap would
      // compile but wire the wrong fields.
      return new DialogDemoCameraPointViewBinding((ConstraintLayout) rootView, btnOk, cl, clPoint,
          clShopInfo, edtLbX, edtLbY, edtLtX, edtLtY, edtName, edtPerson, edtPhone, edtRbX, edtRbY,
          edtRtX, edtRtY, llLeftBottom, llLeftTop, llName, llPerson, llRightBottom, llRightTop);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception, never by a null return, so callers of bind or inflate
    // need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
