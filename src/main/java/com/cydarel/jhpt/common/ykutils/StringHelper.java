/*
 * Splits a string into trimmed tokens, treating every character of the second argument as a
 * delimiter. For example, " a , b ,, c" with "," gives ["a","b","c"], because StringTokenizer
 * skips empty tokens.
 */
package com.cydarel.jhpt.common.ykutils;

import java.util.StringTokenizer;

public class StringHelper {
    /**
     * String字符串以指定的字符为分隔符转变成数组。前后不包含空格
     *
     * @param s String字符串
     * @param c 指定的字符
     * @return 字符串数组
     */
    public static String[] strToStrArray(String s, String c) {
        return strToStrArrayManager(s, c);

    }

    private static String[] strToStrArrayManager(String s, String c) {
        String[] strArray = null;
        StringTokenizer st = new StringTokenizer(s, c);
        int mm = -1;
        // The array is sized from countTokens before iterating, so the fill index mm ends at
        // exactly length - 1.
        strArray = new String[st.countTokens()];
        while (st.hasMoreTokens()) {
            String String_Temp = st.nextToken().trim();//去空格
            mm += 1;
            strArray[mm] = String_Temp;
        }
        return strArray;
    }
}
