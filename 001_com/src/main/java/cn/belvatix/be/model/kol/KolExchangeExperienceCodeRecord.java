package cn.belvatix.be.model.kol;

public class KolExchangeExperienceCodeRecord {
    private int experienceCode;

    public int getExperienceCode() {
        return experienceCode;
    }

    public void setExperienceCode(int experienceCode) {
        this.experienceCode = experienceCode;
    }
}
