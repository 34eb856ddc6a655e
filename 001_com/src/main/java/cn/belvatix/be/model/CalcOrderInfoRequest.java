/*
 * Carries the inputs for an order calculation: the goods list, a user coupon id, a point amount, a
 * gift id, a coupon code and an address country. It has plain accessors and a toString that prints
 * all six.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class CalcOrderInfoRequest {
    private List<AmazonGoodsInfo> amazonGoodsInfos;
    /**
     * These ints are 0 when left unset, so 0 cannot be told apart from an explicit zero; the
     * String fields default to null.
     */
    private int userCouponId;
    private int point;
    private int giftId;
    private String couponCode;
    private String addressCountry;

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    @Override
    public String toString() {
        // Each String is wrapped in single quotes even when null, e.g. an unset couponCode prints
        // as couponCode='null'.
        return "CalcOrderInfoRequest{" +
                "amazonGoodsInfos=" + amazonGoodsInfos +
                ", userCouponId=" + userCouponId +
                ", point=" + point +
                ", giftId=" + giftId +
                ", couponCode='" + couponCode + '\'' +
                ", addressCountry='" + addressCountry + '\'' +
                '}';
    }
}
