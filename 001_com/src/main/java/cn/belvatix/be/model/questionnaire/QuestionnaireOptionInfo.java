/*
 * Describes one answer option with an id and desc text. allowText is an int flag, not a boolean,
 * and stays 0 until set.
 */
package cn.belvatix.be.model.questionnaire;

public class QuestionnaireOptionInfo {
    private int id;
    private String desc;
    /** 1 when the option takes a free-text comment. */
    private int allowText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getAllowText() {
        return allowText;
    }

    public void setAllowText(int allowText) {
        this.allowText = allowText;
    }
}
