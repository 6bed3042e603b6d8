/*
 * Binds the views of the fragment_member_search layout, rooted at a LinearLayout, to final typed
 * fields: eight buttons, an EditText, a FrameLayout and an ImageView. inflate builds the tree from
 * the layout and hands its root to bind. bind finds each id in turn and calls the private
 * constructor only when all are present. A missing view makes bind throw with that view's resource
 * name. bind may also be applied to a view inflated elsewhere.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

@SuppressWarnings("NullableProblems")
public final class FragmentMemberSearchBinding implements ViewBinding {

    /**
     * The same object inflate produced or the caller passed to bind, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btConsumeDetail;
    @NonNull
    public final Button btMemberFaceSwiping;
    @NonNull
    public final Button btMemberInfo;
    @NonNull
    public final Button btMoreInfo;
    @NonNull
    public final Button btQuery;
    @NonNull
    public final Button btTimeCardInfo;
    @NonNull
    public final Button btTurnMemberConsume;
    @NonNull
    public final Button btViceCardBind;
    @NonNull
    public final EditText etInputContent;
    /**
     * Found by id like the other fields; the binding only holds a reference and puts nothing
     * inside it, so its children are whatever callers add.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivKeybord;

    /**
     * Private, so instances come only from bind; its arguments must stay in this parameter order,
     * as the eight Button parameters could be swapped without a compile error.
     */
    private FragmentMemberSearchBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button btConsumeDetail,
                                        @NonNull Button btMemberFaceSwiping,
                                        @NonNull Button btMemberInfo, @NonNull Button btMoreInfo,
                                        @NonNull Button btQuery, @NonNull Button btTimeCardInfo,
                                        @NonNull Button btTurnMemberConsume,
                                        @NonNull Button btViceCardBind,
                                        @NonNull EditText etInputContent,
                                        @NonNull FrameLayout flContainer,
                                        @NonNull ImageView ivKeybord) {
        this.rootView = rootView;
        this.btConsumeDetail = btConsumeDetail;
        this.btMemberFaceSwiping = btMemberFaceSwiping;
        this.btMemberInfo = btMemberInfo;
        this.btMoreInfo = btMoreInfo;
        this.btQuery = btQuery;
        this.btTimeCardInfo = btTimeCardInfo;
        this.btTurnMemberConsume = btTurnMemberConsume;
        this.btViceCardBind = btViceCardBind;
        this.etInputContent = etInputContent;
        this.flContainer = flContainer;
        this.ivKeybord = ivKeybord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller places getRoot() in a hierarchy.
     */
    @NonNull
    public static FragmentMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's layout params from parent
        // without attaching it; attaching happens only in the addView below, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_member_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the fixed order below and stop at the first null, leaving its id in id for
     * the message; each call returns a new binding over the same views.
     */
    @NonNull
    public static FragmentMemberSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId:
        {
            id = R.id.bt_consume_detail;
            Button btConsumeDetail = (Button) rootView.findViewById(id);
            if (btConsumeDetail == null) {
                break missingId;
            }

            id = R.id.bt_member_face_swiping;
            Button btMemberFaceSwiping = (Button) rootView.findViewById(id);
            if (btMemberFaceSwiping == null) {
                break missingId;
            }

            id = R.id.bt_member_info;
            Button btMemberInfo = (Button) rootView.findViewById(id);
            if (btMemberInfo == null) {
                break missingId;
            }

            id = R.id.bt_more_info;
            Button btMoreInfo = (Button) rootView.findViewById(id);
            if (btMoreInfo == null) {
                break missingId;
            }

            id = R.id.bt_query;
            Button btQuery = (Button) rootView.findViewById(id);
            if (btQuery == null) {
                break missingId;
            }

            id = R.id.bt_time_card_info;
            Button btTimeCardInfo = (Button) rootView.findViewById(id);
            if (btTimeCardInfo == null) {
                break missingId;
            }

            id = R.id.bt_turn_member_consume;
            Button btTurnMemberConsume = (Button) rootView.findViewById(id);
            if (btTurnMemberConsume == null) {
                break missingId;
            }

            id = R.id.bt_vice_card_bind;
            Button btViceCardBind = (Button) rootView.findViewById(id);
            if (btViceCardBind == null) {
                break missingId;
            }

            id = R.id.et_input_content;
            EditText etInputContent = (EditText) rootView.findViewById(id);
            if (etInputContent == null) {
                break missingId;
            }

            // flContainer is typed as FrameLayout, so a view with this id of another class fails
            // the cast with a ClassCastException rather than the missing-view message.
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_keybord;
            ImageView ivKeybord = (ImageView) rootView.findViewById(id);
            if (ivKeybord == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child lookup has succeeded, so a
            // missing child is reported before any mismatch in the root's type.
            return new FragmentMemberSearchBinding((LinearLayout) rootView, btConsumeDetail,
                    btMemberFaceSwiping, btMemberInfo, btMoreInfo, btQuery, btTimeCardInfo,
                    btTurnMemberConsume, btViceCardBind, etInputContent, flContainer, ivKeybord);
        }
        // Reached only by a break, since the success path returns inside the block; the id's
        // resource name is added to the message so the missing view is named rather than numbered.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
