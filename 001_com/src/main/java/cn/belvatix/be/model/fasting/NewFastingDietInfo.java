/*
 * Describes one food entry in a fasting diet record: its name, quantity and unit, calories, carbs,
 * fat, protein, cholesterol and sodium, plus a list of abridged nutrient records. Every amount is
 * a String, so any parsing to numbers or unit conversion happens in callers. Every field is null
 * until its setter runs.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.model.fasting.food.AbridgedFoodNutrient;

import java.util.List;

public class NewFastingDietInfo {
    /**
     * Amounts are text, so "12.5" and "12.50" are different values here, and a non-numeric string
     * is accepted as is.
     */
    private String carbsAmount;
    private String cholesterol;
    private String customFoodUnit;
    private String fatAmount;
    /**
     * The setter stores the given list reference directly, so later changes the caller makes to
     * that list show through the getter.
     */
    private List<AbridgedFoodNutrient> foodNutrients;
    private String kcal;
    private String name;
    private String proteinAmount;
    /**
     * quantity and customFoodUnit are separate strings, for example "2" with "cup"; nothing here
     * checks that they fit together.
     */
    private String quantity;
    private String sodium;

    public String getCarbsAmount() {
        return carbsAmount;
    }

    public void setCarbsAmount(String carbsAmount) {
        this.carbsAmount = carbsAmount;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(String cholesterol) {
        this.cholesterol = cholesterol;
    }

    public String getCustomFoodUnit() {
        return customFoodUnit;
    }

    public void setCustomFoodUnit(String customFoodUnit) {
        this.customFoodUnit = customFoodUnit;
    }

    public String getFatAmount() {
        return fatAmount;
    }

    public void setFatAmount(String fatAmount) {
        this.fatAmount = fatAmount;
    }

    public List<AbridgedFoodNutrient> getFoodNutrients() {
        return foodNutrients;
    }

    public void setFoodNutrients(List<AbridgedFoodNutrient> foodNutrients) {
        this.foodNutrients = foodNutrients;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProteinAmount() {
        return proteinAmount;
    }

    public void setProteinAmount(String proteinAmount) {
        this.proteinAmount = proteinAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSodium() {
        return sodium;
    }

    public void setSodium(String sodium) {
        this.sodium = sodium;
    }

    /**
     * Empty nested class with no members.
     */
    public static class TimeType {
    }
}
