/*
 * Pairs a numeric error code with its message text; neither field is checked, so unset values stay
 * at Java's defaults of 0 and null.
 */
package cn.belvatix.be.model;

public class BelvatixError {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
