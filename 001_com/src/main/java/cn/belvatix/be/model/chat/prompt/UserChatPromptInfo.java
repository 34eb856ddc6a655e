/*
 * Root object for a user's chat prompt data, holding the fasting totals under fasting_info and the
 * plan and profile under base_info.
 */
package cn.belvatix.be.model.chat.prompt;

import com.google.gson.annotations.SerializedName;

public class UserChatPromptInfo {
    /**
     * The field fastingBaseInfo is written as fasting_info in JSON, not under its Java name.
     */
    @SerializedName("fasting_info")
    private FastingBaseInfo fastingBaseInfo;
    @SerializedName("base_info")
    private BaseInfo baseInfo;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public FastingBaseInfo getFastingBaseInfo() {
        return fastingBaseInfo;
    }

    public void setFastingBaseInfo(FastingBaseInfo fastingBaseInfo) {
        this.fastingBaseInfo = fastingBaseInfo;
    }
}
