/*
 * Wires the views of an AiProductLearnActivity layout into the activity's fields and routes six
 * clickable views to its onViewClicked method. The constructor looks up each view by id under the
 * given root. unbind reverses this by nulling each field and clearing each click listener. After
 * unbind, the instance holds no target and a second call fails.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public class AiProductLearnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how a repeated unbind is
   * detected.
   */
  private AiProductLearnActivity target;

  /**
   * Clickable views are also kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View tvClearView;
  private View tvSaveView;
  private View tvPzxxView;
  private View ivKeyBordView;
  private View ivBackView;
  private View tvSearchView;

  @UiThread
  public AiProductLearnActivity_ViewBinding(AiProductLearnActivity target) {
    // Binding against the window's decor view makes the whole window the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiProductLearnActivity_ViewBinding(final AiProductLearnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.rv_aipz = Utils.findRequiredViewAsType(source, R.id.rv_aipz, "field 'rv_aipz'", RBCallbkRecyclerView.class);
    target.clProItem = Utils.findRequiredViewAsType(source, R.id.clProItem, "field 'clProItem'", ConstraintLayout.class);
    target.img_pro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'img_pro'", ImageView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_pro_code = Utils.findRequiredViewAsType(source, R.id.tv_pro_code, "field 'tv_pro_code'", TextView.class);
    target.tv_pro_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_pro_sellprice, "field 'tv_pro_sellprice'", TextView.class);
    // Clickable views are fetched first as a plain View. The same reference is then cast into the
    // typed field and also keeps the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tvClearView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // previous one, so a fast double tap runs onViewClicked once. All six views share that one
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pzxx, "field 'tv_pzxx' and method 'onViewClicked'");
    target.tv_pzxx = Utils.castView(view, R.id.tv_pzxx, "field 'tv_pzxx'", TextView.class);
    tvPzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSearch, etSearch and img_framelayout are bound without listeners, like the fields at the
    // start.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_key_bord, "field 'ivKeyBord' and method 'onViewClicked'");
    target.ivKeyBord = Utils.castView(view, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
    ivKeyBordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.img_framelayout = Utils.findRequiredViewAsType(source, R.id.img_framelayout, "field 'img_framelayout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiProductLearnActivity target = this.target;
    // A second call fails here rather than working on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aipz = null;
    target.clProItem = null;
    target.img_pro = null;
    target.tv_productName = null;
    target.tv_pro_code = null;
    target.tv_pro_sellprice = null;
    target.tv_clear = null;
    target.tv_save = null;
    target.tv_pzxx = null;
    target.ivSearch = null;
    target.ivKeyBord = null;
    target.iv_back = null;
    target.etSearch = null;
    target.img_framelayout = null;
    target.tv_search = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // nulled above.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvPzxxView.setOnClickListener(null);
    tvPzxxView = null;
    ivKeyBordView.setOnClickListener(null);
    ivKeyBordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
