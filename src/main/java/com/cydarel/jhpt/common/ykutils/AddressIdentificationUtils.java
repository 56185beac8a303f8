/*
 * Pulls a contact name, phone number and address out of pasted free text into a map keyed "name",
 * "phone", "city", "cityname" and "detailedaddress". getIdentification reads "label:value" lines,
 * while getNewIdentification splits on whichever separator findFirstOccurrence finds first and
 * sorts the pieces using checkCellphone and their length. Both methods pass address candidates to
 * AddressUtil.addressResolution and treat an empty map from it as "not a region". Later matches
 * overwrite earlier ones under the same key, and short input returns an empty map.
 */
package com.cydarel.jhpt.common.ykutils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressIdentificationUtils {

    /**
     * 识别地址
     */
    public static Map<String, String> getIdentification(String content) {
        Map<String, String> map = new HashMap<>(16);
        // Text under 30 characters is returned as an empty map without parsing; content must be
        // non-null because length() is called on it.
        if (content.length() < 30) {
            return map;
        }
        String[] splitString = content.split("\n");
        int arrayLength = splitString.length;
        if (arrayLength == 0) {
            splitString = content.split(" ");
            arrayLength = splitString.length;
            if (arrayLength == 0) {
                return map;
            }
        } else {
            // Fewer than four lines is not treated as a label-value block.
            if (arrayLength < 4) {
                return map;
            }
        }
        for (int i = 0; i < arrayLength; i++) {
            // Only the ASCII colon splits, so a line using the fullwidth "：" yields one part and
            // is skipped, and anything after a second colon is dropped.
            String[] split = splitString[i].split(":");
            // 没有冒号的行无法取值，跳过
            if (split.length < 2) {
                continue;
            }
            // A label containing 人 makes the value a name, and this is tested before the phone
            // rule, so an 11-character name stays a name.
            if (split[0].indexOf("人") != -1) {
                map.put("name", split[1].replace(" ", ""));
            } else {
                // Any value that is 11 characters once spaces are removed counts as a phone,
                // digits or not; "138 0013 8000" is stored as "13800138000".
                if (split[1].replace(" ", "").length() == 11) {
                    map.put("phone", split[1].replace(" ", ""));
                } else {
                    // For an all-CJK value that resolves as a region, "city" holds the whole
                    // stripped value and "cityname" only the city part; continue keeps the next
                    // check from overwriting it.
                    if (split[1].replace(" ", "").matches("[\\u4e00-\\u9fa5]+")) {
                        Map<String, String> addressMap = AddressUtil.addressResolution(split[1]);
                        if (addressMap.isEmpty()) {
                            map.put("detailedaddress", split[1].replace(" ", ""));
                        } else {
                            map.put("city", split[1].replace(" ", ""));
                            map.put("cityname", addressMap.get("city"));
                        }
                        continue;
                    }

                    // Values that mix letters, digits or underscores with CJK go through the same
                    // resolution but never set "cityname".
                    if (split[1].replace(" ", "").matches("^[\\u4e00-\\u9fa5_a-zA-Z0-9]+$")) {
                        Map<String, String> addressMap = AddressUtil.addressResolution(split[1]);
                        if (addressMap.isEmpty()) {
                            map.put("detailedaddress", split[1].replace(" ", ""));
                        } else {
                            map.put("city", split[1].replace(" ", ""));
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * 识别地址
     */
    public static Map<String, String> getNewIdentification(String content) {
        String[] splitString = new String[3];
        Map<String, String> map = new HashMap<>(16);
        if (content.length() < 20) {
            return map;
        }
        int arrayLength;
        // The separator is whichever of space, fullwidth comma, fullwidth full stop or slash comes
        // first; the other separators stay inside the pieces, so text whose first space comes
        // before any "，" is split on spaces only.
        if (findFirstOccurrence(content) == 0) {
            splitString = content.split(" ");
            arrayLength = splitString.length;
        } else if (findFirstOccurrence(content) == 1) {
            splitString = content.split("，");
            arrayLength = splitString.length;
        } else if (findFirstOccurrence(content) == 2) {
            splitString = content.split("。");
            arrayLength = splitString.length;
        } else if (findFirstOccurrence(content) == 3) {
            splitString = content.split("/");
            arrayLength = splitString.length;
        } else if (findFirstOccurrence(content) == -1) {
            return map;
        } else {
            arrayLength = 0;
        }

        for (int i = 0; i < arrayLength; i++) {
            // Only the 11 matched digits are stored, so a piece like "电话13800138000" gives
            // "13800138000".
            if (checkCellphone(splitString[i]) != "") {
                map.put("phone", checkCellphone(splitString[i]));
            } else {
                // Pieces over 10 characters are treated as addresses, and ones that don't resolve
                // are silently dropped; "浙江省杭州市西湖区文三路" gives city "浙江省杭州市西湖区", cityname "杭州市" and
                // detailedaddress "文三路".
                if (splitString[i].length() > 10) {
                    Map<String, String> addressMap = AddressUtil.addressResolution(splitString[i]);
                    if (!addressMap.isEmpty()) {
                        map.put("city", addressMap.get("province") + addressMap.get("city") + addressMap.get("county"));
                        map.put("cityname", addressMap.get("city"));
                        map.put("detailedaddress", addressMap.get("address"));
                    }
                } else {
                    // Short pieces become the name with spaces removed, and a later short piece
                    // replaces an earlier one.
                    map.put("name", splitString[i].replace(" ", ""));
                }
            }
        }
        return map;
    }


    // 查找第一次出现的符号并返回对应数字
    public static int findFirstOccurrence(String str) {
        // Scans left to right and returns the code of the first separator, and these codes pick
        // the split branches in getNewIdentification.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == ' ') {
                return 0;
            } else if (c == '，') {
                return 1;
            } else if (c == '。') {
                return 2;
            } else if (c == '/') {
                return 3;
            }
        }
        // 如果未找到匹配的符号，返回 -1
        return -1;
    }


    public static String checkCellphone(String cellphone) {
        // The pattern is "1", an allowed second and third digit pair, then eight digits, making 11
        // digits; with no boundaries, find() takes the first such run anywhere in the string, and
        // "" means none.
        Pattern pattern = Pattern.compile("(1(3[0-9]|4[01456879]|5[0-35-9]|6[2567]|7[0-8]|8[0-9]|9[0-35-9]))\\d{8}");
        Matcher matcher = pattern.matcher(cellphone);
        if (matcher.find()) {
            System.out.println("查询到一个符合的手机号码：" + matcher.group());
            return matcher.group();
        }
        return "";
    }


}
