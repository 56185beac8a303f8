package cn.cyvoto.networkrequest.model;

/**
 * One point of a delivery route (where it starts or where it goes), passed between screens as a
 * Gson JSON array and read back with Gson. Both kinds of point keep their values in the same
 * to* fields: a start point stores its contact name, phone, shop address, detail, longitude and
 * latitude there, in that order, plus the shop address id.
 */
public class AddressModel {

    /**
     * Gson writes and reads these fields by name, so renaming one changes the JSON key and earlier
     * passed lists no longer read back into it.
     */
    private String toReceiverName;
    private String toMobile;
    private String toAddress;
    private String toAddressDetail;
    private String toLongitude;
    private String toLatitude;
    private String cityName;
    /**
     * Null for a destination point; only the eight-argument constructor sets it.
     */
    private String id;

    /**
     * A point where the goods go: receiver name, phone, address, detail, longitude, latitude and
     * city. id stays null.
     */
    public AddressModel(String toReceiverName, String toMobile, String toAddress, String toAddressDetail,
                        String toLongitude, String toLatitude, String cityName) {
        this.toReceiverName = toReceiverName;
        this.toMobile = toMobile;
        this.toAddress = toAddress;
        this.toAddressDetail = toAddressDetail;
        this.toLongitude = toLongitude;
        this.toLatitude = toLatitude;
        this.cityName = cityName;
    }

    /**
     * A point where the goods start: contact name, phone, shop address, detail, longitude,
     * latitude, city and the id of that shop address.
     */
    public AddressModel(String contactName, String contactPhone, String shopAddress, String shopAddressDetail,
                        String shopLng, String shopLat, String cityName, String id) {
        // Argument order maps contact name to toReceiverName, phone to toMobile and so on;
        // swapping two swaps what the other screens read.
        this(contactName, contactPhone, shopAddress, shopAddressDetail, shopLng, shopLat, cityName);
        this.id = id;
    }

    public String getToReceiverName() {
        return toReceiverName;
    }

    public String getToMobile() {
        return toMobile;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public String getToLongitude() {
        return toLongitude;
    }

    public String getToLatitude() {
        return toLatitude;
    }

    public String getCityName() {
        return cityName;
    }

    public String getId() {
        return id;
    }
}
