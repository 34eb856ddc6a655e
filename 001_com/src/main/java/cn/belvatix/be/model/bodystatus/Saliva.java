/*
 * Records one saliva reading as a single int code, salivaType, which Type.fromValue turns into one
 * of twelve constants from 0 to 11. An unmatched code and the default 0 both read back as UNKNOWN.
 */
package cn.belvatix.be.model.bodystatus;

public class Saliva extends BodyStatusDetail {
    private int salivaType;

    public int getSalivaType() {
        return salivaType;
    }

    public void setSalivaType(int salivaType) {
        this.salivaType = salivaType;
    }

    public enum Type {
        UNKNOWN(0),
        PEBBLES(1),
        PEBBLES_FERNS(2),
        FERNS(3),
        NOTHING(4),
        LIGHT(5),
        MEDIUM(6),
        HEAVY(7),
        HIGH_FERN(8),
        MEDIUM_FERN(9),
        LOW_FERN(10),
        SPOTTY(11),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Type fromValue(int value) {
            // Linear scan over values(); each call builds a fresh array of the twelve constants.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // For example, fromValue(12) finds nothing past SPOTTY(11) and returns UNKNOWN.
            return UNKNOWN;
        }
    }
}
