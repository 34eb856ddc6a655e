package cn.belvatix.be.model;

public class DeviceErrorInfo {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public enum ErrorCode {
        ;
    }
}
