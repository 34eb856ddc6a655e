/*
 * Names one question-and-answer category with its own id and an int themeId. Nothing here ties
 * that themeId to any theme, and both ints read 0 if never set.
 */
package cn.belvatix.be.model;

public class QuestionAndAnswerCategory {
    private String categoryName;
    private int id;
    private int themeId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }
}
