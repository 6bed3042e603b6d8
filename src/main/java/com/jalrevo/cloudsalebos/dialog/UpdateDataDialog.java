/*
 * Asks which data refresh to run and reports it once through the callback; sure sends "1" only
 * when rbAll is checked and "0" otherwise, upload log sends "2", cancel calls cancel, and the
 * close icon only dismisses.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.databinding.DialogUpdateDataBinding;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

/**
 * Chooses how to refresh the local data: "0" fetches what changed, "1" fetches all again, "2"
 * uploads the error log. The choice goes to the callback as that code.
 */
public class UpdateDataDialog extends BaseDialog {

    private final SureCancelCallBack<String> callBack;

    public UpdateDataDialog(Context context, SureCancelCallBack<String> callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpdateDataBinding binding = DialogUpdateDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Preselected so that pressing sure with no change sends "0".
        binding.rbNews.setChecked(true);
        binding.btSure.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, in every path here.
            dismiss();
            callBack.sure(binding.rbAll.isChecked() ? "1" : "0");
        });
        binding.btUploadLog.setOnClickListener(v -> {
            dismiss();
            callBack.sure("2");
        });
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
            callBack.cancel();
        });
        // Closing calls neither sure nor cancel on the callback.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
