/*
 * Integer codes that tag event-bus events; each constant is only a number for receivers to compare
 * against. Most sit in the 1000–1053 block, with gaps at 1018, 1019, 1021–1023 and 1033, and one
 * value stands apart at 2021.
 */
package cn.cyvoto.commonbase.eventbus;

public  class EventCode {

	public final  static int EVENT_home = 1000;
	public final  static int EVENT_news = 1001;
	public final  static int EVENT_share = 1002;
	public final  static int EVENT_mine = 1003;
	/**
	 * Names that differ only by case are separate codes: EVENT_login is 1004 while EVENT_LOGIN is
	 * 1041.
	 */
	public final  static int EVENT_login = 1004;
	public final  static int EVENT_braot = 1005;

	public final  static int EVENT_base = 1006;
	public final  static int EVENT_up = 1007;
	public final  static int EVENT_city = 1008;
	public final  static int EVENT_area = 1009;
	public final static int EVENT_income = 1010;
	public final  static int EVENT_account = 1011;
	public final static int EVENT_search = 1012;
	public final  static int EVENT_updateUser = 1013;
	public final static int EVENT_userCount = 1014;
	public final  static int EVENT_houseorder = 1015;

	/**
	 * 1016 and 1017 end the consecutive run from 1000; the next declared code jumps to 1020.
	 */
	public final  static int EVENT_income_type = 1016;
	public final  static int EVENT_income_time = 1017;
	public final static int EVENT_disPlay = 1020;
	public final  static int EVENT_editkc = 1025;
	/**
	 * Declared after 1025 but holds 1024; declaration order has no effect on the values.
	 */
	public final  static int EVENT_Status = 1024;
	public final  static int EVENT_IQ = 1026;
	public final  static int EVENT_KCGX= 1027;
	public final  static int EVENT_SKM= 1028;
	public final  static int EVENT_LOGINPHONE= 1029;
	public final  static int EVENT_KUCUNHB= 1030;
	public final  static int EVENT_KC= 1031;
	public final  static int EVENT_FG= 1032;
	/**
	 * 1033 is skipped, so no constant in this class maps to it.
	 */
	public final  static int EVENT_HX= 1034;
	public final  static int EVENT_SK= 1035;
	public final  static int EVENT_PHSubmit= 1036;
	public final  static int EVENT_XF= 1037;
	public final  static int EVENT_TRANS= 1038;
	public final  static int EVENT_PAY= 1039;
	public final  static int EVENT_PAY_EX= 1040;
	public final  static int EVENT_LOGIN= 1041;
	public final  static int EVENT_SETGOOD= 1042;
	public final  static int EVENT_SHUAXIN= 1043;
	public final  static int EVENT_DATA= 1044;
	public final  static int EVENT_UPDATA= 1045;
	public final  static int EVENT_ADV= 1046;
	/**
	 * EVENT_MESSAGE (1047) and EVENT_MSG (1048) are distinct codes despite the similar names.
	 */
	public final  static int EVENT_MESSAGE= 1047;
	public final  static int EVENT_MSG= 1048;

	public final  static int EVENT_MSG_YD= 1049;

	public final  static int EVENT_HBDD= 1050;
	public final  static int EVENT_SELF= 1051;

	public final  static int EVENT_SHAREBG= 1052;
	public final  static int EVENT_WX_BUSINESS_VIEW_SUCCESS= 1053;
	/**
	 * Lies outside the 1000–1053 block and is a different code from EVENT_updateUser, which is
	 * 1013.
	 */
	public final static int EVENT_updateUser1 = 2021;  //更新用户信息事件
}
