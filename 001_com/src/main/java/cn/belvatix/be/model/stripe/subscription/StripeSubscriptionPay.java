/*
 * Mutable carrier for a subscription payment request, combining a card-details object and a plan
 * object with two int ids and two strings. Each setter stores its argument unchanged and each
 * getter returns it, with no validation.
 */
package cn.belvatix.be.model.stripe.subscription;

import cn.belvatix.be.model.stripe.CardInfo;

public class StripeSubscriptionPay {
    /**
     * Int ids read 0 until set, and an unset id cannot be told apart from an explicit zero.
     */
    private int activityId;
    /**
     * The getter returns this same reference, so changes made through it show up in this object
     * too.
     */
    private CardInfo cardInfo;
    private String channel;
    private StripeSubscriptionPayPlan plan;
    private String source;
    private int userId;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public StripeSubscriptionPayPlan getPlan() {
        return plan;
    }

    public void setPlan(StripeSubscriptionPayPlan plan) {
        this.plan = plan;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
