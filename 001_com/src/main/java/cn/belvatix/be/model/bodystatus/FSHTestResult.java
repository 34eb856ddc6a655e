package cn.belvatix.be.model.bodystatus;

public class FSHTestResult extends StripTestResult {
    private int c1LineResult;
    private int c2LineResult;
    private int fsh;
    private int tLineResult;

    public int getC1LineResult() {
        return c1LineResult;
    }

    public void setC1LineResult(int c1LineResult) {
        this.c1LineResult = c1LineResult;
    }

    public int getC2LineResult() {
        return c2LineResult;
    }

    public void setC2LineResult(int c2LineResult) {
        this.c2LineResult = c2LineResult;
    }

    public int getFsh() {
        return fsh;
    }

    public void setFsh(int fsh) {
        this.fsh = fsh;
    }

    public int getTLineResult() {
        return tLineResult;
    }

    public void setTLineResult(int tLineResult) {
        this.tLineResult = tLineResult;
    }
}
