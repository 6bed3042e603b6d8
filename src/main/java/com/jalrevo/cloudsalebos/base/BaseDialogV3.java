/*
 * A dialog that neither an outside touch nor the back key can close, so it ends only when the code
 * dismisses it.
 */
package com.jalrevo.cloudsalebos.base;

import android.content.Context;

/**
 * 弹框的基类：点弹框外面和返回键都不关闭
 */
public class BaseDialogV3 extends BaseDialog {

    public BaseDialogV3(Context context) {
        super(context);
        setCancelable(false);
    }
}
