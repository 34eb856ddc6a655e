/*
 * Wraps one numeric verification code; because it is an int, leading zeros of a code such as 0412
 * are not kept, and it is 412.
 */
package cn.belvatix.be.model;

public class SmsVerifyInfo {
    private int verifyCode;

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }
}
