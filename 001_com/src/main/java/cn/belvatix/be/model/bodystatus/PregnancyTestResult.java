package cn.belvatix.be.model.bodystatus;

public class PregnancyTestResult extends StripTestResult {
    private int hcg;

    public int getHcg() {
        return hcg;
    }

    public void setHcg(int hcg) {
        this.hcg = hcg;
    }
}
