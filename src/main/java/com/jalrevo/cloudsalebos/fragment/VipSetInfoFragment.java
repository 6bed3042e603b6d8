/*
 * Displays a member's setting entries in a two-column grid. newInstance stores the entries in the
 * fragment arguments. onCreateView binds the view and builds the grid with the parent
 * MemberSearchFragment's member, then initData hands the stored entries to the adapter.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.RecyclerViewGridAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.VipSetInfo;

import java.util.ArrayList;
import java.util.List;

public class VipSetInfoFragment extends BaseFragment {

    RecyclerView rv_container;
    private View fragment_vip_info;
    Unbinder unbinder;
    private List<VipSetInfo> vipSetInfos;

    private RecyclerViewGridAdapter adapter;

    /**
     * The list is stored as Serializable under "vipsetinfo", and initData reads it back with the
     * same key.
     */
    public static VipSetInfoFragment newInstance(ArrayList<VipSetInfo> vipSetInfos) {
        VipSetInfoFragment fragment = new VipSetInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("vipsetinfo", vipSetInfos);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nothing to attach to, so no view is created.
        if (container == null) {
            return null;
        }
        // Inflated once and reused, with ButterKnife rebound on each view creation.
        if (fragment_vip_info == null) {
            fragment_vip_info = inflater.inflate(R.layout.fragment_vip_info, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_vip_info);
        initView();
        initData();

        return fragment_vip_info;
    }

    public void initView() {
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
        layoutManager1.setReverseLayout(false);
        layoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        rv_container.setLayoutManager(layoutManager1);
        // Starts with no entries and the parent's member. The parent must be a
        // MemberSearchFragment.
        adapter = new RecyclerViewGridAdapter(getActivity(), null, ((MemberSearchFragment)getParentFragment()).memberBean);
        rv_container.setAdapter(adapter);
    }

    public void initData() {
        // getArguments is null unless the fragment was made by newInstance or given arguments in
        // some other way.
        vipSetInfos = (List<VipSetInfo>) getArguments().getSerializable("vipsetinfo");
        adapter.setData(vipSetInfos);
    }


    /**
     * Only replaces the field; the adapter is fed in initData.
     */
    public void setData(List<VipSetInfo> vipSetInfos) {
        this.vipSetInfos = vipSetInfos;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears rv_container, and a second unbind throws.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
