package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of PostponeTimeCardDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class PostponeTimeCardDialog_ViewBinding implements Unbinder {
  private PostponeTimeCardDialog target;

  private View ivCloseView;
  private View btCancelView;
  private View btChooceView;
  private View btConfirmView;
  private View ivCalendarStartView;
  private View ivKeybordView;
  private View ivDeleteView;

  public PostponeTimeCardDialog_ViewBinding(PostponeTimeCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostponeTimeCardDialog_ViewBinding(final PostponeTimeCardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_chooce, "method 'onViewClicked'");
    btChooceView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    ivCalendarStartView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostponeTimeCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btChooceView.setOnClickListener(null);
    btChooceView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
