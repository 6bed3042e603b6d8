/*
 * Wraps the pay-show layout, whose root is a ConstraintLayout, and exposes its required child
 * views as typed public fields. A caller either inflates the layout through one of the two inflate
 * overloads or passes an existing root to bind, and both paths end in bind. bind looks up every
 * child by id and is the only place that calls the private constructor. If any listed id is
 * absent, bind throws instead of returning a partly filled object, so every field of a returned
 * instance is non-null.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class FragmentPayShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDefault;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewPlace;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewZero;

  /**
   * Stores the references without checking them, because bind has already rejected every null
   * before calling this.
   */
  private FragmentPayShowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDefault,
      @NonNull Button btSave, @NonNull RecyclerView rvList, @NonNull TextView tvCode,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvShow,
      @NonNull TextView tvSort, @NonNull TextView tvTip, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewPlace, @NonNull View viewSix,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull View viewZero) {
    this.rootView = rootView;
    this.btDefault = btDefault;
    this.btSave = btSave;
    this.rvList = rvList;
    this.tvCode = tvCode;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvSort = tvSort;
    this.tvTip = tvTip;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build LayoutParams, so the
    // root element's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, while
    // the parent still supplies LayoutParams; attaching is then done by hand. If attachToParent is
    // true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // if bt_save is missing, id equals R.id.bt_save and the message names that resource.
      id = R.id.bt_default;
      // A view with this id that is not a Button fails this cast with ClassCastException, not with
      // the missing-view error below.
      Button btDefault = (Button) rootView.findViewById(id);
      if (btDefault == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The cast accepts only the RecyclerView type imported here; a view under rv_list from
      // another RecyclerView class would fail this cast.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_show;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_five;
      // Plain View fields need no cast, so any view type under these ids is accepted.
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

      // Even when all children are found, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPayShowBinding((ConstraintLayout) rootView, btDefault, btSave, rvList,
          tvCode, tvIndex, tvName, tvShow, tvSort, tvTip, viewFive, viewFour, viewOne, viewPlace,
          viewSix, viewThree, viewTwo, viewZero);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
