/*
 * Detail record for exercise: a custom text, an int of types and a list of integer codes, with two
 * decoding enums. NewInheritedExerciseType covers codes 0 to 18, while InheritedExerciseType knows
 * only 0 and 1, so the same code can decode differently: 2 gives RUNNING in the first and UNKNOWN
 * in the second.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class ExerciseInfo extends BodyStatusDetail {
    private String custom;
    private int inheritedExerciseTypes;
    /**
     * Null until set; getter and setter pass the same list reference.
     */
    private List<Integer> newInheritedExerciseType;


    /** True when a custom entry was typed in. */
    public boolean hasCustom() {
        // Null and "" both count as no custom entry, but " " counts as one, since isEmpty checks
        // length only.
        return custom != null && !custom.isEmpty();
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getInheritedExerciseTypes() {
        return inheritedExerciseTypes;
    }

    public void setInheritedExerciseTypes(int inheritedExerciseTypes) {
        this.inheritedExerciseTypes = inheritedExerciseTypes;
    }

    public List<Integer> getNewInheritedExerciseType() {
        return newInheritedExerciseType;
    }

    public void setNewInheritedExerciseType(List<Integer> newInheritedExerciseType) {
        this.newInheritedExerciseType = newInheritedExerciseType;
    }

    /**
     * CUSTOM is code 13; fromValue(13) gives CUSTOM, and any code above 18 gives UNKNOWN.
     */
    public enum NewInheritedExerciseType {
        UNKNOWN(0),
        X_SPORTS(1),
        RUNNING(2),
        YOGA(3),
        WALKING(4),
        SWIMMING(5),
        GYM(6),
        DANCING(7),
        BIKING(8),
        HIKING(9),
        BALL_GAMES(10),
        SURFING(11),
        HIIT(12),
        CUSTOM(13),
        HOUSEWORK(14),
        WEIGHT_TRAINING(15),
        STRETCHING(16),
        MEDITATION(17),
        PILATES(18),
        ;

        private final int value;

        NewInheritedExerciseType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static NewInheritedExerciseType fromValue(int value) {
            for (NewInheritedExerciseType type : NewInheritedExerciseType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * X_SPORTS shares code 1 with the other enum, so code 1 decodes to X_SPORTS in both.
     */
    public enum InheritedExerciseType {
        UNKNOWN(0),
        X_SPORTS(1),
        ;

        private final int value;

        InheritedExerciseType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static InheritedExerciseType fromValue(int value) {
            for (InheritedExerciseType type : InheritedExerciseType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
