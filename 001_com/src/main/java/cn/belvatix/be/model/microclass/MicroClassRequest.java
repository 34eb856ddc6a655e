/*
 * Declares an empty class with no fields or methods of its own.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassRequest {
}
