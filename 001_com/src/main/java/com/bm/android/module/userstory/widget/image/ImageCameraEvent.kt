/*
 * Carries a camera Photo from CameraViewHolder to EventBus subscribers.
 */
package com.bm.android.module.userstory.widget.image

import com.bm.android.thermometer.sys.widgets.Photo

class ImageCameraEvent(var photo: Photo)
