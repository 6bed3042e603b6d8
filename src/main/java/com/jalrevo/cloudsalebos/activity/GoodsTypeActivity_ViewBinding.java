package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of GoodsTypeActivity that its @BindView fields name.
 */
public class GoodsTypeActivity_ViewBinding implements Unbinder {
  private GoodsTypeActivity target;

  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    target.start_recycleView = Utils.findRequiredViewAsType(source, R.id.start_recycleView, "field 'start_recycleView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ivKeyBord = Utils.findRequiredViewAsType(source, R.id.iv_keybord, "field 'ivKeyBord'", ImageView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", Button.class);
    target.tvDelGoods = Utils.findRequiredViewAsType(source, R.id.tv_del_goods, "field 'tvDelGoods'", Button.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.right_fruit_recycle_view, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.btChange = Utils.findRequiredViewAsType(source, R.id.bt_change, "field 'btChange'", Button.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", Button.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_recycleView = null;
    target.iv_back = null;
    target.ivKeyBord = null;
    target.cb_check = null;
    target.tvAddGoods = null;
    target.tvDelGoods = null;
    target.recycleView = null;
    target.btChange = null;
    target.btSearch = null;
    target.btDel = null;
    target.llBottomView = null;
    target.etInputContent = null;
  }
}
