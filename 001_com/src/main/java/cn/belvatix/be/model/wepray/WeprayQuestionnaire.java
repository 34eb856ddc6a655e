/*
 * Records a user's questionnaire answers as five int codes, each annotated with EnumField naming
 * the nested enum that lists its allowed codes. BibleFamiliar, ChristianTradition and
 * BibleTranslation number their choices one after another from 0, so each of those fields holds a
 * single choice. PrayFor and Goals use powers of two, so one int can carry several choices at
 * once. toString prints all five raw codes.
 */
package cn.belvatix.be.model.wepray;

import cn.belvatix.be.EnumField;

public class WeprayQuestionnaire {
    /**
     * An unset int field reads as 0, which matches the Unknown constant in each of the five enums.
     */
    @EnumField(BibleFamiliar.class)
    private int bibleFamiliar;
    @EnumField(BibleTranslation.class)
    private int bibleTranslation;
    @EnumField(ChristianTradition.class)
    private int christianTradition;
    @EnumField(Goals.class)
    private int goals;
    @EnumField(PrayFor.class)
    private int prayFor;

    public int getBibleFamiliar() {
        return this.bibleFamiliar;
    }

    public void setBibleFamiliar(int bibleFamiliar) {
        this.bibleFamiliar = bibleFamiliar;
    }

    public int getChristianTradition() {
        return this.christianTradition;
    }

    public void setChristianTradition(int christianTradition) {
        this.christianTradition = christianTradition;
    }

    public int getBibleTranslation() {
        return this.bibleTranslation;
    }

    public void setBibleTranslation(int bibleTranslation) {
        this.bibleTranslation = bibleTranslation;
    }

    public int getPrayFor() {
        return this.prayFor;
    }

    public void setPrayFor(int prayFor) {
        this.prayFor = prayFor;
    }

    public int getGoals() {
        return this.goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    @Override
    public String toString() {
        // Prints raw codes, not enum names, so a goals value of 3 appears as 3 rather than as
        // CloserToGod and SleepBetter.
        return "WeprayQuestionnaire{bibleFamiliar=" + this.bibleFamiliar + ", christianTradition=" + this.christianTradition + ", bibleTranslation=" + this.bibleTranslation + ", prayFor=" + this.prayFor + ", goals=" + this.goals + '}';
    }

    public enum BibleFamiliar {
        Unknown(0),
        VeryFamiliar(1),
        SomewhatFamiliar(2),
        newToBibleButFamiliarWithChristianity(3),
        newToBibleAndChristianity(4);
        
        private int value;

         BibleFamiliar(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * As in the other nested enums, this setter changes the shared constant itself, so every
         * later getValue on that constant sees the new code.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    public enum ChristianTradition {
        Unknown(0),
        Protestant(1),
        Orthodox(2),
        None(3),
        Others(4);
        
        private int value;

         ChristianTradition(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public enum BibleTranslation {
        Unknown(0),
        ESV(1),
        NASB(2),
        NIV(3),
        NLT(4),
        KJV(5),
        NotSure(6),
        Others(7);
        
        private int value;

         BibleTranslation(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Every non-zero value is a distinct power of two, so choices can be OR-ed together:
     * QuickPrayer 1 plus Rosary 8 gives 9, and (9 & 8) != 0 recovers Rosary. Codes such as 3, 5, 6
     * and 7 are therefore combinations, not separate choices.
     */
    public enum PrayFor {
        Unknown(0),
        QuickPrayer(1),
        BibleInAYear(2),
        Reflections(4),
        Rosary(8),
        DailyGospel(16),
        Meditation(32),
        NightPrayer(64),
        SleepStories(128),
        Catechism(256),
        SaintsSpirit(512);
        
        private int value;

         PrayFor(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Uses the same bit-flag layout as PrayFor, from 1 up to 128, so all eight non-zero flags
     * together give 255.
     */
    public enum Goals {
        Unknown(0),
        CloserToGod(1),
        SleepBetter(2),
        FindNewWayToPray(4),
        ReduceStress(8),
        LearnToMeditate(16),
        ReconnectToFaith(32),
        PrayMoreOften(64),
        PatienceHumility(128);
        
        private int value;

         Goals(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
