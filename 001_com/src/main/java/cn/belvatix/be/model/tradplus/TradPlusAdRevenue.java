/*
 * Holds one ad revenue record as plain fields: a user id, an app flag, a platform type, an ad
 * type, a scene id, a currency and an amount. There is no validation or conversion. Each value is
 * read back exactly as it was set, and toString prints every field for logging.
 */
package cn.belvatix.be.model.tradplus;

public class TradPlusAdRevenue {

    private int userId;
    private int appFlag;
    private int platformType;
    private String adType;
    private String sceneId;
    private String currency;
    /**
     * The amount is kept as text together with its currency. No numeric parsing or rounding
     * happens here, so any arithmetic must first convert the string.
     */
    private String amount;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // A null String field prints as the word null inside its quotes. For example, an unset
        // currency appears as currency='null'.
        return "TradPlusAdRevenue{" +
                "userId=" + userId +
                ", appFlag=" + appFlag +
                ", platformType=" + platformType +
                ", adType='" + adType + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", currency='" + currency + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
