package cn.belvatix.be.model;

import java.util.List;

public class TestPaperDeepenResult {
    private List<Object> deepenImgBytes;
    private List<Object> reverseImgBytes;

    public List<Object> getDeepenImgBytes() {
        return deepenImgBytes;
    }

    public void setDeepenImgBytes(List<Object> deepenImgBytes) {
        this.deepenImgBytes = deepenImgBytes;
    }

    public List<Object> getReverseImgBytes() {
        return reverseImgBytes;
    }

    public void setReverseImgBytes(List<Object> reverseImgBytes) {
        this.reverseImgBytes = reverseImgBytes;
    }
}
