/*
 * An empty class with no fields, methods or declared constructors.
 */
package cn.belvatix.be.model.paypal;

public class PaypalShoppingAmount {
}
