/*
 * Shows the partner-link card for the current user. A web view loads the setting_partner_url page
 * while the server is asked for partner info, and the returned status picks what the card shows.
 * UNKNOWN or either INVALID status leads to generatePartnerCode and then the code view, INIT shows
 * the existing code, and VALID shows the partner's contact with an account-type icon. The copy
 * button copies whatever tvAccountOrCode shows. Confirming removal in UnbindPartnerDialog calls
 * the server and reruns initData to refresh the card.
 */
package com.bm.android.thermometer.module.partner;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Partner;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MasterViewPartnerInfoActivity extends BaseActivity {


    @BindView(R.id.tool_bar)
    TitleBar toolbar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_account_or_code)
    TextView tvAccountOrCode;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.btn_remove_link)
    Button btnRemoveLink;
    @BindView(R.id.img_account_type_bind)
    ImageView imgAccountType;
    @BindView(R.id.ll_account_or_code)
    LinearLayout llAccountOrCode;


    @Override
    protected void initData() {
        // The dialog stays up across the info request and, for invalid statuses, the follow-up
        // code request, so it is dismissed only inside the callbacks.
        showProgressDialog();
        initWebView();
        //先获取伴侣信息，然后决定显示邀请码页面还是伴侣账户页面
        FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object response) {
                // On failure the dialog is closed and the card views are left untouched.
                if (result) {
                    Partner partner = (Partner) response;
                    if (partner.getStatus() == Partner.Status.UNKNOWN.getValue() ||
                            partner.getStatus() == Partner.Status.INVALID_BY_MASTER.getValue() ||
                            partner.getStatus() == Partner.Status.INVALID_BY_PARTNER.getValue()) {

                        //如果状态是以上三种则无效，此时，需重新生成码
                        updatePartnerInfo();
                    } else {
                        dismissProgressDialog();
                        // A status other than INIT or VALID reaches here with the dialog closed
                        // and the card views unchanged.
                        if (partner.getStatus() == Partner.Status.INIT.getValue()) {
                            initCodeView(partner);
                        } else if (partner.getStatus() == Partner.Status.VALID.getValue()) {
                            initPartnerView(partner);
                        }
                    }

                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Loads the partner page and lets it size the web view to its content, so the page does not
     * scroll on its own inside the activity.
     */
    private void initWebView() {
        webView.setScrollContainer(false);
        webView.setOnJsEvent2Listener(new BelvatixWebView.OnJsEvent2() {
            @Override
            public void getContentHeight(String baseGetContentHeight) {
                // The page reports its height as a string; for example "480" sets the view's
                // height to 480 pixels. A non-numeric value, or a parent whose params are not
                // LinearLayout params, throws and is caught, which leaves the height as it was.
                try {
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
        // 监听页面加载
        webView.setOnPageLoadListener(new ProgressWebView.OnPageLoadListener() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished(String url) {
            }

            @Override
            public void onLoadResource() {
                // The close button is shown only after navigation inside the web view, when there
                // is a page to go back to.
                if (webView.canGoBack()) {
                    toolbar.setCloseVisible(View.VISIBLE);
                } else {
                    toolbar.setCloseVisible(View.INVISIBLE);
                }
            }
        });
        String urlString = getResources().getString(R.string.setting_partner_url);
        webView.loadUrl(urlString);
        SensorsDataAutoTrackHelper.loadUrl2(webView, urlString);
    }


    /**
     * Asks the server for a new partner code for the current user and shows it. This path closes
     * the progress dialog left open by initData, and on failure it shows the response text as a
     * toast.
     */
    private void updatePartnerInfo() {
        FemometerBusinessManager.getInstance().generatePartnerCode(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object response) {
                dismissProgressDialog();
                if (result) {
                    Partner partner = (Partner) response;
                    initCodeView(partner);
                } else {
                    ToastManager.showToastShort(context, response.toString());
                }
            }
        });

    }

    /**
     * Switches the card to code mode: the code text and code title, no account icon or remove
     * button, and a 20 dp bottom margin under the copy button.
     */
    private void initCodeView(Partner partner) {
        tvAccountOrCode.setText(partner.getCode());
        tvCardTitle.setText(R.string.partner_code);
        imgAccountType.setVisibility(View.GONE);
        btnRemoveLink.setVisibility(View.GONE);
        llAccountOrCode.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) btnCopy.getLayoutParams();
        lp.bottomMargin = CommonUtil.dpToPx(20.0F);
        btnCopy.setLayoutParams(lp);
    }

    /**
     * Switches the card to linked mode with the partner's contact and the remove button. An
     * account type that matches none of the six listed values leaves whatever image the ImageView
     * already had.
     */
    private void initPartnerView(Partner partner) {
        tvAccountOrCode.setText(partner.getPartnerContact());
        tvCardTitle.setText(R.string.partner_account_list);
        imgAccountType.setVisibility(View.VISIBLE);
        if (partner.getAccountType() == Partner.AccountType.APPLE.getValue()) {
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_apple));
        } else if (partner.getAccountType() == Partner.AccountType.GOOGLE.getValue()) {
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_google));
        } else if (partner.getAccountType() == Partner.AccountType.WECHAT.getValue()) {
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_wechat));
        } else if (partner.getAccountType() == Partner.AccountType.EMAIL.getValue()) {
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_email));
        } else if (partner.getAccountType() == Partner.AccountType.PHONE.getValue()) {
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_phone));
        } else if (partner.getAccountType() == Partner.AccountType.TEMPORARY.getValue()) {
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_temporary));
        }
        btnRemoveLink.setVisibility(View.VISIBLE);
        llAccountOrCode.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getActivityLabel() {
        // Both label methods choose between the same two page names according to
        // userStorage.isPrime().
        return userStorage.isPrime() ? "伴侣账户页" : "上锁伴侣账户页";
    }

    @Override
    protected String getPageName() {
        return userStorage.isPrime() ? "伴侣账户页" : "上锁伴侣账户页";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_partner_bind;
    }

    @Override
    protected void process() {

    }

    @OnClick(R.id.btn_copy)
    void copyCode(View v) {
        // Copies the shown text, which is the code in code mode and the partner's contact in
        // linked mode.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(tvAccountOrCode.getText().toString());
        ToastManager.showToastShort(context, R.string.feedback_toast_copied);
    }

    @OnClick(R.id.btn_remove_link)
    void RemoveLink(View v) {
        UnbindPartnerDialog dialog = new UnbindPartnerDialog(this);
        dialog.show();
    }

    /**
     * Confirmation dialog for removing the partner link; the cancel listener itself does nothing.
     */
    class UnbindPartnerDialog extends FeoMessageDialog {
        public UnbindPartnerDialog(final Context context) {
            super(context);

            setTitle(R.string.reminder_title);
            setMessage(R.string.partner_unbind_confirm);
            setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {
                    MasterViewPartnerInfoActivity.this.showProgressDialog();
                    // The request uses the activity's user id. Here context is the dialog's
                    // constructor argument, which RemoveLink passes as the activity itself.
                    FemometerBusinessManager.getInstance().removeBindPartner(context, MasterViewPartnerInfoActivity.this.userStorage.getUserId(), new Callback() {
                        @Override
                        public void doCallback(Boolean result, Object response) {
                            if (result) {
                                // Success reruns initData, which reloads the web view and fetches
                                // partner info again, so the card reflects the new status. The
                                // progress dialog stays up until that new request answers.
                                MasterViewPartnerInfoActivity.this.initData();
                            } else {
                                MasterViewPartnerInfoActivity.this.dismissProgressDialog();
                                ToastManager.showToastShort(context, response.toString());
                            }
                        }
                    });
                }
            });
            setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {

                }
            });
        }
    }
}
