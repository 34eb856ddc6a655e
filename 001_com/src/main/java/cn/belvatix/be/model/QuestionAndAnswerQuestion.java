/*
 * One question and its answer, tagged with an int themeId. Every field has a getter and a setter,
 * and themeId reads 0 if never set.
 */
package cn.belvatix.be.model;

public class QuestionAndAnswerQuestion {
    private int themeId;
    private String question;
    private String answer;

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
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
}
