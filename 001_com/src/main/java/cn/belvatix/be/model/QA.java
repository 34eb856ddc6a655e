/*
 * A question and its answer. With no setters, this class can only read the fields.
 */
package cn.belvatix.be.model;

public class QA {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
