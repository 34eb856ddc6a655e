/*
 * Records one log entry per user, with a type code, a weekTime value and a creatTime value, read
 * and written through plain getters and setters. The nested Type enum names the type codes;
 * WeeklyReport(1) is its only constant besides Unknown.
 */
package cn.belvatix.be.model.faceyoga;

/**
 * 用户日志表
 */
public class FaceyogiUserLog {

    private int id;

    private int userId;

    /**
     * Compare against Type.WeeklyReport.getValue(). The field is a raw int, so codes with no Type
     * constant are stored as given.
     */
    private int type;// 日志类型（1：周报）

    private int weekTime;

    private int creatTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(int weekTime) {
        this.weekTime = weekTime;
    }

    public int getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(int creatTime) {
        this.creatTime = creatTime;
    }

    public enum Type {
        Unknown(0),
        WeeklyReport(1);// 周报

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Scans both constants; null unboxes and throws, and any code other than 1 returns
         * Unknown.
         */
        public static Type fromValue(Integer val) {
            for (Type type : values()) {
                if (type.value == val) {
                    return type;
                }
            }
            return Unknown;
        }


    }

}
