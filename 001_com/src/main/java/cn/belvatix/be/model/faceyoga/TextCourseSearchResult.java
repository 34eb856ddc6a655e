/*
 * Holds one search result: a list of text course details and a total kept as a long. The total is
 * set separately from the list, so it need not equal the list's size, and toString prints both.
 */
package cn.belvatix.be.model.faceyoga;

import java.util.List;

public class TextCourseSearchResult {

    private List<TextCourseDetail> textCourseDetails;

    private long total;


    public List<TextCourseDetail> getTextCourseDetails() {
        return textCourseDetails;
    }

    public void setTextCourseDetails(List<TextCourseDetail> textCourseDetails) {
        this.textCourseDetails = textCourseDetails;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "TextCourseSearchResult{" +
                "textCourseDetails=" + textCourseDetails +
                ", total=" + total +
                '}';
    }
}
