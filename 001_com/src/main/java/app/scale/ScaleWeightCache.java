/*
 * Lazily created single shared map from device address to the last weight reported. Both scale
 * classes call lockWeight to suppress repeats, and resetWeight forces the next reading through.
 */
package app.scale;

import java.util.HashMap;
import java.util.Map;

public class ScaleWeightCache {
    public static ScaleWeightCache instance;
    public Map<String, Double> cachedWeights = new HashMap<>();

    public static ScaleWeightCache getInstance() {
        if (instance == null) {
            instance = new ScaleWeightCache();
        }
        return instance;
    }

    public void resetWeight(String mac){
        if (cachedWeights!=null){
            // Storing -10 means any later weight other than -10 counts as new.
            cachedWeights.put(mac,-10.00);
        }
    }

    // Returns true when this weight was already recorded for the device
    public boolean lockWeight(String mac,double weight){
        if (cachedWeights==null){
            cachedWeights = new HashMap<>();
        }
        // An unknown address compares against -1, so its first real weight is stored and returns
        // false.
        double cashWeight=-1;
        if (cachedWeights.containsKey(mac)){
            cashWeight = cachedWeights.get(mac);
        }
        LogUtil.i("TAG","lockAdvScale:cashWeight " + cashWeight+",weight "+ weight );
        // Exact comparison: a stored 77.0 followed by 77.0 returns true, while 77.01 replaces it
        // and returns false.
        if (weight==cashWeight){
            return true;
        }else {
            cachedWeights.put(mac,weight);
            return false;
        }
    }
}
