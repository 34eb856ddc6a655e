/*
 * Holds the fields of one coupon as a bean with plain getters and setters and no validation. Type
 * names the codes 0 and 1, and its fromValue returns null for any other code.
 */
package cn.belvatix.be.model;

import java.util.List;

public class AmazonCoupon {
    private String code;
    /**
     * The timestamp fields here and below are plain ints. They read 0 until set, the same as an
     * explicit zero.
     */
    private int createTimestamp;
    private int dayCount;
    private String detailUrl;
    /**
     * The discount, rate and price-like fields are ints, so they hold whole numbers only and keep
     * no fractional part.
     */
    private int discount;
    private int display;
    private int id;
    private int maxReduce;
    private int minPrice;
    private String name;
    /**
     * Boxed Integer list that stays null until setProductList runs.
     */
    private List<Integer> productList;
    private int rate;
    private int status;
    private int subPrice;
    private String subTitle;
    private int totalNum;
    /**
     * Stored as a bare int with no range check, so setType accepts any value.
     */
    private int type;
    private String unitStr;
    private int useThreshold;
    private int userTotalNum;
    private int validEndTimestamp;
    private int validStartTimestamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaxReduce() {
        return maxReduce;
    }

    public void setMaxReduce(int maxReduce) {
        this.maxReduce = maxReduce;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made to the returned list
     * are changes to this coupon's list.
     */
    public List<Integer> getProductList() {
        return productList;
    }

    public void setProductList(List<Integer> productList) {
        this.productList = productList;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(int subPrice) {
        this.subPrice = subPrice;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public int getUseThreshold() {
        return useThreshold;
    }

    public void setUseThreshold(int useThreshold) {
        this.useThreshold = useThreshold;
    }

    public int getUserTotalNum() {
        return userTotalNum;
    }

    public void setUserTotalNum(int userTotalNum) {
        this.userTotalNum = userTotalNum;
    }

    public int getValidEndTimestamp() {
        return validEndTimestamp;
    }

    public void setValidEndTimestamp(int validEndTimestamp) {
        this.validEndTimestamp = validEndTimestamp;
    }

    public int getValidStartTimestamp() {
        return validStartTimestamp;
    }

    public void setValidStartTimestamp(int validStartTimestamp) {
        this.validStartTimestamp = validStartTimestamp;
    }

    /**
     * REDUCE is 0 and DISCOUNT is 1; fromValue(1) gives DISCOUNT and fromValue(5) gives null.
     */
    public enum Type {
        REDUCE(0),
        DISCOUNT(1),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            // Walks values() in declaration order and stops at the first match, so with two
            // constants at most two comparisons run.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
