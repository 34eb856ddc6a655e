/*
 * Mutable bean for one points-earning task: titles, category and type codes, a result flag, reward
 * points, a daily reward cap and the progress counts currentFinish and needFinish. Nested Category
 * and Flag enums decode the category and flag ints; both return null for unknown codes. No field
 * is derived, so isFinish is stored on its own and is not computed from currentFinish and
 * needFinish.
 */
package cn.belvatix.be.model.point;

public class PointEarnInfo {
    private String categoryTitle;
    private int category;
    /**
     * Progress pair: nothing here keeps currentFinish at or below needFinish, so 5 of 3 is stored
     * as is.
     */
    private int currentFinish;
    private int flag;
    private int id;
    /**
     * Boxed Boolean named isFinish, so its accessors read getIsFinish and setIsFinish, and it may
     * be null.
     */
    private Boolean isFinish;
    private int maxRewardTimesPerDay;
    private int needFinish;
    private int points;
    private String title;
    private int type;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCurrentFinish() {
        return currentFinish;
    }

    public void setCurrentFinish(int currentFinish) {
        this.currentFinish = currentFinish;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(Boolean isFinish) {
        this.isFinish = isFinish;
    }

    public int getMaxRewardTimesPerDay() {
        return maxRewardTimesPerDay;
    }

    public void setMaxRewardTimesPerDay(int maxRewardTimesPerDay) {
        this.maxRewardTimesPerDay = maxRewardTimesPerDay;
    }

    public int getNeedFinish() {
        return needFinish;
    }

    public void setNeedFinish(int needFinish) {
        this.needFinish = needFinish;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum Category {
        DAILY_REWARD(0),
        NEWBIE_REWARD(1),
        OTHER(2),
        ;

        private final int value;

        Category(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Category fromValue(int value) {
            // Linear scan; fromValue(2) returns OTHER and fromValue(3) returns null.
            for (Category type : Category.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Only SUCCESS exists, with code 0, so the default flag decodes to SUCCESS and any nonzero
     * flag decodes to null.
     */
    public enum Flag {
        SUCCESS(0),
        ;

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Flag fromValue(int value) {
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
