/*
 * A chat-message view for images. A click opens ImageViewActivity with the url field in the "url"
 * extra, and taps that come too fast after the previous one are ignored. ImageMessageHolder looks
 * up the image and its container for the recycler adapter and hides the container on reset.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.activity.ImageViewActivity;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassImageMessageView extends BmLinearLayout implements View.OnClickListener, IMicroClassMessageView {
    private String url;
    private ImageView imageView;
    private ViewGroup imageContainer;
    private View.OnLongClickListener onLongClickListener;

    public MicroClassImageMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setData(MicroClassMessageModel messageModel, int screenWidth, final McGroupViewHolder lessonHolder,
                           View.OnLongClickListener onLongClickListener) {
        return true;
    }

    private void init(Context context, McGroupViewHolder lessonHolder) {
    }

    @Override
    public void onClick(View v) {
        // A repeat tap inside the fast-double-click window is only tracked for analytics and opens
        // nothing.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The activity is started from this view's context and gets the image address under the
        // key "url".
        Intent intent = new Intent(getContext(), ImageViewActivity.class);
        intent.putExtra("url", url);
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setViewType(MicroClassMessageView.ViewType viewType) {
    }

    @Override
    public String getViewHolderClass() {
        // Returns the fully qualified name of ImageMessageHolder, the holder class paired with
        // this view.
        return ImageMessageHolder.class.getName();
    }


    /**
     * Holds the views found in the message layout; reset leaves the container GONE until the view
     * is filled again.
     */
    public static class ImageMessageHolder implements McMessageViewAdapter.IMcMessageViewHolder {

        public ImageView imageView;
        public ViewGroup imageContainer;

        @Override
        public void init(View view) {
            imageView = view.findViewById(R.id.mcImageMessage);
            imageContainer = view.findViewById(R.id.mcImageContainer);
        }

        @Override
        public void reset() {
            imageContainer.setVisibility(View.GONE);
        }
    }
}
