/*
 * Holds three boolean flags, one per face region. Each flag is false until its setter is called.
 */
package cn.belvatix.be.model.faceyoga.skin;

public class BigArea {
    /**
     * 左脸是否有异常
     */
    private boolean left_cheek;

    /**
     * 右脸是否有异常
     */
    private boolean right_cheek;

    /**
     * 额头是否有异常
     */
    private boolean forehead;

    public boolean isForehead() {
        return forehead;
    }

    public void setForehead(boolean forehead) {
        this.forehead = forehead;
    }

    /**
     * Accessor names keep the field's underscore, so bean introspection derives a property named
     * left_cheek rather than leftCheek.
     */
    public boolean isLeft_cheek() {
        return left_cheek;
    }

    public void setLeft_cheek(boolean left_cheek) {
        this.left_cheek = left_cheek;
    }

    public boolean isRight_cheek() {
        return right_cheek;
    }

    public void setRight_cheek(boolean right_cheek) {
        this.right_cheek = right_cheek;
    }
}
