/*
 * Carries one ad revenue update for a user as a serializable bean. Each of its eleven fields has a
 * plain getter and setter and appears in toString. Apart from userId, every field is a String,
 * including the revenue amount, platform type and app flag, so any parsing or range checks happen
 * outside this class. Every field is a String or an Integer, so standard Java serialization of an
 * instance carries all its values.
 */
package cn.belvatix.be.model.adjust;

import java.io.Serializable;

/**
 * No serialization id is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that id, and data serialized before the change will not read back.
 */
public class UpdateAdRevenue implements Serializable {
    /**
     * An Integer rather than an int, so it is null until set. Unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer userId;
    private String appName;
    /**
     * Text here, whereas AdjustEventBody keeps platformType as an int, so moving the value between
     * the two classes needs a conversion.
     */
    private String platformType;//Device type
    private String country;
    /**
     * The amount is text; converting it to a number, and deciding what a null, empty or malformed
     * value means, is left to the caller.
     */
    private String adRevenueUSD;
    private String mediaSource;//Channel name
    private String city; //city
    private String adjustId;// Adjust device identifier
    private String appVersion;
    private String appFlag;
    private String adId; //Google Advertising ID

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAdRevenueUSD() {
        return adRevenueUSD;
    }

    public void setAdRevenueUSD(String adRevenueUSD) {
        this.adRevenueUSD = adRevenueUSD;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(String adjustId) {
        this.adjustId = adjustId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(String appFlag) {
        this.appFlag = appFlag;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Prints every field, quoting each String in single quotes; userId prints bare, so an unset id
     * shows as userId=null.
     */
    @Override
    public String toString() {
        return "UpdateAdRevenue{" +
                "userId=" + userId +
                ", appName='" + appName + '\'' +
                ", platformType='" + platformType + '\'' +
                ", country='" + country + '\'' +
                ", adRevenueUSD='" + adRevenueUSD + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", city='" + city + '\'' +
                ", adjustId='" + adjustId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appFlag='" + appFlag + '\'' +
                ", adId='" + adId + '\'' +
                '}';
    }
}
