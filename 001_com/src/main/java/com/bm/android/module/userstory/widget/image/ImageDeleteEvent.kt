package com.bm.android.module.userstory.widget.image

/**
 * EventBus payload asking to remove the image at position from the image grid.
 */
class ImageDeleteEvent(var position: Int)
