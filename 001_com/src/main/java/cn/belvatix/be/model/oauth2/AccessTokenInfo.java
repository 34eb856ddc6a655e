/*
 * Holds three Strings from an OAuth 2 exchange: an app id, the access token and an open id. Each
 * is stored and returned as given, with no expiry or validation in this class.
 */
package cn.belvatix.be.model.oauth2;

public class AccessTokenInfo {
    private String appId;
    private String oauthAccessToken;
    private String openId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOauthAccessToken() {
        return oauthAccessToken;
    }

    public void setOauthAccessToken(String oauthAccessToken) {
        this.oauthAccessToken = oauthAccessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
