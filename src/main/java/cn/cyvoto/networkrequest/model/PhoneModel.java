package cn.cyvoto.networkrequest.model;

/**
 * One customer-service line: who answers and the number to dial.
 */
public class PhoneModel {
    private String name;
    /**
     * Kept as text, so leading zeros and separators are kept.
     */
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
