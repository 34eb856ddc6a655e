/*
 * Holds one photo entry as just an image URL string, null until set.
 */
package cn.belvatix.be.model.bodystatus;

public class PregnantPhoto extends BodyStatusDetail {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
