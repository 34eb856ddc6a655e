/*
 * Shows a PDF file from a path passed in the intent and lets prime users ask for it to be sent by
 * email. Non-prime users get a locked preview: the export button is hidden and a PrimeHintView
 * appears. That view hides and shows as they scroll, and the file is deleted when the screen is
 * destroyed. Export runs over the event bus: confirming posts EXPORT_PDF_FROM_PREVIEW, and the
 * screen closes when EXPORT_PDF_SUCCESS arrives. The confirm dialog and the email input dialog
 * reopen each other until the user exports or closes the confirmation.
 */
package com.bm.android.thermometer.module.prime.export;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Arrays;

public class PDFPreviewActivity extends BaseActivity {
    /**
     * Preference key for the address shown in the confirmation; when no address is stored under
     * it, the intent's email is used.
     */
    private static final String KEY_EXPORT_EMAIL = "key_export_email";
    /**
     * Required extra: initData builds a File from it, and a null path makes the File constructor
     * throw NullPointerException.
     */
    public final static String PATH = "path";
    public static final String EMAIL = "email";
    /**
     * Integer enum values handed to the hint view; when missing they default to
     * AnalysisDataExportPage and Analysis.
     */
    public static final String SOURCE = "source";
    public static final String CHANNEL = "channel";
    private final static String TAG = "PDFPreviewActivity, ";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.btn_export)
    Button btnExport;
    private File pdfFile;
    private String email;
    /**
     * Prime status read once in initData; onDestroy uses this snapshot, not the live value, to
     * decide whether to delete the file.
     */
    private boolean isPrime;
    /**
     * Created only for non-prime users and null otherwise, which the scroll listener checks before
     * using it.
     */
    private PrimeHintView primeHintView;
    /**
     * Offset from the previous scroll callback, starting at 0, compared with the new one to tell
     * the scroll direction.
     */
    private float lastPositionOffset;

    /**
     * Ends the progress dialog shown when export was requested and closes the screen on success;
     * registered in process and unregistered in onDestroy.
     */
    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.EXPORT_PDF_SUCCESS) {
                dismissProgressDialog();
                finish();
            }
        }
    };

    @Override
    protected String getPageName() {
        // Unlike initData, the page name and label read the live prime status on each call.
        return userStorage.isPrime() ? "样例报告预览页" : "上锁导出数据页";
    }

    @Override
    protected String getActivityLabel() {
        return userStorage.isPrime() ? "样例报告预览页" : "上锁导出数据页";
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra(PATH);
        email = getIntent().getStringExtra(EMAIL);
        isPrime = userStorage.isPrime();
        pdfFile = new File(path);
    }

    @Override
    protected void initView() {
        // Without an email the button stays visible but greyed out, and tapping it only shows a
        // toast.
        if (TextUtils.isEmpty(email)) {
            btnExport.setBackgroundResource(R.drawable.btn_grey);
        }
        if (!isPrime) {
            btnExport.setVisibility(View.GONE);
            titleBar.setTitle(R.string.curve_export_1);
            primeHintView = new PrimeHintView(context);
            primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.fromValue(
                    getIntent().getIntExtra(SOURCE, ClientSaNames.EnterPrimeCenterSource.AnalysisDataExportPage.getValue())));
            primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(
                    getIntent().getIntExtra(CHANNEL, ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())
            ));
            primeHintView.show(this, Arrays.asList(R.id.pdf_view, R.id.iv_back));
        }
        // The progress dialog stays up until the loadComplete callback below reports that the PDF
        // has loaded.
        showProgressDialog();
        // Scrolls vertically with 2 dp between pages and fits each page to both width and height.
        // Double-tap is allowed only for prime users.
        pdfView.fromFile(pdfFile)
                .swipeHorizontal(false)
                .enableSwipe(true)
                .enableDoubletap(isPrime)
                .enableAnnotationRendering(true)
                .spacing(CommonUtil.dpToPx(2.0F))
                .pageFitPolicy(FitPolicy.BOTH)
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        Logger.d(TAG + "page: " + page + "; offset: " + positionOffset);
                        if (primeHintView == null) {
                            return;
                        }
                        // Hides the hint while the offset grows and shows it otherwise. For
                        // example, 0.2 then 0.5 hides it, 0.5 then 0.3 shows it, and an unchanged
                        // offset also shows it.
                        if (lastPositionOffset < positionOffset) {
                            primeHintView.hide();
                        } else {
                            primeHintView.show();
                        }
                        lastPositionOffset = positionOffset;
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        dismissProgressDialog();
                    }
                }).load();
    }

    @OnClick(R.id.btn_export)
    void export() {
        // Matches the greyed-out button state set in initView.
        if (TextUtils.isEmpty(email)) {
            ToastManager.showToastShort(context, R.string.analysislist_exportdata_toast);
            return;
        }
        dialogConfirmEmail();
    }

    @Override
    protected void process() {
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isPrime) { //用户非特权，删除生成的本地文件
            // The delete result is only logged, so a failed delete leaves the file on disk.
            boolean delete = pdfFile.delete();
            Logger.e(TAG + "user is not prime, delete pdf file after preview. " + delete);
        }
        BelvatixEventBus.unregister(onEvent);
    }

    private void dialogConfirmEmail() {
        // Read anew each time the dialog opens, falling back to the intent's email when no address
        // is stored.
        String sendTo = SharePrefsNoCacheUtil.getInstance().getString(KEY_EXPORT_EMAIL, email);
        new FeoMessageDialog(this)
                .showCancelIcon(true)
                .setCancelable(false)
                .setTitle(R.string.export_pdf_popup_title)
                .setMessage(context.getResources().getString(R.string.export_pdf_popup_content) + "\n" + sendTo)
                .setNegativeButton(R.string.export_pdf_popup_export_now, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        showProgressDialog();
                        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.EXPORT_PDF_FROM_PREVIEW));
                    }
                })
                .setPositiveButton(R.string.export_pdf_popup_change_email, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        inputExportEmail();
                    }
                })
                .show();
    }


    /**
     * Every dismissal of the email dialog reopens the confirmation, however it was closed, so the
     * two dialogs alternate until the user exports or closes the confirmation.
     */
    void inputExportEmail() {
        ExportEmailDialog emailDialog = new ExportEmailDialog(context, email);
        FeoDialog dialog = emailDialog.create();
        dialog.setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(FeoDialogInterface dialog) {
                dialogConfirmEmail();
            }
        });
        dialog.show();
    }

    /**
     * Inner rather than static so it can read userStorage. It picks the description by user type:
     * menstruation and conception get their own text, and any other type falls back to
     * curve_export_2.
     */
    private class PrimeHintView extends NewPrimeHintView {

        public PrimeHintView(Context context) {
            this(context, null);
        }

        public PrimeHintView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public PrimeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setDescription(userStorage.getType() == UserType.MENSTRUATION.getValue() ? R.string.analysis_ttt_export
                    : userStorage.getType() == UserType.CONCEPTION.getValue() ? R.string.analysis_ttc_export
                    : R.string.curve_export_2, R.string.curve_export_3);
        }

    }
}
