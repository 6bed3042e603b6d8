/*
 * Typed holder for the pracprice_dialog layout, whose root is a RelativeLayout. inflate builds the
 * view tree and hands it to bind, which looks up eleven required views by id in a fixed order,
 * including two custom list views, radio buttons, buttons and text views. Only when every lookup
 * succeeds does bind pass them all to the private constructor; otherwise it stops at the first
 * missing view and throws a NullPointerException naming that id. Callers use the public final
 * fields to reach the views and getRoot to show the dialog content.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.PracpriceSelectRecycleview;
import com.jalrevo.cloudsalebos.view.TasteTypeRecycleview;

public final class PracpriceDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PracpriceSelectRecycleview PracpriceSelectRecycleview;

    @NonNull
    public final TasteTypeRecycleview TasteTypeRecycleview;

    @NonNull
    public final RadioButton btnAll;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final RadioButton btnCurrent;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvAmount;

    private PracpriceDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull PracpriceSelectRecycleview PracpriceSelectRecycleview,
            @NonNull TasteTypeRecycleview TasteTypeRecycleview, @NonNull RadioButton btnAll,
            @NonNull Button btnClose, @NonNull RadioButton btnCurrent, @NonNull Button btnSave,
            @NonNull LinearLayout llBottom, @NonNull RadioGroup radioGroup,
            @NonNull RelativeLayout rlTitle, @NonNull TextView textView1,
            @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.PracpriceSelectRecycleview = PracpriceSelectRecycleview;
        this.TasteTypeRecycleview = TasteTypeRecycleview;
        this.btnAll = btnAll;
        this.btnClose = btnClose;
        this.btnCurrent = btnCurrent;
        this.btnSave = btnSave;
        this.llBottom = llBottom;
        this.radioGroup = radioGroup;
        this.rlTitle = rlTitle;
        this.textView1 = textView1;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracpriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PracpriceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false; the parent only supplies layout parameters,
        // and addView below does any attaching.
        View root = inflater.inflate(R.layout.pracprice_dialog, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PracpriceDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id and then breaks out on null, so id always names the
            // first view that is missing in this order.
            id = R.id.PracpriceSelectRecycleview;
            // The cast is to the custom view class; if the view under this id is of another class,
            // a ClassCastException is thrown instead of the missing-view message.
            PracpriceSelectRecycleview PracpriceSelectRecycleview = (PracpriceSelectRecycleview) rootView.findViewById(id);
            if (PracpriceSelectRecycleview == null) {
                break missingId;
            }

            id = R.id.TasteTypeRecycleview;
            TasteTypeRecycleview TasteTypeRecycleview = (TasteTypeRecycleview) rootView.findViewById(id);
            if (TasteTypeRecycleview == null) {
                break missingId;
            }

            id = R.id.btn_all;
            RadioButton btnAll = (RadioButton) rootView.findViewById(id);
            if (btnAll == null) {
                break missingId;
            }

            // Example: if btn_all is found but btn_close is not, the break happens with id equal
            // to R.id.btn_close, and the exception names btn_close while the later lookups never
            // run.
            id = R.id.btn_close;
            Button btnClose = (Button) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_current;
            RadioButton btnCurrent = (RadioButton) rootView.findViewById(id);
            if (btnCurrent == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = (Button) rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            // Reached only if all eleven lookups were non-null; the argument order must match the
            // constructor's parameter order.
            return new PracpriceDialogBinding((RelativeLayout) rootView, PracpriceSelectRecycleview,
                    TasteTypeRecycleview, btnAll, btnClose, btnCurrent, btnSave, llBottom,
                    radioGroup, rlTitle, textView1, tvAmount);
        }
        // getResourceName turns the failed id into its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
