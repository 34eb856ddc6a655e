/*
 * Binds the current user to another account using a code typed into a field. initView wires up the
 * field, the back handling and a web page chosen by language, and the bind button sends the code
 * to the server. On success, getMasterUserInfo follows while the progress dialog stays open; on
 * failure, the dialog closes and a toast appears. Both the title-bar back button and the system
 * back key log the user out instead of returning.
 */
package com.bm.android.thermometer.module.partner;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class PartnerBindMasterActivity extends BaseActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected void initData() {
        ActivityStackManager.finishAllBeforeActivityInstance(this);
    }

    /**
     * The %s slot takes the language code worked out in initView.
     */
    private static final String formatUrl = "https://static.example/miscs/app/%s/partner3_new.html";

    @Override
    protected void initView() {
        CommonUtil.setTextCursorDrawable(etCode, 0);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit, the bind button is enabled only while the field holds at least
                // one character, so an empty code cannot be sent by tapping it.
                if (s.toString().length() == 0) {
                    btnBind.setEnabled(false);
                } else {
                    btnBind.setEnabled(true);
                }
            }
        });
        TitleBar toolbar = findViewById(R.id.title_bar);
        // The title-bar back button logs out rather than going back, the same as onBackPressed.
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommand.logout(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        webView.setScrollContainer(false);
        webView.setOnJsEvent2Listener(new BelvatixWebView.OnJsEvent2() {
            @Override
            public void getContentHeight(String baseGetContentHeight) {
                try {
                    // The page reports its content height as text; for example "600" makes the
                    // view 600 pixels tall. Parse or cast failures are caught and leave the size
                    // unchanged.
                    int height = Integer.valueOf(baseGetContentHeight);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView
                            .getLayoutParams();
                    params.height = height;
                    webView.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        String lang;
        // Chinese gives cn. Otherwise the locale's lowercase language code is used, with uk turned
        // into en and a locale that is the Locale.TAIWAN object turned into tc; for example a
        // French locale gives fr.
        if (LanguageManager.getInstance().isChinese(this.context)) {
            lang = "cn";
        } else {
            Locale l = LanguageManager.getInstance().getLocale(this.context);
            lang = l.getLanguage().toLowerCase();
            if ("uk".equals(lang)) {
                lang = "en";
            } else if (Locale.TAIWAN == l) {
                lang = "tc";
            }
        }
        String url = String.format(formatUrl, lang);
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    public void onBackPressed() {
        // Back is overridden without calling super, so the system back key logs out instead of
        // closing the activity.
        AppCommand.logout(this.context);
    }

    @Override
    protected void process() {

    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_partner_bind_master;
    }

    @OnClick(R.id.btn_bind)
    void onClick(View v) {
        showProgressDialog();
        FemometerBusinessManager.getInstance().bindPartnerWithMaster(context, userStorage.getUserId(),etCode.getText().toString(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object response) {
                if (result) {
                    getMasterUserInfo();
                } else {
                    dismissProgressDialog();
                    ToastManager.showToastShort(context, R.string.bind_fail);
                }
            }
        });
    }

    /**
     * Fetches the master's user info through ActivityLauncherUtils with a false flag. Whatever the
     * result, the callback only closes the progress dialog opened in onClick.
     */
    private void getMasterUserInfo() {
        ActivityLauncherUtils.getMasterUserInfo(context, userServer, new Callback() {
            @Override
            public void doCallback(Boolean result, Object response) {
                dismissProgressDialog();
            }
        }, false);
    }
}
