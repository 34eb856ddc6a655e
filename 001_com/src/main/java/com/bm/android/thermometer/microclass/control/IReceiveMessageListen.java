package com.bm.android.thermometer.microclass.control;

import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;

/**
 * Receives each micro-class message that arrives in the room.
 */
public interface IReceiveMessageListen {

    void onReceive(MicroClassMessageModel messageModel);
}
