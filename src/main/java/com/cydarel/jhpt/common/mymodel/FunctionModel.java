package com.cydarel.jhpt.common.mymodel;

/**
 * One entry of the function grid on the "me" tab: code is the jump rule JumpruleUtil opens, name
 * and icon what the cell shows, describe a second line (e.g. the wallet balance), isEnabled
 * "true" when the cell shows its red dot.
 */
public class FunctionModel {
    private String code;
    private String name;
    private String icon;
    private String describe;
    /**
     * Text, not boolean, so compare it with "true" using equals. A null value never equals it.
     */
    private String isEnabled;

    /**
     * There are no setters, so these values are fixed once the object is built.
     */
    public FunctionModel(String code, String name, String icon, String describe, String isEnabled) {
        this.code = code;
        this.name = name;
        this.icon = icon;
        this.describe = describe;
        this.isEnabled = isEnabled;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIsEnabled() {
        return isEnabled;
    }
}
