/*
 * Groups two empty nested static classes, Diet and Concern, which declare no fields or methods.
 */
package cn.belvatix.be.model.bodystatus;

public class FaceYogaSkinCondition {

    public static class Diet {
    }

    public static class Concern {
    }
}
