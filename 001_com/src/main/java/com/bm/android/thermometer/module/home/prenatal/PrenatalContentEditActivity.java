/*
 * Edits one block of prenatal checkup text and returns it to the caller as an activity result.
 * initData reads the starting text and the title from the intent. initView fills the editor and
 * hooks up the length counter, and the title bar's right button returns the text. On back, the
 * user is asked to confirm when the text differs from the starting text, which stays in content as
 * the baseline for that comparison.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PrenatalContentEditActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_input_length)
    TextView tvInputLength;

    private String content;

    private String title;

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        // A missing extra becomes an empty string, so the back comparison has a value to compare
        // against, and an untouched new entry closes without the dialog.
        if (content == null)
            content = "";

        if (TextUtils.isEmpty(title))
            title = getString(R.string.prenatal_test_content);
    }

    @Override
    protected void initView() {
        // The watcher is added before setText below, so loading existing text runs
        // afterTextChanged and the counter replaces the 0 set just before with the real length.
        edtInput.addTextChangedListener(textWatcher);
        titleBar.setTitle(title);
        refreshInputLength(0);
        if (!TextUtils.isEmpty(content)) {
            edtInput.setText(content);
            edtInput.setSelection(content.length());
        }
        titleBar.setOnRightTextClickListener((View v) -> {
            String c = edtInput.getText().toString();
            // An empty editor is returned as a null extra rather than an empty string.
            if (TextUtils.isEmpty(c))
                c = null;

            Intent intent = new Intent();
            intent.putExtra("data", c);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void process() {
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshInputLength(s.length());
        }
    };

    private void refreshInputLength(int inputLength) {
        // The count is shown grey at zero and in the primary skin color otherwise.
        int color = (0 == inputLength ?
                getResources().getColor(R.color.black_transparent_16) :
                SkinUtil.getPrimaryColor(this));
        String num = String.valueOf(inputLength);
        SpannableString spannableString = new SpannableString(
                getResources().getString(R.string.input_length, inputLength,
                        getResources().getInteger(R.integer.prenatal_content_text_length)));
        // Only the first num.length() characters are colored, which marks the count only if the
        // input_length format begins with it; with 12 characters the span covers the first two
        // characters.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, num.length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInputLength.setText(spannableString);
    }

    @Override
    public void onBackPressed() {
        // Any difference from the starting text opens the dialog, including clearing text that was
        // there. Confirming it finishes without calling setResult, so the caller gets the default
        // canceled result.
        if (!edtInput.getText().toString().equals(content))
            showModifyContentTipDialog();
        else
            super.onBackPressed();
    }

    /**
     * 数据改变提示
     */
    private void showModifyContentTipDialog() {
        DialogUtils.showOkCancelDialog(this,
                R.string.prenatal_test_edit_quit,
                R.string.prenatal_test_edit_quit_tips,
                R.string.common_button_cancel,
                (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                },
                R.string.common_button_confirm,
                (DialogInterface dialog, int which) -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prenatal_content_edit;
    }

    @Override
    protected String getPageName() {
        return "产检内容编辑页";
    }
}
