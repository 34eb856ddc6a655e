/*
 * Carries one set of promotional text fields together with saParam, saValue and appFlag, the same
 * three names that ServerSaValue carries in this package. Every field is stored and returned
 * unchanged, and toString prints them all.
 */
package cn.belvatix.be.model.subscription;

public class ServerSubscriptionDetail {

    /**
     * id is an int, so an instance never has a null id; left unset, it reads 0.
     */
    private int id;
    private String saParam;
    private String saValue;
    private int appFlag;
    private String promoPrimeTitle;
    private String promoPrimeDesc;
    private String promoPrimeRenew;
    /**
     * The renew price is a String rather than a number, so its formatting is whatever the caller
     * stored. Nothing here parses or validates it.
     */
    private String promoPrimeRenewPrice;
    /**
     * The discount is likewise kept as text, with no range check.
     */
    private String promoPrimeDiscount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSaParam() {
        return saParam;
    }

    public void setSaParam(String saParam) {
        this.saParam = saParam;
    }

    public String getSaValue() {
        return saValue;
    }

    public void setSaValue(String saValue) {
        this.saValue = saValue;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getPromoPrimeTitle() {
        return promoPrimeTitle;
    }

    public void setPromoPrimeTitle(String promoPrimeTitle) {
        this.promoPrimeTitle = promoPrimeTitle;
    }

    public String getPromoPrimeDesc() {
        return promoPrimeDesc;
    }

    public void setPromoPrimeDesc(String promoPrimeDesc) {
        this.promoPrimeDesc = promoPrimeDesc;
    }

    public String getPromoPrimeRenew() {
        return promoPrimeRenew;
    }

    public void setPromoPrimeRenew(String promoPrimeRenew) {
        this.promoPrimeRenew = promoPrimeRenew;
    }

    public String getPromoPrimeRenewPrice() {
        return promoPrimeRenewPrice;
    }

    public void setPromoPrimeRenewPrice(String promoPrimeRenewPrice) {
        this.promoPrimeRenewPrice = promoPrimeRenewPrice;
    }

    public String getPromoPrimeDiscount() {
        return promoPrimeDiscount;
    }

    public void setPromoPrimeDiscount(String promoPrimeDiscount) {
        this.promoPrimeDiscount = promoPrimeDiscount;
    }

    /**
     * Prints fields in declaration order with each String quoted. An unset promoPrimeTitle appears
     * as promoPrimeTitle='null' and an unset appFlag as appFlag=0.
     */
    @Override
    public String toString() {
        return "ServerSubscriptionDetail{" +
                "id=" + id +
                ", saParam='" + saParam + '\'' +
                ", saValue='" + saValue + '\'' +
                ", appFlag=" + appFlag +
                ", promoPrimeTitle='" + promoPrimeTitle + '\'' +
                ", promoPrimeDesc='" + promoPrimeDesc + '\'' +
                ", promoPrimeRenew='" + promoPrimeRenew + '\'' +
                ", promoPrimeRenewPrice='" + promoPrimeRenewPrice + '\'' +
                ", promoPrimeDiscount='" + promoPrimeDiscount + '\'' +
                '}';
    }

}
