/*
 * Connects the views of an AlterPriceDialog to its fields and click handling. Fifteen views are
 * only assigned to fields: the product texts, the price titles and four edit fields. Seventeen
 * keys and buttons only get a listener: digits 0 to 9, point, 00, back, query, cancel, sure and
 * next. The close icon and the two price rows get both a field and a listener. Every click goes to
 * the one onViewClicked, which has to tell the views apart by id. unbind nulls the eighteen fields
 * and detaches the twenty listeners, using the references kept here.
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
 * Binds the views of AlterPriceDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class AlterPriceDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. Null after unbind, which makes a second unbind throw.
   */
  private AlterPriceDialog target;

  /**
   * For the seventeen click-only views, the dialog has no field, so these references are the only
   * way unbind can reach them to remove their listeners.
   */
  private View bt0View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btPointView;
  private View bt00View;
  private View btBackView;
  private View btQueryView;
  private View btCancelView;
  private View btSureView;
  private View btNextView;
  private View ivCloseView;
  private View llVipPriceView;
  private View llWholePriceView;

  /**
   * Searches the dialog window's decor view. The ids exist there only after the dialog has set its
   * content view, so calling this earlier fails on the first lookup.
   */
  public AlterPriceDialog_ViewBinding(AlterPriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups happen in this constructor. The first missing id throws with the description
   * string as its message, and later views stay unbound.
   */
  public AlterPriceDialog_ViewBinding(final AlterPriceDialog target, View source) {
    this.target = target;

    // The product name, code, unit, size and original price texts are assigned to fields only and
    // get no listener.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_product_unit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tv_product_unit'", TextView.class);
    target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tv_product_size'", TextView.class);
    target.tv_sell_price_original = Utils.findRequiredViewAsType(source, R.id.tv_sell_price_original, "field 'tv_sell_price_original'", TextView.class);
    // The current VIP and wholesale prices, their titles and their new-price titles follow, also
    // as fields only.
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_whole_price = Utils.findRequiredViewAsType(source, R.id.tv_whole_price, "field 'tv_whole_price'", TextView.class);
    target.tv_vip_price_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_title, "field 'tv_vip_price_title'", TextView.class);
    target.tv_whole_price_title = Utils.findRequiredViewAsType(source, R.id.tv_whole_price_title, "field 'tv_whole_price_title'", TextView.class);
    target.tv_vip_price_new_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_new_title, "field 'tv_vip_price_new_title'", TextView.class);
    target.tv_whole_price_new_title = Utils.findRequiredViewAsType(source, R.id.tv_whole_price_new_title, "field 'tv_whole_price_new_title'", TextView.class);
    // The four edit fields are assigned to fields only. They take no clicks here, so any input
    // into them is handled by the dialog through onViewClicked.
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.et_sell_price_new = Utils.findRequiredViewAsType(source, R.id.et_sell_price_new, "field 'et_sell_price_new'", EditText.class);
    target.et_vip_price_new = Utils.findRequiredViewAsType(source, R.id.et_vip_price_new, "field 'et_vip_price_new'", EditText.class);
    target.et_whole_price_new = Utils.findRequiredViewAsType(source, R.id.et_whole_price_new, "field 'et_whole_price_new'", EditText.class);
    // From here on, views named only as "method 'onViewClicked'" are not stored in the dialog.
    // Only this class keeps them.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    // ButterKnife's debouncing listener accepts one click and then ignores all bound views until
    // the main thread has handled it, so a quick double tap on a key is taken as a single press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each digit key repeats the same steps: find it, keep it, and forward its clicks.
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
    // The point, 00 and back keys are bound the same way as the digits. Their meaning lies in
    // onViewClicked, which receives only the view.
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query, cancel, sure and next buttons also share onViewClicked, so adding a button means
    // adding both a binding here and a case there.
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Next is the last click-only view. Each view bound after it is both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is found as a plain View, cast for the dialog's field, and the uncast
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VIP-price row is clickable as a whole and is also a dialog field. Its listener is set on
    // the same view that the field holds.
    view = Utils.findRequiredView(source, R.id.ll_vip_price, "field 'll_vip_price' and method 'onViewClicked'");
    target.ll_vip_price = Utils.castView(view, R.id.ll_vip_price, "field 'll_vip_price'", LinearLayout.class);
    llVipPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wholesale-price row is bound the same way as the VIP-price row.
    view = Utils.findRequiredView(source, R.id.ll_whole_price, "field 'll_whole_price' and method 'onViewClicked'");
    target.ll_whole_price = Utils.castView(view, R.id.ll_whole_price, "field 'll_whole_price'", LinearLayout.class);
    llWholePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local and cleared before any other step, so the binding counts as spent even if
    // a later line throws.
    AlterPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog without view references; any code in the dialog that
    // runs after unbind and uses them will hit null.
    target.tv_product_name = null;
    target.tv_product_code = null;
    target.tv_product_unit = null;
    target.tv_product_size = null;
    target.tv_sell_price_original = null;
    target.tv_vip_price = null;
    target.tv_whole_price = null;
    target.tv_vip_price_title = null;
    target.tv_whole_price_title = null;
    target.tv_vip_price_new_title = null;
    target.tv_whole_price_new_title = null;
    target.et_input_content = null;
    target.et_sell_price_new = null;
    target.et_vip_price_new = null;
    target.et_whole_price_new = null;
    target.ivClose = null;
    target.ll_vip_price = null;
    target.ll_whole_price = null;


    // Each anonymous listener captures the dialog. Detaching them stops these views from keeping
    // the dialog reachable.
    bt0View.setOnClickListener(null);
    bt0View = null;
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
    btPointView.setOnClickListener(null);
    btPointView = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    // The three views that are both fields and click targets are detached last, through the
    // references kept here, because their dialog fields were already nulled above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llVipPriceView.setOnClickListener(null);
    llVipPriceView = null;
    llWholePriceView.setOnClickListener(null);
    llWholePriceView = null;
  }
}
