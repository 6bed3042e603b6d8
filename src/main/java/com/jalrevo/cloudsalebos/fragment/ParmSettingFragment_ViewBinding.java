/*
 * Connects the views of a ParmSettingFragment's inflated layout to the fragment's fields, routes
 * their clicks to the fragment, and undoes that wiring when asked. The constructor looks up each
 * id under the given source view and casts it into the matching fragment field where the fragment
 * holds one. For each clickable view it installs a ButterKnife debouncing listener that forwards
 * to the fragment's single onViewClicked method, and keeps that view in a private field of this
 * class. unbind later nulls every fragment field set here and detaches each listener through those
 * private references. The constructor needs a fully inflated layout, and unbind may run only once
 * per binding.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as an Unbinder and call
 * unbind when its views go away without knowing this concrete class.
 */
public class ParmSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ParmSettingFragment target;

  /**
   * Each of these private fields holds a view that got a click listener, so unbind can remove the
   * listener later. Views that are only looked up and stored in the fragment, with no click
   * handling, have no field here because there is nothing to detach from them.
   */
  private View llWipeTypeModeView;
  private View ivArrowWipeView;
  private View btSaveView;
  private View bt11View;
  private View bt12View;
  private View etWeightView;
  private View etSumView;
  private View llDownAdsView;
  private View btVoiceTipsView;
  private View llProductSortRuleView;
  private View llClearBarcodeView;
  private View llOpenFaceView;
  private View llProductRowView;
  private View llInputMemberView;
  private View btScanPayView;
  private View llLesExitView;
  private View llSweepWayView;
  private View llAskMemberPayTipsView;
  private View btnStartAiView;
  private View btStartCorrectionView;
  private View btAiConfirmView;
  private View btConfigurationView;
  private View llAiTypeView;
  private View btIpDataSynView;
  private View btSettView;
  private View llVioceExitView;
  private View llFontSizeView;
  private View llPendingOrderView;
  /**
   * The container fields from here on, like llSaleNeedMemberView, btLearenView, llZtlView and
   * btCcView, hold views that take clicks but are never stored on the fragment. This class keeps
   * the only reference to them, which unbind needs in order to clear their listeners.
   */
  private View llContainer1View;
  private View llContainer2View;
  private View llContainer3View;
  private View llContainer4View;
  private View llContainer5View;
  private View llContainer6View;
  private View llContainer7View;
  private View llContainer8View;
  private View llContainer10View;
  private View llSaleNeedMemberView;
  private View llContainer13View;
  private View llContainer14View;
  private View llContainer15View;
  private View btLearenView;
  private View llZtlView;
  private View btCcView;

  /**
   * Binds in one pass, top to bottom. Every lookup uses a "required" call, which throws
   * IllegalStateException with the quoted description when the id is absent under source or has an
   * incompatible type. If one view fails, the fields assigned before it stay set on the fragment,
   * the later ones stay unassigned, and no binding object is returned, so nothing can be unbound.
   */
  public ParmSettingFragment_ViewBinding(final ParmSettingFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view. Each block finds the view, casts it if needed,
    // stores it in its private field, and then attaches the listener, so the variable is
    // overwritten only after its current value has been saved.
    View view;
    // The description names both the field and the method. If the layout lacks this id, the
    // exception message says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_wipe_type_mode, "field 'll_wipe_type_mode' and method 'onViewClicked'");
    // castView checks the already-found view against LinearLayout and throws if it is some other
    // type. The same View object therefore goes into the typed fragment field and, on the next
    // line, into the untyped private field.
    target.ll_wipe_type_mode = Utils.castView(view, R.id.ll_wipe_type_mode, "field 'll_wipe_type_mode'", LinearLayout.class);
    llWipeTypeModeView = view;
    // DebouncingOnClickListener is the ButterKnife listener that drops a click arriving while an
    // earlier debounced click is still being handled. A fast double tap therefore reaches
    // onViewClicked once. All clickable views below use the same kind of listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same fragment method with the clicked view.
        // That one handler has to tell the sources apart from the view it receives, and a new
        // clickable id added to the layout needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_wipe, "field 'iv_arrow_wipe' and method 'onViewClicked'");
    target.iv_arrow_wipe = Utils.castView(view, R.id.iv_arrow_wipe, "field 'iv_arrow_wipe'", ImageView.class);
    ivArrowWipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views the
    // fragment only reads or updates, which is why no listener and no private field follow.
    target.tv_wipe_mode = Utils.findRequiredViewAsType(source, R.id.tv_wipe_mode, "field 'tv_wipe_mode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the buttons bt_1 to bt_10 below get no click listener here. Any reaction
    // to them has to be wired by the fragment itself.
    target.rg_container = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rg_container'", RadioGroup.class);
    target.bt_1 = Utils.findRequiredViewAsType(source, R.id.bt_1, "field 'bt_1'", Button.class);
    target.bt_2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt_2'", Button.class);
    target.bt_3 = Utils.findRequiredViewAsType(source, R.id.bt_3, "field 'bt_3'", Button.class);
    target.bt_4 = Utils.findRequiredViewAsType(source, R.id.bt_4, "field 'bt_4'", Button.class);
    target.bt_5 = Utils.findRequiredViewAsType(source, R.id.bt_5, "field 'bt_5'", Button.class);
    target.bt_6 = Utils.findRequiredViewAsType(source, R.id.bt_6, "field 'bt_6'", Button.class);
    target.bt_7 = Utils.findRequiredViewAsType(source, R.id.bt_7, "field 'bt_7'", Button.class);
    target.bt_8 = Utils.findRequiredViewAsType(source, R.id.bt_8, "field 'bt_8'", Button.class);
    target.bt_9 = Utils.findRequiredViewAsType(source, R.id.bt_9, "field 'bt_9'", Button.class);
    target.bt_10 = Utils.findRequiredViewAsType(source, R.id.bt_10, "field 'bt_10'", Button.class);
    // bt_11 and bt_12 differ from the other numbered buttons: their clicks go to onViewClicked
    // through a debounced listener, so they also need the private fields that unbind uses.
    view = Utils.findRequiredView(source, R.id.bt_11, "field 'bt_11' and method 'onViewClicked'");
    target.bt_11 = Utils.castView(view, R.id.bt_11, "field 'bt_11'", Button.class);
    bt11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_12, "field 'bt_12' and method 'onViewClicked'");
    target.bt_12 = Utils.castView(view, R.id.bt_12, "field 'bt_12'", Button.class);
    bt12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bt_13 = Utils.findRequiredViewAsType(source, R.id.bt_13, "field 'bt_13'", Button.class);
    target.bt_14 = Utils.findRequiredViewAsType(source, R.id.bt_14, "field 'bt_14'", Button.class);
    target.bt_15 = Utils.findRequiredViewAsType(source, R.id.bt_15, "field 'bt_15'", Button.class);
    target.bt_ztl = Utils.findRequiredViewAsType(source, R.id.bt_ztl, "field 'bt_ztl'", Button.class);
    // The five rb_type radio buttons are only stored. This binding attaches no checked-change
    // listener, so the selection is read or observed elsewhere.
    target.rb_type_1 = Utils.findRequiredViewAsType(source, R.id.rb_type_1, "field 'rb_type_1'", RadioButton.class);
    target.rb_type_2 = Utils.findRequiredViewAsType(source, R.id.rb_type_2, "field 'rb_type_2'", RadioButton.class);
    target.rb_type_3 = Utils.findRequiredViewAsType(source, R.id.rb_type_3, "field 'rb_type_3'", RadioButton.class);
    target.rb_type_4 = Utils.findRequiredViewAsType(source, R.id.rb_type_4, "field 'rb_type_4'", RadioButton.class);
    target.rb_type_5 = Utils.findRequiredViewAsType(source, R.id.rb_type_5, "field 'rb_type_5'", RadioButton.class);
    // The product list mode group and its three buttons are bound as plain fields, like
    // rg_container above, with no listener from this class.
    target.rg_productlist_mode = Utils.findRequiredViewAsType(source, R.id.rg_productlist_mode, "field 'rg_productlist_mode'", RadioGroup.class);
    target.rb_pic_mode = Utils.findRequiredViewAsType(source, R.id.rb_pic_mode, "field 'rb_pic_mode'", RadioButton.class);
    target.rb_word_mode = Utils.findRequiredViewAsType(source, R.id.rb_word_mode, "field 'rb_word_mode'", RadioButton.class);
    target.rb_list_mode = Utils.findRequiredViewAsType(source, R.id.rb_list_mode, "field 'rb_list_mode'", RadioButton.class);
    // These edit texts are bound for reading and writing text only. Typing into them fires nothing
    // through this binding.
    target.et_line = Utils.findRequiredViewAsType(source, R.id.et_line, "field 'et_line'", EditText.class);
    target.et_column = Utils.findRequiredViewAsType(source, R.id.et_column, "field 'et_column'", EditText.class);
    target.et_sign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'et_sign'", EditText.class);
    target.et_barcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'et_barcode'", EditText.class);
    // et_weight is cast to TextView, not EditText, so its fragment field must have a type a
    // TextView can be assigned to. Unlike the plain edit texts above, it reacts to clicks through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_weight, "field 'et_weight' and method 'onViewClicked'");
    target.et_weight = Utils.castView(view, R.id.et_weight, "field 'et_weight'", TextView.class);
    etWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_sum follows the same pattern as et_weight: it is cast to TextView and takes clicks
    // through the shared handler.
    view = Utils.findRequiredView(source, R.id.et_sum, "field 'et_sum' and method 'onViewClicked'");
    target.et_sum = Utils.castView(view, R.id.et_sum, "field 'et_sum'", TextView.class);
    etSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'et_verify'", EditText.class);
    target.rb_weight = Utils.findRequiredViewAsType(source, R.id.rb_weight, "field 'rb_weight'", RadioButton.class);
    target.rb_sum = Utils.findRequiredViewAsType(source, R.id.rb_sum, "field 'rb_sum'", RadioButton.class);
    target.rb_weight_sum = Utils.findRequiredViewAsType(source, R.id.rb_weight_sum, "field 'rb_weight_sum'", RadioButton.class);
    // The button inside the ads row is stored without a listener. Clicks are taken by the
    // llDownAds row bound next, so changing which of the two reacts means moving the listener
    // between them.
    target.btDownAds = Utils.findRequiredViewAsType(source, R.id.bt_down_ads, "field 'btDownAds'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_down_ads, "field 'llDownAds' and method 'onViewClicked'");
    target.llDownAds = Utils.castView(view, R.id.ll_down_ads, "field 'llDownAds'", LinearLayout.class);
    llDownAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btVoiceTips is a button that itself takes clicks, unlike the buttons nested in rows such as
    // btDownAds, btClearBarcode and btOpenFace.
    view = Utils.findRequiredView(source, R.id.bt_voice_tips, "field 'btVoiceTips' and method 'onViewClicked'");
    target.btVoiceTips = Utils.castView(view, R.id.bt_voice_tips, "field 'btVoiceTips'", Button.class);
    btVoiceTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several settings follow a text, row and image pattern: the TextView and ImageView are stored
    // for display, and only the enclosing LinearLayout row gets the click listener. The order of
    // the three lookups differs from row to row but does not matter, because each lookup is
    // independent.
    target.tvProductSortRule = Utils.findRequiredViewAsType(source, R.id.tv_product_sort_rule, "field 'tvProductSortRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_sort_rule, "field 'llProductSortRule' and method 'onViewClicked'");
    target.llProductSortRule = Utils.castView(view, R.id.ll_product_sort_rule, "field 'llProductSortRule'", LinearLayout.class);
    llProductSortRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProductSortRule = Utils.findRequiredViewAsType(source, R.id.iv_product_sort_rule, "field 'ivProductSortRule'", ImageView.class);
    // btClearBarcode is stored without a listener, and the click goes to the llClearBarcode row
    // that follows.
    target.btClearBarcode = Utils.findRequiredViewAsType(source, R.id.bt_clear_barcode, "field 'btClearBarcode'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_barcode, "field 'llClearBarcode' and method 'onViewClicked'");
    target.llClearBarcode = Utils.castView(view, R.id.ll_clear_barcode, "field 'llClearBarcode'", LinearLayout.class);
    llClearBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btOpenFace follows the same split: the button is display only, and the llOpenFace row takes
    // the click.
    target.btOpenFace = Utils.findRequiredViewAsType(source, R.id.bt_open_face, "field 'btOpenFace'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_open_face, "field 'llOpenFace' and method 'onViewClicked'");
    target.llOpenFace = Utils.castView(view, R.id.ll_open_face, "field 'llOpenFace'", LinearLayout.class);
    llOpenFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductRow = Utils.findRequiredViewAsType(source, R.id.tv_product_row, "field 'tvProductRow'", TextView.class);
    target.ivProductRow = Utils.findRequiredViewAsType(source, R.id.iv_product_row, "field 'ivProductRow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_row, "field 'llProductRow' and method 'onViewClicked'");
    target.llProductRow = Utils.castView(view, R.id.ll_product_row, "field 'llProductRow'", LinearLayout.class);
    llProductRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llInputMember gets its listener here, while its text and image children, tvInputMember and
    // ivInputMember, are looked up further down. That works because each lookup searches the whole
    // source hierarchy, not the previous view.
    view = Utils.findRequiredView(source, R.id.ll_input_member, "field 'llInputMember' and method 'onViewClicked'");
    target.llInputMember = Utils.castView(view, R.id.ll_input_member, "field 'llInputMember'", LinearLayout.class);
    llInputMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan_pay, "field 'btScanPay' and method 'onViewClicked'");
    target.btScanPay = Utils.castView(view, R.id.bt_scan_pay, "field 'btScanPay'", Button.class);
    btScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLesExit and ivLesExit are display only, and clicks go through the llLesExit row.
    target.tvLesExit = Utils.findRequiredViewAsType(source, R.id.tv_les_exit, "field 'tvLesExit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_les_exit, "field 'llLesExit' and method 'onViewClicked'");
    target.llLesExit = Utils.castView(view, R.id.ll_les_exit, "field 'llLesExit'", LinearLayout.class);
    llLesExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLesExit = Utils.findRequiredViewAsType(source, R.id.iv_les_exit, "field 'ivLesExit'", ImageView.class);
    target.ivSweepWay = Utils.findRequiredViewAsType(source, R.id.iv_sweep_way, "field 'ivSweepWay'", ImageView.class);
    target.tv_sweep_way = Utils.findRequiredViewAsType(source, R.id.tv_sweep_way, "field 'tv_sweep_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sweep_way, "field 'llSweepWay' and method 'onViewClicked'");
    target.llSweepWay = Utils.castView(view, R.id.ll_sweep_way, "field 'llSweepWay'", LinearLayout.class);
    llSweepWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputMember = Utils.findRequiredViewAsType(source, R.id.tv_input_member, "field 'tvInputMember'", TextView.class);
    target.ivInputMember = Utils.findRequiredViewAsType(source, R.id.iv_input_member, "field 'ivInputMember'", ImageView.class);
    target.btAskMemberPayTips = Utils.findRequiredViewAsType(source, R.id.bt_ask_member_pay_tips, "field 'btAskMemberPayTips'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_ask_member_pay_tips, "field 'llAskMemberPayTips' and method 'onViewClicked'");
    target.llAskMemberPayTips = Utils.castView(view, R.id.ll_ask_member_pay_tips, "field 'llAskMemberPayTips'", LinearLayout.class);
    llAskMemberPayTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four buttons, from btn_start_ai through bt_configuration, each take clicks
    // themselves, and each keeps its own private field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_start_ai, "field 'btn_start_ai' and method 'onViewClicked'");
    target.btn_start_ai = Utils.castView(view, R.id.btn_start_ai, "field 'btn_start_ai'", Button.class);
    btnStartAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_start_correction, "field 'bt_start_correction' and method 'onViewClicked'");
    target.bt_start_correction = Utils.castView(view, R.id.bt_start_correction, "field 'bt_start_correction'", Button.class);
    btStartCorrectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_AI_confirm, "field 'bt_AI_confirm' and method 'onViewClicked'");
    target.bt_AI_confirm = Utils.castView(view, R.id.bt_AI_confirm, "field 'bt_AI_confirm'", Button.class);
    btAiConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_configuration, "field 'bt_configuration' and method 'onViewClicked'");
    target.bt_configuration = Utils.castView(view, R.id.bt_configuration, "field 'bt_configuration'", Button.class);
    btConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_aiType is the clickable row, while tv_aiType and iv_aiType bound after it are only
    // stored. et_activateNum, also bound after it, is a plain edit text with no listener.
    view = Utils.findRequiredView(source, R.id.ll_aiType, "field 'll_aiType' and method 'onViewClicked'");
    target.ll_aiType = Utils.castView(view, R.id.ll_aiType, "field 'll_aiType'", LinearLayout.class);
    llAiTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_aiType = Utils.findRequiredViewAsType(source, R.id.tv_aiType, "field 'tv_aiType'", TextView.class);
    target.et_activateNum = Utils.findRequiredViewAsType(source, R.id.et_activateNum, "field 'et_activateNum'", EditText.class);
    target.iv_aiType = Utils.findRequiredViewAsType(source, R.id.iv_aiType, "field 'iv_aiType'", ImageView.class);
    // bt_ipDataSyn and bt_sett are buttons that react to clicks directly and route to the shared
    // handler like every other listener here.
    view = Utils.findRequiredView(source, R.id.bt_ipDataSyn, "field 'bt_ipDataSyn' and method 'onViewClicked'");
    target.bt_ipDataSyn = Utils.castView(view, R.id.bt_ipDataSyn, "field 'bt_ipDataSyn'", Button.class);
    btIpDataSynView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sett, "field 'bt_sett' and method 'onViewClicked'");
    target.bt_sett = Utils.castView(view, R.id.bt_sett, "field 'bt_sett'", Button.class);
    btSettView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound without a listener, so its checked state changes nothing until the
    // fragment reads it.
    target.cb_wei = Utils.findRequiredViewAsType(source, R.id.cb_wei, "field 'cb_wei'", CheckBox.class);
    // The llVioceExit row takes the click, while tvVioceExit and ivVioceExit after it are display
    // only. The ids and field names are used as they appear in the layout.
    view = Utils.findRequiredView(source, R.id.ll_vioce_exit, "field 'llVioceExit' and method 'onViewClicked'");
    target.llVioceExit = Utils.castView(view, R.id.ll_vioce_exit, "field 'llVioceExit'", LinearLayout.class);
    llVioceExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVioceExit = Utils.findRequiredViewAsType(source, R.id.tv_vioce_exit, "field 'tvVioceExit'", TextView.class);
    target.ivVioceExit = Utils.findRequiredViewAsType(source, R.id.iv_vioce_exit, "field 'ivVioceExit'", ImageView.class);
    // tv_les is a separate text view from tvLesExit above. Both are stored without listeners.
    target.tv_les = Utils.findRequiredViewAsType(source, R.id.tv_les, "field 'tv_les'", TextView.class);
    // ll_fontSize is the clickable row, and tv_fontSize and iv_fontSize are stored for display.
    view = Utils.findRequiredView(source, R.id.ll_fontSize, "field 'll_fontSize' and method 'onViewClicked'");
    target.ll_fontSize = Utils.castView(view, R.id.ll_fontSize, "field 'll_fontSize'", LinearLayout.class);
    llFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fontSize = Utils.findRequiredViewAsType(source, R.id.tv_fontSize, "field 'tv_fontSize'", TextView.class);
    target.iv_fontSize = Utils.findRequiredViewAsType(source, R.id.iv_fontSize, "field 'iv_fontSize'", ImageView.class);
    // ll_pending_order takes clicks, while btn_pending_order inside it is bound afterwards as a
    // plain field with no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_pending_order, "field 'll_pending_order' and method 'onViewClicked'");
    target.ll_pending_order = Utils.castView(view, R.id.ll_pending_order, "field 'll_pending_order'", LinearLayout.class);
    llPendingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_pending_order = Utils.findRequiredViewAsType(source, R.id.btn_pending_order, "field 'btn_pending_order'", Button.class);
    // From here on the description names only the method, because these views are never assigned
    // to a fragment field. findRequiredView still throws if the id is absent, so each of these
    // containers must exist in the layout even though the fragment never holds it.
    view = Utils.findRequiredView(source, R.id.ll_container_1, "method 'onViewClicked'");
    llContainer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining container rows repeat the same click-only wiring. Each one is kept in its own
    // private field because unbind has no other way to reach the view and detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_container_2, "method 'onViewClicked'");
    llContainer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_3, "method 'onViewClicked'");
    llContainer3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_4, "method 'onViewClicked'");
    llContainer4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_5, "method 'onViewClicked'");
    llContainer5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_6, "method 'onViewClicked'");
    llContainer6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_7, "method 'onViewClicked'");
    llContainer7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_8, "method 'onViewClicked'");
    llContainer8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_10, "method 'onViewClicked'");
    llContainer10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_sale_need_member is wired the same way as the containers: it takes clicks, and the
    // fragment gets no reference to it.
    view = Utils.findRequiredView(source, R.id.ll_sale_need_member, "method 'onViewClicked'");
    llSaleNeedMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_13, "method 'onViewClicked'");
    llContainer13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_14, "method 'onViewClicked'");
    llContainer14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_15, "method 'onViewClicked'");
    llContainer15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_learen is a button bound for clicks only, with no fragment field. Its private field is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.bt_learen, "method 'onViewClicked'");
    btLearenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_ztl takes clicks, while the bt_ztl button bound earlier is only stored. A tap on the
    // button itself therefore reaches onViewClicked only if it propagates to the row.
    view = Utils.findRequiredView(source, R.id.ll_ztl, "method 'onViewClicked'");
    llZtlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_cc is the last click-only view. After this block every clickable view has a debounced
    // listener pointing at the fragment.
    view = Utils.findRequiredView(source, R.id.bt_cc, "method 'onViewClicked'");
    btCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches every listener registered by the
   * constructor. The anonymous listeners capture the fragment, so leaving them on views that
   * outlive the binding would keep the fragment reachable from those views.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still write to the fragment after this.target is null.
    ParmSettingFragment target = this.target;
    // The null check makes unbind single-use. A second call throws IllegalStateException instead
    // of silently nulling fields on a fragment that may already have bound a new view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the other cleanup runs, so the binding stops referring to the
    // fragment even if a later step throws.
    this.target = null;

    // Clears the fragment fields in the order they were assigned. After this the fragment must not
    // touch any of these views until a new binding fills them again.
    target.ll_wipe_type_mode = null;
    target.iv_arrow_wipe = null;
    target.tv_wipe_mode = null;
    target.bt_save = null;
    target.rg_container = null;
    target.bt_1 = null;
    target.bt_2 = null;
    target.bt_3 = null;
    target.bt_4 = null;
    target.bt_5 = null;
    target.bt_6 = null;
    target.bt_7 = null;
    target.bt_8 = null;
    target.bt_9 = null;
    target.bt_10 = null;
    target.bt_11 = null;
    target.bt_12 = null;
    target.bt_13 = null;
    target.bt_14 = null;
    target.bt_15 = null;
    target.bt_ztl = null;
    target.rb_type_1 = null;
    target.rb_type_2 = null;
    target.rb_type_3 = null;
    target.rb_type_4 = null;
    target.rb_type_5 = null;
    target.rg_productlist_mode = null;
    target.rb_pic_mode = null;
    target.rb_word_mode = null;
    target.rb_list_mode = null;
    target.et_line = null;
    target.et_column = null;
    target.et_sign = null;
    target.et_barcode = null;
    // et_weight and et_sum are cleared here like the other fields. Their listeners are removed
    // separately below through etWeightView and etSumView.
    target.et_weight = null;
    target.et_sum = null;
    target.et_verify = null;
    target.rb_weight = null;
    target.rb_sum = null;
    target.rb_weight_sum = null;
    target.btDownAds = null;
    target.llDownAds = null;
    target.btVoiceTips = null;
    target.tvProductSortRule = null;
    target.llProductSortRule = null;
    target.ivProductSortRule = null;
    target.btClearBarcode = null;
    target.llClearBarcode = null;
    target.btOpenFace = null;
    target.llOpenFace = null;
    target.tvProductRow = null;
    target.ivProductRow = null;
    target.llProductRow = null;
    target.llInputMember = null;
    target.btScanPay = null;
    target.tvLesExit = null;
    target.llLesExit = null;
    target.ivLesExit = null;
    target.ivSweepWay = null;
    target.tv_sweep_way = null;
    target.llSweepWay = null;
    target.tvInputMember = null;
    target.ivInputMember = null;
    target.btAskMemberPayTips = null;
    target.llAskMemberPayTips = null;
    target.btn_start_ai = null;
    target.bt_start_correction = null;
    target.bt_AI_confirm = null;
    target.bt_configuration = null;
    target.ll_aiType = null;
    target.tv_aiType = null;
    target.et_activateNum = null;
    target.iv_aiType = null;
    target.bt_ipDataSyn = null;
    target.bt_sett = null;
    target.cb_wei = null;
    target.llVioceExit = null;
    target.tvVioceExit = null;
    target.ivVioceExit = null;
    target.tv_les = null;
    target.ll_fontSize = null;
    target.tv_fontSize = null;
    target.iv_fontSize = null;
    target.ll_pending_order = null;
    target.btn_pending_order = null;

    // Listener removal goes through this class's private copies of the views, not the fragment
    // fields just nulled. This covers the click-only containers, which the fragment never held.
    // Removing a listener and then dropping the reference leaves no object from this binding
    // attached to a view.
    llWipeTypeModeView.setOnClickListener(null);
    llWipeTypeModeView = null;
    ivArrowWipeView.setOnClickListener(null);
    ivArrowWipeView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    bt11View.setOnClickListener(null);
    bt11View = null;
    bt12View.setOnClickListener(null);
    bt12View = null;
    etWeightView.setOnClickListener(null);
    etWeightView = null;
    etSumView.setOnClickListener(null);
    etSumView = null;
    llDownAdsView.setOnClickListener(null);
    llDownAdsView = null;
    btVoiceTipsView.setOnClickListener(null);
    btVoiceTipsView = null;
    llProductSortRuleView.setOnClickListener(null);
    llProductSortRuleView = null;
    llClearBarcodeView.setOnClickListener(null);
    llClearBarcodeView = null;
    llOpenFaceView.setOnClickListener(null);
    llOpenFaceView = null;
    llProductRowView.setOnClickListener(null);
    llProductRowView = null;
    llInputMemberView.setOnClickListener(null);
    llInputMemberView = null;
    btScanPayView.setOnClickListener(null);
    btScanPayView = null;
    llLesExitView.setOnClickListener(null);
    llLesExitView = null;
    llSweepWayView.setOnClickListener(null);
    llSweepWayView = null;
    llAskMemberPayTipsView.setOnClickListener(null);
    llAskMemberPayTipsView = null;
    btnStartAiView.setOnClickListener(null);
    btnStartAiView = null;
    btStartCorrectionView.setOnClickListener(null);
    btStartCorrectionView = null;
    btAiConfirmView.setOnClickListener(null);
    btAiConfirmView = null;
    btConfigurationView.setOnClickListener(null);
    btConfigurationView = null;
    llAiTypeView.setOnClickListener(null);
    llAiTypeView = null;
    btIpDataSynView.setOnClickListener(null);
    btIpDataSynView = null;
    btSettView.setOnClickListener(null);
    btSettView = null;
    llVioceExitView.setOnClickListener(null);
    llVioceExitView = null;
    llFontSizeView.setOnClickListener(null);
    llFontSizeView = null;
    llPendingOrderView.setOnClickListener(null);
    llPendingOrderView = null;
    // The container views are detached the same way as the typed ones. Removing any of these lines
    // would leave a debounced listener holding the fragment on that row.
    llContainer1View.setOnClickListener(null);
    llContainer1View = null;
    llContainer2View.setOnClickListener(null);
    llContainer2View = null;
    llContainer3View.setOnClickListener(null);
    llContainer3View = null;
    llContainer4View.setOnClickListener(null);
    llContainer4View = null;
    llContainer5View.setOnClickListener(null);
    llContainer5View = null;
    llContainer6View.setOnClickListener(null);
    llContainer6View = null;
    llContainer7View.setOnClickListener(null);
    llContainer7View = null;
    llContainer8View.setOnClickListener(null);
    llContainer8View = null;
    llContainer10View.setOnClickListener(null);
    llContainer10View = null;
    llSaleNeedMemberView.setOnClickListener(null);
    llSaleNeedMemberView = null;
    llContainer13View.setOnClickListener(null);
    llContainer13View = null;
    llContainer14View.setOnClickListener(null);
    llContainer14View = null;
    llContainer15View.setOnClickListener(null);
    llContainer15View = null;
    btLearenView.setOnClickListener(null);
    btLearenView = null;
    llZtlView.setOnClickListener(null);
    llZtlView = null;
    // bt_cc is the last view detached. After this no private field and no listener of this binding
    // refers to the fragment or its views.
    btCcView.setOnClickListener(null);
    btCcView = null;
  }
}
