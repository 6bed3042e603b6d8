/*
 * Gives typed access to the views of the fragment_commu_scale layout, so callers use fields
 * instead of their own findViewById calls. An instance comes either from inflate, which inflates
 * the layout and then hands the root to bind, or from bind called on a tree that was already
 * inflated. bind looks up every required id under the root, and calls the private constructor only
 * when all of them are found, so every field of a returned instance refers to a view. If any id is
 * absent, no instance is made and a NullPointerException naming that id is thrown instead. The
 * instance holds no other state, and getRoot returns the root LinearLayout that the fields sit
 * under.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Holds one final reference per required view, all set in the constructor, so the set of views an
 * instance points at never changes after bind returns.
 */
public final class FragmentCommuScaleBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and read through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields take their names from the layout ids in camel case with underscores dropped, so
   * bt_get_weight becomes btGetWeight and ll_get_weight_type_1 becomes llGetWeightType1.
   */
  @NonNull
  public final CheckBox bluetoothOpenCheck;

  @NonNull
  public final Button btGetWeight;

  @NonNull
  public final Button btReturnCollection;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CheckBox cbManualPeel;

  @NonNull
  public final CheckBox cbObtainWeight;

  @NonNull
  public final CheckBox cbWeightTips;

  @NonNull
  public final EditText etSelfGetWeightRate;

  /**
   * Bound from its own id, et_self_get_weight_rate_1, and not derived from etSelfGetWeightRate;
   * the two fields refer to different views.
   */
  @NonNull
  public final EditText etSelfGetWeightRate1;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llBaudContainer;

  @NonNull
  public final LinearLayout llBlueContainer;

  @NonNull
  public final LinearLayout llBluescaleContainer;

  @NonNull
  public final LinearLayout llCommuScaleContainer;

  @NonNull
  public final LinearLayout llCommuScalePortContainer;

  @NonNull
  public final LinearLayout llGetWeightContainer;

  @NonNull
  public final LinearLayout llGetWeightType1;

  @NonNull
  public final LinearLayout llSelfGetWeightRateContainer;

  @NonNull
  public final LinearLayout llSelfGetWeightRateContainer1;

  @NonNull
  public final LinearLayout llSerialScaleContainer;

  @NonNull
  public final LinearLayout llWeightUnit;

  @NonNull
  public final LinearLayout llWeightUnit1;

  /**
   * rbBluetooth and rbSerialPort are each looked up from the root by their own id; bind does not
   * check that they sit inside rgConnectType.
   */
  @NonNull
  public final RadioButton rbBluetooth;

  @NonNull
  public final RadioButton rbSerialPort;

  @NonNull
  public final RadioGroup rgConnectType;

  /**
   * The binding only stores this reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvBlueTooth;

  @NonNull
  public final TextView tvBaud;

  @NonNull
  public final TextView tvCommuScalePort;

  @NonNull
  public final TextView tvGetWeightType1;

  @NonNull
  public final TextView tvGetWeightWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup returned
   * non-null. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile and bind the wrong view to a field.
   */
  private FragmentCommuScaleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox bluetoothOpenCheck, @NonNull Button btGetWeight,
      @NonNull Button btReturnCollection, @NonNull Button btSave, @NonNull Button btSearch,
      @NonNull CheckBox cbManualPeel, @NonNull CheckBox cbObtainWeight,
      @NonNull CheckBox cbWeightTips, @NonNull EditText etSelfGetWeightRate,
      @NonNull EditText etSelfGetWeightRate1, @NonNull EditText etWeight,
      @NonNull LinearLayout llBaudContainer, @NonNull LinearLayout llBlueContainer,
      @NonNull LinearLayout llBluescaleContainer, @NonNull LinearLayout llCommuScaleContainer,
      @NonNull LinearLayout llCommuScalePortContainer,
      @NonNull LinearLayout llGetWeightContainer, @NonNull LinearLayout llGetWeightType1,
      @NonNull LinearLayout llSelfGetWeightRateContainer,
      @NonNull LinearLayout llSelfGetWeightRateContainer1,
      @NonNull LinearLayout llSerialScaleContainer, @NonNull LinearLayout llWeightUnit,
      @NonNull LinearLayout llWeightUnit1, @NonNull RadioButton rbBluetooth,
      @NonNull RadioButton rbSerialPort, @NonNull RadioGroup rgConnectType,
      @NonNull RecyclerView rvBlueTooth, @NonNull TextView tvBaud,
      @NonNull TextView tvCommuScalePort, @NonNull TextView tvGetWeightType1,
      @NonNull TextView tvGetWeightWay, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvUnit1, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.bluetoothOpenCheck = bluetoothOpenCheck;
    this.btGetWeight = btGetWeight;
    this.btReturnCollection = btReturnCollection;
    this.btSave = btSave;
    this.btSearch = btSearch;
    this.cbManualPeel = cbManualPeel;
    this.cbObtainWeight = cbObtainWeight;
    this.cbWeightTips = cbWeightTips;
    this.etSelfGetWeightRate = etSelfGetWeightRate;
    this.etSelfGetWeightRate1 = etSelfGetWeightRate1;
    this.etWeight = etWeight;
    this.llBaudContainer = llBaudContainer;
    this.llBlueContainer = llBlueContainer;
    this.llBluescaleContainer = llBluescaleContainer;
    this.llCommuScaleContainer = llCommuScaleContainer;
    this.llCommuScalePortContainer = llCommuScalePortContainer;
    this.llGetWeightContainer = llGetWeightContainer;
    this.llGetWeightType1 = llGetWeightType1;
    this.llSelfGetWeightRateContainer = llSelfGetWeightRateContainer;
    this.llSelfGetWeightRateContainer1 = llSelfGetWeightRateContainer1;
    this.llSerialScaleContainer = llSerialScaleContainer;
    this.llWeightUnit = llWeightUnit;
    this.llWeightUnit1 = llWeightUnit1;
    this.rbBluetooth = rbBluetooth;
    this.rbSerialPort = rbSerialPort;
    this.rgConnectType = rgConnectType;
    this.rvBlueTooth = rvBlueTooth;
    this.tvBaud = tvBaud;
    this.tvCommuScalePort = tvCommuScalePort;
    this.tvGetWeightType1 = tvGetWeightType1;
    this.tvGetWeightWay = tvGetWeightWay;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUnit1 = tvUnit1;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers that need the layout type need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCommuScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommuScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_commu_scale, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added, so if a required id is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a tree inflated elsewhere, provided the root is a
   * LinearLayout and holds every id below.
   */
  @NonNull
  public static FragmentCommuScaleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks out of this labeled block and lands on the throw after it, with id
    // still holding the id that failed. Control cannot leave the block normally, because its last
    // statement returns.
    missingId: {
      // The lookups run in this fixed order, which is alphabetical by id. If both cb_manual_peel
      // and tv_baud were absent, the lookups would stop at cb_manual_peel, and only that id would
      // be reported.
      id = R.id.bluetoothOpenCheck;
      CheckBox bluetoothOpenCheck = rootView.findViewById(id);
      if (bluetoothOpenCheck == null) {
        break missingId;
      }

      id = R.id.bt_get_weight;
      Button btGetWeight = rootView.findViewById(id);
      if (btGetWeight == null) {
        break missingId;
      }

      id = R.id.bt_return_collection;
      Button btReturnCollection = rootView.findViewById(id);
      if (btReturnCollection == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.cb_manual_peel;
      CheckBox cbManualPeel = rootView.findViewById(id);
      if (cbManualPeel == null) {
        break missingId;
      }

      id = R.id.cb_obtain_weight;
      CheckBox cbObtainWeight = rootView.findViewById(id);
      if (cbObtainWeight == null) {
        break missingId;
      }

      id = R.id.cb_weight_tips;
      CheckBox cbWeightTips = rootView.findViewById(id);
      if (cbWeightTips == null) {
        break missingId;
      }

      id = R.id.et_self_get_weight_rate;
      EditText etSelfGetWeightRate = rootView.findViewById(id);
      if (etSelfGetWeightRate == null) {
        break missingId;
      }

      id = R.id.et_self_get_weight_rate_1;
      EditText etSelfGetWeightRate1 = rootView.findViewById(id);
      if (etSelfGetWeightRate1 == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ll_baud_container;
      LinearLayout llBaudContainer = rootView.findViewById(id);
      if (llBaudContainer == null) {
        break missingId;
      }

      id = R.id.ll_blue_container;
      LinearLayout llBlueContainer = rootView.findViewById(id);
      if (llBlueContainer == null) {
        break missingId;
      }

      id = R.id.ll_bluescale_container;
      LinearLayout llBluescaleContainer = rootView.findViewById(id);
      if (llBluescaleContainer == null) {
        break missingId;
      }

      id = R.id.ll_commu_scale_container;
      LinearLayout llCommuScaleContainer = rootView.findViewById(id);
      if (llCommuScaleContainer == null) {
        break missingId;
      }

      id = R.id.ll_commu_scale_port_container;
      LinearLayout llCommuScalePortContainer = rootView.findViewById(id);
      if (llCommuScalePortContainer == null) {
        break missingId;
      }

      id = R.id.ll_get_weight_container;
      LinearLayout llGetWeightContainer = rootView.findViewById(id);
      if (llGetWeightContainer == null) {
        break missingId;
      }

      // The id ends in _1. The local keeps the underscore, and the constructor stores the view in
      // llGetWeightType1.
      id = R.id.ll_get_weight_type_1;
      LinearLayout llGetWeightType_1 = rootView.findViewById(id);
      if (llGetWeightType_1 == null) {
        break missingId;
      }

      id = R.id.ll_self_get_weight_rate_container;
      LinearLayout llSelfGetWeightRateContainer = rootView.findViewById(id);
      if (llSelfGetWeightRateContainer == null) {
        break missingId;
      }

      id = R.id.ll_self_get_weight_rate_container_1;
      LinearLayout llSelfGetWeightRateContainer_1 = rootView.findViewById(id);
      if (llSelfGetWeightRateContainer_1 == null) {
        break missingId;
      }

      id = R.id.ll_serial_scale_container;
      LinearLayout llSerialScaleContainer = rootView.findViewById(id);
      if (llSerialScaleContainer == null) {
        break missingId;
      }

      id = R.id.ll_weight_unit;
      LinearLayout llWeightUnit = rootView.findViewById(id);
      if (llWeightUnit == null) {
        break missingId;
      }

      id = R.id.ll_weight_unit_1;
      LinearLayout llWeightUnit_1 = rootView.findViewById(id);
      if (llWeightUnit_1 == null) {
        break missingId;
      }

      id = R.id.rb_bluetooth;
      RadioButton rbBluetooth = rootView.findViewById(id);
      if (rbBluetooth == null) {
        break missingId;
      }

      id = R.id.rb_serial_port;
      RadioButton rbSerialPort = rootView.findViewById(id);
      if (rbSerialPort == null) {
        break missingId;
      }

      id = R.id.rg_connect_type;
      RadioGroup rgConnectType = rootView.findViewById(id);
      if (rgConnectType == null) {
        break missingId;
      }

      id = R.id.rv_blue_tooth;
      RecyclerView rvBlueTooth = rootView.findViewById(id);
      if (rvBlueTooth == null) {
        break missingId;
      }

      id = R.id.tv_baud;
      TextView tvBaud = rootView.findViewById(id);
      if (tvBaud == null) {
        break missingId;
      }

      id = R.id.tv_commu_scale_port;
      TextView tvCommuScalePort = rootView.findViewById(id);
      if (tvCommuScalePort == null) {
        break missingId;
      }

      id = R.id.tv_get_weight_type_1;
      TextView tvGetWeightType_1 = rootView.findViewById(id);
      if (tvGetWeightType_1 == null) {
        break missingId;
      }

      id = R.id.tv_get_weight_way;
      TextView tvGetWeightWay = rootView.findViewById(id);
      if (tvGetWeightWay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit_1;
      TextView tvUnit_1 = rootView.findViewById(id);
      if (tvUnit_1 == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      return new FragmentCommuScaleBinding((LinearLayout) rootView, bluetoothOpenCheck, btGetWeight,
          btReturnCollection, btSave, btSearch, cbManualPeel, cbObtainWeight, cbWeightTips,
          etSelfGetWeightRate, etSelfGetWeightRate1, etWeight, llBaudContainer, llBlueContainer,
          llBluescaleContainer, llCommuScaleContainer, llCommuScalePortContainer,
          llGetWeightContainer, llGetWeightType_1, llSelfGetWeightRateContainer,
          llSelfGetWeightRateContainer_1, llSerialScaleContainer, llWeightUnit, llWeightUnit_1,
          rbBluetooth, rbSerialPort, rgConnectType, rvBlueTooth, tvBaud, tvCommuScalePort,
          tvGetWeightType_1, tvGetWeightWay, tvName, tvType, tvUnit_1, tvWeightUnit);
    }
    // id holds the id that broke out of the block, and getResourceName turns it into a readable
    // package:type/entry name. For example, if the save button is absent, the entry part is
    // bt_save.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
