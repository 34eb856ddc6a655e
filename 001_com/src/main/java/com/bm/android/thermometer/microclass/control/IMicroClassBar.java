package com.bm.android.thermometer.microclass.control;

/**
 * The input bar at the bottom of a micro-class room (user or doctor variant).
 */
public interface IMicroClassBar {

    /**
     * Hides the bar's recording status view.
     */
    void hideStatusView();
}
