/*
 * Pairs a concern code and a timestamp with a map of degrees for one daily scoring entry.
 * Instances are built either empty and filled by setters, or in one step by the three-argument
 * constructor. toString prints all three fields.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.bodystatus.FaceYogaSkinCondition;

import java.util.Map;

/**
 * 五官的每日打分明细
 */
public class ConcernDetailInfo {
    // 五官
    @EnumField(FaceYogaSkinCondition.Concern.class)
    private int concern;

    // timestamp unit:second
    private int timestamp;

    // 日程度
    private Map<String,Integer> degree;

    /**
     * The no-argument constructor leaves concern and timestamp at 0 and the map null.
     */
    public ConcernDetailInfo() {
    }

    /**
     * The map reference is stored as passed, not copied, so later changes to the caller's map are
     * visible here.
     */
    public ConcernDetailInfo(int concern, int timestamp, Map<String, Integer> degree) {
        this.concern = concern;
        this.timestamp = timestamp;
        this.degree = degree;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The map's keys are strings and its values are boxed Integers, so a missing key yields null
     * rather than 0.
     */
    public Map<String, Integer> getDegree() {
        return degree;
    }

    public void setDegree(Map<String, Integer> degree) {
        this.degree = degree;
    }

    @Override
    public String toString() {
        return "ConcernDetailInfo{" +
                "concern=" + concern +
                ", timestamp=" + timestamp +
                ", degree=" + degree +
                '}';
    }
}
