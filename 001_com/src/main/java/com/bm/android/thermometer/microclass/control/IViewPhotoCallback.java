package com.bm.android.thermometer.microclass.control;

import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;

/**
 * Opens the picture of a micro-class message in the document room.
 */
public interface IViewPhotoCallback {

    void viewPhoto(MicroClassMessageModel messageModel);
}
