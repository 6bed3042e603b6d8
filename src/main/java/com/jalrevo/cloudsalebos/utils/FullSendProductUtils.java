/*
 * Works out which gift (bill type 6), spend-and-save (7), spend-and-discount (11) and
 * spend-and-choose (10) promotions a sale qualifies for. It returns synthetic ProductBean rows
 * that describe them, and it flags the sale items that take part. The entry method keeps only
 * items whose promotionflag is 1 and copies them into two working lists: one for gift and choose
 * heads, one for save and discount heads. It then runs five passes over the detail rows (product,
 * category, brand, supplier, choose) and afterwards falls back to whole-store heads of item type
 * 3. Items claimed by a qualifying row are removed from their working list so later passes do not
 * count them again. Two static maps hold running totals and matched keys per promotion id across
 * rows, and every call clears them, so calls must not overlap.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.PromotionSendDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 获取满x送商品促销计划
 */
public class FullSendProductUtils {
    /**
     * Running total per promotion id; the detail rows' mbillid equals the head's billid. It holds
     * money for save, discount and money-based gift heads, and units for count-based gift heads.
     * Each detail row of one promotion adds its own matches to the stored value before the
     * threshold test, so several rows can reach upmoney together. The set*List builders read it
     * back to replace the current money or count on the result row.
     */
    private static Map<String, Double> mapList = new HashMap<>();
    /**
     * Comma-joined keys (product id, category code, brand name or supplier id) recorded per
     * promotion id, in the order rows are met, e.g. "A,B" after row A then row B. Stored on result
     * rows as the promotion type name. A key is recorded whether or not its threshold was met, and
     * even when no sale item matched it.
     */
    private static Map<String, String> productIdList = new ArrayMap<>();


    /**
     *
     * @param salesList  商品的销售列表
     * @param promotionList  促销单头表
     * @param promotionDetailBeanList  促销单体
     * @param memberBean 会员对象
     * @param forpromotionList  要参与促销的商品列表
     * @param promotionStoreList  促销门店列表
     */
    public static List<ProductBean> getFullSendProductPromotion(List<ProductBean> salesList,
                                                                List<PromotionBean> promotionList,
                                                                List<PromotionDetailBean> promotionDetailBeanList,
                                                                MemberBean memberBean,
                                                                List<ProductBean> forpromotionList,
                                                                List<PromotionStoreBean> promotionStoreList) {
        // forpromotionList is the list whose items get flagged. It is not filtered here, so the
        // flagging helpers skip any member whose promotionflag is not 1. The result holds gift
        // rows first, then save and discount rows, then choose rows.
        LogUtils.e("开始获取满x送商品促销计划--->>>" + System.currentTimeMillis());
        // Both static maps must be emptied before the passes; otherwise totals and keys from the
        // previous sale would be added to this one.
        mapList.clear();
        productIdList.clear();
        // Removes non-promotable items from the caller's own list, so salesList is shorter after
        // this call.
        filterNotPromotionProduct(salesList);
        // A sale with no promotable item returns null rather than an empty list, so callers must
        // check for null before reading the result.
        if (salesList.size() <= 0) return null;
        // Gift rows, save plus discount rows, and choose rows are collected separately. The
        // whole-store fallback looks only at whether its own kind produced anything.
        List<ProductBean> promotionSendList = new ArrayList<>();
        List<ProductBean> promotionReduceList = new ArrayList<>();
        List<ProductBean> promotionChooseXList = new ArrayList<>();

        // Two separate copies are needed because gift passes and save/discount passes each remove
        // the items they claim. With one shared list, a gift promotion would hide items from a
        // save promotion and the other way round.
        List<ProductBean> productBeanList = new ArrayList<>(salesList);
        List<ProductBean> productBeanList1 = new ArrayList<>(salesList);

        //先按商品，商品分类，品牌，供应商的顺序进行促销判断
        getPromotionDetail(productBeanList, productBeanList1, promotionList, promotionDetailBeanList, memberBean, promotionSendList, promotionReduceList,
                promotionChooseXList, forpromotionList, promotionStoreList);

        //如果当前商品都不满足条件参与单头类型的满x送或满x减促销
        getPromotionMaster(productBeanList, productBeanList1, promotionList, memberBean, promotionSendList, promotionReduceList, forpromotionList, promotionStoreList);

        LogUtils.e("结束获取满x送商品促销计划--->>>" + System.currentTimeMillis());
        // The three lists are joined in a fixed order, so callers reading the result in sequence
        // see gift rows, then save and discount rows, then choose rows.
        List<ProductBean> allPromotionList = new ArrayList<>();
        if (promotionSendList.size() > 0) {
            allPromotionList.addAll(promotionSendList);
        }
        if (promotionReduceList.size() > 0) {
            allPromotionList.addAll(promotionReduceList);
        }
        if (promotionChooseXList.size() > 0) {
            allPromotionList.addAll(promotionChooseXList);
        }
        return allPromotionList;
    }

    /**
     * 日期时间参与且会员匹配的情况下，循环促销计划明细
     *
     */
    private static void getPromotionDetail(List<ProductBean> productBeanList, List<ProductBean> productBeanList2,
                                           List<PromotionBean> promotionList, List<PromotionDetailBean> promotionDetailBeanList,
                                           MemberBean memberBean, List<ProductBean> promotionSendList, List<ProductBean> promotionReduceList,
                                           List<ProductBean> promotionChooseXList,
                                           List<ProductBean> productBeanList1, List<PromotionStoreBean> promotionStoreList) {
        //依次按商品、商品分类、品牌、供应商判断，最后判断满x选x
        getPromotionSendListFromDetail(productBeanList, productBeanList2, promotionDetailBeanList, promotionList, memberBean, 0,
                promotionSendList, promotionReduceList, promotionChooseXList, true, productBeanList1, promotionStoreList);
        // Only the first pass, by product, runs judgeCanPromotion. There, a failing head is
        // removed from promotionList together with the row being examined, so later passes never
        // meet it. Category runs before brand, brand before supplier (4), and choose (3) runs
        // last, so choose only counts gift-list items left after the earlier removals.
        getPromotionSendListFromDetail(productBeanList, productBeanList2, promotionDetailBeanList, promotionList, memberBean, 1,
                promotionSendList, promotionReduceList, promotionChooseXList, false, productBeanList1, promotionStoreList);
        getPromotionSendListFromDetail(productBeanList, productBeanList2, promotionDetailBeanList, promotionList, memberBean, 2,
                promotionSendList, promotionReduceList, promotionChooseXList, false, productBeanList1, promotionStoreList);
        getPromotionSendListFromDetail(productBeanList, productBeanList2, promotionDetailBeanList, promotionList, memberBean, 4,
                promotionSendList, promotionReduceList, promotionChooseXList, false, productBeanList1, promotionStoreList);
        getPromotionSendListFromDetail(productBeanList, productBeanList2, promotionDetailBeanList, promotionList, memberBean, 3,
                promotionSendList, promotionReduceList, promotionChooseXList, false, productBeanList1, promotionStoreList);
    }

    /**
     * 循环促销单头，判断当前销售的商品满足以下条件的任意一个
     * <p>
     * 1.客单类型
     * 2.新会员
     * 3.指定会员
     */
    private static void getPromotionMaster(List<ProductBean> productBeanList, List<ProductBean> productBeanList2, List<PromotionBean> promotionList, MemberBean memberBean,
                                           List<ProductBean> promotionSendList, List<ProductBean> promotionReduceList, List<ProductBean> productBeanList1,
                                           List<PromotionStoreBean> promotionStoreList) {
        //当前没有商品参与按商品，按商品分类，按品牌，按供应商的促销，判断单头促销是否参与
        if (promotionSendList.size() <= 0) {
            // Whole-store gift heads (bill type 6, item type 3) are tried only when no detail pass
            // wrote a gift row. Every removal from productBeanList follows a match that also wrote
            // a gift row, so when the gift list is empty this copy still holds every promotable
            // item. All eligible heads are tried, so more than one whole-store gift row can
            // result.
            if (promotionList != null && promotionList.size() > 0) {
                if (productBeanList.size() > 0) {
                    for (PromotionBean promotionBean : promotionList) {
                        if (promotionBean.getBilltype() == 6 && promotionBean.getItemtype() == 3) {
                            if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                // The flag list passed here is the caller's forpromotionList, so
                                // whole-store matches mark items there.
                                getPromotionSendListFromMaster(productBeanList, promotionSendList, promotionBean, productBeanList1);
                            }
                        }
                    }
                }
            }
        }

        // Whole-store save (7) and discount (11) heads run only when the detail passes wrote
        // neither kind of row. Both kinds share promotionReduceList, so a detail-level discount
        // also stops whole-store save heads. A save head that qualifies inside this loop does not
        // stop a later discount head.
        if (promotionReduceList.size() <= 0) {
            if (promotionList != null && promotionList.size() > 0) {
                if (productBeanList2.size() > 0) {
                    for (PromotionBean promotionBean : promotionList) {
                        if (promotionBean.getBilltype() == 7 && promotionBean.getItemtype() == 3) {
                            if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                // Totals come from productBeanList2, the save/discount copy, which
                                // is still complete here for the same reason given above for the
                                // gift copy.
                                getPromotionReduceListFromMaster(productBeanList2, promotionReduceList, promotionBean, productBeanList1);
                            }
                        } else if (promotionBean.getBilltype() == 11 && promotionBean.getItemtype() == 3) {
                            //客单满x打折
                            if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                getPromotionReduceListFromMasterV2(productBeanList2, promotionReduceList, promotionBean, productBeanList1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 符合满xxx减xx
     */
    private static void getPromotionReduceListFromMaster(List<ProductBean> productBeanList, List<ProductBean> promotionReduceList, PromotionBean promotionBean, List<ProductBean> productBeanList1) {
        // Sums the final price of every item left in the list. currentCount counts lines, not
        // units, so a line of three units counts once.
        double price = 0;
        int currentCount = 0;
        for (ProductBean productBean : productBeanList) {
            price += productBean.getFinalPrice();
            currentCount++;
        }
        // With an upmoney of 0, any positive total gives Infinity and qualifies, while a zero
        // total gives NaN and fails.
        double upmoney = Double.parseDouble(promotionBean.getUpmoney());
        double value = price / upmoney;
        LogUtils.e("price-->>>" + price + "--upMoney-->>" + upmoney + "--value-->>>" + value);
        // Example: items totalling 120 against upmoney 100 give 1.2 and qualify; 99.99 stays below
        // 1 and writes nothing. On success, every promotable item in the flag list is marked, not
        // only the ones summed.
        if (value >= 1) {
            for (ProductBean productBean : productBeanList1) {
                if (productBean.getPromotionflag() == 1) {
                    productBean.setPromotion(true);
                    // An item already at 1 keeps that value. Otherwise 3 marks save or discount
                    // participation; this code uses 2 for gifts and 4 for choose.
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(3);
                    }
                }
            }
            // setPromotionReduceList does not merge rows by promotion id, so each qualifying
            // whole-store head adds its own row.
            setPromotionReduceList(promotionBean, promotionReduceList, "&￥全场￥&", 3, currentCount, price);
        }
    }

    /**
     * 符合满xxx打折
     */
    private static void getPromotionReduceListFromMasterV2(List<ProductBean> productBeanList, List<ProductBean> promotionReduceList, PromotionBean promotionBean, List<ProductBean> productBeanList1) {
        // Same total and threshold test as getPromotionReduceListFromMaster; only the row builder
        // at the end differs.
        double price = 0;
        int currentCount = 0;
        for (ProductBean productBean : productBeanList) {
            price += productBean.getFinalPrice();
            currentCount++;
        }
        double upmoney = Double.parseDouble(promotionBean.getUpmoney());
        double value = price / upmoney;
        LogUtils.e("price-->>>" + price + "--upMoney-->>" + upmoney + "--value-->>>" + value);
        if (value >= 1) {
            for (ProductBean productBean : productBeanList1) {
                if (productBean.getPromotionflag() == 1) {
                    productBean.setPromotion(true);
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(3);
                    }
                }
            }
            // setPromotionDiscountList merges by promotion id, so a head that already has a row in
            // the list only gets its type name refreshed.
            setPromotionDiscountList(promotionBean, promotionReduceList, "&￥全场￥&", 3, currentCount, price);
        }
    }

    /**
     * 单头（全场）满x送商品
     */
    private static void getPromotionSendListFromMaster(List<ProductBean> productBeanList, List<ProductBean> promotionSendList, PromotionBean promotionBean, List<ProductBean> productBeanList1) {
        // price sums final prices and count sums units over the remaining items. fulltype decides
        // which of the two is tested.
        double price = 0;
        double count = 0;

        for (ProductBean productBean : productBeanList) {
            count += productBean.getQty();
            price += productBean.getFinalPrice();
        }
        // fulltype 1 compares money with upmoney. Any other value compares units with upmoney,
        // e.g. 5 units against upmoney 3 give 1.67 and qualify.
        if (promotionBean.getFulltype() == 1) {
            double upmoney = Double.parseDouble(promotionBean.getUpmoney());
            double value = price / upmoney;
            if (value >= 1) {
                for (ProductBean productBean : productBeanList1) {
                    if (productBean.getPromotionflag() == 1) {
                        productBean.setPromotion(true);
                        if (productBean.getBxxpxxflag() != 1) {
                            // 2 marks gift participation unless the item is already at 1.
                            productBean.setBxxpxxflag(2);
                        }
                    }
                }
                // Money-based row: fullType 1 with the count flag off, so any stored running total
                // replaces currentMoney.
                setPromotionSendList(promotionBean, promotionSendList, upmoney, price, count, 1, false, "&￥全场￥&");
            }
        } else {
            double upmoney = Double.parseDouble(promotionBean.getUpmoney());
            double value = count / upmoney;
            if (value >= 1) {
                for (ProductBean productBean : productBeanList1) {
                    if (productBean.getPromotionflag() == 1) {
                        productBean.setPromotion(true);
                        if (productBean.getBxxpxxflag() != 1) {
                            productBean.setBxxpxxflag(2);
                        }
                    }
                }
                // Count-based row: fullType 2 with the count flag on, so any stored running total
                // replaces currentCount instead.
                setPromotionSendList(promotionBean, promotionSendList, upmoney, price, count, 2, true, "&￥全场￥&");
            }
        }
    }

    /**
     * 按促销明细匹配促销单头，根据单据类型计算满x送、满x减、满x选x和满x打折
     */
    private static void getPromotionSendListFromDetail(List<ProductBean> productBeanList, List<ProductBean> productBeanList1,
                                                       List<PromotionDetailBean> promotionDetailBeanList, List<PromotionBean> promotionList,
                                                       MemberBean memberBean, int type, List<ProductBean> promotionSendList,
                                                       List<ProductBean> promotionReduceList, List<ProductBean> promotionChooseXList,
                                                       boolean isOk, List<ProductBean> forpromotionList, List<PromotionStoreBean> promotionStoreList) {
        // A null or empty detail list does nothing, which leaves both working lists complete for
        // the whole-store fallback.
        if (promotionDetailBeanList != null && promotionDetailBeanList.size() > 0) {
            List<PromotionDetailBean> mCodeList = new ArrayList<>();
            // Rows that carry a product code are taken out of the caller's list so they can be put
            // back in front, longest code first.
            Iterator<PromotionDetailBean> codeIterator = promotionDetailBeanList.iterator();
            while (codeIterator.hasNext()) {
                PromotionDetailBean promotionDetailBean = codeIterator.next();
                if (!TextUtils.isEmpty(promotionDetailBean.getProductcode())) {
                    mCodeList.add(promotionDetailBean);
                    codeIterator.remove();
                }
            }
            if (mCodeList.size() > 0) {
                //按编码长度降序排序
                Collections.sort(mCodeList, (x, y) -> {
                    int xLevel = x.getProductcode().length();
                    int yLevel = y.getProductcode().length();
                    return yLevel - xLevel;
                });
                // This reorders the caller's list in place. After the first pass the list is
                // already in this order, so later passes leave it unchanged.
                promotionDetailBeanList.addAll(0, mCodeList);
            }

            // productIdMap collects keys matched by gift heads (6); productIdMap1 collects keys
            // from save, discount and choose heads (7, 11, 10). After the loop, each map's keys
            // are removed from its own working list using this pass's match rule.
            HashMap<String, String> productIdMap = new HashMap<>();
            HashMap<String, String> productIdMap1 = new HashMap<>();
            Iterator<PromotionDetailBean> iterator = promotionDetailBeanList.iterator();
            while (iterator.hasNext()) {
                PromotionDetailBean detailBean = iterator.next();
                // A row is linked to its head by mbillid equal to billid. The inner loop breaks at
                // the first matching head, so a row is handled by at most one head.
                if (promotionList.size() > 0) {
                    Iterator<PromotionBean> it = promotionList.iterator();
                    while (it.hasNext()) {
                        PromotionBean promotionBean = it.next();
                        // A row whose mbillid matches no remaining head is skipped in this pass;
                        // this includes rows of heads removed earlier.
                        if (detailBean.getMbillid().equals(promotionBean.getBillid())) {
                            if (promotionBean.getBilltype() == 6) {
                                // In the first pass, a head that fails judgeCanPromotion is
                                // removed from promotionList together with the current row. Later
                                // rows of the same promotion then find no head and are ignored in
                                // every pass.
                                if (isOk) {
                                    if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                        // Gift heads count from the gift working copy and record
                                        // keys in productIdMap.
                                        getPromotionListByConditions(productBeanList, type, promotionSendList, productIdMap, detailBean, promotionBean,
                                                promotionReduceList, promotionChooseXList, 6, forpromotionList);
                                        break;
                                    } else {
                                        iterator.remove();
                                        it.remove();
                                        break;
                                    }
                                } else {
                                    getPromotionListByConditions(productBeanList, type, promotionSendList, productIdMap, detailBean, promotionBean,
                                            promotionReduceList, promotionChooseXList, 6, forpromotionList);
                                    break;
                                }
                            } else if (promotionBean.getBilltype() == 7) {
                                if (isOk) {
                                    if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                        // Save heads count from the save/discount working copy, so
                                        // items already taken by gift heads still count toward
                                        // spend-and-save.
                                        getPromotionListByConditions(productBeanList1, type, promotionSendList, productIdMap1, detailBean, promotionBean,
                                                promotionReduceList, promotionChooseXList, 7, forpromotionList);
                                        break;
                                    } else {
                                        iterator.remove();
                                        it.remove();
                                        break;
                                    }
                                } else {
                                    getPromotionListByConditions(productBeanList1, type, promotionSendList, productIdMap1, detailBean, promotionBean,
                                            promotionReduceList, promotionChooseXList, 7, forpromotionList);
                                    break;
                                }
                            } else if (promotionBean.getBilltype() == 10) {
                                if (isOk) {
                                    if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                        // Choose heads (10) count from the gift working copy but
                                        // record keys in productIdMap1.
                                        // getPromotionListByConditions acts on them only in the
                                        // choose pass (type 3).
                                        getPromotionListByConditions(productBeanList, type, promotionSendList, productIdMap1, detailBean, promotionBean,
                                                promotionReduceList, promotionChooseXList, 10, forpromotionList);
                                        break;
                                    } else {
                                        iterator.remove();
                                        it.remove();
                                        break;
                                    }
                                } else {
                                    getPromotionListByConditions(productBeanList, type, promotionSendList, productIdMap1, detailBean, promotionBean,
                                            promotionReduceList, promotionChooseXList, 10, forpromotionList);
                                    break;
                                }
                            } else if (promotionBean.getBilltype() == 11) {
                                if (isOk) {
                                    if (judgeCanPromotion(memberBean, promotionBean, promotionStoreList)) {
                                        // Discount heads use the same working copy and key map as
                                        // save heads, so both remove items from the same list.
                                        getPromotionListByConditions(productBeanList1, type, promotionSendList, productIdMap1, detailBean, promotionBean,
                                                promotionReduceList, promotionChooseXList, 11, forpromotionList);
                                        break;
                                    } else {
                                        iterator.remove();
                                        it.remove();
                                        break;
                                    }
                                } else {
                                    // In later passes the head is used without a new eligibility
                                    // check, because failing heads were removed in the first pass.
                                    getPromotionListByConditions(productBeanList1, type, promotionSendList, productIdMap1, detailBean, promotionBean,
                                            promotionReduceList, promotionChooseXList, 11, forpromotionList);
                                    break;
                                }
                            } else {
                                //当前的类型中没有满xxx送xx的
                                iterator.remove();
                                // A head of any other bill type that a row points to is removed
                                // from the caller's promotionList, together with that row, in
                                // whichever pass meets it first.
                                it.remove();
                                break;
                            }
                        }
                    }
                }
            }
            // Removal happens once, after all rows of the pass, so two gift rows in the same pass
            // that match the same item both count it. The next pass no longer sees that item.
            // Supplier (4) and choose (3) passes remove nothing, because getRemoveConditions
            // handles only types 0, 1 and 2.
            removeProductFromSelectedList(productIdMap, productBeanList, type);
            removeProductFromSelectedList(productIdMap1, productBeanList1, type);
        }
    }

    /**
     * 按判断类型（商品、分类、品牌、供应商、满x选x）分发促销计算
     */
    private static void getPromotionListByConditions(List<ProductBean> productBeanList, int type, List<ProductBean> promotionSendList,
                                                     Map<String, String> productIdMap, PromotionDetailBean promotionDetailBean, PromotionBean promotionBean,
                                                     List<ProductBean> promotionReduceList, List<ProductBean> promotionChooseXlist, int billType,
                                                     List<ProductBean> forpromotionList) {
        // type selects the pass and billType the kind of head. Gift, save and discount heads are
        // handled in passes 0, 1, 2 and 4, and choose heads only in pass 3. Each by-X method also
        // requires the head's item type to match its pass.
        switch (type) {
            case 0:
                // Choose heads are skipped outside pass 3.
                if (billType == 10) return;
                getPromotionSendListByProduct(productBeanList, promotionSendList, productIdMap, promotionDetailBean, promotionBean,
                        promotionReduceList, billType, forpromotionList);
                break;
            case 1:
                if (billType == 10) return;
                getPromotionSendListByProductType(productBeanList, promotionSendList, productIdMap, promotionDetailBean, promotionBean,
                        promotionReduceList, billType, forpromotionList);
                break;
            case 2:
                if (billType == 10) return;
                getPromotionSendListByProductBrand(productBeanList, promotionSendList, productIdMap, promotionDetailBean, promotionBean,
                        promotionReduceList, billType, forpromotionList);
                break;
            case 4:
                if (billType == 10) return;
                getPromotionSendListByProductGrocers(productBeanList, promotionSendList, productIdMap, promotionDetailBean, promotionBean,
                        promotionReduceList, billType, forpromotionList);
                break;
            case 3:
                // In pass 3 only choose heads act; gift, save and discount heads fall through and
                // do nothing.
                if (billType == 10) {
                    // Item type 3 tests this row's thresholds against every item left in the list.
                    // Other item types look up the head's item list through
                    // PromotionSendDaoHelper.
                    if (promotionBean.getItemtype() == 3) {
                        //按参与促销的全部商品
                        getPromotionChooseXListFromMaster(productBeanList, promotionChooseXlist, promotionBean, promotionDetailBean, forpromotionList);
                    } else {
                        //按参与促销的指定商品或品牌或分类或供应商购买X
                        getPromotionChooseXByProduct(productBeanList, promotionSendList, productIdMap, promotionDetailBean, promotionBean,
                                promotionReduceList, promotionChooseXlist, billType, forpromotionList);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 按参与促销的全部商品
     */
    private static void getPromotionChooseXListFromMaster(List<ProductBean> productBeanList, List<ProductBean> promotionChooseXList,
                                                          PromotionBean promotionBean, PromotionDetailBean promotionDetailBean, List<ProductBean> forpromotionList) {
        // Sums money through CalcUtils.add and units (not lines) over every item left in the gift
        // working copy.
        double price = 0;
        double currentCount = 0;
        for (ProductBean productBean : productBeanList) {
            price = CalcUtils.add(price, productBean.getFinalPrice());
            currentCount += productBean.getQty();
        }

        // Both thresholds come from the detail row, not the head: dcprice is the money floor and
        // limitnum the unit floor.
        double upmoney = Double.parseDouble(promotionDetailBean.getDcprice());
        double limitnum = Double.parseDouble(promotionDetailBean.getLimitnum());
        double value = price / upmoney;
        double value1 = currentCount / limitnum;
        LogUtils.e("price-->>>" + price + "--upMoney--->>>" + upmoney + "---priceValue-->>" + value + "---countValue-->>" + value1 + "----decMoney-->>>" + promotionBean.getDecmoney());
        // Both floors must be reached, e.g. 120 spent on 4 units against dcprice 100 and limitnum
        // 3 qualifies, but 120 spent on 2 units does not.
        if (value >= 1 && value1 >= 1) {
            for (ProductBean productBean : forpromotionList) {
                if (productBean.getPromotionflag() == 1) {
                    // Choose participants are marked with setInPromotion, while the other paths
                    // use setPromotion.
                    productBean.setInPromotion(true);
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(4);
                    }
                }
            }
            // The unit total is cast to int, so fractional quantities are cut, e.g. 2.5 units
            // become 2. The type name passed is empty.
            setPromotionChooseXList(promotionBean, promotionDetailBean, promotionChooseXList, "&￥全场￥&", 3, (int) currentCount, price, false, "");
        }
    }

    /**
     * 按商品的类型，商品，品牌，供应商
     */
    private static void setPromotionChooseXList(PromotionBean promotionBean, PromotionDetailBean promotionDetailBean, List<ProductBean> promotionChooseXList,
                                                String id, int type, int currentCount, double price, boolean isPresnt, String typeId) {
        // Builds a choose row with promotionType and bxxpxxflag 4. Each call appends a new row;
        // rows of the same promotion are never merged.
        ProductBean tempProductBean = new ProductBean();
        tempProductBean.setPromotionType(4);
        tempProductBean.setBxxpxxflag(4);
        tempProductBean.setFbillid(promotionBean.getBillid());
        tempProductBean.setPromotionName(promotionBean.getBillname());
        // The thresholds are parsed again from the detail row, so a non-numeric dcprice or
        // limitnum throws NumberFormatException here too.
        tempProductBean.setDcprice(Double.parseDouble(promotionDetailBean.getDcprice()));
        tempProductBean.setLimitnum(Double.parseDouble(promotionDetailBean.getLimitnum()));
        // The description joins the two doubles as text, e.g. "满100.0选3.0" for dcprice 100 and
        // limitnum 3.
        tempProductBean.setPromotionDes("满" + tempProductBean.getDcprice() + "选" + tempProductBean.getLimitnum());
        // repeatpresent 1 sets the repeat flag; any other value clears it.
        tempProductBean.setBuySendAddCountFlag(promotionBean.getRepeatpresent() == 1);
        tempProductBean.setCurrentCount(currentCount);
        tempProductBean.setCurrentMoney(price);
        // typeId becomes the row's type name: the joined key string for per-item heads and empty
        // for whole-store heads.
        tempProductBean.setPromotionTypeName(typeId);
        tempProductBean.setType(type);
        promotionChooseXList.add(tempProductBean);
    }

    /**
     * 按指定商品、分类、品牌或供应商的满x选x
     */
    private static void getPromotionChooseXByProduct(List<ProductBean> productBeanList, List<ProductBean> promotionSendList,
                                                     Map<String, String> productIdMap, PromotionDetailBean promotionDetailBean,
                                                     PromotionBean promotionBean, List<ProductBean> promotionReduceList,
                                                     List<ProductBean> promotionChooseXList, int billType, List<ProductBean> forpromotionList) {
        //获取促销品项列表
        List<PromotionSendBean> sendBeanList = PromotionSendDaoHelper.queryByBillIdtoId(promotionBean.getBillid());
        // Builds a comma-joined key string from the head's stored item list. Product id is used
        // for products (0) and suppliers (4), product code for categories (1) and product name for
        // brands (2). Other item types add no key, and the match switch below accepts nothing for
        // them.
        String productIds = "";
        if (sendBeanList.size() > 0) {
            for (int i = 0; i < sendBeanList.size(); i++) {
                switch (promotionBean.getItemtype()) {
                    case 0:
                    case 4:
                        if (i == 0) {
                            productIds += sendBeanList.get(i).getProductid();
                        } else {
                            productIds += ("," + sendBeanList.get(i).getProductid());
                        }
                        break;
                    case 1:
                        if (i == 0) {
                            productIds += sendBeanList.get(i).getProductcode();
                        } else {
                            productIds += ("," + sendBeanList.get(i).getProductcode());
                        }
                        break;
                    case 2:
                        if (i == 0) {
                            productIds += sendBeanList.get(i).getProductname();
                        } else {
                            productIds += ("," + sendBeanList.get(i).getProductname());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        LogUtils.e("getPromotionChooseXByProduct>>>" + productIds);
        // tempList collects matching items. isOkSendCount sums their units, money sums their final
        // prices through CalcUtils.add, and filterProductCount counts their lines.
        List<ProductBean> tempList = new ArrayList<>();
        if (productBeanList != null && productBeanList.size() > 0) {
            double isOkSendCount = 0, money = 0, hasCalMoney = 0;
            int filterProductCount = 0;
            for (ProductBean productBean : productBeanList) {
                switch (promotionBean.getItemtype()) {
                    case 0:
                        if (productIsOk(productIds, productBean)) {
                            isOkSendCount += productBean.getQty();
                            money = CalcUtils.add(money, productBean.getFinalPrice());
                            filterProductCount++;
                            tempList.add(productBean);
                        }
                        break;
                    case 1:
                        if (typeIdIsOk(productIds, productBean)) {
                            isOkSendCount += productBean.getQty();
                            money = CalcUtils.add(money, productBean.getFinalPrice());
                            filterProductCount++;
                            tempList.add(productBean);
                        }
                        break;
                    case 2:
                        if (brandIsOk(productIds, productBean)) {
                            isOkSendCount += productBean.getQty();
                            money = CalcUtils.add(money, productBean.getFinalPrice());
                            filterProductCount++;
                            tempList.add(productBean);
                        }
                        break;
                    case 4:
                        if (grocersIsOk(productIds, productBean)) {
                            isOkSendCount += productBean.getQty();
                            money = CalcUtils.add(money, productBean.getFinalPrice());
                            filterProductCount++;
                            tempList.add(productBean);
                        }
                        break;
                    default:
                        break;
                }
            }
            LogUtils.e("根据分类筛选得商品>>>tempList" + tempList.size());

            //排序 按单价进行降序排列
            Collections.sort(tempList, (o1, o2) -> Double.compare(o2.getFinalPrice() / o2.getQty(), o1.getFinalPrice() / o1.getQty()));
            // tempList has just been sorted by unit price (final price divided by quantity),
            // highest first. The money check below is therefore made on the dearest limitnum units
            // the customer bought.
            double upMoney = Double.parseDouble(promotionDetailBean.getDcprice());
            // The first test compares units with limitnum only; the money floor is checked after
            // the dearest units are priced.
            double value = isOkSendCount / Double.parseDouble(promotionDetailBean.getLimitnum());
            if (value >= 1) {
                double total = 0;
                for (ProductBean productBean : tempList) {
                    // Walks the dearest lines until limitnum units are taken. Once total reaches
                    // limitnum, the remaining lines are skipped.
                    if (total < Double.parseDouble(promotionDetailBean.getLimitnum())) {
                        // If a line holds at least one unit more than still needed, only the
                        // needed units are priced. Otherwise the whole line is taken, so
                        // fractional quantities can push total past limitnum, e.g. needing 1 from
                        // a 1.5-unit line takes all 1.5.
                        if ((productBean.getQty() - (Double.parseDouble(promotionDetailBean.getLimitnum()) - total) >= 1)) {
                            //多的商品以单价的形式计算
                            double value1 = CalcUtils.divideV2(productBean.getFinalPrice(), productBean.getQty());
                            // Example with limitnum 3: line A has 2 units for 60 and line B 2
                            // units for 30. A gives 2 − 3 = −1, so all of A is taken (60, total
                            // 2). B gives 2 − 1 = 1, so one unit at 15 is added, making
                            // hasCalMoney 75. The partial amount is rounded to two decimals.
                            hasCalMoney += Double.parseDouble(String.format("%.2f", CalcUtils.multiply(
                                    Double.parseDouble(promotionDetailBean.getLimitnum()) - total, value1)));
                            // total jumps straight to limitnum, which ends the walk.
                            total = Double.parseDouble(promotionDetailBean.getLimitnum());
                        } else {
                            total += productBean.getQty();
                            hasCalMoney += productBean.getFinalPrice();
                        }
                    }
                }
            }
            LogUtils.e("getPromotionChooseXByProduct 已经计算得金额 hasCalMoney>>>" + hasCalMoney);
            // Qualifies when the dearest limitnum units cost at least dcprice, e.g. 75 against 50.
            // The row reports filterProductCount lines and money over all matched lines, not only
            // the units priced above.
            if (hasCalMoney / upMoney >= 1 && value >= 1) {
                // The whole joined key string is stored as a single map key.
                productIdMap.put(productIds, "1");
                setSpecialFlagByProduct(forpromotionList, productIds, 4);
                setPromotionChooseXList(promotionBean, promotionDetailBean, promotionChooseXList, productIds, promotionBean.getItemtype(), filterProductCount, money, false, productIds);
            }
        }
    }

    /**
     * 判断商品
     */
    private static boolean productIsOk(String productIds, ProductBean productBean) {
        // Exact match of the item's product id against any comma-separated key.
        String[] productlist = productIds.split(",");
        boolean flag = false;
        for (String s : productlist) {
            if (s.equals(productBean.getProductid())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 判断商品分类
     */
    private static boolean typeIdIsOk(String productIds, ProductBean productBean) {
        // Acts as a prefix match, because startsWith already covers equals: key "01" accepts type
        // ids "01" and "0102" alike.
        String[] productlist = productIds.split(",");
        boolean flag = false;
        for (String s : productlist) {
            if (productBean.getTypeid().equals(s) || productBean.getTypeid().startsWith(s)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 判断品牌
     */
    private static boolean brandIsOk(String productIds, ProductBean productBean) {
        // Exact, case-sensitive match of the item's brand name.
        String[] productlist = productIds.split(",");
        boolean flag = false;
        for (String s : productlist) {
            if (productBean.getBrandname().equals(s)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 判断供应商
     */
    private static boolean grocersIsOk(String productIds, ProductBean productBean) {
        // The key is on the left of equals, so an item with no supplier id fails to match.
        String[] productlist = productIds.split(",");
        boolean flag = false;
        for (String s : productlist) {
            if (s.equals(productBean.getVendorid())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 循环促销明细，按商品
     *
     */
    private static void getPromotionSendListByProduct(List<ProductBean> productBeanList, List<ProductBean> promotionSendList, Map<String, String> productIdMap,
                                                      PromotionDetailBean promotionDetailBean, PromotionBean promotionBean,
                                                      List<ProductBean> promotionReduceList, int billType, List<ProductBean> forpromotionList) {
        // Runs only for heads of item type 0; for any other head this pass changes nothing.
        if (promotionBean.getItemtype() == 0) {
            String productId = promotionDetailBean.getProductid();
            int currentCount = 0;
            if (productBeanList != null && productBeanList.size() > 0) {
                double price = 0, count = 0;
                for (ProductBean productBean : productBeanList) {
                    // Sums units, final prices and lines of the sale items whose product id equals
                    // the row's productid.
                    if (productBean.getProductid().equals(productId)) {
                        count += productBean.getQty();
                        price += productBean.getFinalPrice();
                        currentCount++;
                    }
                }
                if (billType == 7) {
                    //满x减
                    double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                    price += recordMoney;
                    double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                    double value = price / upMoney;
                    LogUtils.e("price-->>>" + price + "--upMoney--->>>" + upMoney + "---value-->>" + value + "----decMoney-->>>" + promotionBean.getDecmoney());
                    // The new total is stored before the test, so a row below the threshold still
                    // carries its money into the next row of the same promotion.
                    saveMap(promotionDetailBean.getMbillid(), price);
                    saveProductIdList(promotionDetailBean.getMbillid(), productId);//记录当前促销的商品
                    if (value >= 1) {
                        // Only the key of a row that crossed the threshold goes into productIdMap.
                        // In the example above, A's items stay in the working list for later
                        // passes.
                        productIdMap.put(productId, "1");//存储参与促销的id
                        setSpecialFlagByProduct(forpromotionList, productId, 3);
                        // Every row past the threshold appends another save row, because
                        // setPromotionReduceList does not merge by promotion id.
                        setPromotionReduceList(promotionBean, promotionReduceList, productId, 0, currentCount, price);
                    }
                } else if (billType == 11) {
                    //满x打折
                    double upMoneyV2 = Double.parseDouble(promotionBean.getUpmoney());
                    double recordMoneyV2 = getValueFromMap(promotionDetailBean.getMbillid());
                    double priceV2 = price + recordMoneyV2;
                    double valueV2 = priceV2 / upMoneyV2;
                    LogUtils.e("price-->>>" + priceV2 + "--upMoney--->>>" + upMoneyV2 + "---value-->>" + valueV2 + "----decMoney-->>>" + promotionBean.getDecmoney());
                    saveMap(promotionDetailBean.getMbillid(), priceV2);
                    saveProductIdList(promotionDetailBean.getMbillid(), productId);//记录当前促销的商品
                    if (valueV2 >= 1) {
                        productIdMap.put(productId, "1");//存储参与促销的id
                        setSpecialFlagByProduct(forpromotionList, productId, 3);
                        setPromotionDiscountList(promotionBean, promotionReduceList, productId, 0, currentCount, priceV2);
                    }
                } else {
                    // Gift heads test money when fulltype is 1 and units otherwise. Both variants
                    // keep their running value in the same mapList slot, since a head has only one
                    // fulltype.
                    if (promotionBean.getFulltype() == 1) {
                        //按金额
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        // The running money is added before saving, so the gift row's currentMoney
                        // ends up as the promotion-wide total, not only this row's share.
                        double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                        price += recordMoney;
                        saveMap(promotionDetailBean.getMbillid(), price);
                        saveProductIdList(promotionDetailBean.getMbillid(), productId);//记录当前促销的商品

                        double value = price / upMoney;
                        if (value >= 1) {
                            productIdMap.put(productId, "1");//存储参与促销的id
                            setSpecialFlagByProduct(forpromotionList, productId, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 1, false, productId);
                        }
                    } else {
                        //按数量
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        // Count variant: the running value is a unit count. Example: 2 units on
                        // one row and 3 on the next, against upmoney 5, give 5 / 5 = 1 and qualify
                        // on the second row.
                        double recordCount = getValueFromMap(promotionDetailBean.getMbillid());
                        count += recordCount;
                        saveMap(promotionDetailBean.getMbillid(), count);
                        saveProductIdList(promotionDetailBean.getMbillid(), productId);

                        double value = count / upMoney;
                        if (value >= 1) {
                            productIdMap.put(productId, "1");//存储参与促销的id
                            setSpecialFlagByProduct(forpromotionList, productId, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 2, true, productId);
                        }
                    }
                }
            }
        }
    }

    /**
     * 循环促销明细，按商品分类
     *
     */
    private static void getPromotionSendListByProductType(List<ProductBean> productBeanList, List<ProductBean> promotionSendList,
                                                          Map<String, String> productIdMap, PromotionDetailBean promotionDetailBean,
                                                          PromotionBean promotionBean, List<ProductBean> promotionReduceList,
                                                          int billType, List<ProductBean> forpromotionList) {
        // Runs only for heads of item type 1. The category code comes from the row's productcode.
        if (promotionBean.getItemtype() == 1) {
            String productCode = promotionDetailBean.getProductcode();
            if (productBeanList != null && productBeanList.size() > 0) {
                double price = 0, count = 0;
                int currentCount = 0;
                for (ProductBean productBean : productBeanList) {
                    // Prefix match, so a row for a parent category also counts its sub-categories.
                    if (productBean.getTypeid().equals(productCode) || productBean.getTypeid().startsWith(productCode)) {
                        count += productBean.getQty();
                        price += productBean.getFinalPrice();
                        currentCount++;
                    }
                }
                if (billType == 7) {
                    //满x减
                    double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                    double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                    price += recordMoney;
                    saveMap(promotionDetailBean.getMbillid(), price);
                    saveProductIdList(promotionDetailBean.getMbillid(), productCode);//记录当前促销的商品

                    double value = price / upMoney;
                    if (value >= 1) {
                        productIdMap.put(productCode, "1");//存储参与促销的id
                        setSpecialFlagByType(forpromotionList, productCode, 3);
                        setPromotionReduceList(promotionBean, promotionReduceList, productCode, 1, currentCount, price);
                        // Save and discount matches remove the category's items from their working
                        // list at once. A shorter parent code met later in this pass (rows are
                        // ordered longest code first) therefore no longer counts them. Gift
                        // matches wait for the end-of-pass removal.
                        removeProductFromSelectedList(productIdMap, productBeanList, 1);
                    }
                } else if (billType == 11) {
                    //满x打折
                    double upMoneyV2 = Double.parseDouble(promotionBean.getUpmoney());
                    // The discount branch stores the combined total under the promotion id,
                    // exactly as the save branch does.
                    double recordMoneyV2 = getValueFromMap(promotionDetailBean.getMbillid());
                    double priceV2 = price + recordMoneyV2;
                    saveMap(promotionDetailBean.getMbillid(), priceV2);
                    saveProductIdList(promotionDetailBean.getMbillid(), productCode);//记录当前促销的商品

                    double value = priceV2 / upMoneyV2;
                    if (value >= 1) {
                        productIdMap.put(productCode, "1");//存储参与促销的id
                        setSpecialFlagByType(forpromotionList, productCode, 3);
                        setPromotionDiscountList(promotionBean, promotionReduceList, productCode, 1, currentCount, priceV2);
                        removeProductFromSelectedList(productIdMap, productBeanList, 1);
                    }
                } else {
                    if (promotionBean.getFulltype() == 1) {
                        //按金额
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                        price += recordMoney;
                        saveMap(promotionDetailBean.getMbillid(), price);
                        saveProductIdList(promotionDetailBean.getMbillid(), productCode);//记录当前促销的商品

                        // A qualifying gift row by category does not remove items right away, so a
                        // parent category row in the same pass still counts its children.
                        double value = price / upMoney;
                        if (value >= 1) {
                            productIdMap.put(productCode, "1");//存储参与促销的id
                            setSpecialFlagByType(forpromotionList, productCode, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 1, false, productCode);
                        }


                    } else {
                        //按数量
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        double recordCount = getValueFromMap(promotionDetailBean.getMbillid());
                        count += recordCount;
                        saveMap(promotionDetailBean.getMbillid(), count);
                        saveProductIdList(promotionDetailBean.getMbillid(), productCode);//记录当前促销的商品

                        double value = count / upMoney;
                        if (value >= 1) {
                            productIdMap.put(productCode, "1");//存储参与促销的id
                            setSpecialFlagByType(forpromotionList, productCode, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 2, true, productCode);
                        }
                    }
                }
            }
        }
    }

    /**
     * 循环促销明细，按商品品牌
     *
     */
    private static void getPromotionSendListByProductBrand(List<ProductBean> productBeanList, List<ProductBean> promotionSendList,
                                                           Map<String, String> productIdMap, PromotionDetailBean promotionDetailBean,
                                                           PromotionBean promotionBean, List<ProductBean> promotionReduceList,
                                                           int billType, List<ProductBean> forpromotionList) {
        // Runs only for heads of item type 2. The brand name is read from the row's productname
        // field.
        if (promotionBean.getItemtype() == 2) {
            String brandname = promotionDetailBean.getProductname();
            int currentCount = 0;
            if (productBeanList != null && productBeanList.size() > 0) {
                double price = 0, count = 0;
                for (ProductBean productBean : productBeanList) {
                    // Exact brand name comparison; unlike categories, there is no prefix rule.
                    if (productBean.getBrandname().equals(brandname)) {
                        count += productBean.getQty();
                        price += productBean.getFinalPrice();
                        currentCount++;
                    }
                }

                if (billType == 7) {
                    //满x减
                    double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                    double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                    price += recordMoney;
                    saveMap(promotionDetailBean.getMbillid(), price);
                    saveProductIdList(promotionDetailBean.getMbillid(), brandname);//记录当前促销的商品

                    // Brand items are removed only at the end of the pass, so two promotions
                    // naming the same brand both count its items.
                    double value = price / upMoney;
                    if (value >= 1) {
                        productIdMap.put(brandname, "1");//存储参与促销的id
                        setSpecialFlagByBrand(forpromotionList, brandname, 3);
                        setPromotionReduceList(promotionBean, promotionReduceList, brandname, 2, currentCount, price);
                    }
                } else if (billType == 11) {
                    //满x打折
                    double upMoneyV2 = Double.parseDouble(promotionBean.getUpmoney());
                    double recordMoneyV2 = getValueFromMap(promotionDetailBean.getMbillid());
                    double priceV2 = price + recordMoneyV2;
                    saveMap(promotionDetailBean.getMbillid(), priceV2);
                    saveProductIdList(promotionDetailBean.getMbillid(), brandname);//记录当前促销的商品

                    double value = priceV2 / upMoneyV2;
                    if (value >= 1) {
                        productIdMap.put(brandname, "1");//存储参与促销的id
                        setSpecialFlagByBrand(forpromotionList, brandname, 3);
                        setPromotionDiscountList(promotionBean, promotionReduceList, brandname, 2, currentCount, priceV2);
                    }
                } else {
                    if (promotionBean.getFulltype() == 1) {
                        //按金额
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                        price += recordMoney;
                        saveMap(promotionDetailBean.getMbillid(), price);
                        saveProductIdList(promotionDetailBean.getMbillid(), brandname);//记录当前促销的商品

                        double value = price / upMoney;
                        if (value >= 1) {
                            productIdMap.put(brandname, "1");//存储参与促销的id
                            setSpecialFlagByBrand(forpromotionList, brandname, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 1, false, brandname);
                        }
                    } else {
                        //按数量
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        double recordCount = getValueFromMap(promotionDetailBean.getMbillid());
                        count += recordCount;
                        saveMap(promotionDetailBean.getMbillid(), count);
                        saveProductIdList(promotionDetailBean.getMbillid(), brandname);//记录当前促销的商品

                        double value = count / upMoney;
                        if (value >= 1) {
                            productIdMap.put(brandname, "1");//存储参与促销的id
                            setSpecialFlagByBrand(forpromotionList, brandname, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 2, true, brandname);
                        }
                    }
                }
            }
        }
    }

    /**
     * 循环促销明细，按供应商
     *
     */
    private static void getPromotionSendListByProductGrocers(List<ProductBean> productBeanList, List<ProductBean> promotionSendList,
                                                             Map<String, String> productIdMap, PromotionDetailBean promotionDetailBean,
                                                             PromotionBean promotionBean, List<ProductBean> promotionReduceList, int billType,
                                                             List<ProductBean> forpromotionList) {
        // Runs only for heads of item type 4. The supplier id is read from the row's productid
        // field.
        if (promotionBean.getItemtype() == 4) {
            String vendorid = promotionDetailBean.getProductid();
            int currentCount = 0;
            if (productBeanList != null && productBeanList.size() > 0) {
                double price = 0, count = 0;
                for (ProductBean productBean : productBeanList) {
                    // The end-of-pass removal does not cover type 4, so items counted here by a
                    // gift head stay in the gift working list for the choose pass.
                    if (vendorid.equals(productBean.getVendorid())) {
                        price += productBean.getFinalPrice();
                        count += productBean.getQty();
                        currentCount++;
                    }
                }
                if (billType == 7) {
                    //满x减
                    double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                    double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                    price += recordMoney;
                    saveMap(promotionDetailBean.getMbillid(), price);
                    saveProductIdList(promotionDetailBean.getMbillid(), vendorid);//记录当前促销的商品

                    double value = price / upMoney;
                    if (value >= 1) {
                        productIdMap.put(vendorid, "1");//存储参与促销的id
                        setSpecialFlagByGrocers(forpromotionList, vendorid, 3);
                        setPromotionReduceList(promotionBean, promotionReduceList, vendorid, 4, currentCount, price);
                    }
                } else if (billType == 11) {
                    //满x打折
                    double upMoneyV2 = Double.parseDouble(promotionBean.getUpmoney());
                    double recordMoneyV2 = getValueFromMap(promotionDetailBean.getMbillid());
                    double priceV2 = price + recordMoneyV2;
                    saveMap(promotionDetailBean.getMbillid(), priceV2);
                    saveProductIdList(promotionDetailBean.getMbillid(), vendorid);//记录当前促销的商品

                    double value = priceV2 / upMoneyV2;
                    if (value >= 1) {
                        productIdMap.put(vendorid, "1");//存储参与促销的id
                        setSpecialFlagByGrocers(forpromotionList, vendorid, 3);
                        setPromotionDiscountList(promotionBean, promotionReduceList, vendorid, 4, currentCount, priceV2);
                    }
                } else {
                    // Money-based gift by supplier follows the same running-total rule as the
                    // other item types.
                    if (promotionBean.getFulltype() == 1) {
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        double recordMoney = getValueFromMap(promotionDetailBean.getMbillid());
                        price += recordMoney;
                        saveMap(promotionDetailBean.getMbillid(), price);
                        saveProductIdList(promotionDetailBean.getMbillid(), vendorid);//记录当前促销的商品

                        double value = price / upMoney;
                        if (value >= 1) {
                            productIdMap.put(vendorid, "1");//存储参与促销的id
                            setSpecialFlagByGrocers(forpromotionList, vendorid, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 1, false, vendorid);
                        }
                    } else {
                        //按数量
                        double upMoney = Double.parseDouble(promotionBean.getUpmoney());
                        double recordCount = getValueFromMap(promotionDetailBean.getMbillid());
                        count += recordCount;
                        saveMap(promotionDetailBean.getMbillid(), count);
                        saveProductIdList(promotionDetailBean.getMbillid(), vendorid);//记录当前促销的商品

                        double value = count / upMoney;
                        if (value >= 1) {
                            productIdMap.put(vendorid, "1");//存储参与促销的id
                            setSpecialFlagByGrocers(forpromotionList, vendorid, 2);
                            setPromotionSendList(promotionBean, promotionSendList, upMoney, price, count, 2, true, vendorid);
                        }
                    }
                }
            }
        }
    }

    /**
     * 从待判断的商品列表中移除已参与促销的商品
     *
     * @param productIdMap
     */
    private static void removeProductFromSelectedList(Map<String, String> productIdMap, List<ProductBean> productBeanList, int type) {
        // Does nothing when either the map or the list is empty. Otherwise, for each recorded key,
        // it removes every item that matches under the pass's rule.
        if (productIdMap.size() > 0) {
            if (productBeanList != null && productBeanList.size() > 0) {
                for (String s : productIdMap.keySet()) {
                    toRemoveProduct(s, productBeanList, type);
                }
            }
        }
    }

    private static void toRemoveProduct(String productid, List<ProductBean> productBeanList, int type) {
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // list.
        Iterator<ProductBean> it = productBeanList.iterator();
        while (it.hasNext()) {
            ProductBean productBean = it.next();
            boolean isNeedRemove = getRemoveConditions(productBean, productid, type);
            if (isNeedRemove) {
                it.remove();
            }
        }
    }

    private static boolean getRemoveConditions(ProductBean productBean, String productid, int type) {
        // Only passes 0 (product id), 1 (category prefix) and 2 (brand name) remove anything.
        // Every other type, including supplier (4) and choose (3), returns false.
        switch (type) {
            case 0:
                return productBean.getProductid().equals(productid);
            case 1:
                //分类编码相同，或以该编码为前缀的下级分类
                return productBean.getTypeid().equals(productid) || productBean.getTypeid().startsWith(productid);
            case 2:
                return productBean.getBrandname().equals(productid);
            default:
                return false;
        }
    }

    private static void filterNotPromotionProduct(List<ProductBean> beanList) {
        Iterator<ProductBean> iterator = beanList.iterator();
        while (iterator.hasNext()) {
            ProductBean productBean = iterator.next();
            // Keeps only items whose promotionflag is exactly 1; any other value, such as 0 or 2,
            // is dropped.
            if (productBean.getPromotionflag() != 1) {
                iterator.remove();
            }
        }
    }

    //判断当前日期时间是否符合条件
    private static boolean isMeetData(PromotionBean promotionBean) {
        // startdate and enddate need at least ten characters for substring, so only the date part
        // is compared.
        long start_date = ToolsUtils.date2TimeStamp(promotionBean.getStartdate().substring(0, 10), "yyyy-MM-dd");//促销开始日期
        long start_time = ToolsUtils.date2TimeStamp(promotionBean.getStarttime(), "HH:mm:ss");///促销开始时间
        long end_date = ToolsUtils.date2TimeStamp(promotionBean.getEnddate().substring(0, 10), "yyyy-MM-dd");//促销结束日期
        long end_time = ToolsUtils.date2TimeStamp(promotionBean.getEndtime(), "HH:mm:ss");//结束时间

        // Date and time of day are checked separately: today must lie within the start and end
        // dates inclusive, and the current time within the start and end times inclusive, on every
        // day. A window whose start time is later than its end time, e.g. 22:00:00 to 02:00:00,
        // therefore never matches.
        long currentTime = ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDay(), "HH:mm:ss");//当前时间
        long currentData = ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDay2(), "yyyy-MM-dd");//当前日期
        LogUtils.e("当前的时间端currentdata：" + TimeUtils.getCurrentDay2() + " currentTime: " + TimeUtils.getCurrentDay());
        return (currentData >= start_date && currentData <= end_date
                && currentTime >= start_time && currentTime <= end_time);
    }

    /**
     * 判断当前这条促销信息当前时间是否适合参与，比对：
     * <p>1.状态
     * <p>2.日期时间
     * <p>3.门店
     * <p>4.是否指定会员或新会员
     * <p>5.是否指定会员的会员类型
     */
    static boolean judgeCanPromotion(MemberBean memberBean, PromotionBean promotionBean,
                                             List<PromotionStoreBean> promotionStoreList) {
        //0为停用状态，1为启用状态，所以此处为启用状态的参与
        if (promotionBean.getStatus() == 1) {
            //判断当前时间是否满足促销开始结束时间
            long currentTimeMillis = System.currentTimeMillis();
            // A head qualifies only when status is 1, today and the current time fall inside its
            // window, and today's weekday number from TimeUtils.getWeekByTime (−1 rejected)
            // appears in effectday. The store and customer checks below must also pass. effectday
            // is tested by substring, so "135" accepts weekday 3.
            if (isMeetData(promotionBean)) {
                //满足促销条件，再继续判断是否参与促销
                int weekByTime = TimeUtils.getWeekByTime(currentTimeMillis);
                //判断当前星期数是否符合该条促销
                if (weekByTime != -1 && promotionBean.getEffectday().contains("" + weekByTime)) {
                    //逐条判断，查看符合门店数据
                    if (("全部门店|".equals(promotionBean.getMdstore()) ||
                            "全部门店".equals(promotionBean.getMdstore()))) {
                        //如果是全部门店的话，继续判断客户范围
                        if (promotionBean.getSalebound() == 1) {
                            // salebound 1 admits any customer, with or without a member. 2 admits
                            // only a sale with no member. Any other value needs a member whose
                            // type id equals viptypeid, or a viptypeid of "0", which admits every
                            // member type.
                            return true;
                        } else if (promotionBean.getSalebound() == 2) {
                            //判断是否是新会员；当前没有会员，所以是新的
                            if (memberBean == null) return true;
                        } else {
                            //排除新会员
                            if (memberBean != null) {
                                //判断是否支持全部会员类型或者符合当前会员类型
                                if (promotionBean.getViptypeid().equals("0") ||
                                        promotionBean.getViptypeid().equals(memberBean.getTypeid())) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        //判断门店是否相符
                        boolean storeIsOk = StringUtils.storeIsOk(promotionBean.getBillid(), promotionStoreList);
                        // Heads not marked for all stores pass their billid and the store list to
                        // StringUtils.storeIsOk. The customer checks inside repeat the all-store
                        // branch exactly.
                        if (storeIsOk) {
                            if (promotionBean.getSalebound() == 1) {
                                //全部客户
                                return true;
                            } else if (promotionBean.getSalebound() == 2) {
                                //判断是否是新会员；当前没有会员，所以是新的
                                if (memberBean == null) return true;
                            } else {
                                //排除新会员
                                if (memberBean != null) {
                                    //判断是否支持全部会员类型或者符合当前会员类型
                                    if (promotionBean.getViptypeid().equals("0") ||
                                            promotionBean.getViptypeid().equals(memberBean.getTypeid())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the date, weekday, store or customer check fails, including salebound 2
            // with a member present.
            return false;
        }
        // Any status other than 1, e.g. 0, is rejected before the dates are read.
        return false;
    }

    /**
     * 设置满减
     */
    private static void setPromotionReduceList(PromotionBean promotionBean, List<ProductBean> promotionReduceList,
                                               String id, int type, int currentCount, double price) {
        // Builds a save row with promotionType 3.
        ProductBean tempProductBean = new ProductBean();
        tempProductBean.setPromotionType(3);
        tempProductBean.setFbillid(promotionBean.getBillid());
        tempProductBean.setPromotionName(promotionBean.getBillname());
        tempProductBean.setUpMoney(Double.parseDouble(promotionBean.getUpmoney()));
        // upmoney and decmoney are parsed from the head, so both must be numeric text.
        tempProductBean.setDecMoney(Double.parseDouble(promotionBean.getDecmoney()));
        // The description joins them as doubles, e.g. "满100.0减20.0".
        tempProductBean.setPromotionDes("满" + tempProductBean.getUpMoney() + "减" + tempProductBean.getDecMoney());
        tempProductBean.setBuySendAddCountFlag(promotionBean.getRepeatpresent() == 1);
        tempProductBean.setCurrentCount(currentCount);
        tempProductBean.setCurrentMoney(price);
        // The type name lists every key recorded so far for this promotion, including keys whose
        // rows did not reach the threshold.
        tempProductBean.setPromotionTypeName(getProductIdList(promotionBean.getBillid()));
        tempProductBean.setType(type);
        // A running total stored under the head's billid replaces the price passed in. A stored
        // total of 0 is treated as no total.
        double valueFromMap = getValueFromMap(promotionBean.getBillid());
        if (valueFromMap != 0) {
            tempProductBean.setCurrentMoney(valueFromMap);
        }
        // Always appends, even when a row for the same promotion is already in the list.
        promotionReduceList.add(tempProductBean);
    }

    /**
     * 满x打折
     */
    private static void setPromotionDiscountList(PromotionBean promotionBean, List<ProductBean> promotionReduceList,
                                                 String id, int type, int currentCount, double price) {
        // Builds a discount row with promotionType 5. It lands in the same list as save rows.
        ProductBean tempProductBean = new ProductBean();
        tempProductBean.setPromotionType(5);
        tempProductBean.setFbillid(promotionBean.getBillid());
        tempProductBean.setPromotionName(promotionBean.getBillname());
        tempProductBean.setUpMoney(Double.parseDouble(promotionBean.getUpmoney()));
        tempProductBean.setDecMoney(Double.parseDouble(promotionBean.getDecmoney()));
        //多少钱打x折
        Double decMoney = CalcUtils.divide(new Double(promotionBean.getDecmoney()), 10.0);
        tempProductBean.setPromotionDes("满" + tempProductBean.getUpMoney() + "打" + decMoney + "折");
        tempProductBean.setBuySendAddCountFlag(promotionBean.getRepeatpresent() == 1);
        tempProductBean.setCurrentCount(currentCount);
        tempProductBean.setCurrentMoney(price);
        tempProductBean.setPromotionTypeName(getProductIdList(promotionBean.getBillid()));
        tempProductBean.setType(type);
        double valueFromMap = getValueFromMap(promotionBean.getBillid());
        if (valueFromMap != 0) {
            tempProductBean.setCurrentMoney(valueFromMap);
        }
        //同一促销单已存在时只更新，不重复添加
        boolean flag = false;
        // Rows are matched by promotion id across the whole list, which also holds save rows. Each
        // match gets the refreshed type name but keeps its earlier current money.
        if (promotionReduceList.size() > 0) {
            for (int i = 0; i < promotionReduceList.size(); i++) {
                ProductBean productBean = promotionReduceList.get(i);
                if (promotionBean.getBillid().equals(productBean.getFbillid())) {
                    productBean.setPromotionTypeName(getProductIdList(promotionBean.getBillid()));
                    flag = true;
                }
            }
        }
        // The new row is added only when no row with this promotion id was found.
        if (!flag) {
            promotionReduceList.add(tempProductBean);
        }
    }

    /**
     * 符合满xxx送商品，设置ProductBean
     */
    private static void setPromotionSendList(PromotionBean promotionBean, List<ProductBean> promotionSendList,
                                             double upMoney, double price, double count, int fullType,
                                             boolean BuySendAddCountFlag, String id) {
        // Builds a gift row with promotionType 2, the head's privilege and the fullType passed in.
        ProductBean tempProductBean = new ProductBean();
        tempProductBean.setFbillid(promotionBean.getBillid());
        tempProductBean.setPromotionType(2);
        tempProductBean.setPromotionName(promotionBean.getBillname());
        tempProductBean.setPromotionDes("满x送商品");
        tempProductBean.setPrivilege(promotionBean.getPrivilege());
        tempProductBean.setBuySendAddCountFlag(promotionBean.getRepeatpresent() == 1);
        tempProductBean.setFullType(fullType);
        // The type name is the comma-joined keys recorded so far for this promotion id.
        tempProductBean.setPromotionTypeName(getProductIdList(promotionBean.getBillid()));
        tempProductBean.setCurrentCount(count);
        tempProductBean.setCurrentMoney(price);
        tempProductBean.setUpMoney(upMoney);
        // BuySendAddCountFlag decides whether the stored running total replaces currentCount
        // (count heads) or currentMoney (money heads). A stored 0 leaves the values passed in.
        double valueFromMap = getValueFromMap(promotionBean.getBillid());
        if (valueFromMap != 0) {
            if (BuySendAddCountFlag) {
                tempProductBean.setCurrentCount(valueFromMap);
            } else {
                tempProductBean.setCurrentMoney(valueFromMap);
            }
        }
        //同一促销单已存在时只更新，不重复产生多行
        boolean flag = false;
        // An existing row of the same promotion gets the new type name and running total instead
        // of a second row, so a promotion whose later rows also qualify still yields one gift row.
        if (promotionSendList.size() > 0) {
            for (ProductBean productBean : promotionSendList) {
                if (promotionBean.getBillid().equals(productBean.getFbillid())) {
                    productBean.setPromotionTypeName(tempProductBean.getPromotionTypeName());
                    if (valueFromMap != 0) {
                        if (BuySendAddCountFlag) {
                            productBean.setCurrentCount(valueFromMap);
                        } else {
                            productBean.setCurrentMoney(valueFromMap);
                        }
                    }
                    flag = true;
                }
            }
        }
        // Appends only when no row for this promotion id exists yet.
        if (!flag) {
            promotionSendList.add(tempProductBean);
        }
    }

    private static void saveMap(String cuvlue, double count) {
        // Overwrites the entry: callers pass the total they have already accumulated, not an
        // increment.
        mapList.put(cuvlue, count);
    }

    private static double getValueFromMap(String cuvlue) {
        // Scans the keys for an equal one and returns 0 when none is found. Callers therefore
        // cannot tell a missing total from a stored 0, and a null id also returns 0.
        if (mapList.size() > 0) {
            Set<String> keys = mapList.keySet();
            boolean flag = false;
            for (String s : keys) {
                if (s.equals(cuvlue)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                return mapList.get(cuvlue);
            } else {
                return 0;
            }
        }
        return 0;
    }

    private static String getProductIdList(String cuvlue) {
        // Returns the comma-joined keys for the id, or an empty string when nothing was recorded.
        if (productIdList.size() > 0) {
            Set<String> keys = productIdList.keySet();
            for (String s : keys) {
                if (cuvlue.equals(s)) {
                    return productIdList.get(s);
                }
            }
        }
        return "";
    }

    private static String getProductIdListV2(String cuvlue) {
        // Same lookup as getProductIdList, but it keeps scanning after a hit. Map keys are unique,
        // so the result is the same.
        String productId = "";
        if (productIdList.size() > 0) {
            Set<String> keys = productIdList.keySet();
            for (String s : keys) {
                if (cuvlue.equals(s)) {
                    productId = productIdList.get(s);
                }
            }
        }
        return productId;
    }

    private static void saveProductIdList(String key, String value) {
        // Appends ",value" to the stored keys, e.g. "A" then "B" becomes "A,B". The same key can
        // appear twice if two rows record it. When StringUtils.isNotEmpty rejects the stored
        // value, value replaces it.
        if (productIdList.size() > 0) {
            String ids = productIdList.get(key);
            if (StringUtils.isNotEmpty(ids)) {
                String newIds = ids + "," + value;
                productIdList.put(key, newIds);
            } else {
                productIdList.put(key, value);
            }
        } else {
            productIdList.put(key, value);
        }
    }

    /**
     * Marks every promotable item in the flag list whose product id equals the key:
     * setPromotion(true), and bxxpxxflag set to flag (2 gift, 3 save or discount, 4 choose) unless
     * it is already 1. Later matches overwrite earlier 2, 3 or 4 values, so the last promotion to
     * mark an item decides its flag.
     */
    private static void setSpecialFlagByProduct(List<ProductBean> forpromotionList, String productId, int flag) {
        for (ProductBean productBean : forpromotionList) {
            if (productBean.getPromotionflag() == 1) {
                if (productId.equals(productBean.getProductid())) {
                    productBean.setPromotion(true);
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(flag);
                    }
                }
            }
        }
    }

    /**
     * Marks items with the same category prefix rule used when counting, so sub-categories are
     * flagged along with their parent.
     */
    private static void setSpecialFlagByType(List<ProductBean> forpromotionList, String productId, int flag) {
        for (ProductBean productBean : forpromotionList) {
            if (productBean.getPromotionflag() == 1) {
                if (productBean.getTypeid().equals(productId) || productBean.getTypeid().startsWith(productId)) {
                    productBean.setPromotion(true);
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(flag);
                    }
                }
            }
        }
    }

    /**
     * Exact brand-name match, the same rule used when counting brand rows.
     */
    private static void setSpecialFlagByBrand(List<ProductBean> forpromotionList, String productId, int flag) {
        for (ProductBean productBean : forpromotionList) {
            if (productBean.getPromotionflag() == 1) {
                if (productId.equals(productBean.getBrandname())) {
                    productBean.setPromotion(true);
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(flag);
                    }
                }
            }
        }
    }

    /**
     * Exact supplier-id match with the key on the left, so items without a supplier id are never
     * marked.
     */
    private static void setSpecialFlagByGrocers(List<ProductBean> forpromotionList, String productId, int flag) {
        for (ProductBean productBean : forpromotionList) {
            if (productBean.getPromotionflag() == 1) {
                if (productId.equals(productBean.getVendorid())) {
                    productBean.setPromotion(true);
                    if (productBean.getBxxpxxflag() != 1) {
                        productBean.setBxxpxxflag(flag);
                    }
                }
            }
        }
    }
}
