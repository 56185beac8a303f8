/*
 * Holds the endpoint URLs the app's network layer uses, each made by joining a base address read
 * from BaseApp.baseModel with a fixed relative path. Every field is implicitly public, static and
 * final. The fields built from baseModel getters are computed once, in declaration order, when the
 * interface is first initialized, so baseModel must already hold its values then, and later
 * changes to it are never seen. Most paths are appended to API_BASE_URL; some insert HTTP_TOU or
 * HTTP_AGREEMENT first, a group uses API_BASE_URL_MD, and two use INVOICE_URL. The few purely
 * literal fields are compile-time constants that callers inline.
 */
package cn.cyvoto.networkrequest.httpbase;

import cn.cyvoto.commonbase.base.BaseApp;

/**
 * The interface declares no methods and only holds constants, so code reads them as API.NAME or
 * inherits them by implementing it. Fields that call BaseApp.baseModel are not compile-time
 * constants, so the first read of any of them runs the whole initializer in textual order. If
 * baseModel is null at that moment, the first getter call throws NullPointerException. That
 * surfaces as ExceptionInInitializerError, and every later read fails with NoClassDefFoundError.
 */
public interface API {


    /////////M端接口

    //网关同步用
    String API_BAIC_NOS_URL=BaseApp.baseModel.getAPI_BAIC_NOS_URL();
    /**
     * Read once at initialization and then fixed. Nearly every later field is this value joined to
     * a relative path with no leading slash, so the joined URL gets a separator only if the value
     * returned here ends in one. If the getter returns null, string concatenation does not throw;
     * each derived field instead starts with the text "null".
     */
    String API_BASE_URL = BaseApp.baseModel.getAPI_BASE_URL();
    /**
     * A one-time copy of the getter's result, taken during initialization like API_BASE_URL. No
     * other field in this interface is built from it.
     */
    String API_VERSION = BaseApp.baseModel.getAPI_VERSION();
    /**
     * Also a snapshot taken at initialization; no other field here is derived from it.
     */
    String APP_NAME = BaseApp.baseModel.getAPP_NAME();
    /**
     * If the getter's result changes after this interface first loads, this field keeps the
     * earlier value, because a final String is never recomputed.
     */
    String DEVICE_INFO = BaseApp.baseModel.getDEVICE_INFO();
    /**
     * Base for fapiaolist and fapiaoHistory near the end. Both append a path ending in "?", so a
     * caller can add query parameters straight after it. Like the other model-backed fields, it is
     * read only once.
     */
    String INVOICE_URL=BaseApp.baseModel.getINVOICE_URL();

    /**
     * A plain literal, so unlike the model-backed fields it is a compile-time constant. The
     * compiler copies its text into each class that uses it, and reading it never triggers this
     * interface's initialization. No other field here is built from it.
     */
    String HTTP_BASE_URL = "https://api.253.com/";
    //代理返点
    String HTTP_TOU = "user/v1/";
    /**
     * A compile-time int constant that is inlined into callers. It is an int while SuccessResult
     * is a String, so the two cannot be compared with each other; each has to be checked against a
     * value of its own type.
     */
    int SuccessResult1=200;
    /**
     * A String constant, so response values should be compared to it with equals. == matches only
     * when both sides are the same instance.
     */
    String SuccessResult = "0000";
    /**
     * Only getAgreementByLoginStatus places this between API_BASE_URL and its final segment; with
     * a base of "X/" that field becomes "X/agreement/getByLoginStatus". Being a literal, it is
     * inlined and never triggers initialization by itself.
     */
    String HTTP_AGREEMENT = "agreement/";

    /**
     * Calls the same getter as API_BASE_URL a second time during the same initialization. The two
     * hold equal text whenever the getter returns the same value on both calls. The fields built
     * on this one (getPaymentList through getSummarySaleDetail, and PTPICTURE) resolve against
     * this second reading.
     */
    String API_BASE_URL_MD = BaseApp.baseModel.getAPI_BASE_URL();
    /**
     * Declared after the base fields because Java rejects an initializer that reads a field by
     * simple name before its declaration. It holds the same text as MESSAGE_CATERNEWEST, and
     * getCountList appends "/getCountList" to the same path.
     */
    String megNews = API_BASE_URL + "megNews";


    //盘库第三层 调用修改已分配   商品退回加减库存共用
    String PASSBILLDistriBution = API_BASE_URL + "pasBill/distribution";
    //盘库第三层 调用修改分配数
    String PASSBILLDISTRIBUTIONI = API_BASE_URL + "pasBill/distribution";
    // app/stockBill/quickOut	快速计算出入库
    String STOCKBILLQUICKOUT = API_BASE_URL + "stockBill/quickOut";
    //app订单 分页 	
    String OMSORDERPAGE = API_BASE_URL + "omsOrder/page";
    //appoms订单 订单
    String OMSODER = API_BASE_URL + "omsOrder";
    // 阿里OSS获取上传参数
    String ALIYUNOSSPOLICY = API_BASE_URL + "aliyun/oss/policy";
    //首页统计
    String DATAKANBANSELLDETAIL = API_BASE_URL + "dataKanban/sellDetail";
    //获取购物车 购物车数量
    String PMSCARTCOUNT = API_BASE_URL + "pms/cart/count";
    //出库 单公
    String SINGOUT = API_BASE_URL + "stockBill/distribution/singleOut";
    //批量 出库
    String BATCHOUT = API_BASE_URL + "stockBill/distribution/batchOut";

    //验证码发送
    String SMSSEND = API_BASE_URL + "sms/send";
    //app/pasBill/reject 	驳回出库/pasBill/reject
    String PASBILLREJECT = API_BASE_URL + "pasBill/reject";
    //出库账单 调用出库
    String stockbillsingout = API_BASE_URL + "stockBill/singleOut";

    //最新未读消息
    String MESSAGE_CATERNEWEST = API_BASE_URL + "megNews";
    // app/product/{id}/sncode	通过SN编码查询商品/product/{id}/sncode
    String PRODUCTID = API_BASE_URL + "product";
    //app/sn/sku列表/sn/{id}
    String GETSNCODE = API_BASE_URL + "sn/sku";
    // app/distribution/cart/count/distribution/cart/count
    String DistributioniCartCount = API_BASE_URL + "distribution/cart/count";

    //入库单 状态变更 app/stockBill/status/status               
    String STOCKBILL = API_BASE_URL + "stockBill";


    /**
     * The path itself starts with "app/", so this resolves to the base followed by
     * "app/getCustomer". Despite the similar names, it shares no text with
     * getAgreementByLoginStatus or getByLoginStatuss.
     */
    String getByLoginStatus = API_BASE_URL + "app/getCustomer";

    //一键登陆
    String FLASH_LOGIN = API_BASE_URL + HTTP_TOU + "agent/flashLogin";
    //注册
    String REGISTER = API_BASE_URL + HTTP_TOU + "agent/register";
    //忘记密码
    String RETRIEVE = API_BASE_URL + HTTP_TOU + "agent/retrieve";
    // 退出账户
    String LOGINOUT = API_BASE_URL + HTTP_TOU + "agent/loginout";
    // 团队列表
    String GETTEAMLIST = API_BASE_URL + HTTP_TOU + "agent/getsub";
    // 奖金总金额
    String STATISTIC_AMOUNT = API_BASE_URL + HTTP_TOU + "agent/statistic/amount";
    // 人数统计
    String STATISTIC_NUMBEROFPEOPLE = API_BASE_URL + HTTP_TOU + "agent/statistic/accumulate";
    // 奖金明细
    String REBATE_LIST = API_BASE_URL + HTTP_TOU + "rebate/list";
    // 分销奖金
    String AWARD_LIST = API_BASE_URL + HTTP_TOU + "award/list";
    //分销金额
    String ACCOUNTFREEZELOG_LIST = API_BASE_URL + HTTP_TOU + "accountfreezelog/list";
    //提现明细
    String WITHDRAW_LIST = API_BASE_URL + HTTP_TOU + "withdraw/list";
    //查询奖金明细日期
    String GETDATA_LIST = API_BASE_URL + HTTP_TOU + "rebate/getdatelist";
    //获取奖金明细列表类型
    String GETTYPES_LIST = API_BASE_URL + HTTP_TOU + "rebate/gettypes";
    // 所有品牌
    String BRANDS_LIST = API_BASE_URL + HTTP_TOU + "agent/brands";
    //个人中心账户信息 +余额，奖金
    String ACCOUNT_LIST = API_BASE_URL + HTTP_TOU + "agent/account";
    //申请提现
    String WITHDRAW_DO = API_BASE_URL + "tran/v1/withdraw/do";
    //会员等级提升 记录+等级
    String UPGRADE_LIST = API_BASE_URL + HTTP_TOU + "upgrade/list";
    //会员等级提升 默认等级
    String UPGRADES_DEFAULT = API_BASE_URL + HTTP_TOU + "agent/brandsDefault";
    //会员等级提升记录
    String UPGRADE_RECORDS = API_BASE_URL + HTTP_TOU + "upgrade/records";
    //提升
    String UPGRADE_UPGRADE = API_BASE_URL + HTTP_TOU + "upgrade/upgrade";
    //撤销提现
    String WITHDRAW_CANCEL = API_BASE_URL + "tran/v1/withdraw/cancel";
    //恢复分配
    String IMPLEMENTTRANSFER_RECOVER = API_BASE_URL + HTTP_TOU + "implementtransfer/recover";
    //运营商品牌代理
    String BRANDS_OPERATOR = API_BASE_URL + HTTP_TOU + "brand/operator";
    //收货地址 添加
    String ADDRESS_ADD = API_BASE_URL + HTTP_TOU + "agent/address/add";
    //收货地址 列表
    String QUERY_RECEIVER_ADDRESS = API_BASE_URL + HTTP_TOU + "agent/address/list";
    //收货地址 修改
    String ADDRESS_UPDATE = API_BASE_URL + HTTP_TOU + "agent/address/update";
    //获取品牌商品
    String MACHINE_LIST = API_BASE_URL + HTTP_TOU + "goods/list";
    //订单列表
    String IMPLEMENTORDER_LIST = API_BASE_URL + HTTP_TOU + "implementOrder/list";
    //提交订单
    String GOODS_PLACEANORDER = API_BASE_URL + HTTP_TOU + "goods/placeAnOrder";
    //再次付款
    String GOODS_PAYAGAIN = API_BASE_URL + HTTP_TOU + "goods/payAgain";
    //订单详情
    String IMPLEMENTORDER_DETAIL = API_BASE_URL + HTTP_TOU + "implementOrder/detail";
    //取消订单
    String IMPLEMENTORDER_CANCEL = API_BASE_URL + HTTP_TOU + "implementOrder/cancel";
    //确认快递
    String IMPLEMENTORDER_CONFIRMEXPRESS = API_BASE_URL + HTTP_TOU + "implementOrder/confirmExpress";
    //点击商品
    String GOODS_LIST = API_BASE_URL + HTTP_TOU + "goods/list";
    //点击商品详情
    String GOODS_DETAIL = API_BASE_URL + HTTP_TOU + "goods/details";
    //消息记录
    String MESSAGE_LIST = API_BASE_URL + HTTP_TOU + "appnotice/list";
    //最新未读消息
    String MESSAGE_NEWEST = API_BASE_URL + HTTP_TOU + "appnotice/newest";
    //分销明细
    String PROFIT_DETAIL = API_BASE_URL + HTTP_TOU;
    //分销商回退
    String IMPLEMENTTRANSFER_THROWBACK = API_BASE_URL + HTTP_TOU + "implementtransfer/throwback";
    //查找回退
    String IMPLEMENTTRANSFER_LOCATEAGENT = API_BASE_URL + HTTP_TOU + "implementtransfer/locateagent";
    //美享开通
    String AGENT_OPENSIMPLE = API_BASE_URL + HTTP_TOU + "agent/openSimple";
    //开通代理记录
    String AGENT_OPENAGENTRECOND = API_BASE_URL + HTTP_TOU + "agent/openAgentRecord";
    ///积分来源
    String AGENT_POINTACCLOG = API_BASE_URL + HTTP_TOU + "agent/pointAccLog";
    //积分商品列表
    String POINT_COMMODITY_LIST = API_BASE_URL + HTTP_TOU + "pointCommodity/pointCommodityList";
    //积分商品
    String POINT_COMMODITY = API_BASE_URL + HTTP_TOU + "pointCommodity/getPointCommodity";
    //积分商品订单列表
    String POINT_COMMODITY_ORDERLIST = API_BASE_URL + HTTP_TOU + "pointCommodityOrder/pointCommodityOrderList";
    //积分商品订单
    String POINT_COMMODITY_ORDER = API_BASE_URL + HTTP_TOU + "pointCommodityOrder/pointCommodityOrder";
    //积分商品下单
    String POINT_COMMODITY_ORDER_PLACEANORDER = API_BASE_URL + HTTP_TOU + "pointCommodityOrder/placeAnOrder";
    //积分商品订单确认
    String POINT_COMMODITY_ORDER_CONFIRM = API_BASE_URL + HTTP_TOU + "pointCommodityOrder/confirm";
    //验卡
    String CARD_CHECK = API_BASE_URL + HTTP_TOU + "hit/card/checkCard";
    //开卡
    String CARD_MAKEINFO = API_BASE_URL + HTTP_TOU + "hit/card/makeInfo";
    //省
    String MERCHANT_PROVINCES = API_BASE_URL + HTTP_TOU + "hit/merchant/provinces";
    //城市
    String MERCHANT_CITYS = API_BASE_URL + HTTP_TOU + "hit/merchant/citys";
    //类型
    String MERCHANT_MCCS = API_BASE_URL + HTTP_TOU + "hit/merchant/mccs";
    //商户
    String MERCHANT_NFCTAG = API_BASE_URL + HTTP_TOU + "hit/merchant/nfcTag";
    //提交信息
    String CARD_ENDMAKE = API_BASE_URL + HTTP_TOU + "hit/card/endMake";
    //交易记录
    String ACCOUNTLOG = API_BASE_URL + HTTP_TOU + "accountLog/getList";
    //交易明细
    String ACCOUNTLOG_DETAIL = API_BASE_URL + HTTP_TOU + "accountLog/getDetailed";

    //积分余额
    String POINTINCOME_LIST = API_BASE_URL + HTTP_TOU + "pointIncome/list";
    //促销信息
    String PROMOTE_LIST = API_BASE_URL + HTTP_TOU + "brandPromoteSetting/getPromoteList";
    //促销详情
    String PROMOTE_INFO = API_BASE_URL + HTTP_TOU + "brandPromoteSetting/getPromoteById";
    //终端与流水
    String TERMANDTRANS = API_BASE_URL + HTTP_TOU + "user/terminalsAndTransactions";
    //用户流水
    String TRANS_LIST = API_BASE_URL + HTTP_TOU + "user/userTransactionsList";
    //修改用户资料
    String UPDATE_USER = API_BASE_URL + HTTP_TOU + "user/updateUser";
    //品牌通道
    String BRAND_CHANNEL = API_BASE_URL + HTTP_TOU + "brand/operatorBrandsChannel";
    //获取有效年月
    String BRAND_DATE = API_BASE_URL + HTTP_TOU + "user/getFormatDateList";
    //绑定支付宝
    String ALI_BIND = API_BASE_URL + HTTP_TOU + "alipay/binding";
    //支付宝
    String ALI_GET = API_BASE_URL + HTTP_TOU + "alipay/get";
    //积分基础配置
    String POINT_CONFIG = API_BASE_URL + HTTP_TOU + "pointBaseConfig/getPointBaseConfig";
    //设置交易密码
    String POINT_PWD_SET = API_BASE_URL + HTTP_TOU + "pointPaymentPassword/set";
    //验证原密码
    String POINT_PWD_CHECK = API_BASE_URL + HTTP_TOU + "pointPaymentPassword/verifyOrigin";
    //修改交易密码
    String POINT_PWD_MODIFY = API_BASE_URL + HTTP_TOU + "pointPaymentPassword/modify";
    //积分流水
    String POINT_INCOME_LIST = API_BASE_URL + HTTP_TOU + "pointIncome/list";
    //积分提现
    String POINT_INCOME_CASH = API_BASE_URL + HTTP_TOU + "pointIncome/cash";
    //积分转账
    String POINT_TRANS = API_BASE_URL + HTTP_TOU + "pointTransfer/transfer";
    //转账记录
    String POINTTRANS_LIST = API_BASE_URL + HTTP_TOU + "pointTransfer/record";
    //出货记录
    String ORDERSEND_CONFIG = API_BASE_URL + HTTP_TOU + "separatedwarehouse/conf";
    /**
     * HTTP_TOU sits between the base and the path, so with a base of "X/" this yields
     * "X/user/v1/separatedwarehouse/list". It and the three fields below share the
     * "separatedwarehouse/" folder with ORDERSEND_CONFIG.
     */
    String ORDERSEND_LIST = API_BASE_URL + HTTP_TOU + "separatedwarehouse/list";
    /**
     * Same HTTP_TOU warehouse folder as ORDERSEND_LIST; only the last segment, "orderlist",
     * differs.
     */
    String HOUSE_ORDER_LIST = API_BASE_URL + HTTP_TOU + "separatedwarehouse/orderlist";
    /**
     * Ends in the all-lower-case segment "snlist"; HOUSE_ORDER_SN below ends in "choosetype"
     * instead, despite its shorter name.
     */
    String HOUSE_ORDER_SN_LIST = API_BASE_URL + HTTP_TOU + "separatedwarehouse/snlist";
    /**
     * The last of the HTTP_TOU warehouse group; the field after it keeps the same prefix scheme
     * but moves to the "user/" folder.
     */
    String HOUSE_ORDER_SN = API_BASE_URL + HTTP_TOU + "separatedwarehouse/choosetype";
    //返利列表
    String EXTEND_REGISTER = API_BASE_URL + HTTP_TOU + "user/extendRegister";
    //终端用户列表
    String USER_LIST = API_BASE_URL + HTTP_TOU + "user/getUserList";
    //购货明细
    String PURCHASE_DETAIL = API_BASE_URL + HTTP_TOU + "accountLog/getPurchaseLogList";
    //我的业绩
    String ACHIEVEMENT = API_BASE_URL + HTTP_TOU + "statpayagent/getMyAchievement";
    //我的个人业绩
    String PERSONAL_OPERATION = API_BASE_URL + HTTP_TOU + "person/statistic/personalOperationalData";
    //我的团队业绩
    String TEAM_OPERATION = API_BASE_URL + HTTP_TOU + "team/statistic/teamOperationalData";
    //获取收款二维码
    String UPDATE_QRCODE = API_BASE_URL + HTTP_TOU + "agent/updateQrCode";
    //推广码
    String SHARE_PIC = API_BASE_URL + HTTP_TOU + "apppage/getSharePricture";
    //收益来源
    String INCOME_FROM = API_BASE_URL + HTTP_TOU + "income/from";
    //交易明细
    String INCOME_DETAIL = API_BASE_URL + HTTP_TOU + "income/incomedetail";
    //出入库明细
    String INANDOUT_DETAIL = API_BASE_URL + HTTP_TOU + "income/inandoutdetails";
    //排行榜
    String RANK = API_BASE_URL + HTTP_TOU + "rank/get";
    //上传文件
    String UpFile = API_BASE_URL + HTTP_TOU + "upload/unauthorized/file";
    //团队订单金额统计
    String TEAM_ORDER_AMTS = API_BASE_URL + HTTP_TOU + "team/statistic/getTeamOrderAmts";

    //核销确认记录列表
    String PERMCONF_LIST = API_BASE_URL + HTTP_TOU + "implementPointPerm/permConfList";
    //确认核销
    String CONFIRM_PERM = API_BASE_URL + HTTP_TOU + "implementPointPerm/confirmPerm";
    //获取确认核销记录
    String CONFIRM_PERM_RECORD = API_BASE_URL + HTTP_TOU + "implementPointPerm/permRecord";
    //拒绝核销
    String REJECT_PERM = API_BASE_URL + HTTP_TOU + "implementPointPerm/rejectPerm";
    //开始核销
    String PERM_IMPLEMENT = API_BASE_URL + HTTP_TOU + "implementPointPerm/permImplement";
    //终端机二维码扫码结果回显
    String PERM_SNLIST = API_BASE_URL + HTTP_TOU + "implementPointPerm/snList";
    //让步核销
    String AGREE_PERM = API_BASE_URL + HTTP_TOU + "implementPointPerm/agreePerm";
    //代理商注册
    String REGISTER_SEC = API_BASE_URL + HTTP_TOU + "user/registerSec";
    //代理商分页-新的团队接口
    String subNoPage = API_BASE_URL + HTTP_TOU + "agent/getsubNoPage";
    //分销统计
    String statisticAnalysis = API_BASE_URL + HTTP_TOU + "income/statisticAnalysis";
    //协议
    String getAgreementByLoginStatus = API_BASE_URL + HTTP_AGREEMENT + "getByLoginStatus";

    //首页大通道
    String getListOfCate = API_BASE_URL + "productCategory/listOfCate";
    // //首页底部4通道
    String getChannelLevel = API_BASE_URL + "channelLevel";
    //盘库规格数量
    String GETSIZE = API_BASE_URL + "pasBill/distribution/getSize";
    //验货
    String VERERIFYLIST = API_BASE_URL + "agent/verifyList";
    //门店验货
    String STOREVERERIFYLIST = API_BASE_URL + "store/verifyList";
    //门店 销售对比
    String sellList = API_BASE_URL + "dataKanban/sellList";
    //门店 库存对比
    String stocklist = API_BASE_URL + "dataKanban/stocklist";
    //门店 明细 卡类 统计
    String storeSellList = API_BASE_URL + "dataKanban/storeSellList";
    //附近门店列表
    String agentGetNear = API_BASE_URL + "agent/getNear";
    //代表D电签协议
    String storeTourDescTag = API_BASE_URL + "storeTourDescTag";
    //代表协议
    String storeTour = API_BASE_URL + "m/storeTour";
    /**
     * Holds exactly the same text as storeTour above. The two are equal under equals, but they are
     * separate constants, so editing one leaves the other unchanged.
     */
    String getstoreTour = API_BASE_URL + "m/storeTour";
    /**
     * Extends the storeTour path by one segment, giving the base plus "m/storeTour/replenish".
     */
    String putreplenish = API_BASE_URL + "m/storeTour/replenish";


    //获取二维码
    String generatorQRCode = API_BASE_URL + "app/quota/recharge/generatorQRCode";
    //账户充值 余额
    String recharge = API_BASE_URL + "app/quota/recharge";
    //充值记录
    String rechargeRecord = API_BASE_URL + "app/quota/recharge/rechargeRecord";
    /**
     * The fourth field under "app/quota/recharge". Like generatorQRCode and rechargeRecord, it
     * adds one segment to the path that recharge uses as it stands.
     */
    String getPayStatus = API_BASE_URL + "app/quota/recharge/getPayStatus";
    //额度明细
    String quotaFlow = API_BASE_URL + "app/quota/flow/quotaFlow";
    //渠道列表
    String channelQuota = API_BASE_URL + "app/quota/flow/channelQuota";
    //快件通知 getCountList
    String getCountList = API_BASE_URL + "megNews/getCountList";
    /**
     * Lives under "app/rewardAccount/", not "app/quota/flow/", so it differs from channelQuota
     * even though both end in "channelQuota".
     */
    String rewardAccountchannelQuota = API_BASE_URL + "app/rewardAccount/channelQuota";
    /**
     * Same "app/rewardAccount/" folder as the field above, ending in "flow"; quotaFlow instead
     * resolves to "app/quota/flow/quotaFlow".
     */
    String rewardAccountflow = API_BASE_URL + "app/rewardAccount/flow";
    /**
     * The third "app/rewardAccount/" path. Its name gives no hint of that folder, so match
     * requests by the string, not the name.
     */
    String getDetailList = API_BASE_URL + "app/rewardAccount/getDetailList";
    //短信登录
    String SMS_LOGIN = API_BASE_URL + "login/sms/new";
    //收银数据
    String getPaymentList = API_BASE_URL_MD + "paymentBill/getPaymentList";
    //app/login/store/list	切换终端登录默认门店
    String storeSwitchList = API_BASE_URL_MD + "app/login/store/list";
    //	商户下门店数据统计列表
    String storeList = API_BASE_URL_MD + "store/report/statistics/storeList";
    //	门店列表
    String getStoreListByTenantId = API_BASE_URL_MD + "store/getStoreListByTenantId";
    // app/login/store/switch	切换确定当前终端号
    String storeswitch = API_BASE_URL_MD + "app/login/store/switch";
    //上传图片
    String PICTURE = API_BASE_URL_MD + "picture";
    //获取租户配置
    String itemConfig = API_BASE_URL_MD + "tenant/itemConfig";
    //app/dataKanban/getSummary	首页信息/dataKanban/getSummary
    String getSummary = API_BASE_URL_MD + "dataKanban/getSummary";
    //库存数据
    String getSummaryStockDetail = API_BASE_URL_MD + "dataKanban/getSummaryStockDetail";
    //销售统计数据
    String getSummarySaleDetail = API_BASE_URL_MD + "store/report/sale";

    //密码登录
    String PWD_LOGIN = API_BASE_URL + "app/login";
    //品牌列表
    String BRANDLIST = API_BASE_URL + "brand/list";
    //app/omsOrder/page	修改页面/omsOrder/page
    String omsOrderpage = API_BASE_URL + "omsOrder/page";

    //app/user/setPayPassword 	设置支付密码/user/setPayPassword
    String vipuser = API_BASE_URL + "user";
    //app/user/getUserInfoByPhone	根据手机号查询用户信息/user/getUserInfoByPhone
    String getUserInfoByPhone = API_BASE_URL + "user/getUserInfoByPhone";
    //    app/pasBill/export 导出 app/pasBill/export	/app/pasBill/export
    String pasBill = API_BASE_URL + "pasBill";
    //首页 数据
    String UsergetSummary = API_BASE_URL + "user/getNewSummary";
    //店员分页列表 storestaff/page app/storestaff/page
    String storestaffPage = API_BASE_URL + "storestaff/page";
    //店员 添加删除  //店员 app/storestaff
    String storestaff = API_BASE_URL + "storestaff";
    //app/channelProduct/stock 首页通道库存/channelProduct/stock
    String channelProductStock = API_BASE_URL + "channelProduct/stock";
    //app/channelConfig/getByLoginStatus 注册列表	/channelConfig/getByLoginStatus
    String getByLoginStatuss = API_BASE_URL + "channelConfig/getByLoginStatus";
    //app/coupon/getCouponList 	优惠卷/coupon/getCouponList
    String getCouponList = API_BASE_URL + "coupon/getCouponList";
    //app/coupon/calculationCouponValue 	优惠券计算/coupon/calculationCouponValue
    String calculationCouponValue = API_BASE_URL + "coupon/calculationCouponValue";
    //app/paymentBill/qrCodePay	二维码支付(直接扫码支付)/paymentBill/qrCodePay
    String qrCodePay = API_BASE_URL + "paymentBill/qrCodePay";
    //app/paymentBill
    String paymentBill = API_BASE_URL + "paymentBill";
    //app/pasBill 出货 app/pasBill
    String PASSBILL = API_BASE_URL + "app/pasBill";
    //app/channelProduct/code/app/channelProduct/code
    String channelProductCode = API_BASE_URL + "channelProduct/code";
    //app/channelProduct/app/channelProduct
    String CHANNELPRODUCT = API_BASE_URL + "channelProduct";
    //app/channelProduct/count/app/channelProduct/count
    String CHANNELPRODUCTCOUNT = API_BASE_URL + "channelProduct/count";
    /**
     * Equal to CHANNELPRODUCTCOUNT with "/all" appended: the base plus "channelProduct/count/all".
     */
    String CHANNELPRODUCTCOUNT_2 = API_BASE_URL + "channelProduct/count/all";
    //app/paymentBill/payment/code	付款码支付(直接付款支付)/paymentBill/payment/code
    String paymentcode = API_BASE_URL + "paymentBill/payment/code";
    //app/pointGoodsExchange/app/pointGoodsExchange
    String pointGoodsExchange = API_BASE_URL + "pointGoodsExchange";
    //app/pointGoodsExchange/getByKey	核销码查询/pointGoodsExchange/getByKey
    String getByKey = API_BASE_URL + "pointGoodsExchange/getByKey";
    //app/pointGoodsExchange/confirm	确认核销/pointGoodsExchange/confirm
    String confirm = API_BASE_URL + "pointGoodsExchange/confirm";
    //app/paymentBill/collectionCode 收款码(直接收款)	/paymentBill/collectionCode
    String collectionCode = API_BASE_URL + "paymentBill/collectionCode";
    //wxlogin/updatePassBySms 忘记密码
    String FIXPSW = API_BASE_URL + "wxlogin/updatePassBySms";
    //存储二维码 app/storeQrCode/generateQrCode
    String generateQrCode = API_BASE_URL + "storeQrCode/generateQrCode";
    //发送短信 /sms/send/regist 注册
    String sendregist = API_BASE_URL + "sms/send/regist";
    //app/sms/send/assertCode  短信验证
    String assertCode = API_BASE_URL + "sms/send/assertCode";
    //注册 app/login/register
    String loginregister = API_BASE_URL + "app/login/register/new";

    //注册账号，审核提交
    String submitAndAudit = API_BASE_URL + "app/login/submitAndAudit/new";
    //报表  getSummaryList
    String getSummaryList = API_BASE_URL + "dataKanban/getSummaryList";
    //撤销出货
    String omsOrderRevoke = API_BASE_URL + "omsOrder/revoke";
    //查询是否需要建立品牌关系
    String ischannelBrand = API_BASE_URL + "channelBrand/is";
    //查询是否需要建立品牌关系
    String channelBrand = API_BASE_URL + "channelBrand/relation";
    //建立关系
    String channelBrands = API_BASE_URL + "channelBrand/update";
    //门店配置
    String storeConfig = API_BASE_URL + "storeConfig";
    //优志愿真实名称
    String customer = API_BASE_URL + "coupon/customer";


    //考勤详情
    String getClockInRecordDetail = API_BASE_URL + "storeClock/getClockInRecordDetail";
    //考勤打卡
    String clockIn = API_BASE_URL + "storeClock/clockIn";
    //修改考勤动作
    String updateLeaveStoreDate = API_BASE_URL + "storeClock/updateLeaveStoreDate";
    /**
     * Sits among the "storeClock/" fields, but its path is "login/info". The other "login/" fields
     * end differently: getInfo uses "login/getInfo" and completeInfo uses "login/complete/info".
     */
    String logininfo = API_BASE_URL + "login/info";
    //考勤补货商品列表
    String getPreviewStockList = API_BASE_URL + "storeClock/getPreviewStockList";
    //考勤列表
    String getClockInRecordList = API_BASE_URL + "storeClock/getClockInRecordList";
    //考勤统计
    String clockInStatistics = API_BASE_URL + "storeClock/clockInStatistics";
    //通道统计
    String channelStatistics = API_BASE_URL + "store/report/statistics";

    //销售统计对比 salesRanking
    String salesRanking = API_BASE_URL + "paymentBill/salesRanking";

    //员工数据
    String staffData = API_BASE_URL + "paymentBill/staffData";

    //发
    String sendList = API_BASE_URL + "red/envelope/sendList";
    /**
     * Uses the two-segment prefix "red/envelope/", like sendList above and cenerateTheQrCode
     * below.
     */
    String receiveDetail = API_BASE_URL + "red/envelope/receiveDetail";
    /**
     * Switches to the one-segment prefix "redEnvelope/", as calculationServiceFee and
     * getRedEnvelopeTrans do. The two spellings produce different paths, so each field must keep
     * its own prefix.
     */
    String rechargered = API_BASE_URL + "redEnvelope/recharge";
    /**
     * Back under "red/envelope/". The same last segment also appears in activecenerateTheQrCode
     * under "active/", so only the folder tells the two apart.
     */
    String cenerateTheQrCode = API_BASE_URL + "red/envelope/cenerateTheQrCode";
    /**
     * Shares its final segment with serviceFee, which lives under "active/"; this one resolves to
     * the base plus "redEnvelope/calculationServiceFee".
     */
    String calculationServiceFee = API_BASE_URL + "redEnvelope/calculationServiceFee";
    /**
     * The third field under "redEnvelope/"; getActiveRechargeStatus, declared later, uses the same
     * prefix.
     */
    String getRedEnvelopeTrans = API_BASE_URL + "redEnvelope/getRedEnvelopeTrans";


    //外卖//////////////
    //百度地址
    String geocoder = API_BASE_URL + "deliveryPrvate/getAddress/";
    //开店状态
    String shopStatus = API_BASE_URL + "deliveryPrvate/meituan/shopStatus";
    //修改门店
    String createShop = API_BASE_URL + "delivery/createShop";
    /**
     * A sibling of createShop under "delivery/", while shopStatus above uses the separate
     * "deliveryPrvate/" folder. Each string has to keep its own prefix.
     */
    String updateShop = API_BASE_URL + "delivery/updateShop";
    /**
     * Four segments deep under "delivery/order/", the prefix also used by orderPay, deliverydetail
     * and the later delivery order fields.
     */
    String goodType = API_BASE_URL + "delivery/order/good/type";

    //调度价格换算
    //换算 delivery/setting/call/save/price/call
    String savePrice = API_BASE_URL + "delivery/setting/call/save/price/call";

    //删除区间/delivery/setting/price/range/delete/区间值
    String deletePrice = API_BASE_URL + "delivery/setting/price/range/delete/";
    //获取配置 /delivery/setting/price/range/get/调度平台代码 目前是 1
    String getPriceRangeList = API_BASE_URL + "delivery/setting/price/range/get/";
    //配送订单预下单

    String preCreateOrder = API_BASE_URL + "delivery/preCreateOrder";

    //外卖地址
    //配送订单预创建#提交列表显示
    String recentaddress = API_BASE_URL + "deliveryPrvate/recent/address";
    //配送订单预创建#添加收货地址
    String useaddress = API_BASE_URL + "delivery/address/use/address";
    //配送订单预创建#更新收货地址
    String updateuseaddress = API_BASE_URL + "delivery/address/update/use/address";
    //配送订单预创建#添加收货地址
    String deluseaddress = API_BASE_URL + "delivery/address/use/address";

    //配送订单创建，支付


    //配送订单提交
    String orderPay = API_BASE_URL + "delivery/order";
    //订单状态更新
    String getPaymentStatus = API_BASE_URL + "deliveryPrvate/getPaymentStatus";
    //外送订单 orderList
    String deliveryOrderorderList = API_BASE_URL + "deliveryOrder/orderList";
    //配送订单详情
    String deliverydetail = API_BASE_URL + "delivery/order/detail";

    // /deliveryPrvate/meituan/shopAddress
    String meituanshopAddress = API_BASE_URL + "deliveryPrvate/meituan/shopAddress";
    //取消外卖 delivery/cancle
    String deliverycancle = API_BASE_URL + "delivery/cancle";
    //配送 订单统计
    String orderCount = API_BASE_URL + "deliveryOrder/orderCount";

    /**
     * Another "deliveryPrvate/" path. Unlike geocoder in the same folder it has no trailing slash,
     * so a caller that appends a segment must add its own separator.
     */
    String getDiscount = API_BASE_URL + "deliveryPrvate/getDiscount";

    //图片转码
    String toBase64 = API_BASE_URL + "picture/toBase64/compress";

    //条形码问题
    //app/brand/getSystemList 系统通道查询
    String getSystemList = API_BASE_URL + "brand/getSystemList ";
    /**
     * The bare "channelBrand" folder, parent of ischannelBrand, channelBrand and channelBrands
     * ("/is", "/relation", "/update"). The field named channelBrand holds the "/relation" path,
     * not this one.
     */
    String channelBrandNew = API_BASE_URL + "channelBrand";
    /**
     * Adds "/addSystemBrand" to the folder held by channelBrandNew.
     */
    String addSystemBrand = API_BASE_URL + "channelBrand/addSystemBrand";


    //购物车
    //获取购物二维码  pms/cart
    String countAndPrice = API_BASE_URL + "pms/cart/countAndPrice";
    //加入购物车 /pms/cart	post
    String PMSCARTPOST = API_BASE_URL + "pms/cart/add";
    //购物车件数+=1  app/pms/cart/num
    String PMSCARTNUM2 = API_BASE_URL + "pms/cart/num2";

    //信用卡兼容
    //累付卡制码
    String generationQrCode = API_BASE_URL + "creditCardApply/generationQrCode";

    //三级联动
    String getCustomerAddress = API_BASE_URL + "deliveryPrvate/getCustomerAddress";


    /**
     * A "tenant/" path joined to API_BASE_URL, while itemConfig reaches the same folder through
     * API_BASE_URL_MD. The two differ only if the two base readings do.
     */
    String vajraArea = API_BASE_URL + "tenant/vajraArea";

    //============================================================
    //主动激活问卷.
    //初始化列表
    String activegetList = API_BASE_URL + "active/getList";
    //调查问题
    String questiongetList = API_BASE_URL + "question/getList";
    //系统问题
    String systemgetList = API_BASE_URL + "question/system/getList";
    //创建任务
    String activecreate = API_BASE_URL + "active/create";
    //予计算，费用测试
    String serviceFee = API_BASE_URL + "active/calculationServiceFee";
    //充值
    String activerecharge = API_BASE_URL + "active/recharge";
    //获取充值详情
    String activedetail = API_BASE_URL + "active/detail";
    //发布
    String activerelease = API_BASE_URL + "active/release";
    //完善
    String activeupdate = API_BASE_URL + "active/update";
    //再次编制
    String againCreate = API_BASE_URL + "active/againCreate";
    //生色二维码
    String activecenerateTheQrCode = API_BASE_URL + "active/cenerateTheQrCode";
    //答题回信
    String activeanswerSheet = API_BASE_URL + "active/answerSheet";
    //详情
    String answerSheetDetail = API_BASE_URL + "active/answerSheet/detail";
    //结束问卷
    String activefinish = API_BASE_URL + "active/finish";
    /////////==========================================================
    //进度预求提醒
    //列表数据
    String getPlanList = API_BASE_URL + "remindPlan/getPlanList";
    //打水记录列表
    String getRecordList = API_BASE_URL + "remindPlan/getRecordList";
    //定时提醒
    String updateRemind = API_BASE_URL + "remindPlan/updateRemind";
    //一段时间提醒
    String updateRemindByWx = API_BASE_URL + "remindPlan/updateRemindByWx";

    //活动充值状态
    String getActiveRechargeStatus = API_BASE_URL + "redEnvelope/getActiveRechargeStatus";
    //获取门店美团品类列表
    String getAvailableList = API_BASE_URL + "deliveryPrvate/meituan/getAvailableList";

    //出货单备注
    String omsOrdernote = API_BASE_URL + "omsOrder/note";


    ////获取会员类型
    String getMemberLevel = API_BASE_URL + "user/getMemberLevelLsit";

    /**
     * Under "user/" next to getMemberLevel; it resolves to the base plus "user/getNewList".
     */
    String getNewList = API_BASE_URL + "user/getNewList";

    /**
     * The base plus "login/getInfo", not to be confused with logininfo, which holds "login/info".
     */
    String getInfo = API_BASE_URL + "login/getInfo";

    //活动记录付费
    String sysProduct = API_BASE_URL + "sysProduct";

    //全路数据
    String sysOrder = API_BASE_URL + "sysOrder";
    /**
     * Equal to sysOrder plus "/payStatus"; sysOrdercreate later adds "/create" to the same folder.
     */
    String payStatus = API_BASE_URL + "sysOrder/payStatus";
    //盘点
    //查询盘点状态
    String getInventoryStatus = API_BASE_URL + "stock/inventory/getInventoryStatus";
    //创建盘点
    String inventorycreate = API_BASE_URL + "stock/inventory/create";
    //取消盘点
    String stockInventoryCancnle = API_BASE_URL + "stock/inventory/stockInventoryCancnle";
    //在库库存
    String getInventoryList = API_BASE_URL + "stock/inventory/getInventoryList";
    //手工录入
    String createInventoryItem = API_BASE_URL + "stock/inventory/createInventoryItem";
    //单品更新库存
    String getSingleStock = API_BASE_URL + "channelProduct/getSingleStock";
    //确认与提交
    String checkInventory = API_BASE_URL + "stock/inventory/checkInventory";
    //完成盘点
    String finishInventory = API_BASE_URL + "stock/inventory/finishInventory";
    //查询盘点记录列表
    String getList = API_BASE_URL + "stock/inventory/getList";
    //盘点查询
    //获取详情
    String stockInventoryDetail = API_BASE_URL + "stock/inventory/stockInventoryDetail";
    //删除记录
    String deleteInventoryItem = API_BASE_URL + "stock/inventory/deleteInventoryItem";
    //删除盘点记录
    String inventoryDelete = API_BASE_URL + "stock/inventory/delete";

    //调拨
    //门店价格列表
    String priceStatus = API_BASE_URL + "app/pasBill/priceStatus";
    //盘点数量
    String summaryStockInventoryDetail = API_BASE_URL + "stock/inventory/summaryStockInventoryDetail";
    //创建调拨 单提交方法
    String createTransferBill = API_BASE_URL + "app/pasBill/createTransferBill";
    //调拨提交
    String submitTransfer = API_BASE_URL + "app/pasBill/submitTransfer";
    //撤销调拨单
    String cancelTransferBill = API_BASE_URL + "app/pasBill/cancelTransferBill";
    //调拨列表
    String getTransferList = API_BASE_URL + "pasBill/getTransferList";
    //受理调拨申请
    String confirmWarehousing = API_BASE_URL + "app/pasBill/confirmWarehousing";
    //调拨详情
    String getTransferDetail = API_BASE_URL + "pasBill/getTransferDetail";
    //实际打印格式
    String increaseTicketPicture = API_BASE_URL + "config/increaseTicketPicture";
    //打印格式
    String getStoreTicket = API_BASE_URL + "config/getStoreTicket";

    //新版百度地址搜索
    String getBaiduGeocoding = API_BASE_URL + "deliveryPrvate/getBaiduGeocoding";
    //检查最新版本
    String appVersion = API_BASE_URL + "app/version";
    //确认与提交必要
    String existInventory = API_BASE_URL + "stock/inventory/existInventory";
    //售后查询
    String aftersalecheck = API_BASE_URL + "order/after/sale/check";
    //售后金额
    String aftersaleamt = API_BASE_URL + "order/after/sale/amt";
    //售后申请提交
    String aftersale = API_BASE_URL + "order/after/sale";
    //生成退款二维码
    String generatorpaycode = API_BASE_URL + "order/after/sale/generator/pay/code";
    //订单地址
    String deliveryaddress = API_BASE_URL + "delivery/address";
    /**
     * The deliveryaddress path plus "/default"; addressPage later adds "/page" to the same path.
     */
    String deliveryaddressdefault = API_BASE_URL + "delivery/address/default";
    //供应商 获取
    String supplier = API_BASE_URL + "deliveryPrvate/supplier";
    //配送订单
    String deliveryorder = API_BASE_URL + "delivery/order";
    //获取上游计费
    String orderbillin = API_BASE_URL + "delivery/order/billing";
    //配送取消
    String ordercancel = API_BASE_URL + "delivery/order/cancel";
    //重新支付
    String neworderpay = API_BASE_URL + "delivery/order/pay";

    /**
     * Under "app/login/", the folder PWD_LOGIN uses as its full path and loginregister and
     * submitAndAudit extend.
     */
    String logincancell = API_BASE_URL + "app/login/cancell";
    //地址智能识别
    String recognition = API_BASE_URL + "address/intelligent/recognition";

    //调度地址
    String addresssupplier = API_BASE_URL + "delivery/address/supplier";

    //配送开关限制
    String couponstore = API_BASE_URL + "sys/coupon/store";
    //配送拆弹限制
    String couponDelivery = API_BASE_URL + "sys/coupon/store/delivery";
    //配送券
    String couponstorecount = API_BASE_URL + "sys/coupon/store/count";
    //邀请
    String storeinvite = API_BASE_URL + "store/invite";
    /**
     * The storeinvite path plus "/config"; inviteqrcode and invitebindagent also extend
     * storeinvite.
     */
    String storeinviteconfig = API_BASE_URL + "store/invite/config";
    //配送券
    String deliverycount = API_BASE_URL + "sys/coupon/store/delivery/count";
    // 配送推荐码
    String inviteqrcode = API_BASE_URL + "store/invite/qrcode";
    // 小票版本模式
    String printerSupportModel = API_BASE_URL + "app/printerSupportModel";
    //获取配送分销设置
    String shareConfig = API_BASE_URL + "delivery/shareConfig";

    //商品编辑
    //获取品类
    String category = API_BASE_URL + "product/edit/category";
    //商品编辑
    String productedit = API_BASE_URL + "product/edit";
    //报损标签
    String losstags = API_BASE_URL + "loss/tags";

    //报损购物车
    String PMSCARTPOST1 = API_BASE_URL + "loss/cart";
    //报损
    String LOSS = API_BASE_URL + "loss";
    /**
     * The LOSS path plus "/item"; losstags and PMSCARTPOST1 also sit under "loss/".
     */
    String LOSSITEM = API_BASE_URL + "loss/item";

    /**
     * The first of four "pasBill/transfer/" paths, followed by transferaudit, transferstockout and
     * transferstockin. The older transfer fields, such as createTransferBill, use "app/pasBill/"
     * instead.
     */
    String backlog = API_BASE_URL + "pasBill/transfer/backlog";
    // 调拨审核
    String transferaudit = API_BASE_URL + "pasBill/transfer/audit";
    //调拨确认出货
    String transferstockout = API_BASE_URL + "pasBill/transfer/stock/out";
    //调拨确认入库
    String transferstockin = API_BASE_URL + "pasBill/transfer/stock/in";
    //配送 拒单原因
    String canceltype = API_BASE_URL + "delivery/order/cancel/type";
    //配送取消
    String ordercancelv2 = API_BASE_URL + "delivery/order/cancel/v2";

    //投诉原因
    String complainttype = API_BASE_URL + "delivery/order/complaint/type";
    /**
     * Parent of complainttype, which adds "/type" to this path.
     */
    String complaint = API_BASE_URL + "delivery/order/complaint";
    //配送拒单消息推送
    String cancelrule = API_BASE_URL + "delivery/order/cancel/rule/V3";

    //美团取消配送
    String cancelmessage = API_BASE_URL + "delivery/order/cancel/message";

    //基础商品批量更新
    String productbatch = API_BASE_URL + "product/batch";

    //商品状态
    String productstatus = API_BASE_URL + "product/status";
    //定价
    String productprice = API_BASE_URL + "product/price";
    //商品信息
    String productinfo = API_BASE_URL + "product/info";
    //品牌
    String brand = API_BASE_URL + "brand";
    //获取商品类型
    String productcategory = API_BASE_URL + "product/category";
    /**
     * The productcategory path plus "/spec".
     */
    String categoryspec = API_BASE_URL + "product/category/spec";
    //新建商品
    String newproduct = API_BASE_URL + "channelProduct/new/product";
    //同步
    String productsync = API_BASE_URL + "channelProduct/sync";
    /**
     * Uses "product/sync", while productsync above uses "channelProduct/sync"; the trailing 2 is
     * the only thing in the names that tells the two folders apart.
     */
    String productsync2 = API_BASE_URL + "product/sync";
    //获取货源
    String getsupplier = API_BASE_URL + "supplier";
    // wallet/balance
    String walletbalance = API_BASE_URL + "wallet/balance";
    //  wallet/fixed/amt
    String walletfixedamt = API_BASE_URL + "wallet/fixed/amt";
    //  wallet/recharge
    String walletrecharge = API_BASE_URL + "wallet/recharge";
    //余额变更历史
    String wallettradinglist = API_BASE_URL + "wallet/trading/list";
    //商户新增授权账户
    String walletstoreauthor = API_BASE_URL + "wallet/store/author";
    //门店角色
    String storerole = API_BASE_URL + "store/role";
    /**
     * The storerole path "store/role" plus "/select".
     */
    String roleselect = API_BASE_URL + "store/role/select";
    /**
     * The storerole path plus "/menu".
     */
    String storerolemenu = API_BASE_URL + "store/role/menu";
    /**
     * The storerole path plus "/authority"; together with storerole, these make four fields on one
     * folder.
     */
    String roleAuthority = API_BASE_URL + "store/role/authority";
    //消息配置
    //  store/msg/config
    String configlist = API_BASE_URL + "store/msg/config";
    /**
     * Same text as configlist above: two separate constants with equal values.
     */
    String msgconfig = API_BASE_URL + "store/msg/config";
    /**
     * The configlist path plus "/updateSubInfo".
     */
    String updateSubInfo = API_BASE_URL + "store/msg/config/updateSubInfo";
    //批量下架
    String syncbatch = API_BASE_URL + "channelProduct/sync/batch";
    /**
     * "product/sync/batch" runs parallel to syncbatch's "channelProduct/sync/batch", just as
     * productsync2 runs parallel to productsync.
     */
    String productsyncbatch = API_BASE_URL + "product/sync/batch";
    //支持地址
    String baseaddress = API_BASE_URL + "address/base/address";
    //添加地址
    String addaddress = API_BASE_URL + "address/add/address";
    /**
     * Under "picture/", the folder that toBase64 also extends. PICTURE, by contrast, is built on
     * API_BASE_URL_MD.
     */
    String advertise = API_BASE_URL + "picture/advertise";
    //闪验
    String loginflash = API_BASE_URL + "login/flash/new";

    /**
     * A further "login/" path, the base plus "login/complete/info", after loginflash's
     * "login/flash/new".
     */
    String completeInfo = API_BASE_URL + "login/complete/info";

    //门店统计
    String statisticsstoreList = API_BASE_URL + "store/statistics/storeList";
    /**
     * Four segments under "dataKanban/"; every other dataKanban field has a single segment after
     * the folder.
     */
    String situation = API_BASE_URL + "dataKanban/store/stock/situation";
    //地推用意
    //  客户管理 活动
    String brandstore = API_BASE_URL + "bt/brand/store";
    //业务员 关联门店
    String brandstorerelate = API_BASE_URL + "bt/brand/store/relate";
    //  业务任务
    String tasklist = API_BASE_URL + "bt/task/brand/task/list";
    /**
     * Root of "bt/task". bttaskdetail, bttaskpro and bttaskbacklog add one segment to it; tasklist
     * and brandtasklist add three.
     */
    String bttask = API_BASE_URL + "bt/task";
    /**
     * The bttask path plus "/detail".
     */
    String bttaskdetail = API_BASE_URL + "bt/task/detail";
    /**
     * The bttask path plus "/pro"; bttaskprosync later appends "/sync" to this path.
     */
    String bttaskpro = API_BASE_URL + "bt/task/pro";
    //	   人员回款
    String bttaskbacklog = API_BASE_URL + "bt/task/backlog";
    /**
     * Same text as tasklist; both resolve to the base plus "bt/task/brand/task/list".
     */
    String brandtasklist = API_BASE_URL + "bt/task/brand/task/list";
    //门店积分
    String btStorePoint = API_BASE_URL + "btStorePoint";
    //  品牌 门店
    String btbrandlist = API_BASE_URL + "bt/brand/store/list";
    //积分商品分类
    String btPointProduct = API_BASE_URL + "btPointProduct/category";
    //积分 使用
    String btStorePointlist = API_BASE_URL + "btStorePoint/list";
    /**
     * The btStorePoint path plus "/log"; btStorePointlist adds "/list" to the same root.
     */
    String btStorePointLog = API_BASE_URL + "btStorePoint/log";
    /**
     * Root of the "btPointProductOrder" folder, which confirmReceipt extends.
     */
    String btPointProductOrder = API_BASE_URL + "btPointProductOrder";
    /**
     * The btPointProductOrder path plus "/confirmReceipt".
     */
    String confirmReceipt = API_BASE_URL + "btPointProductOrder/confirmReceipt";
    //产品 积分价分
    String btPointProductLsit = API_BASE_URL + "btPointProduct";

    // 缩 分
    String bttaskprosync = API_BASE_URL + "bt/task/pro/sync";
    // 修制表 数量不足
    String coupon = API_BASE_URL + "coupon";


    // 同步新品需要
    String syncbrand = API_BASE_URL + "channelProduct/sync/brand";
    /**
     * A sibling of syncbrand. Both sit under "channelProduct/sync/", which productsync holds as
     * its full path.
     */
    String synccategory = API_BASE_URL + "channelProduct/sync/category";
    //地址输入提示
    String suggestion = API_BASE_URL + "address/v2/input-tips";
    /**
     * The sysOrder path plus "/create".
     */
    String sysOrdercreate = API_BASE_URL + "sysOrder/create";

    //盘点新入口
    String getInventoryCheckConfig = API_BASE_URL + "stock/inventory/getInventoryCheckConfig";
    //提交盘点配置
    String submitInventoryCheckConfig = API_BASE_URL + "stock/inventory/submitInventoryCheckConfig";
    //提交审核
    String submitAudit = API_BASE_URL + "stock/inventory/submitAudit";

    //成本利润统计
    String statistics = API_BASE_URL + "cost/profit/statistics";
    //投资(出货单价值计算)
    String profitsales = API_BASE_URL + "cost/profit/sales";
    //进货(进货单价值计算)
    String profitpurchase = API_BASE_URL + "cost/profit/purchase";
    //库存(优先库SKN品价币计算)
    String profitinventory = API_BASE_URL + "cost/profit/inventory";
    //门店概览
    String storeoverview = API_BASE_URL + "cost/profit/store/overview";

    //地区信息
    String BASICAREA = API_BASE_URL + "basic/area/tree";
// /pms/cart/price
    String pmscartprice = API_BASE_URL + "pms/cart/price";
    //终端清单查询
    String customeramount = API_BASE_URL + "omsOrder/customer/amount";
    //  切换门店需要
    String STORE = API_BASE_URL + "store";
    //切换门店用的
    String loginswitch = API_BASE_URL + "app/login/switch";
    //内部账户
    String ptagent = API_BASE_URL + "pt/agent";
    //  brokerage/order/count	/pt/brokerage/order/count
    String ordercount = API_BASE_URL + "pt/brokerage/order/count";
    //brokerage/order	佣金收益
    String brokerageorder = API_BASE_URL + "pt/brokerage/order";
    /**
     * Holds "pt/wallet/balance", not the "wallet/balance" held by walletbalance. The two names
     * differ by a single letter, so check the string before choosing one.
     */
    String walletbalanc = API_BASE_URL + "pt/wallet/balance";
    /**
     * "pt/wallet/trading/list", the "pt/" counterpart of wallettradinglist's
     * "wallet/trading/list".
     */
    String tradinglist = API_BASE_URL + "pt/wallet/trading/list";
    /**
     * Under "pt/wallet/", the same folder as the two fields above.
     */
    String withdrawallist = API_BASE_URL + "pt/wallet/withdrawal/list";
    /**
     * The ptagent path plus "/staff"; access_token, promotersList and updateNew extend this path
     * further.
     */
    String agentstaff = API_BASE_URL + "pt/agent/staff";
    /**
     * Leaves the "pt/" group for "delivery/order/getStatistics", in the same folder orderPay uses.
     */
    String getStatistics = API_BASE_URL + "delivery/order/getStatistics";
    /**
     * "dictdata/type"; no other field in this interface uses the "dictdata/" folder.
     */
    String dictdatatype = API_BASE_URL + "dictdata/type";
    /**
     * The brokerageorder path plus "/store/list"; ordercount adds "/count" to the same brokerage
     * path.
     */
    String brokeragelist = API_BASE_URL + "pt/brokerage/order/store/list";
    /**
     * The only "pt/" path built on API_BASE_URL_MD rather than API_BASE_URL, so it follows that
     * second base reading.
     */
    String PTPICTURE = API_BASE_URL_MD + "pt/picture";

    //  绑定手机号
    String invitebindagent = API_BASE_URL + "store/invite/bind/agent";

    /**
     * Under "pt/wallet/bill", the path ptwalletbill holds; billcharge adds "/service/charge" to
     * the same path.
     */
    String billdesc = API_BASE_URL + "pt/wallet/bill/desc";

    //商户任务
    String storetask = API_BASE_URL + "store/task";
    //支付
    String billcharge = API_BASE_URL + "pt/wallet/bill/service/charge";
    /**
     * Parent of billdesc and billcharge, which each add segments after "bill".
     */
    String ptwalletbill = API_BASE_URL + "pt/wallet/bill";
    /**
     * Extends agentstaff's "pt/agent/staff" path by two segments, built the same way as every
     * other field here.
     */
    String access_token = API_BASE_URL + "pt/agent/staff/bind/wechat";

    //    // 美团补充
    String openstore = API_BASE_URL + "open/store";
    /**
     * The openstore path plus one segment. storedouyin later holds exactly the same text, and
     * openstoredouyinnew adds "/new" to it.
     */
    String openstoredouyin = API_BASE_URL + "open/store/douyin";
    /**
     * The openstoredouyin path plus "/new".
     */
    String openstoredouyinnew = API_BASE_URL + "open/store/douyin/new";
    /**
     * "open/delivery/setting"; callTime later extends it with "/update/callTime".
     */
    String deliverysetting = API_BASE_URL + "open/delivery/setting";

    /**
     * The openstore path plus "/bind/count".
     */
    String bindcount = API_BASE_URL + "open/store/bind/count";
    /**
     * The openstore path plus "/combobox".
     */
    String storecombobox = API_BASE_URL + "open/store/combobox";
    /**
     * The orderstatus path plus "/count/v2", with the version as the last segment.
     * deliveryV2status places its "v2" earlier in the path instead.
     */
    String statuscount = API_BASE_URL + "open/order/status/count/v2";
    /**
     * Parent of statuscount, which adds "/count/v2" to this path.
     */
    String orderstatus = API_BASE_URL + "open/order/status";
    //订单状态发生改变时，退单、改派的提示
    String confirmFail = API_BASE_URL + "open/order/confirm/fail";

    /**
     * The "open/order" root that most later "open/order/..." fields extend, each by adding one or
     * more segments.
     */
    String openorder = API_BASE_URL + "open/order";
    /**
     * The openorder path plus "/create".
     */
    String openorderCreate = API_BASE_URL + "open/order/create";
    /**
     * The openorder path plus "/delivery/status"; deliveryV2status is the same path with "v2"
     * inserted right after "order".
     */
    String deliverystatus = API_BASE_URL + "open/order/delivery/status";
    /**
     * The openorder path plus "/noDeliveryEvent", with the camel case kept in the path.
     */
    String noDeliveryEvent = API_BASE_URL + "open/order/noDeliveryEvent";
    /**
     * The openorder path plus "/cancelDeliveryEvent".
     */
    String cancelDeliveryEvent = API_BASE_URL + "open/order/cancelDeliveryEvent";
    /**
     * The ptagent path plus "/info", placed here among the "open/order" fields.
     */
    String agentinfo = API_BASE_URL + "pt/agent/info";
    //饿饿认证
    String elemeauthorize = API_BASE_URL + "open/store/eleme/authorize";
    /**
     * The first of four "open/certificate/" paths; certificateaddress, declared later, adds a
     * fifth.
     */
    String opencertificateinfo = API_BASE_URL + "open/certificate/info";
    /**
     * "open/certificate/verify", in the same folder as opencertificateinfo.
     */
    String openCertificateVerify = API_BASE_URL + "open/certificate/verify";
    /**
     * "open/certificate/share", in the same folder.
     */
    String openCertificateShare = API_BASE_URL + "open/certificate/share";
    /**
     * "open/certificate/record", the last of this certificate block.
     */
    String openCertificateRecord = API_BASE_URL + "open/certificate/record";
    /**
     * The "printer/template" root; templateDetail and updateDetail extend it with "/config/...".
     */
    String printertemplate = API_BASE_URL + "printer/template";
    /**
     * "printer/config", a direct child of "printer/" and not under "printer/template".
     */
    String printerconfig = API_BASE_URL + "printer/config";
    /**
     * Root of "printer/bindInfo", which infoUpdate, clearHistory, unBind, testPrint, printAgain,
     * getStoreShopAddress and getStorePrinterInfo all extend.
     */
    String printerbindInfo = API_BASE_URL + "printer/bindInfo";
    /**
     * The printerbindInfo path plus "/update".
     */
    String infoUpdate = API_BASE_URL + "printer/bindInfo/update";
    /**
     * The printerbindInfo path plus "/clearHistory".
     */
    String clearHistory = API_BASE_URL + "printer/bindInfo/clearHistory";
    /**
     * The printerbindInfo path plus "/unBind".
     */
    String unBind = API_BASE_URL + "printer/bindInfo/unBind";
    /**
     * The printerbindInfo path plus "/testPrint".
     */
    String testPrint = API_BASE_URL + "printer/bindInfo/testPrint";
    /**
     * "printer/brand", a direct child of "printer/".
     */
    String printerbrand = API_BASE_URL + "printer/brand";
    /**
     * The first of six "delivery/supplier/custom/" paths here. customPackList,
     * updateCustomPackList, getRechargePageDetail and getRechargePageUrl use the same folder
     * later.
     */
    String customList = API_BASE_URL + "delivery/supplier/custom/list";
    /**
     * Not the same as custombind further down, which holds "delivery/shop/custom/bind". Java names
     * are case-sensitive, so customBind and custombind are two separate fields.
     */
    String customBind = API_BASE_URL + "delivery/supplier/custom/bind";
    /**
     * "delivery/supplier/custom/service/fee" goes two segments below the shared custom folder.
     */
    String customServiceFee = API_BASE_URL + "delivery/supplier/custom/service/fee";
    /**
     * The custom supplier folder plus "detail".
     */
    String customDetail = API_BASE_URL + "delivery/supplier/custom/detail";
    /**
     * The custom supplier folder plus "unBind".
     */
    String customUnBind = API_BASE_URL + "delivery/supplier/custom/unBind";
    /**
     * The custom supplier folder plus "update".
     */
    String customUpdate = API_BASE_URL + "delivery/supplier/custom/update";

    /**
     * The printerbindInfo path plus "/printAgain".
     */
    String printAgain = API_BASE_URL + "printer/bindInfo/printAgain";
    /**
     * The openorder path plus "/manual/receive".
     */
    String manualReceive = API_BASE_URL + "open/order/manual/receive";

    // 设置新 列表
    String settingtiplist = API_BASE_URL + "delivery/setting-tip/list";
    /**
     * Same "delivery/setting-tip/" folder as settingtiplist, with a hyphen inside the folder name.
     */
    String settingtipcreate = API_BASE_URL + "delivery/setting-tip/create";

    //加小费
    String getPendingOrder = API_BASE_URL + "delivery/order/getPendingOrder";
    /**
     * "delivery/order/addTip", in the folder getPendingOrder above also uses.
     */
    String orderAddTip = API_BASE_URL + "delivery/order/addTip";

    //商户直签
    String storeSignisSign = API_BASE_URL + "storeSign/isSign";
    /**
     * A sibling of storeSignisSign under "storeSign/"; the two differ only in the final segment,
     * "isSign" against "isSignNew".
     */
    String isSignNew = API_BASE_URL + "storeSign/isSignNew";
    /**
     * Another "storeSign/" path, ending in "alipaySign".
     */
    String alipaySign = API_BASE_URL + "storeSign/alipaySign";
    /**
     * The "storeSign/" folder plus "unbind".
     */
    String storeSignUnbind = API_BASE_URL + "storeSign/unbind";
    /**
     * "setting-payment/list", a folder name with a hyphen.
     */
    String settingPaymentList = API_BASE_URL + "setting-payment/list";
    /**
     * The same hyphenated folder as settingPaymentList, with "update" as the last segment.
     */
    String settingPaymentUpdate = API_BASE_URL + "setting-payment/update";

    ///delivery/supplier/support  配送支持平台
    String deliveryAddressSupplier = API_BASE_URL + "delivery/supplier/support";

    //商品上架
    //获取品牌系统商品类型
    String openproductcategory = API_BASE_URL + "open/product/category";
    //获取品牌系统商品类型
    String openproductshop = API_BASE_URL + "open/product/shop";
    //同步 和 下架
    String openproduct = API_BASE_URL + "open/product";
    //商品详情
    String openproductinfo = API_BASE_URL + "open/product/info";

    /**
     * The printerbindInfo path plus "/getStoreShopAddress".
     */
    String getStoreShopAddress = API_BASE_URL + "printer/bindInfo/getStoreShopAddress";

    //自配送
    String openorderselfdelivery = API_BASE_URL + "open/order/self/delivery";

    /**
     * The openorder path plus "/pickup".
     */
    String openorderpickup = API_BASE_URL + "open/order/pickup";
    /**
     * The openorder path plus "/finish"; finishcallback adds "/callback" to exactly this path.
     */
    String openorderfinish = API_BASE_URL + "open/order/finish";


    //新型钱化需要
    //充值固定 /wallet/fixed/getRechargeGateway
    String getRechargeGateway = API_BASE_URL + "wallet/fixed/getRechargeGateway";

    //新版钱化额度充值
    String walletv2recharge = API_BASE_URL + "wallet/v2/recharge";

    /**
     * "wallet/queryWalletBill", under the same "wallet/" folder as walletbalance and the other
     * wallet fields without "pt/".
     */
    String queryWalletBill = API_BASE_URL + "wallet/queryWalletBill";

    //代调操作
    String updateNew = API_BASE_URL + "pt/agent/staff/updateNew";

    /**
     * The openstore path plus one segment and "/authorize", the same pattern elemeauthorize and
     * jdauthorize follow.
     */
    String openMeiTuanauthorize = API_BASE_URL + "open/store/meituan/authorize";
    /**
     * "open/order/statistics/today/count"; storecount and the two takeout fields share the
     * "open/order/statistics/" folder.
     */
    String todaycount = API_BASE_URL + "open/order/statistics/today/count";
    /**
     * "open/order/statistics/store/count", a sibling of todaycount.
     */
    String storecount = API_BASE_URL + "open/order/statistics/store/count";
    /**
     * "delivery/order/statistics/count"; platformcount and othercount each insert one segment
     * before "count".
     */
    String statisticscount = API_BASE_URL + "delivery/order/statistics/count";
    /**
     * The statisticscount folder with "platform" inserted before "/count".
     */
    String platformcount = API_BASE_URL + "delivery/order/statistics/platform/count";
    /**
     * The statisticscount folder with "other" inserted before "/count".
     */
    String othercount = API_BASE_URL + "delivery/order/statistics/other/count";
    /**
     * "open/order/statistics/takeout/count", under the same statistics folder as todaycount.
     */
    String takeoutcount = API_BASE_URL + "open/order/statistics/takeout/count";
    /**
     * The takeoutcount path with "/store" inserted before "/count", not appended after it.
     */
    String takeoutstorecount = API_BASE_URL + "open/order/statistics/takeout/store/count";
    /**
     * The openorder path plus "/change/address".
     */
    String changeaddress = API_BASE_URL + "open/order/change/address";
    /**
     * "delivery/order/filter/billing", distinct from orderbillin's "delivery/order/billing".
     */
    String filterbilling = API_BASE_URL + "delivery/order/filter/billing";
    /**
     * "delivery/order/original/coupon", another child of the "delivery/order" folder.
     */
    String originalcoupon = API_BASE_URL + "delivery/order/original/coupon";
    /**
     * The "delivery/order" folder followed by "add/delivery/order", so "delivery/order" appears
     * twice in the text.
     */
    String adddeliveryorder = API_BASE_URL + "delivery/order/add/delivery/order";

    //零散直送
    String retailauthorize = API_BASE_URL + "open/store/eleme/retail/authorize";

    //获取配置
    String deliveryget = API_BASE_URL + "delivery/setting/call/get";
    /**
     * Extends deliverysetting's "open/delivery/setting" path, not the "delivery/setting/call" path
     * that deliveryget and updateSwitch use.
     */
    String callTime = API_BASE_URL + "open/delivery/setting/update/callTime";
    /**
     * "delivery/setting/call/updateSwitch", a sibling of deliveryget's "get".
     */
    String updateSwitch = API_BASE_URL + "delivery/setting/call/updateSwitch";

    /**
     * The settingget path plus "/count".
     */
    String templatecount = API_BASE_URL + "delivery/setting/template/get/count";
    /**
     * "delivery/setting/template/get", parent of templatecount.
     */
    String settingget = API_BASE_URL + "delivery/setting/template/get";

    //支持平台
    String deliveryCategory = API_BASE_URL + "delivery/supplier/get/deliveryCategory";
    //获取支持平台列表
    String supplierlist = API_BASE_URL + "delivery/supplier/get/list";
    //设置模板远 delivery/setting/call/save/custom/call
    String savecustomcall = API_BASE_URL + "delivery/setting/call/save/custom/call";

    /**
     * Places "v2" right after "open/order", so it is not deliverystatus with a suffix added.
     */
    String deliveryV2status = API_BASE_URL + "open/order/v2/delivery/status";

    /**
     * "delivery/shop/custom/bind", a different folder from customBind's
     * "delivery/supplier/custom/bind".
     */
    String custombind = API_BASE_URL + "delivery/shop/custom/bind";
    /**
     * "delivery/address/isExistNotApprovedDelivery", under the folder deliveryaddress holds.
     */
    String isExistNotApprovedDelivery = API_BASE_URL + "delivery/address/isExistNotApprovedDelivery";
    /**
     * "app/getAppCustomerServicePhones", one of the few fields whose own path begins with "app/".
     */
    String getAppCustomerServicePhones = API_BASE_URL + "app/getAppCustomerServicePhones";

    /**
     * The openorder path plus "/log".
     */
    String orderlog = API_BASE_URL + "open/order/log";
    /**
     * Parent of refundreason, which adds "/reason" to this path.
     */
    String openorderrefund = API_BASE_URL + "open/order/refund";
    /**
     * The openorderrefund path plus "/reason".
     */
    String refundreason = API_BASE_URL + "open/order/refund/reason";
    /**
     * The deliveryaddress path plus "/page".
     */
    String addressPage = API_BASE_URL + "delivery/address/page";

    //抖电
    String storedoudian = API_BASE_URL + "open/store/doudian";
    /**
     * Holds the same text as openstoredouyin, so either name yields the base plus that
     * "open/store/..." path.
     */
    String storedouyin = API_BASE_URL + "open/store/douyin";
    /**
     * Starts with its own top-level folder rather than "open/store/" like storedoudian above;
     * doudianExpire, declared later, shares this first segment.
     */
    String doudianauthorize = API_BASE_URL + "doudian/authorize";
    /**
     * The openorder path plus "/source".
     */
    String ordersource = API_BASE_URL + "open/order/source";
    /**
     * The openorder path plus "/stop/delivery".
     */
    String stopdelivery = API_BASE_URL + "open/order/stop/delivery";

    /**
     * "store/visible", a child of the "store" path that STORE holds.
     */
    String storevisible = API_BASE_URL + "store/visible";

    //销售凭证登记
    String writeoffdetail = API_BASE_URL + "write-off-config/detail";
    /**
     * The writeoffdetail folder with "save" as the last segment, again a hyphenated folder name.
     */
    String writeoffsave = API_BASE_URL + "write-off-config/save";
    /**
     * Under "open/certificate/" like opencertificateinfo.
     */
    String certificateaddress = API_BASE_URL + "open/certificate/address";
    /**
     * Under "open/order/certificate/", a different folder from the "open/certificate/" paths.
     */
    String certificatecancel = API_BASE_URL + "open/order/certificate/cancel";
    /**
     * A sibling of certificatecancel in "open/order/certificate/".
     */
    String certificatefinish = API_BASE_URL + "open/order/certificate/finish";
    // 交易类型
    String tradingtype = API_BASE_URL + "wallet/trading/type";

    // /open/order/update
    String openorderupdate = API_BASE_URL + "open/order/update";

    //配送距离变更
    String settingdistanceupdate = API_BASE_URL + "delivery/setting/distance/update";
    // open/store/suspend
    String suspend = API_BASE_URL + "open/store/suspend";
    /**
     * A sibling of suspend under "open/store/".
     */
    String receive = API_BASE_URL + "open/store/receive";
    //配送是否有施配
    String hasredelivery = API_BASE_URL + "delivery/order/has-redelivery";

    //配送运转我的运力 /delivery/order/courier/list
    String courierlist = API_BASE_URL + "delivery/order/courier/list";

    //差额充值

    String disparityRecharge = API_BASE_URL + "wallet/disparityRecharge";
    // 确认收货接口为  open/order/finish/callback
    String finishcallback = API_BASE_URL + "open/order/finish/callback";
    //open/order/intercept/order
    String interceptorder = API_BASE_URL + "open/order/intercept/order";
    //地址审核
    String audit = API_BASE_URL + "delivery/address/audit";

    /**
     * The openorder path plus "/getOrderAdditionRiders".
     */
    String getOrderAdditionRiders = API_BASE_URL + "open/order/getOrderAdditionRiders";
    /**
     * The openorder path plus "/orderAddition".
     */
    String orderAddition = API_BASE_URL + "open/order/orderAddition";

    //拣货
    String picking = API_BASE_URL + "open/order/picking";
    //尺寸查询
    String industryType = API_BASE_URL + "delivery/setting/call/v2/industryType";
    //保存尺寸
    String industrycall = API_BASE_URL + "delivery/setting/call/save/industry/call";

    //其他授权
    String listothertype = API_BASE_URL + "open/store/list-other-type";
    /**
     * A hyphenated sibling of listothertype under "open/store/".
     */
    String listunbind = API_BASE_URL + "open/store/list-unbind";
    /**
     * "open/store/other-bind", also hyphenated.
     */
    String otherbind = API_BASE_URL + "open/store/other-bind";

    /**
     * The printertemplate path plus "/config/detail".
     */
    String templateDetail = API_BASE_URL + "printer/template/config/detail";
    /**
     * The printertemplate path plus "/config/updateDetail".
     */
    String updateDetail = API_BASE_URL + "printer/template/config/updateDetail";

    /**
     * The openorder path plus one segment.
     */
    String bangqu = API_BASE_URL + "open/order/bangqu";

    /**
     * "apaMsg/page"; apaMsgupdate shares the folder.
     */
    String apaMsgpage = API_BASE_URL + "apaMsg/page";
    /**
     * "apaMsg/update".
     */
    String apaMsgupdate = API_BASE_URL + "apaMsg/update";

    /**
     * The agentstaff path plus "/promotersList".
     */
    String promotersList = API_BASE_URL + "pt/agent/staff/promotersList";
    //获取推广人二维码 weixin/kefu
    String weixinkefu = API_BASE_URL + "weixin/kefu";

    //美团剩余可提醒次数 /open/store/meituan/remind
    String meituanremind = API_BASE_URL + "open/store/meituan/remind";

    //微商城
    String youzanbind = API_BASE_URL + "open/store/youzan/bind";
    /**
     * The openstore path plus one segment; jdauthorize extends exactly this path.
     */
    String jdbind = API_BASE_URL + "open/store/jd";
    /**
     * The jdbind path plus "/authorize".
     */
    String jdauthorize = API_BASE_URL + "open/store/jd/authorize";
    //Kuaishou
    String kswmbind = API_BASE_URL + "open/store/kuaishou";

    //商家调度
    String customPackList = API_BASE_URL + "delivery/supplier/custom/customPackList";
    /**
     * A sibling of customPackList in "delivery/supplier/custom/".
     */
    String updateCustomPackList = API_BASE_URL + "delivery/supplier/custom/updateCustomPackList";

    /**
     * The printerbindInfo path plus "/getStorePrinterInfo".
     */
    String getStorePrinterInfo = API_BASE_URL + "printer/bindInfo/getStorePrinterInfo";

    /**
     * The "open/meal/loss" root. losscancel adds "/cancel", and mealLossConfig adds "/config/"
     * with a trailing slash.
     */
    String openmealloss = API_BASE_URL + "open/meal/loss";
    /**
     * The openmealloss path plus "/cancel".
     */
    String losscancel = API_BASE_URL + "open/meal/loss/cancel";

    /**
     * Uses "store/staff" as two segments, unlike the single "storestaff" segment that storestaff
     * and storestaffPage use.
     */
    String hassubauth = API_BASE_URL + "store/staff/has-sub-auth";
    /**
     * Another path in the "delivery/supplier/custom/" folder.
     */
    String getRechargePageDetail = API_BASE_URL + "delivery/supplier/custom/getRechargePageDetail";
    /**
     * A sibling of getRechargePageDetail, differing only in its last segment.
     */
    String getRechargePageUrl = API_BASE_URL + "delivery/supplier/custom/getRechargePageUrl";
    /**
     * "wallet/order/forward", under the plain "wallet/" folder.
     */
    String forward = API_BASE_URL + "wallet/order/forward";
    /**
     * "delivery/order/isOrderInterception", under the "delivery/order" folder.
     */
    String isOrderInterception = API_BASE_URL + "delivery/order/isOrderInterception";
    /**
     * The openorder path plus "/map"; mapconfig extends this path.
     */
    String openordermap = API_BASE_URL + "open/order/map";
    /**
     * The openordermap path plus "/config".
     */
    String mapconfig = API_BASE_URL + "open/order/map/config";

    /**
     * Under "open/order/multiple/order/"; ordercreate below shares the folder.
     */
    String orderbill = API_BASE_URL + "open/order/multiple/order/bill";
    /**
     * A sibling of orderbill, ending in "create".
     */
    String ordercreate = API_BASE_URL + "open/order/multiple/order/create";
    /**
     * The openorder path plus "/one-click/dispatch/order", with a hyphenated segment.
     */
    String dispatchorder = API_BASE_URL + "open/order/one-click/dispatch/order";

    //活体监测
    String uploadLiveShot = API_BASE_URL + "open/order/media/";

    //查询已开发票列表
    String fapiaolist = INVOICE_URL + "invoice/invoicingList?";

//    查询已开发票历史
    String fapiaoHistory = INVOICE_URL + "invoice/billingHistoryList?";

    //批量计费
    String batchbill = API_BASE_URL + "open/order/batch/bill";
    //忽略
    String orderBatchIgnore = API_BASE_URL + "open/order/batch/ignore/new";
    //取消配送
    String orderCancelDelivery = API_BASE_URL + "open/order/batch/cancelDelivery";
    //批量加小费
    String orderBatchAddFee = API_BASE_URL + "open/order/batch/add/fee";
    //批量配送
    String orderBatchSend = API_BASE_URL + "open/order/batch/send";
    // 增加订单  批量累加订单
    String orderBatchAddOrder = API_BASE_URL + "open/order/batch/add/order";

    // /open/order/self/finish/orderId  调度完成
    String selfFinish = API_BASE_URL + "open/order/self/finish/";
    //调度取消
    String selfCancel = API_BASE_URL + "open/order/self/cancel/";
    //获取商家配置
    String mealLossConfig = API_BASE_URL + "open/meal/loss/config/";

    //抖电 过期判断
    String doudianExpire = API_BASE_URL + "doudian/expire";


    /**
     * Ends in a slash, like selfFinish, selfCancel and mealLossConfig, so a value a caller appends
     * becomes the next path segment. With a base of "X/" and a value of "7", the result is
     * "X/open/order/completed/7". Concatenation does not encode the value.
     */
    String completedOrder = API_BASE_URL + "open/order/completed/";

    /**
     * Also ends in a slash, so appending "7" gives the base plus "open/order/delivery/tips/7".
     * Without the trailing slash, the value would run into "tips".
     */
    String orderDeliveryTips = API_BASE_URL + "open/order/delivery/tips/";

    //记录登录设备
    String userLoginDevice = API_BASE_URL + "user/login/device";
}
