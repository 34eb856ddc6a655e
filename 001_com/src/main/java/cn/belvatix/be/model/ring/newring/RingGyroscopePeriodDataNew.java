/*
 * Declares a class with no fields or methods of its own.
 */
package cn.belvatix.be.model.ring.newring;

public class RingGyroscopePeriodDataNew {
}
