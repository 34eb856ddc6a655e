/*
 * Collects a user's running fasting and food-log totals, plus a per-day map of calorie goals
 * against intake, as the fasting_info section that UserChatPromptInfo hands to Gson. Every figure
 * is a String, so counts and durations arrive already formatted and no arithmetic happens here.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson maps each field through its SerializedName key, and under Gson's default settings a null
 * field is left out, so an unset total disappears from the JSON rather than showing as null.
 */
public class FastingBaseInfo {
    /**
     * 断食次数
     */
    @SerializedName("total_number_of_fasts")
    private String totalNumberOfFasts;
    /**
     * 断食天数
     */
    @SerializedName("total_days_of_fasts")
    private String totalDaysOfFasts;
    /**
     * 断食总时长
     */
    @SerializedName("total_duration_of_fasts")
    private String totalDurationOfFasts;
    /**
     * 目标达成总次数
     */
    @SerializedName("total_number_of_completed_goals")
    private String totalNumberOfCompletedGoals;
    /**
     * 饮食记录总次数
     */
    @SerializedName("number_of_food_records")
    private String numberOfFoodRecords;
    /**
     * 饮食纪录总天数
     */
    @SerializedName("days_of_food_records")
    private String daysOfFoodRecords;
    /**
     * 每日卡路里目标及实际摄入
     */
    @SerializedName("daily_calorie_goals_and_actual_approval_data")
    private Map<String, DailyCalorieData> dailyCalorieGoalsAndActualApprovalData;

    public String getTotalNumberOfFasts() {
        return totalNumberOfFasts;
    }

    public void setTotalNumberOfFasts(String totalNumberOfFasts) {
        this.totalNumberOfFasts = totalNumberOfFasts;
    }

    public String getTotalDaysOfFasts() {
        return totalDaysOfFasts;
    }

    public void setTotalDaysOfFasts(String totalDaysOfFasts) {
        this.totalDaysOfFasts = totalDaysOfFasts;
    }

    public String getTotalDurationOfFasts() {
        return totalDurationOfFasts;
    }

    public void setTotalDurationOfFasts(String totalDurationOfFasts) {
        this.totalDurationOfFasts = totalDurationOfFasts;
    }

    public String getTotalNumberOfCompletedGoals() {
        return totalNumberOfCompletedGoals;
    }

    public void setTotalNumberOfCompletedGoals(String totalNumberOfCompletedGoals) {
        this.totalNumberOfCompletedGoals = totalNumberOfCompletedGoals;
    }

    public String getNumberOfFoodRecords() {
        return numberOfFoodRecords;
    }

    public void setNumberOfFoodRecords(String numberOfFoodRecords) {
        this.numberOfFoodRecords = numberOfFoodRecords;
    }

    public String getDaysOfFoodRecords() {
        return daysOfFoodRecords;
    }

    public void setDaysOfFoodRecords(String daysOfFoodRecords) {
        this.daysOfFoodRecords = daysOfFoodRecords;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that adds a day changes what this
     * object serializes.
     */
    public Map<String, DailyCalorieData> getDailyCalorieGoalsAndActualApprovalData() {
        return dailyCalorieGoalsAndActualApprovalData;
    }

    /**
     * Keys are whatever Strings the caller uses to mark each day, and the map's own iteration
     * order sets the JSON key order, so a LinkedHashMap or TreeMap keeps the days in sequence.
     */
    public void setDailyCalorieGoalsAndActualApprovalData(Map<String, DailyCalorieData> dailyCalorieGoalsAndActualApprovalData) {
        this.dailyCalorieGoalsAndActualApprovalData = dailyCalorieGoalsAndActualApprovalData;
    }
}
