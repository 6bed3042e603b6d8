/*
 * Converts between the app's bean types. It turns promotion gift records into sale-line
 * ProductBean objects and raw field values or barcode lookups into ProductBean. It turns a
 * SalePayWayBean into member-card payment or VipHangServerBean requests, and products into stock,
 * limited-sale and JSON payment entries. It also moves pay-way and product-type lists between
 * their stored and shown forms. Every method is static and builds new objects from its arguments,
 * some also reading the current user from SpHelpUtils or the system clock.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.CnProductCodeBean;
import com.jalrevo.cloudsalebos.bean.MiLeProductBean;
import com.jalrevo.cloudsalebos.bean.RepertoryLeakProductBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.bean.VipHangServerBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ConversionBeanUtils {
    /**
     * Returns null, not an empty list, when the input is null or empty, so callers must null-check
     * the result. Otherwise it makes one gift ProductBean per entry, in input order, each derived
     * against the same parent product.
     */
    public static List<ProductBean> promotionSendListToProductList(List<PromotionSendBean> promotionSendBeanList, ProductBean productBean) {
        List<ProductBean> promotionSendProductList = null;
        if (promotionSendBeanList != null && promotionSendBeanList.size() > 0) {
            promotionSendProductList = new ArrayList<>();
            for (PromotionSendBean promotionSendBean : promotionSendBeanList) {
                promotionSendProductList.add(promotionSendBeanToProductBean(promotionSendBean, productBean));
            }
        }
        return promotionSendProductList;
    }
    /**
     * Builds one gift line for a parent product in a buy-and-get promotion. inprice, presentnum
     * and addmoney go through Double.parseDouble, so a null or non-numeric value in any of them
     * throws. Only sellprice falls back to 0.0 when empty.
     */
    public static ProductBean promotionSendBeanToProductBean(PromotionSendBean promotionSendBean, ProductBean parentProduct) {
        ProductBean productBean = new ProductBean();
        productBean.setProductid(promotionSendBean.getProductid());
        productBean.setProductcode(promotionSendBean.getProductcode());
        // The product code also serves as the barcode, since the promotion record carries no
        // separate barcode.
        productBean.setBarcode(promotionSendBean.getProductcode());
        productBean.setProductname(promotionSendBean.getProductname());
        productBean.setName(promotionSendBean.getProductname());
        productBean.setInprice(Double.parseDouble(promotionSendBean.getInprice()));
        if (!TextUtils.isEmpty(promotionSendBean.getSellprice())) {
            productBean.setSellprice(Double.parseDouble(promotionSendBean.getSellprice()));
        } else {
            productBean.setSellprice(0.0);
        }
        productBean.setTypeid(promotionSendBean.getTypeid());
        productBean.setTypename(promotionSendBean.getTypename());
        productBean.setBrandname(promotionSendBean.getBrandname());
        productBean.setVendorid(promotionSendBean.getVendorid());
        productBean.setVendorname(promotionSendBean.getVendorname());
        productBean.setPromotionSendCount(Double.parseDouble(promotionSendBean.getPresentnum()));
        // The add-on money is both the unit price and the recorded promotion add price, so the
        // gift's final price below is quantity times this amount.
        productBean.setUnitPrice(Double.parseDouble(promotionSendBean.getAddmoney()));
        productBean.setPromotionAddPrice(productBean.getUnitPrice());
        // The gift takes the parent's privilege value rather than one of its own.
        productBean.setPrivilege(parentProduct.getPrivilege());
        productBean.setPresented(true);

        // fullType 1 scales the gift count by the parent's current money, and any other value
        // scales it by the parent's current count. Both branches use getUpMoney as the threshold
        // to divide by.
        if (parentProduct.getFullType() == 1) //满金额活动里赠送的商品
        {
            if (parentProduct.getBuySendAddCountFlag()) //满赠赠品数量递增标记
            {
                // With the count-increment flag set, the gift count grows with how many thresholds
                // are met. For example, a ratio of 3 with presentnum 2 gives 6 gifts.
                double sn = parentProduct.getCurrentMoney() / parentProduct.getUpMoney();//赠送个数为:当前金额/满足金额*赠送数量
                sn = CalcUtils.addV3(0d, sn * productBean.getPromotionSendCount()).doubleValue();	//避免浮点计算精度问题
                // The cast truncates toward zero, so a product of 1.5 gives a quantity of 1. That
                // truncation is why a tiny rounding residue would matter.
                productBean.setQty((int) sn);
                // The final price is quantity times the add-on unit price, so gifts with addmoney
                // 0 cost nothing.
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getUnitPrice()));
            } else {
                // Without the increment flag, a single fixed batch of presentnum gifts is given
                // however far the threshold is exceeded.
                productBean.setQty(productBean.getPromotionSendCount());//非递增的情况下，赠送个数为:promotionSendBean.getPresentnum();
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getUnitPrice()));
            }
        } else {
            if (parentProduct.getBuySendAddCountFlag()) {
                // The count ratio uses the same getUpMoney value, here acting as a quantity
                // threshold.
                double sn = parentProduct.getCurrentCount() / parentProduct.getUpMoney();//赠送个数为:当前数量/满足条件*赠送数量
                sn = CalcUtils.addV3(0d, sn * productBean.getPromotionSendCount()).doubleValue();	//避免浮点计算精度问题
                productBean.setQty((int) sn);
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getUnitPrice()));
            } else {
                productBean.setQty(productBean.getPromotionSendCount());//非递增的情况下，赠送个数为:promotionSendBean.getPresentnum();
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(), productBean.getUnitPrice()));
            }
        }
        return productBean;
    }

    /**
     * 转换成实体类
     */
    public static ProductBean getProductBean( String code, String category, double sellprice, double inPrice, double vipPrice, double instorage, String home, String unit, String sizename, String typeid, String name, int id, String productId){

        // Builds a ProductBean from the values the caller supplies and gives every other field a
        // fixed default. Those defaults are zero prices and batch qty, quantity 0, most flags 1,
        // and null vendor, colour group, size group and image.
        ProductBean productBean = new ProductBean();
        productBean.setProductid(productId);
        productBean.setHome(home);
        // The scanned code becomes the barcode. productcode and productname stay unset, and only
        // name is filled.
        productBean.setBarcode(code);
        productBean.setBrandname("");
        productBean.setTypename(category);
        productBean.setVendorname(null);
        productBean.setMprice3(0.0);
        productBean.setPfprice2(0.0);
        productBean.setQty(0.0);
        productBean.setUnit(unit);
        productBean.setPresentflag(1);
        productBean.setPromotionflag(1);
        productBean.setColorsizeflag(0);
        productBean.setInitstorage(instorage);
        productBean.setSelltype(1);
        productBean.setInprice(inPrice);
        productBean.setMinsellprice(0.0);
        productBean.setPfprice3(0.0);
        productBean.setSellprice(sellprice);
        productBean.setSize(sizename);
        productBean.setSellflag(1);
        productBean.setTypeid(typeid);
        productBean.setItemstatus(0);
        // The member price is stored as mprice1, and mprice2 and mprice3 are zeroed.
        productBean.setMprice1(vipPrice);
        productBean.setBatchqty(0.0);
        productBean.setPricetype(1);
        productBean.setPsprice(0.0);
        productBean.setChangepriceflag(1);
        productBean.setStockflag(1);
        // The int id is widened to long for the entity's key.
        productBean.setId((long) id);
        productBean.setItemtype(1);
        productBean.setColorgroupid(null);
        productBean.setImageurl(null);
        productBean.setDeducttype(1);
        productBean.setDeductvalue(0.0);
        productBean.setMprice2(0.0);
        productBean.setPfprice1(0.0);
        productBean.setName(name);
        productBean.setDscflag(1);
        productBean.setVendorid(null);
        productBean.setSizegroupid(null);
        productBean.setMemoflag("0");
        return  productBean;
    }
    /**
     * 超市条码返回的
     * @param codeBean
     * @return
     */
    public static ProductBean codeBean2ProductResultBean(CnProductCodeBean codeBean, String code){
        // Maps a barcode lookup result to a product. The item name fills both name and
        // productname, and the item size fills both size and sizep. The scanned code passed in,
        // not a field of codeBean, becomes the barcode, and all other fields keep the ProductBean
        // defaults.
        ProductBean productBean=new ProductBean();
        productBean.setName(codeBean.getItem_name());
        productBean.setProductname(codeBean.getItem_name());
        productBean.setUnit(codeBean.getUnit_no());
        productBean.setSize(codeBean.getItem_size());
        productBean.setSizep(codeBean.getItem_size());
        productBean.setBarcode(code);
        productBean.setSellprice(codeBean.getSellprice());
        productBean.setInprice(codeBean.getInprice());

        return productBean;
    }
    public static VipCardPaySeverBean getVipCardPaySeverBean(SalePayWayBean salePayWayBean, boolean isRefund) {

        // Builds a member-card payment request with the fixed pay id "02" and name 会员卡. oldAmt is
        // copied unchanged whether or not this is a refund.
        VipCardPaySeverBean vipCardPaySeverBean = new VipCardPaySeverBean();
        vipCardPaySeverBean.setOldamt(salePayWayBean.getOldAmt());
        double amt = salePayWayBean.getPayamt();
        // For example, a payamt of 30 is sent as -30 on a refund and as 30 on a sale.
        vipCardPaySeverBean.setPayamt(isRefund ? -amt : amt);//走的退货流程，则传入负数
        vipCardPaySeverBean.setPayid("02");
        vipCardPaySeverBean.setPayname("会员卡");
        vipCardPaySeverBean.setVipid(salePayWayBean.getVipid());
        vipCardPaySeverBean.setVipno(salePayWayBean.getVipno());
        vipCardPaySeverBean.setVipname(salePayWayBean.getVipname());
        vipCardPaySeverBean.setMemberBean(salePayWayBean.getMemberBean());

        return vipCardPaySeverBean;
    }

    public static VipHangServerBean getVipHangSeverBean(SalePayWayBean salePayWayBean, String billNo) {
        // Builds a VipHangServerBean for the given bill. The payment amount comes from the pay
        // way's rramt, not from payamt as in getVipCardPaySeverBean.
        VipHangServerBean vipHangServerBean = new VipHangServerBean();
        vipHangServerBean.setBillno(billNo);
        vipHangServerBean.setVipid(salePayWayBean.getVipid());
        vipHangServerBean.setVipno(salePayWayBean.getVipno());
        vipHangServerBean.setPayment(salePayWayBean.getRramt());
        vipHangServerBean.setVipname(salePayWayBean.getVipname());
        vipHangServerBean.setOldamt(salePayWayBean.getOldAmt());
        vipHangServerBean.setMemberBean(salePayWayBean.getMemberBean());
        return vipHangServerBean;
    }

    public static RepertoryLeakProductBean getRepertoryLeakList(ProductBean productBean){
        RepertoryLeakProductBean repertoryLeakProductBean=new RepertoryLeakProductBean();
        // Items of itemtype 6 are reported under their packageid, and all others under their
        // productid.
        repertoryLeakProductBean.setProductid(productBean.getItemtype() == 6?productBean.getPackageid():productBean.getProductid());
        // The batch number is always sent empty.
        repertoryLeakProductBean.setBatchno("");
        repertoryLeakProductBean.setSizeid(productBean.getSizecode()); // 尺码
        repertoryLeakProductBean.setColorid(productBean.getColorcode()); //颜色
        repertoryLeakProductBean.setCscode(productBean.getCscode());
        return  repertoryLeakProductBean;

    }

    /**
     * Converts each product with ProductBean2MiLeProductBean, serialises the list with Gson and
     * logs the JSON at error level. A null list throws in the loop, and an empty list yields "[]".
     */
    public static String getMiLeProductJson(List<ProductBean> list) {
        List<MiLeProductBean> milelist = new ArrayList<>();
        for (ProductBean product : list) {
            milelist.add(ProductBean2MiLeProductBean(product));
        }
        String json = new Gson().toJson(milelist);
        LogUtils.e("支付的商品列表--->>>" + json);
        return json;
    }

    private static MiLeProductBean ProductBean2MiLeProductBean(ProductBean productBean) {
        MiLeProductBean miLeProductBean = new MiLeProductBean();
        miLeProductBean.setBarcode(productBean.getBarcode());
        miLeProductBean.setName(productBean.getName());
        miLeProductBean.setQty(productBean.getQty());
        // The unit price is scaled by 100. For example, 12.5 becomes 1250.0.
        double price=CalcUtils.multiply(productBean.getUnitPrice(),100.0);
        miLeProductBean.setPrice(price);
        return miLeProductBean;
    }


    public static MemberSaveProBean getMemberSaveProBean(String billNo,String memberId, String memberName, String memberCardCode, String mobile, String address, String data, double saleAmt, double saveAmt) {
        // Builds a member save record stamped with the logged-in user id. The sale amount maps to
        // saleAmt, the saved amount to collAmt and the card code to memberNo.
        MemberSaveProBean memberSaveProBean = new MemberSaveProBean();
        memberSaveProBean.setBillNo(billNo);
        memberSaveProBean.setUserId(SpHelpUtils.getCurrentUserId());
        memberSaveProBean.setMemberId(memberId);
        memberSaveProBean.setMemberName(memberName);
        memberSaveProBean.setMemberNo(memberCardCode);
        memberSaveProBean.setPhone(mobile);
        memberSaveProBean.setData(data);
        memberSaveProBean.setMemberAddress(address);
        memberSaveProBean.setSaleAmt(saleAmt);
        memberSaveProBean.setCollAmt(saveAmt);
        // The time is read twice, once as epoch milliseconds and once as a formatted string, so
        // the two fields may differ by the few milliseconds between calls.
        memberSaveProBean.setTime(System.currentTimeMillis());
        memberSaveProBean.setCreateTime(TimeUtils.getTimeByFormat(System.currentTimeMillis(),TimeUtils.yyyy_MM_dd_HH_mm_ss));
        return memberSaveProBean;
    }

    public static VipStockBean getVipStockBeanFromProduct(SaleDetailBean saleDetailBean) {

        // Copies a sale detail line into a member stock entry. Colour and size names pass through
        // StringUtils.filterColorSize, the saved quantity starts at 0 and the leave memo is empty.
        VipStockBean vipStockBean = new VipStockBean();
        vipStockBean.setColorid(saleDetailBean.getColorid());
        vipStockBean.setColorname(StringUtils.filterColorSize((saleDetailBean.getColorname())));
        vipStockBean.setLeavememo("");
        vipStockBean.setProductcode(saleDetailBean.getProductcode());
        vipStockBean.setProductid(saleDetailBean.getProductid());
        vipStockBean.setProductname(saleDetailBean.getProductname());
        vipStockBean.setQty(saleDetailBean.getQty());
        vipStockBean.setSaveQty(0.0);
        vipStockBean.setSizeid(saleDetailBean.getSizeid());
        vipStockBean.setSizename(StringUtils.filterColorSize(saleDetailBean.getSizename()));
        vipStockBean.setSpec(saleDetailBean.getSpec());
        return vipStockBean;
    }

    public static VipStockBean getVipStockBeanFromPro(ProductBean saleDetailBean) {
        // Unlike getVipStockBeanFromProduct, this version takes the barcode as product code, the
        // name as product name and size as spec. It also fixes the quantity at 1.0 instead of
        // copying it.
        VipStockBean vipStockBean = new VipStockBean();
        vipStockBean.setColorid(saleDetailBean.getColorid());
        vipStockBean.setColorname(StringUtils.filterColorSize((saleDetailBean.getColorname())));
        vipStockBean.setLeavememo("");
        vipStockBean.setProductcode(saleDetailBean.getBarcode());
        vipStockBean.setProductid(saleDetailBean.getProductid());
        vipStockBean.setProductname(saleDetailBean.getName());
        vipStockBean.setQty(1.0);
        vipStockBean.setSaveQty(0.0);
        vipStockBean.setSizeid(saleDetailBean.getSizeid());
        vipStockBean.setSizename(StringUtils.filterColorSize(saleDetailBean.getSizename()));
        vipStockBean.setSpec(saleDetailBean.getSize());
        return vipStockBean;
    }



    public static  LimitSaleBean getLimitSaleBean(ProductBean productBean){
        // Both the daily and the total limit are fixed at 1.0. The promotion id becomes the
        // record's id, and the vendor id becomes supid.
        LimitSaleBean productLimitedBean = new LimitSaleBean();
        productLimitedBean.setDaylimitednum(1.0);                 //限量数
        productLimitedBean.setAlllimitednum(1.0);
        productLimitedBean.setBillid(productBean.getBillid());
        productLimitedBean.setId(productBean.getPromotionId());
        productLimitedBean.setProductid(productBean.getProductid());
        productLimitedBean.setBrand(productBean.getBrandname());
        productLimitedBean.setTypeid(productBean.getTypeid());
        productLimitedBean.setSupid(productBean.getVendorid());
        productBean.setItemtype(productBean.getType());
        productLimitedBean.setProductname(productBean.getName());
        return productLimitedBean;
    }

    public static  CollectionStatisticsBean getCollectionStatistic(double collectionAmt,String payName,String payId,String saleFlag){
        // Fills cashier name, code and id from the logged-in user and stamps the current time.
        CollectionStatisticsBean collectionStatisticsBean=new CollectionStatisticsBean();
        collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
        collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserCode());
        collectionStatisticsBean.setCollectionAmt(collectionAmt);
        collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
        collectionStatisticsBean.setPayName(payName);
        collectionStatisticsBean.setPayId(payId);
        collectionStatisticsBean.setSaleFlag(saleFlag);
        collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
        // The submitted amount is the collected amount as text. For example, 12.5 becomes "12.5"
        // and 10 becomes "10.0".
        collectionStatisticsBean.setSubmitAmt(collectionStatisticsBean.getCollectionAmt()+"");
        return collectionStatisticsBean;

    }

    //ProductTypeShowBean转ProductTypeBean
    public static List<ProductTypeBean> getProductTypeFromShow(List<ProductTypeShowBean> productTypeShowBeans){
        // A null input list throws in the loop. Source order is kept in the result.
        List<ProductTypeBean> productTypeBeanList =new ArrayList<>();
        // When product-type filtering is on, only entries whose show value is exactly "1" are
        // copied. The constant comes first in equals, so a null show value is skipped rather than
        // throwing. When filtering is off, every entry is copied.
        boolean isProductTypeShow = SpHelpUtils.getProductTypeShow();
        for(ProductTypeShowBean productTypeShowBean:productTypeShowBeans){
            if (isProductTypeShow){
                if ("1".equals(productTypeShowBean.getShow())){
                    ProductTypeBean productTypeBean=new ProductTypeBean();
                    productTypeBean.setIsort(productTypeShowBean.getIsSort());
                    productTypeBean.setName(productTypeShowBean.getName());
                    productTypeBean.setTypeid(productTypeShowBean.getTypeId());
                    productTypeBeanList.add(productTypeBean);
                }
            }else {
                ProductTypeBean productTypeBean=new ProductTypeBean();
                productTypeBean.setIsort(productTypeShowBean.getIsSort());
                productTypeBean.setName(productTypeShowBean.getName());
                productTypeBean.setTypeid(productTypeShowBean.getTypeId());
                productTypeBeanList.add(productTypeBean);
            }
        }
        return productTypeBeanList;
    }

    //payWayBean转PayWayShowBean
    public static PayWayShowBean getPayWayShowBean(PayWayBean payWayBean){
        // Copies every field one to one except the sort position, which is reset to 0 rather than
        // taken from the source.
        PayWayShowBean payWayShowBean = new PayWayShowBean();
        payWayShowBean.setIsSort(0);
        payWayShowBean.setPayId(payWayBean.getPayid());
        payWayShowBean.setCode(payWayBean.getCode());
        payWayShowBean.setName(payWayBean.getName());
        payWayShowBean.setChangeflag(payWayBean.getChangeflag());
        payWayShowBean.setCreatetime(payWayBean.getCreatetime());
        payWayShowBean.setFuseflag(payWayBean.getFuseflag());
        payWayShowBean.setHandoverflag(payWayBean.getHandoverflag());
        payWayShowBean.setOpencashflag(payWayBean.getOpencashflag());
        payWayShowBean.setOperid(payWayBean.getOperid());
        payWayShowBean.setOpername(payWayBean.getOpername());
        payWayShowBean.setPaytype(payWayBean.getPaytype());
        payWayShowBean.setPointflag(payWayBean.getPointflag());
        payWayShowBean.setRate(payWayBean.getRate());
        payWayShowBean.setRemark(payWayBean.getRemark());
        payWayShowBean.setSid(payWayBean.getSid());
        payWayShowBean.setSpid(payWayBean.getSpid());
        payWayShowBean.setStatus(payWayBean.getStatus());
        payWayShowBean.setStopflag(payWayBean.getStopflag());
        payWayShowBean.setUpdatetime(payWayBean.getUpdatetime());
        payWayShowBean.setVipaddflag(payWayBean.getVipaddflag());
        return payWayShowBean;
    }

    //PayWayShowBean转PayWayBean
    public static List<PayWayBean> getPayWayShow(List<PayWayShowBean> payWayShowList) {
        // Returns an empty list, never null, for null or empty input, unlike
        // promotionSendListToProductList.
        List<PayWayBean> payWayShow =new ArrayList<>();
        if (payWayShowList!=null&&payWayShowList.size()>0) {
            for (PayWayShowBean payWayBean : payWayShowList) {
                PayWayBean payWayBean2 = new PayWayBean();
                // The sort position set on the shown beans is carried back as isort, so their
                // order survives the round trip.
                payWayBean2.setIsort(payWayBean.getIsSort());
                payWayBean2.setPayid(payWayBean.getPayId());
                payWayBean2.setCode(payWayBean.getCode());
                payWayBean2.setName(payWayBean.getName());
                payWayBean2.setChangeflag(payWayBean.getChangeflag());
                payWayBean2.setCreatetime(payWayBean.getCreatetime());
                payWayBean2.setFuseflag(payWayBean.getFuseflag());
                payWayBean2.setHandoverflag(payWayBean.getHandoverflag());
                payWayBean2.setOpencashflag(payWayBean.getOpencashflag());
                payWayBean2.setOperid(payWayBean.getOperid());
                payWayBean2.setOpername(payWayBean.getOpername());
                payWayBean2.setPaytype(payWayBean.getPaytype());
                payWayBean2.setPointflag(payWayBean.getPointflag());
                payWayBean2.setRate(payWayBean.getRate());
                payWayBean2.setRemark(payWayBean.getRemark());
                payWayBean2.setSid(payWayBean.getSid());
                payWayBean2.setSpid(payWayBean.getSpid());
                payWayBean2.setStatus(payWayBean.getStatus());
                payWayBean2.setStopflag(payWayBean.getStopflag());
                payWayBean2.setUpdatetime(payWayBean.getUpdatetime());
                payWayBean2.setVipaddflag(payWayBean.getVipaddflag());
                payWayShow.add(payWayBean2);
            }
        }
        return payWayShow;
    }
}
