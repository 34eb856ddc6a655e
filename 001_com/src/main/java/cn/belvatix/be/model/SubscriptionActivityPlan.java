/*
 * Describes one subscription offer for display: images and colors, an Ad, a period, a proportion,
 * an end time, and int codes for the offer's source and kind. The source and type fields hold raw
 * ints, and the nested Source and Type enums turn them into constants through fromValue, which
 * returns null for any code not listed. DisplayColor groups button and price-package colors and
 * has only getters. The two Boolean flags are boxed, so each can be null as well as true or false.
 */
package cn.belvatix.be.model;

public class SubscriptionActivityPlan {
    private Ad ad;
    private String bgImgUrl;
    private int endTime;
    private String clockUrl;
    private String color;
    private String hotUrl;
    private int id;
    private String imgUrl;
    private int period;
    private int proportion;
    /**
     * Boxed, so it can be null; code such as if (plan.getShowEndTimestamp()) unboxes it and throws
     * NullPointerException when it is null.
     */
    private Boolean showEndTimestamp;
    /**
     * Also a boxed Boolean, so check it for null before using it as a plain boolean.
     */
    private Boolean missOutFlag;
    /**
     * Raw source code for Source.fromValue, e.g. 3 gives NORMAL and 19 gives null; an unset field
     * reads 0, which gives FIRST_START_APP.
     */
    private int source;
    /**
     * Raw kind code for Type.fromValue, e.g. 1 gives GIFT; an unset field reads 0, which gives
     * DISCOUNT.
     */
    private int type;
    private String text;
    /**
     * Banner picture of the plan on the Me page.
     */
    private String newBannerUrl;

    public String getNewBannerUrl() {
        return newBannerUrl;
    }

    public void setNewBannerUrl(String newBannerUrl) {
        this.newBannerUrl = newBannerUrl;
    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getClockUrl() {
        return clockUrl;
    }

    public void setClockUrl(String clockUrl) {
        this.clockUrl = clockUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHotUrl() {
        return hotUrl;
    }

    public void setHotUrl(String hotUrl) {
        this.hotUrl = hotUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public Boolean getMissOutFlag() {
        return missOutFlag;
    }

    public void setMissOutFlag(Boolean missOutFlag) {
        this.missOutFlag = missOutFlag;
    }

    public Boolean getShowEndTimestamp() {
        return showEndTimestamp;
    }

    public void setShowEndTimestamp(Boolean showEndTimestamp) {
        this.showEndTimestamp = showEndTimestamp;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    /**
     * Codes run from 0 to 18 in declaration order with no gaps, so fromValue(0) gives
     * FIRST_START_APP, fromValue(18) gives REGISTER_SUBSCRIPTION_A, and 19 or -1 gives null.
     */
    public enum Source {
        FIRST_START_APP(0),
        SECOND_START_APP(1),
        BIRTHDAY(2),
        NORMAL(3),
        TRIGGER_RECORD(4),
        UNSUBSCRIBE_PROMOTION(5),
        TRIGGER_CLICK(6),
        GENERAL(7),
        RENEW_REMINDER(8),
        FREE_TRIAL_EXPIRED_NEW(9),
        COMPLETE_ALL_WELCOME_BONUS_TASK(10),
        REGISTER_CANCEL_APPSTORE_PAY(11),
        ANALYSIS_FREE_UNLOCK(12),
        FEMOMETER_GENERAL2(13),
        FEMOMETER_QUARTERLY_UNION_PRIME2(14),
        REGISTER(15),
        FEMOMETER_REGISTER_RETENTION(16),
        REGISTER_B_7_DAYS_TRIAL_YEARLY(17),
        REGISTER_SUBSCRIPTION_A(18),
        ;

        private final int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Source fromValue(int value) {
            // Linear scan over the array that values() builds on each call; the codes are
            // distinct, so at most one constant can match.
            for (Source type : Source.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Offer kinds are coded from 0 to 3; any other code, such as 4 or -1, makes fromValue return
     * null.
     */
    public enum Type {
        DISCOUNT(0),
        GIFT(1),
        SPECIAL_FOR_FIRST_MONTH(2),
        TRIAL_EXTENSION(3),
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
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Groups color strings and one animation URL for the offer's buttons, price packages and
     * proportion background; only getters are declared, so this class gives no way to change the
     * values.
     */
    public static class DisplayColor {
        private String minButtonColor;
        private String maxButtonColor;
        private String selectedPricePackageColor;
        private String unselectedPricePackageColor;
        private String proportionBgColor;
        private String buttonTextColor;
        private String buttonAnimationUrl;

        public String getMinButtonColor() {
            return minButtonColor;
        }

        public String getMaxButtonColor() {
            return maxButtonColor;
        }

        public String getSelectedPricePackageColor() {
            return selectedPricePackageColor;
        }

        public String getUnselectedPricePackageColor() {
            return unselectedPricePackageColor;
        }

        public String getProportionBgColor() {
            return proportionBgColor;
        }

        public String getButtonTextColor() {
            return buttonTextColor;
        }

        public String getButtonAnimationUrl() {
            return buttonAnimationUrl;
        }
    }
}
