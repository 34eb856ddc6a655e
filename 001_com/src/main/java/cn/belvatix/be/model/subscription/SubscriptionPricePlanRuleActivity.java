/*
 * Pairs one SubscriptionActivityPlan with a list of SubscriptionPlans. Both fields start null and
 * are only stored and returned.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.model.SubscriptionActivityPlan;

import java.util.List;

public class SubscriptionPricePlanRuleActivity {

    /**
     * The fields have no access modifier, so other classes in this package can read and replace
     * them without the accessors.
     */
    SubscriptionActivityPlan subscriptionActivityPlan;
    List<SubscriptionPlans> subscriptionPlans;

    public SubscriptionActivityPlan getSubscriptionActivityPlan() {
        return subscriptionActivityPlan;
    }

    public void setSubscriptionActivityPlan(SubscriptionActivityPlan subscriptionActivityPlan) {
        this.subscriptionActivityPlan = subscriptionActivityPlan;
    }

    public List<SubscriptionPlans> getSubscriptionPlans() {
        return subscriptionPlans;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getSubscriptionPlans.
     */
    public void setSubscriptionPlans(List<SubscriptionPlans> subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    @Override
    public String toString() {
        return "SubscriptionPricePlanRuleActivity{" +
                "subscriptionActivityPlan=" + subscriptionActivityPlan +
                ", subscriptionPlans=" + subscriptionPlans +
                '}';
    }
}
