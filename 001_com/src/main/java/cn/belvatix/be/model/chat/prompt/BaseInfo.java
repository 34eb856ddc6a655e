/*
 * Groups a user's fasting plan with their personal information, and UserChatPromptInfo nests it
 * under the JSON key base_info.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

public class BaseInfo {
    /**
     * The SerializedName values, not the Java field names, fix the snake_case keys Gson reads and
     * writes.
     */
    @SerializedName("fasting_plan")
    private FastingPlan fastingPlan;
    @SerializedName("personal_information")
    private PersonalInformation personalInformation;

    public FastingPlan getFastingPlan() {
        return fastingPlan;
    }

    public void setFastingPlan(FastingPlan fastingPlan) {
        this.fastingPlan = fastingPlan;
    }

    public PersonalInformation getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(PersonalInformation personalInformation) {
        this.personalInformation = personalInformation;
    }
}
