package cn.cyvoto.networkrequest.model;

/**
 * One rider (courier) that can be chosen for an order's delivery, as the rider list gives it.
 * The list is read with Gson (no setters needed); id is what postorderAddition sends as the transporter id.
 */
public class QiShouBean {

    /**
     * There are no setters; Gson fills these fields directly.
     */
    private String id;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
