/*
 * Gives typed access to the debug-mode screen: a back FrameLayout, three LinearLayouts and three
 * Switches. Callers either inflate the layout, optionally attaching it to a parent, or hand an
 * already inflated root to bind. bind looks up all seven views in field order and builds the
 * binding only when every one is found. Otherwise it throws an exception naming the first view
 * that is missing, so the public fields are never null once construction succeeds.
 */
package cn.calmebex.yoyolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

/**
 * View binding of sdk_yoyolib_activity_sdk_debug_mode.xml: the root and the views with an id, looked up once in bind.
 */
public final class SdkYoyolibActivitySdkDebugModeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, as ViewBinding requires; it is the same View passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout backFL;

    @NonNull
    public final LinearLayout llSdkYoyoDebugModeSwitch;

    @NonNull
    public final Switch debugModeSwitch;

    @NonNull
    public final LinearLayout llSdkYoyoDebugCameraStreamSwitch;

    @NonNull
    public final Switch debugModeCameraStreamSwitch;

    @NonNull
    public final LinearLayout llSdkYoyoDebugReloadSo;

    @NonNull
    public final Switch debugModeReloadSoSwitch;

    private SdkYoyolibActivitySdkDebugModeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backFL, @NonNull LinearLayout llSdkYoyoDebugModeSwitch, @NonNull Switch debugModeSwitch, @NonNull LinearLayout llSdkYoyoDebugCameraStreamSwitch, @NonNull Switch debugModeCameraStreamSwitch, @NonNull LinearLayout llSdkYoyoDebugReloadSo, @NonNull Switch debugModeReloadSoSwitch) {
        this.rootView = rootView;
        this.backFL = backFL;
        this.llSdkYoyoDebugModeSwitch = llSdkYoyoDebugModeSwitch;
        this.debugModeSwitch = debugModeSwitch;
        this.llSdkYoyoDebugCameraStreamSwitch = llSdkYoyoDebugCameraStreamSwitch;
        this.debugModeCameraStreamSwitch = debugModeCameraStreamSwitch;
        this.llSdkYoyoDebugReloadSo = llSdkYoyoDebugReloadSo;
        this.debugModeReloadSoSwitch = debugModeReloadSoSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkYoyolibActivitySdkDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes of the root element have nothing to resolve
        // against, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkYoyolibActivitySdkDebugModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which is what bind expects.
        // The parent, when given, only supplies the layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.sdk_yoyolib_activity_sdk_debug_mode, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkYoyolibActivitySdkDebugModeBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A failed lookup breaks out of this labeled block while missingId still names that view.
        // Reaching the end of the block means all seven views were found, and the method returns
        // from inside it.
        missingId: {
            // For example, if backFL exists but ll_sdk_yoyo_debug_mode_switch does not, the
            // exception names llSdkYoyoDebugModeSwitch, and the views after it are never looked
            // up.
            id = R.id.backFL;
            missingId = "backFL";
            FrameLayout backFL = rootView.findViewById(id);
            if (backFL == null) {
                break missingId;
            }

            id = R.id.ll_sdk_yoyo_debug_mode_switch;
            missingId = "llSdkYoyoDebugModeSwitch";
            LinearLayout llSdkYoyoDebugModeSwitch = rootView.findViewById(id);
            if (llSdkYoyoDebugModeSwitch == null) {
                break missingId;
            }

            id = R.id.debugModeSwitch;
            missingId = "debugModeSwitch";
            Switch debugModeSwitch = rootView.findViewById(id);
            if (debugModeSwitch == null) {
                break missingId;
            }

            id = R.id.ll_sdk_yoyo_debug_camera_stream_switch;
            missingId = "llSdkYoyoDebugCameraStreamSwitch";
            LinearLayout llSdkYoyoDebugCameraStreamSwitch = rootView.findViewById(id);
            if (llSdkYoyoDebugCameraStreamSwitch == null) {
                break missingId;
            }

            id = R.id.debugModeCameraStreamSwitch;
            missingId = "debugModeCameraStreamSwitch";
            Switch debugModeCameraStreamSwitch = rootView.findViewById(id);
            if (debugModeCameraStreamSwitch == null) {
                break missingId;
            }

            id = R.id.ll_sdk_yoyo_debug_reload_so;
            missingId = "llSdkYoyoDebugReloadSo";
            LinearLayout llSdkYoyoDebugReloadSo = rootView.findViewById(id);
            if (llSdkYoyoDebugReloadSo == null) {
                break missingId;
            }

            id = R.id.debugModeReloadSoSwitch;
            missingId = "debugModeReloadSoSwitch";
            Switch debugModeReloadSoSwitch = rootView.findViewById(id);
            if (debugModeReloadSoSwitch == null) {
                break missingId;
            }

            // The cast assumes the root is the layout's LinearLayout; any other View type throws
            // ClassCastException here, even when every id was found.
            return new SdkYoyolibActivitySdkDebugModeBinding((LinearLayout) rootView, backFL, llSdkYoyoDebugModeSwitch, debugModeSwitch, llSdkYoyoDebugCameraStreamSwitch, debugModeCameraStreamSwitch, llSdkYoyoDebugReloadSo, debugModeReloadSoSwitch);
        }
        // Reached only through a break. The message gives the field name, for example
        // llSdkYoyoDebugReloadSo, not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
