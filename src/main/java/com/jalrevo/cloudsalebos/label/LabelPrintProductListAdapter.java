/*
 * A RecyclerView adapter shows product rows with their quantity, barcode, unit price, clerk and
 * badge icons, and lets the operator select a row, add a note, gift it, change its price or
 * discount, change its quantity or delete it. Each action button first checks a cashier permission
 * flag from CashFlagUtils; when that flag is false, a UserEmpowerDialog is shown and the action
 * runs only if it reports success. The private setters change the ProductBean inside the shared
 * list, recompute its final price, refresh the rows, and report totals through EventBus events or
 * OnTotalCountPriceListener. In return mode, quantities are kept negative. snflagListMap keeps
 * serial-numbered entries per product id and is pruned when a row is deleted.
 */
package com.jalrevo.cloudsalebos.label;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.dialog.AppendNoteDialog;
import com.jalrevo.cloudsalebos.dialog.ChangeProductCountDialog;
import com.jalrevo.cloudsalebos.dialog.DiscountAndChangePriceDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.DeleteProductEvent;
import com.jalrevo.cloudsalebos.event.ProductCountChangeEvent;
import com.jalrevo.cloudsalebos.event.ProductListCountPriceChangeEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.LabelProductListViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the raw RecyclerView.Adapter type, so every bound holder is cast to
 * LabelProductListViewHolder, which onCreateViewHolder always creates.
 */
public class LabelPrintProductListAdapter extends RecyclerView.Adapter {
    private static final String TITLE_MSG = "消息提示";

    /**
     * Used as the parent for every dialog the row actions open.
     */
    private BaseActivity activity;
    /**
     * The constructor stores the caller's list reference, so adds, removes and field changes made
     * here are visible to whoever passed the list in.
     */
    private List<ProductBean> list;
    /**
     * When true, quantity edits keep qty negative and the gift action is refused; setReturnFlag
     * can switch it after construction.
     */
    private boolean isReturnFlag;
    private MemberBean memberBean;
    private boolean colorSizeVersion;//服装版走这里

    /**
     * Keyed by product id, each value holds entries with serial numbers; setDeleteProduct removes
     * the deleted row's serial from its product's list.
     */
    private Map<String, List<ProductBean>> snflagListMap;

    /**
     * The context must be a BaseActivity, otherwise the cast throws ClassCastException; the
     * color/size flag is read once here and not refreshed later.
     */
    public LabelPrintProductListAdapter(Context activity, List<ProductBean> list, Map<String, List<ProductBean>> snflagListMap, boolean isReturnFlag) {
        this.activity = (BaseActivity) activity;
        this.list = list;
        this.snflagListMap = snflagListMap;
        this.isReturnFlag = isReturnFlag;
        colorSizeVersion = ToolsUtils.isColorSizeVersion();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed with attachToRoot false, so the row takes its layout params from
        // the RecyclerView without being attached twice.
        return new LabelProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_labelproduct, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Any list that is null or empty leaves the holder untouched.
        if (null == list || list.size() <= 0) {
            return;
        }

        ProductBean bean = list.get(position);
        if (null == bean) {
            return;
        }

        LabelProductListViewHolder holder = (LabelProductListViewHolder) viewHolder;
        holder.etNum.setText(bean.getQty() + "");
        holder.tvBarCode.setText(bean.getBarcode());

        // Serial-numbered rows show just the shortened name; otherwise, rows with itemtype 7 also
        // get the specid appended in brackets.
        if (StringUtils.isNotEmpty(bean.getSerialno())) {
            holder.tvName.setText(UIUtils.getShortString(bean.getName(), 10));
        } else {
            if (bean.getItemtype() == 7) {
                holder.tvName.setText(UIUtils.getShortString(bean.getName(), 10) + ToolsUtils.setTextViewContentWithBracket("", bean.getSpecid()));
            } else {
                holder.tvName.setText(UIUtils.getShortString(bean.getName(), 10));
            }
        }

        // In color/size mode the second line shows "color/size"; otherwise it shows the batch
        // label from setBatch, which is empty when there is no batch number.
        if (colorSizeVersion) {
            holder.tvColorSize.setText(getColorSize(bean));
        } else {
            holder.tvColorSize.setText(setBatch(bean.getBatchno()));
        }
        holder.tvIndex.setText((position + 1) + "");
        holder.tvSellPrice.setText(bean.getUnitPrice() + "");


        holder.tvClerkName.setText(!TextUtils.isEmpty(bean.getClerkName()) ? bean.getClerkName() : "");

        //给商品添加备注
        holder.tv_memo.setOnClickListener(v -> new AppendNoteDialog(activity, bean.getRemark(), new SureCancelCallBack<String>() {
            @Override
            public void sure(String s) {
                // An empty note from the dialog is ignored, so a remark that is already set can't
                // be cleared here.
                if (!TextUtils.isEmpty(s)) {
                    bean.setRemark(s);
                }
            }

            @Override
            public void cancel() {

            }
        }).show());

        // The tare button is shown only when the serial_manual_peel preference is true, and only
        // then does setClickable decide whether it is enabled.
        if ((boolean) SharedPreferencesUtils.get("serial_manual_peel", false)) {
            holder.tv_tare.setVisibility(View.VISIBLE);
            setClickable(bean, holder);
        } else {
            holder.tv_tare.setVisibility(View.GONE);
        }

        //去皮
        holder.tv_tare.setOnClickListener(v -> {
        });

        //item的选中状态
        if (bean.getSelected()) {
            // A selected row gets the highlight color on five sections; an unselected row has
            // those backgrounds cleared, which is needed because holders are recycled.
            holder.llTop.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
            holder.llName.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
            holder.llOldPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
            holder.llShowPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
            holder.llImage.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
            // The bottom bar is hidden in both branches.
            holder.llBottom.setVisibility(View.GONE);
        } else {
            holder.llTop.setBackground(null);
            holder.llName.setBackground(null);
            holder.llOldPrice.setBackground(null);
            holder.llShowPrice.setBackground(null);
            holder.llImage.setBackground(null);
            holder.llBottom.setVisibility(View.GONE);
        }

        //是否赠送
        holder.tvSend.setText(bean.getPresented() ? "取消赠送" : "赠送");
        if (bean.getPresented()) {
            holder.ivStatus2.setVisibility(View.VISIBLE);
            holder.ivStatus2.setImageResource(R.mipmap.presentation);
        } else {
            holder.ivStatus2.setVisibility(View.GONE);
        }

        //是否特价
        if (bean.getPromotion()) {
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.promotion);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }

        //是否打折
        if (bean.getDiscounted()) {
            holder.ivStatus1.setVisibility(View.VISIBLE);
            holder.ivStatus1.setImageResource(R.mipmap.dis);
        } else {
            holder.ivStatus1.setVisibility(View.GONE);
        }

        // Tapping an unselected row clears the flag on every bean, selects this one and redraws
        // the whole list, so at most one row stays selected; tapping a row that is already
        // selected does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (!bean.getSelected()) {
                for (ProductBean productBean : list) {
                    productBean.setSelected(false);
                }
                bean.setSelected(true);
                notifyDataSetChanged();
            }
        });

        holder.tvSend.setOnClickListener(v -> {

            // The branch is chosen from the button's current label, which is set from getPresented
            // during binding and changed by setPresent and the cancel path.
            String tvSendText = holder.tvSend.getText().toString();
            if ("赠送".equals(tvSendText)) {
                // Return mode refuses gifting before the product's own presentflag is checked.
                if (isReturnFlag) {
                    showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "退货时不允许赠送");
                    return;
                }

                // A presentflag of 0 blocks gifting; any other value lets it go on to the
                // permission check.
                if (bean.getPresentflag() == 0) {
                    showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "该商品不支持赠送");
                } else {
                    //收银员赠送权限
                    if (!CashFlagUtils.getCashPresentFlag()) {
                        // setPresent runs immediately when the cashier holds the flag, or only
                        // after the dialog callback reports success.
                        new UserEmpowerDialog(activity, 6, isSuccess -> {
                            if (isSuccess) {
                                setPresent(bean, holder);
                            }
                        }).show();
                    } else {
                        setPresent(bean, holder);
                    }
                }
            } else {
                // Cancelling a gift restores the price: the promotion price if it is nonzero, else
                // the sell price. For example, a promotion price of 12.5 and qty 2 give a final
                // price of 25.
                bean.setPresented(false);
                if (bean.getPromotionPrice() != 0.0) {
                    bean.setUnitPrice(bean.getPromotionPrice());
                } else {
                    bean.setUnitPrice(bean.getSellprice());
                }
                // finalPrice is recomputed from the restored unit price, because setPresent set
                // both prices to 0.
                bean.setFinalPrice(CalcUtils.multiplyV2(bean.getUnitPrice(), bean.getQty()));
                holder.tvSend.setText("赠送");
                notifyDataSetChanged();
                // Gift and cancel-gift report totals through this listener instead of an EventBus
                // event, so a screen needs this listener set to update totals after them.
                if (mOnTotalCountPriceListener != null) {
                    mOnTotalCountPriceListener.totalCountPrice();
                }
            }
        });

        holder.tvDisOrChange.setOnClickListener(v -> {
            // The three refusals are checked in order (gifted, changepriceflag 0, promotion), and
            // only the first one that applies is shown.
            if (bean.getPresented()) {
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "赠送商品不允许改价/打折");
                return;
            }

            if (bean.getChangepriceflag() == 0) {
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "该商品不支持改价/打折");
                return;
            } else if (bean.getPromotion()) {
                //促销商品不能打折/改价
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "促销商品不支持改价/打折");
                return;
            }

            // Price changes go through the same authorize-or-run pattern as gifting, ending in
            // setDiscountUpdatePrice.
            if (!CashFlagUtils.getCashUpdateChangePriceFlag()) {
                new UserEmpowerDialog(activity, 1, isSuccess -> {
                    if (isSuccess) {
                        //改价或打折
                        setDiscountUpdatePrice(bean, holder);
                    }
                }).show();
            } else {
                //改价或打折
                setDiscountUpdatePrice(bean, holder);
            }
        });

        //修改数量
        holder.tvChangeCount.setOnClickListener(v -> {
            //1.是否秤商品
            if (!SpHelpUtils.scaleProductCanUpdateCount(bean)) {
                // When SpHelpUtils rules this scale product's count as not editable, authorization
                // is asked for before the count dialog opens, and the early return stops the
                // direct call.
                new UserEmpowerDialog(activity, 106, isSuccess -> {
                    if (isSuccess) {
                        setModifyCount(bean, holder);
                    }
                }).show();
                return;
            }
            setModifyCount(bean, holder);
        });

        //删除商品
        holder.tvDeleteProduct.setOnClickListener(v -> {
            // The position captured at bind time is passed, but setDeleteProduct looks the bean up
            // again before removing it.
            if (!CashFlagUtils.getCashDeleteScanProductFlag()) {
                new UserEmpowerDialog(activity, 18, isSuccess -> {
                    if (isSuccess) {
                        setDeleteProduct(position, bean);
                    }
                }).show();
            } else {
                setDeleteProduct(position, bean);
            }
        });

        // Add and reduce go through two checks: first the scale-product check here, then the add
        // or reduce cashier flag inside addProductCount or reduceProductCount, so a user may be
        // asked to authorize twice.
        holder.ivAdd.setOnClickListener(v -> {
            //1.是否秤商品
            if (!SpHelpUtils.scaleProductCanUpdateCount(bean)) {
                new UserEmpowerDialog(activity, 106, isSuccess -> {
                    if (isSuccess) {
                        addProductCount(bean, holder);
                    }
                }).show();
                return;
            }
            addProductCount(bean, holder);
        });

        holder.ivReduce.setOnClickListener(v -> {

            if (!SpHelpUtils.scaleProductCanUpdateCount(bean)) {
                new UserEmpowerDialog(activity, 106, isSuccess -> {
                    if (isSuccess) {
                        reduceProductCount(bean, holder);
                    }
                }).show();
                return;
            }
            reduceProductCount(bean, holder);
        });
    }

    /**
     * 减数量，先校验收银员权限
     */
    private void reduceProductCount(ProductBean bean, LabelProductListViewHolder holder) {
        //减数量---收银员权限
        if (!CashFlagUtils.getCashReduceCountFlag()) {
            new UserEmpowerDialog(activity, 4, isSuccess -> {
                if (isSuccess) {
                    setReduceCount(bean, holder);
                }
            }).show();
        } else {
            setReduceCount(bean, holder);
        }
    }

    /**
     * 加数量，先校验收银员权限
     */
    private void addProductCount(ProductBean bean, LabelProductListViewHolder holder) {
        //加数量---收银员权限
        if (!CashFlagUtils.getCashAddCountFlag()) {
            new UserEmpowerDialog(activity, 3, isSuccess -> {
                if (isSuccess) {
                    setAddCount(bean, holder);
                }
            }).show();
        } else {
            setAddCount(bean, holder);
        }
    }

    /**
     * 去皮按钮可点击/不可点击
     */
    private void setClickable(ProductBean bean, LabelProductListViewHolder holder) {
        // Pricetype 4 or 6 always enables the tare button; pricetype 2 enables it only while the
        // serial_obtain_weight preference is true; any other type disables it and shows the gray
        // background.
        if (bean.getPricetype() == 4) {
            holder.tv_tare.setEnabled(true);
            holder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
            return;
        } else if ((boolean) SharedPreferencesUtils.get("serial_obtain_weight", false)) {
            //如果是称重类的商品
            if (bean.getPricetype() == 2) {
                holder.tv_tare.setEnabled(true);
                holder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
                return;
            }
        }
        // Reached for pricetype 6, for any other type, and for pricetype 2 when the weight
        // preference is off; in that last case pricetype 2 ends up disabled.
        if (bean.getPricetype() == 6) {
            holder.tv_tare.setEnabled(true);
            holder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
        } else {
            holder.tv_tare.setEnabled(false);
            holder.tv_tare.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
        }
    }

    /**
     * A batch number "B01" becomes "批次:B01"; a null or empty one gives an empty string.
     */
    private String setBatch(String batchno) {
        String batch = "";
        if (TextUtils.isEmpty(batchno)) {
            batch = "";
        } else {
            batch = "批次:" + batchno;
        }
        return batch;
    }

    /**
     * 减数量
     */
    private void setReduceCount(ProductBean bean, LabelProductListViewHolder holder) {
        // In return mode, reducing moves qty toward zero but stops at -1. For example, -3 becomes
        // -2, while -1 is left as is and nothing is posted.
        if (isReturnFlag) {
            if (bean.getQty() >= -1) {
                return;
            }
            bean.setQty(CalcUtils.addV3(bean.getQty(), 1.0));
            // Return rows price from sellprice, not unitPrice, and the product is not rounded.
            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getSellprice()));
            holder.etNum.setText(bean.getQty() + "");
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
        } else {

            //限量特价的商品，不允许修改数量
            if (bean.getLimitCountFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "限量特价商品不允许减少数量");
                return;
            }
            // 上量整单特价
            if (bean.getBeyondSpePrice()) {
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "上量整单特价不允许减少数量");
                return;
            }

            double qty = bean.getQty();
            // A normal row is reduced only while qty is above 1. For example, 2.5 becomes 1.5,
            // while 1 or 0.5 is left unchanged with no message.
            if (qty > 1) {
                bean.setQty(CalcUtils.subV3(qty, 1.0));
                holder.etNum.setText(bean.getQty() + "");
                //最后总价四舍五入
                bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty())));
                notifyDataSetChanged();
                // The event carries -1.0 as its change value here, while the return-mode and plain
                // add paths pass 0.0.
                EventBus.getDefault().post(new ProductCountChangeEvent(bean, -1.0));
            }
        }
    }

    private void setAddCount(ProductBean bean, LabelProductListViewHolder holder) {
        if (isReturnFlag) {
            // In return mode, "add" subtracts 1, so the return grows in size. For example, -2
            // becomes -3.
            bean.setQty(CalcUtils.addV3(bean.getQty(), -1.0));
            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getSellprice()));
            holder.etNum.setText(bean.getQty() + "");
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
        } else {
            //限量特价的商品，不允许修改数量
            if (bean.getLimitCountFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "限量特价商品不允许增加数量");
                return;
            }

            // Only an snflag of exactly "1" blocks the change; a null, blank or other value falls
            // through.
            if (StringUtils.isNotBlank(bean.getSnflag()) && bean.getSnflag().equals("1")) {
                //序列号商品的数量不允许修改
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "序列号商品不允许修改数量");
                return;
            }
            // For an nth special offer, "add" resets qty to 1 instead of incrementing, and a
            // price-tier item with upNum above 0 is set to upNum. In both cases the event carries
            // 1.0.
            if (bean.getNthSpecialOffer()) {
                bean.setQty(1.0);
                holder.etNum.setText(bean.getQty() + "");
                //最后总价四舍五入
                bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty())));
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(bean, 1.0));
            } else if (bean.getSpecpriceflag() == 11 && bean.getUpNum() > 0) {
                // The displayed text comes from getUpNum directly, matching the qty just stored.
                bean.setQty(bean.getUpNum());
                holder.etNum.setText(bean.getUpNum() + "");
                //最后总价四舍五入
                bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty())));
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(bean, 1.0));
            } else {
                // Ordinary rows add 1 and round the final price with BillUtils.getRoundMoney.
                bean.setQty(CalcUtils.addV3(bean.getQty(), 1.0));
                holder.etNum.setText(bean.getQty() + "");
                //最后总价四舍五入
                bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty())));
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
            }
        }
    }

    /**
     * 删除对应的商品
     */
    private void setDeleteProduct(int position, ProductBean bean) {
        // The position from the bind may be out of date, so the bean is looked up again. If it was
        // already removed, for example by a fast double tap, nothing is changed.
        if (list != null && list.size() > 0) {
            position = list.indexOf(bean);
            if (position < 0) {
                ToastUtils.showMessage("操作太快，请稍等重试");
                return;
            }
            // After the removal, the loop below selects the new last row, so the list always has a
            // selection unless it became empty.
            list.remove(position);
            for (int j = 0; j < list.size(); j++) {
                ProductBean productBean = list.get(j);
                //删除完之后默认选中最后一个商品
                if (j == list.size() - 1)
                    productBean.setSelected(true);
                else
                    productBean.setSelected(false);
            }
            //移除存的序列号数据
            List<ProductBean> snflagListMapList = snflagListMap.get(bean.getProductid());
            // Each entry whose serial number equals the deleted bean's is removed. The map key is
            // productid, so other products' serial lists are untouched.
            if (snflagListMapList != null && snflagListMapList.size() > 0) {
                for (int k = 0; k < snflagListMapList.size(); k++) {
                    if (snflagListMapList.get(k).getSerialno().equals(bean.getSerialno())) {
                        snflagListMapList.remove(k);
                    }
                }
                // The same list object is put back, so this put changes nothing in the map's
                // contents.
                snflagListMap.put(bean.getProductid(), snflagListMapList);
            }

            notifyDataSetChanged();
            // The removed bean itself goes out with the event, so subscribers can update their own
            // state.
            EventBus.getDefault().post(new DeleteProductEvent(bean));
        }
    }

    /**
     * 修改数量，按增减分别校验收银员权限
     */
    private void setModifyCount(ProductBean bean, LabelProductListViewHolder holder) {
        // The dialog returns the typed count. Raising it needs the add flag, lowering it needs the
        // reduce flag, and an equal count skips authorization.
        new ChangeProductCountDialog(activity, bean.getQty(), bean.getName(), isReturnFlag, count -> {

            if (count > bean.getQty()) {
                if (!CashFlagUtils.getCashAddCountFlag()) {
                    new UserEmpowerDialog(activity, 3, isSuccess -> {
                        if (isSuccess) {
                            setRealModifyCount(bean, holder, count);
                        }
                    }).show();
                } else
                    setRealModifyCount(bean, holder, count);
            } else if (count < bean.getQty()) {
                if (!CashFlagUtils.getCashReduceCountFlag()) {
                    new UserEmpowerDialog(activity, 4, isSuccess -> {
                        if (isSuccess) {
                            setRealModifyCount(bean, holder, count);
                        }
                    }).show();
                } else {
                    setRealModifyCount(bean, holder, count);
                }
            } else {
                setRealModifyCount(bean, holder, count);
            }
        }).show();
    }


    /**
     * Note that finalPrice is rescaled from the old per-unit final price in the branches below, so
     * each must divide by qty before setQty overwrites it.
     */
    private void setRealModifyCount(ProductBean bean, LabelProductListViewHolder holder, double count) {
        if (isReturnFlag) {
            //退货状态
            if (count == 0) {
                // In return mode a count of 0 becomes -1, and any other count is stored as its
                // negative absolute value. For example, 3 or -3 both give -3.
                bean.setQty(-1.0);
            } else {
                bean.setQty(-Math.abs(count));
            }
            // The return-mode final price is sellprice times the negative qty, so it is negative
            // too, and no list refresh is triggered here.
            bean.setFinalPrice(CalcUtils.multiply(bean.getSellprice(), bean.getQty()));
            holder.etNum.setText(bean.getQty() + "");
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
        } else {
            //限量特价的商品，不允许修改数量
            if (bean.getLimitCountFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, TITLE_MSG, "限量特价商品不允许修改数量");
                return;
            }
            // An unchanged count is a no-op in normal mode, after the limit-count check has
            // already run.
            boolean b = count == bean.getQty();
            if (b) {
                return;
            }

            if (bean.getNthSpecialOffer()) {
                int per = 1;
                holder.etNum.setText(per + "");
                // An nth special offer is forced to qty 1. For example, finalPrice 30, qty 3 and
                // count 5 give 1 × (30 / 3) = 10.
                bean.setFinalPrice(CalcUtils.multiply((double) per, CalcUtils.divide(bean.getFinalPrice(), bean.getQty())));
                bean.setQty((double) per);
                // The change value is computed after setQty, so it is the typed count minus the
                // forced qty. For example, count 5 with qty set to 1 gives 4.
                EventBus.getDefault().post(new ProductCountChangeEvent(bean, CalcUtils.sub(count, bean.getQty())));
                notifyDataSetChanged();
            } else {
                //如果是上量整单特价超过当前最低档次，数量设置为最低档
                if (bean.getSpecpriceflag() == 11 && bean.getUpNum() > 0 && count > bean.getUpNum()) {
                    holder.etNum.setText(bean.getUpNum() + "");
                    // If the count is over upNum, qty is capped there. For example, finalPrice 20,
                    // qty 2, upNum 5 and count 8 give 5 × 10 = 50, and the event carries 8 − 5 =
                    // 3.
                    bean.setFinalPrice(CalcUtils.multiply(bean.getUpNum(), CalcUtils.divide(bean.getFinalPrice(), bean.getQty())));
                    bean.setQty(bean.getUpNum());
                    EventBus.getDefault().post(new ProductCountChangeEvent(bean, CalcUtils.sub(count, bean.getQty())));
                    notifyDataSetChanged();
                } else {
                    holder.etNum.setText(count + "");
                    // The plain path keeps the per-unit final price. For example, finalPrice 30,
                    // qty 3 and count 5 give 50. The result is not rounded here, unlike the
                    // add/reduce buttons.
                    bean.setFinalPrice(CalcUtils.multiply(count, CalcUtils.divide(bean.getFinalPrice(), bean.getQty())));
                    bean.setQty(count);
                    EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 改价/打折
     */
    private void setDiscountUpdatePrice(ProductBean bean, LabelProductListViewHolder holder) {

        // memberBean is passed as last set by setMemberBean and may be null if it was never set.
        new DiscountAndChangePriceDialog(activity, bean, memberBean, (price, isUpdatePrice) -> {
            // Adding 0.0 through CalcUtils runs the entered price through that helper before
            // storing it.
            bean.setUnitPrice(CalcUtils.add(price, 0.0));
            // Every manual price or discount marks the row with specpriceflag 7 and copies the new
            // unit price into promotionPrice, so cancelling a later gift restores this price.
            bean.setSpecpriceflag(7);
            bean.setPromotionPrice(bean.getUnitPrice());
            //修改成当前价格*数量
            if (SpHelpUtils.getRoundMoneyWay()) {
                // Rounding of qty × unitPrice depends on the SpHelpUtils round-money setting.
                bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice())));
            } else {
                bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
            }
            //是否直接改成售价
            if (isUpdatePrice) {
                // A direct price change also overwrites sellprice and sets the rate to "100". For
                // a discount, sellprice is kept, so the rate can be computed against it.
                bean.setSellprice(price);
                bean.setRate("100");
            } else {
                //打折。当前改价/原售价
                //避免除数为零
                if (bean.getSellprice() != 0) {
                    // The rate is the new price over the sell price, times 100. For example, 8
                    // over 10 gives 0.8 × 100, about 80.
                    bean.setRate(CalcUtils.divide(price, bean.getSellprice()) * 100 + "");
                } else {
                    bean.setRate("100");
                }
                bean.setDiscounted(true);
            }
            //更改价格框和原来的价格框
            notifyItemChanged(holder.getAdapterPosition());
            //更改合计价格框
            EventBus.getDefault().post(new ProductListCountPriceChangeEvent());

        }).show();
    }

    /**
     * 赠送
     */
    private void setPresent(ProductBean bean, LabelProductListViewHolder holder) {
        // A gift zeroes both the unit and final price. The previous price is not kept; cancelling
        // later rebuilds it from promotionPrice or sellprice.
        bean.setPresented(true);
        bean.setUnitPrice(0.0);
        bean.setFinalPrice(0.0);
        // The holder is updated directly and the list is also fully refreshed, so the row shows
        // the gift state whichever happens first.
        holder.tvSellPrice.setText("0");
        holder.tvSend.setText("取消赠送");
        holder.ivStatus2.setVisibility(View.VISIBLE);
        holder.ivStatus2.setImageResource(R.mipmap.presentation);

        notifyDataSetChanged();
        //合计改价格
        if (mOnTotalCountPriceListener != null) {
            mOnTotalCountPriceListener.totalCountPrice();
        }
    }

    //颜色/尺码
    private String getColorSize(ProductBean bean) {
        // This rechecks the version flag live, rather than using the colorSizeVersion field cached
        // in the constructor.
        if (!ToolsUtils.isColorSizeVersion()) {
            return "";
        }
        String colorName = bean.getColorname();
        String sizeName = bean.getSizename();
        String showColorSize = "";
        // Color "Red" and size "XL" give "Red/XL". Only one of them gives that one alone, and both
        // blank give an empty string.
        if (StringUtils.isBlank(colorName)) {
            if (!StringUtils.isBlank(sizeName)) {
                showColorSize = sizeName;
            }
        } else {
            if (StringUtils.isBlank(sizeName)) {
                showColorSize = colorName;
            } else {
                showColorSize = colorName + "/" + sizeName;
            }
        }
        return showColorSize;
    }


    @Override
    public int getItemCount() {
        if (list != null) {
            // Every time RecyclerView asks for the count, the live list instance is posted on the
            // default EventBus, so List subscribers receive it on every layout pass.
            EventBus.getDefault().post(list);
        }
        return null == list ? 0 : list.size();
    }

    /**
     * Clears every selection flag before appending, but doesn't select the new bean itself.
     */
    public void insertProduct(ProductBean bean) {
        if (null == list) {
            list = new ArrayList<>();
        }
        setItemSelectedStatus();
        list.add(bean);
        notifyDataSetChanged();
    }

    public List<ProductBean> getList() {
        // Returns a fresh ArrayList holding the same bean objects, so changing the returned list's
        // size doesn't touch the adapter, while changing a bean does.
        List<ProductBean> newList = new ArrayList<>();
        if (null != list && list.size() > 0) {
            newList.addAll(list);
        }
        return newList;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, List<ProductBean>> getSnflagListMap() {
        return snflagListMap;
    }

    /**
     * This only changes the flag; rows already drawn keep their listeners, which read the field at
     * click time.
     */
    public void setReturnFlag(boolean returnFlag) {
        isReturnFlag = returnFlag;
    }

    private void setItemSelectedStatus() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        }
    }

    /**
     * 删除对应的商品
     */
    public void deleteProduct(ProductBean productBean) {
        // Unlike setDeleteProduct, this leaves the serial map, the selection and the EventBus
        // untouched.
        list.remove(productBean);
        notifyDataSetChanged();
    }

    /**
     * 清空商品列表
     */
    public void clearProduct() {
        // Clears the list and the serial map together, but only when the list has rows; with an
        // empty list the map is kept.
        if (list != null && list.size() > 0) {
            list.clear();
            snflagListMap.clear();
            notifyDataSetChanged();
        }
    }

    public void setData(List<ProductBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // The existing list object is cleared and refilled rather than replaced, so the caller's
        // reference stays in sync.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setSnflagListMap(Map<String, List<ProductBean>> stringListMap) {
        if (snflagListMap == null) {
            snflagListMap = new HashMap<>();
        }
        // Merges into the existing map; entries under the same product id are replaced with the
        // new lists.
        snflagListMap.putAll(stringListMap);
        notifyDataSetChanged();
    }

    public List<ProductBean> getData(boolean isClear) {
        // With isClear true, a new list without the specpriceflag 3 entries is returned; otherwise
        // the live list itself is returned, which may be null.
        if (list != null && list.size() > 0 && isClear) {
            List<ProductBean> productBeans = new ArrayList<>();
            for (ProductBean bean : list) {
                if (bean.getSpecpriceflag() != 3) {
                    productBeans.add(bean);
                }
            }
            return productBeans;
        } else {
            return list;
        }
    }

    public void addList(List<ProductBean> productBeanList) {
        list.addAll(productBeanList);
        notifyDataSetChanged();
    }

    public void clearBuySendProduct() {
        if (list != null && list.size() > 0) {
            // Uses the iterator's remove so that entries can be dropped while iterating without a
            // ConcurrentModificationException.
            Iterator<ProductBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductBean bean = iterator.next();
                if (bean.getSpecpriceflag() == 3) {
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only stored here, and read when the price/discount dialog opens.
     */
    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    private void showAlertDialog(int iconId, String title, String msg) {
        // Every refusal message uses this informational dialog with no callback.
        new TipsDialogV3(activity, iconId, title, msg, 0, null).show();
    }

    /**
     * Set by the host; null is allowed and simply skips the total refresh after a gift change.
     */
    private OnTotalCountPriceListener mOnTotalCountPriceListener;

    public void setOnTotalCountPriceListener(OnTotalCountPriceListener mOnTotalCountPriceListener) {
        this.mOnTotalCountPriceListener = mOnTotalCountPriceListener;
    }

    /**
     * Called after gift and cancel-gift only; other price and count changes post EventBus events
     * instead.
     */
    public interface OnTotalCountPriceListener {
        void totalCountPrice();
    }
}
