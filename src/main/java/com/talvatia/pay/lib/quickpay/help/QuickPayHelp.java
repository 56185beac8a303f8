/*
 * Static helpers for a quick-pay screen that turn a bank institution code into a display name,
 * icon, background picture, agreement page and agreement title, and that supply fixed per-card
 * limit lists, card-type labels, card-number masking and asset text reading. Most code-based
 * lookups share one path: getInsCdSub cuts the code to six characters, getBankName resolves it
 * through the static map or a few regex fallbacks, and a switch on the resulting Chinese name
 * picks the resource. The only shared state is bankInsCdAndName, filled once when the class loads
 * and only read afterwards, so no call order is needed.
 */
package com.talvatia.pay.lib.quickpay.help;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.http.model.LmtQueryLocalModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuickPayHelp {
	
	
	/**
	 * Card-type codes; the same two values tag the entries of the limit lists and are decoded
	 * again by getCardTypeDes.
	 */
	private static final String TYPE_DEBIT="01";
	private static final String TYPE_CREDIT="02";
	
	

	/**
	 * Six-character institution codes; they are compared against the first six characters of a
	 * full code, never against the whole code.
	 */
	private static final String INSCD_PSBC = "080100";
	private static final String INSCD_ICBC = "080102";
	private static final String INSCD_ABC = "080103";
	private static final String INSCD_BOC = "080104";
	private static final String INSCD_CCB = "080105";
	
	

	private static final String NAME_PSBC = "中国邮政储蓄银行";
	private static final String NAME_ICBC = "中国工商银行";
	private static final String NAME_ABC = "中国农业银行";
	private static final String NAME_BOC = "中国银行";
	private static final String NAME_CCB = "中国建设银行";
	
	
	
	private static final String base_url="file:////android_asset/fyquickpay/";
	
	
	
	private static final String INSCD_COMM = "080301";
	private static final String INSCD_CITIC = "080302";
	private static final String INSCD_CEB = "080303";
	private static final String INSCD_HXBANK = "080304";
	private static final String INSCD_CMBC = "080305";
	private static final String INSCD_GDB = "080306";
	private static final String INSCD_CMB = "080308";
	private static final String INSCD_CIB = "080309";
	private static final String INSCD_SPDB = "080310";
	private static final String INSCD_SHBANK = "080401";
	private static final String INSCD_BJBANK = "080403";
	private static final String INSCD_EGBANK = "080315";
	private static final String INSCD_SPABANK = "080410";
	private static final String INSCD_BOHAIB = "080317";
	
	
	
	/**
	 * Alternate short bank names, used only by getBankBgImageRes, which takes a name from the
	 * caller rather than a code.
	 */
	private static final String NAME_PSBC_1 = "中国邮政";
	private static final String NAME_PSBC_2 = "邮储银行";
	private static final String NAME_ABC_1 = "农业银行";
	private static final String NAME_CCB_1 = "建设银行";
	
	private static final String NAME_COMM = "交通银行";
	private static final String NAME_CITIC = "中信银行";
	private static final String NAME_CEB = "中国光大银行";
	private static final String NAME_HXBANK = "华夏银行";
	private static final String NAME_CMBC = "中国民生银行";
	private static final String NAME_GDB = "广发银行";
	private static final String NAME_CMB = "招商银行";
	private static final String NAME_CIB = "兴业银行";
	private static final String NAME_SPDB = "上海浦东发展银行";
	private static final String NAME_SPDB_1 = "浦发银行";
	private static final String NAME_SHBANK = "上海银行";
	private static final String NAME_BJBANK = "北京银行";
	private static final String NAME_EGBANK = "恒丰银行";
	private static final String NAME_SPABANK = "平安银行";
	private static final String NAME_BOHAIB = "渤海银行";

	
	/**
	 * Keys are six-character institution codes and values are the full bank names that the switch
	 * statements below match on; an entry missing here can still be resolved by the regex
	 * fallbacks in getBankName.
	 */
	private static Map<String, String> bankInsCdAndName=new HashMap<String, String>();
	
	
	static{//bankinscd
		
		// Every code constant above gets an entry, so each bank in the limit lists resolves by a
		// direct lookup.
		bankInsCdAndName.put(INSCD_PSBC, NAME_PSBC);
		bankInsCdAndName.put(INSCD_ICBC, NAME_ICBC);
		bankInsCdAndName.put(INSCD_ABC, NAME_ABC);
		bankInsCdAndName.put(INSCD_BOC, NAME_BOC);
		bankInsCdAndName.put(INSCD_CCB, NAME_CCB);
		
		bankInsCdAndName.put(INSCD_COMM, NAME_COMM);
		bankInsCdAndName.put(INSCD_CITIC, NAME_CITIC);
		bankInsCdAndName.put(INSCD_CEB, NAME_CEB);
		bankInsCdAndName.put(INSCD_HXBANK, NAME_HXBANK);
		bankInsCdAndName.put(INSCD_CMBC, NAME_CMBC);
		bankInsCdAndName.put(INSCD_GDB, NAME_GDB);
		bankInsCdAndName.put(INSCD_CMB, NAME_CMB);
		bankInsCdAndName.put(INSCD_CIB, NAME_CIB);
		bankInsCdAndName.put(INSCD_SPDB, NAME_SPDB);
		bankInsCdAndName.put(INSCD_EGBANK, NAME_EGBANK);
		bankInsCdAndName.put(INSCD_SHBANK, NAME_SHBANK);
		bankInsCdAndName.put(INSCD_BJBANK, NAME_BJBANK);
		bankInsCdAndName.put(INSCD_SPABANK, NAME_SPABANK);
		bankInsCdAndName.put(INSCD_BOHAIB, NAME_BOHAIB);
		
	}
	
	
	
	
	/**
	 * 判断，是否 招行
	 * @param insCd
	 * @return
	 */
	public static boolean isZsBank(String insCd){
		// getInsCdSub turns null into "null", so a null code simply yields false.
		if(INSCD_CMB.equals(getInsCdSub(insCd))){
			return true;
		}
		return false;
	}
	
	/**
	 * 根据机构号获取银行名称，未知时返回机构号
	 * @param insCd
	 * @return
	 */
	public static String getBankName(String insCd){
		String name="";
		// Only the first six characters are looked up, so "08010200001" is resolved as "080102".
		String insCdSub=getInsCdSub(insCd);
		name=bankInsCdAndName.get(insCdSub);
		// A miss returns null from the map, and isEmpty(null) is true, so unknown codes fall
		// through to the fallback and the result is never null.
		if(TextUtils.isEmpty(name)){
			name=""+insCdSub;
			// Whole-string regex fallbacks allow any digit in the third position: "081100" is not
			// a map key but matches "08\d100", so it resolves to the postal bank name; "089999"
			// matches nothing and is returned as is.
			if(match("08\\d100", insCdSub)){
				name=NAME_PSBC;
			}else if(match("08\\d302", insCdSub)){
				name=NAME_CITIC;
			}else if(match("08\\d304", insCdSub)){
				name=NAME_HXBANK;
			}
		}
		return name;
	}
	
	
	/**
	 * 获取银行小图标
	 * @param insCd
	 * @return
	 */
	public static int	getBankImageRes(String insCd){
		// Kept when the resolved name has no case, including when getBankName hands back a raw
		// code.
		int defaultRes=R.drawable.talvatia_icon_bank_zh;
		String name=getBankName(insCd);
		// Switching on the name instead of the code lets the regex-resolved codes in getBankName
		// pick up the same icons as the mapped ones.
		switch (name) {
		case NAME_PSBC :
			defaultRes=R.drawable.talvatia_bank_yz;
			break;
		case NAME_ICBC :
			defaultRes=R.drawable.talvatia_bank_zggsyh;
			break;
		case NAME_ABC :
			defaultRes=R.drawable.talvatia_bank_zgnyyh;
			break;
		case NAME_BOC :
			defaultRes=R.drawable.talvatia_bank_zgyh;
			break;
		case NAME_CCB :
			defaultRes=R.drawable.talvatia_bank_zgjsyh;
			break;	
		case NAME_CITIC :
			defaultRes=R.drawable.talvatia_bank_zx;
			break;	
		case NAME_CEB :
			defaultRes=R.drawable.talvatia_bank_gd;
			break;
		case NAME_HXBANK :
			defaultRes=R.drawable.talvatia_bank_hx;
			break;
		case NAME_CMBC :
			defaultRes=R.drawable.talvatia_bank_ms;
			break;	
		case NAME_GDB :
			defaultRes=R.drawable.talvatia_bank_gf;
			break;
		case NAME_CMB :
			defaultRes=R.drawable.talvatia_bank_zs;
			break;
		case NAME_CIB :
			defaultRes=R.drawable.talvatia_bank_xy;
			break;	
		case NAME_SPDB :
			defaultRes=R.drawable.talvatia_bank_pf;
			break;
		case NAME_COMM :
			defaultRes=R.drawable.talvatia_bank_jt;
			break;
		case NAME_SHBANK :
			defaultRes=R.drawable.talvatia_bank_sh;
			break;	
		case NAME_BJBANK :
			defaultRes=R.drawable.talvatia_bank_bj;
			break;
		case NAME_SPABANK :
			defaultRes=R.drawable.talvatia_bank_pa;
			break;
		case NAME_EGBANK :
			defaultRes=R.drawable.talvatia_bank_hf;
			break;	
		case NAME_BOHAIB :
			defaultRes=R.drawable.talvatia_bank_bohai;
			break;	
		}
		return defaultRes;
	}
	
	
	/**
	 * 获取银行大图背景
	 * @param name 银行名称
	 * @return
	 */
	public static int getBankBgImageRes(String name){
		// The default is the same picture as the China Merchants Bank case, so names without a
		// case (for example 上海银行, 恒丰银行 or 渤海银行) show that picture.
		int res=R.drawable.pic_bg_zhaoshang;
		// A switch on a String throws NullPointerException for null, so callers must pass a
		// non-null name.
		switch (name) {
		case NAME_PSBC :
			res=R.drawable.pic_bg_youzheng;
			break;
		// Short and alternate spellings map to the same picture as the full name, so both forms of
		// a bank name work.
		case NAME_PSBC_1 :
			res=R.drawable.pic_bg_youzheng;
			break;
		case NAME_PSBC_2 :
			res=R.drawable.pic_bg_youzheng;
			break;
		case NAME_ICBC :
			res=R.drawable.pic_bg_gongshang;
			break;
		case NAME_ABC :
			res=R.drawable.pic_bg_nongye;
			break;
			
		case NAME_BOC :
			res=R.drawable.pic_bg_zhongguo;
			break;
		case NAME_CCB :
			res=R.drawable.pic_bg_jianshe;
			break;	
		case NAME_CITIC :
			res=R.drawable.pic_bg_zhongxin;
			break;	
		case NAME_CEB :
			res=R.drawable.pic_bg_guangda;
			break;
		case NAME_HXBANK :
			res=R.drawable.pic_bg_huaxia;
			break;
		case NAME_CMBC :
			res=R.drawable.pic_bg_minsheng;
			break;	
		case NAME_GDB :
			res=R.drawable.pic_bg_guangfa;
			break;
		case NAME_CMB :
			res=R.drawable.pic_bg_zhaoshang;
			break;
		case NAME_CIB :
			res=R.drawable.pic_bg_xingye;
			break;	
		case NAME_SPDB :
			res=R.drawable.pic_bg_pufa;
			break;
		case NAME_SPDB_1 :
			res=R.drawable.pic_bg_pufa;
			break;		
		case NAME_COMM :
			res=R.drawable.pic_bg_jiaotong;
			break;
		case NAME_SPABANK :
		    res=R.drawable.pic_bg_pingan;
			break;
		case NAME_BJBANK :
			res=R.drawable.pic_bg_beijing;
			break;	
		case NAME_ABC_1 :
			res=R.drawable.pic_bg_nongye;
			break;
		case NAME_CCB_1 :
			res=R.drawable.pic_bg_jianshe;
			break;	
		}
		return res;
	}
	
	
	/**
	 * 正则判断
	 * @param regex
	 * @param strIn
	 * @return
	 */
	private static boolean match(String regex, String strIn){
		Pattern pattern;
    	// Compile and use regular expression
    	pattern = Pattern.compile(regex);
    	Matcher matcher = pattern.matcher(strIn);
    	boolean matchFound = matcher.matches();
    	if (matchFound) {
    		return true;
		}else {
			return false;
		}
	}
	
	/**
	 * 截取机构号前6位
	 * @param insCd
	 * @return
	 */
	public static String getInsCdSub(String insCd){
		// The concatenation turns a null argument into the four-character text "null" instead of
		// throwing; codes of six characters or fewer are returned unchanged.
		String insCdSub=""+insCd;
		if(insCdSub.length()>6){
			insCdSub=insCdSub.substring(0,6);
		}
		return insCdSub;
	}
	
	public static List<LmtQueryLocalModel> getDebitList(){
		// A new list is built on each call, so callers may change it without affecting later
		// calls; the order of entries here is the display order.
		List<LmtQueryLocalModel> debitList=new ArrayList<LmtQueryLocalModel>();
		debitList.add(new LmtQueryLocalModel(INSCD_ICBC, NAME_ICBC, "1万/笔，5万/日，10万/月",TYPE_DEBIT));
		// An empty limit text is passed for banks where no limit is given, so consumers must
		// handle an empty string.
		debitList.add(new LmtQueryLocalModel(INSCD_ABC, NAME_ABC, "",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_BOC, NAME_BOC, "1万/笔，1万/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CCB, NAME_CCB, "1万/笔，1万/日，5万/月",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_PSBC, NAME_PSBC, "5000/笔，5000/日",TYPE_DEBIT));
		
		debitList.add(new LmtQueryLocalModel(INSCD_SPABANK, NAME_SPABANK, "5000/笔，5000/日",TYPE_DEBIT));
		
		debitList.add(new LmtQueryLocalModel(INSCD_CEB, NAME_CEB, "5000/笔，5000/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_GDB, NAME_GDB, "1万/笔，1万/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CITIC, NAME_CITIC, "1万/笔，1万/日，2万/月",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CIB, NAME_CIB, "5000/笔，5000/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_HXBANK, NAME_HXBANK, "1万/笔，1万/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CMB, NAME_CMB, "5000/笔，5000/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_SPDB, NAME_SPDB, "2万/笔，2万/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_COMM, NAME_COMM, "",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_SHBANK, NAME_SHBANK, "5万/笔，5万/日，100万/月",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CMBC, NAME_CMBC, "2万/笔，2万/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_BJBANK, NAME_BJBANK, "5000/笔，5000/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_EGBANK, NAME_EGBANK, "2万/笔，2万/日",TYPE_DEBIT));
		debitList.add(new LmtQueryLocalModel(INSCD_BOHAIB, NAME_BOHAIB, "5万/笔，5万/日，100万/月",TYPE_DEBIT));
		
		return debitList;
	}
	
	public static List<LmtQueryLocalModel> getCreditList(){
		// Credit entries are tagged TYPE_CREDIT; the same banks appear in the same order as in
		// getDebitList.
		List<LmtQueryLocalModel> debitList=new ArrayList<LmtQueryLocalModel>();
		debitList.add(new LmtQueryLocalModel(INSCD_ICBC, NAME_ICBC, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_ABC, NAME_ABC, "",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_BOC, NAME_BOC, "3000/笔，1万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CCB, NAME_CCB, "3000/笔，1万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_PSBC, NAME_PSBC, "",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_SPABANK, NAME_SPABANK, "3000/笔，1万/日，2万/月",TYPE_CREDIT));
		
		debitList.add(new LmtQueryLocalModel(INSCD_CEB, NAME_CEB, "3000/笔，5000/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_GDB, NAME_GDB, "3000/笔，1万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CITIC, NAME_CITIC, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CIB, NAME_CIB, "3000/笔，5000/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_HXBANK, NAME_HXBANK, "3000/笔，1万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CMB, NAME_CMB, "3000/笔，1万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_SPDB, NAME_SPDB, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_COMM, NAME_COMM, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_SHBANK, NAME_SHBANK, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_CMBC, NAME_CMBC, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_BJBANK, NAME_BJBANK, "3000/笔，2万/日，2万/月",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_EGBANK, NAME_EGBANK, "",TYPE_CREDIT));
		debitList.add(new LmtQueryLocalModel(INSCD_BOHAIB, NAME_BOHAIB, "",TYPE_CREDIT));
		return debitList;
	}
	
	

	
	public static String  getCardTypeDes(String cardType){
		// Null or empty input returns "" before any comparison.
		if(TextUtils.isEmpty(cardType)){
			return "";
		}
		// Codes outside 01 to 05 come back unchanged, so "09" yields "09".
		String des=""+cardType;
		if(TYPE_DEBIT.equals(cardType)){
			des= "借记卡";
		}else if(TYPE_CREDIT.equals(cardType)){
			des= "信用卡";
		}else if("03".equals(cardType)){
			des= "准贷记卡";
		}else if("04".equals(cardType)){
			des= "富友卡";
		}else if("05".equals(cardType)){
			des= "非法卡号";
		}
		return des;
	}
	
	
	/**
	 * Keeps the first start and last end characters of the trimmed number and puts four asterisks
	 * between them, whatever the real length of the hidden part; for example start 4 and end 4
	 * turn "1234567890123456" into "1234****3456". substring throws if start or end exceeds the
	 * trimmed length.
	 */
	public static String keepCardScreat(int start,int end,String cr){
		String cardNo=cr.trim();
		
		String card=cardNo.substring(0, start)
				+"****"
				+cardNo.substring(cardNo.length()-end);
		return card;
	}
	
	
	
	public static String getBankAgrementUrl(String insCd,boolean is4InstallMent){
		// The page is chosen only from the resolved bank name; banks without a case below get "",
		// so callers should treat an empty URL as no bank-specific agreement.
		String name=getBankName(insCd);
		String agreementUrl="";
		// Logs the raw code and the resolved name, which shows at run time why a code did or did
		// not find a page.
		Log.d("QuickPayHelp", "insCd:"+insCd+",name:"+name);
		switch (name) {
		case NAME_PSBC :
			agreementUrl="file:////android_asset/fyquickpay/postal_agreement.html";
			break;
		case NAME_ICBC :
			agreementUrl="file:////android_asset/fyquickpay/icbc_agreement.html";
			break;
			
		case NAME_BOC :
			agreementUrl="file:////android_asset/fyquickpay/boc_agreement.html";
			break;
		case NAME_CCB :
			agreementUrl="file:////android_asset/fyquickpay/cbc_agreement.html";
			break;	
		case NAME_CITIC :
			agreementUrl="file:////android_asset/fyquickpay/citic_credit_agreement.html";
			break;	
		case NAME_HXBANK :
			agreementUrl="file:////android_asset/fyquickpay/huaxia_agreement.html";
			break;	
		case NAME_CMB :
			agreementUrl="file:////android_asset/fyquickpay/cmb_agreement.html";
			break;
		case NAME_SPDB :
			agreementUrl="file:////android_asset/fyquickpay/pdfzbank_agreement.html";
			break;	
		case NAME_CMBC :
			agreementUrl="file:////android_asset/fyquickpay/minsheng_agreement.html";
			break;
		case NAME_COMM :
			agreementUrl="file:////android_asset/fyquickpay/jiaotongbank_agreement.html";
			break;	
		}
		return agreementUrl;
	}
	
	
	
	
	
	public static String getBankAgrementName(String insCd,boolean is4InstallMent,String name){
		String  agreementName="";
		// The name argument is used only by the grouped cases below; the other listed banks get a
		// fixed title, and any other bank gets "".
		switch (getBankName(insCd)) {
		case NAME_PSBC :
			agreementName="《中国邮政储蓄银行借记卡快捷支付业务线上服务协议》";
		break;
		
		case NAME_CMBC :
			agreementName="《中国民生银行借记卡快捷支付业务用户协议》";
		break;
		case NAME_SPDB :
			agreementName="《上海浦东发展银行个人网上快捷支付业务客户服务协议》";
		break;
		case NAME_COMM :
			agreementName="《交通银行借记卡快捷支付服务协议》";
		break;
		case NAME_HXBANK :
			agreementName="《华夏银行快捷支付服务协议》";
		break;
			
		// These cases fall through to one shared branch that builds the title from the name
		// argument, for example "中国银行" gives 《中国银行快捷支付业务线上服务协议》.
		case NAME_ICBC :
		case NAME_BOC :
		case NAME_CCB :
		case NAME_CITIC :
		case NAME_CMB :
			agreementName="《"+name+"快捷支付业务线上服务协议》";
		break;
		}
		return agreementName;
	}
	
	
	
	
	/**
     * 从assets目录中读取txt本文文件，  
     *   
     * @param context  
     * @param fileName  
     *            含后缀名的文件名  
     * @return  
     */    
    public static String getFromAssets(Context context, String fileName) {    
    	String Result = "";    
    	try {
    		// The reader uses the platform default charset, so the asset text must be in that
    		// encoding to decode correctly.
    		InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets() .open(fileName) );    
    		BufferedReader bufReader = new BufferedReader(inputReader);    
    		String line = "";    
    		// readLine strips line terminators and the lines are joined with nothing between them,
    		// so the returned text has no line breaks.
    		while((line = bufReader.readLine()) != null)    
    			Result += line;
    	} 
    	catch (Exception e) {
		e.printStackTrace();    
		return "";
    	}
    	return Result;
    }
    
   
    
    /**
     * Both agreement URLs are fixed asset paths; the install agreement lives in a different asset
     * folder from the bank pages.
     */
    public static String  getFyAgrementUrl(){
		return "file:////android_asset/fyquickpay/payment.html";
	}
    public static String  getFyInstallAgrementUrl(){
		return "file:////android_asset/fyinstallpay/fy_install_agreement.html";
	}
    
    
    
    
}
