/*
 * Holds the request paths and base addresses that the app's network layer draws on, as public
 * static final String constants loosely grouped by backend service: YzmSvr paths, prod-api/ZmSvr
 * paths, WmSvr order paths, and a few with no service prefix. Nothing here is computed. Each value
 * is a compile-time constant, so Java inlines it into every class that reads it, and changing a
 * value means those classes must be recompiled too. Several names share one path, and paths differ
 * in whether they start with a slash, which changes how each joins a base address under standard
 * relative URL resolution.
 */
package com.jalrevo.cloudsalebos.rx;

/**
 * Has no instances or methods; callers read each value as Net2.NAME.
 */
public class Net2 {
    /**
     * Starts with a slash, so when resolved against a base address it replaces whatever path that
     * base carries. For example, against a base whose path is /app/, the path /prod-api/x gives
     * /prod-api/x, while prod-api/x would give /app/prod-api/x.
     */
    public static final String GET_BIND_CARD = "/prod-api/ZmSvr/zmVip/getVipSecondList";
    /**
     * Base address on a private network with an explicit port. The trailing slash matters: a
     * slash-less path below is appended after it, whereas without that slash the path would
     * replace the base's last segment.
     */
    public static final String URL = "http://192.168.8.217:8080/";
    /**
     * HTTPS host with no path or trailing slash. Its host name is the text
     * NetInterceptor.intercept matches by substring to send a request down its separate branch.
     */
    public static final String API_DOMAIN = "https://api.shouqianba.com";
    /**
     * HTTPS host on a non-default port, with no path, so any relative path resolves straight under
     * the host.
     */
    public static final String MI_API_DOMAIN = "https://open.ipabc.net:45600";
    /**
     * Has no leading slash, so it extends the path of whichever base it is joined to rather than
     * replacing it.
     */
    public static final String LOGIN = "YzmSvr/sys/login";
    /**
     * Holds the same text as SYS_CHANGEPWD, even though the comments differ. The two are separate
     * constants, so editing one leaves the other on the old path.
     */
    public static final String CHANGEPWD_LOGIN = "YzmSvr/sys/changepwd";//登录时忘记的修改密码地址
    public static final String CHANGEPWD = "YzmSvr/vip/changepwd";//修改会员密码
    public static final String SYS_CHANGEPWD = "YzmSvr/sys/changepwd";//修改系统密码
    public static final String VIPADD = "YzmSvr/vip/add";//新增会员, 添加会员
    /**
     * Same path as VIPADD; code using either name hits the same endpoint until one of them is
     * edited.
     */
    public static final String ADD = "YzmSvr/vip/add";//VIPADD同一个
    public static final String QUERY = "YzmSvr/sale/query";//查询
    /**
     * Same endpoint text as QUERY but with a leading slash, so it resolves from the host root, not
     * from the base path. GIFT_QUERY has this same text, and PRODUCT_REPERTORY matches QUERY.
     */
    public static final String SALE_QUERY = "/YzmSvr/sale/query";//查询
    public static final String ADDNUM = "YzmSvr/vip/addnum";//充值卡新增
    public static final String ADDVIP = "YzmSvr/vip/addvip";//新增充值卡会员
    public static final String BATCH_ADD = "YzmSvr/vip/batchadd";//批量新增vip
    public static final String PAYNUM = "YzmSvr/vip/paynum";//会员卡消费
    /**
     * Same path as PAYNUM.
     */
    public static final String PAY_NUM = "YzmSvr/vip/paynum";//会员卡消费
    public static final String BUYTIMECARD = "YzmSvr/vip/updateCardnum";//计次卡购买
    public static final String REFUNDTIMECARD = "YzmSvr/vip/refundcardnum";
    public static final String POSTPONETIMECARD = "YzmSvr/vip/delaynum";
    /**
     * Uses refundnum, which is a separate path from REFUND's refund endpoint despite the shared
     * comment.
     */
    public static final String REFUNDNUM = "YzmSvr/vip/refundnum";//会员卡退款 (同refund)
    public static final String POINT2PRODUCT = "YzmSvr/vip/point2product";//积分兑换商品
    public static final String POINT2AMT = "YzmSvr/vip/point2amt";//积分兑换金额
    public static final String QUERYPOINT2AMT = "YzmSvr/vip/querypoint2amt";//查询积分兑换金额
    public static final String POINT = "YzmSvr/vip/point";//更新当前积分
    public static final String QUERYVIPID = "YzmSvr/vip/queryvipid";//根据card查id
    public static final String MODIFYVIP = "YzmSvr/vip/modify";//修改会员接口
    /**
     * prod-api path without a leading slash, unlike DEL_PRODUCT and the goods-type paths, which
     * start with one.
     */
    public static final String EDITSTOCKADJUST = "prod-api/ZmSvr/stockadjust/editStockAdjust";
    public static final String GETVERSION = "YzmSvr/version/getversion";
    public static final String TABLEDOWN = "YzmSvr/update/tabledown";
    /**
     * Same path as TABLESUPDATE. TABLEUPDATE differs from both by a single letter, so check the s
     * when choosing between them.
     */
    public static final String MIDWAYDRAWINGS = "YzmSvr/update/tablesupdate";
    public static final String TABLEUPDATE = "YzmSvr/update/tableupdate";
    public static final String TABLESUPDATE = "YzmSvr/update/tablesupdate";
    public static final String LEAVESAVE = "YzmSvr/vip/leavesave";
    /**
     * LEAVESAVE/LEAVE_SAVE and LEAVEGET/LEAVE_GET are pairs with identical text.
     */
    public static final String LEAVE_SAVE = "YzmSvr/vip/leavesave";
    public static final String LEAVEGET = "YzmSvr/vip/leaveget";
    public static final String LEAVE_GET = "YzmSvr/vip/leaveget";
    /**
     * Same path as MODIFYVIP.
     */
    public static final String MODIFY = "YzmSvr/vip/modify";//修改会员
    public static final String DEL_PRODUCT = "/prod-api/ZmSvr/bi/product/delProduct";//删除商品信息
    public static final String UPDATEVENDOR = "/prod-api/ZmSvr/sup/supinfo/update";//修改供应商
    public static final String DELEVENDOR = "/prod-api/ZmSvr/sup/supinfo/del";//删除供应商
    public static final String GOODS_TYPE_CODE = "/prod-api/ZmSvr/bi/type/code";//生成商品分类生成CODE
    public static final String GENERATECODE = "/prod-api/ZmSvr/sup/supinfo/generateCode";//生成CODE
    public static final String FINDLIST = "prod-api/ZmSvr/sup/stockin/findList";//采购管理列表
    /**
     * Base for image addresses. It ends in a slash so a relative image name is appended to it.
     */
    public static final String PIC_URL = "http://images.example/";//图片URL
    public static final String GETINFO = "prod-api/ZmSvr/sup/stockin/getInfo";//根据主表编号查询采购管理详情
    public static final String PURCHASE_DEL = "prod-api/ZmSvr/sup/stockin/del";//根据主表编号删除采购管理信息
    public static final String PURCHASE_UPDATE = "prod-api/ZmSvr/sup/stockin/update";//修改采购管理信息
    public static final String DEL_GOODS_TYPE = "/prod-api/ZmSvr/bi/type/delType";//删除商品分类
    public static final String UPDATE_GOODS_TYPE = "/prod-api/ZmSvr/bi/type/updateType";//修改商品分类
    public static final String ADD_GOODS_TYPE = "/prod-api/ZmSvr/bi/type/addType";//增加商品分类
    public static final String ADDVENDOR = "/prod-api/ZmSvr/sup/supinfo/add";//添加供应商
    public static final String GET_PACKAGE_PRODUCT_LIST = "prod-api/ZmSvr/product/getPackageProductList";
    /**
     * Differs from QUERYVIPRULE only by the extra android segment; the two are distinct endpoints.
     */
    public static final String QUERYVIPRULE_1 = "YzmSvr/android/vip/queryVipRule";//筛选会员管理信息
    public static final String QUERYVIPRULE = "YzmSvr/vip/queryVipRule";//筛选会员管理信息
    public static final String QUERYINFO = "YzmSvr/vip/queryOneVip";//查询单个vip信息
    /**
     * Uses the path queryOne, which differs from QUERYINFO's queryOneVip.
     */
    public static final String VIP_QUERY_1 = "YzmSvr/vip/queryOne";
    public static final String VIP_QUERY = "YzmSvr/vip/query";//会员查询
    public static final String VIP_SALELIMITCHECK = "/YzmSvr/vip/saleLimitCheck";//购物车商品限量
    public static final String VIP_SET_INFO = "/prod-api/ZmSvr/zm/vip/settings/vipSetInfo";//app会员显示设置
    /**
     * This list comes from the YzmSvr frm service, while GETSTOCKADJUSTLIST_KCTZ below reads the
     * prod-api stockadjust service.
     */
    public static final String GETSTOCKADJUSTLIST_BS = "YzmSvr/frm/getStockAdjustList";//获取报损单列表
    public static final String GETSTOCKADJUSTLIST_KCTZ = "prod-api/ZmSvr/stockadjust/getStockAdjustList";//获取库存调整单列表
    public static final String GETBILLNOINFOBYBSID = "prod-api/ZmSvr/stockadjust/getBillnoInfoByBsid";//获取库存调整信息byBSID
    public static final String SIGNSTOCKADJUSTBYBSID2 = "prod-api/ZmSvr/stockadjust/signStockAdjustByBsid2";//库存调整，审核
    public static final String SAVESTOCKADJUST = "YzmSvr/frm/saveStockAdjust";//库存调整，新增
    public static final String DELSTOCKADJUST = "YzmSvr/frm/delStockAdjust";//库存调整，删除
    /**
     * Deletes through prod-api stockadjust, while DELSTOCKADJUST above uses YzmSvr frm.
     */
    public static final String TZ_DELSTOCKADJUST = "prod-api/ZmSvr/stockadjust/delStockAdjust";//库存调整，删除
    public static final String VIP_TAKE_SAVE_PRO = "/YzmSvr/vip/getVipLeaveList";//微信会员获取暂存的商品
    public static final String PAY = "YzmSvr/vip/pay";
    public static final String REFUND = "YzmSvr/vip/refund";
    public static final String POINT_EXCHANGE = "YzmSvr/vip/vipReducePoint";
    public static final String QUERYADD = "YzmSvr/vip/queryadd";
    public static final String REISSUE = "YzmSvr/vip/reissue";
    public static final String UNLOST = "YzmSvr/vip/unlost";
    public static final String LOST = "YzmSvr/vip/lost";
    public static final String INVALID = "YzmSvr/vip/invalid";
    public static final String VIP_OVERMONEY = "YzmSvr/vip/overmoney";
    public static final String ALIPAY = "YzmSvr/alipay/alipayPay";         //二维码扫码支付
    public static final String VIP_PAY_QUERYRESULT = "YzmSvr/queryresult";
    public static final String Send_MsmCode = "YzmSvr/send/sms/getVipPaySendMsmCode";           // 发送验证码
    public static final String Card_Pay = "YzmSvr/jk-card/pay";                                // 卡支付
    public static final String get_VipInfo = "YzmSvr/jk-card/getVipInfo";                       // 获取会员信息
    public static final String get_Once_CardStatus = "YzmSvr/jk-card/getOnceCardStatus";        // 绑卡状态查询
    public static final String RECEIPT_UPLOAD = "YzmSvr/receipt/uploadAndroid";             // 下传数据回传
    public static final String STORE_MSG = "/prod-api/ZmSvr/index/msg/getIndexOperatorNoticeList";             // 运营公告
    public static final String WATCHVIEWMSG = "/prod-api/ZmSvr/index/msg/watchViewMsg";             // 查阅公告
    public static final String PROMOTION_LIMIT_SALE = "YzmSvr/sale/checkProPtPlan";   //检查限量促销品
    public static final String HEART_BEAT = "/YzmSvr/msg/sendMsg";

    public static final String key = "YOUR_SIGN_KEY";
  /**
   * Every path in this WmSvr block starts with a slash and ends in .do, so each resolves from the
   * host root of its base.
   */
  public static final String QUERY_FINISH_ORDER = "/WmSvr/common/queryFinishOrder.do";//已完成订单
  public static final String ORDER_CANCEL = "/WmSvr/common/orderCancel.do";   //整单取消
  public static final String ORDER_CONFIRM = "/WmSvr/common/orderConfirm.do";   //订单确认接单
  public static final String ORDER_DELIVER = "/WmSvr/common/orderDeliver.do";   //订单配送
  public static final String ORDER_GET_ALL = "/WmSvr/common/orderGetAll.do";   //订单获取
  public static final String ORDER_QUERY = "/WmSvr/common/orderQuery.do";   //订单查询
  public static final String ORDER_RECEIVED = "/WmSvr/common/orderReceived.do";   //订单已送达
  public static final String ORDER_REFUND_AGREE = "/WmSvr/common/orderRefundAgree.do";   //订单退款同意
  public static final String ORDER_REFUND_DISAGREE = "/WmSvr/common/orderRefundDisAgree.do";   //订单退款不同意
  public static final String ORDER_REPLY_REMINDER = "/WmSvr/common/orderReplyReminder.do";   //商家催单
  public static final String OPEN_STORE = "/WmSvr/common/openStore.do";   //外卖店铺的营业中非营业中
  public static final String QUERY_STORE = "/WmSvr/common/queryStore.do";   //查询店铺
  public static final String UPDATE_SALE_PRICE ="/YzmSvr/sale/updateprice" ;//修改售价
    public static final String ADD_SMALL_CHANGE = "/YzmSvr/vip/smallchange";
    public static final String ALIPAY_AUTHENTICATION = "YzmSvr/alipay/alipayAuthentication";
    public static final String AUTHOR_CUSLOGIN = "YzmSvr/alipay/authorCusLogin";
    /**
     * Same text as SALE_QUERY.
     */
    public static final String GIFT_QUERY = "/YzmSvr/sale/query";
    public static final String NEW_VIP_CARD_PAY = "YzmSvr/android/vip/pay";
    public static final String NEW_VIP_CARD_REFUND = "YzmSvr/android/vip/unpay";
    public static final String COUPON_VERIFY = "/YzmSvr/favourable/verify";
    public static final String COUPON_QUERY = "/YzmSvr/favourable/query";
    /**
     * Has /ZmSvr without the prod-api prefix that ADD_PRODUCT carries, so the two resolve to
     * different paths.
     */
    public static final String TEST_ADD_PRODUCT = "/ZmSvr/bi/product/addProduct";
    public static final String PRO_MAP_CHANGE = "/YzmSvr/sale/proMpChange";
    public static final String GetStoreTypeList = "/prod-api/ZmSvr/sys/store/getStoreTypeList";
    public static final String SEARCH_VIP_CARD = "/YzmSvr/android/vip/getVipList";
    public static final String SEARCH_VIP_FOR_RECHARGE = "YzmSvr/android/vip/query_01";
  public static final String UNIT_INFO = "prod-api/ZmSvr/bi/unit/getUnitListApp";
  public static final String UPLOAD_PRODUCT_PIC = "prod-api/ZmSvr/bi/product/fileUpload";
  public static final String GET_PRODUCT_BY_PRODCUTID = "/prod-api/ZmSvr/snitem/availableSn";
  /**
   * Same endpoint text as ADD_PRODUCT, apart from the leading slash; the two resolve differently
   * against a base with a path.
   */
  public static final String EDIT_PRODUCT = "prod-api/ZmSvr/bi/product/addProduct";
  public static final String ADD_PRODUCT = "/prod-api/ZmSvr/bi/product/addProduct";
  public static final String GET_YUN_IMG = "prod-api/ZmSvr/bi/product/getYunImg";
  public static final String CONFIRM_RECEIPT = "YzmSvr/chain/allocation/toExamine";
  public static final String QUERY_DEPOSIT = "/YzmSvr/vip/queryVipDeposit";
  public static final String QUERY_MEMBER_COUPON = "/YzmSvr/favourable/queryCouponsByMemberInfo";
  public static final String GETOTHERLISTNOCODE = "/prod-api/ZmSvr/bi/other/getOtherListnocode";
  /**
   * This path and the two below carry no service prefix, so the base they are joined with must
   * supply one.
   */
  public static final String BARCODE_GENERATION = "bi/product/barCodeGeneration";
  public static final String getPlu = "bi/product/getPlu";
  public static final String getTypeOrSuppBarcode = "bi/product/getTypeOrSuppBarcode";
  public static final String PURCHASE_SIGN = "prod-api/ZmSvr/sup/stockin/sign";
  public static final String PURCHASE_SETTLEMENT = "prod-api/ZmSvr/sup/stockin/setSettlement";
  public static final String PURCHASE_FINDSETTLEMENT = "prod-api/ZmSvr/sup/stockin/findSettlement";
  public static final String SALEFLOW = "YzmSvr/sale/androidSaleFlow";
  public static final String UPDATE_MEMBER_BIND ="/YzmSvr/vip/bind";//会员绑定
  public static final String UPDATE_MEMBER_UNBIND ="/YzmSvr/vip/unbind";//会员解绑
  public static final String GETCashMonitor = "YzmSvr/sale/master/getCashMonitor";
  public static final String GET_OEM_BY_ACCOUNT = "prod-api/ZmSvr/getOemByAccount";

  public static final String GET_VAS_VERSION_INFO = "prod-api/ZmSvr/vas/getVasVersionInfo";
  public static final String GET_STORE = "prod-api/ZmSvr/plugins/get";
  public static final String GET_STAR = "YzmSvr/android/getStar";
  public static final String GET_LABEL_BILL_DETAIL = "prod-api/ZmSvr/app/labelprint/getLabelBillDetail";
  public static final String GET_LABEL_MOBILE = "prod-api/ZmSvr/app/labelprint/getLabelBill";
  public static final String SET_SYS_PARAM = "prod-api/ZmSvr/sysparam/setSysParam";
  public static final String PRODUCT_INFO_BY_CODE = "prod-api/ZmSvr/product/byGoodsService";
  public static final String SETPARAM = "YzmSvr/param/setparam";

  /**
   * prod-api path without a leading slash, matching TIMECARDLIST below.
   */
  public static final String TIMECARDDETAIL = "prod-api/ZmSvr/vipTimesCardSet/findSetListApp";       //微信获取计次卡详细信息
  public static final String TIMECARDLIST = "prod-api/ZmSvr/vipTimesCardSet/getList";


  //查询商品库存
  public static final String SEARCH_REPERTORY = "YzmSvr/saleproduct/proLoseStorage";
  /**
   * Same text as QUERY.
   */
  public static final String PRODUCT_REPERTORY = "YzmSvr/sale/query";
  /**
   * Leading-slash style varies within this group: GETPROWARNLIST and GETPROSTOCKWARNLIST start
   * with a slash, while the others do not.
   */
  public static final String STORE_STORAGE = "YzmSvr/saleproduct/getAllStoreStorage"; //多店铺查看库存
  public static final String PRODUCT_SIZE = "prod-api/ZmSvr/bi/product/getproductinfo";
  public static final String GETSALEHOTLIST = "YzmSvr/sale/getSaleHotList"; //查询热销商品
  public static final String GETPROWARNLIST = "/YzmSvr/saleproduct/getProWarnList"; //查询临期商品
  public static final String GETPROSTOCKWARNLIST = "/YzmSvr/saleproduct/getProStockWarnList"; //查询商品库存预警信息

}
