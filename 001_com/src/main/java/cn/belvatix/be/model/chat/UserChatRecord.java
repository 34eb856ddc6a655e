/*
 * Represents one chat exchange: the question and answer, who asked and when, flags for read state,
 * errors, time display and the user's like or dislike, plus suggested questions, emoji codes, a
 * session id, a chat type and an attached BibleVerseMean. Several int fields hold the numeric
 * value of a nested enum or of UserChatSession.ChatType, linked through EnumField. Code stores
 * getValue() and reads values back through fromValue or fromName where those exist. Accessors
 * store and return values unchanged, and toString prints all seventeen fields.
 */
package cn.belvatix.be.model.chat;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.model.wepray.BibleVerseMean;

import java.util.List;

public class UserChatRecord {
    private int id;
    private String question;
    private String answer;
    private int userId;
    private int appFlag;
    private int createTime;
    // seconds
    private int answerTime;
    /**
     * Holds Type.getValue(). Reading it back through Type.fromValue turns any value with no
     * matching constant into CHAT, so an unknown business type is treated as ordinary chat.
     */
    @EnumField(Type.class)
    private int type;// 0 普通聊天，非0其他业务类型
    /**
     * Holds Status.getValue(), from 0 to 2. Status has no fromValue, so turning a stored value
     * back into a constant means matching getValue() yourself.
     */
    @EnumField(Status.class)
    private int status;
    /**
     * A boolean here, whereas GptSimpleAnswer.errorMsg is a String, so copying between the two
     * needs an explicit rule.
     */
    private boolean errorMsg;
    private boolean showTime;
    /**
     * Holds UserOperation.getValue(), so a new record starts at 0 (UNKNOWN). UserOperation has no
     * lookup from a stored int.
     */
    @EnumField(UserOperation.class)
    private int userOperation;
    private List<String> recommendQuestions;
    /**
     * Each element is an Emojis value; for example, [1, 16] stands for Joy and Heart.
     * Emojis.fromName resolves names, and getValue() then gives the int to store.
     */
    @EnumField(Emojis.class)
    private List<Integer> emojis;
    private int sessionId;
    /**
     * Holds UserChatSession.ChatType.getValue(). A new record reads 0, which is DailyChat.
     */
    @EnumField(UserChatSession.ChatType.class)
    private int chatType;
    private BibleVerseMean bibleVerseMean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Getter("errorMsg")
    public boolean isErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(boolean errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Getter("showTime")
    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public int getUserOperation() {
        return userOperation;
    }

    public void setUserOperation(int userOperation) {
        this.userOperation = userOperation;
    }

    public List<String> getRecommendQuestions() {
        return recommendQuestions;
    }

    public void setRecommendQuestions(List<String> recommendQuestions) {
        this.recommendQuestions = recommendQuestions;
    }

    public List<Integer> getEmojis() {
        return emojis;
    }

    public void setEmojis(List<Integer> emojis) {
        this.emojis = emojis;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public BibleVerseMean getBibleVerseMean() {
        return bibleVerseMean;
    }

    public void setBibleVerseMean(BibleVerseMean bibleVerseMean) {
        this.bibleVerseMean = bibleVerseMean;
    }

    @Override
    public String toString() {
        return "UserChatRecord{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", createTime=" + createTime +
                ", answerTime=" + answerTime +
                ", type=" + type +
                ", status=" + status +
                ", errorMsg=" + errorMsg +
                ", showTime=" + showTime +
                ", userOperation=" + userOperation +
                ", recommendQuestions=" + recommendQuestions +
                ", emojis=" + emojis +
                ", sessionId=" + sessionId +
                ", chatType=" + chatType +
                ", bibleVerseMean=" + bibleVerseMean +
                '}';
    }

    public enum Status {
        UNREAD(0), // 未读
        READ(1), // 已读
        DELETE(2); // 删除

        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Type {
        CHAT(0),
        FIRST_APP(1),
        FIRST_START_FASTING(2),
        FIRST_END_FASTING(3),
        SINGLE_RECORD(4),
        LONG_NO_APP(5),
        FOLLOW_FASTING_END_MESSAGE(6),
        FOLLOW_DIET_MESSAGE(7),
        NO_USER_INFO_AI_CHAT(8),
        DIET_MEAL(9),
        DIET_MEAL_SUMMARY(10),
        ;


        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the constants for a matching value; for example, 9 gives DIET_MEAL. Anything
         * unmatched, such as 42, falls back to CHAT rather than to an unknown marker, and null
         * throws NullPointerException on unboxing.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Type.CHAT;
        }
    }

    public enum Emojis {
        Unknown(0),
        Joy(1),
        Laughter(2),
        Love(3),
        Sadness(4),
        Smile(5),
        Displeasure(6),
        Kiss(7),
        Thinking(8),
        Grin(9),
        Anger(10),
        Shock(11),
        Affection(12),
        Disappointment(13),
        Cool(14),
        Prayer(15),
        Heart(16),
        Heartbreak(17),
        Celebration(18),
        Inspiration(19),
        Congratulations(20),
        Star(21),
        Sleep(22),
        LoveLetter(23),
        Peace(24),
        Balloon(25),
        Money(26),
        Calendar(27),
        Rainbow(28),
        AlarmClock(29),
        Coffee(30);

        private final int value;

        Emojis(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches the constant name while ignoring case, so joy and JOY both give Joy and
         * alarmclock gives AlarmClock. A name with a space, such as alarm clock, gives Unknown,
         * and so does null, because equalsIgnoreCase returns false for it.
         */
        public static Emojis fromName(String name) {
            for (Emojis emoji : values()) {
                if (emoji.name().equalsIgnoreCase(name)) {
                    return emoji;
                }
            }
            return Unknown;
        }
    }

    public enum UserOperation {
        UNKNOWN(0),
        LIKE(1),
        DISLIKE(2);

        private final int value;

        UserOperation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
