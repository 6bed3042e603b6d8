/*
 * Looks up the eleven views of a VipTakeViewHolder in source by id and stores each one, cast to
 * its class, in the matching field; unbind undoes this by nulling the same fields. ButterKnife's
 * findRequiredViewAsType throws when an id is missing or the found view has another class, and
 * names the field in the message. The binding holds target only until unbind, which clears it
 * first so that a second call throws.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of VipTakeViewHolder that its fields name.
 */
public class VipTakeViewHolder_ViewBinding implements Unbinder {
  private VipTakeViewHolder target;

  public VipTakeViewHolder_ViewBinding(final VipTakeViewHolder target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSaveCount = Utils.findRequiredViewAsType(source, R.id.tv_save_count, "field 'tvSaveCount'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.etAmout = Utils.findRequiredViewAsType(source, R.id.et_amout, "field 'etAmout'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    // viewColor is typed as plain View, so any view class found under view_color passes the cast.
    target.viewColor = Utils.findRequiredViewAsType(source, R.id.view_color, "field 'viewColor'", View.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
  }

  @Override
  public void unbind() {
    VipTakeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared ahead of the fields, the null check above catches every later
    // call.
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.tvColor = null;
    target.tvSaveCount = null;
    target.tvOperate = null;
    target.ivReduce = null;
    target.etAmout = null;
    target.ivAdd = null;
    target.cbCheck = null;
    target.viewColor = null;
    target.tvStore = null;
  }
}
