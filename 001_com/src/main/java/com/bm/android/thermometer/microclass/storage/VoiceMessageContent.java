package com.bm.android.thermometer.microclass.storage;

/**
 * Content of a voice message; length is the audio length in seconds.
 */
public class VoiceMessageContent {
    private int length;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
