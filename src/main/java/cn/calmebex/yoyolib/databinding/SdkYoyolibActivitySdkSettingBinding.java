/*
 * Holds typed references to the views of the sdk_yoyolib_activity_sdk_setting layout, so callers
 * reach them through fields instead of searching the tree. Both inflate methods build the tree
 * from R.layout.sdk_yoyolib_activity_sdk_setting and pass its root to bind, and bind can also take
 * a tree inflated elsewhere. bind resolves thirteen ids in a fixed order and calls the private
 * constructor only when every one is found, so a returned binding never has a null field. The
 * first id that is absent stops the scan and raises a NullPointerException that names the field.
 */
package cn.calmebex.yoyolib.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

/**
 * View binding of sdk_yoyolib_activity_sdk_setting.xml: the root and the views with an id, looked up once in bind.
 */
public final class SdkYoyolibActivitySdkSettingBinding implements ViewBinding {
    /**
     * Root of the tree passed to bind; private, and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a tree without it fails before any other id is searched.
     */
    @NonNull
    public final TextView backTextView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final RelativeLayout rlDistinguish;

    @NonNull
    public final TextView tvDistinguishLabel;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final TextView tvSettingLabel;

    /**
     * The four ll* fields are LinearLayouts looked up ninth to twelfth; a missing one is reported
     * by its camelCase field name.
     */
    @NonNull
    public final LinearLayout llSys;

    @NonNull
    public final LinearLayout llIdentify;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llLearnFast;

    /**
     * Last id checked in bind, so it is set only after the twelve lookups before it have all
     * succeeded.
     */
    @NonNull
    public final FrameLayout frameLayoutContent;

    /**
     * Private, so bind is the only way to build an instance; it stores the views as given and
     * checks nothing itself.
     */
    private SdkYoyolibActivitySdkSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView backTextView, @NonNull TextView tvTitle, @NonNull TextView addressTextView, @NonNull ConstraintLayout cl1, @NonNull RelativeLayout rlDistinguish, @NonNull TextView tvDistinguishLabel, @NonNull RelativeLayout rlSetting, @NonNull TextView tvSettingLabel, @NonNull LinearLayout llSys, @NonNull LinearLayout llIdentify, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLearnFast, @NonNull FrameLayout frameLayoutContent) {
        this.rootView = rootView;
        this.backTextView = backTextView;
        this.tvTitle = tvTitle;
        this.addressTextView = addressTextView;
        this.cl1 = cl1;
        this.rlDistinguish = rlDistinguish;
        this.tvDistinguishLabel = tvDistinguishLabel;
        this.rlSetting = rlSetting;
        this.tvSettingLabel = tvSettingLabel;
        this.llSys = llSys;
        this.llIdentify = llIdentify;
        this.llFeedback = llFeedback;
        this.llLearnFast = llLearnFast;
        this.frameLayoutContent = frameLayoutContent;
    }

    /**
     * Returns the same object that was passed to bind, typed as LinearLayout because bind cast it
     * to that type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the inflater builds no layout params
     * from the root's layout attributes, and the root stays detached.
     */
    @NonNull
    public static SdkYoyolibActivitySdkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params and the inflater
     * returns the layout root rather than the parent, then adds the root itself when asked; parent
     * must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static SdkYoyolibActivitySdkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdk_yoyolib_activity_sdk_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding these ids anywhere below it, because
     * findViewById searches the root and its descendants.
     */
    @NonNull
    public static SdkYoyolibActivitySdkSettingBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step records id and missingId first, then looks the view up, so a null result
        // breaks out of this labeled block with missingId naming that step. Example: if
        // R.id.tv_title is absent, backTextView passes, the break happens with missingId
        // "tvTitle", and the message reads "Missing required view with ID: tvTitle".
        missingId: {
            id = R.id.backTextView;
            missingId = "backTextView";
            // The assignment casts the found view to the local variable's type, so a view of
            // another class under this id throws ClassCastException here rather than the named
            // NullPointerException.
            TextView backTextView = rootView.findViewById(id);
            if (backTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.addressTextView;
            missingId = "addressTextView";
            TextView addressTextView = rootView.findViewById(id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.cl1;
            missingId = "cl1";
            ConstraintLayout cl1 = rootView.findViewById(id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.rl_distinguish;
            missingId = "rlDistinguish";
            RelativeLayout rlDistinguish = rootView.findViewById(id);
            if (rlDistinguish == null) {
                break missingId;
            }

            id = R.id.tv_distinguish_label;
            missingId = "tvDistinguishLabel";
            TextView tvDistinguishLabel = rootView.findViewById(id);
            if (tvDistinguishLabel == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            missingId = "rlSetting";
            RelativeLayout rlSetting = rootView.findViewById(id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.tv_setting_label;
            missingId = "tvSettingLabel";
            TextView tvSettingLabel = rootView.findViewById(id);
            if (tvSettingLabel == null) {
                break missingId;
            }

            id = R.id.ll_sys;
            missingId = "llSys";
            LinearLayout llSys = rootView.findViewById(id);
            if (llSys == null) {
                break missingId;
            }

            id = R.id.ll_identify;
            missingId = "llIdentify";
            LinearLayout llIdentify = rootView.findViewById(id);
            if (llIdentify == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            missingId = "llFeedback";
            LinearLayout llFeedback = rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_learn_fast;
            missingId = "llLearnFast";
            LinearLayout llLearnFast = rootView.findViewById(id);
            if (llLearnFast == null) {
                break missingId;
            }

            id = R.id.frameLayoutContent;
            missingId = "frameLayoutContent";
            FrameLayout frameLayoutContent = rootView.findViewById(id);
            if (frameLayoutContent == null) {
                break missingId;
            }

            // Reached only if every lookup returned non-null; the cast throws ClassCastException
            // when the root is not a LinearLayout, even though all ids were found.
            return new SdkYoyolibActivitySdkSettingBinding((LinearLayout) rootView, backTextView, tvTitle, addressTextView, cl1, rlDistinguish, tvDistinguishLabel, rlSetting, tvSettingLabel, llSys, llIdentify, llFeedback, llLearnFast, frameLayoutContent);
        }
        // Reached only through a break, so missingId holds the field name of the first absent view
        // (for example "tvTitle"), not its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
