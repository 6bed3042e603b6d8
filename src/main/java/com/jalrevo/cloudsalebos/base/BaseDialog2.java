/*
 * A dialog that stays open when the area outside it is touched, while the back key can still close
 * it.
 */
package com.jalrevo.cloudsalebos.base;

import android.content.Context;

/**
 * 弹框的基类：点弹框外面不关闭
 */
public class BaseDialog2 extends BaseDialog {

    public BaseDialog2(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
