/*
 * Detail record for emotions: a custom text, a list of integer codes, an int of types and an int
 * mood swing value, plus three code enums. Each enum maps codes to constants through a linear
 * fromValue scan; InheritedEmotionType and MoodType fall back to UNKNOWN, while MoodSwing falls
 * back to null. No field in this class is typed as one of the enums, so the codes are stored as
 * bare ints.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class Emotions extends BodyStatusDetail {
    private String custom;
    /**
     * Null until set; the getter returns the same list the setter received, so edits by a caller
     * show through.
     */
    private List<Integer> inheritedTypeList;
    private int inheritedTypes;
    private int moodSwing;

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public List<Integer> getInheritedTypeList() {
        return inheritedTypeList;
    }

    public void setInheritedTypeList(List<Integer> inheritedTypeList) {
        this.inheritedTypeList = inheritedTypeList;
    }

    public int getInheritedTypes() {
        return inheritedTypes;
    }

    public void setInheritedTypes(int inheritedTypes) {
        this.inheritedTypes = inheritedTypes;
    }

    public int getMoodSwing() {
        return moodSwing;
    }

    public void setMoodSwing(int moodSwing) {
        this.moodSwing = moodSwing;
    }

    /**
     * Codes run 0 to 64 in steps of one, so they are plain codes, not bits: OR-ing CUSTOM (1) and
     * MOOD_SWINGS (2) gives 3, which decodes as SOCIABLE.
     */
    public enum InheritedEmotionType {
        UNKNOWN(0),
        CUSTOM(1),
        MOOD_SWINGS(2),
        SOCIABLE(3),
        IMPATIENT(4),
        ANXIOUS(5),
        DEPRESSED(6),
        IRRITABLE(7),
        SAD(8),
        EMOTIONAL(9),
        ANGRY(10),
        EXHAUSTED(11),
        STRESSED(12),
        CALM(13),
        CRANKY(14),
        IRRITABLE_ADD(15),
        SAD_ADD(16),
        HAPPY(17),
        RELAXED(18),
        FRUSTRATED(19),
        FRISKY(20),
        CREATIVE(21),
        SENSITIVE(22),
        OVERWHELMED(23),
        WORRIED(24),
        CONFIDENT(25),
        ENERGETIC(26),
        EXCITED(27),
        OPTIMISTIC(28),
        IN_LOVE(29),
        JOYFUL(30),
        PEACEFUL(31),
        CONTENT(32),
        GRATEFUL(33),
        REFLECTIVE(34),
        MOTIVATED(35),
        FOCUSED(36),
        INSPIRED(37),
        COURAGEOUS(38),
        APATHETIC(39),
        SELF_CRITICAL(40),
        UNSOCIABLE(41),
        FURIOUS(42),
        JEALOUS(43),
        SCARED(44),
        OBSESSIVE_THOUGHTS(45),
        GUILTY(46),
        GUILT(47),
        SADNESS(48),
        THOUGHTTOSEX(49),
        ANGER(50),
        ANXIETY(51),
        STRESS(52),
        ARGUMENTS(53),
        MOODSWINGS(54),
        JEALOUSY(55),
        ANXIOUSTHOUGHTS(56),
        SUICIDALTHOUGHT(57),
        CRYING(58),
        FEELNOTCONNECTED(59),
        PERFORMANCEANXIETY(60),
        LACKINSPIRATION(61),
        LACKCONFIDENCE(62),
        LACKENERGY(63),
        FLIRTING(64),
        ;

        private final int value;

        InheritedEmotionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static InheritedEmotionType fromValue(int value) {
            // Scans 65 constants each call; 58 gives CRYING and 65 gives UNKNOWN.
            for (InheritedEmotionType type : InheritedEmotionType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Code 0 is YES rather than an absent marker, so an int left at its default of 0 decodes as
     * YES.
     */
    public enum MoodSwing {
        YES(0),
        NO(1),
        NULL(2),
        ;

        private final int value;

        MoodSwing(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static MoodSwing fromValue(int value) {
            // Only codes outside 0 to 2 reach the null return, for example -1 or 3.
            for (MoodSwing type : MoodSwing.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Some names differ only in case: HAPPINESS (1) and Happiness (7) are separate constants, so
     * Enum.valueOf on a name is case-sensitive and the two map to different codes.
     */
    public enum MoodType {
        UNKNOWN(0),
        HAPPINESS(1),
        ANGER(2),
        CALM(3),
        DRIVEN(4),
        ANXIETY(5),
        SADNESS(6),
        Happiness(7),
        Positive(8),
        Nervousness(9),
        Happy(10),
        Ecstatic(11),
        ;

        private final int value;

        MoodType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static MoodType fromValue(int value) {
            for (MoodType type : MoodType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
