/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method describes one request
 * and returns an RxJava Observable of either a parsed bean or the raw body. Most calls are
 * form-encoded POSTs whose @Field names become the body keys; a few use multipart uploads,
 * headers, an empty body or a plain GET. Several server paths serve many methods:
 * YzmSvr/update/tabledown picks a table by its tablename field, sale/query and vip/query take a
 * data or cond string, and each WmSvr call takes a single data string. On these shared paths only
 * the Java return type decides how the reply is parsed, so each method must be paired with the
 * matching tablename or query.
 */
package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.bean.AddGoodsTypeBean;
import com.jalrevo.cloudsalebos.bean.AddTypeBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.AdverImageBean;
import com.jalrevo.cloudsalebos.bean.AlipayBean;
import com.jalrevo.cloudsalebos.bean.AstrictMsgBean;
import com.jalrevo.cloudsalebos.bean.AuthorCusLoginBean;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.CnProductRepertory;
import com.jalrevo.cloudsalebos.bean.ConsumeDetailBean;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.CouponBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.MsgTypeBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.OemInfoBean;
import com.jalrevo.cloudsalebos.bean.ProductBrandRootBean;
import com.jalrevo.cloudsalebos.bean.ProductSizeBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.RepertoryLeakProductBean;
import com.jalrevo.cloudsalebos.bean.ResourceViceCardListBean;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean_1;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLimitCheckBean;
import com.jalrevo.cloudsalebos.bean.SaleProductBean;
import com.jalrevo.cloudsalebos.bean.SelectUnitBean;
import com.jalrevo.cloudsalebos.bean.SettlementInfo;
import com.jalrevo.cloudsalebos.bean.StoreMsgBean;
import com.jalrevo.cloudsalebos.bean.StoreRootBean;
import com.jalrevo.cloudsalebos.bean.StoreStorageBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailRootBean;
import com.jalrevo.cloudsalebos.bean.TimeCardPackageListBean;
import com.jalrevo.cloudsalebos.bean.UploadPicBean;
import com.jalrevo.cloudsalebos.bean.VersionBean;
import com.jalrevo.cloudsalebos.bean.VipCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipRechargeGiveBean;
import com.jalrevo.cloudsalebos.bean.VipSetInfo;
import com.jalrevo.cloudsalebos.bean.VipTakeBean;
import com.jalrevo.cloudsalebos.bean.WarningMsgBean;
import com.jalrevo.cloudsalebos.bean.YunPictureBean;
import com.jalrevo.cloudsalebos.entity.BankListBean;
import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.ProductSizeTable;
import com.jalrevo.cloudsalebos.entity.ProductTasteBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SmsVerificationBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.entity.UnitBean;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;
import com.jalrevo.cloudsalebos.label.bean.PrintOrderListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Instances come from Retrofit.create, which builds a proxy. Calling a method sends nothing; a
 * request goes out only when the returned Observable is subscribed, and each subscription sends a
 * fresh request. Returning Observable needs an RxJava 2 call adapter on the Retrofit builder, and
 * bean return types need a converter there too. ResponseBody replies skip conversion, and the
 * subscriber must read and close them. Paths with a leading slash resolve from the host root and
 * drop any path in the base URL; the others are appended to it.
 */
public interface APIFunction {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("YzmSvr/sys/login")
    Observable<ResponseBody> getLoginInfo(
            @Field("clientname") String clientname,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("pwd") String pwd,
            @Field("account") String account);


    /**
     * 发送验证码给会员
     *
     * @param mobile 会员的手机号
     */
    @FormUrlEncoded
    @POST("YzmSvr/send/sms/getVipPaySendMsmCode")
    Observable<SmsVerificationBean> getSendMsmCodet(@Field("mobile") String mobile);

    /**
     * 获取店务提醒消息列表
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/index/msg/getIndexOperatorNoticeList")
    Observable<StoreMsgBean> getStoreMsg(@Field("spid") String spid, @Field("sid") String sid
            , @Field("starttime") String starttime, @Field("endtime") String endtime
            , @Field("bsid") String bsid, @Field("content") String content, @Field("msgtype") String msgtype);


    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/index/msg/watchViewMsg")
    Observable<StoreMsgBean> watchViewMsg(@Field("id") String id, @Field("titile") String titile);


    /**
     * 获取商品预警列表
     */
    @FormUrlEncoded
    @POST("/YzmSvr/saleproduct/getProWarnList")
    Observable<WarningMsgBean> getProWarnList(@Field("spid") String spid,
                                              @Field("sid") String sid,
                                              @Field("datediffs") String datediff,
                                              @Field("typeid") String typeid,
                                              @Field("qtyflag") String qtyflag,
                                              @Field("client") String client,
                                              @Field("field") String field,
                                              @Field("type") String type,
                                              @Field("page") int page,
                                              @Field("pagesize") int pagesize,
                                              @Field("cond") String cond);


    /**
     * 缺货预警
     */
    @FormUrlEncoded
    @POST("/YzmSvr/saleproduct/getProStockWarnList")
    Observable<AstrictMsgBean> getProStockWarnList(@Field("spid") String spid,
                                                   @Field("sid") String sid,
                                                   @Field("warnflag") int warnflag,
                                                   @Field("typeid") String typeid,
                                                   @Field("field") String field,
                                                   @Field("type") String type,
                                                   @Field("cond") String cond,
                                                   @Field("page") int page,
                                                   @Field("pagesize") int pagesize);

    /**
     * 门店列表
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/plugins/get")
    Observable<StoreRootBean> getAllStore(@Field("plugins") String plugins);


    /**
     * 根据门店id获取分类
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/sys/store/getStoreTypeList")
    Observable<AddTypeBean> getStoreTypeList(@Field("id") String id);

    /**
     * 查询卡会员信息
     *
     * @param cond 卡号
     */
    @FormUrlEncoded
    @POST("YzmSvr/jk-card/getVipInfo")
    Observable<RootDataListBean<MemberBean>> getCardInfo(@Field("cond") String cond, @Field("token") String token);


    /**
     * 卡支付
     *
     * @param vipid  会员id
     * @param token  登录凭证
     */
    @FormUrlEncoded
    @POST("YzmSvr/jk-card/pay")
    Observable<RootDataBean<Object>> cardPay(@Field("vipid") String vipid, @Field("vipno") String vipno, @Field("payid") String payid, @Field("payname") String payname, @Field("payamt") String payamt, @Field("saleid") String saleid, @Field("salename") String salename, @Field("billno") String billno, @Field("token") String token);

    /**
     * 获取卡状态
     */
    @FormUrlEncoded
    @POST("YzmSvr/jk-card/getOnceCardStatus")
    Observable<RootDataBean<Object>> getOnceCardStatus(@Field("token") String token);

    /**
     * 比对库存
     *
     * @param version  版本信息
     * @param querysid 门店编号
     * @param prolist  库存商品列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/saleproduct/proLoseStorage")
    Observable<RootDataListBean<RepertoryLeakProductBean>> searchRepertoryLeak(@Field("version") String version,
                                                                               @Field("querysid") String querysid,
                                                                               @Field("prolist") String prolist);


    /**
     * 批量会员线下卡录入
     *
     * @param addtype      新增类型
     * @param payamt       充值金额
     * @param giveamt      赠送金额
     * @param memo         备注
     * @param saleid       营业员ID
     * @param salename     营业员名称
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/batchadd")
    Observable<RootDataBean<MemberBean>> batchAdd(@Field("billno") String billno, @Field("data") String data,
                                                  @Field("addtype") String addtype, @Field("payid") String payid,
                                                  @Field("payname") String payname, @Field("payamt") String payamt,
                                                  @Field("giveamt") String giveamt, @Field("memo") String memo,
                                                  @Field("saleid") String saleid, @Field("salename") String salename);

    /**
     * 获取所有会员类型列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<MemberTypeBean>> getAllMemberTypeList(@Field("tablename") String tablename,
                                                                      @Field("updatetime") String updatetime,
                                                                      @Field("page") int page, @Field("pagesize") int pagesize);


    /**
     * 获取所有支付方式列表
     *
     * @param tablename 表名
     * @param updatetime 更新时间
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<PayWayBean>> getAllPayTypeList(@Field("tablename") String tablename,
                                                               @Field("updatetime") String updatetime,
                                                               @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 设置参数
     *
     * @param code  参数代码
     * @param value 参数值
     */
    @FormUrlEncoded
    @POST("YzmSvr/param/setparam")
    Observable<RootDataBean<Object>> setParam(@Field("code") String code, @Field("self") String self,
                                              @Field("value") String value, @Field("memo") String memo);
    /**
     * 用于基础参数的设置
     *
     * @param code  参数代码
     * @param value 参数值
     */
    @POST("YzmSvr/param/setparam")
    @FormUrlEncoded
    Observable<ResponseBody> setBasicParam(@Field("code") String code, @Field("self") String self,
                                           @Field("value") String value, @Field("memo") String memo);


    /**
     * 获取所有促销方案列表
     *
     * @param tablename 表名
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<PromotionBean>> getAllProductPromotionList(@Field("tablename") String tablename,
                                                                           @Field("updatetime") String updatetime,
                                                                           @Field("page") int page, @Field("pagesize") int pagesize);


    /**
     * 商品规格表
     *
     * @param tablename 表名
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ProductSizeTable>> getProductSizeList(@Field("tablename") String tablename,
                                                                               @Field("page") int page, @Field("pagesize") int pagesize);


    /**
     * 获取商品数据
     *
     * @param tablename 表名
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ProductBean>> getProductTable(@Field("tablename") String tablename,
                                                                @Field("updatetime") String updatetime,
                                                                @Field("page") int page, @Field("pagesize") int pagesize);


    @FormUrlEncoded
    @POST("prod-api/ZmSvr/bi/product/getproductinfo")
    Observable<ProductSizeBean> getProductSize(@Field("productid") String productid,
                                               @Field("versionCode") String versionCode,
                                               @Field("Androidtype") String Androidtype);


    /**
     * 商品信息查询及条形码判断服务
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/product/byGoodsService")
    Observable<CnProductRepertory> getProductInfoByCode(@Field("sdogid") String sdogid,
                                                        @Field("regnum") String regnum,
                                                        @Field("barcode") String barcode,
                                                        @Field("sparm1") String sparm1,
                                                        @Field("sparm2") String sparm2,
                                                        @Field("sparm3") String sparm3,
                                                        @Field("sparm4") String sparm4,
                                                        @Field("barcodetype") String barcodetype);


    /**
     * 获取商品口味列表
     *
     * @param tablename 表名
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ProductTasteBean>> getProductTasteBeanList(@Field("tablename") String tablename,
                                                                           @Field("updatetime") String updatetime,
                                                                           @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取口味类型列表
     *
     * @param tablename 表名
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<TasteTypeBean>> getTasteTypeBeanList(@Field("tablename") String tablename,
                                                                     @Field("updatetime") String updatetime,
                                                                     @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 将修改的商品库存向后台更新
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tableupdate")
    Observable<RootDataBean<Object>> updateProductStock(@Field("tablename") String tablename, @Field("data") String data);

    /**
     * 获取促销方案明细列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<PromotionDetailBean>> getAllProductPromotionDetailList(@Field("tablename") String tablename,
                                                                                       @Field("updatetime") String updatetime,
                                                                                       @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 同步品类表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ProductTypeBean>> getAllProductTypeList(@Field("tablename") String tablename,
                                                                        @Field("updatetime") String updatetime,
                                                                        @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取所有系统用户列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<SysUserBean>> getAllUserList(@Field("tablename") String tablename,
                                                             @Field("updatetime") String updatetime,
                                                             @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 同步促销门店列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<PromotionStoreBean>> getPromotionStoreList(@Field("tablename") String tablename,
                                                                           @Field("updatetime") String updatetime,
                                                                           @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 同步促销赠送商品列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<PromotionSendBean>> getPromotionSendList(@Field("tablename") String tablename,
                                                                         @Field("updatetime") String updatetime,
                                                                         @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取所有门店列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<StoreBean>> getAllPromotionStoreList(@Field("tablename") String tablename,
                                                                     @Field("updatetime") String updatetime,
                                                                     @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取品牌表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<BrandBean>> getBrandList(@Field("tablename") String tablename,
                                                         @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 商品自动生成条码
     */
    @FormUrlEncoded
    @POST("bi/product/barCodeGeneration")
    Observable<ResponseBody> getBarcode(@Field("typeid") String typeid);

    /**
     * 获取单位表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<UnitBean>> getUnitList(@Field("tablename") String tablename,
                                                       @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取供应商表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<SupplierBean>> getSupplierList(@Field("tablename") String tablename,
                                                               @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取供应商分类表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<SupplierTypeBean>> getSupplierTypeList(@Field("tablename") String tablename,
                                                                       @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取银行表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<BankListBean>> getBankList(@Field("tablename") String tablename, @Field("page") int page,
                                                           @Field("pagesize") int pagesize);

    /**
     * 获取颜色尺码表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ColorSizeBean>> getColorSizeList(@Field("tablename") String tablename,
                                                                 @Field("updatetime") String updatetime,
                                                                 @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取商品限购表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<LimitSaleBean>> getLimitSaleList(@Field("tablename") String tablename,
                                                                 @Field("updatetime") String updatetime,
                                                                 @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取广告图片表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<AdverImageBean>> getPicList(@Field("tablename") String tablename,
                                                            @Field("updatetime") String updatetime,
                                                            @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 同步商品多条码表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<MoreBarcoBean>> getMoreBarcodeList(@Field("tablename") String tablename,
                                                                   @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 更新一品多码表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<OneProductMoreCodeBean>> getOneProductMoreCodeList(@Field("tablename") String tablename,
                                                                                   @Field("updatetime") String updatetime,
                                                                                   @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 同步商品销售总量表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ProductHotsaleBean>> getProductHotsaleList(@Field("tablename") String tablename,
                                                                           @Field("updatetime") String updatetime,
                                                                           @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取热销商品列表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<ProductBean>> getHotProductList(@Field("tablename") String tablename,
                                                                           @Field("updatetime") String updatetime,
                                                                           @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 同步商品库存
     *
     * @param tablename  表名
     * @param updatetime 同步时间
     * @param page 当前页
     * @param pagesize 每页数据
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<Object>> getProductStockList(@Field("tablename") String tablename,
                                                                       @Field("updatetime") String updatetime,
                                                                       @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取会员卡支付额度表
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<VipPaidcardValidsetBean>> getVipPaidcardValidsetList(@Field("tablename") String tablename,
                                                                          @Field("updatetime") String updatetime,
                                                                          @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * page and limit are Strings here, so a null value drops that key from the body; an int page
     * is always sent. For page "2" and limit "20" the body carries page=2&limit=20 alongside the
     * other filters. The reply is a RootDataBean wrapping PrintOrderListBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/app/labelprint/getLabelBill")
    Observable<RootDataBean<PrintOrderListBean>> getLabelMobile(@Field("notype") String notype
            , @Field("billno") String billno
            , @Field("startdate") String startdate
            , @Field("enddate") String enddate
            , @Field("outsid") String outsid
            , @Field("insid") String insid
            , @Field("page") String page
            , @Field("limit") String limit
            , @Field("storeid") String storeid
            , @Field("billtype") String billtype
            , @Field("status") String status);

    /**
     * Creates a goods type from typeid, code and name. The reply is parsed as the nested
     * AddGoodsTypeBean.DataBean inside RootDataBean. updataGoodsType, by contrast, parses the
     * whole AddGoodsTypeBean directly.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/type/addType")
    Observable<RootDataBean<AddGoodsTypeBean.DataBean>> addGoodsType(@Field("typeid") String typeid,
            @Field("code") String code, @Field("name") String name);

    /**
     * Sends the full product form. Each int and double parameter is turned into text with its
     * toString, so a double 5 is sent as "5.0" and 10000000.0 as "1.0E7". Null Strings are dropped
     * from the body. The reply is raw, so the caller parses it and must close it.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/bi/product/addProduct")
    Observable<ResponseBody> addProduct(@Field("productid") String productid, @Field("home") String home,
            @Field("barcode") String barcode, @Field("brandname") String brandname, @Field("typename") String typename,
            @Field("selltype") int selltype, @Field("deducttype") int deducttype, @Field("deductvalue") String deductvalue,
            @Field("vendorname") String vendorname, @Field("inprice") double inprice, @Field("mprice1") double mprice1,
            @Field("mprice2") double mprice2, @Field("mprice3") double mprice3, @Field("minsellprice") double minsellprice,
            @Field("batchqty") double batchqty, @Field("pfprice1") double pfprice1, @Field("pfprice2") double pfprice2,
            @Field("pfprice3") double pfprice3, @Field("pricetype") int pricetype, @Field("name") String name,
            @Field("qty") double qty, @Field("sellprice") double sellprice, @Field("code") String code,
            @Field("psprice") double psprice, @Field("unit") String unit, @Field("size") String size,
            @Field("changepriceflag") int changepriceflag, @Field("dscflag") int dscflag, @Field("presentflag") int presentflag,
            @Field("sellflag") int sellflag, @Field("stockflag") int stockflag, @Field("promotionflag") int promotionflag,
            @Field("typeid") String typeid, @Field("id") String id, @Field("colorsizelist") String colorsizelist,
            @Field("colorlist") String colorlist, @Field("sizelist") String sizelist, @Field("itemtype") int itemtype,
            @Field("vendorid") String vendorid, @Field("colorsizeflag") int colorsizeflag, @Field("itemstatus") int itemstatus,
            @Field("colorgroupid") String colorgroupid, @Field("sizegroupid") String sizegroupid, @Field("initstorage") double initstorage,
            @Field("vensionflag") String vensionflag, @Field("imageurl") String imageurl, @Field("versionCode") String versionCode,
            @Field("Androidtype") String Androidtype);

    /**
     * amt is a double, so 0.5 is sent as "0.5" and 3 as "3.0". The leading slash makes this
     * resolve from the host root, ignoring any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/vip/smallchange")
    Observable<RootDataBean<Object>> addSmallChange(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("amt") double amt, @Field("memo") String memo, @Field("billno") String billno);

    /**
     * The supplier create form. initamt, stopflag and wxsuporderflag are primitives, so they
     * appear in the body even when zero. Null Strings such as fax or taxid are omitted. The reply
     * is parsed into RootDataBean of SupplierBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/sup/supinfo/add")
    Observable<RootDataBean<SupplierBean>> addVendor(@Field("code") String code, @Field("suptype") String suptype,
            @Field("suptypename") String suptypename, @Field("name") String name, @Field("linkman") String linkman,
            @Field("mobile") String mobile, @Field("fax") String fax, @Field("salesmanid") String salesmanid,
            @Field("salesmanname") String salesmanname, @Field("initamt") double initamt, @Field("address") String address,
            @Field("remark") String remark, @Field("stopflag") int stopflag, @Field("bank") String bank,
            @Field("bankaccount") String bankaccount, @Field("businesslicense") String businesslicense, @Field("taxid") String taxid,
            @Field("wxsuporderflag") int wxsuporderflag);

    /**
     * data carries the member record as one string value. Form encoding escapes characters such as
     * & and = inside it, so they arrive intact. amt and payamt are Strings, so the caller controls
     * their exact decimal text.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/addvip")
    Observable<RootDataBean<MemberBean>> addVip(@Field("data") String data, @Field("saleid") String saleid,
            @Field("salename") String salename, @Field("payid") String payid, @Field("payname") String payname,
            @Field("amt") String amt, @Field("payamt") String payamt, @Field("jscardid") String jscardid);

    @FormUrlEncoded
    @POST("YzmSvr/alipay/alipayPay")
    Observable<RootDataBean<AlipayBean>> alipay(@Field("fToken") String fToken, @Field("amount") String amount,
            @Field("orderid") String orderid, @Field("seller_id") String sellerId);

    /**
     * The same key mapping applies as in alipay: bizType and queryType go out as biz_type and
     * query_type. The reply shares the AlipayBean payload type.
     */
    @FormUrlEncoded
    @POST("YzmSvr/alipay/alipayAuthentication")
    Observable<RootDataBean<AlipayBean>> alipayQuery(@Field("fToken") String fToken, @Field("biz_type") String bizType,
            @Field("query_type") String queryType);

    /**
     * All eight new prices are Strings, so their decimal format is chosen by the caller, and a
     * null price leaves that key out of the body. The reply returns a ProductBean inside
     * RootDataBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/proMpChange")
    Observable<RootDataBean<ProductBean>> alterProPrice(@Field("productid") String productid, @Field("newsellprice") String newsellprice,
            @Field("newvipprice1") String newvipprice1, @Field("newvipprice2") String newvipprice2, @Field("newvipprice3") String newvipprice3,
            @Field("newpfprice1") String newpfprice1, @Field("newpfprice2") String newpfprice2, @Field("newpfprice3") String newpfprice3);

    /**
     * Sends merchantInfo as one form string. The reply payload is parsed as AuthorCusLoginBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/alipay/authorCusLogin")
    Observable<RootDataBean<AuthorCusLoginBean>> authorCuslogin(@Field("merchantInfo") String merchantInfo);

    /**
     * The reply uses RootDataBean_1 with two type arguments, MemberBean and TimeCardBean. payNum,
     * postponeTimeCard, refundNum and refundTimeCard share this reply shape. detailList is passed
     * as one string already serialized by the caller.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/updateCardnum")
    Observable<RootDataBean_1<MemberBean, TimeCardBean>> buyTimeCard(@Field("vipid") String vipid,
            @Field("vipno") String vipno, @Field("saleid") String saleid, @Field("salename") String salename,
            @Field("payname") String payname, @Field("payid") String payid, @Field("billno") String billno, @Field("amt") String amt,
            @Field("payamt") String payamt, @Field("numid") String numid, @Field("remark") String remark,
            @Field("detailList") String detailList);

    /**
     * Sends oldpwd, newpwd and defpwd as form fields in the request body. The reply payload is
     * typed only as Object.
     */
    @FormUrlEncoded
    @POST("YzmSvr/sys/changepwd")
    Observable<RootDataBean<Object>> changeLoginPassword(@Field("oldpwd") String oldpwd, @Field("newpwd") String newpwd,
            @Field("defpwd") String defpwd);

    /**
     * Member password change keyed by vipid and vipno. It posts under vip, whereas
     * changeLoginPassword posts under sys with different keys.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/changepwd")
    Observable<RootDataBean<Object>> changePassword(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("pwd") String pwd, @Field("newpwd") String newpwd);

    /**
     * Returns a list of VersionBean. isdebug and vcode are Strings, so the caller fixes their
     * literal text.
     */
    @FormUrlEncoded
    @POST("YzmSvr/version/getversion")
    Observable<RootDataListBean<VersionBean>> checkVersion(@Field("vcode") String vcode, @Field("appid") String appid,
            @Field("clienttype") String clienttype, @Field("isdebug") String isdebug);

    /**
     * One of several methods posting to sale/query, where the data string shapes what comes back.
     * This one parses the list as ConsumeDetailBean. It uses the leading-slash form of the path;
     * getProductRepertory uses the relative form.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/query")
    Observable<RootDataListBean<ConsumeDetailBean>> consumeQuery(@Field("data") String data);

    /**
     * Returns ResponseBody, so no converter runs. The caller must read the coupon reply itself and
     * close the body.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/favourable/query")
    Observable<ResponseBody> couponQuery(@Field("fno") String fno);

    /**
     * The whole verification request travels in the single data field. The reply payload is typed
     * as Object.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/favourable/verify")
    Observable<RootDataBean<Object>> couponVerify(@Field("data") String data);

    /**
     * The reply is a raw RootDataBean without a type argument, so its payload is not typed.
     * typeids carries all the ids in one string.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/type/delType")
    Observable<RootDataBean> delGoodsType(@Field("typeids") String typeids);

    /**
     * productids goes out as one string. The reply is a raw ResponseBody that the caller reads and
     * closes.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/product/delProduct")
    Observable<ResponseBody> delProduct(@Field("productids") String productids);

    /**
     * Relative path under prod-api. It takes one billid and returns an untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/del")
    Observable<RootDataBean> delPurchasebill(@Field("billid") String billid);

    /**
     * The delete reply is parsed as a list of BreakageBillBean, the same shape as
     * getStockAdjustList. It posts under YzmSvr/frm, not the prod-api stockadjust path that tzDel
     * uses.
     */
    @FormUrlEncoded
    @POST("YzmSvr/frm/delStockAdjust")
    Observable<RootDataListBean<BreakageBillBean>> delStockAdjust(@Field("billid") String billid);

    /**
     * Deletes a supplier by supid. Leading-slash path; the reply is an untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/sup/supinfo/del")
    Observable<RootDataBean> delVendor(@Field("supid") String supid);

    /**
     * Same path and same field list as addProduct. A request from either method therefore looks
     * identical on the wire, and the same toString rules apply to its numbers.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/bi/product/addProduct")
    Observable<ResponseBody> editProduct(@Field("productid") String productid, @Field("home") String home,
            @Field("barcode") String barcode, @Field("brandname") String brandname, @Field("typename") String typename,
            @Field("selltype") int selltype, @Field("deducttype") int deducttype, @Field("deductvalue") String deductvalue,
            @Field("vendorname") String vendorname, @Field("inprice") double inprice, @Field("mprice1") double mprice1,
            @Field("mprice2") double mprice2, @Field("mprice3") double mprice3, @Field("minsellprice") double minsellprice,
            @Field("batchqty") double batchqty, @Field("pfprice1") double pfprice1, @Field("pfprice2") double pfprice2,
            @Field("pfprice3") double pfprice3, @Field("pricetype") int pricetype, @Field("name") String name,
            @Field("qty") double qty, @Field("sellprice") double sellprice, @Field("code") String code,
            @Field("psprice") double psprice, @Field("unit") String unit, @Field("size") String size,
            @Field("changepriceflag") int changepriceflag, @Field("dscflag") int dscflag, @Field("presentflag") int presentflag,
            @Field("sellflag") int sellflag, @Field("stockflag") int stockflag, @Field("promotionflag") int promotionflag,
            @Field("typeid") String typeid, @Field("id") String id, @Field("colorsizelist") String colorsizelist,
            @Field("colorlist") String colorlist, @Field("sizelist") String sizelist, @Field("itemtype") int itemtype,
            @Field("vendorid") String vendorid, @Field("colorsizeflag") int colorsizeflag, @Field("itemstatus") int itemstatus,
            @Field("colorgroupid") String colorgroupid, @Field("sizegroupid") String sizegroupid, @Field("initstorage") double initstorage,
            @Field("vensionflag") String vensionflag, @Field("imageurl") String imageurl, @Field("versionCode") String versionCode,
            @Field("Androidtype") String Androidtype);

    /**
     * Every field is a String, including stockqty, qty and modifyqty, so quantities go out exactly
     * as the caller formats them. detaillist carries the lines as one string. The reply type nests
     * RootDataBean inside RootDataBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/stockadjust/editStockAdjust")
    Observable<RootDataBean<RootDataBean>> editStockAdjust(@Field("billid") String billid, @Field("createname") String createname,
            @Field("createtime") String createtime, @Field("billno") String billno, @Field("bsid") String bsid,
            @Field("remark") String remark, @Field("billtype") String billtype, @Field("handlerid") String handlerid,
            @Field("handlername") String handlername, @Field("detaillist") String detaillist, @Field("recipientid") String recipientid,
            @Field("recipientname") String recipientname, @Field("outtype") String outtype, @Field("outflag") String outflag,
            @Field("stockqty") String stockqty, @Field("qty") String qty, @Field("modifyqty") String modifyqty);

    /**
     * voucherPoint is sent as a String. The reply is parsed as NotCareResultBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/vipReducePoint")
    Observable<NotCareResultBean> exchangeMoneyWithPoint(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("voucherPoint") String voucherPoint);

    /**
     * Takes one billid and returns SettlementInfo. It uses the same stockin path family and billid
     * key as settlementPurchasebill.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/findSettlement")
    Observable<RootDataBean<SettlementInfo>> findsettlement(@Field("billid") String billid);

    /**
     * vip/query is shared by three methods. This one parses RootDataListBean, while the _1
     * variants parse RootDataList_1Bean, so pick the variant whose wrapper the caller expects.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/query")
    Observable<RootDataListBean<MemberBean>> getAllMemberList(@Field("cond") String cond);

    /**
     * Sends the same request as getAllMemberList but parses the reply into a different wrapper
     * type.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/query")
    Observable<RootDataList_1Bean<MemberBean>> getAllMemberList_1(@Field("cond") String cond);

    /**
     * Adds int page and pagesize, which are therefore always sent. For page 1 and pagesize 20,
     * page=1&pagesize=20 follows the cond field in the body.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/query")
    Observable<RootDataList_1Bean<MemberBean>> getAllMemberList_2(@Field("cond") String cond, @Field("page") int page,
            @Field("pagesize") int pagesize);

    /**
     * isPage is a boxed Integer, so passing null drops is_page from the body. page and pagesize
     * are ints and are always present.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/zmVip/getVipSecondList")
    Observable<ResourceViceCardListBean> getBindCardList(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("vipname") String vipname, @Field("mobile") String mobile, @Field("icard") String icard,
            @Field("updatetime") String updatetime, @Field("cardstatus") String cardstatus, @Field("address") String address,
            @Field("is_page") Integer isPage, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * Relative path with no prod-api prefix, like getBarcode and getPluCode. The reply is a raw
     * ResponseBody.
     */
    @FormUrlEncoded
    @POST("bi/product/getTypeOrSuppBarcode")
    Observable<ResponseBody> getCode(@Field("type") String type, @Field("value") String value);

    /**
     * Posts one typeid under bi/type and returns an untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/type/code")
    Observable<RootDataBean> getGoodsTypeCode(@Field("typeid") String typeid);

    /**
     * Keyed by billid and bsid. The reply is a list of AdjustmentInfoBeam.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/stockadjust/getBillnoInfoByBsid")
    Observable<RootDataListBean<AdjustmentInfoBeam>> getKCTZInfo(@Field("billid") String billid, @Field("bsid") String bsid);

    /**
     * Takes six String filters; any null one is dropped from the body. The reply list is parsed as
     * ProductBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/app/labelprint/getLabelBillDetail")
    Observable<RootDataListBean<ProductBean>> getLabelBillDetail(@Field("notype") String notype,
            @Field("billtype") String billtype, @Field("billid") String billid, @Field("datetype") String datetype,
            @Field("startdate") String startdate, @Field("enddate") String enddate);

    /**
     * page and pagesize are Strings here, unlike the int paging elsewhere. A null value leaves
     * that key out instead of sending a number.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/stockadjust/getStockAdjustList")
    Observable<RootDataBean<AdjustmentBean>> getListKCTZ(@Field("startdate") String startdate, @Field("enddate") String enddate,
            @Field("createid") String createid, @Field("status") String status, @Field("quick") String quick,
            @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * Posts to vip/queryOneVip, which differs from the vip/queryOne path of getVipInfo. Both parse
     * a MemberBean list from one cond.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/queryOneVip")
    Observable<RootDataListBean<MemberBean>> getMember(@Field("cond") String cond);

    /**
     * Sends account and oemurl as strings. The reply payload is OemInfoBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/getOemByAccount")
    Observable<RootDataBean<OemInfoBean>> getOemByAccount(@Field("account") String account, @Field("oemurl") String oemurl);

    /**
     * WmSvr path with a leading slash and a .do suffix. It resolves from the host root, skipping
     * any base URL path.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderGetAll.do")
    Observable<RootDataListBean<TackoutOrderBean>> getOrderGetAll(@Field("data") String data);

    /**
     * Sends three String keys. The reply is parsed into MsgTypeBean directly, not wrapped in
     * RootDataBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/other/getOtherListnocode")
    Observable<MsgTypeBean> getOtherListnocode(@Field("spid") String spid, @Field("sid") String sid,
            @Field("datatype") String datatype);

    /**
     * Sends four String keys, including billpricetype. The reply is a list of SelectUnitBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/product/getPackageProductList")
    Observable<RootDataListBean<SelectUnitBean>> getPackageProductList(@Field("productid") String productid,
            @Field("supid") String supid, @Field("bsid") String bsid, @Field("billpricetype") String billpricetype);

    /**
     * A GET with no parameters, so nothing but the path is sent. The reply is a raw body.
     */
    @GET("bi/product/getPlu")
    Observable<ResponseBody> getPluCode();

    /**
     * Handles is_page like getBindCardList: a null Integer omits the key. page and pagesize always
     * go out.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/snitem/availableSn")
    Observable<RootDataListBean<ProductBean>> getProductByProdcutidList(@Field("bsid") String bsid,
            @Field("productid") String productid, @Field("serialno") String serialno, @Field("is_page") Integer isPage,
            @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * Relative form of sale/query. It reaches the same endpoint as repertoryQuery only when the
     * base URL path is just a slash. Both parse ProductBean lists.
     */
    @FormUrlEncoded
    @POST("YzmSvr/sale/query")
    Observable<RootDataListBean<ProductBean>> getProductRepertory(@Field("data") String data);

    @POST("prod-api/ZmSvr/bi/unit/getUnitListApp")
    Observable<RootDataBean<ProductBrandRootBean>> getProductUnitInfo();

    /**
     * Sends vipid plus a data string. The reply reuses LimitSaleBean, the type getLimitSaleList
     * reads from tabledown.
     */
    @FormUrlEncoded
    @POST("YzmSvr/sale/checkProPtPlan")
    Observable<RootDataListBean<LimitSaleBean>> getPromotionLimitSale(@Field("vipid") String vipid,
            @Field("data") String data);

    /**
     * Takes one billid. The reply is parsed into PurchaseInfoBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/getInfo")
    Observable<RootDataBean<PurchaseInfoBean>> getPurchaseInfoList(@Field("billid") String billid);

    /**
     * Eleven String keys, paging included. Any null filter is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/findList")
    Observable<RootDataBean<PurchaseBean>> getPurchaseList(@Field("billtype") String billtype, @Field("billno") String billno,
            @Field("startdate") String startdate, @Field("enddate") String enddate, @Field("status") String status,
            @Field("bsid") String bsid, @Field("page") String page, @Field("pagesize") String pagesize, @Field("field") String field,
            @Field("type") String type, @Field("quick") String quick);

    @Multipart
    @POST("YzmSvr/receipt/uploadAndroid")
    Observable<RootDataBean> getReceiptUpload(@Header("sid") String sid, @Header("spid") String spid,
            @Header("transactionId") String transactionId, @Header("transactionSubMchId") String transactionSubMchId,
            @Header("outTradeNo") String outTradeNo, @Header("openid") String openid, @Part MultipartBody.Part file);

    /**
     * amount and limitAmount are doubles turned into text by toString, so 20 goes out as "20.0".
     * type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/vip/saleLimitCheck")
    Observable<SaleLimitCheckBean> getSaleLimitCheck(@Field("vipid") String vipid, @Field("amount") double amount,
            @Field("type") int type, @Field("limitAmount") double limitAmount);

    /**
     * No-argument POST with an empty body. The reply is a raw body that the caller must close.
     */
    @POST("YzmSvr/android/getStar")
    Observable<ResponseBody> getStar();

    /**
     * Uses the keys start and end rather than startdate and enddate. page and pagesize are
     * Strings, so null omits them.
     */
    @FormUrlEncoded
    @POST("YzmSvr/frm/getStockAdjustList")
    Observable<RootDataListBean<BreakageBillBean>> getStockAdjustList(@Field("start") String start,
            @Field("end") String end, @Field("createid") String createid, @Field("status") String status, @Field("page") String page,
            @Field("pagesize") String pagesize);

    /**
     * A tabledown call without updatetime, so the body holds only tablename, page and pagesize.
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tabledown")
    Observable<RootDataListBean<StoreItemtype>> getStoreItemtypeList(@Field("tablename") String tablename,
            @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * Takes one productid. The reply is a list of StoreStorageBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/saleproduct/getAllStoreStorage")
    Observable<RootDataListBean<StoreStorageBean>> getStoreStorage(@Field("productid") String productid);

    /**
     * Sends vipid and a String under the key zero. The reply is a single MemberBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/queryvipid")
    Observable<RootDataBean<MemberBean>> getThisMember(@Field("vipid") String vipid, @Field("zero") String zero);

    /**
     * Keyed by typeid and vipid. The reply is parsed into TimeCardDetailRootBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/vipTimesCardSet/findSetListApp")
    Observable<RootDataBean<TimeCardDetailRootBean>> getTimeCardDetail(@Field("typeid") String typeid,
            @Field("vipid") String vipid);

    /**
     * POST with an empty body. The reply is parsed into TimeCardPackageListBean.
     */
    @POST("prod-api/ZmSvr/vipTimesCardSet/getList")
    Observable<RootDataBean<TimeCardPackageListBean>> getTimeCardList();

    /**
     * Takes one verid. The reply is an untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/vas/getVasVersionInfo")
    Observable<RootDataBean> getVasVersionInfo(@Field("verid") String verid);

    /**
     * GET with a leading slash and no parameters. The payload is declared as a String.
     */
    @GET("/prod-api/ZmSvr/sup/supinfo/generateCode")
    Observable<RootDataBean<String>> getVendorCode();

    /**
     * Posts to vip/queryOne with one cond. Compare getMember, which uses vip/queryOneVip.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/queryOne")
    Observable<RootDataListBean<MemberBean>> getVipInfo(@Field("cond") String cond);

    /**
     * Six String filters plus int paging, so page and pagesize are always present. The reply is a
     * VipTakeBean list.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/vip/getVipLeaveList")
    Observable<RootDataListBean<VipTakeBean>> getVipTakeSaveList(@Field("vipid") String vipid,
            @Field("productid") String productid, @Field("opertype") String opertype, @Field("starttime") String starttime,
            @Field("endtime") String endtime, @Field("bsid") String bsid, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * Takes one status String. The reply is parsed into RootDataList_1Bean of VipSetInfo.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/zm/vip/settings/vipSetInfo")
    Observable<RootDataList_1Bean<VipSetInfo>> getVipsetInfo(@Field("status") String status);

    /**
     * The Java name imgKeySearch is sent as img_key_search. page and pagesize are ints.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/bi/product/getYunImg")
    Observable<RootDataBean<YunPictureBean>> getYunImg(@Field("page") int page, @Field("pagesize") int pagesize,
            @Field("img_key_search") String imgKeySearch);

    /**
     * qty is a String, so its text is sent as given. The reply is a list of SaleProductBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/sale/getSaleHotList")
    Observable<RootDataListBean<SaleProductBean>> getsalehotlist(@Field("starttime") String starttime,
            @Field("endtime") String endtime, @Field("qty") String qty);

    /**
     * Another sale/query client, sending one data string. Here the reply list is parsed as
     * ConvertProductBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/query")
    Observable<RootDataListBean<ConvertProductBean>> giftQuery(@Field("data") String data);

    /**
     * point is a String, so its text, including any sign, is sent exactly as given. The reply is
     * an updated MemberBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/point")
    Observable<RootDataBean<MemberBean>> handlePoint(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("point") String point, @Field("memo") String memo, @Field("billno") String billno);

    /**
     * invalid, lost and unlost all send only vipid and vipno, each to its own vip path. Their
     * payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/invalid")
    Observable<RootDataBean<Object>> invalid(@Field("vipid") String vipid, @Field("vipno") String vipno);

    /**
     * Sends the same two keys as invalid, to the vip/lost path.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/lost")
    Observable<RootDataBean<Object>> lost(@Field("vipid") String vipid, @Field("vipno") String vipno);

    /**
     * Posts to the same vip/add path as vipAdd but sends fewer keys: addtype, memo, saleid and
     * salename are absent. The reply is parsed as RootBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/add")
    Observable<RootBean> memberReturn(@Field("vipid") String vipid, @Field("vipno") String vipno, @Field("payid") String payid,
            @Field("payname") String payname, @Field("payamt") String payamt, @Field("giveamt") String giveamt,
            @Field("oldamt") String oldamt, @Field("billno") String billno, @Field("point") String point);

    /**
     * Posts to tablesupdate, not the tableupdate path of updateProductStock. updatePendingOrder
     * posts to this same path.
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tablesupdate")
    Observable<RootDataBean<Object>> midwayDrawings(@Field("data") String data);

    /**
     * modifyVip and modifyVipinfo send the same single data field to the same path and parse the
     * same type.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/modify")
    Observable<RootDataBean<Object>> modifyVip(@Field("data") String data);

    /**
     * Sends a request identical to modifyVip's.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/modify")
    Observable<RootDataBean<Object>> modifyVipinfo(@Field("data") String data);

    /**
     * Unlike addProduct, id is a boxed Long: null leaves id out of the body, and 42 is sent as
     * "42". It adds validday, stock limits, point settings, tax rates and String blocks such as
     * zhxx and tjdbxx. The reply is an untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/product/addProduct")
    Observable<RootDataBean> newAddProduct(@Field("id") Long id, @Field("productid") String productid,
            @Field("home") String home, @Field("barcode") String barcode, @Field("brandname") String brandname,
            @Field("typename") String typename, @Field("selltype") int selltype, @Field("deducttype") int deducttype,
            @Field("deductvalue") String deductvalue, @Field("vendorname") String vendorname, @Field("inprice") double inprice,
            @Field("mprice1") double mprice1, @Field("mprice2") double mprice2, @Field("mprice3") double mprice3,
            @Field("minsellprice") double minsellprice, @Field("batchqty") double batchqty, @Field("pfprice1") double pfprice1,
            @Field("pfprice2") double pfprice2, @Field("pfprice3") double pfprice3, @Field("pricetype") int pricetype,
            @Field("name") String name, @Field("qty") double qty, @Field("sellprice") double sellprice,
            @Field("code") String code, @Field("psprice") double psprice, @Field("unit") String unit,
            @Field("size") String size, @Field("changepriceflag") int changepriceflag, @Field("dscflag") int dscflag,
            @Field("presentflag") int presentflag, @Field("sellflag") int sellflag, @Field("stockflag") int stockflag,
            @Field("promotionflag") int promotionflag, @Field("typeid") String typeid, @Field("colorsizelist") String colorsizelist,
            @Field("colorlist") String colorlist, @Field("sizelist") String sizelist, @Field("itemtype") int itemtype,
            @Field("vendorid") String vendorid, @Field("colorsizeflag") int colorsizeflag, @Field("itemstatus") int itemstatus,
            @Field("colorgroupid") String colorgroupid, @Field("sizegroupid") String sizegroupid, @Field("initstorage") double initstorage,
            @Field("vensionflag") String vensionflag, @Field("imageurl") String imageurl, @Field("versionCode") String versionCode,
            @Field("Androidtype") String Androidtype, @Field("validday") int validday, @Field("maxstock") double maxstock,
            @Field("minstock") double minstock, @Field("grossrate") String grossrate, @Field("pointflag") int pointflag,
            @Field("snflag") String snflag, @Field("packpage") String packpage, @Field("codes") String codes,
            @Field("sizedata") String sizedata, @Field("zhxx") String zhxx, @Field("tjdbxx") String tjdbxx,
            @Field("ylsz") String ylsz, @Field("labelflag") String labelflag, @Field("custorderqtymax") String custorderqtymax,
            @Field("pointtype") String pointtype, @Field("shopapplyqtymax") String shopapplyqtymax, @Field("pointbase") String pointbase,
            @Field("point") String point, @Field("intaxrate") String intaxrate, @Field("outtaxrate") String outtaxrate);

    /**
     * Same path and most fields as newAddProduct, plus packageid. It ends at ylsz, so labelflag,
     * custorderqtymax, pointtype, shopapplyqtymax, pointbase, point, intaxrate and outtaxrate are
     * never sent by this variant.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/product/addProduct")
    Observable<RootDataBean> newAddProduct3(@Field("id") Long id, @Field("productid") String productid,
            @Field("packageid") String packageid, @Field("home") String home, @Field("barcode") String barcode,
            @Field("brandname") String brandname, @Field("typename") String typename, @Field("selltype") int selltype,
            @Field("deducttype") int deducttype, @Field("deductvalue") String deductvalue, @Field("vendorname") String vendorname,
            @Field("inprice") double inprice, @Field("mprice1") double mprice1, @Field("mprice2") double mprice2,
            @Field("mprice3") double mprice3, @Field("minsellprice") double minsellprice, @Field("batchqty") double batchqty,
            @Field("pfprice1") double pfprice1, @Field("pfprice2") double pfprice2, @Field("pfprice3") double pfprice3,
            @Field("pricetype") int pricetype, @Field("name") String name, @Field("qty") double qty,
            @Field("sellprice") double sellprice, @Field("code") String code, @Field("psprice") double psprice,
            @Field("unit") String unit, @Field("size") String size, @Field("changepriceflag") int changepriceflag,
            @Field("dscflag") int dscflag, @Field("presentflag") int presentflag, @Field("sellflag") int sellflag,
            @Field("stockflag") int stockflag, @Field("promotionflag") int promotionflag, @Field("typeid") String typeid,
            @Field("colorsizelist") String colorsizelist, @Field("colorlist") String colorlist, @Field("sizelist") String sizelist,
            @Field("itemtype") int itemtype, @Field("vendorid") String vendorid, @Field("colorsizeflag") int colorsizeflag,
            @Field("itemstatus") int itemstatus, @Field("colorgroupid") String colorgroupid, @Field("sizegroupid") String sizegroupid,
            @Field("initstorage") double initstorage, @Field("vensionflag") String vensionflag, @Field("imageurl") String imageurl,
            @Field("versionCode") String versionCode, @Field("Androidtype") String Androidtype, @Field("validday") int validday,
            @Field("maxstock") double maxstock, @Field("minstock") double minstock, @Field("grossrate") String grossrate,
            @Field("pointflag") int pointflag, @Field("snflag") String snflag, @Field("packpage") String packpage,
            @Field("codes") String codes, @Field("sizedata") String sizedata, @Field("zhxx") String zhxx,
            @Field("tjdbxx") String tjdbxx, @Field("ylsz") String ylsz);

    /**
     * Sends payamt and oldamt as Strings. The reply is parsed as NotCareResultBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/pay")
    Observable<NotCareResultBean> payMember(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("payid") String payid, @Field("payname") String payname, @Field("payamt") String payamt,
            @Field("oldamt") String oldamt, @Field("billno") String billno, @Field("point") String point);

    /**
     * data carries the items as one string. The reply has the two-part MemberBean and TimeCardBean
     * shape.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/paynum")
    Observable<RootDataBean_1<MemberBean, TimeCardBean>> payNum(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("billno") String billno, @Field("remark") String remark, @Field("data") String data);

    /**
     * Sends both point and amt. Compare queryPoint2Amt, which sends typeid and point to
     * querypoint2amt.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/point2amt")
    Observable<RootDataBean<MemberBean>> point2Amt(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("point") String point, @Field("amt") String amt, @Field("memo") String memo, @Field("billno") String billno);

    /**
     * data holds the chosen products as one string. The reply payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/point2product")
    Observable<RootDataBean<Object>> point2Product(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("data") String data);

    /**
     * Sends memo and data for the card. The reply has the shared two-part MemberBean and
     * TimeCardBean shape.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/delaynum")
    Observable<RootDataBean_1<MemberBean, TimeCardBean>> postponeTimeCard(@Field("vipid") String vipid,
            @Field("vipno") String vipno, @Field("memo") String memo, @Field("data") String data);

    /**
     * Leading-slash path with one vipid. The reply is a list of VipDepositBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/vip/queryVipDeposit")
    Observable<RootDataListBean<VipDepositBean>> queryDeposit(@Field("vipid") String vipid);

    /**
     * WmSvr .do path. The reply is a TackoutOrderBean list, like getOrderGetAll.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/queryFinishOrder.do")
    Observable<RootDataListBean<TackoutOrderBean>> queryFinishOrder(@Field("data") String data);

    /**
     * Takes one vipid. The reply is a list of CouponBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/favourable/queryCouponsByMemberInfo")
    Observable<RootDataListBean<CouponBean>> queryMemberCouponList(@Field("vipid") String vipid);

    /**
     * Posts under YzmSvr/android/vip. The reply is parsed as RootDataList_1Bean of MemberBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/android/vip/query_01")
    Observable<RootDataList_1Bean<MemberBean>> queryMemberForRecharge(@Field("cond") String cond);

    /**
     * The list elements are typed only as Object, so callers get no bean fields.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderQuery.do")
    Observable<RootDataListBean<Object>> queryOrder(@Field("data") String data);

    /**
     * Sends typeid and point. The reply payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/querypoint2amt")
    Observable<RootDataBean<Object>> queryPoint2Amt(@Field("typeid") String typeid, @Field("point") String point);

    /**
     * The payload is a Map of String to String, so the data object is read as string keys with
     * string values.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/queryStore.do")
    Observable<RootDataBean<Map<String, String>>> queryStore(@Field("data") String data);

    /**
     * Same fields as queryVipruleV2 but on the non-android path. The payload is a single Integer.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/queryVipRule")
    Observable<RootDataBean<Integer>> queryViprule(@Field("typeid") String typeid, @Field("sid") String sid,
            @Field("usetype") String usetype, @Field("amt") String amt);

    /**
     * Same keys as queryViprule, sent under YzmSvr/android/vip. The payload is
     * VipRechargeGiveBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/android/vip/queryVipRule")
    Observable<RootDataBean<VipRechargeGiveBean>> queryVipruleV2(@Field("typeid") String typeid, @Field("sid") String sid,
            @Field("usetype") String usetype, @Field("amt") String amt);

    /**
     * refundNum and refundTimeCard send identical field lists and parse the same reply; only the
     * path differs, refundnum here and refundcardnum there.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/refundnum")
    Observable<RootDataBean_1<MemberBean, TimeCardBean>> refundNum(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("saleid") String saleid, @Field("salename") String salename, @Field("payname") String payname,
            @Field("payid") String payid, @Field("billno") String billno, @Field("payamt") String payamt,
            @Field("remark") String remark, @Field("data") String data);

    /**
     * Same fields and reply type as refundNum, but posted to vip/refundcardnum.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/refundcardnum")
    Observable<RootDataBean_1<MemberBean, TimeCardBean>> refundTimeCard(@Field("vipid") String vipid,
            @Field("vipno") String vipno, @Field("saleid") String saleid, @Field("salename") String salename,
            @Field("payname") String payname, @Field("payid") String payid, @Field("billno") String billno,
            @Field("payamt") String payamt, @Field("remark") String remark, @Field("data") String data);

    /**
     * Sends payamt, payid and payname with the member keys. The reply is an updated MemberBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/refund")
    Observable<RootDataBean<MemberBean>> refundVip(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("payamt") String payamt, @Field("payid") String payid, @Field("payname") String payname);

    /**
     * Sends the old vipid and vipno plus newvipno and rfcardid. The reply is a MemberBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/reissue")
    Observable<RootDataBean<MemberBean>> reissue(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("newvipno") String newvipno, @Field("rfcardid") String rfcardid);

    /**
     * A sale/query client with a leading slash. It parses a ProductBean list, like
     * getProductRepertory.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/query")
    Observable<RootDataListBean<ProductBean>> repertoryQuery(@Field("data") String data);

    /**
     * A sale/query client whose reply list is parsed as SaleDetailBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/query")
    Observable<RootDataListBean<SaleDetailBean>> saleQuery(@Field("data") String data);

    /**
     * master and detail go as separate strings. version and goon are Strings too. The reply is one
     * BreakageBillBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/frm/saveStockAdjust")
    Observable<RootDataBean<BreakageBillBean>> saveStockAdjust(@Field("master") String master, @Field("detail") String detail,
            @Field("version") String version, @Field("goon") String goon);

    /**
     * cardstatus, page and pagesize are ints, so all three are always sent.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/android/vip/getVipList")
    Observable<RootDataListBean<MemberBean>> searchVipCardList(@Field("cond") String cond, @Field("page") int page,
            @Field("pagesize") int pagesize, @Field("cardstatus") int cardstatus);

    /**
     * Five String keys, automaticgetImgflag among them, sent with that exact text. The reply is an
     * untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sysparam/setSysParam")
    Observable<RootDataBean> setSysParam(@Field("name") String name, @Field("type") String type, @Field("memo") String memo,
            @Field("automaticgetImgflag") String automaticgetImgflag, @Field("checked") String checked);

    /**
     * payamt, freeamt and prepaidamt are Strings, so amounts go out exactly as formatted by the
     * caller.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/setSettlement")
    Observable<RootDataBean> settlementPurchasebill(@Field("billid") String billid, @Field("payway") String payway,
            @Field("payamt") String payamt, @Field("freeamt") String freeamt, @Field("prepaidamt") String prepaidamt,
            @Field("bankid") String bankid, @Field("handlerid") String handlerid, @Field("handlername") String handlername,
            @Field("remark") String remark);

    /**
     * Sends billid and a String status. The reply is an untyped RootDataBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/sign")
    Observable<RootDataBean> signPurchasebill(@Field("billid") String billid, @Field("status") String status);

    /**
     * tzDel and tzSign both key on billid and bsid and return RootDataBean nested in RootDataBean.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/stockadjust/delStockAdjust")
    Observable<RootDataBean<RootDataBean>> tzDel(@Field("billid") String billid, @Field("bsid") String bsid);

    /**
     * Adds htovercheck to the billid and bsid pair.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/stockadjust/signStockAdjustByBsid2")
    Observable<RootDataBean<RootDataBean>> tzSign(@Field("billid") String billid, @Field("bsid") String bsid,
            @Field("htovercheck") String htovercheck);

    /**
     * Sends vipid and vipno to vip/unlost. The payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/unlost")
    Observable<RootDataBean<Object>> unlost(@Field("vipid") String vipid, @Field("vipno") String vipno);

    /**
     * Posts to bi/type/updateType. The reply is the whole AddGoodsTypeBean, not its DataBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/bi/type/updateType")
    Observable<AddGoodsTypeBean> updataGoodsType(@Field("typeid") String typeid, @Field("code") String code,
            @Field("name") String name);

    /**
     * Many primitives are always present: payamt 100 goes out as "100.0", and addtype, validdate
     * and validdateflag are always sent. Null Strings such as birthday are dropped. The reply is a
     * ResourceViceCardListBean, as in getBindCardList.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/vip/bind")
    Observable<ResourceViceCardListBean> updateMemberBind(@Field("payid") String payid, @Field("payname") String payname,
            @Field("saleid") String saleid, @Field("salename") String salename, @Field("payamt") double payamt,
            @Field("nowmoney") double nowmoney, @Field("addtype") int addtype, @Field("billno") String billno,
            @Field("parentcardid") String parentcardid, @Field("validdate") int validdate, @Field("validtime") String validtime,
            @Field("typeid") String typeid, @Field("memo") String memo, @Field("data") String data,
            @Field("vipid") String vipid, @Field("vipno") String vipno, @Field("mobile") String mobile,
            @Field("idcardno") String idcardno, @Field("birthday") String birthday, @Field("birthdaylan") String birthdaylan,
            @Field("validdateflag") int validdateflag, @Field("address") String address);

    /**
     * viplist carries the cards as one string. The reply shares ResourceViceCardListBean with
     * updateMemberBind.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/vip/unbind")
    Observable<ResourceViceCardListBean> updateMemberUnbind(@Field("viplist") String viplist, @Field("vipno") String vipno);

    /**
     * This and the order calls below each post one data string to a WmSvr .do path from the host
     * root.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/openStore.do")
    Observable<RootDataBean<Object>> updateOpenStore(@Field("data") String data);

    /**
     * The only WmSvr order update whose reply payload is typed, as TackoutOrderBean.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderCancel.do")
    Observable<RootDataBean<TackoutOrderBean>> updateOrderCancel(@Field("data") String data);

    /**
     * Sends only data. The reply payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderConfirm.do")
    Observable<RootDataBean<Object>> updateOrderConfirm(@Field("data") String data);

    /**
     * Sends only data to orderDeliver.do. The payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderDeliver.do")
    Observable<RootDataBean<Object>> updateOrderDeliver(@Field("data") String data);

    /**
     * Sends only data to orderReceived.do. The payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderReceived.do")
    Observable<RootDataBean<Object>> updateOrderReceived(@Field("data") String data);

    /**
     * Sends only data to orderRefundAgree.do. The payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderRefundAgree.do")
    Observable<RootDataBean<Object>> updateOrderRefundAgree(@Field("data") String data);

    /**
     * The path uses DisAgree with a capital A, while the method name uses Disagree. The path text
     * is what is sent.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderRefundDisAgree.do")
    Observable<RootDataBean<Object>> updateOrderRefundDisagree(@Field("data") String data);

    /**
     * Sends only data to orderReplyReminder.do. The payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("/WmSvr/common/orderReplyReminder.do")
    Observable<RootDataBean<Object>> updateOrderReplyReminder(@Field("data") String data);

    /**
     * Posts to the same tablesupdate path and field as midwayDrawings.
     */
    @FormUrlEncoded
    @POST("YzmSvr/update/tablesupdate")
    Observable<RootDataBean<Object>> updatePendingOrder(@Field("data") String data);

    /**
     * price is a String, so its decimal text is chosen by the caller. The reply is
     * NotCareResultBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/updateprice")
    Observable<NotCareResultBean> updateProductSalePrice(@Field("productid") String productid, @Field("price") String price);

    /**
     * orders carries the bill lines as one string. billamt and billdate are Strings.
     */
    @FormUrlEncoded
    @POST("prod-api/ZmSvr/sup/stockin/update")
    Observable<RootDataBean> updatePurchasebill(@Field("id") String id, @Field("billid") String billid,
            @Field("billamt") String billamt, @Field("bsid") String bsid, @Field("supid") String supid,
            @Field("supname") String supname, @Field("buyerid") String buyerid, @Field("buyername") String buyername,
            @Field("refbillid") String refbillid, @Field("refbillno") String refbillno, @Field("billtype") String billtype,
            @Field("billdate") String billdate, @Field("remark") String remark, @Field("orders") String orders);

    /**
     * Same fields as addVendor with supid placed first. The reply is parsed into RootDataBean of
     * SupplierBean.
     */
    @FormUrlEncoded
    @POST("/prod-api/ZmSvr/sup/supinfo/update")
    Observable<RootDataBean<SupplierBean>> updateVendor(@Field("supid") String supid, @Field("code") String code,
            @Field("suptype") String suptype, @Field("suptypename") String suptypename, @Field("name") String name,
            @Field("linkman") String linkman, @Field("mobile") String mobile, @Field("fax") String fax,
            @Field("salesmanid") String salesmanid, @Field("salesmanname") String salesmanname, @Field("initamt") double initamt,
            @Field("address") String address, @Field("remark") String remark, @Field("stopflag") int stopflag,
            @Field("bank") String bank, @Field("bankaccount") String bankaccount, @Field("businesslicense") String businesslicense,
            @Field("taxid") String taxid, @Field("wxsuporderflag") int wxsuporderflag);

    /**
     * Multipart with a single prebuilt part. The reply is an UploadPicBean inside RootDataBean.
     */
    @Multipart
    @POST("prod-api/ZmSvr/bi/product/fileUpload")
    Observable<RootDataBean<UploadPicBean>> uploadPic(@Part MultipartBody.Part file);

    /**
     * data carries the sale flow as one string. The reply is a raw body that the caller must
     * close.
     */
    @FormUrlEncoded
    @POST("YzmSvr/sale/androidSaleFlow")
    Observable<ResponseBody> uploadSaleFlow(@Field("data") String data);

    /**
     * Same vip/add path as memberReturn, but it also sends addtype, memo, saleid and salename. The
     * reply is a MemberBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/add")
    Observable<RootDataBean<MemberBean>> vipAdd(@Field("addtype") String addtype, @Field("vipid") String vipid,
            @Field("vipno") String vipno, @Field("payid") String payid, @Field("payname") String payname,
            @Field("payamt") String payamt, @Field("giveamt") String giveamt, @Field("oldamt") String oldamt,
            @Field("billno") String billno, @Field("point") String point, @Field("memo") String memo,
            @Field("saleid") String saleid, @Field("salename") String salename);

    /**
     * Sends viplist and queryresultid and parses RootBean. vipCardPayVerify posts an id to
     * YzmSvr/queryresult.
     */
    @FormUrlEncoded
    @POST("YzmSvr/android/vip/pay")
    Observable<RootBean> vipCardPay(@Field("saleid") String saleid, @Field("salename") String salename, @Field("memo") String memo,
            @Field("billno") String billno, @Field("viplist") String viplist, @Field("queryresultid") String queryresultid);

    /**
     * Same path as vipCardPay without queryresultid. The reply is parsed as a MemberBean list.
     */
    @FormUrlEncoded
    @POST("YzmSvr/android/vip/pay")
    Observable<RootDataListBean<MemberBean>> vipCardPayForReturn(@Field("saleid") String saleid,
            @Field("salename") String salename, @Field("memo") String memo, @Field("billno") String billno,
            @Field("viplist") String viplist);

    /**
     * Takes one id. The reply is RootBean, the same type as vipCardPay.
     */
    @FormUrlEncoded
    @POST("YzmSvr/queryresult")
    Observable<RootBean> vipCardPayVerify(@Field("id") String id);

    /**
     * Sends saleid, salename, billno and viplist to android/vip/unpay. The reply is RootBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/android/vip/unpay")
    Observable<RootBean> vipCardRefund(@Field("saleid") String saleid, @Field("salename") String salename,
            @Field("billno") String billno, @Field("viplist") String viplist);

    /**
     * A sale/query client whose reply list is parsed as VipCardDetailBean.
     */
    @FormUrlEncoded
    @POST("/YzmSvr/sale/query")
    Observable<RootDataListBean<VipCardDetailBean>> vipCardTradeDetailQuery(@Field("data") String data);

    /**
     * Posts to vip/leaveget with data as one string. vipStock posts to vip/leavesave.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/leaveget")
    Observable<RootDataBean<Object>> vipGet(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("data") String data);

    /**
     * Sends payamt and oldamt as Strings. The reply is NotCareResultBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/overmoney")
    Observable<NotCareResultBean> vipOverMoney(@Field("vipid") String vipid, @Field("vipno") String vipno,
            @Field("payid") String payid, @Field("payname") String payname, @Field("payamt") String payamt,
            @Field("oldamt") String oldamt, @Field("billno") String billno);

    /**
     * billno comes first here; form keys are matched by name, so parameter order does not change
     * the request. The reply is NotCareResultBean.
     */
    @FormUrlEncoded
    @POST("YzmSvr/vip/leavesave")
    Observable<NotCareResultBean> vipStock(@Field("billno") String billno, @Field("vipid") String vipid,
            @Field("vipno") String vipno, @Field("data") String data);
}
