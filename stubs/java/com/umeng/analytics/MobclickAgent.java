/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), which no package registry
 * serves. The screens report each page session (onResume/onPause) to it; this stand-in sends
 * nothing anywhere and only lets the screens run.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
