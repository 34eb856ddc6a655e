package cn.belvatix.be.model.analysis;

import cn.belvatix.be.model.PeriodInfo;

public class SimilarCurve {
    private float nfpCoverLine;
    private PeriodInfo periodInfo;
    private String timezone;
    private String url;

    public float getNfpCoverLine() {
        return nfpCoverLine;
    }

    public void setNfpCoverLine(float nfpCoverLine) {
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
