/*
 * Keeps a title, a message and either a SureCancelCallBack or a DialogDoubleButtonListener. In
 * onCreate it inflates the layout through bindViews, fills the two texts, hides the error-detail
 * line and wires both buttons. Each constructor sets just one listener kind and leaves the other
 * null, and both button handlers null-check each one, so only the supplied listener is told.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.databinding.DialogTipsBinding;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

/**
 * Asks the user to confirm: a title, a message, "sure" and "cancel". Sure tells the callback
 * sure(null) (or submit()), cancel tells it cancel(); either closes the dialog.
 */
public class TipsDialog extends BaseDialog {

    private final String title;
    private final String content;
    /**
     * Set only by the first constructor; null when the dialog was built with a
     * DialogDoubleButtonListener.
     */
    private SureCancelCallBack<Void> callBack;
    /**
     * Set only by the second constructor; null when the dialog was built with a
     * SureCancelCallBack.
     */
    private DialogDoubleButtonListener buttonListener;

    /**
     * Package-private view fields; they stay null until bindViews runs in onCreate.
     */
    TextView tvTitle;
    TextView tvTipsContent;
    TextView tvErrorDetail;
    Button sureButton;
    Button cancelButton;

    public TipsDialog(Context context, String title, String content, SureCancelCallBack<Void> callBack) {
        super(context);
        this.title = title;
        this.content = content;
        this.callBack = callBack;
    }

    public TipsDialog(Context context, String title, String content, DialogDoubleButtonListener buttonListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonListener = buttonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before the setText calls below, since it is what assigns the view
        // fields.
        setContentView(bindViews());
        tvTitle.setText(title);
        tvTipsContent.setText(content);
        // The error-detail line is always hidden in this dialog; only the title and message show.
        tvErrorDetail.setVisibility(View.GONE);
        sureButton.setOnClickListener(v -> {
            // Dismissed before notifying, so the listener runs with the dialog already closing.
            dismiss();
            if (callBack != null) {
                // The callback's type argument is Void, so null is the only value sure can carry.
                callBack.sure(null);
            }
            if (buttonListener != null) {
                buttonListener.submit();
            }
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.cancel();
            }
            if (buttonListener != null) {
                buttonListener.cancel();
            }
        });
    }

    /** Inflates the layout and picks up its views; returns the root. */
    View bindViews() {
        // Each call inflates a new layout and replaces the view fields, so it is called once, from
        // onCreate.
        DialogTipsBinding binding = DialogTipsBinding.inflate(getLayoutInflater());
        tvTitle = binding.tvTitle;
        tvTipsContent = binding.tvTipsContent;
        tvErrorDetail = binding.tvErrorDetail;
        sureButton = binding.sureButton;
        cancelButton = binding.cancelButton;
        return binding.getRoot();
    }

    /**
     * A payload-free alternative to SureCancelCallBack: submit matches the sure button and cancel
     * the cancel button.
     */
    public interface DialogDoubleButtonListener {
        void submit();

        void cancel();
    }
}
