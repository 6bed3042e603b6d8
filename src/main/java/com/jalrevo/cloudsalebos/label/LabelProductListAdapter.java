/*
 * Shows the checkout cart as RecyclerView rows and handles each row's cashier actions: select,
 * gift, reprice or discount, change quantity, delete, add a note and open the manual tare dialog.
 * Most actions first check a cash permission flag. If the flag is missing they open
 * UserEmpowerDialog and run the same action only when it reports true. Each action changes the
 * shared ProductBean, updates the row views and refreshes the adapter. Totals are then reported
 * through an EventBus event or through OnTotalCountPriceListener. The list and serial-number map
 * are held by reference from the constructor, and return mode keeps quantities negative.
 */
package com.jalrevo.cloudsalebos.label;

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
import com.jalrevo.cloudsalebos.viewholder.MainProductListViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Row edits change the beans in place, so anyone holding the same list or beans sees the new
 * quantities and prices at once.
 */
public class LabelProductListAdapter extends RecyclerView.Adapter {
    /**
     * The rows in display order, and the same list object the constructor received. setData clears
     * and refills it, and getData(false) hands it back directly.
     */
    private List<ProductBean> list;
    /**
     * Serial-numbered beans grouped by product id. setDeleteProduct removes the deleted row's
     * serial entry from it, and clearProduct empties it together with the list.
     */
    private Map<String, List<ProductBean>> snflagListMap;
    /**
     * When true, the quantity actions keep qty at or below -1, setRealModifyCount turns any
     * entered count into a negative one, and clickSend refuses to gift.
     */
    private boolean isReturnFlag = false;
    private BaseActivity activity;
    /**
     * Used only to open the manual tare dialog from a row's tare button.
     */
    ReceiveMoneyFragment fragment;


    public LabelProductListAdapter(ReceiveMoneyFragment fragment, BaseActivity activity, List<ProductBean> list, Map<String, List<ProductBean>> snflagListMap, boolean isReturnFlag) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
        this.snflagListMap = snflagListMap;
        this.isReturnFlag = isReturnFlag;
        // Read once here, so changing the version setting later does not switch rows between the
        // colour/size text and the batch text.
        colorSizeVersion = ToolsUtils.isColorSizeVersion();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        return new MainProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_list, parent, false));
    }

    private boolean colorSizeVersion;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards get(position) against a null or empty list.
        if (list != null && list.size() > 0) {
            final ProductBean productBean = list.get(position);
            if (productBean != null) {
                final MainProductListViewHolder itemHolder = (MainProductListViewHolder) holder;
                itemHolder.etNum.setText(productBean.getQty() + "");//数量
                itemHolder.tvBarCode.setText(productBean.getBarcode());//条码

                // Names are shortened through UIUtils.getShortString with a limit of 10. Only a
                // non-serial item of itemtype 7 also gets its specid appended through the bracket
                // helper.
                if (StringUtils.isNotEmpty(productBean.getSerialno())) {//序列号商品
                    itemHolder.tvName.setText(UIUtils.getShortString(productBean.getName(), 10));
                } else {
                    if (productBean.getItemtype() == 7) {
                        String temp = UIUtils.getShortString(productBean.getName(), 10) + ToolsUtils.setTextViewContentWithBracket("", productBean.getSpecid());
                        itemHolder.tvName.setText(temp);
                    } else {
                        itemHolder.tvName.setText(UIUtils.getShortString(productBean.getName(), 10));
                    }
                }

                if (colorSizeVersion) {
                    itemHolder.tvColorSize.setText(getColorSize(productBean));
                } else {
                    //设置商品批号
                    itemHolder.tvColorSize.setText(setBatch(productBean.getBatchno()));
                }

                itemHolder.tvIndex.setText((position + 1) + "");
                itemHolder.tvSellPrice.setText(productBean.getUnitPrice() + "");//售价(实际售价)
                itemHolder.tvTotalPrice.setText("" + CalcUtils.add(0.0, productBean.getFinalPrice()));
                itemHolder.tvClerkName.setText(TextUtils.isEmpty(productBean.getClerkName()) ? "" : productBean.getClerkName());
                // An empty reply from the note dialog leaves the old remark in place, so a note
                // cannot be cleared from here.
                itemHolder.tv_memo.setOnClickListener(v -> {
                    new AppendNoteDialog(activity, productBean.getRemark(), new SureCancelCallBack<String>() {
                        @Override
                        public void sure(String message) {
                            if (!TextUtils.isEmpty(message)) {
                                productBean.setRemark(message);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                });
                // The preference is read on every bind. When it is off, the tare button is hidden,
                // so the click listener set below cannot fire.
                Boolean serialManualPeel = (Boolean) SharedPreferencesUtils.get("serial_manual_peel", false);
                if (serialManualPeel) {
                    itemHolder.tv_tare.setVisibility(View.VISIBLE);
                    setClickable(productBean, itemHolder);
                } else {
                    itemHolder.tv_tare.setVisibility(View.GONE);
                }
                itemHolder.tv_tare.setOnClickListener(v -> {
                    fragment.showManualPeelDialog();
                });
                // Both branches are needed because holders are recycled. Without the reset, a
                // reused holder would keep the previous row's highlight and bottom action bar.
                if (productBean.getSelected()) {
                    itemHolder.llTop.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    itemHolder.llName.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    itemHolder.llOldPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    itemHolder.llShowPrice.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    itemHolder.llImage.setBackgroundColor(UIUtils.getColor(R.color.color_ffc50));
                    itemHolder.llBottom.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.llTop.setBackground(null);
                    itemHolder.llName.setBackground(null);
                    itemHolder.llOldPrice.setBackground(null);
                    itemHolder.llShowPrice.setBackground(null);
                    itemHolder.llImage.setBackground(null);
                    itemHolder.llBottom.setVisibility(View.GONE);
                }

                // The old price is shown whenever the row is a promotion, a gift or discounted,
                // and it takes the clerk name's place. For example, qty 3 and sellprice 5.0 give a
                // struck-through old total of 15.0.
                if (productBean.getPromotion() || productBean.getPresented() || productBean.getDiscounted()) {//折前价
                    itemHolder.llOldPrice.setVisibility(View.VISIBLE);
                    itemHolder.tvClerkName.setVisibility(View.GONE);

                    itemHolder.tvSellPriceOld.getPaint().setAntiAlias(true);
                    // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the paint's
                    // existing flags, such as anti-aliasing.
                    itemHolder.tvSellPriceOld.getPaint().setFlags(itemHolder.tvSellPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemHolder.tvSellPriceOld.setText(productBean.getSellprice() + "");//写在商品售价下面
                    itemHolder.tvTotalPriceOld.getPaint().setFlags(itemHolder.tvTotalPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemHolder.tvTotalPriceOld.setText("" + CalcUtils.multiply(productBean.getQty(), productBean.getSellprice()));//写在商品小计下面
                } else {
                    itemHolder.llOldPrice.setVisibility(View.GONE);
                    itemHolder.tvClerkName.setVisibility(View.VISIBLE);
                }


                // This label also serves as state: clickSend reads it to decide between gifting
                // and cancelling, so it must match getPresented.
                itemHolder.tvSend.setText(productBean.getPresented() ? "取消赠送" : "赠送");
                if (productBean.getPresented()) {//赠送
                    itemHolder.ivStatus2.setVisibility(View.VISIBLE);
                    itemHolder.ivStatus2.setImageResource(R.mipmap.presentation);
                } else {
                    itemHolder.ivStatus2.setVisibility(View.GONE);
                }
                if (productBean.getPromotion()) {//促销
                    itemHolder.ivStatus.setVisibility(View.VISIBLE);
                    itemHolder.ivStatus.setImageResource(R.mipmap.promotion);
                } else {
                    itemHolder.ivStatus.setVisibility(View.GONE);
                }
                if (productBean.getDiscounted()) {//打折
                    itemHolder.ivStatus1.setVisibility(View.VISIBLE);
                    itemHolder.ivStatus1.setImageResource(R.mipmap.dis);
                } else {
                    itemHolder.ivStatus1.setVisibility(View.GONE);
                }

                // Selection is exclusive. Tapping an unselected row clears every bean's flag,
                // selects this one and redraws all rows so only it is highlighted.
                itemHolder.itemView.setOnClickListener(v -> {
                    if (!productBean.getSelected()) {//如果已经选中 再次点击无效
                        for (ProductBean productBean1 : list) {
                            productBean1.setSelected(false);
                        }
                        productBean.setSelected(true);

                        notifyDataSetChanged();
                    }
                });

                itemHolder.tvSend.setOnClickListener(v -> {
                    clickSend(productBean, itemHolder);
                });
                // The checks run in order (gifted, changepriceflag 0, promotion), and the first
                // match shows its message and stops. Only then is the reprice permission checked,
                // with authorization code 1.
                itemHolder.tvDisOrChange.setOnClickListener(v -> {

                    if (productBean.getPresented()) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "赠送商品不允许改价/打折");
                        return;//赠送商品不允许改价/打折
                    }

                    if (productBean.getChangepriceflag() == 0) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该商品不支持改价/打折");
                        return;
                    }

                    if (productBean.getPromotion()) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "促销商品不支持改价/打折");
                        return;//如果为促销商品则不允许录入
                    }

                    //判断改价权限
                    if (!CashFlagUtils.getCashUpdateChangePriceFlag()) {
                        UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 1, flag -> {
                            if (flag) {
                                setDiscountUpdatePrice(productBean, itemHolder);
                            }
                        });
                        userEmpowerDialog.show();
                    } else {
                        setDiscountUpdatePrice(productBean, itemHolder);
                    }
                });
                // Can pass through two authorizations: code 106 here when
                // scaleProductCanUpdateCount is false, then code 3 or 4 inside setModifyCount
                // depending on whether the count rises or falls.
                itemHolder.tvChangeCount.setOnClickListener(v -> {
                    //判断修改数量权限
                    boolean canUpdate = SpHelpUtils.scaleProductCanUpdateCount(productBean);
                    if (!canUpdate) {
                        UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 106, empower -> {
                            if (empower) {
                                setModifyCount(productBean, itemHolder);
                            }
                        });
                        userEmpowerDialog.show();
                    } else {
                        setModifyCount(productBean, itemHolder);
                    }
                });
                // Without the delete flag, authorization code 18 must succeed before the row is
                // removed.
                itemHolder.tvDeleteProduct.setOnClickListener(v -> {
                    //判断删除权限
                    if (!CashFlagUtils.getCashDeleteScanProductFlag()) {
                        final UserEmpowerDialog dialog2 = new UserEmpowerDialog(activity, 18, flag -> {
                            if (flag) {
                                // Passes the position from the bind; setDeleteProduct looks the
                                // bean up again.
                                setDeleteProduct(position, productBean);
                            }
                        });
                        dialog2.show();
                    } else {
                        setDeleteProduct(position, productBean);
                    }
                });

                // Two gates apply in turn: code 106 when scaleProductCanUpdateCount is false, then
                // the add-count flag (code 3) inside addProductCount.
                itemHolder.ivAdd.setOnClickListener(v -> {
                    boolean canUpdateCount = SpHelpUtils.scaleProductCanUpdateCount(productBean);
                    if (!canUpdateCount) {
                        //判断修改数量权限
                        UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 106, empower -> {
                            if (empower) {
                                addProductCount(productBean, itemHolder);
                            }
                        });
                        userEmpowerDialog.show();
                    } else {
                        addProductCount(productBean, itemHolder);
                    }
                });
                // Mirrors the add button: code 106 first, then the reduce-count flag (code 4)
                // inside reduceProductCount.
                itemHolder.ivReduce.setOnClickListener(v -> {
                    boolean canUpdateCount = SpHelpUtils.scaleProductCanUpdateCount(productBean);
                    if (!canUpdateCount) {
                        //判断修改数量权限
                        UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 106, empower -> {
                            if (empower) {
                                reduceProductCount(productBean, itemHolder);
                            }
                        });
                        userEmpowerDialog.show();
                    } else {
                        reduceProductCount(productBean, itemHolder);
                    }
                });
            }
        }
    }

    /**
     * 赠送/取消赠送
     */
    private void clickSend(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // The branch is chosen by the button's text rather than by getPresented. Bind and
        // setPresent both set that text, which keeps the two in step.
        if ("赠送".equals(itemHolder.tvSend.getText().toString())) {
            if (isReturnFlag) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退货时不允许赠送");
                return;
            }
            if (productBean.getPresentflag() == 0) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该商品不支持赠送");
                return;
            }

            //判断赠送权限
            if (!CashFlagUtils.getCashPresentFlag()) {
                UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 6, flag -> {
                    if (flag) {
                        setPresent(productBean, itemHolder);
                    }
                });
                userEmpowerDialog.show();
            } else {
                setPresent(productBean, itemHolder);
            }

        } else {//取消赠送

            // Cancelling a gift restores the unit price from promotionPrice when it is non-zero,
            // else from sellprice. For example, promotionPrice 0, sellprice 8 and qty 2 give unit
            // 8 and final 16. Totals go to the listener, not EventBus.
            productBean.setPresented(false);
            //重新设置为原价
            if (productBean.getPromotionPrice() != 0.0) {
                productBean.setUnitPrice(productBean.getPromotionPrice());
            } else {
                productBean.setUnitPrice(productBean.getSellprice());
            }
            productBean.setFinalPrice(CalcUtils.multiplyV2(productBean.getUnitPrice(), productBean.getQty())); //单价*数量
            itemHolder.tvSend.setText("赠送");
            notifyDataSetChanged();
            if (mOnTotalCountPriceListener != null) {
                mOnTotalCountPriceListener.totalCountPrice();
            }
        }
    }


    /**
     * 减数量
     */
    private void reduceProductCount(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // Without the reduce flag, authorization code 4 is required before setReduceCount runs.
        boolean cashReduceCountFlag = CashFlagUtils.getCashReduceCountFlag();
        if (!cashReduceCountFlag) {
            UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 4, flag -> {
                if (flag) {
                    setReduceCount(productBean, itemHolder);
                }
            });
            userEmpowerDialog.show();
        } else {
            setReduceCount(productBean, itemHolder);
        }

    }


    /**
     * 加数量
     */
    private void addProductCount(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // Same pattern as reduceProductCount, using the add flag and authorization code 3.
        boolean cashAddCountFlag = CashFlagUtils.getCashAddCountFlag();
        if (!cashAddCountFlag) {//加权限判断
            UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 3, flag -> {
                if (flag) {
                    setAddCount(productBean, itemHolder);
                }
            });
            userEmpowerDialog.show();
        } else {
            setAddCount(productBean, itemHolder);
        }
    }


    //手动去皮按钮是否可用
    private void setClickable(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // The tare button is enabled for price type 4 or 6, and for price type 2 only when the
        // serial_obtain_weight preference is on. Any other case disables it and greys its
        // background.
        if (productBean.getPricetype() == 4) {
            itemHolder.tv_tare.setEnabled(true);
            itemHolder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
        } else {
            boolean serialObtainWeightFlag = (boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
            if (serialObtainWeightFlag && productBean.getPricetype() == 2) {
                itemHolder.tv_tare.setEnabled(true);
                itemHolder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
            } else if (productBean.getPricetype() == 6) {
                itemHolder.tv_tare.setEnabled(true);
                itemHolder.tv_tare.setBackgroundResource(R.drawable.select_text_bg);
            } else {
                itemHolder.tv_tare.setEnabled(false);
                itemHolder.tv_tare.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
            }
        }
    }


    /**
     * Returns an empty string for a null or empty batch number, so the row shows nothing instead
     * of a bare prefix.
     */
    private String setBatch(String batchNo) {
        return TextUtils.isEmpty(batchNo) ? "" : "批次:" + batchNo;
    }


    /**
     * 设置底部的减数量
     */
    private void setReduceCount(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // In return mode qty is negative, and reducing moves it one step toward zero only while it
        // is below -1. So -3 becomes -2, and -1 stays -1 and never reaches zero. The total uses
        // sellprice here, not unitPrice.
        if (isReturnFlag) {//退货
            if (productBean.getQty() < -1) {//数量是负数
                productBean.setQty(CalcUtils.addV3(productBean.getQty(), 1.0));
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getSellprice()));
                itemHolder.etNum.setText(productBean.getQty() + "");
                itemHolder.tvTotalPrice.setText(productBean.getFinalPrice() + "");
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 0.0));
            }
        } else {
            // In sale mode, limited-quantity specials and bulk whole-order specials cannot be
            // reduced. These checks run before the quantity test.
            if (productBean.getLimitCountFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "限量特价商品不允许减少数量");
                return;
            }
            if (productBean.getBeyondSpePrice()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "上量整单特价不允许减少数量");
                return;
            }

            // Only quantities above 1 are reduced, so 1 stays 1 and 2.5 becomes 1.5. The new total
            // is unitPrice times qty, rounded by BillUtils.getRoundMoney, and the event carries
            // -1.0.
            double num = productBean.getQty();//得到当前数值
            if (num > 1) {
                productBean.setQty(CalcUtils.subV3(num, 1.0));
                itemHolder.etNum.setText(productBean.getQty() + "");
                double value = BillUtils.getRoundMoney(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                itemHolder.tvTotalPrice.setText(value + "");
                productBean.setFinalPrice(value);
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(productBean, -1.0));//通知总数量、总价格改变
            }
        }
    }


    /**
     * 设置底部的加数量
     */
    private void setAddCount(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // In return mode, adding means returning one more unit, so qty moves away from zero: -2
        // becomes -3. The total is recomputed from sellprice.
        if (isReturnFlag) {
            productBean.setQty(CalcUtils.addV3(productBean.getQty(), -1.0));
            productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getSellprice()));
            itemHolder.etNum.setText(productBean.getQty() + "");
            itemHolder.tvTotalPrice.setText(productBean.getFinalPrice() + "");
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 0.0));//通知总数量、总价格改变
        } else {
            if (productBean.getLimitCountFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "限量特价商品不允许增加数量");
                return;
            }
            // Serial-numbered items, marked by snflag "1", keep their quantity, since each serial
            // is its own row.
            if (productBean.getSnflag().equals("1")) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "序列号商品不允许修改数量");
                return;
            }
            // An Nth-item special offer is pinned to qty 1 instead of being incremented, and the
            // event carries 1.0.
            if (productBean.getNthSpecialOffer()) {
                productBean.setQty(1.0);
                itemHolder.etNum.setText("" + productBean.getQty());
                double value = BillUtils.getRoundMoney(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                itemHolder.tvTotalPrice.setText(value + "");
                productBean.setFinalPrice(value);
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 1.0));//通知总数量、总价格改变
                return;
            }
            // For a bulk whole-order special, the quantity is set to upNum, which the field shows.
            // The total is computed from that quantity.
            if (productBean.getSpecpriceflag() == 11 && productBean.getUpNum() > 0) {//上量整单特价
                // For example, with upNum 6 and qty 2 a single tap jumps qty straight to 6, and
                // the total becomes 6 times unitPrice, rounded.
                productBean.setQty(productBean.getUpNum());
                itemHolder.etNum.setText("" + productBean.getUpNum());
                double value = BillUtils.getRoundMoney(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                itemHolder.tvTotalPrice.setText(value + "");
                productBean.setFinalPrice(value);
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 1.0));//通知总数量、总价格改变
                return;
            }
            // An ordinary item gains exactly one unit: qty 2 becomes 3, and the total is 3 times
            // unitPrice, rounded. This event carries 0.0, unlike the two special branches above
            // that pass 1.0.
            productBean.setQty(CalcUtils.addV3(productBean.getQty(), 1.0));
            itemHolder.etNum.setText(productBean.getQty() + "");
            double value = BillUtils.getRoundMoney(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
            itemHolder.tvTotalPrice.setText(value + "");
            productBean.setFinalPrice(value);
            notifyDataSetChanged();
            EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 0.0));//通知总数量、总价格改变
        }
    }


    //删除商品
    private void setDeleteProduct(int position, ProductBean productBean) {
        // The position comes from the bind and may be out of date, so the bean is looked up
        // again. If it is no longer in the list, the user is asked to retry instead.
        if (list != null && list.size() > 0) {
            position = list.indexOf(productBean);
            if (position < 0) {
                ToastUtils.showMessage("操作太快，请稍等重试");
                return;
            }
            list.remove(position);
            // After removal the last remaining row becomes the selected one and every other row is
            // cleared. On an empty list the loop does nothing.
            for (int i = 0; i < list.size(); i++) {
                ProductBean productBean1 = list.get(i);
                if (i == list.size() - 1) {
                    productBean1.setSelected(true);
                } else {
                    productBean1.setSelected(false);
                }
            }
            //删除序列号商品
            List<ProductBean> snProductList = snflagListMap.get(productBean.getProductid());
            if (snProductList != null && snProductList.size() > 0) {
                for (int i = 0; i < snProductList.size(); i++) {
                    ProductBean snBean = snProductList.get(i);
                    if (snBean.getSerialno().equals(productBean.getSerialno())) {
                        snProductList.remove(i);
                    }
                }
                //同步数据
                snflagListMap.put(productBean.getProductid(), snProductList);
            }
            notifyDataSetChanged();
            // Subscribers get the removed bean so they can recompute totals. This is the only
            // place the adapter posts DeleteProductEvent.
            EventBus.getDefault().post(new DeleteProductEvent(productBean));
        }
    }

    /**
     * 修改商品数量
     */
    private void setModifyCount(ProductBean productBean, MainProductListViewHolder itemHolder) {
        // The dialog starts from the current qty and name. Its result is compared with that qty: a
        // higher count needs the add flag (code 3), a lower one needs the reduce flag (code 4),
        // and an equal one is applied without any check.
        ChangeProductCountDialog countDialog = new ChangeProductCountDialog(activity, productBean.getQty(), productBean.getName(), isReturnFlag, changeCount -> {
            if (changeCount > productBean.getQty()) {
                //加权限判断
                if (!CashFlagUtils.getCashAddCountFlag()) {
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 3, mUserEmpowerFlag -> {
                        if (mUserEmpowerFlag) {
                            setRealModifyCount(productBean, itemHolder, changeCount);
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    setRealModifyCount(productBean, itemHolder, changeCount);
                }
            } else if (changeCount < productBean.getQty()) {
                boolean mCashReduceCountFlag = CashFlagUtils.getCashReduceCountFlag();
                if (!mCashReduceCountFlag) {
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog(activity, 4, mUserEmpowerFlag -> {
                        if (mUserEmpowerFlag) {
                            setRealModifyCount(productBean, itemHolder, changeCount);
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    setRealModifyCount(productBean, itemHolder, changeCount);
                }
            } else {
                setRealModifyCount(productBean, itemHolder, changeCount);
            }
        });
        countDialog.show();
    }

    private void setRealModifyCount(ProductBean productBean, MainProductListViewHolder itemHolder, double changeCount) {
        // For example, an entry of 3 becomes -3, -2 stays -2 and 0 becomes -1. The total is
        // sellprice times the new qty.
        if (isReturnFlag) {//退货模式， 如果输入的是0 则一律按照-1来处理， 否则转成负数处理
            if (changeCount == 0) {
                productBean.setQty(-1.0);
            } else {
                productBean.setQty(-Math.abs(changeCount));
            }
            productBean.setFinalPrice(CalcUtils.multiply(productBean.getSellprice(), productBean.getQty()));
            itemHolder.etNum.setText(productBean.getQty() + "");
            itemHolder.tvTotalPrice.setText(productBean.getFinalPrice() + "");
            EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 0.0));//通知总数量、总价格改变
        } else {
            if (productBean.getLimitCountFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "限量特价商品不允许修改数量");
                return;
            }
            // Reached only in sale mode. An unchanged count returns before any view or event is
            // touched.
            if (changeCount == productBean.getQty()) {//数量相等不用处理
                return;
            }

            // An Nth-item special is forced back to qty 1. The total becomes the current per-unit
            // price finalPrice/qty, so final 20 at qty 2 gives 10. The event's delta is
            // changeCount minus 1, since qty is already 1 when it is computed.
            if (productBean.getNthSpecialOffer()) {
                itemHolder.etNum.setText("1");
                Double finalPrice = CalcUtils.multiply(1d, CalcUtils.divide(productBean.getFinalPrice(), productBean.getQty()));
                itemHolder.tvTotalPrice.setText(finalPrice + "");
                productBean.setFinalPrice(finalPrice);
                productBean.setQty(1.0);
                EventBus.getDefault().post(new ProductCountChangeEvent(productBean, CalcUtils.sub(changeCount, productBean.getQty())));//通知总数量、总价格改变
                notifyDataSetChanged();
                return;
            }
            // A count above upNum is clamped to upNum. For example, with upNum 5, final 30 and qty
            // 3, the per-unit price is 10 and the new total 50. Counts at or below upNum fall
            // through to the general path.
            if (productBean.getSpecpriceflag() == 11 && productBean.getUpNum() > 0) {
                if (changeCount > productBean.getUpNum()) {//上量整单特价修改数量不能超过设置的数量
                    itemHolder.etNum.setText(productBean.getUpNum() + "");
                    Double finalPrice = CalcUtils.multiply(productBean.getUpNum(), CalcUtils.divide(productBean.getFinalPrice(), productBean.getQty()));
                    itemHolder.tvTotalPrice.setText(finalPrice + "");
                    productBean.setFinalPrice(finalPrice);
                    productBean.setQty(productBean.getUpNum());
                    EventBus.getDefault().post(new ProductCountChangeEvent(productBean, CalcUtils.sub(changeCount, productBean.getQty())));//通知总数量、总价格改变
                    notifyDataSetChanged();
                    return;
                }
            }
            // The per-unit price is derived from the old finalPrice and qty before setQty runs, so
            // these steps must stay in this order. For example, final 12 at qty 4 gives 3 per
            // unit, and a new count of 6 gives 18.
            itemHolder.etNum.setText(changeCount + "");
            Double finalPrice = CalcUtils.multiply(changeCount, CalcUtils.divide(productBean.getFinalPrice(), productBean.getQty()));
            itemHolder.tvTotalPrice.setText(finalPrice + "");
            productBean.setFinalPrice(finalPrice);
            productBean.setQty(changeCount);

            // The struck-through old total is refreshed only when the old-price row is already
            // showing.
            if (itemHolder.llOldPrice.getVisibility() == View.VISIBLE) {
                itemHolder.tvTotalPriceOld.setText(CalcUtils.multiply(productBean.getSellprice(), productBean.getQty()) + "");//写在商品小计下面
            }
            EventBus.getDefault().post(new ProductCountChangeEvent(productBean, 0.0));//通知总数量、总价格改变
            notifyDataSetChanged();
        }
    }


    private void setDiscountUpdatePrice(ProductBean productBean, MainProductListViewHolder itemHolder) {
        //打折改价
        DiscountAndChangePriceDialog discountDialog = new DiscountAndChangePriceDialog(activity, productBean, memberBean, (changePriceAfterDiscounted, isChangePrice) -> {
            productBean.setUnitPrice(CalcUtils.add(changePriceAfterDiscounted, 0d));//改变的价格 作为折后价

            productBean.setSpecpriceflag(7);//改价改折标识
            // Copying the new unit price into promotionPrice means that cancelling a later gift in
            // clickSend restores this edited price, not the original sellprice.
            productBean.setPromotionPrice(productBean.getUnitPrice());

            // The line total is qty times the new unit price, rounded through BillUtils only when
            // SpHelpUtils.getRoundMoneyWay is true.
            if (SpHelpUtils.getRoundMoneyWay()) {
                productBean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(productBean.getQty(), productBean.getUnitPrice())));
            } else {
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getUnitPrice()));
            }

            // A price change replaces sellprice and sets rate to "100". A discount keeps
            // sellprice, sets rate to new/sell*100 (8 over 10 gives "80.0") and marks the row
            // discounted. A sellprice of 0 gives "100" instead of a division.
            if (isChangePrice) {//改价
                productBean.setSellprice(changePriceAfterDiscounted);
                productBean.setRate("100");
            } else {//打折
                if (productBean.getSellprice() != 0) {
                    productBean.setRate(CalcUtils.divide(changePriceAfterDiscounted, productBean.getSellprice()) * 100 + "");
                } else {
                    productBean.setRate("100");
                }
                productBean.setDiscounted(true);
            }
            // Only this row is redrawn, and the list-wide totals are left to subscribers of
            // ProductListCountPriceChangeEvent.
            notifyItemChanged(itemHolder.getAdapterPosition());//通知更新小计、合计数量、合计
            EventBus.getDefault().post(new ProductListCountPriceChangeEvent());
        });
        discountDialog.show();
    }


    /**
     * A gift zeroes unitPrice and finalPrice but leaves sellprice and promotionPrice untouched,
     * which is what clickSend uses to restore the price on cancel.
     */
    private void setPresent(ProductBean productBean, MainProductListViewHolder itemHolder) {
        productBean.setPresented(true);
        //赠送时总价为0
        productBean.setUnitPrice(0d);
        productBean.setFinalPrice(0d);
        itemHolder.tvSellPrice.setText("0");//售价
        itemHolder.tvTotalPrice.setText("0");//小计
        itemHolder.tvSend.setText("取消赠送");
        itemHolder.ivStatus2.setVisibility(View.VISIBLE);
        itemHolder.ivStatus2.setImageResource(R.mipmap.presentation);

        notifyDataSetChanged();
        if (mOnTotalCountPriceListener != null) {
            mOnTotalCountPriceListener.totalCountPrice();
        }
    }


    /**
     * 颜色尺码版本显示颜色尺码
     */
    private String getColorSize(ProductBean productBean) {
        // Checks the version again on each call. With both colour and size set the result is
        // colour/size, with one set it is that one alone, and with neither it is empty.
        if (ToolsUtils.isColorSizeVersion()) {
            String colorname = productBean.getColorname();//商品颜色
            String sizename = productBean.getSizename();//商品尺码

            if (StringUtils.isBlank(colorname)) {
                if (StringUtils.isBlank(sizename)) {
                    return "";
                } else {
                    return sizename;
                }
            } else {
                if (StringUtils.isBlank(sizename)) {
                    return colorname;
                } else {
                    return colorname + "/" + sizename;
                }
            }
        } else {
            return "";
        }
    }


    @Override
    public int getItemCount() {
        // Posts the live list object on EventBus each time the item count is queried, so
        // subscribers receive the adapter's own list and not a copy.
        if (list != null) {//把商品列表发送给订阅方
            EventBus.getDefault().post(list);
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Creates the list if needed and clears every existing row's selection before appending the
     * new bean.
     */
    public void insertProduct(ProductBean productBean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        setItemSelectedStatus();//先处理已选状态
        list.add(productBean);
        notifyDataSetChanged();
    }

    public List<ProductBean> getList() {
        // A new list holding the same beans, so reordering it leaves the adapter alone, but
        // editing a bean changes the row.
        List<ProductBean> cloneList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            cloneList.addAll(list);
        }
        return cloneList;
    }


    /**
     * Returns the map itself, so changes made by the caller affect later deletes.
     */
    public Map<String, List<ProductBean>> getSnflagListMap() {
        return snflagListMap;
    }


    /**
     * Takes effect on the next quantity or gift action. Rows are not redrawn here.
     */
    public void setReturnFlag(boolean returnFlag) {
        isReturnFlag = returnFlag;
    }

    /**
     * 清除所有商品的选中状态
     */
    private void setItemSelectedStatus() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProductBean pb = list.get(i);
                pb.setSelected(false);
            }
        }
    }

    /**
     * Removes by equals without reselecting another row or touching the serial map, unlike the
     * row's delete button.
     */
    public void deleteProduct(ProductBean productBean) {
        list.remove(productBean);
        notifyDataSetChanged();
    }

    /**
     * 清空购物车列表数据
     */
    public void clearProduct() {
        // The serial map is cleared only when the list is non-empty. An empty list leaves the map
        // as it is.
        if (list != null && list.size() > 0) {
            list.clear();
            snflagListMap.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 设置列表数据
     */
    public void setData(List<ProductBean> list) {
        // Refills the existing list object rather than replacing it, so a list shared through the
        // constructor is cleared and refilled as well.
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 合并序列号商品列表
     */
    public void setSnflagListMap(Map<String, List<ProductBean>> snflagListMap) {
        // Merges instead of replacing: keys in the argument overwrite existing ones, and other
        // keys are kept.
        if (this.snflagListMap == null) {
            this.snflagListMap = new HashMap<>();
        }
        this.snflagListMap.putAll(snflagListMap);
        notifyDataSetChanged();
    }

    /**
     * 获取数据列表
     *
     * @param filterFlag 是否过滤掉购供应商送商品
     */
    public List<ProductBean> getData(boolean filterFlag) {
        // With filterFlag true and a non-empty list, returns a new list without specpriceflag 3
        // rows. Otherwise returns the live list, which may be null.
        if (list != null && list.size() > 0 && filterFlag) {
            List<ProductBean> filterList = new ArrayList<>();
            for (ProductBean pb : list) {
                if (pb.getSpecpriceflag() != 3) {//过滤购供应商送商品
                    filterList.add(pb);
                }
            }
            return filterList;
        } else {
            return list;
        }
    }

    /**
     * 添加进商品列表
     */
    public void addList(List<ProductBean> list) {
        // Appends to the end without changing any bean's selected flag.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除买供应商送商品
     */
    public void clearBuySendProduct() {
        // Removing through the iterator lets beans be dropped while the list is being walked. The
        // refresh runs even when nothing was removed.
        if (list != null && list.size() > 0) {
            Iterator<ProductBean> it = list.iterator();
            while (it.hasNext()) {
                ProductBean productBean = it.next();
                //获取买供应商送标识
                int specpriceFlag = productBean.getSpecpriceflag();
                if (specpriceFlag == 3) {//specpriceflag 3：买供应商送
                    it.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Passed to DiscountAndChangePriceDialog when a row is repriced or discounted.
     */
    private MemberBean memberBean;

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    /**
     * Called only after gifting or cancelling a gift. Other quantity and price changes report
     * through EventBus events.
     */
    public interface OnTotalCountPriceListener {
        void totalCountPrice();
    }

    private OnTotalCountPriceListener mOnTotalCountPriceListener;


    /**
     * Every rule violation in this adapter is shown through this one tips dialog, each time with a
     * title and a message.
     */
    private void showAlertDialog(int icon, String title, String message) {
        TipsDialogV3 tipsDialog1 = new TipsDialogV3(activity, icon, title, message, 0, null);
        tipsDialog1.show();
    }


    /**
     * Only one listener is kept, so a later call replaces the earlier one, and null turns the
     * callbacks off.
     */
    public void setOnTotalCountPriceListener(OnTotalCountPriceListener onTotalCountPriceListener) {
        mOnTotalCountPriceListener = onTotalCountPriceListener;
    }
}
