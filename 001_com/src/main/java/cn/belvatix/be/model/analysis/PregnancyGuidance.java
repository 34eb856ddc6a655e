/*
 * Holds guidance figures: day numbers and int timestamps for starting and stopping ovulation
 * tests, a start and stop day for sex, a start day for pregnancy tests, four recommendation
 * strings and an int todayRecommendations. A nested Recommendation enum names six codes. The class
 * computes nothing, and values read back exactly as stored, with 0 or null for anything unset.
 * Recommendation.fromValue maps a code to its constant, or null.
 */
package cn.belvatix.be.model.analysis;

public class PregnancyGuidance {
    private String ovulationTestRecommendation;
    /**
     * The ovulation test window is stored twice, as a day number and as an int timestamp for each
     * end. No link between them is kept, so setting one does not update the other.
     */
    private int startOvulationTestDay;
    private int startOvulationTestTimestamp;
    private int stopOvulationTestDay;
    private int stopOvulationTestTimestamp;
    private int todayRecommendations;
    /**
     * The sex window has only day numbers, no timestamps, and pregnancy testing has only a start
     * day.
     */
    private int startSexDay;
    private int stopSexDay;
    private String sexRecommendation;
    private int startPregnancyTestDay;
    private String pregnancyTestRecommendation;
    private String ovulationSymptomsRecommendation;

    public String getOvulationTestRecommendation() {
        return ovulationTestRecommendation;
    }

    public void setOvulationTestRecommendation(String ovulationTestRecommendation) {
        this.ovulationTestRecommendation = ovulationTestRecommendation;
    }

    public int getStartOvulationTestDay() {
        return startOvulationTestDay;
    }

    public void setStartOvulationTestDay(int startOvulationTestDay) {
        this.startOvulationTestDay = startOvulationTestDay;
    }

    public int getStartOvulationTestTimestamp() {
        return startOvulationTestTimestamp;
    }

    public void setStartOvulationTestTimestamp(int startOvulationTestTimestamp) {
        this.startOvulationTestTimestamp = startOvulationTestTimestamp;
    }

    public int getStopOvulationTestDay() {
        return stopOvulationTestDay;
    }

    public void setStopOvulationTestDay(int stopOvulationTestDay) {
        this.stopOvulationTestDay = stopOvulationTestDay;
    }

    public int getStopOvulationTestTimestamp() {
        return stopOvulationTestTimestamp;
    }

    public void setStopOvulationTestTimestamp(int stopOvulationTestTimestamp) {
        this.stopOvulationTestTimestamp = stopOvulationTestTimestamp;
    }

    public int getTodayRecommendations() {
        return todayRecommendations;
    }

    public void setTodayRecommendations(int todayRecommendations) {
        this.todayRecommendations = todayRecommendations;
    }

    public int getStartSexDay() {
        return startSexDay;
    }

    public void setStartSexDay(int startSexDay) {
        this.startSexDay = startSexDay;
    }

    public int getStopSexDay() {
        return stopSexDay;
    }

    public void setStopSexDay(int stopSexDay) {
        this.stopSexDay = stopSexDay;
    }

    public String getSexRecommendation() {
        return sexRecommendation;
    }

    public void setSexRecommendation(String sexRecommendation) {
        this.sexRecommendation = sexRecommendation;
    }

    public int getStartPregnancyTestDay() {
        return startPregnancyTestDay;
    }

    public void setStartPregnancyTestDay(int startPregnancyTestDay) {
        this.startPregnancyTestDay = startPregnancyTestDay;
    }

    public String getPregnancyTestRecommendation() {
        return pregnancyTestRecommendation;
    }

    public void setPregnancyTestRecommendation(String pregnancyTestRecommendation) {
        this.pregnancyTestRecommendation = pregnancyTestRecommendation;
    }

    public String getOvulationSymptomsRecommendation() {
        return ovulationSymptomsRecommendation;
    }

    public enum Recommendation {
        /**
         * Codes run from 0 to 5 one by one, so they are plain codes rather than bit values: 0
         * cannot be a bit, and 3 is its own constant, not 1|2.
         */
        MEASURING_TEMPERATURE(0),
        RECORDING_MUCUS(1),
        SEX(2),
        TESTING_OVULATION_TEST_PAPER(3),
        TESTING_PREGNANCY_TEST_PAPER(4),
        OVULATION_SYMPTOMS(5),
        ;

        private final int value;

        Recommendation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Recommendation fromValue(int value) {
            // Equality scan over the six constants: each of 0 to 5 returns one, and any other int,
            // such as 6 or -1, returns null.
            for (Recommendation type : Recommendation.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
