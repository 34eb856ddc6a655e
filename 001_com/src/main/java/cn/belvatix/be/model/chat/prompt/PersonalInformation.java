/*
 * Describes the user's profile for the prompt as the personal_information part of BaseInfo:
 * fasting level, exercise frequency, height, weight, BMI, diet and body-condition lists, eating
 * habits and a feature note.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All values are Strings or String lists, so height, weight and BMI carry whatever format the
 * caller writes.
 */
public class PersonalInformation {

    @SerializedName("fasting_level")
    private String fastingLevel;

    @SerializedName("frequency_of_exercise")
    private String frequencyOfExercise;

    @SerializedName("height")
    private String height;

    @SerializedName("weight")
    private String weight;

    /**
     * The key is upper-case BMI, the one key here that is not in lower snake case, while the Java
     * field is bmi.
     */
    @SerializedName("BMI")
    private String bmi;

    /**
     * diet and bodyCondition are lists, so several entries serialize as a JSON array, while
     * eatingHabits is a single string.
     */
    @SerializedName("diet")
    private List<String> diet;

    @SerializedName("body_condition")
    private List<String> bodyCondition;

    @SerializedName("eating_habits")
    private String eatingHabits;

    @SerializedName("feature")
    private String feature;

    public String getFastingLevel() {
        return fastingLevel;
    }

    public void setFastingLevel(String fastingLevel) {
        this.fastingLevel = fastingLevel;
    }

    public String getFrequencyOfExercise() {
        return frequencyOfExercise;
    }

    public void setFrequencyOfExercise(String frequencyOfExercise) {
        this.frequencyOfExercise = frequencyOfExercise;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * BMI is stored rather than worked out from height and weight, so a caller has to update it
     * when those change.
     */
    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public List<String> getDiet() {
        return diet;
    }

    public void setDiet(List<String> diet) {
        this.diet = diet;
    }

    public List<String> getBodyCondition() {
        return bodyCondition;
    }

    public void setBodyCondition(List<String> bodyCondition) {
        this.bodyCondition = bodyCondition;
    }

    public String getEatingHabits() {
        return eatingHabits;
    }

    public void setEatingHabits(String eatingHabits) {
        this.eatingHabits = eatingHabits;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }
}
