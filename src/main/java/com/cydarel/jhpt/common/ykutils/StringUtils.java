/*
 * Masks personal fields for display by replacing all but a few leading or trailing characters with
 * asterisks, and offers empty checks and a mobile-number pattern test. Each masking method first
 * returns "" for input that isEmpty treats as empty. It then builds the result from a fixed
 * prefix, one "*" per hidden character and a fixed suffix. The masking methods assume the input is
 * at least as long as the kept prefix plus suffix; shorter input makes subSequence or substring
 * throw.
 */
package com.cydarel.jhpt.common.ykutils;

import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isIntEmpty(Integer str) {
        // A null box and zero are treated alike.
        return str == null || str == 0;
    }

    public static boolean isEmpty(String str) {
        // Text that is blank after trimming, and the literal text "null" in any case, both count
        // as empty, so " NULL " is empty.
        return str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isTipEmpty(String str) {
        // Same as isEmpty, except that a trimmed "0" also counts as empty.
        return str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim()) || "0".equalsIgnoreCase(str.trim());

    }

    public static String getDesensitization(String str) {
        if (isEmpty(str))
            return "";
        // The middle run is sized as the length minus the kept 6 and 4, so a match must span the
        // whole string. For example, "123456789012345678" (18 characters) gives \d{8} in the
        // middle and becomes "123456********5678". The replacement always has eight asterisks, so
        // a 15-character input with a 5-digit middle comes out 18 long. Input that does not match
        // is returned unchanged.
        String regex = "(\\d{6})\\d{" + Math.max(0, str.length() - 10)+"}(\\w{4})";
        String replacement = "$1********$2";
        return str.replaceAll(regex, replacement);
    }


    /**
     * 身份证：前6后4 中间*
     */
    public static String idCard(String str) {
        if (isEmpty(str))
            return "";
        // 前6后4 中间*
        StringBuilder cardId = new StringBuilder();
        cardId.append(str.subSequence(0, 6));
        // Needs at least 10 characters. For example, 18 characters keep 6 + 4 and emit 8
        // asterisks.
        for (int i = 0; i < str.length() - 10; i++) {
            cardId.append("*");
        }
        cardId.append(str.substring(str.length() - 4));
        return cardId.toString();
    }

    /**
     * 身份证(证件)号码：后4位  前面全部*
     */
    public static String idCardNum(String str) {
        if (isEmpty(str))
            return "";
        // 后4位  前面全部*
        StringBuilder cardId = new StringBuilder();
        // For example, "AB12345678" keeps "5678" behind six asterisks. Needs at least 4
        // characters.
        for (int i = 0; i < str.length() - 4; i++) {
            cardId.append("*");
        }
        cardId.append(str.substring(str.length() - 4));
        return cardId.toString();
    }

    /**
     * 姓名：保留第一个字和最后一个字，中间*；两个字的姓名只保留第一个字
     */
    public static String chineseName(String str) {
        if (isEmpty(str))
            return "";
        StringBuilder name = new StringBuilder();
        name.append(str.subSequence(0, 1));
        // For example, "ABC" gives "A*C". For one or two characters the loop adds nothing and the
        // else branch appends a single "*", so "AB" gives "A*" and "A" gives "A*".
        for (int i = 0; i < str.length() - 2; i++) {
            name.append("*");
        }
        if (str.length() > 2) {
            name.append(str.substring(str.length() - 1));
        } else {
            name.append("*");
        }

        return name.toString();
    }

    /**
     * 固定电话：后4位  前面全部*
     */
    public static String fixedPhone(String str) {
        if (isEmpty(str))
            return "";
        // 后4位  前面全部*
        StringBuilder phone = new StringBuilder();
        for (int i = 0; i < str.length() - 4; i++) {
            phone.append("*");
        }
        phone.append(str.substring(str.length() - 4));
        return phone.toString();
    }


    /**
     * 手机电话：前3后4 中间*
     */
    public static String mobilePhone(String str) {
        if (isEmpty(str))
            return "";
        // 前3后4 中间*
        StringBuilder phone = new StringBuilder();
        // For example, "13812345678" gives "138****5678". Needs at least 7 characters.
        phone.append(str.subSequence(0, 3));
        for (int i = 0; i < str.length() - 7; i++) {
            phone.append("*");
        }
        phone.append(str.substring(str.length() - 4));
        return phone.toString();
    }


    /**
     * 地址：保留最后 index 位，前面全部*
     */
    public static String address(String str, int index) {
        if (isEmpty(str))
            return "";
        StringBuilder address = new StringBuilder();
        // index must lie between 0 and the length; a larger index gives substring a negative
        // start.
        for (int i = 0; i < str.length() - index; i++) {
            address.append("*");
        }
        address.append(str.substring(str.length() - index));
        return address.toString();
    }

    /**
     * 邮箱：截取@符号前的字符串，取第一个字符，其余全*
     */
    public static String email(String str) {
        if (isEmpty(str))
            return "";
        // 截取@前的字符串，取第一个字符，其余全*
        String indexKey = str.substring(str.indexOf("@"));
        StringBuilder email = new StringBuilder();
        email.append(str.subSequence(0, 1));
        for (int i = 0; i < str.length() - indexKey.length() - 1; i++) {
            email.append("*");
        }
        email.append(indexKey);
        return email.toString();
    }

    /**
     * 银行卡截取：左边6位，右4位，隐藏*
     */
    public static String bankCard(String str) {
        if (isEmpty(str))
            return "";
        //  银行卡：左边6位，右4位，隐藏*
        StringBuilder bank = new StringBuilder();
        bank.append(str.subSequence(0, 6));
        for (int i = 0; i < str.length() - 10; i++) {
            bank.append("*");
        }
        bank.append(str.substring(str.length() - 4));
        return bank.toString();
    }

    /**
     * 开户银行地址：截取银行编号：前两位显示，其他隐藏*
     */
    public static String cnapsCode(String str) {
        if (isEmpty(str))
            return "";
        // 银行编号前两位显示，其他隐藏*
        StringBuilder cnaps = new StringBuilder();
        cnaps.append(str.subSequence(0, 2));
        // Only the first two characters survive and nothing is kept at the end; for example,
        // "ABCDEF" gives "AB****".
        for (int i = 0; i < str.length() - 2; i++) {
            cnaps.append("*");
        }
        return cnaps.toString();
    }

    /**
     * 检验手机号
     */
    public static boolean isMobile(String mobiles) {
        String telRegex;
        // matches() requires the whole string to fit: one of the listed three-digit prefixes
        // followed by exactly 8 digits, 11 digits in total.
        telRegex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";

        Pattern pattern = Pattern.compile(telRegex);
        Matcher matcher = pattern.matcher(mobiles);
        return matcher.matches();
    }

    /**
     * 提取字符串中的数字和百分数，组合
     *
     * @param s 原字符串
     * @return 提取出的数值，无法提取时为 null
     */
    private Double getNumber(String s) {
        // Scans for the first run of digits, '.' and '%', skipping anything before it. The run is
        // parsed as soon as another character or the end of input ends it. A plain decimal run
        // goes through Double.valueOf, so "abc12.5kg" gives 12.5. Any other run, such as "50%", is
        // parsed with the default locale's percent format, which gives 0.5. Parse failures, and
        // input without such a run, give null.
        String value;
        value = s.trim();
        if ("".equals(value)) return null;
        String sz = "";
        int count = value.length();
        // The extra pass with i == count handles a run that reaches the end of the string.
        for (int i = 0; i <= count; i++) {
            if (i != count) {
                String d = value.substring(i, i + 1);
                // 48 to 57 are the character codes of '0' to '9'.
                if ((value.charAt(i) >= 48) && (value.charAt(i) <= 57)) {
                    sz += value.charAt(i);
                } else if (".".equals(d) || "%".equals(d)) {
                    sz += value.charAt(i);
                } else {
                    if (!"".equals(sz)) {
                        if (sz.matches("^\\d+(\\.\\d+)?$")) {
                            try {
                                return Double.valueOf(sz);
                            } catch (Exception localException1) {
                                return null;
                            }
                        }
                        NumberFormat nf = NumberFormat.getPercentInstance();
                        try {
                            Number ad = nf.parse(sz);
                            return ad.doubleValue();
                        } catch (Exception ex) {
                            return null;
                        }
                    }
                }
            } else if (!"".equals(sz)) {
                if (!sz.matches("^\\d+(\\.\\d+)?$")) {
                    NumberFormat nf = NumberFormat.getPercentInstance();
                    try {
                        Number ad = nf.parse(sz);
                        return ad.doubleValue();
                    } catch (Exception localException2) {
                    }
                } else {
                    try {
                        return Double.valueOf(sz);
                    } catch (Exception localException3) {
                    }
                }
            }
        }
        return null;
    }
}
