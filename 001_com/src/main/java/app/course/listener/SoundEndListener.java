/*
 * Handles end of playback exactly as PlayerCompletionListener does: the play listener hears
 * onSoundPlayEnd first, then the shared mediaPlayer is stopped, released and set to null.
 */
package app.course.listener;

import app.landador.sound.LandadorLog;

import android.media.MediaPlayer;

import com.quanolin.player.manager.LandadorPlayer;

public class SoundEndListener implements MediaPlayer.OnCompletionListener {

    public final LandadorPlayer player;

    public SoundEndListener(LandadorPlayer player){
        this.player=player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if(player.playListener!=null){
            player.playListener.onSoundPlayEnd();
        }else{
            LandadorLog.logError("LandadorPlayer", "PlayListener is null,onSoundPlayEnd");
        }
        // A null field means the player was already released, and nothing further is done.
        if(player.mediaPlayer!=null){
            player.mediaPlayer.stop();
            player.mediaPlayer.release();
            player.mediaPlayer =null;
        }
    }
}
