package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.view.View;

import com.jalrevo.cloudsalebos.databinding.AiDialogTipsBinding;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

/**
 * The tips dialog in the look of the AI recognition screens: tells of a failure (a recharge the
 * server refused, the recognition engine not ready) with a title and the reason.
 */
public class AiTipsDialog extends TipsDialog {

    public AiTipsDialog(Context context, String title, String content, SureCancelCallBack<Void> callBack) {
        super(context, title, content, callBack);
    }

    @Override
    View bindViews() {
        AiDialogTipsBinding binding = AiDialogTipsBinding.inflate(getLayoutInflater());
        tvTitle = binding.tvTitle;
        tvTipsContent = binding.tvTipsContent;
        tvErrorDetail = binding.tvErrorDetail;
        sureButton = binding.sureButton;
        cancelButton = binding.cancelButton;
        return binding.getRoot();
    }
}
