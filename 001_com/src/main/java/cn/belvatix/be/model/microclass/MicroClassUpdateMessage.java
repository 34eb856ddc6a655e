/*
 * Carries five int counters, for enter, flower, heart, like and pennant, each with a plain getter
 * and setter. Four of these names match counters on MicroClass, but nothing here copies values
 * into a MicroClass or checks that counts are non-negative.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassUpdateMessage {
    private int enterCount;
    private int flowerCount;
    private int heartCount;
    private int likeCount;
    private int pennantCount;

    public int getEnterCount() {
        return enterCount;
    }

    public void setEnterCount(int enterCount) {
        this.enterCount = enterCount;
    }

    public int getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(int flowerCount) {
        this.flowerCount = flowerCount;
    }

    public int getHeartCount() {
        return heartCount;
    }

    public void setHeartCount(int heartCount) {
        this.heartCount = heartCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getPennantCount() {
        return pennantCount;
    }

    public void setPennantCount(int pennantCount) {
        this.pennantCount = pennantCount;
    }
}
