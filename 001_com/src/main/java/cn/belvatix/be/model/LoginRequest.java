/*
 * Bundles the fields a login sends. The two-argument constructor fills only phoneNo and password,
 * so countryCode reads 0 and email and temporaryId stay null until set.
 */
package cn.belvatix.be.model;

/**
 * Login by phone number or email; password is the encrypted password.
 */
public class LoginRequest {
    /**
     * A long, so phone numbers beyond the int range fit; a request built with the default
     * constructor reads 0 here.
     */
    private long phoneNo;
    private String password;
    private int countryCode;
    private String email;
    private String temporaryId;

    /**
     * The no-argument constructor leaves every field at its default, so callers fill the request
     * through setters.
     */
    public LoginRequest() {
    }

    public LoginRequest(long phoneNo, String password) {
        this.phoneNo = phoneNo;
        this.password = password;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }
}
