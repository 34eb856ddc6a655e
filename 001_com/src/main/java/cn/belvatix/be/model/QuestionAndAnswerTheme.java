/*
 * A theme with an id, a display name and a URL string. The URL is stored as given, with no parsing
 * or checking.
 */
package cn.belvatix.be.model;

public class QuestionAndAnswerTheme {
    private int id;
    private String themeName;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
