/*
 * Looks up each view StoreMsgFragment needs in the inflated layout and stores it in the fragment's
 * fields. Clicks on six views (the message-type text, the query, all-message and unread-message
 * buttons, and both calendar icons) go to the fragment's single onViewClicked(View), which has to
 * tell them apart by view id. The constructor does every lookup at once, so the fragment can use
 * its fields right after binding. unbind reverses this by clearing every field and listener, and
 * it can run only once per instance.
 */
package com.jalrevo.cloudsalebos.fragment;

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
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public class StoreMsgFragment_ViewBinding implements Unbinder {
    /**
     * Set only until unbind runs; a null value tells unbind that the bindings were already
     * cleared.
     */
    private StoreMsgFragment target;

    /**
     * Views that got click listeners, kept so unbind can remove those listeners; for the two
     * calendar icons these are the only references, since the fragment has no field for them.
     */
    private View tvMsgTypeClick;
    private View btQueryClick;
    private View btAllMsgClick;
    private View btUnreadMsgClick;
    private View ivCalendarStartClick;
    private View ivCalendarEndClick;

    /**
     * Each lookup throws if the id is absent from source or, for the typed variants, if the view
     * has another class; the quoted string only names the field or method in that error message.
     * target is final because the anonymous listeners capture it.
     */
    public StoreMsgFragment_ViewBinding(final StoreMsgFragment target, View source) {
        this.target = target;

        target.rv_all_msg = Utils.findRequiredViewAsType(source, R.id.rv_all_msg, "field 'rv_all_msg'", RBCallbkRecyclerView.class);
        target.rv_unread_msg = Utils.findRequiredViewAsType(source, R.id.rv_unread_msg, "field 'rv_unread_msg'", RBCallbkRecyclerView.class);
        target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
        target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
        target.et_store_name = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'et_store_name'", EditText.class);
        target.et_msg_content = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'et_msg_content'", EditText.class);
        // One view both fills tv_msg_type and receives a listener, so it is found once and then
        // cast, not looked up twice.
        View view = Utils.findRequiredView(source, R.id.tv_msg_type, "field 'tv_msg_type' and method 'onViewClicked'");
        target.tv_msg_type = Utils.castView(view, R.id.tv_msg_type, "field 'tv_msg_type'", TextView.class);
        tvMsgTypeClick = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself,
        // then forwards the clicked view through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_operate_type = Utils.findRequiredViewAsType(source, R.id.iv_operate_type, "field 'iv_operate_type'", ImageView.class);

        View view2 = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
        target.bt_query = Utils.castView(view2, R.id.bt_query, "field 'bt_query'", Button.class);
        btQueryClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.bt_all_msg, "field 'bt_all_msg' and method 'onViewClicked'");
        target.bt_all_msg = Utils.castView(view3, R.id.bt_all_msg, "field 'bt_all_msg'", Button.class);
        btAllMsgClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.bt_unread_msg, "field 'bt_unread_msg' and method 'onViewClicked'");
        target.bt_unread_msg = Utils.castView(view4, R.id.bt_unread_msg, "field 'bt_unread_msg'", Button.class);
        btUnreadMsgClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
        target.tv_msg_type_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_content, "field 'tv_msg_type_content'", TextView.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
        target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", TextView.class);
        target.ll_msg_type = Utils.findRequiredViewAsType(source, R.id.ll_msg_type, "field 'll_msg_type'", LinearLayout.class);

        // The start and end calendar icons only carry listeners and have no fragment field, which
        // is why the error text names just the method.
        ivCalendarStartClick = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
        ivCalendarStartClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        ivCalendarEndClick = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
        ivCalendarEndClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else means a second call sees null and throws
        // instead of running again.
        StoreMsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment holds no view references between view destruction and
        // any later rebind.
        target.rv_all_msg = null;
        target.rv_unread_msg = null;
        target.et_sell_start_time = null;
        target.et_sell_end_time = null;
        target.et_store_name = null;
        target.et_msg_content = null;
        target.tv_msg_type = null;
        target.iv_operate_type = null;
        target.bt_query = null;
        target.bt_all_msg = null;
        target.bt_unread_msg = null;
        target.tv_msg_title = null;
        target.tv_msg_type_content = null;
        target.tv_store_name = null;
        target.tv_msg_time = null;
        target.tv_msg_content = null;
        target.ll_msg_type = null;
        // Listeners are removed because each anonymous listener captures target; left attached,
        // the detached views would keep the fragment reachable.
        tvMsgTypeClick.setOnClickListener(null);
        tvMsgTypeClick = null;
        btQueryClick.setOnClickListener(null);
        btQueryClick = null;
        btAllMsgClick.setOnClickListener(null);
        btAllMsgClick = null;
        btUnreadMsgClick.setOnClickListener(null);
        btUnreadMsgClick = null;
        ivCalendarStartClick.setOnClickListener(null);
        ivCalendarStartClick = null;
        ivCalendarEndClick.setOnClickListener(null);
        ivCalendarEndClick = null;
    }
}
