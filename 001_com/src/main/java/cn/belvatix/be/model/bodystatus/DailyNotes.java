/*
 * Detail record for a day's free-text note with image URLs and an int timestamp; toString gives a
 * readable form of all three.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class DailyNotes extends BodyStatusDetail {
    private String content;
    private List<String> imageUrls;
    private int timestamp;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Concatenation prints nulls as "null" and the list through its own toString; a new note
        // with content "hi" prints DailyNotes{content='hi', imageUrls=null, timestamp=0}.
        return "DailyNotes{" +
                "content='" + content + '\'' +
                ", imageUrls=" + imageUrls +
                ", timestamp=" + timestamp +
                '}';
    }
}
