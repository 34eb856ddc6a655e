/*
 * Records one answer to a questionnaire question: the choices value as an int, the questionId and
 * type, an optional comment, the userId as a String and a long timestamp. The class is final, so
 * it cannot be subclassed. Every field is a plain mutable value, and the setters store their
 * arguments without validation.
 */
package cn.belvatix.be.model.questionnaire;

public final class QuestionnaireAnswersInfo {
    private int choices;
    private int questionId;
    private int type;
    private String comment;
    private String userId;
    private long timestamp;

    public int getChoices() {
        return choices;
    }

    public void setChoices(int choices) {
        this.choices = choices;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
