/*
 * Groups a type code with a list of questions and a list of categories. With only getters, both
 * lists stay null unless the fields are written directly.
 */
package cn.belvatix.be.model;

import java.util.List;

public class QuestionAndAnswerCategoryInfo {
    private int type;
    private List<QuestionAndAnswerQuestion> qaList;
    private List<QuestionAndAnswerCategory> categoryList;

    public int getType() {
        return type;
    }

    public List<QuestionAndAnswerQuestion> getQaList() {
        return qaList;
    }

    public List<QuestionAndAnswerCategory> getCategoryList() {
        return categoryList;
    }
}
