/*
 * Bundles the paging and filter fields of a tribe listing request: page number and size, a tab
 * number, tag names, a timestamp, and tribe and user ids. Setters store values as given, so the
 * tag list is the caller's own list, and unset ints read 0.
 */
package cn.belvatix.be.model.tribe;

import java.util.List;

public class TribeRequest {
    private int pageNo;
    private int pageSize;
    /**
     * A raw int. Read through Tab.fromValue, the default 0 matches NORMAL, and any number other
     * than 0 or 1 gives null there.
     */
    private int tab;
    private List<String> tagNames;
    private int timestamp;
    private int tribeId;
    private int userId;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTribeId() {
        return tribeId;
    }

    public void setTribeId(int tribeId) {
        this.tribeId = tribeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public enum Tab {
        NORMAL(0),
        YOUR_TOPIC(1),
        ;

        private final int value;

        Tab(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Tab fromValue(int value) {
            // A linear scan of both constants in declaration order; for example, fromValue(1)
            // returns YOUR_TOPIC on the second comparison.
            for (Tab type : Tab.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
