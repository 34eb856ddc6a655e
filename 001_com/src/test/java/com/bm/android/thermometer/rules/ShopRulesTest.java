package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import androidx.fragment.app.FragmentFactory;
import com.bm.android.thermometer.amazon.cart.CartViewModel;
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper;
import com.bm.android.thermometer.amazon.home.SortAndFilterSheet;
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.storage.amazon.ShopCartItem;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.SmartInteraction;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cart's total (CartViewModel.computedSubTotal): freight below the free-shipping price, coupon, points and the
 * minimum payment; when the ovulation-strip reminders are due (OvulationTestHelper); and the sort sheet made again.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private CartViewModel cart() {
        AppDatabase db = AppDatabase.getDatabase(app);
        return new CartViewModel(new AmazonRemoteRepository(app), db.getShopCartItemDao(), db.getUserCouponDao());
    }

    private static ShopCartItemWrapper item(int price, int startingPrice, int freight, int count) {
        ShopCartItem i = new ShopCartItem(0, 1, 1, 0, "", "", 0, "", "", price, 0, freight, startingPrice, "", "", "", 0, 0,
                "", "", "", 0, "", 0, 0, 0, 0L, 0, 0, 0);
        return new ShopCartItemWrapper(i, count);
    }

    private static ShopCartItemWrapper pointsItem(int price, int basePoint, int maxPoint) {
        ShopCartItemWrapper w = item(price, 0, 0, 1);
        w.getItemData().setPoint(1);
        w.getItemData().setBasePoint(basePoint);
        w.getItemData().setMaxPoint(maxPoint);
        return w;
    }

    /** Below the highest free-shipping price, the largest freight among the items with that price is added and the gap shown; at or above it, none. */
    @Test
    public void freightBelowFreeShippingPrice() {
        CartViewModel vm = cart();
        vm.computedSubTotal(Arrays.asList(item(300, 500, 30, 1), item(200, 800, 20, 1), item(100, 800, 60, 1)), 0, 0, false);
        assertEquals(Integer.valueOf(660), vm.getTotalPrice().getValue());
        assertEquals(Integer.valueOf(60), vm.getRealFreight().getValue());
        assertEquals(Integer.valueOf(200), vm.getLackShipAmount().getValue());
        assertEquals(Boolean.TRUE, vm.isShowHint().getValue());

        vm.computedSubTotal(Arrays.asList(item(300, 500, 30, 2), item(200, 800, 20, 1), item(100, 800, 60, 1)), 0, 0, false);
        assertEquals(Integer.valueOf(900), vm.getTotalPrice().getValue());
        assertEquals(Boolean.FALSE, vm.isShowHint().getValue());
    }

    /** Points take price off at one cent per round(basePoint / 100) points, after the coupon, only when chosen, and never below the minimum payment of 50, which raises no price. */
    @Test
    public void pointsDiscountAndMinimumPayment() {
        CartViewModel vm = cart();
        vm.computedSubTotal(Arrays.asList(pointsItem(900, 250, 1000)), 100, 600, true);
        assertEquals(Integer.valueOf(200), vm.getPointsPriceReduce().getValue()); // 600 / round(2.5)
        assertEquals(Integer.valueOf(600), vm.getConsumedPoints().getValue());
        assertEquals(Integer.valueOf(600), vm.getTotalPrice().getValue());         // 900 - 100 - 200
        vm.computedSubTotal(Arrays.asList(pointsItem(900, 250, 1000)), 100, 600, false);
        assertEquals(Integer.valueOf(800), vm.getTotalPrice().getValue());

        vm.computedSubTotal(Arrays.asList(pointsItem(120, 100, 1000)), 0, 100, true);
        assertEquals(Integer.valueOf(50), vm.getTotalPrice().getValue());
        assertEquals(Integer.valueOf(70), vm.getPointsPriceReduce().getValue());
        assertEquals(Integer.valueOf(70), vm.getConsumedPoints().getValue());

        vm.computedSubTotal(Arrays.asList(pointsItem(60, 100, 1000)), 20, 100, true); // the coupon alone goes below the minimum
        assertEquals(Integer.valueOf(40), vm.getTotalPrice().getValue());
        assertEquals(Integer.valueOf(0), vm.getPointsPriceReduce().getValue());
        assertEquals(Integer.valueOf(0), vm.getConsumedPoints().getValue());
    }

    /** The server's special reminders decide: "not yet peaked" calls for the weak-line reminder, "peaked" or "still peaking" for the peak one; none cached, neither. */
    @Test
    public void ovulationStripRemindersDue() {
        PeriodInfoManager.Companion.getInstance().clear(app);
        assertFalse(OvulationTestHelper.INSTANCE.needWeaklyReminder(app));
        cacheTriggers(SmartInteraction.TriggerType.OVULATION_TEST_NOT_REACH_PEAK);
        assertTrue(OvulationTestHelper.INSTANCE.needWeaklyReminder(app));
        assertFalse(OvulationTestHelper.INSTANCE.needPeakReminder(app));
        cacheTriggers(SmartInteraction.TriggerType.OVULATION_TEST_CONTINUE_PEAK);
        assertFalse(OvulationTestHelper.INSTANCE.needWeaklyReminder(app));
        assertTrue(OvulationTestHelper.INSTANCE.needPeakReminder(app));
    }

    private void cacheTriggers(SmartInteraction.TriggerType type) {
        SmartInteraction s = new SmartInteraction();
        s.setTriggerType(type.getValue());
        PeriodDetailInfo detail = new PeriodDetailInfo();
        detail.setPeriodInfoList(new ArrayList<>());
        detail.setSpecialReminderList(Arrays.asList(null, s));
        PeriodInfoManager.Companion.getInstance().clear(app);
        app.getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit().putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(detail)).commit();
    }

    /** The sort sheet is made again the way the system recreates it after a rotation: by its class name, with no arguments. */
    @Test
    public void sortSheetRecreated() {
        assertTrue(new FragmentFactory().instantiate(app.getClassLoader(), SortAndFilterSheet.class.getName()) instanceof SortAndFilterSheet);
    }
}
