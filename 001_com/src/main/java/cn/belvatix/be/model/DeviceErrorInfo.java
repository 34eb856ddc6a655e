package cn.belvatix.be.model;

public class DeviceErrorInfo {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The device error codes the server sends in errorCode. Their list is not known here, so no
     * code maps yet and fromValue answers null.
     */
    public enum ErrorCode {
        ;

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public static ErrorCode fromValue(int value) {
            for (ErrorCode code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            return null;
        }
    }
}
