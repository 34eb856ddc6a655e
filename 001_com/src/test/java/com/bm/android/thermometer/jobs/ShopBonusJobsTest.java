package com.bm.android.thermometer.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.belvatix.be.model.CustomReminder;
import cn.belvatix.be.model.MallUrl;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.bm.android.module.giftcard.GiftCardActivity;
import com.bm.android.module.mall.MallActivity;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity;
import com.bm.android.thermometer.amazon.address.MyAddressActivity;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterCouponsActivity;
import com.bm.android.thermometer.amazon.address.LocationListActivity;
import com.bm.android.thermometer.amazon.cart.CartNewActivity;
import com.bm.android.thermometer.amazon.comments.CommentsActivity;
import com.bm.android.thermometer.amazon.comments.ReviewActivity;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity;
import com.bm.android.thermometer.amazon.detail.PaySelectActivity;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity;
import com.bm.android.thermometer.bmtools.mall.MallUrlManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.signup.LoginManager;

import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderDataExtKt;
import com.bm.android.thermometer.basic.reminder.ReminderInstance;
import com.bm.android.thermometer.basic.reminder.old.ReminderType;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmActivity;
import com.bm.android.thermometer.bonus.dialog.BonusUseActivity;
import com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity;
import com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.bonus.record.BonusHistoryActivity;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.fcm.MyFirebaseMessagingService;
import com.bm.android.thermometer.module.PrivacyDialogActivity;
import com.bm.android.thermometer.reminder.ReminderCompatibleHelper;
import com.bm.android.thermometer.reminder.ReminderFactory;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditActivity;
import com.bm.android.thermometer.reminder.share.RemindersShareActivity;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.storage.amazon.ShopCartItem;
import com.bm.android.thermometer.storage.mark.ProviderHelper;
import com.bm.android.thermometer.stub.server.StubServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs of the reminders / push / messages / bonus / shop part, each from the app as it starts under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ShopBonusJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private static final int USER = 6201;

    @Before
    public void signedInAgainstStandIn() throws Exception {
        server = new StubServer().start();
        server.pointApp(app);
        User u = new User();
        u.setId(USER);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
    }

    @After
    public void stopStandIn() {
        if (server != null) server.stop();
        AuthorizationManager.getInstance(app).clear(app); // no session left for the next test
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Idles the main looper until the condition holds (server replies arrive on other threads). */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
            idle();
        }
        fail("timed out; requests " + server.requests() + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The row the list's own adapter builds and binds at a position. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static View view(Activity a, String idName) {
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    /** A list's first shown goods row: its picture, once loaded, a thumbnail: its title and price beside it, each wider than it. */
    private void pictureBesideTitleAndPrice(RecyclerView list, String... ids) throws InterruptedException {
        View[] v = new View[ids.length];
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(app.getResources().getIdentifier(ids[0], "id", app.getPackageName())) != null);
        for (int i = 0; i < ids.length; i++) v[i] = list.getChildAt(0).findViewById(app.getResources().getIdentifier(ids[i], "id", app.getPackageName()));
        await(() -> ((ImageView) v[0]).getDrawable() instanceof android.graphics.drawable.BitmapDrawable && !list.isLayoutRequested());
        int[] at = new int[2];
        v[0].getLocationInWindow(at);
        int right = at[0] + v[0].getWidth();
        for (int i = 1; i < v.length; i++) {
            v[i].getLocationInWindow(at);
            assertTrue(ids[i] + " at " + at[0] + " width " + v[i].getWidth() + ", picture to " + right, at[0] >= right && v[i].getWidth() > v[0].getWidth());
        }
    }

    // A new custom reminder typed in and saved is uploaded, then kept locally with the server's id
    @Test
    public void customReminderSavedAndSynced() throws Exception {
        shadowOf(app.getSystemService(NotificationManager.class)).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        CustomReminderEditActivity a = Robolectric.buildActivity(CustomReminderEditActivity.class,
                new Intent(app, CustomReminderEditActivity.class).putExtra("boolean", true)).setup().get();
        idle();
        a.binding.getViewModel().getReminderData().setReminderContent("Take vitamins"); // what the title input dialog reports
        a.addAlertTime(830); // what the time picker reports for 08:30
        a.binding.titleBar.getRightTextView().performClick(); // the title bar's Save text
        await(a::isFinishing);
        String stored = server.stored("custom_reminder/" + USER);
        assertTrue(String.valueOf(stored), stored != null && stored.contains("Take vitamins"));
        List<ReminderData> local = ReminderInstance.reminderStorage.queryByType(ReminderType.CUSTOM_REMINDER.getValue());
        assertEquals(1, local.size());
        assertEquals("Take vitamins", local.get(0).getReminderContent());
        assertNotEquals(0, local.get(0).getServerId());
    }

    // A custom reminder of an earlier version, carried over and uploaded in one batch at start, comes back
    // with the reminders synced after she signs in on a new phone
    @Test
    public void convertedReminderSyncedBack() throws Exception {
        com.bm.android.thermometer.basic.reminder.old.Reminder old = new com.bm.android.thermometer.basic.reminder.old.Reminder();
        old.setMemberId(UserInstance.INSTANCE.getUserStorage().getSelfMemberId());
        old.setType(ReminderType.CUSTOM_REMINDER.getValue());
        old.setTitle("Take folic acid");
        old.setReminderTimeType(2); // every day
        ((com.bm.android.thermometer.reminder.ReminderStorageImpl) ReminderInstance.reminderStorage).getOldDao().insert(old);
        ReminderCompatibleHelper.INSTANCE.update(app, UserInstance.INSTANCE.getUserStorage(), ProviderHelper.INSTANCE.getMarkManager(),
                ReminderInstance.reminderStorage, ReminderInstance.reminderServer); // as MainActivity does at start
        await(() -> server.requests().contains("POST custom_reminder/" + USER + "/list"));
        for (ReminderData local : ReminderInstance.reminderStorage.getAll()) ReminderInstance.reminderStorage.delete(local); // a new phone
        List<List<CustomReminder>> pulled = new ArrayList<>();
        ReminderInstance.reminderServer.getAllReminders().subscribe(pulled::add); // the sync after login (FemometerSyncData)
        await(() -> !pulled.isEmpty());
        ReminderInstance.reminderStorage.save(pulled.get(0));
        List<ReminderData> synced = ReminderInstance.reminderStorage.queryByType(ReminderType.CUSTOM_REMINDER.getValue());
        assertEquals(1, synced.size());
        assertEquals("Take folic acid", synced.get(0).getReminderContent());
        ReminderInstance.reminderStorage.delete(synced.get(0)); // the app's storage outlives the test
    }

    // A custom reminder repeating on one weekday is next due on that weekday
    @Test
    public void weekdayReminderDueOnItsDay() {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 2);
        int weekday = due.get(Calendar.DAY_OF_WEEK); // Calendar counts from Sunday (1); the reminder from Monday (1) to Sunday (7)
        ReminderData r = ReminderFactory.INSTANCE.getDefaultReminder(app, UserInstance.INSTANCE.getUserStorage(), "Take vitamins", "now",
                true, false, ReminderType.CUSTOM_REMINDER, System.currentTimeMillis());
        r.setRepeat(CustomReminder.Repeat.Customized.getValue());
        r.setCustomized("[" + (weekday == Calendar.SUNDAY ? 7 : weekday - 1) + "]");
        r.setTimestampList("[2359]");
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(ReminderDataExtKt.getTriggerTime(r));
        assertEquals(due.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    }

    // Switching on sharing of the open BBT reminder uploads it flagged shared and keeps its server id locally
    @Test
    public void shareReminderWithPartner() throws Exception {
        ReminderData bbt = ReminderFactory.INSTANCE.getDefaultReminder(app, UserInstance.INSTANCE.getUserStorage(), "Measure BBT", "now",
                true, false, ReminderType.TEMPERATURE_MEASURE, System.currentTimeMillis());
        ReminderInstance.reminderStorage.save(bbt);
        Activity a = Robolectric.buildActivity(RemindersShareActivity.class).setup().get();
        idle();
        // the generated title bar fills the small test screen, so the list gets no height: its rows are bound by hand
        RecyclerView rv = (RecyclerView) view(a, "rv_share");
        View sw = null;
        for (int p = 0; sw == null && p < rv.getAdapter().getItemCount(); p++) sw = row(rv, p).findViewById(a.getResources().getIdentifier("iv_switch", "id", a.getPackageName()));
        sw.performClick();
        await(() -> server.stored("custom_reminder/" + USER) != null);
        assertTrue(server.stored("custom_reminder/" + USER), server.stored("custom_reminder/" + USER).contains("\"isShared\":true"));
        await(() -> ReminderInstance.reminderStorage.queryByType(ReminderType.TEMPERATURE_MEASURE.getValue()).get(0).getServerId() != 0);
    }

    // A policy-update push received over FCM opens the policy dialog with the pushed text
    @Test
    public void pushMessageOpensScreen() throws Exception {
        String json = "{\"type\":1,\"body\":{\"content\":{\"type\":7,\"title\":\"Policy update\",\"content\":\"We changed our terms\"}}}";
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("data", json).build());
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Policy update", next.getStringExtra("title"));
    }

    // The mall screen loads the shop address the server gives (GET mall/url) in its web view
    @Test
    public void webMallOpensServerShopUrl() throws Exception {
        server.preload("GET", "mall/url", "[{\"urlType\":9,\"mallUrl\":\"https://shop.example.org/femometer\"}]");
        MallUrlManager.INSTANCE.init(app, true); // as the main screen does on start
        await(() -> MallUrlManager.INSTANCE.getMallUrl(app, MallUrl.UrlType.MALL).startsWith("https://shop.example.org"));
        MallActivity a = Robolectric.buildActivity(MallActivity.class).setup().get();
        idle();
        String loaded = shadowOf((WebView) view(a, "webView")).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://shop.example.org/femometer?"));
    }

    // A point the user earns goes to the server (POST point/transaction), and her points history lists it
    @Test
    public void pointsHistoryListsTransactions() throws Exception {
        PointEarnManager.getInstance().checkPoints(app, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES);
        await(() -> server.stored("point/transaction") != null);
        Activity a = Robolectric.buildActivity(BonusHistoryActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) view(a, "recyclerView");
        await(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    // A point upload that fails (server down) is kept and, once resent, still carries its resource id
    @Test
    public void failedPointResentWithResourceId() throws Exception {
        int port = Integer.parseInt(server.host().split(":")[1]);
        server.stop();
        PointEarnManager.getInstance().checkDailyRecordPoints(app, PointTransactionInfo.Type.Record_Other_Data, 7);
        await(() -> !AppDatabase.getDatabase(app).getPointDao().getLocalModels(USER).isEmpty());
        server.start(port);
        PointEarnManager.getInstance().clearFailedModels(app, USER);
        await(() -> AppDatabase.getDatabase(app).getPointDao().getLocalModels(USER).isEmpty());
        String sent = server.stored("point/transaction");
        assertTrue(sent, sent.contains("\"resourceId\":7"));
    }

    // An app-upgrade task group holding a single task lists that task under its header
    @Test
    public void singleUpgradeTaskListed() throws Exception {
        server.preload("GET", "point/task/" + USER + "/list", "{\"pointTasks\":[{\"pointEarnInfos\":[{\"id\":5,\"type\":"
                + PointTransactionInfo.Type.UPGRADE_APP.getValue() + ",\"isFinish\":false,\"title\":\"Update the app\",\"points\":10}]}],\"todayPoint\":\"0\"}");
        BonusPointsActivity a = Robolectric.buildActivity(BonusPointsActivity.class).setup().get();
        androidx.fragment.app.Fragment page = a.adapter.getFragments().get(0);
        await(() -> page.getView() != null);
        RecyclerView tasks = page.requireView().findViewById(app.getResources().getIdentifier("recycler_view", "id", app.getPackageName()));
        await(() -> tasks.getAdapter().getItemCount() > 0);
        assertEquals(2, tasks.getAdapter().getItemCount()); // the group's header, then its task
    }

    // A points page whose load fails (server down) shows the no-network view with its retry
    @Test
    public void failedTaskLoadOffersRetry() throws Exception {
        server.stop();
        BonusPointsActivity a = Robolectric.buildActivity(BonusPointsActivity.class).setup().get();
        androidx.fragment.app.Fragment page = a.adapter.getFragments().get(0);
        await(() -> page.getView() != null);
        View retry = page.requireView().findViewById(app.getResources().getIdentifier("no_network", "id", app.getPackageName()));
        await(() -> retry.getVisibility() == View.VISIBLE);
    }

    // A new shipping address typed into the address form is sent to the server (POST express_address)
    @Test
    public void newAddressSaved() throws Exception {
        server.preload("GET", "amazon/white/list", "[{\"name\":\"United States\",\"country\":\"US\"}]");
        Activity a = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        idle();
        String[][] fields = {{"et_full_name", "Ann Lee"}, {"et_street", "1 Main St"}, {"et_city", "San Jose"},
                {"et_state", "CA"}, {"et_zip", "95112"}, {"et_phone", "4085550100"}};
        for (String[] f : fields) ((TextView) view(a, f[0])).setText(f[1]);
        view(a, "tv_submit").performClick();
        await(a::isFinishing);
        String saved = server.stored("express_address");
        assertTrue(saved, saved.contains("\"name\":\"Ann Lee\"") && saved.contains("\"userId\":" + USER)
                && saved.contains("United StatesCASan Jose1 Main St"));
    }

    // An address deleted on My address (its delete, confirmed) stays gone when the list is opened again
    @Test
    public void deletedAddressStaysGone() throws Exception {
        newAddressSaved();
        org.robolectric.android.controller.ActivityController<MyAddressActivity> page = Robolectric.buildActivity(MyAddressActivity.class).setup();
        Activity a = page.get();
        await(() -> ((RecyclerView) view(a, "recycler")).getAdapter().getItemCount() == 1);
        row((RecyclerView) view(a, "recycler"), 0).findViewById(a.getResources().getIdentifier("iv_delete", "id", a.getPackageName())).performClick();
        a.getWindow().getDecorView().findViewById(com.bm.android.thermometer.R.id.dialog_btn_positive).performClick();
        await(() -> server.requests().contains("PUT express_address"));
        Activity again = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        await(() -> server.requests().stream().filter(r -> r.startsWith("GET express_address/" + USER)).count() == 2);
        idle();
        assertEquals(0, ((RecyclerView) view(again, "recycler")).getAdapter().getItemCount());
        page.destroy(); // its dialog leaves the app's one-at-a-time dialog queue
    }

    // A waiting coupon claimed in the shop centre's coupons turns usable there
    @Test
    public void couponClaimedTurnsUsable() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        server.preload("GET", "coupon/redeem/amazon/" + USER, "[{\"amazonCouponId\":77,\"name\":\"$5 off\",\"status\":3,"
                + "\"validStartTimestamp\":" + (now - 86_400) + ",\"validEndTimestamp\":" + (now + 86_400) + "}]");
        Activity a = Robolectric.buildActivity(ShopCenterCouponsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) view(a, "recycler_view");
        await(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()); // not its empty view
        row(list, 0).findViewById(a.getResources().getIdentifier("tv_use", "id", a.getPackageName())).performClick();
        await(() -> a.getString(com.base.strings.femometer.R.string.shop_coupon_use).contentEquals(
                ((TextView) row(list, 0).findViewById(a.getResources().getIdentifier("tv_use", "id", a.getPackageName()))).getText())); // her list read again
        assertTrue(server.requests().contains("POST coupon/redeem/amazon/" + USER + "/redeem"));
    }

    // A gift card code typed on the screen the Me tab's gift card entry opens (/mall/giftcard) is sent to the
    // server (POST coupon/redeem/gift_card/{user}/redeem/{code}), and the server's answer is shown
    @Test
    public void giftCardCodeRedeemed() throws Exception {
        server.preload("POST", "coupon/redeem/gift_card/" + USER + "/redeem/GC-4821", "{\"code\":\"GC-4821\",\"text\":\"1 MonthPrime added\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mall/giftcard").navigation(host);
        Activity a = Robolectric.buildActivity(GiftCardActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        view(a, "btn_redeem").performClick(); // no code typed (POST .../redeem): refused as a wrong code
        // the app's error interceptor toasts its own word for the code too, from another thread: either may come last
        await(() -> org.robolectric.shadows.ShadowToast.showedToast("wrong gift card code"));
        org.robolectric.shadows.ShadowToast.reset();
        ((TextView) view(a, "et_input")).setText("GC-0000"); // a code the server doesn't know: its refusal is shown
        view(a, "btn_redeem").performClick();
        await(() -> org.robolectric.shadows.ShadowToast.showedToast("wrong gift card code"));
        ((TextView) view(a, "et_input")).setText("GC-4821");
        view(a, "btn_redeem").performClick();
        await(() -> "1 MonthPrime added".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().toString(), server.requests().contains("POST coupon/redeem/gift_card/" + USER + "/redeem/GC-4821"));
    }

    // A shop category opened through the app's router lists that category's goods with their prices; the shop
    // page of the Content tab lists a row for each category the server gives, as high as its goods
    @Test
    public void shopCategoryListsGoods() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/amazon/shopList").withInt("id", 4).withString("shop_page_name", "Thermometers")
                .withString("data", "[{\"id\":21,\"title\":\"Smart BBT thermometer\",\"price\":2999,\"currency\":\"$\",\"stockNum\":5}]").navigation(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(ShopListActivity.class, next).setup().get();
        idle();
        RecyclerView rv = (RecyclerView) view(a, "recycler_view");
        View first = row(rv, 0);
        assertEquals("Smart BBT thermometer", ((TextView) first.findViewById(a.getResources().getIdentifier("tv_name1", "id", a.getPackageName()))).getText().toString());
        String price = ((TextView) first.findViewById(a.getResources().getIdentifier("tv_price1", "id", a.getPackageName()))).getText().toString();
        assertTrue(price, price.contains("29.99"));
        server.preload("GET", "amazon/" + USER + "/mall", "{\"products\":[{\"id\":4,\"categoryName\":\"Thermometers\",\"amazonGoodsInfos\":"
                + "[{\"id\":21,\"title\":\"Smart BBT thermometer\",\"price\":2999,\"currency\":\"$\",\"stockNum\":5},"
                + "{\"id\":22,\"title\":\"Bamboo heat pad\",\"price\":1840,\"currency\":\"$\"},{\"id\":23,\"title\":\"Cotton pads\",\"price\":690,\"currency\":\"$\"}]}]}");
        User u = new User();
        u.setId(USER); u.setCountry("US"); // the shop is offered where it sells
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tab_index", 4)).setup().get(); // the Content tab
        idle();
        view(main, "tv_promotion_title").performClick(); // its shop page
        RecyclerView shop = (RecyclerView) view(main, "shop_list_recycler_view");
        await(() -> shop.getAdapter() instanceof com.bm.android.thermometer.amazon.home.ShopAdapter && shop.getChildCount() > 0); // the server's category rows
        assertEquals("Thermometers", ((TextView) shop.getChildAt(0).findViewById(a.getResources().getIdentifier("tv_categroy_title", "id", a.getPackageName()))).getText().toString());
        RecyclerView goods = shop.getChildAt(0).findViewById(a.getResources().getIdentifier("recycler_view", "id", a.getPackageName()));
        await(() -> goods.getChildCount() == 3 && !goods.isLayoutRequested());
        View third = goods.getChildAt(2); // the grid's second row: the category's list is as high as its goods
        assertTrue(third.getBottom() + " in " + goods.getHeight(), third.getBottom() <= goods.getHeight());
    }

    // Goods in the Room cart go to the checkout (opened through the app's router by the cart's checkout button);
    // with the card picked on the payment picker, pay creates the order (POST order_info/order) and asks for the created
    // order's payment intent (GET amazon/payment_intent), and the goods leave the cart. Stripe has no configuration here,
    // so no money is taken: the unpaid order goes to the order list. The cart row shows its picture beside title and price
    @Test
    public void cartCheckedOutToOrderAndPaymentIntent() throws Exception {
        String picture = "https://" + server.host().replace("127.0.0.1", "cdn.example") + "/goods/strips.png"; // the hosts file leads it here
        server.preload("GET", "amazon/" + USER + "/mall", "{\"products\":[{\"id\":4,\"categoryName\":\"Tests\",\"amazonGoodsInfos\":"
                + "[{\"id\":31,\"title\":\"Ovulation test strips\",\"price\":1599,\"currency\":\"$\",\"productUrl\":\"" + picture + "\"}]}]}");
        server.preload("GET", "express_address/" + USER, "[{\"id\":4,\"userId\":" + USER + ",\"name\":\"Ann Lee\",\"smallAddress\":\"1 Main St\","
                + "\"city\":\"San Jose\",\"state\":\"CA\",\"zipCode\":\"95112\",\"country\":\"United States\"}]");
        server.preload("GET", "coupon/redeem/amazon/" + USER, "[]");
        server.preload("GET", "amazon/payment_intent", "{\"clientSecret\":\"pi_7_secret_9\"}");
        AppDatabase.getDatabase(app).getShopCartItemDao().deleteAll(); // the Room database outlives a test
        AppDatabase.getDatabase(app).getShopCartItemDao().insert(new ShopCartItem(0, USER, 31, 0, "Ovulation test strips", "", 1, "", "",
                1599, 0, 0, 0, "$", picture, "", 0, 8, "", "USD", "", 0, "", 0, 0, 0, 0L, 0, 0, 0));
        Activity cart = Robolectric.buildActivity(CartNewActivity.class).setup().get();
        await(() -> view(cart, "tv_checkout").isEnabled());
        pictureBesideTitleAndPrice((RecyclerView) view(cart, "recycler_view"), "image", "tv_desc", "tv_price");
        view(cart, "tv_checkout").performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), next.getComponent().getClassName());
        Activity checkout = Robolectric.buildActivity(CheckOutActivity.class, next).setup().get();
        await(() -> "Ann Lee".contentEquals(((TextView) view(checkout, "tv_user_name")).getText()));
        assertTrue(((TextView) view(checkout, "tv_subtotal")).getText().toString().contains("15.99"));
        view(checkout, "item_pay_method").performClick();
        Intent picker = shadowOf(checkout).getNextStartedActivityForResult().intent;
        Activity pay = Robolectric.buildActivity(PaySelectActivity.class, picker).setup().get();
        view(pay, "cl_credit").performClick();
        pay.onBackPressed();
        shadowOf(checkout).receiveResult(picker, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        view(checkout, "pay_now").performClick();
        await(checkout::isFinishing);
        List<String> requests = server.requests();
        int order = requests.indexOf("POST order_info/order");
        assertTrue(requests.toString(), order >= 0 && requests.indexOf("GET amazon/payment_intent") > order);
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppDatabase.getDatabase(app).getShopCartItemDao().getCartItemJustForData(USER, 31).isEmpty());
    }

    // The order placed at the checkout is listed in My orders with its number, unpaid, with the pay button,
    // and its good's picture (the shop lists it in productUrl only) beside its title and price
    @Test
    public void myOrdersListsPlacedOrder() throws Exception {
        cartCheckedOutToOrderAndPaymentIntent();
        Activity a = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        await(() -> view(a, "recyclerView") != null && ((RecyclerView) view(a, "recyclerView")).getAdapter().getItemCount() == 1); // the All tab's
        View order = row((RecyclerView) view(a, "recyclerView"), 0);
        assertTrue(((TextView) order.findViewById(a.getResources().getIdentifier("tv_order_id", "id", a.getPackageName()))).getText().toString().matches(".*\\d+"));
        assertEquals(View.VISIBLE, order.findViewById(a.getResources().getIdentifier("tv_pay_button", "id", a.getPackageName())).getVisibility());
        assertEquals("Ovulation test strips", ((TextView) order.findViewById(a.getResources().getIdentifier("tv_product_name", "id", a.getPackageName()))).getText().toString());
        assertEquals("$15.99", ((TextView) order.findViewById(a.getResources().getIdentifier("tv_price", "id", a.getPackageName()))).getText().toString());
        pictureBesideTitleAndPrice((RecyclerView) view(a, "recyclerView"), "iv_product", "tv_product_name", "tv_price");
    }

    // A product's reviews page, opened through the app's router, lists the comments the server gives for that
    // product; an order's review opens the review page, where a tap on the 4th star, on its left half too, sends 4 stars
    @Test
    public void productReviewsListed() throws Exception {
        server.preload("GET", "amazon/product/55/comment", "[{\"id\":3,\"productId\":55,\"name\":\"Mia\",\"star\":5,"
                + "\"title\":\"Accurate\",\"content\":\"Easy to read every morning\"}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/amazon/CommentsListPage").withInt("id", 55).navigation(host); // the detail's "View all"
        Activity a = Robolectric.buildActivity(CommentsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rv = (RecyclerView) view(a, "recycler_view");
        await(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET amazon/product/55/comment")) && rv.getAdapter().getItemCount() > 0);
        View first = row(rv, 0);
        assertEquals("Easy to read every morning", ((TextView) first.findViewById(a.getResources().getIdentifier("tv_comment_content", "id", a.getPackageName()))).getText().toString());
        assertEquals("Mia", ((TextView) first.findViewById(a.getResources().getIdentifier("tv_customer_name", "id", a.getPackageName()))).getText().toString());
        ARouter.getInstance().build("/amazon/ReviewPage").withString("extra_source", "WAITING_FOR_COMMENTS")
                .withString("content", "{\"goodsInfoId\":55}").navigation(host); // an order's review
        Intent review = shadowOf(host).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        Activity r = Robolectric.buildActivity(ReviewActivity.class, review).setup().get();
        idle();
        View stars = view(r, "rating");
        float x = 3.25f * 48, y = stars.getHeight() / 2f; // a tap on the left half of the 4th of the 48 px stars
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        view(r, "tv_submit").performClick();
        await(() -> server.stored("amazon/product/comment") != null);
        assertTrue(server.stored("amazon/product/comment"), server.stored("amazon/product/comment").contains("\"star\":4"));
    }

    // Her review without photos, changed from the order, is updated in place with the new words (one review)
    @Test
    public void reviewChangedInPlace() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (String source : new String[]{"WAITING_FOR_COMMENTS", "CHANGE_COMMENT"}) {
            ARouter.getInstance().build("/amazon/ReviewPage").withString("extra_source", source)
                    .withString("content", "{\"goodsInfoId\":55,\"orderNo\":\"A-17\"}").navigation(host);
            ReviewActivity r = Robolectric.buildActivity(ReviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            await(() -> source.startsWith("W") || "Easy to read".equals(r.binding.etContent.getText().toString()));
            r.binding.etContent.setText(source.startsWith("W") ? "Easy to read" : "Reads in seconds");
            r.binding.tvSubmit.performClick();
            await(() -> server.stored("amazon/product/comment") != null && server.stored("amazon/product/comment").contains(r.binding.etContent.getText()));
            Thread.sleep(1000); // changed later, at another time stamp
        }
        assertEquals(server.stored("amazon/product/comment"), 1, JsonParser.parseString(server.stored("amazon/product/comment")).getAsJsonArray().size());
    }

    // A Google Play code redeemed with points is listed in the redeemed records that the bonus centre opens;
    // its row opens the code, and a tap on the code copies it
    @Test
    public void redeemedCodeOpensAndCopies() throws Exception {
        server.preload("GET", "point/transaction/gift_card/" + USER + "/history", "[{\"coupon\":\"GP-7K2Q\",\"text\":\"Google Play $5\","
                + "\"type\":1,\"insertTime\":1700000000,\"expireTime\":2000000000,\"used\":false}]");
        Activity records = Robolectric.buildActivity(BonusRedeemedRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) view(records, "recyclerView");
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(BonusUseActivity.class.getName(), open.getComponent().getClassName());
        Activity use = Robolectric.buildActivity(BonusUseActivity.class, open).setup().get();
        TextView code = (TextView) view(use, "tv_product_code");
        assertEquals("GP-7K2Q", code.getText().toString());
        code.performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("GP-7K2Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Goods opened through the app's router (/bonus/exchange/submit) with the 8-field address typed in and
    // confirmed are sent as a one-item points order (POST order_info/order); with a Google Play code redeemed on its
    // confirm page (its code shown), both take their points from her 800 (the points page shows 0) and are listed
    // in her redemptions
    @Test
    public void redeemGoodsWithPoints() throws Exception {
        server.stop();
        server = new StubServer().start(443); // the app keeps only the host of the account URL it signs up at
        server.pointApp(app);
        Object[] signUp = new Object[1];
        LoginManager.getInstance().register(app, "ann@example.org", "secret-1", server.baseUrl(), (r, d) -> signUp[0] = r);
        await(() -> signUp[0] != null);
        User me = UserInstance.INSTANCE.getUserStorage().getUserModel();
        me.setAvailablePoints(800);
        UserInstance.INSTANCE.getUserServer().updateUserInfo(app, me, null);
        await(() -> server.account(me.getId()).contains("\"availablePoints\":800"));
        server.preload("GET", "goods_info", "[{\"id\":31,\"title\":\"BBT strips\",\"points\":500,\"terminalType\":1,\"imageUrls\":[\"\"]},"
                + "{\"id\":32,\"title\":\"Google Play $3\",\"points\":300,\"terminalType\":0,\"imageUrls\":[\"\"]}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/bonus/exchange/submit").withString("GOODS_INFO", "{\"id\":31,\"title\":\"BBT strips\","
                + "\"points\":500,\"originalPrice\":1299,\"priceUnit\":2,\"imageUrls\":[\"\"]}").navigation(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(BonusExchangeSubmitActivity.class, next).setup().get();
        idle();
        String[][] fields = {{"nameField", "Ann Lee"}, {"countryField", "US"}, {"provinceField", "CA"}, {"cityField", "San Jose"},
                {"areaField", "Downtown"}, {"streetField", "1 Main St"}, {"countryCodeField", "1"}, {"phoneNumberField", "4085550"}};
        for (String[] f : fields) ((TextView) view(a, f[0])).setText(f[1]);
        assertTrue(view(a, "btn_submit").isEnabled());
        view(a, "btn_submit").performClick();
        idle();
        view(a, "dialog_btn_positive").performClick();
        await(a::isFinishing);
        String order = server.stored("order_info/order");
        assertTrue(order, order.contains("\"goodsInfoId\":31") && order.contains("\"userId\":" + me.getId())
                && order.contains("USCASan JoseDowntown1 Main St"));
        Activity card = Robolectric.buildActivity(BonusConfirmActivity.class, new Intent(app, BonusConfirmActivity.class)
                .putExtra("string", "{\"id\":32,\"title\":\"Google Play $3\",\"points\":300,\"terminalType\":0}")).setup().get();
        view(card, "btn_confirm").performClick();
        await(() -> ((TextView) view(card, "tv_product_code")).getText().length() > 0);
        Activity records = Robolectric.buildActivity(BonusRedeemedRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) view(records, "recyclerView");
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Activity points = Robolectric.buildActivity(BonusPointsActivity.class).setup().get();
        await(() -> "0".contentEquals(((TextView) view(points, "available_point")).getText()));
    }

    // The points questionnaire loads its question, and the picked answer is sent with PUT questionnaire/{id}
    @Test
    public void questionnaireAnswerSubmitted() throws Exception {
        server.preload("GET", "questionnaire/370/questions", "[{\"questionId\":12,\"questionnaireId\":370,\"type\":1,"
                + "\"title\":\"Why not use the code?\",\"options\":\"[{\\\"id\\\":2,\\\"desc\\\":\\\"Too expensive\\\",\\\"allowText\\\":0}]\"}]");
        Activity a = Robolectric.buildActivity(QuestionnaireActivity.class,
                new Intent(app, QuestionnaireActivity.class).putExtra("boolean", true)).setup().get();
        ViewGroup options = (ViewGroup) view(a, "ll_content");
        await(() -> options.getChildCount() > 0);
        assertEquals("Why not use the code?", ((TextView) view(a, "tv_title")).getText().toString());
        options.getChildAt(0).findViewById(a.getResources().getIdentifier("rl_item", "id", a.getPackageName())).performClick();
        view(a, "btn_ok").performClick();
        await(() -> server.stored("questionnaire/370") != null);
        assertTrue(server.stored("questionnaire/370"), server.stored("questionnaire/370").contains("\"choices\":2"));
    }

    // Goods added to the cart on their detail page (opened through the app's router) are kept in the Room cart
    @Test
    public void goodsAddedToCartKeptInCart() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/amazon/commodity_detail").withString("content",
                "{\"id\":31,\"title\":\"Ovulation test strips\",\"price\":1599,\"currency\":\"$\",\"stockNum\":8,\"status\":1}").navigation(host);
        Activity detail = Robolectric.buildActivity(LolliDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Ovulation test strips", ((TextView) view(detail, "tv_commodity_name")).getText().toString());
        view(detail, "tv_add_cart").performClick();
        idle();
        List<ShopCartItem> cart = AppDatabase.getDatabase(app).getShopCartItemDao().getCartItemJustForData(USER, 31);
        assertEquals(1, cart.size());
        assertEquals(1599, cart.get(0).getPrice());
    }

    // The address country list (LocationListActivity) lists the countries of location.db
    @Test
    public void locationListListsCountries() {
        Activity a = Robolectric.buildActivity(LocationListActivity.class).setup().get();
        idle();
        assertTrue(composeTexts(a.getWindow().getDecorView()).contains("Afghanistan"));
    }

    /** The texts a screen's Compose content shows (the Compose test kit is not in the host). */
    private static List<String> composeTexts(View v) {
        List<String> texts = new ArrayList<>();
        if (v instanceof ViewRootForTest) collectTexts(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts.addAll(composeTexts(((ViewGroup) v).getChildAt(i)));
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) texts.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    /** My address whose load fails (server down) shows the error and stays open, not sent on to the add page. */
    @Test
    public void failedAddressLoadStaysOnList() throws Exception {
        server.stop();
        Activity a = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
        assertFalse(a.isFinishing());
    }
}
