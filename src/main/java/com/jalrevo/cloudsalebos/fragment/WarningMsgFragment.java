/*
 * Fragment for the home message screen that lists warning products in a paging RecyclerView,
 * filtered by product category, a show/hide zero-stock flag and a product-name search.
 * onActivityCreated loads the category tree from the local database, fills the two-item zero-stock
 * choice list, wires the adapter and fetches page one. A click on the category bar or the
 * zero-stock bar opens a CommonPopupWindow whose content is built in getChildView, which reads
 * clickType to decide which list to show. Picking an item sets typeid or qtyflag for the next
 * query. getData sends every filter field plus page and pagesize to the server, replacing the list
 * on page 1 and appending later pages, and reaching the list bottom advances page until it equals
 * pages.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.os.Bundle;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.HomeMsgActivity;
import com.jalrevo.cloudsalebos.adapter.GoodsTreeRecyclerAdapter;
import com.jalrevo.cloudsalebos.adapter.ProductWarningAdapter;
import com.jalrevo.cloudsalebos.adapter.WarningIsShowZoreAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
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
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 首页：预警消息的商品
 * </pre>
 */

public class WarningMsgFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    /**
     * Set by onViewClicked just before a popup opens, so getChildView knows which content to
     * build; at -1 getChildView builds nothing.
     */
    private int clickType = -1;//分类-0、是否显示0库存的商品-1

    /**
     * Flat node list for the category tree, filled asynchronously by getProductTypeList and handed
     * to GoodsTreeRecyclerAdapter; its first node is the 全部分类 entry with id 0 and parent -1.
     */
    protected List<Node> mDatas = new ArrayList<>();
    private List<WarningMsgBean> roductList = new ArrayList<>();
    RBCallbkRecyclerView recycleView;
    EditText et_warning_day;
    Button bt_query;
    /**
     * 分类
     */
    LinearLayout ll_type;
    TextView tv_type;
    ImageView iv_type;

    /**
     * 控制是否含0库存
     */
    LinearLayout ll_zero;
    TextView tv_zero_show;
    ImageView iv_zero_show;

    /**
     * Read only by the bottom-reached log message; paging is driven by page and pages.
     */
    private int total = 1;//分页数据 长度
    private final int limit = 50;//分页加载 每页的长度
    /**
     * 1-based page sent to the server: reset to 1 by the query button, raised on reaching the list
     * bottom, and lowered again after a failed load.
     */
    private int page = 1;//分页开始
    EditText et_content;//输入：品名
    private String datediffs = "";
    /**
     * An empty string means no category filter; otherwise it holds the typeid of the selected tree
     * node.
     */
    private String typeid = "";//分类
    /**
     * Sent to the server as 1 when 显示 is chosen and 0 otherwise.
     */
    private String qtyflag = "1";//是否显示0库存
    private String client = "PAD";//客户端类别
    /**
     * The page size actually sent with each request.
     */
    private int pagesize = 30;//每页显示条数
    /**
     * Total page count from the last non-empty response. Its starting value of 1 stops any page-2
     * load before the first response arrives.
     */
    private int pages = 1;//总页数
    private String field="barcode";//排序字段
    private String type="asc";//排序类型
    /**
     * Each popup is created on the first click of its bar and reused afterwards.
     */
    private PopupWindow popClassify;//分类
    private PopupWindow popZore;//是否含0库存
    private HomeMsgActivity homeMsgActivity;
    private Unbinder unbinder;
    /**
     * The inflated root is cached, so a re-created view hierarchy returns and rebinds the same
     * layout.
     */
    private View parameters;
    private WarningIsShowZoreAdapter zoreAdapter;
    private GoodsTreeRecyclerAdapter mAdapter;
    private ProductWarningAdapter adapter;


    /**
     * Store identifiers are read once, when the fragment object is built, and sent with every
     * warning-list request.
     */
    private String spid = SpHelpUtils.getCurrentStoreSpId();
    private String sid = SpHelpUtils.getCurrentStoreSid();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity reference is set only for HomeMsgActivity; getData uses it to show and
        // dismiss the loading dialog.
        if (activity instanceof HomeMsgActivity) {
            homeMsgActivity = (HomeMsgActivity) activity;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a container the fragment has nowhere to attach, so no view is created.
        if (container == null) {
            return null;
        }
        if (parameters == null) {
            parameters = inflater.inflate(R.layout.fragment_warning_msg, container, false);
        }
        // Binding runs each time a view is requested and is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, parameters);
        return parameters;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing both lists first keeps a re-created view from duplicating category nodes or the
        // two zero-stock choices.
        mDatas.clear();
        zoreList.clear();
        // Category loading is asynchronous; mDatas is handed to the tree adapter only when the
        // category popup is first built.
        getProductTypeList();
        zoreList.add("显示");
        zoreList.add("隐藏");
        // initData must run before getData so the adapter exists when the first response arrives.
        initData();
        //获取首页预警消息的列表
        getData();
    }

    /**
     * Labels for the zero-stock popup. getChildView compares the picked label with 显示 to set
     * qtyflag.
     */
    private List<String> zoreList =new ArrayList<>();

    /**
     * Click handler for the query button and the two filter bars, wired by the view binding
     * through debouncing listeners.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_type:  //分类
                clickType = 0;
                // The popup is shown only if it is not already open, so a second click does not
                // reopen it.
                if (popClassify == null) {
                    popClassify = showPopupWindow(view);
                }
                if (!popClassify.isShowing()) {
                    popClassify.showAsDropDown(view);
                    // The arrow points up while the list is open; the dismiss listener set in
                    // showPopupWindow turns it back down.
                    iv_type.setImageResource(R.mipmap.arrow_up);
                }
                break;
            //是否显示0库存
            case R.id.ll_zero:
                clickType = 1;
                //跳出显示的控制框
                if (popZore == null) {
                    popZore = showPopupWindowZore(view);
                }
                if (!popZore.isShowing()) {
                    popZore.showAsDropDown(view);
                }
                break;
            case R.id.bt_query:
                //新的查询从第一页开始
                page = 1;
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Both popups use the same popup_barcode_cheng_down layout, so clickType decides whether
        // its RecyclerView becomes the category tree or the zero-stock list.
        if (clickType == 0) {  //弹出商品类别视图
            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);
            // The tree adapter is given the shared mDatas list as it stands at this moment.
            mAdapter = new GoodsTreeRecyclerAdapter(rv_barcode_cheng_down, getActivity(), mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_barcode_cheng_down.setAdapter(mAdapter);
            mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    tv_type.setText(node.getName());//显示名字
                    ProductTypeBean bean = (ProductTypeBean) node.getBean();

                    // The 全部分类 node clears the category filter; any other node filters by its own
                    // typeid.
                    if (bean.getName().equals("全部分类")) {
                        typeid = "";
                    } else {
                        typeid = bean.getTypeid();
                    }
                    // Dismissing also runs the listener that resets the arrow icon. Choosing a
                    // category does not query; the user must press the query button.
                    popClassify.dismiss();
                    LogUtils.d("商品Pop：类型：    key=" + node.getName() + "      typeid：" + bean.getTypeid());

                }
            });
        } else if (clickType == 1) {
            //是否显示0库存的商品
            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);
            zoreAdapter = new WarningIsShowZoreAdapter(getActivity());
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_barcode_cheng_down.setAdapter(zoreAdapter);
            zoreAdapter.setData(zoreList);
            zoreAdapter.setOnClickItemListener(new WarningIsShowZoreAdapter.OnClickItemListener() {
                @Override
                public void clickItem(String bean) {
                    // Any other label, i.e. 隐藏, hides zero-stock items.
                    if ("显示".equals(bean)) {
                        qtyflag="1";
                    } else {
                        qtyflag="0";
                    }
                    tv_zero_show.setText(bean + "");
                    iv_zero_show.setImageResource(R.mipmap.arrow_down);
                    popZore.dismiss();
                }
            });
        }
    }

    /**
     * 商品分类 pop 点击
     */
    public PopupWindow showPopupWindow(View view) {
        // Width matches the clicked bar's measured width and height wraps the list; the fragment
        // is registered as the view callback, so getChildView fills the content.
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_barcode_cheng_down)  //设置弹出窗体的布局
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹出窗体的宽高
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true) //设置外部是否可点击
                .create();
        popupWindow.setOnDismissListener(() -> iv_type.setImageResource(R.mipmap.arrow_down));
        return popupWindow;
    }

    /**
     * 库存 0 的商品 POP
     */
    public PopupWindow showPopupWindowZore(View view) {
        // Same layout, size and animation as the category popup; only the icon reset by the
        // dismiss listener differs.
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹出窗体的宽高
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true) //设置外部是否可点击
                .create();
        popupWindow.setOnDismissListener(() -> iv_zero_show.setImageResource(R.mipmap.arrow_down));
        return popupWindow;
    }


    /**
     * 获取预警消息的商品列表
     */
    private void getData() {
        // Relies on homeMsgActivity having been set in onAttach; both onSuccess and onFailure
        // dismiss the dialog.
        homeMsgActivity.showCustomDialog();
        // Sends the store ids, date filter, category, zero-stock flag, a fixed client label, sort
        // field and direction, page, page size and the trimmed name search. The call runs on the
        // io scheduler, delivers on the main thread, and is disposed when the fragment is
        // destroyed.
        RetrofitApi.getApi().getProWarnList(
                spid,
                sid,
                datediffs,
                typeid,
                qtyflag,
                "专卖收银端",
                field,
                type,
                page,
                pagesize,
                et_content.getText().toString().trim()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<WarningMsgBean>() {
                    @Override
                    public void onSuccess(WarningMsgBean response) {
                        homeMsgActivity.dismissCustomDialog();
                        try {
                            WarningMsgBean.DataBean data = response.getData();
                            // A missing data block leaves the current list untouched.
                            if (data == null) {
                                ToastUtils.showMessage("没有数据");
                                return;
                            }
                            List warningList = data.getList();
                            // Unlike null data, an empty first page is still passed to setData;
                            // an empty later page keeps the loaded rows.
                            if (warningList == null || warningList.size() == 0) {
                                LogUtils.e("返回的预警消息长度 = 0 _>");
                                ToastUtils.showMessage("没有数据");
                                if (page == 1) {
                                    adapter.setData(warningList);
                                }
                                return;
                            }
                            // pages changes only on a non-empty response, so an empty result keeps
                            // the previous limit.
                            pages=data.getPages();
                            // Example: page 1 with 30 rows replaces the list; if pages is 3,
                            // reaching the bottom requests page 2, whose rows are appended.
                            if (page == 1) {
                                adapter.setData(warningList);
                            } else {
                                adapter.addData(warningList);
                            }
                            LogUtils.e("返回的预警消息长度 = " + warningList.size());
                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                        } catch (Exception e) {
                            // An exception while reading the response is only logged, so the list
                            // keeps what it already had.
                            LogUtils.i("获取预警消息失败 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", response.getRetmsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("获取预警消息失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, TAG, "uploadTheNewProduct()", t.getMessage());
                        // Moving back one page lets the next bottom-reached event retry the same
                        // page; page never drops below 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        homeMsgActivity.dismissCustomDialog();
                    }
                });

    }

    /**
     * 获取分类列表
     */
    public void getProductTypeList() {
        // Reads every category from the local database on the io scheduler and turns them into
        // tree nodes on the main thread.
        Observable.create((ObservableEmitter<List<ProductTypeBean>> emitter) -> {
            emitter.onNext(ProductTypeDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        // A null or empty result adds nothing, not even the 全部分类 node, so the
                        // category popup shows no items.
                        if (response != null && response.size() > 0) {
                            ProductTypeBean productType = new ProductTypeBean();
                            productType.setTypeid("0");
                            productType.setName("全部分类");
                            mDatas.add(new Node("0", "-1", "全部分类", productType));
                            int allListSize = response.size();
                            for (int i = 0; i < allListSize; i++) {
                                ProductTypeBean productTypeBean = response.get(i);
                                int level = productTypeBean.getLevel();
                                String topId = "";
                                // The parent id follows the category's level: level 1 hangs under
                                // root node 0, level 2 under typeid1, level 3 under typeid2, and
                                // any other level under typeid3.
                                if (level == 1) {
                                    topId = "0";
                                } else if (level == 2) {
                                    topId = productTypeBean.getTypeid1();
                                } else if (level == 3) {
                                    topId = productTypeBean.getTypeid2();
                                } else {
                                    topId = productTypeBean.getTypeid3();
                                }
                                Node node = new Node(productTypeBean.getCode(), topId, productTypeBean.getName(), productTypeBean);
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

    /**
     * Sets up the list and its bottom-reached paging; recycleView must already be bound.
     */
    public void initData() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProductWarningAdapter(getActivity());
        recycleView.setAdapter(adapter);
        recycleView.setOnReachBottomListener(() -> {
            // Example: with pages at 3, reaching the bottom on page 2 loads page 3, and on page 3
            // nothing more is loaded.
            if (page < pages) {
                page += 1;
                getData();
                LogUtils.d(page +"适配器长度 = " + adapter.getItemCount() + "  商品长度 = " + total);
            }
        });

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; parameters stays cached, so a later onCreateView rebinds the
        // same layout.
        unbinder.unbind();
    }


}
