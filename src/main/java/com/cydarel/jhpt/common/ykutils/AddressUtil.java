/*
 * Splits a Chinese address string into province, city, county and the remaining street address
 * with one named-group regex, returning these as map entries. It returns an empty map when nothing
 * matches, and callers rely on that.
 */
package com.cydarel.jhpt.common.ykutils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressUtil {

    /**
     * private constructor
     */
    private AddressUtil() {}

    /**
     * 为字符串分配地址
     *
     * @param fullAddress 所有字符串
     * @return 地址对象
     */
    public static Map<String, String> addressResolution(String fullAddress) {
        Map<String, String> map = new HashMap<>(16);
        try {
            // Province and county are optional and city is required; whatever follows is taken
            // into "address" through the greedy ".*".
            Pattern pattern = Pattern.compile("(?<province>[^省]+省|.+自治区|[^澳门]+澳门|[^香港]+香港|[^市]+市)?" +
                    "(?<city>[^自治州]+自治州|[^特别行政区]+特别行政区|[^市]+市|.*?地区|.*?行政单位|.+盟|市辖区|[^县]+县)" +
                    "(?<county>[^县]+县|[^市]+市|[^镇]+镇|[^区]+区|[^乡]+乡|.+场|.+旗|.+海域|.+岛)?(?<address>.*)");
            Matcher matcher = pattern.matcher(fullAddress);
            // Each find() overwrites the same four keys, so the last match wins; missing optional
            // groups are stored as "".
            while (matcher.find()) {
                String province = matcher.group("province");
                map.put("province", province == null ? "" : province.trim());
                String city = matcher.group("city");
                map.put("city", city == null ? "" : city.trim());
                String county = matcher.group("county");
                map.put("county", county == null ? "" : county.trim());
                String address = matcher.group("address");
                map.put("address", address == null ? "" : address.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

}
