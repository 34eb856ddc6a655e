/*
 * Holds one default tag and a list of trending tags. The list reference is stored and returned as
 * is, so a change through either side shows in both.
 */
package cn.belvatix.be.model.tribe;

import java.util.List;

public class TribeSearchHotTag {
    private String defaultTag;
    private List<String> trendingTags;

    public String getDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    public List<String> getTrendingTags() {
        return trendingTags;
    }

    public void setTrendingTags(List<String> trendingTags) {
        this.trendingTags = trendingTags;
    }
}
