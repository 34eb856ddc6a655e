/*
 * Shows one prenatal test record and, in edit mode, lets the user change its date, name, fasting
 * answer, content text, doctor advice and report photos. The record arrives as JSON in the
 * launching Intent, or, when none is given, is loaded from the server as the selected schedule.
 * Each edit is written into the shared spec object, redrawn by the matching refresh method, and
 * sent whole to the server by updatePrenatalItem. Text and photo edits go through child activities
 * whose results come back in onActivityResult. Report photos live in spec as a JSON array string
 * that the inner adapter parses for display and re-serializes on delete.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PrenatalTestPhoto;
import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto;
import com.bm.android.thermometer.module.home.widgets.AddRecordView;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.network.prenatal.PrenatalManager;
import com.bm.android.thermometer.statistics.nps.NpsCheckServer;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.utils.report.PrenatalReportTagImpl;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class PrenatalRecordActivity extends BaseActivity {

    /**
     * Prefix added to the log messages in updatePrenatalItem.
     */
    private static final String TAG = "PrenatalRecordActivity, ";

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
     * which spec field the returned "data" string replaces.
     */
    private static final int REQUEST_CODE_EDIT_PRENATAL_CONTENT = 1;
    private static final int REQUEST_CODE_EDIT_DOCTOR_ADVICE = 2;
    private static final int REQUEST_CODE_RECORD_REPORT = 3;
    
    @BindView(R.id.ll_prenatal_content)
    ViewGroup groupContent;
    @BindView(R.id.ll_doctor_advice)
    ViewGroup groupDoctorAdvice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_record)
    AddRecordView addRecordView;

    @BindView(R.id.tv_prenatal_content)
    TextView tvContent;
    @BindView(R.id.tv_doctor_advice)
    TextView tvDoctorAdvice;
    @BindView(R.id.civ_prenatal_name)
    CommonItemView civName;
    @BindView(R.id.ll_need_fasting)
    LinearLayout llNeedFasting;
    @BindView(R.id.tv_fasting_unknow)
    TextView tvFastingUnknown;
    @BindView(R.id.civ_prenatal_content)
    CommonItemView civContent;
    @BindView(R.id.civ_doctor_advice)
    CommonItemView civDoctorAdvice;
    @BindView(R.id.civ_prenatal_time)
    CommonItemView civTime;
    @BindView(R.id.btn_need_fasting)
    CheckBox btnNeedFasting;
    @BindView(R.id.btn_not_fasting)
    CheckBox btnNotFasting;
    @BindView(R.id.tv_is_fasting)
    TextView tvIsFasting;

    /**
     * The record being shown and edited; every refresh method reads it and every edit path changes
     * it before uploading it whole. Set from the Intent in initData and possibly replaced in
     * process.
     */
    private PrenatalTestSpec spec;

    /**
     * Non-cancelable progress dialog shown during the table load and during each upload, and
     * dismissed in their callbacks.
     */
    private BelvatixProgressDialog dialog;

    private ReportAdapter adapter;

    // can view or edit , it depends
    private boolean canEdit;

    /**
     * Set after any successful upload; onBackPressed checks it to decide whether to post the list
     * refresh event.
     */
    private boolean needNotifyRefresh;

    // True while refreshNeedFasting restores the saved answer into the boxes.
    private boolean restoringFasting;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prenatal_record;
    }


    @Override
    protected void initData() {
        // Intent extras: "data" holds the record as JSON and "boolean" selects edit mode, which
        // defaults to editable when absent. When "data" is missing Gson returns null, and process
        // then loads a record from the server.
        String data = getIntent().getStringExtra("data");

        spec = GsonUtil.getGson().fromJson(data, PrenatalTestSpec.class);

        canEdit = getIntent().getBooleanExtra("boolean", true);
    }

    @Override
    protected void initView() {
        adapter = new ReportAdapter(this);
        recyclerView.addItemDecoration(new ReportDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        dialog = new BelvatixProgressDialog(this);
        dialog.setCancelable(false);

        // The two boxes act as a yes/no pair that may also both be off. Checking one unchecks the
        // other, and unchecking the only checked box clears fastingNotNull so the answer reads as
        // unknown. Example: with "not fasting" checked, checking "need fasting" sets fasting true.
        // Unchecking the other box then runs its listener, which sets fasting to !false, the same
        // true, and keeps fastingNotNull true.
        btnNeedFasting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                spec.setFasting(isChecked);
                if (isChecked || btnNotFasting.isChecked()) {
                    spec.setFastingNotNull(true);
                } else {
                    spec.setFastingNotNull(false);
                }
                if (isChecked && btnNotFasting.isChecked()) {
                    btnNotFasting.setChecked(false);
                }
                // Changes made by the delayed restore in refreshNeedFasting are not uploaded; only
                // changes from the user are.
                if (!restoringFasting) {
                    updatePrenatalItem();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Mirrors the listener above: a checked "not fasting" box means fasting is false.
        btnNotFasting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                spec.setFasting(!isChecked);
                if (isChecked || btnNeedFasting.isChecked()) {
                    spec.setFastingNotNull(true);
                } else {
                    spec.setFastingNotNull(false);
                }
                if (isChecked && btnNeedFasting.isChecked()) {
                    btnNeedFasting.setChecked(false);
                }
                if (!restoringFasting) {
                    updatePrenatalItem();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

    }

    /**
     * Redraws every section from spec, so spec must be non-null when this runs.
     */
    private void refresh() {
        refreshPrenatalTime();
        refreshPrenatalName();
        refreshNeedFasting();
        refreshPrenatalContent();
        refreshDoctorAdvice();
        refreshPrenatalReport();
    }

    private void refreshPrenatalTime() {
        civTime.showRight(canEdit);
        // spec holds a timestamp value that TimeUtil formats for display; selectPrenatalTime
        // converts the same value to and from milliseconds.
        civTime.setSubTitle(TimeUtil.showYearMonthDayFormat(this, spec.getTimestamp()));
    }

    private void refreshPrenatalName() {
        civName.showRight(canEdit);
        civName.setSubTitle(spec.getName());
    }

    private void refreshNeedFasting() {
        // In view mode the checkboxes are hidden with INVISIBLE, so their space is kept, and the
        // read-only text below shows the answer instead.
        llNeedFasting.setVisibility(canEdit ? View.VISIBLE : View.INVISIBLE);
        // "Unknown" appears only in view mode when no answer is saved; tvIsFasting is still filled
        // from isFasting in that case.
        if (!spec.getFastingNotNull() && !canEdit) {
            tvFastingUnknown.setVisibility(View.VISIBLE);
        } else {
            tvFastingUnknown.setVisibility(View.GONE);
        }
        if (!canEdit) {
            tvIsFasting.setText(spec.isFasting() ? getString(R.string.prenatal_test_permission_yes)
                    : getString(R.string.prenatal_test_permission_no));
        }

        // Runs 200 ms later and only restores the boxes when an answer was saved. A box that
        // changes state here goes through its listener above, which sends no update while restoring. The null
        // check covers spec being cleared before the delay ends.
        btnNeedFasting.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spec == null) return;
                if (spec.getFastingNotNull()) {
                    restoringFasting = true;
                    btnNeedFasting.setChecked(spec.isFasting());
                    // The second box is set from the first box's state after its change, so
                    // exactly one of the two ends up checked.
                    btnNotFasting.setChecked(!btnNeedFasting.isChecked());
                    restoringFasting = false;
                }
            }
        }, 200);
    }

    private void refreshPrenatalContent() {
        civContent.showRight(canEdit);
        // Empty or null content hides the text view entirely.
        if (TextUtils.isEmpty(spec.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(spec.getContent());
        }
    }

    private void refreshDoctorAdvice() {
        civDoctorAdvice.showRight(canEdit);
        if (TextUtils.isEmpty(spec.getDoctorAdvice())) {
            tvDoctorAdvice.setVisibility(View.GONE);
            // The row's bottom line is drawn only when advice text follows it.
            civDoctorAdvice.showBottomLine(false);
        } else {
            tvDoctorAdvice.setVisibility(View.VISIBLE);
            civDoctorAdvice.showBottomLine(true);
            tvDoctorAdvice.setText(spec.getDoctorAdvice());
        }
    }

    private void refreshPrenatalReport() {
        addRecordView.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // Photos are kept in spec as a JSON array string; a null or empty parse result counts as
        // no data.
        List<PrenatalTestPhoto> reportList = GsonUtil.fromJsonArray(spec.getPhoto(), PrenatalTestPhoto.class);
        boolean hasData = reportList != null && reportList.size() != 0;
        // Only view mode hides an empty list. In edit mode the list's visibility is left as it is
        // and the add button is shown.
        if (!canEdit) {
            recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        }
        // The parsed list, possibly null, replaces the adapter's list; its item count treats null
        // as empty.
        adapter.setReportList(reportList);

    }

    @OnClick({R.id.ll_prenatal_content, R.id.ll_doctor_advice, R.id.civ_prenatal_time, R.id.civ_prenatal_name,
            R.id.add_record})
    void click(View view) {
        // All edit actions are ignored in view mode and for clicks that CommonUtil reports as a
        // fast repeat.
        if (CommonUtil.isFastDoubleClick() || !canEdit) return;
        int id = view.getId();
        switch (id) {
            case R.id.civ_prenatal_name:
                editPrenatalName();
                break;
            case R.id.add_record:
                addRecord();
                break;
            case R.id.ll_prenatal_content:
                editPrenatalContent();
                break;
            case R.id.ll_doctor_advice:
                editDoctorAdvice();
                break;
            case R.id.civ_prenatal_time:
                selectPrenatalTime();
                break;
            default:
                break;
        }

    }

    void selectPrenatalTime() {
        // Without a current pregnancy date range the picker is not shown. The picker limits
        // choices to that range's start and end and opens at the record's current time.
        PregnantDate pregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
        if (pregnantDate == null) {
            return;
        }

        AlertDateRestrainStartAndEnd date = new AlertDateRestrainStartAndEnd(this,
                pregnantDate.getStart().getTime(),
                pregnantDate.getEnd().getTime(),
                TimeUtil.getTimeInMillis(spec.getTimestamp()));
        date.setTitle(R.string.prenatal_test_time);
        date.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object response) {
                Calendar c = (Calendar) response;
                // The picked Calendar is converted back to spec's timestamp format, then the row
                // is redrawn and the whole record uploaded.
                spec.setTimestamp(TimeUtil.getTimestamp(c.getTimeInMillis()));
                refreshPrenatalTime();
                updatePrenatalItem();
            }
        });
    }

    void switchNeedFasting() {

    }

    void editPrenatalName() {
        EditPrenatalNameDialog nameDialog = new EditPrenatalNameDialog(this);
        nameDialog.show();
    }

    void editPrenatalContent() {
        toPrenatalContentEditActivity(REQUEST_CODE_EDIT_PRENATAL_CONTENT, civContent.getTitle(), spec.getContent());
    }

    void editDoctorAdvice() {
        toPrenatalContentEditActivity(REQUEST_CODE_EDIT_DOCTOR_ADVICE, civDoctorAdvice.getTitle(), spec.getDoctorAdvice());
    }

    /**
     * Picking a photo source opens the report editor for a new report.
     */
    void addRecord() {
        AlertChoosePhoto alertChoosePhoto = new AlertChoosePhoto(context);
        alertChoosePhoto.setOnPhotoChooseListener(new AlertChoosePhoto.OnPhotoChooseListener() {
            @Override
            public void onPhotoChoose(ImageFrom imageFrom) {
                gotoReportSheetActivity(imageFrom);
            }
        });

        alertChoosePhoto.show(null);
    }

    private void gotoReportSheetActivity(ImageFrom imageFrom) {
        // New reports use position 0 with modify false; the position matters only when modify is
        // true.
        gotoReportSheetActivity(imageFrom, 0, false);
    }

    /**
     * The editor receives the full photo JSON from spec plus the target position. On success it
     * returns the updated JSON as "data", which onActivityResult stores back in spec.
     */
    private void gotoReportSheetActivity(ImageFrom imageFrom, int position, boolean modify) {
        Intent intent = new Intent(context, PrenatalReportActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.prenatal_test_camera));
        intent.putExtra("extra_tag", getString(R.string.prenatal_test_camera_tag));
        intent.putExtra("type", imageFrom.getValue());
        intent.putExtra("timeInMills", System.currentTimeMillis());
        intent.putExtra("data", spec.getPhoto());
        intent.putExtra("position", position);
        intent.putExtra("boolean", modify);
        startActivityForResult(intent, REQUEST_CODE_RECORD_REPORT);
    }

    /**
     * The editor gets the row title and the current text, and returns the edited text as "data"
     * for onActivityResult.
     */
    private void toPrenatalContentEditActivity(int requestCode, CharSequence title, CharSequence content) {
        Intent intent = new Intent(this, PrenatalContentEditActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra("data", content);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void process() {

        // With no record from the Intent, an empty spec is created first so the refresh at the end
        // of this method has something to draw, and then the real record is fetched. A failed
        // fetch, a missing table or no selected schedule finishes the activity. Otherwise the
        // selected spec replaces the placeholder and the screen is drawn again.
        if (spec == null) {
            spec = new PrenatalTestSpec();

            dialog.show();

            PrenatalUtil.getPrenatalTableFromServer(this, userStorage.getUserId(), new Callback() {
                @Override
                public void doCallback(Boolean success, Object obj) {
                    dialog.dismiss();
                    if (!success) {
                        Logger.e("PrenatalRecordActivity, getPrenatalTable failed.finish activity.");
                        finish();
                        return;
                    }

                    PrenatalTestSpecTable table = (PrenatalTestSpecTable) obj;
                    if (table == null) {
                        Logger.e("PrenatalRecordActivity, current prenatal info is null.finish.");
                        finish();
                        return;
                    }

                    spec = PrenatalUtil.getSelectedSchedule(table.getSpecs());
                    if (spec != null) {
                        refresh();
                    } else {
                        Logger.e("PrenatalRecordActivity, prenatal spec is null.finish.");
                        finish();
                    }
                }
            });
        }

        // Runs in both cases. While a fetch is pending it draws the empty placeholder until the
        // callback redraws the screen.
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned "data" string replaces the matching field and the record is
        // uploaded. The section is redrawn whether or not the edit was confirmed.
        switch (requestCode) {
            case REQUEST_CODE_EDIT_PRENATAL_CONTENT:
                if (resultCode == Activity.RESULT_OK) {
                    spec.setContent(data.getStringExtra("data"));
                    updatePrenatalItem();
                }
                refreshPrenatalContent();
                break;
            case REQUEST_CODE_EDIT_DOCTOR_ADVICE:
                if (resultCode == Activity.RESULT_OK) {
                    spec.setDoctorAdvice(data.getStringExtra("data"));
                    updatePrenatalItem();
                }
                refreshDoctorAdvice();
                break;
            case REQUEST_CODE_RECORD_REPORT:
                if (resultCode == Activity.RESULT_OK) {
                    spec.setPhoto(data.getStringExtra("data"));
                    updatePrenatalItem();
                }
                refreshPrenatalReport();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted only if an upload has succeeded, so the list screen reloads only
        // when a change reached the server.
        super.onBackPressed();
        if (needNotifyRefresh) {
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_PRENATAL_LIST));
        }
    }

    private void updatePrenatalItem() {
        // The whole spec is sent, not just the changed field. Local edits stay in spec even when
        // the request fails, so the screen keeps showing them; the failure is reported only by
        // toast and log.
        dialog.show();
        // 统计
        NpsCheckServer.Companion.getInstance(context).checkNps(UserInstance.INSTANCE.getUserStorage().getUserId(),
        Nps.Type.RECORD.getValue(), -1, BodyStatus.StatusType.PRENATAL_TEST.getValue());
        PrenatalManager.getInstance().updatePrenatalItem(this, spec, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    ToastManager.showToastShort(PrenatalRecordActivity.this, response.getMessage());
                    Logger.e(TAG + "updatePrenatalItem failed, msg = " + response.getMessage());
                } else {
                    Logger.i(TAG + "updatePrenatalItem success.");
                    needNotifyRefresh = true;

                }
            }

            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                ToastManager.showToastShort(PrenatalRecordActivity.this, t.getMessage());
                Logger.e(TAG + "updatePrenatalItem onFailure, msg = " + t.getMessage());
            }
        });
    }

    /**
     * Dialog for renaming the record, bound with ButterKnife to its inflated layout and prefilled
     * with the current name.
     */
    class EditPrenatalNameDialog extends FeoDialogConverter {

        @BindView(R.id.edt_name)
        EditText edtName;

        EditPrenatalNameDialog(Context context) {
            super(context);
        }

        @Override
        public View createView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.dialog_edit_prenatal_name, null);
        }

        @Override
        public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
            // Auto-dismiss is off so the save listener can keep the dialog open when the name is
            // empty; after a valid save the listener dismisses the dialog itself.
            builder.setCancelable(false)
                    .setAutoDismiss(false)
                    .setAutoHideKeyboard(true)
                    .setTitle(R.string.prenatal_test_name)
                    .setPositiveButton(R.string.common_button_save, positiveListener);
            return builder;
        }

        @Override
        public void bindView(View bindView) {
            ButterKnife.bind(this, bindView);
            edtName.setText(spec.getName());
        }

        /**
         * The dialog parameter here is the name dialog and shadows the activity's progress dialog
         * field. Empty text shows a toast and leaves the dialog open. Otherwise the name is
         * stored, its row redrawn and the record uploaded.
         */
        private final FeoDialogInterface.OnClickListener positiveListener = new FeoDialogInterface.OnClickListener() {
            @Override
            public void onClick(FeoDialogInterface dialog, int which) {
                String name = edtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showDefaultToast(R.string.common_name_required);
                    return;
                }
                spec.setName(name);
                refreshPrenatalName();
                updatePrenatalItem();
                dialog.dismiss();
            }
        };
    }

    /**
     * Gives each report item a fixed bottom gap of 10 dp.
     */
    class ReportDecoration extends RecyclerView.ItemDecoration {

        private final int marginBottom = CommonUtil.dpToPx(10);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = marginBottom;
        }
    }

    /**
     * Holds one report row's views; the tag label is bound to the report result view.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_report_result)
        TextView tvReportTag;
        @BindView(R.id.iv_report_sheet)
        PhotoView ivReportSheet;

        ReportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shows the reports parsed from spec's photo JSON. reportList may be null, and then no rows
     * are shown. The tag implementation turns a report's type value into its display name.
     */
    class ReportAdapter extends RecyclerView.Adapter<ReportViewHolder> {

        private List<PrenatalTestPhoto> reportList;
        private Context context;
        private IReportTag<PrenatalTestPhoto.Type> reportTagImpl = new PrenatalReportTagImpl();

        ReportAdapter(Context context) {
            this.context = context;
        }

        void setReportList(List<PrenatalTestPhoto> reportList) {
            this.reportList = reportList;
            notifyDataSetChanged();
        }

        @Override
        public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_record, parent, false));
        }

        @Override
        public void onBindViewHolder(final ReportViewHolder holder, int position) {
            PrenatalTestPhoto report = reportList.get(position);

            loadImage(holder, report);

            // Rows never show a time.
            holder.tvTime.setVisibility(View.GONE);
            holder.tvReportTag.setText(reportTagImpl.getNameByTagValue(context, report.getType()));
            // Listeners read getAdapterPosition at event time rather than the bound position, so
            // they act on the row's current place in the list. In view mode taps are only tracked
            // and long presses do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canEdit) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Opens the report editor on this report with modify true; the source is
                    // UNKNOWN because no new image is picked.
                    gotoReportSheetActivity(ImageFrom.UNKNOWN, holder.getAdapterPosition(), true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!canEdit) {
                        return false;
                    }
                    showDeleteReportDialog(holder.getAdapterPosition());
                    // The long press returns false in both branches.
                    return false;
                }
            });
        }

        /**
         * Private-bucket reports build their URL as DATA_REPORT, others as LABORATORY_REPORT. A
         * private URL that BucketCompatUtil recognizes as an Amazon URL is loaded directly. Any
         * other private URL first goes to getSignedUrl and is loaded from the returned value, and
         * nothing is loaded if that call fails.
         */
        private void loadImage(final ReportViewHolder holder, PrenatalTestPhoto report) {
            boolean useBucket = report.isPrivateBucket();
            String photoUrl = UriUtil.getFullUrl(
                    useBucket ? UploadInfo.Type.DATA_REPORT : UploadInfo.Type.LABORATORY_REPORT, report.getImageUri());

            if (useBucket) {
                if (BucketCompatUtil.INSTANCE.isAmazonUrl(photoUrl)) {
                    BelvatixImageUtils.load(context, photoUrl, holder.ivReportSheet);
                } else {
                    FemometerBusinessManager.getInstance().getSignedUrl(context, photoUrl, new Callback() {
                        @Override
                        public void doCallback(Boolean success, Object obj) {
                            if (success) {
                                BelvatixImageUtils.load(context, obj.toString(), holder.ivReportSheet);
                            }
                        }
                    });
                }
            } else {
                BelvatixImageUtils.load(context, photoUrl, holder.ivReportSheet);
            }
        }

        /**
         * After confirmation the item is removed from the adapter's list, the list is serialized
         * back into spec's photo JSON and uploaded. refreshPrenatalReport then reparses spec, so
         * the adapter receives a fresh list.
         */
        private void showDeleteReportDialog(final int position) {
            DialogUtils.showDeleteRecordDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    reportList.remove(position);
                    spec.setPhoto(GsonUtil.getGson().toJson(reportList));
                    updatePrenatalItem();
                    refreshPrenatalReport();

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, as when the photo JSON parses to null, gives zero rows.
            return reportList == null ? 0 : reportList.size();
        }
    }
}
