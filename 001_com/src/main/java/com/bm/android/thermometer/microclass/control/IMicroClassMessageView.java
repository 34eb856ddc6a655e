package com.bm.android.thermometer.microclass.control;

import android.view.View;

import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;

/**
 * The body of one micro-class chat message (text, image, audio, question, slide, reward), filled
 * into the frame of a MicroClassMessageView.
 */
public interface IMicroClassMessageView {

    /**
     * Shows the message; true when it could be shown.
     */
    boolean setData(MicroClassMessageModel messageModel, int screenWidth, McGroupViewHolder holder,
                    View.OnLongClickListener onLongClickListener);

    void setViewType(MicroClassMessageView.ViewType viewType);

    /**
     * The name of the view holder class the body belongs to.
     */
    String getViewHolderClass();
}
