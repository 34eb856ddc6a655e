/*
 * Holds a user's tribe counters for followers, likes, posts and activity, plus a follow status.
 * All are ints that read 0 until set.
 */
package cn.belvatix.be.model.tribe;

import cn.belvatix.be.EnumField;

public class UserTribeDynamicBaseInfo {
    /**
     * The annotation ties this int to UserFollower.Status. Its default 0 equals FOLLOW's number,
     * so an unset status maps to FOLLOW when converted through fromValue.
     */
    @EnumField(UserFollower.Status.class)
    private int followStatus;
    private int followers;
    private int likeTotal;
    private int posts;
    private int activity;

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }
}
