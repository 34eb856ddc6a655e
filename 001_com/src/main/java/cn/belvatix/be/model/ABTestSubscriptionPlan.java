/*
 * Models an A/B test subscription offer: lists of SubscriptionPlans for the regular and free-trial
 * offers, a page URL and a background URL. It also holds default product identifiers for each
 * store and the Url enum, which maps an integer type to a page URL template.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.subscription.SubscriptionPlans;

import java.util.List;

public class ABTestSubscriptionPlan {
    /**
     * These defaults are public and not final, so any code can reassign them for the whole
     * process.
     */
    public static String DEFAULT_FEMOMETER_APP_STORE_PRODUCT_ID = "YOUR_APP_STORE_PRODUCT_ID";
    public static String DEFAULT_FEMOMETER_GOOGLE_PLAY_PRODUCT_ID = "YOUR_GOOGLE_PLAY_PRODUCT_ID";
    public static String DEFAULT_FEMOMETER_WECHAT_PRODUCT_ID = "YOUR_WECHAT_PRODUCT_ID";

    public enum Url {
        /**
         * Each template contains one %s placeholder, so the stored text becomes a finished URL
         * only after String.format fills it.
         */
        DEFAULT_TTC_URL(1, "https://static.vendor.example/miscs/vendor-app/%s/abtest_prime_ttc.html"),

        DEFAULT_TTA_URL(2, "https://static.vendor.example/miscs/vendor-app/%s/abtest_prime_tta.html"),

        DEFAULT_TTT_URL(4, "https://static.vendor.example/miscs/vendor-app/%s/abtest_prime_ttt.html"),

        DEFAULT_PREGNANCY_DETECTION_URL(8, "https://static.vendor.example/miscs/vendor-app/%s/abtest_prime_pregnancy.html");

        private int type;
        private String url;

        Url(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        /**
         * These setters change the shared enum constant itself, so a changed type also changes
         * what fromValue matches for every caller.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the first constant whose type equals v; any other value, e.g. 0 or 3, falls back
         * to DEFAULT_TTC_URL instead of failing.
         */
        public static Url fromValue(int v) {
            for (Url c : Url.values()) {
                if (c.getType() == v) {
                    return c;
                }
            }

            return DEFAULT_TTC_URL;
        }
    }

    private List<SubscriptionPlans> subscriptionPlans;

    private String url;

    private String backgroundUrl;

    /**
     * Kept apart from subscriptionPlans; either list may be null, and toString prints it as null.
     */
    private List<SubscriptionPlans> freeTrialSubscriptionPlans;

    public List<SubscriptionPlans> getSubscriptionPlans() {
        return subscriptionPlans;
    }

    public void setSubscriptionPlans(List<SubscriptionPlans> subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public List<SubscriptionPlans> getFreeTrialSubscriptionPlans() {
        return freeTrialSubscriptionPlans;
    }

    public void setFreeTrialSubscriptionPlans(List<SubscriptionPlans> freeTrialSubscriptionPlans) {
        this.freeTrialSubscriptionPlans = freeTrialSubscriptionPlans;
    }

    @Override
    public String toString() {
        return "ABTestSubscriptionPlan{" +
                "subscriptionPlans=" + subscriptionPlans +
                ", url='" + url + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", freeTrialSubscriptionPlans=" + freeTrialSubscriptionPlans +
                '}';
    }
}
