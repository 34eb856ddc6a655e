/*
 * Describes a questionnaire as a mutable bean: an id, an app flag, a title key, a cover image, a
 * type code, its list of questions, and ints for session list, session and number. The type field
 * stores the int value of the nested Type enum, and Type.fromValue turns a stored int back into a
 * constant. Accessors store and return values unchanged, so the questions list object is shared
 * with whoever set it.
 */
package cn.belvatix.be.model.business;

import cn.belvatix.be.EnumField;

import java.util.List;

public class NewQuestionnaire {
    private int id;
    private int appFlag;// APP 类型
    private String titleKey;
    private String coverImage;
    /**
     * Holds Type.getValue() of a constant rather than the enum itself. A new instance reads 0,
     * which maps to Unknown.
     */
    @EnumField(Type.class)
    private int type;
    private List<NewQuestionnaireQuestion> questionnaireQuestions;
    private int sessionListId;
    private int sessionId;
    private int number;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NewQuestionnaireQuestion> getQuestionnaireQuestions() {
        return questionnaireQuestions;
    }

    public void setQuestionnaireQuestions(List<NewQuestionnaireQuestion> questionnaireQuestions) {
        this.questionnaireQuestions = questionnaireQuestions;
    }

    public int getSessionListId() {
        return sessionListId;
    }

    public void setSessionListId(int sessionListId) {
        this.sessionListId = sessionListId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public enum Type {
        Unknown(0),
        SoulMate(1),
        Wepray(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * A linear scan that returns the constant whose value matches; for example, 2 gives
         * Wepray. Any unmatched value, such as 7, gives Unknown, and null throws
         * NullPointerException when it is unboxed for the == comparison.
         */
        public static Type fromValue(Integer type) {
            for (Type t : Type.values()) {
                if (t.value == type) {
                    return t;
                }
            }
            return Unknown;
        }
    }
}
