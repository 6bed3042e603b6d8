/*
 * Drives a product lookup screen: typed text is matched against the local product database in
 * pages, the results fill a list, and the chosen product's fields fill a detail panel. A search or
 * a row tap ends in setData, which resets the panel to its detail tab. It then loads either
 * color-and-size variants from the local database or per-store stock from the remote API,
 * depending on the app edition and the product's color-size flag. The page counter is shared by
 * the search and by the scroll listener that appends further pages. Enter and F2, passed in
 * through executeKeyCode, run the search and the hand-off of the selected product to the sale tab.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.adapter.ColorSizeListAdapter;
import com.jalrevo.cloudsalebos.adapter.ProductListAdapter;
import com.jalrevo.cloudsalebos.adapter.StoreStorageAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.StoreStorageBean;
import com.jalrevo.cloudsalebos.db.ColorSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.SelectProductAllSnflagDialog;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.TabCheckedBean;
import com.jalrevo.cloudsalebos.listener.ProductListReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives row taps from the product list through clickItem. Long presses or dialog-worthy taps
 * take a separate route, the ProductListReturnListener built in initRecycler.
 */
public class ProductSearchFragment extends BaseFragment implements ProductListAdapter.OnClickItemListener {
    @BindView(R.id.bt_color_size)
    Button bt_color_size;
    @BindView(R.id.bt_other_store_repertory)
    Button bt_other_store_repertory;
    @BindView(R.id.bt_product_detail)
    Button bt_product_detail;
    @BindView(R.id.ll_product_detail_container)
    LinearLayout ll_product_detail_container;
    @BindView(R.id.rv_color_size)
    RecyclerView rv_color_size;
    @BindView(R.id.rv_store_storage)
    RecyclerView rv_store_storage;
    @BindView(R.id.bt_query)
    Button bt_query;
    @BindView(R.id.bt_turn2sale)
    Button bt_turn2sale;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.bt_switch)
    Button bt_switch;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_inprice)
    TextView tv_inprice;
    @BindView(R.id.tv_brandname)
    TextView tv_brandname;
    @BindView(R.id.tv_member_price)
    TextView tv_member_price;
    @BindView(R.id.tv_mini_price)
    TextView tv_mini_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_product_place)
    TextView tv_product_place;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_repertory)
    TextView tv_repertory;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;

    /**
     * Tracks whether the bottom container is expanded. Each press of bt_switch flips it and sets
     * the padding to match.
     */
    boolean fold = false;

    /**
     * The three adapters are created once and kept in fields. When the view is rebuilt, the same
     * adapters, and the data they hold, are attached again.
     */
    private ProductListAdapter adapter;
    private StoreStorageAdapter storeStorageAdapter;
    private ColorSizeListAdapter colorSizeListAdapter;
    /**
     * Page size for the local product query. Loading more happens only while the list holds
     * exactly page * limit rows.
     */
    private int limit = 20;
    private int offset = 0;
    /**
     * 1-based page number of the last page loaded. clickSearch resets it, and the scroll listener
     * increments it before each extra query.
     */
    private int page = 1;
    /**
     * Color-and-size variants grouped by color code, one inner list per color. getList builds it
     * before handing it to colorSizeListAdapter.
     */
    private List<List<ColorSizeBean>> outList = new ArrayList<>();
    /**
     * Root view cached across onCreateView calls, so the layout is inflated only once per fragment
     * instance.
     */
    private View fragment_product_search;
    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With no parent container, no view is created, and none of the setup below runs.
        if (container == null) {
            return null;
        }

        if (fragment_product_search == null) {
            fragment_product_search = inflater.inflate(R.layout.fragment_product_search, container, false);
        }
        // Binding runs on every onCreateView, even when the cached view is reused, so the
        // @BindView fields always point into the view being returned.
        unbinder = ButterKnife.bind(this, fragment_product_search);

        // Order matters: views must be bound before these calls, and initRecycler must create
        // adapter before any search or key press uses it.
        initView();
        initRecycler();
        initData();
        return fragment_product_search;
    }


    /**
     * Initialize the view
     */
    public void initView() {
        bt_product_detail.setSelected(true);
    }

    public void initData() {
        et_input_content.requestFocus();
        et_input_content.setFocusable(true);
        et_input_content.setFocusableInTouchMode(true);
    }

    private void initRecycler() {
        // Two columns for the color-size variants.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
        layoutManager1.setReverseLayout(false);
        layoutManager1.setOrientation(LinearLayout.VERTICAL);

        rv_color_size.setLayoutManager(layoutManager1);
        if (colorSizeListAdapter == null) {
            colorSizeListAdapter = new ColorSizeListAdapter(((BaseActivity) getActivity()), null);
        }
        rv_color_size.setAdapter(colorSizeListAdapter);


        if (storeStorageAdapter == null) {

            storeStorageAdapter = new StoreStorageAdapter(((BaseActivity) getActivity()), null);
        }

        // Six columns for the other-store stock grid.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 6);
        layoutManager2.setReverseLayout(false);
        layoutManager2.setOrientation(LinearLayout.VERTICAL);

        int mobliewidth = ToolsUtils.getMobliewidth();
        float height = getResources().getDimension(R.dimen.y85);
        // The stock grid is sized to half the screen width and a fixed dimension for height. For
        // example, a screen width of 1080 gives a width of 540.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mobliewidth / 2, (int) height);
        rv_store_storage.setLayoutParams(params);
        rv_store_storage.setLayoutManager(layoutManager2);
        rv_store_storage.setAdapter(storeStorageAdapter);


        if (adapter == null) {
            // Built with no data. Taps routed through this listener open the product dialog
            // instead of filling the detail panel.
            adapter = new ProductListAdapter((BaseActivity) getActivity(), null, new ProductListReturnListener() {
                @Override
                public void clickItemProduct(final ProductBean productBean) {

                    //商品需要弹窗的情况
                    snflagDialogShow(productBean);
                }
            });
        }

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rv_product_list.setLayoutManager(layoutManager3);
        rv_product_list.setAdapter(adapter);


        // The cached view may already carry the listener from an earlier onCreateView. Clearing
        // first keeps the page-loading logic from running more than once per scroll.
        rv_product_list.clearOnScrollListeners();
        rv_product_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled. It is true only when the last scroll step moved the content
            // downward, so reaching the end by an upward or zero move does not load more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的itemPosition
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Load more runs only when the scroll has stopped, the last item is fully
                    // visible, and the last move was downward.
                    int itemCount = layoutManager.getItemCount();

                    // 判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {

                        //加载更多
                        LogUtils.d("列表商品数--->>>" + adapter.getItemCount());
                        // A full last page suggests more rows may exist. With limit 20, 20 rows on
                        // page 1 lead to a query for page 2 and then, if 40 rows are present, page
                        // 3. A short page such as 15 rows stops further loading.
                        if (adapter.getItemCount() == page * limit) {

                            // Incremented before the query, so the next page is requested with the
                            // current search text.
                            page++;
                            List<ProductBean> productBeens = ProductDaoHelper.queryProductBeanByLike(
                                    et_input_content.getText().toString().trim(), limit, page);
                            adapter.addData(productBeens);
                        }

                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }

            }
        });
        // Plain row taps reach clickItem below and show that product's details.
        adapter.setOnClickItemListener(this);


    }

    //弹出商品弹窗
    public void snflagDialogShow(ProductBean productBean) {
        // Shows the product dialog for the bean passed in by the adapter.
        new SelectProductAllSnflagDialog((BaseActivity) getActivity(), productBean).show();
    }

    /**
     * The first three buttons act as tabs over one area. The detail panel, the color-size grid and
     * the stock grid are shown one at a time, and pressing the tab already selected does nothing.
     */
    @OnClick({R.id.bt_color_size, R.id.bt_other_store_repertory, R.id.bt_product_detail, R.id.bt_query, R.id.bt_turn2sale, R.id.bt_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_color_size:
                boolean selected = bt_color_size.isSelected();
                if (!selected) {
                    bt_product_detail.setSelected(false);
                    bt_color_size.setSelected(true);
                    ll_product_detail_container.setVisibility(View.GONE);
                    rv_store_storage.setVisibility(View.GONE);
                    rv_color_size.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.bt_other_store_repertory:
                boolean selected1 = bt_other_store_repertory.isSelected();

                if (!selected1) {
                    bt_product_detail.setSelected(false);
                    bt_other_store_repertory.setSelected(true);
                    ll_product_detail_container.setVisibility(View.GONE);
                    rv_color_size.setVisibility(View.GONE);
                    rv_store_storage.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_product_detail:
                boolean selected2 = bt_product_detail.isSelected();
                if (!selected2) {
                    bt_product_detail.setSelected(true);
                    bt_color_size.setSelected(false);
                    bt_other_store_repertory.setSelected(false);
                    ll_product_detail_container.setVisibility(View.VISIBLE);
                    rv_color_size.setVisibility(View.GONE);
                    rv_store_storage.setVisibility(View.GONE);
                }

                break;
            case R.id.bt_query:

                clickSearch();
                break;
            case R.id.bt_turn2sale:
                // 切换到销售页，并选中该商品
                click2Sale();
                break;
            case R.id.bt_switch:
                // Expanding gives the bottom container a large bottom padding, and folding shrinks
                // it back. The button label switches between the two texts.
                fold = !fold;
                if (fold) {
                    bt_switch.setText("收缩");
                    ll_container.setPadding(0, 0, 0, UIUtils.dp2px(100));
                } else {
                    bt_switch.setText("展开");
                    ll_container.setPadding(0, 0, 0, UIUtils.dp2px(10));
                }
                break;
        }
    }

    private void click2Sale() {
        // Repeated presses inside the isFastClick window are ignored.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        // When several rows report selected, the loop keeps the last one.
        ProductBean productBean = null;
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (ProductBean productBean1 : adapter.getData()) {
                if (productBean1.getSelected()) {
                    productBean = productBean1;
                }
            }
            ((MainActivity) getActivity()).setChoiceItem(0);
            EventBus.getDefault().post(new TabCheckedBean());
            //发送商品到销售页
            EventBus.getDefault().post(productBean);
        } else {
            //弹出提醒

            ToastUtils.showMessage("请选择要销售的商品");
        }

    }

    private void clickSearch() {
        // Shares the fast-click guard with click2Sale, so Enter pressed twice quickly runs one
        // search.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        // Hides the soft keyboard, then restarts paging at page 1 so the scroll listener's
        // full-page check starts from a fresh list.
        KeyboardUtil.hide_keyboard_from(getActivity(), bt_query);
        page = 1;
        List<ProductBean> productBeens = ProductDaoHelper.queryProductBeanByLike(
                et_input_content.getText().toString().trim(), limit, page);
        if (productBeens != null && productBeens.size() > 0) {
            // Clears every selection, then marks only the first result, which is also the product
            // shown in the detail panel.
            for (ProductBean bean : productBeens) {
                bean.setSelected(false);
            }
            productBeens.get(0).setSelected(true);
            setData(productBeens.get(0));
            //如果是服装版且商品是多色码的才显示，否则就不显示
            if (ToolsUtils.isColorSizeVersion() && productBeens.get(0).getColorsizeflag() != 0) {
                bt_color_size.setVisibility(View.VISIBLE);
                bt_other_store_repertory.setVisibility(View.GONE);
            } else {
                bt_color_size.setVisibility(View.GONE);
                bt_other_store_repertory.setVisibility(View.VISIBLE);
            }
        } else {
            setData(null);
        }
        // Replaces the list contents even when the query returned nothing, so an empty search also
        // empties the list.
        adapter.setData(productBeens);
    }

    /**
     * Called when a list row is tapped. The tab buttons follow the same edition and color-size
     * rule as clickSearch, and then the product's details are shown.
     */
    @Override
    public void clickItem(ProductBean productBean) {
        //如果是服装版且商品是多色码的才显示，否则就不显示
        if (ToolsUtils.isColorSizeVersion() && productBean.getColorsizeflag() != 0) {
            bt_color_size.setVisibility(View.VISIBLE);
            bt_other_store_repertory.setVisibility(View.GONE);
        } else {
            bt_color_size.setVisibility(View.GONE);
            bt_other_store_repertory.setVisibility(View.VISIBLE);
        }
        setData(productBean);
    }


    /**
     * 显示商品信息
     *
     * @param bean
     */
    public void setData(ProductBean bean) {
        // Every call returns the panel to the detail tab and hides both grids, whatever tab was
        // open before.
        bt_product_detail.setSelected(true);
        bt_color_size.setSelected(false);
        bt_other_store_repertory.setSelected(false);
        ll_product_detail_container.setVisibility(View.VISIBLE);
        rv_color_size.setVisibility(View.GONE);
        rv_store_storage.setVisibility(View.GONE);

        // A null bean, from an empty search, blanks every field instead.
        if (bean != null) {

            tv_bar_code.setText("条码：" + getContent(bean.getBarcode()));
            tv_product_name.setText("品名：" + getContent(bean.getName()));
            // The purchase price is masked when ToolsUtils.canSeeInPrice returns false.
            if (ToolsUtils.canSeeInPrice()) {
                tv_inprice.setText("进价：" + getContent(bean.getInprice() + ""));
            } else {
                tv_inprice.setText("进价：***");
            }
            tv_brandname.setText("品牌：" + getContent(bean.getBrandname()));
            tv_member_price.setText("    会员价：" + bean.getMprice1());
            tv_mini_price.setText("最低售价：" + bean.getMinsellprice());
            tv_price.setText("售价：" + bean.getSellprice());
            tv_product_place.setText("产地：" + getContent(bean.getHome()));
            tv_size.setText("规格：" + getContent(bean.getSize()));
            tv_unit.setText("单位：" + getContent(bean.getUnit()));
            tv_repertory.setText("         库存：");
            //如果是服装版且商品是多色码的才显示，否则就不显示
            if (ToolsUtils.isColorSizeVersion() && bean.getColorsizeflag() != 0) {
                // Cleared before the async query starts, and cleared again when its result
                // arrives, so groups from an earlier product are not mixed in.
                outList.clear();
                getColorSize(bean);
            } else {
                // Non-color-size products, or any product outside the color-size edition, fetch
                // per-store stock instead.
                storeStorageQuery(bean.getProductid());
            }
        } else {
            tv_bar_code.setText("条码：");
            tv_product_name.setText("品名：");
            tv_inprice.setText("进价：");
            tv_brandname.setText("品牌：");
            tv_member_price.setText("    会员价：");
            tv_mini_price.setText("最低售价：");
            tv_price.setText("售价：");
            tv_product_place.setText("产地：");
            tv_size.setText("规格：");
            tv_unit.setText("单位：");
            // The stock label is cleared here. For a non-null bean, it is cleared above and set
            // later by storeStorageQuery when a matching row exists.
            tv_repertory.setText("         库存：");
        }
    }

    /**
     * 查询单个商品的color和size
     *
     * @param bean
     */
    private void getColorSize(ProductBean bean) {
        // Runs the variant lookup on the IO scheduler and delivers the list on the main thread.
        // The subscription is dropped at the fragment's DESTROY event.
        Observable.create(new ObservableOnSubscribe<List<ColorSizeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ColorSizeBean>> emitter) throws Exception {

                emitter.onNext(ColorSizeDaoHelper.queryByProductId(bean.getProductid()));
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<List<ColorSizeBean>>bindUntilEvent(FragmentEvent.DESTROY))

                .subscribe(new ByCloudObserver<List<ColorSizeBean>>() {
                    @Override
                    public void onSuccess(List<ColorSizeBean> beens) {

                        // The result list is grouped into outList, and getList removes entries
                        // from it as it goes.
                        outList.clear();
                        getList(beens);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("查询失败");
                    }
                });


    }

    /**
     * 递归批量处理
     *
     * @param beans
     */
    private void getList(List<ColorSizeBean> beans) {

        // Each call takes the first remaining variant's color code and moves every entry with that
        // code into one group. It then recurses on what is left. For example, [A-S, B-S, A-M]
        // yields [A-S, A-M], then [B-S], and the empty list ends the recursion.
        if (beans != null && beans.size() > 0) {


            ColorSizeBean colorSizeBean = beans.get(0);
            Iterator<ColorSizeBean> iterator =
                    beans.iterator();

            List<ColorSizeBean> childList = new ArrayList<>();

            // The iterator's remove is used so entries can be taken out of beans while walking it.
            while (iterator.hasNext()) {
                ColorSizeBean bean = iterator.next();
                if (bean.getColorcode().equals(colorSizeBean.getColorcode())) {
                    childList.add(bean);
                    iterator.remove();
                }

            }

            outList.add(childList);
            getList(beans);

        } else {
            // An empty result leaves colorSizeListAdapter showing its previous data.
            if (outList != null && outList.size() > 0) {
                colorSizeListAdapter.setData(outList);
            }
        }

    }


    /**
     * 根据id去查询其他库存
     *
     * @param productid
     */
    public void storeStorageQuery(String productid) {

        // Requests stock for the product on the IO scheduler and handles the reply on the main
        // thread. The subscription is bound to the fragment until DESTROY.
        RetrofitApi.getApi().getStoreStorage(productid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<RootDataListBean<StoreStorageBean>>
                bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ByCloudObserver<RootDataListBean<StoreStorageBean>>() {
            @Override
            public void onSuccess(RootDataListBean<StoreStorageBean> storeStorageBeanRootDataListBean) {
                // Only a return code of 0 is treated as usable data. Other codes leave the label
                // and grid unchanged.
                if (storeStorageBeanRootDataListBean.getRetcode() == 0) {
                    List<StoreStorageBean> data = storeStorageBeanRootDataListBean.getData();

                    //处理网络获得的数据
                    if (data != null) {
                        Iterator<StoreStorageBean> iterator = data.iterator();
                        StoreStorageBean storeStorageBean = null;

                        while (iterator.hasNext()) {
                            storeStorageBean = iterator.next();

                            // The row whose id, as text, equals the current store id fills the
                            // stock label. It is then taken out so the grid shows only other
                            // stores.
                            if ((storeStorageBean.getId() + "").equals(SpHelpUtils.getCurrentStoreSid())) {
                                tv_repertory.setText("         库存：" + storeStorageBean.getBatchqty());
                                // The loop breaks right after this removal, so the iterator is not
                                // advanced after the list has changed.
                                data.remove(storeStorageBean);
                                break;
                            }
                        }
                    }


                    // The grid receives the same list object that the current store's row was just
                    // removed from.
                    if (data != null) {
                        storeStorageAdapter.setData(storeStorageBeanRootDataListBean.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

                LogUtils.e("EEROR:" + e);
            }
        });


    }


    /**
     * Maps hardware keys to the same actions as the buttons: either Enter key runs a search, and
     * F2 sends the selected product to the sale tab. Other key codes are ignored.
     */
    public void executeKeyCode(int keyCode) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                clickSearch();
                break;
            case KeyEvent.KEYCODE_F2:
                click2Sale();
                break;


        }
    }

    /**
     * Turns null into an empty string so the label text after the colon stays blank instead of
     * showing null.
     */
    public String getContent(String str) {
        if (str == null) {
            return "";
        } else {

            return str;
        }
    }

}
