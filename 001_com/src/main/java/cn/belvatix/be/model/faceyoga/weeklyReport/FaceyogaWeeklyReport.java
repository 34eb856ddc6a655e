/*
 * Aggregates a week's face yoga data into one object: a showReport flag, lists for moods,
 * feelings, concerns, skincare, others, exercises, diets and water, a sleep detail, and the
 * concerns module. Each field is independent and set through its own setter, and lists are stored
 * by reference. The two nested enums give fixed int codes for sleep-time levels and report
 * sections. getValue returns those explicit codes, not the enum's ordinal.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

import java.util.List;

/**
 * 面部瑜伽周报
 */
public class FaceyogaWeeklyReport {
    // showReport 表示周报是否能够生成
    private boolean showReport;
    // 心情结果
    private List<WeeklyReportMood> weeklyReportMoods;
    // 心情的个数
    private List<Feelings> feelings;
    // 心情困扰
    private List<Concerns> concerns;
    // 睡眠时间质量
    private SleepingTimeDetail sleepingTimeDetail;
    // Skincare 护肤
    private List<Skincare> skincare;
    // Others 喝水饮食运动的次数
    private List<Others> others;
    // concernsModule 五官打分明细 + 建议
    private ConcernsModule concernsModule;
    // 运动，id对应的time
    private List<Exercise> exercises;
    // 饮食，id对应的time
    private List<Diet> diets;
    // 水，id对应的time
    private List<WaterIntakes> waters;

    public List<Feelings> getFeelings() {
        return feelings;
    }

    public void setFeelings(List<Feelings> feelings) {
        this.feelings = feelings;
    }

    public List<Concerns> getConcerns() {
        return concerns;
    }

    public void setConcerns(List<Concerns> concerns) {
        this.concerns = concerns;
    }

    public SleepingTimeDetail getSleepingTimeDetail() {
        return sleepingTimeDetail;
    }

    public void setSleepingTimeDetail(SleepingTimeDetail sleepingTimeDetail) {
        this.sleepingTimeDetail = sleepingTimeDetail;
    }

    public List<Skincare> getSkincare() {
        return skincare;
    }

    public void setSkincare(List<Skincare> skincare) {
        this.skincare = skincare;
    }

    public List<Others> getOthers() {
        return others;
    }

    public void setOthers(List<Others> others) {
        this.others = others;
    }

    public ConcernsModule getConcernsModule() {
        return concernsModule;
    }

    public void setConcernsModule(ConcernsModule concernsModule) {
        this.concernsModule = concernsModule;
    }

    public List<Exercise> getExercises() {
        return exercises;
    }

    public void setExercises(List<Exercise> exercises) {
        this.exercises = exercises;
    }

    public List<Diet> getDiets() {
        return diets;
    }

    public void setDiets(List<Diet> diets) {
        this.diets = diets;
    }

    public List<WaterIntakes> getWaters() {
        return waters;
    }

    public void setWaters(List<WaterIntakes> waters) {
        this.waters = waters;
    }

    /**
     * The accessor pair is named getMoods and setMoods, while the field is weeklyReportMoods, so
     * bean tools see the property as moods.
     */
    public List<WeeklyReportMood> getMoods() {
        return weeklyReportMoods;
    }

    public void setMoods(List<WeeklyReportMood> weeklyReportMoods) {
        this.weeklyReportMoods = weeklyReportMoods;
    }

    /**
     * The flag defaults to false, so a report stays marked as not showable until
     * setShowReport(true) is called.
     */
    public boolean isShowReport() {
        return showReport;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }

    /**
     * The codes run from 1 to 4 in rising order of sleep sufficiency. Because they start at 1,
     * NOT_ENOUGH has ordinal 0 but getValue 1.
     */
    public enum TotalSleepTime {
        NOT_ENOUGH(1), LESS_THAN_ENOUGH(2), RELATIVELY_ADEQUATE(3), ADEQUATE(4);
        private int value;

        TotalSleepTime(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each section has an explicit code from 1 to 5, for example Skincare is 4 while its ordinal
     * is 3.
     */
    public enum ReportType {
        Feeling(1), Concern(2), SleepingTime(3), Skincare(4), Other(5);
        private int value;

        ReportType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
