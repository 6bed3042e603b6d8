package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrevo.cloudsalebos.R;

public final class DialogVipQueryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCanel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvVicecardList;

  private DialogVipQueryDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btCanel,
      @NonNull Button btSure, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvVicecardList) {
    this.rootView = rootView;
    this.btCanel = btCanel;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rvVicecardList = rvVicecardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching happens separately below so it can
    // be skipped.
    View root = inflater.inflate(R.layout.dialog_vip_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipQueryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order below, so when several are absent the message names the
      // earliest. For example, with both bt_sure and rl_title gone, only bt_sure is reported.
      id = R.id.bt_canel;
      Button btCanel = rootView.findViewById(id);
      if (btCanel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_vicecard_list;
      RecyclerView rvVicecardList = rootView.findViewById(id);
      if (rvVicecardList == null) {
        break missingId;
      }

      return new DialogVipQueryDetailBinding((LinearLayout) rootView, btCanel, btSure, ivClose,
          rlTitle, rvVicecardList);
    }
    // id still holds the value assigned just before the failed lookup, so this yields that view's
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
