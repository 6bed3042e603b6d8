/*
 * Holds typed references to the root and the thirty-six views with an id in the
 * sdk_yoyolib_fragment_sys_setting layout, so code for that screen reads fields instead of
 * searching the tree. Both inflate methods end in bind, which walks the ids in the same order as
 * the field declarations. If findViewById cannot find an id, the walk ends with a
 * NullPointerException naming that field; if it finds a view of the wrong class, the walk ends
 * with ClassCastException instead. The private constructor stores the views only when every lookup
 * succeeds, so no field of a returned binding is null.
 */
package cn.calmebex.yoyolib.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

import com.vallaria.ui.view.spinner.YoyoSpinner;

/**
 * View binding of sdk_yoyolib_fragment_sys_setting.xml: the root and the views with an id, looked up once in bind.
 */
public final class SdkYoyolibFragmentSysSettingBinding implements ViewBinding {
    /**
     * Root passed to bind, kept private and returned by getRoot; bind casts it to LinearLayout
     * only after all thirty-six lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First lookup in bind; when it is absent, no other id is searched and the error names
     * cloudActivateLl.
     */
    @NonNull
    public final LinearLayout cloudActivateLl;

    @NonNull
    public final ImageView cloudActivateIv;

    @NonNull
    public final TextView cloudActivateTv;

    @NonNull
    public final TextView cloudActivateTipsTv;

    @NonNull
    public final TextView cloudKeyCodeTv;

    /**
     * Found under R.id.tv_so_version, but a missing view is reported by the field name
     * tvSoVersion.
     */
    @NonNull
    public final TextView tvSoVersion;

    @NonNull
    public final Button btnCloudActivate;

    /**
     * Typed as android.support.constraint.ConstraintLayout, not the androidx class, so the layout
     * must use this same class for the cast at its lookup to pass.
     */
    @NonNull
    public final ConstraintLayout clShopinfo;

    /**
     * Cast to EditText at its lookup, so a plain TextView under R.id.et_shop_name fails with
     * ClassCastException even though EditText extends TextView.
     */
    @NonNull
    public final EditText etShopName;

    @NonNull
    public final EditText etShopContact;

    @NonNull
    public final EditText etShopPhone;

    /**
     * Declared as FrameLayout; a container of another class under R.id.infoSave fails the cast at
     * its lookup.
     */
    @NonNull
    public final FrameLayout infoSave;

    @NonNull
    public final LinearLayout llLearnLocal;

    @NonNull
    public final TextView tvLearnLocal;

    /**
     * Declared as plain View, so any view class under R.id.view_tv_map_file passes bind; only its
     * presence is checked.
     */
    @NonNull
    public final View viewTvMapFile;

    @NonNull
    public final TextView tvMapFile;

    /**
     * Also a plain View; like the other view* fields, bind requires it to exist but does not
     * constrain its class.
     */
    @NonNull
    public final View viewDataSync;

    @NonNull
    public final EditText etDevicesIp;

    @NonNull
    public final TextView tvSync;

    @NonNull
    public final View viewProxy;

    /**
     * An android.widget.Switch, so a view under R.id.proxySwitch that is neither a Switch nor a
     * subclass of it fails the cast in bind.
     */
    @NonNull
    public final Switch proxySwitch;

    @NonNull
    public final EditText etProxyIp;

    @NonNull
    public final EditText etProxyPort;

    @NonNull
    public final EditText etProxyUserName;

    /**
     * Twenty-fifth lookup; if it is missing, the twenty-four views found before it are dropped and
     * the error names etProxyPassWord.
     */
    @NonNull
    public final EditText etProxyPassWord;

    @NonNull
    public final TextView tvSetProxy;

    @NonNull
    public final View viewNoProxy;

    @NonNull
    public final View viewAutoSync;

    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final View viewIdentificationSpeed;

    /**
     * YoyoSpinner from com.vallaria.ui.view.spinner; bind casts the found view to this type.
     */
    @NonNull
    public final YoyoSpinner speedSp;

    /**
     * Thirty-fourth lookup, checked right after speedSp; both have the YoyoSpinner type.
     */
    @NonNull
    public final YoyoSpinner maxOutPutSp;

    @NonNull
    public final View viewRealTimeLearning;

    /**
     * Last lookup in bind, reached only when the thirty-five ids before it were all found.
     */
    @NonNull
    public final Switch studySwitch;

    /**
     * Private and called only from bind with non-null views, so every public field of an instance
     * is set; the arguments come in the same order as the lookups.
     */
    private SdkYoyolibFragmentSysSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cloudActivateLl, @NonNull ImageView cloudActivateIv, @NonNull TextView cloudActivateTv, @NonNull TextView cloudActivateTipsTv, @NonNull TextView cloudKeyCodeTv, @NonNull TextView tvSoVersion, @NonNull Button btnCloudActivate, @NonNull ConstraintLayout clShopinfo, @NonNull EditText etShopName, @NonNull EditText etShopContact, @NonNull EditText etShopPhone, @NonNull FrameLayout infoSave, @NonNull LinearLayout llLearnLocal, @NonNull TextView tvLearnLocal, @NonNull View viewTvMapFile, @NonNull TextView tvMapFile, @NonNull View viewDataSync, @NonNull EditText etDevicesIp, @NonNull TextView tvSync, @NonNull View viewProxy, @NonNull Switch proxySwitch, @NonNull EditText etProxyIp, @NonNull EditText etProxyPort, @NonNull EditText etProxyUserName, @NonNull EditText etProxyPassWord, @NonNull TextView tvSetProxy, @NonNull View viewNoProxy, @NonNull View viewAutoSync, @NonNull EditText etGroupName, @NonNull TextView tvGroup, @NonNull ConstraintLayout cl, @NonNull View viewIdentificationSpeed, @NonNull YoyoSpinner speedSp, @NonNull YoyoSpinner maxOutPutSp, @NonNull View viewRealTimeLearning, @NonNull Switch studySwitch) {
        this.rootView = rootView;
        this.cloudActivateLl = cloudActivateLl;
        this.cloudActivateIv = cloudActivateIv;
        this.cloudActivateTv = cloudActivateTv;
        this.cloudActivateTipsTv = cloudActivateTipsTv;
        this.cloudKeyCodeTv = cloudKeyCodeTv;
        this.tvSoVersion = tvSoVersion;
        this.btnCloudActivate = btnCloudActivate;
        this.clShopinfo = clShopinfo;
        this.etShopName = etShopName;
        this.etShopContact = etShopContact;
        this.etShopPhone = etShopPhone;
        this.infoSave = infoSave;
        this.llLearnLocal = llLearnLocal;
        this.tvLearnLocal = tvLearnLocal;
        this.viewTvMapFile = viewTvMapFile;
        this.tvMapFile = tvMapFile;
        this.viewDataSync = viewDataSync;
        this.etDevicesIp = etDevicesIp;
        this.tvSync = tvSync;
        this.viewProxy = viewProxy;
        this.proxySwitch = proxySwitch;
        this.etProxyIp = etProxyIp;
        this.etProxyPort = etProxyPort;
        this.etProxyUserName = etProxyUserName;
        this.etProxyPassWord = etProxyPassWord;
        this.tvSetProxy = tvSetProxy;
        this.viewNoProxy = viewNoProxy;
        this.viewAutoSync = viewAutoSync;
        this.etGroupName = etGroupName;
        this.tvGroup = tvGroup;
        this.cl = cl;
        this.viewIdentificationSpeed = viewIdentificationSpeed;
        this.speedSp = speedSp;
        this.maxOutPutSp = maxOutPutSp;
        this.viewRealTimeLearning = viewRealTimeLearning;
        this.studySwitch = studySwitch;
    }

    /**
     * Returns the object that was passed to bind, already cast to LinearLayout there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent supplies layout params, and nothing
     * is attached.
     */
    @NonNull
    public static SdkYoyolibFragmentSysSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the inflater returns the layout root, then attaches it
     * with addView on request; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static SdkYoyolibFragmentSysSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdk_yoyolib_fragment_sys_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves thirty-six ids in declaration order, one findViewById search per id; a tree from a
     * layout that lacks any of these ids is rejected.
     */
    @NonNull
    public static SdkYoyolibFragmentSysSettingBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step sets id and missingId before its lookup, so a break carries the name of the
        // step that failed. Example: a tree holding the first nineteen views but no
        // R.id.view_proxy breaks at step twenty, and the message is "Missing required view with
        // ID: viewProxy".
        missingId: {
            id = R.id.cloudActivateLl;
            missingId = "cloudActivateLl";
            // The result is cast to LinearLayout by the assignment, so a view of another class
            // here throws ClassCastException instead of reaching the named error.
            LinearLayout cloudActivateLl = rootView.findViewById(id);
            if (cloudActivateLl == null) {
                break missingId;
            }

            id = R.id.cloudActivateIv;
            missingId = "cloudActivateIv";
            ImageView cloudActivateIv = rootView.findViewById(id);
            if (cloudActivateIv == null) {
                break missingId;
            }

            id = R.id.cloudActivateTv;
            missingId = "cloudActivateTv";
            TextView cloudActivateTv = rootView.findViewById(id);
            if (cloudActivateTv == null) {
                break missingId;
            }

            id = R.id.cloudActivateTipsTv;
            missingId = "cloudActivateTipsTv";
            TextView cloudActivateTipsTv = rootView.findViewById(id);
            if (cloudActivateTipsTv == null) {
                break missingId;
            }

            id = R.id.cloudKeyCodeTv;
            missingId = "cloudKeyCodeTv";
            TextView cloudKeyCodeTv = rootView.findViewById(id);
            if (cloudKeyCodeTv == null) {
                break missingId;
            }

            id = R.id.tv_so_version;
            missingId = "tvSoVersion";
            TextView tvSoVersion = rootView.findViewById(id);
            if (tvSoVersion == null) {
                break missingId;
            }

            id = R.id.btn_cloud_activate;
            missingId = "btnCloudActivate";
            Button btnCloudActivate = rootView.findViewById(id);
            if (btnCloudActivate == null) {
                break missingId;
            }

            id = R.id.cl_shopinfo;
            missingId = "clShopinfo";
            ConstraintLayout clShopinfo = rootView.findViewById(id);
            if (clShopinfo == null) {
                break missingId;
            }

            id = R.id.et_shop_name;
            missingId = "etShopName";
            EditText etShopName = rootView.findViewById(id);
            if (etShopName == null) {
                break missingId;
            }

            id = R.id.et_shop_contact;
            missingId = "etShopContact";
            EditText etShopContact = rootView.findViewById(id);
            if (etShopContact == null) {
                break missingId;
            }

            id = R.id.et_shop_phone;
            missingId = "etShopPhone";
            EditText etShopPhone = rootView.findViewById(id);
            if (etShopPhone == null) {
                break missingId;
            }

            id = R.id.infoSave;
            missingId = "infoSave";
            FrameLayout infoSave = rootView.findViewById(id);
            if (infoSave == null) {
                break missingId;
            }

            id = R.id.ll_learn_local;
            missingId = "llLearnLocal";
            LinearLayout llLearnLocal = rootView.findViewById(id);
            if (llLearnLocal == null) {
                break missingId;
            }

            id = R.id.tv_learn_local;
            missingId = "tvLearnLocal";
            TextView tvLearnLocal = rootView.findViewById(id);
            if (tvLearnLocal == null) {
                break missingId;
            }

            id = R.id.view_tv_map_file;
            missingId = "viewTvMapFile";
            // findViewById is typed to return View here, so this assignment cannot fail on the
            // view's class, only on its absence.
            View viewTvMapFile = rootView.findViewById(id);
            if (viewTvMapFile == null) {
                break missingId;
            }

            id = R.id.tv_map_file;
            missingId = "tvMapFile";
            TextView tvMapFile = rootView.findViewById(id);
            if (tvMapFile == null) {
                break missingId;
            }

            id = R.id.view_data_sync;
            missingId = "viewDataSync";
            View viewDataSync = rootView.findViewById(id);
            if (viewDataSync == null) {
                break missingId;
            }

            id = R.id.et_devices_ip;
            missingId = "etDevicesIp";
            EditText etDevicesIp = rootView.findViewById(id);
            if (etDevicesIp == null) {
                break missingId;
            }

            id = R.id.tv_sync;
            missingId = "tvSync";
            TextView tvSync = rootView.findViewById(id);
            if (tvSync == null) {
                break missingId;
            }

            id = R.id.view_proxy;
            missingId = "viewProxy";
            View viewProxy = rootView.findViewById(id);
            if (viewProxy == null) {
                break missingId;
            }

            id = R.id.proxySwitch;
            missingId = "proxySwitch";
            Switch proxySwitch = rootView.findViewById(id);
            if (proxySwitch == null) {
                break missingId;
            }

            id = R.id.et_proxy_ip;
            missingId = "etProxyIp";
            EditText etProxyIp = rootView.findViewById(id);
            if (etProxyIp == null) {
                break missingId;
            }

            id = R.id.et_proxy_port;
            missingId = "etProxyPort";
            EditText etProxyPort = rootView.findViewById(id);
            if (etProxyPort == null) {
                break missingId;
            }

            id = R.id.et_proxy_user_name;
            missingId = "etProxyUserName";
            EditText etProxyUserName = rootView.findViewById(id);
            if (etProxyUserName == null) {
                break missingId;
            }

            id = R.id.et_proxy_pass_word;
            missingId = "etProxyPassWord";
            EditText etProxyPassWord = rootView.findViewById(id);
            if (etProxyPassWord == null) {
                break missingId;
            }

            id = R.id.tv_set_proxy;
            missingId = "tvSetProxy";
            TextView tvSetProxy = rootView.findViewById(id);
            if (tvSetProxy == null) {
                break missingId;
            }

            id = R.id.view_no_proxy;
            missingId = "viewNoProxy";
            View viewNoProxy = rootView.findViewById(id);
            if (viewNoProxy == null) {
                break missingId;
            }

            id = R.id.view_auto_sync;
            missingId = "viewAutoSync";
            View viewAutoSync = rootView.findViewById(id);
            if (viewAutoSync == null) {
                break missingId;
            }

            id = R.id.et_group_name;
            missingId = "etGroupName";
            EditText etGroupName = rootView.findViewById(id);
            if (etGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group;
            missingId = "tvGroup";
            TextView tvGroup = rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.cl;
            missingId = "cl";
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.view_identification_speed;
            missingId = "viewIdentificationSpeed";
            View viewIdentificationSpeed = rootView.findViewById(id);
            if (viewIdentificationSpeed == null) {
                break missingId;
            }

            id = R.id.speedSp;
            missingId = "speedSp";
            // The assignment narrows to YoyoSpinner; a view of another class under R.id.speedSp
            // throws ClassCastException here instead of breaking out with a named error.
            YoyoSpinner speedSp = rootView.findViewById(id);
            if (speedSp == null) {
                break missingId;
            }

            id = R.id.maxOutPutSp;
            missingId = "maxOutPutSp";
            YoyoSpinner maxOutPutSp = rootView.findViewById(id);
            if (maxOutPutSp == null) {
                break missingId;
            }

            id = R.id.view_real_time_learning;
            missingId = "viewRealTimeLearning";
            View viewRealTimeLearning = rootView.findViewById(id);
            if (viewRealTimeLearning == null) {
                break missingId;
            }

            id = R.id.studySwitch;
            missingId = "studySwitch";
            Switch studySwitch = rootView.findViewById(id);
            if (studySwitch == null) {
                break missingId;
            }

            // Reached only after all thirty-six lookups return non-null; the LinearLayout cast is
            // the last check that can fail.
            return new SdkYoyolibFragmentSysSettingBinding((LinearLayout) rootView, cloudActivateLl, cloudActivateIv, cloudActivateTv, cloudActivateTipsTv, cloudKeyCodeTv, tvSoVersion, btnCloudActivate, clShopinfo, etShopName, etShopContact, etShopPhone, infoSave, llLearnLocal, tvLearnLocal, viewTvMapFile, tvMapFile, viewDataSync, etDevicesIp, tvSync, viewProxy, proxySwitch, etProxyIp, etProxyPort, etProxyUserName, etProxyPassWord, tvSetProxy, viewNoProxy, viewAutoSync, etGroupName, tvGroup, cl, viewIdentificationSpeed, speedSp, maxOutPutSp, viewRealTimeLearning, studySwitch);
        }
        // Reached only through a break, so missingId names the first absent view's field, never a
        // later one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
