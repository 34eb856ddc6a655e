/*
 * Empty base class that each summary class shown here extends, giving them one common type.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class BodyStatusSummaryDetail {
}
