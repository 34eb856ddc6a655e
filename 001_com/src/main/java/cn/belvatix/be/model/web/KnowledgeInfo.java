/*
 * Describes one knowledge article for display: id, title and highlighted title, summary, content
 * and thumbnail sources, and click and like counts. All fields are stored as set, and no title or
 * count is derived here.
 */
package cn.belvatix.be.model.web;

public class KnowledgeInfo {
    private int click;
    private String contentSrc;
    /**
     * Kept apart from title. Nothing here builds it from title, so the two may differ.
     */
    private String highlightTitle;
    private int id;
    /**
     * An int count, unlike the boolean like in KnowledgeEvaluation; unset, it reads 0.
     */
    private int like;
    private String summary;
    private String thumbSrc;
    private String title;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getContentSrc() {
        return contentSrc;
    }

    public void setContentSrc(String contentSrc) {
        this.contentSrc = contentSrc;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
