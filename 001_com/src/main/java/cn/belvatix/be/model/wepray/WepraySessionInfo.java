/*
 * Groups a list of WepraySession items and a list of WeprayBibleSessionList items so they travel
 * in one object; the getters return the references the setters stored, and an unset list reads as
 * null.
 */
package cn.belvatix.be.model.wepray;

import java.util.List;

public class WepraySessionInfo {
    private List<WeprayBibleSessionList> weprayBibleSessionLists;
    private List<WepraySession> wepraySessions;

    public List<WepraySession> getWepraySessions() {
        return this.wepraySessions;
    }

    public void setWepraySessions(List<WepraySession> wepraySessions) {
        this.wepraySessions = wepraySessions;
    }

    public List<WeprayBibleSessionList> getWeprayBibleSessionLists() {
        return this.weprayBibleSessionLists;
    }

    public void setWeprayBibleSessionLists(List<WeprayBibleSessionList> weprayBibleSessionLists) {
        this.weprayBibleSessionLists = weprayBibleSessionLists;
    }
}
