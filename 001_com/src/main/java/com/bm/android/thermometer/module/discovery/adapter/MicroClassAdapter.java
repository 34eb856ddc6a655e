/*
 * Lists micro classes in a RecyclerView. Each row shows a title, doctor information, an avatar,
 * the number of applicants with the start date, and, if enabled, a status badge. Data comes in
 * through addMicroClassList (append) or setMicroClassInformationList (replace), and both refresh
 * the whole list. onBindViewHolder tags each row with its item, and one shared click listener uses
 * that tag to open the class introduction by id. setShowClassStatus does not refresh by itself, so
 * it should be called before data is set.
 */
package com.bm.android.thermometer.module.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.Doctor;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MicroClassAdapter extends RecyclerView.Adapter<MicroClassAdapter.MicroClassViewHolder> {

    private Context context;
    private List<MicroClassInformation> microClassInformationList;
    /**
     * When false, the status badge is hidden. Because the flag is read during binding, rows bound
     * earlier keep their old state until they are rebound.
     */
    private boolean showClassStatus;

    public MicroClassAdapter(Context context) {
        this.context = context;
    }

    public void setShowClassStatus(boolean showClassStatus) {
        this.showClassStatus = showClassStatus;
    }

    /**
     * Appends a page, creating the list the first time. A null page adds nothing but still
     * refreshes.
     */
    public void addMicroClassList(List<MicroClassInformation> microClassInformationList) {
        if (this.microClassInformationList == null) {
            this.microClassInformationList = new ArrayList<>();
        }
        if (microClassInformationList != null) {
            this.microClassInformationList.addAll(microClassInformationList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list with the given object; null makes getItemCount return 0.
     */
    public void setMicroClassInformationList(List<MicroClassInformation> microClassInformationList) {
        this.microClassInformationList = microClassInformationList;
        notifyDataSetChanged();
    }

    @Override
    public MicroClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_micro_class, parent, false);
        return new MicroClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MicroClassViewHolder holder, int position) {
        MicroClassInformation microClassInformation = microClassInformationList.get(position);
        MicroClass microClass = microClassInformation.getMicroClass();
        Doctor doctor = microClassInformation.getDoctor();

        // A highlighted title is used when present; otherwise the plain subject is shown.
        if (TextUtils.isEmpty(microClass.getHighlightTitle())) {
            holder.tvTitle.setText(microClass.getSubject());
        } else {
            RichTextManager.getInstance().setSpanText(holder.tvTitle, microClass.getHighlightTitle());
        }

        holder.tvDoctorInfo.setText(MicroClassUtil.getDoctorTitle(context, doctor));

        // The placeholder is set first so a recycled row with no avatar address does not keep the
        // previous row's picture. A non-empty address is turned into a full avatar URL and loaded
        // as a round image.
        holder.ivAvator.setImageResource(R.drawable.pic_image_placehold_small);
        if (!TextUtils.isEmpty(microClassInformation.getAvatarAddress())) {
            String avatarUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, microClassInformation.getAvatarAddress());
            BelvatixImageUtils.loadAsRoundImage(context, avatarUrl, holder.ivAvator, R.drawable.pic_image_placehold_small);
        }

        // The applicant count and the start date formatted as year-month-day fill the two
        // placeholders of micro_class_other_info.
        String applyNum = String.valueOf(microClass.getApplicants());
        String time = TimeUtil.showYearMonthDayFormat(context,
                new Date(TimeUtil.getTimeInMillis(microClass.getStartTimestamp())));
        holder.tvOtherInfo.setText(context.getString(R.string.micro_class_other_info, applyNum, time));

        // Visibility is set in both branches because holders are reused. The badge maps PENDING to
        // the not-started picture, LIVE to the live picture, and any other status value to the
        // class-over picture.
        if (showClassStatus) {
            holder.ivStatus.setVisibility(View.VISIBLE);
            int status = microClass.getStatus();
            if (status == MicroClass.Status.PENDING.getValue()) {
                holder.ivStatus.setImageResource(R.drawable.pic_unstart);
            } else if (status == MicroClass.Status.LIVE.getValue()) {
                holder.ivStatus.setImageResource(R.drawable.pic_apply_live);
            } else {
                holder.ivStatus.setImageResource(R.drawable.pic_classoff);
            }
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }

        // The row's tag is replaced on every bind, so the shared listener always sees the item
        // currently displayed.
        holder.itemView.setTag(microClassInformation);
        holder.itemView.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is cast back to the bound item, and only its class id is passed on to open
            // the introduction screen.
            MicroClassInformation tag = (MicroClassInformation) v.getTag();
            MicroClassUtil.enterToClassIntro(context, tag.getMicroClass().getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public int getItemCount() {
        // Returns 0 until a list has been set or appended.
        return microClassInformationList == null ? 0 : microClassInformationList.size();
    }

    class MicroClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvator;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_doctor_info)
        TextView tvDoctorInfo;
        @BindView(R.id.tv_other_info)
        TextView tvOtherInfo;

        MicroClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
