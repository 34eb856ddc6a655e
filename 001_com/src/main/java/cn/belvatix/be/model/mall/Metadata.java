/*
 * Carries order and payment context as one object: buyer email and user, app, order type, source,
 * plan, UTM tags, gift and test flags, click and channel data, trial days, period, activity and
 * payment method. The fields are independent; every setter only writes its own field and nothing
 * validates them. The nested Type enum lists the two spellings used for the type string. The
 * nested Source enum gives integer codes that are not held by any field of this class, since
 * source is a String.
 */
package cn.belvatix.be.model.mall;

import cn.belvatix.be.Getter;

public class Metadata {

    private String email;

    /**
     * Free text; the two values in the trailing comment are spelled exactly as the Type constants,
     * so Type.name() gives a matching string.
     */
    private String type; // lifetime stripe_pay_subscription

    private int appFlag;

    private int userId;

    /**
     * Kept as a String, while the Source enum below uses ints, so a Source value must be turned
     * into text to go here.
     */
    private String source;

    private boolean withPrime;

    private String planId;

    private String utmSource;

    private String utmCampaign;

    private String utmMedium;

    private boolean hasGift;

    /**
     * Free text, not an enum, so any spelling is accepted.
     */
    private String memberStatus; // 会员状态

    private String webAnonymousId; // web 匿名id

    /**
     * Plain int code; no enum in this class defines its values.
     */
    private int platformType;

    /**
     * The field is named isTest, but its accessors are isTest() and setTest(), so the bean
     * property is "test".
     */
    private boolean isTest; // 是否测试人员

    /**
     * Accessors isEmailRecall() and setEmailRecall() make the bean property "emailRecall", not
     * "isEmailRecall".
     */
    private boolean isEmailRecall; // 是否邮件召回

    private String clickId; // 点击id

    private String channel;

    /**
     * Both default to 0 when unset, which cannot be told apart from an explicit zero.
     */
    private int trialPeriodDays;

    private int period;

    private int activityId;

    /**
     * A second test flag, separate from isTest; each is set and read on its own.
     */
    private boolean testOrder;

    private String station;

    private String paymentMethod;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isWithPrime() {
        return withPrime;
    }

    public void setWithPrime(boolean withPrime) {
        this.withPrime = withPrime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmMedium() { return utmMedium; }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * The annotation names this getter "hasGift", which matches the field name.
     */
    @Getter(value = "hasGift")
    public boolean isHasGift() { return hasGift; }

    public void setHasGift(boolean hasGift) {
        this.hasGift = hasGift;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getWebAnonymousId() {
        return webAnonymousId;
    }

    public void setWebAnonymousId(String webAnonymousId) {
        this.webAnonymousId = webAnonymousId;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    public boolean isEmailRecall() {
        return isEmailRecall;
    }

    public void setEmailRecall(boolean emailRecall) {
        isEmailRecall = emailRecall;
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getTrialPeriodDays() {
        return trialPeriodDays;
    }

    public void setTrialPeriodDays(int trialPeriodDays) { this.trialPeriodDays = trialPeriodDays; }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public boolean isTestOrder() {
        return testOrder;
    }

    public void setTestOrder(boolean testOrder) {
        this.testOrder = testOrder;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public String toString() {
        // Prints all 24 fields, starting with userId rather than in declaration order; string
        // fields are quoted, so null prints as 'null', and the email appears in full.
        return "Metadata{" +
                "userId=" + userId +
                ", email='" + email + '\'' +
                ", type='" + type + '\'' +
                ", appFlag=" + appFlag +
                ", source='" + source + '\'' +
                ", withPrime=" + withPrime +
                ", planId='" + planId + '\'' +
                ", utmSource='" + utmSource + '\'' +
                ", utmCampaign='" + utmCampaign + '\'' +
                ", utmMedium='" + utmMedium + '\'' +
                ", hasGift=" + hasGift +
                ", memberStatus='" + memberStatus + '\'' +
                ", webAnonymousId='" + webAnonymousId + '\'' +
                ", platformType=" + platformType +
                ", isTest=" + isTest +
                ", isEmailRecall=" + isEmailRecall +
                ", clickId='" + clickId + '\'' +
                ", channel='" + channel + '\'' +
                ", trialPeriodDays=" + trialPeriodDays +
                ", period=" + period +
                ", activityId=" + activityId +
                ", testOrder=" + testOrder +
                ", station='" + station + '\'' +
                ", paymentMethod='" + paymentMethod + '\'' +
                '}';
    }

    /**
     * Codes start at 1, so an int left at its default of 0 matches neither constant.
     */
    public enum Source {
        //1: 购买课程包 2：会员介绍页
        PayProduct(1),
        MemberIntroduce(2);

        private int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The constant names are the exact lowercase strings stored in type; renaming a constant
     * changes what name() returns.
     */
    public enum Type{
        lifetime,
        stripe_pay_subscription
    }
}
