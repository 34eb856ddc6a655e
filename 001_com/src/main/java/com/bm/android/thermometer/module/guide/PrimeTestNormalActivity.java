/*
 * Subscription offer screen for a test variant. It fills four title and content pairs with feature
 * text chosen by user type. Once the base class has picked the monthly SKU, it shows the price,
 * the trial wording and the cancel terms. Tapping the free-trial text records a statistic and
 * starts payment through PrimeManager with a second-confirm dialog. Pressing back records the same
 * statistic with the opposite flag. The views are bound to activity_prime_test_normal through
 * ButterKnife annotations.
 */
package com.bm.android.thermometer.module.guide;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;

import java.util.Currency;

public class PrimeTestNormalActivity extends BasePrimeLoginActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    MarketWebView webView;
    @BindView(R.id.tv_free_trial)
    TextView tvFreeTrial;
    @BindView(R.id.ll_login_test)
    LinearLayout llLoginTest;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_desc)
    TextView tvDesc;


    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prime_test_normal;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void process() {

    }

    /**
     * Reads the abtestSkuDetail field, which is the same object initPrime passes in as detail. The
     * price is the currency symbol plus priceAmountMicros divided by 100 and passed through
     * convertFloat; for example, 1999 micros becomes 19.99f before convertFloat.
     */
    @Override
    protected void handleTargetSkuDetail(final FemometerSkuDetails detail) {

        // Free Trials Layout
        String price = Currency.getInstance(abtestSkuDetail.getPriceCurrencyCode()).getSymbol()
                + String.valueOf(PrimeSKUSelectorView.convertFloat(
                (1.0f * abtestSkuDetail.getPriceAmountMicros()) / (100 * 1.00f)));

        // The trial line is set only when there are trial days; otherwise tvFreeTrial keeps its
        // layout text. prime_software_copy takes the day count first and then the price.
        if (isFreeTrial(abtestSkuDetail)) {
            String mtv = getString(R.string.prime_software_copy, abtestSkuDetail.getFreeTrialDays(),
                    price);
            RichTextManager.getInstance().setSpanText(tvFreeTrial, "* " + mtv);
        }

        // The two strings are joined and then formatted with the price as the only argument.
        String str = getString(R.string.test29_4) + getString(R.string.prime_cancel_para_Android);

        tvDesc.setText(String.format(str, price));
    }

    @OnClick(R.id.tv_free_trial)
    void subscribe() {
        // The SKU is null until billing has answered and a monthly SKU matched, so taps before
        // then do nothing.
        if (abtestSkuDetail == null) {
            return;
        }
        FeoStatisticManager.getInstance().clickSubscribeNow(this,
                ClientSaNames.EnterPrimeCenterSource.RegisterPage, abtestSkuDetail.getSku(),
                userStorage.getUserType2String());

        // The web view and the base class's loading dialog go both to pay and to the
        // second-confirm dialog. Whether the user has purchased before is read from userStorage at
        // the moment of the tap.
        PrimeManager.getInstance().pay(this, abtestSkuDetail, webView, pd,
                PrimeSKUSelectorView.getSecondConfirmDialog(abtestSkuDetail, this,
                        webView, pd, userStorage.hasPurchased(), R.drawable.selector_prime_abtest, "pink"),
                false);
        // false marks a subscribe tap; goBackOrClose passes true when the user leaves the page.
        FeoStatisticManager.getInstance().clickSoftwarePrimePage(false);
    }

    @Override
    protected void initView() {
        super.initView();
        // Conception users get the pregnancy feature list; every other user type gets the general
        // list.
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            setForPregnant();
        } else {
            setNormal();
        }
    }

    private void goBackOrClose() {
        // Calling super skips this class's override, so pressing back does not loop back into
        // goBackOrClose.
        super.onBackPressed();
        FeoStatisticManager.getInstance().clickSoftwarePrimePage(true);
    }

    @Override
    public void onBackPressed() {
        goBackOrClose();
    }

    private void setForPregnant() {
        tvTitle1.setText(R.string.analysislist_currentcycle);
        tvContent1.setText(R.string.prime_function_today_anaylsis_instruction);
        tvTitle2.setText(R.string.analysislist_conception_guidance);
        tvContent2.setText(R.string.prime_introduce_feature1);
        tvTitle3.setText(R.string.analysislist_conceptionprediction);
        tvContent3.setText(R.string.prime_function_pregnancy_prediction_instruction);
        tvTitle4.setText(R.string.prime_function_export_data);
        tvContent4.setText(R.string.prime_function_export_data_instruction);
    }

    private void setNormal() {
        tvTitle1.setText(R.string.analysislist_currentcycle);
        tvContent1.setText(R.string.prime_function_today_anaylsis_instruction);

        tvTitle2.setText(R.string.analysislist_symptom_statistics);
        tvContent2.setText(R.string.prime_introduce_feature4);

        tvTitle3.setText(R.string.prime_function_export_data);
        tvContent3.setText(R.string.prime_function_export_data_instruction);

        tvTitle4.setText(R.string.setting_account_information_partner);
        tvContent4.setText(R.string.prime_partner_instruction);
    }
}
