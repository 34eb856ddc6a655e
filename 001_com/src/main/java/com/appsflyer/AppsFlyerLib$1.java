/*
 * Callback that merges incoming string pairs into a shared attribution map, then sends that map as
 * JSON, labelled "deeplinkAttribution", through AppsFlyerLib.access$6700 with the weakly held
 * context.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$1 implements t.c {
    private WeakReference contextRef;
    private AppsFlyerLib appsFlyerLib;
    private Map attributionData;

    AppsFlyerLib$1(AppsFlyerLib lib, Map map, WeakReference reference) {
        this.appsFlyerLib = lib;
        this.attributionData = map;
        this.contextRef = reference;
    }

    @Override
    public final void ˊ(Map<String, String> map) {
        // Incoming keys overwrite same-named entries, so the map that is sent holds the union with
        // the newest values.
        for(String str : map.keySet()) {
            this.attributionData.put(str, map.get(str));
        }
        this.sendDeepLinkAttribution(this.attributionData);
        AppsFlyerLib.access$8500(this.attributionData);
    }

    @Override
    public final void ˏ(String str) {
        // Nothing is sent on failure unless AppsFlyerLib.ॱˊ is non-null; when it is, the map is
        // sent unmerged before the failure message is passed on.
        if(AppsFlyerLib.ॱˊ != null) {
            this.sendDeepLinkAttribution(this.attributionData);
            AppsFlyerLib.ॱˊ.onAttributionFailure(str);
        }
    }

    private void sendDeepLinkAttribution(Map<String, String> map) {
        // If the context has been collected, the JSON is dropped without being sent.
        if(this.contextRef.get() != null) {
            String s = new JSONObject(map).toString();
            AppsFlyerLib.access$6700(((Context)this.contextRef.get()), "deeplinkAttribution", s);
        }
    }
}
