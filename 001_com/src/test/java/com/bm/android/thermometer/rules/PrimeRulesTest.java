package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import cn.belvatix.be.model.subscription.SubscriptionPlans;
import com.base.strings.femometer.R;
import com.bm.android.prime.common.PrimeDataUtil;
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.view.ViewGroup;
import com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleAView;

/** Paywall rules (PrimeDataUtil): what a plan costs per day, month or year, its pre-discount price, and the buy button's words. */
@RunWith(RobolectricTestRunner.class)
public class PrimeRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Locale saved;

    @Before
    public void fixLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static FemometerSkuDetails sku(String period, long cents, SubscriptionPlans plan) {
        FemometerSkuDetails d = new FemometerSkuDetails();
        d.setSubscriptionPeriod(period);
        d.setPriceCurrencyCode("USD");
        d.setPriceAmountMicros(cents);
        d.plan = plan;
        return d;
    }

    /** Per-period prices are cut (not rounded) to cents; a lifetime plan has none; the original price undoes the discount percent. */
    @Test
    public void perPeriodAndOriginalPrices() {
        String day = app.getString(R.string.common_unit_day1);
        assertEquals("$1.42/" + day, PrimeDataUtil.INSTANCE.getPreDayFee(app, sku("P1W", 999, null)));   // 9.99 / 7 = 1.427
        assertEquals("$119.88/" + app.getString(R.string.common_year), PrimeDataUtil.INSTANCE.getPreYearFee(app, sku("MONTHLY", 999, null)));
        assertEquals("", PrimeDataUtil.INSTANCE.getPreMonthFee(app, sku("LIFETIME", 4999, null), "month"));

        SubscriptionPlans fifthOff = new SubscriptionPlans();
        fifthOff.setProportion(20);
        assertEquals("$10.00", PrimeDataUtil.INSTANCE.getOriginalPriceString(sku("P1Y", 800, fifthOff)));
        SubscriptionPlans free = new SubscriptionPlans();
        free.setProportion(100); // no division by zero: the price stands
        assertEquals("$8.00", PrimeDataUtil.INSTANCE.getOriginalPriceString(sku("P1Y", 800, free)));
    }

    /** The button: an A/B key first, then "buy" for lifetime, then "done" in sign-up or "subscribe now"; no plan, "continue". */
    @Test
    public void subscribeButtonText() {
        SubscriptionPlans ab = new SubscriptionPlans();
        ab.setAbtestKey("Start now");
        ab.setPeriod(SubscriptionPlans.Period.LIFETIME.getValue());
        assertEquals("Start now", PrimeDataUtil.INSTANCE.getSubscribeText(app, sku("LIFETIME", 1, ab), false));
        SubscriptionPlans life = new SubscriptionPlans();
        life.setPeriod(SubscriptionPlans.Period.LIFETIME.getValue());
        assertEquals(app.getString(R.string.primepage_button_buy), PrimeDataUtil.INSTANCE.getSubscribeText(app, sku("LIFETIME", 1, life), true));
        SubscriptionPlans monthly = new SubscriptionPlans();
        monthly.setPeriod(SubscriptionPlans.Period.MONTHLY.getValue());
        assertEquals(app.getString(R.string.primepage_button_done), PrimeDataUtil.INSTANCE.getSubscribeText(app, sku("P1M", 1, monthly), true));
        assertEquals(app.getString(R.string.primepage_button_subscribenow), PrimeDataUtil.INSTANCE.getSubscribeText(app, sku("P1M", 1, monthly), false));
        assertEquals(app.getString(R.string.idfa_continue_button), PrimeDataUtil.INSTANCE.getSubscribeText(app, null, false));
    }

    // A plan list made in code, with no XML attributes, builds its full-width list
    @Test
    public void planListMadeInCode() {
        PlanListStyleAView list = new PlanListStyleAView(app);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.getChildAt(0).getLayoutParams().width);
    }
}
