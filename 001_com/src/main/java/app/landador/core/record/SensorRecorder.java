package app.landador.core.record;

import com.quanolin.player.manager.LandadorPlayer;

/**
 * Receiver of sensor readings: LandadorBleDeviceManager adds a reading to the player's
 * itemList (the current item's samples) while getPlayer() is playing.
 */
public abstract class SensorRecorder {

    public abstract LandadorPlayer getPlayer();
}
