/*
 * Groups mood predictions into two lists of MoodPredictionInfo, one for peer results and one for
 * self results. Both stay null until set. The getters return the held lists themselves, so callers
 * must handle null and will share the same list objects.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class MoodPredictionResult {
    private List<MoodPredictionInfo> peerPredictionResults;
    private List<MoodPredictionInfo> selfPredictionResults;

    public List<MoodPredictionInfo> getPeerPredictionResults() {
        return peerPredictionResults;
    }

    public void setPeerPredictionResults(List<MoodPredictionInfo> peerPredictionResults) {
        this.peerPredictionResults = peerPredictionResults;
    }

    public List<MoodPredictionInfo> getSelfPredictionResults() {
        return selfPredictionResults;
    }

    public void setSelfPredictionResults(List<MoodPredictionInfo> selfPredictionResults) {
        this.selfPredictionResults = selfPredictionResults;
    }
}
