/*
 * Builds the support and Q&A screen. initView wires the search box, the contact button and the
 * log-upload button. process loads the Q&A themes through QAManager and turns each theme into a
 * tappable row. The theme section stays hidden unless the load succeeds with at least one theme.
 * Log upload shows a progress dialog and closes it when UploadLogManager sends a final result to
 * the handler. The binding field is set in initView and read by every callback, so initView must
 * run before process or any click.
 */
package com.bm.android.thermometer.module.me.qa;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.QuestionAndAnswerTheme;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.ActivitySupportQaBinding;
import com.bm.android.thermometer.databinding.UiQaThemeItemBinding;
import com.bm.android.thermometer.module.me.activity.SupportActivity;
import com.bm.android.thermometer.network.qa.QAManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.view.settings.UploadLogManager;

import java.util.List;

/**
 * Help center ("Support and Q&A"), opened from the Me pages and from MainActivity: a search box
 * that leads to SearchQAActivity, the Q&A themes (a tap opens QaCategoryActivity with the theme's
 * name and id, like QAItemList), the contact button that opens SupportActivity and the log upload.
 */
public class SupportAndQaActivity extends BaseActivity {
    private ActivitySupportQaBinding binding;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_support_qa;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Binds to the first child of the content frame, which is the page layout inflated from
        // getPageLayoutID. The binding field stays null until this line runs.
        binding = ActivitySupportQaBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.searchContent.setEditEnable(false);
        // The search box only shows; the view laid over it opens the search page.
        binding.llHookSearch.setOnClickListener(v -> startActivity(new Intent(context, SearchQAActivity.class)));
        binding.btnContact.setOnClickListener(v -> startActivity(new Intent(context, SupportActivity.class)));
        binding.tvUploadLog.setOnClickListener(v -> uploadLog());
    }

    @Override
    protected void process() {
        QAManager.getInstance().getQAThemeList(this, (isOk, themes, errorText) -> {
            // The result can arrive after the page has closed, and the views are not touched then.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // A failed load, a null list and an empty list all hide the whole Q&A section.
            if (!isOk || themes == null || themes.isEmpty()) {
                binding.llQa.setVisibility(View.GONE);
                return;
            }
            binding.llQa.setVisibility(View.VISIBLE);
            showThemes(themes);
        });
    }

    private void showThemes(List<QuestionAndAnswerTheme> themes) {
        // Clears earlier rows, so a repeated load replaces the list instead of adding to it.
        binding.llQaTheme.removeAllViews();
        for (QuestionAndAnswerTheme theme : themes) {
            // Passing true attaches each inflated row to llQaTheme, so no addView call is needed.
            UiQaThemeItemBinding item = UiQaThemeItemBinding.inflate(getLayoutInflater(), binding.llQaTheme, true);
            item.tvClassify.setText(theme.getThemeName());
            // Each listener captures its own theme, so a tap opens the category of that row.
            item.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(context, QaCategoryActivity.class);
                intent.putExtra(QaCategoryActivity.THEME_NAME, theme.getThemeName());
                intent.putExtra(QaCategoryActivity.THEME_ID, theme.getId());
                startActivity(intent);
            });
        }
    }

    /**
     * The handler gets -2 for no logs, 0 for progress, 1 for success and -1 for failure, as in
     * AboutActivity.
     */
    private void uploadLog() {
        // The dialog stays open until the handler receives -2, 1 or -1.
        showProgressDialog();
        UploadLogManager.getInstance().uploadLog(this, userStorage, userServer, new BelvatixHandler(new BelvatixHandlerInterface() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case -2:
                        dismissProgressDialog();
                        ToastUtil.showDefaultToast(R.string.no_logs);
                        break;
                    case 1:
                        dismissProgressDialog();
                        ToastUtil.showDefaultToast(R.string.upload_suc);
                        break;
                    case -1:
                        dismissProgressDialog();
                        ToastUtil.showDefaultToast(R.string.upload_fail);
                        break;
                    // The progress code 0 and any unknown code end up here and leave the dialog
                    // open.
                    default:
                        break;
                }
            }
        }), true);
    }
}
