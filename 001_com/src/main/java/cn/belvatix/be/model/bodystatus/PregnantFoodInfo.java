/*
 * Records one food entry: a single food code and a list of food codes, a health rating, a meal or
 * snack code, two further code lists, and a timestamp. Each int code pairs with a nested enum
 * whose fromValue turns it into a constant, and every one of those lookups returns null when
 * nothing matches. Food, Ate and Made start at 0, but MealSnack and Healthy start at 1. As a
 * result, an unset int field reads as a real constant for the first group and as null for the
 * second.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class PregnantFoodInfo extends BodyStatusDetail {
    /**
     * Null until set, like the other two lists; the getters return the held lists themselves, not
     * copies.
     */
    private List<Integer> ateList;
    /**
     * Stored apart from foods; setting one does not change the other.
     */
    private int food;
    private List<Integer> foods;
    /**
     * Healthy codes run 1 to 3, so the default 0 here gives null from Healthy.fromValue.
     */
    private int health;
    /**
     * MealSnack codes are 1 and 2, so the default 0 gives null from MealSnack.fromValue.
     */
    private int mealSnack;
    private List<Integer> madeList;
    private int timestamp;

    public List<Integer> getAteList() {
        return ateList;
    }

    public void setAteList(List<Integer> ateList) {
        this.ateList = ateList;
    }

    public int getFood() {
        return food;
    }

    public void setFood(int food) {
        this.food = food;
    }

    public List<Integer> getFoods() {
        return foods;
    }

    public void setFoods(List<Integer> foods) {
        this.foods = foods;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getMealSnack() {
        return mealSnack;
    }

    public void setMealSnack(int mealSnack) {
        this.mealSnack = mealSnack;
    }

    public List<Integer> getMadeList() {
        return madeList;
    }

    public void setMadeList(List<Integer> madeList) {
        this.madeList = madeList;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Codes run 0 to 33, one constant each; fromValue(0) gives VEGETABLES, so a zero code cannot
     * be told apart from a chosen VEGETABLES.
     */
    public enum Food {
        VEGETABLES(0),
        FRUIT(1),
        WHITE_MEAT(2),
        CARBOHYDRATE(3),
        SOY(4),
        RED_MEAT(5),
        /**
         * Some constants use mixed case, and name() returns them exactly as written, so code that
         * parses names with valueOf must match that case.
         */
        Processed_meat(6),
        Avocado(7),
        Salad(8),
        Vegan_protein(9),
        High_fiber_foods(10),
        Leafy_greens(11),
        Fats_Oils(12),
        Eggs(13),
        Dairy(14),
        Confectionary(15),
        WATER(16),
        FISH(17),
        RAW_FOOD(18),
        BLUE_CHEESE(19),
        MAKEUP_COSMETICS(20),
        CAT_LITTER(21),
        /**
         * AVOCADO(22) and Avocado(7) are separate constants; lookup is by number, so 7 and 22 give
         * different results.
         */
        AVOCADO(22),
        COFFEE(23),
        MEDICATION(24),
        CAFFEINE(25),
        ALCOHOL(26),
        KEYINVALID(27),
        OTHER(28),
        ANOREXIA(29),
        DHA_SUPPLEMENTS(30),
        CALCIUM_TABLETS(31),
        MULTIVITAMIN_TABLETS(32),
        FOLIC_ACID(33),
        ;

        private final int value;

        Food(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Food fromValue(int value) {
            for (Food type : Food.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Callers must null-check the result; for example, fromValue(34) returns null.
            return null;
        }
    }

    public enum MealSnack {
        Meal(1),
        SNACK(2),
        ;

        private final int value;

        MealSnack(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static MealSnack fromValue(int value) {
            for (MealSnack type : MealSnack.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // fromValue(0) returns null because the codes start at 1.
            return null;
        }
    }

    public enum Healthy {
        HEALTHY(1),
        MIXED(2),
        UNHEALTHY(3),
        ;

        private final int value;

        Healthy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Healthy fromValue(int value) {
            for (Healthy type : Healthy.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Only 1, 2 and 3 match; any other number, including 0, gives null.
            return null;
        }
    }

    /**
     * Codes run 0 to 7, so fromValue(8) returns null.
     */
    public enum Ate {
        IT_WAS_TIME(0),
        I_WAS_HUNGRY(1),
        SOCIAL_MEAL(2),
        I_DESERVED_IT(3),
        I_WAS_BORED(4),
        I_WAS_STRESSED(5),
        JUST_LOVED_THE_TASTE(6),
        ANOTHER_REASON(7),
        ;

        private final int value;

        Ate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Ate fromValue(int value) {
            for (Ate type : Ate.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes run 0 to 6, so fromValue(7) returns null.
     */
    public enum Made {
        HOMEMADE(0),
        RESTAURANT(1),
        FAST_FOOD(2),
        BAKERY(3),
        PREPACKAGED(4),
        WHOLE_FOOD(5),
        CANNED(6),
        ;

        private final int value;

        Made(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Made fromValue(int value) {
            for (Made type : Made.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
