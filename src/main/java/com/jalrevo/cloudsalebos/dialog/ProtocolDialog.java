/*
 * Shows the agreement notice with two clickable link spans, each opening ProtocolActivity with a
 * title and page address. The consent and disagree buttons report the user's choice to the
 * listener before the dialog closes.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.LoginActivity;
import com.jalrevo.cloudsalebos.activity.ProtocolActivity;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.listener.ProtocolReturnListener;

public class ProtocolDialog extends BaseDialog {
    TextView tv_content;
    private BaseActivity activity;
    private ProtocolReturnListener listener;

    public ProtocolDialog(BaseActivity activity, ProtocolReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        setTextProtocol();
    }
    /**
     * 协议设置点击事件
     */
    private void setTextProtocol() {
        // The six leading carriage returns count toward the span offsets below, so any edit to
        // this text means recomputing them.
        StringBuilder builder= new StringBuilder("\r\r\r\r\r\r" +"我们将通过《用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。此外，您还能了解到您享有的权利及实现途径，以及我们为保护您的个人信息所采用的安全技术。您需充分阅读并理解本政策的内容，若您同意，请点击正文按钮开始接受我们的服务。");
        SpannableString spanableInfo=new SpannableString(builder);
        // Offsets 11 to 17 (end exclusive) cover the first bracketed title, from the opening
        // bracket after six returns and five characters through its closing bracket; 18 to 24
        // cover the second bracketed title.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The cast requires the dialog to have been created from a LoginActivity.
                ProtocolActivity.startActivity((LoginActivity) activity,"用户协议","https://docs.example/jsp/protocoloem.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overriding updateDrawState applies the link colour and underline each time the
                // span is drawn.
                ds.setColor(Color.parseColor("#003CFF"));//设置链接颜色为蓝色
                ds.setUnderlineText(true);//设置显示下划线
            }
        },  11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ProtocolActivity.startActivity((LoginActivity) activity,"隐私政策","https://docs.example/jsp/privacyPolicyPcOem.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#003CFF"));//设置链接颜色为蓝色
                ds.setUnderlineText(true);//设置显示下划线
            }
        },  18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spanableInfo);
        // Without LinkMovementMethod the TextView would not pass touches to the clickable spans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_consent:
                // Consent reports true and disagree reports false, and each then dismisses the
                // dialog.
                listener.clickItemAspiration(true);
                dismiss();
                break;
            case R.id.bt_disagree:
                listener.clickItemAspiration(false);
                dismiss();
                break;
        }
    }
}
