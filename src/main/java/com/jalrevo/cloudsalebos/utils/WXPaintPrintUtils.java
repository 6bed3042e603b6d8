/*
 * Renders a sale receipt as a bitmap 380 px wide and, for transaction type "03", saves it to a
 * file and uploads it with the payment identifiers through the Retrofit API. makePrintImage first
 * estimates the bitmap height from the product list, then draws from top to bottom. It passes a
 * running baseline y through the print helpers; each helper takes the baseline to draw at and
 * returns the baseline of the last line it drew. One Paint is reused, and its size, typeface and
 * style are reset before each block, so the order of those setter calls matters. Other helpers
 * save a bitmap to external storage or wrap it in a PNG stream.
 */
package com.jalrevo.cloudsalebos.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WXPaintPrintUtils {
    private static final String TAG = "Scanner";
    /**
     * Extra height reserved at the bottom of the receipt bitmap; it only feeds the height estimate
     * and is not drawn.
     */
    final int BOTTOM_WHITE_PADDING = 80;//每次生存完图片底部留的空隙
    /**
     * Separator lines are inset by this value plus 8, so with the 380 px width they run from x=10
     * to x=370.
     */
    final int BORDER_PADDING = 2;//边界线离两侧的距离
    final int IMG_WIDTH = 380;   //58mm:380
    final int HEADER_TEXT_LEFT_PADDING = 20;
    /**
     * Width of the text area; with the 20 px left padding, text runs from x=20 to x=360, and both
     * wrapping and centering measure against this value.
     */
    final int HEADER_TEXT_MAX_LENGTH_PER_LINE = 340;//58mm:340
    final int WAYBILL_LIST_LEFT_PADDING = 10;
    /**
     * Static flag; when true, makePrintImage shows the finished bitmap in a dialog, which is the
     * only use of context in this class.
     */
    private static Boolean isdebug = false;
    protected Context context;

    public WXPaintPrintUtils(Context context) {
        this.context = context;
    }

    /**
     * 上传图片凭证
     */
    public void uploadPicktureByWX(String transactionType, List<ProductBean> saleGoodsListE,
                                   String payAccCode, String amount, String cashAmount, String paidInCash, ReturnPayParamVOBean payParam) {
        try {
            // Only transaction type "03" with non-null payment parameters uploads anything; every
            // other call does nothing.
            if ("03".equals(transactionType) && payParam != null) {
                String parent_store_id = (String) SharedPreferencesUtils.get("PARENTSTOREID", "");
                String store_id = (String) SharedPreferencesUtils.get("STOREID", "");
                Bitmap bitmap = makePrintImage(saleGoodsListE, payAccCode, amount, cashAmount, paidInCash);
                // The receipt is written to a file named after the order number so that it can be
                // sent as a multipart file part.
                String picPapth = BitmapUtils.saveMyBitmap(payAccCode + ".png", bitmap);
                Log.d("上传小票参数", payParam.toString());
                File imgFile = new File(picPapth);
                RequestBody imgFileBody = RequestBody.create(MediaType.parse("image/png"), imgFile);
                // The form field is "file"; prefixing the current time in milliseconds gives each
                // upload a distinct file name, even when the order number repeats.
                MultipartBody.Part imgFilePart = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + imgFile.getName(), imgFileBody);
                // Network work runs on the IO scheduler and the callbacks run on the main thread,
                // where the toasts are shown.
                RetrofitFactory.getInstance()
                        .API()
                        .getReceiptUpload(store_id, parent_store_id, payParam.getOut_transaction_id(), payParam.getDevice_info(), payParam.getLeshua_order_id(), payParam.getSub_openid(), imgFilePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ByCloudObserver<RootDataBean>() {
                            @Override
                            public void onSuccess(RootDataBean response) {
                                // A response with null data shows no message at all; retcode is
                                // checked only when data is present.
                                if (response.getData() != null) {
                                    if (response.getRetcode() == 0) {//上传电子小票成功
                                        ToastUtils.showMessage("上传电子小票成功！");
                                        // Cached bitmap files are removed only after a confirmed
                                        // upload, so after a failed upload the file stays on disk.
                                        BitmapUtils.deleteCacheFile();
                                    } else {
                                        ToastUtils.showMessage("上传电子小票失败！后：" + response.getRetmsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                ToastUtils.showMessage("上传电子小票失败！");
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception while building, saving or sending is caught here and written to the
            // error log, so it never reaches the caller.
            WriteErrorLogUtils.writeErrorLog(e, "报错了哥们", "啊？啊？", "");
        }
    }

    /**
     * bitmap转optionStream
     *
     * @param bm
     * @return
     */
    public InputStream datastream(Bitmap bm) {
        // PNG is lossless, so the quality argument 100 is ignored; the whole image is held in
        // memory, and the returned stream reads those bytes.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, os);
        return new ByteArrayInputStream(os.toByteArray());
    }

    /**
     * 通用画笔
     *
     * @return
     */
    public static Paint getCommonPaint() {
        // Shared base style: black, 15 px, anti-aliased; callers change the size and typeface on
        // the returned object as needed.
        Paint p = new Paint();
        p.setColor(Color.BLACK);//设置黑色
        p.setTextSize(15);//设置字体大小
        p.setAntiAlias(true);//去除锯齿
        return p;
    }

    /**
     * Same settings as getCommonPaint, plus a bold typeface.
     */
    public Paint getWeightPain() {
        Paint p = new Paint();
        p.setColor(Color.BLACK);//设置黑色
        p.setTextSize(15);//设置字体大小
        p.setTypeface(Typeface.DEFAULT_BOLD);
        p.setAntiAlias(true);//去除锯齿
        return p;
    }

    /**
     * 制作打印小票样式
     */
    public Bitmap makePrintImage(List<ProductBean> saleGoodsListE, String payAccCode, String amount, String cashAmount,
                                 String paidInCash) {
        Log.v(TAG, "makePrintImage()");
        int height = 0;
        Bitmap bitmap;
        try {
            // An empty or null list returns null without drawing, so callers must handle a null
            // result.
            if (CollectionUtils.isEmpty(saleGoodsListE)) {
                return null;
            }
            Paint p = getCommonPaint();
            p.setTextSize(14); //设置字体大小
            p.setTypeface(Typeface.DEFAULT);
            p.setStyle(Paint.Style.FILL);
            // First pass: measures each numbered name at 14 px to count the rows that will wrap.
            // The 212 px threshold must stay equal to the one in printFourText, or the reserved
            // height will not match what is drawn.
            for (int i = 0; i < saleGoodsListE.size(); i++) {
                ProductBean saleGoodsDetailBean = saleGoodsListE.get(i);
                String name = (i + 1) + "、" + saleGoodsDetailBean.getName();
                int lengthByString = getTextWidth(p, name);
                if (lengthByString > 212) {
                    //如果商品名过长，打印在第二行的行高
                    float v = p.descent() + 5 - p.ascent();
                    height = (int) (height + v);
                }
            }

            //商品列表所占行高之和，加上其余各行的固定高度及底部空白
            height = (int) ((p.descent() - p.ascent() + 10) * saleGoodsListE.size()) + 220 + BOTTOM_WHITE_PADDING + height + 80;
            // A new ARGB_8888 bitmap starts fully transparent, which is why it is filled with
            // white next.
            bitmap = Bitmap.createBitmap(IMG_WIDTH, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);  //先填充一个白色的背景

            //门店名
            String store_name_set = (String) SharedPreferencesUtils.get("store_name_set", "");
            if (TextUtils.isEmpty(store_name_set)) {
                store_name_set = SpHelpUtils.getCurrentStoreName();
            }
            p.setTextSize(20); //设置字体大小
            p.setTypeface(Typeface.DEFAULT_BOLD);
            // The first baseline is one 20 px line height plus 2 px below the top, so the bold
            // title is not cut off at the upper edge.
            height = printCentText(canvas, p, store_name_set, (int) (2 + (p.descent() + 5 - p.ascent())));
            p.setTextSize(15); //设置字体大小
            p.setTypeface(Typeface.DEFAULT);
            // printTwoText does not advance the baseline, so the caller adds 30 px before this row
            // and a full line height after it.
            height = printTwoText(canvas, p, "机号:" + SpHelpUtils.getCurrentMachNo()
                    , "收银员:" + SpHelpUtils.getCurrentUserName(), height + 30);
            p.setTextSize(15); //设置字体大小
            p.setTypeface(Typeface.DEFAULT);
            height += p.descent() + 10 - p.ascent();
            canvas.drawText("单号:" + payAccCode, HEADER_TEXT_LEFT_PADDING, height, p);
            p.setTextSize(15); //设置字体大小
            // Column headers use the same x positions as the product rows; the extra 10 px leaves
            // room for the separator drawn below them.
            height = printFourText(canvas, p, "品名", "数量", "单价", "小计", (int) (height + (p.descent() + 10 - p.ascent()))) + 10;
            //边界线
            p.setStyle(Paint.Style.STROKE);//设置为一个只是边框，不填充的样式
            p.setStrokeWidth(1); //宽度
            canvas.drawLine(BORDER_PADDING + 8, height, IMG_WIDTH - BORDER_PADDING - 8, height, p); //最后一个参数是paint对象
            p.setTypeface(Typeface.DEFAULT);
            p.setTextSize(14); //设置字体大小
            p.setStyle(Paint.Style.FILL);//设置为填充样式
            // Each row starts one 14 px line height below the previous baseline; printFourText
            // returns the baseline of its last line, so a wrapped name pushes the later rows down.
            for (int i = 0; i < saleGoodsListE.size(); i++) {
                ProductBean pbean = saleGoodsListE.get(i);
                height = printFourText(canvas, p, "" + (i + 1) + "、" + pbean.getName()
                                , pbean.getQty() + "", pbean.getUnitPrice() + "", pbean.getFinalPrice() + ""
                        , (int) (height + (p.descent() + 5 - p.ascent())));
            }
            height += 10;

            //边界线
            p.setStyle(Paint.Style.STROKE);//设置为一个只是边框，不填充的样式
            p.setStrokeWidth(1); //宽度
            canvas.drawLine(BORDER_PADDING + 8, height, IMG_WIDTH - BORDER_PADDING - 8, height, p); //最后一个参数是paint对象

            p.setTextSize(15); //设置字体大小
            p.setStyle(Paint.Style.FILL);//设置为填充样式
            p.setTypeface(Typeface.DEFAULT);
            height = (int) (height + (p.descent() + 5 - p.ascent()));
            // Total pieces counts list entries, not quantities; the summed quantity is shown
            // separately as the total quantity.
            canvas.drawText("总件数:" + saleGoodsListE.size(), HEADER_TEXT_LEFT_PADDING, height, p);
            p.setTextSize(15);
            height += (p.descent() + 5 - p.ascent());
            height = printTwoText(canvas, p, "总数量:" + getAmount(saleGoodsListE),
                    "总金额:" + amount, height);
            p.setTextSize(15);
            height += (p.descent() + 5 - p.ascent());
            canvas.drawText("应收金额:" + amount, HEADER_TEXT_LEFT_PADDING, height, p);
            p.setTextSize(15);
            height += (p.descent() + 5 - p.ascent());
            // cashAmount appears under the WeChat label and again as the amount received, with
            // paidInCash shown as the change.
            canvas.drawText("微信:" + cashAmount, HEADER_TEXT_LEFT_PADDING, height, p);
            height += (p.descent() + 5 - p.ascent());
            height = printTwoText(canvas, p, "实收:" + cashAmount,
                    "找零:" + paidInCash, height);
            height += (p.descent() + 5 - p.ascent());
            canvas.drawText("时间：" + DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), HEADER_TEXT_LEFT_PADDING, height, p);
            if (isdebug) {
                /**以下代码仅用于测试，实际上线请删除（展示图片给用户）*/
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setPositiveButton("OK", null);
                ImageView img = new ImageView(context);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);   //按比例扩大图片的size居中显示
                img.setImageBitmap(bitmap);
                builder.setView(img);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                /**实际上线以上代码请删除*/
            }
            return bitmap;
        } catch (Exception e) {
            // Any failure while drawing is printed, and the method returns null, the same result
            // as for an empty list.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算商品合计数量
     *
     * @return
     */
    public double getAmount(List<ProductBean> productBeanList) {
        // Sums getQty over all items with CalcUtils.add; an empty list gives 0.
        double result = new Double(0);
        for (int i = 0; i < productBeanList.size(); i++) {
            result = CalcUtils.add(productBeanList.get(i).getQty(),
                    result);

        }
        return result;
    }

    /**
     * 获得文本长度
     *
     * @param text
     * @return
     */
    private int getTextWidth(Paint p, String text) {
        Log.v(TAG, "getTextWidth()");
        int result = 0;
        // Rounds the measured width up to whole pixels; a null paint or null text measures 0, so
        // it always counts as fitting.
        if (p != null && text != null) {
            result = (int) Math.ceil(p.measureText(text));
        }
        return result;
    }

    /**
     * 切割多行打印文本
     *
     * @param canvas     画板
     * @param p          画笔
     * @param txt        待写入文本
     * @param printHeight 当前写入高度
     * @return 本次写入结束后的高度
     */
    private int printMultiLinesText(Canvas canvas, Paint p, String txt, int printHeight) {
        // printHeight is the baseline y of the first line. The returned value is the baseline of
        // the last line drawn.
        Log.v(TAG, "printMultiLinesText()");
        int lengthByString = getTextWidth(p, txt);
        Log.i(TAG, "textWidth:" + lengthByString + "," + "maxLenPerLine:" + HEADER_TEXT_MAX_LENGTH_PER_LINE);
        if (lengthByString > HEADER_TEXT_MAX_LENGTH_PER_LINE) {//如果一行打印不全，需要切割为多行
            // The line count is the width divided by 340, rounded up: 500 px gives 2 lines and 700
            // px gives 3.
            int howManyLines = (int) (Math.ceil(((float) lengthByString) / HEADER_TEXT_MAX_LENGTH_PER_LINE));
            Log.d(TAG, "how many line can be divide? " + howManyLines);
            if (howManyLines == 2) {//如果能切割成两行
                // Trims two characters at a time from the end until the prefix fits in 340 px; the
                // remainder goes on the next line and is drawn without being measured.
                int currentStartAt = 2;//初始化为只切割了尾部2个字符的长度
                while (getTextWidth(p, txt.substring(0, (txt.length() - currentStartAt))) > HEADER_TEXT_MAX_LENGTH_PER_LINE) {
                    currentStartAt += 2;
                }
                canvas.drawText(txt.substring(0, (txt.length() - currentStartAt)), HEADER_TEXT_LEFT_PADDING, printHeight, p);
                printHeight += p.descent() + 10 - p.ascent();
                canvas.drawText(txt.substring(txt.length() - currentStartAt), HEADER_TEXT_LEFT_PADDING, printHeight, p);
            } else if (howManyLines > 2) {//如果能切割成三行及以上
                int currentStartAtFirstParagraph = 2;//初始化为只切割了尾部2个字符的长度，先打印出第一行
                while (getTextWidth(p, txt.substring(0, (txt.length() - currentStartAtFirstParagraph))) > HEADER_TEXT_MAX_LENGTH_PER_LINE) {
                    currentStartAtFirstParagraph += 2;
                }
                canvas.drawText(txt.substring(0, (txt.length() - currentStartAtFirstParagraph)), HEADER_TEXT_LEFT_PADDING, printHeight, p);
                printHeight += p.descent() + 10 - p.ascent();
                // The second line takes as many characters as the first, and the third takes
                // everything after that; no fourth line is drawn.
                canvas.drawText(txt.substring((txt.length() - currentStartAtFirstParagraph), (txt.length() - currentStartAtFirstParagraph) * 2), HEADER_TEXT_LEFT_PADDING, printHeight, p);
                printHeight += p.descent() + 10 - p.ascent();
                canvas.drawText(txt.substring((txt.length() - currentStartAtFirstParagraph) * 2), HEADER_TEXT_LEFT_PADDING, printHeight, p);
            } else if (howManyLines == 1) {//如果能切割成一行
                Log.w(TAG, "Single line forward address cannot be run here.");
                canvas.drawText(txt, HEADER_TEXT_LEFT_PADDING, printHeight, p);
            } else {
                Log.e(TAG, "Invalid lines:" + howManyLines);
            }
        } else {//不用切割能打印下，则直接打印
            canvas.drawText(txt, HEADER_TEXT_LEFT_PADDING, printHeight, p);
        }
        return printHeight;
    }

    /**
     * Centers the text in the 20–360 px area when it fits; otherwise it wraps the text
     * left-aligned. Returns the baseline of the last line drawn.
     */
    private int printCentText(Canvas canvas, Paint p, String txt, int printHeight) {
        int lengthByString = getTextWidth(p, txt);
        Log.i(TAG, "textWidth:" + lengthByString + "," + "maxLenPerLine:" + HEADER_TEXT_MAX_LENGTH_PER_LINE);
        if (lengthByString > HEADER_TEXT_MAX_LENGTH_PER_LINE) {//如果一行打印不全，需要切割为多行
            int howManyLines = (int) (Math.ceil(((float) lengthByString) / HEADER_TEXT_MAX_LENGTH_PER_LINE));
            Log.d(TAG, "how many line can be divide? " + howManyLines);
            if (howManyLines == 2) {//如果能切割成两行
                int currentStartAt = 2;//初始化为只切割了尾部2个字符的长度
                while (getTextWidth(p, txt.substring(0, (txt.length() - currentStartAt))) > HEADER_TEXT_MAX_LENGTH_PER_LINE) {
                    currentStartAt += 2;
                }
                canvas.drawText(txt.substring(0, (txt.length() - currentStartAt)), HEADER_TEXT_LEFT_PADDING, printHeight, p);
                printHeight += p.descent() + 10 - p.ascent();
                canvas.drawText(txt.substring(txt.length() - currentStartAt), HEADER_TEXT_LEFT_PADDING, printHeight, p);
            } else if (howManyLines > 2) {//如果能切割成三行及以上
                int currentStartAtFirstParagraph = 2;//初始化为只切割了尾部2个字符的长度，先打印出第一行
                while (getTextWidth(p, txt.substring(0, (txt.length() - currentStartAtFirstParagraph))) > HEADER_TEXT_MAX_LENGTH_PER_LINE) {
                    currentStartAtFirstParagraph += 2;
                }
                canvas.drawText(txt.substring(0, (txt.length() - currentStartAtFirstParagraph)), HEADER_TEXT_LEFT_PADDING, printHeight, p);
                // After the first line, each further line is found greedily: the end index drops
                // one character at a time until the slice fits. It never goes below one character,
                // so every pass moves forward and the loop ends.
                int lineStart = txt.length() - currentStartAtFirstParagraph;
                while (lineStart < txt.length()) {
                    int lineEnd = txt.length();
                    while (lineEnd > lineStart + 1 && getTextWidth(p, txt.substring(lineStart, lineEnd)) > HEADER_TEXT_MAX_LENGTH_PER_LINE) {
                        lineEnd--;
                    }
                    printHeight += p.descent() + 10 - p.ascent();
                    canvas.drawText(txt.substring(lineStart, lineEnd), HEADER_TEXT_LEFT_PADDING, printHeight, p);
                    lineStart = lineEnd;
                }
            } else if (howManyLines == 1) {//如果能切割成一行
                Log.w(TAG, "Single line forward address cannot be run here.");
                canvas.drawText(txt, HEADER_TEXT_LEFT_PADDING, printHeight, p);
            } else {
                Log.e(TAG, "Invalid lines:" + howManyLines);
            }
        } else {//不用切割能打印下，则居中打印
            // For example, a 200 px title leaves 140 px blank, so the offset is 70 and the title
            // is drawn from x=90 to x=290.
            int blankLen = HEADER_TEXT_MAX_LENGTH_PER_LINE - lengthByString;
            int offset = blankLen / 2;
            canvas.drawText(txt, HEADER_TEXT_LEFT_PADDING + offset, printHeight, p);
        }
        return printHeight;
    }

    /**
     * Centers one line of text like printCentText and fills both sides with repeated copies of the
     * filler string. It wraps nothing and returns printHeight unchanged.
     */
    private int printCentTextV2(Canvas canvas, Paint p, String txt, String KONGGEFC, int printHeight) {
        int lengthByString = getTextWidth(p, txt);
        int konggegeLengthByString = getTextWidth(p, KONGGEFC);
        Log.i(TAG, "textWidth:" + lengthByString + "," + "maxLenPerLine:" + HEADER_TEXT_MAX_LENGTH_PER_LINE);
        int blankLen = HEADER_TEXT_MAX_LENGTH_PER_LINE - lengthByString;
        int offset = blankLen / 2;
        // 文本两侧用填充字符补满
        int konggeNum = (HEADER_TEXT_LEFT_PADDING + offset) / konggegeLengthByString;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < konggeNum; i++) {
            sb.append(KONGGEFC);
        }
        canvas.drawText(sb.toString(), 0, printHeight, p);
        canvas.drawText(txt, HEADER_TEXT_LEFT_PADDING + offset, printHeight, p);
        // The right-hand fill starts where the text ends and uses the same number of copies as the
        // left-hand fill.
        canvas.drawText(sb.toString(), HEADER_TEXT_LEFT_PADDING + offset + lengthByString, printHeight, p);
        return printHeight;
    }

    /**
     * 打印两列字符串
     *
     * @param canvas
     * @param p
     * @return 本次绘制后的高度（px）
     */
    private int printTwoText(Canvas canvas, Paint p, String textLeft, String textRight, int printHeight) {
        int textLeftWidth = getTextWidth(p, textLeft);
        int textRightWidth = getTextWidth(p, textRight);
        Log.i(TAG, "textLeftWidth:" + textLeftWidth + "," + "textRightWidth:" + textRightWidth + "," + "maxLenPerLine:" + HEADER_TEXT_MAX_LENGTH_PER_LINE);
        // The left column is at x=20 and the right column at x=190 (20 + 340/2); the measured
        // widths are only logged and do not affect placement.
        canvas.drawText(textLeft, HEADER_TEXT_LEFT_PADDING, printHeight, p);
        canvas.drawText(textRight, HEADER_TEXT_LEFT_PADDING + HEADER_TEXT_MAX_LENGTH_PER_LINE / 2, printHeight, p);
        // The baseline is returned unchanged; the caller moves to the next line.
        return printHeight;
    }

    /**
     * 打印四列字符串
     *
     * @param canvas
     * @param p
     * @return 本次绘制后的高度（px）
     */
    private int printFourText(Canvas canvas, Paint p, String textOne, String textTwo, String textThreeStr, String textFourStr, int printHeight) {
        int textOneWidth = getTextWidth(p, textOne);
        int textTwoWidth = getTextWidth(p, textTwo);
        int textThreeStrWidth = getTextWidth(p, textThreeStr);
        int textFourStrWidth = getTextWidth(p, textFourStr);
        Log.i(TAG, "textOneWidth:" + textOneWidth + "," + "textTwoWidth:" + textTwoWidth + "," + "textThreeStrWidth:" + textThreeStrWidth + "," + "textFourStrWidth:" + textFourStrWidth + "," + "maxLenPerLine:" + HEADER_TEXT_MAX_LENGTH_PER_LINE);
        if (textOneWidth > 212) {//商品名称过长时，剩余部分换到第二行打印
            // Only logged; the split below always produces exactly two lines.
            int howManyLines = (int) (Math.ceil(((float) textOneWidth) / (HEADER_TEXT_MAX_LENGTH_PER_LINE - 148)));
            Log.d(TAG, "how many line can be divide? " + howManyLines);
            int currentStartAt = 2;//初始化为只切割了尾部2个字符的长度
            // Trims two characters at a time until the prefix is narrower than 182 px (340−158),
            // so the first line ends before x=202, left of the quantity column at x=212.
            while (getTextWidth(p, textOne.substring(0, (textOne.length() - currentStartAt))) >= (HEADER_TEXT_MAX_LENGTH_PER_LINE - 158)) {
                currentStartAt += 2;
            }
            canvas.drawText(textOne.substring(0, (textOne.length() - currentStartAt)), HEADER_TEXT_LEFT_PADDING, printHeight, p);
            // The quantity, unit price and subtotal columns sit at fixed x positions 212, 260 and
            // 308.
            canvas.drawText(textTwo, 212, printHeight, p);
            canvas.drawText(textThreeStr, 260, printHeight, p);
            canvas.drawText(textFourStr, 308, printHeight, p);
            printHeight += p.descent() + 5 - p.ascent();
            // The rest of the name goes on the next line under the name column and is not
            // measured; that line's baseline is returned, so the next row starts below it.
            canvas.drawText(textOne.substring((textOne.length() - currentStartAt)), HEADER_TEXT_LEFT_PADDING, printHeight, p);
        } else {//不用切割能打印下，则直接打印
            canvas.drawText(textOne, HEADER_TEXT_LEFT_PADDING, printHeight, p);
            canvas.drawText(textTwo, 212, printHeight, p);
            canvas.drawText(textThreeStr, 260, printHeight, p);
            canvas.drawText(textFourStr, 308, printHeight, p);
        }
        return printHeight;
    }

    /**
     * 保存小票（bitmap形式)
     */
    public void saveTicket(Bitmap ticket) {
        Log.v(TAG, "saveTicket()");
        try {
            // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            // The path is the storage root plus "/cns_ticket" plus the timestamp, so the timestamp
            // is part of the file name, not a folder name; two saves in the same second write the
            // same file.
            FileOutputStream out = new FileOutputStream(new File(
                    String.format("%s%s%s%s", Environment.getExternalStorageDirectory().getAbsolutePath(),
                            "/cns_ticket", format.format(new Date()), ".png")));
            ticket.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.d("好消息", "小票已保存至SD卡");
        } catch (Exception e) {
            // Any failure is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

}
