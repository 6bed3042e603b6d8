/*
 * Builds the record objects a checkout writes: the sale header, one detail line per product, the
 * payment lines and a short sale-flow summary, each filled from its arguments plus values stored
 * in SharedPreferences. The builders do not call each other; the caller is expected to create them
 * with the same saleId and store ids so they belong to one sale. The payment-method list from
 * PayWayDaoHelper is cached in one static field. That cache is shared by the lookup that sets a
 * payment line's pointflag, moneyflag and submitflag and by the two methods that report whether a
 * payment name needs hand-over or allows change.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;

import java.util.List;

public class CreateSaleFolwUtils {
    /**
     * Loaded lazily by whichever of setOtherFlag, getSubmitFlag or getChangeFlag runs first; once
     * it holds a non-null list it is never reloaded, so payment methods changed later stay unseen.
     * A null result from queryAll leaves it null, and the next call queries again.
     */
    private static List<PayWayBean> payWayList;

    /**
     * Builds one payment line for a sale and then copies the per-method flags from the cached
     * payment list by matching payName.
     */
    public static SalePayWayBean getPayWayBean(int id, int spid, int sid, String saleId, String payId, String payName
            , double payMoney, double rate, double rramt, double changeMoney, MemberBean memberBean, String voucher
            , double faceamt, String wxtrade, String wxrefund, String wxclientid, String payNo, String sn, String couponsNo, String third_order_id) {

        SalePayWayBean salePayWayBean = new SalePayWayBean();
        // A zero spid or sid means the caller did not supply one, so the current store's ids are
        // read from preferences; they are stored as strings and must hold digits for parseInt to
        // work.
        if (spid == 0) {
            spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        }
        if (sid == 0) {
            sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        }
        salePayWayBean.setSpid(spid);
        salePayWayBean.setSid(sid);
        salePayWayBean.setSaleid(saleId);
        salePayWayBean.setPayid(payId);
        salePayWayBean.setPayname(payName);
        salePayWayBean.setPayamt(payMoney);
        salePayWayBean.setRate(rate);
        salePayWayBean.setRramt(rramt);
        salePayWayBean.setChangeamt(changeMoney);
        if (memberBean != null) {
            salePayWayBean.setVipid(memberBean.getVipid());
            salePayWayBean.setVipno(memberBean.getVipno());
            salePayWayBean.setVipname(memberBean.getVipname());
            salePayWayBean.setOldAmt(memberBean.getNowmoney());
            // Only the pay name "会员卡" changes the member's balance here: vipnowmoney is nowmoney
            // minus payMoney, e.g. a balance of 100 and a payment of 30 gives 70, while oldAmt
            // keeps the 100.
            if ("会员卡".equals(payName)) {
                salePayWayBean.setVipnowmoney(CalcUtils.sub(memberBean.getNowmoney(), payMoney));
            }
        }
        salePayWayBean.setVoucher(voucher);
        salePayWayBean.setFaceamt(payMoney);
        salePayWayBean.setWxtrade(wxtrade);
        salePayWayBean.setWxrefund(wxrefund);
        salePayWayBean.setWxclientid(wxclientid);
        salePayWayBean.setPayNo(payNo);
        salePayWayBean.setSn(sn);
        salePayWayBean.setCouponsNo(couponsNo);
        salePayWayBean.setThird_order_id(third_order_id);
        // A failed lookup, such as an opencashflag that is not a number, is only printed, so the
        // line is still returned with its flags left at whatever they were before the lookup.
        try {
            setOtherFlag(salePayWayBean, payName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salePayWayBean;
    }

    /**
     * Turns a cart product into a sale detail line, copying its catalogue, price, clerk and member
     * data and working out commission, present flag, return counts and, for item type 7, the order
     * quantity.
     */
    public static SaleDetailBean getProductDetailBean(ProductBean productBean, int id, int spid, int sid,
                                                      String saleId, double point, boolean b, String billNo, String saleTime, MemberBean memberBean) {
        SaleDetailBean saleDetailBean = new SaleDetailBean();
        if (spid == 0) {
            spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        }
        if (sid == 0) {
            sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        }
        saleDetailBean.setSpid(spid);
        saleDetailBean.setIntaxrate(productBean.getIntaxrate());
        saleDetailBean.setOuttaxrate(productBean.getOuttaxrate());
        saleDetailBean.setSid(sid);
        saleDetailBean.setSaleid(saleId);
        saleDetailBean.setProductid(productBean.getProductid());
        saleDetailBean.setProductcode(productBean.getBarcode());
        saleDetailBean.setProductname(productBean.getName());
        saleDetailBean.setProductno(productBean.getCode());
        saleDetailBean.setTypeid(productBean.getTypeid());
        saleDetailBean.setTypename(productBean.getTypename());
        saleDetailBean.setBrand(productBean.getBrandname());
        saleDetailBean.setUnit(productBean.getUnit());
        saleDetailBean.setSupid(productBean.getVendorid());
        saleDetailBean.setSupname(productBean.getVendorname());
        saleDetailBean.setSpec(productBean.getSize());
        // A blank colour or size code becomes "00" and a blank name becomes "", so detail lines
        // never carry a blank code.
        saleDetailBean.setColorid(StringUtils.isBlank(productBean.getColorcode()) ? "00" : productBean.getColorcode());
        saleDetailBean.setColorname(StringUtils.isBlank(productBean.getColorname()) ? "" : productBean.getColorname());
        saleDetailBean.setSizeid(!StringUtils.isBlank(productBean.getSizecode()) ? productBean.getSizecode() : "00");
        saleDetailBean.setSizename(StringUtils.isBlank(productBean.getSizename()) ? "" : productBean.getSizename());
        saleDetailBean.setCscode(productBean.getCscode());
        saleDetailBean.setQty(productBean.getQty());
        saleDetailBean.setCostprice(productBean.getCostprice());
        saleDetailBean.setSellprice(productBean.getSellprice());
        saleDetailBean.setRrprice(productBean.getUnitPrice());
        LogUtils.d("setRrprice--->>>"+saleDetailBean.getRrprice());
        saleDetailBean.setRramt(productBean.getFinalPrice());
        LogUtils.d("setRramt--->>>"+saleDetailBean.getRramt());
        saleDetailBean.setBatchno(productBean.getBatchno());
        saleDetailBean.setBirthdate(productBean.getCreatetime());
        if (memberBean != null) {
            saleDetailBean.setMemberName(memberBean.getVipname());
            saleDetailBean.setMemberNum(memberBean.getVipno());
            saleDetailBean.setMemberPhone(memberBean.getMobile());
        }
        saleDetailBean.setSaleTime(saleTime);
        saleDetailBean.setBillno(billNo);
        saleDetailBean.setColorsizeflag(productBean.getColorsizeflag());
        saleDetailBean.setMemodata(productBean.getMemodata());
        saleDetailBean.setMemoaddpric(productBean.getMemoaddpric());//备注加价
        saleDetailBean.setSalesid(productBean.getClerkCode());
        saleDetailBean.setSalesname(productBean.getClerkName());
        saleDetailBean.setRemark(productBean.getRemark());

        //促销
        if (!"1".equals(SharedPreferencesUtils.get("PresentItemInDuct", "0")) && productBean.getPresented()) {//策略促销商品 不计算提成
            saleDetailBean.setSaleductamt(0d);
        } else if (productBean.getDeducttype() == 1) {
            saleDetailBean.setSaleductamt(CalcUtils.multiply(productBean.getDeductvalue(), productBean.getQty()));
        } else if (productBean.getDeducttype() == 2) {
            saleDetailBean.setSaleductamt(CalcUtils.multiply(productBean.getDeductvalue(), productBean.getFinalPrice()));
        } else {
            saleDetailBean.setSaleductamt(0d);
        }
        saleDetailBean.setAddpoint(point);
        LogUtils.d("设置的积分为：--->>>"+point);
        //退货 退货数量
        if (b) {
            saleDetailBean.setPresentflag(productBean.getPresented() ? 1 : 0);//策略商品赠送标识 0正常 1赠送
        } else {//完全退货
            saleDetailBean.setPresentflag(productBean.getPresented() ? 1 : 2);//策略商品赠送标识 0正常 1赠送2商品赠送退货
        }
        // Every new line starts with its whole quantity returnable and nothing returned yet.
        saleDetailBean.setCanReturnCount(productBean.getQty());
        saleDetailBean.setReturnCount(0);
        saleDetailBean.setSpecid(productBean.getSpecid());

        // When b is false the whole quantity is also recorded as rtnqyt.
        if (!b) {
            saleDetailBean.setRtnqyt(productBean.getQty());//完全退货
        }
        saleDetailBean.setMpbillid(productBean.getBillid());
        saleDetailBean.setDaylimitnumflag(productBean.getLimitCountFlag() ? 1 : 0);//限量销售标识
        saleDetailBean.setSpecpriceflag(productBean.getSpecpriceflag());
        saleDetailBean.setBxxpxxflag(productBean.getBxxpxxflag());
        saleDetailBean.setProductflag(0);
        saleDetailBean.setSaleno(0);
        if (StringUtils.isNotEmpty(productBean.getSerialno())) {
            saleDetailBean.setSerialno(productBean.getSerialno());
        }
        // The detail's create time is taken from the sale time set above, so the two always match.
        saleDetailBean.setCreatetime(saleDetailBean.getSaleTime());
        // For item type 7 the order quantity is qty times stockout, e.g. 2 sold with a stockout of
        // 3 gives 6.
        if (productBean.getItemtype() == 7) {
            // 组合商品
            if (StringUtils.isNotBlank(productBean.getStockout() + "")) {
                saleDetailBean.setOrderqty(CalcUtils.multiply(productBean.getQty(), productBean
                        .getStockout()));
            } else {
                saleDetailBean.setOrderqty(0d);
            }
        }
        return saleDetailBean;
    }

    /**
     * Builds the sale header from the totals the caller computed, taking cashier, machine code and
     * pay type from preferences and using time for bill, create and update times.
     */
    public static SaleMasterBean getSaleMasterBean(int id, int spid, int sid, String saleId, String billNo, MemberBean memberBean
            , double retailamt, double discountamt, double amt, double payment, double change, double roundamt, String memo, int billflag, String returnBillNo, String time) {
        SaleMasterBean saleMasterBean = new SaleMasterBean();
        if (spid == 0) {
            spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        }
        if (sid == 0) {
            sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        }
        saleMasterBean.setSpid(spid);
        saleMasterBean.setSid(sid);
        saleMasterBean.setSaleid(saleId);
        saleMasterBean.setBillno(billNo);
        saleMasterBean.setBilldate(time);
        saleMasterBean.setCashid((String) SharedPreferencesUtils.get("OPERID", ""));
        saleMasterBean.setCashname((String) SharedPreferencesUtils.get("OPERNAME", ""));
        if (memberBean != null) {
            saleMasterBean.setVipid(memberBean.getVipid());
            saleMasterBean.setVipno(memberBean.getVipno());
            saleMasterBean.setVipname(memberBean.getVipname());
            saleMasterBean.setVipmobile(memberBean.getMobile());
            // Clears otherData and ruleList on the caller's MemberBean itself before attaching it,
            // so those lists are gone from that object after this call too.
            memberBean.setOtherData(null);
            memberBean.setRuleList(null);
            saleMasterBean.setMemberBean(memberBean);
        }
        saleMasterBean.setMachno((String) SharedPreferencesUtils.get("current_mach_code", ""));
        saleMasterBean.setRetailamt(retailamt);
        saleMasterBean.setDiscountamt(discountamt);
        saleMasterBean.setAmt(amt);
        saleMasterBean.setPayment(payment);
        saleMasterBean.setChange(change);
        saleMasterBean.setRoundamt(roundamt);
        // New headers always start with saletype 3, status 1 and upflag and makedataflag both 0.
        saleMasterBean.setSaletype(3);
        saleMasterBean.setMemo(memo);
        saleMasterBean.setMakedataflag(0);
        saleMasterBean.setUpflag(0);
        saleMasterBean.setStatus(1);
        saleMasterBean.setCreatetime(time);
        saleMasterBean.setUpdatetime(time);
        saleMasterBean.setBillflag(billflag);
        // A returnbillno is recorded only when billflag is non-zero; with billflag 0 the
        // returnBillNo argument is ignored.
        if (billflag != 0) {
            saleMasterBean.setReturnbillno(returnBillNo);
        }
        saleMasterBean.setPayType(SpHelpUtils.getPayType());
        return saleMasterBean;
    }

    /**
     * Variant of getPayWayBean that takes member id, number and name directly and stores
     * rechargeMoney as oldAmt. It does not use the cached payment list, so pointflag, moneyflag
     * and submitflag are left unset.
     */
    public static SalePayWayBean getPayWayBeanV2(int id, int spid, int sid, String saleId, String payId, String payName
            , double payMoney, double rate, double rramt, double changeMoney, String voucher
            , double faceamt, String wxtrade, String wxrefund, String wxclientid, String payNo, String vId, String vNo, String vName, double rechargeMoney) {

        SalePayWayBean salePayWayBean = new SalePayWayBean();
        if (spid == 0) {
            spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        }
        if (sid == 0) {
            sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        }
        salePayWayBean.setSpid(spid);
        salePayWayBean.setSid(sid);
        salePayWayBean.setSaleid(saleId);
        salePayWayBean.setPayid(payId);
        salePayWayBean.setPayname(payName);
        salePayWayBean.setPayamt(payMoney);
        salePayWayBean.setRate(rate);
        salePayWayBean.setRramt(rramt);
        salePayWayBean.setChangeamt(changeMoney);
        salePayWayBean.setVipid(vId);
        salePayWayBean.setVipno(vNo);
        salePayWayBean.setVipname(vName);
        salePayWayBean.setOldAmt(rechargeMoney);
        salePayWayBean.setVoucher(voucher);
        salePayWayBean.setFaceamt(payMoney);
        salePayWayBean.setWxtrade(wxtrade);
        salePayWayBean.setWxrefund(wxrefund);
        salePayWayBean.setWxclientid(wxclientid);
        salePayWayBean.setPayNo(payNo);
        return salePayWayBean;
    }

    /**
     * Scans the cached payment methods for the first whose name equals payName and copies its
     * point, cash-drawer and hand-over flags; with no match the line is left unchanged. payName
     * must not be null, since equals is called on it.
     */
    private static void setOtherFlag(SalePayWayBean salePayWayBean, String payName) throws Exception {
        if (payWayList == null) {
            payWayList = PayWayDaoHelper.queryAll();
        }
        if (payWayList != null && payWayList.size() > 0) {
            for (PayWayBean payWayBean : payWayList) {
                if (payName.equals(payWayBean.getName())) {
                    salePayWayBean.setPointflag(payWayBean.getPointflag());
                    // opencashflag is held as a string and parsed to an int here; a non-numeric
                    // value throws, which the caller catches.
                    salePayWayBean.setMoneyflag(Integer.parseInt(payWayBean.getOpencashflag()));
                    salePayWayBean.setSubmitflag(payWayBean.getHandoverflag());
                    break;
                }
            }
        }
    }

    /**
     * Answers whether a payment name needs hand-over: true only when the matching method's
     * handoverflag is 1. With an empty list or no matching name the result stays true.
     */
    public static boolean getSubmitFlag(String payName) {
        boolean submitFlag = true;
        if (payWayList == null) {
            payWayList = PayWayDaoHelper.queryAll();
        }
        if (payWayList != null && payWayList.size() > 0) {
            for (PayWayBean payWayBean : payWayList) {
                if (payName.equals(payWayBean.getName())) {
                    if (payWayBean.getHandoverflag() == 1) {
                        submitFlag = true;
                    } else {
                        submitFlag = false;
                    }
                    break;
                }
            }
        }
        return submitFlag;
    }

    /**
     * Answers whether a payment name allows change: true when the matching method's changeflag is
     * "1", false for any other value, and true when no method matches.
     */
    public static boolean getChangeFlag(String payName) {
        boolean changeFlag = true;
        if (payWayList == null) {
            payWayList = PayWayDaoHelper.queryAll();
        }
        if (payWayList != null && payWayList.size() > 0) {
            for (PayWayBean payWayBean : payWayList) {
                if (payName.equals(payWayBean.getName())) {
                    if (payWayBean.getChangeflag().equals("1")) {
                        changeFlag = true;
                    } else {
                        changeFlag = false;
                    }
                    break;
                }
            }
        }
        return changeFlag;
    }

    /**
     * Builds the summary row for the sale list: "2" marks a return and "1" a sale. A null clerk or
     * member gives empty strings, and both canReturnFlag and hasUploadFlag start at "0".
     */
    public static SaleFlowBean getSaleFlowBean(String time, String showTime, long tallyTime, String saleid
            , boolean returnFlag, double totalRetailAmt, SysUserBean clerkBean, MemberBean memberBean) {
        SaleFlowBean saleFlowBean = new SaleFlowBean();
        saleFlowBean.setCreateTime(tallyTime);
        saleFlowBean.setCreateTimeStr(showTime);
        saleFlowBean.setData(time);
        saleFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        saleFlowBean.setCashId(SpHelpUtils.getCurrentUserId());
        saleFlowBean.setSaleId(saleid);
        saleFlowBean.setSaleFlag(returnFlag ? "2" : "1");
        saleFlowBean.setAmt(totalRetailAmt);
        saleFlowBean.setClerkName(clerkBean != null ? clerkBean.getName() : "");
        saleFlowBean.setMemberName(memberBean == null ? "" : memberBean.getVipname());
        saleFlowBean.setMemberCardNum(memberBean == null ? "" : memberBean.getVipno());
        saleFlowBean.setMemberId(memberBean == null ? "" : memberBean.getVipid());
        saleFlowBean.setPhone(memberBean != null ? memberBean.getMobile() : "");
        saleFlowBean.setCanReturnFlag("0");
        saleFlowBean.setHasUploadFlag("0");
        saleFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        saleFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        return saleFlowBean;
    }
}
