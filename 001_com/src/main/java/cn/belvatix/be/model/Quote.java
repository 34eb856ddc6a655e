/*
 * A quote with its text, author, id, a position code and two flags.
 */
package cn.belvatix.be.model;

public class Quote {
    private String author;
    private int id;
    /**
     * Boxed, so it can be null when no like state was set. Unboxing a null into a boolean throws
     * NullPointerException, unlike showFlag, which is a primitive that defaults to false.
     */
    private Boolean likeFlag;
    private String quote;
    /**
     * Raw int code that reads 0 when unset.
     */
    private int posType;
    private boolean showFlag;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public int getPosType() {
        return posType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
}
