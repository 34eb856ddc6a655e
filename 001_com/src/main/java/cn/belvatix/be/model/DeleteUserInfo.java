/*
 * Holds the result of a user deletion: a success flag plus the otherApps and messages string
 * lists. Each is set and read back without checks or copying, so the returned lists are the same
 * objects that were passed in.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;

import java.util.List;

public class DeleteUserInfo {
    private boolean deletedSuccess;
    private List<String> otherApps;
    private List<String> messages;

    /**
     * The annotation gives the property name for this is-prefixed accessor; false is also what an
     * unset flag reads as.
     */
    @Getter("deletedSuccess")
    public boolean isDeletedSuccess() {
        return deletedSuccess;
    }

    public void setDeletedSuccess(boolean deletedSuccess) {
        this.deletedSuccess = deletedSuccess;
    }

    public List<String> getOtherApps() {
        return otherApps;
    }

    public void setOtherApps(List<String> otherApps) {
        this.otherApps = otherApps;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "DeleteUserInfo{" +
                "deletedSuccess=" + deletedSuccess +
                ", otherApps=" + otherApps +
                ", messages=" + messages +
                '}';
    }
}
