/*
 * Assigns the three TextView fields of SubmitStatisticsHolder from a row view and nulls them on
 * unbind. ButterKnife.bind on the holder creates this object, and unbind is allowed exactly once
 * after that.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class SubmitStatisticsHolder_ViewBinding implements Unbinder {
    private SubmitStatisticsHolder target;

    public SubmitStatisticsHolder_ViewBinding(SubmitStatisticsHolder target, View source) {
        this.target = target;

        // A missing id, or one whose view is not a TextView, makes this throw with the field's
        // name in the message.
        target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
        target.tv_payamt = Utils.findRequiredViewAsType(source, R.id.tv_payamt, "field 'tv_payamt'", TextView.class);
        target.tv_payableamt = Utils.findRequiredViewAsType(source, R.id.tv_payableamt, "field 'tv_payableamt'", TextView.class);
    }

    @Override
    public void unbind() {
        SubmitStatisticsHolder target = this.target;
        // An unbind call that repeats one already made lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_pay_way = null;
        target.tv_payamt = null;
        target.tv_payableamt = null;
    }
}
