package cn.belvatix.be.model;

public class PregnancyIntroduction {
    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
