/*
 * Holds typed references to the root and the three views with an id in the
 * sdk_yoyolib_dialog_crop_icon_view layout. inflate builds the tree and passes its root to bind,
 * which looks up cropImage, cancelBtn and sureBtn in that order and throws a NullPointerException
 * naming the first one that is absent. The private constructor runs only after all three are
 * found, so no field of a returned binding is null.
 */
package cn.calmebex.yoyolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

import com.vallaria.ui.view.icrop.CropImageView;

/**
 * View binding of sdk_yoyolib_dialog_crop_icon_view.xml: the root and the views with an id, looked up once in bind.
 */
public final class SdkYoyolibDialogCropIconViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CropImageView from com.vallaria.ui.view.icrop; a view of another class under
     * R.id.cropImage makes bind throw ClassCastException at that lookup.
     */
    @NonNull
    public final CropImageView cropImage;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button sureBtn;

    private SdkYoyolibDialogCropIconViewBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropImage, @NonNull Button cancelBtn, @NonNull Button sureBtn) {
        this.rootView = rootView;
        this.cropImage = cropImage;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkYoyolibDialogCropIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkYoyolibDialogCropIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned root is the layout root; attachToParent
        // true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.sdk_yoyolib_dialog_crop_icon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkYoyolibDialogCropIconViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Example: if only sureBtn is missing, the first two lookups pass, the break leaves
        // missingId as "sureBtn", and the message is "Missing required view with ID: sureBtn".
        missingId: {
            id = R.id.cropImage;
            missingId = "cropImage";
            CropImageView cropImage = rootView.findViewById(id);
            if (cropImage == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            missingId = "cancelBtn";
            Button cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.sureBtn;
            missingId = "sureBtn";
            Button sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all three lookups have succeeded.
            return new SdkYoyolibDialogCropIconViewBinding((LinearLayout) rootView, cropImage, cancelBtn, sureBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
