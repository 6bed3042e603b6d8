/*
 * Connects a MemberSearchFragment to its inflated layout. The constructor looks up one input
 * field, eight clickable buttons and one container by id, and stores each in a field of the
 * fragment. Each button is also kept in a private field here and given a debouncing listener that
 * calls the fragment's single onViewClicked. unbind may run once: it nulls the fragment's fields,
 * removes the button listeners and drops the kept buttons.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MemberSearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind nulls this field, and a second unbind detects that
   * null and throws.
   */
  private MemberSearchFragment target;

  /**
   * These fields hold the eight buttons that got listeners. unbind needs them to detach those
   * listeners.
   */
  private View view2131296468;

  private View view2131296439;

  private View view2131296517;

  private View view2131296440;

  private View view2131296513;

  private View view2131296527;

  private View view2131296401;

  private View view2131296443;

  /**
   * A view missing under source, or one of the wrong widget class, makes the lookup throw. In that
   * case the constructor aborts, and any fields assigned before the failure stay set.
   */
  public MemberSearchFragment_ViewBinding(final MemberSearchFragment target, View source) {
    this.target = target;

    View view;
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    view2131296468 = view;
    // Rapid repeat taps on a button collapse into a single onViewClicked call. All eight buttons
    // share that method, which must branch on the View it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_member_face_swiping, "field 'bt_member_face_swiping' and method 'onViewClicked'");
    target.bt_member_face_swiping = Utils.castView(view, R.id.bt_member_face_swiping, "field 'bt_member_face_swiping'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_turn_member_consume, "field 'bt_turn_member_consume' and method 'onViewClicked'");
    target.bt_turn_member_consume = Utils.castView(view, R.id.bt_turn_member_consume, "field 'bt_turn_member_consume'", Button.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_member_info, "field 'bt_member_info' and method 'onViewClicked'");
    target.bt_member_info = Utils.castView(view, R.id.bt_member_info, "field 'bt_member_info'", Button.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_time_card_info, "field 'bt_time_card_info' and method 'onViewClicked'");
    target.bt_time_card_info = Utils.castView(view, R.id.bt_time_card_info, "field 'bt_time_card_info'", Button.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_vice_card_bind, "field 'bt_vice_card_bind' and method 'onViewClicked'");
    target.bt_vice_card_bind = Utils.castView(view, R.id.bt_vice_card_bind, "field 'bt_vice_card_bind'", Button.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consume_detail, "field 'bt_consume_detail' and method 'onViewClicked'");
    target.bt_consume_detail = Utils.castView(view, R.id.bt_consume_detail, "field 'bt_consume_detail'", Button.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more_info, "field 'bt_more_info' and method 'onViewClicked'");
    target.bt_more_info = Utils.castView(view, R.id.bt_more_info, "field 'bt_more_info'", Button.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_container is only looked up and cast. No listener is attached, and this class does not
    // keep it.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MemberSearchFragment target = this.target;
    // Calling unbind twice throws IllegalStateException. The field is cleared before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_content = null;
    target.bt_query = null;
    target.bt_member_face_swiping = null;
    target.bt_turn_member_consume = null;
    target.bt_member_info = null;
    target.bt_time_card_info = null;
    target.bt_vice_card_bind = null;
    target.bt_consume_detail = null;
    target.bt_more_info = null;
    target.fl_container = null;

    // The listeners capture the fragment, so each is removed before its button reference is
    // dropped. That leaves the buttons without any link back to the fragment.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
