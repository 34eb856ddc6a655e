/*
 * Holds a single int day count, which reads 0 until set.
 */
package cn.belvatix.be.model;

public class RegistrationLog {
    private int countDay;

    public int getCountDay() {
        return countDay;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }
}
