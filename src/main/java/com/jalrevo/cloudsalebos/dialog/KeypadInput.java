package com.jalrevo.cloudsalebos.dialog;

import android.text.TextUtils;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;

/**
 * The on-screen number pad of the amount and password dialogs: which key a button is, and what a
 * key does to the field being typed in.
 */
final class KeypadInput {

    /** The key that "back" sends: it removes the last character. */
    static final String BACK = "-1";

    private KeypadInput() {
    }

    /** The text a pad button types (BACK for back), or null when the view is not a pad key. */
    static String keyOf(int viewId) {
        if (viewId == R.id.bt_0) return "0";
        if (viewId == R.id.bt_00) return "00";
        if (viewId == R.id.bt_1) return "1";
        if (viewId == R.id.bt_2) return "2";
        if (viewId == R.id.bt_3) return "3";
        if (viewId == R.id.bt_4) return "4";
        if (viewId == R.id.bt_5) return "5";
        if (viewId == R.id.bt_6) return "6";
        if (viewId == R.id.bt_7) return "7";
        if (viewId == R.id.bt_8) return "8";
        if (viewId == R.id.bt_9) return "9";
        if (viewId == R.id.bt_point) return ".";
        if (viewId == R.id.bt_back) return BACK;
        return null;
    }

    /** Appends key to the field, or removes its last character for BACK; the cursor goes to the end. */
    static void press(EditText field, String key) {
        String text = field.getText().toString().trim();
        if (BACK.equals(key)) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            text = text.substring(0, text.length() - 1);
        } else {
            text = text + key;
        }
        field.setText(text);
        field.setSelection(text.length());
    }
}
