/*
 * Fills and clears the three view fields of a LabelPrintHolder. The constructor finds each view by
 * id and casts it. unbind nulls them and works only once per instance.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class LabelPrintHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LabelPrintHolder target;

  public LabelPrintHolder_ViewBinding(LabelPrintHolder target, View source) {
    this.target = target;

    target.tv_print_name = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tv_print_name'", TextView.class);
    target.img_print = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'img_print'", ImageView.class);
    target.imgselect = Utils.findRequiredViewAsType(source, R.id.imgselect, "field 'imgselect'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabelPrintHolder target = this.target;
    // Throws on a second unbind so repeat calls do not pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_print_name = null;
    target.img_print = null;
    target.imgselect = null;
  }
}
