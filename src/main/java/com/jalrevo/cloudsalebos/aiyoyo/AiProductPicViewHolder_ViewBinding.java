/*
 * Connects the delete icon and the picture of AiProductPicViewHolder to its fields, and unbind
 * sets them back to null; a second unbind throws.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.jalrevo.cloudsalebos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of AiProductPicViewHolder that its fields name, as ButterKnife.bind expects.
 */
public class AiProductPicViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AiProductPicViewHolder target;

  public AiProductPicViewHolder_ViewBinding(final AiProductPicViewHolder target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the row layout lacks the id, rather than leaving the
    // field null.
    target.img_ai_del = Utils.findRequiredViewAsType(source, R.id.img_ai_del, "field 'img_ai_del'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AiProductPicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ai_del = null;
    target.ivPic = null;
  }
}
