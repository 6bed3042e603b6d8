/*
 * Gives typed access to the tv_pay_way, tv_payableamt and tv_payamt text views of the
 * item_submit_statistics layout, kept in final fields with the LinearLayout root. inflate builds
 * the tree from that resource and passes its root to bind. bind finds the three views or throws
 * before any instance is made.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemSubmitStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPayableamt;

    @NonNull
    public final TextView tvPayamt;

    /**
     * Only bind calls this, after every lookup succeeds. Argument order alone keeps the three
     * same-typed views in their own fields.
     */
    private ItemSubmitStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayWay,
            @NonNull TextView tvPayableamt, @NonNull TextView tvPayamt) {
        this.rootView = rootView;
        this.tvPayWay = tvPayWay;
        this.tvPayableamt = tvPayableamt;
        this.tvPayamt = tvPayamt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubmitStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends layout params to the inflater but is joined only by the addView call. That
     * call is made only when attachToParent is true and then needs parent non-null.
     */
    @NonNull
    public static ItemSubmitStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_submit_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmitStatisticsBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // Example: if tv_payableamt is absent, tv_pay_way passes, id becomes R.id.tv_payableamt,
        // and the break skips the tv_payamt lookup and the constructor.
        missingId: {
            id = R.id.tv_pay_way;
            TextView tvPayWay = rootView.findViewById(id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_payableamt;
            TextView tvPayableamt = rootView.findViewById(id);
            if (tvPayableamt == null) {
                break missingId;
            }

            id = R.id.tv_payamt;
            TextView tvPayamt = rootView.findViewById(id);
            if (tvPayamt == null) {
                break missingId;
            }

            return new ItemSubmitStatisticsBinding((LinearLayout) rootView, tvPayWay, tvPayableamt, tvPayamt);
        }
        // Reached only through a break. The message carries the resource name of the first view
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
