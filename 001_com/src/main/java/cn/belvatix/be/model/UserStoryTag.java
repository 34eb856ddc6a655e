/*
 * Holds one tag's display data (name, color string, background image address and content text),
 * its follow and post totals, a userFollowStatus boolean, an int journal status and update time,
 * and an int type code named by the nested Type enum. It is plain storage. The only lookup is
 * Type.fromValue, a linear scan that returns null for an unknown code.
 */
package cn.belvatix.be.model;

public class UserStoryTag {
    private String backgroundUrl;
    private String color;
    private int followTotal;
    private int id;
    /**
     * Read only through isUserFollowStatus, and false until set.
     */
    private boolean userFollowStatus;
    private int journalStatus;
    private int journalUpdateTime;
    private String name;
    private int postTotal;
    /**
     * Type code. The int default 0 is FORMAL, so an unset tag reads as FORMAL, and setType(1)
     * makes it INFORMAL.
     */
    private int type;
    private String tribeTagContent;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(boolean userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public int getJournalStatus() {
        return journalStatus;
    }

    public void setJournalStatus(int journalStatus) {
        this.journalStatus = journalStatus;
    }

    public int getJournalUpdateTime() {
        return journalUpdateTime;
    }

    public void setJournalUpdateTime(int journalUpdateTime) {
        this.journalUpdateTime = journalUpdateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPostTotal() {
        return postTotal;
    }

    public void setPostTotal(int postTotal) {
        this.postTotal = postTotal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTribeTagContent() {
        return tribeTagContent;
    }

    public void setTribeTagContent(String tribeTagContent) {
        this.tribeTagContent = tribeTagContent;
    }

    public enum Type {
        FORMAL(0),
        INFORMAL(1),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            // Equality scan over FORMAL (0) and INFORMAL (1). A code such as 2 or -1 returns null,
            // and a switch on that null result throws NullPointerException.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
