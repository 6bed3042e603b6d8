/*
 * Connects a MemberSelectMoreDialog to its views. Ten fields are filled from source, and five of
 * those views (search, status icon, sure, cancel and close) also forward their taps to
 * target.onViewClicked. The one-argument constructor binds against the dialog's window decor view,
 * which needs the layout already set. unbind releases fields and listeners once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MemberSelectMoreDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class MemberSelectMoreDialog_ViewBinding implements Unbinder {
  private MemberSelectMoreDialog target;

  /**
   * Kept for the five clickable views only, so unbind can take their listeners off after the
   * dialog's fields are null.
   */
  private View btSearchMemberView;
  private View ivStatusView;
  private View btSureView;
  private View btCancelView;
  private View ivCloseView;

  public MemberSelectMoreDialog_ViewBinding(MemberSelectMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberSelectMoreDialog_ViewBinding(final MemberSelectMoreDialog target, View source) {
    this.target = target;

    // Fields are bound first and throw IllegalStateException on a missing id or wrong view class.
    // rlTop, rvMember, etSearch, llSearchMember and tvStatus get no listener.
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btSearchMember = Utils.findRequiredViewAsType(source, R.id.bt_search_member, "field 'btSearchMember'", Button.class);
    target.llSearchMember = Utils.findRequiredViewAsType(source, R.id.ll_search_member, "field 'llSearchMember'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    View view;
    // The same ids are looked up a second time for the listeners; each lookup returns the view
    // that the matching field already holds, so listener and field agree.
    view = Utils.findRequiredView(source, R.id.bt_search_member, "method 'onViewClicked'");
    btSearchMemberView = view;
    // Each debounced listener hands the tapped view to onViewClicked, which has to tell the five
    // apart by id. A second tap that arrives before the debouncer re-enables is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "method 'onViewClicked'");
    ivStatusView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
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
    MemberSelectMoreDialog target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.btSure = null;
    target.rlTop = null;
    target.rvMember = null;
    target.etSearch = null;
    target.btSearchMember = null;
    target.llSearchMember = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.ivClose = null;

    // Only the five kept views lose their listeners; the other bound views never had one from this
    // binding.
    btSearchMemberView.setOnClickListener(null);
    btSearchMemberView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
