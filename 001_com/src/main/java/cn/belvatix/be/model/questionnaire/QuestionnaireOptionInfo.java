package cn.belvatix.be.model.questionnaire;

public class QuestionnaireOptionInfo {
}
