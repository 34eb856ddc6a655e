package cn.belvatix.be.model.device;

public class DeviceRecruitingActivity {
    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
