/*
 * Holds one goods item as flat fields: prices, points and discounts as ints, several text fields,
 * two string lists and a nested DeviceRecruitingActivity. Every setter stores its argument
 * unchanged, and no getter derives a value from another field, so no final price is computed here
 * from price, discount or points. The showLabel flag has two getters that return the same field.
 * ThirdProduct maps an int to its one named constant.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.model.device.DeviceRecruitingActivity;

import java.util.List;

public class AmazonGoodsInfo {
    private int basePoint;
    /**
     * The list is kept by reference and stays null until setImages is called, so callers should
     * check it before reading.
     */
    private List<String> images;
    private List<String> amazonCoupon;
    private int categoryId;
    private int cheaper;
    /**
     * currency and priceUnit are separate strings, and nothing here keeps them in step.
     */
    private String currency;
    /**
     * The nested object is kept by reference and stays null unless set.
     */
    private DeviceRecruitingActivity deviceRecruitingActivity;
    /**
     * discount and cheaper are separate ints; neither is computed here from price or
     * preferentialPrice.
     */
    private int discount;
    private int freight;
    private int id;
    /**
     * Read by both isShowLabel and getShowLabel, so a change to the field shows through either
     * getter.
     */
    private boolean showLabel;
    /**
     * maxPoint and minPay are stored independently. Nothing here checks that point or the amount
     * paid stays within them.
     */
    private int maxPoint;
    private int minPay;
    private int point;
    private int pointDiscount;
    private int preferentialPrice;
    /**
     * Prices and points are ints with no scale applied here, so whatever unit the sender uses is
     * kept as is. An unset price reads 0.
     */
    private int price;
    private String priceUnit;
    /**
     * A plain int; this class applies no ordering by it.
     */
    private int priority;
    private String productModel;
    private String productUrl;
    private String saleChanel;
    private String saveExtra;
    private int seckillPrice;
    /**
     * Unset, it reads 0, the same as an item with no stock.
     */
    private int stockNum;
    private String title;
    private String showUrl;
    private int startingPrice;
    /**
     * A raw int that is not tied to any enum in this class.
     */
    private int status;
    private String subTitle;
    /**
     * A single String, unlike images and amazonCoupon, which are lists. Nothing here splits it
     * into separate tags.
     */
    private String systemTags;
    private String tagColor;
    /**
     * A raw int. Its default 0 equals ThirdProduct.AMAZON_PRODUCT's number, so an unset item maps
     * to that constant through fromValue.
     */
    private int thirdProduct;
    /**
     * One of three URL strings, along with productUrl and showUrl; none of them is derived from
     * another here.
     */
    private String url;

    public int getBasePoint() {
        return basePoint;
    }

    public void setBasePoint(int basePoint) {
        this.basePoint = basePoint;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCheaper() {
        return cheaper;
    }

    public void setCheaper(int cheaper) {
        this.cheaper = cheaper;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public DeviceRecruitingActivity getDeviceRecruitingActivity() {
        return deviceRecruitingActivity;
    }

    public void setDeviceRecruitingActivity(DeviceRecruitingActivity deviceRecruitingActivity) {
        this.deviceRecruitingActivity = deviceRecruitingActivity;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /** The same flag under the name Kotlin callers read as showLabel. */
    public boolean getShowLabel() {
        return showLabel;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /** Ids of the coupons that apply to this item. */
    public List<String> getAmazonCoupon() {
        return amazonCoupon;
    }

    public void setAmazonCoupon(List<String> amazonCoupon) {
        this.amazonCoupon = amazonCoupon;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    public int getMinPay() {
        return minPay;
    }

    public void setMinPay(int minPay) {
        this.minPay = minPay;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPointDiscount() {
        return pointDiscount;
    }

    public void setPointDiscount(int pointDiscount) {
        this.pointDiscount = pointDiscount;
    }

    public int getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(int preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getSaleChanel() {
        return saleChanel;
    }

    public void setSaleChanel(String saleChanel) {
        this.saleChanel = saleChanel;
    }

    public String getSaveExtra() {
        return saveExtra;
    }

    public void setSaveExtra(String saveExtra) {
        this.saveExtra = saveExtra;
    }

    public int getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(int seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public int getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(int startingPrice) {
        this.startingPrice = startingPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSystemTags() {
        return systemTags;
    }

    public void setSystemTags(String systemTags) {
        this.systemTags = systemTags;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public int getThirdProduct() {
        return thirdProduct;
    }

    public void setThirdProduct(int thirdProduct) {
        this.thirdProduct = thirdProduct;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A single constant numbered 0. fromValue returns null for every other number, for example
     * fromValue(1).
     */
    public enum ThirdProduct {
        AMAZON_PRODUCT(0),
        ;

        private final int value;

        ThirdProduct(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ThirdProduct fromValue(int value) {
            // values() returns a new array on each call; with one constant, the loop makes a
            // single comparison.
            for (ThirdProduct type : ThirdProduct.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
