package com.jalrevo.cloudsalebos;

import android.app.Activity;
import android.content.Intent;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app in Robolectric as Android would, the Application
 * from the manifest and then the launcher activity. Not a test (surefire's default names leave it
 * out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BYCMApplication app = (BYCMApplication) RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        System.out.println("launcher " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(launcher);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        System.out.println("showing " + activity.getClass().getSimpleName());
    }
}
