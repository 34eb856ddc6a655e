/*
 * Carries one similar curve as plain data: an int coverline, the PeriodInfo of its cycle, a
 * timezone string and a URL, each stored and returned as given without checks.
 */
package cn.belvatix.be.model.analysis;

import cn.belvatix.be.model.PeriodInfo;

public class SimilarCurve {
    /**
     * An int field defaults to 0, so an unset coverline cannot be told apart from a real 0.
     */
    private int nfpCoverLine;
    private PeriodInfo periodInfo;
    private String timezone;
    private String url;

    public int getNfpCoverLine() {
        return nfpCoverLine;
    }

    public void setNfpCoverLine(int nfpCoverLine) {
        this.nfpCoverLine = nfpCoverLine;
    }

    public PeriodInfo getPeriodInfo() {
        return periodInfo;
    }

    public void setPeriodInfo(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
