/*
 * Shows the current store's stock-warning list, one page at a time, filtered by a product
 * category, an upper or lower warning type and a search text. onActivityCreated loads categories
 * from the local database into tree nodes in mDatas, adds the two warning-type options, sets up
 * the list adapter with scroll paging, and then requests page 1. The two dropdown popups are built
 * on first use and share getChildView, which uses clickType to choose what to fill in; a choice
 * there only updates typeid or warnflag, and the next getData call sends it. A page-1 response
 * replaces the rows and later pages append to them. The page count from the response limits how
 * far scroll loading goes, and both requests are dropped when the fragment is destroyed.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.HomeMsgActivity;
import com.jalrevo.cloudsalebos.adapter.AstrictWarningAdapter;
import com.jalrevo.cloudsalebos.adapter.GoodsTreeRecyclerAdapter;
import com.jalrevo.cloudsalebos.adapter.WarningIsShowZoreAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.AstrictMsgBean;
import com.jalrevo.cloudsalebos.bean.WarningMsgBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description : 库存预警
 */


public class AstrictMsgFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {

    /**
     * Custom RecyclerView whose reach-bottom callback, set in initData, loads the next page.
     */
    @BindView(R.id.rv_all)
    RBCallbkRecyclerView recycleView;
    private Unbinder unbinder;
    private AstrictWarningAdapter adapter;
    private HomeMsgActivity homeMsgActivity;
    private View parameters;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.iv_warning_show)
    ImageView iv_warning_show;
    @BindView(R.id.tv_warning_show)
    TextView tv_warning_show;
    @BindView(R.id.bt_query)
    Button bt_query;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_warning_type)
    LinearLayout ll_warning_type;
    /**
     * Flat list of tree nodes for the category popup: a root "全部分类" node with id "0" and parent
     * "-1", then one node per stored category, filled asynchronously by getProductTypeList.
     */
    protected List<com.multilevel.treelist.Node> mDatas = new ArrayList<>();
    private GoodsTreeRecyclerAdapter mAdapter;
    private WarningIsShowZoreAdapter zoreAdapter;
    // 预警商品集合
    private List<WarningMsgBean> roductList = new ArrayList<>();

    private int total = 1;   //商品数
    private final int limit = 50;  //每页显示的记录数
    /**
     * Current 1-based page of the warning list, reset to 1 by the query button and raised by
     * scroll paging.
     */
    private int page = 1;
    private String sid; //门店id
    private String spid;
    private String datediffs = "";
    /**
     * Empty means no category filter; it is sent in the request unchanged.
     */
    private String typeid = "";
    private String qtyflag = "1";
    /**
     * Page size actually sent with each request.
     */
    private int pagesize = 30;
    /**
     * Total page count from the last non-empty response; starting at 1 keeps scroll paging off
     * until a response says otherwise.
     */
    private int pages = 1;
    private String field = "barcode"; //排序字段
    private String type = "asc";
    private int clickType = -1;  //代表点击分类的类型     0分类     1预警类型
    private int warnflag = 1;//'warnflag':预警类型  1:上限预警  2：下限预警
    private PopupWindow popClassify; //声明一个弹出框
    private PopupWindow popZore; //声明一个弹出框
    private List<String> zoreList;

    {
        spid = SpHelpUtils.getCurrentStoreSpId();
        sid = SpHelpUtils.getCurrentStoreSid();
        zoreList = new ArrayList<>();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HomeMsgActivity) {
            homeMsgActivity = (HomeMsgActivity) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (container == null) {
            // We will never display the UI if this is null, so just return null.
            return null;
        }
        // The inflated layout is kept and reused if the view is created again, and ButterKnife is
        // bound again each time because onDestroyView unbinds it.
        if (null == parameters) {
            parameters = inflater.inflate(R.layout.fragment_astrict_msg, container, false);
        }
        unbinder = ButterKnife.bind(this, parameters);
        return parameters;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists are cleared first because the category load and the two adds below append, so
        // running this again would otherwise duplicate entries.
        mDatas.clear();
        zoreList.clear();
        // Runs on an io thread and fills mDatas later, on the main thread.
        getProductTypeList();
        zoreList.add("上限");
        zoreList.add("下限");
        // initData must come before getData, because the success callback writes to the adapter
        // that initData creates.
        initData();
        getData();
    }

    @OnClick({R.id.bt_query, R.id.ll_type, R.id.ll_warning_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_query://查询
                // 新的查询从第一页开始
                page = 1;
                // Uses the current search text, typeid and warnflag as they are at the moment of
                // the click.
                getData();
                break;
            case R.id.ll_type://商品分类
                clickType = 0;
                // Each popup is built once and reused, so its list content is set up only once and
                // later clicks only show it again.
                if (popClassify == null) {
                    popClassify = showPopupWindow(view);
                }
                if (!popClassify.isShowing()) {
                    // 相对某个控件的位置（正左下方），无偏移
                    popClassify.showAsDropDown(view);
                    // The dismiss listener set in showPopupWindow turns the arrow back down.
                    iv_type.setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.ll_warning_type://预警类型
                clickType = 1;
                if (popZore == null) {
                    popZore = showPopupWindowZore(view);
                }
                if (!popZore.isShowing()) {
                    // 相对某个控件的位置（正左下方），无偏移
                    popZore.showAsDropDown(view);
                }
                break;
        }
    }

    /**
     * 设置popwindow布局中的控件
     *
     * @param view
     * @param layoutResId
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // clickType is set just before a popup is built with this fragment as its view interface,
        // so it picks which list is filled here.
        if (clickType == 0) {
            RecyclerView recyclerView = view.findViewById(R.id.rv_barcode_cheng_down);
            final GoodsTreeRecyclerAdapter adapter = new GoodsTreeRecyclerAdapter(recyclerView, getActivity(), mDatas,
                    1, R.mipmap.tree_ex, R.mipmap.tree_ec);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    tv_type.setText(node.getName());
                    // The cast holds because getProductTypeList builds every node with a
                    // ProductTypeBean.
                    ProductTypeBean bean = (ProductTypeBean) node.getBean();
                    // The root node is recognised by its name and mapped to an empty typeid, so
                    // its own typeid "0" is never sent and the request has no category filter.
                    if (bean.getName().equals("全部分类")) {
                        typeid = "";
                    } else {
                        typeid = bean.getTypeid();
                    }
                    // A choice does not start a query by itself; it takes effect when the query
                    // button is next pressed.
                    popClassify.dismiss();
                    LogUtils.d("商品Pop：类型：    key=" + node.getName() + "      typeid：" + bean.getTypeid());
                }
            });
        } else if (clickType == 1) {
            RecyclerView recyclerView = view.findViewById(R.id.rv_barcode_cheng_down);
            WarningIsShowZoreAdapter adapter = new WarningIsShowZoreAdapter(getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.setData(zoreList);
            adapter.setOnClickItemListener(new WarningIsShowZoreAdapter.OnClickItemListener() {
                @Override
                public void clickItem(String bean) {
                    // Any option other than "上限" maps to 2, so "下限" gives warnflag 2.
                    if ("上限".equals(bean)) {
                        warnflag = 1;
                    } else {
                        warnflag = 2;
                    }
                    tv_warning_show.setText("" + bean);
                    iv_warning_show.setImageResource(R.mipmap.arrow_down);
                    popZore.dismiss();
                }
            });
        }
    }

    /**
     * 商品分类
     */
    public PopupWindow showPopupWindow(View view) {
        // Width follows the clicked header's measured width, so the dropdown lines up under it.
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setOnDismissListener(() -> {
            iv_type.setImageResource(R.mipmap.arrow_down);
        });
        return popupWindow;
    }

    /**
     * 预警类型（上限/下限）
     */
    public PopupWindow showPopupWindowZore(View view) {
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setOnDismissListener(() -> {
            iv_warning_show.setImageResource(R.mipmap.arrow_down);
        });
        return popupWindow;
    }

    /**
     * 获取预警列表
     */
    private void getData() {
        // The loading dialog is dismissed in both onSuccess and onFailure; this needs the host to
        // be HomeMsgActivity, because onAttach sets homeMsgActivity only in that case.
        homeMsgActivity.showCustomDialog();
        // Sends the trimmed search text together with the current page and pagesize.
        RetrofitApi.getApi().getProStockWarnList(spid, sid, warnflag, typeid,
                field, type, et_content.getText().toString().trim(), page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<AstrictMsgBean>() {
                    @Override
                    public void onSuccess(AstrictMsgBean response) {
                        homeMsgActivity.dismissCustomDialog();
                        try {
                            AstrictMsgBean.DataBean data = response.getData();
                            if (data == null) {
                                ToastUtils.showMessage("没有数据");
                                return;
                            }
                            List<AstrictMsgBean.DataBean.ListBean> list = data.getList();
                            // An empty page 1 clears the list, while an empty later page leaves
                            // the rows already shown; for example, if page 3 comes back empty,
                            // pages 1 and 2 stay on screen.
                            if (list == null || list.size() == 0) {
                                LogUtils.e("返回的预警消息长度 = 0 _>");
                                ToastUtils.showMessage("没有数据");
                                if (page == 1) {
                                    adapter.setData(list == null ? new ArrayList<AstrictMsgBean.DataBean.ListBean>() : list);
                                }
                                return;
                            }
                            // pages changes only when a page has rows, so an empty response never
                            // shrinks it.
                            pages = data.getPages();
                            // Page 1 replaces the adapter's rows; any later page is appended after
                            // them.
                            if (page == 1) {
                                adapter.setData(list);
                            } else {
                                adapter.addData(list);
                            }
                            List<AstrictMsgBean.DataBean.ListBean> warningMsgBeans = list;
                            LogUtils.e("返回的预警消息长度 = " + warningMsgBeans.size());
                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                        } catch (Exception e) {
                            LogUtils.i("获取预警消息失败 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("获取预警消息失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, TAG, "uploadTheNewProduct()", t.getMessage());
                        homeMsgActivity.dismissCustomDialog();
                    }
                });
    }

    /**
     * 获取分类
     */
    public void getProductTypeList() {
        // Reads every stored category off the main thread.
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            List<ProductTypeBean> beans = ProductTypeDaoHelper.queryAll();
            emitter.onNext(beans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        // If no categories are stored, mDatas stays empty and gets no root node
                        // either.
                        if (response != null && response.size() > 0) {
                            ProductTypeBean bean = new ProductTypeBean();
                            bean.setTypeid("0");
                            bean.setName("全部分类");
                            mDatas.add(new com.multilevel.treelist.Node("0", "-1", "全部分类", bean));
                            String parentTypeId;
                            int size = response.size();
                            for (int i = 0; i < size; i++) {
                                ProductTypeBean productType = response.get(i);
                                // Chooses the parent by level: level 1 hangs under the root "0",
                                // level 2 under typeid1, level 3 under typeid2, and any other
                                // level under typeid3; for example, a level-2 type whose typeid1
                                // is "A" is placed under the node whose id is "A".
                                int level = productType.getLevel();
                                if (level == 1) {
                                    parentTypeId = "0";
                                } else if (level == 2) {
                                    parentTypeId = productType.getTypeid1();
                                } else if (level == 3) {
                                    parentTypeId = productType.getTypeid2();
                                } else {
                                    parentTypeId = productType.getTypeid3();
                                }
                                com.multilevel.treelist.Node node = new com.multilevel.treelist.Node<>(productType.getCode(),
                                        parentTypeId, productType.getName(), productType);
                                mDatas.add(node);
                            }
                            LogUtils.d("分类集合->：" + mDatas.size());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initData() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AstrictWarningAdapter(getActivity());
        recycleView.setAdapter(adapter);
        // Loads the next page only while page < pages; with pages = 3 the scroll loads page 2 and
        // then page 3, and after that does nothing.
        recycleView.setOnReachBottomListener(() -> {
            // 滑到底部时加载下一页
            if (page < pages) {
                page++;
                getData();
                LogUtils.d(page + "适配器长度 = " + adapter.getItemCount() + "  商品长度 = " + total);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, matching the fresh bind in
        // onCreateView.
        unbinder.unbind();
    }
}
