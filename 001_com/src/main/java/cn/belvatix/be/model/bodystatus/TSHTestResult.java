/*
 * Declares the TSH strip result type, adding nothing to the fields and helpers of StripTestResult.
 */
package cn.belvatix.be.model.bodystatus;

public class TSHTestResult extends StripTestResult {
}
