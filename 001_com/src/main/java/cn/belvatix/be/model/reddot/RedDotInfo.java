/*
 * A class with no fields or methods, so its instances carry no state.
 */
package cn.belvatix.be.model.reddot;

public class RedDotInfo {
}
