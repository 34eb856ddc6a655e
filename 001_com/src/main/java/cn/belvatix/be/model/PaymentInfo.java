/*
 * Holds one clientSecret string, which stays null until setClientSecret is called.
 */
package cn.belvatix.be.model;

public class PaymentInfo {
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
