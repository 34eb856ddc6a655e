/*
 * Describes one fasting session as text: whether it was completed, its total time, and how long it
 * spent in each of three named phases, with a Gson key set for each field.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

/**
 * Every value is a String, so the durations and the completed flag carry whatever format the
 * caller writes, and nothing here can sum the phase times or check them against the total.
 */
public class FastingData {

    /**
     * 完成情况
     */
    @SerializedName("completed")
    private String completed;
    /**
     * 总断食时长
     */
    @SerializedName("total_fasting_time")
    private String totalFastingTime;

    /**
     * 转化期时长
     */
    @SerializedName("ketosis_phase_duration")
    private String ketosisPhaseDuration;

    /**
     * 燃脂期时长
     */
    @SerializedName("fat_burning_phase_duration")
    private String fatBurningPhaseDuration;

    /**
     * 自噬期时长
     */
    @SerializedName("autophagy_phase_duration")
    private String autophagyPhaseDuration;


    /**
     * Because completed is text rather than a boolean, Gson writes it as a JSON string, for
     * example "true" in quotes rather than a bare true.
     */
    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getTotalFastingTime() {
        return totalFastingTime;
    }

    public void setTotalFastingTime(String totalFastingTime) {
        this.totalFastingTime = totalFastingTime;
    }

    public String getKetosisPhaseDuration() {
        return ketosisPhaseDuration;
    }

    public void setKetosisPhaseDuration(String ketosisPhaseDuration) {
        this.ketosisPhaseDuration = ketosisPhaseDuration;
    }

    public String getFatBurningPhaseDuration() {
        return fatBurningPhaseDuration;
    }

    public void setFatBurningPhaseDuration(String fatBurningPhaseDuration) {
        this.fatBurningPhaseDuration = fatBurningPhaseDuration;
    }

    public String getAutophagyPhaseDuration() {
        return autophagyPhaseDuration;
    }

    public void setAutophagyPhaseDuration(String autophagyPhaseDuration) {
        this.autophagyPhaseDuration = autophagyPhaseDuration;
    }
}
