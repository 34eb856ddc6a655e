/*
 * Three playback states, each carrying an int code from 0 to 2 in declaration order.
 */
package com.quanolin.player;

public enum PlayStatus {
    /**
     * 该状态下可以播放列表
     */
    STATUS_IDLE(0),
    /**
     * 该状态下可以暂停列表
     */
    STATUS_PLAY(1),
    /**
     * 该状态下可以继续播放列表
     */
    STATUS_PAUSED(2);


    public final int status;

    PlayStatus(int i) {
        this.status = i;
    }
}
