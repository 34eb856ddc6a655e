/*
 * Wraps a single URL string for a data report, which is null until set.
 */
package cn.belvatix.be.model;

public class DataReportUrlInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
