package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainBottomCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.MainHangBillsAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductHotSaleDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionStoreDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BuyOneSendOneUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReceiveMoneyFragment extends BaseFragment {

    TextView tvAllCount, tvProductPrice, tvHang, tvSettle, tvProductCount;
    EditText etSearch;
    ImageView ivShoppingCar;
    RBCallbkRecyclerView rvProduct;
    RecyclerView rvBottomCategory;
    private MainProductListAdapter productListAdapter;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionStoreBean> promotionStoreList;
    private List<PayWayBean> payWayList;
    private List<StoreBean> storeList;
    LinearLayout llNoData;
    private MainProductAdapter productAdapter;
    private boolean topCategortyClickFlag = true;
    private String topCategoryId;
    private String typeId;

    private MainBottomCategoryAdapter bottomCategoryAdapter;
    private boolean isSmartTradeVersion;
    private MainHangBillsAdapter hangBillsAdapter;

    private List<MemberTypeBean> memberTypeList;

    private boolean showVipPay;

    private MemberBean memberBean;

    ReceiveMoneyBtnRecycleView functionRecyclerView;

    private int hangBillsCount = 0;//记录挂单条目数


    /**
     * Refreshes the bottom summary from the cart adapter. In return mode the price is always shown
     * unrounded. In sale mode, rounding applies only while getRoundMoneyWay() is false. An empty
     * or null cart shows zero for price, line count and quantity.
     */
    private void checkBottomPriceCount() {
        List<ProductBean> productBeanList = productListAdapter.getList();
        if (productBeanList != null && productBeanList.size() > 0) {
            if (isReturnFlag) {
                // Line count is the number of cart rows, while the total quantity sums each row's
                // qty. For example, two rows with qty 1.5 and 2 show 总件数 2 and 总数量 3.5.
                tvProductCount.setText("总件数：" + UIUtils.getNumShow(productBeanList.size()));
                tvAllCount.setText("总数量：" + UIUtils.getNumShow(getAllProductNum(productBeanList)));
                tvProductPrice.setText("￥ " + UIUtils.getPriceShow(getProductListPrice()));
            } else {
                if(!SpHelpUtils.getRoundMoneyWay()) {
                    tvProductPrice.setText("￥ " + UIUtils.getPriceShow(BillUtils.getRoundMoney(getProductListPrice())));
                    // This choice decides the final price text in the non-rounding-way branch.
                    // With the online-pay flag "1" and a member attached, the raw sum is shown
                    // without rounding; otherwise BillUtils rounds it.
                    if("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO()) && memberBean != null){
                        tvProductPrice.setText("￥ " + getProductListPrice());
                    }else {
                        tvProductPrice.setText("￥ " + BillUtils.getRoundMoney(getProductListPrice()));
                    }
                }else {
                    tvProductPrice.setText("￥ " + UIUtils.getPriceShow(getProductListPrice()));
                }
                tvProductCount.setText("总件数：" + UIUtils.getNumShow(productBeanList.size()));
                tvAllCount.setText("总数量：" + UIUtils.getNumShow(getAllProductNum(productBeanList)));
                ivShoppingCar.setImageResource(R.mipmap.have_product);
            }
        } else {
            tvProductPrice.setText("￥ 0");
            tvProductCount.setText("总件数：0");
            tvAllCount.setText("总数量：0");
            ivShoppingCar.setImageResource(R.mipmap.have_product);
        }
    }

    //总数量
    private Double getAllProductNum(List<ProductBean> productBeanList) {
        // CalcUtils.add is used for the sum instead of plain double addition. A null or empty list
        // yields 0.
        Double allNum = new Double(0);
        if (productBeanList != null && productBeanList.size() >= 1) {
            for (ProductBean productBean : productBeanList) {
                allNum = CalcUtils.add(allNum, productBean.getQty());
            }
        }
        return allNum;
    }

    /**
     * Recomputes buy-one-get-one gift rows for the current cart. The promotion master and detail
     * lists are wrapped in new ArrayLists, so they must already be loaded: a null field would make
     * the ArrayList constructor throw. Old gift rows are cleared before the new ones are added, so
     * repeated calls do not stack gifts.
     */
    private void getBuyOneSendOneList() {
        List<ProductBean> getList = BuyOneSendOneUtils.getBuyOneSendOneList(productListAdapter.getData(true)
                , new ArrayList<PromotionBean>(promotionMasterList)
                , new ArrayList<PromotionDetailBean>(promotionDetailList)
                , memberBean, productListAdapter.getData(true)
                , promotionStoreList);
        productListAdapter.clearBuySendProduct();
        if (getList != null && getList.size() > 0) {
            productListAdapter.addList(getList);
        }
    }

    //获取listAdapter中所有商品的最终价格
    private double getProductListPrice() {
        List<ProductBean> productBeanList = productListAdapter.getList();
        double finalPrice = 0d;
        if (productBeanList != null && productBeanList.size() > 0) {
            for (ProductBean productBean : productBeanList) {
                finalPrice = CalcUtils.add(finalPrice, productBean.getFinalPrice());
            }
        }
        return finalPrice;
    }

    //获取总额
    public String getTotalPrice() {
        // The total is read back from the label rather than recomputed, so it carries whatever
        // rounding checkBottomPriceCount chose. The "￥" is stripped and the spaces trimmed, so "￥
        // 12.5" gives "12.5"; the label's prefix format must stay in step with this parsing.
        String totalPrice = tvProductPrice.getText().toString().replace("￥", "").trim();
        return totalPrice;
    }

    //获取销售方式
    public boolean getSaleFlag() {
        return isReturnFlag;
    }


    /**
     * Read by checkBottomPriceCount and exposed through getSaleFlag, so the summary and callers
     * agree on sale versus return mode.
     */
    private boolean isReturnFlag = false;//退货标示
    private boolean autoSearchFlag = false;//是否按输入的关键字查询
    /**
     * Paging state for the product grid. getBottomCategory resets offset to 0 and page to 1 before
     * loading the first page of a newly chosen category.
     */
    private int offset = 0;
    private int limit = 40;
    private int page = 1;

    //查询所有的会员类型列表
    private void getMemberTypeList() {
        // The query runs on the IO thread and the result is stored on the main thread. On failure
        // the field keeps its previous value, which is null before the first success.
        // bindUntilEvent(DESTROY) drops the result once the fragment is destroyed.
        Observable.create(new ObservableOnSubscribe<List<MemberTypeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MemberTypeBean>> emitter) throws Exception {
                List<MemberTypeBean> memberTypeList = MemberTypeDaoHelper.queryAll();
                emitter.onNext(memberTypeList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<MemberTypeBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<MemberTypeBean>>() {
                    @Override
                    public void onSuccess(List<MemberTypeBean> responseList) {
                        memberTypeList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void getAllStoreList() {
        Observable.create(new ObservableOnSubscribe<List<StoreBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StoreBean>> emitter) throws Exception {
                List<StoreBean> list = StoreDaoHelper.queryAll();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<StoreBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                        storeList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    //查询所有的支付方式列表
    private void getPayWayList() {
        // Unlike the other loaders, this one queries on the calling thread. Only entries with code
        // "01" affect showVipPay; if several such entries exist, the last one wins. The settle
        // button is relabelled to 会员卡 only when stopflag is 1, and nothing here sets the label
        // back.
        payWayList = PayWayDaoHelper.queryAll();
        if (payWayList != null && payWayList.size() > 0) {
            for (PayWayBean payWayBean : payWayList) {
                //控制会员卡是否显示
                if (StringUtils.isEquals(payWayBean.getCode(), "01")) {
                    showVipPay = payWayBean.getStopflag() == 1;
                    if (showVipPay) {
                        tvSettle.setText("会员卡");
                    }
                }
                LogUtils.e("》》》》》》getPayWayList>" + payWayBean.toString());
            }
            WriteErrorLogUtils.writeErrorLog(null, "》》》》》》点击收银结算", "支付方式", payWayList + "");
        }
    }

    /**
     * Counts hung (挂单) bills for the hang/retrieve button. The smart-trade layout also gets the
     * full list for its adapter.
     */
    private void getHangBillsCount() {
        Observable.create(new ObservableOnSubscribe<List<HangBillsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HangBillsBean>> emitter) throws Exception {
                List<HangBillsBean> list = HangBillsDaoHelper.queryAll();

                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<HangBillsBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<HangBillsBean>>() {
                    @Override
                    public void onSuccess(List<HangBillsBean> response) {
                        if (response != null && response.size() > 0) {
                            if (isSmartTradeVersion) {
                                hangBillsAdapter.setData(response);
                            }
                            hangBillsCount = response.size();
                        }
                        //购物车为空时才更新挂单/取单按钮
                        if (productListAdapter == null || productListAdapter.getList().size() <= 0) {
                            tvHang.setText(hangBillsCount == 0 ? "挂单" : "取单(" + hangBillsCount + ")");
                            if(SpHelpUtils.getDisplayMode().equals("2")){
                                functionRecyclerView.setPendingOrderUI(hangBillsCount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * An empty typeId falls back to the current top category. The search keyword is used only
     * while autoSearchFlag is set. The hot-sale branch ignores typeId and isFirst and pages by
     * offset and limit alone.
     */
    private void getProductList(String typeId, boolean isFirst, int offset, int limit, boolean addFlag) {
        Log.d("查询的页数：", page + "");
        Log.d("查询的offset：", offset + "");
        Log.d("查询的limit：", limit + "");
        if (TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(topCategoryId)) {
            typeId = topCategoryId;
        }
        String keyWord = null;
        if (autoSearchFlag) {
            keyWord = etSearch.getText().toString().trim();
        }
        LogUtils.e("----autoSearchFlag" + autoSearchFlag + "----keyWord" + keyWord + "---typeId" + typeId);
        if (StringUtils.isNotEmpty(typeId) && StringUtils.isEquals(typeId, "-888")) {//编号为-888表示热销商品
            String finalKeyWord1 = keyWord;
            Observable.create(new ObservableOnSubscribe<List<ProductHotsaleBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<ProductHotsaleBean>> emitter) throws Exception {
                    List<ProductHotsaleBean> productList = ProductHotSaleDaoHelper.queryByTypeId(offset, limit, finalKeyWord1);
                    emitter.onNext(productList);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())//执行在IO线程
                    .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                    .compose(this.<List<ProductHotsaleBean>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<List<ProductHotsaleBean>>() {
                        @Override
                        public void onSuccess(List<ProductHotsaleBean> response) {
                            List<ProductBean> list = new ArrayList<>();
                            if (response != null) {
                                for (ProductHotsaleBean productHotsaleBean : response) {
                                    // Only the first ProductBean of each hot-sale entry is listed,
                                    // and entries with none are skipped. The hot-sale id is copied
                                    // onto the product so it stays linked to its hot-sale record.
                                    if (productHotsaleBean.getProductBean().size() > 0) {//一款商品显示一次
                                        ProductBean productBean = (ProductBean) productHotsaleBean.getProductBean().get(0);
                                        productBean.setProductHotsaleId(productHotsaleBean.getId());
                                        list.add(productBean);
                                    }
                                }
                            }
                            //第一页请求的才添加"设置商品"按钮
                            if (StringUtils.isNotEmpty(topCategoryId) && StringUtils.isEquals(topCategoryId, "-888")
                                    && !addFlag) {
                                ProductBean productBean = new ProductBean();
                                productBean.setName("设置商品");
                                productBean.setBarcode("-888");
                                list.add(productBean);
                            }
                            setProductList(addFlag, list);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                        }
                    });

        } else {
            //在匿名内部类中引用，转变为final类型
            String finalKeyWord = keyWord;
            String finalTypeId = typeId;
            // Both map steps sit upstream of observeOn, so they run on the IO thread with the
            // query. They first expand products with several codes, then self-coded ones, both
            // filtered by the same keyword.
            Observable.create(new ObservableOnSubscribe<List<ProductBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<ProductBean>> emitter) throws Exception {
                    List<ProductBean> productList = ProductDaoHelper.queryByTypeId(finalTypeId, isFirst, offset, limit, finalKeyWord);
                    emitter.onNext(productList);
                    emitter.onComplete();
                }
            }).map(new Function<List<ProductBean>, List<ProductBean>>() {

                                       @Override
                                       public List<ProductBean> apply(List<ProductBean> productBeanList) throws Exception {
                                           return getOneProductMoreCodeList(finalKeyWord, productBeanList);
                                       }
                                   }
            ).map(new Function<List<ProductBean>, List<ProductBean>>() {

                       @Override
                       public List<ProductBean> apply(List<ProductBean> productBeanList) throws Exception {
                           return getSelfCodeList(finalKeyWord, productBeanList);
                       }
                   }
            ).subscribeOn(Schedulers.io())//执行在IO线程
                    .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                    .compose(this.<List<ProductBean>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<List<ProductBean>>() {
                        @Override
                        public void onSuccess(List<ProductBean> response) {
                            WriteErrorLogUtils.writeErrorLog(null,
                                    "response-size：" + response.size(),
                                    "ReceiveMoneyFragment-普通记录一下",
                                    "finalTypeId:" + finalTypeId
                                            + ",isFirst:" + isFirst
                                            + ",offset:" + offset
                                            + ",limit:" + limit
                                            + ",finalKeyWord:" + finalKeyWord
                            );
                            setProductList(addFlag, response);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            WriteErrorLogUtils.writeErrorLog(e,
                                    "",
                                    "ReceiveMoneyFragment-报错",
                                    "finalTypeId:" + finalTypeId
                                            + ",isFirst:" + isFirst
                                            + ",offset:" + offset
                                            + ",limit:" + limit
                                            + ",finalKeyWord:" + finalKeyWord
                            );
                        }
                    });
        }
    }

    /**
     * A non-empty result either appends (load-more) or replaces the grid, and hides the no-data
     * view. An empty first page hides the grid and shows no-data. An empty load-more page leaves
     * the current grid untouched.
     */
    private void setProductList(boolean addFlag, List<ProductBean> response) {
        if (response != null && response.size() > 0) {
            if (rvProduct != null) {
                rvProduct.setVisibility(View.VISIBLE);
                if (llNoData.getVisibility() == View.VISIBLE) {
                    llNoData.setVisibility(View.GONE);
                }
                //如果是上拉加载更多则不再重置数据
                if (addFlag) {
                    productAdapter.setMoreData(response);
                } else {
                    productAdapter.setData(response);
                }
            }
        } else {
            if (!addFlag) {
                if (rvProduct.getVisibility() == View.VISIBLE) {
                    rvProduct.setVisibility(View.GONE);
                }
                if (llNoData.getVisibility() == View.GONE) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //根据大类获取底部小类
    private void getBottomCategory(ProductTypeBean productTypeBean) {
        //记录当前选中的大类
        topCategoryId = productTypeBean.getTypeid();
        // Set before the query so getProductList's empty-typeId fallback already points at the new
        // top category.
        typeId = topCategoryId;
        topCategortyClickFlag = true;
        Observable.create(new ObservableOnSubscribe<List<ProductTypeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProductTypeBean>> emitter) throws Exception {
                List<ProductTypeBean> list = ProductTypeDaoHelper.querySonCageGoryByLevel(productTypeBean.getTypeid(), productTypeBean.getName());
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<ProductTypeBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        if (response != null && response.size() > 0) {
                            // The bottom sub-category bar is never shown or hidden here in the
                            // smart-trade version.
                            if (rvBottomCategory.getVisibility() == View.GONE && !isSmartTradeVersion) {
                                rvBottomCategory.setVisibility(View.VISIBLE);
                            }
                            // The "全部小类" entry is inserted first and preselected. No type id is
                            // set on it, so when that reads as empty, getProductList falls back to
                            // topCategoryId and lists the whole top category.
                            ProductTypeBean productTypeBeanAll = new ProductTypeBean();
                            productTypeBeanAll.setName("全部小类");
                            productTypeBeanAll.setSelected(true);
                            response.add(0, productTypeBeanAll);
                            if (bottomCategoryAdapter != null) {
                                bottomCategoryAdapter.setData(response);
                            }
                            // Paging restarts at the first page before the reload, with addFlag
                            // false so the grid is replaced rather than appended.
                            offset = 0;
                            page = 1;
                            getProductList(productTypeBeanAll.getTypeid(), true, offset, limit, false);
                        } else {
                            if (rvBottomCategory.getVisibility() == View.VISIBLE && !isSmartTradeVersion) {
                                rvBottomCategory.setVisibility(View.GONE);
                            }
                            offset = 0;
                            page = 1;
                            if (bottomCategoryAdapter != null) {
                                bottomCategoryAdapter.clearData();
                            }
                            // With no sub-categories, the bar is emptied and the top category
                            // itself is listed.
                            getProductList(topCategoryId, true, offset, limit, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    //查询促销明细列表
    private void getPromotionDetailList() {
        Observable.create(new ObservableOnSubscribe<List<PromotionDetailBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PromotionDetailBean>> emitter) throws Exception {
                List<PromotionDetailBean> responseList = PromotionDetailDaoHelper.queryAll();
                emitter.onNext(responseList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<PromotionDetailBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionDetailBean>>() {
                    @Override
                    public void onSuccess(List<PromotionDetailBean> responseList) {
                        if (responseList != null && responseList.size() > 0) {
                            // The list is reversed in place, so the buy-one-get-one helper
                            // receives details in the reverse of the DAO order. Null or empty
                            // results are stored as they are.
                            Collections.reverse(responseList);
                        }
                        promotionDetailList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void getPromotionStoreList() {
        //查询同步下载的所有促销门店列表
        Observable.create(new ObservableOnSubscribe<List<PromotionStoreBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PromotionStoreBean>> emitter) throws Exception {
                List<PromotionStoreBean> responseList = PromotionStoreDaoHelper.queryAll();
                emitter.onNext(responseList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<PromotionStoreBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionStoreBean>>() {
                    @Override
                    public void onSuccess(List<PromotionStoreBean> responseList) {
                        promotionStoreList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    //查询促销单据列表
    private void getPromotionMasterList() {
        Observable.create(new ObservableOnSubscribe<List<PromotionBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PromotionBean>> emitter) throws Exception {
                List<PromotionBean> responseList = PromotionDaoHelper.queryAll();
                emitter.onNext(responseList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<PromotionBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionBean>>() {
                    @Override
                    public void onSuccess(List<PromotionBean> responseList) {
                        if (responseList != null && responseList.size() > 0) {
                            // The master list is reversed the same way as the detail list, so both
                            // reach the helper in the same reversed order.
                            Collections.reverse(responseList);
                        }
                        promotionMasterList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
