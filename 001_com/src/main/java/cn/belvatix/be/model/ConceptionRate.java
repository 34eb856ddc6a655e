/*
 * Wraps a single double rate, stored and returned with no range check.
 */
package cn.belvatix.be.model;

public class ConceptionRate {
    private double rate;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
