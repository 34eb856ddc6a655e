/*
 * Wraps a single referCode String, which stays null until the setter is called.
 */
package cn.belvatix.be.model.refer;

public class ReferCode {
    private String referCode;

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }
}
