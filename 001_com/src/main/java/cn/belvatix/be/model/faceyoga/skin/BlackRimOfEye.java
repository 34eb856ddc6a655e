/*
 * Holds one dark-circle result as three score and degree pairs: combined, left eye and right eye.
 * It also holds three lists: combined problems use Trouble, while the per-eye lists use
 * LeftTrouble and RightTrouble. The int fields default to 0 and the lists default to null until
 * their setters run. toString prints all nine fields for logging.
 */
package cn.belvatix.be.model.faceyoga.skin;

import java.util.List;

/**
 * BlackRimOfEye
 */
public class BlackRimOfEye {

    /**
     * 黑眼圈综合得分
     */
    private int score;

    /**
     * 黑眼圈综合程度
     */
    private int degree;

    /**
     * 黑眼圈左眼得分
     */
    private int left_score;

    /**
     * 黑眼圈左眼程度
     */
    private int left_degree;

    /**
     * 黑眼圈右眼得分
     */
    private int right_score;

    /**
     * 黑眼圈右眼程度
     */
    private int right_degree;

    /**
     * 左右眼混合黑眼圈问题list
     */
    private List<Trouble> trouble_list;

    /**
     * 黑眼圈左眼结果 list
     */
    private List<LeftTrouble> left_trouble_list;

    /**
     * 黑眼圈右眼结果 list
     */
    private List<RightTrouble> right_trouble_list;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    /**
     * The left and right pairs are independent ints, and nothing here keeps them consistent with
     * the combined score and degree.
     */
    public int getLeft_score() {
        return left_score;
    }

    public void setLeft_score(int left_score) {
        this.left_score = left_score;
    }

    public int getLeft_degree() {
        return left_degree;
    }

    public void setLeft_degree(int left_degree) {
        this.left_degree = left_degree;
    }

    public int getRight_score() {
        return right_score;
    }

    public void setRight_score(int right_score) {
        this.right_score = right_score;
    }

    public int getRight_degree() {
        return right_degree;
    }

    public void setRight_degree(int right_degree) {
        this.right_degree = right_degree;
    }

    /**
     * The stored list reference is returned directly, so a caller that adds to or removes from it
     * changes this object's contents.
     */
    public List<Trouble> getTrouble_list() {
        return trouble_list;
    }

    /**
     * The list is stored as given, not copied. A later change to the caller's list also shows up
     * here, and passing null leaves the field null.
     */
    public void setTrouble_list(List<Trouble> trouble_list) {
        this.trouble_list = trouble_list;
    }

    /**
     * The left-eye list has its own element type, LeftTrouble, distinct from the Trouble type used
     * by the combined list.
     */
    public List<LeftTrouble> getLeft_trouble_list() {
        return left_trouble_list;
    }

    public void setLeft_trouble_list(List<LeftTrouble> left_trouble_list) {
        this.left_trouble_list = left_trouble_list;
    }

    public List<RightTrouble> getRight_trouble_list() {
        return right_trouble_list;
    }

    public void setRight_trouble_list(List<RightTrouble> right_trouble_list) {
        this.right_trouble_list = right_trouble_list;
    }

    @Override
    public String toString() {
        // Each list is rendered through its own toString, so an unset list prints as null and a
        // set list prints its elements in order.
        return "BlackRimOfEye{" +
                "score=" + score +
                ", degree=" + degree +
                ", left_score=" + left_score +
                ", left_degree=" + left_degree +
                ", right_score=" + right_score +
                ", right_degree=" + right_degree +
                ", trouble_list=" + trouble_list +
                ", left_trouble_list=" + left_trouble_list +
                ", right_trouble_list=" + right_trouble_list +
                '}';
    }
}
