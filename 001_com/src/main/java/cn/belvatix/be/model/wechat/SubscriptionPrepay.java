/*
 * An empty class with no fields or methods; it carries no data.
 */
package cn.belvatix.be.model.wechat;

public class SubscriptionPrepay {
}
