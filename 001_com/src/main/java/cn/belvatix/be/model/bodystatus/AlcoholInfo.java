/*
 * Detail record for alcohol intake, the class StatusType.ALCOHOL names: an int volume code that
 * the nested Volume enum decodes, plus a free string value.
 */
package cn.belvatix.be.model.bodystatus;

public class AlcoholInfo extends BodyStatusDetail {
    /**
     * Holds a Volume code; for example 6 decodes to GOOD, while 9 decodes to UNKNOWN.
     */
    private int volume;
    private String value;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Codes run 0 to 7 without gaps, one per constant, so they are plain codes rather than bit
     * flags.
     */
    public enum Volume {
        UNKNOWN(0),
        LITTLE(1),
        MEDIUM(2),
        LOTS(3),
        DIZZY_AND_VOMIT(4),
        LIGHT(5),
        GOOD(6),
        HEAVY(7),
        ;

        private final int value;

        Volume(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Volume fromValue(int value) {
            for (Volume type : Volume.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
