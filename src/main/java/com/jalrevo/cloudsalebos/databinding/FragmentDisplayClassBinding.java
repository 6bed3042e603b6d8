/*
 * Wraps the views of the fragment_display_class layout so callers get typed references instead of
 * repeated id lookups. Both inflate methods end in bind, which looks up eighteen views in a fixed
 * order. It returns a binding only when every lookup succeeds and the root is a LinearLayout;
 * otherwise it throws. Instances are immutable: every field is final and set once by the private
 * constructor, so the binding never reflects views added or replaced after bind.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class FragmentDisplayClassBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot so a fragment can return it as its content
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOpenMhCard;

  @NonNull
  public final Button btOpenNksCard;

  @NonNull
  public final Button btOpenUsbRushCard;

  @NonNull
  public final Button btReturnCollection;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout llBaudContainer;

  @NonNull
  public final LinearLayout llCommuScaleContainer;

  @NonNull
  public final LinearLayout llCommuScalePortContainer;

  @NonNull
  public final LinearLayout llConsumerBaud;

  @NonNull
  public final LinearLayout llConsumerContainer;

  @NonNull
  public final LinearLayout llConsumerPort;

  @NonNull
  public final LinearLayout llOpenUsbRushCard;

  @NonNull
  public final LinearLayout llSerialScaleContainer;

  @NonNull
  public final TextView tvBaud;

  @NonNull
  public final TextView tvCommuScalePort;

  @NonNull
  public final TextView tvConsumerBaud;

  @NonNull
  public final TextView tvConsumerPort;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every argument was
   * found in the layout and is non-null.
   */
  private FragmentDisplayClassBinding(@NonNull LinearLayout rootView, @NonNull Button btOpenMhCard,
      @NonNull Button btOpenNksCard, @NonNull Button btOpenUsbRushCard,
      @NonNull Button btReturnCollection, @NonNull Button btSave,
      @NonNull LinearLayout llBaudContainer, @NonNull LinearLayout llCommuScaleContainer,
      @NonNull LinearLayout llCommuScalePortContainer, @NonNull LinearLayout llConsumerBaud,
      @NonNull LinearLayout llConsumerContainer, @NonNull LinearLayout llConsumerPort,
      @NonNull LinearLayout llOpenUsbRushCard, @NonNull LinearLayout llSerialScaleContainer,
      @NonNull TextView tvBaud, @NonNull TextView tvCommuScalePort,
      @NonNull TextView tvConsumerBaud, @NonNull TextView tvConsumerPort,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btOpenMhCard = btOpenMhCard;
    this.btOpenNksCard = btOpenNksCard;
    this.btOpenUsbRushCard = btOpenUsbRushCard;
    this.btReturnCollection = btReturnCollection;
    this.btSave = btSave;
    this.llBaudContainer = llBaudContainer;
    this.llCommuScaleContainer = llCommuScaleContainer;
    this.llCommuScalePortContainer = llCommuScalePortContainer;
    this.llConsumerBaud = llConsumerBaud;
    this.llConsumerContainer = llConsumerContainer;
    this.llConsumerPort = llConsumerPort;
    this.llOpenUsbRushCard = llOpenUsbRushCard;
    this.llSerialScaleContainer = llSerialScaleContainer;
    this.tvBaud = tvBaud;
    this.tvCommuScalePort = tvCommuScalePort;
    this.tvConsumerBaud = tvConsumerBaud;
    this.tvConsumerPort = tvConsumerPort;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent. The
    // parent is still used to create the root's layout params, and attaching is done by hand below
    // so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_display_class, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id that failed. For example, if
      // bt_open_mh_card is found but bt_open_nks_card is not, id holds R.id.bt_open_nks_card and
      // none of the later lookups run.
      id = R.id.bt_open_mh_card;
      Button btOpenMhCard = rootView.findViewById(R.id.bt_open_mh_card);
      if (btOpenMhCard == null) {
        break missingId;
      }

      id = R.id.bt_open_nks_card;
      Button btOpenNksCard = rootView.findViewById(R.id.bt_open_nks_card);
      if (btOpenNksCard == null) {
        break missingId;
      }

      id = R.id.bt_open_usb_rush_card;
      Button btOpenUsbRushCard = rootView.findViewById(R.id.bt_open_usb_rush_card);
      if (btOpenUsbRushCard == null) {
        break missingId;
      }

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

      id = R.id.ll_baud_container;
      LinearLayout llBaudContainer = rootView.findViewById(R.id.ll_baud_container);
      if (llBaudContainer == null) {
        break missingId;
      }

      id = R.id.ll_commu_scale_container;
      LinearLayout llCommuScaleContainer = rootView.findViewById(R.id.ll_commu_scale_container);
      if (llCommuScaleContainer == null) {
        break missingId;
      }

      id = R.id.ll_commu_scale_port_container;
      LinearLayout llCommuScalePortContainer = rootView.findViewById(R.id.ll_commu_scale_port_container);
      if (llCommuScalePortContainer == null) {
        break missingId;
      }

      // The ids mix underscore and camel-case styles (ll_consumerBaud, ll_consumerPort), so each
      // name must match the layout exactly as written.
      id = R.id.ll_consumerBaud;
      LinearLayout llConsumerBaud = rootView.findViewById(R.id.ll_consumerBaud);
      if (llConsumerBaud == null) {
        break missingId;
      }

      id = R.id.ll_consumer_container;
      LinearLayout llConsumerContainer = rootView.findViewById(R.id.ll_consumer_container);
      if (llConsumerContainer == null) {
        break missingId;
      }

      id = R.id.ll_consumerPort;
      LinearLayout llConsumerPort = rootView.findViewById(R.id.ll_consumerPort);
      if (llConsumerPort == null) {
        break missingId;
      }

      id = R.id.ll_open_usb_rush_card;
      LinearLayout llOpenUsbRushCard = rootView.findViewById(R.id.ll_open_usb_rush_card);
      if (llOpenUsbRushCard == null) {
        break missingId;
      }

      id = R.id.ll_serial_scale_container;
      LinearLayout llSerialScaleContainer = rootView.findViewById(R.id.ll_serial_scale_container);
      if (llSerialScaleContainer == null) {
        break missingId;
      }

      id = R.id.tv_baud;
      TextView tvBaud = rootView.findViewById(R.id.tv_baud);
      if (tvBaud == null) {
        break missingId;
      }

      id = R.id.tv_commu_scale_port;
      TextView tvCommuScalePort = rootView.findViewById(R.id.tv_commu_scale_port);
      if (tvCommuScalePort == null) {
        break missingId;
      }

      id = R.id.tv_consumerBaud;
      TextView tvConsumerBaud = rootView.findViewById(R.id.tv_consumerBaud);
      if (tvConsumerBaud == null) {
        break missingId;
      }

      id = R.id.tv_consumerPort;
      TextView tvConsumerPort = rootView.findViewById(R.id.tv_consumerPort);
      if (tvConsumerPort == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout, so a root of another type throws ClassCastException here even when every
      // child exists.
      return new FragmentDisplayClassBinding((LinearLayout) rootView, btOpenMhCard, btOpenNksCard,
          btOpenUsbRushCard, btReturnCollection, btSave, llBaudContainer, llCommuScaleContainer,
          llCommuScalePortContainer, llConsumerBaud, llConsumerContainer, llConsumerPort,
          llOpenUsbRushCard, llSerialScaleContainer, tvBaud, tvCommuScalePort, tvConsumerBaud,
          tvConsumerPort, tvType);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers of bind and inflate never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
