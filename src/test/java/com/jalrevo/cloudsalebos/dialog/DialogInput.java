package com.jalrevo.cloudsalebos.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import cloudserver.CloudServer;

/** What the dialog tests do as a cashier: reach the shop's server, open a screen, press the dialog's keys. */
final class DialogInput {

    private DialogInput() {
    }

    /** The shop's server (the stand-in, with the sample shop), set as the app's server address. */
    static CloudServer server() throws IOException {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        SharedPreferencesUtils.put("use_url", server.url());
        return server;
    }

    /** A started screen the dialogs open over, as the app's screens (all BaseActivity) are. */
    static BaseActivity screen() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Presses the views one after another at a hand's pace: the dialogs drop a confirm that comes
     * within 300 ms of the click before (ToolsUtils.isFastClick, on the wall clock).
     */
    static void press(Dialog dialog, int... ids) throws InterruptedException {
        for (int id : ids) {
            Thread.sleep(300);
            View view = dialog.findViewById(id);
            Screens.waitUntil(view::isAttachedToWindow, 10_000);
            view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the dialogs' fast-click filter (ToolsUtils.isFastClick) reads the wall clock
            LockSupport.parkNanos(Duration.ofMillis(200).toNanos());
        }
    }
}
