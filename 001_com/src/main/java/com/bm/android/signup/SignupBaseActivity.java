/*
 * Base activity for sign-up screens. It sets the subclass's layout, gives subclasses a hook for
 * partner users and manages one shared progress dialog. It also tags every intent started through
 * startActivity with the partner flag.
 */
package com.bm.android.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.basic.controller.PrimePartnerManager;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;

public abstract class SignupBaseActivity extends BaseStatisticsActivity {

    public static final String PARTNER_ACCESS = "partner_access";

    protected Context context;
    protected BelvatixProgressDialog pd;

    @Override
    protected String getPageName() {
        // Tries the view with id title_bar and then toolbar, and uses its title text; if neither
        // exists, or a lookup throws (for instance when the view is not a TitleBar), the activity
        // title is used.
        try {
            TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
            if (titleBar == null) {
                titleBar = (TitleBar) findViewById(R.id.toolbar);
            }
            if (titleBar != null) {
                return titleBar.getTitleTextView().getText().toString();
            }
        } catch (Exception e) {
            return getTitle().toString();
        }
        return getTitle().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutContentId());

        // showProgressDialog builds its dialog from this field, so it must not be called before
        // onCreate sets it.
        context = this;

        replaceViewIfPartner();
    }

    protected abstract int getLayoutContentId();

    /**
     * Called after the content view is set; subclasses may adjust the ui for partner users.
     */
    protected void replaceViewIfPartner() {
    }

    @Override
    public void showProgressDialog() {
        // pd is shared with showPd: whichever method creates it first decides its class, and the
        // other reuses that dialog.
        if (pd == null) {
            pd = new BelvatixLoadingDialog(context);
            pd.setCancelable(true);
            pd.setCanceledOnTouchOutside(false);
        }

        if (pd.isShowing()) {
            return;
        }

        pd.show();
    }

    public void showPd(String msg) {
        if (isDestroyed()) {
            return;
        }
        if (pd == null) {
            pd = new BelvatixProgressDialog(this);
            pd.setCanceledOnTouchOutside(false);
        }
        // If showProgressDialog created pd, the message goes onto that loading dialog and no
        // progress dialog is created.
        pd.setMessage(msg);
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            if (!isDestroyed()) {
                pd.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every intent started through this override carries the current partner flag as a boolean
        // extra under PARTNER_ACCESS.
        intent.putExtra(PARTNER_ACCESS, PrimePartnerManager.getInstance().isPartner());
        super.startActivity(intent);
    }

}
