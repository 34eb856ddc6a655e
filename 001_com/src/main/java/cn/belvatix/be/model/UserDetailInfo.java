/*
 * Groups a User, a UserAppInfo and a list of Device records into one object. Nothing here links
 * the three, so whoever fills it must keep them about the same user; each field is null until set.
 */
package cn.belvatix.be.model;

import java.util.List;

public class UserDetailInfo {
    private List<Device> devices;
    private UserAppInfo userAppInfo;
    private User user;

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public UserAppInfo getUserAppInfo() {
        return userAppInfo;
    }

    public void setUserAppInfo(UserAppInfo userAppInfo) {
        this.userAppInfo = userAppInfo;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
