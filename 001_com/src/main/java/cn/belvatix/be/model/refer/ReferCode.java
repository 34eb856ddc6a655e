package cn.belvatix.be.model.refer;

public class ReferCode {
    private int referCode;

    public int getReferCode() {
        return referCode;
    }

    public void setReferCode(int referCode) {
        this.referCode = referCode;
    }
}
