/*
 * Shows a share card for a micro class, with the banner, the doctor's avatar and title, the
 * subject, the start date and an invite-limit notice. There are WeChat and friends buttons.
 * initData loads the notice format and the highlight color. show() refills every view each time
 * the dialog is shown. Each share button passes its ShareType to the optional OnShareListener and
 * then dismisses the dialog.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.utils.SkinUtil;

/**
 * 分享活动一起上课
 *
 */

public class ShareClassDialog extends FeoDialogConverter {

    /**
     * This fixed value is the number both formatted into the notice and highlighted in it.
     */
    private static final int DEFAULT_INVITE_LIMIT_NUMBER = 10;

    @BindView(R.id.tv_limit_numbers)
    TextView tvLimitNumbers;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;

    /**
     * Loaded in initData; refreshLimitInviteNumber formats and colors with these.
     */
    private String limitInviteFormat;
    private int limitNumberColor;
    private MicroClassInformation information;
    private OnShareListener onShareListener;

    public ShareClassDialog(Context context, MicroClassInformation information) {
        super(context);
        this.information = information;
    }

    @Override
    public void initData() {
        super.initData();
        this.limitInviteFormat = context.getResources().getString(R.string.micro_class_limit_invited_numbers);
        this.limitNumberColor = SkinUtil.getColor(context, R.color.colorPrimary);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_share_class, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCover(true);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Formats the notice with the limit, then colors the first match of its digits. With 10, start
     * is the index of "10" in the notice, and end is start + 2.
     */
    private void refreshLimitInviteNumber() {
        String limitNumber = String.valueOf(DEFAULT_INVITE_LIMIT_NUMBER);
        String notice = String.format(limitInviteFormat, DEFAULT_INVITE_LIMIT_NUMBER);
        SpannableString spanStr = new SpannableString(notice);
        int start = notice.indexOf(limitNumber);
        int end = start + limitNumber.length();

        ForegroundColorSpan span = new ForegroundColorSpan(limitNumberColor);
        spanStr.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLimitNumbers.setText(spanStr);
    }

    private void refreshMicroClassInformation() {
        // The banner is loaded with 10 dp rounded corners. Its address is passed as stored, while
        // the avatar address goes through getFullUrl.
        BelvatixImageUtils.loadAsCornerRadiusImage(context, CommonUtil.dpToPx(10.0F), information.getMicroClass().getBanner(),
                ivBanner, R.drawable.pic_illustration_placehold);
        // The placeholder is set first, so an empty avatar address still leaves the placeholder
        // showing and not the image from an earlier show.
        ivDoctorAvatar.setImageResource(R.drawable.pic_image_placehold_small);
        if (!TextUtils.isEmpty(information.getAvatarAddress())) {
            String avatarUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, information.getAvatarAddress());
            BelvatixImageUtils.loadAsRoundImage(context, avatarUrl, ivDoctorAvatar, R.drawable.pic_image_placehold_small);
        }
        tvDoctorInfo.setText(MicroClassUtil.getDoctorTitle(context, information.getDoctor()));

        // Subject and start date come from the same MicroClass object used for the banner.
        MicroClass microClass = information.getMicroClass();
        tvTitle.setText(microClass.getSubject());
        tvClassTime.setText(TimeUtil.showYearMonthDayFormat(context, microClass.getStartTimestamp()));
    }

    @Override
    public void show() {
        super.show();
        refreshLimitInviteNumber();
        refreshMicroClassInformation();
    }

    @OnClick(R.id.iv_share_wechat)
    void shareWeChat() {
        share(ShareType.WECHAT);
    }

    @OnClick(R.id.iv_share_friends)
    void shareFriends() {
        share(ShareType.FRIENDS);
    }

    /**
     * The listener is optional; the dialog dismisses whether or not one is set.
     */
    private void share(ShareType shareType) {
        if (onShareListener != null) {
            onShareListener.onShare(shareType);
        }

        dismiss();
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * Only WECHAT and FRIENDS have buttons in this dialog.
     */
    public enum ShareType {
        WECHAT,
        FRIENDS,
        WEIBO
    }

    /**
     * Receives the chosen ShareType just before the dialog dismisses itself.
     */
    public interface OnShareListener {

        void onShare(ShareType shareType);
    }
}
