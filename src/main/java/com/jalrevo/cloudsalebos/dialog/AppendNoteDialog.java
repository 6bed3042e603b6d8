/*
 * Edits the note for a line. The first constructor sets a SureCancelCallBack and the second a
 * SelectSingelBeanReturnListener, leaving the other null. onCreate puts the existing note into the
 * field, and sure passes the trimmed text to whichever receiver was given.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.databinding.DialogAppendNoteBinding;
import com.jalrevo.cloudsalebos.listener.SelectSingelBeanReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

/**
 * Writes the note (remark) of a line: the field starts with the note it has; sure hands back the
 * trimmed text.
 */
public class AppendNoteDialog extends BaseDialog {

    private final String note;
    /**
     * Only one of these two is non-null, depending on which constructor built the dialog.
     */
    private SureCancelCallBack<String> callBack;
    private SelectSingelBeanReturnListener<String> listener;

    public AppendNoteDialog(Context context, String note, SureCancelCallBack<String> callBack) {
        super(context);
        this.note = note;
        this.callBack = callBack;
    }

    public AppendNoteDialog(Context context, String note, SelectSingelBeanReturnListener<String> listener) {
        super(context);
        this.note = note;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAppendNoteBinding binding = DialogAppendNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null note leaves the field empty. Otherwise the cursor goes to the end, so typing adds
        // to the existing text.
        if (note != null) {
            binding.etNote.setText(note);
            binding.etNote.setSelection(note.length());
        }
        binding.btSure.setOnClickListener(v -> {
            // The text is read before dismiss, and an all-blank note comes back as an empty
            // string.
            String trim = binding.etNote.getText().toString().trim();
            dismiss();
            if (callBack != null) {
                callBack.sure(trim);
            }
            if (listener != null) {
                listener.returnBack(trim);
            }
        });
        // Cancel reaches only the SureCancelCallBack. A dialog built with the listener sends no
        // notice on cancel.
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.cancel();
            }
        });
    }
}
