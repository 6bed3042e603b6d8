/*
 * Bundles lists of product, product-type, promotion, promotion-detail, member-type, payment-way,
 * user, store, color-size and taste entities into one object. Three constructors fill different
 * subsets. The no-argument one leaves every list null, the nine-argument one fills all but the two
 * taste lists, and the two-argument one fills only the taste lists. Which getters return null
 * therefore depends on how the object was built. Lists are stored and returned by reference,
 * without copying or null checks.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTasteBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;

import java.util.List;

public class TableZipBean {
    private List<TasteTypeBean> tasteTypeBeans;
    private List<ProductTasteBean> productTasteBeans;
    private List<ProductBean> list;
    private List<MemberTypeBean> memberTypeDataBeans;
    private List<PayWayBean> paywayDataBeans;
    private List<ProductTypeBean> productTypeBeans;
    private List<PromotionBean> promotionBeans;
    private List<PromotionDetailBean> promotionDetailBeans;
    private List<SysUserBean> sysUserBeans;
    /**
     * Despite its name, this holds StoreBean elements. Its getter and setter keep the same
     * promotionStore naming.
     */
    private List<StoreBean> promotionStoreBeans;
    private List<ColorSizeBean> colorsizelistBeans;

    public List<StoreBean> getPromotionStoreBeans() {
        return promotionStoreBeans;
    }

    public void setPromotionStoreBeans(List<StoreBean> promotionStoreBeans) {
        this.promotionStoreBeans = promotionStoreBeans;
    }

    /**
     * Leaves all eleven lists null. Callers fill them through the setters, and any getter called
     * before its setter returns null.
     */
    public TableZipBean() {
    }

    /**
     * Parameter order differs from field order: the product list and product types come first,
     * while member types and payment ways come fifth and sixth. tasteTypeBeans and
     * productTasteBeans are never set here, so they stay null. Because each element type differs,
     * swapped typed arguments fail to compile.
     */
    public TableZipBean(List<ProductBean> list, List<ProductTypeBean> productTypeBeans,
          List<PromotionBean> promotionBeans, List<PromotionDetailBean> promotionDetailBeans,
          List<MemberTypeBean> memberTypeDataBeans, List<PayWayBean> paywayDataBeans,
          List<SysUserBean> sysUserBeans, List<StoreBean> promotionStoreBeans,
          List<ColorSizeBean> colorsizelistBeans) {
        this.list = list;
        this.memberTypeDataBeans = memberTypeDataBeans;
        this.paywayDataBeans = paywayDataBeans;
        this.productTypeBeans = productTypeBeans;
        this.promotionBeans = promotionBeans;
        this.promotionDetailBeans = promotionDetailBeans;
        this.sysUserBeans = sysUserBeans;
        this.promotionStoreBeans = promotionStoreBeans;
        this.colorsizelistBeans = colorsizelistBeans;
    }

    /**
     * getList returns the ProductBean list. The field's generic name gives no hint of its element
     * type.
     */
    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public List<ProductTypeBean> getProductTypeBeans() {
        return productTypeBeans;
    }

    public void setProductTypeBeans(List<ProductTypeBean> productTypeBeans) {
        this.productTypeBeans = productTypeBeans;
    }

    public List<PromotionBean> getPromotionBeans() {
        return promotionBeans;
    }

    public void setPromotionBeans(List<PromotionBean> promotionBeans) {
        this.promotionBeans = promotionBeans;
    }

    public List<PromotionDetailBean> getPromotionDetailBeans() {
        return promotionDetailBeans;
    }

    public void setPromotionDetailBeans(List<PromotionDetailBean> promotionDetailBeans) {
        this.promotionDetailBeans = promotionDetailBeans;
    }

    /**
     * Accessor names differ from field names here and for pay ways and color sizes:
     * getMemberTypeBeans reads memberTypeDataBeans, getPayWayBeans reads paywayDataBeans and
     * getColorSizeBeans reads colorsizelistBeans. Searching by field name will miss them.
     */
    public List<MemberTypeBean> getMemberTypeBeans() {
        return memberTypeDataBeans;
    }

    public void setMemberTypeBeans(List<MemberTypeBean> memberTypeDataBeans) {
        this.memberTypeDataBeans = memberTypeDataBeans;
    }

    public List<PayWayBean> getPayWayBeans() {
        return paywayDataBeans;
    }

    public void setPayWayBeans(List<PayWayBean> payWayBeans) {
        this.paywayDataBeans = payWayBeans;
    }

    public List<SysUserBean> getSysUserBeans() {
        return sysUserBeans;
    }

    public void setSysUserBeans(List<SysUserBean> sysUserBeans) {
        this.sysUserBeans = sysUserBeans;
    }

    public List<ColorSizeBean> getColorSizeBeans() {
        return colorsizelistBeans;
    }

    public void setColorSizeBeans(List<ColorSizeBean> colorSizeBeans) {
        this.colorsizelistBeans = colorSizeBeans;
    }

    /**
     * Sets only the two taste lists and leaves the other nine fields null. An object built this
     * way returns null from getList and from the promotion, member-type, pay-way, user, store and
     * color-size getters.
     */
    public TableZipBean(List<TasteTypeBean> tasteTypeBeans,
                        List<ProductTasteBean> productTasteBeans) {
        this.tasteTypeBeans = tasteTypeBeans;
        this.productTasteBeans = productTasteBeans;
    }
    public List<TasteTypeBean> getTasteTypeBeans() {
        return tasteTypeBeans;
    }
    public void setTasteTypeBeans(List<TasteTypeBean> tasteTypeBeans) {
        this.tasteTypeBeans = tasteTypeBeans;
    }
    public List<ProductTasteBean> getProductTasteBeans() {
        return productTasteBeans;
    }
    public void setProductTasteBeans(List<ProductTasteBean> productTasteBeans) {
        this.productTasteBeans = productTasteBeans;
    }

}
