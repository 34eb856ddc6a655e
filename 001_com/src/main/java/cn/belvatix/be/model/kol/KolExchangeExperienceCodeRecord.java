/*
 * Pairs an experience code string with a Kol object. The two fields are set independently and
 * never checked against each other.
 */
package cn.belvatix.be.model.kol;

public class KolExchangeExperienceCodeRecord {
    private String experienceCode;
    private Kol kol;

    public String getExperienceCode() {
        return experienceCode;
    }

    public void setExperienceCode(String experienceCode) {
        this.experienceCode = experienceCode;
    }

    /**
     * The KOL whose code gave this experience code.
     */
    public Kol getKol() {
        return kol;
    }

    public void setKol(Kol kol) {
        this.kol = kol;
    }
}
