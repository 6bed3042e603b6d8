/*
 * Binds eleven views of the dialog from a given root view: a close icon, a selectable URL text
 * with its arrow, connect, save and cancel buttons, a status text, an editable URL with a clear
 * icon, a wait text and a tips text. Six of them also get a click listener that forwards to the
 * dialog's single onViewClicked. The constructor must run once the dialog's layout exists. unbind
 * clears the eleven fields and the six listeners, and a second call throws.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SetUrlDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class SetUrlDialog_ViewBinding implements Unbinder {
  /**
   * The dialog receiving the views; null after unbind.
   */
  private SetUrlDialog target;

  /**
   * One field per clickable view, holding the view the listener was set on, so that unbind can
   * remove it.
   */
  private View ivCloseView;
  private View tvSelectUrlView;
  private View btConnectView;
  private View ivClearView;
  private View btSaveView;
  private View btCancelView;

  public SetUrlDialog_ViewBinding(SetUrlDialog target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SetUrlDialog_ViewBinding(final SetUrlDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSelectUrl = Utils.findRequiredViewAsType(source, R.id.tv_select_url, "field 'tvSelectUrl'", TextView.class);
    // ivArrow, tvStatusText, etWaitUrl, tvWait and tvTips get fields but no listener, so taps on
    // them are not routed to onViewClicked.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.btConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'btConnect'", Button.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
    target.etWaitUrl = Utils.findRequiredViewAsType(source, R.id.et_wait_url, "field 'etWaitUrl'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    // Each clickable is fetched again untyped; it is the same view the typed field already holds.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener drops a click that comes before the previous one's re-enable post,
    // so connect or save cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_url is a TextView yet takes clicks like the buttons; onViewClicked receives it as
    // a plain View.
    view = Utils.findRequiredView(source, R.id.tv_select_url, "method 'onViewClicked'");
    tvSelectUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Connect, clear, save and cancel all end in the same onViewClicked, which must switch on the
    // id.
    view = Utils.findRequiredView(source, R.id.bt_connect, "method 'onViewClicked'");
    btConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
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
  }

  @Override
  public void unbind() {
    SetUrlDialog target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven dialog fields are cleared, including those that never had a listener.
    target.ivClose = null;
    target.tvSelectUrl = null;
    target.ivArrow = null;
    target.btConnect = null;
    target.tvStatusText = null;
    target.etWaitUrl = null;
    target.ivClear = null;
    target.tvWait = null;
    target.btSave = null;
    target.btCancel = null;
    target.tvTips = null;

    // Removing each listener drops the captured dialog reference held by the views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSelectUrlView.setOnClickListener(null);
    tvSelectUrlView = null;
    btConnectView.setOnClickListener(null);
    btConnectView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
