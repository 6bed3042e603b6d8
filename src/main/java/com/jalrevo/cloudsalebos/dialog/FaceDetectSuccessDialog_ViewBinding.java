/*
 * Connects FaceDetectSuccessDialog to its layout through ButterKnife's Unbinder contract. The
 * constructor stores thirteen required views into the dialog's fields and registers debouncing
 * listeners on five of them: close, confirm, collect-again, hand-input and cancel. All five
 * forward to the dialog's onViewClicked. unbind clears both sets of references and may run only
 * once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of FaceDetectSuccessDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class FaceDetectSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Dialog receiving the views and clicks. unbind nulls it, which is what makes a second unbind
   * throw.
   */
  private FaceDetectSuccessDialog target;

  /**
   * These fields keep the five clickable views apart from the dialog's fields, so unbind can
   * detach their listeners after the dialog's references are nulled.
   */
  private View ivCloseView;
  private View btConfirmView;
  private View btCollectAgainView;
  private View btHandInputView;
  private View btCancelView;

  /**
   * Searches the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public FaceDetectSuccessDialog_ViewBinding(FaceDetectSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any of the thirteen ids missing from the layout, or of the wrong view class, makes Utils throw
   * IllegalStateException naming the quoted field.
   */
  public FaceDetectSuccessDialog_ViewBinding(final FaceDetectSuccessDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // ivFace and the seven text views below are bound as fields only. No listener is set on them,
    // so they are display targets for the dialog.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // The four buttons are bound here as typed fields and fetched again below as plain Views for
    // their listeners. Both lookups yield the same objects.
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.btCollectAgain = Utils.findRequiredViewAsType(source, R.id.bt_collect_again, "field 'btCollectAgain'", Button.class);
    target.btHandInput = Utils.findRequiredViewAsType(source, R.id.bt_hand_input, "field 'btHandInput'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    // One local is reused for each registration and copied into its own field before the next
    // lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener drops a click that follows another too quickly. Its captured target
    // keeps the dialog reachable from the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five controls share onViewClicked, which must branch on p0.getId() to separate
        // confirm, collect-again, hand-input, cancel and close.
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
    view = Utils.findRequiredView(source, R.id.bt_collect_again, "method 'onViewClicked'");
    btCollectAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hand_input, "method 'onViewClicked'");
    btHandInputView = view;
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
    FaceDetectSuccessDialog target = this.target;
    // Only the first call passes this guard, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the dialog's view fields are all null, so the dialog must not use them once
    // unbound.
    target.ivClose = null;
    target.ivFace = null;
    target.tvNo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvAmt = null;
    target.tvPoint = null;
    target.tvChange = null;
    target.btConfirm = null;
    target.btCollectAgain = null;
    target.btHandInput = null;
    target.btCancel = null;

    // Removing each listener drops the view's link to the dialog through the anonymous class. Each
    // private field is then cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCollectAgainView.setOnClickListener(null);
    btCollectAgainView = null;
    btHandInputView.setOnClickListener(null);
    btHandInputView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
