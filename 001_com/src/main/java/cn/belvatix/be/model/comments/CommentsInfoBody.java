/*
 * Holds one parent comment, a list of its child comments, a separate child count and an ad flag,
 * all as plain getter and setter state.
 */
package cn.belvatix.be.model.comments;

import java.util.List;

public class CommentsInfoBody {
    private List<CommentsInfo> childCommentsInfos;
    /**
     * Set on its own rather than computed from childCommentsInfos, so nothing here keeps it equal
     * to that list's size.
     */
    private int childTotal;
    private CommentsInfo parentCommentsInfos;
    private boolean hasAd;

    public List<CommentsInfo> getChildCommentsInfos() {
        return childCommentsInfos;
    }

    public void setChildCommentsInfos(List<CommentsInfo> childCommentsInfos) {
        this.childCommentsInfos = childCommentsInfos;
    }

    public int getChildTotal() {
        return childTotal;
    }

    public void setChildTotal(int childTotal) {
        this.childTotal = childTotal;
    }

    public CommentsInfo getParentCommentsInfos() {
        return parentCommentsInfos;
    }

    public void setParentCommentsInfos(CommentsInfo parentCommentsInfos) {
        this.parentCommentsInfos = parentCommentsInfos;
    }

    public boolean getHasAd() {
        return hasAd;
    }

    public void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }
}
