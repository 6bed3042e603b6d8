/*
 * Inflates its layout with view binding and wires the buttons to the caller's SureCancelCallBack.
 * Sure passes on the trimmed text and cancel calls cancel, both after dismissing. The close icon
 * dismisses without telling the callback anything.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.databinding.DialogTakeoutCancelBinding;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

/**
 * Asks for the reason of a takeout order's cancel or refusal (or the reply to a reminder); sure
 * hands the reason on, and refuses an empty one.
 */
public class TakeOutCanncelDialog extends BaseDialog {

    /**
     * Receives the entered reason on sure, or a cancel notice; fixed at construction.
     */
    private final SureCancelCallBack<String> callBack;

    public TakeOutCanncelDialog(Context context, SureCancelCallBack<String> callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTakeoutCancelBinding binding = DialogTakeoutCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The clear icon empties the input but leaves the dialog open.
        binding.ivClearInputContent.setOnClickListener(v -> binding.etInputContent.setText(""));
        binding.btSure.setOnClickListener(v -> {
            // trim makes an input of only spaces count as empty, so it is refused as well.
            String reason = binding.etInputContent.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                // Shows a toast and returns, which keeps the dialog open for another try.
                ToastUtils.showMessage("请输入原因");
                return;
            }
            // Dismissed before the callback, so the dialog is already closing when the caller acts
            // on the reason.
            dismiss();
            callBack.sure(reason);
        });
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
            callBack.cancel();
        });
        // Close only dismisses; neither sure nor cancel reaches the callback, so callers cannot
        // rely on one of them always firing.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
