package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class MoodPredictionResult {
    private List<Object> peerPredictionResults;
    private List<Object> selfPredictionResults;

    public List<Object> getPeerPredictionResults() {
        return peerPredictionResults;
    }

    public void setPeerPredictionResults(List<Object> peerPredictionResults) {
        this.peerPredictionResults = peerPredictionResults;
    }

    public List<Object> getSelfPredictionResults() {
        return selfPredictionResults;
    }

    public void setSelfPredictionResults(List<Object> selfPredictionResults) {
        this.selfPredictionResults = selfPredictionResults;
    }
}
