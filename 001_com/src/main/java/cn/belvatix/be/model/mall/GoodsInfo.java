/*
 * Mutable bean describing one catalog item: id, title, images, prices, stock counts, a link and
 * display flags, with one getter and setter per field. Its TerminalType enum turns an int code
 * into a named constant via fromValue, which yields null for codes outside 0 to 5. The class has
 * no logic of its own and enforces no rule tying salePrice to originalPrice or redeemedNum to
 * storedNum.
 */
package cn.belvatix.be.model.mall;

import cn.belvatix.be.model.AmazonCoupon;

public class GoodsInfo {
    /**
     * Nested coupon object, held by reference and null until setAmazonCoupon is called.
     */
    private AmazonCoupon amazonCoupon;
    private int id;
    private String[] imageUrls;
    private int originalPrice;
    private int points;
    /**
     * Stored as a plain int code; setPriceUnit accepts any value, so it may match no PriceUnit
     * constant.
     */
    private int priceUnit;
    private String purchaseLink;
    private int redeemedNum;
    private int salePrice;
    private int storedNum;
    /**
     * An int code; TerminalType.fromValue turns 0 to 5 into constants and returns null for
     * anything else, and setTerminalType accepts any int.
     */
    private int terminalType;
    private String title;
    private String multilingualImgUrl;
    /**
     * Boxed Boolean, so it may be null as well as true or false, unlike showRedeemed and
     * primeFlag, which default to false.
     */
    private Boolean newFlag;
    private boolean showRedeemed;
    private boolean primeFlag;

    public AmazonCoupon getAmazonCoupon() {
        return amazonCoupon;
    }

    public void setAmazonCoupon(AmazonCoupon amazonCoupon) {
        this.amazonCoupon = amazonCoupon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change this object;
     * setImageUrls likewise keeps the caller's array.
     */
    public String[] getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }

    public void setPurchaseLink(String purchaseLink) {
        this.purchaseLink = purchaseLink;
    }

    public int getRedeemedNum() {
        return redeemedNum;
    }

    public void setRedeemedNum(int redeemedNum) {
        this.redeemedNum = redeemedNum;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getStoredNum() {
        return storedNum;
    }

    public void setStoredNum(int storedNum) {
        this.storedNum = storedNum;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMultilingualImgUrl() {
        return multilingualImgUrl;
    }

    public void setMultilingualImgUrl(String multilingualImgUrl) {
        this.multilingualImgUrl = multilingualImgUrl;
    }

    public Boolean getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(Boolean newFlag) {
        this.newFlag = newFlag;
    }

    public boolean isShowRedeemed() {
        return showRedeemed;
    }

    public void setShowRedeemed(boolean showRedeemed) {
        this.showRedeemed = showRedeemed;
    }

    /**
     * Uses the get prefix although the field is a primitive boolean, unlike isShowRedeemed above.
     */
    public boolean getPrimeFlag() {
        return primeFlag;
    }

    public void setPrimeFlag(boolean primeFlag) {
        this.primeFlag = primeFlag;
    }

    public enum TerminalType {
        GoogleCouponCode(0),
        GIFT(1),
        VIRTUAL_GOODS(2),
        GooglePrimeExperience(3),
        OfficialCouponCode(4),
        MallCouponCode(5),
        ;

        private final int value;

        TerminalType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static TerminalType fromValue(int value) {
            // Linear scan in declaration order; for example fromValue(1) returns GIFT and
            // fromValue(6) returns null.
            for (TerminalType type : TerminalType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
