/*
 * Builds a fresh McGroupViewHolder on each call by creating one holder per registered type through
 * reflection on its class name. register must run before create. With no registrations, or if any
 * class fails to load, cast or instantiate, create returns null.
 */
package com.bm.android.thermometer.microclass.ui.recyclefragment;

import java.util.HashMap;

public class McViewHolderFactory implements McMessageViewAdapter.IMcViewHolderFactory {
    private McGroupViewHolder mcGroupViewHolder = new McGroupViewHolder();
    private HashMap<Integer, String> holderClassMap = new HashMap<>();

    @Override
    public McGroupViewHolder create() {
        if (holderClassMap.size() == 0) return null;
        HashMap<Integer, McMessageViewAdapter.IMcMessageViewHolder> map = new HashMap<>();
        try {
            for (Integer type : holderClassMap.keySet()) {
                // Each registered class needs a no-argument constructor reachable by newInstance
                // and must implement IMcMessageViewHolder.
                map.put(type, (McMessageViewAdapter.IMcMessageViewHolder) Class.forName(holderClassMap.get(type)).newInstance());
            }
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
        McGroupViewHolder groupViewHolder = new McGroupViewHolder();
        groupViewHolder.setHolderMap(map);
        return groupViewHolder;
    }

    public void register(int type, String className) {
        holderClassMap.put(type, className);
    }
}
