/*
 * Declares an empty class with no fields, methods or nested types.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

public class Concerns {
}
