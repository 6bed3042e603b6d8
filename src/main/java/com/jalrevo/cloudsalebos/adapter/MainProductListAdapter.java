/*
 * Drives the product rows of a cashier sale or return list in a RecyclerView. Each bound row shows
 * one ProductBean's quantity, name, prices and status icons, and carries click handlers for
 * presenting, discounting or changing the price, changing the count, adding, reducing and
 * deleting. Most handlers first check a CashFlagUtils permission and, when it is off, run the edit
 * only after a UserEmpowerDialog with a numeric code reports success. Edits change the shared
 * ProductBean objects in place, refresh the list, and then post an EventBus event or call
 * OnTotalCountPriceListener so the totals elsewhere can be recomputed. Only one row is marked
 * selected at a time, and in return mode quantities are kept negative.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.graphics.Paint;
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
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.listener.ClickMemoListener;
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
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.viewholder.MainProductListViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the raw adapter type, so every bind casts its holder to MainProductListViewHolder.
 */
public class MainProductListAdapter extends RecyclerView.Adapter {
    /**
     * The list reference passed in by the caller is kept, so edits here are seen by the caller
     * until clearProduct replaces it.
     */
    private List<ProductBean> list;
    private BaseActivity activity;
    /**
     * Reassigned on every bind of a non-null bean, so it holds the holder of the last row bound,
     * not of the selected or clicked row. Several click lambdas read this field rather than the
     * bound holder.
     */
    public MainProductListViewHolder holder;
    private MemberBean memberBean;
    private OnTotalCountPriceListener mOnTotalCountPriceListener;
    /**
     * When true, line quantities are negative, and the add, reduce and count paths change the
     * magnitude instead of the sign.
     */
    private boolean isReturnFlag;
    /**
     * Keyed by product id; each value lists the serial-numbered lines of that product, and
     * setDeleteProduct drops the entry whose serial matches a deleted line.
     */
    private Map<String, List<ProductBean>> snflagListMap;
    /**
     * Read once at construction; getColorSize still checks the version again itself.
     */
    private boolean colorSizeVersion;
    private ClickMemoListener clickMemoListener;
    /**
     * Used only to open the manual tare dialog from a row's tare button.
     */
    ReceiveMoneyFragment fragment;

    public MainProductListAdapter(ReceiveMoneyFragment fragment, BaseActivity activity, List<ProductBean> list,
                                  Map<String, List<ProductBean>> snflagListMap, boolean isReturnFlag) {
        this.fragment=fragment;
        this.activity = activity;
        this.list = list;
        this.snflagListMap = snflagListMap;
        this.isReturnFlag = isReturnFlag;
        colorSizeVersion = ToolsUtils.isColorSizeVersion();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Display mode "2" picks the item_product_list layout and any other value picks
        // item_product_list_type; viewType is ignored. The same mode check later hides the bottom
        // action bar of the selected row in mode "2".
        if (SpHelpUtils.getDisplayMode().equals("2")){
            return new MainProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_list, viewGroup, false));
        }else {
            return new MainProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_list_type, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null bean skips all binding, so a recycled view keeps whatever it last showed.
        final ProductBean bean = list.get(position);
        if (bean != null) {
            holder = (MainProductListViewHolder) viewHolder;

            holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
            holder.tvBarCode.setText(bean.getBarcode());
            // Lines with a serial number show only the shortened name. Other lines of item type 7
            // get the spec id appended in brackets.
            if (StringUtils.isNotEmpty(bean.getSerialno())) {
                holder.tvName.setText(UIUtils.getShortString(bean.getName(), 10));
            } else {
                if (bean.getItemtype() == 7) {
                    holder.tvName.setText(UIUtils.getShortString(bean.getName(), 10) + ToolsUtils.setTextViewContentWithBracket("", bean.getSpecid()));
                } else {
                    holder.tvName.setText(UIUtils.getShortString(bean.getName(), 10));
                }
            }
            // The color/size version shows color and size; otherwise the same view shows the batch
            // label.
            if (colorSizeVersion)
                holder.tvColorSize.setText(getColorSize(bean));
            else {
                holder.tvColorSize.setText(setBatch(bean.getBatchno()));
            }
            // The index is shown 1-based, so position 0 shows "1".
            holder.tvIndex.setText(position + 1 + "");
            holder.tvSellPrice.setText(UIUtils.getUnitPrice(bean.getUnitPrice()));
            holder.tvTotalPrice.setText(UIUtils.getPriceShow(bean.getFinalPrice()));
            holder.tvClerkName.setText(TextUtils.isEmpty(bean.getClerkName()) ? "" : bean.getClerkName());

            // Taste text is shown only when memoflag is "1" and taste data is not blank. In that
            // case the memo button reads "更多" and hands the click to clickMemoListener instead of
            // opening the note dialog.
            if (StringUtils.isNotBlank(bean.getMemoflag())&&StringUtils.isEquals(bean.getMemoflag(),"1")&&StringUtils.isNotBlank(bean.getTasteData())) {
                holder.tv_taste.setVisibility(View.VISIBLE);
                holder.tv_taste.setText(""+bean.getTasteData());
                holder.tv_memo.setText("更多");
            } else {
                holder.tv_taste.setVisibility(View.GONE);
            }
            // The memo condition is tested again at click time, so a bean edited after binding
            // chooses its current branch.
            holder.tv_memo.setOnClickListener(v -> {
                if (StringUtils.isNotBlank(bean.getMemoflag())&&StringUtils.isEquals(bean.getMemoflag(),"1")&&StringUtils.isNotBlank(bean.getTasteData())) {
                    if (clickMemoListener != null) {
                        clickMemoListener.returnBack(holder.tv_memo, bean);
                    }
                } else {
                    new AppendNoteDialog(activity, bean.getRemark(), new SureCancelCallBack<String>() {
                        @Override
                        public void sure(String data) {
                            // An empty entry keeps the old remark rather than replacing it.
                            if (!TextUtils.isEmpty(data)) {
                                bean.setRemark(data);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
            });

            // The tare button is shown only when the serial_manual_peel preference is on;
            // setClickable then enables or greys it by price type.
            if ((Boolean) SharedPreferencesUtils.get("serial_manual_peel", false)) {
                holder.tv_tare.setVisibility(View.VISIBLE);
                setClickable(bean, holder);
            } else {
                holder.tv_tare.setVisibility(View.GONE);
            }
            // The listener is attached even while the button is hidden or disabled.
            holder.tv_tare.setOnClickListener(v -> {
                fragment.showManualPeelDialog();
            });


            // A selected row gets the color_ffc50 background on five sections, and all five are
            // reset to no background when it is not selected, since recycled views would otherwise
            // keep the highlight.
            if (bean.getSelected()) {
                holder.llTop.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                holder.llName.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                holder.llOldPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                holder.llShowPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                holder.llImage.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                if (SpHelpUtils.getDisplayMode().equals("2")){
                    holder.llBottom.setVisibility(View.GONE);
                }else {
                    holder.llBottom.setVisibility(View.VISIBLE);
                }

            } else {
                holder.llTop.setBackground(null);
                holder.llName.setBackground(null);
                holder.llOldPrice.setBackground(null);
                holder.llShowPrice.setBackground(null);
                holder.llImage.setBackground(null);
                holder.llBottom.setVisibility(View.GONE);
            }

            // Any of promotion, present or discount shows the struck-through original prices: the
            // unit sellprice and qty times sellprice, for example qty 3 at 2.5 gives 7.5.
            if (bean.getPromotion() || bean.getPresented() || bean.getDiscounted()) {
                holder.llOldPrice.setVisibility(View.VISIBLE);
                holder.tvClerkName.setVisibility(View.VISIBLE);
                holder.tvSellPriceOld.getPaint().setAntiAlias(true);
                holder.tvSellPriceOld.getPaint().setFlags(holder.tvSellPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvSellPriceOld.setText("" + bean.getSellprice());
                holder.tvTotalPriceOld.getPaint().setFlags(holder.tvTotalPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvTotalPriceOld.setText("" + CalcUtils.multiply(bean.getQty(), bean.getSellprice()));
            } else {
                holder.llOldPrice.setVisibility(View.GONE);
                holder.tvClerkName.setVisibility(View.VISIBLE);
            }

            holder.tvSend.setText(bean.getPresented() ? "取消赠送" : "赠送");
            if (bean.getPresented()) {
                holder.ivStatus2.setVisibility(View.VISIBLE);
                holder.ivStatus2.setImageResource(R.mipmap.presentation);
            } else {
                holder.ivStatus2.setVisibility(View.GONE);
            }

            if (bean.getPromotion()) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.mipmap.promotion);
            } else {
                holder.ivStatus.setVisibility(View.GONE);
            }

            if (bean.getDiscounted()) {
                holder.ivStatus1.setVisibility(View.VISIBLE);
                holder.ivStatus1.setImageResource(R.mipmap.dis);
            } else {
                holder.ivStatus1.setVisibility(View.GONE);
            }

            // Clicking an unselected row clears every line's flag before selecting this one, and
            // does a full refresh because both the old and new rows change. Clicking an already
            // selected row does nothing.
            holder.itemView.setOnClickListener(v -> {
                if (!bean.getSelected()) {
                    for (ProductBean bean1 : list) {
                        bean1.setSelected(false);
                    }
                    bean.setSelected(true);
                    notifyDataSetChanged();
                }
            });

            holder.tvSend.setOnClickListener(v -> {
                clickSend(bean, (MainProductListViewHolder) viewHolder);
            });

            // Presented lines, lines whose changepriceflag is 0, and promotion lines are refused
            // in that order. Only then is the change-price permission checked, with empower code 1
            // when it is off.
            holder.tvDisOrChange.setOnClickListener(v -> {
                if (bean.getPresented()) {
                    this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "赠送商品不允许改价/打折");
                    return;
                }

                //判断是不是某些商品不允许改价
                if (bean.getChangepriceflag() == 0) {
                    this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该商品不支持改价/打折");
                    return;
                }
                //判断是不是某些商品不允许改价
                if (bean.getPromotion()) {
                    this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "促销商品不支持改价/打折");
                    return;
                }

                if (!CashFlagUtils.getCashUpdateChangePriceFlag()) {
                    new UserEmpowerDialog(activity, 1, isSuccess -> {
                        if (isSuccess) {
                            setDiscountUpdatePrice(bean, holder);
                        }
                    }).show();
                } else {
                    setDiscountUpdatePrice(bean, holder);
                }
            });

            // Code 106 is asked first when the scale check forbids the count change.
            // setModifyCount can then ask again for the add or reduce permission, so one edit may
            // need two authorisations.
            holder.tvChangeCount.setOnClickListener(v -> {
                if (!SpHelpUtils.scaleProductCanUpdateCount(bean)) {
                    new UserEmpowerDialog(activity, 106, isUploadSuccess -> {
                        if (isUploadSuccess) {
                            setModifyCount(bean, holder);
                        }
                    }).show();
                } else {
                    setModifyCount(bean, holder);
                }
            });

            // The bind-time position is passed, but setDeleteProduct looks the bean up again. Code
            // 18 is asked when the delete permission is off.
            holder.tvDeleteProduct.setOnClickListener(v -> {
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

            // After the scale check (code 106), addProductCount applies the add permission (code
            // 3).
            holder.ivAdd.setOnClickListener(v -> {
                if (!SpHelpUtils.scaleProductCanUpdateCount(bean)) {
                    new UserEmpowerDialog(activity, 106, isUploadSuccess -> {
                        if (isUploadSuccess) {
                            addProductCount(bean, holder);
                        }
                    }).show();
                } else {
                    addProductCount(bean, holder);
                }
            });

            // After the scale check (code 106), reduceProductCount applies the reduce permission
            // (code 4).
            holder.ivReduce.setOnClickListener(v -> {
                if (!SpHelpUtils.scaleProductCanUpdateCount(bean)) {
                    new UserEmpowerDialog(activity, 106, isUploadSuccess -> {
                        if (isUploadSuccess) {
                            reduceProductCount(bean, holder);
                        }
                    }).show();
                } else {
                    reduceProductCount(bean, holder);
                }
            });
        }
    }

    /**
     * Public so the present action can be triggered for a given bean and holder as well as from
     * the row's tvSend button.
     */
    public void clickSend(ProductBean bean, MainProductListViewHolder holder) {
        // The line's presented flag decides the action: a line not presented is presented, and a
        // presented one has its present cancelled.
        if (!bean.getPresented()) {
            // Return mode and lines whose presentflag is 0 are refused first; the present
            // permission (code 6) is checked only after both tests pass.
            if (isReturnFlag) {
                this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退货时不允许赠送");
                return;
            }
            //判断是不是某些商品不允许赠送
            if (bean.getPresentflag() == 0) {
                this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该商品不支持赠送");
                return;
            }
            if (!CashFlagUtils.getCashPresentFlag()) {
                new UserEmpowerDialog(activity, 6, isSuccess -> {
                    if (isSuccess) {
                        setPresent(bean, holder);
                    }
                }).show();
            } else {
                setPresent(bean, holder);
            }
        } else {
            // Cancelling restores the unit price from promotionPrice when it is non-zero,
            // otherwise from sellprice, then recomputes the final price without rounding. For
            // example, promotionPrice 0, sellprice 4 and qty 2 gives unit 4 and final 8.
            bean.setPresented(false);
            if (bean.getPromotionPrice() != 0) {
                bean.setUnitPrice(bean.getPromotionPrice());
            } else {
                bean.setUnitPrice(bean.getSellprice());
            }
            bean.setFinalPrice(CalcUtils.multiplyV2(bean.getUnitPrice(), bean.getQty()));
            holder.tvSend.setText("赠送");
            notifyDataSetChanged();
            // Present changes report totals through the listener, not through an EventBus event.
            if (mOnTotalCountPriceListener != null) {
                mOnTotalCountPriceListener.totalCountPrice();
            }
        }
    }

    /**
     * Second permission layer for the minus button: the reduce-count flag, or empower code 4.
     */
    private void reduceProductCount(ProductBean bean, MainProductListViewHolder holder) {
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
     * Second permission layer for the plus button: the add-count flag, or empower code 3.
     */
    private void addProductCount(ProductBean bean, MainProductListViewHolder holder) {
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
     * The tare button is enabled for price types 4 and 6, and for type 2 only when the
     * serial_obtain_weight preference is on; every other line gets the disabled grey style.
     */
    private void setClickable(ProductBean bean, MainProductListViewHolder holder) {
        if (bean.getPricetype() == 4) {
            holder.tv_tare.setEnabled(true);
            holder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
        } else if ((Boolean) SharedPreferencesUtils.get("serial_obtain_weight", false) && bean.getPricetype() == 2) {
            holder.tv_tare.setEnabled(true);
            holder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
        } else if (bean.getPricetype() == 6) {
            holder.tv_tare.setEnabled(true);
            holder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
        } else {
            holder.tv_tare.setEnabled(false);
            holder.tv_tare.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
        }

    }

    /**
     * A null or empty batch gives "", and any other value gets the "批次:" prefix.
     */
    private String setBatch(String batch) {
        String threeLenthString;
        if (TextUtils.isEmpty(batch)) {
            threeLenthString = "";
        } else {
            threeLenthString = "批次:" + batch;
        }
        return threeLenthString;
    }

    /**
     * In return mode, reducing means moving toward zero, so 1 is added to the negative quantity.
     * It stops at -1, so -3 becomes -2 but -1 stays. The final price uses sellprice, and the event
     * carries a delta of 0.0.
     */
    private void setReduceCount(ProductBean bean, MainProductListViewHolder holder) {
        if (isReturnFlag) {
            if (bean.getQty() >= -1) {
                return;
            }
            bean.setQty(CalcUtils.addV4(bean.getQty(), 1.0));
            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getSellprice()));
            holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
            holder.tvTotalPrice.setText(UIUtils.getPriceShow(bean.getFinalPrice()));
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
            return;
        }
        // Limited-quantity special lines and whole-order volume special lines refuse reductions
        // outside return mode.
        if (bean.getLimitCountFlag()) {
            this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "限量特价商品不允许减少数量");
            return;
        }

        if (bean.getBeyondSpePrice()) {
            this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "上量整单特价不允许减少数量");
            return;
        }
        // Only quantities above 1 are reduced, so 1 stays 1 while a weight of 1.5 becomes 0.5. The
        // final price is unitPrice times qty, rounded by BillUtils, and the event carries -1.0.
        double mCount = bean.getQty();
        if (mCount > 1) {
            bean.setQty(CalcUtils.subV3(mCount, 1.0));
            holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
            double zongjine = CalcUtils.multiply(bean.getUnitPrice(), bean.getQty());
            double finalPrice = BillUtils.getRoundMoney(zongjine);
            holder.tvTotalPrice.setText(UIUtils.getPriceShow(finalPrice));
            bean.setFinalPrice(finalPrice);
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, -1.0));
        }
    }

    /**
     * In return mode, adding makes the quantity more negative, so -2 becomes -3. The limit and
     * serial checks below are not applied on this path.
     */
    private void setAddCount(ProductBean bean, MainProductListViewHolder holder) {
        if (isReturnFlag) {
            bean.setQty(CalcUtils.addV3(bean.getQty(), -1.0));
            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getSellprice()));
            holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
            holder.tvTotalPrice.setText(UIUtils.getPriceShow(bean.getFinalPrice()));
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
            return;
        }
        if (bean.getLimitCountFlag()) {
            this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "限量特价商品不允许增加数量");
            return;
        }
        // Lines whose snflag is "1" cannot change count through this button.
        if (bean.getSnflag().equals("1")) {
            this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "序列号商品不允许修改数量");
            return;
        }
        // Nth-item special lines are set to quantity 1 instead of being incremented, and the event
        // carries a delta of 1.0.
        if (bean.getNthSpecialOffer()) {
            bean.setQty(1.0);
            holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
            double zongjine = CalcUtils.multiply(bean.getUnitPrice(), bean.getQty());
            double finalPrice = BillUtils.getRoundMoney(zongjine);
            holder.tvTotalPrice.setText(UIUtils.getPriceShow(finalPrice));
            bean.setFinalPrice(finalPrice);
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 1.0));
            return;
        }
        if (bean.getSpecpriceflag() == 3) {
        }
        // Normal add: qty grows by 1 and the final price is recomputed from unitPrice and rounded.
        // For example, unit 2.35 with qty going from 2 to 3 gives 7.05 before rounding.
        bean.setQty(CalcUtils.addV3(bean.getQty(), 1.0));
        holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
        double zongjine = CalcUtils.multiply(bean.getUnitPrice(), bean.getQty());
        double finalPrice = BillUtils.getRoundMoney(zongjine);
        holder.tvTotalPrice.setText(UIUtils.getPriceShow(finalPrice));
        bean.setFinalPrice(finalPrice);
        notifyDataSetChanged();
        EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
    }

    /**
     * Public; removes a line, moves the selection to the last remaining line, drops the matching
     * serial entry and posts DeleteProductEvent. A null or empty list does nothing.
     */
    public void setDeleteProduct(int position, ProductBean bean) {
        if (list != null && list.size() > 0) {
            // The position was captured when the row was bound and may be out of date, so the bean
            // is looked up again. If it was already removed, the delete is refused with a retry message.
            position = list.indexOf(bean);
            if (position < 0) {
                ToastUtils.showMessage("操作太快，请稍等重试");
                return;
            }
            // The position and the bean's JSON are logged before removal.
            WriteErrorLogUtils.writeErrorLog(null, null, "删除商品的坐标：position==" + position, "删除商品信息：" + new Gson().toJson(bean));
            list.remove(position);
            // After removal only the last line is selected; an empty list skips the loop.
            for (int i = 0; i < list.size(); i++) {
                ProductBean productBean = list.get(i);
                if (i == list.size() - 1) {
                    productBean.setSelected(true);
                } else {
                    productBean.setSelected(false);
                }
            }
            // Only the serial entry whose serialno equals the deleted line's serialno is removed
            // from that product's list, and the list is put back under the same product id.
            List<ProductBean> snlist = snflagListMap.get(bean.getProductid());
            if (snlist != null && snlist.size() > 0) {
                for (int i = 0; i < snlist.size(); i++) {
                    if (snlist.get(i).getSerialno().equals(bean.getSerialno())) {
                        snlist.remove(i);
                    }
                }
                snflagListMap.put(bean.getProductid(), snlist);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new DeleteProductEvent(bean));
        }
    }

    /**
     * The dialog returns the new count. A higher count needs the add permission (code 3), a lower
     * one the reduce permission (code 4), and an equal count goes straight through.
     */
    public void setModifyCount(ProductBean bean, MainProductListViewHolder holder) {
        ChangeProductCountDialog dialog = new ChangeProductCountDialog(activity, bean.getQty(), bean.getName(), isReturnFlag, count -> {
            if (count > bean.getQty()) {
                if (!CashFlagUtils.getCashAddCountFlag()) {
                    new UserEmpowerDialog(activity, 3, isSuccess -> {
                        if (isSuccess) {
                            setRealModifyCount(bean, holder, count);
                        }
                    }).show();
                } else {
                    setRealModifyCount(bean, holder, count);
                }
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
        });
        dialog.show();
    }

    /**
     * Return mode stores the count as negative magnitude, with 0 becoming -1, and prices it from
     * sellprice. The limit check below is not reached on this path.
     */
    private void setRealModifyCount(ProductBean bean, MainProductListViewHolder holder, double count) {
        if (isReturnFlag) {
            if (count == 0) {
                bean.setQty(-1.0);
            } else {
                bean.setQty(-Math.abs(count));
            }
            bean.setFinalPrice(CalcUtils.multiply(bean.getSellprice(), bean.getQty()));
            holder.etNum.setText(UIUtils.getNumShow(bean.getQty()));
            holder.tvTotalPrice.setText(UIUtils.getPriceShow(bean.getFinalPrice()));
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
            return;
        }
        if (bean.getLimitCountFlag()) {
            this.showAlertDialog(R.mipmap.icon_close_red, "消息提示", "限量特价商品不允许修改数量");
            return;
        }
        // An unchanged count outside return mode leaves the line and view untouched.
        if (count == bean.getQty()) {
            return;
        }
        // Nth-item special lines collapse to quantity 1 at their current per-unit final price:
        // final 9 at qty 3 becomes final 3 at qty 1.
        if (bean.getNthSpecialOffer()) {
            holder.etNum.setText("1");
            Double redDouble = CalcUtils.multiply(1.0, CalcUtils.divide(bean.getFinalPrice(), bean.getQty()));
            holder.tvTotalPrice.setText(redDouble + "");
            bean.setFinalPrice(redDouble);
            bean.setQty(1.0);
            EventBus.getDefault().post(new ProductCountChangeEvent(bean, CalcUtils.sub(count, bean.getQty())));
            notifyDataSetChanged();
            return;
        } else if (bean.getSpecpriceflag() == 3) {
        }
        holder.etNum.setText(UIUtils.getNumShow(count));
        // The new total keeps the current per-unit final price, which includes any discount: final
        // 10 at qty 4 changed to 6 gives 2.5 times 6 = 15. qty must be set after this line because
        // the division uses the old quantity.
        Double redDouble = CalcUtils.multiply(count, CalcUtils.divide(bean.getFinalPrice(), bean.getQty()));
        holder.tvTotalPrice.setText(UIUtils.getPriceShow(redDouble));
        bean.setFinalPrice(redDouble);
        bean.setQty(count);
        // The struck-through original total is refreshed only when that row is showing.
        if (holder.llOldPrice.getVisibility() == View.VISIBLE) {
            Double redDou = CalcUtils.multiply(bean.getSellprice(), bean.getQty());
            holder.tvTotalPriceOld.setText(UIUtils.getPriceShow(redDou));
        }
        EventBus.getDefault().post(new ProductCountChangeEvent(bean, 0.0));
        notifyDataSetChanged();
    }

    /**
     * The dialog returns the new unit price and whether it was a direct price change or a
     * discount. Both set specpriceflag 7, copy the price into promotionPrice (which cancelling a
     * present later restores), and recompute the final price, rounded only when getRoundMoneyWay
     * is on.
     */
    public void setDiscountUpdatePrice(ProductBean bean, MainProductListViewHolder holder) {
        DiscountAndChangePriceDialog dialog = new DiscountAndChangePriceDialog(activity, bean, memberBean, (unitPrice, isChangePrice) -> {
            bean.setUnitPrice(CalcUtils.add(unitPrice, 0.0));
            bean.setSpecpriceflag(7);
            bean.setPromotionPrice(bean.getUnitPrice());
            if (SpHelpUtils.getRoundMoneyWay()) {
                bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice())));
            } else {
                bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
            }
            // A direct price change also replaces sellprice and sets rate "100". A discount keeps
            // sellprice and stores unit over sellprice times 100, so 8 over 10 gives "80.0". A
            // zero sellprice gives rate "100" instead of dividing.
            if (isChangePrice) {
                bean.setSellprice(unitPrice);
                bean.setRate("100");
            } else {
                if (bean.getSellprice() != 0) {
                    bean.setRate(CalcUtils.divide(unitPrice, bean.getSellprice()) * 100 + "");
                } else {
                    bean.setRate("100");
                }
                bean.setDiscounted(true);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductListCountPriceChangeEvent());
        });
        dialog.show();
    }

    /**
     * Presenting zeroes the unit and final prices and updates the row views directly, then does a
     * full refresh and notifies the totals listener.
     */
    private void setPresent(ProductBean bean, MainProductListViewHolder holder) {
        bean.setPresented(true);
        bean.setUnitPrice(0.0);
        bean.setFinalPrice(0.0);
        holder.tvSellPrice.setText("0");
        holder.tvTotalPrice.setText("0");
        holder.tvSend.setText("取消赠送");
        holder.ivStatus2.setVisibility(View.VISIBLE);
        holder.ivStatus2.setImageResource(R.mipmap.presentation);
        notifyDataSetChanged();
        if (mOnTotalCountPriceListener != null) {
            mOnTotalCountPriceListener.totalCountPrice();
        }
    }

    /**
     * Gives "color/size" when both are set, either one alone when the other is blank, and "" when
     * both are blank or the version is off.
     */
    private String getColorSize(ProductBean bean) {
        String colorsize = "";
        if (!ToolsUtils.isColorSizeVersion()) {
            return colorsize;
        } else {
            String colorName = bean.getColorname();
            String sizeName = bean.getSizename();
            if (StringUtils.isBlank(colorName)) {
                if (!StringUtils.isBlank(sizeName)) {
                    colorsize = sizeName;
                }
            } else {
                if (StringUtils.isBlank(sizeName)) {
                    colorsize = colorName;
                } else {
                    colorsize = colorName + "/" + sizeName;
                }
            }
        }
        return colorsize;
    }

    /**
     * Every call while the list exists posts the list itself on the default EventBus, and
     * RecyclerView calls this often.
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            EventBus.getDefault().post(list);
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Clears every existing selection flag before appending; the new bean keeps whatever selected
     * flag it already had.
     */
    public void insertProduct(ProductBean bean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        setItemSelectedStatus();
        list.add(bean);
        notifyDataSetChanged();
    }

    /**
     * 刷新这件商品所在的行
     */
    public void notifyItemChanged(ProductBean bean) {
        // Looks the bean up in the list and refreshes that one row; a null list or a bean not in
        // the list refreshes nothing.
        int position = list == null ? -1 : list.indexOf(bean);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Returns a new list, so adding or removing items there does not change the adapter, but the
     * ProductBean objects are the same ones.
     */
    public List<ProductBean> getList() {
        List<ProductBean> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            newList.addAll(list);
        }
        return newList;
    }

    public Map<String, List<ProductBean>> getSnflagListMap() {
        return snflagListMap;
    }

    /**
     * Returns the holder of the last row bound, as kept in the public field.
     */
    public MainProductListViewHolder getHolder() {
        return holder;
    }

    /**
     * Affects only later edits; quantities already in the list keep their sign.
     */
    public void setReturnFlag(boolean isReturn) {
        this.isReturnFlag = isReturn;
    }

    private void setItemSelectedStatus() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProductBean productBean = list.get(i);
                productBean.setSelected(false);
            }
        }
    }

    /**
     * Unlike setDeleteProduct, this removes by equality with no selection change, serial-map
     * update or event.
     */
    public void deleteProduct(ProductBean bean) {
        list.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * With items present, the shared list is cleared in place and then replaced, so the caller's
     * list ends up empty and no longer shared; the map is cleared in place. With no items, both
     * the list and the map are replaced by new empty ones.
     */
    public void clearProduct() {
        if (list != null && list.size() > 0) {
            list.clear();
            list = new ArrayList<>();
            snflagListMap.clear();
            WriteErrorLogUtils.writeErrorLog(null, "清空商品list1", "", "");
        } else {
            list = new ArrayList<>();
            snflagListMap = new HashMap<>();
            WriteErrorLogUtils.writeErrorLog(null, "清空商品list2", "", "");
        }
        notifyDataSetChanged();
        WriteErrorLogUtils.writeErrorLog(null, "清空商品", "", "clearProduct()) list.size =" + (list != null ? list.size() : 0));
    }

    /**
     * Keeps the same list object and replaces its contents, so a caller holding the list sees the
     * new data. The whole argument is logged as JSON.
     */
    public void setData(List<ProductBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        WriteErrorLogUtils.writeErrorLog(null, "添加的商品上屏", "", "setData()) data.size =" + new Gson().toJson(data));
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Merges into the existing map, so the argument's keys overwrite matching ones and other keys
     * stay.
     */
    public void setSnflagListMap(Map<String, List<ProductBean>> snflagListMap) {
        if (this.snflagListMap == null) {
            this.snflagListMap = new HashMap<>();
        }
        this.snflagListMap.putAll(snflagListMap);
        notifyDataSetChanged();
    }

    /**
     * With isShowSend true and items present, returns a new list without specpriceflag 3 lines.
     * Otherwise it returns the adapter's own list, not a copy.
     */
    public List<ProductBean> getData(boolean isShowSend) {
        if (list != null && list.size() > 0 && isShowSend) {
            List<ProductBean> sendList = new ArrayList<>();
            for (ProductBean bean : list) {
                if (bean.getSpecpriceflag() != 3) {
                    sendList.add(bean);
                }
            }
            return sendList;
        } else {
            return list;
        }
    }

    /**
     * Appends without changing selection flags.
     */
    public void addList(List<ProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes lines with specpriceflag 3 through the iterator, so removal during the walk does not
     * disturb the loop.
     */
    public void clearBuySendProduct() {
        if (list != null && list.size() > 0) {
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
     * The member is handed to the discount dialog when it is opened.
     */
    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    /**
     * Called after a present is set or cancelled, so the owner can recompute totals.
     */
    public interface OnTotalCountPriceListener {
        void totalCountPrice();
    }

    /**
     * 显示警告框
     */
    private void showAlertDialog(int iconId, String title, String msg) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, iconId, title, msg, 0, null);
        dialog.show();
    }

    public void setOnTotalCountPriceListener(OnTotalCountPriceListener listener) {
        this.mOnTotalCountPriceListener = listener;
    }

    public void setClickMemoListener(ClickMemoListener listener) {
        this.clickMemoListener = listener;
    }
}
