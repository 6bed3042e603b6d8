/*
 * Edits a product's points and tax fields inside AddGoodsActivity and returns them as a
 * key-to-text map. onCreateView inflates the layout once, binds the views and calls initView,
 * which fills the point-type labels and the key list and starts a background store query.
 * onActivityCreated then calls initData, which copies the activity's product into the fields. The
 * store callback and initData both apply the same lock that disables the amount, quantity and
 * point-type fields, so the lock takes effect whichever of them finishes last. Picking a label in
 * the popup stores its position as the point type.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddGoodsActivity;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements CommonPopupWindow.ViewInterface, so the popup this fragment builds is passed to
 * getChildView to fill its list.
 */
public class MoreGoodsInfoFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    /**
     * .    积分比例：0 按会员分类，1 按金额，2 按数量
     */
    public static final String INTEGRAL_TYPE = "pointtype";//积分比例
    /**
     * INTEGRAL_USE and INTEGRAL_YUANHUI_R hold the same key string, so a map can carry only one
     * value for them.
     */
    public static final String INTEGRAL_USE = "shopapplyqtymax";//优惠上限
    public static final String INTEGRAL_MONEY = "pointbase";//积分按金额
    public static final String INTEGRAL_AMOUNT = "point";//积分按数量
    public static final String INTEGRAL_JINGXI = "intaxrate";//进项税率
    public static final String INTEGRAL_XIANXIANG = "outtaxrate";//销项税率
    public static final String INTEGRAL_YUANHUI_R = "shopapplyqtymax";//优惠上限

    EditText et_yhsx;
    TextView tv_jfbl;
    EditText et_jfje;
    EditText et_jfsl;
    EditText et_xxsl;
    EditText et_jxsl;

    private PopupWindow popIntegral;
    private View parameters;
    private Unbinder unbinder;
    /**
     * The selected point type: 0, 1 or 2 as an index into list, or -1 until a product or a popup
     * choice sets it; getValue sends it as text, so an unset value reads "-1".
     */
    private int integral = -1;
    private AddGoodsActivity addGoodsActivity;
    /**
     * Filled asynchronously by getProductTypeList; it stays null until that query returns at least
     * one store.
     */
    private StoreBean storeBean;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Only an AddGoodsActivity host is remembered. initData, setViewBg and the store callback
        // all dereference addGoodsActivity, so any other host leaves it null.
        if (context instanceof AddGoodsActivity) {
            addGoodsActivity = (AddGoodsActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so no view is created and binding is
        // skipped.
        if (container == null) {
            return null;
        }
        // The inflated view is kept across onDestroyView, so a later onCreateView reuses it and
        // only rebinds and reruns initView.
        if (parameters == null) {
            parameters = inflater.inflate(R.layout.fragment_more_goods_info, container, false);
        }
        unbinder = ButterKnife.bind(this, parameters);
        initView();
        return parameters;
    }

    public int getJfbl() {
        return integral;
    }

    public String getYHSX() {
        return et_yhsx.getText().toString().trim();
    }

    public String getJFSL() {
        return et_jfsl.getText().toString().trim();
    }

    public String getJXSL() {
        return et_jxsl.getText().toString().trim();
    }

    public String getJFJE() {
        return et_jfje.getText().toString().trim();
    }

    public String getXXSL() {
        return et_xxsl.getText().toString().trim();
    }

    /**
     * Pairs psotList keys 0 to 5 with the getters in that order; for example, key pointtype gets
     * integral as text and intaxrate gets the et_jxsl text. The seventh key is not read here, and
     * initView must have filled psotList first.
     */
    public HashMap<String, String> getValue() {
        HashMap<String, String> map = new HashMap<>();
        map.put(psotList.get(0), getJfbl() + "");
        map.put(psotList.get(1), getYHSX());
        map.put(psotList.get(2), getJFJE());
        map.put(psotList.get(3), getJFSL());
        map.put(psotList.get(4), getJXSL());
        map.put(psotList.get(5), getXXSL());
        return map;
    }

    public List<String> getKey() {
        return psotList;
    }

    /**
     * Point-type labels: a label's position is its code, so 0 is by member class, 1 by amount and
     * 2 by quantity.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Request keys; their order must match the indices getValue reads.
     */
    private List<String> psotList = new ArrayList<>();

    public void initView() {
        // The store is loaded asynchronously, so storeBean can still be null when initData runs.
        // In that case the lock is applied when the store arrives.
        getProductTypeList();
        // Both lists are cleared first because initView runs on every onCreateView and would
        // otherwise append duplicates.
        list.clear();
        psotList.clear();
        list.add("按会员分类");
        list.add("按金额");
        list.add("按数量");

        psotList.add(INTEGRAL_TYPE);
        psotList.add(INTEGRAL_USE);
        psotList.add(INTEGRAL_MONEY);
        psotList.add(INTEGRAL_AMOUNT);
        psotList.add(INTEGRAL_JINGXI);
        psotList.add(INTEGRAL_XIANXIANG);
        psotList.add(INTEGRAL_YUANHUI_R);
    }

    //获取店铺信息
    public void getProductTypeList() {
        // The store lookup runs on the io scheduler and delivers its result on the main thread for
        // view changes; the subscription ends at DESTROY, so a late result never reaches a
        // destroyed fragment.
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) e -> {
            e.onNext(StoreDaoHelper.queryBySpidAndSid(SpHelpUtils.getCurrentStoreSpId(), SpHelpUtils.getCurrentStoreSid()));
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> t) {
                        // Only the first matching store is used; an empty result leaves storeBean
                        // null and nothing is locked.
                        if (t.size() > 0) {
                            storeBean = t.get(0);
                            // These are initData's lock conditions plus a check that tv_jfbl is
                            // set: type 1, a current store whose spid differs from its sid, and
                            // vipflag 1.
                            if (tv_jfbl != null && addGoodsActivity.getProduct() != null
                                    && addGoodsActivity.getType() == 1
                                    && !SpHelpUtils.getCurrentStoreSpId().equals(SpHelpUtils.getCurrentStoreSid())
                                    && storeBean.getVipflag() == 1) {
                                setViewBg(et_jfje);
                                setViewBg(et_jfsl);
                                setViewBg(tv_jfbl);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so list is already filled and the views exist before initData
        // indexes and fills them.
        initData();
    }

    public void initData() {
        // addGoodsActivity must have been set in onAttach. A null product only logs, leaving every
        // field empty and integral at -1.
        ProductBean product = addGoodsActivity.getProduct();
        if (product != null) {
            //积分比例
            int pointtype = product.getPointtype();
            integral = pointtype;
            // pointtype is used directly as an index into list, so it must be 0, 1 or 2; for
            // example, 1 shows 按金额.
            tv_jfbl.setText(list.get(pointtype));
            //金额
            int pointbase = product.getPointbase();
            et_jfje.setText(pointbase + "");
            //"数量";
            int point = (int) product.getPoint();
            et_jfsl.setText(point + "");
            //进项税率
            String intaxrate = product.getIntaxrate();
            et_jxsl.setText(StringUtils.getTextNotNull(intaxrate));
            //"销项税率";
            String outtaxrate = product.getOuttaxrate();
            et_xxsl.setText(StringUtils.getTextNotNull(outtaxrate));
            //优惠上限
            String shopapplyqtymax = product.getShopapplyqtymax();
            et_yhsx.setText(StringUtils.getTextNotNull(shopapplyqtymax));
            // Without store data the lock check is left to the store query callback.
            if (storeBean == null) {
                return;
            } else {
                //类型为1、当前店铺不是总店且vipflag为1时，积分相关项不可编辑
                if (addGoodsActivity.getType() != 1) {
                    return;
                }
                if (!SpHelpUtils.getCurrentStoreSpId().equals(SpHelpUtils.getCurrentStoreSid())
                                && storeBean.getVipflag() == 1) {
                    setViewBg(et_jfje);
                    setViewBg(et_jfsl);
                    setViewBg(tv_jfbl);
                }

            }


        } else {
            LogUtils.e(" 商品未空");
        }
    }

    //使失能
    private void setViewBg(View view) {
        // Turns off focus and clicks so the field cannot be edited or tapped, and sets the
        // gray-bordered background as the visual cue.
        view.setFocusable(false);
        view.setClickable(false);
        view.setBackground(ContextCompat.getDrawable(addGoodsActivity
                , R.drawable.shape_white_body_gray_line_invs));

    }

    private String setTextContent(String intaxrate) {
        // Returns an empty string for null or empty input, and otherwise the input unchanged.
        return TextUtils.isEmpty(intaxrate) ? "" : intaxrate;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jfbl:
                // The popup is built once, on the first tap, and reused after that.
                if (popIntegral == null) {
                    popIntegral = showPopupWindow(tv_jfbl);
                }
                // Showing only when hidden prevents a second showAsDropDown on an open popup; the
                // arrow turns up here and back down in the dismiss listener.
                if (!popIntegral.isShowing()) {
                    // 默认的弹出方式（popupWindow显示在空间的左下角）
                    popIntegral.showAsDropDown(view);
                    setImageUp(tv_jfbl);
                }
                break;
        }
    }

    public PopupWindow showPopupWindow(TextView view) {
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Every dismissal, whether by an outside touch or by a selection, restores the down arrow.
        popupWindow.setOnDismissListener(() -> setImageDown(view));
        return popupWindow;
    }

    private void setImageUp(TextView textView) {
        if (textView != null) {
            Drawable drawable = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_up);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first; otherwise the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void setImageDown(TextView textView) {
        if (textView != null) {
            // Mirrors setImageUp with the down arrow, and is called from the popup's dismiss
            // listener.
            Drawable drawable = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_barcode_cheng_down:
                RecyclerView rv_barcode_cheng_down = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
                rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(getActivity()));
                PopupMemberSexAdapter adapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), list);
                rv_barcode_cheng_down.setAdapter(adapter);
                // The tapped position becomes the point-type code; for example, tapping 按数量 at
                // position 2 sets integral to 2, which getValue then sends under pointtype.
                adapter.setOnItemClickListener((s, i) -> {
                    integral = i;
                    tv_jfbl.setText(s);
                    popIntegral.dismiss();
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the kept parameters view is bound again on
        // the next onCreateView.
        unbinder.unbind();
    }
}
