/*
 * Keeps the list of barcode scales. onCreate binds the views with ButterKnife, reads the saved
 * list from SharedPreferences as JSON through Gson, and gives it to the adapter. The buttons then
 * change the adapter's list in place. onViewClicked switches on the view id: add and delete change
 * only the list in memory, while save writes it back under the same key. Sure saves too before
 * handing over the ticked scales, and cancel closes without saving.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ScaleTypeListDiglogAdapter;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The barcode scales that products are sent to: a row a scale (number, name, model, address, port,
 * interface), kept under "scale_list_dialog". Rows are added, deleted (the ticked ones) and saved
 * here; sure hands the ticked scales to the download.
 */
public class BarcodeScaleDownDialog extends BaseDialog {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    Button cancelButton;
    Button btn_is_check;
    Button sureButton;
    Button btn_save;
    Button btn_del;
    Button btn_add;
    RecyclerView rv_recycle;
    CheckBox cb_check;

    private final Context context;
    private final ScaleDownCallBackListener listener;
    private ScaleTypeListDiglogAdapter adapter;

    public BarcodeScaleDownDialog(Context context, ScaleDownCallBackListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public interface ScaleDownCallBackListener {
        void sure(List<ScaleTypeListBean> bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scale_down);
        ButterKnife.bind(this);
        rv_recycle.setLayoutManager(new LinearLayoutManager(context));
        // The adapter owns the working list. Every later edit goes through adapter.getData()
        // followed by a refresh.
        adapter = new ScaleTypeListDiglogAdapter(context, loadScales());
        rv_recycle.setAdapter(adapter);
    }

    /** The scales saved last time, none the first time. */
    private List<ScaleTypeListBean> loadScales() {
        // If the key was never saved, the default empty string gives an empty list.
        String json = (String) SharedPreferencesUtils.get("scale_list_dialog", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<ScaleTypeListBean> list = new Gson().fromJson(json, new TypeToken<List<ScaleTypeListBean>>() {
        }.getType());
        // Gson returns null for the JSON text "null", and that case also becomes an empty list so
        // that add still works.
        return list == null ? new ArrayList<>() : list;
    }

    private void saveScales() {
        SharedPreferencesUtils.put("scale_list_dialog", new Gson().toJson(adapter.getData()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // A new row starts with the bean's default values and is kept only after save or
                // sure.
                adapter.getData().add(new ScaleTypeListBean());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_del:
                // Removes the ticked rows from memory only. Leaving with cancel, without saving,
                // keeps them in storage.
                adapter.getData().removeAll(adapter.getSelectData());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_is_check:
                // Ticks every scale, or unticks them all when the box was ticked.
                cb_check.setChecked(!cb_check.isChecked());
                for (ScaleTypeListBean bean : adapter.getData()) {
                    bean.setCheck(cb_check.isChecked());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_save:
                saveScales();
                ToastUtils.showMessage("保存成功");
                break;
            case R.id.sureButton:
                // With nothing ticked, the dialog stays open and nothing is saved.
                List<ScaleTypeListBean> select = adapter.getSelectData();
                if (select.isEmpty()) {
                    ToastUtils.showMessage("请选择电子秤");
                    return;
                }
                // Saved before closing, so the edits and ticks persist. The listener receives the
                // selection after the dialog is dismissed.
                saveScales();
                dismiss();
                listener.sure(select);
                break;
            case R.id.cancelButton:
                dismiss();
                break;
        }
    }
}
