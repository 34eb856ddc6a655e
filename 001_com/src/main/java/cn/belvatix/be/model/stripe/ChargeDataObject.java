/*
 * An empty public class with no fields or methods, only the implicit constructor.
 */
package cn.belvatix.be.model.stripe;

public class ChargeDataObject {
}
