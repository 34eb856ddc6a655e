/*
 * Names a Bible passage by translation code, chapter and serial number; unlike BibleVerseMean, the
 * serial number here is a String, so moving values between the two needs a conversion.
 */
package cn.belvatix.be.model.wepray;

public class WeprayBible {
    private int bibleType;
    private String chapter;
    private String serialNumber;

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

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
