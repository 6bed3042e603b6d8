/*
 * Connects YunPictureSelectActivity's view fields to the layout and routes clicks on save, search,
 * upload and close to onViewClicked. The constructor looks up each view by id, fails if one is
 * missing, and keeps the four clickable views so that unbind can detach their listeners. unbind
 * clears the activity fields and listeners; a second call throws IllegalStateException.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.YunPictureSelectRecycleview;

public class YunPictureSelectActivity_ViewBinding implements Unbinder {
    private YunPictureSelectActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f0900df;
    private View view7f0900e3;
    private View view7f09010a;
    private View view7f09032a;

    @UiThread
    public YunPictureSelectActivity_ViewBinding(YunPictureSelectActivity target) {
        // Uses the window's decor view as the root for lookups, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YunPictureSelectActivity_ViewBinding(final YunPictureSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
        target.iv_autoimg_flag = Utils.findRequiredViewAsType(source, R.id.iv_autoimg_flag, "field 'iv_autoimg_flag'", ImageView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.YunPictureSelectRecycleview, "field 'recycleview'", YunPictureSelectRecycleview.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
        target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
        view7f0900df = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before its reset has run on
        // the main thread, so a double tap on save or upload reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_search, "field 'bt_search' and method 'onViewClicked'");
        target.bt_search = Utils.castView(view, R.id.bt_search, "field 'bt_search'", Button.class);
        view7f0900e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_upload, "field 'bt_upload' and method 'onViewClicked'");
        target.bt_upload = Utils.castView(view, R.id.bt_upload, "field 'bt_upload'", Button.class);
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view7f09032a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YunPictureSelectActivity target = this.target;
        // target is cleared on the first call, so a second call fails here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_show2 = null;
        target.iv_autoimg_flag = null;
        target.recycleview = null;
        target.bt_save = null;
        target.bt_search = null;
        target.bt_upload = null;
        target.et_search_content = null;
        target.iv_close = null;
        target.iv_product_picture = null;

        // Removing the listeners stops the views from holding references back to the activity
        // after unbind.
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f09032a.setOnClickListener(null);
        view7f09032a = null;
    }
}
