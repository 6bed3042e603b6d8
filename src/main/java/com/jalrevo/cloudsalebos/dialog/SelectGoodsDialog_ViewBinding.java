/*
 * Binds nine views of the goods dialog into its fields: two lists, the input text, keyboard icon,
 * search button, check box, cancel, confirm and close. A second pass looks up six of those views
 * again by id and gives each a listener that forwards to the dialog's single onViewClicked. The
 * layout must be attached before construction. unbind, allowed once, nulls all nine fields and
 * then removes the six listeners.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

/**
 * Binds the views of SelectGoodsDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class SelectGoodsDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, whose null check stops a second call.
   */
  private SelectGoodsDialog target;

  /**
   * Six holders for the clicked views, needed only so unbind can reach them again.
   */
  private View btCancelView;
  private View btSearchView;
  private View btSureView;
  private View ivCloseView;
  private View cbCheckView;
  private View ivKeybordView;

  public SelectGoodsDialog_ViewBinding(SelectGoodsDialog target) {
    // Searches the decor view of the dialog's window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or wrongly typed view, leaving earlier
   * fields set and later ones null.
   */
  public SelectGoodsDialog_ViewBinding(final SelectGoodsDialog target, View source) {
    this.target = target;

    target.rv_goods_type = Utils.findRequiredViewAsType(source, R.id.rv_goods_type, "field 'rv_goods_type'", RecyclerView.class);
    // recycleView must be an RBCallbkRecyclerView; a plain RecyclerView at this id makes the
    // lookup throw.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RBCallbkRecyclerView.class);
    // Only the two lists and the input field get no listener; the other six bound views are also
    // clickable below.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.iv_keybord = Utils.findRequiredViewAsType(source, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search'", Button.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    View view;
    // The id is looked up a second time with only the method in the error text, so a missing view
    // here is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    // The debouncing listener drops taps until its posted re-enable runs, so a fast double tap on
    // cancel reaches onViewClicked once; the handler branches on the tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    btSearchView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A check box toggles before its click listener runs, so onViewClicked sees cb_check's new
    // checked state.
    view = Utils.findRequiredView(source, R.id.cb_check, "method 'onViewClicked'");
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keybord, "method 'onViewClicked'");
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsDialog target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; the order carries no meaning.
    target.rv_goods_type = null;
    target.recycleView = null;
    target.etInputContent = null;
    target.iv_keybord = null;
    target.bt_search = null;
    target.cb_check = null;
    target.btCancel = null;
    target.btSure = null;
    target.ivClose = null;

    // Detaching each listener removes the view's link back to the dialog captured inside the
    // anonymous listener.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
  }
}
