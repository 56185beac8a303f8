/* Small helpers of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.utils;

import java.util.regex.Pattern;

/**
 * Phone number check and the goods-count steppers.
 */
public class CommonUtil {
    /**
     * Anchored: exactly 11 digits, a 1, then 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumberValid(String phone) {
        // Spaces around the number are ignored. null is not valid.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** One less, not below 0. */
    public static int calculate(int num) {
        return num > 0 ? num - 1 : 0;
    }

    /** One less, not below 1. */
    public static int calculate2(int num) {
        // E.g. 5 gives 4, while 1, 0 and negative numbers give 1.
        return num > 1 ? num - 1 : 1;
    }
}
