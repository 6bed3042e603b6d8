package com.jalrevo.cloudsalebos.fragment;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.HotProductActivity;
import com.jalrevo.cloudsalebos.adapter.MainBottomCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.MainHangBillsAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.adapter.MainTopCategoryAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.AIProductAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.AiProductLearnActivity;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.ClearMemberBeanEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.other.OneBodyScaleHelper;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV4;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallaria.yoyodata.enums.RecognitionModelEnum;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {
    RecyclerView rvTopCategory;
    RecyclerView rvBottomCategory;
    RBCallbkRecyclerView rvProduct;
    RecyclerView rvProductList;
    TextView tvMember;
    TextView tvHang;
    RecyclerView rvHangBills;
    TextView tvClerk;
    TextView tvWeight;
    LinearLayout iv_consumption_pay;
    LinearLayout llSaleFlowUpload;
    Button bt_face_swiping;
    RBCallbkRecyclerView rv_AiProduct;
    TextView tv_aijz_mode;
    Button bt_aijz_mode;
    TextView tv_AItip;
    Button btn_ai_shopStudy;
    Button btn_ai_againSb;
    private MainTopCategoryAdapter topCategoryAdapter;
    private MainBottomCategoryAdapter bottomCategoryAdapter;
    private MainProductAdapter productAdapter;
    private GridLayoutManager productManager;
    private MainProductListAdapter productListAdapter;
    private LinearLayoutManager manager3;
    private MainHangBillsAdapter hangBillsAdapter;
    private boolean isSmartTradeVersion;
    //是否为退货状态（默认非退货）
    private boolean isReturnFlag = false;
    //当前商品类别
    private String typeId;
    private MemberBean memberBean;
    private HangBillsBean hangBillsBean;
    //是否为自动检索模式（默认手动检索）
    private boolean autoSearchFlag = false;
    private Map<String, List<ProductBean>> snflagListMap;
    //商品列表当前页偏移位置
    private int offset = 0;
    //商品列表每页最大数量
    private int limit = 40;
    //商品列表当前页码
    private int page = 1;
    //营业员
    private SysUserBean clerkBean;
    //Ai自助商品列表
    private AIProductAdapter aiProductAdapter;
    //分页加载商品时传给 getProductList 的 isFirst 标志
    private boolean topCategortyClickFlag = true;
    //AI 重新识别时使用的重量
    private int stablePreWeight;

    //初始化商品、挂单、右侧商品列表
    private void initRecycler() {
        // region 初始化一级分类
        rvBottomCategory.setVisibility(isSmartTradeVersion ? View.GONE : View.VISIBLE);
        // The smart-trade version shows the hang bills strip in place of the second-level category
        // row.
        rvHangBills.setVisibility(isSmartTradeVersion ? View.VISIBLE : View.GONE);
        topCategoryAdapter = new MainTopCategoryAdapter(mContext, null);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopCategory.setLayoutManager(manager);
        rvTopCategory.setAdapter(topCategoryAdapter);
        // The second-level selection is reset before the new first-level category loads, so no
        // stale child stays highlighted.
        topCategoryAdapter.setOnClickItemListener(bean -> {
            if (bottomCategoryAdapter != null) {
                bottomCategoryAdapter.resetClickItemPosition();
            }
            getBottomCategory(bean);
        });
        // region 初始化二级分类
        bottomCategoryAdapter = new MainBottomCategoryAdapter(mContext, null);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottomCategory.setLayoutManager(manager1);
        rvBottomCategory.setAdapter(bottomCategoryAdapter);
        bottomCategoryAdapter.setOnClickItemListener(bean -> {
            clickItem(bean);
        });
        // region 初始化商品挂单列表
        hangBillsAdapter = new MainHangBillsAdapter(mContext, null);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHangBills.setLayoutManager(manager2);
        rvHangBills.setAdapter(hangBillsAdapter);
        hangBillsAdapter.setOnClickItemListener((bean, bean1) -> {
            takeHangBill(bean, bean1);
        });
        // region 初始化商品列表
        setProductShowRecycler();// 根据用户设置是图片加载还是文本显示加载元数据
        //在加载图片时滑动不卡顿👇
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //0 代表列表处于静止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Glide requests pause while the grid moves and resume once it is idle.
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });
        //上滑触底加载更多
        rvProduct.setOnReachBottomListener(() -> {
            LogUtils.d("列表商品数--->>>" + productAdapter.getItemCount());
            int itemCount = productAdapter.getItemCount();
            // Fetches another page only when the list holds exactly page * limit items, meaning
            // the last page came back full. With limit 40 on page 1, 40 items load offset 40 and
            // page becomes 2. If 73 items are shown, 73 is not 80, so nothing more loads. A final
            // page of exactly 40 costs one extra, empty query.
            if (itemCount == page * limit) {//如果等于limit则再次查询
                getProductList(typeId, topCategortyClickFlag, page * limit, limit, true);
                // page is bumped after the request is issued, so the next full-list check compares
                // against the new total.
                page++;
            }
        });
        // region 初始化商品结算列表
        productListAdapter = new MainProductListAdapter(this, mContext, null, snflagListMap, isReturnFlag);
        manager3 = new LinearLayoutManager(mContext);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvProductList.setLayoutManager(manager3);
        rvProductList.setAdapter(productListAdapter);
        productListAdapter.setOnTotalCountPriceListener(() -> {
            checkBottomPriceCount();
        });
        // region Ai自助商品栏
        setAiProductShowRecycler();// 设置Ai自助商品列表，根据用户设置是图片加载还是文本显示加载元数据
        //在加载图片时滑动不卡顿👇
        rv_AiProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //0 代表列表处于静止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });
    }

    //点击切换挂单
    private void takeHangBill(HangBillsBean preHangBillsBean, HangBillsBean currentHangBillsBean) {
        if (preHangBillsBean != null) {// 将上次挂单数据保存掉
            List<ProductBean> productList = productListAdapter.getList();
            preHangBillsBean.setJson(new Gson().toJson(productList));
            //设置成上次会员信息
            if (memberBean != null) {
                preHangBillsBean.setMemberName(memberBean.getVipname());
                preHangBillsBean.setMemberId(memberBean.getVipid());
                preHangBillsBean.setMemberPhone(memberBean.getMobile());
                preHangBillsBean.setMemberNum(memberBean.getVipno());
            }

            WriteErrorLogUtils.writeErrorLog(null
                    , "挂单记录" + new Gson().toJson(preHangBillsBean)
                    , "操作：挂单导航" + TimeUtils.getCurrentDay()
                    , "");
            //挂单列表中存在上次的挂单时，保存其最新数据
            List<HangBillsBean> list = hangBillsAdapter.getList();
            // The previous bill is saved to the database only if its billId is still in the hang
            // list. Without a match nothing is persisted. Each listed bill needs a non-null
            // billId, or equals throws.
            for (HangBillsBean bean : list) {
                String billId = bean.getBillId();
                if (billId.equals(preHangBillsBean.getBillId())) {
                    HangBillsDaoHelper.insertOne(preHangBillsBean);
                    break;
                }
            }
            hangBillsAdapter.notifyDataSetChanged();
        }
        // region 查询会员
        String memberJson = currentHangBillsBean.getMemberJson();
        Gson gson1 = new Gson();
        // This replaces the current member with the one stored on the selected bill. A null member
        // JSON gives a null member, and the label falls back to the empty "会员:".
        memberBean = gson1.fromJson(memberJson, MemberBean.class);
        if (memberBean != null) {
            tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
            WriteErrorLogUtils.writeErrorLog(mContext
                    , null
                    , "takeHangBill"
                    , "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname()
                    , TimeUtils.getCurrentDay() + "挂单的会员码信息" + memberJson);
        } else {
            tvMember.setText("会员:");
        }
        // region 查询结算列表数据
        String json = currentHangBillsBean.getJson();
        List<ProductBean> productBeans = new Gson().fromJson(json, new TypeToken<List<ProductBean>>() {
        }.getType());

        // Restoring a bill always shows the cart list and hides the sale-flow upload panel.
        if (rvProductList.getVisibility() == View.GONE) {
            rvProductList.setVisibility(View.VISIBLE);
            WriteErrorLogUtils.writeErrorLog(this.getActivity()
                    , null
                    , "rvProductList显示1"
                    , ""
                    , "");
            llSaleFlowUpload.setVisibility(View.GONE);
        }

        productListAdapter.setData(productBeans);
        // The serial-number map is set again after every setData, here and when the clerk is
        // cleared.
        productListAdapter.setSnflagListMap(snflagListMap);
        tvHang.setText("挂单");
        // From here on, the selected bill is the one that will be saved on the next switch.
        hangBillsBean = currentHangBillsBean;
        checkBottomPriceCount();
    }

    //根据用户设置是图片加载还是文本显示加载元数据
    private void setProductShowRecycler() {
        // Display mode "0" gives the adapter mode 1, any other value gives 2.
        int i = "0".equals(SpHelpUtils.getDisplayMode()) ? 1 : 2;
        productAdapter = new MainProductAdapter(mContext, null, i);
        // The grid starts at 4 columns. setProductRow then applies the saved row setting, which
        // defaults to "4".
        productManager = new GridLayoutManager(mContext, 4);
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(productManager);
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnClickItemListener(new MainProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean bean) {
                String Snflag = (String) SharedPreferencesUtils.get("Snflag", "0");// 序列号商品标志
                //条码为-888的商品
                if (StringUtils.isNotEmpty(bean.getBarcode()) && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                    Intent intent = new Intent(getActivity(), HotProductActivity.class);
                    // 将商品数据添加到Intent中，以便在第二个页面显示
                    intent.putExtra("productBeanList", new ArrayList<>(productAdapter.getList()));
                    getActivity().startActivityForResult(intent, 1);
                } else {
                    // The serial-number dialog opens only when both the global Snflag setting and
                    // the product's own snflag are "1". The product's snflag must not be null.
                    if (Snflag.equals("1") && bean.getSnflag().equals("1")) {
                        snflagDialogShow(bean);
                    } else {
                        clickItem(bean);
                    }
                }
            }
        });

        String showRow = (String) SharedPreferencesUtils.get("Product_Show_Row", "4");
        setProductRow(showRow);
    }

    private void setAiProductShowRecycler() {
        int i = "0".equals(SpHelpUtils.getDisplayMode()) ? 1 : 2;
        aiProductAdapter = new AIProductAdapter(mContext, null, i);
        // This reuses the productManager field, so after initRecycler it refers to the AI list's
        // grid manager, not the main product grid's.
        productManager = new GridLayoutManager(mContext, 4);
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_AiProduct.setLayoutManager(productManager);
        rv_AiProduct.setAdapter(aiProductAdapter);

        aiProductAdapter.setOnClickItemListener(new AIProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean bean) {
                String isCheckSN = (String) SharedPreferencesUtils.get("Snflag", "0");// 序列号商品标志
                if (isCheckSN.equals("1") && bean.getSnflag().equals("1")) {
                    snflagDialogShow(bean);
                } else {
                    clickItem2(bean);
                }
                // Any pick empties the AI suggestion list, passing the current AI mode selection.
                aiProductAdapter.setData(new ArrayList<>(), bt_aijz_mode.isSelected());
            }

            //删除云端Ai学习数据
            @Override
            public void deleAiPro(ProductBean bean, int position) {
                // The cloud learn data is deleted first. A copy of the list is then trimmed at
                // position and set back, so the adapter never edits its own list in place.
                YoYoAIUtil.getInstance(mContext).DealLearnDataMapRuleRequest(bean);
                List<ProductBean> list = new ArrayList<>();
                list.addAll(aiProductAdapter.getList());
                list.remove(position);
                aiProductAdapter.setData(list, true);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settle:
                // Clicks within 200 ms of the previous one are ignored, so a double tap cannot
                // start settlement twice.
                if (ToolsUtilsV4.isFastClick(200)) {
                    ToastUtils.showMessage("点击过快，请稍等重试~");
                    return;
                }
                WriteErrorLogUtils.writeErrorLog(mContext, null, "点击了结账按钮", "R.id.iv_settle", "R.id.iv_settle");
                // Settlement is refused with a member prompt whenever canSettle() is false.
                if (!canSettle()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入会员");
                    return;
                }
                // Sys admins or users with the cash author flag settle directly. Others must pass
                // UserEmpowerDialog code 99, and settlement runs only when it is granted.
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashAuthorFlag()) {
                    clickSettlement(1);
                } else {
                    new UserEmpowerDialog(mContext, 99, hasEmpower -> {
                        if (hasEmpower) {
                            clickSettlement(1);
                        }
                    }).show();
                }
                break;
            case R.id.iv_consumption_pay:
                clickWeChatPay(11, "", "");
                break;
            case R.id.tv_clear:
                // Without the delete-scan-product flag, clearing needs authorization through code
                // 18.
                if (CashFlagUtils.getCashDeleteScanProductFlag()) {
                    clearProduct();
                } else {
                    new UserEmpowerDialog(mContext, 18, hasEmpower -> {
                        if (hasEmpower) {
                            clearProduct();
                        }
                    }).show();
                }
                break;
            case R.id.iv_key_bord:
                clickKeyboard();
                break;
            case R.id.tv_back://退货
                // Returns are blocked in practice mode.
                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习模式下不允许操作");
                    return;
                }
                clickBack();
                break;
            // region 挂单
            case R.id.tv_hang:// 这里要区分练习模式和正式模式
                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习模式下不允许操作");
                    return;
                }
                clickHangBill();
                break;
            // region 选择营业员
            case R.id.ll_clerk:
                clickSelectClerk();
                break;

            case R.id.iv_clear_clerk:// 清除营业员
                clerkBean = null;
                tvClerk.setText("营业员：");
                // Clearing the clerk also strips the clerk name and code from every cart line,
                // then re-sets the data so the list redraws.
                List<ProductBean> productList1 = productListAdapter.getList();
                for (ProductBean bean : productList1) {
                    bean.setClerkName("");
                    bean.setClerkCode("");
                }
                productListAdapter.setData(productList1);
                productListAdapter.setSnflagListMap(snflagListMap);
                break;
            case R.id.iv_clear_member:// 清除会员
                // The member is cleared in the cart adapter and announced through EventBus, then
                // line prices are recalculated without member pricing.
                memberBean = null;
                tvMember.setText("会员:");
                productListAdapter.setMemberBean(null);
                EventBus.getDefault().post(new ClearMemberBeanEvent());
                resetProductListPrice();
                break;
            case R.id.ll_member:
                // Practice mode is checked before network status, so in practice mode only the
                // cash-only message shows.
                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习收银模式，只能用现金支付");
                    return;
                }
                if (!SpHelpUtils.getNetWorkStatus()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
                    return;
                }
                WriteErrorLogUtils.writeErrorLog(mContext, null, "点击了首页的会员按钮", ":", TimeUtils.getCurrentDay());
                clickMember();
                break;

            case R.id.iv_search:
                TipsDialogV3 d;
                d = new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "当前为【" + (autoSearchFlag ? "自动检索" : "手动检索") + "】模式，是否切换成【" + (autoSearchFlag ? "手动检索" : "自动检索") + "】模式?", "tip：启用自动检索可能会造成收银卡顿，请谨慎启用！", 0, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String result) {
                        // Switching search mode restarts paging at offset 0, page 1, with isFirst
                        // true.
                        autoSearchFlag = !autoSearchFlag;
                        setSearchIcon();
                        offset = 0;
                        page = 1;
                        getProductList(typeId, true, offset, limit, false);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                d.show();
                break;
            case R.id.iv_we_chat_pay:
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashAuthorFlag()) {
                    // The WeChat button passes 2 and the Alipay button passes 1, both behind the
                    // same code-99 authorization.
                    filterSuMiT2(2);
                } else {
                    new UserEmpowerDialog(mContext, 99, hasEmpower -> {
                        if (hasEmpower) {
                            filterSuMiT2(2);
                        }
                    }).show();
                }
                break;
            case R.id.iv_ali_pay:
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashAuthorFlag()) {
                    filterSuMiT2(1);
                } else {
                    new UserEmpowerDialog(mContext, 99, hasEmpower -> {
                        if (hasEmpower) {
                            filterSuMiT2(1);
                        }
                    }).show();
                }
                break;
            case R.id.iv_up:
                clickHideZeroTare();
                break;
            case R.id.tv_whole_discount:
                if (isReturnFlag) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退货不允许操作");
                    return;
                }
                clickWholeDiscountBack();
                break;
            // region 这里切换为AI自动识别模式
            case R.id.tv_aijz_mode:
            // Both controls toggle the same selected state. The tip is visible only while AI mode
            // is selected.
            case R.id.bt_aijz_mode:
                // 设置按钮的选中状态取反
                bt_aijz_mode.setSelected(!bt_aijz_mode.isSelected());
                if (bt_aijz_mode.isSelected()) {// 如果按钮被选中时，显示提示语
                    tv_AItip.setVisibility(View.VISIBLE);
                } else {
                    tv_AItip.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_face_swiping:
                clickWeChatPay(4, "", "");
                break;
            case R.id.bt_obtain_again:// 重新获取重量
                obtainWeightAgain();
                break;
            case R.id.bt_tare:// 去皮
                OneBodyScaleHelper.tare();
                break;
            case R.id.bt_zero:// 置零
                OneBodyScaleHelper.zero();
                WriteErrorLogUtils.writeErrorLog(mContext, null, "秤重--置零-", "ReceiveMoneyFragment-1371"
                        , "OneBodyScaleHelper.zero();");
                // After zeroing, the label shows 0.00 in kg when the serial scale unit is "千克",
                // otherwise in g.
                tvWeight.setText("0.00" + (SpHelpUtils.getSerialScaleUnit().equals("千克") ? "kg" : "g"));
                break;
            case R.id.btn_ai_shopStudy:
                AiProductLearnActivity.startAiProductLearnActivity(mContext);
                break;
            case R.id.btn_ai_againSb:
                WriteErrorLogUtils.writeErrorLog(null, "aiMatching---->重新识别", ""
                        , "操作时间：" +TimeUtils.getCurrentDay()+
                                "matchingTag");
                // The returned instance is discarded. The call only makes sure an instance exists
                // for mContext before the static aiMatching call.
                YoYoAIUtil.getInstance(mContext);
                // Re-recognition reuses stablePreWeight with the Forcibly model rather than
                // reading the scale again.
                YoYoAIUtil.aiMatching(stablePreWeight, RecognitionModelEnum.Forcibly);
                break;
            case R.id.bt_manual_peel:
                showManualPeelDialog();
                break;
        }
    }

}
