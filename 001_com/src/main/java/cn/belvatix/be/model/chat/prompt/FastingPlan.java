/*
 * Describes a user's fasting plan as the fasting_plan part of BaseInfo: goals, target weight,
 * areas to slim, fasting duration and ratio, daily water, calorie, walking and exercise targets,
 * and cautions. Every scalar is a String and the three lists hold Strings, so units and wording
 * come in preformatted and Gson copies them straight into JSON.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reads the SerializedName keys, so a JSON name can differ from its field:
 * dailyFastingAndEatingTimeRatio is written as fasting_and_eating_time_ratio, without the daily
 * prefix.
 */
public class FastingPlan {
    /**
     * A list of free-text goals; under default Gson settings a null list is left out of the JSON,
     * while an empty one is written as [].
     */
    @SerializedName("fasting_goals")
    private List<String> fastingGoals;
    /**
     * 方案要达成目标体重
     */
    @SerializedName("target_weight")
    private String targetWeight;
    /**
     * 哪些部位需要减脂
     */
    @SerializedName("body_parts_to_lose_weight")
    private List<String> bodyPartsToLoseWeight;
    /**
     * 断食时长
     */
    @SerializedName("fasting_duration")
    private String fastingDuration;
    /**
     * 断食时长跟每天正常饮食时间的比值
     */
    @SerializedName("fasting_and_eating_time_ratio")
    private String dailyFastingAndEatingTimeRatio;
    /**
     * 目标饮水量
     */
    @SerializedName("target_drinking_water")
    private String targetDrinkingWater;
    /**
     * 目标每天卡路里摄入
     */
    @SerializedName("target_caloric_intake")
    private String targetCaloricIntake;
    /**
     * 目标走路
     */
    @SerializedName("target_walk")
    private String targetWalk;
    /**
     * 推荐运动时长
     */
    @SerializedName("recommended_exercise_duration")
    private String recommendedExerciseDuration;

    /**
     * 断食期间需要注意事项
     */
    @SerializedName("care_about_while_fasting")
    private List<String> careAboutWhileFasting;

    /**
     * The list getters return the stored lists themselves, so a caller's edits change this plan.
     */
    public List<String> getFastingGoals() {
        return fastingGoals;
    }

    public void setFastingGoals(List<String> fastingGoals) {
        this.fastingGoals = fastingGoals;
    }

    public String getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeight = targetWeight;
    }

    public List<String> getBodyPartsToLoseWeight() {
        return bodyPartsToLoseWeight;
    }

    public void setBodyPartsToLoseWeight(List<String> bodyPartsToLoseWeight) {
        this.bodyPartsToLoseWeight = bodyPartsToLoseWeight;
    }

    public String getFastingDuration() {
        return fastingDuration;
    }

    public void setFastingDuration(String fastingDuration) {
        this.fastingDuration = fastingDuration;
    }

    /**
     * The ratio is kept as ready text and is never computed from fastingDuration here, so a caller
     * that sets one has to keep the other consistent.
     */
    public String getDailyFastingAndEatingTimeRatio() {
        return dailyFastingAndEatingTimeRatio;
    }

    public void setDailyFastingAndEatingTimeRatio(String dailyFastingAndEatingTimeRatio) {
        this.dailyFastingAndEatingTimeRatio = dailyFastingAndEatingTimeRatio;
    }

    public String getTargetDrinkingWater() {
        return targetDrinkingWater;
    }

    public void setTargetDrinkingWater(String targetDrinkingWater) {
        this.targetDrinkingWater = targetDrinkingWater;
    }

    public String getTargetCaloricIntake() {
        return targetCaloricIntake;
    }

    public void setTargetCaloricIntake(String targetCaloricIntake) {
        this.targetCaloricIntake = targetCaloricIntake;
    }

    public String getTargetWalk() {
        return targetWalk;
    }

    public void setTargetWalk(String targetWalk) {
        this.targetWalk = targetWalk;
    }

    public String getRecommendedExerciseDuration() {
        return recommendedExerciseDuration;
    }

    public void setRecommendedExerciseDuration(String recommendedExerciseDuration) {
        this.recommendedExerciseDuration = recommendedExerciseDuration;
    }

    /**
     * Each caution becomes one JSON array element, in the order it sits in the list.
     */
    public List<String> getCareAboutWhileFasting() {
        return careAboutWhileFasting;
    }

    public void setCareAboutWhileFasting(List<String> careAboutWhileFasting) {
        this.careAboutWhileFasting = careAboutWhileFasting;
    }
}
