/*
 * Plain data holder for one verse entry: its chapter, section and serial number, a question about
 * it with its answer, suggested follow-up questions, a count and a creation time, all read and
 * written through getters and setters. The Bible translation is kept as an int code, and the
 * nested BibleType enum maps that code back to a named translation.
 */
package cn.belvatix.be.model.wepray;

import cn.belvatix.be.EnumField;

import java.util.List;

public class BibleVerseMean {

    private List<String> recommendQuestions;
    private String answer;
    private String chapter;
    private int createTime;
    private int section;
    private int serialNumber;
    private String verseQuestion;

    public String getVerseQuestion() {
        return this.verseQuestion;
    }

    public void setVerseQuestion(String verseQuestion) {
        this.verseQuestion = verseQuestion;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Holds a BibleType code from 0 to 3; BibleType.fromValue turns it back into a constant.
     */
    @EnumField(BibleType.class)
    private int bibleType;
    private int count;

    public int getBibleType() {
        return this.bibleType;
    }

    public void setBibleType(int bibleType) {
        this.bibleType = bibleType;
    }

    public String getChapter() {
        return this.chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public int getSection() {
        return this.section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getRecommendQuestions() {
        return this.recommendQuestions;
    }

    public void setRecommendQuestions(List<String> recommendQuestions) {
        this.recommendQuestions = recommendQuestions;
    }

    public enum BibleType {
        KJV(0, "KJV Bible"),
        NIV(1, "NIV Bible"),
        NLT(2, "NLT Bible"),
        NABRE(3, "NABRE Bible");
        
        private String name;
        private int value;

         BibleType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Scans the four constants in order and compares codes, so an unmatched code such as 7
         * falls back to KJV instead of failing, and a null argument throws NullPointerException
         * when it is unboxed for the comparison.
         */
        public static BibleType fromValue(Integer value) {
            for (BibleType bibleType : values()) {
                if (bibleType.getValue() == value) {
                    return bibleType;
                }
            }
            return KJV;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Enum constants are single shared instances, so changing a value or name here affects
         * every user of that constant, including later fromValue lookups.
         */
        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
