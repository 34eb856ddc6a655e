/*
 * Declares an empty class with no fields, methods or nested types.
 */
package cn.belvatix.be.model.faceyoga.skin;

public class T {
}
