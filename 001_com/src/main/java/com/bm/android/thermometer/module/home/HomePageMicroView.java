/*
 * Home page card that shows one micro class. The constructor inflates the layout into this
 * RelativeLayout, binds the child views and registers the card as its own click listener.
 * setMicroClassInfo stores the data and fills the doctor block and the class block separately,
 * each only when its part is non-null. onClick later reads the stored object to open the class
 * introduction, so a click before any data is set is only tracked.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.Doctor;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomePageMicroView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;

    @BindView(R.id.iv_class_status)
    ImageView ivClassStatus;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_time_and_number)
    TextView tvTimeAndNumber;

    /**
     * Last value passed to setMicroClassInfo, and null until the first call; onClick reads it.
     */
    private MicroClassInformation microClassInformation;

    public HomePageMicroView(Context context) {
        this(context, null);
    }

    public HomePageMicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageMicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must come before ButterKnife.bind, because binding looks up the inflated
        // children by id and fails if they are absent.
        inflate(context, R.layout.ui_home_page_micro, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setMicroClassInfo(MicroClassInformation microClassInformation) {
        this.microClassInformation = microClassInformation;
        // The argument itself must be non-null, since getDoctor is called on it without a check.
        Doctor doctor = microClassInformation.getDoctor();
        if (doctor != null) {
            // A null organization or title becomes an empty string. For example, organization
            // "City Hospital" with a null title gives "City Hospital ", which is shown. With both
            // null the text is a single space, so the trim check skips setText and the view keeps
            // its earlier text.
            String doctorTitle = (doctor.getOrganization() == null ? "" : doctor.getOrganization()) + " "
                    + (doctor.getTitle() == null ? "" : doctor.getTitle());
            if (!TextUtils.isEmpty(doctorTitle.trim())) {
                tvDoctorInfo.setText(doctorTitle);
            }
            // The avatar path is turned into a full URL for the AVATAR upload type and drawn with
            // 4 dp rounded corners, with a placeholder drawable.
            BelvatixImageUtils.loadAsCornerRadiusImage(context, CommonUtil.dpToPx(4.0F),
                    UriUtil.getFullUrl(UploadInfo.Type.AVATAR, doctor.getAvatar()), ivDoctorAvatar, R.drawable.pic_image2_placehold_middle);
            tvDoctorName.setText(doctor.getName());
        }
        MicroClass microClass = microClassInformation.getMicroClass();
        if (microClass != null) {
            tvClassName.setText(microClass.getSubject());
            String targetDateTimeString = TimeUtil.showMonthDayComplexFormat(context, microClass.getStartTimestamp());

            String startTime = TimeUtil.showHourMinuteFormat(context, microClass.getStartTimestamp());
            String endTime = TimeUtil.showHourMinuteFormat(context, microClass.getEndTimestamp());

            // The line shows the start date, then the start and end times joined by a dash, then
            // the applicant count followed by a fixed suffix. Both times come from the same
            // hour-minute formatter.
            tvTimeAndNumber.setText(targetDateTimeString + " " + startTime + "-" + endTime + " " + microClass.getApplicants() + "人已报名");

            // Only PENDING, LIVE and ENDED set an image; any other status leaves the icon showing
            // whatever it had before.
            int status = microClass.getStatus();
            if (status == MicroClass.Status.PENDING.getValue()) {
                ivClassStatus.setImageResource(R.drawable.pic_unstart);
            } else if (status == MicroClass.Status.LIVE.getValue()) {
                ivClassStatus.setImageResource(R.drawable.pic_apply_live);
            } else if (status == MicroClass.Status.ENDED.getValue()) {
                ivClassStatus.setImageResource(R.drawable.pic_classoff);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Before any data or micro class is set, a click is only tracked. Tracking runs on both
        // paths, so every click is recorded.
        if (microClassInformation == null || microClassInformation.getMicroClass() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // getMicroClass() is non-null here, because a null micro class returns above, although
        // setMicroClassInfo accepts a null micro class.
        MicroClassUtil.enterToClassIntro(context, microClassInformation.getMicroClass().getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
