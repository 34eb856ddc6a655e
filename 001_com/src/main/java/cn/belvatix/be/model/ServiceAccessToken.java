/*
 * Wraps one token string, which is null until set.
 */
package cn.belvatix.be.model;

public class ServiceAccessToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
