/*
 * Wraps the login layout (R.layout.activity_login) in a typed holder that exposes thirty child
 * views plus the RelativeLayout root. Control runs from inflate to bind to the private
 * constructor: inflate creates the tree, and bind resolves every required ID in declaration order,
 * either failing on the first missing one or passing all the references on. The resulting object
 * never changes, since every field is final and set exactly once.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting the view it was given, so the layout's root
     * element must be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Like the other public fields, this is never null in a constructed binding, because bind
     * throws before construction if R.id.bt_0 cannot be found.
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

    public final Button btAspiration;

    public final Button btBack;

    public final Button btDelete;

    public final Button btExist;

    public final Button btLogin;

    /**
     * etPassword and etUser are typed as EditText, so their lookups cast to EditText. A different
     * widget registered under either ID fails with ClassCastException rather than the missing-view
     * message.
     */
    public final EditText etPassword;

    public final EditText etUser;

    public final ImageView ivKeyBord;

    public final ImageView ivLoginImage;

    public final LinearLayout llDownAds;

    public final LinearLayout llLeft;

    public final LinearLayout llMiddle;

    public final LinearLayout llTop;

    /**
     * The only CheckBox field, so its lookup in bind casts to CheckBox.
     */
    public final CheckBox savePwd;

    public final TextView tvAccount;

    public final TextView tvProtocol;

    public final TextView tvTips;

    public final TextView tvTitle;

    public final TextView tvVersionCode;

    public final TextView tvVersionName;

    /**
     * Private; its only caller is bind, which passes the thirty views in the order of this
     * parameter list. With so many same-typed Button and TextView parameters, swapping two
     * arguments would still compile, so the order must match field by field.
     */
    private ActivityLoginBinding(RelativeLayout rootView, Button bt0, Button bt1,
            Button bt2, Button bt3, Button bt4, Button bt5, Button bt6,
            Button bt7, Button bt8, Button bt9, Button btAspiration,
            Button btBack, Button btDelete, Button btExist, Button btLogin,
            EditText etPassword, EditText etUser, ImageView ivKeyBord,
            ImageView ivLoginImage, LinearLayout llDownAds, LinearLayout llLeft,
            LinearLayout llMiddle, LinearLayout llTop, CheckBox savePwd,
            TextView tvAccount, TextView tvProtocol, TextView tvTips,
            TextView tvTitle, TextView tvVersionCode, TextView tvVersionName) {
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
        this.btAspiration = btAspiration;
        this.btBack = btBack;
        this.btDelete = btDelete;
        this.btExist = btExist;
        this.btLogin = btLogin;
        this.etPassword = etPassword;
        this.etUser = etUser;
        this.ivKeyBord = ivKeyBord;
        this.ivLoginImage = ivLoginImage;
        this.llDownAds = llDownAds;
        this.llLeft = llLeft;
        this.llMiddle = llMiddle;
        this.llTop = llTop;
        this.savePwd = savePwd;
        this.tvAccount = tvAccount;
        this.tvProtocol = tvProtocol;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvVersionCode = tvVersionCode;
        this.tvVersionName = tvVersionName;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false whatever the flag says. The parent, when given, only
        // supplies layout params for the new root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching by hand here requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the freshly inflated root, which may already be attached to the parent by
        // this point.
        return bind(root);
    }

    /**
     * Can be called on any view whose subtree contains all thirty IDs beneath it, not only on a
     * root produced by inflate.
     */
    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // One exit serves all thirty checks. id is overwritten before every lookup, so after a
        // break it holds the ID whose lookup returned null.
        missingId: {
            // The lookup order matters only for error reporting: if both bt_0 and tv_title were
            // missing, the message would name bt_0 because it is checked first.
            id = R.id.bt_0;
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

            id = R.id.bt_aspiration;
            Button btAspiration = (Button) rootView.findViewById(id);
            if (btAspiration == null) {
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

            id = R.id.et_user;
            EditText etUser = (EditText) rootView.findViewById(id);
            if (etUser == null) {
                break missingId;
            }

            id = R.id.iv_key_bord;
            ImageView ivKeyBord = (ImageView) rootView.findViewById(id);
            if (ivKeyBord == null) {
                break missingId;
            }

            id = R.id.iv_login_image;
            ImageView ivLoginImage = (ImageView) rootView.findViewById(id);
            if (ivLoginImage == null) {
                break missingId;
            }

            id = R.id.ll_down_ads;
            LinearLayout llDownAds = (LinearLayout) rootView.findViewById(id);
            if (llDownAds == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_middle;
            LinearLayout llMiddle = (LinearLayout) rootView.findViewById(id);
            if (llMiddle == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.save_pwd;
            // Follows the same rule as the Button casts: a view of the wrong type throws
            // ClassCastException, while an absent view breaks out of the block.
            CheckBox savePwd = (CheckBox) rootView.findViewById(id);
            if (savePwd == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = (TextView) rootView.findViewById(id);
            if (tvProtocol == null) {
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

            id = R.id.tv_version_code;
            TextView tvVersionCode = (TextView) rootView.findViewById(id);
            if (tvVersionCode == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = (TextView) rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null. The RelativeLayout cast of
            // rootView is the last check and throws ClassCastException if the root is another
            // type.
            return new ActivityLoginBinding((RelativeLayout) rootView, bt0, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8,
                    bt9, btAspiration, btBack, btDelete, btExist, btLogin, etPassword, etUser, ivKeyBord,
                    ivLoginImage, llDownAds, llLeft, llMiddle, llTop, savePwd, tvAccount, tvProtocol, tvTips,
                    tvTitle, tvVersionCode, tvVersionName);
        }
        // Converts the numeric ID back to its package:id/entry resource name for the message. For
        // instance, with tv_version_name absent, twenty-nine lookups succeed, the last one breaks
        // out with id equal to R.id.tv_version_name, and the text ends in ":id/tv_version_name".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
