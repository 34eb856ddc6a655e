/*
 * Holds one registration status int; nested Status defines only PENDING, with code 0, so the
 * default status decodes to PENDING and any other int decodes to null.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassRegistry {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public enum Status {
        PENDING(0),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            // Single-constant scan, so at most one comparison runs.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
