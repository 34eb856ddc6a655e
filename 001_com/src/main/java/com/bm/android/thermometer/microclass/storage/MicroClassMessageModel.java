/*
 * Holds the state of one micro-class message: its topic, ids, sender, receive time, like and read
 * flags, text and extra content, voice file data, and its sending, download and time-display
 * states. Each boxed number and flag starts at 0 or false. Its getter turns a null passed to the
 * setter back into 0 or false, so a caller reading them never sees null. Status values are kept as
 * plain integers. getMessageSending/setMessageSending and getTimeDisplay/setTimeDisplay convert
 * them to and from enums, while the nested DownloadState and TimeDisplayState enums map integers
 * back with a fallback for unknown codes. The voice playback status is the one state stored as an
 * enum itself.
 */
package com.bm.android.thermometer.microclass.storage;

import com.basic.storage.Model;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;

import java.io.File;

public class MicroClassMessageModel extends Model {

	private String targetId; // 此消息所属的topic
    /**
     * Defaults to 0, so a fresh model reports id 0 before one is assigned.
     */
    private Integer messageId = 0; // 消息id
    private String senderUserId; // 消息发送者
    private Long receivedTime = 0L; // 收到消息的时间

    private String myUId;   // 本地生成的唯一ID
    private String newUId;  // 服务器返回的唯一ID
    
    private Integer likeCount = 0; // 点赞数
    private Boolean like = false;  // 是否点过赞
    private Boolean read = false;  // 是否已读

    private Integer viewType = 0; // 用于区分视图的ID

    /**
     * Raw integer with no enum wrapper here; getArea returns 0 when it was set to null.
     */
    private Integer area = 0;

    private Integer familyMemberId = 0;

    /* 声音文件 */
    private String audioCache;

    /* 语音消息的播放状态 */
    private MicroClassMessageView.VoiceMessageStatus voiceMessageStatus;

    private Integer messageType = 0;

    /* 语音文件的本地路径 */
    private String voiceFilePath;

    /* 消息发送状态 */
    private Integer messageSendingStatus = 0;

    /* 消息内容 */
    private String content;

    /* 扩展内容 */
    private String extra;

    /* 语音消息的文件下载状态 */
    private Integer downloadState = 0;

    private Boolean hasUpload = false;

    /**
     * Integer code behind getTimeDisplay; the default 0 reads back as
     * TimeDisplayState.UNDETERMINED.
     */
    private Integer timeDisplayState = 0;

    private File voiceFile;

    /**
     * Primitive, so it starts at 0 and has no null case, unlike the boxed counters above.
     */
    private int sendFailedRetryTimes;

    private boolean statusMessage;

    private int localPptIndex;

    /**
     * Reads through getMessageSendingStatus, so a null stored status reaches fromValue as 0.
     */
    public MicroClassMessageView.MessageSendingStatus getMessageSending() {
        return MicroClassMessageView.MessageSendingStatus.fromValue(getMessageSendingStatus());
    }

    public void setMessageSending(MicroClassMessageView.MessageSendingStatus messageSending) {
        // Stores only the enum's integer value; the argument must not be null because getValue is
        // called on it.
        this.messageSendingStatus = messageSending.getValue();
    }


    public MicroClassMessageView.VoiceMessageStatus getVoiceMessageStatus() {
        return voiceMessageStatus;
    }

    public void setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus voiceMessageStatus) {
        this.voiceMessageStatus = voiceMessageStatus;
    }

    public TimeDisplayState getTimeDisplay() {
        // Decodes the stored integer: 2 gives HIDE, while null or an unmatched code such as 5
        // gives UNDETERMINED.
        return TimeDisplayState.fromValue(getTimeDisplayState());
    }

    public void setTimeDisplay(TimeDisplayState timeDisplay) {
        // Keeps the enum's integer code in timeDisplayState; a null argument throws when getValue
        // is called.
        this.timeDisplayState = timeDisplay.getValue();
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Integer getMessageId() {
        // Returns 0 instead of null, so setMessageId(null) followed by this getter yields 0.
        return (messageId == null) ? 0 : messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public Long getReceivedTime() {
        // Falls back to 0L when the field was set to null.
        return (receivedTime == null) ? 0L : receivedTime;
    }
  

    public void setReceivedTime(Long receivedTime) {
        this.receivedTime = receivedTime;
    }

    

    

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    

    public String getMyUId() {
        return myUId;
    }

    public void setMyUId(String myUId) {
        this.myUId = myUId;
    }

    public String getNewUId() {
        return newUId;
    }

    public void setNewUId(String newUId) {
        this.newUId = newUId;
    }

    public Integer getLikeCount() {
        return (likeCount == null) ? 0 : likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Boolean getLike() {
        return (like == null) ? false : like;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }

    public Boolean getRead() {
        return (read == null) ? false : read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Integer getViewType() {
        return (viewType == null) ? 0 : viewType;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    public Integer getArea() {
        return (area == null) ? 0 : area;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public Integer getFamilyMemberId() {
        return (familyMemberId == null) ? 0 : familyMemberId;
    }

    public void setFamilyMemberId(Integer familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public String getAudioCache() {
        return audioCache;
    }

    public void setAudioCache(String audioCache) {
        this.audioCache = audioCache;
    }

    public Integer getMessageType() {
        return (messageType == null) ? 0 : messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(String voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    /**
     * Raw integer behind getMessageSending, 0 when null.
     */
    public Integer getMessageSendingStatus() {
        return (messageSendingStatus == null) ? 0 : messageSendingStatus;
    }

    public void setMessageSendingStatus(Integer messageSendingStatus) {
        this.messageSendingStatus = messageSendingStatus;
    }

    /**
     * Plain integer kept apart from the DownloadState enum. Its default 0 matches no constant, so
     * DownloadState.fromValue on it gives UN_DOWNLOADED.
     */
    public Integer getDownloadState() {
        return (downloadState == null) ? 0 : downloadState;
    }

    public void setDownloadState(Integer downloadState) {
        this.downloadState = downloadState;
    }

    public Boolean getHasUpload() {
        return (hasUpload == null) ? false : hasUpload;
    }

    public void setHasUpload(Boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    public Integer getTimeDisplayState() {
        return (timeDisplayState == null) ? 0 : timeDisplayState;
    }

    public void setTimeDisplayState(Integer timeDisplayState) {
        this.timeDisplayState = timeDisplayState;
    }


    /**
     * 消息下载状态
     */
    public enum DownloadState {

        /**
         * 已下载
         */
        DOWNLOADED(1),

        /**
         * 未下载
         */
        UN_DOWNLOADED(2),

        /**
         * 下载中
         */
        IS_DOWNLOADING(3);

        private final int value;

        private DownloadState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static DownloadState fromValue(Integer value) {
            for (DownloadState type : values()) {
                // Compares each constant's int code with the unboxed argument, so fromValue(3)
                // returns IS_DOWNLOADING.
                if (type.getValue() == value) {
                    return type;
                }
            }

            // Any code outside 1 to 3 falls back to not downloaded.
            return UN_DOWNLOADED;
        }
    }

    /**
     * 显示时间的状态
     */
    public enum TimeDisplayState {

        /**
         * 未确定
         */
        UNDETERMINED(0),

        /**
         * 显示时间
         */
        DISPLAY(1),

        /**
         * 隐藏时间
         */
        HIDE(2);

        private final int value;

        private TimeDisplayState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static TimeDisplayState fromValue(Integer value) {
            for (TimeDisplayState type : values()) {
                // Same linear match over the three constants, so fromValue(1) returns DISPLAY.
                if (type.getValue() == value) {
                    return type;
                }
            }

            // Unmatched codes read as UNDETERMINED, the same constant the default 0 maps to.
            return UNDETERMINED;
        }
    }

    public File getVoiceFile() {
        return voiceFile;
    }

    public void setVoiceFile(File voiceFile) {
        this.voiceFile = voiceFile;
    }

    public int getSendFailedRetryTimes() {
        // Primitive counter with no null handling; nothing in this class changes it except the
        // setter.
        return sendFailedRetryTimes;
    }

    public void setSendFailedRetryTimes(int sendFailedRetryTimes) {
        this.sendFailedRetryTimes = sendFailedRetryTimes;
    }

    /**
     * Plain flag, false until setStatusMessage(true) is called.
     */
    public boolean isStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(boolean statusMessage) {
        this.statusMessage = statusMessage;
    }

    public int getLocalPptIndex() {
        return localPptIndex;
    }

    public void setLocalPptIndex(int localPptIndex) {
        this.localPptIndex = localPptIndex;
    }
}
