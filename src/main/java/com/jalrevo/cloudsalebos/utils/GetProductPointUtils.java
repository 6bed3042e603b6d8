/*
 * Works out the loyalty points a sale line earns and the most points a member can spend on the
 * amount still due. getPoint checks member eligibility and discount bans first. It then tries the
 * product's own rule, then category rules at levels 3, 2 and 1 matched by typeid prefix, and
 * finally the member type's rule. The result is scaled by the product's point multiple.
 * getPartInPointRate gives the share of payment that earns points. getProductTypePointExchange
 * caps the amount due by member-type limits and rebuilds the static deductibleGoodList of
 * per-product exchange rates. It returns {points, money}, or null.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.DeductibleGoodsBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetProductPointUtils {
    /**
     * Replaced with a new list at the start of every getProductTypePointExchange call. Being
     * static, it holds only the entries from the most recent call.
     */
    public static List<DeductibleGoodsBean> deductibleGoodList;

    /**
     * 计算抵现部分产品积分
     */
    public static double getPoint(MemberBean memberBean, List<MemberTypeBean> memberTypeList, ProductBean productBean, List<ProductTypeBean> productTypeList) {
        // A null member earns 0. So does a member whose type is listed with pointflag other than
        // 1.
        if (memberBean == null)
            return 0;
        //验证当前会员是否可以获取积分
        if (memberNoCanPoint(memberBean, memberTypeList)) {
            return 0;
        }

        // Pointflag 0 stops earning. Any other value that is not 1 is handled at the else branch
        // below.
        if (productBean.getPointflag() == 0) {//产品不积分
            return 0;
        }
        if (productBanPoint(productBean)) {
            return 0;
        }
        boolean productPointFlag = false;
        double productPoint = 0;
        // The product's own rule applies only when its multiple is positive. Pointtype 1 divides
        // finalPrice by pointbase and pointtype 2 divides qty by pointbase; either is then times
        // the multiple. Pointtype 0 hands off to the member-type rule with the product multiple
        // applied. For example, finalPrice 50, pointbase 10 and point 2 give temBase 5 and
        // productPoint 10; with pointDouble 1.5 the result is 15.
        if (productBean.getPoint() > 0) {//设置了产品的倍数
            if (productBean.getPointflag() == 1) {//可以积分
                double temBase = 0;
                if (productBean.getPointtype() == 1) {//按照金额算
                    if (productBean.getPointbase() > 0) {
                        temBase = CalcUtils.divide(Double.valueOf(productBean.getFinalPrice()), Double.valueOf(productBean.getPointbase()));
                    }
                } else if (productBean.getPointtype() == 2) {//按照数量算
                    if (productBean.getPointbase() > 0) {
                        temBase = CalcUtils.divide(Double.valueOf(productBean.getQty()), Double.valueOf(productBean.getPointbase()));
                    }
                } else if (productBean.getPointtype() == 0) {//按照会员等级算
                    return getMemberTypePoint(memberBean, memberTypeList, productBean, 0, true);
                }
                // A zero temBase leaves the flag false, so the category rules below are tried
                // instead. This happens when pointbase is not positive or the pointtype is
                // unlisted.
                if (temBase > 0) {
                    productPointFlag = true;
                    productPoint = CalcUtils.multiply(Double.valueOf(temBase), Double.valueOf(productBean.getPoint()));
                }
            } else {//其他积分标记 按0积分返回
                // A pointflag that is neither 0 nor 1 fixes the result at 0 points and skips
                // categories and member type.
                productPointFlag = true;
            }
        }
        LogUtils.e(productPointFlag + "<<---productPointFlag当前的积分--->>>" + productPoint);
        if (productPointFlag) {//找到了产品的积分方法。之后返回
            if (productPoint > 0) {
                // A pointDouble of 0 counts as a multiple of 1.
                return productBean.getPointDouble() != 0 ? CalcUtils.multiply(Double.valueOf(productPoint), Double.valueOf(productBean.getPointDouble())).doubleValue() :
                        CalcUtils.multiply(Double.valueOf(productPoint), Double.valueOf(1)).doubleValue();
            }
            return productPoint;
        }
        // With no category list and no product rule, the result is 0 here; the member-type rule is
        // not tried.
        if (productTypeList != null && productTypeList.size() > 0) {
            double ProductLastPointValue = 0;
            double ProducttwoPointValue = 0;
            double ProductOnePointValue = 0;
            boolean lastFlag = true;
            boolean twoFlag = true;
            boolean oneFlag = true;
            for (ProductTypeBean productTypeBean : productTypeList) {
                // Matching is by prefix, so a product of type "010203" picks up categories "01",
                // "0102" and "010203". Several matches at the same level overwrite each other, so
                // the last one wins.
                if (productBean.getTypeid().startsWith(productTypeBean.getTypeid())) { // 当前的三级分类是否包含这里的款押分类

                    // Per level, pointflag 1 with a positive multiple computes a value. Pointflag
                    // 1 with multiple 0 leaves the value 0 and the level allowed. Any other
                    // pointflag marks the level as blocked.
                    int level = productTypeBean.getLevel();
                    if (level == 3) {
                        if (productTypeBean.getPointflag() == 1) {//可以积分
                            if (productTypeBean.getPoint() > 0) {//设置了倍数
                                ProductLastPointValue = getPoint(memberBean, memberTypeList, productBean, productTypeBean, 0, 0);

                            }
                        } else {
                            lastFlag = false;
                        }
                    }
                    //二级积分
                    if (level == 2) {
                        if (productTypeBean.getPointflag() == 1) {//可以积分
                            if (productTypeBean.getPoint() > 0) {//设置了倍数
                                ProducttwoPointValue = getPoint(memberBean, memberTypeList, productBean, productTypeBean, 0, 0);
                            }
                        } else {
                            twoFlag = false;
                        }
                    }
                    //一级积分
                    if (level == 1) {
                        if (productTypeBean.getPointflag() == 1) {//可以积分
                            if (productTypeBean.getPoint() > 0) {//设置了倍数
                                ProductOnePointValue = getPoint(memberBean, memberTypeList, productBean, productTypeBean, 0, 0);
                            }
                        } else {
                            oneFlag = false;
                        }
                    }
                }
            }
            // Levels 1 and 2 allowed, level 3 allowed: take the first positive of levels 3, 2, 1,
            // else fall back to the member type. This also covers the case where no category
            // matched, since every flag then stays true. Levels 1 and 2 allowed, level 3 blocked:
            // the result is 0.
            if (oneFlag) {
                if (twoFlag) {
                    if (lastFlag) {//3个都可以积分的话。三级大于零取三级
                        if (ProductLastPointValue > 0) {
                            productPointFlag = true;
                            productPoint = ProductLastPointValue;
                        } else {
                            //三级小于0那么按照2级找一下
                            if (ProducttwoPointValue > 0) {
                                productPointFlag = true;
                                productPoint = ProducttwoPointValue;
                            } else {//二级小于0那么按照一级找一下
                                if (ProductOnePointValue > 0) {
                                    productPointFlag = true;
                                    productPoint = ProductOnePointValue;
                                } else {//1级小于0那么按照会员等级算
                                    productPointFlag = false;
                                    productPoint = 0;
                                }
                            }
                        }
                    } else {//三级不积分那么不积分
                        productPointFlag = true;
                        productPoint = 0;
                    }
                } else {
                    // Level 1 allowed, level 2 blocked: use the level-3 value when level 3 is
                    // allowed and nonzero, otherwise 0.
                    if (lastFlag) {//1 3
                        if (ProductLastPointValue != 0) {
                            productPointFlag = true;
                            productPoint = ProductLastPointValue;
                        } else {//不积分
                            productPointFlag = true;
                            productPoint = 0;
                        }
                    } else {
                        productPointFlag = true;
                        productPoint = 0;
                    }
                }
            } else {
                // Level 1 blocked: use level 3 if positive, else level 2 if allowed and positive,
                // else 0. The level-1 value is only used on the all-allowed path.
                if (lastFlag) {//3
                    if (ProductLastPointValue > 0) {
                        productPointFlag = true;
                        productPoint = ProductLastPointValue;
                    } else {
                        if (twoFlag) {//2
                            if (ProducttwoPointValue > 0) {
                                productPointFlag = true;
                                productPoint = ProducttwoPointValue;
                            } else {
                                productPointFlag = true;
                                productPoint = 0;
                            }
                        } else {//不积分
                            productPointFlag = true;
                            productPoint = 0;
                        }
                    }
                } else {
                    productPointFlag = true;
                    productPoint = 0;
                }
            }

            LogUtils.e(productPointFlag + "<<---typeFlag当前的积分--->>>" + productPoint + "--->>>倍数" + productBean.getPointDouble());
            // A category result is multiplied by pointDouble (0 treated as 1). The member-type
            // fallback is called with multiple true, so it applies the same scaling itself.
            if (productPointFlag) {
                if (productPoint > 0) {
                    return productBean.getPointDouble() != 0 ? CalcUtils.multiply(Double.valueOf(productPoint), Double.valueOf(productBean.getPointDouble())).doubleValue() :
                            CalcUtils.multiply(Double.valueOf(productPoint), Double.valueOf(1)).doubleValue();
                }
                return productPoint;
            } else {//在分类当中没有找到积分
                //计算会员等级的积分
                return getMemberTypePoint(memberBean, memberTypeList, productBean, productPoint, true);
            }
        }
        return productPoint;
    }


    /**
     * 验证当前会员是否可以获取积分
     */
    private static boolean memberNoCanPoint(MemberBean memberBean, List<MemberTypeBean> memberTypeList) {
        // Blocks only when a listed type with the member's typeid has pointflag other than 1. An
        // unknown type or an empty list lets the member earn. Among duplicate entries, any
        // blocking one wins.
        if (memberTypeList != null && memberTypeList.size() > 0) {//会员等级
            for (MemberTypeBean memberTypeBean : memberTypeList) {
                if (memberBean.getTypeid().equals(memberTypeBean.getTypeid())) {//查到了对应的会员
                    if (memberTypeBean.getPointflag() != 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 产品的计算积分方式不成功 按照会员等级计算
     */
    private static double getMemberTypePoint(MemberBean memberBean, List<MemberTypeBean> memberTypeList, ProductBean productBean, double point, boolean multiple) {
        // Each matching type that earns overwrites point, so the last one wins. If none earns, the
        // incoming point is returned. For example, pointtype 2, pointbase 3, qty 6 and point 1.5
        // give temBase 2 and point 3. A pointtype 0 type adds nothing here.
        if (memberTypeList != null && memberTypeList.size() > 0) {//会员等级
            for (MemberTypeBean memberTypeBean : memberTypeList) {
                if (memberBean.getTypeid().equals(memberTypeBean.getTypeid())) {//查到了对应的会员
                    if (memberTypeBean.getPointflag() == 1) {//可以积分
                        if (memberTypeBean.getPoint() > 0) {//设置了倍数
                            double temBase = 0;
                            if (memberTypeBean.getPointtype() == 1) {//按照金额算
                                if (memberTypeBean.getPointbase() > 0) {
                                    temBase = CalcUtils.divide(Double.valueOf(productBean.getFinalPrice()), Double.valueOf(memberTypeBean.getPointbase()));
                                }
                            } else if (memberTypeBean.getPointtype() == 2) {//按照数量算
                                if (memberTypeBean.getPointbase() > 0) {
                                    temBase = CalcUtils.divide(Double.valueOf(productBean.getQty()), Double.valueOf(memberTypeBean.getPointbase()));
                                }
                            }
                            if (temBase > 0) {
                                point = CalcUtils.multiply(Double.valueOf(temBase), Double.valueOf(memberTypeBean.getPoint()));
                            }
                        }
                    }
                }
            }
        }
        // Multiple is true for direct product and fallback calls. It is false from the category
        // helper, whose caller applies pointDouble afterwards.
        return point > 0 && multiple ? CalcUtils.multiply(Double.valueOf(point), Double.valueOf(productBean.getPointDouble() == 0 ? 1 : productBean.getPointDouble())).doubleValue() : point;
    }

    /***
     * 根据产品分类在设置中的积分方式计算积分
     */
    private static double getPoint(MemberBean memberBean, List<MemberTypeBean> memberTypeList, ProductBean bean, ProductTypeBean productTypeBean, double point, double temBase) {


        // Uses the same base-over-divisor formula as the product rule, but with the category's
        // pointbase and multiple. Callers pass 0 for point and temBase, so an unlisted pointtype
        // or a non-positive pointbase yields 0.
        if (productTypeBean.getPointtype() == 1) {//按照金额算
            if (productTypeBean.getPointbase() > 0) {
                temBase = CalcUtils.divide(Double.valueOf(bean.getFinalPrice()), Double.valueOf(productTypeBean.getPointbase()));
            }
        } else if (productTypeBean.getPointtype() == 2) {//按照数量算
            if (productTypeBean.getPointbase() > 0) {
                temBase = CalcUtils.divide(Double.valueOf(bean.getQty()), Double.valueOf(productTypeBean.getPointbase()));
            }
        } else if (productTypeBean.getPointtype() == 0) {//按照会员等级算
            return getMemberTypePoint(memberBean, memberTypeList, bean, point, false);
        }
        if (temBase > 0) {
            return CalcUtils.multiply(Double.valueOf(temBase), Double.valueOf(productTypeBean.getPoint())).doubleValue();
        }
        return 0;
    }


    /***
     * 根据支付方式获取部分可使用积分的比率
     */
    public static double getPartInPointRate(List<SalePayWayBean> payWayList) {
        // Gives the fraction of the total paid through methods with pointflag 1. For example, 60
        // by such a method and 40 by another gives 0.6. A null or empty list, or a total of 0,
        // gives 1.
        if (payWayList != null && payWayList.size() > 0) {
            double sumAmt = 0;//总支付金额
            double INPointAmt = 0;
            for (int i = 0; i < payWayList.size(); i++) {
                SalePayWayBean bean = payWayList.get(i);
                sumAmt = sumAmt + bean.getPayamt();
                if (bean.getPointflag() == 1) {//支付方式可以获取积分
                    INPointAmt = INPointAmt + bean.getPayamt();
                }
            }
            if (sumAmt == 0)
                return 1;
            else
                return INPointAmt / sumAmt;
        }
        return 1;
    }


    /**
     * 手工折扣商品是否禁止积分
     * 当商品已打折 或者是手工折扣
     * 并且 手动折扣禁止积分时
     */
    private static boolean productBanPoint(ProductBean productBean) {
        // Applies only to discounted lines or specpriceflag 7. Setting ManualDiscountNotPoint to
        // "1" bans points outright. Otherwise a positive ManualDiscountPointPercent bans them when
        // the line's rate is below that percent.
        if (productBean.getDiscounted() || productBean.getSpecpriceflag() == 7) {//当商品已打折或者是手工折扣
            String disNotPoint = (String) SharedPreferencesUtils.get("ManualDiscountNotPoint", "0");
            if ("1".equals(disNotPoint)) {//手动折扣时 如果禁止积分 直接返回true
                return true;
            }
            //手工折扣商品打折百分比大于xx时 禁止积分
            String discountStr = (String) SharedPreferencesUtils.get("ManualDiscountPointPercent", "0");
            if (StringUtils.isNotBlank(discountStr)) {
                try {
                    double pointPercent = Double.parseDouble(discountStr);
                    if (pointPercent > 0) {
                        double discountPercent = new Double(0);
                        if (StringUtils.isNotEmpty(productBean.getRate())) {
                            discountPercent = Double.parseDouble(productBean.getRate());
                        } else if (productBean.getSellprice() != 0) {
                            // An empty rate is derived and written back onto the bean: unitPrice
                            // 70 over sellprice 100 gives 70.0. With a setting of 80, 70 < 80, so
                            // the line earns nothing. A sellprice of 0 stores "100". A parse
                            // failure anywhere leaves the line allowed.
                            productBean.setRate(CalcUtils.divide(Double.valueOf(productBean.getUnitPrice()), Double.valueOf(productBean.getSellprice())) * 100 + "");
                            discountPercent = Double.parseDouble(productBean.getRate());
                        } else {
                            productBean.setRate("100");
                            discountPercent = Double.parseDouble(productBean.getRate());
                        }
                        if (discountPercent < pointPercent) return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 计算出当前可以使用的最大积分
     * obj[0] double  点数
     * obj[1] double  钱数
     */
    public static double[] getProductTypePointExchange(MemberTypeBean typeBean, List<ProductBean> proList,
                                                       double waitPayMoney, MemberBean memberBean,
                                                       List<ProductTypeBean> productTypeList, double productSumTypeBill) {

        // Limit type "0" leaves the amount uncapped, "1" caps it by a fixed amount per step, and
        // any other value is treated as a percentage.
        String usepointlimittype = typeBean.getUsepointlimittype();//0分类金额 1固定金额  2 分类百分比
        double usepointlimitamt = Double.parseDouble(typeBean.getUsepointlimitamt());//每满多少减
        double usepointlimitset = Double.parseDouble(typeBean.getUsepointlimitset());//最多减多少
        deductibleGoodList = new ArrayList<>();
        //刨除分类金额和这个类别比例出来最大的剩余可以支付金额
        if (!"0".equals(usepointlimittype)) {
            if ("1".equals(usepointlimittype)) {//固定金额
                // Counts whole steps of usepointlimitamt in the bill. For example, bill 250, amt
                // 100 and set 20 give 2 × 20 = 40, which caps waitPayMoney at 40.
                int temNum = (int) (productSumTypeBill / usepointlimitamt);
                double maxPay = temNum * usepointlimitset;
                waitPayMoney = maxPay < waitPayMoney ? maxPay : waitPayMoney;
            } else {//分类百分比
                int temNum = (int) (productSumTypeBill / usepointlimitamt);
                // Takes usepointlimitset percent of the amount due, per step. For example, set 10,
                // waitPay 80 and bill 250 over amt 100 give 2 × 8 = 16.
                double per = CalcUtils.multiply(Double.valueOf(usepointlimitset / 100), Double.valueOf(waitPayMoney));//计算此部分要抵扣的限制
                double maxPay = temNum * per;
                waitPayMoney = maxPay < waitPayMoney ? maxPay : waitPayMoney;
            }
        }
        // A cap of 0, for example a bill under one step, means no points can be spent.
        if (waitPayMoney == 0) {//如果使用之后的结果  剩下的应付的去金额是0那么不在使用积分
            return null;
        }
        Map<String, ProductTypeBean> usepointproTypes = new HashMap<>();
        //判断当前的商品分类有没有设置消耗积分兑换数。有的话要专门的积分兑换方式
        if (productTypeList != null && productTypeList.size() > 0) {
            // Matching here needs an equal typeid, unlike the prefix match used for earning. A
            // category with both usepoints and usepointtomoney nonzero gives its own rate and
            // marks the type special. Otherwise the member type's rate is used if set. The rate is
            // points per unit of money: usepoints 100 and tomoney 1 give 100. Products with no
            // matching category get no entry.
            for (ProductBean pro : proList) {
                for (ProductTypeBean pt : productTypeList) {
                    if (pro.getTypeid().equals(pt.getTypeid())) {
                        if (isNotEmptyZero(pt.getUsepoints()) && isNotEmptyZero(pt.getUsepointtomoney())) {
                            usepointproTypes.put(pro.getTypeid(), pt);
                            DeductibleGoodsBean deductibleGoodsBean = new DeductibleGoodsBean(pro.getFinalPrice(), pt.getUsepoints(),
                                    pt.getUsepointtomoney(), CalcUtils.divide(Double.parseDouble(pt.getUsepoints()), Double.parseDouble(pt.getUsepointtomoney())));
                            deductibleGoodList.add(deductibleGoodsBean);
                        } else if (isNotEmptyZero(typeBean.getUsepoints()) && isNotEmptyZero(typeBean.getUsepointtomoney())) {
                            DeductibleGoodsBean deductibleGoodsBean = new DeductibleGoodsBean(pro.getFinalPrice(), typeBean.getUsepoints() + "",
                                    typeBean.getUsepointtomoney() + "", CalcUtils.divide(Double.parseDouble(typeBean.getUsepoints()), Double.parseDouble(typeBean.getUsepointtomoney())));
                            deductibleGoodList.add(deductibleGoodsBean);
                        }
                    }
                }

            }
            // The item-by-item path runs only when at least one category has its own rate.
            // Otherwise the proportional member-type rate path below is used.
            if (usepointproTypes.size() > 0) {//这个分类要专用兑换编号
                double maxPoint = Integer.MAX_VALUE;
                Set<Map.Entry<String, ProductTypeBean>> sets = usepointproTypes.entrySet();
                for (Map.Entry<String, ProductTypeBean> entry : sets) {
                    ProductTypeBean pt = entry.getValue();
                    double myMax = waitPayMoney / Double.parseDouble(pt.getUsepointtomoney()) * Double.parseDouble(pt.getUsepoints());
                    maxPoint = Math.min(maxPoint, myMax);
                }
                if (deductibleGoodList.size() > 0) {
                    //重新对积分的兑换金额排序
                    for (int i = 1; i < deductibleGoodList.size(); i++) {
                        for (int j = 0; j < deductibleGoodList.size() - i; j++) {
                            if (deductibleGoodList.get(j).getExchangepoints() > deductibleGoodList.get(j + 1).getExchangepoints()) {
                                DeductibleGoodsBean deductibleGoodsBean = new DeductibleGoodsBean(deductibleGoodList.get(j).getFinalPrice(),
                                        deductibleGoodList.get(j).getUsepoints(),
                                        deductibleGoodList.get(j).getUsepointtomoney(),
                                        deductibleGoodList.get(j).getExchangepoints());
                                deductibleGoodList.get(j).setDeductibleGoodsBean(deductibleGoodList.get(j + 1));
                                deductibleGoodList.get(j + 1).setDeductibleGoodsBean(deductibleGoodsBean);
                            }
                        }
                    }
                }
                // Spends the amount due item by item. A fully covered item costs finalPrice ×
                // rate. The first item that covers the remainder is charged only for the
                // remainder, and the loop then stops. For example, waitPay 30 with (20, rate 50)
                // then (40, rate 100) gives 1000 + 10 × 100 = 2000 points.
                double temMoney = waitPayMoney;
                double temPoint = 0;
                boolean isWupoint = false;
                for (int i = 0; i < deductibleGoodList.size(); i++) {

                    if (temMoney > deductibleGoodList.get(i).getFinalPrice()) {
                        if (isWupoint) {
                            break;
                        }
                        temMoney -= deductibleGoodList.get(i).getFinalPrice();
                        double currentPoint = CalcUtils.multiplyV2(deductibleGoodList.get(i).getFinalPrice(), deductibleGoodList.get(i).getExchangepoints());
                        temPoint = temPoint + currentPoint;
                    } else {
                        if (isWupoint) {
                            break;
                        }
                        double currentPoint = CalcUtils.multiplyV2(temMoney, deductibleGoodList.get(i).getExchangepoints());
                        temPoint = temPoint + currentPoint;
                        isWupoint = true;
                    }
                }
                // If every item was used with money left over, that leftover is taken off so only
                // the covered amount is returned.
                if (!isWupoint) {
                    waitPayMoney -= temMoney;
                }
                // When the member has too few points, the walk is redone from the balance. Each
                // item adds its price while the points cover it, and a partial item adds
                // points/rate. For example, a balance of 1500 on the items above gives 20 +
                // 500/100 = 25 money.
                if (memberBean.getNowpoint() < temPoint) {//如果使用之后的结果  剩下的应付的去金额是0那么不在使用积分  那么才通过商品抵扣积分除以会员积分系数    暂不考虑

                    temPoint = memberBean.getNowpoint();
                    waitPayMoney = 0;
                    boolean wupointTem = false;

                    for (int i = 0; i < deductibleGoodList.size(); i++) {

                        double currentPoint = CalcUtils.multiplyV2(deductibleGoodList.get(i).getFinalPrice(), deductibleGoodList.get(i).getExchangepoints());
                        if (temPoint > currentPoint) {
                            if (wupointTem) {
                                break;
                            }
                            waitPayMoney += deductibleGoodList.get(i).getFinalPrice();
                            temPoint -= currentPoint;
                        } else {
                            if (wupointTem) {
                                break;
                            }
                            waitPayMoney += CalcUtils.divide(Double.valueOf(temPoint), Double.valueOf(deductibleGoodList.get(i).getExchangepoints()));
                            wupointTem = true;


                        }
                    }
                    // On a partial item the whole balance is spent. Otherwise the points spent are
                    // the balance minus what is left.
                    temPoint = wupointTem ? memberBean.getNowpoint() : memberBean.getNowpoint() - temPoint;
                }
                double[] dubs = new double[2];
                // Slot 0 holds the points to spend and slot 1 the money they cover.
                dubs[0] = CalcUtils.add(0, temPoint);
                dubs[1] = CalcUtils.add(0, waitPayMoney);
                return dubs;
            } else {//这个分类没有专用的兑换编号
                if (isNotEmptyZero(typeBean.getUsepoints()) && isNotEmptyZero(typeBean.getUsepointtomoney())) {
                    // Points grow in proportion to money. For example, waitPay 50, usepoints 100
                    // and tomoney 1 give 5000 points. A balance of 2000 scales the money to 50 ×
                    // 2000 / 5000 = 20 and the points to 2000.
                    double points = waitPayMoney / Double.parseDouble(typeBean.getUsepointtomoney()) * Double.parseDouble(typeBean.getUsepoints());
                    if (memberBean.getNowpoint() < points) {//如果使用之后的结果  剩下的应付的去金额是0那么不在使用积分  那么才通过商品抵扣积分除以会员积分系数
                        waitPayMoney = waitPayMoney * memberBean.getNowpoint() / points;
                        points = memberBean.getNowpoint();
                    }

                    double[] dubs = new double[2];
                    dubs[0] = CalcUtils.add(0, points);
                    dubs[1] = CalcUtils.add(0, waitPayMoney);
                    return dubs;
                }
            }
        }
        // Null also results when the category list is null or empty, even if the member type has a
        // rate.
        return null;
    }

    private static boolean isNotEmptyZero(String val) {
        // Blank text counts as empty. Other text is parsed, so a non-numeric value throws
        // NumberFormatException to the caller.
        if (!StringUtils.isBlank(val)) {
            double times = Double.parseDouble(val);
            return times != 0;
        }
        return false;

    }

}
