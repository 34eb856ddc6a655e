/*
 * Shows one cervical mucus record as a row: time and cycle day on top, the result text, then a
 * vertical list of the record's photos. The outer view owns the images list and the click
 * listener, and the inner CMAdapter reads both directly, so setCervicalMucus only refills the list
 * and notifies the adapter. Hilt injects userStorage from the base constructor before this class's
 * constructor body inflates the layout and installs the adapter.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.ItemAnalysisCmBinding;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.widgets.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Analysis row for a day's cervical mucus record: the result text, and below it the uploaded
 * photos, one per line. Tapping a photo hands its on-screen position and full URL to the
 * OnItemClickListener.
 */
public class CervicalMucusAnalysisItem extends Hilt_CervicalMucusAnalysisItem implements IShowDivider, IAnalysisItemSetting {

    /**
     * Inflated once in the constructor with attachToRoot true, so the layout's views become
     * children of this RelativeLayout.
     */
    private ItemAnalysisCmBinding binding;

    /**
     * The same list instance is kept for the view's lifetime; CMAdapter reads it by position, so
     * only its contents are ever replaced.
     */
    private List<CervicalMucus.UploadedImage> images = new ArrayList<>();

    /**
     * May stay null; a tapped photo is then only tracked and no one is notified.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Set by the Hilt base's inject() inside super(...); it has no initializer, since one would
     * run after super returns and overwrite the injected value.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Code-only construction; passes null attributes on to the three-argument constructor.
     */
    public CervicalMucusAnalysisItem(Context context) {
        this(context, null);
    }

    /**
     * Used when inflated from XML; uses default style 0.
     */
    public CervicalMucusAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every other constructor ends here, and only this one calls super, so injection happens
     * exactly on this path.
     */
    public CervicalMucusAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemAnalysisCmBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is installed once here; setCervicalMucus calls getAdapter() without a null
        // check and relies on this.
        binding.recyclerView.setAdapter(new CMAdapter());
    }

    @Override
    public void setTimestamp(int timeInSeconds) {
        // timeInSeconds is a timestamp in seconds, fed to both the time label and the cycle-day
        // label.
        binding.tvTime.setText(getTime(getContext(), timeInSeconds));
        binding.tvPeriod.setText(getCycleDays(getContext(), timeInSeconds));
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDaysWidth) {
        // setWidth fixes the width in pixels, so rows given the same two widths line their columns
        // up.
        binding.tvTime.setWidth(timeWidth);
        binding.tvPeriod.setWidth(cycleDaysWidth);
    }

    /**
     * Shows the record's result text, and its photos when there are any.
     */
    public void setCervicalMucus(CervicalMucus cervicalMucus) {
        // cervicalMucus must not be null; it is dereferenced here before any check.
        binding.tvStatus.setText(RecordHelper.getInstance().getResult(cervicalMucus));
        // Clearing first means a record without photos does not keep showing the previous record's
        // photos.
        images.clear();
        if (cervicalMucus.getUploadedImages() != null) {
            images.addAll(cervicalMucus.getUploadedImages());
        }
        // GONE rather than INVISIBLE, so a record with no photos takes no space for the list.
        binding.recyclerView.setVisibility(images.isEmpty() ? GONE : VISIBLE);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void showDivider(boolean isShow) {
        // INVISIBLE keeps the divider's space, so the row height is the same whether the divider
        // shows or not.
        binding.dividerBottom.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    class CMViewHolder extends RecyclerView.ViewHolder {
        PhotoView imageView;
        TextView tvTime;
        TextView tvName;

        /**
         * The parent is passed so the item gets its layout params, with attach false because
         * RecyclerView adds the view itself.
         */
        CMViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_record, parent, false));
            imageView = itemView.findViewById(R.id.iv_report_sheet);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_report_result);
            // The thumbnail is not zoomable; the full photo opens through the click listener.
            imageView.disenable();
        }
    }

    class CMAdapter extends RecyclerView.Adapter<CMViewHolder> {

        @NonNull
        @Override
        public CMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CMViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull CMViewHolder holder, int position) {
            // Position indexes the outer images list in order; with 3 photos, positions 0, 1 and 2
            // get labels 3, 2 and 1 from images.size() - position.
            CervicalMucus.UploadedImage image = images.get(position);
            // The full URL is built once and used both to load the thumbnail and as the click
            // payload, so the listener gets the same address that was loaded.
            final String url = UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS, image.getUrl());
            // Corner radius 0 gives a square thumbnail; the logo placeholder shows while loading
            // or if loading fails.
            BelvatixImageUtils.loadAsCornerRadiusImage(getContext(), 0f, url, holder.imageView, R.drawable.logo_placehold);
            holder.tvTime.setText(TimeUtil.showHourMinuteFormat(getContext(), image.getTimestamp()));
            // Labels count down from the number of photos, as in the calendar's mucus row.
            holder.tvName.setText(getContext().getString(R.string.cm_photo_record, images.size() - position));
            // Set on every bind, replacing any listener left on a reused holder; getInfo() is read
            // only when the tap happens.
            holder.imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The field is read at tap time, so a listener set after binding still
                    // receives the click.
                    onItemClickListener.onItemClickListener(holder.imageView.getInfo(), url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the outer list, which is why setCervicalMucus must call
            // notifyDataSetChanged after refilling it.
            return images.size();
        }
    }
}
