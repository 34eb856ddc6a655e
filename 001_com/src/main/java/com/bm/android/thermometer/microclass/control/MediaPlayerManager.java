/*
 * Shares one lazily created MediaPlayer among callers identified by name. A name must be
 * registered and then started before getMediaPlayer returns the player; otherwise it returns null.
 * Each request first tells the previous holder's callback to end and keeps only the new callback.
 * Deregistering any registered name releases the shared player for everyone, so the next
 * successful request builds a fresh one.
 */
package com.bm.android.thermometer.microclass.control;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MediaPlayerManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static MediaPlayerManager ourInstance = new MediaPlayerManager();
    private MediaPlayer mediaPlayer;
    /**
     * Maps each registered name to whether it is currently started; unregistered names are simply
     * absent.
     */
    private HashMap<String,Boolean> registeredVisitors;
    private boolean mcEnable;

    /**
     * Holds at most one callback, because it is cleared right before any callback is added.
     */
    private List<MediaPlayerCallback> cbList;

    public static MediaPlayerManager getInstance() {
        return ourInstance;
    }

    private MediaPlayerManager() {
        registeredVisitors = new HashMap<>();
        cbList = new LinkedList<>();
    }

    public MediaPlayer getMediaPlayer(String name,MediaPlayerCallback cb){

        // Every earlier callback is told to end before the new one is added. The list is then
        // cleared, so each callback is ended only once.
        for (MediaPlayerCallback mcb:cbList              ) {
            mcb.end();

        }

        cbList.clear();



        // Unknown or not-started names get null, and their callback is not kept.
        if(registeredVisitors.containsKey(name) && registeredVisitors.get(name)) {
            cbList.add(cb);
            if(mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            try {
                // Returns the reused player to its idle state so the caller can set a new data
                // source; errors from reset are ignored.
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mediaPlayer;
        }else{
            return null;
        }
    }

    private void releaseMediaPlayer(String name){
        // Unregistered names are ignored, so deregistering twice is harmless.
        if(registeredVisitors.containsKey(name)) {
            end(name);
            // The dropped callback is not told to end here, unlike in getMediaPlayer.
            cbList.clear();
            registeredVisitors.remove(name);
            try {
                // If no player was ever created this throws NullPointerException, which the catch
                // absorbs; the finally block then checks for null before releasing.
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer=null;
            }
        }
    }

    public void register(String name){
        // Re-registering a started name resets it to not started.
        registeredVisitors.put(name, false);
    }

    public void deregister(String name){
        releaseMediaPlayer(name);
    }

    public void start(String name){
        if (registeredVisitors.containsKey(name)) {
            registeredVisitors.put(name, true);
        }
    }

    public void end(String name){
        if (registeredVisitors.containsKey(name)) {
            registeredVisitors.put(name, false);
        }
    }

    public interface MediaPlayerCallback{
        void end();
    }
}
