/*
 * Builds the dialog's views through DialogSelectProductAllSnflagBinding in onCreate and fills the
 * header from the ProductBean passed to the constructor. It then requests the product's list from
 * RetrofitApi on an io thread. The reply lands on the main thread, where it replaces the adapter's
 * contents and sets the count label.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jalrevo.cloudsalebos.adapter.SelectProductAllSnflagAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.databinding.DialogSelectProductAllSnflagBinding;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows, for the product search, every serial number of a product still in stock at this store,
 * with the product's barcode, name and how many there are.
 */
public class SelectProductAllSnflagDialog extends BaseDialog {

    private final BaseActivity activity;
    private final ProductBean productBean;
    /**
     * binding and adapter are set in onCreate and used by the request callback, so
     * getSerialNumbers must not run before onCreate.
     */
    private DialogSelectProductAllSnflagBinding binding;
    private SelectProductAllSnflagAdapter adapter;

    public SelectProductAllSnflagDialog(BaseActivity activity, ProductBean productBean) {
        super(activity);
        this.activity = activity;
        this.productBean = productBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSelectProductAllSnflagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBarcode.setText(productBean.getBarcode());
        binding.tvProductName.setText(productBean.getName());
        // The count reads 0 until a successful reply replaces it; it also stays 0 if the request
        // fails or returns a nonzero retcode.
        binding.tvSaleNum.setText("0");
        binding.rvBillDetail.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectProductAllSnflagAdapter(activity);
        binding.rvBillDetail.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btCancel.setOnClickListener(v -> dismiss());
        // Called last, so that adapter and tvSaleNum exist before any reply can reach them.
        getSerialNumbers();
    }

    private void getSerialNumbers() {
        // The store id comes from shared preferences under store_bs_id, with an empty string when
        // none is saved.
        String storeId = (String) SharedPreferencesUtils.get("store_bs_id", "");
        // is_page 0: all serial numbers at once.
        RetrofitApi.getApi().getProductByProdcutidList(storeId, productBean.getProductid(), "", 0, 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<ProductBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<ProductBean> response) {
                        // A nonzero retcode shows the server's message and leaves the current list
                        // and count untouched.
                        if (response.getRetcode() != 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            return;
                        }
                        List<ProductBean> list = response.getData();
                        // The adapter is cleared before filling, so a reply replaces the rows
                        // instead of appending to them. A null data list leaves the rows empty and
                        // the count at 0.
                        adapter.clearList();
                        if (list != null) {
                            adapter.setData(list);
                        }
                        // The count is taken from the adapter after filling, so it matches the
                        // rows shown: three products give "3".
                        binding.tvSaleNum.setText(String.valueOf(adapter.getItemCount()));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Any transport or parsing error shows a fixed failure message and keeps
                        // the count at its current value.
                        ToastUtils.showMessage("获取数据失败!");
                    }
                });
    }
}
