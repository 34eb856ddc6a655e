/*
 * One thumbnail slot in a slide grid. setContent loads a slide's image and number and shows the
 * sent mark if the slide is already posted, while setPptList supplies the full slide list used to
 * work out the slide's position. Tapping the cell marks that slide as posted in the full list,
 * shows the sent mark, asks MicroClassManager to send the slide's URL, then reports the position
 * to the registered SendPptListen. setPptList must be called before the cell can be tapped,
 * because the click handler reads that list.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.MicroClassPpt;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.control.utils.Utils;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MicroClassSlideCell extends BmLinearLayout {

    private ImageView image;
    private TextView text;
    private ViewGroup container;
    private ImageView sentIcon;
    private ArrayList<String> urlList = new ArrayList<>();
    private String url;

    private List<MicroClassPpt> pptList;
    private MicroClassPpt ppt;
    private Activity activity;
    private SendPptListen sendPptListen;

    public MicroClassSlideCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.micro_class_slide_cell, this);
        image = findViewById(R.id.containerImage);
        text = findViewById(R.id.containerDesc);
        sentIcon = findViewById(R.id.sentIcon);
        container = findViewById(R.id.slideCellContainer);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from matching this cell's URL against the full list, not from
                // the cell's place on its page.
                int i = getCurIndex();
                pptList.get(i).setPosted(true);
                sentIcon.setVisibility(VISIBLE);
                MicroClassManager.getInstance().sendPpt(url);
                if (sendPptListen != null) {
                    sendPptListen.sendPpt(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setContent(MicroClassPpt ppt) {
        this.ppt = ppt;
        setImageUrl(ppt.getUrl());
        // The integer addition happens before the string join, so id 4 is labelled "5".
        setText(ppt.getId() + 1 + "");
        // The sent mark is only ever shown here, never hidden, so a cell that showed it keeps it.
        if (ppt.getPosted()) {
            sentIcon.setVisibility(VISIBLE);
        }
    }

    public void setImageUrl(String url) {
        this.url = url;
        // The thumbnail is requested at 100 by 75 dp converted to pixels, and a placeholder logo
        // is shown until it loads.
        String thumbNailPath = Utils.getThumbNailPath(Utils.getImageFullPath(url),
                CommonUtil.dpToPx(100), CommonUtil.dpToPx(75));
        BelvatixImageUtils.load(getContext(), thumbNailPath, image, R.drawable.logo_placehold);
    }

    public void setText(String content) {
        text.setText(content);
    }

    public void setPptList(List<MicroClassPpt> pptList) {
        this.pptList = pptList;
        convertUrls(pptList);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the index of the first slide whose URL equals this cell's URL, or 0 when none
     * matches.
     */
    private int getCurIndex() {
        for (MicroClassPpt ppt : pptList) {
            if (ppt.getUrl().equals(url)) {
                return pptList.indexOf(ppt);
            }
        }
        return 0;
    }

    private void convertUrls(List<MicroClassPpt> pptList) {
        for (MicroClassPpt ppt : pptList) {
            urlList.add(ppt.getUrl());
        }
    }


    public SendPptListen getSendPptListen() {
        return sendPptListen;
    }

    public void setSendPptListen(SendPptListen sendPptListen) {
        this.sendPptListen = sendPptListen;
    }

    /**
     * MicroClassSlidePreview implements this to learn which slide position was sent.
     */
    interface SendPptListen {
        public void sendPpt(int position);
    }

}
