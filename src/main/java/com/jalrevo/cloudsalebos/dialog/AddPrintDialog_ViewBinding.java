/*
 * Connects AddPrintDialog's view fields to the views in its window and routes clicks on five views
 * to the dialog's onViewClicked, which receives the clicked view. Everything is looked up once in
 * the constructor. unbind clears the fields and listeners it set and fails if called a second
 * time.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of AddPrintDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class AddPrintDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a repeated call.
   */
  private AddPrintDialog target;

  /**
   * These views carry the click listeners; only ll_printer_lable is also exposed as a dialog
   * field.
   */
  private View llPrinterLableView;
  private View llPrintNameView;
  private View btCancelView;
  private View btConfirmView;
  private View ivCloseView;

  public AddPrintDialog_ViewBinding(AddPrintDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content must be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  public AddPrintDialog_ViewBinding(final AddPrintDialog target, View source) {
    this.target = target;

    View view;
    // Four plain lookups with no listener; each throws if its id is missing or the view is of
    // another class.
    target.iv_printer_lable = Utils.findRequiredViewAsType(source, R.id.iv_printer_lable, "field 'iv_printer_lable'", ImageView.class);
    target.tv_formate = Utils.findRequiredViewAsType(source, R.id.tv_formate, "field 'tv_formate'", TextView.class);
    target.tv_print_name = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tv_print_name'", TextView.class);
    target.et_scheme_name = Utils.findRequiredViewAsType(source, R.id.et_scheme_name, "field 'et_scheme_name'", EditText.class);
    // ll_printer_lable both fills a field and gets a click listener, so a single lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_printer_lable, "field 'll_printer_lable' and method 'onViewClicked'");
    target.ll_printer_lable = Utils.castView(view, R.id.ll_printer_lable, "field 'll_printer_lable'", LinearLayout.class);
    llPrinterLableView = view;
    // The debouncing listener ignores a click that comes too soon after another, then calls
    // onViewClicked with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_print_name, bt_cancel, bt_confirm and iv_close get listeners only; the dialog holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ll_print_name, "method 'onViewClicked'");
    llPrintNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPrintDialog target = this.target;
    // Throws on a repeated call, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields that the constructor assigned.
    target.iv_printer_lable = null;
    target.tv_formate = null;
    target.tv_print_name = null;
    target.et_scheme_name = null;
    target.ll_printer_lable = null;

    // Each of the five listeners set in the constructor is removed, so these views no longer refer
    // to the dialog.
    llPrinterLableView.setOnClickListener(null);
    llPrinterLableView = null;

    llPrintNameView.setOnClickListener(null);
    llPrintNameView = null;

    btCancelView.setOnClickListener(null);
    btCancelView = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
