/*
 * Works out the unit selling price of one product line at checkout and writes the chosen discount
 * state back onto that product and, for some promotion kinds, onto other lines in the cart list.
 * getUnitPrice starts from the retail price and replaces it with a member price from
 * getMemberPrice. Promotion prices from the product record, the promotion bill list and the
 * promotion detail list can then lower it. The milk tea build adds an add-on charge, and
 * discount-beyond-member mode applies member percentages again on top. The three static flags are
 * shared state: getUnitPrice clears them, the member helpers set them, and getMemberPrice reads
 * them. Where several candidate prices compete, the lowest is kept with Math.min rather than
 * stacking them.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members. The specpriceflag values written here are 1 by the limit helpers and
 * getListBeyondPrice, 2 by getDisCountTypePrice, 3 by setBeyondOtherPrice, 5 by the Nth-item
 * helpers, 6 by getPromotionFromProductDb and 11 by the quantity-tier helper. getUnitPrice reads
 * the value 7.
 */
public class PriceUtils {
    public static final String TAG = "PriceUtils";
    /**
     * These flags are static, so they hold the result of the last member pricing pass rather than
     * belonging to one product. getMemberReducePrice, getMemberBirthdayPrice and getMemberDayPrice
     * set them to true, and only the start of getUnitPrice sets them back to false. getMemberPrice
     * uses them to tell whether a helper matched, so it expects them to be false on entry, as
     * getUnitPrice ensures.
     */
    public static boolean isMemberBirthday = false, isMemberReducePrice = false,
            isMemberDay = false;

    /**
     * 计算商品的销售单价
     *
     * @param promotionDetailBeans 如果没有就传null
     * @param isMember             是否计算会员价
     * @param prePrice             商品当前的单价
     * @param flag                 为true时,specpriceflag为7的商品直接返回当前单价
     */
    public static double getUnitPrice(ProductBean productBean, List<PromotionDetailBean> promotionDetailBeans,
                                      List<PromotionBean> billBeans, MemberBean memberBean, List<ProductBean> productBeans,
                                      boolean isMember, List<MemberTypeBean> memberTypeBeans, double prePrice
            , List<PromotionStoreBean> promotionStoreBeans, boolean flag) {
        LogUtils.d("PriceUtils此时的单价--->>>" + prePrice);
        // The flags are cleared before getMemberPrice runs because the member helpers only set
        // them to true. Without this reset, a birthday or member-day match from the previous
        // product would also count for this one.
        isMemberBirthday = false;
        isMemberReducePrice = false;
        isMemberDay = false;
        // The running price starts as the retail price. Later steps replace it, lower it or add to
        // it.
        double bigPrice = CalcUtils.add(0.0, productBean.getSellprice());
        LogUtils.d("PriceUtils商品的零售价--->>>" + bigPrice);
        // A product whose presented flag is set keeps its retail price. It skips member pricing,
        // promotions, the add-on charge and the specpriceflag 7 rule.
        if (productBean.getPresented()) {
            return bigPrice;
        }
        // Member pricing needs both isMember and a non-null member. Its result replaces the retail
        // price outright. When no member discount applies, getMemberPrice returns the retail
        // price, so the value stays the same.
        if (isMember && memberBean != null) {
            bigPrice = getMemberPrice(productBean, memberBean, memberTypeBeans);
            LogUtils.d("PriceUtils会员的优惠价--->>>" + bigPrice);

        }

        // Promotions are looked up only for products with promotionflag 1, and only when at least
        // one promotion bill is loaded. The detail list may be null or empty; the product record's
        // own promotion price can still lower the price.
        if (productBean.getPromotionflag() == 1 && billBeans != null && billBeans
                .size() > 0) {
            double promotionPrice = getPromotionPrice(productBean, promotionDetailBeans, billBeans
                    , memberBean, productBeans, promotionStoreBeans);
            LogUtils.d("PriceUtils获取商品的促销价--->>>" + promotionPrice);

            // This check comes after getPromotionPrice because the promotion helpers set the
            // product's promotion flag when they apply a price. Unless that flag or isInPromotion
            // is true, the computed promotion price is ignored. Example: member price 90 and
            // promotion price 85 with the product marked gives 85; unmarked, the price stays 90.
            if (productBean.isInPromotion() || productBean.getPromotion()) {
                bigPrice = Math.min(promotionPrice, bigPrice);
            }
        }

        //如果是奶茶版 则加上加料价格
        if (ToolsUtils.isMilkyTeaVersion()) {
            // The add-on charge is added after member and promotion pricing, so those discounts do
            // not reduce it. A null or non-positive value adds nothing. Example: a discounted 12.5
            // with memoaddpric 3 gives 15.5. In discount-beyond-member mode, the later member step
            // multiplies this total, add-on included.
            if (productBean.getMemoaddpric() != null && productBean.getMemoaddpric() > 0) {
                double increase = productBean.getMemoaddpric();
                bigPrice = CalcUtils.add(bigPrice, increase);
                LogUtils.d("PriceUtils获取商品添加口味后的价格--->>>" + "+:" + productBean.getMemoaddpric() + "==" + bigPrice);
            }
        }

        // Lines with specpriceflag 7 keep the price the caller already has. If flag is true, the
        // product's stored unit price is returned at once and the discount-beyond-member step is
        // skipped. If flag is false, the lower of the computed price and prePrice is kept:
        // computed 18 and prePrice 15 give 15.
        if (productBean.getSpecpriceflag() == 7) {
            if (flag) {
                return productBean.getUnitPrice();
            } else {
                bigPrice = Math.min(bigPrice, prePrice);
            }

        }

        // In discount-beyond-member mode, read through SpHelpUtils, the member type, birthday and
        // member-day percentages are applied to the price reached so far instead of the retail
        // price. For these percentage cases the member helpers return the retail price in this
        // mode, so the percentage is not taken twice.
        if (isMember && memberBean != null && SpHelpUtils.getDiscountBeyondMemberFlag()) {
            //获取当前最低的销售单价
            return getDiscountBeyondMember(bigPrice, productBean, memberBean, memberTypeBeans);
        }

        return bigPrice;
    }

    /**
     * 超越会员价计算
     */
    private static double getDiscountBeyondMember(double bigMoity, ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        // Returns the lower of the price reached in getUnitPrice and that price after the member
        // percentages, for example 50 and 45 give 45.
        double minPrice = getBeyondMemberPrice(bigMoity, productBean, memberBean, memberTypeBeans);
        return Math.min(bigMoity, minPrice);
    }

    /**
     * Member percentages apply only to products with dscflag 1; for other products bigMoity is
     * returned unchanged. The three helpers each start from the same bigMoity rather than from
     * each other's output, so the percentages do not stack. With 100, type 90, birthday 80 and
     * member day 95, the candidates are 90, 80 and 95 and the result is 80. Each helper that
     * applies also writes promotionPrice on the product, so that field holds the value from the
     * last helper that applied.
     */
    private static double getBeyondMemberPrice(double bigMoity, ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        if (productBean.getDscflag() == 1) {
            double price = getBeyondMemberReducePrice(bigMoity, memberBean, memberTypeBeans, productBean);
            price = Math.min(bigMoity, price);
            double birthdayPrice = getBeyondMemberBirthdayPrice(bigMoity, memberBean, memberTypeBeans, productBean);
            birthdayPrice = Math.min(price, birthdayPrice);
            double dayPrice = getBeyondMemberDayPrice(bigMoity, productBean, memberBean, memberTypeBeans);
            dayPrice = Math.min(birthdayPrice, dayPrice);
            bigMoity = dayPrice;
        }
        return bigMoity;
    }

    /**
     * Applies the member-day percentage when today is a configured member day. VipDayType 1 reads
     * VipDaySet as 0/1 flags by weekday position, and type 2 reads it by day of month. Any other
     * type, a missing member type list or a non-matching day returns bigMoity unchanged. A
     * vipdaydiscount of 0 means no discount, while 100 multiplies by 1. memberBean must not be
     * null, which getUnitPrice ensures before calling.
     */
    private static double getBeyondMemberDayPrice(double bigMoity, ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            String dayType = (String) SharedPreferencesUtils.get("VipDayType", "");
            if ("1".equals(dayType)) {//一周几天
                // If position i holds '1', weekday label 星期(i+1) is marked. For example, a set of
                // "0010100" yields 星期3 and 星期5, and an empty set yields no labels, so nothing
                // applies.
                String dayset = (String) SharedPreferencesUtils.get("VipDaySet", "");
                List<String> dayList = new ArrayList<>();
                char[] dayStrs = dayset.toCharArray();
                for (int i = 0; i < dayStrs.length; i++) {
                    if (String.valueOf(dayStrs[i]).equals("1")) {
                        dayList.add("星期" + (i + 1));
                    }
                }
                if (dayList.size() > 0) {
                    // Today's value from TimeUtils.getWeekByTimeStampV2 is matched by substring
                    // against each label. The first label that contains it ends the day search.
                    String dateStamp = TimeUtils.getWeekByTimeStampV2(System.currentTimeMillis());
                    for (String dayitem : dayList) {
                        if (dayitem.contains(dateStamp)) {
                            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                                // Only the member type whose typeid equals the member's typeid
                                // supplies the percentage. The inner break stops at that match and
                                // the outer break ends the day loop, so the percentage is applied
                                // at most once.
                                if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                    int vipdaydiscount = memberTypeBean.getVipdaydiscount();
                                    if (vipdaydiscount != 0) {
                                        // Example: bigMoity 80 with vipdaydiscount 90 gives 80 ×
                                        // 0.9 = 72, which also becomes the product's promotion
                                        // price.
                                        bigMoity = CalcUtils.multiply(bigMoity, (double) vipdaydiscount / 100);
                                        productBean.setPromotionPrice(bigMoity);
                                        // memberPrice receives the member-day percentage of the
                                        // retail price, not of bigMoity. A stored 0 counts as
                                        // unset and is replaced. Otherwise the lower value is
                                        // kept: stored 85 against retail 100 at 90% keeps 85.
                                        if (productBean.getMemberPrice() == 0) {
                                            productBean.setMemberPrice(CalcUtils.multiply(productBean.getSellprice(), (double) vipdaydiscount / 100));
                                        } else {
                                            productBean.setMemberPrice(Math.min(productBean.getMemberPrice(), CalcUtils.multiply(productBean.getSellprice(), (double) vipdaydiscount / 100)));

                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            } else if ("2".equals(dayType)) {//一月几天
                String dayset = (String) SharedPreferencesUtils.get("VipDaySet", "");
                List<Integer> dayList = new ArrayList<>();
                // This is the day-of-month form. If position i holds '1', day i+1 is marked, so a
                // set starting "1000000000000001" marks days 1 and 16.
                char[] dayStrs = dayset.toCharArray();
                for (int i = 0; i < dayStrs.length; i++) {
                    if (String.valueOf(dayStrs[i]).equals("1")) {
                        dayList.add(i + 1);
                    }
                }
                if (dayList.size() > 0) {
                    // Today's day number from TimeUtils.getDayByTimeStamp must equal one marked
                    // day. The same single-application breaks as in the weekly branch follow.
                    int dateStamp = TimeUtils.getDayByTimeStamp(System.currentTimeMillis());
                    for (int dayitem : dayList) {
                        if (dayitem == dateStamp) {
                            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                                if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                    int vipdaydiscount = memberTypeBean.getVipdaydiscount();
                                    if (vipdaydiscount != 0) {
                                        bigMoity = CalcUtils.multiply(bigMoity, (double) vipdaydiscount / 100);
                                        productBean.setPromotionPrice(bigMoity);
                                        if (productBean.getMemberPrice() == 0) {
                                            productBean.setMemberPrice(CalcUtils.multiply(productBean.getSellprice(), (double) vipdaydiscount / 100));
                                        } else {
                                            productBean.setMemberPrice(Math.min(productBean.getMemberPrice(), CalcUtils.multiply(productBean.getSellprice(), (double) vipdaydiscount / 100)));

                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        return bigMoity;
    }

    /**
     * Applies the member type's birthday percentage when the member's birthday falls on today.
     * Characters 5 to 9 of the stored birthday are compared with the current time formatted by
     * TimeUtils.MM_dd; for a value laid out as yyyy-MM-dd, that part is MM-dd. A blank birthday or
     * missing type list leaves bigMoity unchanged.
     */
    private static double getBeyondMemberBirthdayPrice(double bigMoity, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans, ProductBean productBean) {
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            String birthday = memberBean.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (birthday.substring(5, 10).equals(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.MM_dd))) {
                        // This loop has no break, so two entries carrying the member's typeid
                        // would each multiply in turn: 100 at 90% twice gives 81. A birthdiscount
                        // of 0 means no discount, and memberPrice keeps the lower value as in the
                        // member-day helper.
                        for (MemberTypeBean memberTypeBean : memberTypeBeans) {//生日
                            if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                int birthdicount = memberTypeBean.getBirthdiscount();
                                if (birthdicount != 0) {
                                    bigMoity = CalcUtils.multiply(bigMoity, (double) birthdicount / 100);
                                    productBean.setPromotionPrice(bigMoity);
                                    if (productBean.getMemberPrice() == 0) {
                                        productBean.setMemberPrice(CalcUtils.multiply(productBean.getSellprice(), (double) birthdicount / 100));
                                    } else {
                                        productBean.setMemberPrice(Math.min(productBean.getMemberPrice(), CalcUtils.multiply(productBean.getSellprice(), (double) birthdicount / 100)));

                                    }

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A birthday shorter than 10 characters throws StringIndexOutOfBoundsException
                    // in substring. The exception is printed here, and the price already reached
                    // is returned.
                    e.printStackTrace();
                }
            }
        }
        return bigMoity;
    }

    /**
     * Applies the member type percentage in discount-beyond-member mode. Only prefetype 1 is
     * handled here, as bigMoity × discount / 100; other prefetypes use product price fields in
     * getMemberReducePrice. A discount of 0 or 100 leaves the price unchanged. Example: 60 at 85
     * gives 51.
     */
    private static double getBeyondMemberReducePrice(double bigMoity, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans, ProductBean productBean) {
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                if (memberBean.getTypeid().equals(memberTypeBean.getTypeid())) {
                    if (memberTypeBean.getPrefetype() == 1) {
                        int discount = memberTypeBean.getDiscount();
                        LogUtils.e("当前折扣" + discount);
                        if (discount > 0 && discount != 100) {
                            bigMoity = CalcUtils.multiply(bigMoity, ((double) discount / 100));
                            productBean.setPromotionPrice(bigMoity);
                            // memberPrice is overwritten with the same percentage of the retail
                            // price instead of being compared, and the loop stops at the first
                            // type whose typeid matches.
                            productBean.setMemberPrice(CalcUtils.multiply(productBean.getSellprice(), (double) discount / 100));
                        }
                    }
                    break;
                }
            }
        }
        return bigMoity;
    }

    /**
     * Returns the member price for one product, writing it to the product's memberPrice when the
     * card allows discounts. With dscflag 1, the type, birthday and member-day prices are
     * considered and the lowest that applies wins. Otherwise only the point multiplier can change
     * and the retail price is returned. The static flags must be false on entry because they
     * decide which helper results count.
     */
    public static double getMemberPrice(ProductBean productBean, MemberBean memberBean
            , List<MemberTypeBean> memberTypeBeans) {

        double memberPrice = CalcUtils.add(0.0, productBean.getSellprice());
        // With no member, the retail price is returned and no product field is changed.
        if (memberBean == null) {
            return memberPrice;
        }
        if (productBean.getDscflag() == 1) {
            // Discounted pricing needs both status 1 and cardstatus 1. Any other combination
            // returns the retail price without setting memberPrice.
            if (memberBean.getStatus() == 1 && memberBean.getCardstatus() == 1) {
                // validflag 0 skips the validdate check entirely. Any other validflag value
                // requires the current time to be on or before validdate.
                if (memberBean.getValidflag() == 0) {
                    double memberReducePrice = getMemberReducePrice(productBean, memberBean, memberTypeBeans);
                    // isMemberReducePrice is set whenever a member type matched, even if its
                    // percentage was 0 or 100 or its price field was empty. In those cases
                    // memberReducePrice is just the retail price, so the value does not change.
                    memberPrice = isMemberReducePrice ? memberReducePrice : memberPrice;
                    double memberBirthdayPrice = getMemberBirthdayPrice(productBean, memberBean, memberTypeBeans);
                    // Worked case: retail 100 with type price 90 (reduce flag set) and birthday
                    // price 80 gives min(90, 80) = 80. With no matching type, the birthday price
                    // 80 is taken directly. If today is not the birthday, the price stays 90.
                    memberPrice = isMemberBirthday ? (isMemberReducePrice ? Math.min(memberPrice, memberBirthdayPrice) : memberBirthdayPrice) : memberPrice;

                    double memberDayPrice = getMemberDayPrice(productBean, memberBean, memberTypeBeans);
                    // The member-day price joins the same way. It is compared with the running
                    // value if either earlier helper matched, and taken directly otherwise.
                    // Continuing from 80, a member-day price of 85 keeps 80.
                    memberPrice = isMemberDay ? ((isMemberReducePrice || isMemberBirthday) ? Math.min(memberPrice, memberDayPrice) : memberDayPrice) : memberPrice;
                    productBean.setMemberPrice(memberPrice);

                } else {
                    // validdate is parsed with the pattern yyyy-MM-dd HH:mm:ss and compared with
                    // the current time in milliseconds; the comparison is inclusive. An expired
                    // card returns the retail price and leaves memberPrice and pointDouble
                    // unchanged.
                    long validDate = ToolsUtils.date2TimeStamp(memberBean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis <= validDate) {
                        // Inside the validity period, the point multiplier is reset to 1 before
                        // the helpers raise it with Math.max. The validflag 0 branch above does
                        // not reset it.
                        productBean.setPointDouble(1);
                        double memberReducePrice = getMemberReducePrice(productBean, memberBean, memberTypeBeans);
                        memberPrice = isMemberReducePrice ? (memberReducePrice) : memberPrice;
                        double memberBirthdayPrice = getMemberBirthdayPrice(productBean, memberBean, memberTypeBeans);
                        memberPrice = isMemberBirthday ? (isMemberReducePrice ? Math.min(memberPrice, memberBirthdayPrice) : memberBirthdayPrice) : memberPrice;
                        double memberDayPrice = getMemberDayPrice(productBean, memberBean, memberTypeBeans);
                        memberPrice = isMemberDay ? ((isMemberReducePrice || isMemberBirthday) ? Math.min(memberPrice, memberDayPrice) : memberDayPrice) : memberPrice;
                        productBean.setMemberPrice(memberPrice);
                    }
                }
            }
        } else {
            // Without dscflag 1, only cardstatus is checked and the price stays at retail. The V2
            // helpers only raise the product's point multiplier on a birthday or member-day match,
            // and their return values are not used.
            if (memberBean.getCardstatus() == 1) {
                if (memberBean.getValidflag() == 0) {//永久有效
                    getMemberBirthdayPriceV2(productBean, memberBean, memberTypeBeans);
                    getMemberDayPriceV2(productBean, memberBean, memberTypeBeans);
                } else {
                    long validDate = ToolsUtils.date2TimeStamp(memberBean.getValiddate(), "yyyy-MM-dd HH:mm:ss");
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis <= validDate) {//有效期内
                        productBean.setPointDouble(1);
                        getMemberBirthdayPriceV2(productBean, memberBean, memberTypeBeans);
                        getMemberDayPriceV2(productBean, memberBean, memberTypeBeans);
                    }
                }

            }
        }

        // The returned value can include a prefetype 2 to 7 price even in discount-beyond-member
        // mode, because getMemberReducePrice applies those in either mode.
        return memberPrice;
    }

    /**
     * This is the price form of the member-day check, used by getMemberPrice. Unlike the beyond
     * version, it works from the retail price, treats 100 like 0 as no discount, marks the product
     * discounted and raises pointDouble to vipdaypointratio when that is higher. isMemberDay is
     * set as soon as the member's type matches on a configured day, whether or not a percentage
     * applies. Day matching follows the same VipDayType and VipDaySet rules as
     * getBeyondMemberDayPrice.
     */
    private static double getMemberDayPrice(ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        double memberDayPrice = CalcUtils.add(0.0, productBean.getSellprice());
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            String dayType = (String) SharedPreferencesUtils.get("VipDayType", "");
            if ("1".equals(dayType)) {//一周几天
                String dayset = (String) SharedPreferencesUtils.get("VipDaySet", "");
                List<String> dayList = new ArrayList<>();
                char[] dayStrs = dayset.toCharArray();
                for (int i = 0; i < dayStrs.length; i++) {
                    if (String.valueOf(dayStrs[i]).equals("1")) {
                        dayList.add("星期" + (i + 1));
                    }
                }
                if (dayList.size() > 0) {
                    String dateStamp = TimeUtils.getWeekByTimeStampV2(System.currentTimeMillis());
                    for (String dayitem : dayList) {
                        if (dayitem.contains(dateStamp)) {
                            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                                if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                    isMemberDay = true;
                                    int vipdaydiscount = memberTypeBean.getVipdaydiscount();
                                    if (vipdaydiscount > 0 && vipdaydiscount != 100) {
                                        // Example: retail 40 at vipdaydiscount 75 gives 30, which
                                        // is stored as the promotion price.
                                        memberDayPrice = CalcUtils.multiply(productBean.getSellprice(), ((double) vipdaydiscount / 100));
                                        productBean.setDiscounted(true);
                                        productBean.setPromotionPrice(memberDayPrice);
                                    }
                                    // Points are raised even when no percentage applies. Math.max
                                    // keeps a higher ratio already set, for example by the
                                    // birthday helper, which getMemberPrice calls first.
                                    productBean.setPointDouble(Math.max(productBean.getPointDouble(), memberTypeBean.getVipdaypointratio()));
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            } else if ("2".equals(dayType)) {//一月几天
                String dayset = (String) SharedPreferencesUtils.get("VipDaySet", "");
                List<Integer> dayList = new ArrayList<>();
                char[] dayStrs = dayset.toCharArray();
                for (int i = 0; i < dayStrs.length; i++) {
                    if (String.valueOf(dayStrs[i]).equals("1")) {
                        dayList.add(i + 1);
                    }
                }
                if (dayList.size() > 0) {
                    int dateStamp = TimeUtils.getDayByTimeStamp(System.currentTimeMillis());
                    for (int dayitem : dayList) {
                        if (dayitem == dateStamp) {
                            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                                if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                    // Same single-application rule as the weekly branch: at most
                                    // one member type and one matching day are used.
                                    isMemberDay = true;
                                    int vipdaydiscount = memberTypeBean.getVipdaydiscount();
                                    if (vipdaydiscount > 0 && vipdaydiscount != 100) {
                                        memberDayPrice = CalcUtils.multiply(productBean.getSellprice(), ((double) vipdaydiscount / 100));
                                        productBean.setDiscounted(true);
                                        productBean.setPromotionPrice(memberDayPrice);
                                    }
                                    productBean.setPointDouble(Math.max(productBean.getPointDouble(), memberTypeBean.getVipdaypointratio()));
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // In discount-beyond-member mode, the returned price is reset to retail so
            // getMemberPrice does not take the percentage; getBeyondMemberDayPrice applies it
            // later. The discounted flag, promotion price, point multiplier and isMemberDay set
            // above are left as they are.
            if (SpHelpUtils.getDiscountBeyondMemberFlag()) {
                memberDayPrice = CalcUtils.add(0.0, productBean.getSellprice());
            }
        }
        return memberDayPrice;
    }

    /**
     * Point-only copy of the member-day check, used for products without dscflag 1. On a matching
     * day and type it raises pointDouble and changes no price. It returns the retail price, which
     * getMemberPrice ignores.
     */
    private static double getMemberDayPriceV2(ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        double memberDayPrice = CalcUtils.add(0.0, productBean.getSellprice());
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            String dayType = (String) SharedPreferencesUtils.get("VipDayType", "");
            if ("1".equals(dayType)) {//一周几天
                String dayset = (String) SharedPreferencesUtils.get("VipDaySet", "");
                List<String> dayList = new ArrayList<>();
                char[] dayStrs = dayset.toCharArray();
                for (int i = 0; i < dayStrs.length; i++) {
                    if (String.valueOf(dayStrs[i]).equals("1")) {
                        dayList.add("星期" + (i + 1));
                    }
                }
                if (dayList.size() > 0) {
                    String dateStamp = TimeUtils.getWeekByTimeStampV2(System.currentTimeMillis());
                    for (String dayitem : dayList) {
                        if (dayitem.contains(dateStamp)) {
                            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                                if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                    productBean.setPointDouble(Math.max(productBean.getPointDouble(), memberTypeBean.getVipdaypointratio()));
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            } else if ("2".equals(dayType)) {//一月几天
                String dayset = (String) SharedPreferencesUtils.get("VipDaySet", "");
                List<Integer> dayList = new ArrayList<>();
                char[] dayStrs = dayset.toCharArray();
                for (int i = 0; i < dayStrs.length; i++) {
                    if (String.valueOf(dayStrs[i]).equals("1")) {
                        dayList.add(i + 1);
                    }
                }
                if (dayList.size() > 0) {
                    int dateStamp = TimeUtils.getDayByTimeStamp(System.currentTimeMillis());
                    for (int dayitem : dayList) {
                        if (dayitem == dateStamp) {
                            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                                if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                    productBean.setPointDouble(Math.max(productBean.getPointDouble(), memberTypeBean.getVipdaypointratio()));
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        return memberDayPrice;
    }


    /**
     * This is the price form of the birthday check, used by getMemberPrice. isMemberBirthday is
     * set once the birthday matches today, before any member type is looked up. The percentage,
     * where 0 and 100 mean none, is taken of the retail price. Because every matching entry
     * recomputes from retail, a duplicate type entry overwrites the result rather than compounding
     * it.
     */
    private static double getMemberBirthdayPrice(ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        double memberBirthdayPrice = CalcUtils.add(0.0, productBean.getSellprice());
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            String birthday = memberBean.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (birthday.substring(5, 10).equals(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.MM_dd))) {
                        isMemberBirthday = true;
                        for (MemberTypeBean memberTypeBean : memberTypeBeans) {//生日
                            if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                int birthdicount = memberTypeBean.getBirthdiscount();
                                if (birthdicount > 0 && birthdicount != 100) {
                                    // Example: retail 50 at birthdiscount 88 gives 44, and the
                                    // product is marked discounted.
                                    memberBirthdayPrice = CalcUtils.multiply(productBean.getSellprice(), ((double) birthdicount / 100));
                                    productBean.setDiscounted(true);
                                    productBean.setPromotionPrice(memberBirthdayPrice);
                                }
                                double pointDOuble = productBean.getPointDouble();
                                double birthpointratio = memberTypeBean.getBirthpointratio();
                                LogUtils.e("会员倍数" + birthpointratio);
                                // pointDouble becomes the larger of its current value and the
                                // member type's birthpointratio, so a lower birthday ratio never
                                // reduces an earlier one.
                                productBean.setPointDouble(Math.max(pointDOuble, birthpointratio));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // As in the member-day helper, discount-beyond-member mode returns the retail price
            // and leaves the percentage to getBeyondMemberBirthdayPrice, while the flag and
            // product fields set above remain.
            if (SpHelpUtils.getDiscountBeyondMemberFlag()) {
                memberBirthdayPrice = CalcUtils.add(0.0, productBean.getSellprice());
            }
        }
        return memberBirthdayPrice;
    }

    /**
     * Point-only birthday check for products without dscflag 1. On the member's birthday it raises
     * pointDouble to birthpointratio, and it returns the retail price unchanged. Exceptions while
     * reading the birthday are caught and printed, as in the other birthday helpers.
     */
    private static double getMemberBirthdayPriceV2(ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        double memberBirthdayPrice = CalcUtils.add(0.0, productBean.getSellprice());
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            String birthday = memberBean.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (birthday.substring(5, 10).equals(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.MM_dd))) {
                        for (MemberTypeBean memberTypeBean : memberTypeBeans) {//生日
                            if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                                double pointDOuble = productBean.getPointDouble();
                                double birthpointratio = memberTypeBean.getBirthpointratio();
                                LogUtils.e("会员倍数" + birthpointratio);
                                productBean.setPointDouble(Math.max(pointDOuble, birthpointratio));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return memberBirthdayPrice;
    }

    /**
     * 获取会员价格 会员折扣
     */
    private static double getMemberReducePrice(ProductBean productBean, MemberBean memberBean, List<MemberTypeBean> memberTypeBeans) {
        Double zero = 0.0;
        double memberReducePrice = CalcUtils.add(0.0, productBean.getSellprice());
        if (memberTypeBeans != null && memberTypeBeans.size() > 0) {
            for (MemberTypeBean memberTypeBean : memberTypeBeans) {
                // Only the first member type whose typeid equals the member's is used, because of
                // the outer break. isMemberReducePrice is set on that match whatever prefetype it
                // carries; a value outside 1 to 7 changes nothing else.
                if (memberBean.getTypeid().equals(memberTypeBean.getTypeid())) {
                    isMemberReducePrice = true;
                    double price;
                    switch (memberTypeBean.getPrefetype()) {
                        case 1:
                            // prefetype 1 is a percentage of the retail price. The product is
                            // marked discounted even in discount-beyond-member mode, where the
                            // percentage is skipped here and applied later by
                            // getBeyondMemberReducePrice. A discount of 0 or 100 keeps retail.
                            // Example: retail 80 at 95 gives 76.
                            productBean.setDiscounted(true);
                            if (!SpHelpUtils.getDiscountBeyondMemberFlag()) {
                                int discount = memberTypeBean.getDiscount();
                                LogUtils.e("当前折扣" + discount);
                                if (discount > 0 && discount != 100) {
                                    memberReducePrice = CalcUtils.multiply(productBean.getSellprice(), ((double) discount / 100));
                                    productBean.setPromotionPrice(memberReducePrice);
                                }
                            }
                            break;
                        case 2:
                            // prefetype 2 to 7 each take one price field from the product: mprice1
                            // to mprice3, then pfprice1 to pfprice3. A value of 0 means the field
                            // is empty, so the retail price stays and the product is not marked.
                            price = CalcUtils.add(zero, productBean.getMprice1());
                            if (price != 0) {
                                productBean.setDiscounted(true);
                                productBean.setPromotionPrice(price);
                                memberReducePrice = price;
                            }
                            break;
                        case 3:
                            price = CalcUtils.add(zero, productBean.getMprice2());
                            if (price != 0) {
                                productBean.setDiscounted(true);
                                productBean.setPromotionPrice(price);
                                memberReducePrice = price;
                            }
                            break;
                        case 4:
                            price = CalcUtils.add(zero, productBean.getMprice3());
                            if (price != 0) {
                                productBean.setDiscounted(true);
                                productBean.setPromotionPrice(price);
                                memberReducePrice = price;
                            }
                            break;
                        case 5:
                            price = CalcUtils.add(zero, productBean.getPfprice1());
                            if (price != 0) {
                                productBean.setDiscounted(true);
                                productBean.setPromotionPrice(price);
                                memberReducePrice = price;
                            }
                            break;
                        case 6:
                            price = CalcUtils.add(zero, productBean.getPfprice2());
                            if (price != 0) {
                                productBean.setDiscounted(true);
                                productBean.setPromotionPrice(price);
                                memberReducePrice = price;
                            }
                            break;
                        case 7:
                            price = CalcUtils.add(zero, productBean.getPfprice3());
                            if (price != 0) {
                                productBean.setDiscounted(true);
                                productBean.setPromotionPrice(price);
                                memberReducePrice = price;
                            }
                            break;
                    }
                    // Stops scanning member types after the first matching typeid, whatever the
                    // switch did.
                    break;
                }
            }
        }
        return memberReducePrice;
    }


    /**
     * Combines promotion prices from all sources, starting at the retail price. The product
     * record's own price is read first. If the product's promotion flag is then set, for example
     * by getPromotionFromProductDb for an itempromotionflag 1 product, that price is returned
     * without consulting the bill lists. Otherwise the bill-level and detail-level prices are each
     * computed from retail and the lowest of the three is kept: record 95, bill 90 and detail 88
     * give 88.
     */
    private static double getPromotionPrice(ProductBean productBean, List<PromotionDetailBean> promotionDetailBeans,
                                            List<PromotionBean> billBeans, MemberBean memberBean,
                                            List<ProductBean> productBeans, List<PromotionStoreBean> promotionStoreBeans) {
        double bigPrice = CalcUtils.add(0.0, productBean.getSellprice());
        // zeroPrice is the retail price, so a product without its own promotion price starts from
        // retail.
        double endPrice = getPromotionFromProductDb(productBean, bigPrice);
        if (productBean.getPromotion()) {
            return endPrice;
        }
        double priceBean = getPriceFromPromotionMasterList(productBean, promotionDetailBeans,
                billBeans, memberBean, productBeans, promotionStoreBeans);
        endPrice = Math.min(priceBean, endPrice);
        LogUtils.d("PriceUtils主表促销价--->>>" + priceBean);
        // The detail list runs after the bill list. Where both apply, the product fields they
        // write, such as promotionPrice and specpriceflag, end with the values from the detail
        // list.
        priceBean = getPriceFromPromotionDetailList(productBean, promotionDetailBeans, billBeans,
                memberBean, productBeans, promotionStoreBeans);
        endPrice = Math.min(priceBean, endPrice);
        LogUtils.d("PriceUtils明细表促销价--->>>" + priceBean);
        LogUtils.d("PriceUtils最后的促销价--->>>" + endPrice);
        return endPrice;
    }

    /**
     * Returns the lowest promotion price from details that name this exact product id, or the
     * retail price if none qualify. A detail counts when its stopflag equals "1" and its bill in
     * billBeans has status 1. The current date and time must also fall in the bill's window and
     * today's weekday number must appear in effectday. Finally, the bill must cover this store and
     * the customer must fit its salebound. Each qualifying pair is priced from the retail price.
     */
    private static double getPriceFromPromotionDetailList(ProductBean productBean,
                                                          List<PromotionDetailBean> detailBeans, List<PromotionBean> billBeans,
                                                          MemberBean memberBean, List<ProductBean> productBeans,
                                                          List<PromotionStoreBean> promotionStoreBeans) {
        double endPrice = CalcUtils.add(0.0, productBean.getSellprice());
        LogUtils.e(CalcUtils.add(0.0, productBean.getSellprice()) + "<<<<----1111");
        LogUtils.e(endPrice + "<<<<----1111");
        // With no details, the retail price is returned. billBeans is not null-checked here;
        // getUnitPrice only reaches this method after checking it.
        if (detailBeans == null || detailBeans.size() <= 0) {
            return endPrice;
        }
        for (PromotionDetailBean promotionDetailBean:detailBeans){
            // Only a stopflag equal to "1" lets a detail through; any other value, including null,
            // skips it.
            if ("1".equals(promotionDetailBean.getStopflag())) {
                if (promotionDetailBean.getProductid().equals(productBean.getProductid())) {
                    for (PromotionBean promotionBean:billBeans){
                        // Every bill is scanned for the detail's mbillid without a break, so the
                        // scan continues after a match.
                        if (promotionDetailBean.getMbillid().equals(promotionBean.getBillid()) && promotionBean.getStatus() == 1) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (isMeetData(promotionBean)) {
                                int week = TimeUtils.getWeekByTime(currentTimeMillis);
                                if (week != -1) {//获取到当前周几
                                    // effectday is tested by substring: effectday "135" with week
                                    // 3 matches. A blank effectday excludes the bill, and a week
                                    // of -1 from TimeUtils.getWeekByTime skips it.
                                    boolean effectflag = StringUtils.isNotBlank(promotionBean.getEffectday()) && promotionBean.getEffectday().contains(week + "");
                                    if (effectflag) {
                                        // A store value equal to "全部门店" or "全部门店|" skips the store
                                        // check. Any other value is checked through
                                        // StringUtils.storeIsOk with the bill id and
                                        // promotionStoreBeans.
                                        if ("全部门店|".equals(promotionBean.getMdstore()) || "全部门店"
                                                .equals(promotionBean.getMdstore())) {
                                            // salebound 1 applies regardless of whether a member
                                            // is attached.
                                            if (promotionBean.getSalebound() == 1) {
                                                // The bill's itemtype is passed on, and it decides
                                                // how getExistNum and the cart repricing select
                                                // lines. The price is computed from the retail price
                                                // and compared with the best so far.
                                                endPrice = Math.min(getPromotionPriceByBillType(CalcUtils
                                                                .add(0.0, productBean.getSellprice()),
                                                        productBeans,
                                                        promotionBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                        promotionDetailBean.getBeginnum(),
                                                        promotionDetailBean.getDiscount(),
                                                        promotionDetailBean.getDcprice(), productBean, promotionBean.getItemtype(),
                                                        promotionDetailBean, promotionBean), endPrice);
                                            } else if (promotionBean.getSalebound() == 2) {
                                                // salebound 2 applies only when no member is
                                                // attached to the sale.
                                                if (memberBean == null) {
                                                    endPrice = Math.min(getPromotionPriceByBillType(CalcUtils
                                                                    .add(0.0, productBean.getSellprice()),
                                                            productBeans,
                                                            promotionBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                            promotionDetailBean.getBeginnum(),
                                                            promotionDetailBean.getDiscount(),
                                                            promotionDetailBean.getDcprice(), productBean, promotionBean.getItemtype(),
                                                            promotionDetailBean, promotionBean), endPrice);
                                                }
                                            } else {
                                                // Any other salebound needs a member. viptypeid "0"
                                                // accepts any member type; otherwise it must equal
                                                // the member's typeid.
                                                if (memberBean != null) {
                                                    if (promotionBean.getViptypeid().equals("0")) {
                                                        endPrice = Math.min(getPromotionPriceByBillType(
                                                                CalcUtils
                                                                        .add(0.0, productBean.getSellprice()),
                                                                productBeans,
                                                                promotionBean.getBilltype(),
                                                                promotionDetailBean.getLimitnum(),
                                                                promotionDetailBean.getBeginnum(),
                                                                promotionDetailBean.getDiscount(),
                                                                promotionDetailBean.getDcprice(), productBean,
                                                                promotionBean.getItemtype(),
                                                                promotionDetailBean, promotionBean), endPrice);
                                                    } else if (promotionBean.getViptypeid().equals(
                                                            memberBean.getTypeid())) {
                                                        endPrice = Math.min(getPromotionPriceByBillType(
                                                                CalcUtils
                                                                        .add(0.0, productBean.getSellprice()),
                                                                productBeans,
                                                                promotionBean.getBilltype(),
                                                                promotionDetailBean.getLimitnum(),
                                                                promotionDetailBean.getBeginnum(),
                                                                promotionDetailBean.getDiscount(),
                                                                promotionDetailBean.getDcprice(), productBean,
                                                                promotionBean.getItemtype(),
                                                                promotionDetailBean, promotionBean), endPrice);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Store-specific bills use the same salebound rules as
                                            // the branch above.
                                            if (StringUtils
                                                    .storeIsOk(promotionBean.getBillid(), promotionStoreBeans)) {
                                                if (promotionBean.getSalebound() == 1) {
                                                    endPrice = Math.min(getPromotionPriceByBillType(CalcUtils
                                                                    .add(0.0, productBean.getSellprice()),
                                                            productBeans,
                                                            promotionBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                            promotionDetailBean.getBeginnum(),
                                                            promotionDetailBean.getDiscount(),
                                                            promotionDetailBean.getDcprice(), productBean, promotionBean.getItemtype(),
                                                            promotionDetailBean, promotionBean), endPrice);
                                                } else if (promotionBean.getSalebound() == 2) {
                                                    if (memberBean == null) {
                                                        endPrice = Math.min(getPromotionPriceByBillType(CalcUtils
                                                                        .add(0.0, productBean.getSellprice()),
                                                                productBeans,
                                                                promotionBean.getBilltype(), promotionDetailBean.getLimitnum(),
                                                                promotionDetailBean.getBeginnum(),
                                                                promotionDetailBean.getDiscount(),
                                                                promotionDetailBean.getDcprice(), productBean, promotionBean.getItemtype(),
                                                                promotionDetailBean, promotionBean), endPrice);
                                                    }
                                                } else {
                                                    if (memberBean != null) {
                                                        if (promotionBean.getViptypeid()
                                                                .equals("0")) {
                                                            endPrice = Math.min(getPromotionPriceByBillType(
                                                                    CalcUtils
                                                                            .add(0.0, productBean.getSellprice()),
                                                                    productBeans,
                                                                    promotionBean.getBilltype(),
                                                                    promotionDetailBean.getLimitnum(),
                                                                    promotionDetailBean.getBeginnum(),
                                                                    promotionDetailBean.getDiscount(),
                                                                    promotionDetailBean.getDcprice(),
                                                                    productBean, promotionBean.getItemtype(),
                                                                    promotionDetailBean, promotionBean), endPrice);
                                                        } else if (promotionBean.getViptypeid().equals(
                                                                memberBean.getTypeid())) {
                                                            endPrice = Math.min(getPromotionPriceByBillType(
                                                                    CalcUtils
                                                                            .add(0.0, productBean.getSellprice())
                                                                    , productBeans,
                                                                    promotionBean.getBilltype(),
                                                                    promotionDetailBean.getLimitnum(),
                                                                    promotionDetailBean.getBeginnum(),
                                                                    promotionDetailBean.getDiscount(),
                                                                    promotionDetailBean.getDcprice(),
                                                                    productBean, promotionBean.getItemtype(),
                                                                    promotionDetailBean, promotionBean), endPrice);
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
     * Picks one pricing rule by bill type and keeps the lower of its result and the incoming
     * price. billtype 1 tries both the fixed limit price and the limit percentage, and 2 a plain
     * percentage. 3 is the whole-order price once a quantity is reached, 4 the Nth-item price and
     * 9 the quantity tier. Any other billtype returns the incoming price unchanged.
     */
    private static double getPromotionPriceByBillType(double current, List<ProductBean> productBeans, int billtype, String limitnum,
                                                      String beginnum, double discount,
                                                      String dcprice, ProductBean productBean, int itemtype, PromotionDetailBean promotionDetailBean, PromotionBean promotionBean) {
        double price = CalcUtils.add(0.0, current);
        LogUtils.e(CalcUtils.add(0.0, current) + "<<<<----2222");
        LogUtils.e(price + "<<<<----2222");
        switch (billtype) {
            case 1:
                // Both limit helpers run for billtype 1 and each may mark the product. Example:
                // current 20, dcprice 16 and discount 90 give min(16, 18) = 16.
                price = Math.min(getLimitCountTypePrice(current, productBeans, limitnum,
                        dcprice, productBean, itemtype, promotionDetailBean),
                        price);
                double minPrice = getLimitDisCountTypePrice(current, productBeans, limitnum,
                        discount, productBean, itemtype, promotionDetailBean);
                price = Math.min(minPrice, price);
                break;
            case 2:
                // The plain percentage helper does not cap its result itself; the Math.min here
                // keeps it at or below the incoming price.
                price = Math.min(getDisCountTypePrice(current, discount, productBean), price);
                break;
            case 3:
                price = Math
                        .min(getBeyondCountTypePrice(current, beginnum, dcprice, productBeans,
                                productBean, discount, itemtype, promotionDetailBean), price);
                break;
            case 4:
                price = Math.min(getThisCountTypePrice(current, beginnum, dcprice,
                        productBeans,
                        productBean, discount, itemtype, promotionDetailBean), price);
                break;
            case 9:
                price = Math.min(price, getBigCountPreferentialTreatmentPrice(current, beginnum, dcprice,
                        productBeans, productBean, discount, itemtype, promotionDetailBean));
                break;
        }
        return price;
    }

    /**
     * 通过量大从优条件计算价格,达到数量时同时更新购物车中相关商品的价格
     */
    private static double getBigCountPreferentialTreatmentPrice(double current, String beginnum, String dcprice, List<ProductBean> productBeans, ProductBean productBean, double discount, int itemtype, PromotionDetailBean promotionDetailBean) {
        // Quantity-tier pricing. Once the promotional quantity in scope reaches beginnum, whole
        // multiples of beginnum are priced at dcprice, or at the discount percentage when dcprice
        // is empty, and matching cart lines are repriced in place. An unparsable or non-positive
        // beginnum goes to the last branch, which returns current.
        double endPrice;
        double beginNum = 0;
        try {
            beginNum = Double.parseDouble(beginnum);
            // Flag 11 is set once beginnum parses, before the cart is counted. The category,
            // brand, vendor and whole-store filters below require flag 11 on a line, so this lets
            // the current product qualify when the same object is in productBeans.
            productBean.setSpecpriceflag(11);
        } catch (Exception e) {
            LogUtils.d("PriceUtils获取通过量大从优特价计算的价格beginNum" + e.toString());
            e.printStackTrace();
        }

        if (beginNum > 0) {
            double existNum = 0.0;
            if (productBeans != null && productBeans.size() > 0) {
                // Counting uses previousFlag true, so every promotional line in scope counts
                // whatever its specpriceflag; the 11 passed as di is not compared.
                existNum = getExistNum(productBeans, productBean, itemtype, promotionDetailBean, 0.0, 11, true);
            }
            if (existNum > 0) {
                //可以按特价计算的数量
                double specialNum;
                if (existNum >= beginNum) {
                    // specialNum rounds the cart quantity down to a whole multiple of beginNum:
                    // existNum 7 with beginNum 3 gives (int)(7 / 3) × 3 = 6.
                    specialNum = (int) (existNum / beginNum) * beginNum;
                    // The tier price is dcprice when given, otherwise current × discount / 100
                    // when discount is positive, otherwise current. Example: current 10 with empty
                    // dcprice and discount 80 gives 8.
                    double newEndPrice = current;
                    if (StringUtils.isNotEmpty(dcprice))
                        newEndPrice = Double.parseDouble(dcprice);
                    else if (discount > 0)
                        newEndPrice = CalcUtils.multiply(current, discount / 100);
                    // upPrice and upNum on the product keep the best tier seen. They are replaced
                    // when the new price is lower, when no price is stored yet (0), or when the
                    // cart quantity is below the stored upNum.
                    if (newEndPrice < productBean.getUpPrice() || productBean.getUpPrice() == 0
                            || existNum < productBean.getUpNum()) {
                        productBean.setUpNum(beginNum);
                        productBean.setUpPrice(newEndPrice);
                    }
                    endPrice = Math.min(CalcUtils.add(0.0, newEndPrice), current);
                } else {
                    // Below the threshold, specialNum is set to beginNum, which exceeds existNum,
                    // so the next check returns current without touching any cart line.
                    specialNum = beginNum;
                    endPrice = current;
                }
                // In the reached branch specialNum cannot exceed existNum, so this return is taken
                // only below the threshold.
                if (existNum < specialNum) {
                    return endPrice;
                }
                if (productBeans != null && productBeans.size() > 0) {
                    for (ProductBean bean : productBeans) {
                        // Cart lines are repriced in list order while specialNum stays positive. A
                        // line's whole qty is subtracted, so a line that straddles the limit is
                        // repriced in full: specialNum 6 with lines of qty 4 and 4 reprices both
                        // and ends at -2.
                        if (bean.getPromotionflag() != 1) {
                            //跳过不是促销的商品
                            continue;
                        }
                        // Product scope matches lines with the same product id and sets their unit
                        // price to the lower of dcprice and their current unit price. The other
                        // scopes use the line's sellprice × discount / 100 instead.
                        if (itemtype == 0) {
                            //商品
                            if (!productBean.getProductid().equals(bean.getProductid())) {
                                continue;
                            }
                            if (specialNum > 0) {
                                specialNum -= bean.getQty();
                                bean.setUnitPrice(Math.min(CalcUtils.add(0.0, Double.parseDouble(dcprice)), bean.getUnitPrice()));
                                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
                                bean.setSpecpriceflag(11);
                                bean.setPromotion(true);
                                bean.setPromotionPrice(bean.getUnitPrice());
                                continue;
                            }
                        } else if (itemtype == 1) {
                            //分类
                            if (TextUtils.isEmpty(promotionDetailBean.getProductcode()) || bean.getSpecpriceflag() != 11
                                    || !promotionDetailBean.getProductcode().equals(bean.getTypeid())
                                    && !promotionDetailBean.getProductcode().startsWith(bean.getTypeid())
                                    && !bean.getTypeid().startsWith(promotionDetailBean.getProductcode())) {
                                // In category scope, the detail's productcode must be set and
                                // equal the line's typeid, or one must be a prefix of the other.
                                // For example, code "0102" matches typeids "01", "0102" and
                                // "010203". Lines without flag 11 are skipped.
                                continue;
                            }
                            if (specialNum > 0) {
                                specialNum -= bean.getQty();
                                bean.setUnitPrice(Math.min(CalcUtils.multiply(bean.getSellprice(), discount / 100), bean.getUnitPrice()));
                                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
                                bean.setSpecpriceflag(11);
                                bean.setPromotion(true);
                                bean.setPromotionPrice(bean.getUnitPrice());
                                continue;
                            }
                        } else if (itemtype == 2) {
                            //品牌
                            if (!StringUtils.isNotBlank(bean.getBrandname())
                                    || !bean.getBrandname().equals(promotionDetailBean.getProductname())
                                    || bean.getSpecpriceflag() != 11) {
                                // Brand scope needs a non-blank brandname equal to the detail's
                                // productname, and the line must already carry flag 11.
                                continue;
                            }
                            if (specialNum > 0) {
                                specialNum -= bean.getQty();
                                bean.setUnitPrice(Math.min(CalcUtils.multiply(bean.getSellprice(), discount / 100), bean.getUnitPrice()));
                                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
                                bean.setSpecpriceflag(11);
                                bean.setPromotion(true);
                                bean.setPromotionPrice(bean.getUnitPrice());
                                continue;
                            }
                        } else if (itemtype == 4) {
                            //厂商
                            if (!StringUtils.isNotBlank(bean.getVendorname())
                                    || !bean.getVendorname().equals(promotionDetailBean.getProductname())
                                    || bean.getSpecpriceflag() != 11) {
                                // Vendor scope follows the same rule as brand scope, using
                                // vendorname.
                                continue;
                            }
                            if (specialNum > 0) {
                                specialNum -= bean.getQty();
                                bean.setUnitPrice(Math.min(CalcUtils.multiply(bean.getSellprice(), discount / 100), bean.getUnitPrice()));
                                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
                                bean.setSpecpriceflag(11);
                                bean.setPromotion(true);
                                bean.setPromotionPrice(bean.getUnitPrice());
                                continue;
                            }
                        } else {
                            //全场
                            if (bean.getSpecpriceflag() != 11) {
                                // Whole-store scope takes every promotional line that already
                                // carries flag 11.
                                continue;
                            }
                            if (specialNum > 0) {
                                specialNum -= bean.getQty();
                                bean.setUnitPrice(Math.min(CalcUtils.multiply(bean.getSellprice(), discount / 100), bean.getUnitPrice()));
                                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
                                bean.setSpecpriceflag(11);
                                bean.setPromotion(true);
                                bean.setPromotionPrice(bean.getUnitPrice());
                                continue;
                            }
                        }
                        // Reached only by an in-scope line that comes after specialNum is used up,
                        // and it resets the returned price to current. Example: existNum 7 and
                        // beginNum 3 with lines of 3, 3 and 1: the third line sets the result back
                        // to current.
                        endPrice = current;
                    }
                }
                productBean.setSpecpriceflag(11);
            } else {
                endPrice = current;
            }
        } else {
            // With no usable beginnum, the product is marked as a tier promotion at the current
            // price with upNum 0.
            endPrice = current;
            productBean.setPromotion(true);
            productBean.setSpecpriceflag(11);
            productBean.setUpNum(beginNum);
            productBean.setPromotionPrice(current);
        }

        return endPrice;
    }

    /**
     * Limit percentage: while fewer than limitnum units of this promotion are counted in the cart,
     * the price becomes current × discount / 100. The product is then tagged with the bill id,
     * detail id, limit flag and flag 1. A blank, unparsable or non-positive limitnum means no
     * limit. A discount of 0 or 100 changes nothing. Above 100, Math.min keeps current but the
     * product is still tagged.
     */
    private static double getLimitDisCountTypePrice(double current, List<ProductBean> productBeans, String limitnum, double discount, ProductBean productBean, int itemtype, PromotionDetailBean promotionDetailBean) {
        double price = current;
        double limitNum = 0;
        try {
            limitNum = Double.parseDouble(limitnum);
        } catch (Exception e) {
            LogUtils.d("PriceUtils这个错误是上限数据格式不对或为空，不用管就好" + e.toString());
            e.printStackTrace();
        }
        if (limitNum > 0) {
            double existNum = 0;
            if (productBeans != null && productBeans.size() > 0) {
                // Counting uses previousFlag false. For product scope, only lines whose promotion
                // flag is set count; for other scopes, only lines already carrying flag 1.
                double num = getExistNum(productBeans, productBean, itemtype, promotionDetailBean, existNum, 1, false);
                existNum = num;
            }
            // Example: limit 5 with 3 units counted gives 3 < 5, so current 20 at discount 85
            // becomes 17. With 5 counted, the price stays 20 and nothing is tagged.
            if (existNum < limitNum) {
                if (discount > 0 && discount != 100) {
                    price = Math.min(price, CalcUtils.multiply(price, (discount / 100)));
                    productBean.setPromotion(true);
                    productBean.setPromotionPrice(price);
                    productBean.setLimitCountFlag(true);
                    productBean.setBillid(promotionDetailBean.getMbillid());
                    productBean.setPromotionId(promotionDetailBean.getId());
                    productBean.setSpecpriceflag(1);
                }

            }
        } else if (discount > 0 && discount != 100) {
            try {
                price = Math.min(CalcUtils.multiply(price, (discount / 100)), price);
                productBean.setPromotion(true);
                productBean.setPromotionPrice(price);
                productBean.setLimitCountFlag(true);
                productBean.setBillid(promotionDetailBean.getMbillid());
                productBean.setPromotionId(promotionDetailBean.getId());
                productBean.setSpecpriceflag(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return price;
    }

    /**
     * Nth-item pricing: the special price applies when the quantity in scope is an exact multiple
     * of beginnum. Beginnum 3 with 6 units gives the Nth price, and 5 units gives current. A count
     * of 0 skips it. With no usable beginnum, the special price applies without any count.
     * nthSpecialOffer is set on the product whether or not the price applied.
     */
    private static double getThisCountTypePrice(double current, String beginnum, String dcprice, List<ProductBean> productBeans, ProductBean productBean, double discount, int itemtype, PromotionDetailBean promotionDetailBean) {
        double price = current;
        double beginNum = 0;
        try {
            beginNum = Double.parseDouble(beginnum);
        } catch (Exception e) {
            LogUtils.d("PriceUtils获取通过第N件特价方式计算的价格beginNum" + e.toString());
            e.printStackTrace();
        }

        if (beginNum > 0) {
            double existNum = 0.0;
            if (productBeans != null && productBeans.size() > 0) {
                // Counted with previousFlag true, so the 5 passed as di is not compared.
                double num = getExistNum(productBeans, productBean, itemtype, promotionDetailBean, existNum, 5, true);
                existNum = num;
            }
            if (existNum > 0) {
                // The modulo works on doubles, so fractional quantities only qualify when they
                // divide exactly, for example 4.5 with beginNum 1.5.
                boolean isNth = existNum % beginNum == 0;//当前是否已到达要算优惠价的第n件数量
                if (isNth) {
                    price = setTheNPrice(dcprice, productBean, discount, price);
                }
            }
        } else {
            price = setTheNPrice(dcprice, productBean, discount, price);
        }
        productBean.setNthSpecialOffer(true);
        return price;
    }

    /**
     * Computes the Nth-item price from dcprice when it parses to a positive number, otherwise
     * endPrice × discount / 100 when discount is non-zero. The result is never above endPrice.
     * Example: dcprice "" with discount 50 on 30 gives 15.
     */
    private static double setTheNPrice(String dcprice, ProductBean productBean, double discount, double endPrice) {
        double price = 0.0;
        try {
            price = CalcUtils.add(0.0, Double.parseDouble(dcprice));
            // Flag 5 and the promotion flag are set as soon as dcprice parses, even if its value
            // is 0 and the discount branch then decides the price.
            productBean.setSpecpriceflag(5);
            productBean.setPromotion(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!(price > 0)) {
            if (discount != 0) {
                endPrice = Math.min(CalcUtils.multiply(Double.valueOf(endPrice), CalcUtils
                        .divideV2(Double.valueOf(discount), Double.valueOf(100.0))), endPrice);
                productBean.setPromotion(true);
                productBean.setSpecpriceflag(5);
            }
        } else {
            endPrice = Math.min(price, endPrice);
        }
        // promotionPrice is written whether or not a special price applied, so with neither
        // dcprice nor discount it becomes endPrice.
        productBean.setPromotionPrice(endPrice);
        return endPrice;
    }

    /**
     * 上量整单特价,达到数量时同时更新购物车中相关商品的价格
     */
    private static double getBeyondCountTypePrice(double current, String beginnum, String dcprice, List<ProductBean> productBeans, ProductBean productBean, double discount, int itemtype, PromotionDetailBean promotionDetailBean) {

        // Whole-order special price. The result starts from the retail price rather than current,
        // so below the threshold retail is returned and the caller's Math.min keeps current. Once
        // the in-scope quantity reaches beginnum, this product and each in-scope cart line are
        // repriced by getListBeyondPrice and marked through setBeyondOtherPrice.
        double price = CalcUtils.add(0.0, productBean.getSellprice());
        double beginNum = 0;
        try {
            beginNum = Double.parseDouble(beginnum);
        } catch (Exception e) {
            LogUtils.d("PriceUtils获取通过上量整单特价方式计算的价格beginNum" + e.toString());
            e.printStackTrace();
        }

        if (beginNum > 0) {
            double existNum = 0.0;
            if (productBeans != null && productBeans.size() > 0) {
                // Counted with previousFlag true over promotional lines. For a product-scope bill,
                // beginnum 10 with lines of 6 and 5 units gives 11, which reaches the special
                // price.
                double num = getExistNum(productBeans, productBean, itemtype, promotionDetailBean, existNum, 1, true);
                existNum = num;
            }

            if (existNum >= beginNum) {//数量大于设置的最小数量 则进入特价
                // This product is priced from current, while cart lines are priced from their own
                // sellprice. A line's unit price is only lowered, because each is compared with
                // its existing unit price.
                price = getListBeyondPrice(current, dcprice, productBean, discount);
                if (productBeans != null && productBeans.size() > 0) {
                    for (ProductBean bean : productBeans) {
                        // Product scope matches lines by product id without checking their
                        // promotionflag, unlike the scopes below.
                        if (itemtype == 0) {
                            if (productBean.getProductid().equals(bean.getProductid())) {
                                bean.setUnitPrice(Math.min(getListBeyondPrice(bean.getSellprice(), dcprice, bean, discount), bean.getUnitPrice()));
                                setBeyondOtherPrice(bean);
                            }
                        } else if (itemtype == 1) {
                            //分类
                            if (bean.getPromotionflag() != 1) {
                                //跳过不是促销的商品
                                continue;
                            }
                            // A category match needs the detail's code and the line's typeid to be
                            // equal or to prefix each other. With no code, a detail whose
                            // productname is "全部分类" takes every promotional line.
                            if (!TextUtils.isEmpty(promotionDetailBean.getProductcode())) {

                                if (promotionDetailBean.getProductcode().equals(bean.getTypeid())
                                        || promotionDetailBean.getProductcode().startsWith(bean.getTypeid())
                                        || bean.getTypeid().startsWith(promotionDetailBean.getProductcode())) {
                                    bean.setUnitPrice(Math.min(getListBeyondPrice(bean.getSellprice(), dcprice, bean, discount), bean.getUnitPrice()));
                                    setBeyondOtherPrice(bean);
                                }
                            } else if (promotionDetailBean.getProductname().equals("全部分类")) {
                                bean.setUnitPrice(Math.min(getListBeyondPrice(bean.getSellprice(), dcprice, bean, discount), bean.getUnitPrice()));
                                setBeyondOtherPrice(bean);
                            }
                        } else if (itemtype == 2) {
                            //品牌
                            if (bean.getPromotionflag() != 1) {
                                continue;
                            }
                            // Brand scope compares brandname with the detail's productname.
                            if (bean.getBrandname().equals(promotionDetailBean.getProductname())) {
                                bean.setUnitPrice(Math.min(getListBeyondPrice(bean.getSellprice(), dcprice, bean, discount), bean.getUnitPrice()));
                                setBeyondOtherPrice(bean);
                            }
                        } else if (itemtype == 4) {
                            //厂商
                            if (bean.getPromotionflag() != 1) {
                                continue;
                            }
                            // Vendor scope needs a non-blank vendorname equal to the detail's
                            // productname.
                            if (StringUtils.isNotBlank(bean.getVendorname())
                                    && bean.getVendorname().equals(promotionDetailBean.getProductname())) {
                                bean.setUnitPrice(Math.min(getListBeyondPrice(bean.getSellprice(), dcprice, bean, discount), bean.getUnitPrice()));
                                setBeyondOtherPrice(bean);
                            }

                        } else {
                            //全场
                            if (bean.getPromotionflag() == 1) {
                                // Whole-store and any other itemtype reprice every promotional
                                // line.
                                bean.setUnitPrice(Math.min(getListBeyondPrice(bean.getSellprice(), dcprice, bean, discount), bean.getUnitPrice()));
                                setBeyondOtherPrice(bean);
                            }
                        }
                    }
                }

            }
        } else {
            // With no usable beginnum, the special price applies to this product immediately and
            // cart lines are left alone.
            price = getListBeyondPrice(current, dcprice, productBean, discount);
        }
        return price;
    }

    /**
     * Recomputes a repriced cart line's total and marks it as a whole-order special, overriding
     * the flag 1 written by getListBeyondPrice with flag 3. In rounding mode, the unit price is
     * rounded by BillUtils.getRoundMoney before being multiplied by qty. The gap between the unit
     * price and total/qty goes to roundPrice: if rounding turned 3.33 into 3.3 with qty 2, the
     * total is 6.6 and roundPrice is 0.03. The method returns true unconditionally, and its
     * callers ignore the result.
     */
    private static boolean setBeyondOtherPrice(ProductBean bean) {
        if (SpHelpUtils.getRoundMoneyWay()) {
            bean.setFinalPrice(CalcUtils.multiply(BillUtils.getRoundMoney(bean.getUnitPrice()),
                    bean.getQty()));

            double calcPrice = CalcUtils.divide(bean.getFinalPrice(), bean.getQty());
            // When the unit price and total/qty agree, roundPrice keeps whatever value it held
            // before.
            if (bean.getUnitPrice() != calcPrice) {
                bean.setRoundPrice(CalcUtils.sub(bean.getUnitPrice(), calcPrice));
            }

        } else {
            // Without rounding mode, roundPrice is cleared and the total is the plain unit price ×
            // qty.
            bean.setRoundPrice(0.0);
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(),
                    bean.getQty()));
        }
        bean.setPromotion(true);
        bean.setPromotionPrice(bean.getUnitPrice());
        bean.setBeyondSpePrice(true);
        bean.setSpecpriceflag(3);
        return true;

    }

    /**
     * Whole-order special price for one product or line. It uses dcprice when that parses to a
     * non-zero value, otherwise current × discount / 100 when discount is non-zero. The result
     * replaces current only when it is positive and below current. Example: current 50 with empty
     * dcprice and discount 80 gives 40, while a dcprice of 60 keeps 50.
     */
    private static double getListBeyondPrice(double current, String dcprice, ProductBean productBean, double discount) {
        double price;
        try {
            price = CalcUtils.add(0.0, Double.parseDouble(dcprice));
        } catch (Exception e) {
            price = 0.0;
            e.printStackTrace();
        }

        if (price == 0) {
            if (discount != 0) {
                price = CalcUtils.multiplyV2(current, (CalcUtils
                        .divideV2(discount, (double) 100)));

            }
        }
        // The promotion, beyond-special and flag-1 markers are set whether or not the price
        // dropped, and promotionPrice becomes the returned value.
        productBean.setPromotion(true);
        productBean.setBeyondSpePrice(true);
        productBean.setSpecpriceflag(1);
        if (price > 0 && price < current) {//特价小于当前的销售价
            current = price;
        }

        productBean.setPromotionPrice(current);
        return current;
    }

    /**
     * Plain percentage promotion: current × discount / 100, where 0 and 100 mean none. Example: 45
     * at 80 gives 36 and sets flag 2.
     */
    private static double getDisCountTypePrice(double current, double discount, ProductBean productBean) {
        double price = current;
        LogUtils.e(current + "<<<<----3333");
        LogUtils.e(price + "<<<<----4444");
        if (discount > 0 && discount != 100) {
            price = CalcUtils.multiply(Double.valueOf(price), CalcUtils
                    .divideV2(Double.valueOf(discount), Double.valueOf(100.0)));

            productBean.setPromotion(true);
            productBean.setPromotionPrice(price);
            productBean.setSpecpriceflag(2);
        }
        return price;
    }

    /**
     * 限价时判断有没有特价优化
     */
    private static double getLimitCountTypePrice(double current, List<ProductBean> productBeans, String limitnum, String dcprice, ProductBean productBean, int itemtype, PromotionDetailBean promotionDetailBean) {
        // Fixed limit price: dcprice replaces current when it is lower, provided fewer than
        // limitnum units of this promotion are counted and this line's own qty is within limitnum.
        // No usable limitnum means no limit. Example: limit 5, 3 counted, qty 2, current 20 and
        // dcprice 15 give 15, while qty 6 keeps 20.
        double price = current;
        double limitNum = 0;
        try {
            limitNum = Double.parseDouble(limitnum);
        } catch (Exception e) {
            LogUtils.d("PriceUtils这个错误是上限数据格式不对或为空，不用管就好" + e.toString());
            e.printStackTrace();
        }
        if (limitNum > 0) {
            double existNum = 0;
            if (productBeans != null && productBeans.size() > 0) {
                // Counted with previousFlag false and flag 1, the same way as the limit percentage
                // helper.
                double num = getExistNum(productBeans, productBean, itemtype, promotionDetailBean, existNum, 1, false);
                existNum = num;
            }
            if (existNum < limitNum) {
                if (productBean.getQty() <= limitNum) {
                    try {
                        // An unparsable dcprice throws before any field is set, so the product
                        // stays untagged and current is returned.
                        price = Math.min(CalcUtils
                                .add(0.0, Double.parseDouble(dcprice)), price);
                        productBean.setPromotion(true);
                        productBean.setPromotionPrice(price);
                        productBean.setLimitCountFlag(true);
                        productBean.setBillid(promotionDetailBean.getMbillid());
                        productBean.setPromotionId(promotionDetailBean.getId());
                        productBean.setSpecpriceflag(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            try {
                price = Math.min(CalcUtils
                        .add(0.0, Double.parseDouble(dcprice)), price);
                productBean.setPromotion(true);
                productBean.setPromotionPrice(price);
                productBean.setLimitCountFlag(true);
                productBean.setBillid(promotionDetailBean.getMbillid());
                productBean.setPromotionId(promotionDetailBean.getId());
                productBean.setSpecpriceflag(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return price;
    }

    /**
     * 判断当前是否在促销的日期和时间段内
     */
    private static boolean isMeetData(PromotionBean promotionBean) {
        // Returns true when today lies between the bill's start and end dates and the current time
        // of day lies between its start and end times, both ends inclusive. Dates use only the
        // first 10 characters of startdate and enddate, parsed as yyyy-MM-dd. Times are parsed
        // separately as HH:mm:ss, so the time window repeats on each day of the date range, for
        // example 09:00:00 to 21:00:00 on each of those days.
        long startdate = ToolsUtils
                .date2TimeStamp(promotionBean.getStartdate().substring(0, 10), "yyyy-MM-dd");
        long starttime = ToolsUtils.date2TimeStamp(promotionBean.getStarttime(), "HH:mm:ss");

        long enddate = ToolsUtils
                .date2TimeStamp(promotionBean.getEnddate().substring(0, 10), "yyyy-MM-dd");
        long endtime = ToolsUtils.date2TimeStamp(promotionBean.getEndtime(), "HH:mm:ss");

        // The current time and date are taken as strings from TimeUtils and parsed with the same
        // two patterns as the bill values, so each comparison is between like values.
        long currentTime = ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDay(), "HH:mm:ss");
        long currentData = ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDay2(), "yyyy-MM-dd");
        LogUtils.e("当前的时间端currentdata：" + TimeUtils.getCurrentDay2() + " currentTime: " + TimeUtils.getCurrentDay());
        return currentData >= startdate && currentData <= enddate && currentTime >= starttime && currentTime <= endtime;
    }

    /**
     * Prices bill-level promotions, using only bills with status 1 and a non-zero itemtype. Date,
     * weekday, store and salebound rules match getPriceFromPromotionDetailList. Each qualifying
     * bill is priced by getEndPrice from the retail price and the lowest result is kept. The
     * retail price is returned when the list is empty or no bill qualifies.
     */
    private static double getPriceFromPromotionMasterList(ProductBean productBean, List<PromotionDetailBean> promotionDetailBeans, List<PromotionBean> billBeans, MemberBean memberBean, List<ProductBean> productBeans, List<PromotionStoreBean> promotionStoreBeans) {
        double bigPrice = CalcUtils.add(0.0, productBean.getSellprice());
        if (billBeans == null || billBeans.size() <= 0) {
            return bigPrice;
        }
        for (PromotionBean promotionBean1:billBeans){
            if (promotionBean1.getStatus() == 1 && promotionBean1.getItemtype() != 0) {
                long currentTimeMillis = System.currentTimeMillis();
                if (isMeetData(promotionBean1)) {
                    int week = TimeUtils.getWeekByTime(currentTimeMillis);
                    if (week != -1) {//获取到当前周几
                        // As in the detail path, effectday is a substring test against today's
                        // weekday number, and a blank effectday excludes the bill.
                        boolean effectflag = StringUtils.isNotBlank(promotionBean1.getEffectday()) && promotionBean1.getEffectday()
                                .contains(week + "");
                        if (effectflag) {
                            if ("全部门店|".equals(promotionBean1.getMdstore()) || "全部门店"
                                    .equals(promotionBean1.getMdstore())) {
                                if (promotionBean1.getSalebound() == 1) {
                                    bigPrice = Math
                                            .min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                    , productBean.getSellprice(), promotionBean1));


                                } else if (promotionBean1.getSalebound() == 2) {
                                    // salebound 2 bills apply only when no member is attached.
                                    if (memberBean == null) {
                                        bigPrice = Math
                                                .min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                        , productBean.getSellprice(), promotionBean1));

                                        continue;
                                    }

                                } else {
                                    // Other salebound values need a member whose typeid matches
                                    // viptypeid, or a viptypeid of "0".
                                    if (memberBean != null) {
                                        if (promotionBean1.getViptypeid().equals("0")) {
                                            bigPrice = Math
                                                    .min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                            , productBean.getSellprice(), promotionBean1));


                                        } else if (promotionBean1.getViptypeid().equals(memberBean.getTypeid())) {
                                            bigPrice = Math
                                                    .min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                            , productBean.getSellprice(), promotionBean1));


                                        }
                                    }

                                }
                            } else {
                                if (StringUtils
                                        .storeIsOk(promotionBean1.getBillid(), promotionStoreBeans)) {
                                    if (promotionBean1.getSalebound() == 1) {
                                        bigPrice = Math
                                                .min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                        , productBean.getSellprice(), promotionBean1));

                                    } else if (promotionBean1.getSalebound() == 2) {
                                        if (memberBean == null) {
                                            bigPrice = Math
                                                    .min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                            , productBean.getSellprice(), promotionBean1));
                                        }

                                    } else {
                                        if (memberBean != null) {
                                            if (promotionBean1.getViptypeid().equals("0")) {
                                                bigPrice = Math.min
                                                        (bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                                , productBean.getSellprice(), promotionBean1));

                                            } else if (promotionBean1.getViptypeid().equals(memberBean.getTypeid())) {
                                                bigPrice = Math.min(bigPrice, getEndPrice(productBean, promotionDetailBeans, productBeans
                                                        , productBean.getSellprice(), promotionBean1));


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

        return bigPrice;
    }

    /**
     * Finds the first detail of this bill that covers the product under the bill's itemtype and
     * prices it with getPromotionPriceByBillType. With no details, or none covering the product,
     * bigPrice is returned. itemtype 1 matches by category, 2 by brand name, 3 by any detail of
     * the bill and 4 by vendor name; 0 matches nothing here.
     */
    private static double getEndPrice(ProductBean productBean, List<PromotionDetailBean> promotionDetailBeans,
                                      List<ProductBean> productBeans, double bigPrice, PromotionBean promotionBean) {
        double price = bigPrice;
        if (promotionDetailBeans == null || promotionDetailBeans.size() <= 0) {
            return price;
        }
        for (PromotionDetailBean bean:promotionDetailBeans){
            boolean isMeetOtherCategory = false;//找到匹配的促销明细后结束查找
            if (bean.getMbillid().equals(promotionBean.getBillid())) {

                switch (promotionBean.getItemtype()) {
                    case 0:
                        break;
                    case 1:
                        // A category match needs a detail name, a detail code and a product
                        // typeid. Then the detail name must equal the product's typename, or the
                        // code and typeid must prefix one another, for example code "01" with
                        // typeid "0105". Without those values, only a detail named "全部分类" matches.
                        if (StringUtils.isNotBlank(bean.getProductname()) && StringUtils
                                .isNotBlank(bean.getProductcode()) && StringUtils
                                .isNotBlank(productBean.getTypeid())) {
                            if (bean.getProductname().equals(productBean.getTypename()) || bean
                                    .getProductcode().startsWith(productBean.getTypeid()) || productBean
                                    .getTypeid().startsWith(bean.getProductcode())) {
                                price = getPromotionPriceByBillType(price, productBeans, promotionBean
                                        .getBilltype(), bean.getLimitnum(), bean.getBeginnum(), bean
                                        .getDiscount(), bean.getDcprice(), productBean,promotionBean.getItemtype() ,bean,promotionBean);

                                isMeetOtherCategory = true;
                            }
                        } else {
                            if (StringUtils.isEquals(bean.getProductname(), "全部分类")) {
                                price = getPromotionPriceByBillType(price, productBeans, promotionBean
                                        .getBilltype(), bean.getLimitnum(), bean.getBeginnum(), bean
                                        .getDiscount(), bean.getDcprice(), productBean,promotionBean.getItemtype() ,bean,promotionBean);

                                isMeetOtherCategory = true;

                            }
                        }
                        break;
                    case 2:
                        // Brand match compares the detail's productname with the product's
                        // brandname.
                        if (bean.getProductname().equals(productBean.getBrandname())) {
                            price = getPromotionPriceByBillType(price, productBeans, promotionBean
                                    .getBilltype(), bean.getLimitnum(), bean.getBeginnum(), bean
                                    .getDiscount(), bean.getDcprice(), productBean,promotionBean.getItemtype() ,bean,promotionBean);


                            isMeetOtherCategory = true;
                        }

                        break;
                    case 3:
                        // itemtype 3 takes the first detail of the bill regardless of its product
                        // fields.
                        price = getPromotionPriceByBillType(price, productBeans, promotionBean
                                .getBilltype(), bean.getLimitnum(), bean.getBeginnum(), bean
                                .getDiscount(), bean.getDcprice(), productBean,promotionBean.getItemtype() ,bean,promotionBean);


                        isMeetOtherCategory = true;
                        break;
                    case 4:
                        // Vendor match compares the detail's productname with the product's
                        // vendorname.
                        if (bean.getProductname().equals(productBean.getVendorname())) {
                            price = getPromotionPriceByBillType(price, productBeans, promotionBean
                                    .getBilltype(), bean.getLimitnum(), bean.getBeginnum(), bean
                                    .getDiscount(), bean.getDcprice(), productBean,
                                    promotionBean.getItemtype(), bean, promotionBean);

                            isMeetOtherCategory = true;
                        }
                        break;
                }
            }

            // The search ends at the first matching detail, so later details of the same bill are
            // not tried.
            if (isMeetOtherCategory) break;
        }

        return price;
    }


    /**
     * 获取对应的特价数量
     *
     * @param di           促销类型标识,与商品的specpriceflag比较
     * @param previousFlag 为true时不比较促销类型标识
     */
    private static double getExistNum(List<ProductBean> productBeans, ProductBean productBean, int itemtype, PromotionDetailBean promotionDetailBean, double existNum, int di, boolean previousFlag) {
        // Sums the cart quantity that falls under a promotion scope, starting from existNum. Lines
        // whose promotionflag is not 1 are skipped. With previousFlag true, every in-scope line
        // counts. With it false, a product-scope line needs its promotion flag set and other
        // scopes need specpriceflag equal to di.
        double num = existNum;
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() != 1) {
                //跳过不是促销的商品
                continue;
            }
            if (itemtype == 0) {
                if (previousFlag) {
                    if (productBean.getProductid().equals(bean.getProductid())) {
                        num += bean.getQty();
                    }
                } else {
                    if (productBean.getProductid().equals(bean.getProductid())) {
                        if (bean.getPromotion()) {
                            num += bean.getQty();
                        }
                    }
                }
            } else if (itemtype == 1) {
                //分类
                if (previousFlag) {
                    // With previousFlag true, a category line counts when code and typeid are
                    // equal or prefix each other. With no code, every promotional line counts if
                    // the detail is named "全部分类".
                    if (!TextUtils.isEmpty(promotionDetailBean.getProductcode())) {
                        if (promotionDetailBean.getProductcode().equals(bean.getTypeid()) || promotionDetailBean
                                .getProductcode().startsWith(bean.getTypeid()) || bean.getTypeid()
                                .startsWith(promotionDetailBean.getProductcode())) {
                            num += bean.getQty();
                        }
                    } else if (promotionDetailBean.getProductname().equals("全部分类")) {
                        num += bean.getQty();
                    }
                } else {
                    // Here a category line needs both a code and a matching flag. If either fails,
                    // the line still counts when the detail is named "全部分类".
                    if (!TextUtils.isEmpty(promotionDetailBean.getProductcode()) && di == bean.getSpecpriceflag()) {
                        if (promotionDetailBean.getProductcode().equals(bean.getTypeid()) || promotionDetailBean
                                .getProductcode().startsWith(bean.getTypeid()) || bean.getTypeid()
                                .startsWith(promotionDetailBean.getProductcode())) {
                            num += bean.getQty();
                        }
                    } else if (promotionDetailBean.getProductname().equals("全部分类")) {
                        num += bean.getQty();
                    }
                }
            } else if (itemtype == 2) {
                //品牌
                if (previousFlag) {
                    if (bean.getBrandname().equals(promotionDetailBean.getProductname())) {
                        num += bean.getQty();
                    }
                } else {
                    if (bean.getBrandname().equals(promotionDetailBean.getProductname())) {
                        if (di == bean.getSpecpriceflag()) {
                            num += bean.getQty();
                        }
                    }
                }

            } else if (itemtype == 4) {
                //厂商
                if (previousFlag) {
                    // Vendor scope skips lines with a blank vendorname before comparing it with
                    // the detail's productname.
                    if (StringUtils.isNotBlank(bean.getVendorname()) && bean.getVendorname()
                            .equals(promotionDetailBean.getProductname())) {
                        num += bean.getQty();
                    }

                } else {
                    if (StringUtils.isNotBlank(bean.getVendorname()) && bean.getVendorname()
                            .equals(promotionDetailBean.getProductname()))
                        if (di == bean.getSpecpriceflag()) {
                            num += bean.getQty();
                        }
                }
            } else {
                //全场
                if (previousFlag) {
                    // The whole-store branch, which also handles itemtype 3 and any other value,
                    // adds 1 per line rather than the line's qty, so lines of 3 and 2 units count
                    // as 2.
                    num += 1.0;
                } else {
                    if (di == bean.getSpecpriceflag()) {
                        num += 1.0;
                    }
                }
            }
        }
        existNum = num;
        return existNum;
    }


    /**
     * 从商品本身获取促销价格,促销价为0时视为没有促销
     */
    private static double getPromotionFromProductDb(ProductBean productBean, double zeroPrice) {
        double current;
        // Reads the promotion price stored on the product record itself.
        current = productBean.getPromotionprice();

        // A stored promotionprice of 0 means none, and zeroPrice is returned without touching the
        // product.
        if (current == 0) {
            return zeroPrice;
        }
        // The begin and end strings are split at fixed positions: the first 10 characters are the
        // date and the text from index 11 is the time, so a yyyy-MM-dd HH:mm:ss layout is
        // expected. Outside that window zeroPrice is returned.
        if (!UIUtils.timeIsOk(productBean.getPromotionbegintime().substring(0, 10),
                productBean.getPromotionendtime().substring(0, 10),
                productBean.getPromotionbegintime().substring(11),
                productBean.getPromotionendtime().substring(11), "yyyy-MM-dd HH:mm:ss",
                System.currentTimeMillis())) {
            return zeroPrice;
        } else {
            // itempromotionflag 1 also sets the product's promotion flag. This makes
            // getPromotionPrice return this price alone, without scanning the bill lists.
            if (productBean.getItempromotionflag() == 1) {
                productBean.setPromotion(true);

            }
            productBean.setPromotionPrice(current);
            productBean.setSpecpriceflag(6);
        }
        // The record price is returned as stored. getUnitPrice later keeps the lower of it and the
        // member price.
        return current;
    }
}
