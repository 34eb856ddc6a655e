package com.bm.android.thermometer;

import com.bm.android.module.userstory.setting.UserStorySettingActivity;
import com.bm.android.module.userstory.setting.UserStorySettingActivity_MembersInjector;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity_MembersInjector;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.signup.singup3.login.LoginActivitySingup3_MembersInjector;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity_MembersInjector;
import com.bm.android.thermometer.amazon.address.MyAddressActivity;
import com.bm.android.thermometer.amazon.address.MyAddressActivity_MembersInjector;
import com.bm.android.thermometer.amazon.cart.CartActivity;
import com.bm.android.thermometer.amazon.cart.CartActivity_MembersInjector;
import com.bm.android.thermometer.amazon.cart.CartNewActivity;
import com.bm.android.thermometer.amazon.cart.CartNewActivity_MembersInjector;
import com.bm.android.thermometer.amazon.comments.CommentsActivity;
import com.bm.android.thermometer.amazon.comments.CommentsActivity_MembersInjector;
import com.bm.android.thermometer.amazon.comments.ReviewActivity;
import com.bm.android.thermometer.amazon.comments.ReviewActivity_MembersInjector;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity_MembersInjector;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity_MembersInjector;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity_MembersInjector;
import com.bm.android.thermometer.amazon.detail.CouponListActivity;
import com.bm.android.thermometer.amazon.detail.CouponListActivity_MembersInjector;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity_MembersInjector;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity_MembersInjector;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity_MembersInjector;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity_MembersInjector;
import com.bm.android.thermometer.article.activity.ArticlesActivity;
import com.bm.android.thermometer.article.activity.ArticlesActivity_MembersInjector;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity_MembersInjector;
import com.bm.android.thermometer.module.BonusDialogActivity;
import com.bm.android.thermometer.module.BonusDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.HappyBirthdayActivity;
import com.bm.android.thermometer.module.HappyBirthdayActivity_MembersInjector;
import com.bm.android.thermometer.module.HcgShareDialogActivity;
import com.bm.android.thermometer.module.HcgShareDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.InvitationGiftActivity;
import com.bm.android.thermometer.module.InvitationGiftActivity_MembersInjector;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.MainActivity_MembersInjector;
import com.bm.android.thermometer.module.MoveRegionActivity;
import com.bm.android.thermometer.module.MoveRegionActivity_MembersInjector;
import com.bm.android.thermometer.module.PrivacyDialogActivity;
import com.bm.android.thermometer.module.PrivacyDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.WelcomeActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.PMSActivity;
import com.bm.android.thermometer.module.analyze.PMSActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity_MembersInjector;

/**
 * Application-wide component. It holds the providers that every activity-level injector below
 * reads from, so any dependency fetched through singletonC lives as long as its provider's scoping
 * allows, not as long as one activity.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC
        extends FemometerApplication_HiltComponents.SingletonC {
    /**
     * Self-reference under the same name the nested component uses for its parent. Code that reads
     * singletonC.x works the same in both classes.
     */
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Activity-level component. Each injectX2 method fills the fields of an activity that already
     * exists and returns that same instance. Those fields are unset until the method runs, so an
     * activity's constructor and field initializers cannot use them.
     */
    private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {
        /**
         * Only route to application-wide dependencies. Every provider.get() and
         * amazonRemoteRepository() call below goes through it.
         */
        private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

        private UserStorySettingActivity injectUserStorySettingActivity2(
                UserStorySettingActivity instance) {
            UserStorySettingActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private UploadUserStoryActivity injectUploadUserStoryActivity2(
                UploadUserStoryActivity instance) {
            UploadUserStoryActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            // daysWheelPicker() is a method of this activity component, not of singletonC. Each
            // injection gets whatever that method builds for this component.
            UploadUserStoryActivity_MembersInjector.injectDaysWheelPicker(instance, daysWheelPicker());
            UploadUserStoryActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        private LoginActivitySingup3 injectLoginActivitySingup32(LoginActivitySingup3 instance) {
            LoginActivitySingup3_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            LoginActivitySingup3_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            return instance;
        }

        /**
         * Shared field set for BaseKActivity: user storage and server, analyze red point, reminder
         * storage and server. MainActivity, PMSActivity and PregnancyGuidanceActivity repeat these
         * five calls before their own. Adding a field to BaseKActivity means adding it in all four
         * places.
         */
        private BaseKActivity injectBaseKActivity2(BaseKActivity instance) {
            BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            return instance;
        }

        private AddNewAddressActivity injectAddNewAddressActivity2(AddNewAddressActivity instance) {
            // Obtained by calling a method on singletonC rather than through a cached provider
            // field. Whether two activities share one repository depends on what that method
            // returns per call.
            AddNewAddressActivity_MembersInjector.injectRepository(instance, singletonC.amazonRemoteRepository());
            AddNewAddressActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private MyAddressActivity injectMyAddressActivity2(MyAddressActivity instance) {
            MyAddressActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private CartActivity injectCartActivity2(CartActivity instance) {
            CartActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private CartNewActivity injectCartNewActivity2(CartNewActivity instance) {
            CartNewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private CommentsActivity injectCommentsActivity2(CommentsActivity instance) {
            CommentsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private ReviewActivity injectReviewActivity2(ReviewActivity instance) {
            ReviewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private CountryListActivity injectCountryListActivity2(CountryListActivity instance) {
            CountryListActivity_MembersInjector.injectRepository(instance, singletonC.amazonRemoteRepository());
            return instance;
        }

        private NewUserCouponActivity injectNewUserCouponActivity2(NewUserCouponActivity instance) {
            NewUserCouponActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private CheckOutActivity injectCheckOutActivity2(CheckOutActivity instance) {
            CheckOutActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            CheckOutActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        private CouponListActivity injectCouponListActivity2(CouponListActivity instance) {
            CouponListActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private LolliDetailActivity injectLolliDetailActivity2(LolliDetailActivity instance) {
            LolliDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private MyOrdersActivity injectMyOrdersActivity2(MyOrdersActivity instance) {
            MyOrdersActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            MyOrdersActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        private ShopListActivity injectShopListActivity2(ShopListActivity instance) {
            ShopListActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private ArticleWebViewActivity injectArticleWebViewActivity2(ArticleWebViewActivity instance) {
            ArticleWebViewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private ArticlesActivity injectArticlesActivity2(ArticlesActivity instance) {
            ArticlesActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private FeoClipPictureActivity injectFeoClipPictureActivity2(FeoClipPictureActivity instance) {
            FeoClipPictureActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private BonusDialogActivity injectBonusDialogActivity2(BonusDialogActivity instance) {
            BonusDialogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        /**
         * Injects the same five dependencies that BaseKActivity takes, but through
         * HappyBirthdayActivity's own injector. A change to the BaseKActivity set is not picked up
         * here automatically.
         */
        private HappyBirthdayActivity injectHappyBirthdayActivity2(HappyBirthdayActivity instance) {
            HappyBirthdayActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            HappyBirthdayActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            HappyBirthdayActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            HappyBirthdayActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            HappyBirthdayActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            return instance;
        }

        private HcgShareDialogActivity injectHcgShareDialogActivity2(HcgShareDialogActivity instance) {
            HcgShareDialogActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        private InvitationGiftActivity injectInvitationGiftActivity2(InvitationGiftActivity instance) {
            InvitationGiftActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        /**
         * Fields are injected base class first, then subclass. This follows Java's base-to-derived
         * field layout, so the subclass's own values are set last.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            // These five calls fill the fields declared on BaseKActivity. The MainActivity calls
            // further down fill separate fields, even where the names match.
            BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            // mainViewModel() comes from this activity component. The view model is built per
            // injection rather than pulled from the application-wide component.
            MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
            // Second get() on the same provider, since line 215 already injected the BaseKActivity
            // field of this name. Both fields hold the same object only if the provider is scoped
            // to return one instance. The same applies to ReminderStorage and ReminderServer
            // below.
            MainActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            MainActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            MainActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            MainActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            // Only MainActivity receives the screenshot manager among the activities in this
            // component.
            MainActivity_MembersInjector.injectScreenshotManager(instance, singletonC.provideScreenshotManagerProvider.get());
            return instance;
        }

        /**
         * Takes reminder storage but not reminder server, unlike the BaseKActivity family. Code in
         * MoveRegionActivity that needs the server cannot rely on injection for it.
         */
        private MoveRegionActivity injectMoveRegionActivity2(MoveRegionActivity instance) {
            MoveRegionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            MoveRegionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            MoveRegionActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            return instance;
        }

        private PrivacyDialogActivity injectPrivacyDialogActivity2(PrivacyDialogActivity instance) {
            PrivacyDialogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
            WelcomeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            WelcomeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            WelcomeActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            return instance;
        }

        private AnalyzeCurrentActivity injectAnalyzeCurrentActivity2(
                AnalyzeCurrentActivity instance) {
            AnalyzeCurrentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            AnalyzeCurrentActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            AnalyzeCurrentActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        /**
         * Mark manager is injected before user storage here, the reverse of most methods. Each
         * call writes its own field with a value from an independent get(), so the order carries
         * no dependency in this code.
         */
        private AnalyzeHistoryActivity injectAnalyzeHistoryActivity2(
                AnalyzeHistoryActivity instance) {
            AnalyzeHistoryActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            AnalyzeHistoryActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private NewAnalyzeActivity injectNewAnalyzeActivity2(NewAnalyzeActivity instance) {
            NewAnalyzeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        /**
         * Same pattern as MainActivity: the BaseKActivity fields first, then the one
         * PMSActivity-specific field.
         */
        private PMSActivity injectPMSActivity2(PMSActivity instance) {
            BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            PMSActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }

        /**
         * Base fields first, then the subclass fields. The analyze red point is fetched again for
         * the subclass's own field, so it is a separate get() from line 280.
         */
        private PregnancyGuidanceActivity injectPregnancyGuidanceActivity2(
                PregnancyGuidanceActivity instance) {
            BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            // Independent get() call. The value matches the base field's only under a scoped
            // provider.
            PregnancyGuidanceActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            PregnancyGuidanceActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
            return instance;
        }
    }
}
