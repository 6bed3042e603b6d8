package com.jalrevo.cloudsalebos.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class InputBordUtils {

    /**
     * Keeps the field on one line: line breaks typed or sent by a scanner are dropped. The field's
     * other filters stay.
     */
    public static void disallowNewLines(EditText editText) {
        InputFilter noNewLines = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            return text.contains("\n") || text.contains("\r") ? text.replace("\n", "").replace("\r", "") : null;
        };
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = noNewLines;
        editText.setFilters(filters);
    }
}
