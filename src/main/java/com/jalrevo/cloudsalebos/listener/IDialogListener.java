/*
 * Dialog selection callback that receives the context, the dialog event and untyped varargs.
 */
package com.jalrevo.cloudsalebos.listener;

import android.content.Context;

import com.jalrevo.cloudsalebos.base.IDialogEvent;

public interface IDialogListener {

    void onSelect(Context mContext, IDialogEvent  dialgEvent, Object... obj);

}
