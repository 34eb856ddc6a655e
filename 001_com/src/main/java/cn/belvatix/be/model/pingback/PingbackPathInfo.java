/*
 * An empty class that declares no state and no behaviour.
 */
package cn.belvatix.be.model.pingback;

public class PingbackPathInfo {
}
