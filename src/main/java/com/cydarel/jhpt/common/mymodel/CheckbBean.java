/*
 * Groups items under one brand name with two int totals, number and salesUnitNumber, plus a list
 * of ItemListBean. Each item pairs number and salesUnitNumber with actualNumber and
 * actualSalesUnitNumber, alongside an int isDifference flag and string diffNum and diffUnitNum
 * fields. No code here compares counts or sets the difference values, so they hold whatever the
 * filler of the bean stored. In the sample data in the class comment, number and actualNumber are
 * both 4000 and isDifference is 0. Only getters and setters exist, so outer totals and item values
 * never update each other.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

public class CheckbBean {
    /**
     * brandName : 品牌1
     * itemList : [{"productId":"5de896ee52bd26c211bcf1d0","skuId":"5de896ada9d60089abcb6cf6_0","brandId":"5de876a7a9d6003c1029456a","brandName":"品牌1","number":4000,"salesUnitNumber":0,"salesUnitMessage":"4箱","actualNumber":4000,"actualSalesUnitNumber":0,"isDifference":0,"remark":"","productName":"测试商品1","productCode":"3000","picture":"https://img.example/buyer/shop/upload/shop_goods_image_shop_29_20191202102209_468_400.jpg","specData":"[10, 15]","isMultipleUnit":null,"convertRules":0}]
     */

    private String brandName;
    /**
     * Null until set. Each item also carries its own brandName and brandId, which nothing here
     * keeps in step with the outer brandName.
     */
    private List<ItemListBean> itemList;
    /**
     * Stored directly, not summed from itemList; editing an item leaves these totals unchanged.
     */
    private int number;
    private int salesUnitNumber;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSalesUnitNumber() {
        return salesUnitNumber;
    }

    public void setSalesUnitNumber(int salesUnitNumber) {
        this.salesUnitNumber = salesUnitNumber;
    }

    /**
     * One product line within the brand: identifiers, two sets of counts, difference fields,
     * display data and stock inventory id.
     */
    public static class ItemListBean {
        /**
         * productId : 5de896ee52bd26c211bcf1d0
         * skuId : 5de896ada9d60089abcb6cf6_0
         * brandId : 5de876a7a9d6003c1029456a
         * brandName : 品牌1
         * number : 4000
         * salesUnitNumber : 0
         * salesUnitMessage : 4箱
         * actualNumber : 4000
         * actualSalesUnitNumber : 0
         * isDifference : 0
         * remark :
         * productName : 测试商品1
         * productCode : 3000
         * picture : https://img.example/buyer/shop/upload/shop_goods_image_shop_29_20191202102209_468_400.jpg
         * specData : [10, 15]
         * isMultipleUnit : null
         * convertRules : 0
         */


        private String productId;
        private String skuId;
        private String brandId;
        private String brandName;
        /**
         * In the sample, number is 4000 with salesUnitNumber 0, while salesUnitMessage is separate
         * ready-made text, not derived from these ints here.
         */
        private int number;
        private int salesUnitNumber;
        private String salesUnitMessage;
        private int actualNumber;
        private int actualSalesUnitNumber;
        /**
         * Int flag, 0 in the sample; the string diff fields are not derived from it.
         */
        private int isDifference;
        private String remark;
        private String productName;
        private String productCode;
        private String picture;
        /**
         * A String holding a bracketed list such as "[10, 15]", so reading the numbers needs
         * parsing.
         */
        private String specData;
        /**
         * Boxed and null in the sample, so unboxing it without a check throws
         * NullPointerException.
         */
        private Integer isMultipleUnit;
        /**
         * Primitive int, so an absent value reads as 0.
         */
        private int convertRules;
        /**
         * Its own identifier, separate from productId and skuId.
         */
        private String id;

        /**
         * Not in the sample data, so null until set; kept as a String rather than a number.
         */
        private String diffNum;

        private String diffUnitNum;

        public String getDiffNum() {
            return diffNum;
        }

        public void setDiffNum(String diffNum) {
            this.diffNum = diffNum;
        }

        public String getDiffUnitNum() {
            return diffUnitNum;
        }

        public void setDiffUnitNum(String diffUnitNum) {
            this.diffUnitNum = diffUnitNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStockInventoryId() {
            return stockInventoryId;
        }

        public void setStockInventoryId(String stockInventoryId) {
            this.stockInventoryId = stockInventoryId;
        }

        /**
         * Declared after its accessors; field placement has no effect on behaviour.
         */
        private String stockInventoryId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getSalesUnitNumber() {
            return salesUnitNumber;
        }

        public void setSalesUnitNumber(int salesUnitNumber) {
            this.salesUnitNumber = salesUnitNumber;
        }

        public String getSalesUnitMessage() {
            return salesUnitMessage;
        }

        public void setSalesUnitMessage(String salesUnitMessage) {
            this.salesUnitMessage = salesUnitMessage;
        }

        public int getActualNumber() {
            return actualNumber;
        }

        public void setActualNumber(int actualNumber) {
            this.actualNumber = actualNumber;
        }

        public int getActualSalesUnitNumber() {
            return actualSalesUnitNumber;
        }

        public void setActualSalesUnitNumber(int actualSalesUnitNumber) {
            this.actualSalesUnitNumber = actualSalesUnitNumber;
        }

        public int getIsDifference() {
            return isDifference;
        }

        public void setIsDifference(int isDifference) {
            this.isDifference = isDifference;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getSpecData() {
            return specData;
        }

        public void setSpecData(String specData) {
            this.specData = specData;
        }

        public Integer getIsMultipleUnit() {
            return isMultipleUnit;
        }

        public void setIsMultipleUnit(Integer isMultipleUnit) {
            this.isMultipleUnit = isMultipleUnit;
        }

        public int getConvertRules() {
            return convertRules;
        }

        public void setConvertRules(int convertRules) {
            this.convertRules = convertRules;
        }
    }
}
