/*
 * Connects the four TextView fields of StatisticsItemHolder to views inside a row, and clears them
 * again. ButterKnife.bind resolves this class from the holder's name plus _ViewBinding and calls
 * the constructor. unbind may then be called once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class StatisticsItemHolder_ViewBinding implements Unbinder {
    private StatisticsItemHolder target;

    public StatisticsItemHolder_ViewBinding(StatisticsItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent from
        // source or its view is not a TextView.
        target.tv_columns_name = Utils.findRequiredViewAsType(source, R.id.tv_columns_name, "field 'tv_columns_name'", TextView.class);
        target.tv_number_1 = Utils.findRequiredViewAsType(source, R.id.tv_number_1, "field 'tv_number_1'", TextView.class);
        target.tv_number_2 = Utils.findRequiredViewAsType(source, R.id.tv_number_2, "field 'tv_number_2'", TextView.class);
        target.tv_number_3 = Utils.findRequiredViewAsType(source, R.id.tv_number_3, "field 'tv_number_3'", TextView.class);
    }

    @Override
    public void unbind() {
        StatisticsItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a second unbind call reaches the null check above and
        // throws.
        this.target = null;

        target.tv_columns_name = null;
        target.tv_number_1 = null;
        target.tv_number_2 = null;
        target.tv_number_3 = null;
    }
}
