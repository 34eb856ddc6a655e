package com.quanolin.player.listener;

import com.quanolin.player.PlayStatus;

/**
 * 训练状态监听
 */
public interface onPlayListener {
    /**
     * 方案开始
     * @param programIndex 当前方案下标
     */
    void onCourseSetStart(int programIndex);

    /**
     * 方案结束
     */
    void onCourseSetEnd();

    /**
     * 方案完成
     */
    void onCourseCompletion();

    /**
     * 播放状态发生改变
     */
    void onStateChanged(PlayStatus state);

    /**
     * 语音播放开始
     */
    void onSoundPlayStart();

    /**
     * 语音播放结束
     */
    void onSoundPlayEnd();

    /**
     * 放松动作开始
     */
    void onRelaxStart();

    /**
     * 收缩动作开始
     */
    void onHoldStart();

    /**
     * 训练进度
     * 回调动作的完成数量
     */
    void onCourseProgress(int step);

    /**
     * 训练报告，json格式
     */
    void onTrainingReport(String report);

    /**
     * 倒计时
     */
    void onCountDown(int countDown);
}
