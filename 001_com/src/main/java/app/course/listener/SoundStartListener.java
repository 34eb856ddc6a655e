/*
 * Once a MediaPlayer is prepared, starts playback on the owning LandadorPlayer, records the
 * resource index being played and tells the play listener that playback began.
 */
package app.course.listener;

import app.landador.sound.LandadorLog;

import android.media.MediaPlayer;

import com.quanolin.player.manager.LandadorPlayer;

public class SoundStartListener implements MediaPlayer.OnPreparedListener{

    public final int index;

    public final LandadorPlayer player;

    public SoundStartListener(LandadorPlayer player,int index){
        this.player=player;
        this.index=index;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Uses player.mediaPlayer rather than the argument, so that field must be non-null here;
        // if it is already playing, nothing changes, not even currentSoundResId.
        if (!player.mediaPlayer.isPlaying()) {
            // Recorded before start() so the index is already set when onSoundPlayStart runs.
            player.currentSoundResId =index;
            player.mediaPlayer.start();

            if(player.playListener!=null){
                player.playListener.onSoundPlayStart();
            }else{
                LandadorLog.logError("LandadorPlayer", "PlayListener is null,onSoundPlayStart");
            }
        }
    }
}
