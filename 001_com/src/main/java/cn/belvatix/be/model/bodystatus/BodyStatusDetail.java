package cn.belvatix.be.model.bodystatus;

/**
 * Base of the records kept as JSON in BodyStatus.detail; BodyStatus.StatusType.getDetailClazz
 * gives the subclass of each type.
 */
public class BodyStatusDetail {
}
