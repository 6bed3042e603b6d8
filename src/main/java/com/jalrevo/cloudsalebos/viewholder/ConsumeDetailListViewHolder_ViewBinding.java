/*
 * Assigns the 27 view fields of a ConsumeDetailListViewHolder from a row view and nulls them in
 * unbind. TextView and LinearLayout fields go through findRequiredViewAsType, which checks the
 * widget type. The four view_line fields use findRequiredView, which only requires that the id
 * exists, matching their View type. The constructor and unbind list the same fields in declaration
 * order, so a field added to the holder needs a line in both places, or it keeps its view after
 * unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ConsumeDetailListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null after unbind, which is how a repeated unbind is caught.
     */
    private ConsumeDetailListViewHolder target;

    public ConsumeDetailListViewHolder_ViewBinding(ConsumeDetailListViewHolder target, View source) {
        this.target = target;

        // Each lookup searches under source and throws an IllegalStateException naming the quoted
        // field when the id is missing or the widget has another type. The first missing id stops
        // binding, and later fields stay unset.
        target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
        target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
        target.tv_sale_time = Utils.findRequiredViewAsType(source, R.id.tv_sale_time, "field 'tv_sale_time'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
        target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", TextView.class);
        target.tv_billno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tv_billno'", TextView.class);
        // The _1 cells are required just like the plain ones, so a layout carrying only one set
        // fails here.
        target.tv_num_order_1 = Utils.findRequiredViewAsType(source, R.id.tv_num_order_1, "field 'tv_num_order_1'", TextView.class);
        target.tv_size_1 = Utils.findRequiredViewAsType(source, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
        target.tv_unit_1 = Utils.findRequiredViewAsType(source, R.id.tv_unit_1, "field 'tv_unit_1'", TextView.class);
        target.tv_product_code_1 = Utils.findRequiredViewAsType(source, R.id.tv_product_code_1, "field 'tv_product_code_1'", TextView.class);
        target.tv_product_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_product_name_1, "field 'tv_product_name_1'", TextView.class);
        target.tv_color_1 = Utils.findRequiredViewAsType(source, R.id.tv_color_1, "field 'tv_color_1'", TextView.class);
        target.tv_single_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_single_price_1, "field 'tv_single_price_1'", TextView.class);
        target.tv_amount_1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_1, "field 'tv_amount_1'", TextView.class);
        target.tv_amt_1 = Utils.findRequiredViewAsType(source, R.id.tv_amt_1, "field 'tv_amt_1'", TextView.class);
        // No type is checked for these, since the fields are View; only a missing id throws.
        target.view_line_color = Utils.findRequiredView(source, R.id.view_line_color, "field 'view_line_color'");
        target.view_line_color_1 = Utils.findRequiredView(source, R.id.view_line_color_1, "field 'view_line_color_1'");
        target.view_line_size = Utils.findRequiredView(source, R.id.view_line_size, "field 'view_line_size'");
        target.view_line_size_1 = Utils.findRequiredView(source, R.id.view_line_size_1, "field 'view_line_size_1'");
        // Both title containers must be LinearLayout; another ViewGroup at these ids fails the
        // type check.
        target.ll_consume_title_gather = Utils.findRequiredViewAsType(source, R.id.ll_consume_title_gather, "field 'll_consume_title_gather'", LinearLayout.class);
        target.ll_consume_title = Utils.findRequiredViewAsType(source, R.id.ll_consume_title, "field 'll_consume_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ConsumeDetailListViewHolder target = this.target;
        // Reading target into a local and then clearing the member lets the fields below be nulled
        // through the local. A second unbind sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all 27 fields drops the holder's references to the row's views, so the holder
        // cannot reach them after unbind.
        target.tv_num_order = null;
        target.tv_store = null;
        target.tv_sale_time = null;
        target.tv_size = null;
        target.tv_unit = null;
        target.tv_product_code = null;
        target.tv_product_name = null;
        target.tv_color = null;
        target.tv_single_price = null;
        target.tv_amount = null;
        target.tv_amt = null;
        target.tv_billno = null;
        target.tv_num_order_1 = null;
        target.tv_size_1 = null;
        target.tv_unit_1 = null;
        target.tv_product_code_1 = null;
        target.tv_product_name_1 = null;
        target.tv_color_1 = null;
        target.tv_single_price_1 = null;
        target.tv_amount_1 = null;
        target.tv_amt_1 = null;
        target.view_line_color = null;
        target.view_line_color_1 = null;
        target.view_line_size = null;
        target.view_line_size_1 = null;
        target.ll_consume_title_gather = null;
        target.ll_consume_title = null;
    }
}
