/*
 * Holds the answer of a user-location lookup: a numeric code, a message, a link, the user's id and
 * an int location value, each set and read without checks.
 */
package cn.belvatix.be.model;

public class GetUserLocationResult {
    private int code;
    private String url;
    private int userId;
    /**
     * A plain int with no enum here to decode it; unset, it reads 0.
     */
    private int userLocation;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(int userLocation) {
        this.userLocation = userLocation;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
