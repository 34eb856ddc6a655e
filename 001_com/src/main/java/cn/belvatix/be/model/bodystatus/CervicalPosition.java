/*
 * Detail record for cervical position: three int codes for feel, openness and position, each
 * decoded by its own nested enum. All three enums use 0 for UNKNOWN and fall back to UNKNOWN for
 * any other code, so an unset field and a bad code decode the same way.
 */
package cn.belvatix.be.model.bodystatus;

public class CervicalPosition extends BodyStatusDetail {
    private int feel;
    private int openStatus;
    private int position;

    public int getFeel() {
        return feel;
    }

    public void setFeel(int feel) {
        this.feel = feel;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Codes are labels, not a scale: MEDIUM is 3 while FIRM is 2, so comparing codes numerically
     * does not order firmness.
     */
    public enum Feel {
        UNKNOWN(0),
        SOFT(1),
        FIRM(2),
        MEDIUM(3),
        ;

        private final int value;

        Feel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Feel fromValue(int value) {
            for (Feel type : Feel.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Likewise HIGH is 1, LOW 2 and MEDIUM 3, so a smaller code does not mean a lower position.
     */
    public enum Position {
        UNKNOWN(0),
        HIGH(1),
        LOW(2),
        MEDIUM(3),
        ;

        private final int value;

        Position(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Position fromValue(int value) {
            for (Position type : Position.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Adds SPARE (4) beyond the three states; fromValue(4) returns it, and 5 returns UNKNOWN.
     */
    public enum OpenStatus {
        UNKNOWN(0),
        OPEN(1),
        CLOSED(2),
        MEDIUM(3),
        SPARE(4),
        ;

        private final int value;

        OpenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static OpenStatus fromValue(int value) {
            for (OpenStatus type : OpenStatus.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
