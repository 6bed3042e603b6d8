/*
 * Shows a promotion-choice screen for products passed in by the caller: a product list on the left
 * and, on the right, one lazily created fragment per product, shown one at a time. onCreate must
 * run its steps in order: the intent supplies the list, initViews sets per-product flags and sizes
 * the fragment slots to match, and initData builds the left list and shows the first fragment.
 * Tapping a product swaps the visible fragment. On confirm, selected products are sorted by
 * promotion type into three lists and returned with a result code chosen by selectFlag.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PromotionPlanLeftAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.fragment.PromotionPlanFragment;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionPlanActivity extends BaseActivity implements PromotionPlanLeftAdapter.OnClickItemListener {

    /**
     * Intent extra keys shared by the two start methods and initIntentData; the result intent
     * built in setResult uses its own literal keys instead.
     */
    public static final String LIST = "list";
    public static final String TYPE = "type";
    public static final String SETTLE_FLAG = "settle_flag";
    public static final String PAY_TYPE = "pay_type";
    public static final String PAY_CODE = "pay_code";
    public static final String SELECT_FLAG = "select_flag";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.fl_promotion)
    FrameLayout flPromotion;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;

    /**
     * One slot per product in list, at the same index; a slot stays null until that product is
     * first selected, then keeps its fragment for the rest of the screen's life.
     */
    private List<PromotionPlanFragment> fragments;
    private List<ProductBean> list;
    private PromotionPlanLeftAdapter leftAdapter;
    private FragmentManager fragmentManager;
    private int type, payType;
    private String settleFlag, payCode;
    /**
     * Result-code selector: "0" answers with code 100, "1" with code 110; it stays "0" when the
     * caller sends no flag.
     */
    private String selectFlag = "0";

    /**
     * The list is cast to ArrayList so it can travel as a Serializable extra; a caller passing any
     * other List implementation gets a ClassCastException. No select flag is sent, so the screen
     * answers with result code 100.
     */
    public static void startActivity(BaseActivity activity, List<ProductBean> list, int type, int payType, String settleFlag, String payCode, int requestCode) {
        Intent intent = new Intent(activity, PromotionPlanActivity.class);
        intent.putExtra(PromotionPlanActivity.LIST, (ArrayList<ProductBean>) list);
        intent.putExtra(PromotionPlanActivity.TYPE, type);
        intent.putExtra(PromotionPlanActivity.SETTLE_FLAG, settleFlag);
        intent.putExtra(PromotionPlanActivity.PAY_TYPE, payType);
        intent.putExtra(PromotionPlanActivity.PAY_CODE, payCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startActivity but also passes selectFlag, which lets the caller get result code 110
     * by sending "1".
     */
    public static void startActivityV2(BaseActivity activity, List<ProductBean> list, int type, int payType, String settleFlag, String payCode, String selectFlag, int requestCode) {
        Intent intent = new Intent(activity, PromotionPlanActivity.class);
        intent.putExtra(PromotionPlanActivity.LIST, (ArrayList<ProductBean>) list);
        intent.putExtra(PromotionPlanActivity.TYPE, type);
        intent.putExtra(PromotionPlanActivity.SETTLE_FLAG, settleFlag);
        intent.putExtra(PromotionPlanActivity.PAY_TYPE, payType);
        intent.putExtra(PromotionPlanActivity.PAY_CODE, payCode);
        intent.putExtra(PromotionPlanActivity.SELECT_FLAG, selectFlag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_plan);
        ButterKnife.bind(this);

        // Order matters: initViews and initData both read list, and setFragment inside initData
        // needs the fragment slots that initViews creates.
        initIntentData();
        initViews();
        initData();
    }

    private void initData() {
        leftAdapter = new PromotionPlanLeftAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLeft.setLayoutManager(layoutManager);
        rvLeft.setAdapter(leftAdapter);
        rvLeft.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        leftAdapter.setOnOnClickItemListener(this);

        fragmentManager = getSupportFragmentManager();
        // Shows the first product's fragment at start, so list must hold at least one product.
        setFragment(list.get(0), 0);
    }

    /**
     * Positions outside the slot list are ignored. Otherwise every existing fragment is hidden in
     * one transaction, then the chosen one is shown again or created and added to fl_promotion.
     * Example: with three products and only slot 0 filled, selecting position 2 hides slot 0's
     * fragment, creates one for product 2 and stores it in slot 2; selecting 0 again hides both
     * and shows the kept slot 0 fragment without recreating it.
     */
    private void setFragment(ProductBean info, int position) {
        if (fragments != null && fragments.size() > position) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            PromotionPlanFragment fragment = fragments.get(position);
            if (fragment == null) {
                PromotionPlanFragment promotionPlanFragment = PromotionPlanFragment.getInstance(info);
                transaction.add(R.id.fl_promotion, promotionPlanFragment);
                // Replaces the null placeholder in place so the slot indexes stay aligned with
                // list.
                fragments.remove(position);
                fragments.add(position, promotionPlanFragment);
            } else {
                transaction.show(fragment);
            }
            transaction.commit();
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.size(); i++) {
            PromotionPlanFragment fragment = fragments.get(i);
            if (fragment != null)
                transaction.hide(fragment);
        }
    }

    private void initViews() {
        // With a single product its right-side flag is set, so a type 1 promotion on it counts at
        // confirm time without further input; with several, every right flag starts cleared.
        if (list.size() == 1) {//只有一个商品
            list.get(0).setBuySendRightFlag(true);
        } else {
            for (ProductBean bean : list) {
                bean.setBuySendRightFlag(false);
            }
        }
        // One null placeholder per product; fragments are built on demand in setFragment.
        fragments = new ArrayList<>();
        for (ProductBean bean : list) {
            fragments.add(null);
        }
    }

    @SuppressWarnings("unchecked")
    private void initIntentData() {
        if (getIntent() != null) {
            list = (List<ProductBean>) getIntent().getSerializableExtra(PromotionPlanActivity.LIST);
            type = getIntent().getIntExtra(PromotionPlanActivity.TYPE, 0);
            payType = getIntent().getIntExtra(PromotionPlanActivity.PAY_TYPE, 0);
            settleFlag = getIntent().getStringExtra(PromotionPlanActivity.SETTLE_FLAG);
            payCode = getIntent().getStringExtra(PromotionPlanActivity.PAY_CODE);
            // startActivity sends no select flag, so this fallback is what gives that path result
            // code 100.
            selectFlag = getIntent().getStringExtra(SELECT_FLAG);
            if (StringUtils.isEmpty(selectFlag)) {
                selectFlag = "0";
            }
        }
    }

    @Override
    public void clickItem(ProductBean bean, int position) {
        setFragment(bean, position);
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                // When a settle flag was passed, closing still returns a result carrying three
                // empty lists so the caller can continue; without one the screen just finishes
                // with no setResult call.
                if (!TextUtils.isEmpty(settleFlag)) {//存在
                    setResult(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                } else {
                    finish();
                }
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickSure() {
        // Only products with the left flag set contribute. Types 3 and 5 go to the reduce list,
        // type 4 to the choose list, type 1 to the send list only when its right flag is set, and
        // any other type adds the items its fragment reports rather than the product. Example:
        // left-flagged products typed 3, 1 (right flag off) and 2 give reduce = [first], send =
        // fragment 2's list, choose empty.
        List<ProductBean> sendlist = new ArrayList<>();
        List<ProductBean> reducelist = new ArrayList<>();
        List<ProductBean> choosexlist = new ArrayList<>();
        // i advances with the loop so fragments.get(i) picks the fragment belonging to the same
        // product.
        int i = 0;
        for (ProductBean bean : list) {
            if (bean.getBuySendLeftFlag()) {
                if (bean.getPromotionType() == 3 || bean.getPromotionType() == 5) {
                    reducelist.add(bean);
                } else if (bean.getPromotionType() == 1) {
                    if (bean.getBuySendRightFlag())
                        sendlist.add(bean);
                } else if (bean.getPromotionType() == 4) {
                    choosexlist.add(bean);
                } else {
                    sendlist.addAll(fragments.get(i).getList());
                }
            }
            i++;
        }
        // When nothing was chosen the dialog asks whether to continue; confirming returns the
        // three empty lists, while declining returns them only when a settle flag exists and
        // otherwise leaves the screen open.
        if (sendlist.size() == 0 && reducelist.size() == 0 && choosexlist.size() == 0) {
            TipsDialogV3 dialog = new TipsDialogV3(PromotionPlanActivity.this, R.mipmap.icon_wen, "消息提示",
                    "未选择促销方案，是否继续？", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String result) {
                    setResult((ArrayList<ProductBean>) sendlist, (ArrayList<ProductBean>) reducelist, (ArrayList<ProductBean>) choosexlist);
                }

                @Override
                public void cancel() {
                    if (!TextUtils.isEmpty(settleFlag)) {//存在
                        setResult((ArrayList<ProductBean>) sendlist, (ArrayList<ProductBean>) reducelist, (ArrayList<ProductBean>) choosexlist);
                    }
                }
            });
            dialog.show();
        } else {
            setResult((ArrayList<ProductBean>) sendlist, (ArrayList<ProductBean>) reducelist, (ArrayList<ProductBean>) choosexlist);
        }
    }

    /**
     * Bundles the three lists with the original type, pay type, settle flag and pay code so the
     * caller gets its context back; the pay type goes under "payType", not the PAY_TYPE key. With
     * a select flag other than "0" or "1" no setResult call is made, but the screen still
     * finishes.
     */
    private void setResult(ArrayList<ProductBean> sendlist, ArrayList<ProductBean> reducelist, ArrayList<ProductBean> choosexlist) {
        Intent intent = new Intent();
        intent.putExtra("sendlist", sendlist);
        intent.putExtra("reducelist", reducelist);
        intent.putExtra("choosexlist", choosexlist);
        intent.putExtra("type", type);
        intent.putExtra("payType", payType);
        intent.putExtra("settle_flag", settleFlag);
        intent.putExtra("pay_code", payCode);
        if (StringUtils.isEquals(selectFlag, "0")) {
            setResult(100, intent);
        } else if (StringUtils.isEquals(selectFlag, "1")) {
            setResult(110, intent);
        }
        finish();
    }
}
