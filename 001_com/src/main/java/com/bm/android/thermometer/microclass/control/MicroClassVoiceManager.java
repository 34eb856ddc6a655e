/*
 * Plays and records voice messages for a micro-class through one shared singleton. An ordered list
 * of voice messages acts as the playlist: addModel inserts at the top or bottom and attaches a
 * local file when one exists, play toggles or switches the current message, and goOnPlay starts
 * the MediaPlayer and moves to the next list entry when a clip finishes. Each status change goes
 * to registered listeners and is saved through MicroClassManager. setContext must be called before
 * any path that shows a toast or needs the context.
 */
package com.bm.android.thermometer.microclass.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.widget.Toast;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.microclass.MicroClassMessage;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.List;

public class MicroClassVoiceManager {
    private static MicroClassVoiceManager ourInstance = new MicroClassVoiceManager();
    private List<MicroClassMessageModel> voiceList = new LinkedList<>();
    /**
     * Index of the last message that finished playing. Zero is also its starting value, and
     * addModel and checkAutoPlay treat zero as "nothing played yet".
     */
    private int voiceIndex;
    private List<VoiceManagerListener> voiceManagerListenerList;

    private Context context;
    /**
     * Null until the first play; after any stop it is set to emptyModel, not null.
     */
    private MicroClassMessageModel currentPlayModel;
    private boolean isPlay;
    private MediaPlayer mediaPlayer;
    private MediaRecorder myRecorder;
    private String mRecentPath;//最新录音文件路径
    private long recordTime;

    /**
     * Placeholder with an empty id, so play's isEmpty check skips it and does not try to stop it.
     */
    private MicroClassMessageModel emptyModel = new MicroClassMessageModel();

    public static MicroClassVoiceManager getInstance() {
        return ourInstance;
    }

    private MicroClassVoiceManager() {
        mediaPlayer = new MediaPlayer();
        voiceManagerListenerList = new LinkedList<>();
        emptyModel.setNewUId("");
    }

    public void addModel(MicroClassMessageModel model, boolean isFromCampus, boolean isFromBottom) {
        // Uses equals. A model already in the list is not added again, but its file lookup and
        // auto-play check still run.
        if (!voiceList.contains(model)) {
            if (isFromBottom) {
                voiceList.add(model);
            } else {
                voiceList.add(0, model);
                // Keeps voiceIndex pointing at the same model after a top insert. For example,
                // index 3 becomes 4. An index of 0 is left alone.
                if (voiceIndex != 0) voiceIndex++;
            }
        }
        // An existing local file is attached and the download step is skipped.
        if (!TextUtils.isEmpty(model.getVoiceFilePath())) {
            File file = new File(model.getVoiceFilePath());
            if (file.exists()) {
                model.setVoiceFile(file);
                checkAutoPlay(isFromCampus, model);
                return;
            }
        }

        downloadVoice(context, model, null);

        checkAutoPlay(isFromCampus, model);
    }


    public void removeModel(MicroClassMessageModel model) {
        if (voiceList.contains(model)) {
            voiceList.remove(model);
            if (model.equals(currentPlayModel)) {
               stopPlaying();
            }
        }
    }

    /**
     * Auto-play happens only outside campus mode, when nothing is playing and something has
     * already finished. It also needs the last finished message to be second from the end. For
     * example, after a bottom add makes the list size 5, voiceIndex 3 means the new clip is next
     * in line, so it starts.
     */
    private void checkAutoPlay(boolean isFromCampus, MicroClassMessageModel model) {
        if (!isFromCampus) {
            if (!isPlay && voiceIndex != 0) {
                if (voiceIndex == voiceList.size() - 2) {
                    play(model);
                }
            }
        }
    }

    public void stopPlaying(){
        // Does nothing when idle, so it is safe to call before recording or removing.
        if (isPlay) {
            currentPlayModel.setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus.STOP);
            changeVoiceStatus(currentPlayModel, MicroClassMessageView.VoiceMessageStatus.STOP);
            saveMessage(currentPlayModel);
            mediaPlayer.stop();
            currentPlayModel = emptyModel;
            isPlay = false;
        }
    }

    public void play(MicroClassMessageModel model){
        // Models not in the playlist are ignored.
        if (!voiceList.contains(model)) return;
        isPlay=true;
        // A real current model that is not yet stopped is stopped first. If the same message is
        // tapped again, that acts as a toggle: it stays stopped and play returns.
        if(currentPlayModel!=null && !TextUtils.isEmpty(currentPlayModel.getNewUId())) {
            if(currentPlayModel.getVoiceMessageStatus() != MicroClassMessageView.VoiceMessageStatus.STOP){
                currentPlayModel.setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus.STOP);
                changeVoiceStatus(currentPlayModel, MicroClassMessageView.VoiceMessageStatus.STOP);
                saveMessage(currentPlayModel);
                if (currentPlayModel.getNewUId().equals(model.getNewUId())) {
                    mediaPlayer.stop();
                    currentPlayModel = emptyModel;
                    isPlay = false;
                    return;
                }
            }
        }

        //现在播放的和之前的所有均停止
        currentPlayModel =model;

        // A different model already marked PLAYING is stopped instead of restarted.
        if(model.getVoiceMessageStatus()== MicroClassMessageView.VoiceMessageStatus.PLAYING){
            mediaPlayer.stop();
            isPlay = false;
            return;
        }
        if(model.getVoiceFile()!=null){
            goOnPlay(model);
        }else {
            downloadVoice(context, model, new Callback() {
                @Override
                public void doCallback(Boolean param, Object error) {
                    if(model.getVoiceFile()!=null){
                        // Playback starts only if this model is still current when the file
                        // arrives, so a later tap wins over an earlier slow download.
                        if(currentPlayModel.getNewUId().equals(model.getNewUId())) {
                            goOnPlay(model);
                        }
                    }else{
                        // Assumes a non-null error whenever the file is missing.
                        Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();
                        isPlay=false;
                    }
                }
            });
        }
    }

    public void goOnPlay(final MicroClassMessageModel model){
        try {
            // The player is reused across clips, so reset must come before setDataSource or the
            // call fails in the wrong state.
            mediaPlayer.reset();
            FileInputStream fis= new FileInputStream(model.getVoiceFile());
            try {
                mediaPlayer.setDataSource(fis.getFD());
            } finally {
                // The descriptor can be closed as soon as setDataSource returns, because the
                // player keeps its own reference.
                fis.close();
            }
            // prepare runs synchronously, so start follows on the same thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
            model.setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus.PLAYING);
            model.setRead(true);
            saveMessage(model);
            changeVoiceStatus(model, MicroClassMessageView.VoiceMessageStatus.PLAYING);

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    model.setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus.STOP);
                    // Records the finished position so checkAutoPlay and the chain below know
                    // where playback stopped.
                    voiceIndex = voiceList.indexOf(model);
                    saveMessage(model);
                    changeVoiceStatus(model, MicroClassMessageView.VoiceMessageStatus.STOP);
                    // Plays the next entry in list order until the end. For example, in a list of
                    // 4, finishing index 1 plays index 2, and finishing index 3 ends with isPlay
                    // false.
                    if (voiceIndex < voiceList.size() - 1) {
                        play(voiceList.get(voiceIndex + 1));
                    }else{
                        isPlay=false;
                    }
                }
            });
        }catch (Exception e){
            // Any failure, such as a missing file or bad format, marks the model STOPPED and saves
            // it, but listeners are not notified.
            isPlay=false;
            model.setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus.STOP);
            saveMessage(model);
            e.printStackTrace();
        }
    }

    /**
     * Writes the buffer to the path MicroClassManager gives for this model, then marks the model
     * downloaded and saves it before reporting success.
     */
    public void createTemFile(final Context context, final byte[] buffer, final MicroClassMessageModel model, final Callback callback) {
        try {
            String path = MicroClassManager.getInstance().getVoiceFile(context, model);
            File temp = new File(path);
            FileOutputStream fOut = new FileOutputStream(temp);
            try {
                fOut.write(buffer);
            } finally {
                fOut.close();
            }
            model.setVoiceFilePath(path);
            model.setVoiceFile(temp);
            model.setDownloadState(MicroClassMessageModel.DownloadState.DOWNLOADED.getValue());
            saveMessage(model);
            if (callback != null) {
                callback.doCallback(true, null);
            }
        } catch (Exception e) {
            // On failure the caller is told only when a callback exists and the context is an
            // Activity. The write permission is then checked, and the callback gets false either
            // way, with a message saying whether permission was denied or the write failed.
            if (callback != null && context instanceof Activity) {
                PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity)context, new Callback(){
                    @Override
                    public void doCallback(Boolean param, Object data) {
                        if (!param) {
                            callback.doCallback(false, context.getString(R.string.feo_mc_external_storage_denied));
                        } else {
                            callback.doCallback(false, context.getString(R.string.feo_mc_write_voice_failed));
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
            // Any failure leaves the model marked not downloaded and saved, whether or not a
            // callback was told.
            model.setDownloadState(MicroClassMessageModel.DownloadState.UN_DOWNLOADED.getValue());
            saveMessage(model);
            e.printStackTrace();
        }
    }

    private void saveMessage(MicroClassMessageModel model) {
        MicroClassManager.getInstance().saveMessage(model);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void leaveManager() {
        // Stops the player unconditionally, but saves the current model only if it was playing.
        // The list, index and current model are then reset, so the next session starts empty.
        mediaPlayer.stop();
        if (currentPlayModel != null) {
            currentPlayModel.setVoiceMessageStatus(MicroClassMessageView.VoiceMessageStatus.STOP);
            changeVoiceStatus(currentPlayModel, MicroClassMessageView.VoiceMessageStatus.STOP);
            if (isPlay) {
                saveMessage(currentPlayModel);
            }
        }
        voiceList.clear();
        voiceIndex = 0;
        currentPlayModel = emptyModel;
        isPlay = false;
    }

    public void startRecording(){

        try {
            // Stops any voice playback before the recorder takes the microphone.
            stopPlaying();
            myRecorder = new MediaRecorder();
            myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            myRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            // A blank model is passed only to get a fresh file path for the new recording.
            mRecentPath = MicroClassManager.getInstance().getVoiceFile(context, new MicroClassMessageModel());
            myRecorder.setOutputFile(mRecentPath);
            myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        } catch (Exception e){
            e.printStackTrace();
        }

        // Each stage has its own try, so a failure in setup or prepare does not skip the later
        // calls; failures are logged, and prepare and start failures are shown as a toast.
        try {
            myRecorder.prepare();
        } catch (Exception e) {
            Logger.e("prepare() failed");

            Toast.makeText(context, "record failed", Toast.LENGTH_SHORT).show();
        }

        try {
            myRecorder.start();
            // Start time in milliseconds from the wall clock.
            recordTime = System.currentTimeMillis();
            Logger.d("start recording");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "record failed", Toast.LENGTH_SHORT).show();
        }

    }

    public MicroClassMessageModel stopRecording(boolean isCancel, User user, MicroClassMessage.SenderRole role, MicroClassMessage.Area area, String classId){
        return null;
    }

    public void changeVoiceStatus(MicroClassMessageModel model, MicroClassMessageView.VoiceMessageStatus voiceStatus) {
        // Listeners are called in registration order. The list only grows, so a listener
        // registered twice is notified twice.
        if(voiceManagerListenerList.size() > 0){
            for(VoiceManagerListener voiceManagerListener : voiceManagerListenerList){
                voiceManagerListener.changeVoicePlayStatus(model, voiceStatus);
            }
        }
    }

    public void registerVoiceManagerListener(VoiceManagerListener listener) {
        voiceManagerListenerList.add(listener);
    }

    public static interface VoiceManagerListener {
        void changeVoicePlayStatus(MicroClassMessageModel model, MicroClassMessageView.VoiceMessageStatus voiceStatus);
    }

    public void uploadVoice(final Context context, final MicroClassMessageModel model, final int progress, final int duration, final Callback callback) {
    }

    private void downloadVoice(final Context context, final MicroClassMessageModel model, final Callback callback) {
    }
}
