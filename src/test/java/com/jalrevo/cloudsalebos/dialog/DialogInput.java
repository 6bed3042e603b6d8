package com.jalrevo.cloudsalebos.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jalrevo.cloudsalebos.base.BaseActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** What the dialog tests do as a cashier: open a screen, and press the dialog's keys. */
final class DialogInput {

    private DialogInput() {
    }

    /** A started screen the dialogs open over, as the app's screens (all BaseActivity) are. */
    static BaseActivity screen() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Presses the views one after another, a second apart, as a hand does. The dialogs' repeat
     * guards (ToolsUtils.isFastClick, up to 200 ms) read the wall clock, which the looper's idling
     * does not move, so a quarter of a real second also passes between presses.
     */
    static void press(Dialog dialog, int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
