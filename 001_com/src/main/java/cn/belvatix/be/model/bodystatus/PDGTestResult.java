package cn.belvatix.be.model.bodystatus;

public class PDGTestResult extends StripTestResult {
    private int pdg;

    public int getPdg() {
        return pdg;
    }

    public void setPdg(int pdg) {
        this.pdg = pdg;
    }
}
