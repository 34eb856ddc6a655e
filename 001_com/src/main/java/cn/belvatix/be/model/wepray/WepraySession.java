/*
 * An empty class with no fields or methods; it carries no data.
 */
package cn.belvatix.be.model.wepray;

public class WepraySession {
}
