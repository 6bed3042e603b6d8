/*
 * Captures the app's screens under Robolectric. waitUntil keeps draining the main looper until a
 * condition holds or a deadline passes. show lays out a root view that has no size yet, draws it
 * onto a white bitmap and writes two files to the folder: a PNG and the visible text. A counter in
 * each instance numbers the files in the order they are shown, so a new Screens on the same folder
 * starts again at 01 and overwrites files with matching names.
 */
package com.jalrevo.cloudsalebos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens under Robolectric as a user would, for the start command and the
 * whole-app tests: waits for the app's background work, and writes a picture (PNG, drawn by
 * Robolectric's native graphics) and the text of each screen it is shown to a folder.
 */
public final class Screens {

    private final File folder;
    /**
     * Count of screens written by this instance. show increments it before use, so the first pair
     * of files is numbered 01.
     */
    private int count;

    public Screens(File folder) {
        this.folder = folder;
        // An existing folder is kept as it is.
        folder.mkdirs();
    }

    /** Runs the main looper until the condition holds (background threads post their results to it). */
    public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is checked once after each idle, even with a limit of 0. So waitUntil(()
        // -> true, 0) just drains the main looper once.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs every task posted to the main looper so far, including results that background
            // threads posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition that holds on the
            // last pass still returns.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Gives background threads time to post their results before the next drain.
            Thread.sleep(50);
        }
    }

    public void show(Activity activity) throws IOException {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    public void show(Dialog dialog) throws IOException {
        show(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
    }

    /** Writes NN-name.png and NN-name.txt for the view's window. */
    public void show(String name, View root) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        // A window that has not been laid out, such as a dialog's decor view, gets 1280 by 800.
        // This matches the tests' w1280dp-h800dp mdpi qualifier.
        int width = root.getWidth() > 0 ? root.getWidth() : 1280;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        // An unsized view is measured at exactly the width and at most the height, then laid out
        // at its measured height. For example, a dialog measuring 300 px gives a 1280x300 image;
        // the floor of 1 keeps createBitmap from getting a zero height.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            height = Math.max(1, root.getMeasuredHeight());
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Areas the view leaves transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // For example, the third screen shown, a LoginActivity, gives 03-LoginActivity.png and
        // 03-LoginActivity.txt.
        String base = String.format("%02d-%s", ++count, name);
        try (FileOutputStream out = new FileOutputStream(new File(folder, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Files.write(new File(folder, base + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen " + base);
    }

    /**
     * Walks the view tree depth first, writing one line per text. A view that is not VISIBLE is
     * skipped along with all its children.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // An empty field shows its hint instead, so an empty input still records what it asks
            // for.
            if (shown == null || shown.length() == 0) {
                shown = ((TextView) view).getHint();
            }
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
