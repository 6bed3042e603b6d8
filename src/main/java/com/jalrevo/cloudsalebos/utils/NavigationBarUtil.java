package com.jalrevo.cloudsalebos.utils;

import android.view.View;
import android.view.Window;

public class NavigationBarUtil {

    /**
     * Hides the system navigation bar of the window; a swipe from the edge shows it for a moment.
     */
    public static void hideNavigationBar(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
