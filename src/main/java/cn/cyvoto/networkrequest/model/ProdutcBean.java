package cn.cyvoto.networkrequest.model;

/**
 * One product of a help-pick-up order; the count and price are edited in the list and sent back with
 * the order.
 */
public class ProdutcBean {
    private String name;
    private String picture;
    /**
     * Null until set. Unboxing a null count throws NullPointerException.
     */
    private Integer count;
    /**
     * The edited price is text and must be parsed before any sum.
     */
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
