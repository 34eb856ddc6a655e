/*
 * Empty class with no fields or methods; it only declares the type.
 */
package cn.belvatix.be.model.business;

public class NewQuestionnaireQuestion {
}
