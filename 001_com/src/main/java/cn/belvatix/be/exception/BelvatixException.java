/*
 * Checked error of the SDK. Signer wraps signing failures in it along with their cause.
 */
package cn.belvatix.be.exception;

public class BelvatixException extends Exception {

    public BelvatixException(String message) {
        super(message);
    }

    public BelvatixException(String message, Throwable cause) {
        super(message, cause);
    }
}
