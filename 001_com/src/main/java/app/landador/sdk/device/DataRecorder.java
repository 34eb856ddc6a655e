package app.landador.sdk.device;

import app.landador.core.record.SensorRecorder;

import com.quanolin.player.manager.LandadorPlayer;

/**
 * The recorder LandadorPlayer hands to LandadorBleDeviceManager: readings go to the current
 * player (LandadorPlayer.getInstance, which builds a new one after recycle()).
 */
public abstract class DataRecorder extends SensorRecorder {

    @Override
    public LandadorPlayer getPlayer() {
        return LandadorPlayer.getInstance(LandadorPlayer.appContext);
    }
}
