/*
 * Holds one app-upgrade notice as plain fields with getters and setters: lines of content text,
 * image links, button text, a link and an int id.
 */
package cn.belvatix.be.model;

import java.util.List;

public class AppUpgradeInfo {
    private List<String> appContent;
    private String buttonText;
    private int id;
    /**
     * Both list setters store the caller's list itself, with no copy and no null check, so the
     * object and the caller share one list.
     */
    private List<String> images;
    private String url;

    public List<String> getAppContent() {
        return appContent;
    }

    public void setAppContent(List<String> appContent) {
        this.appContent = appContent;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
