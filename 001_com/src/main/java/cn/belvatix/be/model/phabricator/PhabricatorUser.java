/*
 * An empty class; it declares no fields and no methods at all.
 */
package cn.belvatix.be.model.phabricator;

public class PhabricatorUser {
}
