/*
 * Keeps the cursor after the last character. Whenever the selection moves elsewhere,
 * onSelectionChanged puts it back at the text's length, so neither a tap nor a range selection
 * stays.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An input whose cursor always stays after the last character, so keys and scanners append.
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        // Only a selection away from the end is reset; setSelection re-enters this method with
        // both ends at the length, which ends the loop.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }
}
