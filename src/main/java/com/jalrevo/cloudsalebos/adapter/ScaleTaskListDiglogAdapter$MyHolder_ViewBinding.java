/*
 * Connects ScaleTaskListDiglogAdapter.MyHolder to its item view: the constructor looks up six
 * TextViews by id and stores them in the holder's fields, and unbind clears them again. Each
 * lookup throws, naming the field, if the view is missing or of another type. unbind can run only
 * once, since a second call finds target null and throws.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ScaleTaskListDiglogAdapter$MyHolder_ViewBinding implements Unbinder {
    private ScaleTaskListDiglogAdapter.MyHolder target;

    public ScaleTaskListDiglogAdapter$MyHolder_ViewBinding(ScaleTaskListDiglogAdapter.MyHolder target, View source) {
        this.target = target;

        target.et_scales_name = Utils.findRequiredViewAsType(source, R.id.et_scales_name, "field 'et_scales_name'", TextView.class);
        target.tv_scales_type = Utils.findRequiredViewAsType(source, R.id.tv_scales_type, "field 'tv_scales_type'", TextView.class);
        target.et_scales_ip = Utils.findRequiredViewAsType(source, R.id.et_scales_ip, "field 'et_scales_ip'", TextView.class);
        target.et_scales_port = Utils.findRequiredViewAsType(source, R.id.et_scales_port, "field 'et_scales_port'", TextView.class);
        target.tv_scales_port_type = Utils.findRequiredViewAsType(source, R.id.tv_scales_port_type, "field 'tv_scales_port_type'", TextView.class);
        target.et_scales_description = Utils.findRequiredViewAsType(source, R.id.et_scales_description, "field 'et_scales_description'", TextView.class);
    }

    @Override
    public void unbind() {
        ScaleTaskListDiglogAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.et_scales_name = null;
        target.tv_scales_type = null;
        target.et_scales_ip = null;
        target.et_scales_port = null;
        target.tv_scales_port_type = null;
        target.et_scales_description = null;
    }
}
