/*
 * Describes one question in a questionnaire: its id and questionId, the questionnaireId it belongs
 * to, a title, an imgUrl and an int type. options, preOptions, logic and required are raw Strings,
 * and this class does no parsing or checking of them. isRandom is a boxed Boolean that may be
 * null. Its accessors are named getIsRandom and setIsRandom, so a JavaBeans-style reader sees the
 * property as isRandom, not random.
 */
package cn.belvatix.be.model.questionnaire;

public class QuestionnaireQuestionsInfo {
    private Boolean isRandom;
    private int id;
    private String imgUrl;
    private String logic;
    private String options;
    private String preOptions;
    private int questionId;
    private int questionnaireId;
    /**
     * A String rather than a boolean; nothing here converts it to a flag.
     */
    private String required;
    private String title;
    private int type;

    public Boolean getIsRandom() {
        return isRandom;
    }

    public void setIsRandom(Boolean isRandom) {
        this.isRandom = isRandom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getPreOptions() {
        return preOptions;
    }

    public void setPreOptions(String preOptions) {
        this.preOptions = preOptions;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
