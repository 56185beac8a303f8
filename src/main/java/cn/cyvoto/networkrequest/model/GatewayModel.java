package cn.cyvoto.networkrequest.model;

/**
 * One way of topping up the wallet. gatewayType is the code sent as tradeChannelTypeEnum
 * ("WX", "ZFB_QRCODE", "WX_QRCODE", "FY_APPLET").
 */
public class GatewayModel {
    /**
     * Held as a String, so a code outside the known set still reads without error; matching is
     * done by text.
     */
    private String gatewayType;
    private String gatewayName;
    private String gatewayLogo;

    public String getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public String getGatewayLogo() {
        return gatewayLogo;
    }

    public void setGatewayLogo(String gatewayLogo) {
        this.gatewayLogo = gatewayLogo;
    }
}
