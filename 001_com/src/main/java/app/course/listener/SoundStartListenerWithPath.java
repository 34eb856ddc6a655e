/*
 * Path-based counterpart of SoundStartListener: when prepared, it starts the owning
 * LandadorPlayer's mediaPlayer, records the file path being played and tells the play listener
 * that playback began.
 */
package app.course.listener;

import app.landador.sound.LandadorLog;

import android.media.MediaPlayer;

import com.quanolin.player.manager.LandadorPlayer;

public class SoundStartListenerWithPath  implements MediaPlayer.OnPreparedListener{

    public final String path;

    public final LandadorPlayer player;

    public SoundStartListenerWithPath(LandadorPlayer player,String path){
        this.player=player;
        this.path=path;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Checks the shared player.mediaPlayer, not the argument, so that field must be non-null
        // here; if it is already playing, currentSoundPath keeps its old value and no start event
        // is sent.
        if (!player.mediaPlayer.isPlaying()) {
            player.currentSoundPath =path;
            player.mediaPlayer.start();
            if(player.playListener!=null){
                player.playListener.onSoundPlayStart();
            }else{
                LandadorLog.logError("LandadorPlayer", "PlayListener is null,onSoundPlayStart");
            }
        }
    }
}
