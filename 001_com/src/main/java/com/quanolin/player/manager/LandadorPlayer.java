/*
 * Plays a timed course as a single shared instance. It steps through mediaList one MediaObject at
 * a time, optionally plays each item's sound, drives the paired device's vibration and builds a
 * JSON record for each step. play() sums the remaining delays into courseProgress and starts the
 * item at currentIndex. playItem then posts message 1 after stepTime seconds; that message stores
 * the record, advances currentIndex and calls playItem again, until the index passes the end and
 * the collected data goes to the analyzer's ReportTask before stop() resets everything. pause()
 * clears every pending message, and calling play() while paused replays the current item without
 * resetting stepTime. getInstance must run before the constructor, because the constructor reads
 * the static appContext.
 */
package com.quanolin.player.manager;

import app.landador.sdk.device.DataRecorder;
import app.landador.sound.LandadorLog;
import app.course.listener.PlayerCompletionListener;
import app.course.listener.SoundEndListener;
import app.course.listener.SoundStartListener;
import app.course.listener.SoundStartListenerWithPath;
import app.training.TrainingAnalyzer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.quanolin.player.MediaObject;
import com.quanolin.player.PlayStatus;
import com.quanolin.player.listener.onPlayListener;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class LandadorPlayer    {
    public static LandadorPlayer instance;

    /**
     * One handler runs four timers, told apart by message code; pause and stop call
     * removeCallbacksAndMessages(null), which freezes all four countdowns at once.
     */
    public Handler eventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 当前项目结束，播放下一项
                    if (instance != null) {
                        try {
                            // The finished step's record, with its list, goes into dataArray
                            // before the index advances; once the last item is passed, playItem
                            // wraps dataArray into courseData for the report.
                            currentItem.put("list", itemList);
                            dataArray.put(currentItem);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        currentIndex++;
                        // Passing false makes playItem load stepTime from the next item's full
                        // delay.
                        instance.playItem(false);
                    }

                    break;
                case 2: // 当前项目的延迟时间倒数
                    // Counts stepTime down once a second. On resume, playItem(true) keeps the
                    // remaining value as the delay before message 1. For example, a 10 s item
                    // paused after 4 ticks resumes with stepTime 6, so message 1 is posted at 6000
                    // ms.
                    if (stepTime > 0) {
                        --stepTime;
                        sendEmptyMessageDelayed(2, 1000);
                    } else {
                        removeMessages(2);
                    }

                    break;
                case 3: // 课程剩余时长倒数
                    // Lowers courseProgress by one each second and reports it until it reaches 0.
                    if (courseProgress > 0) {
                        --courseProgress;
                        if (playListener != null) {
                            playListener.onCourseProgress(courseProgress);
                        } else {
                            LandadorLog.logError(TAG, "PlayListener is null,onCourseProgress:" + courseProgress);
                        }
                        sendEmptyMessageDelayed(3, 1000);

                    } else {
                        removeMessages(3);
                    }
                    break;
                case 4: // 倒计时项目
                    // Reports before decrementing, so a countDown of 3 is reported as 3, 2, 1, 0
                    // and the loop then ends.
                    if (playListener != null){
                        playListener.onCountDown(countDown);
                    }else {
                        LandadorLog.logError(TAG,"PlayListener is null,onCountDown");
                    }

                    if (countDown >0){
                        --countDown;
                        sendEmptyMessageDelayed(4,1000);
                    }else {
                        removeMessages(4);
                    }
                    break;
            }
        }
    };

    /**
     * The context is stored first because the constructor reads appContext. Later calls replace
     * appContext but return the existing instance until recycle clears it.
     */
    public static LandadorPlayer getInstance(Context context) {
        LandadorPlayer.appContext = context;
        if (instance == null) {
            instance = new LandadorPlayer();
        }
        return instance;
    }
    /**
     * 音乐播放器
     */
    public MediaPlayer mediaPlayer;
    private static final String TAG = "LandadorPlayer";
    /**
     * 当前媒体索引
     */
    public int currentIndex;
    /**
     * 当前播放音效资源id;
     */
    public int currentSoundResId;
    /**
     * 当前的音效资源uri
     */
    public String currentSoundPath;
    /**
     * 媒体列表
     */
    public ArrayList<MediaObject> mediaList = new ArrayList<>();

    /**
     * May be null; every callback site checks it and logs an error instead of calling.
     */
    public onPlayListener playListener;

    /**
     * Written only through setState, which notifies the listener only when the state actually
     * changes.
     */
    public PlayStatus state = PlayStatus.STATUS_IDLE;
    /**
     * 上一个状态
     */
    public PlayStatus stateBeforePause = PlayStatus.STATUS_IDLE;
    /**
     * 剩余时长
     */
    public int courseProgress;
    /**
     * 某个播放项目的延迟时间
     */
    public int stepTime;

    public final LandadorBleDeviceManager deviceManager;
    /**
     * 控制是否需要声音没
     */
    public boolean soundEnabled;
    /**
     * Seconds left in a step coded 1002; playItem copies it from stepTime, and message 4 reports
     * it.
     */
    public int countDown;

    public int getStepTime() {
        return stepTime;
    }

    /**
     * Every state other than paused and idle counts as playing.
     */
    public boolean isPlaying() {
        return state != PlayStatus.STATUS_PAUSED && state != PlayStatus.STATUS_IDLE;
    }

    /**
     * Binds the device manager and the TrainingAnalyzer to appContext, and installs an anonymous
     * DataRecorder on the device manager.
     */
    public LandadorPlayer() {
        LandadorLog.logInfo(TAG, "Landador SDK version: 1.2.4");
        deviceManager = LandadorBleDeviceManager.getInstance(appContext);

        deviceManager.setDataRecorder(new DataRecorder() {
        });
        mUploader = new TrainingAnalyzer(appContext);
    }

    public final void setState(PlayStatus newState) {
        LandadorLog.logInfo(TAG, "setState: " + newState);
        // A repeated state is ignored, so listeners see each transition once.
        if (state == newState) {
            return;
        }
        state = newState;

        if (playListener != null) {
            playListener.onStateChanged(newState);
        } else {
            LandadorLog.logError(TAG, "PlayListener is null,onStateChanged");
        }

    }

    public void play() {
        if (mediaList.isEmpty()) {
            LandadorLog.logError(TAG, "play: media list is empty");
            return;
        }
        // The course countdown restarts only when no message 3 is pending, so resuming does not
        // start a second one-second loop.
        if (!eventHandler.hasMessages(3)) {
            eventHandler.sendEmptyMessage(3);
        }
        // Resuming replays the current item with isResume true, which keeps the remaining
        // stepTime, then restores the state that pause saved.
        if (state == PlayStatus.STATUS_PAUSED) {
            playItem(true);
            setState(stateBeforePause);
            return;
        }
        // Sums the delays from currentIndex to the end. For example, delays 5, 10 and 5 with
        // currentIndex 1 give 15 seconds.
        int len = mediaList.size();
        int totalTime = 0;
        if (currentIndex < len) {
            for (int i = currentIndex; i < len; i++) {
                MediaObject media = mediaList.get(i);
                if (media != null) {
                    totalTime += media.mDelayTime;
                }
            }
        }
        LandadorLog.logInfo(TAG,"count down:"+totalTime);
        this.courseProgress = totalTime;
        setState(PlayStatus.STATUS_PLAY);
        // Fresh JSON buffers for each new run; records from an earlier run are dropped.
        courseData = new JSONObject();
        dataArray = new JSONArray();
        playItem(false);
        if (playListener != null) {

            playListener.onCourseProgress(courseProgress);
        } else {
            LandadorLog.logError(TAG,"PlayListener is null,onCourseProgress:"+courseProgress);
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // stateBeforePause is captured only while playing, so pausing a second time keeps the
        // first saved state.
        if (isPlaying()) {
            this.stateBeforePause = this.state;
            setState(PlayStatus.STATUS_PAUSED);
        }
        // Removing message 1 stops the step from advancing while paused, and stepTime keeps the
        // seconds left for the resume.
        eventHandler.removeCallbacksAndMessages(null);
        LandadorBleDeviceManager.vibrating = true;
        deviceManager.applyVibration(0);
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Releasing and nulling the player makes the next sound build a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Resets the index and the step so a later play() starts from the first item; play() also
        // recomputes courseProgress.
        this.currentIndex = 0;
        stepTime = 0;
        this.stateBeforePause = PlayStatus.STATUS_IDLE;
        setState(PlayStatus.STATUS_IDLE);
        eventHandler.removeCallbacksAndMessages(null);
        LandadorBleDeviceManager.vibrating = true;
        deviceManager.applyVibration(0);
    }

    /**
     * Clearing instance makes the next getInstance build a new player. Handler case 1 checks
     * instance, so a pending step-end message no longer advances.
     */
    public void recycle() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        instance = null;
    }

    public static Context appContext;

    /*播放的时候额外的展示items*/
    public JSONObject currentItem;
    public JSONArray itemList;
    public JSONObject courseData;
    public JSONArray dataArray;
    /**
     * 用于课程时长统计和上传相关
     */
    public TrainingAnalyzer mUploader;

    public void setSoundEnable(boolean soundEnable) {
        this.soundEnabled = soundEnable;
    }

    public final void playItem(boolean isResume) {
        // New objects on each call, so currentItem and itemList always belong to the step now
        // running.
        currentItem = new JSONObject();
        itemList = new JSONArray();
        if (mediaList.isEmpty()) {
            LandadorLog.logError(TAG, "startPlay: 课程加载中...");
            return;
        }
        int len = mediaList.size();
        // Past the last item the run is done: dataArray is stored under "data", the text goes to
        // ReportTask with the listener attached, completion is reported and stop() resets the
        // state. courseData comes from play(), so play() must run first.
        if (currentIndex >= len) {
            /*课程播放完毕操作*/
            try {
                courseData.put("data", dataArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonArr = courseData.toString();
            if (mUploader != null) {
                mUploader.listener = playListener;
                mUploader.new ReportTask().execute(jsonArr);
            }
            if (playListener != null) {
                playListener.onCourseCompletion();
            } else {
                LandadorLog.logError(TAG, "PlayListener is null,onCourseCompletion");
            }

            stop();
            return;
        }

        MediaObject media = mediaList.get(currentIndex);

        // A null entry returns before message 1 is scheduled, so playback stays at that index.
        if (media == null) {
            return;
        }

        try {
            currentItem.put("index", currentIndex);
            currentItem.put("time", media.mDelayTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*播放相关部分*/
        if (soundEnabled) {
            // For bundled resources, an id of -1 means no sound. If the id matches
            // currentSoundResId and a player exists, that player restarts instead of being
            // rebuilt.
            if (media.isDefaultRes) {
                if (media.mSoundResId != -1) {
                    if (currentSoundResId == media.mSoundResId && mediaPlayer != null) {
                        mediaPlayer.start();
                    } else {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(appContext, media.mSoundResId);
                        mediaPlayer.setOnPreparedListener(new SoundStartListener(this, media.mSoundResId));
                        mediaPlayer.setOnCompletionListener(new SoundEndListener(this));
                    }
                }
            } else if (!media.mSoundResPath.equals("-1")) {
                if (media.mSoundResPath.equals(currentSoundPath) && mediaPlayer != null) //判断资源的path是否一样
                {
                    mediaPlayer.start();
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(media.mSoundResPath);
                        mediaPlayer.prepare();
                        mediaPlayer.setOnPreparedListener(new SoundStartListenerWithPath(this, media.mSoundResPath));
                        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
                    } catch (IOException e) {
                        LandadorLog.logError(TAG, e.getMessage());
                        e.printStackTrace();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                }
            }
        }

        // On resume, stepTime keeps what message 2 left; otherwise it takes the item's full delay.
        if (!isResume) {
            stepTime = media.mDelayTime;
        }

        // The sound type sets the record's type tag and its side effect. Set begin and end codes
        // notify the listener, 1003/1005 start vibration, 1004/1006 stop it, and 1002 starts the
        // per-second countdown. Any other code leaves the record untyped but still times the step.
        switch (media.mSoundType) {
            case 1100:
                setItemType(currentItem, "SB1");
                notifyCourseSetStart(1);
                break;
            case 1101:
                setItemType(currentItem, "SE1");
                notifyCourseSetEnd();
                break;
            case 1200:
                setItemType(currentItem, "SB2");
                notifyCourseSetStart(2);
                break;
            case 1201:
                setItemType(currentItem, "SE2");
                notifyCourseSetEnd();
                break;
            case 1300:
                setItemType(currentItem, "SB3");
                notifyCourseSetStart(3);
                break;
            case 1301:
                setItemType(currentItem, "SE3");
                notifyCourseSetEnd();
                break;
            case 1001:
                setItemType(currentItem, "B");
                break;
            case 1007:
                setItemType(currentItem, "E");
                break;
            case 1004:
            case 1006:
                setItemType(currentItem, "R");
                if (playListener != null) {
                    playListener.onRelaxStart();
                } else {
                    LandadorLog.logError(TAG, "PlayListener is null,onRelaxStart");
                }
                deviceManager.stopVibration();
                break;
            case 1003:
            case 1005:
                setItemType(currentItem, "H");
                if (playListener != null) {
                    playListener.onHoldStart();
                } else {
                    LandadorLog.logError(TAG, "PlayListener is null,onHoldStart");
                }
                deviceManager.startVibration();
                break;
            case 1002:
                setItemType(currentItem, "CD");
                countDown = stepTime;
                eventHandler.sendEmptyMessage(4);
                break;
        }
        // Restarts the one-second step tick, then schedules the end of the step. For example,
        // stepTime 8 posts message 1 at 8000 ms.
        eventHandler.removeMessages(2);
        eventHandler.sendEmptyMessageDelayed(2, 1000);
        eventHandler.sendEmptyMessageDelayed(1, stepTime * 1000);
    }

    /**
     * Any JSONException is printed and the record is left without a type.
     */
    public final void setItemType(JSONObject object, String type) {
        try {
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设定播放监听
     *
     * @param playListener playListener
     */
    public void setPlayListener(onPlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * playItem passes the set number 1, 2 or 3 from the matching begin code.
     */
    public final void notifyCourseSetStart(int set) {
        if (playListener != null) {
            playListener.onCourseSetStart(set);
        } else {
            LandadorLog.logError(TAG, "PlayListener is null " + "onCourseSetStart");
        }
    }

    public final void notifyCourseSetEnd() {
        if (playListener != null) {
            playListener.onCourseSetEnd();
        } else {
            LandadorLog.logError(TAG, "PlayListener is null onCourseSetEnd");
        }
    }


}
