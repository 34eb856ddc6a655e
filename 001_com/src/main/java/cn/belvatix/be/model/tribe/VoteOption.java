/*
 * One choice in a vote: its text, id, the owning vote's id, its own total and a selected flag,
 * each stored exactly as set.
 */
package cn.belvatix.be.model.tribe;

public class VoteOption {
    private String content;
    private int id;
    /**
     * A primitive boolean, so an option with no flag set reads false.
     */
    private boolean selected;
    /**
     * Nothing here checks voteId against a VoteInfo id; whoever fills both fields keeps them
     * consistent.
     */
    private int voteId;
    private int total;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getVoteId() {
        return voteId;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
