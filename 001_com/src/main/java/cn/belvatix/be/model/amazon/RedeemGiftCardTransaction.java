/*
 * Holds one redeemed coupon record: a linked coupon object, the coupon string, int expire and
 * insert times, display text, an int type, a URL string and a used flag. It has no logic, and
 * values pass through the setters unchanged.
 */
package cn.belvatix.be.model.amazon;

import cn.belvatix.be.model.AmazonUserCoupon;

public class RedeemGiftCardTransaction {
    private AmazonUserCoupon amazonUserCoupon;
    private String coupon;
    /**
     * Both times are 32-bit ints, stored as given, with no check that expireTime comes after
     * insertTime.
     */
    private int expireTime;
    private int insertTime;
    private String text;
    private int type;
    private String url;
    /**
     * A boxed Boolean, so it is null until set, which is distinct from false. Unboxing a null
     * result into a boolean throws NullPointerException.
     */
    private Boolean used;

    public AmazonUserCoupon getAmazonUserCoupon() {
        return amazonUserCoupon;
    }

    public void setAmazonUserCoupon(AmazonUserCoupon amazonUserCoupon) {
        this.amazonUserCoupon = amazonUserCoupon;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getUsed() {
        return used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }
}
