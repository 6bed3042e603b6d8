/*
 * Thin static wrappers that turn app-level arguments into calls on the APIFunction object from
 * RetrofitFactory.getInstance().API(), returning each call's Observable unchanged. Most wrappers
 * pass their arguments straight through. login chooses which argument slot carries the code, and
 * addVendor unpacks a SupplierBean and picks the add or update call from a state flag.
 */
package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.bean.AddGoodsTypeBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 功能 封装一些常用的请求
 */

public class RetrofitApi {
    /**
     * Asks RetrofitFactory for the API object on every call rather than caching it in this class.
     */
    public static APIFunction getApi() {
        return RetrofitFactory.getInstance().API();
    }

    /**
     * 功能 请求登陆信息
     */
    public static Observable<ResponseBody> login( final String account, final String mCodeStr, final String mPswEdts) {
        // A blank account puts mCodeStr in the second slot and an empty string in the third;
        // otherwise the slots swap. The device id is read on every call, and account is always
        // passed last.
        if (StringUtils.isBlank(account))
            return RetrofitApi.getApi().getLoginInfo(DeviceUtils.getDeviceId(), mCodeStr,"", mPswEdts,account);
        else
            return RetrofitApi.getApi().getLoginInfo(DeviceUtils.getDeviceId(),"", mCodeStr, mPswEdts,account);
    }

    /**
     * 功能 获取条形码
     */
    public static Observable<ResponseBody> getBarcode( final String typeid) {
        return RetrofitApi.getApi().getBarcode(typeid);
    }

    /**
     * 功能 获取编码
     */
    public static Observable<ResponseBody> getCode(final String type,final String typeid) {
        return RetrofitApi.getApi().getCode(type,typeid);
    }

    /**
     * 功能 获取PLU编码
     */
    public static Observable<ResponseBody> getPluCode() {
        return RetrofitApi.getApi().getPluCode();
    }

    /**
     * 供应商编码
     */
    public static Observable<RootDataBean<String>> getVendorCode() {
        return RetrofitApi.getApi().getVendorCode();
    }

    /**
     * 添加供应商(state为0)/修改供应商
     */
    public static Observable<RootDataBean<SupplierBean>> addVendor(final SupplierBean supplierBean, final int state) {
        // Only 0 selects the add call; any other value, such as 1 or -1, updates. supplierBean
        // must be non-null because its getters are called directly.
        if (state == 0) {
            return RetrofitApi.getApi().addVendor(supplierBean.getCode(),supplierBean.getSuptype(),supplierBean.getSuptypename(),supplierBean.getName(),
                    supplierBean.getLinkman(),supplierBean.getMobile(),supplierBean.getFax(),supplierBean.getSalesmanid(),supplierBean.getSalesmanname(),
                    supplierBean.getInitamt(),supplierBean.getAddress(),supplierBean.getRemark(),supplierBean.getStopflag(),supplierBean.getBank(),
                    supplierBean.getBankaccount(),supplierBean.getBusinesslicense(),supplierBean.getTaxid(),supplierBean.getWxsuporderflag());
        } else {
            // Same fields as the add call, plus getSupid() first so the server knows which
            // supplier to change.
            return RetrofitApi.getApi().updateVendor(supplierBean.getSupid(),supplierBean.getCode(),supplierBean.getSuptype(),supplierBean.getSuptypename(),supplierBean.getName(),
                    supplierBean.getLinkman(),supplierBean.getMobile(),supplierBean.getFax(),supplierBean.getSalesmanid(),supplierBean.getSalesmanname(),
                    supplierBean.getInitamt(),supplierBean.getAddress(),supplierBean.getRemark(),supplierBean.getStopflag(),supplierBean.getBank(),
                    supplierBean.getBankaccount(),supplierBean.getBusinesslicense(),supplierBean.getTaxid(),supplierBean.getWxsuporderflag());
        }
    }

    /**
     * 删除供应商
     */
    public static Observable<RootDataBean> delVendor(String mKid) {
        // Returns the raw RootDataBean type, with no data type parameter.
        return RetrofitApi.getApi().delVendor(mKid);
    }

    /**
     * 添加商品分类
     */
    public static Observable<RootDataBean<AddGoodsTypeBean.DataBean>> addGoodsType(final String typeid, final String code,
                                                                                   final String name) {
        return RetrofitApi.getApi().addGoodsType(typeid, code , name);
    }

    /**
     * 修改商品分类
     */
    public static Observable<AddGoodsTypeBean> updataGoodsType(final String typeid, final String code,
                                                              final String name) {
        // Unlike addGoodsType, this one returns AddGoodsTypeBean itself rather than a RootDataBean
        // wrapper, so callers read its result differently.
        return RetrofitApi.getApi().updataGoodsType(typeid, code, name);
    }

    /**
     * 删除商品分类
     */
    public static Observable<RootDataBean> delGoodsType(final String typeidStr) {
        return RetrofitApi.getApi().delGoodsType(typeidStr);
    }

}
