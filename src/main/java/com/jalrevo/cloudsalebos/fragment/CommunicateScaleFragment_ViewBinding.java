/*
 * Wires the views of a scale-communication settings layout into a CommunicateScaleFragment using
 * Butterknife's helper calls. The constructor looks up each view in the given root by id and
 * stores it in the matching fragment field. It also attaches a debouncing click listener to eleven
 * views, and each of those listeners forwards to the fragment's single onViewClicked method. Each
 * clickable view is also kept in a private field of this binding so that unbind can detach its
 * listener. Construct once after the layout exists and call unbind exactly once when the views are
 * torn down; a second unbind throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class CommunicateScaleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is also how a repeated
   * unbind is detected.
   */
  private CommunicateScaleFragment target;

  /**
   * Each view field below holds one view that received a click listener, kept only so unbind can
   * reset that listener to null.
   */
  private View view2131297455;

  private View view2131297456;

  private View view2131297269;

  private View view2131297270;

  private View view2131297238;

  private View view2131297307;

  private View view2131296421;

  private View view2131296479;

  private View view2131296478;

  private View view2131297308;

  private View view2131296483;

  /**
   * Every lookup uses the required-view helpers, so a missing id or a view of the wrong class
   * fails here with an exception whose message carries the quoted field or method description,
   * rather than leaving a null field to fail later. The source root must therefore already contain
   * the whole layout.
   */
  public CommunicateScaleFragment_ViewBinding(final CommunicateScaleFragment target, View source) {
    this.target = target;

    View view;
    target.etSelfGetWeightRate = Utils.findRequiredViewAsType(source, R.id.et_self_get_weight_rate, "field 'etSelfGetWeightRate'", EditText.class);
    target.etSelfGetWeightRate_1 = Utils.findRequiredViewAsType(source, R.id.et_self_get_weight_rate_1, "field 'etSelfGetWeightRate_1'", EditText.class);
    target.cbObtainWeight = Utils.findRequiredViewAsType(source, R.id.cb_obtain_weight, "field 'cbObtainWeight'", CheckBox.class);
    target.cbManualPeel = Utils.findRequiredViewAsType(source, R.id.cb_manual_peel, "field 'cbManualPeel'", CheckBox.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvWeightUnit_1 = Utils.findRequiredViewAsType(source, R.id.tv_unit_1, "field 'tvWeightUnit_1'", TextView.class);
    // For views that are both stored and clickable, the view is found once as a plain View, then
    // cast to its field type, and the same instance is kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_weight_unit, "field 'llWeightUnit' and method 'onViewClicked'");
    target.llWeightUnit = Utils.castView(view, R.id.ll_weight_unit, "field 'llWeightUnit'", LinearLayout.class);
    view2131297455 = view;
    // Butterknife's debouncing listener drops further clicks that arrive before the main thread
    // re-enables clicking, so a quick double tap runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this same method with the clicked view, so the fragment must
        // tell the sources apart by the view it receives, typically by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_unit_1, "field 'llWeightUnit_1' and method 'onViewClicked'");
    target.llWeightUnit_1 = Utils.castView(view, R.id.ll_weight_unit_1, "field 'llWeightUnit_1'", LinearLayout.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWeightTips = Utils.findRequiredViewAsType(source, R.id.cb_weight_tips, "field 'cbWeightTips'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_commu_scale_container, "field 'll_commu_scale_container' and method 'onViewClicked'");
    target.ll_commu_scale_container = Utils.castView(view, R.id.ll_commu_scale_container, "field 'll_commu_scale_container'", LinearLayout.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_type has no listener; only its container row above is clickable, so taps on the row reach
    // onViewClicked while this text view only shows a value.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commu_scale_port_container, "field 'll_commu_scale_port_container' and method 'onViewClicked'");
    target.ll_commu_scale_port_container = Utils.castView(view, R.id.ll_commu_scale_port_container, "field 'll_commu_scale_port_container'", LinearLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_commu_scale_port = Utils.findRequiredViewAsType(source, R.id.tv_commu_scale_port, "field 'tv_commu_scale_port'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baud_container, "field 'll_baud_container' and method 'onViewClicked'");
    target.ll_baud_container = Utils.castView(view, R.id.ll_baud_container, "field 'll_baud_container'", LinearLayout.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_baud = Utils.findRequiredViewAsType(source, R.id.tv_baud, "field 'tv_baud'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_weight_container, "field 'll_get_weight_container' and method 'onViewClicked'");
    target.ll_get_weight_container = Utils.castView(view, R.id.ll_get_weight_container, "field 'll_get_weight_container'", LinearLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_get_weight_way = Utils.findRequiredViewAsType(source, R.id.tv_get_weight_way, "field 'tv_get_weight_way'", TextView.class);
    target.ll_self_get_weight_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_self_get_weight_rate_container, "field 'll_self_get_weight_rate_container'", LinearLayout.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    // Buttons are handled like the rows: the same found view becomes the typed field, the unbind
    // handle and the listener's host.
    view = Utils.findRequiredView(source, R.id.bt_get_weight, "field 'bt_get_weight' and method 'onViewClicked'");
    target.bt_get_weight = Utils.castView(view, R.id.bt_get_weight, "field 'bt_get_weight'", Button.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_return_collection, "field 'bt_return_collection' and method 'onViewClicked'");
    target.bt_return_collection = Utils.castView(view, R.id.bt_return_collection, "field 'bt_return_collection'", Button.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The connection-type group and its radio buttons are only stored; no checked-change listener
    // is attached here, so any reaction to switching between serial and Bluetooth has to be set up
    // by the fragment itself.
    target.rg_connect_type = Utils.findRequiredViewAsType(source, R.id.rg_connect_type, "field 'rg_connect_type'", RadioGroup.class);
    target.rb_serial_port = Utils.findRequiredViewAsType(source, R.id.rb_serial_port, "field 'rb_serial_port'", RadioButton.class);
    target.rb_bluetooth = Utils.findRequiredViewAsType(source, R.id.rb_bluetooth, "field 'rb_bluetooth'", RadioButton.class);
    target.bluetoothOpenCheck = Utils.findRequiredViewAsType(source, R.id.bluetoothOpenCheck, "field 'bluetoothOpenCheck'", CheckBox.class);
    target.rv_blue_tooth = Utils.findRequiredViewAsType(source, R.id.rv_blue_tooth, "field 'rv_blue_tooth'", RecyclerView.class);
    // The field name and the id differ: tv_connected_name is filled from R.id.tv_name. Renaming
    // either side means editing this lookup.
    target.tv_connected_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_connected_name'", TextView.class);
    target.ll_blue_container = Utils.findRequiredViewAsType(source, R.id.ll_blue_container, "field 'll_blue_container'", LinearLayout.class);
    target.ll_bluescale_container = Utils.findRequiredViewAsType(source, R.id.ll_bluescale_container, "field 'll_bluescale_container'", LinearLayout.class);
    target.ll_serial_scale_container = Utils.findRequiredViewAsType(source, R.id.ll_serial_scale_container, "field 'll_serial_scale_container'", LinearLayout.class);
    // This is the last row bound with both a field and a click handler; its text view on the next
    // line is only stored.
    view = Utils.findRequiredView(source, R.id.ll_get_weight_type_1, "field 'll_get_weight_type_1' and method 'onViewClicked'");
    target.ll_get_weight_type_1 = Utils.castView(view, R.id.ll_get_weight_type_1, "field 'll_get_weight_type_1'", LinearLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_get_weight_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_get_weight_type_1, "field 'tv_get_weight_type_1'", TextView.class);
    // bt_search gets a click listener but no fragment field, so the fragment can react to it only
    // through onViewClicked and has no reference for changing the button.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunicateScaleFragment target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, another unbind call still
    // fails fast instead of repeating the clearing.
    this.target = null;

    // Uses the local copy of target, since the field was already nulled; every field that the
    // constructor filled is reset here, and a field added to the constructor needs a matching line
    // in this list.
    target.etSelfGetWeightRate = null;
    target.etSelfGetWeightRate_1 = null;
    target.cbObtainWeight = null;
    target.cbManualPeel = null;
    target.tvWeightUnit = null;
    target.tvWeightUnit_1 = null;
    target.llWeightUnit = null;
    target.llWeightUnit_1 = null;
    target.cbWeightTips = null;
    target.ll_commu_scale_container = null;
    target.tv_type = null;
    target.ll_commu_scale_port_container = null;
    target.tv_commu_scale_port = null;
    target.ll_baud_container = null;
    target.tv_baud = null;
    target.ll_get_weight_container = null;
    target.tv_get_weight_way = null;
    target.ll_self_get_weight_rate_container = null;
    target.et_weight = null;
    target.bt_get_weight = null;
    target.bt_save = null;
    target.bt_return_collection = null;
    target.rg_connect_type = null;
    target.rb_serial_port = null;
    target.rb_bluetooth = null;
    target.bluetoothOpenCheck = null;
    target.rv_blue_tooth = null;
    target.tv_connected_name = null;
    target.ll_blue_container = null;
    target.ll_bluescale_container = null;
    target.ll_serial_scale_container = null;
    target.ll_get_weight_type_1 = null;
    target.tv_get_weight_type_1 = null;

    // Listeners are removed as well as references, because each anonymous listener captures the
    // fragment and would otherwise keep it reachable through any view that outlives this binding.
    // These eleven handles cannot be null here, since the constructor either set every one or
    // threw.
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
  }
}
