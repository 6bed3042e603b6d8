/*
 * Wraps the lock-screen layout (R.layout.activity_lock) in a typed holder: inflate builds the view
 * tree, and bind looks up nineteen child views by ID and hands them, with the root, to the private
 * constructor. Callers reach each view through a public final field instead of calling
 * findViewById themselves. bind either returns a fully populated instance or throws, so no field
 * of a returned binding is ever null.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ActivityLockBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it was given to RelativeLayout, so the
     * layout's root element has to be one.
     */
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned once in the constructor and holds the view found under
     * the matching R.id entry; for example, bt0 comes from R.id.bt_0.
     */
    public final Button bt0;

    public final Button bt1;

    public final Button bt2;

    public final Button bt3;

    public final Button bt4;

    public final Button bt5;

    public final Button bt6;

    public final Button bt7;

    public final Button bt8;

    public final Button bt9;

    public final Button btBack;

    public final Button btDelete;

    public final Button btExist;

    public final Button btLogin;

    public final EditText etPassword;

    public final LinearLayout llLeft;

    public final TextView tvAccount;

    public final TextView tvTips;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. It just stores the references in parameter order.
     */
    private ActivityLockBinding(RelativeLayout rootView, Button bt0, Button bt1,
            Button bt2, Button bt3, Button bt4, Button bt5, Button bt6,
            Button bt7, Button bt8, Button bt9, Button btBack,
            Button btDelete, Button btExist, Button btLogin,
            EditText etPassword, LinearLayout llLeft, TextView tvAccount,
            TextView tvTips, TextView tvTitle) {
        this.rootView = rootView;
        this.bt0 = bt0;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.bt7 = bt7;
        this.bt8 = bt8;
        this.bt9 = bt9;
        this.btBack = btBack;
        this.btDelete = btDelete;
        this.btExist = btExist;
        this.btLogin = btLogin;
        this.etPassword = etPassword;
        this.llLeft = llLeft;
        this.tvAccount = tvAccount;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the narrower RelativeLayout type, which Java allows through covariant return types,
     * so callers get layout-specific methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent. A null parent gives the root no parent-derived layout params, and
     * nothing is attached.
     */
    public static ActivityLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent,
        // if given, still lets LayoutInflater build matching layout params for the root, and
        // attaching is done afterwards by hand.
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view only fails once the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in a fixed order and stops at the first one that
     * is absent. findViewById searches rootView and all of its descendants, so the views may sit
     * at any depth.
     */
    public static ActivityLockBinding bind(View rootView) {
        int id;
        // The labeled block acts as a single failure exit. Each lookup writes its ID into id
        // before searching, so when a null result breaks out, id still names the missing view.
        missingId: {
            id = R.id.bt_0;
            // The cast throws ClassCastException if a view with this ID exists but is not a
            // Button. Only an absent view goes through the break.
            Button bt0 = (Button) rootView.findViewById(id);
            if (bt0 == null) {
                break missingId;
            }

            id = R.id.bt_1;
            Button bt1 = (Button) rootView.findViewById(id);
            if (bt1 == null) {
                break missingId;
            }

            id = R.id.bt_2;
            Button bt2 = (Button) rootView.findViewById(id);
            if (bt2 == null) {
                break missingId;
            }

            id = R.id.bt_3;
            Button bt3 = (Button) rootView.findViewById(id);
            if (bt3 == null) {
                break missingId;
            }

            id = R.id.bt_4;
            Button bt4 = (Button) rootView.findViewById(id);
            if (bt4 == null) {
                break missingId;
            }

            id = R.id.bt_5;
            Button bt5 = (Button) rootView.findViewById(id);
            if (bt5 == null) {
                break missingId;
            }

            id = R.id.bt_6;
            Button bt6 = (Button) rootView.findViewById(id);
            if (bt6 == null) {
                break missingId;
            }

            id = R.id.bt_7;
            Button bt7 = (Button) rootView.findViewById(id);
            if (bt7 == null) {
                break missingId;
            }

            id = R.id.bt_8;
            Button bt8 = (Button) rootView.findViewById(id);
            if (bt8 == null) {
                break missingId;
            }

            id = R.id.bt_9;
            Button bt9 = (Button) rootView.findViewById(id);
            if (bt9 == null) {
                break missingId;
            }

            id = R.id.bt_back;
            Button btBack = (Button) rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.bt_delete;
            Button btDelete = (Button) rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.bt_exist;
            Button btExist = (Button) rootView.findViewById(id);
            if (btExist == null) {
                break missingId;
            }

            id = R.id.bt_login;
            Button btLogin = (Button) rootView.findViewById(id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root cast throws
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new ActivityLockBinding((RelativeLayout) rootView, bt0, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9,
                    btBack, btDelete, btExist, btLogin, etPassword, llLeft, tvAccount, tvTips, tvTitle);
        }
        // Turns the failing numeric ID into its resource name in package:id/entry form. For
        // example, if bt_3 were absent, the lookups for bt_0 to bt_2 would pass, id would be
        // R.id.bt_3 at the break, and the message would end with ":id/bt_3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
