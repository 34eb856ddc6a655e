/*
 * Bundles what a subscription activity page uses: goods details, a page URL, one
 * SubscriptionActivityPlan, the list of SubscriptionPlans that goes with it, and an activity flag.
 * Setters store the given references as they are and getters return them, so a caller gets back
 * the same list that was set, and any change made to that list shows here too.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import java.util.List;

public class SubscriptionActivityPlanInfo {
    private GoodsInfo goodsInfo;
    private String pageUrl;
    private SubscriptionActivityPlan subscriptionActivityPlan;
    private List<SubscriptionPlans> subscriptionPlansList;
    /**
     * Primitive, so it reads false until it is set, unlike the boxed flags in
     * SubscriptionActivityPlan, which can be null.
     */
    private boolean activityFlag;

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public SubscriptionActivityPlan getSubscriptionActivityPlan() {
        return subscriptionActivityPlan;
    }

    public void setSubscriptionActivityPlan(SubscriptionActivityPlan subscriptionActivityPlan) {
        this.subscriptionActivityPlan = subscriptionActivityPlan;
    }

    public List<SubscriptionPlans> getSubscriptionPlansList() {
        return subscriptionPlansList;
    }

    public void setSubscriptionPlansList(List<SubscriptionPlans> subscriptionPlansList) {
        this.subscriptionPlansList = subscriptionPlansList;
    }

    public boolean isActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(boolean activityFlag) {
        this.activityFlag = activityFlag;
    }
}
