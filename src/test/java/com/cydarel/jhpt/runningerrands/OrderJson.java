/*
 * Builds takeaway order JSON by string concatenation for the tests of the order screens. order
 * fills every field with fixed sample values except id, shop number and status, and derives two
 * more from the id: order("101", "12", 1) gets orderCode "OC101" and orderId "P101". page wraps
 * the given orders in a list with total set to their count.
 */
package com.cydarel.jhpt.runningerrands;

/** A takeaway order as the order calls give it, for the tests of the order screens. */
public final class OrderJson {
    /**
     * The private constructor leaves only the static builders.
     */
    private OrderJson() {
    }

    /**
     * Values are inserted without escaping, so the id and shop number must not contain quotes or
     * backslashes for the result to stay valid JSON; status is written as a bare number.
     */
    public static String order(String id, String shopNumber, int status) {
        return "{\"id\":\"" + id + "\",\"shopNumber\":\"" + shopNumber + "\",\"poiName\":\"Shop A\",\"status\":" + status
                + ",\"statusDesc\":\"待发单\",\"orderType\":1,\"source\":1,\"sourceLogo\":\"\",\"orderCode\":\"OC" + id + "\""
                + ",\"payAmount\":\"30.5\",\"shopActualAmount\":\"28\",\"originalAmount\":\"32\""
                + ",\"orderCreateTime\":\"2026-12-12 10:00:00\",\"expectEndTime\":\"2026-12-12 11:00:00\""
                + ",\"receiverAddress\":\"Road 1\",\"receiverAddressDetail\":\"Room 2\",\"secretNumber\":\"13800000000\""
                + ",\"orderId\":\"P" + id + "\",\"expectTime\":\"2026-12-12 11:00\",\"receiverName\":\"Wang\",\"receiverPhone\":\"13800000000\""
                + ",\"orderRemark\":\"no onion\",\"productCount\":2,\"productName\":\"Tea\",\"isAbnormal\":0"
                + ",\"orderReceiveStatus\":1,\"certificateStatus\":1,\"weight\":1,\"goodType\":1,\"goodTypeDesc\":\"餐饮\""
                + ",\"products\":[{\"name\":\"Tea\",\"count\":2,\"price\":\"10\"}]"
                + ",\"fromAddress\":{\"id\":\"a1\",\"storeId\":\"s1\",\"shopName\":\"Shop A\",\"contactName\":\"Li\","
                + "\"contactPhone\":\"13900000000\",\"shopAddress\":\"Road 9\",\"shopAddressDetail\":\"1F\","
                + "\"shopLng\":\"120.1\",\"shopLat\":\"30.2\",\"cityName\":\"Hangzhou\"}"
                + ",\"toAddress\":{\"toReceiverName\":\"Wang\",\"toMobile\":\"13800000000\",\"toAddress\":\"Road 1\","
                + "\"toAddressDetail\":\"Room 2\",\"toLongitude\":\"120.2\",\"toLatitude\":\"30.3\",\"cityName\":\"Hangzhou\"}}";
    }

    /** One page of the order list. */
    public static String page(String... orders) {
        // With no orders, String.join gives an empty list and a total of 0; with one order, the
        // total is 1.
        return "{\"list\":[" + String.join(",", orders) + "],\"total\":" + orders.length + "}";
    }
}
