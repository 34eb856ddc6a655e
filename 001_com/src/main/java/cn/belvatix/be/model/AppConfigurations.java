package cn.belvatix.be.model;

public class AppConfigurations {
    private ConfigurationSetting configurationSetting;
    private int subscriptionStatus;

    public ConfigurationSetting getConfigurationSetting() {
        return configurationSetting;
    }

    public void setConfigurationSetting(ConfigurationSetting configurationSetting) {
        this.configurationSetting = configurationSetting;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
