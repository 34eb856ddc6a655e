/*
 * Carries a key and a secret as strings named as encrypted. The class only stores them as given
 * and does no encryption or decryption.
 */
package cn.belvatix.be.model;

public class S3Info {
    private String encryptedKey;
    private String encryptedSecret;

    public String getEncryptedKey() {
        return encryptedKey;
    }

    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public String getEncryptedSecret() {
        return encryptedSecret;
    }

    public void setEncryptedSecret(String encryptedSecret) {
        this.encryptedSecret = encryptedSecret;
    }
}
