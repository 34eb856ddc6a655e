/*
 * Pairs one day's calorie intake with that day's calorie goal as text, and FastingBaseInfo keys a
 * map of these by day.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

public class DailyCalorieData {


    /**
     * Gson writes calories_intake and calorie_goals exactly as spelled, so a consumer matching
     * keys must use these names and not the Java ones.
     */
    @SerializedName("calories_intake")
    private String caloriesIntake;
    @SerializedName("calorie_goals")
    private String calorieGoals;

    public String getCaloriesIntake() {
        return caloriesIntake;
    }

    public void setCaloriesIntake(String caloriesIntake) {
        this.caloriesIntake = caloriesIntake;
    }

    public String getCalorieGoals() {
        return calorieGoals;
    }

    public void setCalorieGoals(String calorieGoals) {
        this.calorieGoals = calorieGoals;
    }
}
