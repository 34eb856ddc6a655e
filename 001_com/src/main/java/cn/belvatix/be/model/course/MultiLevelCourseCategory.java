/*
 * Describes a course category: id, label, two ints tied to enums through @EnumField, a sort
 * position, the ids of its courses and an app flag. Accessors move values in and out without
 * checks. The nested LabelType enum maps a stored labelType number or a string key back to a
 * constant, falling back to Hot for anything it does not recognise.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.EnumField;

import java.util.List;
import java.util.Objects;

public class MultiLevelCourseCategory {

    private int id;
    private String label;
    @EnumField(LabelType.class)
    private int labelType;
    private int sortId;
    /**
     * Null until set; setCourseIds keeps the caller's list itself, so later edits to that list
     * show up here.
     */
    private List<Integer> courseIds;
    private int appFlag;
    @EnumField(MultiLevelCourse.Type.class)
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public List<Integer> getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(List<Integer> courseIds) {
        this.courseIds = courseIds;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MultiLevelCourseCategory{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", labelType=" + labelType +
                ", sortId=" + sortId +
                ", courseIds=" + courseIds +
                ", appFlag=" + appFlag +
                ", type=" + type +
                '}';
    }

    public enum LabelType{

        /**
         * 热门
         */
        Hot(0,""),
        /**
         * 皮肤护理
         */
        SkinCare(1,"article_category01"),
        /**
         * 美容方面
         */
        Beauty(2,"article_category02"),
        /**
         * 饮食方面
         */
        Diet(3,"article_category03"),
        /**
         * 健康习惯
         */
        HealthyHabits(4,"article_category04"),
        /**
         * 健身锻炼
         */
        Fitness(5,"article_category05"),
        /**
         * 抗衰生活
         */
        AntiAging(6,"article_category06"),
        /**
         * 睡眠改善
         */
        Sleep(7,"article_category07"),
        /**
         * 面部瑜伽
         */
        FaceyogaTips(8,"article_category08");

        private int value;
        private String key;

        /**
         * Constants carry values 0 to 8 in declaration order; value is what fromValue matches and
         * key is what fromKey matches.
         */
        LabelType(int i, String key) {
            this.value = i;
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans all nine constants; the Integer is unboxed for the == test, so a null argument
         * throws NullPointerException. For example, 3 yields Diet and 9 yields Hot.
         */
        public static LabelType fromValue(Integer value) {
            for (LabelType labelType : LabelType.values()) {
                if (labelType.value == value) {
                    return labelType;
                }
            }
            return Hot;
        }

        /**
         * Compares with Objects.equals, so null is accepted and matches no constant;
         * "article_category05" yields Fitness, while an unknown key yields Hot.
         */
        public static LabelType fromKey(String key) {
            for (LabelType labelType : LabelType.values()) {
                if (Objects.equals(labelType.key,key)) {
                    return labelType;
                }
            }
            return Hot;
        }

    }
}
