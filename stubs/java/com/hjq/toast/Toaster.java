// Stand-in for the Toaster library (com.hjq.toast), which no registry serves: shows the text as a
// short toast of the running application, on its main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Toaster {
    public static void show(Object text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Application application = application();
            if (application != null) {
                Toast.makeText(application, String.valueOf(text), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
