/*
 * Holds typed references to the nine text views of the item_member_select_more layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after all nine are found, so every public field is non-null once an instance
 * exists. If any lookup fails, bind throws a NullPointerException that names the first missing ID
 * instead of returning a partial binding. Instances hold no other state; callers read the fields
 * and getRoot directly.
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

public final class ItemMemberSelectMoreBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvCardScore;

    @NonNull
    public final TextView tvCardStatus;

    @NonNull
    public final TextView tvCardStore;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvChangeMoney;

    @NonNull
    public final TextView tvNowMoney;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private so that instances come only from bind, which has already checked each view for null.
     */
    private ItemMemberSelectMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardName,
            @NonNull TextView tvCardNo, @NonNull TextView tvCardScore, @NonNull TextView tvCardStatus,
            @NonNull TextView tvCardStore, @NonNull TextView tvCardType, @NonNull TextView tvChangeMoney,
            @NonNull TextView tvNowMoney, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvCardName = tvCardName;
        this.tvCardNo = tvCardNo;
        this.tvCardScore = tvCardScore;
        this.tvCardStatus = tvCardStatus;
        this.tvCardStore = tvCardStore;
        this.tvCardType = tvCardType;
        this.tvChangeMoney = tvChangeMoney;
        this.tvNowMoney = tvNowMoney;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout parameters are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberSelectMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and addView is called separately, so the
        // returned root is the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.item_member_select_more, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberSelectMoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // id is set before each lookup so that after a break it still holds the ID that failed.
        // For example, if tv_card_name and tv_card_no are found but tv_card_score is absent, the
        // third check breaks with id equal to R.id.tv_card_score, and the later lookups never run.
        missingId: {
            id = R.id.tv_card_name;
            // The generic findViewById casts on assignment, so a view with this ID that is not a
            // TextView throws ClassCastException here rather than taking the missing-view path.
            TextView tvCardName = rootView.findViewById(id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_card_no;
            TextView tvCardNo = rootView.findViewById(id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tv_card_score;
            TextView tvCardScore = rootView.findViewById(id);
            if (tvCardScore == null) {
                break missingId;
            }

            id = R.id.tv_card_status;
            TextView tvCardStatus = rootView.findViewById(id);
            if (tvCardStatus == null) {
                break missingId;
            }

            id = R.id.tv_card_store;
            TextView tvCardStore = rootView.findViewById(id);
            if (tvCardStore == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = rootView.findViewById(id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_change_money;
            TextView tvChangeMoney = rootView.findViewById(id);
            if (tvChangeMoney == null) {
                break missingId;
            }

            id = R.id.tv_now_money;
            TextView tvNowMoney = rootView.findViewById(id);
            if (tvNowMoney == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException even after every lookup succeeded.
            return new ItemMemberSelectMoreBinding((LinearLayout) rootView, tvCardName, tvCardNo, tvCardScore,
                    tvCardStatus, tvCardStore, tvCardType, tvChangeMoney, tvNowMoney, tvPhone);
        }
        // getResourceName turns the int ID into its full package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
