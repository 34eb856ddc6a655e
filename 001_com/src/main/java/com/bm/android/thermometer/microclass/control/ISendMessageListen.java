package com.bm.android.thermometer.microclass.control;

import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;

/**
 * Follows the sending of one's own micro-class message: started, sent, or failed.
 */
public interface ISendMessageListen {

    void onStart(MicroClassMessageModel messageInfo);

    void onSuccess(MicroClassMessageModel messageInfo);

    void onError(MicroClassMessageModel messageInfo);
}
