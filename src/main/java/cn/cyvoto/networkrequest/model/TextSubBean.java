package cn.cyvoto.networkrequest.model;

/**
 * One product-text substitution: text "from" is replaced by text "to". Sent and received as the
 * delivery setting goodsReplaceList.
 */
public class TextSubBean {
    private String from;
    private String to;

    /**
     * Lets a parser build the goodsReplaceList entries before setting their fields.
     */
    public TextSubBean() {
    }

    /**
     * For building a pair in code. from and to are kept as given.
     */
    public TextSubBean(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
