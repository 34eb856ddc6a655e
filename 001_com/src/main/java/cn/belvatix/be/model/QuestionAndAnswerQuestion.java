package cn.belvatix.be.model;

public class QuestionAndAnswerQuestion {
    private int themeId;

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }
}
