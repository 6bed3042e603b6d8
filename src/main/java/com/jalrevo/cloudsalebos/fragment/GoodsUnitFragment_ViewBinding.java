/*
 * Connects GoodsUnitFragment's view fields to widgets under a given root view, and sends clicks on
 * the add, change and delete buttons and the check box to its onViewClicked. The constructor looks
 * up each id and casts it to the field's type, keeping the clickable views so that unbind can
 * detach their listeners later. unbind nulls the fragment's fields and listeners once; a second
 * call throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public class GoodsUnitFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private GoodsUnitFragment target;

    /**
     * Kept only so unbind can remove the click listener from this same view.
     */
    private View view2131297895;
    private View view2131297959;
    private View view2131298019;
    private View view2131296590;

    public GoodsUnitFragment_ViewBinding(final GoodsUnitFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so the layout must contain each widget.
        target.tv_goods_barcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tv_goods_barcode'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tv_goods_unit'", TextView.class);
        target.tv_goods_specification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tv_goods_specification'", TextView.class);
        target.tv_goods_inprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_inprice, "field 'tv_goods_inprice'", TextView.class);
        target.tv_goods_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_sellprice, "field 'tv_goods_sellprice'", TextView.class);
        // Views that need both a field and a click handler are found first and then cast, because
        // the raw view is also stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tv_add_goods' and method 'onViewClicked'");
        target.tv_add_goods = Utils.castView(view, R.id.tv_add_goods, "field 'tv_add_goods'", Button.class);
        view2131297895 = view;
        // DebouncingOnClickListener ignores a further click arriving before the previous one has
        // been handled, so a double tap does not open two dialogs or send two deletes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
        target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", Button.class);
        view2131297959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_goods, "field 'tv_del_goods' and method 'onViewClicked'");
        target.tv_del_goods = Utils.castView(view, R.id.tv_del_goods, "field 'tv_del_goods'", Button.class);
        view2131298019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler view has no click handler, so only the typed lookup is needed.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RBCallbkRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_check, "field 'cb_check' and method 'onViewClicked'");
        target.cb_check = Utils.castView(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsUnitFragment target = this.target;
        // target is cleared first, so a repeated unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_goods_barcode = null;
        target.tv_goods_name = null;
        target.tv_goods_unit = null;
        target.tv_goods_specification = null;
        target.tv_goods_inprice = null;
        target.tv_goods_sellprice = null;
        target.tv_add_goods = null;
        target.tv_change = null;
        target.tv_del_goods = null;
        target.recycleView = null;
        target.cb_check = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners that capture the fragment.
        view2131297895.setOnClickListener(null);
        view2131297895 = null;
        view2131297959.setOnClickListener(null);
        view2131297959 = null;
        view2131298019.setOnClickListener(null);
        view2131298019 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
    }
}
