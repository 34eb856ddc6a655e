/*
 * Holds one user's face-yoga streak counters and an email as a plain mutable bean with getters,
 * setters and a toString for logging. No method checks or derives a value, so the current streak
 * may exceed the longest one if a caller sets it that way.
 */
package cn.belvatix.be.model.sa;

public class FacejoyUserAttribute {
    private int userId;
    private int faceyogaStreakCurrentConsecutiveDays;
    private int faceyogaStreakLongestConsecutiveDays;
    private int faceyogaMakeUpStreakTimes;
    /**
     * The int counters default to 0 and the email to null, so a stored 0 cannot be told apart from
     * a value that was never set.
     */
    private String faceyogaEmail;

    public int getUserId() { return userId; }

    public void setUserId(int user_id) { this.userId = user_id; }

    public int getFaceyogaStreakCurrentConsecutiveDays() { return faceyogaStreakCurrentConsecutiveDays; }

    public void setFaceyogaStreakCurrentConsecutiveDays(int faceyogaStreakCurrentConsecutiveDays) { this.faceyogaStreakCurrentConsecutiveDays = faceyogaStreakCurrentConsecutiveDays; }

    public int getFaceyogaStreakLongestConsecutiveDays() { return faceyogaStreakLongestConsecutiveDays; }

    public void setFaceyogaStreakLongestConsecutiveDays(int faceyogaStreakLongestConsecutiveDays) { this.faceyogaStreakLongestConsecutiveDays = faceyogaStreakLongestConsecutiveDays; }

    public int getFaceyogaMakeUpStreakTimes() { return faceyogaMakeUpStreakTimes; }

    public void setFaceyogaMakeUpStreakTimes(int faceyogaMakeUpStreakTimes) { this.faceyogaMakeUpStreakTimes = faceyogaMakeUpStreakTimes; }

    public String getFaceyogaEmail() { return faceyogaEmail; }

    public void setFaceyogaEmail(String faceyogaEmail) { this.faceyogaEmail = faceyogaEmail; }

    @Override
    public String toString() {
        return "FacejoyUserAttribute{" +
                "userId=" + userId +
                ", faceyogaStreakCurrentConsecutiveDays=" + faceyogaStreakCurrentConsecutiveDays +
                ", faceyogaStreakLongestConsecutiveDays=" + faceyogaStreakLongestConsecutiveDays +
                ", faceyogaMakeUpStreakTimes=" + faceyogaMakeUpStreakTimes +
                ", faceyogaEmail='" + faceyogaEmail + '\'' +
                '}';
    }
}
