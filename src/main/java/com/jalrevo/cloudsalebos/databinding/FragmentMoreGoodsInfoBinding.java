/*
 * Binds the fragment_more_goods_info layout, whose root is a LinearLayout, to five EditText fields
 * and one TextView field. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the six ids in order and throws, naming the first absent one; otherwise it returns an
 * instance whose final fields are all non-null.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class FragmentMoreGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is assigned once in the constructor, from a lookup that bind has checked, so
   * it is non-null on any instance.
   */
  @NonNull
  public final EditText etJfje;

  @NonNull
  public final EditText etJfsl;

  @NonNull
  public final EditText etJxsl;

  @NonNull
  public final EditText etXxsl;

  @NonNull
  public final EditText etYhsx;

  @NonNull
  public final TextView tvJfbl;

  private FragmentMoreGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etJfje,
      @NonNull EditText etJfsl, @NonNull EditText etJxsl, @NonNull EditText etXxsl,
      @NonNull EditText etYhsx, @NonNull TextView tvJfbl) {
    this.rootView = rootView;
    this.etJfje = etJfje;
    this.etJfsl = etJfsl;
    this.etJxsl = etJxsl;
    this.etXxsl = etXxsl;
    this.etYhsx = etYhsx;
    this.tvJfbl = tvJfbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent;
    // attaching, when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreGoodsInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_jfje;
      EditText etJfje = rootView.findViewById(id);
      if (etJfje == null) {
        break missingId;
      }

      id = R.id.et_jfsl;
      EditText etJfsl = rootView.findViewById(id);
      if (etJfsl == null) {
        break missingId;
      }

      id = R.id.et_jxsl;
      EditText etJxsl = rootView.findViewById(id);
      if (etJxsl == null) {
        break missingId;
      }

      id = R.id.et_xxsl;
      EditText etXxsl = rootView.findViewById(id);
      if (etXxsl == null) {
        break missingId;
      }

      id = R.id.et_yhsx;
      EditText etYhsx = rootView.findViewById(id);
      if (etYhsx == null) {
        break missingId;
      }

      id = R.id.tv_jfbl;
      TextView tvJfbl = rootView.findViewById(id);
      if (tvJfbl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new FragmentMoreGoodsInfoBinding((LinearLayout) rootView, etJfje, etJfsl, etJxsl,
          etXxsl, etYhsx, tvJfbl);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
