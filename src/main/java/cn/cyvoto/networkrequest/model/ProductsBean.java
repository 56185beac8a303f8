package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One product of an order: name, picture, price, count and the chosen specs.
 */
public class ProductsBean {
    private String name;
    private String picture;
    private String price;
    /**
     * An Integer, so a missing count stays null, and unboxing it throws.
     */
    private Integer count;
    private List<String> specs;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public Integer getCount() {
        return count;
    }

    public List<String> getSpecs() {
        return specs;
    }
}
