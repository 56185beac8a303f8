package com.cydarel.jhpt.common.ykutils;

/**
 * Writes a whole number in Chinese numerals, as the phase labels use them: 1 gives "一", 10 gives
 * "十", 12 gives "十二", 20 gives "二十", 105 gives "一百零五".
 */
public class ChineseNumber {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String getChineseNumber(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + getChineseNumber(-number);
        }
        int[] parts = new int[SECTIONS.length];
        int rest = number;
        // Splits into four-digit sections, lowest first: 123456789 gives {6789, 2345, 1}.
        for (int i = 0; i < parts.length && rest > 0; i++) {
            parts[i] = rest % 10000;
            rest /= 10000;
        }
        StringBuilder result = new StringBuilder();
        boolean skipped = false;
        for (int i = parts.length - 1; i >= 0; i--) {
            if (parts[i] == 0) {
                // A zero section counts as skipped only after something was written. 100000005
                // gives 一亿零五.
                skipped = result.length() > 0;
                continue;
            }
            // A lower section after a higher one gets a 零 when digits are skipped, e.g. 10005.
            if (result.length() > 0 && (skipped || parts[i] < 1000)) {
                // Also added when the lower section is under 1000, e.g. 10500 gives 一万零五百.
                result.append(DIGITS[0]);
            }
            result.append(sectionText(parts[i])).append(SECTIONS[i]);
            skipped = false;
        }
        String text = result.toString();
        // 10 to 19 are said without the leading 一: 十, 十一 … 十九.
        if (number >= 10 && number < 20) {
            // Drops the leading 一, so "一十二" becomes "十二".
            text = text.substring(1);
        }
        return text;
    }

    private static String sectionText(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            // The digit at this place. For 305, unit 2 gives 3 and unit 1 gives 0.
            int digit = (int) (part / Math.pow(10, unit)) % 10;
            if (digit == 0) {
                // Leading zeros are dropped, inner runs of zeros become one 零, and trailing zeros
                // vanish. So 1005 gives 一千零五 and 1200 gives 一千二百.
                if (text.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    text.append(DIGITS[0]);
                    zero = false;
                }
                text.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return text.toString();
    }
}
