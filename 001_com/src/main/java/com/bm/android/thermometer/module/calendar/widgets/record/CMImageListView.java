/*
 * Lists one day's cervical mucus photo records in a vertical RecyclerView and lets the user add or
 * delete them. The add button opens an AlertCM chooser that either starts CMAssistantActivity for
 * the camera or opens the gallery. Gallery results come back later as a CMEvent on EventBus and,
 * if this view is visible, start CMAssistantActivity with the chosen photo path. Finished records
 * arrive as a CervicalMucus event; their images are appended, sorted with CMImageComparator and
 * announced through OnCMImageChangeListener. The view is registered on EventBus only while
 * attached to a window, so events posted while it is detached are not received.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity;
import com.bm.android.thermometer.module.calendar.widgets.AlertCM;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.GetPhotoHelper;
import com.bm.android.thermometer.utils.comparator.CMImageComparator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMImageListView extends FrameLayout {
    private static final String TAG = "CMImageListView";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by the adapter, the event handlers and callers: setImageList stores the caller's list
     * itself and getImageList returns that same object, so changes made outside show up here.
     */
    private List<CervicalMucus.UploadedImage> imageList = new ArrayList<>();

    private Context context;
    private CMImageRecordAdapter adapter;
    private OnCMImageChangeListener onCMImageChangeListener;

    /**
     * Day timestamp sent to CMAssistantActivity as the timeInMills extra; it stays 0 until
     * setTimeInMills is called.
     */
    private long timeInMills;

    public CMImageListView(Context context) {
        this(context, null);
    }

    public CMImageListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept because addRecord casts it to Activity for the gallery, so this view has to be
        // created with an Activity context or that cast throws.
        this.context = context;
        inflate(context, R.layout.ui_record_cm_image_list, this);
        ButterKnife.bind(this);

        adapter = new CMImageRecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new Decoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void setTimeInMills(long timeInMills) {
        this.timeInMills = timeInMills;
    }

    public void setImageList(List<CervicalMucus.UploadedImage> imageList) {
        // Null becomes an empty list, so later addAll, remove and sort calls have a list to work
        // on.
        this.imageList = imageList == null ? new ArrayList<>() : imageList;
        adapter.notifyDataSetChanged();
    }

    public void setOnCMImageChangeListener(OnCMImageChangeListener listener) {
        onCMImageChangeListener = listener;
    }

    public List<CervicalMucus.UploadedImage> getImageList() {
        return imageList;
    }

    @OnClick(R.id.add_record)
    void addRecord() {
        AlertCM alertCM = new AlertCM(context);
        // The camera choice goes straight to CMAssistantActivity; the gallery choice returns
        // nothing here, and its result comes back later as a CMEvent.
        alertCM.setOnPhotoChooseListener(from -> {
            if (from == ImageFrom.CAMERA) {
                Intent intent = new Intent(context, CMAssistantActivity.class);
                intent.putExtra("timeInMills", timeInMills);
                context.startActivity(intent);
            } else if (from == ImageFrom.GALLERY) {
                GetPhotoHelper.INSTANCE.openGallery((Activity) context, 1);
            }
        });
        alertCM.show(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the bus from holding this view
        // after it leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCMResult(CervicalMucus cervicalMucus) {
        // Appends instead of replacing: a list of 2 images plus an event carrying 1 gives 3 rows,
        // which the comparator then reorders.
        imageList.addAll(cervicalMucus.getUploadedImages());
        sortImageRecord();
        if (onCMImageChangeListener != null) {
            onCMImageChangeListener.changed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCMEvent(CMEvent event) {
        // Hidden instances ignore the event, so an invisible list does not also start
        // CMAssistantActivity.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        handleActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped, whatever its request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }


        if (requestCode == BelvatixPhotoPicker.REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Intent intent = new Intent(context, CMAssistantActivity.class);
            // Only the first photo returned by the picker is passed on as the path extra.
            intent.putExtra("path", BelvatixPhotoPicker.getPhotos(context, data).get(0));
            intent.putExtra("timeInMills", timeInMills);
            context.startActivity(intent);
        }
    }

    private class Decoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            // The last row gets 10 dp of space below it and every other row 15 dp; with 3 items,
            // positions 0 and 1 get 15 dp and position 2 gets 10 dp.
            if (pos == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = CommonUtil.dpToPx(10);
            } else {
                outRect.bottom = CommonUtil.dpToPx(15);
            }
        }
    }

    public interface OnCMImageChangeListener {
        void changed();
    }

    private class CMImageRecordAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_cm_image_record, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CervicalMucus.UploadedImage uploadedImage = imageList.get(position);
            holder.tvTime.setText(TimeUtil.showHourMinuteFormat(context, uploadedImage.getTimestamp()));
            // Rows are numbered in reverse: with 3 images, position 0 shows 3, position 1 shows 2
            // and position 2 shows 1.
            holder.tvRecordName.setText(context.getString(R.string.cm_photo_record, imageList.size() - position));
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDeleteDialog(v);
                    return true;
                }
            });
        }

        private void showDeleteDialog(View view) {
            DialogUtils.showDeleteRecordDialog(getContext(), (dialog, which) -> {
                // The position is read from the row view when the dialog is confirmed, not
                // captured at bind time, so it matches the row's adapter position at that moment.
                imageList.remove(recyclerView.getChildAdapterPosition(view));
                // Re-sorting also calls notifyDataSetChanged, which redraws the reverse numbering
                // of the remaining rows.
                sortImageRecord();
                if (onCMImageChangeListener != null) {
                    onCMImageChangeListener.changed();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
        }

        @Override
        public int getItemCount() {
            return imageList == null ? 0 : imageList.size();
        }
    }

    private void sortImageRecord() {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        // Sorts the shared list in place, then redraws every row.
        Collections.sort(imageList, new CMImageComparator());
        adapter.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_record_name)
        TextView tvRecordName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carries an activity result, meaning the request code, result code and data Intent, over
     * EventBus to receiveCMEvent.
     */
    public static class CMEvent {
        private int requestCode;
        private int resultCode;
        private Intent data;

        public CMEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public Intent getData() {
            return data;
        }

        public void setData(Intent data) {
            this.data = data;
        }
    }

}
