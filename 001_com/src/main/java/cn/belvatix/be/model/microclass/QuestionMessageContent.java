/*
 * Carries question text plus a list of image urls; the list is kept by reference, so later changes
 * to it show through the getter.
 */
package cn.belvatix.be.model.microclass;

import java.util.List;

public class QuestionMessageContent {
    private String content;
    private List<String> imageUrls;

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
}
