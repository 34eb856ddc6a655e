/*
 * Declares an empty public class with no fields or methods of its own.
 */
package cn.belvatix.be.model.subscription;

public class Bonus {
}
