package cn.cyvoto.networkrequest.model;

/**
 * One status tab of the order home, as the status-count list gives it: the status code, its name and
 * how many orders it holds.
 */
public class OrderMagicBean {
    private int status;
    private String statusDesc;
    /**
     * An int, so a missing count reads as 0 and the tab shows none.
     */
    private int count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
