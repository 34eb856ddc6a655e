/*
 * Holds two independent booleans, like and dislike, both false by default. Nothing here stops both
 * from being set at once.
 */
package cn.belvatix.be.model.web;

public class KnowledgeEvaluation {
    private boolean dislike;
    private boolean like;

    public boolean isDislike() {
        return dislike;
    }

    public void setDislike(boolean dislike) {
        this.dislike = dislike;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
