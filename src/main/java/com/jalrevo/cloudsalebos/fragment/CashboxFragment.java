/*
 * Shows a fixed layout. onCreateView inflates FragmentCashboxBinding against container without
 * attaching it and returns the root view. The class keeps no fields, listeners or saved state.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.databinding.FragmentCashboxBinding;

/**
 * 钱箱设置页：钱箱接在小票打印机上，结算时现金类支付（支付方式 moneyflag 为 1）自动打开，
 * 打开方式跟随小票打印设置中的打印机型号，本页只作说明。
 */
public class CashboxFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentCashboxBinding.inflate(inflater, container, false).getRoot();
    }
}
