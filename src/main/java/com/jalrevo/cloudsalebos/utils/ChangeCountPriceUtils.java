/*
 * Works out the lowest unit price for one cart line from its retail price, an optional member
 * price and any running promotions. getUnitPrice takes the lower of these. The promotion price is
 * the lower of two searches: getPriceFromPromotionMasterList matches promotions by category, brand
 * or product through getEndPrice, and getPriceFromPromotionDetailList matches detail rows naming
 * the product id. Both searches filter each promotion by status, date and time window, weekday,
 * store and customer scope, then pass it to getPromotionPriceByBillType, which picks a rule by
 * bill type 1 to 4. Several rules also write a promotion flag and promotion price onto the product
 * bean. The bulk-quantity rule also reprices every matching cart line and posts a
 * BeyondCountPromotionEvent on EventBus, so pricing one product can change shared cart state.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.event.BeyondCountPromotionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and no instance state; TAG prefixes the debug log lines.
 */
public class ChangeCountPriceUtils {

    public static final String TAG = "ChangeCountPriceUtils";


    /**
     * Each step only lowers endPrice through Math.min, so the result never exceeds sellprice.
     * productBeans is the cart, used to count how many of this product are already in it. For
     * example, with sellprice 10 and promotionflag 1, a promotion price of 8 gives 8.
     */
    public static double getUnitPrice(ProductBean productBean, List<PromotionDetailBean> promotionDetailList,
                                      List<PromotionBean> promotionMasterList, MemberBean memberBean, List<ProductBean> productBeans, boolean isMember) {
        double endPrice = productBean.getSellprice();
        LogUtils.d(TAG + "商品的零售价--->>>" + endPrice);
        // The member step needs all three: isMember true, dscflag 1 and a non-null member.
        if (isMember && productBean.getDscflag() == 1 && memberBean != null) {//商品参与会员折扣
            //获取会员价
            double memberPrice = getMemberPrice(productBean, memberBean);
            LogUtils.d(TAG + "会员的优惠价--->>>" + memberPrice);
            // getMemberPrice as shown returns sellprice, so this min keeps the retail price.
            endPrice = Math.min(memberPrice, endPrice);
        }
        // The promotion step depends only on promotionflag and runs whether or not the member step
        // ran.
        if (productBean.getPromotionflag() == 1) {
            //获取商品的促销价
            double promotionPrice = getPromotionPrice(productBean, promotionDetailList, promotionMasterList, memberBean, productBeans);
            LogUtils.d(TAG + "获取商品的促销价--->>>" + promotionPrice);
            endPrice = Math.min(promotionPrice, endPrice);
        }
        return endPrice;
    }

    /**
     * Returns the product's retail price; memberBean is not read.
     */
    public static double getMemberPrice(ProductBean productBean, MemberBean memberBean) {
        return productBean.getSellprice();
    }

    /**
     * Both searches start from sellprice and the smaller result wins. The detail search runs
     * second, so any promotionPrice it writes onto productBean replaces one written by the master
     * search.
     */
    private static double getPromotionPrice(ProductBean productBean, List<PromotionDetailBean> promotionDetailList, List<PromotionBean> promotionMasterList,
                                            MemberBean memberBean, List<ProductBean> productBeans) {
        double endPrice = productBean.getSellprice();
        //主表计算重新赋值商品信息
        double promotionPriceByMasterList = getPriceFromPromotionMasterList(productBean, promotionDetailList, promotionMasterList, memberBean, productBeans);
        endPrice = Math.min(promotionPriceByMasterList, endPrice);
        LogUtils.d(TAG + "主表促销价--->>>" + promotionPriceByMasterList);
        //明细表中查询渠道商品对应的特价
        double priceFromPromotionDetailList = getPriceFromPromotionDetailList(productBean, promotionDetailList, promotionMasterList, memberBean, productBeans);
        endPrice = Math.min(priceFromPromotionDetailList, endPrice);
        LogUtils.d(TAG + "明细表促销价--->>>" + priceFromPromotionDetailList);
        LogUtils.d(TAG + "最后的促销价--->>>" + endPrice);
        return endPrice;
    }

    /**
     * The date part (first 10 characters of start and end date, so each must be at least that
     * long) and the time of day are checked separately, both with inclusive bounds. A window of
     * 09:00:00 to 18:00:00 therefore matches only during those hours on each day of the date
     * range, not as one span from the start datetime to the end datetime.
     */
    private static boolean isMeetData(PromotionBean promotionBean) {
        long startDate = ToolsUtils.date2TimeStamp(promotionBean.getStartdate().substring(0, 10), "yyyy-MM-dd");
        long startTime = ToolsUtils.date2TimeStamp(promotionBean.getStarttime(), "HH:mm:ss");
        long endDate = ToolsUtils.date2TimeStamp(promotionBean.getEnddate().substring(0, 10), "yyyy-MM-dd");
        long endTime = ToolsUtils.date2TimeStamp(promotionBean.getEndtime(), "HH:mm:ss");
        // The current time and date are parsed with the same formats as the promotion bounds, so
        // both sides of each comparison are on the same scale.
        long currentTime = ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDay(), "HH:mm:ss");
        long currentData = ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDay2(), "yyyy-MM-dd");
        LogUtils.e("当前的时间端currentdata：" + TimeUtils.getCurrentDay2() + " currentTime: " + TimeUtils.getCurrentDay());
        if (currentData >= startDate && currentData <= endDate) { //在促销日期中

            //判断促销时间
            if (currentTime >= startTime && currentTime <= endTime) {

                return true;

            }
        }
        return false;

    }

    /**
     * Takes each detail row whose productid equals this product's and pairs it with every master
     * row that has the same bill id and status 1. Each pair that passes the date, weekday, store
     * and customer checks is priced from the current endPrice, and the lower result is kept.
     * Because endPrice carries forward, later promotions build on earlier ones: with sellprice 10,
     * a special price of 8 and then a 90 percent discount give 8 × 90 / 100 = 7.2.
     */
    private static double getPriceFromPromotionDetailList(ProductBean productBean, List<PromotionDetailBean> promotionDetailList, List<PromotionBean> promotionMasterList,
                                                          MemberBean memberBean, List<ProductBean> productBeans) {
        double endPrice = productBean.getSellprice();
        if (promotionDetailList != null && promotionDetailList.size() > 0) {
            for (PromotionDetailBean promotionDetailBean : promotionDetailList) {
                if (promotionDetailBean.getProductid().equals(productBean.getProductid())) { //从明细表中找到相应的商品记录
                    // promotionMasterList is not null-checked here, so it must be non-null
                    // whenever a detail row matches the product.
                    for (PromotionBean promotionMasterBean : promotionMasterList) {
                        if (promotionDetailBean.getMbillid().equals(promotionMasterBean.getBillid())
                                && promotionMasterBean.getStatus() == 1) { //找到对应主表单号的促销记录
                            // The clock is read once per master row, and that reading is used for
                            // the weekday lookup below.
                            long time = System.currentTimeMillis();
                            if (isMeetData(promotionMasterBean)) { //判断主表中的促销日期和促销时间，符合条件的话

                                int weekByTime = TimeUtils.getWeekByTime(time);
                                if (weekByTime == -1) {
                                    // A weekday of -1 skips only this master row; the search goes
                                    // on with the next one.
                                    continue;

                                }
                                // Effective days are matched by substring: the weekday number as
                                // text must appear anywhere in effectday.
                                if (promotionMasterBean.getEffectday().contains(weekByTime + "")) {//促销在今天生效

                                    // Both forms of the all-stores value skip the store check; any
                                    // other value goes to the store-matching branch below.
                                    if ("全部门店|".equals(promotionMasterBean.getMdstore()) || "全部门店".equals(promotionMasterBean.getMdstore())) { //设置为全部门店，所有的门店都适用，进行比较
                                        // Customer scope: salebound 1 applies to everyone, and 2
                                        // applies only when no member is given. Any other value
                                        // needs a member whose type id equals viptypeid, or
                                        // viptypeid "0" for any member type.
                                        if (promotionMasterBean.getSalebound() == 1) {//所有零售客户
                                            double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                    promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                    promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(), productBean);
                                            endPrice = Math.min(price, endPrice);
                                        } else if (promotionMasterBean.getSalebound() == 2) { //所有批发客户
                                            //登录为零售客户，不是批发客户
                                            if (memberBean == null) {
                                                double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                        promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                        promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(),
                                                        productBean);
                                                endPrice = Math.min(price, endPrice);
                                            }
                                        } else { //指定客户
                                            //会员不为空时
                                            if (memberBean != null) {
                                                if (promotionMasterBean.getViptypeid().equals("0")) {//所有类别的会员
                                                    double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                            promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                            promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(),
                                                            productBean);
                                                    endPrice = Math.min(price, endPrice);
                                                } else if (promotionMasterBean.getViptypeid().equals(memberBean.getTypeid())) { //当前客户的会员类别与主表中的会员类型一致
                                                    double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                            promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                            promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(),
                                                            productBean);
                                                    endPrice = Math.min(price, endPrice);

                                                }
                                            }
                                        }

                                    } else {//分门店 要进行匹配选定的门店
                                        // The store name comes from SharedPreferences and defaults
                                        // to an empty string.
                                        String store_name = (String) SharedPreferencesUtils.get("store_name", "");
                                        if (!TextUtils.isEmpty(promotionMasterBean.getMdstore())) {
                                            // String.contains("") is true, so with no saved store
                                            // name any non-empty mdstore counts as a match.
                                            if (promotionMasterBean.getMdstore().contains(store_name)) { //门店匹配
                                                if (promotionMasterBean.getSalebound() == 1) {//所有零售客户
                                                    double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                            promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                            promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(), productBean);
                                                    endPrice = Math.min(price, endPrice);
                                                } else if (promotionMasterBean.getSalebound() == 2) { //所有批发客户
                                                    //登录为零售客户，不是批发客户
                                                    if (memberBean == null) {
                                                        double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                                promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                                promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(),
                                                                productBean);
                                                        endPrice = Math.min(price, endPrice);
                                                    }
                                                } else { //指定客户
                                                    //会员不为空时
                                                    if (memberBean != null) {
                                                        if (promotionMasterBean.getViptypeid().equals("0")) {//所有类别的会员
                                                            double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                                    promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                                    promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(),
                                                                    productBean);
                                                            endPrice = Math.min(price, endPrice);
                                                        } else if (promotionMasterBean.getViptypeid().equals(memberBean.getTypeid())) { //当前客户的会员类别与主表中的会员类型一致
                                                            double price = getPromotionPriceByBillType(endPrice, productBeans,
                                                                    promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                                    promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(),
                                                                    productBean);
                                                            endPrice = Math.min(price, endPrice);

                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        return endPrice;
    }

    /**
     * Bill type 1 applies both the limited special price and the limited discount, each computed
     * from the incoming endPrice, and keeps the smaller. With endPrice 10, dcprice "8" and
     * discount 70, this gives min(8, 7) = 7. Types 2 to 4 apply one rule each. Any other bill type
     * returns endPrice unchanged.
     */
    private static double getPromotionPriceByBillType(double endPrice, List<ProductBean> productBeans, int billtype, String limitnum, String beginnum, double discount, String dcprice, ProductBean productBean) {
        double price = endPrice;

        switch (billtype) {
            case 1: //限量特价
                double price1 = getLimitCountTypePrice(endPrice, productBeans, limitnum, dcprice, productBean);
                price = Math.min(price1, endPrice);  //最终还是取最小的那个特价
                //限量打折
                double price2 = getLimitDisCountTypePrice(endPrice, productBeans, limitnum, discount, productBean);
                price = Math.min(price2, price);
                break;
            case 2: //整单打折
                price1 = getDisCountTypePrice(endPrice, discount, productBean);
                price = Math.min(price1, endPrice);
                break;
            case 3: //上量整单特价
                price1 = getBeyondCountTypePrice(endPrice, beginnum, dcprice, productBeans, productBean);
                price = Math.min(price1, endPrice);
                break;
            case 4://第N件特价
                price1 = getThisCountTypePrice(endPrice, beginnum, dcprice, productBeans, productBean);
                price = Math.min(price1, endPrice);//选取最后的价格
                break;
        }
        return price;
    }

    //限量特价
    private static double getLimitCountTypePrice(double endPrice, List<ProductBean> productBeans, String limitnum, String dcprice, ProductBean productBean) {
        // Stays 0 when parsing fails, which sends the method to the unlimited branch.
        double limitCount = 0;
        try {
            limitCount = Double.parseDouble(limitnum);
        } catch (Exception ex) {
            LogUtils.d(TAG + "这个错误是上限数据格式不对或为空，不用管就好" + ex.toString());
            ex.printStackTrace();
        }
        if (limitCount > 0) { //限量大于零
            //判断本次提交，此商品的数量不能超过限量的数量
            double limit = 0;
            if (productBeans != null && productBeans.size() > 0) {
                for (ProductBean productBean1 : productBeans) {
                    if (productBean1.getProductid().equals(productBean.getProductid())) {
                        limit = limit + productBean1.getQty();
                    }
                }
            }

            if (limit < limitCount) {
                try {
                    // If dcprice cannot be parsed, the exception is thrown before the setters run,
                    // so neither endPrice nor the product's flags change.
                    endPrice = Math.min(Double.parseDouble(dcprice), endPrice);
                    productBean.setPromotion(true);
                    productBean.setPromotionPrice(endPrice);
                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }
            }

        } else { //没有上限 一直可以使用特价
            try {
                // Math.min keeps a special price above the current price from raising it.
                endPrice = Math.min(Double.parseDouble(dcprice), endPrice);//选取最后的价格
                productBean.setPromotionPrice(endPrice);
                productBean.setPromotion(true);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return endPrice;
    }

    //限量打折
    private static double getLimitDisCountTypePrice(double endPrice, List<ProductBean> productBeans, String limitnum, double discount, ProductBean productBean) {

        double limitCount = 0;
        try {
            limitCount = Double.parseDouble(limitnum);
        } catch (Exception ex) {
            LogUtils.d(TAG + "这个错误是上限数据格式不对或为空，不用管就好" + ex.toString());
            ex.printStackTrace();
        }
        if (limitCount > 0) { //限量大于零
            //判断本次提交，此商品的数量不能超过限量的数量
            double limit = 0;
            if (productBeans != null && productBeans.size() > 0) {
                for (ProductBean productBean1 : productBeans) {
                    if (productBean1.getProductid().equals(productBean.getProductid())) {
                        limit = limit + productBean1.getQty();
                    }
                }
            }

            if (limit < limitCount) {
                if (discount > 0 && discount != 100) {
                    double totalPrice = CalcUtils.multiply(endPrice, discount);
                    endPrice = Math.min(totalPrice / 100, endPrice);
                    productBean.setPromotion(true);
                    productBean.setPromotionPrice(endPrice);
                }
            }

        } else { //没有上限 一直可以打折
            if (discount > 0 && discount != 100) {
                try {
                    double totalPrice = CalcUtils.multiply(endPrice, discount);
                    endPrice = Math.min(totalPrice / 100, endPrice);
                    productBean.setPromotion(true);
                    productBean.setPromotionPrice(endPrice);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return endPrice;
    }

    //第N件特价
    private static double getThisCountTypePrice(double endPrice, String beginnum, String dcprice, List<ProductBean> productBeans,
                                                ProductBean packProductBean) {

        // Counts the item being priced as 1 plus the quantities of this product already in the
        // cart. The special price applies only when that count equals beginCount times some
        // multiplier from 1 to 99. With beginnum "3", a cart holding 2 gives a count of 3, which
        // matches; a cart holding 3 gives 4, which does not. The count is compared to each
        // multiple with exact double equality. Counts beyond 99 × beginCount never match.
        double beginCount = 0.0;
        try {
            beginCount = Double.parseDouble(beginnum);
        } catch (Exception ex) {
            LogUtils.d(TAG + "获取通过第N件特价方式计算的价格beginNum" + ex.toString());
            ex.printStackTrace();
        }
        if (beginCount > 0) { //起始数大于零
            //判断本次提交，此商品的数量是否刚好是起始数的倍数
            if (productBeans != null && productBeans.size() > 0) {

                double limit = 1; //从1开始，计入当前这一件商品
                for (ProductBean productBean1 : productBeans) {
                    if (productBean1.getProductid().equals(packProductBean.getProductid())) {
                        limit = limit + productBean1.getQty();
                    }
                }
                if (limit > 0) {
                    boolean isMatch = false;
                    int multiple = 1;
                    while (multiple < 100) { //只检查前99个倍数
                        double multi = multiple * beginCount;
                        if (multi == limit) {
                            isMatch = true;
                            break;
                        }
                        multiple++;
                    }

                    //数量刚好是起始数的倍数时使用特价
                    if (isMatch) {

                        double dCprice = 0;
                        try {
                            // A dcprice that cannot be parsed throws before the flag is set, so
                            // nothing on the product changes.
                            dCprice = Double.parseDouble(dcprice);
                            packProductBean.setPromotion(true);
                            // The flag is set once the count matches, even when dcprice is not
                            // below endPrice; in that case the recorded promotion price is
                            // endPrice.
                            packProductBean.setPromotionPrice(dCprice > 0 && dCprice < endPrice ? dCprice : endPrice);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (dCprice > 0 && dCprice < endPrice) //判断特价格是否有效并且小于零售价需要判断
                            endPrice = dCprice;

                    }
                }
            }

        }

        return endPrice;
    }

    //整单打折
    private static double getDisCountTypePrice(double endPrice, double discount, ProductBean productBean) {

        if (discount > 0 && discount != 100) { //有进行打折的情况
            double totalPrice = CalcUtils.multiply(endPrice, discount);
            endPrice = totalPrice / 100;
            productBean.setPromotion(true);
            productBean.setPromotionPrice(endPrice);

        }
        return endPrice;
    }

    //上量整单特价
    private static double getBeyondCountTypePrice(double endPrice, String beginnum, String dcprice, List<ProductBean> productBeans, ProductBean packProductBean) {

        double beginCount = 0;
        try {
            beginCount = Double.parseDouble(beginnum);
        } catch (Exception ex) {
            LogUtils.d(TAG + "获取通过上量整单特价方式计算的价格beginNum" + ex.toString());
            ex.printStackTrace();
        }
        if (beginCount > 0) { //起始数大于零
            //判断本次提交，此商品的数量是否大于起始数
            double limit = 1; //从1开始，计入当前这一件商品
            if (productBeans != null && productBeans.size() > 0) {
                for (ProductBean productBean1 : productBeans) {
                    if (packProductBean.getProductid().equals(productBean1.getProductid())) {
                        limit = limit + productBean1.getQty();
                    }
                }
            }
            if (limit > 0 && limit >= beginCount) {
                //满足上量
                double dCprice = 0;
                try {
                    // On a parse failure dCprice stays 0. The flag below is still set, but
                    // endPrice is not lowered.
                    dCprice = Double.parseDouble(dcprice);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                packProductBean.setPromotion(true);
                if (dCprice > 0 && dCprice < endPrice) //判断特价格是否有效并且小于零售价需要判断
                    endPrice = dCprice;

                //购物车列表中的同一商品也需要同步更新
                if (productBeans != null && productBeans.size() > 0) {
                    boolean isChange = false;
                    for (ProductBean productBean1 : productBeans) {

                        if (!packProductBean.getProductid().equals(productBean1.getProductid())) {
                            continue;
                        }
                        isChange = true;
                        // Math.min keeps a line's lower price if it already has one.
                        productBean1.setUnitPrice(Math.min(endPrice, productBean1.getUnitPrice()));
                        //将最终的售价给重新赋值
                        if (SpHelpUtils.getRoundMoneyWay()) {//本地尾数处理:true 小票尾数处理:false(后台)
                            productBean1.setFinalPrice(CalcUtils.multiply(BillUtils.getRoundMoney(productBean1.getUnitPrice())
                                    , productBean1.getQty()));
                        } else {
                            productBean1.setFinalPrice(CalcUtils.multiply(productBean1.getUnitPrice(), productBean1.getQty()));

                        }
                        // Derives the per-unit price back from the final price. For example, if
                        // rounding turns a unit price of 3.33 into 3.3 with qty 2, the final price
                        // is 6.6, the per-unit price is 3.3, and roundPrice becomes 0.03.
                        double unitPrice = CalcUtils.divide(productBean1.getFinalPrice(), productBean1.getQty());
                        //单价与计算后的单价不同时，需要调整抵扣金额
                        if (productBean1.getUnitPrice() != unitPrice) {

                            productBean1.setRoundPrice(CalcUtils.sub(productBean1.getUnitPrice(), unitPrice));

                        }
                        productBean1.setPromotion(true);
                        productBean1.setPromotionPrice(productBean1.getUnitPrice());
                    }
                    // The event carries the whole cart list, not just the repriced lines.
                    if (isChange) { //有商品被更新时才发送事件
                        //收集到上量整单特价的价格变化
                        EventBus.getDefault().post(new BeyondCountPromotionEvent(productBeans));
                    }
                }
            }

        }
        return endPrice;
    }

    // count promotion price
    private static double getPriceFromPromotionMasterList(ProductBean productBean,
                                                          List<PromotionDetailBean> promotionDetailList,
                                                          List<PromotionBean> promotionMasterList,
                                                          MemberBean memberBean,
                                                          List<ProductBean> productBeans) {
        double endPrice = productBean.getSellprice();//商品原价
        if (promotionMasterList != null && promotionMasterList.size() > 0) {

            for (PromotionBean promotionMasterBean : promotionMasterList) {
                // 找出当前时间在促销日期之内的

                if (promotionMasterBean.getStatus() == 1 && promotionMasterBean.getItemtype() != 0) { //有效的
                    // The clock is read once per promotion, and that reading is used for the
                    // weekday lookup below.
                    long time = System.currentTimeMillis();
                    if (isMeetData(promotionMasterBean)) { //判断主表中的促销日期和促销时间，符合条件的话

                        //然后根据执行的星期几去判断
                        int weekByTime = TimeUtils.getWeekByTime(time);
                        if (weekByTime != -1) {
                            // Effective days are matched by substring, as in the detail search.
                            if (promotionMasterBean.getEffectday().contains(weekByTime + "")) {//促销在今天生效

                                // Both forms of the all-stores value count here, as in
                                // getPriceFromPromotionDetailList.
                                if ("全部门店|".equals(promotionMasterBean.getMdstore()) || "全部门店".equals(promotionMasterBean.getMdstore())) { //设置为全部门店，所有的门店都适用，进行比较
                                    if (promotionMasterBean.getSalebound() == 1) {//所有零售客户

                                        double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);

                                        endPrice = Math.min(price, endPrice);
                                    } else if (promotionMasterBean.getSalebound() == 2) { //所有批发客户
                                        //登录为零售客户，不是批发客户
                                        if (memberBean == null) {
                                            double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                            endPrice = Math.min(price, endPrice);
                                        }
                                    } else { //指定客户
                                        //会员不为空时
                                        if (memberBean != null) {
                                            if (promotionMasterBean.getViptypeid().equals("0")) {//所有类别的会员
                                                double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                                endPrice = Math.min(price, endPrice);
                                            } else if (promotionMasterBean.getViptypeid().equals(memberBean.getTypeid())) { //当前客户的会员类别与主表中的会员类型一致
                                                double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                                endPrice = Math.min(price, endPrice);
                                            }
                                        }
                                    }

                                } else {//分门店 要进行匹配选定的门店
                                    // The store name comes from SharedPreferences and defaults to
                                    // an empty string, so with no saved name any non-empty mdstore
                                    // matches.
                                    String store_name = (String) SharedPreferencesUtils.get("store_name", "");
                                    if (!TextUtils.isEmpty(promotionMasterBean.getMdstore()) && promotionMasterBean.getMdstore().contains(store_name)) { //门店匹配

                                        if (promotionMasterBean.getSalebound() == 1) {//所有零售客户
                                            double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                            endPrice = Math.min(price, endPrice);
                                        } else if (promotionMasterBean.getSalebound() == 2) { //所有批发客户
                                            //登录为零售客户，不是批发客户
                                            if (memberBean == null) {
                                                double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                                endPrice = Math.min(price, endPrice);
                                            }
                                        } else { //指定客户
                                            //会员不为空时
                                            if (memberBean != null) {
                                                if (promotionMasterBean.getViptypeid().equals("0")) {//所有类别的会员
                                                    double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                                    endPrice = Math.min(price, endPrice);
                                                } else if (promotionMasterBean.getViptypeid().equals(memberBean.getTypeid())) { //当前客户的会员类别与主表中的会员类型一致
                                                    double price = getEndPrice(productBean, promotionDetailList, productBeans, endPrice, promotionMasterBean);
                                                    endPrice = Math.min(price, endPrice);
                                                }
                                            }
                                        }

                                    }

                                }

                            }
                        }
                    }

                }
            }
        }
        return endPrice;
    }

    //判断涉及商品的种类，取不同的计算方式
    private static double getEndPrice(ProductBean productBean, List<PromotionDetailBean> promotionDetailList, List<ProductBean> productBeans, double endPrice, PromotionBean promotionMasterBean) {
        if (promotionDetailList != null && promotionDetailList.size() > 0) {

            for (PromotionDetailBean promotionDetailBean : promotionDetailList) {

                //主表对应的单号能找到明细表中的值
                if (promotionDetailBean.getMbillid().equals(promotionMasterBean.getBillid())) {
                    //商品种类判断
                    boolean isRight = false;
                    switch (promotionMasterBean.getItemtype()) {
                        case 1://品类
                            //按品类名称或品类编码前缀匹配
                            if (promotionDetailBean.getProductname().equals(productBean.getTypename()) || productBean.getTypeid().startsWith(promotionDetailBean.getProductcode())) {
                                double price = getPromotionPriceByBillType(endPrice, productBeans, promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                        promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(), productBean);
                                // The result replaces endPrice with no Math.min here; the caller
                                // takes the lower value.
                                endPrice = price;
                                isRight = true;
                            }

                            break;
                        case 2://品牌
                            //按品牌名称匹配
                            if (promotionDetailBean.getProductname().equals(productBean.getBrandname())) {
                                double price = getPromotionPriceByBillType(endPrice, productBeans, promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                        promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(), productBean);
                                endPrice = price;
                                isRight = true;
                            }
                            break;
                        case 3://商品
                            double price = getPromotionPriceByBillType(endPrice, productBeans, promotionMasterBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                    promotionDetailBean.getBeginnum(), promotionDetailBean.getDiscount(), promotionDetailBean.getDcprice(), productBean);
                            endPrice = price;
                            isRight = true;
                            break;

                    }
                    //找到对应单号中匹配的一行数据，跳出集合
                    if (isRight)
                        break;

                }
            }
        }
        return endPrice;
    }
}
