/*
 * Binds the views of a PrintTicketFragment's printer and ticket-settings layout to the fragment's
 * fields and click handler, following ButterKnife's Unbinder contract. The constructor looks up
 * every required view in the given root and stores most of them in fragment fields. It also
 * attaches a debouncing click listener to eleven of them, and every one of those listeners
 * forwards to the single onViewClicked method, which therefore has to tell the views apart itself.
 * The binding keeps its own reference to each clicked view so that unbind can later detach the
 * listeners. The calls must come in order: build the binding once per inflated layout, then call
 * unbind exactly once, because a second call throws.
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

public class PrintTicketFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is non-null from construction until unbind, and
   * unbind uses its nullness to detect a repeated call.
   */
  private PrintTicketFragment target;

  /**
   * Each of these view fields holds one view that was given a click listener, so that unbind can
   * clear that listener later. The constructor sets all eleven and unbind nulls them.
   */
  private View view2131297448;

  private View view2131297246;

  private View view2131297267;

  private View view2131296402;

  private View view2131296403;

  private View view2131296466;

  private View view2131296512;

  private View view2131297378;

  private View view2131298425;

  private View view2131298044;

  private View view2131296479;

  /**
   * source must be the inflated root that contains every ID used below. A missing ID, or a view of
   * the wrong class, makes the ButterKnife lookup throw, and binding then stops partway with some
   * fragment fields already assigned.
   */
  public PrintTicketFragment_ViewBinding(final PrintTicketFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only describes the field in the exception message thrown when the view is
    // missing or has another type.
    target.cbPrintDiscountPrice = Utils.findRequiredViewAsType(source, R.id.cb_print_discount_price, "field 'cbPrintDiscountPrice'", CheckBox.class);
    target.tv_usb_address = Utils.findRequiredViewAsType(source, R.id.tv_usb_address, "field 'tv_usb_address'", TextView.class);
    target.tv_bt_address = Utils.findRequiredViewAsType(source, R.id.tv_bt_address, "field 'tv_bt_address'", TextView.class);
    target.tv_com_address = Utils.findRequiredViewAsType(source, R.id.tv_com_address, "field 'tv_com_address'", TextView.class);
    // Views that need both a field and a click handler are looked up in two steps.
    // findRequiredView fetches the untyped view, castView narrows it for the fragment field, and
    // the untyped reference is kept in the matching view field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_usb, "field 'll_usb' and method 'onViewClicked'");
    target.ll_usb = Utils.castView(view, R.id.ll_usb, "field 'll_usb'", LinearLayout.class);
    view2131297448 = view;
    // The anonymous listener captures target, so it keeps the fragment reachable for as long as
    // the view holds the listener; unbind removes it. Through debouncing, taps on any debounced
    // view are ignored until the main thread runs the re-enable step posted after the accepted
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bt, "field 'll_bt' and method 'onViewClicked'");
    target.ll_bt = Utils.castView(view, R.id.ll_bt, "field 'll_bt'", LinearLayout.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_com, "field 'll_com' and method 'onViewClicked'");
    target.ll_com = Utils.castView(view, R.id.ll_com, "field 'll_com'", LinearLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and its radio buttons are only stored, with no listener from this binding, so
    // changes to which button is checked reach no handler through here.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_usb = Utils.findRequiredViewAsType(source, R.id.rb_usb, "field 'rb_usb'", RadioButton.class);
    target.rb_bt = Utils.findRequiredViewAsType(source, R.id.rb_bt, "field 'rb_bt'", RadioButton.class);
    target.rb_com = Utils.findRequiredViewAsType(source, R.id.rb_com, "field 'rb_com'", RadioButton.class);
    target.rb_58 = Utils.findRequiredViewAsType(source, R.id.rb_58, "field 'rb_58'", RadioButton.class);
    target.rb_76 = Utils.findRequiredViewAsType(source, R.id.rb_76, "field 'rb_76'", RadioButton.class);
    target.rb_80 = Utils.findRequiredViewAsType(source, R.id.rb_80, "field 'rb_80'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_contact, "field 'bt_contact' and method 'onViewClicked'");
    target.bt_contact = Utils.castView(view, R.id.bt_contact, "field 'bt_contact'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_contact_bt, "field 'bt_contact_bt' and method 'onViewClicked'");
    target.bt_contact_bt = Utils.castView(view, R.id.bt_contact_bt, "field 'bt_contact_bt'", Button.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_contact_com gets a field but, unlike bt_contact and bt_contact_bt, no listener from this
    // binding, so a tap on it does not reach onViewClicked through here.
    target.bt_contact_com = Utils.findRequiredViewAsType(source, R.id.bt_contact_com, "field 'bt_contact_com'", Button.class);
    view = Utils.findRequiredView(source, R.id.bt_printer_set, "field 'bt_printer_set' and method 'onViewClicked'");
    target.bt_printer_set = Utils.castView(view, R.id.bt_printer_set, "field 'bt_printer_set'", Button.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ticket_set, "field 'bt_ticket_set' and method 'onViewClicked'");
    target.bt_ticket_set = Utils.castView(view, R.id.bt_ticket_set, "field 'bt_ticket_set'", Button.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_printer_set = Utils.findRequiredViewAsType(source, R.id.ll_printer_set, "field 'll_printer_set'", LinearLayout.class);
    target.ll_ticket_set = Utils.findRequiredViewAsType(source, R.id.ll_ticket_set, "field 'll_ticket_set'", LinearLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_store_name = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'et_store_name'", EditText.class);
    target.et_ticket_title_1 = Utils.findRequiredViewAsType(source, R.id.et_ticket_title_1, "field 'et_ticket_title_1'", EditText.class);
    target.et_ticket_title_2 = Utils.findRequiredViewAsType(source, R.id.et_ticket_title_2, "field 'et_ticket_title_2'", EditText.class);
    target.et_ticket_title_3 = Utils.findRequiredViewAsType(source, R.id.et_ticket_title_3, "field 'et_ticket_title_3'", EditText.class);
    target.et_ticket_foot_1 = Utils.findRequiredViewAsType(source, R.id.et_ticket_foot_1, "field 'et_ticket_foot_1'", EditText.class);
    target.et_ticket_foot_2 = Utils.findRequiredViewAsType(source, R.id.et_ticket_foot_2, "field 'et_ticket_foot_2'", EditText.class);
    target.et_ticket_foot_3 = Utils.findRequiredViewAsType(source, R.id.et_ticket_foot_3, "field 'et_ticket_foot_3'", EditText.class);
    // Both logo fields are bound as EditText, so the views with these IDs must be EditText or a
    // subclass, or the type check throws.
    target.tv_ticket_title_logo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title_logo, "field 'tv_ticket_title_logo'", EditText.class);
    target.tv_ticket_foot_logo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_foot_logo, "field 'tv_ticket_foot_logo'", EditText.class);
    target.ll_com_able = Utils.findRequiredViewAsType(source, R.id.ll_com_able, "field 'll_com_able'", LinearLayout.class);
    target.llUsB = Utils.findRequiredViewAsType(source, R.id.llUsB, "field 'llUsB'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_printer_container, "field 'll_printer_container' and method 'onViewClicked'");
    target.ll_printer_container = Utils.castView(view, R.id.ll_printer_container, "field 'll_printer_container'", LinearLayout.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_printer = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'iv_printer'", ImageView.class);
    target.tv_printer = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tv_printer'", TextView.class);
    // tv_title_logo, tv_foot_logo and bt_save get no fragment field. The view field is the only
    // reference kept, and unbind needs it to clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_logo, "method 'onViewClicked'");
    view2131298425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foot_logo, "method 'onViewClicked'");
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference this binding set, so that neither the fragment fields nor the view
   * listeners tie the fragment and the destroyed layout to each other.
   */
  @Override
  public void unbind() {
    PrintTicketFragment target = this.target;
    // A second call finds target null and throws a clear error here, instead of failing later with
    // a NullPointerException on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets marks the binding as spent even if a later step throws.
    // The local copy keeps the fragment available for the field resets.
    this.target = null;

    // After unbind, any code in the fragment that reads these fields gets null rather than a view
    // from a layout that is no longer shown.
    target.cbPrintDiscountPrice = null;
    target.tv_usb_address = null;
    target.tv_bt_address = null;
    target.tv_com_address = null;
    target.ll_usb = null;
    target.ll_bt = null;
    target.ll_com = null;
    target.rg = null;
    target.rb_usb = null;
    target.rb_bt = null;
    target.rb_com = null;
    target.rb_58 = null;
    target.rb_76 = null;
    target.rb_80 = null;
    target.bt_contact = null;
    target.bt_contact_bt = null;
    target.bt_contact_com = null;
    target.bt_printer_set = null;
    target.bt_ticket_set = null;
    target.ll_printer_set = null;
    target.ll_ticket_set = null;
    target.et_title = null;
    target.et_store_name = null;
    target.et_ticket_title_1 = null;
    target.et_ticket_title_2 = null;
    target.et_ticket_title_3 = null;
    target.et_ticket_foot_1 = null;
    target.et_ticket_foot_2 = null;
    target.et_ticket_foot_3 = null;
    target.tv_ticket_title_logo = null;
    target.tv_ticket_foot_logo = null;
    target.ll_com_able = null;
    target.llUsB = null;
    target.ll_printer_container = null;
    target.iv_printer = null;
    target.tv_printer = null;

    // Each listener is detached before its reference is dropped. None of these view fields can be
    // null here: the constructor either assigned all eleven or threw, and a throw leaves no
    // binding object to unbind.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131298425.setOnClickListener(null);
    view2131298425 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}
