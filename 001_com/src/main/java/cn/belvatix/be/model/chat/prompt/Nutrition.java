/*
 * Holds a day's nutrient intake next to its limit as paired text fields for calories, sugar, salt,
 * cholesterol, carbohydrates, fat and protein, with the Gson keys set by annotation. It does no
 * arithmetic, so comparing an intake with its limit is left to whoever reads the JSON.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

/**
 * Each intake field has a matching limit field, seven pairs in all, and because nothing here adds
 * units, the caller must supply both values of a pair as strings in the same unit for them to be
 * comparable.
 */
public class Nutrition {
    @SerializedName("calories_intake")
    private String caloriesIntake;
    @SerializedName("calories_intake_limit")
    private String caloriesIntakeLimit;
    @SerializedName("sugar_intake")
    private String sugarIntake;
    @SerializedName("sugar_intake_limit")
    private String sugarIntakeLimit;
    @SerializedName("salt_intake")
    private String saltIntake;
    @SerializedName("salt_intake_limit")
    private String saltIntakeLimit;
    @SerializedName("cholesterol_intake")
    private String cholesterolIntake;
    @SerializedName("cholesterol_intake_limit")
    private String cholesterolIntakeLimit;
    @SerializedName("carbohydrates_intake")
    private String carbohydratesIntake;
    @SerializedName("carbohydrates_intake_limit")
    private String carbohydratesIntakeLimit;
    @SerializedName("fat_intake")
    private String fatIntake;
    @SerializedName("fat_intake_limit")
    private String fatIntakeLimit;
    /**
     * The protein intake key is protein rather than protein_intake like the other intakes, so JSON
     * consumers must look for that exact name.
     */
    @SerializedName("protein")
    private String protein;
    @SerializedName("protein_intake_limit")
    private String proteinIntakeLimit;

    /**
     * Getters and setters pass values through unchanged, and nothing checks that an intake stays
     * at or under its limit.
     */
    public String getCaloriesIntake() {
        return caloriesIntake;
    }

    public void setCaloriesIntake(String caloriesIntake) {
        this.caloriesIntake = caloriesIntake;
    }

    public String getCaloriesIntakeLimit() {
        return caloriesIntakeLimit;
    }

    public void setCaloriesIntakeLimit(String caloriesIntakeLimit) {
        this.caloriesIntakeLimit = caloriesIntakeLimit;
    }

    public String getSugarIntake() {
        return sugarIntake;
    }

    public void setSugarIntake(String sugarIntake) {
        this.sugarIntake = sugarIntake;
    }

    public String getSugarIntakeLimit() {
        return sugarIntakeLimit;
    }

    public void setSugarIntakeLimit(String sugarIntakeLimit) {
        this.sugarIntakeLimit = sugarIntakeLimit;
    }

    /**
     * Salt has its own pair and is not derived from any sodium value, such as the mg-suffixed
     * sodium text that MealPrompt builds.
     */
    public String getSaltIntake() {
        return saltIntake;
    }

    public void setSaltIntake(String saltIntake) {
        this.saltIntake = saltIntake;
    }

    public String getSaltIntakeLimit() {
        return saltIntakeLimit;
    }

    public void setSaltIntakeLimit(String saltIntakeLimit) {
        this.saltIntakeLimit = saltIntakeLimit;
    }

    public String getCholesterolIntake() {
        return cholesterolIntake;
    }

    public void setCholesterolIntake(String cholesterolIntake) {
        this.cholesterolIntake = cholesterolIntake;
    }

    public String getCholesterolIntakeLimit() {
        return cholesterolIntakeLimit;
    }

    public void setCholesterolIntakeLimit(String cholesterolIntakeLimit) {
        this.cholesterolIntakeLimit = cholesterolIntakeLimit;
    }

    public String getCarbohydratesIntake() {
        return carbohydratesIntake;
    }

    public void setCarbohydratesIntake(String carbohydratesIntake) {
        this.carbohydratesIntake = carbohydratesIntake;
    }

    public String getCarbohydratesIntakeLimit() {
        return carbohydratesIntakeLimit;
    }

    public void setCarbohydratesIntakeLimit(String carbohydratesIntakeLimit) {
        this.carbohydratesIntakeLimit = carbohydratesIntakeLimit;
    }

    public String getFatIntake() {
        return fatIntake;
    }

    public void setFatIntake(String fatIntake) {
        this.fatIntake = fatIntake;
    }

    public String getFatIntakeLimit() {
        return fatIntakeLimit;
    }

    public void setFatIntakeLimit(String fatIntakeLimit) {
        this.fatIntakeLimit = fatIntakeLimit;
    }

    /**
     * getProtein and setProtein lack the Intake word that the other pairs use, matching the field
     * name rather than the key pattern.
     */
    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    /**
     * proteinIntakeLimit keeps the usual naming, so protein is the one pair whose intake and limit
     * names differ in form.
     */
    public String getProteinIntakeLimit() {
        return proteinIntakeLimit;
    }

    public void setProteinIntakeLimit(String proteinIntakeLimit) {
        this.proteinIntakeLimit = proteinIntakeLimit;
    }
}
