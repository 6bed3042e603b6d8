/*
 * Connects MoreFragment to twenty-one rows of its inflated layout and later undoes that
 * connection. The constructor looks up each row by id and stores twenty of them as LinearLayout
 * fields on the fragment. It also keeps its own reference to every row and attaches a debouncing
 * click listener that passes the clicked view to the fragment's onViewClicked, so all rows share
 * one handler. unbind must follow construction and run only once: it clears the fragment's fields
 * and removes every listener, and a second call throws IllegalStateException.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release the bound
 * views when its view is torn down.
 */
public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled and whose onViewClicked receives every click; unbind
     * sets it to null, and that null is how a repeated unbind is detected.
     */
    private MoreFragment target;

    /**
     * Each of these holds the row view itself, apart from the fragment's field, so unbind can
     * still detach the click listener after the fragment field has been nulled; llAlterPriceView
     * is the only handle on ll_alter_price, which has no fragment field at all.
     */
    private View llConvertPointView;
    private View llBatchNoView;
    private View llPracticeCollectionView;
    private View llSaleQueryView;
    private View llCollectionStatisticsView;
    private View llStorageCardDetailView;
    private View llOpenBoxView;
    private View llMidwayDrawingsView;
    private View llChangePasswordView;
    private View llBarcodeScalesView;
    private View llParameterSettingView;
    private View llMemberTakeStockView;
    private View llMemberStockView;
    private View llTimecardConsumeView;
    private View llPrePrintTicketView;
    private View llExchangeGoodsView;
    private View llLabelPrintView;
    private View llLineBarcodeView;
    private View llYoyoView;
    private View llXfxzView;
    private View llAlterPriceView;

    /**
     * Binding is one pass over source, which must already contain every id below. Rows are
     * processed top to bottom, so a missing or wrongly typed row stops construction with an
     * exception after the earlier rows have already received listeners.
     */
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        // Reused for every lookup; each block overwrites it, so its value matters only between a
        // lookup and the assignments that follow it.
        View view;
        // findRequiredView throws IllegalStateException, quoting this description of the field and
        // method, if source has no view with this id, so a layout without the row fails here
        // instead of producing a null later.
        view = Utils.findRequiredView(source, R.id.ll_convert_point, "field 'll_convert_point' and method 'onViewClicked'");
        // castView checks that the row is a LinearLayout and throws IllegalStateException
        // otherwise, so the fragment field never receives a view of another type.
        target.ll_convert_point = Utils.castView(view, R.id.ll_convert_point, "field 'll_convert_point'", LinearLayout.class);
        // Kept so unbind can remove the listener from exactly the view that received it.
        llConvertPointView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The row view is passed through unchanged, and all twenty-one rows call this same
                // method, so the fragment can tell them apart only by the view it is given, for
                // example by its id.
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, keep and listen sequence; this lookup runs only after ll_convert_point
        // succeeded, so a failure here still leaves the first row wired.
        view = Utils.findRequiredView(source, R.id.ll_batch_no, "field 'll_batch_no' and method 'onViewClicked'");
        target.ll_batch_no = Utils.castView(view, R.id.ll_batch_no, "field 'll_batch_no'", LinearLayout.class);
        llBatchNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_practice_collection, "field 'll_practice_collection' and method 'onViewClicked'");
        target.ll_practice_collection = Utils.castView(view, R.id.ll_practice_collection, "field 'll_practice_collection'", LinearLayout.class);
        llPracticeCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sale_query, "field 'll_sale_query' and method 'onViewClicked'");
        target.ll_sale_query = Utils.castView(view, R.id.ll_sale_query, "field 'll_sale_query'", LinearLayout.class);
        llSaleQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection_statistics, "field 'll_collection_statistics' and method 'onViewClicked'");
        target.ll_collection_statistics = Utils.castView(view, R.id.ll_collection_statistics, "field 'll_collection_statistics'", LinearLayout.class);
        llCollectionStatisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each description string names its own id, so a missing-view error points at the exact
        // row, here ll_storage_card_detail.
        view = Utils.findRequiredView(source, R.id.ll_storage_card_detail, "field 'll_storage_card_detail' and method 'onViewClicked'");
        target.ll_storage_card_detail = Utils.castView(view, R.id.ll_storage_card_detail, "field 'll_storage_card_detail'", LinearLayout.class);
        llStorageCardDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_box, "field 'll_open_box' and method 'onViewClicked'");
        target.ll_open_box = Utils.castView(view, R.id.ll_open_box, "field 'll_open_box'", LinearLayout.class);
        llOpenBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_midway_drawings, "field 'll_midway_drawings' and method 'onViewClicked'");
        target.ll_midway_drawings = Utils.castView(view, R.id.ll_midway_drawings, "field 'll_midway_drawings'", LinearLayout.class);
        llMidwayDrawingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'll_change_password' and method 'onViewClicked'");
        target.ll_change_password = Utils.castView(view, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
        llChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_barcode_scales, "field 'll_barcode_scales' and method 'onViewClicked'");
        target.ll_barcode_scales = Utils.castView(view, R.id.ll_barcode_scales, "field 'll_barcode_scales'", LinearLayout.class);
        llBarcodeScalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_parameter_setting, "field 'll_parameter_setting' and method 'onViewClicked'");
        target.ll_parameter_setting = Utils.castView(view, R.id.ll_parameter_setting, "field 'll_parameter_setting'", LinearLayout.class);
        llParameterSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_member_take_stock and ll_member_stock are separate ids with separate listeners, even
        // though both click targets go to the same method.
        view = Utils.findRequiredView(source, R.id.ll_member_take_stock, "field 'll_member_take_stock' and method 'onViewClicked'");
        target.ll_member_take_stock = Utils.castView(view, R.id.ll_member_take_stock, "field 'll_member_take_stock'", LinearLayout.class);
        llMemberTakeStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_stock, "field 'll_member_stock' and method 'onViewClicked'");
        target.ll_member_stock = Utils.castView(view, R.id.ll_member_stock, "field 'll_member_stock'", LinearLayout.class);
        llMemberStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_timecard_consume, "field 'll_timecard_consume' and method 'onViewClicked'");
        target.ll_timecard_consume = Utils.castView(view, R.id.ll_timecard_consume, "field 'll_timecard_consume'", LinearLayout.class);
        llTimecardConsumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pre_print_ticket, "field 'll_pre_print_ticket' and method 'onViewClicked'");
        target.ll_pre_print_ticket = Utils.castView(view, R.id.ll_pre_print_ticket, "field 'll_pre_print_ticket'", LinearLayout.class);
        llPrePrintTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange_goods, "field 'll_exchange_goods' and method 'onViewClicked'");
        target.ll_exchange_goods = Utils.castView(view, R.id.ll_exchange_goods, "field 'll_exchange_goods'", LinearLayout.class);
        llExchangeGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_label_print, "field 'll_label_print' and method 'onViewClicked'");
        target.ll_label_print = Utils.castView(view, R.id.ll_label_print, "field 'll_label_print'", LinearLayout.class);
        llLabelPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_line_barcode, "field 'll_line_barcode' and method 'onViewClicked'");
        target.ll_line_barcode = Utils.castView(view, R.id.ll_line_barcode, "field 'll_line_barcode'", LinearLayout.class);
        llLineBarcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yoyo, "field 'll_yoyo' and method 'onViewClicked'");
        target.ll_yoyo = Utils.castView(view, R.id.ll_yoyo, "field 'll_yoyo'", LinearLayout.class);
        llYoyoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_xfxz is the last row that is cast and stored on the fragment; the block after it
        // follows a different pattern.
        view = Utils.findRequiredView(source, R.id.ll_xfxz, "field 'll_xfxz' and method 'onViewClicked'");
        target.ll_xfxz = Utils.castView(view, R.id.ll_xfxz, "field 'll_xfxz'", LinearLayout.class);
        llXfxzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_alter_price is looked up with a method-only description. No fragment field is
        // assigned and no cast is made, so a view of any type with this id is accepted and only
        // its clicks are forwarded.
        view = Utils.findRequiredView(source, R.id.ll_alter_price, "method 'onViewClicked'");
        // This field is the only reference the binding keeps to ll_alter_price, and unbind relies
        // on it to remove that listener.
        llAlterPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor attached. It reads target into a local and nulls the
     * field before touching any view, so a second call finds null and throws instead of clearing
     * twice.
     */
    @Override
    public void unbind() {
        MoreFragment target = this.target;
        // Guards against repeated unbind: once target is null, this message reports that the
        // bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the twenty row fields lets the old view hierarchy be collected while the
        // fragment object lives on; ll_alter_price does not appear here because it never had a
        // field.
        target.ll_convert_point = null;
        target.ll_batch_no = null;
        target.ll_practice_collection = null;
        target.ll_sale_query = null;
        target.ll_collection_statistics = null;
        target.ll_storage_card_detail = null;
        target.ll_open_box = null;
        target.ll_midway_drawings = null;
        target.ll_change_password = null;
        target.ll_barcode_scales = null;
        target.ll_parameter_setting = null;
        target.ll_member_take_stock = null;
        target.ll_member_stock = null;
        target.ll_timecard_consume = null;
        target.ll_pre_print_ticket = null;
        target.ll_exchange_goods = null;
        target.ll_label_print = null;
        target.ll_line_barcode = null;
        target.ll_yoyo = null;
        target.ll_xfxz = null;

        // Each listener is removed before the stored view is dropped. The anonymous listeners
        // capture target, so leaving them on the old views would keep the fragment reachable from
        // those views.
        llConvertPointView.setOnClickListener(null);
        llConvertPointView = null;
        llBatchNoView.setOnClickListener(null);
        llBatchNoView = null;
        llPracticeCollectionView.setOnClickListener(null);
        llPracticeCollectionView = null;
        llSaleQueryView.setOnClickListener(null);
        llSaleQueryView = null;
        llCollectionStatisticsView.setOnClickListener(null);
        llCollectionStatisticsView = null;
        llStorageCardDetailView.setOnClickListener(null);
        llStorageCardDetailView = null;
        llOpenBoxView.setOnClickListener(null);
        llOpenBoxView = null;
        llMidwayDrawingsView.setOnClickListener(null);
        llMidwayDrawingsView = null;
        llChangePasswordView.setOnClickListener(null);
        llChangePasswordView = null;
        llBarcodeScalesView.setOnClickListener(null);
        llBarcodeScalesView = null;
        llParameterSettingView.setOnClickListener(null);
        llParameterSettingView = null;
        llMemberTakeStockView.setOnClickListener(null);
        llMemberTakeStockView = null;
        llMemberStockView.setOnClickListener(null);
        llMemberStockView = null;
        llTimecardConsumeView.setOnClickListener(null);
        llTimecardConsumeView = null;
        llPrePrintTicketView.setOnClickListener(null);
        llPrePrintTicketView = null;
        llExchangeGoodsView.setOnClickListener(null);
        llExchangeGoodsView = null;
        llLabelPrintView.setOnClickListener(null);
        llLabelPrintView = null;
        llLineBarcodeView.setOnClickListener(null);
        llLineBarcodeView = null;
        llYoyoView.setOnClickListener(null);
        llYoyoView = null;
        llXfxzView.setOnClickListener(null);
        llXfxzView = null;
        // The final pair covers ll_alter_price, the row without a fragment field, so its listener
        // can be removed only through this stored view.
        llAlterPriceView.setOnClickListener(null);
        llAlterPriceView = null;
    }
}
