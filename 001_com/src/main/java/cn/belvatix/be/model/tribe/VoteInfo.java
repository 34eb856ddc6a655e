/*
 * Describes one vote: its text, creation time, id, total, the creator's user id, a validDay count
 * and its options. Nothing here recomputes total from the options, so it holds only what the
 * setter was given.
 */
package cn.belvatix.be.model.tribe;

import java.util.List;

public class VoteInfo {
    private String content;
    private int createTime;
    private int id;
    private int total;
    private int userId;
    private int validDay;
    /**
     * The options list is stored by reference and stays null until set, so callers that iterate it
     * should check for null first.
     */
    private List<VoteOption> voteOptions;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public List<VoteOption> getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(List<VoteOption> voteOptions) {
        this.voteOptions = voteOptions;
    }
}
