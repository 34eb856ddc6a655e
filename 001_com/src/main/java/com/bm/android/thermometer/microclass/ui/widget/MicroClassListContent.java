/*
 * A list row for one micro class. setData copies the subject, the doctor's name with organization
 * and title, the applicant count and a formatted time into inflated text views. It also keeps the
 * record, so a later tap on the row container can report that micro class's id through the
 * callback given by setClickCb. setData has to run before the row is tapped with a callback set,
 * because the click reads the stored record. Taps are reported to the analytics tracker whether or
 * not they pass the double-click guard.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.utils.Utils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassListContent extends BmLinearLayout implements View.OnClickListener {

    private TextView time;
    private TextView name;
    private TextView title;
    private TextView watchingNo;
    private ImageView headIcon;
    private ViewGroup listContainer;
    private Callback clickCb;
    private MicroClassInformation microClassInformation;

    public MicroClassListContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.small_talk_live_list_content, this);
        headIcon = findViewById(R.id.smallTalkListContentHeadIcon);
        title = findViewById(R.id.smallTalkListContentTitle);
        name = findViewById(R.id.smallTalkListContentDocName);
        watchingNo = findViewById(R.id.smallTalkListContentWatchingNo);
        time = findViewById(R.id.smallTalkListContentTime);
        listContainer = findViewById(R.id.smallTalkListContainer);

        listContainer.setOnClickListener(this);

    }

    public void setData(MicroClassInformation microClassInformation) {
        this.microClassInformation = microClassInformation;
        TextUtils.isEmpty(microClassInformation.getAvatarAddress());

        String titleText = microClassInformation.getMicroClass().getSubject();
        // An empty subject leaves the title view with whatever text it already had.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }
        // The doctor's name, a bullet, then organization and title run together. The separator
        // keeps the string non-empty, so the name view is always written.
        String nameText = microClassInformation.getDoctor().getName() + " \u2022 " + microClassInformation.getDoctor().getOrganization() + microClassInformation.getDoctor().getTitle();
        if (!TextUtils.isEmpty(nameText)) {
            name.setText(nameText);
        }
        int watchingNum = microClassInformation.getMicroClass().getApplicants();
        String watchingNoText = "";
        // Counts below 100000 are shown as the number plus a unit string, so 99999 gives "99999"
        // followed by the unit. 100000 or more is replaced by a fixed limit text.
        if (watchingNum < 100000) {
            watchingNoText = watchingNum + getContext().getString(R.string.feo_small_talk_people_unit);
        } else {
            watchingNoText = getContext().getString(R.string.feo_small_talk_applicant_limit);
        }
        watchingNo.setText(watchingNoText);
        String timeText = Utils.getMcTimeString(getContext(), microClassInformation);
        // The time string is parsed as HTML, so any markup in it is rendered rather than shown
        // literally.
        time.setText(Html.fromHtml(timeText));
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped here but still tracked.
        if (CommonUtil.isFastDoubleClick()){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.smallTalkListContainer) {
            if (clickCb != null) {
                // The first argument is always true, and the second is the id of the record last
                // passed to setData.
                clickCb.doCallback(true, microClassInformation.getMicroClass().getId());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setClickCb(Callback clickCb) {
        this.clickCb = clickCb;
    }


}
