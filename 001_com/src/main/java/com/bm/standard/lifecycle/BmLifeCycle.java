/*
 * Callbacks mirroring activity lifecycle stages; BmLifeCycleManager passes the Activity as the
 * untyped parent argument.
 */
package com.bm.standard.lifecycle;

public interface BmLifeCycle {

    void onCreate(Object parent);

    void onStart(Object parent);

    void onResume(Object parent);

    void onPause(Object parent);

    void onStop(Object parent);

    void onDestroy(Object parent);

}
