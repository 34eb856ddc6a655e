/*
 * Tells whether a push asks for a log upload. It returns true only when the push type is CONTROL
 * and its body content, parsed from JSON as a Control, has the UploadLog action.
 */
package com.bm.android.thermometer.push;

import cn.belvatix.be.model.Control;
import cn.belvatix.be.model.PushContents;

import com.basic.util.GsonUtil;

public class Utils {
    public static boolean checkUpload(PushContents pushContents) {
        if (PushContents.Type.CONTROL.getValue().equals(pushContents.getType())) {
            Control control = GsonUtil.getGson().fromJson(pushContents.getBody().getContent().toString(), Control.class);
            if (Control.Action.UploadLog.getName().equals(control.getAction())) {
                return true;
            }
        }
        return false;
    }
}
