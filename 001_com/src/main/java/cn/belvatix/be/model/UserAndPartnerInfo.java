/*
 * Holds two User references, a partner and a master, plus a long togetherTime. There is no logic:
 * each getter returns the stored reference, which stays null until its setter is called.
 */
package cn.belvatix.be.model;

public class UserAndPartnerInfo {
    private User partnerUser;
    private User masterUser;
    /**
     * When the two accounts were bound, in seconds.
     */
    private long togetherTime;

    public User getMasterUser() {
        return masterUser;
    }

    public void setMasterUser(User masterUser) {
        this.masterUser = masterUser;
    }

    public long getTogetherTime() {
        return togetherTime;
    }

    public void setTogetherTime(long togetherTime) {
        this.togetherTime = togetherTime;
    }

    public User getPartnerUser() {
        return partnerUser;
    }

    public void setPartnerUser(User partnerUser) {
        this.partnerUser = partnerUser;
    }
}
