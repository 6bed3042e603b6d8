/*
 * Wraps an inflated item_drag layout, whose root is a support ConstraintLayout, and holds its
 * named child views in public final fields. inflate builds the tree and hands its root to bind.
 * bind finds each child by id in a fixed order and throws on the first id with no view, so a
 * returned binding never holds a null field.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemDragBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of another class
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final EditText etIndex;

  public final ImageView ivShow;

  public final RelativeLayout rlShow;

  public final RelativeLayout rlSort;

  public final TextView tvCode;

  public final TextView tvIndex;

  public final TextView tvName;

  /**
   * Held as plain View, so bind casts nothing for this id and any view class stored under
   * view_five is accepted.
   */
  public final View viewFive;

  public final View viewFour;

  public final View viewOne;

  public final View viewPlace;

  public final View viewSix;

  public final View viewThree;

  public final View viewTwo;

  public final View viewZero;

  /**
   * Private, so bind is the only caller, and every argument has passed a null check by then.
   */
  private ItemDragBinding(ConstraintLayout rootView, EditText etIndex,
      ImageView ivShow, RelativeLayout rlShow, RelativeLayout rlSort,
      TextView tvCode, TextView tvIndex, TextView tvName,
      View viewFive, View viewFour, View viewOne,
      View viewPlace, View viewSix, View viewThree,
      View viewTwo, View viewZero) {
    this.rootView = rootView;
    this.etIndex = etIndex;
    this.ivShow = ivShow;
    this.rlShow = rlShow;
    this.rlSort = rlSort;
    this.tvCode = tvCode;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewPlace = viewPlace;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewZero = viewZero;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDragBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than the parent; attaching,
    // if asked for, is done below.
    View root = inflater.inflate(R.layout.item_drag, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout whose subtree contains all fifteen ids, not only on a root that
   * inflate produced.
   */
  public static ItemDragBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the shared throw after this block; reaching the return means
    // all views were found.
    missingId: {
      id = R.id.et_index;
      // A view under et_index that is not an EditText throws ClassCastException here instead of
      // being reported as missing.
      EditText etIndex = (EditText) rootView.findViewById(id);
      if (etIndex == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = (RelativeLayout) rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = (RelativeLayout) rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_five;
      // The seven lookups from here on only check for null, because their fields are plain View.
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_place;
      View viewPlace = rootView.findViewById(id);
      if (viewPlace == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = rootView.findViewById(id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view_zero;
      View viewZero = rootView.findViewById(id);
      if (viewZero == null) {
        break missingId;
      }

      // Reached only when all fifteen views are non-null.
      return new ItemDragBinding((ConstraintLayout) rootView, etIndex, ivShow, rlShow, rlSort,
          tvCode, tvIndex, tvName, viewFive, viewFour, viewOne, viewPlace, viewSix, viewThree,
          viewTwo, viewZero);
    }
    // Reached only through a break, so id is the first id in lookup order that had no view; for
    // example, if view_one and view_zero are both absent, only view_one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
