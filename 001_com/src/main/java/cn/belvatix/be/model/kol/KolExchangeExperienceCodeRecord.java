package cn.belvatix.be.model.kol;

public class KolExchangeExperienceCodeRecord {
    private String experienceCode;

    public String getExperienceCode() {
        return experienceCode;
    }

    public void setExperienceCode(String experienceCode) {
        this.experienceCode = experienceCode;
    }
}
