/*
 * Groups the daily scoring entries and the advice entries into the single module that the weekly
 * report holds.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

import java.util.List;

public class ConcernsModule {
    /**
     * Both list references are stored and returned without copying, and each is null until its
     * setter runs.
     */
    private List<ConcernDetailInfo> concernDetailInfo;
    private List<ConcernsAdvice> concernsAdvices;

    public List<ConcernDetailInfo> getConcernDetailInfo() {
        return concernDetailInfo;
    }

    public void setConcernDetailInfo(List<ConcernDetailInfo> concernDetailInfo) {
        this.concernDetailInfo = concernDetailInfo;
    }

    public List<ConcernsAdvice> getConcernsAdvices() {
        return concernsAdvices;
    }

    public void setConcernsAdvices(List<ConcernsAdvice> concernsAdvices) {
        this.concernsAdvices = concernsAdvices;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so an unset list appears as null.
        return "ConcernsModule{" +
                "concernDetailInfo=" + concernDetailInfo +
                ", concernsAdvices=" + concernsAdvices +
                '}';
    }
}
