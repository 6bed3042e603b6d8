/*
 * A dialog for picking hot-selling products. The user fills a start time, an end time and a
 * quantity, and query sends them to getsalehotlist and loads the returned list into the adapter.
 * Confirm passes the adapter's current selection to the ClickListent given to the constructor and
 * then dismisses the dialog. The date fields are filled through DatePickerDialog, and the network
 * call is tied to the host activity's DESTROY event.
 */
package com.jalrevo.cloudsalebos.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.adapter.HotSelectProductsAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleProductBean;
import com.jalrevo.cloudsalebos.databinding.DialogSelectSaleProductBinding;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 按销量选热销商品：查询一段时间内销量前若干名的商品（云端 getsalehotlist），勾选后确定，
 * 选中的商品交给 ClickListent.onSure。
 */
public class SelectSaleProductsDialog extends BaseDialog {

    /**
     * The host activity serves as context for the adapter, the layout manager and the date picker,
     * and as the lifecycle source for the request.
     */
    private final BaseActivity activity;
    private final ClickListent clickListent;
    private DialogSelectSaleProductBinding binding;
    /**
     * Starts empty; each query replaces its data, and confirm reads whatever is selected in it at
     * that moment.
     */
    private HotSelectProductsAdapter adapter;

    public interface ClickListent {
        void onSure(List<SaleProductBean> saleProducts);
    }

    public SelectSaleProductsDialog(BaseActivity activity, ClickListent clickListent) {
        super(activity);
        this.activity = activity;
        this.clickListent = clickListent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSelectSaleProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new HotSelectProductsAdapter(activity, new ArrayList<>());
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvProductList.setAdapter(adapter);
        // Start dates get " 00:00:00" and end dates " 23:59:59" appended, so picking the same day
        // for both covers that whole day.
        binding.ivCalendarStart.setOnClickListener(v -> pickDate(binding.etSellStartTime, " 00:00:00"));
        binding.ivCalendarEnd.setOnClickListener(v -> pickDate(binding.etSellEndTime, " 23:59:59"));
        // The header checkbox state is passed straight to the adapter on every change.
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.chageBox(isChecked));
        binding.btQuery.setOnClickListener(v -> query());
        // Confirm does not require a prior query or any selection; an empty selection is passed to
        // the callback as is, and then the dialog closes.
        binding.btConfirm.setOnClickListener(v -> {
            clickListent.onSure(adapter.getSelectList());
            dismiss();
        });
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Calendar months are zero-based, hence month + 1, and no zero-padding is added, so month
     * index 0 with day 9 writes "<year>-1-9" followed by the time suffix.
     */
    private void pickDate(EditText editText, String time) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date every time, not on the date already in the field.
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                editText.setText(year + "-" + (month + 1) + "-" + dayOfMonth + time),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    private void query() {
        // The three fields are sent as trimmed text without any check here, so empty or malformed
        // input reaches the server as typed.
        RetrofitApi.getApi().getsalehotlist(binding.etSellStartTime.getText().toString().trim(),
                binding.etSellEndTime.getText().toString().trim(), binding.etQty.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<RootDataListBean<SaleProductBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<SaleProductBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<SaleProductBean> response) {
                        // Any non-zero retcode or null data clears the list and shows the server's
                        // retmsg, so results from an earlier query do not stay selectable.
                        if (response.getRetcode() == 0 && response.getData() != null) {
                            adapter.setData(response.getData());
                        } else {
                            adapter.setData(new ArrayList<>());
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request leaves the current list unchanged and only shows a
                        // toast.
                        ToastUtils.showMessage("网络连接异常");
                    }
                });
    }
}
