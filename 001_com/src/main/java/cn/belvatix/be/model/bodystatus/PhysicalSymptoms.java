/*
 * Holds one symptom entry in three independent parts: free text in custom, an int in symptoms, and
 * a list of codes in theNewSymptoms. NewSymptomType gives one constant per code from 0 to 54.
 * SymptomType holds single bit flags, so a combined int must be read flag by flag. Both lookups
 * fall back to UNKNOWN, and nothing here keeps the int and the list in step.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class PhysicalSymptoms extends BodyStatusDetail {
    private String custom;
    /**
     * If this holds a mix of SymptomType flags, such as FATIGUE 8 | SORE_BREASTS 16 = 24, then
     * SymptomType.fromValue(24) gives UNKNOWN; test each flag with & instead.
     */
    private int symptoms;
    /**
     * Null until set; the getter returns the held list, so changes to it are seen here.
     */
    private List<Integer> theNewSymptoms;

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(int symptoms) {
        this.symptoms = symptoms;
    }

    public List<Integer> getTheNewSymptoms() {
        return theNewSymptoms;
    }

    public void setTheNewSymptoms(List<Integer> theNewSymptoms) {
        this.theNewSymptoms = theNewSymptoms;
    }

    public enum NewSymptomType {
        UNKNOWN(0),
        STOMACHACHE(1),
        NAUSEA(2),
        INDIGESTION(3),
        INCREASE_SEX_DRIVE(4),
        HEADACHE(5),
        SORE_BREASTS(6),
        BLOATING(7),
        TENDER_BREASTS(8),
        LOSS_OF_APPETITE(9),
        VOMIT(10),
        DISRUPTED_SLEEP(11),
        REDUCE_SEX_DRIVE(12),
        CRAMPS(13),
        FATIGUE(14),
        ACNE(15),
        BACKACHE(16),
        OVULATION_PAIN(17),
        MULTI_FART(18),
        COLD(19),
        FEVER(20),
        HOT_FLASHES(21),
        DIZZINESS(22),
        TINNITUS(23),
        BITTER_TASTE(24),
        STIFFNESS(25),
        URINARY_FREQUENCY(26),
        CRAVINGS(27),
        CONSTIPATION(28),
        DIARRHOEA(29),
        /**
         * CUSTOM(30) is a code of its own; the typed text sits in the custom field, and nothing
         * here links the two.
         */
        CUSTOM(30),
        PMS(31),
        SORE_NIPPLES(32),
        BEARING_DOWN(33),
        SLIMING_DIZZY(34),
        PREMATURE_REST(35),
        FORGETFUL(36),
        INSOMNIA(37),
        WAKES_TOO_EARLY(38),
        TOO_MUCH_SLEEP(39),
        INTERRUPTED_SLEEP(40),
        NECK_PROBLEM(41),
        BACK_PAIN(42),
        SHOULDER_PAIN(43),
        ARM_PAIN(44),
        KNEE_PAIN(45),
        ANKLE_PAIN(46),
        HIP_PAIN(47),
        FEEL_SICK(48),
        MORNING_SICKNESS(49),
        HEARTBURN(50),
        WATER_RETENTION(51),
        BACKED_UP(52),
        LOOSE_STOOLS(53),
        BOWEL_MOVEMENT(54),
        ;

        private final int value;

        NewSymptomType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static NewSymptomType fromValue(int value) {
            for (NewSymptomType type : NewSymptomType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // For example, fromValue(55) finds nothing past BOWEL_MOVEMENT(54) and returns
            // UNKNOWN.
            return UNKNOWN;
        }
    }

    /**
     * Bit values, combined in one int.
     */
    public enum SymptomType {
        /**
         * UNKNOWN is 0, and each other constant is a distinct power of two from 1 to 256, so they
         * can be ORed together without overlap.
         */
        UNKNOWN(0),
        NAUSEA_OR_VOMIT(1),
        VOMIT(2),
        NAUSEA(4),
        FATIGUE(8),
        SORE_BREASTS(16),
        BACKACHE(32),
        BLOATING(64),
        OVULATION_PAIN(128),
        CRAMPS(256),
        ;

        private final int value;

        SymptomType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static SymptomType fromValue(int value) {
            for (SymptomType type : SymptomType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Matches one flag at a time: fromValue(3), which is NAUSEA_OR_VOMIT 1 plus VOMIT 2,
            // gives UNKNOWN.
            return UNKNOWN;
        }
    }
}
