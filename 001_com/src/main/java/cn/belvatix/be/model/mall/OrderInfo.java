/*
 * Mutable bean for an order header: buyer, prices, freight, discount, points, payment and shipping
 * details, plus int codes for status, type, redeem method and language. OrderRequest pairs one of
 * these with its line items. Nested Status and Type enums decode the status and type ints;
 * Status.fromValue falls back to INVALID, while Type.fromValue returns null on unknown codes. No
 * field is validated or derived, so totalPrice is not computed here from originalPrice, freight or
 * discount.
 */
package cn.belvatix.be.model.mall;

public class OrderInfo {
    private int amazoncouponId;
    private String appVersion;
    /**
     * createTime and paymentTime are plain ints, so they share int's upper limit of 2147483647; no
     * conversion is done here.
     */
    private int createTime;
    private int discount;
    private String express;
    private String expressAddress;
    private String expressId;
    private int freight;
    private int id;
    private boolean seckill;
    /**
     * Boxed Boolean, so it can be null as well as true or false, while seckill is a primitive
     * defaulting to false.
     */
    private Boolean needInvoice;
    private String orderNo;
    private int originalPrice;
    private int paymentTime;
    private int points;
    /**
     * Both unit fields are Strings, unlike GoodsInfo.priceUnit, which is an int code.
     */
    private String pricePayUnit;
    private String priceUnitStr;
    /**
     * An int flag rather than a boolean; any int is stored as given.
     */
    private int primeDiscountFlag;
    /**
     * No check here limits it to the codes RedeemMethod defines, 0 to 2.
     */
    private int redeemMethod;
    private int activityId;
    private int language;
    /**
     * originalFreight and freight are independent ints; neither is derived from the other.
     */
    private int originalFreight;
    private int totalPrice;
    private int type;
    private int userId;
    /**
     * setStatus accepts any int, so negative codes or codes above 7 read back as INVALID through
     * Status.fromValue.
     */
    private int status;

    public int getAmazoncouponId() {
        return amazoncouponId;
    }

    public void setAmazoncouponId(int amazoncouponId) {
        this.amazoncouponId = amazoncouponId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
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

    public boolean isSeckill() {
        return seckill;
    }

    public void setSeckill(boolean seckill) {
        this.seckill = seckill;
    }

    public Boolean getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(Boolean needInvoice) {
        this.needInvoice = needInvoice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(int paymentTime) {
        this.paymentTime = paymentTime;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getPricePayUnit() {
        return pricePayUnit;
    }

    public void setPricePayUnit(String pricePayUnit) {
        this.pricePayUnit = pricePayUnit;
    }

    public String getPriceUnitStr() {
        return priceUnitStr;
    }

    public void setPriceUnitStr(String priceUnitStr) {
        this.priceUnitStr = priceUnitStr;
    }

    public int getPrimeDiscountFlag() {
        return primeDiscountFlag;
    }

    public void setPrimeDiscountFlag(int primeDiscountFlag) {
        this.primeDiscountFlag = primeDiscountFlag;
    }

    public int getRedeemMethod() {
        return redeemMethod;
    }

    public void setRedeemMethod(int redeemMethod) {
        this.redeemMethod = redeemMethod;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getOriginalFreight() {
        return originalFreight;
    }

    public void setOriginalFreight(int originalFreight) {
        this.originalFreight = originalFreight;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Codes run 0 to 7 in declaration order with no gaps; INVALID is code 0, so a stored 0 and an
     * unknown code both decode to INVALID and cannot be told apart after fromValue.
     */
    public enum Status {
        INVALID(0),
        WAITING_FOR_COMMENTS(1),
        DELIVERING(2),
        WAITING_FOR_PAYMENT(3),
        WAITING_FOR_DELIVERING(4),
        CHANGE_COMMENT(5),
        CANCELED(6),
        RETURN(7),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives INVALID. */
        public static Status fromValue(int value) {
            // Linear scan, e.g. fromValue(4) returns WAITING_FOR_DELIVERING on the fifth step;
            // fromValue(8) finishes the loop and falls through.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Returning a constant instead of null lets a switch on the result run without a null
            // check, unlike the other fromValue methods in this package.
            return INVALID;
        }
    }

    /**
     * Only SHOP_MALL exists, with code 0, so the default type field decodes to it and every other
     * int decodes to null.
     */
    public enum Type {
        SHOP_MALL(0),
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
            // Same scan; with one constant, at most one comparison runs.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
