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

    /** Presses the views one after another, a second apart, as a hand does. */
    static void press(Dialog dialog, int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
