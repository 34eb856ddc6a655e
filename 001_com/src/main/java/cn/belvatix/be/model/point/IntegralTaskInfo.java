/*
 * Declares an empty class; it has no fields or methods.
 */
package cn.belvatix.be.model.point;

public class IntegralTaskInfo {
}
