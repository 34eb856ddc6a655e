/*
 * When a sound finishes, tells the owning LandadorPlayer's play listener that playback ended, then
 * stops, releases and clears the player's mediaPlayer field.
 */
package app.course.listener;

import app.landador.sound.LandadorLog;

import android.media.MediaPlayer;

import com.quanolin.player.manager.LandadorPlayer;

public class PlayerCompletionListener  implements MediaPlayer.OnCompletionListener {

    public final LandadorPlayer player;

    public PlayerCompletionListener(LandadorPlayer player){
        this.player=player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if(player.playListener!=null){
            player.playListener.onSoundPlayEnd();
        }else{
            LandadorLog.logError("LandadorPlayer", "PlayListener is null,onSoundPlayEnd");
        }
        // Works on the shared player.mediaPlayer field, not the mp argument; clearing it after
        // release keeps other code from calling into a released MediaPlayer, which throws
        // IllegalStateException.
        if(player.mediaPlayer!=null){
            player.mediaPlayer.stop();
            player.mediaPlayer.release();
            player.mediaPlayer =null;
        }
    }
}
