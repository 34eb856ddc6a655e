/*
 * Holds one comparison row: a type code tied to BodyStatus.StatusType through EnumField, a status
 * value, the user's own figure and a figure for others. Each field has plain accessors, and all
 * four appear in toString.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class PMSComparison {
    /**
     * see {@link BodyStatus.StatusType}
     */
    @EnumField(BodyStatus.StatusType.class)
    private int type;
    private int status;
    private int yours;
    /**
     * A double, unlike the int yours, so this side can hold a fractional value such as 3.5.
     * Compare the two as doubles to keep that fraction.
     */
    private double others;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getYours() {
        return yours;
    }

    public void setYours(int yours) {
        this.yours = yours;
    }

    public double getOthers() {
        return others;
    }

    public void setOthers(double others) {
        this.others = others;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PMSComparison{" +
                "type=" + type +
                ", status=" + status +
                ", yours=" + yours +
                ", others=" + others +
                '}';
    }
}
