/*
 * Connects DiscountAndChangePriceDialog to its layout through ButterKnife's Unbinder contract. The
 * constructor first stores every required view into the dialog's fields. It then registers
 * debouncing click listeners on the number-pad keys, the confirm and close controls, three delete
 * icons, four rate text views and one row layout, and all of them forward to the dialog's
 * onViewClicked. unbind nulls the dialog's fields, then uses its own saved references to detach
 * each listener, and it may be called only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of DiscountAndChangePriceDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class DiscountAndChangePriceDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here makes any later unbind throw.
   */
  private DiscountAndChangePriceDialog target;

  /**
   * Twenty-four clickable views are held here, one per registered listener. They remain reachable
   * after the dialog's fields are cleared, so unbind can detach their listeners.
   */
  private View bt0View;
  private View bt00View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btBackView;
  private View btPointView;
  private View ivCloseView;
  private View btCancekView;
  private View btSureView;
  private View ivDeleteUnitPriceView;
  private View ivDeleteRateView;
  private View ivDeletePriceView;
  private View tv60RateView;
  private View tv70RateView;
  private View tv80RateView;
  private View tv90RateView;
  private View llUpdatePriceView;

  /**
   * Uses the window's decor view as the search root. Call it only after the content view is set,
   * or every required lookup throws.
   */
  public DiscountAndChangePriceDialog_ViewBinding(DiscountAndChangePriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes Utils throw IllegalStateException naming the
   * quoted field. The layout must therefore contain all twenty-nine ids looked up below.
   */
  public DiscountAndChangePriceDialog_ViewBinding(final DiscountAndChangePriceDialog target, View source) {
    this.target = target;

    // The digit keys bt_0 to bt_9, together with bt_00, bt_back and bt_point further down, are
    // bound both as typed Button fields and, later, as clickable views.
    target.bt0 = Utils.findRequiredViewAsType(source, R.id.bt_0, "field 'bt0'", Button.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt_1, "field 'bt1'", Button.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt2'", Button.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt_3, "field 'bt3'", Button.class);
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt_4, "field 'bt4'", Button.class);
    target.bt5 = Utils.findRequiredViewAsType(source, R.id.bt_5, "field 'bt5'", Button.class);
    target.bt6 = Utils.findRequiredViewAsType(source, R.id.bt_6, "field 'bt6'", Button.class);
    target.bt7 = Utils.findRequiredViewAsType(source, R.id.bt_7, "field 'bt7'", Button.class);
    target.bt8 = Utils.findRequiredViewAsType(source, R.id.bt_8, "field 'bt8'", Button.class);
    target.bt9 = Utils.findRequiredViewAsType(source, R.id.bt_9, "field 'bt9'", Button.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
    target.btPoint = Utils.findRequiredViewAsType(source, R.id.bt_point, "field 'btPoint'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btCancek = Utils.findRequiredViewAsType(source, R.id.bt_cancek, "field 'btCancek'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    // etUnitPrice here, and etRate and etPrice below, are bound as EditText fields only. This
    // class sets no click listener on them.
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    // Each delete icon is fetched twice, here as a typed ImageView field and below as a plain View
    // for its listener. Both lookups return the same view.
    target.ivDeleteUnitPrice = Utils.findRequiredViewAsType(source, R.id.iv_delete_unit_price, "field 'ivDeleteUnitPrice'", ImageView.class);
    target.etRate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
    target.ivDeleteRate = Utils.findRequiredViewAsType(source, R.id.iv_delete_rate, "field 'ivDeleteRate'", ImageView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivDeletePrice = Utils.findRequiredViewAsType(source, R.id.iv_delete_price, "field 'ivDeletePrice'", ImageView.class);
    // tvProductName is display-only from this class's point of view and gets no listener.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.bt00 = Utils.findRequiredViewAsType(source, R.id.bt_00, "field 'bt00'", Button.class);
    // The four rate text views are bound as TextView fields here and, further down, each one also
    // receives a click listener.
    target.tv60Rate = Utils.findRequiredViewAsType(source, R.id.tv_60_rate, "field 'tv60Rate'", TextView.class);
    target.tv70Rate = Utils.findRequiredViewAsType(source, R.id.tv_70_rate, "field 'tv70Rate'", TextView.class);
    target.tv80Rate = Utils.findRequiredViewAsType(source, R.id.tv_80_rate, "field 'tv80Rate'", TextView.class);
    target.tv90Rate = Utils.findRequiredViewAsType(source, R.id.tv_90_rate, "field 'tv90Rate'", TextView.class);
    // cbUpdatePrice receives no listener from this class; only llUpdatePrice does. onViewClicked
    // therefore sees the ll_update_price id from these registrations, never the checkbox's id.
    target.cbUpdatePrice = Utils.findRequiredViewAsType(source, R.id.cb_update_price, "field 'cbUpdatePrice'", CheckBox.class);
    target.llUpdatePrice = Utils.findRequiredViewAsType(source, R.id.ll_update_price, "field 'llUpdatePrice'", LinearLayout.class);
    // One local is reused for all twenty-four registrations. Each result is saved into its own
    // private field before the next lookup replaces it.
    View view;
    // Registration order has no effect on behaviour, because each id gets its own listener
    // instance and none depends on another.
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    // The debouncing listener ignores a click that follows another too quickly. The anonymous
    // class captures target, keeping the dialog reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key and control calls this same method with the clicked view. The dialog must
        // branch on p0.getId() to tell, for example, bt_7 from bt_sure.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "method 'onViewClicked'");
    bt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "method 'onViewClicked'");
    bt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back key uses the same path as the digits. Whatever it removes from the input is decided
    // inside onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_point follows the same pattern. Any rule on decimal input belongs to the dialog's
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close was found above as an ImageView field. This second, untyped lookup only attaches
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id keeps the spelling "cancek", and it must match the layout literally or the lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.bt_cancek, "method 'onViewClicked'");
    btCancekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three delete icons each route to onViewClicked with their own ids (iv_delete_unit_price,
    // iv_delete_rate, iv_delete_price). That lets the handler tell which input a press refers to.
    view = Utils.findRequiredView(source, R.id.iv_delete_unit_price, "method 'onViewClicked'");
    ivDeleteUnitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_rate, "method 'onViewClicked'");
    ivDeleteRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_price, "method 'onViewClicked'");
    ivDeletePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rate views, tv_60_rate through tv_90_rate, are clickable TextViews. Their presses
    // arrive with their own ids, the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_60_rate, "method 'onViewClicked'");
    tv60RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_70_rate, "method 'onViewClicked'");
    tv70RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_80_rate, "method 'onViewClicked'");
    tv80RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_90_rate, "method 'onViewClicked'");
    tv90RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last registration puts the click on the ll_update_price layout, not on the cbUpdatePrice
    // checkbox bound above.
    view = Utils.findRequiredView(source, R.id.ll_update_price, "method 'onViewClicked'");
    llUpdatePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountAndChangePriceDialog target = this.target;
    // Guards against a repeated call. The first call leaves target null, so the second one throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the bindings count as released even if a later line
    // throws.
    this.target = null;

    // The nulling order mirrors the lookup order, but nothing depends on it. After this block, any
    // access to these fields from the dialog would throw NullPointerException.
    target.bt0 = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btBack = null;
    target.btPoint = null;
    target.ivClose = null;
    target.btCancek = null;
    target.btSure = null;
    target.etUnitPrice = null;
    target.ivDeleteUnitPrice = null;
    target.etRate = null;
    target.ivDeleteRate = null;
    target.etPrice = null;
    target.ivDeletePrice = null;
    target.tvProductName = null;
    target.bt00 = null;
    target.tv60Rate = null;
    target.tv70Rate = null;
    target.tv80Rate = null;
    target.tv90Rate = null;
    target.cbUpdatePrice = null;
    target.llUpdatePrice = null;

    // Each view loses its listener before its private reference is dropped. This breaks the path
    // from the view through the anonymous listener back to the dialog.
    bt0View.setOnClickListener(null);
    bt0View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancekView.setOnClickListener(null);
    btCancekView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivDeleteUnitPriceView.setOnClickListener(null);
    ivDeleteUnitPriceView = null;
    ivDeleteRateView.setOnClickListener(null);
    ivDeleteRateView = null;
    ivDeletePriceView.setOnClickListener(null);
    ivDeletePriceView = null;
    tv60RateView.setOnClickListener(null);
    tv60RateView = null;
    tv70RateView.setOnClickListener(null);
    tv70RateView = null;
    tv80RateView.setOnClickListener(null);
    tv80RateView = null;
    tv90RateView.setOnClickListener(null);
    tv90RateView = null;
    // The last detach, for the update-price row. After it, the binding holds no views and no
    // dialog.
    llUpdatePriceView.setOnClickListener(null);
    llUpdatePriceView = null;
  }
}
