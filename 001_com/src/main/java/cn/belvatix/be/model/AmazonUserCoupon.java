/*
 * Holds one user's copy of a coupon. fromAmazonWithoutUserId copies the coupon definition from an
 * AmazonCoupon. It builds iOS and Android deep links from the coupon's product list. For coupons
 * with a positive day count, it also starts a validity window at the current time. id, userId and
 * insertTimestamp keep 0 there, and isChecked and checkout stay false. Type and status are stored
 * as plain ints, tagged with EnumField naming AmazonCoupon.Type and Status.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

import java.util.Calendar;
import java.util.List;

public class AmazonUserCoupon {
    /**
     * The codes run from 0 to 4; getValue matches the method name Converter calls, so Converter
     * can turn a Status into its int.
     */
    public enum Status {
        UNKNOWN(0),
        PENDING(1),
        USED(2),
        WAITING(3),
        TIMEOUT(4),
        ;

        private int value;
        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changing the value alters the shared constant for every user of Status.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }


    private int id;
    private int amazonCouponId;
    private int userId;
    private int insertTimestamp;
    //优惠券名称
    private String name;
    //优惠券标题
    private String subTitle;
    //优惠券类型
    @EnumField(AmazonCoupon.Type.class)
    private int type;
    //优惠券可发金额
    private int totalNum;
    //优惠券用户限量
    private int userTotalNum;
    //创建时间
    private int createTimestamp;
    /**
     * Copied from the coupon, but replaced by now and now plus dayCount days when dayCount is
     * positive; in that case both hold whole seconds since the epoch.
     */
    private int validStartTimestamp;
    private int validEndTimestamp;
    //详情页链接
    private String detailUrl;
    //优惠券状态
    @EnumField(Status.class)
    private int status;
    //优惠券面值
    private int discount;
    //最低消费
    private int minPrice;
    private int subPrice;
    //持有多少天
    private int dayCount;
    private int display;
    //商品列表
    private List<Integer> productList;
    //单位
    private String unitStr;

    //是否选中
    private boolean isChecked;
    /**
     * Set only when the source coupon has a non-empty product list; otherwise both stay null.
     */
    private String iosUrl;
    private String androidUrl;
    //是否需要结算
    private boolean checkout;
    /**
     * code, rate, useThreshold and maxReduce are copied straight from AmazonCoupon and not read
     * anywhere in this class.
     */
    private String code;
    private int rate;
    private int useThreshold;
    private int maxReduce;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getUserTotalNum() {
        return userTotalNum;
    }

    public void setUserTotalNum(int userTotalNum) {
        this.userTotalNum = userTotalNum;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public int getValidStartTimestamp() {
        return validStartTimestamp;
    }

    public void setValidStartTimestamp(int validDays) {
        this.validStartTimestamp = validDays;
    }

    public int getValidEndTimestamp() {
        return validEndTimestamp;
    }

    public void setValidEndTimestamp(int validEndTimestamp) {
        this.validEndTimestamp = validEndTimestamp;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(int subPrice) {
        this.subPrice = subPrice;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }


    public int getAmazonCouponId() {
        return amazonCouponId;
    }

    public void setAmazonCouponId(int amazonCouponId) {
        this.amazonCouponId = amazonCouponId;
    }

    public List<Integer> getProductList() {
        return productList;
    }

    public void setProductList(List<Integer> productList) {
        this.productList = productList;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    /**
     * IOS_PRODUCT_URL ends in an ids query and has the same prefix the factory writes inline;
     * ANDROID_PRODUCT_URL has the same text as ANDROID_SHOP_URL.
     */
    public static final String IOS_SHOP_URL =
            "bmt://tabbar/selectTab?index=4&action=gotoMall";
    public static final String ANDROID_SHOP_URL =
            "bmt://router/app/main?is_go_to_shop=true";
    public static final String IOS_PRODUCT_URL =
            "bmt://class/BMTMall.SecondGoodListPageViewController?ids=";
    public static final String ANDROID_PRODUCT_URL =
            "bmt://router/app/main?is_go_to_shop=true";

    /**
     * Under JavaBeans naming this pair forms the property checked, not isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    /**
     * 86,400; the factory multiplies it by dayCount in int arithmetic.
     */
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;

    public boolean isCheckout() {
        return checkout;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getUseThreshold() {
        return useThreshold;
    }

    public void setUseThreshold(int useThreshold) {
        this.useThreshold = useThreshold;
    }

    public int getMaxReduce() {
        return maxReduce;
    }

    public void setMaxReduce(int maxReduce) {
        this.maxReduce = maxReduce;
    }

    /**
     * Copies the coupon definition field by field into a fresh object that has no id or userId
     * yet.
     */
    public static AmazonUserCoupon fromAmazonWithoutUserId(AmazonCoupon amazonCoupon) {
        AmazonUserCoupon userCoupon = new AmazonUserCoupon();
        userCoupon.setAmazonCouponId(amazonCoupon.getId());
        userCoupon.setName(amazonCoupon.getName());
        userCoupon.setType(amazonCoupon.getType());
        userCoupon.setTotalNum(amazonCoupon.getTotalNum());
        userCoupon.setUserTotalNum(amazonCoupon.getUserTotalNum());
        userCoupon.setCreateTimestamp(amazonCoupon.getCreateTimestamp());
        // These copied bounds are overwritten below when dayCount is positive.
        userCoupon.setValidStartTimestamp(amazonCoupon.getValidStartTimestamp());
        userCoupon.setValidEndTimestamp(amazonCoupon.getValidEndTimestamp());
        userCoupon.setDetailUrl(amazonCoupon.getDetailUrl());
        userCoupon.setStatus(amazonCoupon.getStatus());
        userCoupon.setDiscount(amazonCoupon.getDiscount());
        userCoupon.setMinPrice(amazonCoupon.getMinPrice());
        userCoupon.setSubPrice(amazonCoupon.getSubPrice());
        userCoupon.setDayCount(amazonCoupon.getDayCount());
        userCoupon.setDisplay(amazonCoupon.getDisplay());
        userCoupon.setProductList(amazonCoupon.getProductList());
        userCoupon.setUnitStr(amazonCoupon.getUnitStr());
        userCoupon.setSubTitle(amazonCoupon.getSubTitle());
        // Each product id is appended with a trailing semicolon, e.g. products 12 and 34 give
        // 12;34; in both links; a null element would throw at intValue.
        if (amazonCoupon.getProductList() != null && amazonCoupon.getProductList().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (Integer productId : amazonCoupon.getProductList()) {
                stringBuffer.append(productId.intValue() + ";");
            }
            // The iOS link has the IOS_PRODUCT_URL text, and the Android link adds an ids
            // parameter to the shop link.
            userCoupon.setIosUrl("bmt://class/BMTMall.SecondGoodListPageViewController?ids=" + stringBuffer);
            userCoupon.setAndroidUrl("bmt://router/app/main?is_go_to_shop=true&ids=" + stringBuffer);
        }
        // With dayCount 7, start is the current epoch second and end is start plus 604,800. In int
        // arithmetic the product overflows above 24,855 days, and the sum with the current time
        // wraps sooner.
        if (amazonCoupon.getDayCount() > 0) {
            // Milliseconds divided by 1000 give whole seconds, truncated before the cast to int.
            int time = (int)(Calendar.getInstance().getTimeInMillis() / 1000);
            userCoupon.setValidStartTimestamp(time);
            userCoupon.setValidEndTimestamp(time + amazonCoupon.getDayCount() * SECONDS_PER_DAY);
        }
        userCoupon.setCode(amazonCoupon.getCode());
        userCoupon.setRate(amazonCoupon.getRate());
        userCoupon.setUseThreshold(amazonCoupon.getUseThreshold());
        userCoupon.setMaxReduce(amazonCoupon.getMaxReduce());

        return userCoupon;
    }

    /**
     * Prints every field, including those the factory leaves at their defaults.
     */
    @Override
    public String toString() {
        return "AmazonUserCoupon{" +
                "id=" + id +
                ", amazonCouponId=" + amazonCouponId +
                ", userId=" + userId +
                ", insertTimestamp=" + insertTimestamp +
                ", name='" + name + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", type=" + type +
                ", totalNum=" + totalNum +
                ", userTotalNum=" + userTotalNum +
                ", createTimestamp=" + createTimestamp +
                ", validStartTimestamp=" + validStartTimestamp +
                ", validEndTimestamp=" + validEndTimestamp +
                ", detailUrl='" + detailUrl + '\'' +
                ", status=" + status +
                ", discount=" + discount +
                ", minPrice=" + minPrice +
                ", subPrice=" + subPrice +
                ", dayCount=" + dayCount +
                ", display=" + display +
                ", productList=" + productList +
                ", unitStr='" + unitStr + '\'' +
                ", isChecked=" + isChecked +
                ", iosUrl='" + iosUrl + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", checkout=" + checkout +
                ", code='" + code + '\'' +
                ", rate=" + rate +
                ", useThreshold=" + useThreshold +
                ", maxReduce=" + maxReduce +
                '}';
    }
}
