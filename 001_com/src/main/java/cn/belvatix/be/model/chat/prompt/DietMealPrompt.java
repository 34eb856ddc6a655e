/*
 * Carries the foods logged for one meal time, the slot as an int code and a prompt text, with a
 * toString for logging and a nested builder as an alternative to the setters. It has no
 * SerializedName keys, unlike the Gson-annotated classes beside it, so any JSON made from it uses
 * the Java field names.
 */
package cn.belvatix.be.model.chat.prompt;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.fasting.NewFastingDietInfo;

import java.util.List;

public class DietMealPrompt {
    /**
     * EnumField ties this int to NewFastingDietInfo.TimeType, but the field holds only the raw
     * code and nothing in this class checks that it is a valid value.
     */
    @EnumField(NewFastingDietInfo.TimeType.class)
    private int timeType;
    private List<MealPrompt> mealPrompts;
    private String prompt;

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public List<MealPrompt> getMealPrompts() {
        return mealPrompts;
    }

    public void setMealPrompts(List<MealPrompt> mealPrompts) {
        this.mealPrompts = mealPrompts;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public String toString() {
        return "DietMealPrompt{" +
                "timeType=" + timeType +
                ", mealPrompts=" + mealPrompts +
                ", prompt='" + prompt + '\'' +
                '}';
    }

    /**
     * Each with-method stores its value and returns the same builder for chaining, and a field
     * never set stays 0 or null in the built object.
     */
    public static final class DietMealPromptBuilder {
        private int timeType;
        private List<MealPrompt> mealPrompts;
        private String prompt;

        /**
         * The private constructor makes aDietMealPrompt the only way to obtain a builder.
         */
        private DietMealPromptBuilder(){}

        public static DietMealPromptBuilder aDietMealPrompt() {
            return new DietMealPromptBuilder();
        }

        public DietMealPromptBuilder withTimeType(int timeType) {
            this.timeType = timeType;
            return this;
        }
        public DietMealPromptBuilder withMealPrompts(List<MealPrompt> mealPrompts){
            this.mealPrompts = mealPrompts;
            return this;
        }

        public DietMealPromptBuilder withPrompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        /**
         * Copies the builder's values through the setters, passing the list reference as is, so
         * later changes to that list show in every prompt built from it.
         */
        public DietMealPrompt build(){
            DietMealPrompt dietMealPrompt = new DietMealPrompt();
            dietMealPrompt.setTimeType(timeType);
            dietMealPrompt.setMealPrompts(mealPrompts);
            dietMealPrompt.setPrompt(prompt);
            return dietMealPrompt;
        }
    }
}
