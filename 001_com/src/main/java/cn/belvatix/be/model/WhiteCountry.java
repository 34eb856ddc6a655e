package cn.belvatix.be.model;

public class WhiteCountry {
    private String name;
    private String country;

    /** The country's display name. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The country code compared with the user's stored country. */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
