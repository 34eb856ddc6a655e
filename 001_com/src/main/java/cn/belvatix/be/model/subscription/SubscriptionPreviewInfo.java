/*
 * Holds two counts, pregnancies and subscribers, as plain int fields with one getter and one
 * setter each. Both read 0 until their setter runs.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionPreviewInfo {
    private int pregnancyCount;
    private int subscriberCount;

    public int getPregnancyCount() {
        return pregnancyCount;
    }

    public void setPregnancyCount(int pregnancyCount) {
        this.pregnancyCount = pregnancyCount;
    }

    public int getSubscriberCount() {
        return subscriberCount;
    }

    public void setSubscriberCount(int subscriberCount) {
        this.subscriberCount = subscriberCount;
    }
}
