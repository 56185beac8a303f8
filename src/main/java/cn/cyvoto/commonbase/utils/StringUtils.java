/* String checks of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.utils;

/**
 * Emptiness checks for text coming from views, preferences and server replies.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        // Whitespace-only text counts as not empty here, unlike isEmpityStr.
        return str == null || str.length() == 0;
    }

    /** True for null, blank text, or the text "null" (a missing server value written out). */
    public static boolean isEmpityStr(String str) {
        if (str == null) {
            return true;
        }
        String s = str.trim();
        // Case and surrounding spaces are ignored, so "NULL" and " null " count as empty.
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }
}
