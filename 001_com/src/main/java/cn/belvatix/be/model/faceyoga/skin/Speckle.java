/*
 * Holds the spot check result: a combined score and degree, three region results, and a list of
 * Trouble entries. The int fields default to 0 and the object fields stay null until set. toString
 * prints each field, delegating to the region objects and the list.
 */
package cn.belvatix.be.model.faceyoga.skin;

import java.util.List;

/**
 * 皮肤结果检测知识点之一 Speckle 色斑
 */
public class Speckle {
    /**
     * 色斑综合得分
     */
    private int score;

    /**
     * 色斑综合严重程度
     */
    private int degree;

    /**
     * T区检测结果
     */
    private T t;

    /**
     * 面颊检测结果
     */
    private Cheek cheek;

    /**
     * 眼部检测结果
     */
    private Eye eye;

    /**
     * 色斑检测结果 list
     */
    private List<Trouble> trouble_list;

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
     * The accessor names getT and setT follow the single-letter field name t.
     */
    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public Cheek getCheek() {
        return cheek;
    }

    public void setCheek(Cheek cheek) {
        this.cheek = cheek;
    }

    public Eye getEye() {
        return eye;
    }

    public void setEye(Eye eye) {
        this.eye = eye;
    }

    /**
     * The stored list is returned without a copy, so changes made through this reference alter the
     * object.
     */
    public List<Trouble> getTrouble_list() {
        return trouble_list;
    }

    public void setTrouble_list(List<Trouble> trouble_list) {
        this.trouble_list = trouble_list;
    }

    @Override
    public String toString() {
        // The region objects and the list are rendered by their own toString, so unset ones appear
        // as null.
        return "Speckle{" +
                "score=" + score +
                ", degree=" + degree +
                ", t=" + t +
                ", cheek=" + cheek +
                ", eye=" + eye +
                ", trouble_list=" + trouble_list +
                '}';
    }
}
