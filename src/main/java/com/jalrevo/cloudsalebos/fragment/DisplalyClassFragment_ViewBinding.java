/*
 * Binds the fragment's annotated fields to views found by id in the inflated layout, and connects
 * clickable views to the fragment's onViewClicked. Each clickable view is also kept in its own
 * field so its listener can be removed later. unbind reverses all of this. It nulls the fragment's
 * fields and then the listeners and their stored views, and it is valid only once per binding.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class DisplalyClassFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses the null value to detect a second call.
     */
    private DisplalyClassFragment target;

    /**
     * Each of these ten fields holds a clickable view so unbind can clear its listener; views
     * without a listener are not stored.
     */
    private View view2131296450;
    private View view2131296449;
    private View view2131297358;
    private View view2131297269;
    private View view2131297270;
    private View view2131297238;
    private View view2131296479;
    private View view2131296478;
    private View view2131297274;
    private View view2131297273;

    /**
     * Must run on the UI thread. Each lookup fails with an IllegalStateException naming the field
     * when the id is missing from `source` or has the wrong view type.
     */
    @UiThread
    public DisplalyClassFragment_ViewBinding(final DisplalyClassFragment target, View source) {
        this.target = target;

        // Reused temporary for each clickable view between its lookup, cast and listener setup.
        View view;
        // Views that are only read, not clicked, use a single typed lookup and get no listener.
        target.btOpenUsbRushCard = Utils.findRequiredViewAsType(source, R.id.bt_open_usb_rush_card, "field 'btOpenUsbRushCard'", Button.class);
        // The description string names both the field and onViewClicked, so a failed lookup shows
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.bt_open_nks_card, "field 'bt_open_nks_card' and method 'onViewClicked'");
        target.bt_open_nks_card = Utils.castView(view, R.id.bt_open_nks_card, "field 'bt_open_nks_card'", Button.class);
        view2131296450 = view;
        // The debouncing listener drops a rapid repeat click before calling onViewClicked with the
        // clicked view. onViewClicked then tells sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_open_mh_card, "field 'bt_open_mh_card' and method 'onViewClicked'");
        target.bt_open_mh_card = Utils.castView(view, R.id.bt_open_mh_card, "field 'bt_open_mh_card'", Button.class);
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_usb_rush_card, "field 'llOpenUsbRushCard' and method 'onViewClicked'");
        target.llOpenUsbRushCard = Utils.castView(view, R.id.ll_open_usb_rush_card, "field 'llOpenUsbRushCard'", LinearLayout.class);
        view2131297358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_commu_scale_container, "field 'll_commu_scale_container' and method 'onViewClicked'");
        target.ll_commu_scale_container = Utils.castView(view, R.id.ll_commu_scale_container, "field 'll_commu_scale_container'", LinearLayout.class);
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_baud = Utils.findRequiredViewAsType(source, R.id.tv_baud, "field 'tv_baud'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_commu_scale_port_container, "field 'll_commu_scale_port_container' and method 'onViewClicked'");
        target.ll_commu_scale_port_container = Utils.castView(view, R.id.ll_commu_scale_port_container, "field 'll_commu_scale_port_container'", LinearLayout.class);
        view2131297270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_commu_scale_port = Utils.findRequiredViewAsType(source, R.id.tv_commu_scale_port, "field 'tv_commu_scale_port'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_baud_container, "field 'll_baud_container' and method 'onViewClicked'");
        target.ll_baud_container = Utils.castView(view, R.id.ll_baud_container, "field 'll_baud_container'", LinearLayout.class);
        view2131297238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
        target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The return button gets the same forwarding listener, even though onViewClicked handles
        // no case for its id.
        view = Utils.findRequiredView(source, R.id.bt_return_collection, "field 'bt_return_collection' and method 'onViewClicked'");
        target.bt_return_collection = Utils.castView(view, R.id.bt_return_collection, "field 'bt_return_collection'", Button.class);
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_consumerPort, "field 'll_consumerPort' and method 'onViewClicked'");
        target.ll_consumerPort = Utils.castView(view, R.id.ll_consumerPort, "field 'll_consumerPort'", LinearLayout.class);
        view2131297274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_consumerPort = Utils.findRequiredViewAsType(source, R.id.tv_consumerPort, "field 'tv_consumerPort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_consumerBaud, "field 'll_consumerBaud' and method 'onViewClicked'");
        target.ll_consumerBaud = Utils.castView(view, R.id.ll_consumerBaud, "field 'll_consumerBaud'", LinearLayout.class);
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_consumerBaud = Utils.findRequiredViewAsType(source, R.id.tv_consumerBaud, "field 'tv_consumerBaud'", TextView.class);
    }

    /**
     * Subclasses that override this must call super so the fields and listeners are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        DisplalyClassFragment target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails the check above.
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be released while the fragment
        // itself lives on.
        target.btOpenUsbRushCard = null;
        target.bt_open_nks_card = null;
        target.bt_open_mh_card = null;
        target.llOpenUsbRushCard = null;
        target.ll_commu_scale_container = null;
        target.tv_type = null;
        target.tv_baud = null;
        target.ll_commu_scale_port_container = null;
        target.tv_commu_scale_port = null;
        target.ll_baud_container = null;
        target.bt_save = null;
        target.bt_return_collection = null;
        target.ll_consumerPort = null;
        target.tv_consumerPort = null;
        target.ll_consumerBaud = null;
        target.tv_consumerBaud = null;

        // Each stored view has its click listener removed and its reference dropped, so the
        // listener no longer holds on to the fragment.
        view2131296450.setOnClickListener(null);
        view2131296450 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131297358.setOnClickListener(null);
        view2131297358 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297270.setOnClickListener(null);
        view2131297270 = null;
        view2131297238.setOnClickListener(null);
        view2131297238 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131297274.setOnClickListener(null);
        view2131297274 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
    }
}
