/*
 * Holds the network endpoint constants for the app's server calls. It has a few absolute base
 * addresses and a long list of relative request paths grouped by area: version and login, member
 * cards, stock and products, ordering, purchase, wholesale, statistics and retail bills. The class
 * has no methods and no mutable state, and each member is a public static final String, so callers
 * read the values directly and no call order applies. Relative paths appear both with and without
 * a leading slash, and several names hold the same path string, so whoever changes a path should
 * search for every constant holding that value.
 */
package com.jalrevo.cloudsalebos.rx;

/**
 * Acts only as a namespace. It declares no constructor, so Java supplies a public no-argument one,
 * though nothing here needs an instance. Each field is a compile-time constant String, so javac
 * copies its value into every class that uses it, and an edited value reaches those classes only
 * after they are recompiled as well.
 */
public class Net {


    /**
     * Plain-HTTP base address that ends in a slash. Among the relative paths below, LOGIN has no
     * leading slash and HEART_BEAT has one. Plain string concatenation therefore gives a single
     * slash before "YzmSvr/sys/login" in the first case and a double slash before
     * "YzmSvr/msg/sendMsg" in the second.
     */
    public static final String URL =
            "http://cloud.server.example/";
    /**
     * Separate HTTPS origin with an explicit port and, unlike URL, no trailing slash. A path
     * appended to it by concatenation needs its own leading slash to give a well-formed address.
     */
    public static final String MI_API_DOMAIN = "https://open.api.example:45600";

    /**
     * The only field here whose name is not upper case, and one of the few values that is neither
     * a request path nor a base address.
     */
    public static final String key = "YOUR_SIGN_KEY";

    /**
     * 版本更新
     */
    public static final String GETVERSION = "YzmSvr/version/getversion";

    /**
     * 登陆
     */
    public static final String LOGIN = "YzmSvr/sys/login";

    /**
     * 获取商店参数
     */
    public static final String SETPARAM = "YzmSvr/param/setparam";

    /**
     * 首次初始化
     */
    public static final String MIDWAYDRAWINGS = "YzmSvr/"
            + "update/tablesupdate";

    /**
     * 增量更新
     */
    public static final String TABLEUPDATE = "YzmSvr/update/tableupdate";

    /**
     * 根据SQLname判断是否要更新表
     */
    public static final String TABLEDOWN = "YzmSvr/update/tabledown";

    /**
     * 增、删、改（增量更新）
     */
    public static final String TABLESUPDATE = "YzmSvr/update/tablesupdate";

    /**
     *商品查询  商品管理界面
     */
    public static final String QUERY = "YzmSvr/sale/query";

    /**
     *修改商品价格
     */
    public static final String UPDATE_SALE_PRICE = "/YzmSvr/sale/updateprice";

    /**
     *销售流水
     */
    public static final String SALE_QUERY = "/YzmSvr/sale/query";
    /**
     * 商品库存明细
     */
    public static final String FIND_REPERTORY = "stockproduct/getProductStockDetail";
    /**
     * 销售流水
     */
    public static final String SALEFLOW = "YzmSvr/sale/androidSaleFlow";

    /**
     * 新增会员
     */
    public static final String VIPADD = "YzmSvr/vip/add";

    /**
     * 查询会员卡信息（商品界面）
     */
    public static final String VIP_QUERY = "YzmSvr/vip/query";

    /**
     * 按卡号查询单个会员
     */
    public static final String VIP_QUERY_1 = "YzmSvr/vip/queryOne";

    /**
     * 查询新增会员
     */
    public static final String QUERYADD = "YzmSvr/vip/queryadd";

    /**
     * 会员信息按卡号查询
     */
    public static final String QUERYINFO = "YzmSvr/vip/queryOneVip";

    /**
     * 会员卡消费积分兑换
     */
    public static final String POINT2PRODUCT = "YzmSvr/vip/point2product";

    /**
     * 查询会员可以兑换积分
     */
    public static final String QUERYPOINT2AMT = "YzmSvr/vip/querypoint2amt";

    /**
     * 会员积分兑换（结算界面兑换）
     */
    public static final String POINT2AMT = "YzmSvr/vip/point2amt";

    /**
     * 根据会员卡查询(重载一个利用ID查询的接口)
     */
    public static final String QUERYVIPID = "YzmSvr/vip/queryvipid";

    /**
     * 修改会员信息
     */
    public static final String MODIFYVIP = "YzmSvr/vip/modify";
    /**
     * Holds the same path as MODIFYVIP just above. Identical compile-time constant strings are
     * interned, so MODIFY == MODIFYVIP is true. Changing one value without the other would make
     * the two names reach different endpoints.
     */
    public static final String MODIFY = "YzmSvr/vip/modify";

    /**
     * 会员卡作废
     */
    public static final String INVALID = "YzmSvr/vip/invalid";

    /**
     * 会员充值折扣
     */
    public static final String VIP_OVERMONEY = "YzmSvr/vip/overmoney";

    /**
     * 会员按次充值
     */
    public static final String PAYNUM = "YzmSvr/vip/paynum";
    /**
     * Same path as PAYNUM under another name; both resolve to one interned string. Neither
     * constant refers to the other, so they stay in step only if edited together.
     */
    public static final String PAY_NUM = "YzmSvr/vip/paynum";

    /**
     * 会员按次退款
     */
    public static final String REFUNDNUM = "YzmSvr/vip/refundnum";

    /**
     * 会员退款
     */
    public static final String REFUND = "YzmSvr/vip/refund";

    /**
     * 更改密码
     */
    public static final String SYS_CHANGEPWD = "YzmSvr/sys/changepwd";
    /**
     * Same path as SYS_CHANGEPWD, the system password change. Do not confuse it with CHANGEPWD
     * further down, which points to vip/changepwd, the member password change.
     */
    public static final String CHANGEPWD_LOGIN = "YzmSvr/sys/changepwd";

    /**
     * 插入支付宝充值明细
     */
    public static final String ALIPAY = "YzmSvr/alipay/alipayPay";

    /**
     * 在线支付宝授权,获取用户信息
     */
    public static final String AUTHOR_CUSLOGIN = "YzmSvr/alipay/authorCusLogin";

    /**
     * 支付宝登录授权
     */
    public static final String ALIPAY_AUTHENTICATION = "YzmSvr/alipay/alipayAuthentication";

    /**
     * 查询SN下的商品，从商品库查询数据
     */
    public static final String PRODUCT_REPERTORY = "YzmSvr/"
            + "sale/query";

    /**
     * 查询商品详细信息
     */
    public static final String PRODUCT_SIZE = "bi/product/getproductinfo";

    /**
     * 心跳，发送消息
     */
    public static final String HEART_BEAT = "/YzmSvr/msg/sendMsg";

    /**
     * 检测专场优惠的库存
     */
    public static final String PROMOTION_LIMIT_SALE = "YzmSvr/sale/checkProPtPlan";

    /**
     * 获取会员信息是否有效接口(是否可以继续查询)
     */
    public static final String GET_STAR = "YzmSvr/android/getStar";

    /**
     * 获取积分利率的变换
     */
    public static final String POINT = "YzmSvr/vip/point";

    /**
     * 会员按次消费
     */
    public static final String PAY = "YzmSvr/vip/pay";

    /**
     * Return the consumption number of time card
     */
    public static final String REFUNDTIMECARD = "YzmSvr/vip/refundcardnum";

    /**
     * Time card recharge
     */
    public static final String BUYTIMECARD = "YzmSvr/vip/updateCardnum";

    /**
     * 新增会员
     */
    public static final String ADD = "YzmSvr/vip/add";
    /**
     * ADD and VIPADD share the single path vip/add. ADDNUM and ADDVIP each point to their own
     * distinct path under the same vip prefix, so the three paths are not interchangeable.
     */
    public static final String ADDNUM = "YzmSvr/vip/addnum";
    /**
     * Last of the member-add paths. Unlike ADD and VIPADD, its value appears nowhere else in the
     * class.
     */
    public static final String ADDVIP = "YzmSvr/vip/addvip";

    /**
     * 新的会员卡消费、按次消费接口
     */
    public static final String NEW_VIP_CARD_PAY = "YzmSvr/android/vip/pay";

    /**
     * 新的会员卡退款接口
     */
    public static final String NEW_VIP_CARD_REFUND = "YzmSvr/android/vip/unpay";

    /**
     * New method search of VIP members
     */
    public static final String SEARCH_VIP_CARD = "/YzmSvr/android/vip/getVipList";

    /**
     * 批量添加会员
     */
    public static final String BATCH_ADD = "YzmSvr/vip/batchadd";

    /**
     * 挂失会员
     */
    public static final String LOST = "YzmSvr/vip/lost";

    /**
     * 解挂会员
     */
    public static final String UNLOST = "YzmSvr/vip/unlost";

    /**
     * 补卡
     */
    public static final String REISSUE = "YzmSvr/vip/reissue";

    /**
     * 查询会员消费规则
     */
    public static final String QUERYVIPRULE = "YzmSvr/vip/queryVipRule";

    /**
     * 会员修改密码
     */
    public static final String CHANGEPWD = "YzmSvr/vip/changepwd";

    /**
     * 按次充值查询会员卡信息(支持手机号)
     */
    public static final String SEARCH_VIP_FOR_RECHARGE = "YzmSvr/android/vip/query_01";

    /**
     * 查询会员消费规则（包含一次次数金额折扣充次次数使用期限）
     */
    public static final String QUERYVIPRULE_1 = "YzmSvr/android/vip/queryVipRule";

    /**
     * 电子秤查询进销存商品资料
     */
    public static final String SEARCH_REPERTORY = "YzmSvr/"
            + "saleproduct/proLoseStorage";

    /**
     * vip_login_and_reg_get_key
     */
    public static final String GENERATECODE = "customer/cusinfo/generateCode";

    /**
     * vip_login_and_reg_get_cusomer
     */
    public static final String GETCUSOMER = "/customer/cusinfo/findList";

    /**
     * 二维码扣卡
     */
    public static final String LEAVE_SAVE = "YzmSvr/vip/leavesave";
    /**
     * Read-side partner of LEAVE_SAVE. The pair is repeated below as LEAVESAVE and LEAVEGET with
     * identical values, so either spelling yields the same request path.
     */
    public static final String LEAVE_GET = "YzmSvr/vip/leaveget";
    /**
     * 门店列表
     */
    public static final String GET_STORE_LIST = "/sys/store/getStoreList";
    /**
     * Instead of leaving services
     */
    public static final String LEAVESAVE = "YzmSvr/vip/leavesave";
    /**
     * Equal to LEAVE_GET, kept in step with it by value only, since neither constant refers to the
     * other.
     */
    public static final String LEAVEGET = "YzmSvr/vip/leaveget";

    /**
     * 会员寄存商品列表
     */
    public static final String VIP_TAKE_SAVE_PRO = "/YzmSvr/vip/getVipLeaveList";

    /**
     * Time card detailed
     */
    public static final String TIMECARDDETAIL = "/vip/cardnum/set/findList";

    /**
     * Time card list
     */
    public static final String TIMECARDLIST = "/vip/cardnum/combo/findList";

    /**
     * 会员提成规则
     */
    public static final String VIP_SET_INFO = "vip/settings/vipSetInfo";
/*******************************************************************************************新的订货接口******************************************************************************************/
    /**
     * 门店间调拨列表查询
     */
    public static final String FIND_LIST = "/chain/allocation/findList";
    /**
     * 门店间调拨确认收货
     */
    public static final String CONFIRM_RECEIPT = "YzmSvr/chain/allocation/toExamine";

    /**
     * 订货申请接口
     * <p>
     * 查询订货申请列表(FIND_WANT_PRODUCT_APPLY)
     * 新增订货申请(WANT_PRODUCT_APPLY_NEW_ADD)
     * 删除订货申请(WANT_PRODUCT_APPLY_DELETE)
     * 订货申请详情(WANT_PRODUCT_APPLY_LOOK_DETAIL)
     * 更新/修改订货申请信息(WANT_PRODUCT_APPLY_UPDATE)
     * 审核订货申请(WANT_PRODUCT_APPLY_CHECK)
     * 订货申请查询商品类别(WANT_APPLY_CATEGORY)
     * 订货申请查询所有商品(WANT_APPLY_SEARCH_PRODUCT)
     * 订货申请新增商品(WANT_APPLY_ADD_PRODUCT)
     */
    public static final String FIND_WANT_PRODUCT_APPLY = "/chain/apply/findList";
    /**
     * The apply group follows a findList, add, delete, getInfo, update, toExamine pattern under
     * /chain/apply. The purchase group below uses the same verb endings under /purchase/stockin.
     */
    public static final String WANT_PRODUCT_APPLY_NEW_ADD = "/chain/apply/add";
    public static final String WANT_PRODUCT_APPLY_DELETE = "/chain/apply/delete";
    public static final String WANT_PRODUCT_APPLY_LOOK_DETAIL = "/chain/apply/getInfo";
    public static final String WANT_PRODUCT_APPLY_UPDATE = "/chain/apply/update";
    /**
     * Audit step for an apply. It shares the toExamine ending with CONFIRM_RECEIPT above, but that
     * path keeps the YzmSvr prefix and has no leading slash, while this one has a leading slash
     * and no prefix.
     */
    public static final String WANT_PRODUCT_APPLY_CHECK = "/chain/apply/toExamine";

    /**
     * Although listed with the apply constants, the category lookup lives under /bi/type rather
     * than /chain/apply, and the product search lives under /product. Of these last three, only
     * WANT_APPLY_ADD_PRODUCT sits on the apply path.
     */
    public static final String WANT_APPLY_CATEGORY = "/bi/type/gettype";
    public static final String WANT_APPLY_SEARCH_PRODUCT = "/product/getProductByBarcodeList";
    /**
     * genApply sits under /chain/apply but is not one of the six list, edit and audit verbs above;
     * the shared doc comment describes it as adding goods to an apply.
     */
    public static final String WANT_APPLY_ADD_PRODUCT = "/chain/apply/genApply";

    /**
     * 采购
     * <p>
     * 查询采购列表(PURCHASE_PUT_REPERTORY_LIST)
     * 新增采购(PURCHASE_NEW_ADD)
     * 采购删除(PURCHASE_DELETE)
     * 采购详情(PURCHASE_GET_INFO)
     * 修改采购(PURCHASE_UPDATE)
     * 审核采购单(PURCHASE_CHECK)
     * 采购确认收货（结算核销）(PURCHASE_SETTLEMENT)
     * 采购结算单详情(PURCHASE_SETTLEMENT_INFO)
     */
    public static final String PURCHASE_PUT_REPERTORY_LIST = "/purchase/stockin/findList";
    /**
     * The list path just above has the same value as GET_GROCERS_LIST further down, so the
     * purchase list and the supplier stock-in list reach one endpoint.
     */
    public static final String PURCHASE_NEW_ADD = "/purchase/stockin/add";
    public static final String PURCHASE_DELETE = "/purchase/stockin/delete";
    public static final String PURCHASE_GET_INFO = "/purchase/stockin/getInfo";
    /**
     * Update and add are separate paths, so the same form data posted to one or the other creates
     * a record or edits an existing one.
     */
    public static final String PURCHASE_UPDATE = "/purchase/stockin/update";
    public static final String PURCHASE_CHECK = "/purchase/stockin/toExamine";
    /**
     * The settlement write pairs with its read counterpart PURCHASE_SETTLEMENT_INFO, as
     * setSettlement and findSettlement. The wholesale group below has only the find form, and its
     * batch write is SETSETTLEMENT, with an App suffix.
     */
    public static final String PURCHASE_SETTLEMENT = "/purchase/stockin/setSettlement";
    public static final String PURCHASE_SETTLEMENT_INFO = "/purchase/stockin/findSettlement";


    /**
     * 批发
     * <p>
     * 查询批发列表(WHOLE_SALE_FINDLIST)
     * 新增批发(WHOLE_SALE_ADD)
     * 删除批发(WHOLE_SALE_DELETE)
     * 批发详情(WHOLE_SALE_GETINFO)
     * 修改批发(WHOLE_SALE_UPDATE)
     * 审核批发单(WHOLE_SALE_TOEXAMINE)
     * 批发结算单详情(WHOLE_SALE_FINDSETTLEMENT)
     */
    public static final String WHOLE_SALE_FINDLIST = "pf/sell/findList";
    /**
     * Each wholesale path uses pf/sell with no leading slash and no YzmSvr prefix, while the
     * purchase group is written with a leading slash. Plain concatenation with URL therefore
     * yields a single slash for these paths.
     */
    public static final String WHOLE_SALE_ADD = "pf/sell/add";
    public static final String WHOLE_SALE_DELETE = "pf/sell/delete";
    public static final String WHOLE_SALE_GETINFO = "pf/sell/getInfo";
    /**
     * Like the other wholesale entries, this path shares only the pf/sell prefix with
     * SETSETTLEMENT and GET_WHOLESALE_BILLNO, which are declared further down outside this block.
     */
    public static final String WHOLE_SALE_UPDATE = "pf/sell/update";
    public static final String WHOLE_SALE_TOEXAMINE = "pf/sell/toExamine";
    /**
     * Read-only settlement detail. The matching write for several bills at once is SETSETTLEMENT
     * below.
     */
    public static final String WHOLE_SALE_FINDSETTLEMENT = "pf/sell/findSettlement";

    /**
     * 批发统计
     * 把批发按照出库单或者出库批次统计：1：按照商品汇总，查询某段时间商品销量
     */
    //商品汇总出库
    public static final String WHOLE_SALE_PRODUCT_DETAIL = "/wholesale/reportform/findMerchandiseSalesSummary";
    //单据出库明细
    public static final String WHOLE_SALE_PRODUCT_BILLS_DETAIL = "/wholesale/reportform/finDetailsOfWholesaleSales";


    /**
     * 结算核销的批发单（批量）(SETSETTLEMENT)
     */
    public static final String SETSETTLEMENT = "pf/sell/setSettlementApp";

    /**
     * 填写单号
     **/
    public static final String GET_WHOLESALE_BILLNO = "pf/sell/getBillno";

    /**
     * 采购统计
     * 汇总采购单 把采购入库单按照出库单或者出库批次统计：1：按照商品汇总，查询某段时间采购商品
     **/
    //商品采购统计
    public static final String PURCHASE_PRODUCT_DETAIL = "/purchase/reportform/findSummaryOfPurchasedGoods";
    //单据采购统计
    public static final String PURCHASE_PRODUCT_BILLS_DETAIL = "/purchase/reportform/findProcurementDetails";

/*******************************************************************************************新的订货接口******************************************************************************************/

    /**
     * 查询会员可以缴纳的押金
     */
    public static final String QUERY_DEPOSIT = "/YzmSvr/vip/queryVipDeposit";

    /**
     * 图片地址
     */
    public static final String PIC_URL = "http://images.storage.example/";

    /**
     * 获得首页门店业绩相关数据
     */
    public static final String GET_FIRST_PAGE_DATA = "/app/storedprocedure/getHome";

    /**
     * 获得客户类别
     */
    public static final String GET_CLIENT_CATEGORY = "/customer/areaSet/findList";
    /**
     * 获得供应商类别
     */
    public static final String GET_GROCERS_CATEGORY = "/supplier/areaSet/findList";

    /**
     * 供应商入库单列表
     */
    public static final String GET_GROCERS_LIST = "/purchase/stockin/findList";

    /**
     * 添加供应商
     */
    public static final String ADD_GROCERS = "/supplier/supinfo/add";
    /**
     * 修改供应商
     */
    public static final String UPDATE_GROCERS = "/supplier/supinfo/update";
    /**
     * 删除供应商
     */
    public static final String DELETE_GROCERS = "/supplier/supinfo/del";
    /**
     * 生成供应商编码
     */
    public static final String CREATE_GROCERS_CODE = "/supplier/supinfo/generateCode";

    /**
     * 商品-获取服务器商品列表
     */
    public static final String GET_PRODUCT_REPERTORY = "/bi/product/getAllStoreStorage";

    /**
     * 商品-获取所有服务器商品品牌
     */
    public static final String PRODUCT_BRANDS = "/bi/brand/getBrandList";

    /**
     * 商品-获取所有商品品牌
     */
    public static final String BRAND_INFO = "/bi/brand/getBrandList";

    /**
     * 获取单位
     */
    public static final String UNIT_INFO = "/bi/unit/getUnitList";

    /**
     * 生成商品编码
     */
    public static final String CREATE_PRODUCT_CODE = "/bi/product/barCodeGeneration";

    /**
     * 生成PLU码
     */
    public static final String CREATE_SPE_CODE = "/bi/product/getPlu";

    /**
     * 删除商品
     */
    public static final String DELETE_PRODUCT = "/bi/product/delProduct";

    /**
     * 添加或者修改商品
     */
    public static final String EDIT_PRODUCT = "bi/product/addProduct";

    /**
     * 上传商品图片
     */
    public static final String UPLOAD_PRODUCT_PIC = "/bi/product/fileUpload";

    /**
     * 修改、删除客户
     */
    public static final String UPDATE_CLIENT = "/customer/cusinfo/update";
    /**
     * The deletion path ends in del, as DELETE_GROCERS does for suppliers. DELETE_PRODUCT uses
     * delProduct, and the apply, purchase and wholesale groups use delete, so each verb must match
     * its own route exactly.
     */
    public static final String DELETE_CLIENT = "/customer/cusinfo/del";

    /**
     * 获得颜色分组信息
     */
    public static final String COLOR_GROUP_INFO = "/bi/colorset/getColorSetList";
    /**
     * 获得尺码分组信息
     */
    public static final String SIZE_GROUP_INFO = "/bi/sizeset/getSizeSetList";

    /**
     * 限时特价商品查询
     */
    public static final String GIFT_QUERY = "/YzmSvr/sale/query";

    /**
     * 限时特价商品获取优惠券
     */
    public static final String COUPON_QUERY = "/YzmSvr/favourable/query";

    /**
     * 获取会员已经获取的优惠券
     */
    public static final String QUERY_MEMBER_COUPON = "/YzmSvr/favourable/queryCouponsByMemberInfo";

    /**
     * 兑换优惠券
     */
    public static final String COUPON_VERIFY= "/YzmSvr/favourable/verify";
    /**
     * 修改商品的其他地方卖价
     */
    public static final String PRO_MAP_CHANGE= "/YzmSvr/sale/proMpChange";

    /**
     * 二维码获取商品或者小票信息
     */
    public static final String PRODUCT_INFO_BY_CODE= "/product/byGoodsService";

    /**
     * 商品-用户柜员
     */
    public static final String GET_CLERK_LIST = "/sys/user/getbuyer";

    /**
     * 获取插件配置
     */
    public static final String GET_STORE= "/plugins/get";

    /**
     * 积分清零
     */
    public static final String POINT_EXCHANGE = "YzmSvr/vip/vipReducePoint";

    /**
     * 获取所有门店库存
     */
    public static final String STORE_STORAGE = "YzmSvr/saleproduct/getAllStoreStorage";

    /**************************************************************************start************************************************************************************/
    /***********************
     * 收钱吧支付接口 start *
     ***********************/
    public static final String API_DOMAIN = "https://api.shouqianba.com";

    /**************************************************************************end************************************************************************************/

    /**************************************************************************start************************************************************************************/
    /****************
     * 统计 start *
     ****************/

    /**
     * 交班汇总
     * */
    public static final String GET_CASH_COLLECTION_DETAIL = "/cashiersummary/ashierdetails";

    /**
     * 交班明细
     * */
    public static final String GET_CASH_STATISTICS = "/cashiersummary/cashierstatistics";

    /**
     * 日结汇总
     * */
    public static final String GET_CASH_DETAILED = "/cashiersummary/detailsofmerchandisesales";

    /**
     * 汇总某个柜员的商品销售（汇总）
     * 日结
     */
    public static final String GET_PRODUCT_SALE_SUMMARY = "/cashiersummary/merchandiseSalesSummaryApp";

    /***************
     * 统计 end *
     ***************/
    /**************************************************************************end************************************************************************************/

    /***********************************************************************
     * 零售单据 start *
     ***********************************************************************/

    /** 零售单据 */
    public static final String RETAIL_BILL = "/sale/master/getCashBill";

    /** 零售单据明细 */
    public static final String RETAIL_BILL_DETAIL = "/sale/master/getSaleInfo";

    /***
     * 获取商品详细信息
     */
    public static final String PRODUCT_DETAIL = "/bi/product/getproductinfo";

    /***********************************************************************
     * 零售单据 end *
     ***********************************************************************/

    /***********************************************************************
     * 销售查询 start *
     ***********************************************************************/

    /**
     * 根据商品获取sn（规格码）信息
     */
    public static final String GET_PRODUCT_BY_PRODCUTID = "/snitem/availableSn";

    /***********************************************************************
     * 销售查询 end
     ***********************************************************************/

    /***********************************************************************
     * 销售退单 start
     ***********************************************************************/

    /**
     * 检索来源单据
     */
    public static final String RETURNABLE_BY_SN = "/snitem/returnableSn";

    /***********************************************************************
     * 销售退单 end
     ***********************************************************************/


}
