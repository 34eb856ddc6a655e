/*
 * Carries one pregnancy week's details: the week number, the baby's height and weight, a
 * development text, and a list of introductions for that week.
 */
package cn.belvatix.be.model;

import java.util.List;

public class PregnancyIntroductionWeek {
    /**
     * Height and weight are kept as text, so any unit or formatting stays inside the string and no
     * arithmetic is done here.
     */
    private String babyHeight;
    private String babyWeight;
    /**
     * Reads 0 until the setter is called.
     */
    private int currentWeek;
    private String development;
    /**
     * Starts as null, not as an empty list, until the setter is called.
     */
    private List<PregnancyIntroduction> pregnancyIntroductions;

    public String getBabyHeight() {
        return babyHeight;
    }

    public void setBabyHeight(String babyHeight) {
        this.babyHeight = babyHeight;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public void setBabyWeight(String babyWeight) {
        this.babyWeight = babyWeight;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public String getDevelopment() {
        return development;
    }

    public void setDevelopment(String development) {
        this.development = development;
    }

    public List<PregnancyIntroduction> getPregnancyIntroductions() {
        return pregnancyIntroductions;
    }

    public void setPregnancyIntroductions(List<PregnancyIntroduction> pregnancyIntroductions) {
        this.pregnancyIntroductions = pregnancyIntroductions;
    }
}
