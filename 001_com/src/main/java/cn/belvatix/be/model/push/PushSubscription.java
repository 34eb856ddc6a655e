/*
 * Declares a class with no fields or methods of its own.
 */
package cn.belvatix.be.model.push;

public class PushSubscription {
}
