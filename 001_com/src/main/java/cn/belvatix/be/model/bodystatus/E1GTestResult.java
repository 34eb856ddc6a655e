/*
 * Marks E1G results as a StripTestResult subclass that adds nothing of its own.
 */
package cn.belvatix.be.model.bodystatus;

public class E1GTestResult extends StripTestResult {
}
