/*
 * Bundles training statistics for a caller: two maps of time per area keyed by String, total days,
 * the longest streak, total time and a list of times. The setters keep the given map and list
 * references without copying, and the getters hand back those same objects, so a change made
 * through either side is seen by the other; both stay null until set.
 */
package cn.belvatix.be.model.course;

import java.util.List;
import java.util.Map;

public class CourseTrainingStatisticsVo {

    /**
     * Nothing here limits which area names appear as keys or makes the two maps share the same key
     * set.
     */
    private Map<String,Integer> areaTotalTimeDatas ;
    private Map<String,Integer> areaTodayTimeDatas;
    private int totalTrainingDays;
    private int maxTrainingDaysStreak;
    private int totalTrainingTime;
    /**
     * Order and length are whatever the caller set; this class neither sorts nor sizes the list.
     */
    private List<Integer> trainingTimes;

    public Map<String, Integer> getAreaTotalTimeDatas() {
        return areaTotalTimeDatas;
    }

    public void setAreaTotalTimeDatas(Map<String, Integer> areaTotalTimeDatas) {
        this.areaTotalTimeDatas = areaTotalTimeDatas;
    }

    public Map<String, Integer> getAreaTodayTimeDatas() {
        return areaTodayTimeDatas;
    }

    public void setAreaTodayTimeDatas(Map<String, Integer> areaTodayTimeDatas) {
        this.areaTodayTimeDatas = areaTodayTimeDatas;
    }

    public int getTotalTrainingDays() {
        return totalTrainingDays;
    }

    public void setTotalTrainingDays(int totalTrainingDays) {
        this.totalTrainingDays = totalTrainingDays;
    }

    public int getMaxTrainingDaysStreak() {
        return maxTrainingDaysStreak;
    }

    public void setMaxTrainingDaysStreak(int maxTrainingDaysStreak) {
        this.maxTrainingDaysStreak = maxTrainingDaysStreak;
    }

    public int getTotalTrainingTime() {
        return totalTrainingTime;
    }

    public void setTotalTrainingTime(int totalTrainingTime) {
        this.totalTrainingTime = totalTrainingTime;
    }

    public List<Integer> getTrainingTimes() {
        return trainingTimes;
    }

    public void setTrainingTimes(List<Integer> trainingTimes) {
        this.trainingTimes = trainingTimes;
    }


    @Override
    public String toString() {
        return "CourseTrainingStatisticsVo{" +
                "areaTotalTimeDatas=" + areaTotalTimeDatas +
                ", areaTodayTimeDatas=" + areaTodayTimeDatas +
                ", totalTrainingDays=" + totalTrainingDays +
                ", maxTrainingDaysStreak=" + maxTrainingDaysStreak +
                ", totalTrainingTime=" + totalTrainingTime +
                ", trainingTimes=" + trainingTimes +
                '}';
    }
}
