/*
 * The constructor finds each view that GoodsInfoActivity exposes as a field, casts it to the
 * declared widget type and stores it in that field. Ten clickable views also get a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked. unbind reverses
 * all of this: it clears every field and detaches each listener, and it may be called only once. A
 * missing id or a view of the wrong type makes the constructor throw, with the quoted field name
 * in the message.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.GoodsInfoListAdapter;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreItemtypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okhttp3.ResponseBody;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of GoodsInfoActivity that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private GoodsInfoActivity target;

  /**
   * Views that received click listeners. They are kept here so unbind can still remove the
   * listeners after the activity's fields have been nulled.
   */
  private View view_iv_back;
  private View view_iv_keybord;
  private View view_bt_copy;
  private View view_bt_change;
  private View view_tv_del_goods;
  private View view_bt_del;
  private View view_cb_check;
  private View view_tv_add_goods;
  private View view_bt_search;
  private View view_tv_select_type;

  /**
   * source is the root under which every id is searched; all the bound widgets must exist beneath
   * it.
   */
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted string only names the field in that message.
    target.vendor_type_recycleView = Utils.findRequiredViewAsType(source, R.id.vendor_type_recycleView, "field 'vendor_type_recycleView'", RecyclerView.class);
    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.goods_type_recycleView = Utils.findRequiredViewAsType(source, R.id.goods_type_recycleView, "field 'goods_type_recycleView'", RecyclerView.class);
    // For clickable views, the lookup and the cast are separate steps, so the uncast View can be
    // kept in view_cb_check and given a listener. The description also names onViewClicked for the
    // error message.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cb_check' and method 'onViewClicked'");
    target.cb_check = Utils.castView(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    view_cb_check = view;
    // DebouncingOnClickListener drops any further click, on any debounced view, that arrives
    // before the main thread has finished handling the current one. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked must tell the buttons apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // view is reused for each clickable lookup. Its value is copied into a field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_keybord binds the field ivKeyBord. Renaming the id in the layout breaks this
    // lookup even if the field keeps its name.
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'ivKeyBord' and method 'onViewClicked'");
    target.ivKeyBord = Utils.castView(view, R.id.iv_keybord, "field 'ivKeyBord'", ImageView.class);
    view_iv_keybord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btCopy, btChange and btDel follow the same pattern: required view, cast to Button, saved raw
    // view, debounced listener.
    view = Utils.findRequiredView(source, R.id.bt_copy, "field 'btCopy' and method 'onViewClicked'");
    target.btCopy = Utils.castView(view, R.id.bt_copy, "field 'btCopy'", Button.class);
    view_bt_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    view_bt_change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onViewClicked'");
    target.btDel = Utils.castView(view, R.id.bt_del, "field 'btDel'", Button.class);
    view_bt_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    // tvAddGoods is cast to Button, so the layout view with id tv_add_goods must be a Button or a
    // subclass of it, or the cast throws.
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", Button.class);
    view_tv_add_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_goods, "field 'tvDelGoods' and method 'onViewClicked'");
    // tvDelGoods is also cast to Button and has the same layout requirement.
    target.tvDelGoods = Utils.castView(view, R.id.tv_del_goods, "field 'tvDelGoods'", Button.class);
    view_tv_del_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    view_bt_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_type is the only clickable view in this binding that is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tv_select_type' and method 'onViewClicked'");
    target.tv_select_type = Utils.castView(view, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    view_tv_select_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are looked up without a listener, so unbind only has to null their fields.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The binding copies target into a local variable and nulls this.target first, so a second
    // unbind call reaches the throw below instead of running into null view fields.
    GoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the binding is
    // cleared.
    target.vendor_type_recycleView = null;

    target.recycleView = null;
    target.goods_type_recycleView = null;
    target.cb_check = null;
    target.iv_back = null;
    target.ivKeyBord = null;
    target.btCopy = null;
    target.btChange = null;
    target.btDel = null;
    target.tvAddGoods = null;
    target.tvDelGoods = null;
    target.btSearch = null;
    target.tv_select_type = null;
    target.etInputContent = null;
    target.llBottomView = null;

    // Listeners are removed through the views kept in this object, not through the target's
    // fields, because those fields were nulled above.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_iv_keybord.setOnClickListener(null);
    view_iv_keybord = null;

    view_bt_copy.setOnClickListener(null);
    view_bt_copy = null;

    view_bt_change.setOnClickListener(null);
    view_bt_change = null;

    view_tv_del_goods.setOnClickListener(null);
    view_tv_del_goods = null;

    view_bt_del.setOnClickListener(null);
    view_bt_del = null;

    // cb_check was the first view bound in the constructor but is detached here in field order.
    // The order has no effect, because each step touches only its own view.
    view_cb_check.setOnClickListener(null);
    view_cb_check = null;

    view_tv_add_goods.setOnClickListener(null);
    view_tv_add_goods = null;

    view_bt_search.setOnClickListener(null);
    view_bt_search = null;

    // After this last step, all ten views that held listeners have been detached.
    view_tv_select_type.setOnClickListener(null);
    view_tv_select_type = null;
  }
}
