/*
 * Gives typed access to the three text views of the item_store_msg layout. inflate builds the tree
 * from that resource and passes its root to bind, which finds tv_msg_type, tv_time and tv_title by
 * id and keeps them with the root in final fields. An instance exists only once all three are
 * found; otherwise bind throws, naming the first absent id.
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

public final class ItemStoreMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMsgType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after null-checking each view. The three TextView arguments must keep
     * this order, since a swap would still compile.
     */
    private ItemStoreMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgType, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMsgType = tvMsgType;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches and uses parent only for layout params. If attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ItemStoreMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreMsgBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // Example: with tv_time absent, tv_msg_type passes and id becomes R.id.tv_time. The break
        // then skips tv_title and the constructor, and the exception names tv_time.
        missingId: {
            id = R.id.tv_msg_type;
            TextView tvMsgType = rootView.findViewById(id);
            if (tvMsgType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a LinearLayout.
            return new ItemStoreMsgBinding((LinearLayout) rootView, tvMsgType, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
