/*
 * Pairs a sound type code and a delay with either a resource id or a file path. The constructor
 * that is called sets isDefaultRes, which tells which of the two sources is filled.
 */
package com.quanolin.player;

public class MediaObject {

    public static int SOUND_TYPE_SET_START = 1;
    public static int SOUND_TYPE_HOLD = 2;
    public static int SOUND_TYPE_RELAX = 3;
    public static int SOUND_TYPE_SET_END = 4;
    public static int SOUND_TYPE_COURSE_END = 5;
    public static int SOUND_TYPE_COURSE_BEGIN = 0;


    // default - true
    // other id - false
    public boolean isDefaultRes = true;

    public int mSoundType;
    public int mDelayTime;
    public int mSoundResId;
    public String mSoundResPath;

    /**
     * mSoundResPath stays null on this path.
     */
    public MediaObject(int mSoundType, int mDelayTime, int mSoundResId) {
        isDefaultRes = true;
        this.mSoundType = mSoundType;
        this.mDelayTime = mDelayTime;
        this.mSoundResId = mSoundResId;
    }

    public MediaObject(int mSoundType, int mDelayTime, String mSoundResPath) {
        isDefaultRes = false;
        this.mSoundType = mSoundType;
        this.mDelayTime = mDelayTime;
        this.mSoundResPath = mSoundResPath;
        // -1 marks the absence of a resource id when the sound comes from a path.
        this.mSoundResId = -1;
    }

    @Override
    public String toString() {
        // Leaves out mSoundResPath and isDefaultRes, so two path-based objects with different
        // paths print the same.
        return "MediaObject{" +
                "mSoundType=" + mSoundType +
                ", mDelayTime=" + mDelayTime +
                ", mSoundResId=" + mSoundResId +
                '}';
    }
}
