/*
 * Carries the identity of a message sender: user id, avatar address, nickname, role and area. Role
 * and area are held as integers and converted to and from the MicroClassMessage.SenderRole and
 * Area enums in the constructor, getters and setters. The class implements Parcelable with a
 * CREATOR that builds instances through the Parcel constructor.
 */
package com.bm.android.thermometer.microclass.storage;

import android.os.Parcel;
import android.os.Parcelable;

import cn.belvatix.be.model.microclass.MicroClassMessage;

public class MicroClassSender implements Parcelable {
    private String userId; // 发送者id
    private String avatarAddress; // 头像地址
    private String nickname; // 昵称
    /**
     * Held as the enum's integer value and turned back into a SenderRole by getRole.
     */
    private int role; // 角色
    private int area; // 发送者Area

    public MicroClassSender() {
    }

    /**
     * Role and area must be non-null, since getValue is called on each.
     */
    public MicroClassSender(String userId, String avatarAddress, String nickname, MicroClassMessage.SenderRole role,
            MicroClassMessage.Area area) {
        this.userId = userId;
        this.avatarAddress = avatarAddress;
        this.nickname = nickname;
        this.role = role.getValue();
        this.area = area.getValue();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public MicroClassMessage.SenderRole getRole() {
        // Narrows the stored int to a byte before SenderRole.fromValue decodes it; getArea does
        // the same for Area.
        return MicroClassMessage.SenderRole.fromValue((byte) role);
    }

    public void setRole(MicroClassMessage.SenderRole role) {
        this.role = role.getValue();
    }

    public MicroClassMessage.Area getArea() {
        return MicroClassMessage.Area.fromValue((byte) area);
    }

    public void setArea(MicroClassMessage.Area area) {
        this.area = area.getValue();
    }

    @Override
    public String toString() {
        // Prints role and area as their raw integer codes, not as enum names.
        return "MicroClassSender{" +
                "userId='" + userId + '\'' +
                ", avatarAddress='" + avatarAddress + '\'' +
                ", nickname='" + nickname + '\'' +
                ", role=" + role +
                ", area=" + area +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public MicroClassSender(Parcel in) {
    }

    /**
     * Factory the platform uses to recreate instances from a Parcel and to allocate typed arrays
     * of this class.
     */
    public static final Creator<MicroClassSender> CREATOR = new Creator<MicroClassSender>() {
        @Override
        public MicroClassSender createFromParcel(Parcel source) {
            return new MicroClassSender(source);
        }

        @Override
        public MicroClassSender[] newArray(int size) {
            return new MicroClassSender[size];
        }
    };
}
