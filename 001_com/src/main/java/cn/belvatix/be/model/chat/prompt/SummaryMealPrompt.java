/*
 * Groups a day's logged foods into breakfast, lunch and dinner lists of MealPrompt plus an
 * eating-habits note, with a toString that prints all four fields.
 */
package cn.belvatix.be.model.chat.prompt;

import java.util.List;

public class SummaryMealPrompt {
    /**
     * 早、中、晚三餐
     */
    private List<MealPrompt> breakfast;
    /**
     * Each meal is a separate list, and an empty meal may be either null or an empty list, which
     * toString prints as "null" or "[]".
     */
    private List<MealPrompt> lunch;
    private List<MealPrompt> dinner;

    /**
     * 饮食习惯记录笔记
     */
    private String myEatingHabits;

    public List<MealPrompt> getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(List<MealPrompt> breakfast) {
        this.breakfast = breakfast;
    }

    public List<MealPrompt> getLunch() {
        return lunch;
    }

    public void setLunch(List<MealPrompt> lunch) {
        this.lunch = lunch;
    }

    public List<MealPrompt> getDinner() {
        return dinner;
    }

    public void setDinner(List<MealPrompt> dinner) {
        this.dinner = dinner;
    }

    public String getMyEatingHabits() {
        return myEatingHabits;
    }

    public void setMyEatingHabits(String myEatingHabits) {
        this.myEatingHabits = myEatingHabits;
    }

    /**
     * Each list element prints through MealPrompt's inherited Object toString, since MealPrompt
     * does not override it.
     */
    @Override
    public String toString() {
        return "SummaryMealPrompt{" +
                "breakfast=" + breakfast +
                ", lunch=" + lunch +
                ", dinner=" + dinner +
                ", myEatingHabits='" + myEatingHabits + '\'' +
                '}';
    }
}
