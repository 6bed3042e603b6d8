/*
 * Connects TakeOutOrderFragment to its inflated layout. The constructor finds each required view
 * by id, casts it to the declared widget type and assigns it to the fragment's field. It also
 * attaches click listeners to eleven views, all routed to the fragment's single
 * onViewClicked(View). Those eleven are the seven rl_ rows, the bt_printe and bt_query buttons and
 * the two calendar icons, so onViewClicked must branch on the view id. unbind undoes the
 * constructor once; a second call throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class TakeOutOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats a null value as a repeated call.
     */
    private TakeOutOrderFragment target;

    /**
     * Each clickable view is kept here so unbind can detach its listener; the two calendar icons
     * exist only in these fields, not on the fragment.
     */
    private View rlAllClick;
    private View rlNewClick;
    private View rlAcceptedClick;
    private View rlCancelClick;
    private View rlRetreatClick;
    private View rlUrgeClick;
    private View rlFinishClick;
    private View btPrinteClick;
    private View btQueryClick;
    private View ivCalendarStartClick;
    private View ivCalendarEndClick;

    /**
     * Lookups run in order, and the first missing or mistyped view throws, leaving the fields
     * assigned before it already set on target. The description strings feed only that error
     * message. target is final so the anonymous listeners can reference it.
     */
    public TakeOutOrderFragment_ViewBinding(final TakeOutOrderFragment target, View source) {
        this.target = target;

        // Both lists are only looked up here; nothing here sets their adapters or data.
        target.rv_pt_takeway = Utils.findRequiredViewAsType(source, R.id.rv_pt_takeway, "field 'rv_pt_takeway'", RecyclerView.class);
        target.rv_takeway_order = Utils.findRequiredViewAsType(source, R.id.rv_takeway_order, "field 'rv_takeway_order'", RecyclerView.class);

        // For each clickable row, one findRequiredView result serves both roles: castView stores
        // it as a RelativeLayout field, and the same View gets the listener and is kept for
        // unbind.
        View rlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'onViewClicked'");
        target.rl_all = Utils.castView(rlAll, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        rlAllClick = rlAll;
        // DebouncingOnClickListener suppresses repeat clicks that arrive before it re-enables
        // itself, then passes the clicked view to doClick, which hands it to the shared handler.
        rlAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same pattern as rl_all, repeated for each of the other six rows; each forwards to the
        // same onViewClicked.
        View rlNew = Utils.findRequiredView(source, R.id.rl_new, "field 'rl_new' and method 'onViewClicked'");
        target.rl_new = Utils.castView(rlNew, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
        rlNewClick = rlNew;
        rlNew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View rlAccepted = Utils.findRequiredView(source, R.id.rl_accepted, "field 'rl_accepted' and method 'onViewClicked'");
        target.rl_accepted = Utils.castView(rlAccepted, R.id.rl_accepted, "field 'rl_accepted'", RelativeLayout.class);
        rlAcceptedClick = rlAccepted;
        rlAccepted.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View rlCancel = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'onViewClicked'");
        target.rl_cancel = Utils.castView(rlCancel, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
        rlCancelClick = rlCancel;
        rlCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View rlRetreat = Utils.findRequiredView(source, R.id.rl_retreat, "field 'rl_retreat' and method 'onViewClicked'");
        target.rl_retreat = Utils.castView(rlRetreat, R.id.rl_retreat, "field 'rl_retreat'", RelativeLayout.class);
        rlRetreatClick = rlRetreat;
        rlRetreat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View rlUrge = Utils.findRequiredView(source, R.id.rl_urge, "field 'rl_urge' and method 'onViewClicked'");
        target.rl_urge = Utils.castView(rlUrge, R.id.rl_urge, "field 'rl_urge'", RelativeLayout.class);
        rlUrgeClick = rlUrge;
        rlUrge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View rlFinish = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onViewClicked'");
        target.rl_finish = Utils.castView(rlFinish, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        rlFinishClick = rlFinish;
        rlFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These text views get no listener here; of this group of views, only the rl_ views above
        // are clickable.
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
        target.tv_accepted = Utils.findRequiredViewAsType(source, R.id.tv_accepted, "field 'tv_accepted'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_retreat = Utils.findRequiredViewAsType(source, R.id.tv_retreat, "field 'tv_retreat'", TextView.class);
        target.tv_urge = Utils.findRequiredViewAsType(source, R.id.tv_urge, "field 'tv_urge'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        target.tv_str_all = Utils.findRequiredViewAsType(source, R.id.tv_str_all, "field 'tv_str_all'", TextView.class);
        target.tv_str_new = Utils.findRequiredViewAsType(source, R.id.tv_str_new, "field 'tv_str_new'", TextView.class);
        target.tv_str_accepted = Utils.findRequiredViewAsType(source, R.id.tv_str_accepted, "field 'tv_str_accepted'", TextView.class);
        target.tv_str_cancel = Utils.findRequiredViewAsType(source, R.id.tv_str_cancel, "field 'tv_str_cancel'", TextView.class);
        target.tv_str_retreat = Utils.findRequiredViewAsType(source, R.id.tv_str_retreat, "field 'tv_str_retreat'", TextView.class);
        target.tv_str_urge = Utils.findRequiredViewAsType(source, R.id.tv_str_urge, "field 'tv_str_urge'", TextView.class);
        target.tv_str_finish = Utils.findRequiredViewAsType(source, R.id.tv_str_finish, "field 'tv_str_finish'", TextView.class);
        // Order detail views are bound as plain fields; nothing here fills them.
        target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_order_flow = Utils.findRequiredViewAsType(source, R.id.tv_order_flow, "field 'tv_order_flow'", TextView.class);
        // ry_product_list is a third RecyclerView, typed like the two lists at the top.
        target.ry_product_list = Utils.findRequiredViewAsType(source, R.id.ry_product_list, "field 'ry_product_list'", RecyclerView.class);
        target.tv_meal_money = Utils.findRequiredViewAsType(source, R.id.tv_meal_money, "field 'tv_meal_money'", TextView.class);
        target.tv_dispatching_money = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_money, "field 'tv_dispatching_money'", TextView.class);
        target.tv_pt_discounts_money = Utils.findRequiredViewAsType(source, R.id.tv_pt_discounts_money, "field 'tv_pt_discounts_money'", TextView.class);
        target.tv_dp_discounts_money = Utils.findRequiredViewAsType(source, R.id.tv_dp_discounts_money, "field 'tv_dp_discounts_money'", TextView.class);
        target.tv_practical_money = Utils.findRequiredViewAsType(source, R.id.tv_practical_money, "field 'tv_practical_money'", TextView.class);
        target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
        target.tv_memo_info = Utils.findRequiredViewAsType(source, R.id.tv_memo_info, "field 'tv_memo_info'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_actual_payment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);

        // The print button is both a field and a click target, handled like the rows.
        View btPrinte = Utils.findRequiredView(source, R.id.bt_printe, "field 'bt_printe' and method 'onViewClicked'");
        target.bt_printe = Utils.castView(btPrinte, R.id.bt_printe, "field 'bt_printe'", Button.class);
        btPrinteClick = btPrinte;
        btPrinte.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three switches receive no listener from this binding, so any change handling has to
        // be registered elsewhere.
        target.sw_auto_accept = Utils.findRequiredViewAsType(source, R.id.sw_auto_accept, "field 'sw_auto_accept'", Switch.class);
        target.sw_auto_printe = Utils.findRequiredViewAsType(source, R.id.sw_auto_printe, "field 'sw_auto_printe'", Switch.class);
        target.sw_shoop_status = Utils.findRequiredViewAsType(source, R.id.sw_shoop_status, "field 'sw_shoop_status'", Switch.class);

        // The two date fields and ll_date are bound as fields only, without listeners.
        target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
        target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);

        // The query button follows the same field-plus-listener pattern as the rows.
        View btQuery = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
        target.bt_query = Utils.castView(btQuery, R.id.bt_query, "field 'bt_query'", Button.class);
        btQueryClick = btQuery;
        btQuery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The calendar icons are found with findRequiredView alone, since there is no fragment
        // field to cast into; the error text therefore names only the method.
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

    /**
     * Runs at most once after the constructor and leaves neither the fragment nor this object
     * holding views.
     */
    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated call throw
        // IllegalStateException rather than clear everything twice.
        TakeOutOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is set back to null so the fragment keeps no
        // reference to the destroyed view tree; a field added to the constructor needs a matching
        // line here.
        target.rv_pt_takeway = null;
        target.rv_takeway_order = null;
        target.rl_all = null;
        target.rl_new = null;
        target.rl_accepted = null;
        target.rl_cancel = null;
        target.rl_retreat = null;
        target.rl_urge = null;
        target.rl_finish = null;
        target.tv_all = null;
        target.tv_new = null;
        target.tv_accepted = null;
        target.tv_cancel = null;
        target.tv_retreat = null;
        target.tv_urge = null;
        target.tv_finish = null;
        target.tv_str_all = null;
        target.tv_str_new = null;
        target.tv_str_accepted = null;
        target.tv_str_cancel = null;
        target.tv_str_retreat = null;
        target.tv_str_urge = null;
        target.tv_str_finish = null;
        target.tv_order_title = null;
        target.tv_order_time = null;
        target.tv_order_flow = null;
        target.ry_product_list = null;
        target.tv_meal_money = null;
        target.tv_dispatching_money = null;
        target.tv_pt_discounts_money = null;
        target.tv_dp_discounts_money = null;
        target.tv_practical_money = null;
        target.tv_pay_way = null;
        target.tv_memo_info = null;
        target.tv_address = null;
        target.tv_actual_payment = null;
        target.tv_user_name = null;
        target.bt_printe = null;
        target.sw_auto_accept = null;
        target.sw_auto_printe = null;
        target.sw_shoop_status = null;
        target.et_sell_start_time = null;
        target.et_sell_end_time = null;
        target.ll_date = null;
        target.bt_query = null;

        // Listeners are detached because each anonymous listener holds target, and the view fields
        // are then nulled so this binding holds no views either. These eleven pairs mirror the
        // eleven listeners set in the constructor.
        rlAllClick.setOnClickListener(null);
        rlAllClick = null;
        rlNewClick.setOnClickListener(null);
        rlNewClick = null;
        rlAcceptedClick.setOnClickListener(null);
        rlAcceptedClick = null;
        rlCancelClick.setOnClickListener(null);
        rlCancelClick = null;
        rlRetreatClick.setOnClickListener(null);
        rlRetreatClick = null;
        rlUrgeClick.setOnClickListener(null);
        rlUrgeClick = null;
        rlFinishClick.setOnClickListener(null);
        rlFinishClick = null;
        btPrinteClick.setOnClickListener(null);
        btPrinteClick = null;
        btQueryClick.setOnClickListener(null);
        btQueryClick = null;
        ivCalendarStartClick.setOnClickListener(null);
        ivCalendarStartClick = null;
        ivCalendarEndClick.setOnClickListener(null);
        ivCalendarEndClick = null;
    }
}
