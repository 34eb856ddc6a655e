package cn.belvatix.be.model;

public class UserAndPartnerInfo {
    private String partnerUser;

    public String getPartnerUser() {
        return partnerUser;
    }

    public void setPartnerUser(String partnerUser) {
        this.partnerUser = partnerUser;
    }
}
