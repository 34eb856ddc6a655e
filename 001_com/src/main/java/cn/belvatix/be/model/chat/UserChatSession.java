/*
 * Represents one chat session for a user and app: its chat type, creation time, the first
 * question, the latest question, answer and time, and whether the session is shown. chatType and
 * showSession hold the int values of the nested ChatType and ShowSession enums, linked through
 * EnumField. The setters are independent, so updating latestQuestion, latestAnswer and latestTime
 * together is up to the caller. Nothing here keeps those fields in step or changes firstQuestion.
 */
package cn.belvatix.be.model.chat;

import cn.belvatix.be.EnumField;

public class UserChatSession {
    private int id;
    private int userId;
    private int appFlag;
    /**
     * A new session reads 0 here, which ChatType maps to DailyChat.
     */
    @EnumField(ChatType.class)
    private int chatType;  // ChatType
    private int latestTime;
    private String latestAnswer;
    private String firstQuestion;
    private String latestQuestion;
    private int createTime;
    /**
     * Hide is 0, so a session built without setting this field counts as hidden.
     */
    @EnumField(ShowSession.class)
    private int showSession;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(int latestTime) {
        this.latestTime = latestTime;
    }

    public String getLatestAnswer() {
        return latestAnswer;
    }

    public void setLatestAnswer(String latestAnswer) {
        this.latestAnswer = latestAnswer;
    }

    public String getFirstQuestion() {
        return firstQuestion;
    }

    public void setFirstQuestion(String firstQuestion) {
        this.firstQuestion = firstQuestion;
    }

    public String getLatestQuestion() {
        return latestQuestion;
    }

    public void setLatestQuestion(String latestQuestion) {
        this.latestQuestion = latestQuestion;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getShowSession() {
        return showSession;
    }

    public void setShowSession(int showSession) {
        this.showSession = showSession;
    }

    @Override
    public String toString() {
        return "UserChatSession{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", chatType=" + chatType +
                ", latestTime=" + latestTime +
                ", latestAnswer='" + latestAnswer + '\'' +
                ", firstQuestion='" + firstQuestion + '\'' +
                ", latestQuestion='" + latestQuestion + '\'' +
                ", createTime=" + createTime +
                ", showSession=" + showSession +
                '}';
    }

    public enum ChatType {
        DailyChat(0), // 每日聊天-自定义
        CustomChat(1), // 自定义聊天-自定义
        Prayer(2), // 每日祈祷
        Devotionals(3), // 每日灵修
        HealMyPain(4), // 解压
        BibleStudy(5), // 研究圣经
        Relationships(6), // 拒绝沉迷
        MentalHealth(7), // 拒绝颓废
        Forgiveness(8), // 原谅
        Confess(9), // 祷告忏悔
        Faith(10), // 增强信念
        CustomQuestion(11), // 自定义问题
        HotQuestion(12),
        BibleVerse(13);

        private final int value;

        ChatType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns the constant with the matching value; for example, 13 gives BibleVerse. An
         * unmatched value such as 20 falls back to DailyChat, and null throws NullPointerException
         * when it is unboxed.
         */
        public static ChatType fromValue(Integer type) {
            for (ChatType category : ChatType.values()) {
                if (category.value == type) {
                    return category;
                }
            }
            return ChatType.DailyChat;
        }
    }

    /**
     * A visibility flag with two values. There is no fromValue, so compare the stored int against
     * getValue().
     */
    public enum ShowSession {
        Hide(0),
        Show(1);

        private final int value;

        ShowSession(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
