/*
 * Wraps a single list of UserStoryTag objects. The setter keeps the caller's list itself rather
 * than a copy.
 */
package cn.belvatix.be.model.tribe;

import cn.belvatix.be.model.UserStoryTag;

import java.util.List;

public class TribeTag {
    private List<UserStoryTag> userStoryTags;

    public List<UserStoryTag> getUserStoryTags() {
        return userStoryTags;
    }

    public void setUserStoryTags(List<UserStoryTag> userStoryTags) {
        this.userStoryTags = userStoryTags;
    }
}
