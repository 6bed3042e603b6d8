// Stand-in for PermissionUtils of blankj's utilcode (com.blankj:utilcode). The served library is
// built on AndroidX (its PermissionUtils loads androidx.core and an AppCompat activity), which this
// support-library app does not carry, so the class can't be loaded here. This replacement answers
// the one question the AI library asks - are these runtime permissions all granted - with the
// platform's own permission check on the running application.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageManager;

public final class PermissionUtils {

    public static boolean isGranted(String... permissions) {
        Application app = currentApplication();
        for (String permission : permissions) {
            if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    private PermissionUtils() {
    }
}
