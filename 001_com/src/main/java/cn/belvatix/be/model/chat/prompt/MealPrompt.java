/*
 * Turns one logged food entry from NewFastingDietInfo into text fields for a meal prompt,
 * appending units to the numbers so they read as finished strings. DietMealPrompt and
 * SummaryMealPrompt hold lists of these.
 */
package cn.belvatix.be.model.chat.prompt;

import cn.belvatix.be.model.fasting.NewFastingDietInfo;
import cn.belvatix.be.model.fasting.food.AbridgedFoodNutrient;

import java.util.List;

/**
 * With no SerializedName annotations, any Gson output uses the camelCase field names, unlike the
 * snake_case keys of the other prompt classes.
 */
public class MealPrompt {
    private String name;
    private String quantity;
    private String kcal;
    private String customFoodUnit;
    private String proteinAmount;
    private String sodium;
    private String carbsAmount;
    private String fatAmount;
    private String cholesterol;
    private List<AbridgedFoodNutrient> foodNutrients;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getCustomFoodUnit() {
        return customFoodUnit;
    }

    public void setCustomFoodUnit(String customFoodUnit) {
        this.customFoodUnit = customFoodUnit;
    }

    public String getProteinAmount() {
        return proteinAmount;
    }

    public void setProteinAmount(String proteinAmount) {
        this.proteinAmount = proteinAmount;
    }

    public String getSodium() {
        return sodium;
    }

    public void setSodium(String sodium) {
        this.sodium = sodium;
    }

    public String getCarbsAmount() {
        return carbsAmount;
    }

    public void setCarbsAmount(String carbsAmount) {
        this.carbsAmount = carbsAmount;
    }

    public String getFatAmount() {
        return fatAmount;
    }

    public void setFatAmount(String fatAmount) {
        this.fatAmount = fatAmount;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(String cholesterol) {
        this.cholesterol = cholesterol;
    }

    public List<AbridgedFoodNutrient> getFoodNutrients() {
        return foodNutrients;
    }

    public void setFoodNutrients(List<AbridgedFoodNutrient> foodNutrients) {
        this.foodNutrients = foodNutrients;
    }

    /**
     * Copies the source field by field, and a null argument throws NullPointerException at the
     * first getter call.
     */
    public static MealPrompt fromNewFastingDietInfo(NewFastingDietInfo newFastingDietInfo) {
        MealPrompt mealPrompt = new MealPrompt();
        mealPrompt.setName(newFastingDietInfo.getName());
        // Appending "" converts the quantity to text with no unit attached, while customFoodUnit
        // is copied alongside it as its own field.
        mealPrompt.setQuantity(newFastingDietInfo.getQuantity() + "");
        // String concatenation fixes the unit, so a kcal of 250 gives "250kcal", but a double
        // 250.0 would give "250.0kcal", so the text follows the getter's type.
        mealPrompt.setKcal(newFastingDietInfo.getKcal() + "kcal");
        mealPrompt.setCustomFoodUnit(newFastingDietInfo.getCustomFoodUnit());
        // Protein, carbs and fat get g, and sodium and cholesterol get mg, so a protein value of
        // 12 yields "12g".
        mealPrompt.setProteinAmount(newFastingDietInfo.getProteinAmount() + "g");
        mealPrompt.setSodium(newFastingDietInfo.getSodium() + "mg");
        mealPrompt.setCarbsAmount(newFastingDietInfo.getCarbsAmount() + "g");
        mealPrompt.setFatAmount(newFastingDietInfo.getFatAmount() + "g");
        mealPrompt.setCholesterol(newFastingDietInfo.getCholesterol() + "mg");
        // The nutrient list reference is shared with the source entry, not copied.
        mealPrompt.setFoodNutrients(newFastingDietInfo.getFoodNutrients());
        return mealPrompt;
    }

}
