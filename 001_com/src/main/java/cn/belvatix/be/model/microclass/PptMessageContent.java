/*
 * Carries a single url String, stored and returned as given.
 */
package cn.belvatix.be.model.microclass;

public class PptMessageContent {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
