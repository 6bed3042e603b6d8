/*
 * Opens the AI recognition entry screen, whose vertical column of buttons is built in code with no
 * layout file. The settings and learning buttons open screens of the AI recognition library. The
 * product learning button opens AiProductLearnActivity, and the back button closes this screen.
 */
package com.jalrevo.cloudsalebos.aiyoyo.dome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.calmebex.yoyolib.libs.YoYoUtils;

import com.jalrevo.cloudsalebos.aiyoyo.AiProductLearnActivity;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.vallaria.yoyodata.enums.YoYoActivityTagEnum;

/**
 * AI 识别入口（更多页签的 YOYO_AI）：打开 AI 识别库的设置页、学习页，或本应用的商品学习页
 */
public class YoYoAiMainActivity extends BaseActivity {

    public static void startYoYoAiMainActivity(Context context) {
        context.startActivity(new Intent(context, YoYoAiMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Buttons are added in call order, so the column shows settings, learning, product
        // learning and back from top to bottom.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addEntry(root, "AI 设置", () -> YoYoUtils.startYoYoActivity(this, YoYoActivityTagEnum.SETTING));
        addEntry(root, "AI 学习", () -> YoYoUtils.startYoYoActivity(this, YoYoActivityTagEnum.STUDY));
        addEntry(root, "商品学习", () -> AiProductLearnActivity.startAiProductLearnActivity(this));
        // Back only finishes this screen and leaves earlier screens open.
        addEntry(root, "返回", this::finish);
        setContentView(root);
    }

    /**
     * Wraps the action in a click listener, so each button runs its action once per click.
     */
    private void addEntry(LinearLayout root, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        root.addView(button);
    }
}
