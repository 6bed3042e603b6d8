/*
 * Binds the fragment_categor_show layout, whose root is a ConstraintLayout, to a holder of twenty
 * typed children: a Button, two RadioButtons, a RadioGroup, a RecyclerView, seven TextViews and
 * eight plain Views. Both inflate overloads funnel into bind, which looks up every child in a
 * fixed order. bind constructs the holder only after all twenty are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. Fields are final and set once in the
 * private constructor, so a holder never changes after bind returns.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class FragmentCategorShowBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root of any other class fails there with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSave;

    @NonNull
    public final RadioButton rbDefault;

    @NonNull
    public final RadioButton rbOpen;

    @NonNull
    public final RadioGroup rgShow;

    /**
     * Typed as the support-library RecyclerView; the typed lookup in bind throws a
     * ClassCastException if the view under rv_list is not one.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTips;

    /**
     * The eight fields from here on are declared as plain View, so any view class carrying the
     * matching id satisfies the lookup; only the presence of the id is checked for them.
     */
    @NonNull
    public final View viewFive;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewPlace;

    @NonNull
    public final View viewSix;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewZero;

    /**
     * Parameter order must match the argument order in bind; many parameters share a type, so a
     * swap would compile but put views into the wrong fields.
     */
    private FragmentCategorShowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
        @NonNull RadioButton rbDefault, @NonNull RadioButton rbOpen, @NonNull RadioGroup rgShow,
        @NonNull RecyclerView rvList, @NonNull TextView tvCode, @NonNull TextView tvIndex,
        @NonNull TextView tvName, @NonNull TextView tvShow, @NonNull TextView tvSort,
        @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull View viewFive,
        @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewPlace,
        @NonNull View viewSix, @NonNull View viewThree, @NonNull View viewTwo,
        @NonNull View viewZero) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.rbDefault = rbDefault;
        this.rbOpen = rbOpen;
        this.rgShow = rgShow;
        this.rvList = rvList;
        this.tvCode = tvCode;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.tvShow = tvShow;
        this.tvSort = tvSort;
        this.tvTip = tvTip;
        this.tvTips = tvTips;
        this.viewFive = viewFive;
        this.viewFour = viewFour;
        this.viewOne = viewOne;
        this.viewPlace = viewPlace;
        this.viewSix = viewSix;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
        this.viewZero = viewZero;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the root carries no layout params from
     * a container.
     */
    @NonNull
    public static FragmentCategorShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategorShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the parent only shapes the root's
        // layout params, and attaching happens through addView below.
        View root = inflater.inflate(R.layout.fragment_categor_show, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategorShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The block is left either by the return at its end or by a break on the first null
        // lookup, and later lookups are skipped once one fails. Example: if bt_save through
        // tv_sort are found but tv_tip is missing, the break leaves id equal to R.id.tv_tip, and
        // tv_tips and every view after it are never searched.
        missingId: {
            id = R.id.bt_save;
            Button btSave = rootView.findViewById(id);
            if (btSave == null) {
                break missingId;
            }

            // Each lookup searches rootView and all of its descendants, so the radio buttons are
            // found whether or not they sit inside rg_show.
            id = R.id.rb_default;
            RadioButton rbDefault = rootView.findViewById(id);
            if (rbDefault == null) {
                break missingId;
            }

            id = R.id.rb_open;
            RadioButton rbOpen = rootView.findViewById(id);
            if (rbOpen == null) {
                break missingId;
            }

            id = R.id.rg_show;
            RadioGroup rgShow = rootView.findViewById(id);
            if (rgShow == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The eight plain View lookups follow the same pattern; their id, not their class, is
            // all that is checked.
            id = R.id.view_five;
            View viewFive = rootView.findViewById(id);
            if (viewFive == null) {
                break missingId;
            }

            id = R.id.view_four;
            View viewFour = rootView.findViewById(id);
            if (viewFour == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = rootView.findViewById(id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_place;
            View viewPlace = rootView.findViewById(id);
            if (viewPlace == null) {
                break missingId;
            }

            id = R.id.view_six;
            View viewSix = rootView.findViewById(id);
            if (viewSix == null) {
                break missingId;
            }

            id = R.id.view_three;
            View viewThree = rootView.findViewById(id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = rootView.findViewById(id);
            if (viewTwo == null) {
                break missingId;
            }

            id = R.id.view_zero;
            View viewZero = rootView.findViewById(id);
            if (viewZero == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter order; with this many arguments
            // of the same type, the compiler cannot catch a swap.
            return new FragmentCategorShowBinding((ConstraintLayout) rootView, btSave, rbDefault,
                rbOpen, rgShow, rvList, tvCode, tvIndex, tvName, tvShow, tvSort, tvTip, tvTips,
                viewFive, viewFour, viewOne, viewPlace, viewSix, viewThree, viewTwo, viewZero);
        }
        // Only a break reaches here, with id set to the lookup that failed; getResourceName turns
        // it into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
