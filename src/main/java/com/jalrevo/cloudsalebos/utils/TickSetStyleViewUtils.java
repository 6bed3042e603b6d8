/*
 * Styles a TextView from one print-style entry. It sets the font size, line limit, scale,
 * alignment, weight and a "label:value" text, then sizes the view to match. setStyleView works out
 * a width and a height in FormatSizeUtils units and passes them to setFonttype. setFonttype adds
 * margins so that scaled-up text stays aligned. StrPriceByObject formats the value with the
 * configured number of decimals.
 */
package com.jalrevo.cloudsalebos.utils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.bean.PrintStyleBean;

public class TickSetStyleViewUtils {
    /**
     * 按打印样式设置文本控件的字号、行数、缩放、对齐、粗体和显示内容
     */
    public static void setStyleView(TextView et_input, PrintStyleBean.DetaillistDTO saleDetailStyleData) {
        // Any exception is logged, not thrown, so the view may be left partly styled.
        try {
            et_input.setTextSize(FormatSizeUtils.getFontSize());
            //字符宽度，未设置时按16计算
            int textlength = saleDetailStyleData.getTextlength();
            // A width of 0 means unset, so 16 characters are used instead.
            if (textlength == 0) {
                textlength = 16;
            }
            float textWidth = FormatSizeUtils.getWidth(textlength);

            //放大方式
            int fonttype = saleDetailStyleData.getFonttype();
            // If fonttype is outside 0 to 3, the height stays 0 and is passed on as the layout
            // height.
            float textheight = 0;

            //换行方式  0自动换行（默认选这个)   1省略超出部分   2截断超出部分
            int maxlength = saleDetailStyleData.getMaxlength();

            //设置最大允许行数
            switch (maxlength) {
                case 0://0自动换行（默认选这个)
                    //默认3行
                    et_input.setMaxLines(3);
                    break;
                case 1://1省略超出部分
                    et_input.setMaxLines(1);
                    et_input.setEllipsize(TextUtils.TruncateAt.START);
                    break;
                case 2://2截断超出部分
                    et_input.setMaxLines(1);
                    et_input.setEllipsize(TextUtils.TruncateAt.END);
                    break;
            }
            switch (fonttype) {
                case 0:
                    et_input.setScaleX(1);//横向放大多少倍
                    et_input.setScaleY(1);//竖向放大多少倍
                    // The height comes from the same width function, taking the scale factor as a
                    // character count: 1 for normal text, and 2 or 3 for enlarged text.
                    textheight = FormatSizeUtils.getWidth(1);
                    break;
                case 1:
                    //竖向放大两倍
                    et_input.setScaleX(1);//横向放大多少倍
                    et_input.setScaleY(2);//竖向放大多少倍
                    textheight = FormatSizeUtils.getWidth(2);
                    break;
                case 2:
                    //横向、竖向均放大两倍
                    et_input.setScaleX(2);//横向放大多少倍
                    et_input.setScaleY(2);//竖向放大多少倍
                    textheight = FormatSizeUtils.getWidth(2);
                    break;
                case 3:
                    et_input.setScaleX(3);//横向放大多少倍
                    et_input.setScaleY(3);//竖向放大多少倍
                    textheight = FormatSizeUtils.getWidth(3);
                    break;
            }

            //对齐方式  1左对齐 2居中 3右对齐
            int align = saleDetailStyleData.getAlign();
            switch (align) {
                case 1:
                    et_input.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;
                case 2://居中
                    et_input.setGravity(Gravity.CENTER);
                    break;
                case 3://右对齐
                    et_input.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    break;
            }
            // The float sizes are truncated to ints here, for example 123.9 becomes 123.
            setFonttype(et_input, (int) textWidth, (int) textheight, fonttype, align, maxlength);

            //数量小数位数 0-4位
            String countnum = saleDetailStyleData.getDecimal();
            // Defaults to 2 decimals. A non-numeric string makes parseInt throw; the outer catch
            // then skips the weight and text, after size, scale and gravity have already been set.
            int dedinumber = 2;
            if (StringUtils.isNotEmpty(countnum)) {
                dedinumber = Integer.parseInt(countnum);
            }

            //0常体  1粗体
            String strong = saleDetailStyleData.getStrong();
            // Only the exact string "1" gives bold; empty, null or any other value gives normal
            // weight.
            if (StringUtils.isNotEmpty(strong) && StringUtils.isEquals(strong, "1")) {
                et_input.setTypeface(null, Typeface.BOLD);//粗体
            } else {
                et_input.setTypeface(null, Typeface.NORMAL);//常体
            }

            String secondValue = StrPriceByObject(saleDetailStyleData.getValue(), dedinumber);

            // String concatenation turns a null label into the text "null".
            et_input.setText(saleDetailStyleData.getText() + ":" + secondValue);

        } catch (Exception e) {
            WriteErrorLogUtils.writeErrorLog(e, "", "", "TickSetStyleViewUtils-setStyleView");
        }
    }

    /**
     * 设置字，竖向放大两倍或横向放大两倍-设置放大后的宽度位置
     **/
    public static void setFonttype(TextView et_input, int textWidth, int textheight, int fonttype, int align, int maxlength) {
        // setScaleX scales around the view's centre by default. Scale 2 spreads the text by half
        // its width on each side, and scale 3 by a full width. The margin offsets that spread on
        // the aligned side: with textWidth 200, fonttype 2 and left alignment the left margin is
        // 100, and with fonttype 3 it is 200. Centre alignment needs no offset, and other
        // fonttypes get no margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(textWidth, textheight);
        if (fonttype == 2) {//放大两倍
            if (align == 1) {
                layoutParams.leftMargin = textWidth / 2;
                layoutParams.gravity = Gravity.LEFT;
            } else if (align == 2) {//居中
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else if (align == 3) {//右对齐
                layoutParams.rightMargin = textWidth / 2;
                layoutParams.gravity = Gravity.RIGHT;
            }
        } else if (fonttype == 3) {//放大三倍
            if (align == 1) {
                layoutParams.leftMargin = textWidth;
                layoutParams.gravity = Gravity.LEFT;
            } else if (align == 2) {//居中
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else if (align == 3) {//右对齐
                layoutParams.rightMargin = textWidth;
                layoutParams.gravity = Gravity.RIGHT;
            }
        }

        et_input.setLayoutParams(layoutParams);
    }

    /**
     * 按小数位数把数值转换成字符串，空值返回空字符串
     */
    public static String StrPriceByObject(Object object, int dednuber) {

        // Only Double values use the decimal count. Integers and all other types are printed with
        // string concatenation, so 3 gives "3" and a Float 2.5 gives "2.5" whatever dednuber is.
        if (object == null) {
            return "";
        }
        try {
            if (object instanceof Double) {
                double price = (double) object;
                return UIUtils.getDecimalByNum((Double) price, dednuber);
            } else if (object instanceof Integer) {
                return object + "";
            } else {
                return object + "";
            }
        } catch (Exception e) {
            WriteErrorLogUtils.writeErrorLog(e, "", "", "转换报错-StrPriceByObject");
            return "";
        }
    }
}
