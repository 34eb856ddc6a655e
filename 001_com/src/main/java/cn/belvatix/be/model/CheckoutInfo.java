/*
 * Carries the figures of one checkout as plain fields with getters and setters. These are the
 * goods, the usable and full coupon lists, the selected coupon id, a set of int money amounts
 * (subtotal, total, several discounts, tax, freight, points) and the state of a spend-progress bar
 * with its messages. Nothing in the class computes, validates or links these values, so whoever
 * fills the object must keep totals, discounts and progress figures consistent with each other.
 * Lists and the gift and activity objects are stored and handed back by reference, so callers
 * share them with this object.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.model.product.ProductActivity;
import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

/**
 * An unset field keeps its Java default, so a fresh instance shows 0 for every amount and false
 * for both flags. The lists, strings, gift and activity are null rather than an empty list or
 * empty text.
 */
public class CheckoutInfo {
    /**
     * 商品信息
     */
    private List<AmazonGoodsInfo> amazonGoodsInfos;

    /**
     * 用户可用优惠券
     */
    private List<AmazonUserCoupon> amazonUserCoupons;

    /**
     * 用户全部优惠券
     */
    private List<AmazonUserCoupon> allAmazonUserCoupons;

    /**
     * 选中的用户优惠券(id)
     */
    private int userCouponId;

    /**
     * 商品总价格(不包括折扣/税)
     */
    private int subTotal;

    /**
     * 商品总价格(包括折扣/税)
     */
    private int totalPrice;

    /**
     * Held as given like the other amounts; no method here adds it into totalDiscount or subtracts
     * it from totalPrice.
     */
    private int meDiscount;

    /**
     * 优惠券优惠
     */
    private int couponDiscount;

    /**
     * Another int amount with no accessor logic; it is only read back by getSaleDiscount and
     * printed by toString.
     */
    private int saleDiscount;

    /**
     * 税费
     */
    private int tax;

    /**
     * 运输费
     */
    private int freight;

    /**
     * 赠品
     */
    private AmazonGoodsInfo gift;

    /**
     * 总优惠
     */
    private int totalDiscount;

    /**
     * 可抵现积分
     */
    private int canUsePoint;

    /**
     * 积分抵现多少钱
     */
    private int pointDiscount;

    /**
     * 可用积分抵现多少钱
     */
    private int pointCanDiscount;

    /**
     * 是否自动领取优惠券 默认false
     */
    private boolean autoGetCoupon;

    /**
     * 优惠券错误提示
     */
    private String codeErrorMsg;

    /**
     * 当前的购物活动
     */
    private ProductActivity nowProductActivity;

    /**
     * 下一阶梯金额
     */
    private int nextProgress;

    /**
     * 当前金额
     */
    private int currentProgress;

    /**
     * 是否显示进度条
     */
    private boolean showProgress;

    /**
     * 活动减免的钱
     */
    private int activityReduce;

    /**
     * 进度条信息
     */
    private String progressMessage;

    /**
     * 超过活动最大金额提示
     */
    private String maxReduceMessage;

    /**
     * 运费进度
     */
    private int freightProgress;

    /**
     * Returns the stored list itself, not a copy, so adding or removing goods through the result
     * changes this checkout too.
     */
    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getMeDiscount() {
        return meDiscount;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public int getSaleDiscount() {
        return saleDiscount;
    }

    public int getTax() {
        return tax;
    }

    public int getFreight() {
        return freight;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list appear
     * here without another set call.
     */
    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public List<AmazonUserCoupon> getAmazonUserCoupons() {
        return amazonUserCoupons;
    }

    public void setAmazonUserCoupons(List<AmazonUserCoupon> amazonUserCoupons) {
        this.amazonUserCoupons = amazonUserCoupons;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    /**
     * No check ties the id to an entry of the usable or full coupon list; an id with no match is
     * kept as it is, and 0 is what a never-set id reads as.
     */
    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setMeDiscount(int meDiscount) {
        this.meDiscount = meDiscount;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setSaleDiscount(int saleDiscount) {
        this.saleDiscount = saleDiscount;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public AmazonGoodsInfo getGift() {
        return gift;
    }

    public void setGift(AmazonGoodsInfo gift) {
        this.gift = gift;
    }

    public List<AmazonUserCoupon> getAllAmazonUserCoupons() {
        return allAmazonUserCoupons;
    }

    public void setAllAmazonUserCoupons(List<AmazonUserCoupon> allAmazonUserCoupons) {
        this.allAmazonUserCoupons = allAmazonUserCoupons;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getCanUsePoint() {
        return canUsePoint;
    }

    public void setCanUsePoint(int canUsePoint) {
        this.canUsePoint = canUsePoint;
    }

    public int getPointDiscount() {
        return pointDiscount;
    }

    public void setPointDiscount(int pointDiscount) {
        this.pointDiscount = pointDiscount;
    }

    public int getPointCanDiscount() {
        return pointCanDiscount;
    }

    public void setPointCanDiscount(int pointCanDiscount) {
        this.pointCanDiscount = pointCanDiscount;
    }

    /**
     * The annotation names the property explicitly for this is-prefixed boolean accessor, the same
     * pattern used for showProgress below.
     */
    @Getter("autoGetCoupon")
    public boolean isAutoGetCoupon() {
        return autoGetCoupon;
    }

    public void setAutoGetCoupon(boolean autoGetCoupon) {
        this.autoGetCoupon = autoGetCoupon;
    }

    public void setCodeErrorMsg(String codeErrorMsg) {
        this.codeErrorMsg = codeErrorMsg;
    }

    public String getCodeErrorMsg() {
        return codeErrorMsg;
    }

    public ProductActivity getNowProductActivity() {
        return nowProductActivity;
    }

    public void setNowProductActivity(ProductActivity nowProductActivity) {
        this.nowProductActivity = nowProductActivity;
    }

    public int getNextProgress() {
        return nextProgress;
    }

    public void setNextProgress(int nextProgress) {
        this.nextProgress = nextProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getActivityReduce() {
        return activityReduce;
    }

    public void setActivityReduce(int activityReduce) {
        this.activityReduce = activityReduce;
    }

    /**
     * As with autoGetCoupon, the property name is given in the annotation rather than left to the
     * is-prefix.
     */
    @Getter("showProgress")
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
    }

    public String getProgressMessage() {
        return progressMessage;
    }

    public String getMaxReduceMessage() {
        return maxReduceMessage;
    }

    public void setMaxReduceMessage(String maxReduceMessage) {
        this.maxReduceMessage = maxReduceMessage;
    }

    public int getFreightProgress() {
        return freightProgress;
    }

    public void setFreightProgress(int freightProgress) {
        this.freightProgress = freightProgress;
    }

    /**
     * Lists and nested objects print through their own toString and text fields sit in single
     * quotes, so a missing message prints as codeErrorMsg='null'. maxReduceMessage and
     * freightProgress are not part of the string.
     */
    @Override
    public String toString() {
        return "CheckoutInfo{" +
                "amazonGoodsInfos=" + amazonGoodsInfos +
                ", amazonUserCoupons=" + amazonUserCoupons +
                ", allAmazonUserCoupons=" + allAmazonUserCoupons +
                ", userCouponId=" + userCouponId +
                ", subTotal=" + subTotal +
                ", totalPrice=" + totalPrice +
                ", meDiscount=" + meDiscount +
                ", couponDiscount=" + couponDiscount +
                ", saleDiscount=" + saleDiscount +
                ", tax=" + tax +
                ", freight=" + freight +
                ", gift=" + gift +
                ", totalDiscount=" + totalDiscount +
                ", canUsePoint=" + canUsePoint +
                ", pointDiscount=" + pointDiscount +
                ", pointCanDiscount=" + pointCanDiscount +
                ", autoGetCoupon=" + autoGetCoupon +
                ", codeErrorMsg='" + codeErrorMsg + '\'' +
                ", nowProductActivity=" + nowProductActivity +
                ", nextProgress=" + nextProgress +
                ", currentProgress=" + currentProgress +
                ", showProgress=" + showProgress +
                ", activityReduce=" + activityReduce +
                ", progressMessage='" + progressMessage + '\'' +
                '}';
    }
}
