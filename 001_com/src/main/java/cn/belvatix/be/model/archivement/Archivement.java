/*
 * Defines the achievement kinds as an enum in which each constant carries a stored numeric value
 * and a category number, and maps stored values back to constants. Values run from 0 to 23 with no
 * repeats, while categories repeat, so several constants share a group; for example,
 * FinishFirstFasting and FinishFasting both have category 1.
 */
package cn.belvatix.be.model.archivement;

public enum Archivement {
    Unknown(0, 0),
    FinishFirstFasting(1, 1),
    FinishFasting(2, 1),
    AllowNotifications(3, 2),
    GiveAppReview(4, 2),
    SubscribeToPrime(5, 2),
    WriteDailyLogs(6, 2),
    HaveLostWeight(7, 3),
    HaveReachedIdealBMI(8, 3),
    StartDailyChallenge(9, 2),
    ChallengeCompleted(10, 2),
    BeginnersChoice(11, 5),
    QuitSnack(12, 5),
    SkipBreakfast(13, 5),
    SkipDinner(14, 5),
    FatKiller(15, 5),
    SpringChallenge(16, 6),
    FastingTimeInHours(17, 7),
    LongestSingleFast(18, 8),
    UninterruptedFastingDays(19, 9),
    SuccessfullyCompletedFasts(20, 10),
    FirstFasting(21, 11),
    FinishFastingCount(22, 11),
    BeginnersChallenge(23, 6);

    private int value;
    private int category;

    Archivement(int value, int category) {
        this.value = value;
        this.category = category;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals type. For
     * example, fromValue(18) gives LongestSingleFast and fromValue(99) gives Unknown. Passing null
     * throws NullPointerException, because the == comparison unboxes the Integer.
     */
    public static Archivement fromValue(Integer type) {
        for (Archivement category : Archivement.values()) {
            if (category.value == type) {
                return category;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }

    public int getCategory() {
        return category;
    }
}
