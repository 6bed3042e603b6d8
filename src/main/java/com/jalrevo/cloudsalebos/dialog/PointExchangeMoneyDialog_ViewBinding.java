/*
 * Binds PointExchangeMoneyDialog's member labels, two input fields, their delete icons, member
 * panel, close icon and pad buttons into the dialog's fields. It then sends clicks from the close
 * icon, both delete icons, each pad key and the confirm and cancel buttons to the dialog's single
 * onViewClicked(View). Every field lookup happens before any listener is attached, and a missing
 * id or wrong type makes the constructor throw. Views that are both fields and click targets are
 * looked up twice, once typed for the field and once as a plain View for the listener. unbind()
 * reverses both halves and may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of PointExchangeMoneyDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class PointExchangeMoneyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; null after unbind(), which is how a repeated call is caught.
   */
  private PointExchangeMoneyDialog target;

  /**
   * One entry per clickable id, holding the plain View that got a listener; unbind() needs these
   * because the dialog's own fields are nulled first.
   */
  private View ivCloseView;
  private View ivDelete3View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt0View;
  private View btPointView;
  private View bt00View;
  private View btBackView;
  private View ivDelete2View;
  private View btSureView;
  private View btCancelView;

  /**
   * Searches the dialog window's decor view, so it must run after the content view is set; until
   * then the required lookups fail.
   */
  public PointExchangeMoneyDialog_ViewBinding(PointExchangeMoneyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointExchangeMoneyDialog_ViewBinding(final PointExchangeMoneyDialog target, View source) {
    this.target = target;

    // The member number and name labels must be TextViews; a layout declaring either id as another
    // type makes this throw instead of binding the wrong view.
    target.tvVipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tvVipno'", TextView.class);
    target.tvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tvVipname'", TextView.class);
    // Both EditText fields are ready before any listener exists, so onViewClicked can read them
    // from the first click.
    target.etTakePoint = Utils.findRequiredViewAsType(source, R.id.et_take_point, "field 'etTakePoint'", EditText.class);
    target.ivDelete3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_3, "field 'ivDelete3'", ImageView.class);
    target.etExchangeMoney = Utils.findRequiredViewAsType(source, R.id.et_exchange_money, "field 'etExchangeMoney'", EditText.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete_2, "field 'ivDelete2'", ImageView.class);
    // btCancel is stored in a field here and gets its listener last of all, at the end of the
    // constructor; both refer to the view with id bt_cancel.
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    // Each pad key is bound as a Button field here and also as a click target below, so the dialog
    // holds each key as a Button while its clicks still go through onViewClicked.
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt_1, "field 'bt1'", Button.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt2'", Button.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt_3, "field 'bt3'", Button.class);
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt_4, "field 'bt4'", Button.class);
    target.bt5 = Utils.findRequiredViewAsType(source, R.id.bt_5, "field 'bt5'", Button.class);
    target.bt6 = Utils.findRequiredViewAsType(source, R.id.bt_6, "field 'bt6'", Button.class);
    target.bt7 = Utils.findRequiredViewAsType(source, R.id.bt_7, "field 'bt7'", Button.class);
    target.bt8 = Utils.findRequiredViewAsType(source, R.id.bt_8, "field 'bt8'", Button.class);
    target.bt9 = Utils.findRequiredViewAsType(source, R.id.bt_9, "field 'bt9'", Button.class);
    target.btPoint = Utils.findRequiredViewAsType(source, R.id.bt_point, "field 'btPoint'", Button.class);
    target.bt0 = Utils.findRequiredViewAsType(source, R.id.bt_0, "field 'bt0'", Button.class);
    target.bt00 = Utils.findRequiredViewAsType(source, R.id.bt_00, "field 'bt00'", Button.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    // llMemberInfo is a field only and gets no listener.
    target.llMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'llMemberInfo'", LinearLayout.class);
    // ivClose is bound as a field here and looked up again by the next lookup to attach its
    // listener.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Holds each clickable view until it is stored in the matching private field.
    View view;
    // A plain View is enough to attach a listener, so this second lookup does no type check; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // Every listener here forwards to the one onViewClicked(View), which must branch on the view's
    // id. The debounce state is shared by all DebouncingOnClickListener instances, so a click on
    // one key blocks any other debounced click until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Registration order has no effect, because each view keeps its own listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_3, "method 'onViewClicked'");
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys bt_1 to bt_9 each get a separate listener object; adding or removing a key means a
    // typed lookup above, a lookup here, a private field and lines in unbind().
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
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_00 has its own id, distinct from bt_0, so onViewClicked can tell the double-zero key from
    // the single zero.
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
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "method 'onViewClicked'");
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm and cancel are attached last; if either lookup throws, the listeners above are
    // already attached.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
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

  /**
   * Undoes the constructor in two passes: the dialog's 23 fields are nulled, then each of the 18
   * listener views has its listener removed and its reference dropped.
   */
  @Override
  public void unbind() {
    PointExchangeMoneyDialog target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's own view fields are null; code in the dialog that reads them after
    // unbind() must expect that.
    target.tvVipno = null;
    target.tvVipname = null;
    target.etTakePoint = null;
    target.ivDelete3 = null;
    target.etExchangeMoney = null;
    target.ivDelete2 = null;
    target.btCancel = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btPoint = null;
    target.bt0 = null;
    target.bt00 = null;
    target.btBack = null;
    target.btSure = null;
    target.llMemberInfo = null;
    target.ivClose = null;

    // Removing the listener matters because each anonymous listener captures the dialog; dropping
    // only this field would leave the view holding it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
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
    bt0View.setOnClickListener(null);
    bt0View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    // These views were already cleared from the dialog's fields above; only this binder's
    // references remain to drop.
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
