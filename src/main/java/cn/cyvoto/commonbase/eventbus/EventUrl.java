/*
 * Fixed String keys carried with event-bus messages. Only the quoted values exist at runtime, so
 * the value, not the field name, is what sender and receiver share. Several values differ from
 * their field names in spelling or case. Keys whose names look alike often hold distinct strings,
 * so picking the wrong constant silently matches nothing.
 */
package cn.cyvoto.commonbase.eventbus;

public  class EventUrl {
	public final  static String CLEARH="clearX5";
	/**
	 * Holds "ALLMESSAGE", not "ALL"; ALLMSGYD next to it is a separate key.
	 */
	public final  static  String   ALL="ALLMESSAGE";
	public final  static  String ALLMSGYD="ALLMSGYD";
	public final  static  String APPUPDATE="AppUpdate";

	public final  static  String SELECT_PROVINCE = "select_province";
	public final  static  String SELECT_CITY = "select_city";
	public final  static  String SELECT_AREA_ITEM = "select_area_item";
	public final  static  String UNSELECT_AREA_ITEM = "unselect_area_item";

	/**
	 * This group uses lowercase values, unlike the uppercase keys such as OKPAY and CPUPON.
	 */
	public final  static  String  POINT = "point";
	public final  static  String  PROFIT = "profit";
	public final  static  String  XIAJI = "xiaji";
	public final  static  String  RENEWAL = "renewal_succeeded";
	public final  static  String  YUE = "yue";
	public final  static  String  AWARD = "award";
	public final  static  String SUCCESS = "success";
	public final  static  String ERROR = "error";
	public final  static  String IDENTITY = "IDENTITY";
	public final  static  String vipnick = "vipnick";
	public final  static  String HBDD = "HBDD";
	public final  static  String BCJ = "BCJ";
	public final  static  String MAINHOME = "mainHome";
	public final  static  String MAINOPERATIONF = "mainOperationF";
	public final  static  String MAINMAININCOME="mainmainIncome";
	public final  static  String MAINODISPLAY = "mainDisplay";
	public final  static  String MAINMINE = "mainMine";
	public final  static  String OKPAY="OKPAY";
	public final  static  String INCOME_TAB = "incomeTab";
	public final  static  String OUTCOME_TAB = "outcomeTab";
	public final  static  String POINTLIST = "pointList";
	public final  static  String POINTCONFIG = "point_config";
	public final  static  String INIT = "init";
	/**
	 * Value is the lowercase two-letter string "re".
	 */
	public final  static  String Re = "re";
	public final  static  String CPUPON = "CPUPON";
	public final  static  String ADDRESS_MANAGE = "address_manage";
	/**
	 * The field names read REFEESH but both values are spelled "refresh_…".
	 */
	public final  static  String REFEESH_GOODS_ORDER_LIST = "refresh_goods_order_list";
	public final  static  String REFEESH_POINT_ORDER_LIST = "refresh_point_order_list";
	public final  static  String ADD_ADDRESS_SUCCESS = "add_address_success";
	public final  static  String MODIFY_ADDRESS = "modify_address";
	public final  static  String Gxmendian = "gxmendian";
	public final  static  String PWDMANAGE = "pwdManage";


	/**
	 * UPDATE and UPDATA further down are one letter apart and are different keys.
	 */
	public final  static  String UPDATE = "UPDATE";
	public final  static  String PersonalCard = "PersonalCard";
	public final  static  String ADJUST = "adjust";
	public final  static  String ADDRESSADD = "addressadd";
	public final  static  String AddRESSUP = "AddRESSUP";
	/**
	 * Holds "PersonalCcard", which is a different string from PersonalCard's "PersonalCard".
	 */
	public final  static  String PersonalBank = "PersonalCcard";
	public final  static  String ExitFingerprint = "ExitFingerprint";
	/**
	 * The field name reads DEKETE but the value is "delete".
	 */
	public final  static  String DEKETE = "delete";
	public final  static  String addbankSucc = "addbankSucc";
	public final  static  String LOGINOUT = "loginOut";
	/**
	 * Holds "loginOut11", distinct from LOGINOUT's "loginOut".
	 */
	public final  static  String LOGINOUT1 = "loginOut11";
	public final  static  String noLogin = "noLogin";
	public final  static  String loginSucc = "loginSuccess";
	public final  static  String Personalupdate = "Personalupdate";
	public final  static  String Personalupdatesucc = "Personalupdatesucc";

	public final  static  String Reconnection = "Reconnection";
	public final  static  String isServerError= "isServerError";
	public final  static  String RefreshFirst= "RefreshFirst";

	public final static String  RefreshPersonal = "RefreshPersonal";

	public final static String  COPY="copy";


	public final static String SJTJ="SJTJ";
	/**
	 * SHUAXIN, MYSHUAXIN and MYSHUAXIN_DATE are three separate keys; a receiver matching one does
	 * not see the others.
	 */
	public final static String SHUAXIN="SHUAXIN"; //刷新
public final static String MYSHUAXIN="MYSHUAXIN";
public final static String MYSHUAXIN_DATE="MYSHUAXIN_DATE";
	/**
	 * REFRESHDATEA and REFRESHDATEA2 differ only by the trailing digit.
	 */
	public final static String REFRESHDATEA="REFRESHDATEA";
public final static String REFRESHDATEA2="REFRESHDATEA2";
	public final static String SuccFingerprint="SuccFingerprint";
	public final static String FailLogin="FailLogin";


	/**
	 * The value is "nodata", which does not repeat the field name.
	 */
	public final static String TRANSNODATA="nodata";
	public final static String SETGOODS="SETGOODS";

	public final static String UPDATA="UPDATA";

	/**
	 * isnetworkY and isnetworkN carry "netYes" and "netNo", a pair of opposite states.
	 */
	public final static String isnetworkY="netYes"; //有网

	public final static String isnetworkN="netNo"; //无网
	public static final String MACHINE_TRANSFER_SUCESS = "machine_transfer_sucess";
}
