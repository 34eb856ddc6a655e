/*
 * Groups a ConfigurationSetting and a SubscriptionStatus into one object with plain accessors.
 * Either part stays null until its setter runs, and no accessor checks for null.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.subscription.SubscriptionStatus;

public class AppConfigurations {
    private ConfigurationSetting configurationSetting;
    private SubscriptionStatus subscriptionStatus;

    public ConfigurationSetting getConfigurationSetting() {
        return configurationSetting;
    }

    public void setConfigurationSetting(ConfigurationSetting configurationSetting) {
        this.configurationSetting = configurationSetting;
    }

    public SubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
