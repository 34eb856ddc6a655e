// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, old API; not served by the registry): a sign-in token (never issued:
// there is no sign-in).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {

    private String mUid;
    private String mAccessToken;

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mAccessToken;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && !mAccessToken.isEmpty();
    }
}
