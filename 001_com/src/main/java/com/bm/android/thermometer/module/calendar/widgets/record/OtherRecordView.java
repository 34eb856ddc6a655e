/*
 * Edits one day's notes as a text field with a length counter plus up to nine pictures in a
 * horizontal list. initOtherRecord clears the view, then loads the stored daily-notes record for
 * the self member at that time into the text and into the adapter's url list. Picked pictures
 * enter only through addPic, so whatever receives the picker result for REQUEST_CODE must pass the
 * paths there. updateRecord hands a DailyNotes to OnDailyNotesSave. When local files are present,
 * it first compresses and uploads each one and swaps its path for the returned url, while a
 * non-cancelable progress dialog stays up.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.DailyNotes;

import com.basic.util.BitmapUtil;
import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * userStorage is injected through the Hilt base and is read for record lookups and for building
 * upload keys.
 */
@AndroidEntryPoint
public class OtherRecordView extends Hilt_OtherRecordView {

    @BindView(R.id.tv_input_length)
    TextView tvInputLength;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.edt_happened)
    EditText edtHappened;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @Inject
    UserStorage userStorage;
    /**
     * Holds the picture list, whose urls field getDailyNotes, clear and the upload code read and
     * change directly.
     */
    private OtherPicAdapter otherPicAdapter;
    /**
     * Maximum shown in the counter text, read from resources once; here it is used only for
     * display.
     */
    private int maxNoteLength;
    /**
     * Construction context; add casts it to Activity to start the picker, so the view must be
     * created with an Activity.
     */
    private Context context;
    private OnDailyNotesSave onDailyNotesSave;
    /**
     * Day being shown, set by initOtherRecord before both record lookups use it.
     */
    private long timeInMills;
    /**
     * Request code the picker is started with; picked paths come back into this view only through
     * addPic.
     */
    public final static int REQUEST_CODE = 44;
    private BelvatixLoadingDialog progressDialog;
    /**
     * Picture cap: the picker is asked only for the remaining slots, and the add button hides once
     * the list reaches this size.
     */
    public static final int PIC_MAX_COUNT = 9;

    public OtherRecordView(Context context) {
        this(context, null);
    }

    public OtherRecordView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherRecordView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.ui_record_other, this);
        ButterKnife.bind(this);
        maxNoteLength = getResources().getInteger(R.integer.max_note_length);

        // initView runs after binding because it configures the bound views.
        initView(context);
    }

    private void initView(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The callback shows or hides the add button and changes visibility only when the current
        // state differs from the requested one.
        otherPicAdapter = new OtherPicAdapter(new OtherPicAdapter.OtherViewHolder.DoWhenAddOrDelete() {
            @Override
            public void doHideOrShowAddImage(boolean isShouldShow) {
                if (isShouldShow && ivAdd.getVisibility() == View.GONE) {
                    ivAdd.setVisibility(VISIBLE);
                } else if (!isShouldShow && ivAdd.getVisibility() == View.VISIBLE) {
                    ivAdd.setVisibility(GONE);
                }
            }
        });
        recyclerView.setAdapter(otherPicAdapter);

        // The counter follows every change, including the setText calls made by clear and
        // initInputNote.
        edtHappened.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputLength(s.length());
            }
        });

        progressDialog = new BelvatixLoadingDialog(context);
        // Not cancelable, so the dialog stays up until an upload path dismisses it.
        progressDialog.setCancelable(false);
    }

    public EditText getInputView(){
        return edtHappened;
    }

    /**
     * Clears without saving, then loads the text and pictures for the given time; clearing first
     * matters because addPics prepends to whatever list is already there.
     */
    public void initOtherRecord(long timeInMills) {
        clear(false);
        this.timeInMills = timeInMills;
        initInputNote();
        initPic();
    }

    /**
     * Builds a new record from the current state. Image urls are attached only when the list is
     * non-empty, and they may still be local paths because nothing is uploaded here.
     */
    public DailyNotes getDailyNotes() {
        DailyNotes dailyNotes = new DailyNotes();
        dailyNotes.setContent(edtHappened.getText().toString());
        if (!otherPicAdapter.urls.isEmpty()) dailyNotes.setImageUrls(otherPicAdapter.urls);
        return dailyNotes;
    }

    public void setOnDailyNotesSave(OnDailyNotesSave onDailyNotesSave) {
        this.onDailyNotesSave = onDailyNotesSave;
    }

    /**
     * With updateRecord true, the now-empty content also goes through updateRecord, so an empty
     * note is saved.
     */
    public void clear(boolean updateRecord){
        edtHappened.setText("");
        otherPicAdapter.urls.clear();
        otherPicAdapter.notifyDataSetChanged();
        ivAdd.setVisibility(VISIBLE);
        if(updateRecord)
            updateRecord();
    }

    @OnClick(R.id.iv_add)
    void add() {
        // Asks for the remaining slots only; with four pictures shown, 9 - 4 = 5.
        BelvatixPhotoPicker.builder()
                .setPhotoCount(PIC_MAX_COUNT - otherPicAdapter.getItemCount())
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start((Activity) context, REQUEST_CODE);
    }

    public void addPic(List<String> list) {
        otherPicAdapter.addPics(list);
    }

    /**
     * With no pictures the note is sent at once. With pictures, the upload path sends it, and for
     * local files that happens inside the upload callbacks.
     */
    public void updateRecord() {
        if (otherPicAdapter.urls.isEmpty()) {
            DailyNotes dailyNotes = new DailyNotes();
            dailyNotes.setContent(edtHappened.getText().toString());
            if (onDailyNotesSave != null) {
                onDailyNotesSave.onSave(dailyNotes);
            }
        } else {
            uploadImagesAndCallback();
        }
    }

    /**
     * Works on the adapter's own list, so the urls that uploadPhoto writes back are part of what
     * gets saved.
     */
    private void uploadImagesAndCallback() {
        final List<String> urls = otherPicAdapter.urls;
        progressDialog.setMessage(getResources().getString(R.string.remind_please_wait));
        progressDialog.show();

        // local files still have to be uploaded; the rest are already remote urls
        List<Integer> needUpdateList = new ArrayList<>();
        // An entry counts as local when a file exists at that path. For ["/data/a.jpg",
        // "img/b.jpg"], only index 0 is collected if just the first file exists.
        for (int position = 0; position < urls.size(); position++) {
            File file = new File(urls.get(position));
            if (file.exists()) {
                needUpdateList.add(position);
            }
        }
        if (needUpdateList.isEmpty()) {
            uploadDailyNotes(urls);
        } else {
            // The counter starts at the number of local pictures, each successful upload lowers
            // it, and the save runs when it reaches zero.
            uploadPhoto(needUpdateList, new AtomicInteger(needUpdateList.size()));
        }
    }

    /**
     * Sends the note with the given urls and closes the progress dialog.
     */
    private void uploadDailyNotes(List<String> urls) {
        DailyNotes dailyNotes = new DailyNotes();
        dailyNotes.setContent(edtHappened.getText().toString());
        dailyNotes.setImageUrls(urls);
        if (onDailyNotesSave != null) {
            onDailyNotesSave.onSave(dailyNotes);
        }
        progressDialog.dismiss();
    }

    /**
     * Starts one compress-and-upload for each collected position; each callback captures its
     * position so the result replaces the matching entry.
     */
    private void uploadPhoto(List<Integer> needUpdateList, AtomicInteger atomicInteger) {
        for (final int position : needUpdateList) {
            BelvatixImageUtils.compressSingle(context, otherPicAdapter.urls.get(position),
                    new BelvatixImageUtils.CompressListener() {

                        @Override
                        public void doCompressSuccess(File file) {
                            AWSStorage.INSTANCE.uploadFile(context, file,
                                    AWSStorage.INSTANCE.generateUploadKey(UploadInfo.Type.DAILY_NOTES_IMAGES,
                                            userStorage.getUserId(), file.getAbsolutePath()),
                                    (isSuccess, url) -> {
                                        if (isSuccess) {
                                            // Overwrites the local path with the returned url, so
                                            // the saved list holds uploaded urls.
                                            otherPicAdapter.urls.set(position, (String) url);
                                            // Only the callback that brings the counter to zero
                                            // saves; with three local pictures, the third success
                                            // calls uploadDailyNotes.
                                            if (atomicInteger.decrementAndGet() == 0) uploadDailyNotes(otherPicAdapter.urls);
                                        } else {
                                            // A failed upload shows a network message and closes
                                            // the dialog without lowering the counter.
                                            ToastManager.showToastShort(getContext(), getContext().getString(R.string.remind_network_not_connected));
                                            progressDialog.dismiss();
                                        }
                                    }, null);
                        }

                        @Override
                        public void doCompressError(Throwable e) {
                            // A compression failure prints the error and closes the dialog;
                            // nothing is saved from this callback.
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Loads the day's stored text and puts the cursor at its end; the counter is refreshed even
     * when there is no text.
     */
    private void initInputNote() {
        DailyNotes dailyNotes = (DailyNotes) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                timeInMills, BodyStatus.StatusType.DAILY_NOTES);
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(dailyNotes.getContent())) {
            sb.append(dailyNotes.getContent());
        }
        if (!TextUtils.isEmpty(sb)) {
            edtHappened.setText(sb);
            edtHappened.setSelection(sb.length());
        }
        updateInputLength(edtHappened.length());
    }

    /**
     * Stored pictures go through addPic, which also sets the add button's visibility; with none,
     * the button is simply made visible.
     */
    private void initPic() {
        DailyNotes dailyNotes = (DailyNotes) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                timeInMills, BodyStatus.StatusType.DAILY_NOTES);
        if (dailyNotes.getImageUrls() != null && !dailyNotes.getImageUrls().isEmpty()) {
            addPic(dailyNotes.getImageUrls());
        } else {
            ivAdd.setVisibility(VISIBLE);
        }
    }

    /**
     * Formats the counter from the input_length string, passing the current length first and
     * maxNoteLength second.
     */
    private void updateInputLength(int length) {
        tvInputLength.setText(getResources().getString(R.string.input_length, length, maxNoteLength));
    }

    /**
     * Adapter over picture entries, each either a local path or an uploaded url; the outer view
     * reads and writes urls directly.
     */
    public static class OtherPicAdapter extends RecyclerView.Adapter<OtherPicAdapter.OtherViewHolder> {

        private OtherViewHolder.DoWhenAddOrDelete doWhenAddOrDelete;
        /**
         * Entries are shown in list order, and new picks go to the front.
         */
        private List<String> urls = new ArrayList<>();

        public OtherPicAdapter(OtherViewHolder.DoWhenAddOrDelete doWhenAddOrDelete) {
            this.doWhenAddOrDelete = doWhenAddOrDelete;
        }

        @Override
        public OtherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_pic, parent, false);
            return new OtherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final OtherViewHolder holder, int position) {
            final String url = urls.get(position);
            // If the entry loads as a local bitmap it is shown directly; otherwise it is treated
            // as an uploaded url and loaded from its full address.
            Bitmap bm = BitmapUtil.getLocalBitmap(url);
            if (bm != null) {
                holder.ivPic.setImageBitmap(bm);
            } else {
                BelvatixImageUtils.load(holder.ivPic.getContext(), UriUtil.getFullUrl(UploadInfo.Type.DAILY_NOTES_IMAGES, url), holder.ivPic);
            }
            holder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is by the entry's value rather than by the bound position.
                    urls.remove(url);
                    notifyDataSetChanged();
                    if (doWhenAddOrDelete != null) {
                        // After a delete, the add button shows again whenever fewer than nine
                        // entries remain.
                        doWhenAddOrDelete.doHideOrShowAddImage(urls.size() < PIC_MAX_COUNT);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }


        public void addPics(List<String> list) {
            // Inserts at index 0, so [a, b] plus [c] gives [c, a, b].
            urls.addAll(0, list);
            notifyDataSetChanged();
            // Hides the add button once there are nine or more entries.
            doWhenAddOrDelete.doHideOrShowAddImage(urls.size() < PIC_MAX_COUNT);
        }

        static class OtherViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_pic)
            ImageView ivPic;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;

            public OtherViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Lets the adapter drive the outer view's add button.
             */
            interface DoWhenAddOrDelete {
                void doHideOrShowAddImage(boolean isShouldShow);
            }
        }
    }

    /**
     * Receives the note built by updateRecord, after the uploads finish when local pictures are
     * present.
     */
    public interface OnDailyNotesSave {
        void onSave(DailyNotes dailyNotes);
    }

    /**
     * Sets this view's height to the given value and gives the text field what is left after the
     * picture area, for example 600 - 200 = 400. llPic's height is its current laid-out height,
     * which is zero before the first layout pass.
     */
    public void updateLayout(int height){
        int llPicHeight = llPic.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                height - llPicHeight);
        edtHappened.setLayoutParams(editParams);
    }

}
