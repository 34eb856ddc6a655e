/*
 * Bundles several message view holders keyed by an integer type into one holder for an item view.
 * init and reset are forwarded to every holder in the map, and getHolder picks one by type. The
 * factory fills the map by replacing it wholesale through setHolderMap.
 */
package com.bm.android.thermometer.microclass.ui.recyclefragment;

import android.view.View;

import java.util.HashMap;

public class McGroupViewHolder implements McMessageViewAdapter.IMcMessageViewHolder{
    private HashMap<Integer, McMessageViewAdapter.IMcMessageViewHolder> holderMap = new HashMap<>();

    @Override
    public void init(View view) {
        // A null map makes init and reset do nothing.
        if (holderMap != null) {
            for (McMessageViewAdapter.IMcMessageViewHolder viewHolder : holderMap.values()) {
                viewHolder.init(view);
            }
        }
    }

    @Override
    public void reset() {
        if (holderMap != null) {
            for (McMessageViewAdapter.IMcMessageViewHolder viewHolder : holderMap.values()) {
                viewHolder.reset();
            }
        }
    }

    public McMessageViewAdapter.IMcMessageViewHolder getHolder(int type) {
        return holderMap.get(type);
    }

    public HashMap<Integer, McMessageViewAdapter.IMcMessageViewHolder> getHolderMap() {
        return holderMap;
    }

    public void setHolderMap(HashMap<Integer, McMessageViewAdapter.IMcMessageViewHolder> holderMap) {
        this.holderMap = holderMap;
    }
}
