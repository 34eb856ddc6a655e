/*
 * Holds two image byte arrays, one deepened and one reversed; the getters return the very arrays
 * that were set, not copies.
 */
package cn.belvatix.be.model;

public class TestPaperDeepenResult {
    private byte[] deepenImgBytes;
    private byte[] reverseImgBytes;

    public byte[] getDeepenImgBytes() {
        return deepenImgBytes;
    }

    public void setDeepenImgBytes(byte[] deepenImgBytes) {
        this.deepenImgBytes = deepenImgBytes;
    }

    public byte[] getReverseImgBytes() {
        return reverseImgBytes;
    }

    public void setReverseImgBytes(byte[] reverseImgBytes) {
        this.reverseImgBytes = reverseImgBytes;
    }
}
