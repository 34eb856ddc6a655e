package cn.belvatix.be.model;

public class ConceptionRate {
    private float rate;

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
