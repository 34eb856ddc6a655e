package com.bm.android.thermometer;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.module.courses.di.CourseHiltModule_ProvideDefaultCourseRepositoryFactory;
import com.bm.android.module.courses.network.CourseRemoteSource;
import com.bm.android.module.courses.search.CourseSearchViewModel;
import com.bm.android.module.courses.slides.SlidesHiltModule_ProvideDefaultCourseRepositoryFactory;
import com.bm.android.module.courses.slides.SlidesViewModel;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel;
import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.module.userstory.di.TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel;
import com.bm.android.thermometer.amazon.cart.CartViewModel;
import com.bm.android.thermometer.amazon.comments.CommentsViewModel;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel;
import com.bm.android.thermometer.amazon.detail.CheckOutViewModel;
import com.bm.android.thermometer.amazon.detail.CouponListViewModel;
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel;
import com.bm.android.thermometer.amazon.di.AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel;
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.amazon.orders.MyOrdersViewModel;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderDataDao;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.fcm.PushModule_ProvidePushInterfaceFactory;
import com.bm.android.thermometer.module.InvitationGiftViewModel;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel;
import com.bm.android.thermometer.module.prime.PrimeRenewViewModel;
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.module.screen.ScreenshotManagerModule_ProvideScreenshotManagerFactory;
import com.bm.android.thermometer.redpoint.RedPointModule_ProvideAnalyzeRedPointFactory;
import com.bm.android.thermometer.reminder.di.ReminderModule_ProvideReminderServerFactory;
import com.bm.android.thermometer.reminder.di.ReminderModule_ProvideReminderStorageFactory;
import com.bm.android.thermometer.singup3.HistoryLoginViewModel;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideAppDatabaseFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideCourseSearchTagItemDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideMarkDataDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideReminderDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideReminderDataDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideShopCartItemDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideUserCouponDaoFactory;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;
import com.bm.android.thermometer.storage.course.CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory;
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao;
import com.bm.android.thermometer.storage.mark.MarkDataDao;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.storage.mark.MarkServiceModule_ProvideMarkManagerFactory;
import com.bm.android.thermometer.user2.di.UserServiceModule_ProvideUserServerFactory;
import com.bm.android.thermometer.user2.di.UserServiceModule_ProvideUserStorageFactory;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import com.basic.ICrashReport;
import com.bm.android.thermometer.basic.PeriodInterface;
import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.basic.push.PushHandlerInterface;
import com.bm.android.thermometer.di.GooglePlayHiltModule_ProvideAdManagerFactory;
import com.bm.android.thermometer.di.GooglePlayHiltModule_ProvideCrashReportFactory;
import java.util.Set;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import com.bm.android.thermometer.networknew.RepositoryModule_ProvideLoginRepositoryFactory;
import com.bm.android.thermometer.networknew.RepositoryModule_ProvidePrimeRepositoryFactory;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import android.app.Activity;
import com.bm.android.detector.AutoDetectActivity;
import com.bm.android.detector.DetectResultActivity;
import com.bm.android.module.contraction.main.ContractionMainActivity;
import com.bm.android.module.courses.advanced.AdvancedCourseActivity;
import com.bm.android.module.courses.detail.CourseDetailActivity;
import com.bm.android.module.courses.doctor.DoctorCenterActivity;
import com.bm.android.module.courses.lesson.CoursesActivity;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity;
import com.bm.android.module.courses.search.CourseSearchActivity;
import com.bm.android.module.courses.searchResult.CourseSearchResultActivity;
import com.bm.android.module.courses.slides.SlidesActivity;
import com.bm.android.module.di.MallModule_ProvideGiftCardRepositoryFactory;
import com.bm.android.module.giftcard.GiftCardActivity;
import com.bm.android.module.giftcard.data.GiftCardRepository;
import com.bm.android.module.lilac.record.CourseRecordActivity;
import com.bm.android.module.lilac.train.TrainingActivity;
import com.bm.android.module.mall.MallActivity;
import com.bm.android.module.userstory.center.TribeUserCenterActivity;
import com.bm.android.module.userstory.FakeActivity;
import com.bm.android.module.userstory.commentAll.CommentAllActivity;
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity;
import com.bm.android.module.userstory.guide.TribeNotificationDialogActivity;
import com.bm.android.module.userstory.newcomment.NewCommentActivity;
import com.bm.android.module.userstory.profile.EditProfileActivity;
import com.bm.android.module.userstory.profile.EditProfileActivity2;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity;
import com.bm.android.module.userstory.setting.UserStorySettingActivity;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity;
import com.bm.android.module.userstory.widget.DaysWheelPicker;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity;
import com.bm.android.thermometer.amazon.address.MyAddressActivity;
import com.bm.android.thermometer.amazon.cart.CartActivity;
import com.bm.android.thermometer.amazon.cart.CartNewActivity;
import com.bm.android.thermometer.amazon.comments.CommentsActivity;
import com.bm.android.thermometer.amazon.comments.ReviewActivity;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity;
import com.bm.android.thermometer.amazon.detail.CouponListActivity;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.thermometer.article.activity.ArticlesActivity;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.model.home.MainViewModel;
import com.bm.android.thermometer.module.BonusDialogActivity;
import com.bm.android.thermometer.module.HappyBirthdayActivity;
import com.bm.android.thermometer.module.HcgShareDialogActivity;
import com.bm.android.thermometer.module.InvitationGiftActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.MoveRegionActivity;
import com.bm.android.thermometer.module.PrivacyDialogActivity;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity;
import com.bm.android.thermometer.module.analyze.PMSActivity;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity;
import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity;
import com.bm.android.thermometer.module.analyze.SymptomForecastActivity;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionCommitSuccessActivity;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireActivity;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity;
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity;
import com.bm.android.thermometer.module.calendar.LegendExplainActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity;
import com.bm.android.thermometer.module.calendar.year.YearActivity;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticActivity;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity;
import com.bm.android.thermometer.module.curve.HorizontalCycleActivity;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity;
import com.bm.android.thermometer.module.evaluate.BehaviorAnalysisActivity;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity;
import com.bm.android.thermometer.module.home.extend.HomeTransShotActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.index.InvitationCodeActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposeUnPrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceDetailActivity;
import com.bm.android.thermometer.module.me.activity.MyLilacDetailActivity;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsInfoActivity;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.module.nps.NPSActivity;
import com.bm.android.thermometer.module.nps.NPSModuleActivity;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity;
import com.bm.android.thermometer.module.prime.PrimeRenewActivity;
import com.bm.android.thermometer.module.prime.PrimeUnSubActivity;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity;
import com.bm.android.thermometer.module.similar.curve.EmptyOverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity;
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditActivity;
import com.bm.android.thermometer.reminder.activity.smart.SmartReminderEditActivity;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.bm.android.detector.AutoDetectActivity_MembersInjector;
import com.bm.android.detector.DetectResultActivity_MembersInjector;
import com.bm.android.module.contraction.main.ContractionMainActivity_MembersInjector;
import com.bm.android.module.courses.advanced.AdvancedCourseActivity_MembersInjector;
import com.bm.android.module.courses.detail.CourseDetailActivity_MembersInjector;
import com.bm.android.module.courses.doctor.DoctorCenterActivity_MembersInjector;
import com.bm.android.module.courses.lesson.CoursesActivity_MembersInjector;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity_MembersInjector;
import com.bm.android.module.courses.search.CourseSearchActivity_MembersInjector;
import com.bm.android.module.courses.search.CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.searchResult.CourseSearchResultActivity_MembersInjector;
import com.bm.android.module.courses.slides.SlidesActivity_MembersInjector;
import com.bm.android.module.courses.slides.SlidesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.giftcard.GiftCardActivity_MembersInjector;
import com.bm.android.module.lilac.record.CourseRecordActivity_MembersInjector;
import com.bm.android.module.lilac.train.TrainingActivity_MembersInjector;
import com.bm.android.module.mall.MallActivity_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterActivity_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.commentAll.CommentAllActivity_MembersInjector;
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity_MembersInjector;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity_MembersInjector;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity_MembersInjector;
import com.bm.android.module.userstory.guide.TribeNotificationDialogActivity_MembersInjector;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.newcomment.NewCommentActivity_MembersInjector;
import com.bm.android.module.userstory.profile.EditProfileActivity2_MembersInjector;
import com.bm.android.module.userstory.profile.EditProfileActivity_MembersInjector;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity_MembersInjector;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.comments.CommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.detail.CheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.detail.CouponListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.orders.MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.singup3.HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.bm.android.module.userstory.setting.UserStorySettingActivity_MembersInjector;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity_MembersInjector;
import com.bm.android.signup.singup3.login.LoginActivitySingup3_MembersInjector;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity_MembersInjector;
import com.bm.android.thermometer.amazon.address.MyAddressActivity_MembersInjector;
import com.bm.android.thermometer.amazon.cart.CartActivity_MembersInjector;
import com.bm.android.thermometer.amazon.cart.CartNewActivity_MembersInjector;
import com.bm.android.thermometer.amazon.comments.CommentsActivity_MembersInjector;
import com.bm.android.thermometer.amazon.comments.ReviewActivity_MembersInjector;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity_MembersInjector;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity_MembersInjector;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity_MembersInjector;
import com.bm.android.thermometer.amazon.detail.CouponListActivity_MembersInjector;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity_MembersInjector;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity_MembersInjector;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity_MembersInjector;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity_MembersInjector;
import com.bm.android.thermometer.article.activity.ArticlesActivity_MembersInjector;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity_MembersInjector;
import com.bm.android.thermometer.module.BonusDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.HappyBirthdayActivity_MembersInjector;
import com.bm.android.thermometer.module.HcgShareDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.InvitationGiftActivity_MembersInjector;
import com.bm.android.thermometer.module.MainActivity_MembersInjector;
import com.bm.android.thermometer.module.MoveRegionActivity_MembersInjector;
import com.bm.android.thermometer.module.PrivacyDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.WelcomeActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.PMSActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.SymptomForecastActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionCommitSuccessActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.BaseBindActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.LegendExplainActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.year.YearActivity_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticActivity_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity_MembersInjector;
import com.bm.android.thermometer.module.curve.HorizontalCycleActivity_MembersInjector;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity_MembersInjector;
import com.bm.android.thermometer.module.evaluate.BehaviorAnalysisActivity_MembersInjector;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity_MembersInjector;
import com.bm.android.thermometer.module.home.extend.HomeTransShotActivity_MembersInjector;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity_MembersInjector;
import com.bm.android.thermometer.module.index.FemometerIndexActivity_MembersInjector;
import com.bm.android.thermometer.module.index.InvitationCodeActivity_MembersInjector;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsInfoActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity_MembersInjector;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity_MembersInjector;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity_MembersInjector;
import com.bm.android.thermometer.module.nps.NPSActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.BasePrimeUnsubscribeActivity_MembersInjector;
import android.view.View;
import com.bm.android.detector.PictureDetectActivity;
import com.bm.android.module.contraction.history.ContractionHistoryActivity;
import com.bm.android.module.courses.searchResult.CourseSearchNoResultActivity;
import com.bm.android.module.courses.widget.CourseCategoryListView;
import com.bm.android.module.userstory.tagpage.TagPageListActivity;
import com.bm.android.signup.singup3.component.MainLoginView;
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView;
import com.bm.android.thermometer.amazon.detail.PaySelectActivity;
import com.bm.android.thermometer.amazon.orders.OrdersActivity;
import com.bm.android.thermometer.article.activity.SearchActivity;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView;
import com.bm.android.thermometer.module.ChangeServiceActivity;
import com.bm.android.thermometer.module.PrivacyAgreementActivity;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup;
import com.bm.android.thermometer.module.analyze.current.BaseExplainView;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.bodylog.water.WaterSettingActivity;
import com.bm.android.thermometer.module.curve.ShareableTemperatureCurveActivity;
import com.bm.android.thermometer.module.nps.NPSModuleActivity_MembersInjector;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.PrimeRenewActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.promotion.BasePromotionActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity_MembersInjector;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity_MembersInjector;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity_MembersInjector;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity_MembersInjector;
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity_MembersInjector;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceDetailView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyPredictionDetailView;
import com.bm.android.thermometer.module.bind.BindDeviceItem;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarDayRecyclerView;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.CommonAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.show.BaseItem;
import com.bm.android.thermometer.module.calendar.record.show.CalendarSubscribeItem;
import com.bm.android.thermometer.module.calendar.record.show.CervicalMucusRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.ReportSheetItem;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.SleepRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.calendar.year.YearView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView;
import com.bm.android.thermometer.module.curve.chart.BaseExportWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseHorizontalWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseVerticalWeightChart;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent;
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.module.home.HomeBindView;
import com.bm.android.thermometer.module.home.HomePageTipsView;
import com.bm.android.thermometer.module.home.HomeQuoteView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2Banner;
import com.bm.android.thermometer.module.home.banner.HomePageIvy301Banner;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner;
import com.bm.android.thermometer.module.home.banner.HomePageLilacBanner;
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar;
import com.bm.android.thermometer.module.home.widgets.HomeTopView;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.module.me.widgets.PrimeItem;
import com.bm.android.thermometer.module.me.widgets.PrimeItemDiscount;
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;
import com.bm.android.thermometer.module.me.widgets.SmartReminderView;
import com.bm.android.thermometer.module.prime.export.ExportCoverView;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView;
import com.bm.android.module.courses.widget.CourseCategoryListView_MembersInjector;
import com.bm.android.signup.singup3.component.MainLoginView_MembersInjector;
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView_MembersInjector;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView_MembersInjector;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.BaseExplainView_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView_HCGChart_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceDetailView_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyPredictionDetailView_MembersInjector;
import com.bm.android.thermometer.module.bind.BindDeviceItem_MembersInjector;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarDayRecyclerView_MembersInjector;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView_MembersInjector;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView_MembersInjector;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.CommonAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.BaseItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.CalendarSubscribeItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.CervicalMucusRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.ReportSheetItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.SleepRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.RecommendShareImageView;
import com.bm.android.thermometer.module.recommend.widgets.RecommendView;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ForeignShareItem;
import com.bm.android.thermometer.reminder.widgets.CustomRemindView;
import com.bm.android.thermometer.reminder.widgets.ReminderView;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodView;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog;
import com.bm.android.thermometer.module.calendar.year.YearView_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.BaseExportWeightChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.BaseHorizontalWeightChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.BaseVerticalWeightChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent_MembersInjector;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView_MembersInjector;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView_MembersInjector;
import com.bm.android.thermometer.module.home.HomeBindView_MembersInjector;
import com.bm.android.thermometer.module.home.HomePageTipsView_MembersInjector;
import com.bm.android.thermometer.module.home.HomeQuoteView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2Banner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageIvy301Banner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageLilacBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner_MembersInjector;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView_MembersInjector;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem_MembersInjector;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView_MembersInjector;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar_MembersInjector;
import com.bm.android.thermometer.module.home.widgets.HomeTopView_MembersInjector;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeItemDiscount_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeItem_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView_MembersInjector;
import androidx.fragment.app.Fragment;
import com.bm.android.module.contraction.history.ContractionHistoryFragment;
import com.bm.android.module.contraction.history.ContractionHistoryFragment_MembersInjector;
import com.bm.android.module.courses.center.CourseCenterFragment;
import com.bm.android.module.courses.center.CourseCenterFragment_MembersInjector;
import com.bm.android.module.courses.homepage.CourseHomePageFragment;
import com.bm.android.module.courses.homepage.CourseHomePageFragment_MembersInjector;
import com.bm.android.module.mall.MallFragment;
import com.bm.android.module.mall.MallFragment_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterInteractiveFragment;
import com.bm.android.module.userstory.center.TribeUserCenterInteractiveFragment_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterPostsFragment;
import com.bm.android.module.userstory.center.TribeUserCenterPostsFragment_MembersInjector;
import com.bm.android.module.userstory.home.TribeListFragment;
import com.bm.android.module.userstory.home.TribeListFragment_MembersInjector;
import com.bm.android.module.userstory.home.UserStoryHomeFragment;
import com.bm.android.module.userstory.home.UserStoryHomeFragment_MembersInjector;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment_MembersInjector;
import com.bm.android.thermometer.amazon.orders.MyOrdersFragment;
import com.bm.android.thermometer.amazon.orders.MyOrdersFragment_MembersInjector;
import com.bm.android.thermometer.article.fragment.ArticleContentFragment;
import com.bm.android.thermometer.article.fragment.ArticleContentFragment_MembersInjector;
import com.bm.android.thermometer.article.fragment.SearchFragment;
import com.bm.android.thermometer.article.fragment.SearchFragment_MembersInjector;
import com.bm.android.thermometer.gallery.GalleryFragment;
import com.bm.android.thermometer.gallery.GalleryFragment_MembersInjector;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment;
import com.bm.android.thermometer.module.calendar.CalendarFragment;
import com.bm.android.thermometer.module.calendar.record.show.ReminderRecordItem;
import com.bm.android.thermometer.module.content.ContentFragment;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalCycleCurveFragment;
import com.bm.android.thermometer.module.home.HomeFragment;
import com.bm.android.thermometer.module.me.MeFragment;
import com.bm.android.thermometer.module.me.PartnerMeFragment;
import com.bm.android.thermometer.module.me.bonus.BonusDetailFragment;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment;
import com.bm.android.thermometer.module.me.bonus.BonusPointsFragment;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemedFragment;
import com.bm.android.thermometer.module.me.message.InteractiveMessageFragment;
import com.bm.android.thermometer.module.me.message.MessageFragment;
import com.bm.android.thermometer.module.me.widgets.SmartReminderView_MembersInjector;
import com.bm.android.thermometer.module.prime.export.ExportCoverView_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView_MembersInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailsFragment;
import com.bm.android.thermometer.module.recommend.widgets.RecommendShareImageView_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.RecommendView_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ForeignShareItem_MembersInjector;
import com.bm.android.thermometer.reminder.widgets.CustomRemindView_MembersInjector;
import com.bm.android.thermometer.reminder.widgets.ReminderView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodGroupView;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.SetTargetGroupView;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView_MembersInjector;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import com.bm.android.module.courses.di.CourseHiltModule;
import com.bm.android.module.courses.slides.SlideFragment;
import com.bm.android.module.courses.slides.SlidesHiltModule;
import com.bm.android.module.userstory.di.TribeHiltModule;
import com.bm.android.thermometer.amazon.di.AmazonHiltModule;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsFragment;
import com.bm.android.thermometer.fcm.PushModule;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment_MembersInjector;
import com.bm.android.thermometer.module.calendar.CalendarFragment_MembersInjector;
import com.bm.android.thermometer.module.content.ContentFragment_MembersInjector;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalCycleCurveFragment_MembersInjector;
import com.bm.android.thermometer.module.home.HomeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.MeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.PartnerMeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusDetailFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemedFragment_MembersInjector;
import com.bm.android.thermometer.module.me.message.InteractiveMessageFragment_MembersInjector;
import com.bm.android.thermometer.module.me.message.MessageFragment_MembersInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailsFragment_MembersInjector;
import com.bm.android.thermometer.module.screen.ScreenshotManagerModule;
import com.bm.android.thermometer.redpoint.RedPointModule;
import com.bm.android.thermometer.reminder.di.ReminderModule;
import com.bm.android.thermometer.storage.DBHiltModule;
import com.bm.android.thermometer.storage.course.CourseLessonServiceModule;
import com.bm.android.thermometer.storage.mark.MarkServiceModule;
import com.bm.android.thermometer.user2.di.UserServiceModule;
import com.bm.android.module.courses.CourseTrialDialog;
import com.bm.android.module.courses.CourseTrialDialog_MembersInjector;
import com.bm.android.module.courses.center.CourseCenterActivity;
import com.bm.android.module.courses.center.CourseCenterActivity_MembersInjector;
import com.bm.android.module.courses.slides.SlideSwipeUpActivity;
import com.bm.android.module.courses.slides.SlideSwipeUpActivity_MembersInjector;
import com.bm.android.module.courses.subCourse.SubCourseActivity;
import com.bm.android.module.courses.subCourse.SubCourseActivity_MembersInjector;
import com.bm.android.module.record.babyname.BabyNameActivity;
import com.bm.android.module.record.babyname.BabyNameFragment;
import com.bm.android.module.record.babyname.BabyNameFragment_MembersInjector;
import com.bm.android.module.record.babyname.FavoriteTipsDialog;
import com.bm.android.module.record.babyname.FavoriteTipsDialog_MembersInjector;
import com.bm.android.module.record.contraction.main.ContractionActivity;
import com.bm.android.module.record.contraction.main.ContractionActivity_MembersInjector;
import com.bm.android.module.record.hospitalbag.HospitalBagActivity;
import com.bm.android.module.record.pregnancy_diet.PregnancyDietActivity;
import com.bm.android.module.record.pregnancy_diet.category_detail.FoodCategoryDetailActivity;
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchActivity;
import com.bm.android.module.record.todolist.ToDoListActivity;
import com.bm.android.module.userstory.center.UserCenterActivity;
import com.bm.android.module.userstory.center.UserCenterActivity_MembersInjector;
import com.bm.android.module.userstory.guide.UserStoryWelcomeActivity;
import com.bm.android.module.userstory.guide.UserStoryWelcomeActivity_MembersInjector;
import com.bm.android.module.userstory.guide.UserStoryWelcomeView;
import com.bm.android.module.userstory.guide.UserStoryWelcomeView_MembersInjector;
import com.bm.android.module.userstory.home.UserStoryHomeActivity;
import com.bm.android.module.userstory.home.UserStoryHomeActivity_MembersInjector;
import com.bm.android.module.userstory.home.yourtopics.ManageTopicActivity;
import com.bm.android.module.userstory.home.yourtopics.ManageTopicActivity_MembersInjector;
import com.bm.android.module.userstory.home.yourtopics.YourTopicFragment;
import com.bm.android.module.userstory.home.yourtopics.YourTopicFragment_MembersInjector;
import com.bm.android.module.userstory.homepage.TodayStoryFragment;
import com.bm.android.module.userstory.homepage.TodayStoryFragment_MembersInjector;
import com.bm.android.module.userstory.search.TribeSearchActivity;
import com.bm.android.module.userstory.search.TribeSearchActivity_MembersInjector;
import com.bm.android.module.userstory.search.TribeSearchResultFragment;
import com.bm.android.module.userstory.search.TribeSearchResultFragment_MembersInjector;
import com.bm.android.module.userstory.search.TribeSearchTagFragment;
import com.bm.android.module.userstory.search.TribeSearchTagFragment_MembersInjector;
import com.bm.android.module.userstory.topicDetail.TopicDetailActivity;
import com.bm.android.module.userstory.topicDetail.TopicDetailActivity_MembersInjector;
import com.bm.android.prime.PrimeRepository;
import com.bm.android.prime.di.PrimeHiltModule_ProvidePrimeRepositoryFactory;
import com.bm.android.prime.renewal.PrimeCancelActivity;
import com.bm.android.prime.renewal.PrimeCancelActivity_MembersInjector;
import com.bm.android.prime.renewal.PrimeCancelRenewalReasonActivity;
import com.bm.android.prime.renewal.PrimeCancelRenewalReasonActivity_MembersInjector;
import com.bm.android.prime.status.PrimeSubWaitActivity;
import com.bm.android.prime.status.PrimeSubWaitActivity_MembersInjector;
import com.bm.android.prime.sub.PrimeSubActivity;
import com.bm.android.prime.sub.PrimeSubActivity_MembersInjector;
import com.bm.android.prime.unsub.BaseUnSubActivity;
import com.bm.android.prime.unsub.BaseUnSubActivity_MembersInjector;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardPrimeActivity;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardPrimeActivity_MembersInjector;
import com.bm.android.prime.unsub.hardware.PrimeHardwareGiftActivity;
import com.bm.android.prime.unsub.hardware.PrimeHardwareGiftActivity_MembersInjector;
import com.bm.android.prime.unsub.joint.PrimeJointMemberActivity;
import com.bm.android.prime.unsub.joint.PrimeJointMemberCompleteActivity;
import com.bm.android.prime.unsub.joint.PrimeJointMemberCompleteActivity_MembersInjector;
import com.bm.android.prime.unsub.me.PrimeNormalActivity;
import com.bm.android.prime.unsub.recall.PromotionCancelSubscribeView;
import com.bm.android.prime.unsub.recall.PromotionCancelSubscribeView_MembersInjector;
import com.bm.android.prime.unsub.recall.PromotionUnSubscribeActivity;
import com.bm.android.prime.unsub.signup.PrimeInviteCodeSignupActivity;
import com.bm.android.prime.unsub.task.PrimeTaskCompleteSubscribeActivity;
import com.bm.android.prime.update.PrimeUpdateActivity;
import com.bm.android.prime.update.PrimeUpdateActivity_MembersInjector;
import com.bm.android.prime.widgets.BottomGroupStyleBView;
import com.bm.android.prime.widgets.BottomGroupStyleBView_MembersInjector;
import com.bm.android.prime.widgets.PrimeFunctionListTestc;
import com.bm.android.prime.widgets.PrimeFunctionListTestc_MembersInjector;
import com.bm.android.signin.BindEmailActivity;
import com.bm.android.signin.SigninComposeActivity;
import com.bm.android.signin.SigninComposeActivity_MembersInjector;
import com.bm.android.thermometer.amazon.coupon.AmazonCouponsSheet;
import com.bm.android.thermometer.amazon.coupon.AmazonCouponsSheet_MembersInjector;
import com.bm.android.thermometer.amazon.home.AmazonForYouFragment;
import com.bm.android.thermometer.amazon.home.AmazonForYouFragment_MembersInjector;
import com.bm.android.thermometer.amazon.home.AmazonNewHomeFragment;
import com.bm.android.thermometer.amazon.home.AmazonNewHomeFragment_MembersInjector;
import com.bm.android.thermometer.amazon.home.SpecialEventDialogActivity;
import com.bm.android.thermometer.amazon.home.SpecialEventDialogActivity_MembersInjector;
import com.bm.android.thermometer.amazon.prime.PrimePresentActivity;
import com.bm.android.thermometer.amazon.prime.PrimePresentActivity_MembersInjector;
import com.bm.android.thermometer.amazon.search.ShopSearchActivity;
import com.bm.android.thermometer.amazon.search.ShopSearchActivity_MembersInjector;
import com.bm.android.thermometer.amazon.shopList.ActiveGoodsListActivity;
import com.bm.android.thermometer.amazon.shopList.ActiveGoodsListActivity_MembersInjector;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterActivity;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterActivity_MembersInjector;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterCouponsActivity;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterCouponsActivity_MembersInjector;
import com.bm.android.thermometer.analysis.current.CurrentInterceptSceneDemoActivity;
import com.bm.android.thermometer.analysis.current.CurrentInterceptSceneDemoActivity_MembersInjector;
import com.bm.android.thermometer.analysis.current.HormoneLevelView;
import com.bm.android.thermometer.analysis.current.HormoneLevelView_MembersInjector;
import com.bm.android.thermometer.analysis.cycle.CycleAnalysisActivity;
import com.bm.android.thermometer.analysis.cycle.CycleAnalysisActivity_MembersInjector;
import com.bm.android.thermometer.analysis.di.AnalysisHiltModule_ProvideDefaultAnalysisRepositoryFactory;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodAnalysisActivity;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodAnalysisActivity_MembersInjector;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodHorizontalActivity;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodHorizontalActivity_MembersInjector;
import com.bm.android.thermometer.analysis.overlay.EmptyOverlayCurveActivity_MembersInjector;
import com.bm.android.thermometer.analysis.overlay.OverlayCurveComposeActivity;
import com.bm.android.thermometer.analysis.overlay.OverlayCurveComposeActivity_MembersInjector;
import com.bm.android.thermometer.analysis.similar.SimilarLikeMeComposeActivity;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepActivity;
import com.bm.android.thermometer.analysis.sleep.SleepScheduleActivity;
import com.bm.android.thermometer.analysis.sleep.SleepScheduleActivity_MembersInjector;
import com.bm.android.thermometer.analysis.symptom.SymptomView;
import com.bm.android.thermometer.analysis.symptom.SymptomView_MembersInjector;
import com.bm.android.thermometer.basic.IAppInitializer;
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.bonus.BonusRepository;
import com.bm.android.thermometer.basic.sub.ISubscribeManager;
import com.bm.android.thermometer.basic.user.IThirdServer;
import com.bm.android.thermometer.bonus.center.BonusCenterActivity;
import com.bm.android.thermometer.bonus.center.BonusCenterActivity_MembersInjector;
import com.bm.android.thermometer.bonus.di.BonusModule;
import com.bm.android.thermometer.bonus.di.BonusModule_ProvideBonusRepositoryFactory;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmActivity;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmActivity_MembersInjector;
import com.bm.android.thermometer.bonus.dialog.NoPrimeDialog;
import com.bm.android.thermometer.bonus.dialog.NoPrimeDialog_MembersInjector;
import com.bm.android.thermometer.bonus.record.BonusHistoryActivity;
import com.bm.android.thermometer.bonus.record.BonusHistoryActivity_MembersInjector;
import com.bm.android.thermometer.bonus.tasks.BonusTasksActivity;
import com.bm.android.thermometer.bonus.tasks.BonusTasksActivity_MembersInjector;
import com.bm.android.thermometer.di.AppServiceModule_ProvideAppInitializerFactory;
import com.bm.android.thermometer.di.GooglePlayHiltModule_ProvideSubscribeManagerFactory;
import com.bm.android.thermometer.di.GooglePlayHiltModule_ProvideThirdServerFactory;
import com.bm.android.thermometer.googleplayad.banner.NativeBannerCalendarAdView;
import com.bm.android.thermometer.googleplayad.banner.NativeBannerCalendarAdView_MembersInjector;
import com.bm.android.thermometer.googleplayad.banner.NativeBannerMainAdView;
import com.bm.android.thermometer.googleplayad.banner.NativeBannerMainAdView_MembersInjector;
import com.bm.android.thermometer.module.AmazonCenterActivity;
import com.bm.android.thermometer.module.RateDialogActivity;
import com.bm.android.thermometer.module.RateDialogActivity_MembersInjector;
import com.bm.android.thermometer.module.SetBirthdayDialog;
import com.bm.android.thermometer.module.SetBirthdayDialog_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeContainerFragment;
import com.bm.android.thermometer.module.analyze.AnalyzeContainerFragment_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeFragment;
import com.bm.android.thermometer.module.analyze.AnalyzeFragment_MembersInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeToolFragment;
import com.bm.android.thermometer.module.analyze.AnalyzeToolFragment_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisTipsDialog;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisTipsDialog_MembersInjector;
import com.bm.android.thermometer.module.bind.BindSuccessActivity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvy103Activity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvyResultActivity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvyResultActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.ivy103.Ivy103DetailActivity;
import com.bm.android.thermometer.module.bind.ivy103.Ivy103DetailActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.popup.DeviceEvaluationActivity;
import com.bm.android.thermometer.module.bind.ring.BindFemomterRingActivity;
import com.bm.android.thermometer.module.bind.ring.BindFemomterRingActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.ring.FemometerRingBindResultActivity;
import com.bm.android.thermometer.module.bind.ring.FemometerRingBindResultActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.ring.RingDataSyncFailedActivity;
import com.bm.android.thermometer.module.bind.ring.RingDetailActivity;
import com.bm.android.thermometer.module.bind.ring.RingDetailActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.ring.RingForceUpdateActivity;
import com.bm.android.thermometer.module.bind.ring.RingLowBatteryActivity;
import com.bm.android.thermometer.module.bind.ring.RingSettingActivity;
import com.bm.android.thermometer.module.bind.ring.RingSettingActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuUpdateActivity;
import com.bm.android.thermometer.module.bodylog.bbt.TempEditComposeActivity;
import com.bm.android.thermometer.module.bodylog.bbt.TempEditComposeActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogCervicalMucusView;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogCervicalMucusView_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogPeriodDetailsView;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogPeriodDetailsView_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogSexView;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogSexView_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogSymptomView;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogSymptomView_MembersInjector;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalPhotoRecordActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalPhotoRecordActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarWeekView;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarWeekView_MembersInjector;
import com.bm.android.thermometer.module.calendar.monthview.CalendarEditView;
import com.bm.android.thermometer.module.calendar.monthview.CalendarEditView_MembersInjector;
import com.bm.android.thermometer.module.calendar.monthview.CellEditView;
import com.bm.android.thermometer.module.calendar.monthview.CellEditView_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.AdvertisementView;
import com.bm.android.thermometer.module.calendar.record.show.AdvertisementView_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.CalendarPregnancyGuideTestActivity;
import com.bm.android.thermometer.module.calendar.widgets.record.AlcoholView;
import com.bm.android.thermometer.module.calendar.widgets.record.AlcoholView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.ArtificialPregnancyView;
import com.bm.android.thermometer.module.calendar.widgets.record.ArtificialPregnancyView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.CMView;
import com.bm.android.thermometer.module.calendar.widgets.record.CMView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.CervicalPositionView;
import com.bm.android.thermometer.module.calendar.widgets.record.CervicalPositionView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.EatingHabitsView;
import com.bm.android.thermometer.module.calendar.widgets.record.EatingHabitsView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.EmotionsView;
import com.bm.android.thermometer.module.calendar.widgets.record.EmotionsView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.ExerciseView;
import com.bm.android.thermometer.module.calendar.widgets.record.ExerciseView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.MedicationView;
import com.bm.android.thermometer.module.calendar.widgets.record.MedicationView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.OtherRecordView;
import com.bm.android.thermometer.module.calendar.widgets.record.OtherRecordView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.OvulationDayView;
import com.bm.android.thermometer.module.calendar.widgets.record.OvulationDayView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.PeriodView;
import com.bm.android.thermometer.module.calendar.widgets.record.PeriodView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.PhysicalSymptomsView;
import com.bm.android.thermometer.module.calendar.widgets.record.PhysicalSymptomsView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.SalivaView;
import com.bm.android.thermometer.module.calendar.widgets.record.SalivaView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.SleepView;
import com.bm.android.thermometer.module.calendar.widgets.record.SleepView_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.SpottingView;
import com.bm.android.thermometer.module.calendar.widgets.record.SpottingView_MembersInjector;
import com.bm.android.thermometer.module.discovery.widget.MicroClassWidget;
import com.bm.android.thermometer.module.discovery.widget.MicroClassWidget_MembersInjector;
import com.bm.android.thermometer.module.fetalmove.FetalMoveActivity;
import com.bm.android.thermometer.module.fetalmove.FetalMoveActivity_MembersInjector;
import com.bm.android.thermometer.module.home.HomePageKnowledgeView;
import com.bm.android.thermometer.module.home.HomePageKnowledgeView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerPeriodView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerPeriodView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.device.HomePageDeviceShowView;
import com.bm.android.thermometer.module.home.banner.device.HomePageDeviceShowView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.lh.HomePageLhShowView;
import com.bm.android.thermometer.module.home.banner.lh.HomePageLhShowView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.lilac.HomePageLilacShowView;
import com.bm.android.thermometer.module.home.banner.lilac.HomePageLilacShowView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.lilac.LilacCenterView;
import com.bm.android.thermometer.module.home.banner.lilac.LilacCenterView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.pregnancy.HomePagePregnancyShowView;
import com.bm.android.thermometer.module.home.banner.pregnancy.HomePagePregnancyShowView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.pregnancy.PregnancyCenterView;
import com.bm.android.thermometer.module.home.banner.pregnancy.PregnancyCenterView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.weight.HomePageWeightView;
import com.bm.android.thermometer.module.home.banner.weight.HomePageWeightView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.weight.WeightCenterView;
import com.bm.android.thermometer.module.home.banner.weight.WeightCenterView_MembersInjector;
import com.bm.android.thermometer.module.home.extend.FSHHistoryActivity;
import com.bm.android.thermometer.module.home.newhome.HomeNewFragment;
import com.bm.android.thermometer.module.home.newhome.HomeNewFragment_MembersInjector;
import com.bm.android.thermometer.module.home.repository.HomeRepository;
import com.bm.android.thermometer.module.home.widgets.PregnancyModifyGuideView;
import com.bm.android.thermometer.module.home.widgets.PregnancyModifyGuideView_MembersInjector;
import com.bm.android.thermometer.module.insight.InsightFragment;
import com.bm.android.thermometer.module.insight.InsightFragment_MembersInjector;
import com.bm.android.thermometer.module.main.NickNameAvatarGuideActivity;
import com.bm.android.thermometer.module.main.NickNameAvatarGuideActivity_MembersInjector;
import com.bm.android.thermometer.module.me.activity.ChartModuleActivity;
import com.bm.android.thermometer.module.me.partner.PartnerIntroDefaultFragment;
import com.bm.android.thermometer.module.me.partner.PartnerIntroDefaultFragment_MembersInjector;
import com.bm.android.thermometer.module.me.partner.ShareDataActivity;
import com.bm.android.thermometer.module.me.partner.ShareDataActivity_MembersInjector;
import com.bm.android.thermometer.module.me.pregnancyshare.ChangePurposePregnancyShareActivity;
import com.bm.android.thermometer.module.me.pregnancyshare.ChangePurposePregnancyShareActivity_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeightWithDecimals;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeightWithDecimals_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.NewSmartReminderView;
import com.bm.android.thermometer.module.me.widgets.NewSmartReminderView_MembersInjector;
import com.bm.android.thermometer.module.nps.AnalysisCESActivity;
import com.bm.android.thermometer.module.nps.AnalysisCESActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.BasePrimeUnSubActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeHookViewPager;
import com.bm.android.thermometer.module.prime.widgets.PrimeHookViewPager_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.header.PrimeCommonHeader;
import com.bm.android.thermometer.module.prime.widgets.header.PrimeCommonHeader_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.introduce.LikeBongmiView;
import com.bm.android.thermometer.module.prime.widgets.introduce.LikeBongmiView_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.introduce.PrimeFunctionContrastView;
import com.bm.android.thermometer.module.prime.widgets.introduce.PrimeFunctionContrastView_MembersInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailActivity;
import com.bm.android.thermometer.module.screen.ScreenshotShareView;
import com.bm.android.thermometer.module.screen.ScreenshotShareView_MembersInjector;
import com.bm.android.thermometer.networknew.RepositoryModule_ProvideHomeRepositoryFactory;
import com.bm.android.thermometer.reminder.ReminderReceiver;
import com.bm.android.thermometer.reminder.ReminderReceiver_MembersInjector;
import com.bm.android.thermometer.reminder.activity.ReminderActivity;
import com.bm.android.thermometer.reminder.share.RemindersShareActivity;
import com.bm.android.thermometer.reminder.share.RemindersShareActivity_MembersInjector;
import com.bm.android.thermometer.reminder.ui.NewCustomReminderEditActivity;
import com.bm.android.thermometer.reminder.ui.NewCustomReminderEditActivity_MembersInjector;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3;
import com.bm.android.thermometer.singup3.complete.DueDateDialog;
import com.bm.android.thermometer.singup3.complete.DueDateDialog_MembersInjector;
import com.bm.android.thermometer.singup3.complete.SignupNicknameInputActivity;
import com.bm.android.thermometer.singup3.complete.component.DoYouHaveDeviceView;
import com.bm.android.thermometer.singup3.complete.component.DoYouHaveDeviceView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodOldView;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodOldView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.RecentlyPeriodSelectedView;
import com.bm.android.thermometer.singup3.complete.component.RecentlyPeriodSelectedView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.StopPillsTimeSelectorView;
import com.bm.android.thermometer.singup3.complete.component.StopPillsTimeSelectorView_MembersInjector;
import com.bm.android.thermometer.versioninfo.UpdateVersionInfoActivity;
import com.bm.android.thermometer.versioninfo.UpdateVersionInfoActivity_MembersInjector;
import com.bm.android.thermometer.vicochart.sleep.SleepCurveFragment;
import com.bm.android.thermometer.vicochart.sleep.SleepCurveFragment_MembersInjector;
import com.bm.android.thermometer.widgets.dialog.PregnancyUpdateDialog;
import com.bm.android.thermometer.widgets.dialog.PregnancyUpdateDialog_MembersInjector;
import com.bm.android.module.courses.advanced.AdvancedCourseViewModel;
import com.bm.android.module.courses.advanced.AdvancedCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.center.CourseCenterViewModel;
import com.bm.android.module.courses.center.CourseCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.doctor.DoctorCenterViewModel;
import com.bm.android.module.courses.doctor.DoctorCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.lesson.CourseViewModel;
import com.bm.android.module.courses.lesson.CourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel;
import com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.subCourse.SubCourseViewModel;
import com.bm.android.module.courses.subCourse.SubCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.mall.MallViewModel;
import com.bm.android.module.mall.MallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.babyname.BabyNameActivityViewModel;
import com.bm.android.module.record.babyname.BabyNameActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.babyname.BabyNameViewModel;
import com.bm.android.module.record.babyname.BabyNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.contraction.history.ContractionHistoryViewModel;
import com.bm.android.module.record.contraction.history.ContractionHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.contraction.main.ContractionViewModel;
import com.bm.android.module.record.contraction.main.ContractionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.di.RecordHiltModule_ProvideRecordRepositoryFactory;
import com.bm.android.module.record.pregnancy_diet.PregnancyDietViewModel;
import com.bm.android.module.record.pregnancy_diet.PregnancyDietViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.pregnancy_diet.category_detail.CategoryDetailViewModel;
import com.bm.android.module.record.pregnancy_diet.category_detail.CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel;
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.record.todolist.RecordListViewModel;
import com.bm.android.module.record.todolist.RecordListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel;
import com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.complaint.ComplaintCommentViewModel;
import com.bm.android.module.userstory.complaint.ComplaintCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.home.TribeListViewModel;
import com.bm.android.module.userstory.home.TribeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel;
import com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.prime.renewal.PrimeCancelViewModel;
import com.bm.android.prime.renewal.PrimeCancelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.prime.unsub.hardware.HardwareGiftViewModel;
import com.bm.android.prime.unsub.hardware.HardwareGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardViewModel;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.prime.unsub.hardware.PrimeHardwareSignupViewModel;
import com.bm.android.prime.unsub.hardware.PrimeHardwareSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.prime.unsub.signup.PrimeSignupUiViewModel;
import com.bm.android.prime.unsub.signup.PrimeSignupUiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.signin.LinkAccountViewModel;
import com.bm.android.signin.LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.signin.SignInViewModel;
import com.bm.android.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.prime.PrimePresentViewModel;
import com.bm.android.thermometer.amazon.prime.PrimePresentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.search.ShopSearchViewModel;
import com.bm.android.thermometer.amazon.search.ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.shopList.ShopListViewModel;
import com.bm.android.thermometer.amazon.shopList.ShopListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterViewModel;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.analysis.history.HistoryPeriodViewModel;
import com.bm.android.thermometer.analysis.history.HistoryPeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.analysis.overlay.OverlayCurveViewModel;
import com.bm.android.thermometer.analysis.overlay.OverlayCurveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.analysis.similar.SimilarCurveViewModel;
import com.bm.android.thermometer.analysis.similar.SimilarCurveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.analysis.sleep.SleepScheduleViewModel;
import com.bm.android.thermometer.analysis.sleep.SleepScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.bonus.center.BonusCenterViewModel;
import com.bm.android.thermometer.bonus.center.BonusCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmViewModel;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.bonus.questionnaire.PageTwoViewModel;
import com.bm.android.thermometer.bonus.questionnaire.PageTwoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.model.home.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bind.BindServiceViewModel;
import com.bm.android.thermometer.module.bind.BindServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bind.dfu.data.DFUManager_Factory;
import com.bm.android.thermometer.module.bind.dfu.data.DFUProgressManager_Factory;
import com.bm.android.thermometer.module.bind.dfu.repository.DFURepository_Factory;
import com.bm.android.thermometer.module.bind.dfu.repository.DFUServiceRunningObserver_Factory;
import com.bm.android.thermometer.module.bind.ivy103.FastBleDeviceViewModel;
import com.bm.android.thermometer.module.bind.ivy103.FastBleDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bind.network.BindDeviceRepo;
import com.bm.android.thermometer.module.bind.network.BindServiceModule_ProvideBindServerFactory;
import com.bm.android.thermometer.module.bind.ring.RingDetailViewModel;
import com.bm.android.thermometer.module.bind.ring.RingDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuViewModel;
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditViewModel;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel;
import com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel;
import com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel;
import com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.content.ContentViewModel;
import com.bm.android.thermometer.module.content.ContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.HomeViewModel;
import com.bm.android.thermometer.module.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel;
import com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.extend.HistoryTemperatureViewModel;
import com.bm.android.thermometer.module.home.extend.HistoryTemperatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.me.di.MeHiltModule_ProvideDefaultInteractiveRepositoryFactory;
import com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel;
import com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.reminder.activity.ReminderViewModel;
import com.bm.android.thermometer.reminder.activity.ReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.reminder.share.RemindersShareViewModel;
import com.bm.android.thermometer.reminder.share.RemindersShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.singup3.complete.CompleteInfoViewModel;
import com.bm.android.thermometer.singup3.complete.CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.internal.Preconditions;

/**
 * Application-wide component: it holds the application context module and one lazily built, cached
 * instance for each of the thirteen provider fields, and it creates the retained-activity and service
 * child components.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final BonusModule bonusModule;

  // Field initializers run before the constructor body, so this is already set when initialize()
  // hands it to each SwitchingProvider.
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<UserServer> provideUserServerProvider;

  private Provider<AnalyzeRedPoint> provideAnalyzeRedPointProvider;

  private Provider<MarkManager> provideMarkManagerProvider;

  private Provider<ReminderStorage> provideReminderStorageProvider;

  private Provider<ReminderServer> provideReminderServerProvider;

  private Provider<CourseLessonRecordManager> provideCourseLessonRecordManagerProvider;

  private Provider<ScreenshotManager> provideScreenshotManagerProvider;

  private Provider<IThirdServer> provideThirdServerProvider;

  private Provider<ISubscribeManager> provideSubscribeManagerProvider;

  private Provider<PrimeRepository> providePrimeRepositoryProvider;

  private Provider<IAppInitializer> provideAppInitializerProvider;

  private Provider<BindDeviceRepo> provideBindServerProvider;

  private Provider<IAdManager> provideAdManagerProvider;

  private Provider<ICrashReport> provideCrashReportProvider;

  // Private so that instances come only from Builder; initialize() runs here, so every provider
  // field is set before the component is returned.
  private DaggerFemometerApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, BonusModule bonusModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.bonusModule = bonusModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private UserStorage userStorage2() {
    return UserServiceModule_ProvideUserStorageFactory.provideUserStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private UserServer userServer2() {
    return UserServiceModule_ProvideUserServerFactory.provideUserServer(provideUserStorageProvider.get());
  }

  // Nothing is cached at this level, so every DAO method below calls provideAppDatabase again.
  // Whether those calls share one database depends only on what the module method returns.
  @SuppressWarnings("unchecked")
  private AppDatabase appDatabase() {
    return DBHiltModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private MarkDataDao markDataDao() {
    return DBHiltModule_ProvideMarkDataDaoFactory.provideMarkDataDao(appDatabase());
  }

  // User storage comes from the cached provider, so the mark manager shares the single UserStorage
  // with every other consumer, while its DAO is fetched fresh.
  @SuppressWarnings("unchecked")
  private MarkManager markManager() {
    return MarkServiceModule_ProvideMarkManagerFactory.provideMarkManager(provideUserStorageProvider.get(), markDataDao());
  }

  @SuppressWarnings("unchecked")
  private ReminderDataDao reminderDataDao() {
    return DBHiltModule_ProvideReminderDataDaoFactory.provideReminderDataDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private ReminderDao reminderDao() {
    return DBHiltModule_ProvideReminderDaoFactory.provideReminderDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private ReminderStorage reminderStorage2() {
    // Reminder storage needs both the current reminder DAO and the one from the old reminder
    // package, and both come from the same appDatabase() path.
    return ReminderModule_ProvideReminderStorageFactory.provideReminderStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserStorageProvider.get(), reminderDataDao(), reminderDao());
  }

  @SuppressWarnings("unchecked")
  private ReminderServer reminderServer2() {
    return ReminderModule_ProvideReminderServerFactory.provideReminderServer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserStorageProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CourseLessonRecordManager courseLessonRecordManager2() {
    return CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory.provideCourseLessonRecordManager(provideUserStorageProvider.get());
  }

  @SuppressWarnings("unchecked")
  private ScreenshotManager screenshotManager() {
    return ScreenshotManagerModule_ProvideScreenshotManagerFactory.provideScreenshotManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private AmazonRemoteRepository amazonRemoteRepository() {
    return AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory.provideDefaultAmazonRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private DefaultUserStoryRepository defaultUserStoryRepository() {
    return TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory.provideDefaultUserStoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private ShopCartItemDao shopCartItemDao() {
    return DBHiltModule_ProvideShopCartItemDaoFactory.provideShopCartItemDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private UserCouponDao userCouponDao() {
    return DBHiltModule_ProvideUserCouponDaoFactory.provideUserCouponDao(appDatabase());
  }

  // Two modules expose a method named provideDefaultCourseRepository. This one, from the courses
  // DI module, returns CourseRemoteSource; the one below, from the slides module, returns
  // CourseRepository. Check the factory class before swapping either.
  @SuppressWarnings("unchecked")
  private CourseRemoteSource courseRemoteSource() {
    return CourseHiltModule_ProvideDefaultCourseRepositoryFactory.provideDefaultCourseRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private CourseSearchTagItemDao courseSearchTagItemDao() {
    return DBHiltModule_ProvideCourseSearchTagItemDaoFactory.provideCourseSearchTagItemDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private CourseRepository courseRepository() {
    return SlidesHiltModule_ProvideDefaultCourseRepositoryFactory.provideDefaultCourseRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private IAnalysisRepository iAnalysisRepository() {
    return AnalysisHiltModule_ProvideDefaultAnalysisRepositoryFactory.provideDefaultAnalysisRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private BonusRepository bonusRepository() {
    return BonusModule_ProvideBonusRepositoryFactory.provideBonusRepository(bonusModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserStorageProvider.get());
  }

  // Each DoubleCheck wrapper builds its value on the first get() and returns that same instance
  // afterwards, with double-checked locking for concurrent callers. The number passed in selects
  // the case in SwitchingProvider.get(), so ids 0 to 12 must stay in step with those cases. Order
  // inside this method only matters for assignment; nothing is built until the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideUserStorageProvider = DoubleCheck.provider(new SwitchingProvider<UserStorage>(singletonC, 0));
    this.provideUserServerProvider = DoubleCheck.provider(new SwitchingProvider<UserServer>(singletonC, 1));
    this.provideAnalyzeRedPointProvider = DoubleCheck.provider(new SwitchingProvider<AnalyzeRedPoint>(singletonC, 2));
    this.provideMarkManagerProvider = DoubleCheck.provider(new SwitchingProvider<MarkManager>(singletonC, 3));
    this.provideReminderStorageProvider = DoubleCheck.provider(new SwitchingProvider<ReminderStorage>(singletonC, 4));
    this.provideReminderServerProvider = DoubleCheck.provider(new SwitchingProvider<ReminderServer>(singletonC, 5));
    this.provideCourseLessonRecordManagerProvider = DoubleCheck.provider(new SwitchingProvider<CourseLessonRecordManager>(singletonC, 6));
    this.provideScreenshotManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotManager>(singletonC, 7));
    this.provideThirdServerProvider = DoubleCheck.provider(new SwitchingProvider<IThirdServer>(singletonC, 8));
    this.provideSubscribeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISubscribeManager>(singletonC, 9));
    this.providePrimeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrimeRepository>(singletonC, 10));
    this.provideAppInitializerProvider = DoubleCheck.provider(new SwitchingProvider<IAppInitializer>(singletonC, 11));
    this.provideBindServerProvider = DoubleCheck.provider(new SwitchingProvider<BindDeviceRepo>(singletonC, 12));
    this.provideAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<IAdManager>(singletonC, 13));
    this.provideCrashReportProvider = DoubleCheck.provider(new SwitchingProvider<ICrashReport>(singletonC, 14));
  }

  // Entry point for field injection into the application instance. The work is in
  // injectFemometerApplication2.
  @SuppressWarnings("unchecked")
  @Override
  public void injectFemometerApplication(FemometerApplication femometerApplication) {
    injectFemometerApplication2(femometerApplication);
  }

  @Override
  public UserStorage userStorage() {
    return provideUserStorageProvider.get();
  }

  @Override
  public com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao getRingTempDao() {
    return appDatabase().getRingTemperatureModelDao();
  }

  @Override
  public com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao getAppleWatchTempDao() {
    return appDatabase().getAppleWatchTemperatureModelDao();
  }

  public com.bm.android.thermometer.storage.tribe.TribeSearchTagItemDao getTribeSearchTagItemDao() {
    return appDatabase().getTribeSearchTagItemDao();
  }

  @Override
  public com.bm.android.thermometer.user2.NewUserRepo newUserRepo() {
    return new com.bm.android.thermometer.user2.NewUserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userStorage());
  }

  @Override
  public MarkManager markManage() {
    return provideMarkManagerProvider.get();
  }

  @Override
  public IAdManager adManager() {
    return provideAdManagerProvider.get();
  }

  @Override
  public UserServer userServer() {
    return provideUserServerProvider.get();
  }

  @Override
  public AnalyzeRedPoint analyzeRedPoint() {
    return provideAnalyzeRedPointProvider.get();
  }

  @Override
  public CourseLessonRecordManager courseLessonRecordManager() {
    return provideCourseLessonRecordManagerProvider.get();
  }

  @Override
  public PushHandlerInterface pushHandler() {
    return AppModule_ProvidePushHandlerFactory.providePushHandler();
  }

  @Override
  public PeriodInterface period() {
    return AppModule_ProvidePeriodFactory.providePeriod(provideUserStorageProvider.get());
  }

  @Override
  public PrimeRepository primeRepository() {
    return providePrimeRepositoryProvider.get();
  }

  @Override
  public ReminderStorage reminderStorage() {
    return provideReminderStorageProvider.get();
  }

  @Override
  public ReminderServer reminderServer() {
    return provideReminderServerProvider.get();
  }

  @Override
  public IThirdServer getThirdServer() {
    return provideThirdServerProvider.get();
  }

  @Override
  public BindDeviceRepo bindDeviceRepo() {
    return provideBindServerProvider.get();
  }

  @Override
  public AmazonRemoteRepository getRepo() {
    return amazonRemoteRepository();
  }

  @Override
  public DefaultUserStoryRepository userStoryRepository() {
    return defaultUserStoryRepository();
  }

  @Override
  public ICrashReport crashReport() {
    return provideCrashReportProvider.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set supplies no value for this Hilt flag, so Hilt's default behaviour for fragment
    // getContext() applies.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call; each retained component built from it keeps a reference to this
    // singleton component.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // The UserStorage provider is read first, so the shared UserStorage exists before the providers
  // below need it; later get() calls return the same instance. Every other member except the push
  // interface is also a cached singleton.
  private FemometerApplication injectFemometerApplication2(FemometerApplication instance) {
    FemometerApplication_MembersInjector.injectUserStorage(instance, provideUserStorageProvider.get());
    FemometerApplication_MembersInjector.injectUserServer(instance, provideUserServerProvider.get());
    // This value is not wrapped in a provider field, so each call asks the module for it afresh.
    // Here it is called once per injection.
    FemometerApplication_MembersInjector.injectPushInterface(instance, PushModule_ProvidePushInterfaceFactory.providePushInterface());
    FemometerApplication_MembersInjector.injectAnalyzeRedPoint(instance, provideAnalyzeRedPointProvider.get());
    FemometerApplication_MembersInjector.injectMarkManager(instance, provideMarkManagerProvider.get());
    FemometerApplication_MembersInjector.injectReminderStorage(instance, provideReminderStorageProvider.get());
    FemometerApplication_MembersInjector.injectReminderServer(instance, provideReminderServerProvider.get());
    FemometerApplication_MembersInjector.injectCourseLessonRecordManager(instance, provideCourseLessonRecordManagerProvider.get());
    FemometerApplication_MembersInjector.injectScreenshotManager(instance, provideScreenshotManagerProvider.get());
    return instance;
  }

  @Override
  public void injectReminderReceiver(ReminderReceiver reminderReceiver) {
    injectReminderReceiver2(reminderReceiver);
  }

  private ReminderReceiver injectReminderReceiver2(ReminderReceiver instance) {
    ReminderReceiver_MembersInjector.injectUserStorage(instance, provideUserStorageProvider.get());
    ReminderReceiver_MembersInjector.injectReminderStorage(instance, provideReminderStorageProvider.get());
    return instance;
  }

  // A single Provider class serves all cached singletons by switching on id, in place of one class
  // per binding.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerFemometerApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case must return the type the matching field in initialize() declares. The casts are
      // unchecked, so a mismatched id fails later as a ClassCastException at the caller, not here.
      switch (id) {
        case 0: // com.bm.android.thermometer.basic.user.UserStorage 
        return (T) singletonC.userStorage2();

        case 1: // com.bm.android.thermometer.basic.user.UserServer 
        return (T) singletonC.userServer2();

        case 2: // com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint 
        return (T) RedPointModule_ProvideAnalyzeRedPointFactory.provideAnalyzeRedPoint();

        case 3: // com.bm.android.thermometer.storage.mark.MarkManager 
        return (T) singletonC.markManager();

        case 4: // com.bm.android.thermometer.basic.reminder.ReminderStorage 
        return (T) singletonC.reminderStorage2();

        case 5: // com.bm.android.thermometer.basic.reminder.ReminderServer 
        return (T) singletonC.reminderServer2();

        case 6: // com.bm.android.thermometer.storage.course.CourseLessonRecordManager 
        return (T) singletonC.courseLessonRecordManager2();

        case 7: // com.bm.android.thermometer.module.screen.ScreenshotManager 
        return (T) singletonC.screenshotManager();

        case 8: // com.bm.android.thermometer.basic.user.IThirdServer 
        return (T) GooglePlayHiltModule_ProvideThirdServerFactory.provideThirdServer();

        case 9: // com.bm.android.thermometer.basic.sub.ISubscribeManager 
        return (T) GooglePlayHiltModule_ProvideSubscribeManagerFactory.provideSubscribeManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserStorageProvider.get(), singletonC.provideMarkManagerProvider.get());

        case 10: // com.bm.android.prime.PrimeRepository 
        return (T) PrimeHiltModule_ProvidePrimeRepositoryFactory.providePrimeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserStorageProvider.get(), singletonC.provideMarkManagerProvider.get(), singletonC.provideSubscribeManagerProvider.get());

        case 11: // com.bm.android.thermometer.basic.IAppInitializer 
        return (T) AppServiceModule_ProvideAppInitializerFactory.provideAppInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserStorageProvider.get(), singletonC.provideAnalyzeRedPointProvider.get(), singletonC.provideMarkManagerProvider.get(), singletonC.provideReminderServerProvider.get(), singletonC.provideReminderStorageProvider.get(), singletonC.provideScreenshotManagerProvider.get());

        case 12: // com.bm.android.thermometer.module.bind.network.BindDeviceRepo 
        return (T) BindServiceModule_ProvideBindServerFactory.provideBindServer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserStorageProvider.get());

        case 13: // com.bm.android.thermometer.basic.ad.IAdManager 
        return (T) GooglePlayHiltModule_ProvideAdManagerFactory.provideAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideMarkManagerProvider.get(), DBHiltModule.INSTANCE.provideRewardAdDao(), singletonC.provideUserStorageProvider.get());

        case 14: // com.basic.ICrashReport 
        return (T) GooglePlayHiltModule_ProvideCrashReportFactory.provideCrashReport(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Reached only if an id has no case, for example one added in initialize() without a
        // matching branch.
        default: throw new AssertionError(id);
      }
    }
  }

  // Per-service component. It keeps only the parent; the Service argument is accepted but not
  // stored.
  private static final class ServiceCImpl extends FemometerApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ServiceCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Component kept for the life of an activity's retained scope. Activity components are built
  // from it, and it owns exactly one lifecycle object.
  private static final class ActivityRetainedCImpl extends FemometerApplication_HiltComponents.ActivityRetainedC {
    private Provider lifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper means getActivityRetainedLifecycle() always returns the same
      // lifecycle instance for this component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider field is raw, so a cast is needed. It holds only the lifecycle created in
      // initialize().
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // 0 is the only valid id. Any other value means a provider was created with an id this
        // switch does not handle.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  // Per-ViewModel component. App-wide singletons are read from singletonC; repositories and DAOs
  // reached through its private methods are produced anew for each ViewModel.
  private static final class ViewModelCImpl extends FemometerApplication_HiltComponents.ViewModelC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AmazonHomeViewModel> amazonHomeViewModelProvider;

    private Provider<CalendarEditPeriodViewModel> calendarEditPeriodViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CourseSearchViewModel> courseSearchViewModelProvider;

    private Provider<EatingHabitsEditViewModel> eatingHabitsEditViewModelProvider;

    private Provider<HistoryLoginViewModel> historyLoginViewModelProvider;

    private Provider<HomeLHTestViewModel> homeLHTestViewModelProvider;

    private Provider<HomeTransHViewModel> homeTransHViewModelProvider;

    private Provider<HorizonItemsViewModel> horizonItemsViewModelProvider;

    private Provider<InvitationGiftViewModel> invitationGiftViewModelProvider;

    private Provider<LolliDetailViewModel> lolliDetailViewModelProvider;

    private Provider<MyAddressViewModel> myAddressViewModelProvider;

    private Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    private Provider<NewUserCouponViewModel> newUserCouponViewModelProvider;

    private Provider<PhysicalSymptomsEditViewModel> physicalSymptomsEditViewModelProvider;

    private Provider<PrimeNewComerPromotionViewModel> primeNewComerPromotionViewModelProvider;

    private Provider<PrimePromotionViewModel> primePromotionViewModelProvider;

    private Provider<PrimeRecommendedPlanViewModel> primeRecommendedPlanViewModelProvider;

    private Provider<PrimeRenewViewModel> primeRenewViewModelProvider;

    private Provider<PrimeSignUpCompleteViewModel> primeSignUpCompleteViewModelProvider;

    private Provider<PrimeUnSubViewModel> primeUnSubViewModelProvider;

    private Provider<PromotionAnalyzeClickViewModel> promotionAnalyzeClickViewModelProvider;

    private Provider<PromotionBirthdayViewModel> promotionBirthdayViewModelProvider;

    private Provider<PromotionCancelSubscribeViewModel> promotionCancelSubscribeViewModelProvider;

    private Provider<PromotionPeriodViewModel> promotionPeriodViewModelProvider;

    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<SlidesViewModel> slidesViewModelProvider;

    private Provider<TribeUserCenterViewModel> tribeUserCenterViewModelProvider;

    private Provider<UserStoryHomeViewModel> userStoryHomeViewModelProvider;

    private Provider<AbdominalGirthEditViewModel> abdominalGirthEditViewModelProvider;

    private Provider<AdvancedCoursePlayerViewModel> advancedCoursePlayerViewModelProvider;

    private Provider<AdvancedCourseViewModel> advancedCourseViewModelProvider;

    private Provider<AlcoholEditViewModel> alcoholEditViewModelProvider;

    private Provider<ArtificialPregnancyEditViewModel> artificialPregnancyEditViewModelProvider;

    private Provider<BabyNameActivityViewModel> babyNameActivityViewModelProvider;

    private Provider<BabyNameViewModel> babyNameViewModelProvider;

    private Provider<BindServiceViewModel> bindServiceViewModelProvider;

    private Provider<BodyStatusLogViewModel> bodyStatusLogViewModelProvider;

    private Provider<BonusCenterViewModel> bonusCenterViewModelProvider;

    private Provider<BonusConfirmViewModel> bonusConfirmViewModelProvider;

    private Provider<CMPositionViewModel> cMPositionViewModelProvider;

    private Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;

    private Provider<CervicalEditViewModel> cervicalEditViewModelProvider;

    private Provider<ComplaintCommentViewModel> complaintCommentViewModelProvider;

    private Provider<ComplaintUserStoryViewModel> complaintUserStoryViewModelProvider;

    private Provider<CompleteInfoViewModel> completeInfoViewModelProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<ContractionHistoryViewModel> contractionHistoryViewModelProvider;

    private Provider<ContractionViewModel> contractionViewModelProvider;

    private Provider<CourseCenterViewModel> courseCenterViewModelProvider;


    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<CurrentCycleMoodViewModel> currentCycleMoodViewModelProvider;

    private Provider<CustomReminderEditViewModel> customReminderEditViewModelProvider;

    private Provider<DailyNotesEditViewModel> dailyNotesEditViewModelProvider;

    private Provider<DeviceDfuViewModel> deviceDfuViewModelProvider;

    private Provider<DoctorCenterViewModel> doctorCenterViewModelProvider;

    private Provider<EmotionEditViewModel> emotionEditViewModelProvider;

    private Provider<ExerciseEditViewModel> exerciseEditViewModelProvider;

    private Provider<FastBleDeviceViewModel> fastBleDeviceViewModelProvider;

    private Provider<FernTestEditViewModel> fernTestEditViewModelProvider;

    private Provider<FoodSearchViewModel> foodSearchViewModelProvider;

    private Provider<FundalHeightEditViewModel> fundalHeightEditViewModelProvider;

    private Provider<HCGTestViewModel> hCGTestViewModelProvider;

    private Provider<HardwareGiftViewModel> hardwareGiftViewModelProvider;

    private Provider<HistoryFSHViewModel> historyFSHViewModelProvider;

    private Provider<HistoryPeriodViewModel> historyPeriodViewModelProvider;

    private Provider<HistoryTemperatureViewModel> historyTemperatureViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InteractiveMessageViewModel> interactiveMessageViewModelProvider;

    private Provider<LhTestViewModel> lhTestViewModelProvider;

    private Provider<LinkAccountViewModel> linkAccountViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MallViewModel> mallViewModelProvider;

    private Provider<OverlayCurveViewModel> overlayCurveViewModelProvider;

    private Provider<OvulationDayEditViewModel> ovulationDayEditViewModelProvider;

    private Provider<PageTwoViewModel> pageTwoViewModelProvider;

    private Provider<PdgTestViewModel> pdgTestViewModelProvider;

    private Provider<PeriodDetailViewModel> periodDetailViewModelProvider;

    private Provider<PeriodSleepViewModel> periodSleepViewModelProvider;

    private Provider<PillEditViewModel> pillEditViewModelProvider;

    private Provider<PregnancyDietViewModel> pregnancyDietViewModelProvider;

    private Provider<PrimeCancelViewModel> primeCancelViewModelProvider;

    private Provider<PrimeHardwareAwardViewModel> primeHardwareAwardViewModelProvider;

    private Provider<PrimeHardwareSignupViewModel> primeHardwareSignupViewModelProvider;

    private Provider<PrimePresentViewModel> primePresentViewModelProvider;

    private Provider<com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel> primeSignUpCompleteViewModel2Provider;

    private Provider<PrimeSignupUiViewModel> primeSignupUiViewModelProvider;

    private Provider<RecordListViewModel> recordListViewModelProvider;

    private Provider<ReminderViewModel> reminderViewModelProvider;

    private Provider<RemindersShareViewModel> remindersShareViewModelProvider;

    private Provider<RingDetailViewModel> ringDetailViewModelProvider;

    private Provider<SexEditViewModel> sexEditViewModelProvider;

    private Provider<ShopCenterViewModel> shopCenterViewModelProvider;

    private Provider<ShopListViewModel> shopListViewModelProvider;

    private Provider<ShopSearchViewModel> shopSearchViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SimilarCurveViewModel> similarCurveViewModelProvider;

    private Provider<SleepEditViewModel> sleepEditViewModelProvider;

    private Provider<SleepScheduleViewModel> sleepScheduleViewModelProvider;

    private Provider<SpottingEditViewModel> spottingEditViewModelProvider;

    private Provider<SubCourseViewModel> subCourseViewModelProvider;


    private Provider<TribeListViewModel> tribeListViewModelProvider;

    private Provider<TribeUserCenterPostsViewModel> tribeUserCenterPostsViewModelProvider;

    private Provider<WaterEditViewModel> waterEditViewModelProvider;

    private Provider<WeightEditViewModel> weightEditViewModelProvider;

    private Provider<YourTopicViewModel> yourTopicViewModelProvider;

    private Provider<com.bm.android.thermometer.singup3.complete.InputNickNameViewModel> inputNickNameViewModelProvider;

    private Provider<com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel> temperatureEditViewModelProvider;

    private Provider<com.bm.android.thermometer.module.me.partner.ShareDataViewModel> shareDataViewModelProvider;

    private Provider<com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel> nickNameAvatarGuideViewModelProvider;

    private Provider<com.bm.android.prime.unsub.signup.InvitationGiftViewModel> invitationGiftViewModel2Provider;

    private Provider<com.bm.android.module.userstory.search.TribeSearchViewModel> tribeSearchViewModelProvider;

    private Provider<com.bm.android.prime.PrimeViewModel> primeViewModelProvider;

    /**
     * The SavedStateHandle goes only to initialize(); the component does not keep it in a field.
     */
    private ViewModelCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Each call builds a new ViewModel. Caching it per screen is left to the ViewModel store that
     * requests it.
     */
    @SuppressWarnings("unchecked")
    private AmazonHomeViewModel amazonHomeViewModel() {
      // Only UserStorage here is the shared cached instance. The remote repository and both DAOs
      // come from uncached methods and are fetched for this ViewModel alone.
      return new AmazonHomeViewModel(singletonC.amazonRemoteRepository(), singletonC.provideUserStorageProvider.get(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    @SuppressWarnings("unchecked")
    private CalendarEditPeriodViewModel calendarEditPeriodViewModel() {
      return new CalendarEditPeriodViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CartViewModel cartViewModel() {
      // The same three dependencies as in checkOutViewModel(), each fetched separately, so the
      // cart and checkout ViewModels never share repository or DAO objects through this component.
      return new CartViewModel(singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    @SuppressWarnings("unchecked")
    private CheckOutViewModel checkOutViewModel() {
      return new CheckOutViewModel(singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    /**
     * Each factory method makes a new view model on every call. Only the arguments fetched through
     * a singleton provider's get() are shared between instances.
     */
    private CommentsViewModel commentsViewModel() {
      return new CommentsViewModel(singletonC.amazonRemoteRepository());
    }

    private CouponListViewModel couponListViewModel() {
      return new CouponListViewModel(singletonC.amazonRemoteRepository());
    }

    private CourseSearchViewModel courseSearchViewModel() {
      // The course search view model mixes a remote source, a local tag DAO and the singleton user
      // storage. The cast on get() is what narrows the result to UserStorage.
      return new CourseSearchViewModel(singletonC.courseRemoteSource(), singletonC.courseSearchTagItemDao(), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private EatingHabitsEditViewModel eatingHabitsEditViewModel() {
      return new EatingHabitsEditViewModel((UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private HistoryLoginViewModel historyLoginViewModel() {
      return new HistoryLoginViewModel((UserServer) singletonC.provideUserServerProvider.get());
    }

    private HorizonItemsViewModel horizonItemsViewModel() {
      return new HorizonItemsViewModel(singletonC.amazonRemoteRepository());
    }

    private InvitationGiftViewModel invitationGiftViewModel() {
      // Takes the user server and user storage in that order, matching the constructor.
      return new InvitationGiftViewModel((UserServer) singletonC.provideUserServerProvider.get(), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private LolliDetailViewModel lolliDetailViewModel() {
      // Needs the remote repository plus both the cart item and user coupon DAOs. All three come
      // from the singleton component, so the view model shares them with the rest of the app.
      return new LolliDetailViewModel(singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    private MyAddressViewModel myAddressViewModel() {
      return new MyAddressViewModel(singletonC.amazonRemoteRepository());
    }

    private MyOrdersViewModel myOrdersViewModel() {
      return new MyOrdersViewModel(singletonC.amazonRemoteRepository());
    }

    private NewUserCouponViewModel newUserCouponViewModel() {
      return new NewUserCouponViewModel(singletonC.amazonRemoteRepository(), singletonC.userCouponDao());
    }

    private PrimeNewComerPromotionViewModel primeNewComerPromotionViewModel() {
      // The argument order must follow each constructor. This one takes storage, prime repository,
      // then mark manager, while PrimePromotionViewModel and the two below it take mark manager
      // before the repository. Swapping them compiles only if the types line up, so check the
      // constructor when editing.
      return new PrimeNewComerPromotionViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PrimePromotionViewModel primePromotionViewModel() {
      // Here the mark manager comes second and the prime repository third, which is the reverse of
      // the promotion view models around it.
      return new PrimePromotionViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (MarkManager) singletonC.provideMarkManagerProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository());
    }

    private PrimeRecommendedPlanViewModel primeRecommendedPlanViewModel() {
      // The login repository comes from a static factory call rather than a stored provider field.
      // Each view model creation therefore invokes that factory again.
      return new PrimeRecommendedPlanViewModel(RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository());
    }

    private PrimeRenewViewModel primeRenewViewModel() {
      return new PrimeRenewViewModel((UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private PrimeSignUpCompleteViewModel primeSignUpCompleteViewModel() {
      return new PrimeSignUpCompleteViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (MarkManager) singletonC.provideMarkManagerProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository());
    }

    private PrimeUnSubViewModel primeUnSubViewModel() {
      return new PrimeUnSubViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (MarkManager) singletonC.provideMarkManagerProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository());
    }

    private PromotionAnalyzeClickViewModel promotionAnalyzeClickViewModel() {
      return new PromotionAnalyzeClickViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PromotionBirthdayViewModel promotionBirthdayViewModel() {
      return new PromotionBirthdayViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PromotionCancelSubscribeViewModel promotionCancelSubscribeViewModel() {
      return new PromotionCancelSubscribeViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PromotionPeriodViewModel promotionPeriodViewModel() {
      return new PromotionPeriodViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private QuestionnaireViewModel questionnaireViewModel() {
      return new QuestionnaireViewModel(RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository());
    }

    private ReviewViewModel reviewViewModel() {
      return new ReviewViewModel(singletonC.amazonRemoteRepository());
    }

    private SlidesViewModel slidesViewModel() {
      // Uses the course repository, not the remote course source that the search view model takes.
      return new SlidesViewModel(singletonC.courseRepository());
    }

    private TribeUserCenterViewModel tribeUserCenterViewModel() {
      // Built from the singleton's default user story repository.
      return new TribeUserCenterViewModel(singletonC.defaultUserStoryRepository());
    }

    /**
     * Must run before getHiltViewModelMap. Until it does, every provider field is null, and
     * building the map would throw. Each SwitchingProvider differs only in its int id, so the ids
     * 0 to 32 must stay one-to-one with the fields below. Reusing or shifting an id makes a field
     * hand out a different view model type, and the unchecked casts in the map would not catch it.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids follow the alphabetical order of the view model names. A new view model takes the next
      // free id, and both this list and the map need a matching entry.
      this.amazonHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.calendarEditPeriodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.checkOutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.couponListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.courseSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.eatingHabitsEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.historyLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeLHTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeTransHViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.horizonItemsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.invitationGiftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.lolliDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.myAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.newUserCouponViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.physicalSymptomsEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.primeNewComerPromotionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.primePromotionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.primeRecommendedPlanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.primeRenewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.primeSignUpCompleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.primeUnSubViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.promotionAnalyzeClickViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.promotionBirthdayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.promotionCancelSubscribeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.promotionPeriodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.questionnaireViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.slidesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.tribeUserCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.userStoryHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.abdominalGirthEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.advancedCoursePlayerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.advancedCourseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.alcoholEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.artificialPregnancyEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.babyNameActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.babyNameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.bindServiceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.bodyStatusLogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.bonusCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.bonusConfirmViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.cMPositionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.categoryDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.cervicalEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.complaintCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.complaintUserStoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.completeInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.contentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.contractionHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.contractionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.courseCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.currentCycleMoodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.customReminderEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.dailyNotesEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
      this.deviceDfuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 59);
      this.doctorCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
      this.emotionEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 61);
      this.exerciseEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 62);
      this.fastBleDeviceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 63);
      this.fernTestEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 64);
      this.foodSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 65);
      this.fundalHeightEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 66);
      this.hCGTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 67);
      this.hardwareGiftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 68);
      this.historyFSHViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 69);
      this.historyPeriodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 70);
      this.historyTemperatureViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 71);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 72);
      this.interactiveMessageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 73);
      this.lhTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 74);
      this.linkAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 75);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 76);
      this.mallViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 77);
      this.overlayCurveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 78);
      this.ovulationDayEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 79);
      this.pageTwoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 80);
      this.pdgTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 81);
      this.periodDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 82);
      this.periodSleepViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 83);
      this.pillEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 84);
      this.pregnancyDietViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 85);
      this.primeCancelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 86);
      this.primeHardwareAwardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 87);
      this.primeHardwareSignupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 88);
      this.primePresentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 89);
      this.primeSignUpCompleteViewModel2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 90);
      this.primeSignupUiViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 91);
      this.recordListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 92);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 93);
      this.remindersShareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 94);
      this.ringDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 95);
      this.sexEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 96);
      this.shopCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 97);
      this.shopListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 98);
      this.shopSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 99);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 100);
      this.similarCurveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 101);
      this.sleepEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 102);
      this.sleepScheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 103);
      this.spottingEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 104);
      this.subCourseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 105);
      this.tribeListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 107);
      this.tribeUserCenterPostsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 108);
      this.waterEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 109);
      this.weightEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 110);
      this.yourTopicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 111);
      this.primeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 112);
      this.inputNickNameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 113);
      this.temperatureEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 114);
      this.shareDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 115);
      this.nickNameAvatarGuideViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 116);
      this.invitationGiftViewModel2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 117);
      this.tribeSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 118);
    }

    @SuppressWarnings("unchecked")
    private AbdominalGirthEditViewModel abdominalGirthEditViewModel() {
      return new AbdominalGirthEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private AdvancedCoursePlayerViewModel advancedCoursePlayerViewModel() {
      return new AdvancedCoursePlayerViewModel(null, singletonC.courseRepository(), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private AdvancedCourseViewModel advancedCourseViewModel() {
      return new AdvancedCourseViewModel(null, (com.bm.android.module.courses.data.DefaultCourseRepository) singletonC.courseRepository(), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private AlcoholEditViewModel alcoholEditViewModel() {
      return new AlcoholEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ArtificialPregnancyEditViewModel artificialPregnancyEditViewModel() {
      return new ArtificialPregnancyEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private BabyNameActivityViewModel babyNameActivityViewModel() {
      return new BabyNameActivityViewModel();
    }

    @SuppressWarnings("unchecked")
    private BabyNameViewModel babyNameViewModel() {
      return new BabyNameViewModel(RecordHiltModule_ProvideRecordRepositoryFactory.provideRecordRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
    }

    @SuppressWarnings("unchecked")
    private BindServiceViewModel bindServiceViewModel() {
      return new BindServiceViewModel(singletonC.provideUserStorageProvider.get(), singletonC.provideBindServerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private BodyStatusLogViewModel bodyStatusLogViewModel() {
      return new BodyStatusLogViewModel(null);
    }

    @SuppressWarnings("unchecked")
    private BonusCenterViewModel bonusCenterViewModel() {
      return new BonusCenterViewModel(singletonC.bonusRepository(), singletonC.provideUserStorageProvider.get(), singletonC.provideUserServerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private BonusConfirmViewModel bonusConfirmViewModel() {
      return new BonusConfirmViewModel(singletonC.bonusRepository());
    }

    @SuppressWarnings("unchecked")
    private CMPositionViewModel cMPositionViewModel() {
      return new CMPositionViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CategoryDetailViewModel categoryDetailViewModel() {
      return new CategoryDetailViewModel(RecordHiltModule_ProvideRecordRepositoryFactory.provideRecordRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CervicalEditViewModel cervicalEditViewModel() {
      return new CervicalEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ComplaintCommentViewModel complaintCommentViewModel() {
      return new ComplaintCommentViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ComplaintUserStoryViewModel complaintUserStoryViewModel() {
      return new ComplaintUserStoryViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CompleteInfoViewModel completeInfoViewModel() {
      return new CompleteInfoViewModel();
    }

    @SuppressWarnings("unchecked")
    private ContentViewModel contentViewModel() {
      return new ContentViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ContractionHistoryViewModel contractionHistoryViewModel() {
      return new ContractionHistoryViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ContractionViewModel contractionViewModel() {
      return new ContractionViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CourseCenterViewModel courseCenterViewModel() {
      return new CourseCenterViewModel(null, singletonC.courseRepository(), singletonC.provideUserStorageProvider.get());
    }


    @SuppressWarnings("unchecked")
    private CourseViewModel courseViewModel() {
      return new CourseViewModel(null, singletonC.courseRepository(), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CurrentCycleMoodViewModel currentCycleMoodViewModel() {
      return new CurrentCycleMoodViewModel(singletonC.provideUserStorageProvider.get(), singletonC.iAnalysisRepository());
    }

    @SuppressWarnings("unchecked")
    private CustomReminderEditViewModel customReminderEditViewModel() {
      return new CustomReminderEditViewModel(null, singletonC.provideUserStorageProvider.get(), singletonC.provideReminderStorageProvider.get(), singletonC.provideReminderServerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private DailyNotesEditViewModel dailyNotesEditViewModel() {
      return new DailyNotesEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private DeviceDfuViewModel deviceDfuViewModel() {
      return new DeviceDfuViewModel(DFURepository_Factory.newInstance(DFUServiceRunningObserver_Factory.newInstance(), DFUManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), DFUProgressManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))));
    }

    @SuppressWarnings("unchecked")
    private DoctorCenterViewModel doctorCenterViewModel() {
      return new DoctorCenterViewModel(null, singletonC.courseRepository(), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private EmotionEditViewModel emotionEditViewModel() {
      return new EmotionEditViewModel();
    }

    @SuppressWarnings("unchecked")
    private ExerciseEditViewModel exerciseEditViewModel() {
      return new ExerciseEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FastBleDeviceViewModel fastBleDeviceViewModel() {
      return new FastBleDeviceViewModel(singletonC.provideUserStorageProvider.get(), singletonC.provideReminderStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FernTestEditViewModel fernTestEditViewModel() {
      return new FernTestEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FoodSearchViewModel foodSearchViewModel() {
      return new FoodSearchViewModel(RecordHiltModule_ProvideRecordRepositoryFactory.provideRecordRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FundalHeightEditViewModel fundalHeightEditViewModel() {
      return new FundalHeightEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HCGTestViewModel hCGTestViewModel() {
      return new HCGTestViewModel(null, singletonC.provideUserStorageProvider.get(), singletonC.provideMarkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HardwareGiftViewModel hardwareGiftViewModel() {
      return new HardwareGiftViewModel(singletonC.provideUserStorageProvider.get(), singletonC.providePrimeRepositoryProvider.get(), singletonC.provideMarkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HistoryFSHViewModel historyFSHViewModel() {
      return new HistoryFSHViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HistoryPeriodViewModel historyPeriodViewModel() {
      return new HistoryPeriodViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HistoryTemperatureViewModel historyTemperatureViewModel() {
      return new HistoryTemperatureViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
    }

    @SuppressWarnings("unchecked")
    private InteractiveMessageViewModel interactiveMessageViewModel() {
      return new InteractiveMessageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LhTestViewModel lhTestViewModel() {
      return new LhTestViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LinkAccountViewModel linkAccountViewModel() {
      return new LinkAccountViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.provideUserStorageProvider.get(), singletonC.provideUserServerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MallViewModel mallViewModel() {
      return new MallViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private OverlayCurveViewModel overlayCurveViewModel() {
      return new OverlayCurveViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private OvulationDayEditViewModel ovulationDayEditViewModel() {
      return new OvulationDayEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PageTwoViewModel pageTwoViewModel() {
      return new PageTwoViewModel(singletonC.bonusRepository());
    }

    @SuppressWarnings("unchecked")
    private PdgTestViewModel pdgTestViewModel() {
      return new PdgTestViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PeriodDetailViewModel periodDetailViewModel() {
      return new PeriodDetailViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PeriodSleepViewModel periodSleepViewModel() {
      return new PeriodSleepViewModel(singletonC.provideUserStorageProvider.get(), singletonC.iAnalysisRepository());
    }

    @SuppressWarnings("unchecked")
    private PillEditViewModel pillEditViewModel() {
      return new PillEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PregnancyDietViewModel pregnancyDietViewModel() {
      return new PregnancyDietViewModel(RecordHiltModule_ProvideRecordRepositoryFactory.provideRecordRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrimeCancelViewModel primeCancelViewModel() {
      return new PrimeCancelViewModel(singletonC.provideUserStorageProvider.get(), singletonC.providePrimeRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrimeHardwareAwardViewModel primeHardwareAwardViewModel() {
      return new PrimeHardwareAwardViewModel(singletonC.provideUserStorageProvider.get(), singletonC.providePrimeRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrimeHardwareSignupViewModel primeHardwareSignupViewModel() {
      return new PrimeHardwareSignupViewModel(singletonC.providePrimeRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrimePresentViewModel primePresentViewModel() {
      return new PrimePresentViewModel(singletonC.amazonRemoteRepository(), singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel primeSignUpCompleteViewModel2() {
      return new com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel(singletonC.provideMarkManagerProvider.get(), singletonC.providePrimeRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrimeSignupUiViewModel primeSignupUiViewModel() {
      return new PrimeSignupUiViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RecordListViewModel recordListViewModel() {
      return new RecordListViewModel(singletonC.provideUserStorageProvider.get(), RecordHiltModule_ProvideRecordRepositoryFactory.provideRecordRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
    }

    @SuppressWarnings("unchecked")
    private ReminderViewModel reminderViewModel() {
      return new ReminderViewModel(singletonC.provideUserStorageProvider.get(), singletonC.provideReminderStorageProvider.get(), singletonC.provideReminderServerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RemindersShareViewModel remindersShareViewModel() {
      return new RemindersShareViewModel(singletonC.provideUserStorageProvider.get(), singletonC.provideReminderStorageProvider.get(), singletonC.provideReminderServerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RingDetailViewModel ringDetailViewModel() {
      return new RingDetailViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SexEditViewModel sexEditViewModel() {
      return new SexEditViewModel(null, singletonC.provideUserStorageProvider.get(), singletonC.provideMarkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShopCenterViewModel shopCenterViewModel() {
      return new ShopCenterViewModel(singletonC.amazonRemoteRepository());
    }

    @SuppressWarnings("unchecked")
    private ShopListViewModel shopListViewModel() {
      return new ShopListViewModel(singletonC.provideUserStorageProvider.get(), singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao());
    }

    @SuppressWarnings("unchecked")
    private ShopSearchViewModel shopSearchViewModel() {
      return new ShopSearchViewModel(singletonC.amazonRemoteRepository());
    }

    @SuppressWarnings("unchecked")
    private SignInViewModel signInViewModel() {
      return new SignInViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideUserStorageProvider.get(), singletonC.provideMarkManagerProvider.get(), singletonC.provideAppInitializerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SimilarCurveViewModel similarCurveViewModel() {
      return new SimilarCurveViewModel(singletonC.provideUserStorageProvider.get(), singletonC.iAnalysisRepository());
    }

    @SuppressWarnings("unchecked")
    private SleepEditViewModel sleepEditViewModel() {
      return new SleepEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SleepScheduleViewModel sleepScheduleViewModel() {
      return new SleepScheduleViewModel(singletonC.provideUserStorageProvider.get(), singletonC.iAnalysisRepository(), singletonC.provideReminderStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SpottingEditViewModel spottingEditViewModel() {
      return new SpottingEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SubCourseViewModel subCourseViewModel() {
      return new SubCourseViewModel(singletonC.courseRepository());
    }


    @SuppressWarnings("unchecked")
    private TribeListViewModel tribeListViewModel() {
      return new TribeListViewModel(null);
    }

    @SuppressWarnings("unchecked")
    private TribeUserCenterPostsViewModel tribeUserCenterPostsViewModel() {
      return new TribeUserCenterPostsViewModel(singletonC.defaultUserStoryRepository());
    }

    @SuppressWarnings("unchecked")
    private WaterEditViewModel waterEditViewModel() {
      return new WaterEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private WeightEditViewModel weightEditViewModel() {
      return new WeightEditViewModel(null, singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private YourTopicViewModel yourTopicViewModel() {
      return new YourTopicViewModel(singletonC.defaultUserStoryRepository());
    }

    private com.bm.android.thermometer.singup3.complete.InputNickNameViewModel inputNickNameViewModel() {
      return new com.bm.android.thermometer.singup3.complete.InputNickNameViewModel(singletonC.newUserRepo());
    }

    private com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel temperatureEditViewModel() {
      return new com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel(singletonC.getAppleWatchTempDao(), singletonC.getRingTempDao(), singletonC.newUserRepo());
    }

    private com.bm.android.thermometer.module.me.partner.ShareDataViewModel shareDataViewModel() {
      return new com.bm.android.thermometer.module.me.partner.ShareDataViewModel(new com.bm.android.thermometer.networknew.MainRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel nickNameAvatarGuideViewModel() {
      return new com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), singletonC.newUserRepo());
    }

    private com.bm.android.prime.unsub.signup.InvitationGiftViewModel invitationGiftViewModel2() {
      return new com.bm.android.prime.unsub.signup.InvitationGiftViewModel(singletonC.newUserRepo(), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private com.bm.android.module.userstory.search.TribeSearchViewModel tribeSearchViewModel() {
      return new com.bm.android.module.userstory.search.TribeSearchViewModel(singletonC.defaultUserStoryRepository(), singletonC.getTribeSearchTagItemDao(), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private com.bm.android.prime.PrimeViewModel primeViewModel() {
      return new com.bm.android.prime.PrimeViewModel(singletonC.providePrimeRepositoryProvider.get(), singletonC.provideUserStorageProvider.get(), singletonC.newUserRepo(), singletonC.provideMarkManagerProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and Hilt finds a view model's provider by exactly
      // this string. A key must match the class's real package: CourseSearchViewModel,
      // SlidesViewModel and the two user story view models sit under com.bm.android.module, not
      // com.bm.android.thermometer. A misspelt key means Hilt has no entry for that view model.
      // ImmutableMap's builder throws at build() on a duplicate key and on a null value, so each
      // class may appear only once, and initialize must already have filled every provider field.
      // The expected size of 112 matches the 112 entries, ids 0 to 111. The raw (Provider) casts are
      // needed because a Provider<CartViewModel> is not a Provider<ViewModel> in Java's generics.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(112).put("com.bm.android.thermometer.amazon.home.AmazonHomeViewModel", (Provider) amazonHomeViewModelProvider).put("com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel", (Provider) calendarEditPeriodViewModelProvider).put("com.bm.android.thermometer.amazon.cart.CartViewModel", (Provider) cartViewModelProvider).put("com.bm.android.thermometer.amazon.detail.CheckOutViewModel", (Provider) checkOutViewModelProvider).put("com.bm.android.thermometer.amazon.comments.CommentsViewModel", (Provider) commentsViewModelProvider).put("com.bm.android.thermometer.amazon.detail.CouponListViewModel", (Provider) couponListViewModelProvider).put("com.bm.android.module.courses.search.CourseSearchViewModel", (Provider) courseSearchViewModelProvider).put("com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel", (Provider) eatingHabitsEditViewModelProvider).put("com.bm.android.thermometer.singup3.HistoryLoginViewModel", (Provider) historyLoginViewModelProvider).put("com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel", (Provider) homeLHTestViewModelProvider).put("com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel", (Provider) homeTransHViewModelProvider).put("com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel", (Provider) horizonItemsViewModelProvider).put("com.bm.android.thermometer.module.InvitationGiftViewModel", (Provider) invitationGiftViewModelProvider).put("com.bm.android.thermometer.amazon.detail.LolliDetailViewModel", (Provider) lolliDetailViewModelProvider).put("com.bm.android.thermometer.amazon.address.MyAddressViewModel", (Provider) myAddressViewModelProvider).put("com.bm.android.thermometer.amazon.orders.MyOrdersViewModel", (Provider) myOrdersViewModelProvider).put("com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel", (Provider) newUserCouponViewModelProvider).put("com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel", (Provider) physicalSymptomsEditViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel", (Provider) primeNewComerPromotionViewModelProvider).put("com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel", (Provider) primePromotionViewModelProvider).put("com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel", (Provider) primeRecommendedPlanViewModelProvider).put("com.bm.android.thermometer.module.prime.PrimeRenewViewModel", (Provider) primeRenewViewModelProvider).put("com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel", (Provider) primeSignUpCompleteViewModelProvider).put("com.bm.android.thermometer.module.prime.PrimeUnSubViewModel", (Provider) primeUnSubViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel", (Provider) promotionAnalyzeClickViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel", (Provider) promotionBirthdayViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel", (Provider) promotionCancelSubscribeViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel", (Provider) promotionPeriodViewModelProvider).put("com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel", (Provider) questionnaireViewModelProvider).put("com.bm.android.thermometer.amazon.comments.ReviewViewModel", (Provider) reviewViewModelProvider).put("com.bm.android.module.courses.slides.SlidesViewModel", (Provider) slidesViewModelProvider).put("com.bm.android.module.userstory.center.TribeUserCenterViewModel", (Provider) tribeUserCenterViewModelProvider).put("com.bm.android.module.userstory.home.UserStoryHomeViewModel", (Provider) userStoryHomeViewModelProvider).put("com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel", (Provider) abdominalGirthEditViewModelProvider).put("com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel", (Provider) advancedCoursePlayerViewModelProvider).put("com.bm.android.module.courses.advanced.AdvancedCourseViewModel", (Provider) advancedCourseViewModelProvider).put("com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel", (Provider) alcoholEditViewModelProvider).put("com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel", (Provider) artificialPregnancyEditViewModelProvider).put("com.bm.android.module.record.babyname.BabyNameActivityViewModel", (Provider) babyNameActivityViewModelProvider).put("com.bm.android.module.record.babyname.BabyNameViewModel", (Provider) babyNameViewModelProvider).put("com.bm.android.thermometer.module.bind.BindServiceViewModel", (Provider) bindServiceViewModelProvider).put("com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel", (Provider) bodyStatusLogViewModelProvider).put("com.bm.android.thermometer.bonus.center.BonusCenterViewModel", (Provider) bonusCenterViewModelProvider).put("com.bm.android.thermometer.bonus.dialog.BonusConfirmViewModel", (Provider) bonusConfirmViewModelProvider).put("com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel", (Provider) cMPositionViewModelProvider).put("com.bm.android.module.record.pregnancy_diet.category_detail.CategoryDetailViewModel", (Provider) categoryDetailViewModelProvider).put("com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel", (Provider) cervicalEditViewModelProvider).put("com.bm.android.module.userstory.complaint.ComplaintCommentViewModel", (Provider) complaintCommentViewModelProvider).put("com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel", (Provider) complaintUserStoryViewModelProvider).put("com.bm.android.thermometer.singup3.complete.CompleteInfoViewModel", (Provider) completeInfoViewModelProvider).put("com.bm.android.thermometer.module.content.ContentViewModel", (Provider) contentViewModelProvider).put("com.bm.android.module.record.contraction.history.ContractionHistoryViewModel", (Provider) contractionHistoryViewModelProvider).put("com.bm.android.module.record.contraction.main.ContractionViewModel", (Provider) contractionViewModelProvider).put("com.bm.android.module.courses.center.CourseCenterViewModel", (Provider) courseCenterViewModelProvider).put("com.bm.android.module.courses.lesson.CourseViewModel", (Provider) courseViewModelProvider).put("com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel", (Provider) currentCycleMoodViewModelProvider).put("com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel", (Provider) customReminderEditViewModelProvider).put("com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel", (Provider) dailyNotesEditViewModelProvider).put("com.bm.android.thermometer.module.bind.upgrade.DeviceDfuViewModel", (Provider) deviceDfuViewModelProvider).put("com.bm.android.module.courses.doctor.DoctorCenterViewModel", (Provider) doctorCenterViewModelProvider).put("com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel", (Provider) emotionEditViewModelProvider).put("com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel", (Provider) exerciseEditViewModelProvider).put("com.bm.android.thermometer.module.bind.ivy103.FastBleDeviceViewModel", (Provider) fastBleDeviceViewModelProvider).put("com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel", (Provider) fernTestEditViewModelProvider).put("com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel", (Provider) foodSearchViewModelProvider).put("com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditViewModel", (Provider) fundalHeightEditViewModelProvider).put("com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel", (Provider) hCGTestViewModelProvider).put("com.bm.android.prime.unsub.hardware.HardwareGiftViewModel", (Provider) hardwareGiftViewModelProvider).put("com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel", (Provider) historyFSHViewModelProvider).put("com.bm.android.thermometer.analysis.history.HistoryPeriodViewModel", (Provider) historyPeriodViewModelProvider).put("com.bm.android.thermometer.module.home.extend.HistoryTemperatureViewModel", (Provider) historyTemperatureViewModelProvider).put("com.bm.android.thermometer.module.home.HomeViewModel", (Provider) homeViewModelProvider).put("com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel", (Provider) interactiveMessageViewModelProvider).put("com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel", (Provider) lhTestViewModelProvider).put("com.bm.android.signin.LinkAccountViewModel", (Provider) linkAccountViewModelProvider).put("com.bm.android.thermometer.model.home.MainViewModel", (Provider) mainViewModelProvider).put("com.bm.android.module.mall.MallViewModel", (Provider) mallViewModelProvider).put("com.bm.android.thermometer.analysis.overlay.OverlayCurveViewModel", (Provider) overlayCurveViewModelProvider).put("com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel", (Provider) ovulationDayEditViewModelProvider).put("com.bm.android.thermometer.bonus.questionnaire.PageTwoViewModel", (Provider) pageTwoViewModelProvider).put("com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel", (Provider) pdgTestViewModelProvider).put("com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel", (Provider) periodDetailViewModelProvider).put("com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel", (Provider) periodSleepViewModelProvider).put("com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel", (Provider) pillEditViewModelProvider).put("com.bm.android.module.record.pregnancy_diet.PregnancyDietViewModel", (Provider) pregnancyDietViewModelProvider).put("com.bm.android.prime.renewal.PrimeCancelViewModel", (Provider) primeCancelViewModelProvider).put("com.bm.android.prime.unsub.hardware.PrimeHardwareAwardViewModel", (Provider) primeHardwareAwardViewModelProvider).put("com.bm.android.prime.unsub.hardware.PrimeHardwareSignupViewModel", (Provider) primeHardwareSignupViewModelProvider).put("com.bm.android.thermometer.amazon.prime.PrimePresentViewModel", (Provider) primePresentViewModelProvider).put("com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel", (Provider) primeSignUpCompleteViewModel2Provider).put("com.bm.android.prime.unsub.signup.PrimeSignupUiViewModel", (Provider) primeSignupUiViewModelProvider).put("com.bm.android.module.record.todolist.RecordListViewModel", (Provider) recordListViewModelProvider).put("com.bm.android.thermometer.reminder.activity.ReminderViewModel", (Provider) reminderViewModelProvider).put("com.bm.android.thermometer.reminder.share.RemindersShareViewModel", (Provider) remindersShareViewModelProvider).put("com.bm.android.thermometer.module.bind.ring.RingDetailViewModel", (Provider) ringDetailViewModelProvider).put("com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel", (Provider) sexEditViewModelProvider).put("com.bm.android.thermometer.amazon.shopcenter.ShopCenterViewModel", (Provider) shopCenterViewModelProvider).put("com.bm.android.thermometer.amazon.shopList.ShopListViewModel", (Provider) shopListViewModelProvider).put("com.bm.android.thermometer.amazon.search.ShopSearchViewModel", (Provider) shopSearchViewModelProvider).put("com.bm.android.signin.SignInViewModel", (Provider) signInViewModelProvider).put("com.bm.android.thermometer.analysis.similar.SimilarCurveViewModel", (Provider) similarCurveViewModelProvider).put("com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel", (Provider) sleepEditViewModelProvider).put("com.bm.android.thermometer.analysis.sleep.SleepScheduleViewModel", (Provider) sleepScheduleViewModelProvider).put("com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel", (Provider) spottingEditViewModelProvider).put("com.bm.android.module.courses.subCourse.SubCourseViewModel", (Provider) subCourseViewModelProvider).put("com.bm.android.module.userstory.home.TribeListViewModel", (Provider) tribeListViewModelProvider).put("com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel", (Provider) tribeUserCenterPostsViewModelProvider).put("com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel", (Provider) waterEditViewModelProvider).put("com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel", (Provider) weightEditViewModelProvider).put("com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel", (Provider) yourTopicViewModelProvider).put("com.bm.android.prime.PrimeViewModel", (Provider) primeViewModelProvider).put("com.bm.android.thermometer.singup3.complete.InputNickNameViewModel", (Provider) inputNickNameViewModelProvider).put("com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel", (Provider) temperatureEditViewModelProvider).put("com.bm.android.thermometer.module.me.partner.ShareDataViewModel", (Provider) shareDataViewModelProvider).put("com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel", (Provider) nickNameAvatarGuideViewModelProvider).put("com.bm.android.prime.unsub.signup.InvitationGiftViewModel", (Provider) invitationGiftViewModel2Provider).put("com.bm.android.module.userstory.search.TribeSearchViewModel", (Provider) tribeSearchViewModelProvider).build();
    }

    /**
     * One generic class serves every view model binding. The id given at construction picks which
     * object get() builds. It holds the component references so that get() can reach both
     * singleton and view model scoped factories.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;


      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This is the key for the switch in get(). It is fixed at construction and never changes, so
       * a provider always builds the same binding.
       */
      private final int id;

      /**
       * All four values are stored unchanged. The providers keep the components alive as long as
       * the providers themselves are held.
       */
      SwitchingProvider(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The casts to T are unchecked, because generics are erased at runtime. If an id does not
       * match the type the caller expects, nothing fails here. The ClassCastException appears
       * later, where the caller uses the result as its own type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Most cases delegate to a builder method on the owning ViewModelCImpl, so the
        // dependencies come from that component. Only cases 9, 10, 17 and 32 construct their types
        // inline.
        switch (id) {
          case 0:
          return (T) viewModelCImpl.amazonHomeViewModel();

          case 1:
          return (T) viewModelCImpl.calendarEditPeriodViewModel();

          case 2:
          return (T) viewModelCImpl.cartViewModel();

          case 3:
          return (T) viewModelCImpl.checkOutViewModel();

          case 4:
          return (T) viewModelCImpl.commentsViewModel();

          case 5:
          return (T) viewModelCImpl.couponListViewModel();

          case 6:
          return (T) viewModelCImpl.courseSearchViewModel();

          case 7:
          return (T) viewModelCImpl.eatingHabitsEditViewModel();

          case 8:
          return (T) viewModelCImpl.historyLoginViewModel();

          // This view model has no dependencies, so it is built with its no-argument constructor.
          // Each call to get() for this id returns a new instance. If the type later gains
          // constructor parameters, this case has to supply them.
          case 9: // com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel
          return (T) new HomeLHTestViewModel();

          case 10: // com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel
          return (T) new HomeTransHViewModel();

          case 11:
          return (T) viewModelCImpl.horizonItemsViewModel();

          case 12:
          return (T) viewModelCImpl.invitationGiftViewModel();

          case 13:
          return (T) viewModelCImpl.lolliDetailViewModel();

          case 14:
          return (T) viewModelCImpl.myAddressViewModel();

          case 15:
          return (T) viewModelCImpl.myOrdersViewModel();

          case 16:
          return (T) viewModelCImpl.newUserCouponViewModel();

          // This case is built directly with no arguments, like ids 9, 10 and 32. Each get()
          // returns a new instance.
          case 17: // com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel
          return (T) new PhysicalSymptomsEditViewModel();

          case 18:
          return (T) viewModelCImpl.primeNewComerPromotionViewModel();

          case 19:
          return (T) viewModelCImpl.primePromotionViewModel();

          case 20:
          return (T) viewModelCImpl.primeRecommendedPlanViewModel();

          case 21:
          return (T) viewModelCImpl.primeRenewViewModel();

          case 22:
          return (T) viewModelCImpl.primeSignUpCompleteViewModel();

          case 23:
          return (T) viewModelCImpl.primeUnSubViewModel();

          case 24:
          return (T) viewModelCImpl.promotionAnalyzeClickViewModel();

          case 25:
          return (T) viewModelCImpl.promotionBirthdayViewModel();

          case 26:
          return (T) viewModelCImpl.promotionCancelSubscribeViewModel();

          case 27:
          return (T) viewModelCImpl.promotionPeriodViewModel();

          case 28:
          return (T) viewModelCImpl.questionnaireViewModel();

          case 29:
          return (T) viewModelCImpl.reviewViewModel();

          case 30:
          return (T) viewModelCImpl.slidesViewModel();

          case 31:
          return (T) viewModelCImpl.tribeUserCenterViewModel();

          // This case is also built directly with no arguments, and each get() returns a new
          // instance.
          case 32: // com.bm.android.module.userstory.home.UserStoryHomeViewModel
          return (T) new UserStoryHomeViewModel();

          case 33:
          return (T) viewModelCImpl.abdominalGirthEditViewModel();

          case 34:
          return (T) viewModelCImpl.advancedCoursePlayerViewModel();

          case 35:
          return (T) viewModelCImpl.advancedCourseViewModel();

          case 36:
          return (T) viewModelCImpl.alcoholEditViewModel();

          case 37:
          return (T) viewModelCImpl.artificialPregnancyEditViewModel();

          case 38:
          return (T) viewModelCImpl.babyNameActivityViewModel();

          case 39:
          return (T) viewModelCImpl.babyNameViewModel();

          case 40:
          return (T) viewModelCImpl.bindServiceViewModel();

          case 41:
          return (T) viewModelCImpl.bodyStatusLogViewModel();

          case 42:
          return (T) viewModelCImpl.bonusCenterViewModel();

          case 43:
          return (T) viewModelCImpl.bonusConfirmViewModel();

          case 44:
          return (T) viewModelCImpl.cMPositionViewModel();

          case 45:
          return (T) viewModelCImpl.categoryDetailViewModel();

          case 46:
          return (T) viewModelCImpl.cervicalEditViewModel();

          case 47:
          return (T) viewModelCImpl.complaintCommentViewModel();

          case 48:
          return (T) viewModelCImpl.complaintUserStoryViewModel();

          case 49:
          return (T) viewModelCImpl.completeInfoViewModel();

          case 50:
          return (T) viewModelCImpl.contentViewModel();

          case 51:
          return (T) viewModelCImpl.contractionHistoryViewModel();

          case 52:
          return (T) viewModelCImpl.contractionViewModel();

          case 53:
          return (T) viewModelCImpl.courseCenterViewModel();


          case 55:
          return (T) viewModelCImpl.courseViewModel();

          case 56:
          return (T) viewModelCImpl.currentCycleMoodViewModel();

          case 57:
          return (T) viewModelCImpl.customReminderEditViewModel();

          case 58:
          return (T) viewModelCImpl.dailyNotesEditViewModel();

          case 59:
          return (T) viewModelCImpl.deviceDfuViewModel();

          case 60:
          return (T) viewModelCImpl.doctorCenterViewModel();

          case 61:
          return (T) viewModelCImpl.emotionEditViewModel();

          case 62:
          return (T) viewModelCImpl.exerciseEditViewModel();

          case 63:
          return (T) viewModelCImpl.fastBleDeviceViewModel();

          case 64:
          return (T) viewModelCImpl.fernTestEditViewModel();

          case 65:
          return (T) viewModelCImpl.foodSearchViewModel();

          case 66:
          return (T) viewModelCImpl.fundalHeightEditViewModel();

          case 67:
          return (T) viewModelCImpl.hCGTestViewModel();

          case 68:
          return (T) viewModelCImpl.hardwareGiftViewModel();

          case 69:
          return (T) viewModelCImpl.historyFSHViewModel();

          case 70:
          return (T) viewModelCImpl.historyPeriodViewModel();

          case 71:
          return (T) viewModelCImpl.historyTemperatureViewModel();

          case 72:
          return (T) viewModelCImpl.homeViewModel();

          case 73:
          return (T) viewModelCImpl.interactiveMessageViewModel();

          case 74:
          return (T) viewModelCImpl.lhTestViewModel();

          case 75:
          return (T) viewModelCImpl.linkAccountViewModel();

          case 76:
          return (T) viewModelCImpl.mainViewModel();

          case 77:
          return (T) viewModelCImpl.mallViewModel();

          case 78:
          return (T) viewModelCImpl.overlayCurveViewModel();

          case 79:
          return (T) viewModelCImpl.ovulationDayEditViewModel();

          case 80:
          return (T) viewModelCImpl.pageTwoViewModel();

          case 81:
          return (T) viewModelCImpl.pdgTestViewModel();

          case 82:
          return (T) viewModelCImpl.periodDetailViewModel();

          case 83:
          return (T) viewModelCImpl.periodSleepViewModel();

          case 84:
          return (T) viewModelCImpl.pillEditViewModel();

          case 85:
          return (T) viewModelCImpl.pregnancyDietViewModel();

          case 86:
          return (T) viewModelCImpl.primeCancelViewModel();

          case 87:
          return (T) viewModelCImpl.primeHardwareAwardViewModel();

          case 88:
          return (T) viewModelCImpl.primeHardwareSignupViewModel();

          case 89:
          return (T) viewModelCImpl.primePresentViewModel();

          case 90:
          return (T) viewModelCImpl.primeSignUpCompleteViewModel2();

          case 91:
          return (T) viewModelCImpl.primeSignupUiViewModel();

          case 92:
          return (T) viewModelCImpl.recordListViewModel();

          case 93:
          return (T) viewModelCImpl.reminderViewModel();

          case 94:
          return (T) viewModelCImpl.remindersShareViewModel();

          case 95:
          return (T) viewModelCImpl.ringDetailViewModel();

          case 96:
          return (T) viewModelCImpl.sexEditViewModel();

          case 97:
          return (T) viewModelCImpl.shopCenterViewModel();

          case 98:
          return (T) viewModelCImpl.shopListViewModel();

          case 99:
          return (T) viewModelCImpl.shopSearchViewModel();

          case 100:
          return (T) viewModelCImpl.signInViewModel();

          case 101:
          return (T) viewModelCImpl.similarCurveViewModel();

          case 102:
          return (T) viewModelCImpl.sleepEditViewModel();

          case 103:
          return (T) viewModelCImpl.sleepScheduleViewModel();

          case 104:
          return (T) viewModelCImpl.spottingEditViewModel();

          case 105:
          return (T) viewModelCImpl.subCourseViewModel();


          case 107:
          return (T) viewModelCImpl.tribeListViewModel();

          case 108:
          return (T) viewModelCImpl.tribeUserCenterPostsViewModel();

          case 109:
          return (T) viewModelCImpl.waterEditViewModel();

          case 110:
          return (T) viewModelCImpl.weightEditViewModel();

          case 111:
          return (T) viewModelCImpl.yourTopicViewModel();

          case 112:
          return (T) viewModelCImpl.primeViewModel();

          case 113:
          return (T) viewModelCImpl.inputNickNameViewModel();

          case 114:
          return (T) viewModelCImpl.temperatureEditViewModel();

          case 115:
          return (T) viewModelCImpl.shareDataViewModel();

          case 116:
          return (T) viewModelCImpl.nickNameAvatarGuideViewModel();

          case 117:
          return (T) viewModelCImpl.invitationGiftViewModel2();

          case 118:
          return (T) viewModelCImpl.tribeSearchViewModel();

          // An id with no case means the provider was built with a number this switch does not
          // know. The error carries that id so the mismatch can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This is the activity-level component. One instance serves one activity, the one passed to the
  // constructor, and it reads shared dependencies through singletonC and activityRetainedCImpl.
  private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * This is the activity this component injects. It is handed to bindings that need an activity,
     * such as DaysWheelPicker.
     */
    private final Activity activity;

    /**
     * The constructor is private, so instances are created only from inside the enclosing
     * component. The activity is stored as given.
     */
    private ActivityCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * The repository is made from the application context, not the activity, so it holds no
     * reference to this activity. The module's provide method runs on every call, and nothing in
     * this method caches the result.
     */
    private GiftCardRepository giftCardRepository() {
      return MallModule_ProvideGiftCardRepositoryFactory.provideGiftCardRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Each call builds a new picker bound to the activity this component was created for. A picker
     * obtained here should not be used after that activity is gone.
     */
    private DaysWheelPicker daysWheelPicker() {
      return new DaysWheelPicker(activity);
    }

    /**
     * Both dependencies come from providers held on the root component, so every activity reads
     * them from the same place. The providers are raw types, which is why each result is cast to
     * UserStorage and UserServer. A new MainViewModel is built on every call.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (UserServer) singletonC.provideUserServerProvider.get());
    }

    /**
     * Each public inject method only forwards to a private helper with a numeric suffix. The
     * public name must match the method declared on ActivityC. The helper name only has to be
     * unique within this class.
     */
    @Override
    public void injectAutoDetectActivity(AutoDetectActivity autoDetectActivity) {
      injectAutoDetectActivity2(autoDetectActivity);
    }

    @Override
    public void injectDetectResultActivity(DetectResultActivity detectResultActivity) {
      injectDetectResultActivity2(detectResultActivity);
    }

    @Override
    public void injectContractionMainActivity(ContractionMainActivity contractionMainActivity) {
      injectContractionMainActivity2(contractionMainActivity);
    }

    @Override
    public void injectAdvancedCourseActivity(AdvancedCourseActivity advancedCourseActivity) {
      injectAdvancedCourseActivity2(advancedCourseActivity);
    }

    @Override
    public void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
      injectCourseDetailActivity2(courseDetailActivity);
    }

    @Override
    public void injectDoctorCenterActivity(DoctorCenterActivity doctorCenterActivity) {
      injectDoctorCenterActivity2(doctorCenterActivity);
    }

    @Override
    public void injectCoursesActivity(CoursesActivity coursesActivity) {
      injectCoursesActivity2(coursesActivity);
    }

    @Override
    public void injectAdvancedCoursePlayerActivity(
        AdvancedCoursePlayerActivity advancedCoursePlayerActivity) {
      injectAdvancedCoursePlayerActivity2(advancedCoursePlayerActivity);
    }

    @Override
    public void injectCourseSearchActivity(CourseSearchActivity courseSearchActivity) {
      injectCourseSearchActivity2(courseSearchActivity);
    }

    @Override
    public void injectCourseSearchResultActivity(
        CourseSearchResultActivity courseSearchResultActivity) {
      injectCourseSearchResultActivity2(courseSearchResultActivity);
    }

    @Override
    public void injectSlidesActivity(SlidesActivity slidesActivity) {
      injectSlidesActivity2(slidesActivity);
    }

    @Override
    public void injectGiftCardActivity(GiftCardActivity giftCardActivity) {
      injectGiftCardActivity2(giftCardActivity);
    }

    @Override
    public void injectCourseRecordActivity(CourseRecordActivity courseRecordActivity) {
      injectCourseRecordActivity2(courseRecordActivity);
    }

    @Override
    public void injectTrainingActivity(TrainingActivity trainingActivity) {
      injectTrainingActivity2(trainingActivity);
    }

    @Override
    public void injectMallActivity(MallActivity mallActivity) {
      injectMallActivity2(mallActivity);
    }

    @Override
    public void injectTribeUserCenterActivity(
        TribeUserCenterActivity tribeUserCenterActivity) {
      injectTribeUserCenterActivity2(tribeUserCenterActivity);
    }

    @Override
    public void injectCommentAllActivity(CommentAllActivity commentAllActivity) {
      injectCommentAllActivity2(commentAllActivity);
    }

    @Override
    public void injectComplaintCommentActivity(ComplaintCommentActivity complaintCommentActivity) {
      injectComplaintCommentActivity2(complaintCommentActivity);
    }

    @Override
    public void injectComplaintUserStoryActivity(
        ComplaintUserStoryActivity complaintUserStoryActivity) {
      injectComplaintUserStoryActivity2(complaintUserStoryActivity);
    }

    @Override
    public void injectUserStoryDetailActivity(UserStoryDetailActivity userStoryDetailActivity) {
      injectUserStoryDetailActivity2(userStoryDetailActivity);
    }

    @Override
    public void injectTribeNotificationDialogActivity(
        TribeNotificationDialogActivity tribeNotificationDialogActivity) {
      injectTribeNotificationDialogActivity2(tribeNotificationDialogActivity);
    }

    @Override
    public void injectNewCommentActivity(NewCommentActivity newCommentActivity) {
      injectNewCommentActivity2(newCommentActivity);
    }

    /**
     * The name injectEditProfileActivity2 is already taken by the override for
     * EditProfileActivity2. So the helper for that type is injectEditProfileActivity22, and the
     * helper for EditProfileActivity moves on to the suffix 3. Renaming either helper has to keep
     * the two names apart.
     */
    @Override
    public void injectEditProfileActivity2(EditProfileActivity2 editProfileActivity2) {
      injectEditProfileActivity22(editProfileActivity2);
    }

    /**
     * This delegates to the helper with suffix 3, not 2, because the suffix-2 name belongs to the
     * EditProfileActivity2 override above.
     */
    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity3(editProfileActivity);
    }

    @Override
    public void injectTribeSettingCenterActivity(
        TribeSettingCenterActivity tribeSettingCenterActivity) {
      injectTribeSettingCenterActivity2(tribeSettingCenterActivity);
    }

    @Override
    public void injectUserStorySettingActivity(UserStorySettingActivity userStorySettingActivity) {
      injectUserStorySettingActivity2(userStorySettingActivity);
    }

    @Override
    public void injectUploadUserStoryActivity(UploadUserStoryActivity uploadUserStoryActivity) {
      injectUploadUserStoryActivity2(uploadUserStoryActivity);
    }

    /**
     * Because of the suffix rule, the helper for LoginActivitySingup3 ends in 32, the class name's
     * own 3 followed by the added 2.
     */
    @Override
    public void injectLoginActivitySingup3(LoginActivitySingup3 loginActivitySingup3) {
      injectLoginActivitySingup32(loginActivitySingup3);
    }

    /**
     * BaseKActivity is referenced without an import, so it is resolved from this class's own
     * package.
     */
    @Override
    public void injectBaseKActivity(BaseKActivity baseKActivity) {
      injectBaseKActivity2(baseKActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectAddNewAddressActivity(AddNewAddressActivity addNewAddressActivity) {
      injectAddNewAddressActivity2(addNewAddressActivity);
    }

    @Override
    public void injectMyAddressActivity(MyAddressActivity myAddressActivity) {
      injectMyAddressActivity2(myAddressActivity);
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
      injectCartActivity2(cartActivity);
    }

    @Override
    public void injectCartNewActivity(CartNewActivity cartNewActivity) {
      injectCartNewActivity2(cartNewActivity);
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
      injectCommentsActivity2(commentsActivity);
    }

    @Override
    public void injectReviewActivity(ReviewActivity reviewActivity) {
      injectReviewActivity2(reviewActivity);
    }

    @Override
    public void injectCountryListActivity(CountryListActivity countryListActivity) {
      injectCountryListActivity2(countryListActivity);
    }

    @Override
    public void injectNewUserCouponActivity(NewUserCouponActivity newUserCouponActivity) {
      injectNewUserCouponActivity2(newUserCouponActivity);
    }

    @Override
    public void injectCheckOutActivity(CheckOutActivity checkOutActivity) {
      injectCheckOutActivity2(checkOutActivity);
    }

    @Override
    public void injectCouponListActivity(CouponListActivity couponListActivity) {
      injectCouponListActivity2(couponListActivity);
    }

    @Override
    public void injectLolliDetailActivity(LolliDetailActivity lolliDetailActivity) {
      injectLolliDetailActivity2(lolliDetailActivity);
    }

    @Override
    public void injectMyOrdersActivity(MyOrdersActivity myOrdersActivity) {
      injectMyOrdersActivity2(myOrdersActivity);
    }

    @Override
    public void injectShopListActivity(ShopListActivity shopListActivity) {
      injectShopListActivity2(shopListActivity);
    }

    @Override
    public void injectArticleWebViewActivity(ArticleWebViewActivity articleWebViewActivity) {
      injectArticleWebViewActivity2(articleWebViewActivity);
    }

    @Override
    public void injectArticlesActivity(ArticlesActivity articlesActivity) {
      injectArticlesActivity2(articlesActivity);
    }

    @Override
    public void injectFeoClipPictureActivity(FeoClipPictureActivity feoClipPictureActivity) {
      injectFeoClipPictureActivity2(feoClipPictureActivity);
    }

    @Override
    public void injectBonusDialogActivity(BonusDialogActivity bonusDialogActivity) {
      injectBonusDialogActivity2(bonusDialogActivity);
    }

    @Override
    public void injectHappyBirthdayActivity(HappyBirthdayActivity happyBirthdayActivity) {
      injectHappyBirthdayActivity2(happyBirthdayActivity);
    }

    @Override
    public void injectHcgShareDialogActivity(HcgShareDialogActivity hcgShareDialogActivity) {
      injectHcgShareDialogActivity2(hcgShareDialogActivity);
    }

    @Override
    public void injectInvitationGiftActivity(InvitationGiftActivity invitationGiftActivity) {
      injectInvitationGiftActivity2(invitationGiftActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMoveRegionActivity(MoveRegionActivity moveRegionActivity) {
      injectMoveRegionActivity2(moveRegionActivity);
    }

    @Override
    public void injectPrivacyDialogActivity(PrivacyDialogActivity privacyDialogActivity) {
      injectPrivacyDialogActivity2(privacyDialogActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectAnalyzeCurrentActivity(AnalyzeCurrentActivity analyzeCurrentActivity) {
      injectAnalyzeCurrentActivity2(analyzeCurrentActivity);
    }

    @Override
    public void injectAnalyzeHistoryActivity(AnalyzeHistoryActivity analyzeHistoryActivity) {
      injectAnalyzeHistoryActivity2(analyzeHistoryActivity);
    }

    @Override
    public void injectNewAnalyzeActivity(NewAnalyzeActivity newAnalyzeActivity) {
      injectNewAnalyzeActivity2(newAnalyzeActivity);
    }

    @Override
    public void injectPMSActivity(PMSActivity pMSActivity) {
      injectPMSActivity2(pMSActivity);
    }

    @Override
    public void injectPregnancyGuidanceActivity(PregnancyGuidanceActivity pregnancyGuidanceActivity) {
      injectPregnancyGuidanceActivity2(pregnancyGuidanceActivity);
    }

    @Override
    public void injectPregnancyPredictionActivity(
        PregnancyPredictionActivity pregnancyPredictionActivity) {
      injectPregnancyPredictionActivity2(pregnancyPredictionActivity);
    }

    @Override
    public void injectSymptomForecastActivity(SymptomForecastActivity symptomForecastActivity) {
      injectSymptomForecastActivity2(symptomForecastActivity);
    }

    @Override
    public void injectHistoryPeriodActivity(HistoryPeriodActivity historyPeriodActivity) {
      injectHistoryPeriodActivity2(historyPeriodActivity);
    }

    @Override
    public void injectQuestionCommitSuccessActivity(
        QuestionCommitSuccessActivity questionCommitSuccessActivity) {
      injectQuestionCommitSuccessActivity2(questionCommitSuccessActivity);
    }

    @Override
    public void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity2(questionnaireActivity);
    }

    @Override
    public void injectBaseBindActivity(BaseBindActivity baseBindActivity) {
      injectBaseBindActivity2(baseBindActivity);
    }

    @Override
    public void injectPrimeCodeActivity(PrimeCodeActivity primeCodeActivity) {
      injectPrimeCodeActivity2(primeCodeActivity);
    }

    @Override
    public void injectAbdominalGirthEditActivity(
        AbdominalGirthEditActivity abdominalGirthEditActivity) {
      injectAbdominalGirthEditActivity2(abdominalGirthEditActivity);
    }

    @Override
    public void injectAlcoholEditActivity(AlcoholEditActivity alcoholEditActivity) {
      injectAlcoholEditActivity2(alcoholEditActivity);
    }

    @Override
    public void injectArtificialPregnancyEditActivity(
        ArtificialPregnancyEditActivity artificialPregnancyEditActivity) {
      injectArtificialPregnancyEditActivity2(artificialPregnancyEditActivity);
    }

    @Override
    public void injectManualTemperatureActivity(ManualTemperatureActivity manualTemperatureActivity) {
      injectManualTemperatureActivity2(manualTemperatureActivity);
    }

        /**
         * Each public inject method overrides one declared on ActivityC and only forwards to a
         * private helper. The helper carries a trailing 2 because a second method with the same
         * name and parameter type would not compile. When an activity is added or renamed, both
         * the override and its helper must change together.
         */
        @Override
        public void injectTemperatureEditActivity(TemperatureEditActivity temperatureEditActivity) {
            injectTemperatureEditActivity2(temperatureEditActivity);
        }

        @Override
        public void injectBodyStatusLogActivity(BodyStatusLogActivity bodyStatusLogActivity) {
            injectBodyStatusLogActivity2(bodyStatusLogActivity);
        }

        @Override
        public void injectCMPositionActivity(CMPositionActivity cMPositionActivity) {
            injectCMPositionActivity2(cMPositionActivity);
        }

        @Override
        public void injectDailyNotesEditActivity(DailyNotesEditActivity dailyNotesEditActivity) {
            injectDailyNotesEditActivity2(dailyNotesEditActivity);
        }

        @Override
        public void injectDateSelectActivity(DateSelectActivity dateSelectActivity) {
            injectDateSelectActivity2(dateSelectActivity);
        }

        @Override
        public void injectEatingHabitsEditActivity(EatingHabitsEditActivity eatingHabitsEditActivity) {
            injectEatingHabitsEditActivity2(eatingHabitsEditActivity);
        }

        @Override
        public void injectDueDateEditActivity(DueDateEditActivity dueDateEditActivity) {
            injectDueDateEditActivity2(dueDateEditActivity);
        }

        @Override
        public void injectEmotionEditActivity(EmotionEditActivity emotionEditActivity) {
            injectEmotionEditActivity2(emotionEditActivity);
        }

        @Override
        public void injectExerciseEditActivity(ExerciseEditActivity exerciseEditActivity) {
            injectExerciseEditActivity2(exerciseEditActivity);
        }

        @Override
        public void injectBodyStatusFeedbackActivity(BodyStatusFeedbackActivity bodyStatusFeedbackActivity) {
            injectBodyStatusFeedbackActivity2(bodyStatusFeedbackActivity);
        }

        @Override
        public void injectFundalHeightEditActivity(FundalHeightEditActivity fundalHeightEditActivity) {
            injectFundalHeightEditActivity2(fundalHeightEditActivity);
        }

        @Override
        public void injectGestationalAgeEditActivity(GestationalAgeEditActivity gestationalAgeEditActivity) {
            injectGestationalAgeEditActivity2(gestationalAgeEditActivity);
        }

        @Override
        public void injectHCGTestActivity(HCGTestActivity hCGTestActivity) {
            injectHCGTestActivity2(hCGTestActivity);
        }

        @Override
        public void injectLhTestActivity(LhTestActivity lhTestActivity) {
            injectLhTestActivity2(lhTestActivity);
        }

        @Override
        public void injectPeriodDetailActivity(PeriodDetailActivity periodDetailActivity) {
            injectPeriodDetailActivity2(periodDetailActivity);
        }

        @Override
        public void injectCervicalEditActivity(CervicalEditActivity cervicalEditActivity) {
            injectCervicalEditActivity2(cervicalEditActivity);
        }

        @Override
        public void injectOvulationDayEditActivity(OvulationDayEditActivity ovulationDayEditActivity) {
            injectOvulationDayEditActivity2(ovulationDayEditActivity);
        }

        @Override
        public void injectPdgTestActivity(PdgTestActivity pdgTestActivity) {
            injectPdgTestActivity2(pdgTestActivity);
        }

        @Override
        public void injectPhysicalSymptomsEditActivity(PhysicalSymptomsEditActivity physicalSymptomsEditActivity) {
            injectPhysicalSymptomsEditActivity2(physicalSymptomsEditActivity);
        }

        @Override
        public void injectPillEditActivity(PillEditActivity pillEditActivity) {
            injectPillEditActivity2(pillEditActivity);
        }

        @Override
        public void injectFernTestEditActivity(FernTestEditActivity fernTestEditActivity) {
            injectFernTestEditActivity2(fernTestEditActivity);
        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
            injectSettingActivity2(settingActivity);
        }

        @Override
        public void injectSexEditActivity(SexEditActivity sexEditActivity) {
            injectSexEditActivity2(sexEditActivity);
        }

        @Override
        public void injectSleepEditActivity(SleepEditActivity sleepEditActivity) {
            injectSleepEditActivity2(sleepEditActivity);
        }

        @Override
        public void injectSpottingEditActivity(SpottingEditActivity spottingEditActivity) {
            injectSpottingEditActivity2(spottingEditActivity);
        }

        @Override
        public void injectWaterEditActivity(WaterEditActivity waterEditActivity) {
            injectWaterEditActivity2(waterEditActivity);
        }

        @Override
        public void injectWeightEditActivity(WeightEditActivity weightEditActivity) {
            injectWeightEditActivity2(weightEditActivity);
        }

        @Override
        public void injectLegendExplainActivity(LegendExplainActivity legendExplainActivity) {
            injectLegendExplainActivity2(legendExplainActivity);
        }

        @Override
        public void injectCMAssistantActivity(CMAssistantActivity cMAssistantActivity) {
            injectCMAssistantActivity2(cMAssistantActivity);
        }

        @Override
        public void injectCMAssistantResultActivity(CMAssistantResultActivity cMAssistantResultActivity) {
            injectCMAssistantResultActivity2(cMAssistantResultActivity);
        }

        @Override
        public void injectYearActivity(YearActivity yearActivity) {
            injectYearActivity2(yearActivity);
        }

        @Override
        public void injectCycleStatisticsActivity(CycleStatisticsActivity cycleStatisticsActivity) {
            injectCycleStatisticsActivity2(cycleStatisticsActivity);
        }

        @Override
        public void injectPeriodStatisticActivity(PeriodStatisticActivity periodStatisticActivity) {
            injectPeriodStatisticActivity2(periodStatisticActivity);
        }

        @Override
        public void injectSymptomStatisticActivity(SymptomStatisticActivity symptomStatisticActivity) {
            injectSymptomStatisticActivity2(symptomStatisticActivity);
        }

        @Override
        public void injectHorizontalCycleActivity(HorizontalCycleActivity horizontalCycleActivity) {
            injectHorizontalCycleActivity2(horizontalCycleActivity);
        }

        @Override
        public void injectVerticalTemperatureCurveActivity(VerticalTemperatureCurveActivity verticalTemperatureCurveActivity) {
            injectVerticalTemperatureCurveActivity2(verticalTemperatureCurveActivity);
        }

        @Override
        public void injectBehaviorAnalysisActivity(BehaviorAnalysisActivity behaviorAnalysisActivity) {
            injectBehaviorAnalysisActivity2(behaviorAnalysisActivity);
        }

        @Override
        public void injectHomeInLHActivity(HomeInLHActivity homeInLHActivity) {
            injectHomeInLHActivity2(homeInLHActivity);
        }

        @Override
        public void injectHomeTransShotActivity(HomeTransShotActivity homeTransShotActivity) {
            injectHomeTransShotActivity2(homeTransShotActivity);
        }

        @Override
        public void injectTestPaperManualRecordActivity(TestPaperManualRecordActivity testPaperManualRecordActivity) {
            injectTestPaperManualRecordActivity2(testPaperManualRecordActivity);
        }

        @Override
        public void injectFemometerIndexActivity(FemometerIndexActivity femometerIndexActivity) {
            injectFemometerIndexActivity2(femometerIndexActivity);
        }

        @Override
        public void injectInvitationCodeActivity(InvitationCodeActivity invitationCodeActivity) {
            injectInvitationCodeActivity2(invitationCodeActivity);
        }

        /**
         * The Prime and UnPrime AB test activities each have their own entry point. Adding another
         * variant needs both a new override here and a matching method on ActivityC.
         */
        @Override
        public void injectChangePurposePrimeABTestActivity(ChangePurposePrimeABTestActivity changePurposePrimeABTestActivity) {
            injectChangePurposePrimeABTestActivity2(changePurposePrimeABTestActivity);
        }

        @Override
        public void injectChangePurposeUnPrimeABTestActivity(ChangePurposeUnPrimeABTestActivity changePurposeUnPrimeABTestActivity) {
            injectChangePurposeUnPrimeABTestActivity2(changePurposeUnPrimeABTestActivity);
        }

        @Override
        public void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity) {
            injectMyDeviceActivity2(myDeviceActivity);
        }

        @Override
        public void injectMyDeviceDetailActivity(MyDeviceDetailActivity myDeviceDetailActivity) {
            injectMyDeviceDetailActivity2(myDeviceDetailActivity);
        }

        @Override
        public void injectMyLilacDetailActivity(MyLilacDetailActivity myLilacDetailActivity) {
            injectMyLilacDetailActivity2(myLilacDetailActivity);
        }

        @Override
        public void injectBonusExchangeSubmitActivity(BonusExchangeSubmitActivity bonusExchangeSubmitActivity) {
            injectBonusExchangeSubmitActivity2(bonusExchangeSubmitActivity);
        }

        @Override
        public void injectBonusPointsActivity(BonusPointsActivity bonusPointsActivity) {
            injectBonusPointsActivity2(bonusPointsActivity);
        }

        @Override
        public void injectBonusPointsInfoActivity(BonusPointsInfoActivity bonusPointsInfoActivity) {
            injectBonusPointsInfoActivity2(bonusPointsInfoActivity);
        }

        /**
         * BonusWebViewActivity is injected the same way as the other bonus screens, through a
         * single forwarding override.
         */
        @Override
        public void injectBonusWebViewActivity(BonusWebViewActivity bonusWebViewActivity) {
            injectBonusWebViewActivity2(bonusWebViewActivity);
        }

        @Override
        public void injectPartnerIntroActivity(PartnerIntroActivity partnerIntroActivity) {
            injectPartnerIntroActivity2(partnerIntroActivity);
        }

        @Override
        public void injectPersonInfoActivity(PersonInfoActivity personInfoActivity) {
            injectPersonInfoActivity2(personInfoActivity);
        }

        @Override
        public void injectNPSActivity(NPSActivity nPSActivity) {
            injectNPSActivity2(nPSActivity);
        }

        @Override
        public void injectNPSModuleActivity(NPSModuleActivity nPSModuleActivity) {
            injectNPSModuleActivity2(nPSModuleActivity);
        }

        @Override
        public void injectCalendarEditPeriodActivity(CalendarEditPeriodActivity calendarEditPeriodActivity) {
            injectCalendarEditPeriodActivity2(calendarEditPeriodActivity);
        }

        @Override
        public void injectPrimeRecommendedPlanActivity(PrimeRecommendedPlanActivity primeRecommendedPlanActivity) {
            injectPrimeRecommendedPlanActivity2(primeRecommendedPlanActivity);
        }

        @Override
        public void injectPrimeRenewActivity(PrimeRenewActivity primeRenewActivity) {
            injectPrimeRenewActivity2(primeRenewActivity);
        }

        @Override
        public void injectPrimeUnSubActivity(PrimeUnSubActivity primeUnSubActivity) {
            injectPrimeUnSubActivity2(primeUnSubActivity);
        }

        @Override
        public void injectExportDataActivity(ExportDataActivity exportDataActivity) {
            injectExportDataActivity2(exportDataActivity);
        }

        @Override
        public void injectPrimeNewComerPromotionActivity(PrimeNewComerPromotionActivity primeNewComerPromotionActivity) {
            injectPrimeNewComerPromotionActivity2(primeNewComerPromotionActivity);
        }

        @Override
        public void injectPromotionAnalyzeClickActivity(PromotionAnalyzeClickActivity promotionAnalyzeClickActivity) {
            injectPromotionAnalyzeClickActivity2(promotionAnalyzeClickActivity);
        }

        @Override
        public void injectPromotionBirthdayActivity(PromotionBirthdayActivity promotionBirthdayActivity) {
            injectPromotionBirthdayActivity2(promotionBirthdayActivity);
        }

        @Override
        public void injectPromotionCancelSubscribeActivity(PromotionCancelSubscribeActivity promotionCancelSubscribeActivity) {
            injectPromotionCancelSubscribeActivity2(promotionCancelSubscribeActivity);
        }

        @Override
        public void injectPromotionPeriodActivity(PromotionPeriodActivity promotionPeriodActivity) {
            injectPromotionPeriodActivity2(promotionPeriodActivity);
        }

        @Override
        public void injectPrimePromotionActivity(PrimePromotionActivity primePromotionActivity) {
            injectPrimePromotionActivity2(primePromotionActivity);
        }

        @Override
        public void injectPrimeRecallActivity(PrimeRecallActivity primeRecallActivity) {
            injectPrimeRecallActivity2(primeRecallActivity);
        }

        @Override
        public void injectPrimeSignUpCompleteActivity(PrimeSignUpCompleteActivity primeSignUpCompleteActivity) {
            injectPrimeSignUpCompleteActivity2(primeSignUpCompleteActivity);
        }

        @Override
        public void injectScreenshotShareActivity(ScreenshotShareActivity screenshotShareActivity) {
            injectScreenshotShareActivity2(screenshotShareActivity);
        }

        @Override
        public void injectEmptyOverlayCurveActivity(EmptyOverlayCurveActivity emptyOverlayCurveActivity) {
            injectEmptyOverlayCurveActivity2(emptyOverlayCurveActivity);
        }

        @Override
        public void injectOverlayCurveActivity(OverlayCurveActivity overlayCurveActivity) {
            injectOverlayCurveActivity2(overlayCurveActivity);
        }

        @Override
        public void injectSimilarCurveActivity(SimilarCurveActivity similarCurveActivity) {
            injectSimilarCurveActivity2(similarCurveActivity);
        }

        /**
         * BaseReminderActivity has its own entry point. Injection goes by the declared parameter
         * type, so each activity type listed here is handled by its own override.
         */
        @Override
        public void injectBaseReminderActivity(BaseReminderActivity baseReminderActivity) {
            injectBaseReminderActivity2(baseReminderActivity);
        }

        /**
         * CustomReminderEditActivity is routed through its own override, separate from
         * injectBaseReminderActivity. Which method a call reaches depends on the static type the
         * caller passes.
         */
        @Override
        public void injectCustomReminderEditActivity(CustomReminderEditActivity customReminderEditActivity) {
            injectCustomReminderEditActivity2(customReminderEditActivity);
        }

        /**
         * Like the custom reminder entry above, this override stands apart from
         * injectBaseReminderActivity and is chosen by the static type of the argument.
         */
        @Override
        public void injectSmartReminderEditActivity(SmartReminderEditActivity smartReminderEditActivity) {
            injectSmartReminderEditActivity2(smartReminderEditActivity);
        }

        /**
         * This is the last activity entry point. getHiltInternalFactoryFactory, which follows, is
         * the only member in this class that builds a new object rather than forwarding a call.
         */
        @Override
        public void injectHistoryRecordLoginActivity(HistoryRecordLoginActivity historyRecordLoginActivity) {
            injectHistoryRecordLoginActivity2(historyRecordLoginActivity);
        }

        /**
         * Each activity asks for this factory factory when it builds its default view model
         * factory. It must return a non-null result, because the view model path relies on it for
         * every view model this activity obtains.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new factory is built on every call, and nothing here caches it. It joins three
            // things: the Application taken from the singleton's ApplicationContextModule, the
            // keys from getViewModelKeys(), and a ViewModelCBuilder tied to this activity's
            // retained component. View models made through it can therefore use both singleton and
            // activity-retained bindings. Activities under this component that share one
            // ActivityRetainedCImpl all hand the same retained parent to these builders.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
                    getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }


    @Override
    public Set<String> getViewModelKeys() {
      // Keys of every view model this activity component can supply. Hilt routes a view model to
      // the builder below only when its key is in this set, so a new view model needs its key
      // provider listed here. Guava's ImmutableSet builder throws NullPointerException on a null key
      // and keeps a single copy of a duplicate. It iterates in the order written.
      return ImmutableSet.<String>builderWithExpectedSize(110).add(AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CouponListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeNewComerPromotionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeRecommendedPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromotionBirthdayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromotionCancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromotionPeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SlidesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AbdominalGirthEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdvancedCoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdvancedCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlcoholEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArtificialPregnancyEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BabyNameActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BabyNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BindServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BodyStatusLogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BonusCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BonusConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CMPositionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CervicalEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ComplaintCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ComplaintUserStoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContractionHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContractionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CourseCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CourseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CurrentCycleMoodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomReminderEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyNotesEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeviceDfuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DoctorCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmotionEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExerciseEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FastBleDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FernTestEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoodSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FundalHeightEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HCGTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HardwareGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryFSHViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryPeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryTemperatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InteractiveMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LhTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OverlayCurveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OvulationDayEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PageTwoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PdgTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeriodSleepViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PillEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PregnancyDietViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeCancelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeHardwareAwardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeHardwareSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimePresentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrimeSignupUiViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecordListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RemindersShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SexEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SimilarCurveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SleepEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SleepScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpottingEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TribeListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TribeUserCenterPostsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WaterEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WeightEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(YourTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.prime.PrimeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.thermometer.singup3.complete.InputNickNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.thermometer.module.me.partner.ShareDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.prime.unsub.signup.InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.bm.android.module.userstory.search.TribeSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view model builder takes no activity component on purpose. View models outlive
      // configuration changes, so a binding reaching into this component would keep a destroyed
      // activity reachable. Only singleton and activity-retained bindings can be reached from it.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments live inside one activity. Their builder gets this component, so it can resolve
      // activity-level bindings as well as the two ancestors.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views also get this activity component, for the same reason as fragments.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private AutoDetectActivity injectAutoDetectActivity2(AutoDetectActivity instance) {
      // Each injector sets fields on an already-built activity and returns that same instance.
      // Provider.get() runs at injection time, so a provider that throws stops injection and
      // leaves the remaining fields unset.
      AutoDetectActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DetectResultActivity injectDetectResultActivity2(DetectResultActivity instance) {
      DetectResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // Fields are set in statement order. The mark manager is injected only if the user storage
      // provider returned without throwing.
      DetectResultActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private ContractionMainActivity injectContractionMainActivity2(
        ContractionMainActivity instance) {
      ContractionMainActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AdvancedCourseActivity injectAdvancedCourseActivity2(AdvancedCourseActivity instance) {
      AdvancedCourseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AdvancedCourseActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      // Three singleton providers are read here. AdvancedCoursePlayerActivity takes the course
      // lesson record manager from the same provider.
      AdvancedCourseActivity_MembersInjector.injectCourseLessonRecordManager(instance, singletonC.provideCourseLessonRecordManagerProvider.get());
      return instance;
    }

    private CourseDetailActivity injectCourseDetailActivity2(CourseDetailActivity instance) {
      CourseDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DoctorCenterActivity injectDoctorCenterActivity2(DoctorCenterActivity instance) {
      DoctorCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CoursesActivity injectCoursesActivity2(CoursesActivity instance) {
      CoursesActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CoursesActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private AdvancedCoursePlayerActivity injectAdvancedCoursePlayerActivity2(
        AdvancedCoursePlayerActivity instance) {
      AdvancedCoursePlayerActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // This is the same course lesson record manager provider used by AdvancedCourseActivity.
      // Whatever that provider returns is what both screens see.
      AdvancedCoursePlayerActivity_MembersInjector.injectCourseLessonRecordManager(instance, singletonC.provideCourseLessonRecordManagerProvider.get());
      return instance;
    }

    private CourseSearchActivity injectCourseSearchActivity2(CourseSearchActivity instance) {
      CourseSearchActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CourseSearchResultActivity injectCourseSearchResultActivity2(
        CourseSearchResultActivity instance) {
      CourseSearchResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SlidesActivity injectSlidesActivity2(SlidesActivity instance) {
      SlidesActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      GiftCardActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // The repository comes from this component's giftCardRepository() rather than a singleton
      // provider. It is resolved through the activity component on each injection.
      GiftCardActivity_MembersInjector.injectRepository(instance, giftCardRepository());
      return instance;
    }

    private CourseRecordActivity injectCourseRecordActivity2(CourseRecordActivity instance) {
      CourseRecordActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TrainingActivity injectTrainingActivity2(TrainingActivity instance) {
      TrainingActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MallActivity injectMallActivity2(MallActivity instance) {
      MallActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TribeUserCenterActivity injectTribeUserCenterActivity2(TribeUserCenterActivity instance) {
      TribeUserCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // Besides user storage, this screen takes the user server from singletonC. The profile and
      // setting screens below do the same.
      TribeUserCenterActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private CommentAllActivity injectCommentAllActivity2(CommentAllActivity instance) {
      CommentAllActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ComplaintCommentActivity injectComplaintCommentActivity2(
        ComplaintCommentActivity instance) {
      ComplaintCommentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ComplaintUserStoryActivity injectComplaintUserStoryActivity2(
        ComplaintUserStoryActivity instance) {
      ComplaintUserStoryActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private UserStoryDetailActivity injectUserStoryDetailActivity2(UserStoryDetailActivity instance) {
      UserStoryDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      UserStoryDetailActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private TribeNotificationDialogActivity injectTribeNotificationDialogActivity2(
        TribeNotificationDialogActivity instance) {
      // This injector reads the mark manager before user storage, unlike the others. If any
      // provider's get() has side effects, they run in this statement order.
      TribeNotificationDialogActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      TribeNotificationDialogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // All three of this injector's members come from singleton providers. None is resolved
      // through this activity component.
      TribeNotificationDialogActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private NewCommentActivity injectNewCommentActivity2(NewCommentActivity instance) {
      NewCommentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This activity and EditProfileActivity receive identical bindings. Changing the dependencies
     * of one does not change the other's.
     */
    private EditProfileActivity2 injectEditProfileActivity22(EditProfileActivity2 instance) {
      EditProfileActivity2_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      EditProfileActivity2_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Keep these bindings in step with EditProfileActivity2 if both screens are meant to share the
     * same user storage and user server.
     */
    private EditProfileActivity injectEditProfileActivity3(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      EditProfileActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private TribeSettingCenterActivity injectTribeSettingCenterActivity2(
        TribeSettingCenterActivity instance) {
      // The setting screen uses the same pair of singleton providers as the profile screens, in
      // the same order.
      TribeSettingCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeSettingCenterActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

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
         * Activities that extend BaseActivity without an injector of their own get only
         * BaseActivity's two fields.
         */
        private BaseActivity injectBaseActivity2(BaseActivity instance) {
            BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            return instance;
        }

        /**
         * Shared field set for BaseKActivity: user storage and server, analyze red point, reminder
         * storage and server. Each BaseKActivity subclass's injector sets them before its own fields,
         * through this method or the same five calls; a field added to BaseKActivity goes in each.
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
            BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
            ArticleWebViewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            return instance;
        }

        private ArticlesActivity injectArticlesActivity2(ArticlesActivity instance) {
            BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
            BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
            BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
            BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
            BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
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
            injectBaseKActivity2(instance);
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
            injectBaseKActivity2(instance);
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

    /**
     * Fills a PregnancyPredictionActivity with the inherited BaseKActivity members first and then
     * its own. It returns the same instance it was given, so the call can be used as an
     * expression.
     */
    private PregnancyPredictionActivity injectPregnancyPredictionActivity2(
        PregnancyPredictionActivity instance) {
      // The five BaseKActivity members always come first, in the same order as in
      // injectSymptomForecastActivity2. The subclass injector calls run only after the inherited
      // fields are set.
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // PregnancyPredictionActivity has an analyzeRedPoint member of its own besides the one
      // BaseKActivity injects, so this provider is queried a second time. Whether both fields end
      // up holding one object depends on how that provider is scoped.
      PregnancyPredictionActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      PregnancyPredictionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Gets the same inherited BaseKActivity set as PregnancyPredictionActivity, with only the mark
     * manager added on top. There is no second analyzeRedPoint here.
     */
    private SymptomForecastActivity injectSymptomForecastActivity2(
        SymptomForecastActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // The mark manager is the only member this activity adds beyond the inherited set.
      SymptomForecastActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * No BaseKActivity injector is called for this activity. Only user storage and the mark
     * manager are set, so its reminder and user server members, if it has any, get nothing from
     * this component.
     */
    private HistoryPeriodActivity injectHistoryPeriodActivity2(HistoryPeriodActivity instance) {
      HistoryPeriodActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      HistoryPeriodActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Storage-only injection: one object from the user storage provider. A new injected member on
     * this activity needs a matching injector call added here, or it stays unset.
     */
    private QuestionCommitSuccessActivity injectQuestionCommitSuccessActivity2(
        QuestionCommitSuccessActivity instance) {
      QuestionCommitSuccessActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private QuestionnaireActivity injectQuestionnaireActivity2(QuestionnaireActivity instance) {
      QuestionnaireActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Bind activities take user storage from the same singleton provider as the body-log screens.
     */
    private BaseBindActivity injectBaseBindActivity2(BaseBindActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseBindActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Needs both user server and user storage, unlike BaseBindActivity's own field, storage
     * alone.
     */
    private PrimeCodeActivity injectPrimeCodeActivity2(PrimeCodeActivity instance) {
      PrimeCodeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      PrimeCodeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Storage-only injection. Most body-log editors from here on follow this one-call pattern.
     */
    private AbdominalGirthEditActivity injectAbdominalGirthEditActivity2(
        AbdominalGirthEditActivity instance) {
      AbdominalGirthEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AlcoholEditActivity injectAlcoholEditActivity2(AlcoholEditActivity instance) {
      AlcoholEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ArtificialPregnancyEditActivity injectArtificialPregnancyEditActivity2(
        ArtificialPregnancyEditActivity instance) {
      ArtificialPregnancyEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Among the body-log screens, only manual temperature, body status log, HCG test and sex edit
     * also receive the mark manager. The others get user storage alone.
     */
    private ManualTemperatureActivity injectManualTemperatureActivity2(
        ManualTemperatureActivity instance) {
      ManualTemperatureActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      ManualTemperatureActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private TemperatureEditActivity injectTemperatureEditActivity2(TemperatureEditActivity instance) {
      TemperatureEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Receives the mark manager in addition to user storage, like the manual temperature screen.
     */
    private BodyStatusLogActivity injectBodyStatusLogActivity2(BodyStatusLogActivity instance) {
      BodyStatusLogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BodyStatusLogActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CMPositionActivity injectCMPositionActivity2(CMPositionActivity instance) {
      CMPositionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DailyNotesEditActivity injectDailyNotesEditActivity2(DailyNotesEditActivity instance) {
      DailyNotesEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DateSelectActivity injectDateSelectActivity2(DateSelectActivity instance) {
      DateSelectActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private EatingHabitsEditActivity injectEatingHabitsEditActivity2(EatingHabitsEditActivity instance) {
      EatingHabitsEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DueDateEditActivity injectDueDateEditActivity2(DueDateEditActivity instance) {
      DueDateEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private EmotionEditActivity injectEmotionEditActivity2(EmotionEditActivity instance) {
      EmotionEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ExerciseEditActivity injectExerciseEditActivity2(ExerciseEditActivity instance) {
      ExerciseEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BodyStatusFeedbackActivity injectBodyStatusFeedbackActivity2(
        BodyStatusFeedbackActivity instance) {
      BodyStatusFeedbackActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private FundalHeightEditActivity injectFundalHeightEditActivity2(
        FundalHeightEditActivity instance) {
      FundalHeightEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private GestationalAgeEditActivity injectGestationalAgeEditActivity2(
        GestationalAgeEditActivity instance) {
      GestationalAgeEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * One of the few test screens that also gets the mark manager. The LH and PdG test screens
     * below get user storage only.
     */
    private HCGTestActivity injectHCGTestActivity2(HCGTestActivity instance) {
      HCGTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      HCGTestActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private LhTestActivity injectLhTestActivity2(LhTestActivity instance) {
      LhTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PeriodDetailActivity injectPeriodDetailActivity2(PeriodDetailActivity instance) {
      PeriodDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalEditActivity injectCervicalEditActivity2(CervicalEditActivity instance) {
      CervicalEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OvulationDayEditActivity injectOvulationDayEditActivity2(
        OvulationDayEditActivity instance) {
      OvulationDayEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PdgTestActivity injectPdgTestActivity2(PdgTestActivity instance) {
      PdgTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PhysicalSymptomsEditActivity injectPhysicalSymptomsEditActivity2(
        PhysicalSymptomsEditActivity instance) {
      PhysicalSymptomsEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PillEditActivity injectPillEditActivity2(PillEditActivity instance) {
      PillEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private FernTestEditActivity injectFernTestEditActivity2(FernTestEditActivity instance) {
      FernTestEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      SettingActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The only editor in the lifestyle group (sex, sleep, spotting, water, weight) that also
     * receives the mark manager.
     */
    private SexEditActivity injectSexEditActivity2(SexEditActivity instance) {
      SexEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SexEditActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private SleepEditActivity injectSleepEditActivity2(SleepEditActivity instance) {
      SleepEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SpottingEditActivity injectSpottingEditActivity2(SpottingEditActivity instance) {
      SpottingEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WaterEditActivity injectWaterEditActivity2(WaterEditActivity instance) {
      WaterEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WeightEditActivity injectWeightEditActivity2(WeightEditActivity instance) {
      WeightEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Base-class members are injected first, then the fields this activity declares itself. Every
     * activity that extends BaseKActivity needs all five base calls, or those inherited fields
     * stay null after injection.
     */
    private LegendExplainActivity injectLegendExplainActivity2(LegendExplainActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      LegendExplainActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Only userStorage is injected. Any new injected field on this activity or its supertypes
     * needs a matching call here.
     */
    private CMAssistantActivity injectCMAssistantActivity2(CMAssistantActivity instance) {
      CMAssistantActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CMAssistantResultActivity injectCMAssistantResultActivity2(CMAssistantResultActivity instance) {
      CMAssistantResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private YearActivity injectYearActivity2(YearActivity instance) {
      YearActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Two fields are declared on this class, and no BaseKActivity injector calls are made for it.
     */
    private CycleStatisticsActivity injectCycleStatisticsActivity2(
        CycleStatisticsActivity instance) {
      CycleStatisticsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CycleStatisticsActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * analyzeRedPoint is set through this class's own injector, not BaseKActivity's. The three
     * calls are independent, so their order does not matter.
     */
    private PeriodStatisticActivity injectPeriodStatisticActivity2(
        PeriodStatisticActivity instance) {
      PeriodStatisticActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PeriodStatisticActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      PeriodStatisticActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This follows the same pattern as LegendExplainActivity: five inherited fields first, then
     * markManager from this class.
     */
    private SymptomStatisticActivity injectSymptomStatisticActivity2(
        SymptomStatisticActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      SymptomStatisticActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private HorizontalCycleActivity injectHorizontalCycleActivity2(
        HorizontalCycleActivity instance) {
      HorizontalCycleActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * markManager is set before userStorage here. Each call writes a different field, so swapping
     * them changes nothing.
     */
    private VerticalTemperatureCurveActivity injectVerticalTemperatureCurveActivity2(
        VerticalTemperatureCurveActivity instance) {
      VerticalTemperatureCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      VerticalTemperatureCurveActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * analyzeRedPoint appears twice: once for the field on BaseKActivity and once for a separate
     * field on this class. Each call runs get() on the same provider. Both fields end up holding
     * one shared instance only if that provider returns the same object every time.
     */
    private BehaviorAnalysisActivity injectBehaviorAnalysisActivity2(
        BehaviorAnalysisActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // This sets the subclass's own analyzeRedPoint field. The base-class field set above is a
      // different field.
      BehaviorAnalysisActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BehaviorAnalysisActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private HomeInLHActivity injectHomeInLHActivity2(HomeInLHActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      HomeInLHActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private HomeTransShotActivity injectHomeTransShotActivity2(HomeTransShotActivity instance) {
      HomeTransShotActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TestPaperManualRecordActivity injectTestPaperManualRecordActivity2(
        TestPaperManualRecordActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      TestPaperManualRecordActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Like BehaviorAnalysisActivity, this activity has its own analyzeRedPoint field alongside the
     * inherited one, and both are filled from one provider. It gets no markManager.
     */
    private FemometerIndexActivity injectFemometerIndexActivity2(FemometerIndexActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      FemometerIndexActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    /**
     * userServer is injected before userStorage, the reverse of most methods here. Each call sets
     * its own field, so the order has no effect.
     */
    private InvitationCodeActivity injectInvitationCodeActivity2(InvitationCodeActivity instance) {
      InvitationCodeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      InvitationCodeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ChangePurposePrimeABTestActivity injectChangePurposePrimeABTestActivity2(
        ChangePurposePrimeABTestActivity instance) {
      ChangePurposePrimeABTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * All three fields are declared on BasePrimeUnsubscribeActivity, so its injector is used and
     * this activity has none of its own. If this activity ever declares an injected field, a call
     * to its own injector must follow these.
     */
    private ChangePurposeUnPrimeABTestActivity injectChangePurposeUnPrimeABTestActivity2(
        ChangePurposeUnPrimeABTestActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Only the five BaseKActivity fields are set, so this activity declares no injected fields of
     * its own. MyDeviceDetailActivity and MyLilacDetailActivity below follow the same rule.
     */
    private MyDeviceActivity injectMyDeviceActivity2(MyDeviceActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private MyDeviceDetailActivity injectMyDeviceDetailActivity2(MyDeviceDetailActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private MyLilacDetailActivity injectMyLilacDetailActivity2(MyLilacDetailActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private BonusExchangeSubmitActivity injectBonusExchangeSubmitActivity2(
        BonusExchangeSubmitActivity instance) {
      BonusExchangeSubmitActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * These are three separate fields on this class, each filled once from its provider.
     */
    private BonusPointsActivity injectBonusPointsActivity2(BonusPointsActivity instance) {
      BonusPointsActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BonusPointsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BonusPointsActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private BonusPointsInfoActivity injectBonusPointsInfoActivity2(
        BonusPointsInfoActivity instance) {
      BonusPointsInfoActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BonusWebViewActivity injectBonusWebViewActivity2(BonusWebViewActivity instance) {
      BonusWebViewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PartnerIntroActivity injectPartnerIntroActivity2(PartnerIntroActivity instance) {
      PartnerIntroActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The five inherited fields come first, then markManager from PersonInfoActivity itself.
     */
    private PersonInfoActivity injectPersonInfoActivity2(PersonInfoActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      PersonInfoActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * A single field is injected, with no base-class calls. Anything NPSActivity inherits from an
     * injected base class would stay unset unless a call is added here.
     */
    private NPSActivity injectNPSActivity2(NPSActivity instance) {
      NPSActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * These entry points have empty bodies. Calling them leaves the activity unchanged, and no
     * field is assigned from this component.
     */
    @Override
    public void injectChangeServiceActivity(ChangeServiceActivity changeServiceActivity) {
    }

    @Override
    public void injectContractionHistoryActivity(
        ContractionHistoryActivity contractionHistoryActivity) {
    }

    @Override
    public void injectCourseSearchNoResultActivity(
        CourseSearchNoResultActivity courseSearchNoResultActivity) {
    }

    @Override
    public void injectOrdersActivity(OrdersActivity ordersActivity) {
      BaseKActivity_MembersInjector.injectUserStorage(ordersActivity, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(ordersActivity, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(ordersActivity, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(ordersActivity, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(ordersActivity, singletonC.provideReminderServerProvider.get());
    }

    @Override
    public void injectPaySelectActivity(PaySelectActivity paySelectActivity) {
    }

    @Override
    public void injectPictureDetectActivity(PictureDetectActivity pictureDetectActivity) {
    }

    @Override
    public void injectPrivacyAgreementActivity(
        PrivacyAgreementActivity privacyAgreementActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      BaseKActivity_MembersInjector.injectUserStorage(searchActivity, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(searchActivity, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(searchActivity, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(searchActivity, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(searchActivity, singletonC.provideReminderServerProvider.get());
    }

    @Override
    public void injectShareableTemperatureCurveActivity(
        ShareableTemperatureCurveActivity shareableTemperatureCurveActivity) {
    }

    @Override
    public void injectTagPageListActivity(TagPageListActivity tagPageListActivity) {
    }

    @Override
    public void injectWaterSettingActivity(WaterSettingActivity waterSettingActivity) {
    }

    /**
     * Each helper mutates the instance it is given and returns that same instance, so a caller can
     * inject and use the result in one expression.
     */
    private NPSModuleActivity injectNPSModuleActivity2(NPSModuleActivity instance) {
      NPSModuleActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      NPSModuleActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CalendarEditPeriodActivity injectCalendarEditPeriodActivity2(
        CalendarEditPeriodActivity instance) {
      CalendarEditPeriodActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeRecommendedPlanActivity injectPrimeRecommendedPlanActivity2(
        PrimeRecommendedPlanActivity instance) {
      PrimeRecommendedPlanActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeRenewActivity injectPrimeRenewActivity2(PrimeRenewActivity instance) {
      PrimeRenewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The fields assigned here belong to the unsubscribe base class, so they go through
     * BasePrimeUnsubscribeActivity_MembersInjector even though the instance is a
     * PrimeUnSubActivity. PrimePromotionActivity and PrimeSignUpCompleteActivity reuse the same
     * three calls.
     */
    private PrimeUnSubActivity injectPrimeUnSubActivity2(PrimeUnSubActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Superclass members are assigned first and the subclass's own members last. Dagger injects in
     * this order so that a subclass injector can rely on base fields already being set.
     */
    private ExportDataActivity injectExportDataActivity2(ExportDataActivity instance) {
      // These five calls are shared with EmptyOverlayCurveActivity, OverlayCurveActivity and
      // SimilarCurveActivity. A field added to the BaseKActivity injector has to be added to every
      // one of these helpers.
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // Only the mark manager is declared on ExportDataActivity itself, so it is the only call
      // that uses the activity's own injector.
      ExportDataActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * The five promotion helpers below are identical because all of their injected fields live on
     * the shared promotion base. They differ only in the concrete parameter type.
     */
    private PrimeNewComerPromotionActivity injectPrimeNewComerPromotionActivity2(
        PrimeNewComerPromotionActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionAnalyzeClickActivity injectPromotionAnalyzeClickActivity2(
        PromotionAnalyzeClickActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionBirthdayActivity injectPromotionBirthdayActivity2(
        PromotionBirthdayActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionCancelSubscribeActivity injectPromotionCancelSubscribeActivity2(
        PromotionCancelSubscribeActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionPeriodActivity injectPromotionPeriodActivity2(
        PromotionPeriodActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This has the same three base calls as PrimeUnSubActivity and adds no subclass member.
     */
    private PrimePromotionActivity injectPrimePromotionActivity2(PrimePromotionActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PrimeRecallActivity injectPrimeRecallActivity2(PrimeRecallActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      PrimeRecallActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PrimeRecallActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PrimeSignUpCompleteActivity injectPrimeSignUpCompleteActivity2(
        PrimeSignUpCompleteActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      // This comes after the three base calls, following the superclass-first order. It is the
      // only field that PrimeSignUpCompleteActivity declares itself.
      PrimeSignUpCompleteActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private ScreenshotShareActivity injectScreenshotShareActivity2(
        ScreenshotShareActivity instance) {
      ScreenshotShareActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This activity receives exactly the five BaseKActivity fields. Unlike the other curve
     * activities, it gets no mark manager.
     */
    private EmptyOverlayCurveActivity injectEmptyOverlayCurveActivity2(
        EmptyOverlayCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private OverlayCurveActivity injectOverlayCurveActivity2(OverlayCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      OverlayCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private SimilarCurveActivity injectSimilarCurveActivity2(SimilarCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      SimilarCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * The base reminder activity is injected directly here, as well as through its two subclasses
     * below. All three call sequences must stay in step whenever the base injector changes.
     */
    private BaseReminderActivity injectBaseReminderActivity2(BaseReminderActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * All six fields are declared on BaseReminderActivity, so the subclass reuses the base
     * injector and adds no call of its own.
     */
    private CustomReminderEditActivity injectCustomReminderEditActivity2(
        CustomReminderEditActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This is the same six-call sequence as CustomReminderEditActivity, in the same order.
     */
    private SmartReminderEditActivity injectSmartReminderEditActivity2(
        SmartReminderEditActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Only the user storage is assigned, through this activity's own injector. No other provider
     * is read for it.
     */
    private HistoryRecordLoginActivity injectHistoryRecordLoginActivity2(
        HistoryRecordLoginActivity instance) {
      HistoryRecordLoginActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    @Override
    public void injectCourseCenterActivity(CourseCenterActivity courseCenterActivity) {
      injectCourseCenterActivity2(courseCenterActivity);
    }

    @Override
    public void injectSlideSwipeUpActivity(SlideSwipeUpActivity slideSwipeUpActivity) {
      injectSlideSwipeUpActivity2(slideSwipeUpActivity);
    }

    @Override
    public void injectSubCourseActivity(SubCourseActivity subCourseActivity) {
      injectSubCourseActivity2(subCourseActivity);
    }

    @Override
    public void injectBabyNameActivity(BabyNameActivity babyNameActivity) {
      injectBabyNameActivity2(babyNameActivity);
    }

    @Override
    public void injectContractionHistoryActivity(com.bm.android.module.record.contraction.history.ContractionHistoryActivity contractionHistoryActivity) {
      injectContractionHistoryActivity2(contractionHistoryActivity);
    }

    @Override
    public void injectContractionActivity(ContractionActivity contractionActivity) {
      injectContractionActivity2(contractionActivity);
    }

    @Override
    public void injectHospitalBagActivity(HospitalBagActivity hospitalBagActivity) {
      injectHospitalBagActivity2(hospitalBagActivity);
    }

    @Override
    public void injectPregnancyDietActivity(PregnancyDietActivity pregnancyDietActivity) {
      injectPregnancyDietActivity2(pregnancyDietActivity);
    }

    @Override
    public void injectFoodCategoryDetailActivity(FoodCategoryDetailActivity foodCategoryDetailActivity) {
      injectFoodCategoryDetailActivity2(foodCategoryDetailActivity);
    }

    @Override
    public void injectFoodSearchActivity(FoodSearchActivity foodSearchActivity) {
      injectFoodSearchActivity2(foodSearchActivity);
    }

    @Override
    public void injectToDoListActivity(ToDoListActivity toDoListActivity) {
      injectToDoListActivity2(toDoListActivity);
    }

    @Override
    public void injectUserCenterActivity(UserCenterActivity userCenterActivity) {
      injectUserCenterActivity2(userCenterActivity);
    }

    @Override
    public void injectUserStoryWelcomeActivity(UserStoryWelcomeActivity userStoryWelcomeActivity) {
      injectUserStoryWelcomeActivity2(userStoryWelcomeActivity);
    }

    @Override
    public void injectUserStoryHomeActivity(UserStoryHomeActivity userStoryHomeActivity) {
      injectUserStoryHomeActivity2(userStoryHomeActivity);
    }

    @Override
    public void injectFakeActivity(FakeActivity fakeActivity) {
    }

    @Override
    public void injectManageTopicActivity(ManageTopicActivity manageTopicActivity) {
      injectManageTopicActivity2(manageTopicActivity);
    }

    @Override
    public void injectTribeSearchActivity(TribeSearchActivity tribeSearchActivity) {
      injectTribeSearchActivity2(tribeSearchActivity);
    }

    @Override
    public void injectTopicDetailActivity(TopicDetailActivity topicDetailActivity) {
      injectTopicDetailActivity2(topicDetailActivity);
    }

    @Override
    public void injectPrimeCancelActivity(PrimeCancelActivity primeCancelActivity) {
      injectPrimeCancelActivity2(primeCancelActivity);
    }

    @Override
    public void injectPrimeCancelRenewalReasonActivity(PrimeCancelRenewalReasonActivity primeCancelRenewalReasonActivity) {
      injectPrimeCancelRenewalReasonActivity2(primeCancelRenewalReasonActivity);
    }

    @Override
    public void injectPrimeSubWaitActivity(PrimeSubWaitActivity primeSubWaitActivity) {
      injectPrimeSubWaitActivity2(primeSubWaitActivity);
    }

    @Override
    public void injectPrimeSubActivity(PrimeSubActivity primeSubActivity) {
      injectPrimeSubActivity2(primeSubActivity);
    }

    @Override
    public void injectBaseUnSubActivity(BaseUnSubActivity baseUnSubActivity) {
      injectBaseUnSubActivity2(baseUnSubActivity);
    }

    @Override
    public void injectPromotionAnalyzeClickActivity(com.bm.android.prime.unsub.analyze.PromotionAnalyzeClickActivity promotionAnalyzeClickActivity) {
      injectPromotionAnalyzeClickActivity3(promotionAnalyzeClickActivity);
    }

    @Override
    public void injectPromotionBirthdayActivity(com.bm.android.prime.unsub.birthday.PromotionBirthdayActivity promotionBirthdayActivity) {
      injectPromotionBirthdayActivity3(promotionBirthdayActivity);
    }

    @Override
    public void injectPrimeHardwareAwardPrimeActivity(PrimeHardwareAwardPrimeActivity primeHardwareAwardPrimeActivity) {
      injectPrimeHardwareAwardPrimeActivity2(primeHardwareAwardPrimeActivity);
    }

    @Override
    public void injectPrimeHardwareGiftActivity(PrimeHardwareGiftActivity primeHardwareGiftActivity) {
      injectPrimeHardwareGiftActivity2(primeHardwareGiftActivity);
    }

    @Override
    public void injectPrimeJointMemberActivity(PrimeJointMemberActivity primeJointMemberActivity) {
      injectPrimeJointMemberActivity2(primeJointMemberActivity);
    }

    @Override
    public void injectPrimeJointMemberCompleteActivity(PrimeJointMemberCompleteActivity primeJointMemberCompleteActivity) {
      injectPrimeJointMemberCompleteActivity2(primeJointMemberCompleteActivity);
    }

    @Override
    public void injectPrimeNormalActivity(PrimeNormalActivity primeNormalActivity) {
      injectPrimeNormalActivity2(primeNormalActivity);
    }

    @Override
    public void injectPrimePromotionActivity(com.bm.android.prime.unsub.monthly.PrimePromotionActivity primePromotionActivity) {
      injectPrimePromotionActivity3(primePromotionActivity);
    }

    @Override
    public void injectPrimeNewComerPromotionActivity(com.bm.android.prime.unsub.newcomer.PrimeNewComerPromotionActivity primeNewComerPromotionActivity) {
      injectPrimeNewComerPromotionActivity3(primeNewComerPromotionActivity);
    }

    @Override
    public void injectChangePurposeUnPrimeABTestActivity(com.bm.android.prime.unsub.normal.ChangePurposeUnPrimeABTestActivity changePurposeUnPrimeABTestActivity) {
      injectChangePurposeUnPrimeABTestActivity3(changePurposeUnPrimeABTestActivity);
    }

    @Override
    public void injectPrimeUnSubActivity(com.bm.android.prime.unsub.normal.PrimeUnSubActivity primeUnSubActivity) {
      injectPrimeUnSubActivity3(primeUnSubActivity);
    }

    @Override
    public void injectPromotionPeriodActivity(com.bm.android.prime.unsub.period.PromotionPeriodActivity promotionPeriodActivity) {
      injectPromotionPeriodActivity3(promotionPeriodActivity);
    }

    @Override
    public void injectPrimeRenewActivity(com.bm.android.prime.unsub.recall.PrimeRenewActivity primeRenewActivity) {
      injectPrimeRenewActivity3(primeRenewActivity);
    }

    @Override
    public void injectPromotionCancelSubscribeActivity(com.bm.android.prime.unsub.recall.PromotionCancelSubscribeActivity promotionCancelSubscribeActivity) {
      injectPromotionCancelSubscribeActivity3(promotionCancelSubscribeActivity);
    }

    @Override
    public void injectPromotionUnSubscribeActivity(PromotionUnSubscribeActivity promotionUnSubscribeActivity) {
      injectPromotionUnSubscribeActivity2(promotionUnSubscribeActivity);
    }

    @Override
    public void injectPrimeRecommendedPlanActivity(com.bm.android.prime.unsub.recommand.PrimeRecommendedPlanActivity primeRecommendedPlanActivity) {
      injectPrimeRecommendedPlanActivity3(primeRecommendedPlanActivity);
    }

    @Override
    public void injectPrimeInviteCodeSignupActivity(PrimeInviteCodeSignupActivity primeInviteCodeSignupActivity) {
      injectPrimeInviteCodeSignupActivity2(primeInviteCodeSignupActivity);
    }

    @Override
    public void injectPrimeSignUpCompleteActivity(com.bm.android.prime.unsub.signup.PrimeSignUpCompleteActivity primeSignUpCompleteActivity) {
      injectPrimeSignUpCompleteActivity3(primeSignUpCompleteActivity);
    }

    @Override
    public void injectPrimeTaskCompleteSubscribeActivity(PrimeTaskCompleteSubscribeActivity primeTaskCompleteSubscribeActivity) {
      injectPrimeTaskCompleteSubscribeActivity2(primeTaskCompleteSubscribeActivity);
    }

    @Override
    public void injectPrimeUpdateActivity(PrimeUpdateActivity primeUpdateActivity) {
      injectPrimeUpdateActivity2(primeUpdateActivity);
    }

    @Override
    public void injectBindEmailActivity(BindEmailActivity bindEmailActivity) {
      injectBindEmailActivity2(bindEmailActivity);
    }

    @Override
    public void injectSigninComposeActivity(SigninComposeActivity signinComposeActivity) {
      injectSigninComposeActivity2(signinComposeActivity);
    }

    @Override
    public void injectSpecialEventDialogActivity(SpecialEventDialogActivity specialEventDialogActivity) {
      injectSpecialEventDialogActivity2(specialEventDialogActivity);
    }

    @Override
    public void injectPrimePresentActivity(PrimePresentActivity primePresentActivity) {
      injectPrimePresentActivity2(primePresentActivity);
    }

    @Override
    public void injectShopSearchActivity(ShopSearchActivity shopSearchActivity) {
      injectShopSearchActivity2(shopSearchActivity);
    }

    @Override
    public void injectActiveGoodsListActivity(ActiveGoodsListActivity activeGoodsListActivity) {
      injectActiveGoodsListActivity2(activeGoodsListActivity);
    }

    @Override
    public void injectShopCenterActivity(ShopCenterActivity shopCenterActivity) {
      injectShopCenterActivity2(shopCenterActivity);
    }

    @Override
    public void injectShopCenterCouponsActivity(ShopCenterCouponsActivity shopCenterCouponsActivity) {
      injectShopCenterCouponsActivity2(shopCenterCouponsActivity);
    }

    @Override
    public void injectAnalyzeCurrentActivity(com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity analyzeCurrentActivity) {
      injectAnalyzeCurrentActivity3(analyzeCurrentActivity);
    }

    @Override
    public void injectCurrentInterceptSceneDemoActivity(CurrentInterceptSceneDemoActivity currentInterceptSceneDemoActivity) {
      injectCurrentInterceptSceneDemoActivity2(currentInterceptSceneDemoActivity);
    }

    @Override
    public void injectCycleAnalysisActivity(CycleAnalysisActivity cycleAnalysisActivity) {
      injectCycleAnalysisActivity2(cycleAnalysisActivity);
    }

    @Override
    public void injectCycleStatisticsActivity(com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity cycleStatisticsActivity) {
      injectCycleStatisticsActivity3(cycleStatisticsActivity);
    }

    @Override
    public void injectAnalyzeHistoryActivity(com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity analyzeHistoryActivity) {
      injectAnalyzeHistoryActivity3(analyzeHistoryActivity);
    }

    @Override
    public void injectHistoryPeriodActivity(com.bm.android.thermometer.analysis.history.HistoryPeriodActivity historyPeriodActivity) {
      injectHistoryPeriodActivity3(historyPeriodActivity);
    }

    @Override
    public void injectCurrentCycleMoodAnalysisActivity(CurrentCycleMoodAnalysisActivity currentCycleMoodAnalysisActivity) {
      injectCurrentCycleMoodAnalysisActivity2(currentCycleMoodAnalysisActivity);
    }

    @Override
    public void injectCurrentCycleMoodHorizontalActivity(CurrentCycleMoodHorizontalActivity currentCycleMoodHorizontalActivity) {
      injectCurrentCycleMoodHorizontalActivity2(currentCycleMoodHorizontalActivity);
    }

    @Override
    public void injectEmptyOverlayCurveActivity(com.bm.android.thermometer.analysis.overlay.EmptyOverlayCurveActivity emptyOverlayCurveActivity) {
      injectEmptyOverlayCurveActivity3(emptyOverlayCurveActivity);
    }

    @Override
    public void injectOverlayCurveComposeActivity(OverlayCurveComposeActivity overlayCurveComposeActivity) {
      injectOverlayCurveComposeActivity2(overlayCurveComposeActivity);
    }

    @Override
    public void injectPeriodStatisticActivity(com.bm.android.thermometer.analysis.period.PeriodStatisticActivity periodStatisticActivity) {
      injectPeriodStatisticActivity3(periodStatisticActivity);
    }

    @Override
    public void injectPMSActivity(com.bm.android.thermometer.analysis.pms.PMSActivity pMSActivity) {
      injectPMSActivity3(pMSActivity);
    }

    @Override
    public void injectPregnancyGuidanceActivity(com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity pregnancyGuidanceActivity) {
      injectPregnancyGuidanceActivity3(pregnancyGuidanceActivity);
    }

    @Override
    public void injectPregnancyPredictionActivity(com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity pregnancyPredictionActivity) {
      injectPregnancyPredictionActivity3(pregnancyPredictionActivity);
    }

    @Override
    public void injectBehaviorAnalysisActivity(com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity behaviorAnalysisActivity) {
      injectBehaviorAnalysisActivity3(behaviorAnalysisActivity);
    }

    @Override
    public void injectSimilarCurveActivity(com.bm.android.thermometer.analysis.similar.SimilarCurveActivity similarCurveActivity) {
      injectSimilarCurveActivity3(similarCurveActivity);
    }

    @Override
    public void injectSimilarLikeMeComposeActivity(SimilarLikeMeComposeActivity similarLikeMeComposeActivity) {
      injectSimilarLikeMeComposeActivity2(similarLikeMeComposeActivity);
    }

    @Override
    public void injectPeriodSleepActivity(PeriodSleepActivity periodSleepActivity) {
      injectPeriodSleepActivity2(periodSleepActivity);
    }

    @Override
    public void injectSleepScheduleActivity(SleepScheduleActivity sleepScheduleActivity) {
      injectSleepScheduleActivity2(sleepScheduleActivity);
    }

    @Override
    public void injectSymptomForecastActivity(com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity symptomForecastActivity) {
      injectSymptomForecastActivity3(symptomForecastActivity);
    }

    @Override
    public void injectSymptomStatisticActivity(com.bm.android.thermometer.analysis.symptomsta.SymptomStatisticActivity symptomStatisticActivity) {
      injectSymptomStatisticActivity3(symptomStatisticActivity);
    }

    @Override
    public void injectBonusExchangeSubmitActivity(com.bm.android.thermometer.bonus.BonusExchangeSubmitActivity bonusExchangeSubmitActivity) {
      injectBonusExchangeSubmitActivity3(bonusExchangeSubmitActivity);
    }

    @Override
    public void injectBonusPointsInfoActivity(com.bm.android.thermometer.bonus.BonusPointsInfoActivity bonusPointsInfoActivity) {
      injectBonusPointsInfoActivity3(bonusPointsInfoActivity);
    }

    @Override
    public void injectBonusCenterActivity(BonusCenterActivity bonusCenterActivity) {
      injectBonusCenterActivity2(bonusCenterActivity);
    }

    @Override
    public void injectBonusConfirmActivity(BonusConfirmActivity bonusConfirmActivity) {
      injectBonusConfirmActivity2(bonusConfirmActivity);
    }

    @Override
    public void injectQuestionnaireActivity(com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity3(questionnaireActivity);
    }

    @Override
    public void injectBonusHistoryActivity(BonusHistoryActivity bonusHistoryActivity) {
      injectBonusHistoryActivity2(bonusHistoryActivity);
    }

    @Override
    public void injectBonusRedeemedRecordActivity(com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity bonusRedeemedRecordActivity) {
      injectBonusRedeemedRecordActivity2(bonusRedeemedRecordActivity);
    }

    @Override
    public void injectBonusPrimeDetailActivity(com.bm.android.thermometer.bonus.prime.BonusPrimeDetailActivity bonusPrimeDetailActivity) {
      injectBonusPrimeDetailActivity2(bonusPrimeDetailActivity);
    }

    @Override
    public void injectBonusUseActivity(com.bm.android.thermometer.bonus.dialog.BonusUseActivity bonusUseActivity) {
    }

    @Override
    public void injectBonusTasksActivity(BonusTasksActivity bonusTasksActivity) {
      injectBonusTasksActivity2(bonusTasksActivity);
    }

    @Override
    public void injectFeoClipPictureActivity(com.bm.android.thermometer.microclass.ui.activity.FeoClipPictureActivity feoClipPictureActivity) {
      injectFeoClipPictureActivity3(feoClipPictureActivity);
    }

    @Override
    public void injectAmazonCenterActivity(AmazonCenterActivity amazonCenterActivity) {
      injectAmazonCenterActivity2(amazonCenterActivity);
    }

    @Override
    public void injectCourseCenterActivity(com.bm.android.thermometer.module.CourseCenterActivity courseCenterActivity) {
      injectCourseCenterActivity3(courseCenterActivity);
    }

    @Override
    public void injectRateDialogActivity(RateDialogActivity rateDialogActivity) {
      injectRateDialogActivity2(rateDialogActivity);
    }

    @Override
    public void injectBindSuccessActivity(BindSuccessActivity bindSuccessActivity) {
      injectBindSuccessActivity2(bindSuccessActivity);
    }

    @Override
    public void injectBindIvy103Activity(BindIvy103Activity bindIvy103Activity) {
      injectBindIvy103Activity2(bindIvy103Activity);
    }

    @Override
    public void injectBindIvyResultActivity(BindIvyResultActivity bindIvyResultActivity) {
      injectBindIvyResultActivity2(bindIvyResultActivity);
    }

    @Override
    public void injectIvy103DetailActivity(Ivy103DetailActivity ivy103DetailActivity) {
      injectIvy103DetailActivity2(ivy103DetailActivity);
    }

    @Override
    public void injectDeviceEvaluationActivity(DeviceEvaluationActivity deviceEvaluationActivity) {
      injectDeviceEvaluationActivity2(deviceEvaluationActivity);
    }

    @Override
    public void injectBindFemomterRingActivity(BindFemomterRingActivity bindFemomterRingActivity) {
      injectBindFemomterRingActivity2(bindFemomterRingActivity);
    }

    @Override
    public void injectFemometerRingBindResultActivity(FemometerRingBindResultActivity femometerRingBindResultActivity) {
      injectFemometerRingBindResultActivity2(femometerRingBindResultActivity);
    }

    @Override
    public void injectRingDataSyncFailedActivity(RingDataSyncFailedActivity ringDataSyncFailedActivity) {
      injectRingDataSyncFailedActivity2(ringDataSyncFailedActivity);
    }

    @Override
    public void injectRingDetailActivity(RingDetailActivity ringDetailActivity) {
      injectRingDetailActivity2(ringDetailActivity);
    }

    @Override
    public void injectRingForceUpdateActivity(RingForceUpdateActivity ringForceUpdateActivity) {
      injectRingForceUpdateActivity2(ringForceUpdateActivity);
    }

    @Override
    public void injectRingLowBatteryActivity(RingLowBatteryActivity ringLowBatteryActivity) {
      injectRingLowBatteryActivity2(ringLowBatteryActivity);
    }

    @Override
    public void injectRingSettingActivity(RingSettingActivity ringSettingActivity) {
      injectRingSettingActivity2(ringSettingActivity);
    }

    @Override
    public void injectDeviceDfuUpdateActivity(DeviceDfuUpdateActivity deviceDfuUpdateActivity) {
      injectDeviceDfuUpdateActivity2(deviceDfuUpdateActivity);
    }

    @Override
    public void injectTempEditComposeActivity(TempEditComposeActivity tempEditComposeActivity) {
      injectTempEditComposeActivity2(tempEditComposeActivity);
    }

    @Override
    public void injectCervicalPhotoRecordActivity(CervicalPhotoRecordActivity cervicalPhotoRecordActivity) {
      injectCervicalPhotoRecordActivity2(cervicalPhotoRecordActivity);
    }

    @Override
    public void injectCalendarPregnancyGuideTestActivity(CalendarPregnancyGuideTestActivity calendarPregnancyGuideTestActivity) {
      injectCalendarPregnancyGuideTestActivity2(calendarPregnancyGuideTestActivity);
    }

    @Override
    public void injectFetalMoveActivity(FetalMoveActivity fetalMoveActivity) {
      injectFetalMoveActivity2(fetalMoveActivity);
    }

    @Override
    public void injectFSHHistoryActivity(FSHHistoryActivity fSHHistoryActivity) {
      injectFSHHistoryActivity2(fSHHistoryActivity);
    }

    @Override
    public void injectNickNameAvatarGuideActivity(NickNameAvatarGuideActivity nickNameAvatarGuideActivity) {
      injectNickNameAvatarGuideActivity2(nickNameAvatarGuideActivity);
    }

    @Override
    public void injectChartModuleActivity(ChartModuleActivity chartModuleActivity) {
      injectChartModuleActivity2(chartModuleActivity);
    }

    @Override
    public void injectShareDataActivity(ShareDataActivity shareDataActivity) {
      injectShareDataActivity2(shareDataActivity);
    }

    @Override
    public void injectChangePurposePregnancyShareActivity(ChangePurposePregnancyShareActivity changePurposePregnancyShareActivity) {
      injectChangePurposePregnancyShareActivity2(changePurposePregnancyShareActivity);
    }

    @Override
    public void injectAnalysisCESActivity(AnalysisCESActivity analysisCESActivity) {
      injectAnalysisCESActivity2(analysisCESActivity);
    }

    @Override
    public void injectPrimeUnSubBTestActivity(PrimeUnSubBTestActivity primeUnSubBTestActivity) {
      injectPrimeUnSubBTestActivity2(primeUnSubBTestActivity);
    }

    @Override
    public void injectRewardDetailActivity(RewardDetailActivity rewardDetailActivity) {
      injectRewardDetailActivity2(rewardDetailActivity);
    }

    @Override
    public void injectReminderActivity(ReminderActivity reminderActivity) {
      injectReminderActivity2(reminderActivity);
    }

    @Override
    public void injectRemindersShareActivity(RemindersShareActivity remindersShareActivity) {
      injectRemindersShareActivity2(remindersShareActivity);
    }

    @Override
    public void injectNewCustomReminderEditActivity(NewCustomReminderEditActivity newCustomReminderEditActivity) {
      injectNewCustomReminderEditActivity2(newCustomReminderEditActivity);
    }

    @Override
    public void injectCompleteInfoActivitySingup3(CompleteInfoActivitySingup3 completeInfoActivitySingup3) {
      injectCompleteInfoActivitySingup32(completeInfoActivitySingup3);
    }

    @Override
    public void injectSignupNicknameInputActivity(SignupNicknameInputActivity signupNicknameInputActivity) {
      injectSignupNicknameInputActivity2(signupNicknameInputActivity);
    }

    @Override
    public void injectUpdateVersionInfoActivity(UpdateVersionInfoActivity updateVersionInfoActivity) {
      injectUpdateVersionInfoActivity2(updateVersionInfoActivity);
    }

    private CourseCenterActivity injectCourseCenterActivity2(CourseCenterActivity instance) {
      CourseCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SlideSwipeUpActivity injectSlideSwipeUpActivity2(SlideSwipeUpActivity instance) {
      SlideSwipeUpActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SubCourseActivity injectSubCourseActivity2(SubCourseActivity instance) {
      SubCourseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SubCourseActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      SubCourseActivity_MembersInjector.injectCourseLessonRecordManager(instance, singletonC.provideCourseLessonRecordManagerProvider.get());
      return instance;
    }

    private BabyNameActivity injectBabyNameActivity2(BabyNameActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private com.bm.android.module.record.contraction.history.ContractionHistoryActivity injectContractionHistoryActivity2(com.bm.android.module.record.contraction.history.ContractionHistoryActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private ContractionActivity injectContractionActivity2(ContractionActivity instance) {
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      ContractionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HospitalBagActivity injectHospitalBagActivity2(HospitalBagActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private PregnancyDietActivity injectPregnancyDietActivity2(PregnancyDietActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private FoodCategoryDetailActivity injectFoodCategoryDetailActivity2(FoodCategoryDetailActivity instance) {
      return instance;
    }

    private FoodSearchActivity injectFoodSearchActivity2(FoodSearchActivity instance) {
      return instance;
    }

    private ToDoListActivity injectToDoListActivity2(ToDoListActivity instance) {
      return instance;
    }

    private UserCenterActivity injectUserCenterActivity2(UserCenterActivity instance) {
      UserCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      UserCenterActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private UserStoryWelcomeActivity injectUserStoryWelcomeActivity2(UserStoryWelcomeActivity instance) {
      UserStoryWelcomeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private UserStoryHomeActivity injectUserStoryHomeActivity2(UserStoryHomeActivity instance) {
      UserStoryHomeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ManageTopicActivity injectManageTopicActivity2(ManageTopicActivity instance) {
      ManageTopicActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TribeSearchActivity injectTribeSearchActivity2(TribeSearchActivity instance) {
      TribeSearchActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TopicDetailActivity injectTopicDetailActivity2(TopicDetailActivity instance) {
      TopicDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeCancelActivity injectPrimeCancelActivity2(PrimeCancelActivity instance) {
      PrimeCancelActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeCancelRenewalReasonActivity injectPrimeCancelRenewalReasonActivity2(PrimeCancelRenewalReasonActivity instance) {
      PrimeCancelRenewalReasonActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeSubWaitActivity injectPrimeSubWaitActivity2(PrimeSubWaitActivity instance) {
      PrimeSubWaitActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimeSubActivity injectPrimeSubActivity2(PrimeSubActivity instance) {
      PrimeSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PrimeSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private BaseUnSubActivity injectBaseUnSubActivity2(BaseUnSubActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.analyze.PromotionAnalyzeClickActivity injectPromotionAnalyzeClickActivity3(com.bm.android.prime.unsub.analyze.PromotionAnalyzeClickActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.birthday.PromotionBirthdayActivity injectPromotionBirthdayActivity3(com.bm.android.prime.unsub.birthday.PromotionBirthdayActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimeHardwareAwardPrimeActivity injectPrimeHardwareAwardPrimeActivity2(PrimeHardwareAwardPrimeActivity instance) {
      PrimeHardwareAwardPrimeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeHardwareGiftActivity injectPrimeHardwareGiftActivity2(PrimeHardwareGiftActivity instance) {
      PrimeHardwareGiftActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeJointMemberActivity injectPrimeJointMemberActivity2(PrimeJointMemberActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimeJointMemberCompleteActivity injectPrimeJointMemberCompleteActivity2(PrimeJointMemberCompleteActivity instance) {
      PrimeJointMemberCompleteActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeNormalActivity injectPrimeNormalActivity2(PrimeNormalActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.monthly.PrimePromotionActivity injectPrimePromotionActivity3(com.bm.android.prime.unsub.monthly.PrimePromotionActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.newcomer.PrimeNewComerPromotionActivity injectPrimeNewComerPromotionActivity3(com.bm.android.prime.unsub.newcomer.PrimeNewComerPromotionActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.normal.ChangePurposeUnPrimeABTestActivity injectChangePurposeUnPrimeABTestActivity3(com.bm.android.prime.unsub.normal.ChangePurposeUnPrimeABTestActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.normal.PrimeUnSubActivity injectPrimeUnSubActivity3(com.bm.android.prime.unsub.normal.PrimeUnSubActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.period.PromotionPeriodActivity injectPromotionPeriodActivity3(com.bm.android.prime.unsub.period.PromotionPeriodActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.recall.PrimeRenewActivity injectPrimeRenewActivity3(com.bm.android.prime.unsub.recall.PrimeRenewActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.recall.PromotionCancelSubscribeActivity injectPromotionCancelSubscribeActivity3(com.bm.android.prime.unsub.recall.PromotionCancelSubscribeActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionUnSubscribeActivity injectPromotionUnSubscribeActivity2(PromotionUnSubscribeActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.recommand.PrimeRecommendedPlanActivity injectPrimeRecommendedPlanActivity3(com.bm.android.prime.unsub.recommand.PrimeRecommendedPlanActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimeInviteCodeSignupActivity injectPrimeInviteCodeSignupActivity2(PrimeInviteCodeSignupActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.prime.unsub.signup.PrimeSignUpCompleteActivity injectPrimeSignUpCompleteActivity3(com.bm.android.prime.unsub.signup.PrimeSignUpCompleteActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.prime.unsub.signup.PrimeSignUpCompleteActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.prime.unsub.signup.PrimeSignUpCompleteActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PrimeTaskCompleteSubscribeActivity injectPrimeTaskCompleteSubscribeActivity2(PrimeTaskCompleteSubscribeActivity instance) {
      BaseUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseUnSubActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimeUpdateActivity injectPrimeUpdateActivity2(PrimeUpdateActivity instance) {
      PrimeUpdateActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BindEmailActivity injectBindEmailActivity2(BindEmailActivity instance) {
      return instance;
    }

    private SigninComposeActivity injectSigninComposeActivity2(SigninComposeActivity instance) {
      SigninComposeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SigninComposeActivity_MembersInjector.injectThirdServer(instance, singletonC.provideThirdServerProvider.get());
      return instance;
    }

    private SpecialEventDialogActivity injectSpecialEventDialogActivity2(SpecialEventDialogActivity instance) {
      SpecialEventDialogActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimePresentActivity injectPrimePresentActivity2(PrimePresentActivity instance) {
      PrimePresentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ShopSearchActivity injectShopSearchActivity2(ShopSearchActivity instance) {
      ShopSearchActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ActiveGoodsListActivity injectActiveGoodsListActivity2(ActiveGoodsListActivity instance) {
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      ActiveGoodsListActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ShopCenterActivity injectShopCenterActivity2(ShopCenterActivity instance) {
      ShopCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ShopCenterCouponsActivity injectShopCenterCouponsActivity2(ShopCenterCouponsActivity instance) {
      ShopCenterCouponsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity injectAnalyzeCurrentActivity3(com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CurrentInterceptSceneDemoActivity injectCurrentInterceptSceneDemoActivity2(CurrentInterceptSceneDemoActivity instance) {
      CurrentInterceptSceneDemoActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CycleAnalysisActivity injectCycleAnalysisActivity2(CycleAnalysisActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      CycleAnalysisActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity injectCycleStatisticsActivity3(com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity instance) {
      com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      return instance;
    }

    private com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity injectAnalyzeHistoryActivity3(com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity instance) {
      injectBaseKActivity2(instance);
      com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.history.HistoryPeriodActivity injectHistoryPeriodActivity3(com.bm.android.thermometer.analysis.history.HistoryPeriodActivity instance) {
      com.bm.android.thermometer.analysis.history.HistoryPeriodActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.history.HistoryPeriodActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CurrentCycleMoodAnalysisActivity injectCurrentCycleMoodAnalysisActivity2(CurrentCycleMoodAnalysisActivity instance) {
      CurrentCycleMoodAnalysisActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CurrentCycleMoodHorizontalActivity injectCurrentCycleMoodHorizontalActivity2(CurrentCycleMoodHorizontalActivity instance) {
      CurrentCycleMoodHorizontalActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.overlay.EmptyOverlayCurveActivity injectEmptyOverlayCurveActivity3(com.bm.android.thermometer.analysis.overlay.EmptyOverlayCurveActivity instance) {
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      EmptyOverlayCurveActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OverlayCurveComposeActivity injectOverlayCurveComposeActivity2(OverlayCurveComposeActivity instance) {
      OverlayCurveComposeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      OverlayCurveComposeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.period.PeriodStatisticActivity injectPeriodStatisticActivity3(com.bm.android.thermometer.analysis.period.PeriodStatisticActivity instance) {
      com.bm.android.thermometer.analysis.period.PeriodStatisticActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.period.PeriodStatisticActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.period.PeriodStatisticActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.period.PeriodStatisticActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      return instance;
    }

    private com.bm.android.thermometer.analysis.pms.PMSActivity injectPMSActivity3(com.bm.android.thermometer.analysis.pms.PMSActivity instance) {
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      com.bm.android.thermometer.analysis.pms.PMSActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.pms.PMSActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.pms.PMSActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      com.bm.android.thermometer.analysis.pms.PMSActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity injectPregnancyGuidanceActivity3(com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity instance) {
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      return instance;
    }

    private com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity injectPregnancyPredictionActivity3(com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity instance) {
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      return instance;
    }

    private com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity injectBehaviorAnalysisActivity3(com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity instance) {
      com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.similar.SimilarCurveActivity injectSimilarCurveActivity3(com.bm.android.thermometer.analysis.similar.SimilarCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      com.bm.android.thermometer.analysis.similar.SimilarCurveActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.similar.SimilarCurveActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      com.bm.android.thermometer.analysis.similar.SimilarCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.similar.SimilarCurveActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      return instance;
    }

    private SimilarLikeMeComposeActivity injectSimilarLikeMeComposeActivity2(SimilarLikeMeComposeActivity instance) {
      return instance;
    }

    private PeriodSleepActivity injectPeriodSleepActivity2(PeriodSleepActivity instance) {
      return instance;
    }

    private SleepScheduleActivity injectSleepScheduleActivity2(SleepScheduleActivity instance) {
      SleepScheduleActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SleepScheduleActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity injectSymptomForecastActivity3(com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity instance) {
      com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      return instance;
    }

    private com.bm.android.thermometer.analysis.symptomsta.SymptomStatisticActivity injectSymptomStatisticActivity3(com.bm.android.thermometer.analysis.symptomsta.SymptomStatisticActivity instance) {
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      injectBaseKActivity2(instance);
      com.bm.android.thermometer.analysis.symptomsta.SymptomStatisticActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.symptomsta.SymptomStatisticActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.BonusExchangeSubmitActivity injectBonusExchangeSubmitActivity3(com.bm.android.thermometer.bonus.BonusExchangeSubmitActivity instance) {
      com.bm.android.thermometer.bonus.BonusExchangeSubmitActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.BonusPointsInfoActivity injectBonusPointsInfoActivity3(com.bm.android.thermometer.bonus.BonusPointsInfoActivity instance) {
      com.bm.android.thermometer.bonus.BonusPointsInfoActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BonusCenterActivity injectBonusCenterActivity2(BonusCenterActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BonusCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BonusCenterActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BonusCenterActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private BonusConfirmActivity injectBonusConfirmActivity2(BonusConfirmActivity instance) {
      BonusConfirmActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity injectQuestionnaireActivity3(com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity instance) {
      com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private BonusHistoryActivity injectBonusHistoryActivity2(BonusHistoryActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BonusHistoryActivity_MembersInjector.injectRepository(instance, singletonC.bonusRepository());
      return instance;
    }

    private com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity injectBonusRedeemedRecordActivity2(com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity_MembersInjector.injectRepository(instance, singletonC.bonusRepository());
      return instance;
    }

    private com.bm.android.thermometer.bonus.prime.BonusPrimeDetailActivity injectBonusPrimeDetailActivity2(com.bm.android.thermometer.bonus.prime.BonusPrimeDetailActivity instance) {
      com.bm.android.thermometer.bonus.prime.BonusPrimeDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BonusTasksActivity injectBonusTasksActivity2(BonusTasksActivity instance) {
      BonusTasksActivity_MembersInjector.injectRepository(instance, singletonC.bonusRepository());
      BonusTasksActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.microclass.ui.activity.FeoClipPictureActivity injectFeoClipPictureActivity3(com.bm.android.thermometer.microclass.ui.activity.FeoClipPictureActivity instance) {
      com.bm.android.thermometer.microclass.ui.activity.FeoClipPictureActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AmazonCenterActivity injectAmazonCenterActivity2(AmazonCenterActivity instance) {
      return instance;
    }

    private com.bm.android.thermometer.module.CourseCenterActivity injectCourseCenterActivity3(com.bm.android.thermometer.module.CourseCenterActivity instance) {
      return instance;
    }

    private RateDialogActivity injectRateDialogActivity2(RateDialogActivity instance) {
      RateDialogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BindSuccessActivity injectBindSuccessActivity2(BindSuccessActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseBindActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BindIvy103Activity injectBindIvy103Activity2(BindIvy103Activity instance) {
      return instance;
    }

    private BindIvyResultActivity injectBindIvyResultActivity2(BindIvyResultActivity instance) {
      BindIvyResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private Ivy103DetailActivity injectIvy103DetailActivity2(Ivy103DetailActivity instance) {
      Ivy103DetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DeviceEvaluationActivity injectDeviceEvaluationActivity2(DeviceEvaluationActivity instance) {
      return instance;
    }

    private BindFemomterRingActivity injectBindFemomterRingActivity2(BindFemomterRingActivity instance) {
      BindFemomterRingActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private FemometerRingBindResultActivity injectFemometerRingBindResultActivity2(FemometerRingBindResultActivity instance) {
      FemometerRingBindResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RingDataSyncFailedActivity injectRingDataSyncFailedActivity2(RingDataSyncFailedActivity instance) {
      return instance;
    }

    private RingDetailActivity injectRingDetailActivity2(RingDetailActivity instance) {
      RingDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RingForceUpdateActivity injectRingForceUpdateActivity2(RingForceUpdateActivity instance) {
      return instance;
    }

    private RingLowBatteryActivity injectRingLowBatteryActivity2(RingLowBatteryActivity instance) {
      return instance;
    }

    private RingSettingActivity injectRingSettingActivity2(RingSettingActivity instance) {
      RingSettingActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DeviceDfuUpdateActivity injectDeviceDfuUpdateActivity2(DeviceDfuUpdateActivity instance) {
      return instance;
    }

    private TempEditComposeActivity injectTempEditComposeActivity2(TempEditComposeActivity instance) {
      TempEditComposeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TempEditComposeActivity_MembersInjector.injectRingTemperatureModelDao(instance, singletonC.getRingTempDao());
      return instance;
    }

    private CervicalPhotoRecordActivity injectCervicalPhotoRecordActivity2(CervicalPhotoRecordActivity instance) {
      CervicalPhotoRecordActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarPregnancyGuideTestActivity injectCalendarPregnancyGuideTestActivity2(CalendarPregnancyGuideTestActivity instance) {
      return instance;
    }

    private FetalMoveActivity injectFetalMoveActivity2(FetalMoveActivity instance) {
      FetalMoveActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private FSHHistoryActivity injectFSHHistoryActivity2(FSHHistoryActivity instance) {
      return instance;
    }

    private NickNameAvatarGuideActivity injectNickNameAvatarGuideActivity2(NickNameAvatarGuideActivity instance) {
      NickNameAvatarGuideActivity_MembersInjector.injectMarkManage(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private ChartModuleActivity injectChartModuleActivity2(ChartModuleActivity instance) {
      return instance;
    }

    private ShareDataActivity injectShareDataActivity2(ShareDataActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      ShareDataActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ChangePurposePregnancyShareActivity injectChangePurposePregnancyShareActivity2(ChangePurposePregnancyShareActivity instance) {
      ChangePurposePregnancyShareActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AnalysisCESActivity injectAnalysisCESActivity2(AnalysisCESActivity instance) {
      AnalysisCESActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AnalysisCESActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PrimeUnSubBTestActivity injectPrimeUnSubBTestActivity2(PrimeUnSubBTestActivity instance) {
      BasePrimeUnSubActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnSubActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      PrimeUnSubBTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PrimeUnSubBTestActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private RewardDetailActivity injectRewardDetailActivity2(RewardDetailActivity instance) {
      return instance;
    }

    private ReminderActivity injectReminderActivity2(ReminderActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private RemindersShareActivity injectRemindersShareActivity2(RemindersShareActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      RemindersShareActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      RemindersShareActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private NewCustomReminderEditActivity injectNewCustomReminderEditActivity2(NewCustomReminderEditActivity instance) {
      NewCustomReminderEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      NewCustomReminderEditActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      NewCustomReminderEditActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private CompleteInfoActivitySingup3 injectCompleteInfoActivitySingup32(CompleteInfoActivitySingup3 instance) {
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private SignupNicknameInputActivity injectSignupNicknameInputActivity2(SignupNicknameInputActivity instance) {
      return instance;
    }

    private UpdateVersionInfoActivity injectUpdateVersionInfoActivity2(UpdateVersionInfoActivity instance) {
      UpdateVersionInfoActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }
  }

  /**
   * View-level component. It is built with its parent activity and retained-activity components so
   * that view injection can reach every binding visible to that activity.
   */
  private static final class ViewCImpl extends FemometerApplication_HiltComponents.ViewC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference kept for the same uniform-access reason as singletonC.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The three parent components are stored for later lookups. No view-specific binding is
     * created from viewParam here.
     */
    private ViewCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public view entry point only forwards to the matching injectXxx2 helper, so all
     * per-view wiring sits in one place per view type.
     */
    @Override
    public void injectCourseCategoryListView(CourseCategoryListView courseCategoryListView) {
      injectCourseCategoryListView2(courseCategoryListView);
    }

    @Override
    public void injectMainLoginView(MainLoginView mainLoginView) {
      injectMainLoginView2(mainLoginView);
    }

    @Override
    public void injectSetPasswordInputPhoneView(
        SetPasswordInputPhoneView setPasswordInputPhoneView) {
      injectSetPasswordInputPhoneView2(setPasswordInputPhoneView);
    }

    @Override
    public void injectDislikeArticleReasonView(DislikeArticleReasonView dislikeArticleReasonView) {
      injectDislikeArticleReasonView2(dislikeArticleReasonView);
    }

    @Override
    public void injectBelvatixBarGroup(BelvatixBarGroup belvatixBarGroup) {
      injectBelvatixBarGroup2(belvatixBarGroup);
    }

    @Override
    public void injectBaseExplainView(BaseExplainView baseExplainView) {
      injectBaseExplainView2(baseExplainView);
    }

    @Override
    public void injectHomeViewPagerItem(HomeViewPagerItem homeViewPagerItem) {
      injectHomeViewPagerItem2(homeViewPagerItem);
    }

    /**
     * Every override in this class follows the same rule: forward the view unchanged to a private
     * helper with the same base name plus a trailing 2. A helper with the identical name and the
     * same single parameter type would clash with this method's signature, so the suffix is
     * required. Nothing is returned, and no null check is done at this level, so a null view
     * reaches the helper as is.
     */
    @Override
    public void injectPhysiologicalCycleView(PhysiologicalCycleView physiologicalCycleView) {
      injectPhysiologicalCycleView2(physiologicalCycleView);
    }

    @Override
    public void injectTemperatureTwoWeekLineChart(TemperatureTwoWeekLineChart temperatureTwoWeekLineChart) {
      injectTemperatureTwoWeekLineChart2(temperatureTwoWeekLineChart);
    }

    @Override
    public void injectTemperatureViewGroup(TemperatureViewGroup temperatureViewGroup) {
      injectTemperatureViewGroup2(temperatureViewGroup);
    }

    @Override
    public void injectHCGCurveAnalysisView(HCGCurveAnalysisView hCGCurveAnalysisView) {
      injectHCGCurveAnalysisView2(hCGCurveAnalysisView);
    }

    /**
     * The nested HCGChart type gets a public name prefixed with its outer class,
     * HCGCurveAnalysisView_HCGChart. That prefix keeps it apart from other view types called
     * HCGChart. The helper drops the prefix and the suffix, since injectHCGChart already differs
     * from this method's name. If the prefix were removed, this method could collide with the
     * helper's signature.
     */
    @Override
    public void injectHCGCurveAnalysisView_HCGChart(HCGCurveAnalysisView.HCGChart hCGChart) {
      injectHCGChart(hCGChart);
    }

    @Override
    public void injectPregnancyGuidanceDetailView(PregnancyGuidanceDetailView pregnancyGuidanceDetailView) {
      injectPregnancyGuidanceDetailView2(pregnancyGuidanceDetailView);
    }

    @Override
    public void injectPregnancyPredictionDetailView(PregnancyPredictionDetailView pregnancyPredictionDetailView) {
      injectPregnancyPredictionDetailView2(pregnancyPredictionDetailView);
    }

    @Override
    public void injectBindDeviceItem(BindDeviceItem bindDeviceItem) {
      injectBindDeviceItem2(bindDeviceItem);
    }

    @Override
    public void injectCalendarDayRecyclerView(CalendarDayRecyclerView calendarDayRecyclerView) {
      injectCalendarDayRecyclerView2(calendarDayRecyclerView);
    }

    @Override
    public void injectMonthView(MonthView monthView) {
      injectMonthView2(monthView);
    }

    @Override
    public void injectNewCalendarMonthView(NewCalendarMonthView newCalendarMonthView) {
      injectNewCalendarMonthView2(newCalendarMonthView);
    }

    @Override
    public void injectNewCalendarWeekView(NewCalendarWeekView newCalendarWeekView) {
      injectNewCalendarWeekView2(newCalendarWeekView);
    }

    @Override
    public void injectCervicalMucusAnalysisItem(CervicalMucusAnalysisItem cervicalMucusAnalysisItem) {
      injectCervicalMucusAnalysisItem2(cervicalMucusAnalysisItem);
    }

    @Override
    public void injectCommonAnalysisItem(CommonAnalysisItem commonAnalysisItem) {
      injectCommonAnalysisItem2(commonAnalysisItem);
    }

    @Override
    public void injectOtherNotesAnalysisItem(OtherNotesAnalysisItem otherNotesAnalysisItem) {
      injectOtherNotesAnalysisItem2(otherNotesAnalysisItem);
    }

    @Override
    public void injectPregnantFoodAnalysisItem(PregnantFoodAnalysisItem pregnantFoodAnalysisItem) {
      injectPregnantFoodAnalysisItem2(pregnantFoodAnalysisItem);
    }

    @Override
    public void injectSexAnalysisItem(SexAnalysisItem sexAnalysisItem) {
      injectSexAnalysisItem2(sexAnalysisItem);
    }

    @Override
    public void injectSleepAnalysisItem(SleepAnalysisItem sleepAnalysisItem) {
      injectSleepAnalysisItem2(sleepAnalysisItem);
    }

    @Override
    public void injectStripTestGroupItem(StripTestGroupItem stripTestGroupItem) {
      injectStripTestGroupItem2(stripTestGroupItem);
    }

    @Override
    public void injectWeightAnalysisItem(WeightAnalysisItem weightAnalysisItem) {
      injectWeightAnalysisItem2(weightAnalysisItem);
    }

    /**
     * BaseItem has its own entry point, separate from the record item types below it. Injecting a
     * BaseItem here only covers what its own helper handles; each record item type is dispatched
     * through its own method.
     */
    @Override
    public void injectBaseItem(BaseItem baseItem) {
      injectBaseItem2(baseItem);
    }

    @Override
    public void injectCalendarSubscribeItem(CalendarSubscribeItem calendarSubscribeItem) {
      injectCalendarSubscribeItem2(calendarSubscribeItem);
    }

    @Override
    public void injectCervicalMucusRecordItem(CervicalMucusRecordItem cervicalMucusRecordItem) {
      injectCervicalMucusRecordItem2(cervicalMucusRecordItem);
    }

    @Override
    public void injectLhTestRecordItem(LhTestRecordItem lhTestRecordItem) {
      injectLhTestRecordItem2(lhTestRecordItem);
    }

    @Override
    public void injectNewRecordOnDayView(NewRecordOnDayView newRecordOnDayView) {
      injectNewRecordOnDayView2(newRecordOnDayView);
    }

    @Override
    public void injectPregnantFoodRecordItem(PregnantFoodRecordItem pregnantFoodRecordItem) {
      injectPregnantFoodRecordItem2(pregnantFoodRecordItem);
    }

    @Override
    public void injectReportSheetItem(ReportSheetItem reportSheetItem) {
      injectReportSheetItem2(reportSheetItem);
    }

    @Override
    public void injectSexRecordItem(SexRecordItem sexRecordItem) {
      injectSexRecordItem2(sexRecordItem);
    }

    @Override
    public void injectSleepRecordItem(SleepRecordItem sleepRecordItem) {
      injectSleepRecordItem2(sleepRecordItem);
    }

    @Override
    public void injectWeightRecordItem(WeightRecordItem weightRecordItem) {
      injectWeightRecordItem2(weightRecordItem);
    }

    @Override
    public void injectAlertSelectWeight(AlertSelectWeight alertSelectWeight) {
      injectAlertSelectWeight2(alertSelectWeight);
    }

    @Override
    public void injectYearView(YearView yearView) {
      injectYearView2(yearView);
    }

    @Override
    public void injectStatisticPagerView(StatisticPagerView statisticPagerView) {
      injectStatisticPagerView2(statisticPagerView);
    }

    @Override
    public void injectBaseExportWeightChart(BaseExportWeightChart baseExportWeightChart) {
      injectBaseExportWeightChart2(baseExportWeightChart);
    }

    @Override
    public void injectBaseHorizontalWeightChart(BaseHorizontalWeightChart baseHorizontalWeightChart) {
      injectBaseHorizontalWeightChart2(baseHorizontalWeightChart);
    }

    @Override
    public void injectBaseVerticalWeightChart(BaseVerticalWeightChart baseVerticalWeightChart) {
      injectBaseVerticalWeightChart2(baseVerticalWeightChart);
    }

    @Override
    public void injectExportLhChart(ExportLhChart exportLhChart) {
      injectExportLhChart2(exportLhChart);
    }

    @Override
    public void injectExportTemperatureChart(ExportTemperatureChart exportTemperatureChart) {
      injectExportTemperatureChart2(exportTemperatureChart);
    }

    @Override
    public void injectVerticalBMIChart(VerticalBMIChart verticalBMIChart) {
      injectVerticalBMIChart2(verticalBMIChart);
    }

    @Override
    public void injectVerticalTemperatureChart(VerticalTemperatureChart verticalTemperatureChart) {
      injectVerticalTemperatureChart2(verticalTemperatureChart);
    }

    @Override
    public void injectShareableTemperatureChartParent(ShareableTemperatureChartParent shareableTemperatureChartParent) {
      injectShareableTemperatureChartParent2(shareableTemperatureChartParent);
    }

    /**
     * Device-specific curve parents (Ivy2, Ivy301) each have their own entry point next to the
     * generic HorizonLhCurveParent and VerticalLhCurveParent. Adding a new device curve type
     * therefore needs a new pair of parent and helper methods, not a change to the generic ones.
     */
    @Override
    public void injectHorizonLhIvy2CurveParent(HorizonLhIvy2CurveParent horizonLhIvy2CurveParent) {
      injectHorizonLhIvy2CurveParent2(horizonLhIvy2CurveParent);
    }

    @Override
    public void injectVerticalLhIvy2CurveParent(VerticalLhIvy2CurveParent verticalLhIvy2CurveParent) {
      injectVerticalLhIvy2CurveParent2(verticalLhIvy2CurveParent);
    }

    @Override
    public void injectHorizonLhIvy301CurveParent(HorizonLhIvy301CurveParent horizonLhIvy301CurveParent) {
      injectHorizonLhIvy301CurveParent2(horizonLhIvy301CurveParent);
    }

    @Override
    public void injectVerticalLhIvy301CurveParent(VerticalLhIvy301CurveParent verticalLhIvy301CurveParent) {
      injectVerticalLhIvy301CurveParent2(verticalLhIvy301CurveParent);
    }

    @Override
    public void injectHorizonLhCurveParent(HorizonLhCurveParent horizonLhCurveParent) {
      injectHorizonLhCurveParent2(horizonLhCurveParent);
    }

    @Override
    public void injectHorizonTemperatureCurveParent(HorizonTemperatureCurveParent horizonTemperatureCurveParent) {
      injectHorizonTemperatureCurveParent2(horizonTemperatureCurveParent);
    }

    @Override
    public void injectVerticalBMIChartParent(VerticalBMIChartParent verticalBMIChartParent) {
      injectVerticalBMIChartParent2(verticalBMIChartParent);
    }

    @Override
    public void injectVerticalLhCurveParent(VerticalLhCurveParent verticalLhCurveParent) {
      injectVerticalLhCurveParent2(verticalLhCurveParent);
    }

    @Override
    public void injectVerticalTemperatureCurveParent(VerticalTemperatureCurveParent verticalTemperatureCurveParent) {
      injectVerticalTemperatureCurveParent2(verticalTemperatureCurveParent);
    }

    @Override
    public void injectVerticalWeightChartParent(VerticalWeightChartParent verticalWeightChartParent) {
      injectVerticalWeightChartParent2(verticalWeightChartParent);
    }

    @Override
    public void injectWeightMarkView(WeightMarkView weightMarkView) {
      injectWeightMarkView2(weightMarkView);
    }

    @Override
    public void injectBehaviorEvaluateView(BehaviorEvaluateView behaviorEvaluateView) {
      injectBehaviorEvaluateView2(behaviorEvaluateView);
    }

    @Override
    public void injectHomeBindView(HomeBindView homeBindView) {
      injectHomeBindView2(homeBindView);
    }

    @Override
    public void injectHomePageTipsView(HomePageTipsView homePageTipsView) {
      injectHomePageTipsView2(homePageTipsView);
    }

    @Override
    public void injectHomeQuoteView(HomeQuoteView homeQuoteView) {
      injectHomeQuoteView2(homeQuoteView);
    }

    @Override
    public void injectHomePageBannerDate(HomePageBannerDate homePageBannerDate) {
      injectHomePageBannerDate2(homePageBannerDate);
    }

    @Override
    public void injectHomePageBannerView(HomePageBannerView homePageBannerView) {
      injectHomePageBannerView2(homePageBannerView);
    }

    @Override
    public void injectHomePageDeviceBanner(HomePageDeviceBanner homePageDeviceBanner) {
      injectHomePageDeviceBanner2(homePageDeviceBanner);
    }

    /**
     * Each home banner type is dispatched separately, including the device-specific Ivy2, Ivy301
     * and Lilac banners. A new banner view needs its own entry here and in ViewC before it can be
     * injected.
     */
    @Override
    public void injectHomePageIvy2Banner(HomePageIvy2Banner homePageIvy2Banner) {
      injectHomePageIvy2Banner2(homePageIvy2Banner);
    }

    @Override
    public void injectHomePageIvy301Banner(HomePageIvy301Banner homePageIvy301Banner) {
      injectHomePageIvy301Banner2(homePageIvy301Banner);
    }

    @Override
    public void injectHomePageLHBanner(HomePageLHBanner homePageLHBanner) {
      injectHomePageLHBanner2(homePageLHBanner);
    }

    @Override
    public void injectHomePageLilacBanner(HomePageLilacBanner homePageLilacBanner) {
      injectHomePageLilacBanner2(homePageLilacBanner);
    }

    @Override
    public void injectHomePagePregnancyBanner(HomePagePregnancyBanner homePagePregnancyBanner) {
      injectHomePagePregnancyBanner2(homePagePregnancyBanner);
    }

    @Override
    public void injectHomePageWeightBanner(HomePageWeightBanner homePageWeightBanner) {
      injectHomePageWeightBanner2(homePageWeightBanner);
    }

    @Override
    public void injectTemperatureRecordListView(TemperatureRecordListView temperatureRecordListView) {
      injectTemperatureRecordListView2(temperatureRecordListView);
    }

    @Override
    public void injectIntelligentInteractionItem(IntelligentInteractionItem intelligentInteractionItem) {
      injectIntelligentInteractionItem2(intelligentInteractionItem);
    }

    @Override
    public void injectSetManagerTargetView(SetManagerTargetView setManagerTargetView) {
      injectSetManagerTargetView2(setManagerTargetView);
    }

    @Override
    public void injectHomeTitleBar(HomeTitleBar homeTitleBar) {
      injectHomeTitleBar2(homeTitleBar);
    }

    @Override
    public void injectHomeTopView(HomeTopView homeTopView) {
      injectHomeTopView2(homeTopView);
    }

    @Override
    public void injectPregnancyRateItemView(PregnancyRateItemView pregnancyRateItemView) {
      injectPregnancyRateItemView2(pregnancyRateItemView);
    }

    @Override
    public void injectDeviceBindView(DeviceBindView deviceBindView) {
      injectDeviceBindView2(deviceBindView);
    }

    /**
     * PrimeItemDiscount and PrimeItem are distinct types with separate helpers. One is not routed
     * through the other, even though they sit next to each other in this list.
     */
    @Override
    public void injectPrimeItemDiscount(PrimeItemDiscount primeItemDiscount) {
      injectPrimeItemDiscount2(primeItemDiscount);
    }

    @Override
    public void injectPrimeItem(PrimeItem primeItem) {
      injectPrimeItem2(primeItem);
    }

    @Override
    public void injectPrimeSubscribeItemGroup(PrimeSubscribeItemGroup primeSubscribeItemGroup) {
      injectPrimeSubscribeItemGroup2(primeSubscribeItemGroup);
    }

    @Override
    public void injectSetHeightAndWeightView(SetHeightAndWeightView setHeightAndWeightView) {
      injectSetHeightAndWeightView2(setHeightAndWeightView);
    }

    @Override
    public void injectSmartReminderView(SmartReminderView smartReminderView) {
      injectSmartReminderView2(smartReminderView);
    }

    @Override
    public void injectExportCoverView(ExportCoverView exportCoverView) {
      injectExportCoverView2(exportCoverView);
    }

    /**
     * PrimeItemGroup belongs to a different package than PrimeSubscribeItemGroup, and each has its
     * own helper. Renaming or moving either type changes the parameter type on the matching ViewC
     * method and on this override together.
     */
    @Override
    public void injectPrimeItemGroup(PrimeItemGroup primeItemGroup) {
      injectPrimeItemGroup2(primeItemGroup);
    }

    @Override
    public void injectPrimeFunctionListView(PrimeFunctionListView primeFunctionListView) {
      injectPrimeFunctionListView2(primeFunctionListView);
    }

    @Override
    public void injectPrimeSKUSelectorView(PrimeSKUSelectorView primeSKUSelectorView) {
      injectPrimeSKUSelectorView2(primeSKUSelectorView);
    }

    @Override
    public void injectPrimeSubView(PrimeSubView primeSubView) {
      injectPrimeSubView2(primeSubView);
    }

    /**
     * The public overrides only forward to the private "2" methods. The private methods return the
     * instance so they can be chained, and that return value is dropped here. Any new view type
     * needs both halves.
     */
    @Override
    public void injectRecommendShareImageView(RecommendShareImageView recommendShareImageView) {
      injectRecommendShareImageView2(recommendShareImageView);
    }

    @Override
    public void injectRecommendView(RecommendView recommendView) {
      injectRecommendView2(recommendView);
    }

    @Override
    public void injectShareRecommendInlandView(ShareRecommendInlandView shareRecommendInlandView) {
      injectShareRecommendInlandView2(shareRecommendInlandView);
    }

    @Override
    public void injectForeignShareItem(ForeignShareItem foreignShareItem) {
      injectForeignShareItem2(foreignShareItem);
    }

    @Override
    public void injectCustomRemindView(CustomRemindView customRemindView) {
      injectCustomRemindView2(customRemindView);
    }

    @Override
    public void injectReminderView(ReminderView reminderView) {
      injectReminderView2(reminderView);
    }

    @Override
    public void injectMyLastPeriodView(MyLastPeriodView myLastPeriodView) {
      injectMyLastPeriodView2(myLastPeriodView);
    }

    @Override
    public void injectFeedbackAndEvaluateView(FeedbackAndEvaluateView feedbackAndEvaluateView) {
      injectFeedbackAndEvaluateView2(feedbackAndEvaluateView);
    }

    /**
     * Forwards like the others. The dialog is injected through the same view-level component as
     * the plain views.
     */
    @Override
    public void injectPregnancyModifyGuideDialog(
        PregnancyModifyGuideDialog pregnancyModifyGuideDialog) {
      injectPregnancyModifyGuideDialog2(pregnancyModifyGuideDialog);
    }

    /**
     * The cast is needed because the provider's get() is not typed as UserStorage. If the provider
     * were rebound to another type, this would fail with ClassCastException at injection time, not
     * when the code is built.
     */
    private CourseCategoryListView injectCourseCategoryListView2(CourseCategoryListView instance) {
      CourseCategoryListView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MainLoginView injectMainLoginView2(MainLoginView instance) {
      MainLoginView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Fields are set in the listed order. If the UserServer get() throws, userStorage is already
     * assigned and userServer stays null. The same partial state is possible in every multi-field
     * method below.
     */
    private SetPasswordInputPhoneView injectSetPasswordInputPhoneView2(SetPasswordInputPhoneView instance) {
      SetPasswordInputPhoneView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      SetPasswordInputPhoneView_MembersInjector.injectUserServer(instance,
          (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private DislikeArticleReasonView injectDislikeArticleReasonView2(DislikeArticleReasonView instance) {
      DislikeArticleReasonView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BelvatixBarGroup injectBelvatixBarGroup2(BelvatixBarGroup instance) {
      BelvatixBarGroup_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BaseExplainView injectBaseExplainView2(BaseExplainView instance) {
      BaseExplainView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomeViewPagerItem injectHomeViewPagerItem2(HomeViewPagerItem instance) {
      HomeViewPagerItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PhysiologicalCycleView injectPhysiologicalCycleView2(PhysiologicalCycleView instance) {
      PhysiologicalCycleView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TemperatureTwoWeekLineChart injectTemperatureTwoWeekLineChart2(TemperatureTwoWeekLineChart instance) {
      TemperatureTwoWeekLineChart_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TemperatureViewGroup injectTemperatureViewGroup2(TemperatureViewGroup instance) {
      TemperatureViewGroup_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This method sets only AnalyzeRedPoint. The nested HCGChart gets its UserStorage through its
     * own method, because a nested view is injected as a separate instance and not through its
     * outer view.
     */
    private HCGCurveAnalysisView injectHCGCurveAnalysisView2(HCGCurveAnalysisView instance) {
      HCGCurveAnalysisView_MembersInjector.injectAnalyzeRedPoint(instance,
          (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    /**
     * Takes the nested class HCGCurveAnalysisView.HCGChart, and its injector is the
     * HCGChart-specific one. A UserStorage set here does not reach the enclosing
     * HCGCurveAnalysisView.
     */
    private HCGCurveAnalysisView.HCGChart injectHCGChart(HCGCurveAnalysisView.HCGChart instance) {
      HCGCurveAnalysisView_HCGChart_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Three separate providers are read one after another. Each get() can build or return a
     * different object, so this view should not assume they were created together or in any
     * particular relation.
     */
    private PregnancyGuidanceDetailView injectPregnancyGuidanceDetailView2(PregnancyGuidanceDetailView instance) {
      PregnancyGuidanceDetailView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      PregnancyGuidanceDetailView_MembersInjector.injectReminderStorage(instance,
          (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      PregnancyGuidanceDetailView_MembersInjector.injectAnalyzeRedPoint(instance,
          (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private PregnancyPredictionDetailView injectPregnancyPredictionDetailView2(PregnancyPredictionDetailView instance) {
      PregnancyPredictionDetailView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      PregnancyPredictionDetailView_MembersInjector.injectAnalyzeRedPoint(instance,
          (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private BindDeviceItem injectBindDeviceItem2(BindDeviceItem instance) {
      BindDeviceItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarDayRecyclerView injectCalendarDayRecyclerView2(CalendarDayRecyclerView instance) {
      CalendarDayRecyclerView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MonthView injectMonthView2(MonthView instance) {
      MonthView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This is the only view here that takes MarkManager. It is injected last, so a failure in the
     * UserStorage or UserServer provider leaves markManager unset.
     */
    private NewCalendarMonthView injectNewCalendarMonthView2(NewCalendarMonthView instance) {
      NewCalendarMonthView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      NewCalendarMonthView_MembersInjector.injectUserServer(instance,
          (UserServer) singletonC.provideUserServerProvider.get());
      NewCalendarMonthView_MembersInjector.injectMarkManager(instance,
          (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private NewCalendarWeekView injectNewCalendarWeekView2(NewCalendarWeekView instance) {
      NewCalendarWeekView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalMucusAnalysisItem injectCervicalMucusAnalysisItem2(CervicalMucusAnalysisItem instance) {
      CervicalMucusAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CommonAnalysisItem injectCommonAnalysisItem2(CommonAnalysisItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OtherNotesAnalysisItem injectOtherNotesAnalysisItem2(OtherNotesAnalysisItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      OtherNotesAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PregnantFoodAnalysisItem injectPregnantFoodAnalysisItem2(PregnantFoodAnalysisItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PregnantFoodAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SexAnalysisItem injectSexAnalysisItem2(SexAnalysisItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SexAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SleepAnalysisItem injectSleepAnalysisItem2(SleepAnalysisItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SleepAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private StripTestGroupItem injectStripTestGroupItem2(StripTestGroupItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      StripTestGroupItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WeightAnalysisItem injectWeightAnalysisItem2(WeightAnalysisItem instance) {
      WeightAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BaseItem injectBaseItem2(BaseItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarSubscribeItem injectCalendarSubscribeItem2(CalendarSubscribeItem instance) {
      CalendarSubscribeItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalMucusRecordItem injectCervicalMucusRecordItem2(CervicalMucusRecordItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CervicalMucusRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private LhTestRecordItem injectLhTestRecordItem2(LhTestRecordItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      LhTestRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * UserStorage is injected before ReminderStorage. A view that reads both during injection
     * would see reminderStorage still null while userStorage is set.
     */
    private NewRecordOnDayView injectNewRecordOnDayView2(NewRecordOnDayView instance) {
      NewRecordOnDayView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      NewRecordOnDayView_MembersInjector.injectReminderStorage(instance,
          (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private PregnantFoodRecordItem injectPregnantFoodRecordItem2(PregnantFoodRecordItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PregnantFoodRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ReportSheetItem injectReportSheetItem2(ReportSheetItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      ReportSheetItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SexRecordItem injectSexRecordItem2(SexRecordItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SexRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SleepRecordItem injectSleepRecordItem2(SleepRecordItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SleepRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    // Injects both the inherited BaseItem field and the subclass's own field.
    private WeightRecordItem injectWeightRecordItem2(WeightRecordItem instance) {
      // BaseItem's field is declared on the superclass. It has to be set through BaseItem's
      // injector, because WeightRecordItem_MembersInjector only covers the subclass's own field.
      BaseItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      // This is a second, independent get() call. The two userStorage fields hold the same object
      // only if the provider returns a shared instance; otherwise each field gets its own.
      WeightRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Same shape as the other single-field methods. Unlike WeightRecordItem, it sets only this
     * class's own field, with no superclass injector call.
     */
    private AlertSelectWeight injectAlertSelectWeight2(AlertSelectWeight instance) {
      AlertSelectWeight_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This method follows the pattern used by every inject method below. It takes an existing
     * view, writes one or more fields through that type's members injector, and hands the same
     * object back.
     */
    private YearView injectYearView2(YearView yearView) {
      // The view is already allocated before this call. Code in the view that reads userStorage
      // before this method returns will find it unset. The call returns the same instance it
      // received, so callers can use the result in place of the argument.
      YearView_MembersInjector.injectUserStorage(yearView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return yearView;
    }

    private StatisticPagerView injectStatisticPagerView2(
        StatisticPagerView statisticPagerView) {
      StatisticPagerView_MembersInjector.injectUserStorage(statisticPagerView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return statisticPagerView;
    }

    private BaseExportWeightChart injectBaseExportWeightChart2(
        BaseExportWeightChart baseExportWeightChart) {
      // BaseExportWeightChart is passed to the BaseHorizontalWeightChart injector, so it must be
      // assignable to that type. Its inherited field is set first and its own field second. Keep
      // that order if either injector is changed, so superclass members are filled before subclass
      // members.
      BaseHorizontalWeightChart_MembersInjector.injectUserStorage(baseExportWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      // This is a second, separate get() call rather than a reuse of the value from the line
      // above. The two fields hold the same object only if the provider returns the same instance
      // on each call.
      BaseExportWeightChart_MembersInjector.injectUserStorage(baseExportWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return baseExportWeightChart;
    }

    private BaseHorizontalWeightChart injectBaseHorizontalWeightChart2(
        BaseHorizontalWeightChart baseHorizontalWeightChart) {
      // This sets only the field declared through the BaseHorizontalWeightChart injector.
      // Subclasses with their own members, such as BaseExportWeightChart, are handled by their own
      // method, which calls this injector as well.
      BaseHorizontalWeightChart_MembersInjector.injectUserStorage(baseHorizontalWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return baseHorizontalWeightChart;
    }

    private BaseVerticalWeightChart injectBaseVerticalWeightChart2(
        BaseVerticalWeightChart baseVerticalWeightChart) {
      // The vertical weight chart takes its user storage through its own injector only. No parent
      // injector is called here, unlike the export chart above.
      BaseVerticalWeightChart_MembersInjector.injectUserStorage(baseVerticalWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return baseVerticalWeightChart;
    }

    private ExportLhChart injectExportLhChart2(ExportLhChart exportLhChart) {
      ExportLhChart_MembersInjector.injectUserStorage(exportLhChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return exportLhChart;
    }

    private ExportTemperatureChart injectExportTemperatureChart2(
        ExportTemperatureChart exportTemperatureChart) {
      ExportTemperatureChart_MembersInjector.injectUserStorage(exportTemperatureChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return exportTemperatureChart;
    }

    private VerticalBMIChart injectVerticalBMIChart2(VerticalBMIChart verticalBMIChart) {
      VerticalBMIChart_MembersInjector.injectUserStorage(verticalBMIChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalBMIChart;
    }

    private VerticalTemperatureChart injectVerticalTemperatureChart2(
        VerticalTemperatureChart verticalTemperatureChart) {
      VerticalTemperatureChart_MembersInjector.injectUserStorage(verticalTemperatureChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalTemperatureChart;
    }

    /**
     * A shareable temperature chart gets the same user storage dependency as the plain temperature
     * charts. It is filled through its own injector type.
     */
    private ShareableTemperatureChartParent injectShareableTemperatureChartParent2(
        ShareableTemperatureChartParent shareableTemperatureChartParent) {
      ShareableTemperatureChartParent_MembersInjector.injectUserStorage(shareableTemperatureChartParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return shareableTemperatureChartParent;
    }

    /**
     * The ivy2 and ivy301 curve parents each have a horizontal and a vertical variant. Each
     * variant has its own injector, and all four receive only the user storage.
     */
    private HorizonLhIvy2CurveParent injectHorizonLhIvy2CurveParent2(
        HorizonLhIvy2CurveParent horizonLhIvy2CurveParent) {
      HorizonLhIvy2CurveParent_MembersInjector.injectUserStorage(horizonLhIvy2CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonLhIvy2CurveParent;
    }

    private VerticalLhIvy2CurveParent injectVerticalLhIvy2CurveParent2(
        VerticalLhIvy2CurveParent verticalLhIvy2CurveParent) {
      VerticalLhIvy2CurveParent_MembersInjector.injectUserStorage(verticalLhIvy2CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalLhIvy2CurveParent;
    }

    private HorizonLhIvy301CurveParent injectHorizonLhIvy301CurveParent2(
        HorizonLhIvy301CurveParent horizonLhIvy301CurveParent) {
      HorizonLhIvy301CurveParent_MembersInjector.injectUserStorage(horizonLhIvy301CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonLhIvy301CurveParent;
    }

    private VerticalLhIvy301CurveParent injectVerticalLhIvy301CurveParent2(
        VerticalLhIvy301CurveParent verticalLhIvy301CurveParent) {
      VerticalLhIvy301CurveParent_MembersInjector.injectUserStorage(verticalLhIvy301CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalLhIvy301CurveParent;
    }

    private HorizonLhCurveParent injectHorizonLhCurveParent2(
        HorizonLhCurveParent horizonLhCurveParent) {
      HorizonLhCurveParent_MembersInjector.injectUserStorage(horizonLhCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonLhCurveParent;
    }

    private HorizonTemperatureCurveParent injectHorizonTemperatureCurveParent2(
        HorizonTemperatureCurveParent horizonTemperatureCurveParent) {
      HorizonTemperatureCurveParent_MembersInjector.injectUserStorage(horizonTemperatureCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonTemperatureCurveParent;
    }

    private VerticalBMIChartParent injectVerticalBMIChartParent2(
        VerticalBMIChartParent verticalBMIChartParent) {
      VerticalBMIChartParent_MembersInjector.injectUserStorage(verticalBMIChartParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalBMIChartParent;
    }

    private VerticalLhCurveParent injectVerticalLhCurveParent2(
        VerticalLhCurveParent verticalLhCurveParent) {
      VerticalLhCurveParent_MembersInjector.injectUserStorage(verticalLhCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalLhCurveParent;
    }

    private VerticalTemperatureCurveParent injectVerticalTemperatureCurveParent2(
        VerticalTemperatureCurveParent verticalTemperatureCurveParent) {
      VerticalTemperatureCurveParent_MembersInjector.injectUserStorage(verticalTemperatureCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalTemperatureCurveParent;
    }

    private VerticalWeightChartParent injectVerticalWeightChartParent2(
        VerticalWeightChartParent verticalWeightChartParent) {
      VerticalWeightChartParent_MembersInjector.injectUserStorage(verticalWeightChartParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalWeightChartParent;
    }

    private WeightMarkView injectWeightMarkView2(WeightMarkView weightMarkView) {
      WeightMarkView_MembersInjector.injectUserStorage(weightMarkView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return weightMarkView;
    }

    private BehaviorEvaluateView injectBehaviorEvaluateView2(
        BehaviorEvaluateView behaviorEvaluateView) {
      BehaviorEvaluateView_MembersInjector.injectUserStorage(behaviorEvaluateView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return behaviorEvaluateView;
    }

    private HomeBindView injectHomeBindView2(HomeBindView homeBindView) {
      HomeBindView_MembersInjector.injectUserStorage(homeBindView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeBindView;
    }

    private HomePageTipsView injectHomePageTipsView2(HomePageTipsView homePageTipsView) {
      HomePageTipsView_MembersInjector.injectUserStorage(homePageTipsView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageTipsView;
    }

    private HomeQuoteView injectHomeQuoteView2(HomeQuoteView homeQuoteView) {
      HomeQuoteView_MembersInjector.injectUserStorage(homeQuoteView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeQuoteView;
    }

    private HomePageBannerDate injectHomePageBannerDate2(HomePageBannerDate homePageBannerDate) {
      HomePageBannerDate_MembersInjector.injectUserStorage(homePageBannerDate, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageBannerDate;
    }

    /**
     * The banner view is the only banner that also gets the mark manager. The other banner types
     * below receive user storage alone.
     */
    private HomePageBannerView injectHomePageBannerView2(HomePageBannerView homePageBannerView) {
      HomePageBannerView_MembersInjector.injectUserStorage(homePageBannerView, (UserStorage) singletonC.provideUserStorageProvider.get());
      // The user storage and the mark manager come from separate providers and are written one
      // after the other. The second call does not depend on the first, but the view has both
      // fields set only after this method returns.
      HomePageBannerView_MembersInjector.injectMarkManager(homePageBannerView, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return homePageBannerView;
    }

    private HomePageDeviceBanner injectHomePageDeviceBanner2(
        HomePageDeviceBanner homePageDeviceBanner) {
      HomePageDeviceBanner_MembersInjector.injectUserStorage(homePageDeviceBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageDeviceBanner;
    }

    private HomePageIvy2Banner injectHomePageIvy2Banner2(HomePageIvy2Banner homePageIvy2Banner) {
      HomePageIvy2Banner_MembersInjector.injectUserStorage(homePageIvy2Banner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageIvy2Banner;
    }

    private HomePageIvy301Banner injectHomePageIvy301Banner2(
        HomePageIvy301Banner homePageIvy301Banner) {
      HomePageIvy301Banner_MembersInjector.injectUserStorage(homePageIvy301Banner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageIvy301Banner;
    }

    private HomePageLHBanner injectHomePageLHBanner2(HomePageLHBanner homePageLHBanner) {
      HomePageLHBanner_MembersInjector.injectUserStorage(homePageLHBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageLHBanner;
    }

    private HomePageLilacBanner injectHomePageLilacBanner2(
        HomePageLilacBanner homePageLilacBanner) {
      HomePageLilacBanner_MembersInjector.injectUserStorage(homePageLilacBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageLilacBanner;
    }

    private HomePagePregnancyBanner injectHomePagePregnancyBanner2(
        HomePagePregnancyBanner homePagePregnancyBanner) {
      HomePagePregnancyBanner_MembersInjector.injectUserStorage(homePagePregnancyBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePagePregnancyBanner;
    }

    private HomePageWeightBanner injectHomePageWeightBanner2(
        HomePageWeightBanner homePageWeightBanner) {
      HomePageWeightBanner_MembersInjector.injectUserStorage(homePageWeightBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageWeightBanner;
    }

    private TemperatureRecordListView injectTemperatureRecordListView2(
        TemperatureRecordListView temperatureRecordListView) {
      TemperatureRecordListView_MembersInjector.injectUserStorage(temperatureRecordListView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return temperatureRecordListView;
    }

    private IntelligentInteractionItem injectIntelligentInteractionItem2(
        IntelligentInteractionItem intelligentInteractionItem) {
      // This is the only view here that takes three dependencies. All three are set before the
      // method returns. A caller that uses the item earlier sees at most the fields already
      // written.
      IntelligentInteractionItem_MembersInjector.injectUserStorage(intelligentInteractionItem, (UserStorage) singletonC.provideUserStorageProvider.get());
      IntelligentInteractionItem_MembersInjector.injectReminderStorage(intelligentInteractionItem, (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      // Each dependency is fetched at the moment it is injected. A failure inside one provider's
      // get() leaves the later fields of this item unset.
      IntelligentInteractionItem_MembersInjector.injectAnalyzeRedPoint(intelligentInteractionItem, (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return intelligentInteractionItem;
    }

    private SetManagerTargetView injectSetManagerTargetView2(
        SetManagerTargetView setManagerTargetView) {
      SetManagerTargetView_MembersInjector.injectUserStorage(setManagerTargetView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return setManagerTargetView;
    }

    private HomeTitleBar injectHomeTitleBar2(HomeTitleBar homeTitleBar) {
      HomeTitleBar_MembersInjector.injectUserStorage(homeTitleBar, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeTitleBar;
    }

    private HomeTopView injectHomeTopView2(HomeTopView homeTopView) {
      HomeTopView_MembersInjector.injectUserStorage(homeTopView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeTopView;
    }

    private PregnancyRateItemView injectPregnancyRateItemView2(
        PregnancyRateItemView pregnancyRateItemView) {
      PregnancyRateItemView_MembersInjector.injectUserStorage(pregnancyRateItemView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return pregnancyRateItemView;
    }

    private DeviceBindView injectDeviceBindView2(DeviceBindView deviceBindView) {
      DeviceBindView_MembersInjector.injectUserStorage(deviceBindView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return deviceBindView;
    }

    /**
     * PrimeItemDiscount and PrimeItem are injected through separate injector types. Neither method
     * calls the other's injector.
     */
    private PrimeItemDiscount injectPrimeItemDiscount2(PrimeItemDiscount primeItemDiscount) {
      PrimeItemDiscount_MembersInjector.injectUserStorage(primeItemDiscount, (UserStorage) singletonC.provideUserStorageProvider.get());
      return primeItemDiscount;
    }

    private PrimeItem injectPrimeItem2(PrimeItem primeItem) {
      PrimeItem_MembersInjector.injectUserStorage(primeItem, (UserStorage) singletonC.provideUserStorageProvider.get());
      return primeItem;
    }

    private PrimeSubscribeItemGroup injectPrimeSubscribeItemGroup2(
        PrimeSubscribeItemGroup primeSubscribeItemGroup) {
      PrimeSubscribeItemGroup_MembersInjector.injectUserStorage(primeSubscribeItemGroup, (UserStorage) singletonC.provideUserStorageProvider.get());
      return primeSubscribeItemGroup;
    }

    private SetHeightAndWeightView injectSetHeightAndWeightView2(
        SetHeightAndWeightView setHeightAndWeightView) {
      // SetHeightAndWeightView receives both the user storage and the user server. The storage is
      // written first, then the server, each from its own provider.
      SetHeightAndWeightView_MembersInjector.injectUserStorage(setHeightAndWeightView, (UserStorage) singletonC.provideUserStorageProvider.get());
      // If this provider throws, the user storage set on the line above stays in place while the
      // server field remains unset.
      SetHeightAndWeightView_MembersInjector.injectUserServer(setHeightAndWeightView, (UserServer) singletonC.provideUserServerProvider.get());
      return setHeightAndWeightView;
    }

    private ViewCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this(singletonC, null, null, null);
    }

    /**
     * This view type has no members to inject, so the method body is empty. The override is still
     * required by the parent component interface, and calling it has no effect.
     */
    @Override
    public void injectMyLastPeriodGroupView(MyLastPeriodGroupView myLastPeriodGroupView) {
    }

    @Override
    public void injectReminderRecordItem(ReminderRecordItem reminderRecordItem) {
      BaseItem_MembersInjector.injectUserStorage(reminderRecordItem, singletonC.provideUserStorageProvider.get());
    }

    /**
     * Empty for the same reason: this view declares no injected members.
     */
    @Override
    public void injectSetTargetGroupView(SetTargetGroupView setTargetGroupView) {
    }

    /**
     * Sets the view's fields one after another and returns the same instance, so a caller can
     * chain it. Each get() asks the provider when injection runs, not when the component is built.
     */
    private SmartReminderView injectSmartReminderView2(SmartReminderView instance) {
      SmartReminderView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SmartReminderView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private ExportCoverView injectExportCoverView2(ExportCoverView instance) {
      ExportCoverView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeItemGroup injectPrimeItemGroup2(PrimeItemGroup instance) {
      PrimeItemGroup_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeFunctionListView injectPrimeFunctionListView2(PrimeFunctionListView instance) {
      PrimeFunctionListView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeSKUSelectorView injectPrimeSKUSelectorView2(PrimeSKUSelectorView instance) {
      PrimeSKUSelectorView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeSubView injectPrimeSubView2(PrimeSubView instance) {
      PrimeSubView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RecommendShareImageView injectRecommendShareImageView2(RecommendShareImageView instance) {
      RecommendShareImageView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RecommendView injectRecommendView2(RecommendView instance) {
      RecommendView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ShareRecommendInlandView injectShareRecommendInlandView2(ShareRecommendInlandView instance) {
      ShareRecommendInlandView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ForeignShareItem injectForeignShareItem2(ForeignShareItem instance) {
      ForeignShareItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This view needs three collaborators. Each is fetched separately from its own root provider,
     * in the order listed.
     */
    private CustomRemindView injectCustomRemindView2(CustomRemindView instance) {
      CustomRemindView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CustomRemindView_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      CustomRemindView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private ReminderView injectReminderView2(ReminderView instance) {
      ReminderView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      ReminderView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private MyLastPeriodView injectMyLastPeriodView2(MyLastPeriodView instance) {
      MyLastPeriodView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Besides user storage, this view also receives the user server from the root.
     */
    private FeedbackAndEvaluateView injectFeedbackAndEvaluateView2(FeedbackAndEvaluateView instance) {
      FeedbackAndEvaluateView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      FeedbackAndEvaluateView_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Although this type is a dialog, it is injected through the view component and receives only
     * user storage.
     */
    private PregnancyModifyGuideDialog injectPregnancyModifyGuideDialog2(
        PregnancyModifyGuideDialog instance) {
      PregnancyModifyGuideDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    @Override
    public void injectUserStoryWelcomeView(UserStoryWelcomeView userStoryWelcomeView) {
      injectUserStoryWelcomeView2(userStoryWelcomeView);
    }

    @Override
    public void injectPromotionCancelSubscribeView(PromotionCancelSubscribeView promotionCancelSubscribeView) {
      injectPromotionCancelSubscribeView2(promotionCancelSubscribeView);
    }

    @Override
    public void injectBottomGroupStyleBView(BottomGroupStyleBView bottomGroupStyleBView) {
      injectBottomGroupStyleBView2(bottomGroupStyleBView);
    }

    @Override
    public void injectPrimeFunctionListTestc(PrimeFunctionListTestc primeFunctionListTestc) {
      injectPrimeFunctionListTestc2(primeFunctionListTestc);
    }

    @Override
    public void injectBaseExplainView(com.bm.android.thermometer.analysis.current.BaseExplainView baseExplainView) {
      injectBaseExplainView3(baseExplainView);
    }

    @Override
    public void injectHomeViewPagerItem(com.bm.android.thermometer.analysis.current.HomeViewPagerItem homeViewPagerItem) {
      injectHomeViewPagerItem3(homeViewPagerItem);
    }

    @Override
    public void injectHormoneLevelView(HormoneLevelView hormoneLevelView) {
      injectHormoneLevelView2(hormoneLevelView);
    }

    @Override
    public void injectIntelligentInteractionItem(com.bm.android.thermometer.analysis.current.IntelligentInteractionItem intelligentInteractionItem) {
      injectIntelligentInteractionItem3(intelligentInteractionItem);
    }

    @Override
    public void injectPhysiologicalCycleView(com.bm.android.thermometer.analysis.current.PhysiologicalCycleView physiologicalCycleView) {
      injectPhysiologicalCycleView3(physiologicalCycleView);
    }

    @Override
    public void injectTemperatureViewGroup(com.bm.android.thermometer.analysis.current.TemperatureViewGroup temperatureViewGroup) {
      injectTemperatureViewGroup3(temperatureViewGroup);
    }

    @Override
    public void injectBelvatixBarGroup(com.bm.android.thermometer.analysis.current.barchart.BelvatixBarGroup belvatixBarGroup) {
      injectBelvatixBarGroup3(belvatixBarGroup);
    }

    @Override
    public void injectPregnancyGuidanceDetailView(com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView pregnancyGuidanceDetailView) {
      injectPregnancyGuidanceDetailView3(pregnancyGuidanceDetailView);
    }

    @Override
    public void injectHCGCurveAnalysisView(com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView hCGCurveAnalysisView) {
      injectHCGCurveAnalysisView3(hCGCurveAnalysisView);
    }

    @Override
    public void injectPregnancyPredictionDetailView(com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionDetailView pregnancyPredictionDetailView) {
      injectPregnancyPredictionDetailView3(pregnancyPredictionDetailView);
    }

    @Override
    public void injectBehaviorEvaluateView(com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView behaviorEvaluateView) {
      injectBehaviorEvaluateView3(behaviorEvaluateView);
    }

    @Override
    public void injectSymptomView(SymptomView symptomView) {
      injectSymptomView2(symptomView);
    }

    @Override
    public void injectHorizonTemperatureCurveParent(com.bm.android.thermometer.analyzechart.parent.HorizonTemperatureCurveParent horizonTemperatureCurveParent) {
      injectHorizonTemperatureCurveParent3(horizonTemperatureCurveParent);
    }

    @Override
    public void injectNativeBannerCalendarAdView(NativeBannerCalendarAdView nativeBannerCalendarAdView) {
      injectNativeBannerCalendarAdView2(nativeBannerCalendarAdView);
    }

    @Override
    public void injectNativeBannerMainAdView(NativeBannerMainAdView nativeBannerMainAdView) {
      injectNativeBannerMainAdView2(nativeBannerMainAdView);
    }

    @Override
    public void injectBodyLogCervicalMucusView(BodyLogCervicalMucusView bodyLogCervicalMucusView) {
      injectBodyLogCervicalMucusView2(bodyLogCervicalMucusView);
    }

    @Override
    public void injectBodyLogPeriodDetailsView(BodyLogPeriodDetailsView bodyLogPeriodDetailsView) {
      injectBodyLogPeriodDetailsView2(bodyLogPeriodDetailsView);
    }

    @Override
    public void injectBodyLogSexView(BodyLogSexView bodyLogSexView) {
      injectBodyLogSexView2(bodyLogSexView);
    }

    @Override
    public void injectBodyLogSymptomView(BodyLogSymptomView bodyLogSymptomView) {
      injectBodyLogSymptomView2(bodyLogSymptomView);
    }

    @Override
    public void injectCalendarWeekView(CalendarWeekView calendarWeekView) {
      injectCalendarWeekView2(calendarWeekView);
    }

    @Override
    public void injectCalendarEditView(CalendarEditView calendarEditView) {
      injectCalendarEditView2(calendarEditView);
    }

    @Override
    public void injectCellEditView(CellEditView cellEditView) {
      injectCellEditView2(cellEditView);
    }

    @Override
    public void injectAdvertisementView(AdvertisementView advertisementView) {
      injectAdvertisementView2(advertisementView);
    }

    @Override
    public void injectAlcoholView(AlcoholView alcoholView) {
      injectAlcoholView2(alcoholView);
    }

    @Override
    public void injectArtificialPregnancyView(ArtificialPregnancyView artificialPregnancyView) {
      injectArtificialPregnancyView2(artificialPregnancyView);
    }

    @Override
    public void injectCMView(CMView cMView) {
      injectCMView2(cMView);
    }

    @Override
    public void injectCervicalPositionView(CervicalPositionView cervicalPositionView) {
      injectCervicalPositionView2(cervicalPositionView);
    }

    @Override
    public void injectEatingHabitsView(EatingHabitsView eatingHabitsView) {
      injectEatingHabitsView2(eatingHabitsView);
    }

    @Override
    public void injectEmotionsView(EmotionsView emotionsView) {
      injectEmotionsView2(emotionsView);
    }

    @Override
    public void injectExerciseView(ExerciseView exerciseView) {
      injectExerciseView2(exerciseView);
    }

    @Override
    public void injectMedicationView(MedicationView medicationView) {
      injectMedicationView2(medicationView);
    }

    @Override
    public void injectOtherRecordView(OtherRecordView otherRecordView) {
      injectOtherRecordView2(otherRecordView);
    }

    @Override
    public void injectOvulationDayView(OvulationDayView ovulationDayView) {
      injectOvulationDayView2(ovulationDayView);
    }

    @Override
    public void injectPeriodView(PeriodView periodView) {
      injectPeriodView2(periodView);
    }

    @Override
    public void injectPhysicalSymptomsView(PhysicalSymptomsView physicalSymptomsView) {
      injectPhysicalSymptomsView2(physicalSymptomsView);
    }

    @Override
    public void injectSalivaView(SalivaView salivaView) {
      injectSalivaView2(salivaView);
    }

    @Override
    public void injectSleepView(SleepView sleepView) {
      injectSleepView2(sleepView);
    }

    @Override
    public void injectSpottingView(SpottingView spottingView) {
      injectSpottingView2(spottingView);
    }

    @Override
    public void injectDislikeArticleReasonView(com.bm.android.thermometer.module.discovery.widget.DislikeArticleReasonView dislikeArticleReasonView) {
      injectDislikeArticleReasonView3(dislikeArticleReasonView);
    }

    @Override
    public void injectMicroClassWidget(MicroClassWidget microClassWidget) {
      injectMicroClassWidget2(microClassWidget);
    }

    @Override
    public void injectHomePageKnowledgeView(HomePageKnowledgeView homePageKnowledgeView) {
      injectHomePageKnowledgeView2(homePageKnowledgeView);
    }

    @Override
    public void injectHomePageBannerPeriodView(HomePageBannerPeriodView homePageBannerPeriodView) {
      injectHomePageBannerPeriodView2(homePageBannerPeriodView);
    }

    @Override
    public void injectHomePageDeviceShowView(HomePageDeviceShowView homePageDeviceShowView) {
      injectHomePageDeviceShowView2(homePageDeviceShowView);
    }

    @Override
    public void injectHomePageLhShowView(HomePageLhShowView homePageLhShowView) {
      injectHomePageLhShowView2(homePageLhShowView);
    }

    @Override
    public void injectHomePageLilacShowView(HomePageLilacShowView homePageLilacShowView) {
      injectHomePageLilacShowView2(homePageLilacShowView);
    }

    @Override
    public void injectLilacCenterView(LilacCenterView lilacCenterView) {
      injectLilacCenterView2(lilacCenterView);
    }

    @Override
    public void injectHomePagePregnancyShowView(HomePagePregnancyShowView homePagePregnancyShowView) {
      injectHomePagePregnancyShowView2(homePagePregnancyShowView);
    }

    @Override
    public void injectPregnancyCenterView(PregnancyCenterView pregnancyCenterView) {
      injectPregnancyCenterView2(pregnancyCenterView);
    }

    @Override
    public void injectHomePageWeightView(HomePageWeightView homePageWeightView) {
      injectHomePageWeightView2(homePageWeightView);
    }

    @Override
    public void injectWeightCenterView(WeightCenterView weightCenterView) {
      injectWeightCenterView2(weightCenterView);
    }

    @Override
    public void injectPregnancyModifyGuideView(PregnancyModifyGuideView pregnancyModifyGuideView) {
      injectPregnancyModifyGuideView2(pregnancyModifyGuideView);
    }

    @Override
    public void injectCustomRemindView(com.bm.android.thermometer.module.me.reminder.CustomRemindView customRemindView) {
      injectCustomRemindView3(customRemindView);
    }

    @Override
    public void injectCustomRemindView(com.bm.android.thermometer.module.me.reminder.newremind.CustomRemindView customRemindView) {
      injectCustomRemindView4(customRemindView);
    }

    @Override
    public void injectAlertSelectHeightWithDecimals(AlertSelectHeightWithDecimals alertSelectHeightWithDecimals) {
      injectAlertSelectHeightWithDecimals2(alertSelectHeightWithDecimals);
    }

    @Override
    public void injectNewSmartReminderView(NewSmartReminderView newSmartReminderView) {
      injectNewSmartReminderView2(newSmartReminderView);
    }

    @Override
    public void injectPrimeHookViewPager(PrimeHookViewPager primeHookViewPager) {
      injectPrimeHookViewPager2(primeHookViewPager);
    }

    @Override
    public void injectPrimeCommonHeader(PrimeCommonHeader primeCommonHeader) {
      injectPrimeCommonHeader2(primeCommonHeader);
    }

    @Override
    public void injectLikeBongmiView(LikeBongmiView likeBongmiView) {
      injectLikeBongmiView2(likeBongmiView);
    }

    @Override
    public void injectPrimeFunctionContrastView(PrimeFunctionContrastView primeFunctionContrastView) {
      injectPrimeFunctionContrastView2(primeFunctionContrastView);
    }

    @Override
    public void injectScreenshotShareView(ScreenshotShareView screenshotShareView) {
      injectScreenshotShareView2(screenshotShareView);
    }

    @Override
    public void injectDoYouHaveDeviceView(DoYouHaveDeviceView doYouHaveDeviceView) {
      injectDoYouHaveDeviceView2(doYouHaveDeviceView);
    }

    @Override
    public void injectMyLastPeriodOldView(MyLastPeriodOldView myLastPeriodOldView) {
      injectMyLastPeriodOldView2(myLastPeriodOldView);
    }

    @Override
    public void injectRecentlyPeriodSelectedView(RecentlyPeriodSelectedView recentlyPeriodSelectedView) {
      injectRecentlyPeriodSelectedView2(recentlyPeriodSelectedView);
    }

    @Override
    public void injectStopPillsTimeSelectorView(StopPillsTimeSelectorView stopPillsTimeSelectorView) {
      injectStopPillsTimeSelectorView2(stopPillsTimeSelectorView);
    }

    @Override
    public void injectPregnancyUpdateDialog(PregnancyUpdateDialog pregnancyUpdateDialog) {
      injectPregnancyUpdateDialog2(pregnancyUpdateDialog);
    }

    private UserStoryWelcomeView injectUserStoryWelcomeView2(UserStoryWelcomeView instance) {
      UserStoryWelcomeView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PromotionCancelSubscribeView injectPromotionCancelSubscribeView2(PromotionCancelSubscribeView instance) {
      PromotionCancelSubscribeView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BottomGroupStyleBView injectBottomGroupStyleBView2(BottomGroupStyleBView instance) {
      BottomGroupStyleBView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeFunctionListTestc injectPrimeFunctionListTestc2(PrimeFunctionListTestc instance) {
      PrimeFunctionListTestc_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.BaseExplainView injectBaseExplainView3(com.bm.android.thermometer.analysis.current.BaseExplainView instance) {
      com.bm.android.thermometer.analysis.current.BaseExplainView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.HomeViewPagerItem injectHomeViewPagerItem3(com.bm.android.thermometer.analysis.current.HomeViewPagerItem instance) {
      com.bm.android.thermometer.analysis.current.HomeViewPagerItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HormoneLevelView injectHormoneLevelView2(HormoneLevelView instance) {
      HormoneLevelView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      HormoneLevelView_MembersInjector.injectRepository(instance, singletonC.iAnalysisRepository());
      HormoneLevelView_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.IntelligentInteractionItem injectIntelligentInteractionItem3(com.bm.android.thermometer.analysis.current.IntelligentInteractionItem instance) {
      com.bm.android.thermometer.analysis.current.IntelligentInteractionItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.current.IntelligentInteractionItem_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      com.bm.android.thermometer.analysis.current.IntelligentInteractionItem_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.PhysiologicalCycleView injectPhysiologicalCycleView3(com.bm.android.thermometer.analysis.current.PhysiologicalCycleView instance) {
      com.bm.android.thermometer.analysis.current.PhysiologicalCycleView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.TemperatureViewGroup injectTemperatureViewGroup3(com.bm.android.thermometer.analysis.current.TemperatureViewGroup instance) {
      com.bm.android.thermometer.analysis.current.TemperatureViewGroup_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.current.barchart.BelvatixBarGroup injectBelvatixBarGroup3(com.bm.android.thermometer.analysis.current.barchart.BelvatixBarGroup instance) {
      com.bm.android.thermometer.analysis.current.barchart.BelvatixBarGroup_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView injectPregnancyGuidanceDetailView3(com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView instance) {
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView injectHCGCurveAnalysisView3(com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView instance) {
      com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionDetailView injectPregnancyPredictionDetailView3(com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionDetailView instance) {
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionDetailView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionDetailView_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView injectBehaviorEvaluateView3(com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView instance) {
      com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SymptomView injectSymptomView2(SymptomView instance) {
      SymptomView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.analyzechart.parent.HorizonTemperatureCurveParent injectHorizonTemperatureCurveParent3(com.bm.android.thermometer.analyzechart.parent.HorizonTemperatureCurveParent instance) {
      com.bm.android.thermometer.analyzechart.parent.HorizonTemperatureCurveParent_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private NativeBannerCalendarAdView injectNativeBannerCalendarAdView2(NativeBannerCalendarAdView instance) {
      NativeBannerCalendarAdView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private NativeBannerMainAdView injectNativeBannerMainAdView2(NativeBannerMainAdView instance) {
      NativeBannerMainAdView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BodyLogCervicalMucusView injectBodyLogCervicalMucusView2(BodyLogCervicalMucusView instance) {
      BodyLogCervicalMucusView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BodyLogPeriodDetailsView injectBodyLogPeriodDetailsView2(BodyLogPeriodDetailsView instance) {
      BodyLogPeriodDetailsView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BodyLogSexView injectBodyLogSexView2(BodyLogSexView instance) {
      BodyLogSexView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BodyLogSymptomView injectBodyLogSymptomView2(BodyLogSymptomView instance) {
      BodyLogSymptomView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarWeekView injectCalendarWeekView2(CalendarWeekView instance) {
      CalendarWeekView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarEditView injectCalendarEditView2(CalendarEditView instance) {
      CalendarEditView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CellEditView injectCellEditView2(CellEditView instance) {
      CellEditView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AdvertisementView injectAdvertisementView2(AdvertisementView instance) {
      AdvertisementView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AlcoholView injectAlcoholView2(AlcoholView instance) {
      AlcoholView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ArtificialPregnancyView injectArtificialPregnancyView2(ArtificialPregnancyView instance) {
      ArtificialPregnancyView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CMView injectCMView2(CMView instance) {
      CMView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalPositionView injectCervicalPositionView2(CervicalPositionView instance) {
      CervicalPositionView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private EatingHabitsView injectEatingHabitsView2(EatingHabitsView instance) {
      EatingHabitsView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private EmotionsView injectEmotionsView2(EmotionsView instance) {
      EmotionsView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ExerciseView injectExerciseView2(ExerciseView instance) {
      ExerciseView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MedicationView injectMedicationView2(MedicationView instance) {
      MedicationView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OtherRecordView injectOtherRecordView2(OtherRecordView instance) {
      OtherRecordView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OvulationDayView injectOvulationDayView2(OvulationDayView instance) {
      OvulationDayView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PeriodView injectPeriodView2(PeriodView instance) {
      PeriodView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PhysicalSymptomsView injectPhysicalSymptomsView2(PhysicalSymptomsView instance) {
      PhysicalSymptomsView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SalivaView injectSalivaView2(SalivaView instance) {
      SalivaView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SleepView injectSleepView2(SleepView instance) {
      SleepView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SpottingView injectSpottingView2(SpottingView instance) {
      SpottingView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.module.discovery.widget.DislikeArticleReasonView injectDislikeArticleReasonView3(com.bm.android.thermometer.module.discovery.widget.DislikeArticleReasonView instance) {
      com.bm.android.thermometer.module.discovery.widget.DislikeArticleReasonView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MicroClassWidget injectMicroClassWidget2(MicroClassWidget instance) {
      MicroClassWidget_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePageKnowledgeView injectHomePageKnowledgeView2(HomePageKnowledgeView instance) {
      HomePageKnowledgeView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePageBannerPeriodView injectHomePageBannerPeriodView2(HomePageBannerPeriodView instance) {
      HomePageBannerPeriodView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePageDeviceShowView injectHomePageDeviceShowView2(HomePageDeviceShowView instance) {
      HomePageDeviceShowView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePageLhShowView injectHomePageLhShowView2(HomePageLhShowView instance) {
      HomePageLhShowView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePageLilacShowView injectHomePageLilacShowView2(HomePageLilacShowView instance) {
      HomePageLilacShowView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private LilacCenterView injectLilacCenterView2(LilacCenterView instance) {
      LilacCenterView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePagePregnancyShowView injectHomePagePregnancyShowView2(HomePagePregnancyShowView instance) {
      HomePagePregnancyShowView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PregnancyCenterView injectPregnancyCenterView2(PregnancyCenterView instance) {
      PregnancyCenterView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomePageWeightView injectHomePageWeightView2(HomePageWeightView instance) {
      HomePageWeightView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WeightCenterView injectWeightCenterView2(WeightCenterView instance) {
      WeightCenterView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PregnancyModifyGuideView injectPregnancyModifyGuideView2(PregnancyModifyGuideView instance) {
      PregnancyModifyGuideView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.module.me.reminder.CustomRemindView injectCustomRemindView3(com.bm.android.thermometer.module.me.reminder.CustomRemindView instance) {
      com.bm.android.thermometer.module.me.reminder.CustomRemindView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.module.me.reminder.CustomRemindView_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      com.bm.android.thermometer.module.me.reminder.CustomRemindView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.module.me.reminder.newremind.CustomRemindView injectCustomRemindView4(com.bm.android.thermometer.module.me.reminder.newremind.CustomRemindView instance) {
      com.bm.android.thermometer.module.me.reminder.newremind.CustomRemindView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AlertSelectHeightWithDecimals injectAlertSelectHeightWithDecimals2(AlertSelectHeightWithDecimals instance) {
      AlertSelectHeightWithDecimals_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private NewSmartReminderView injectNewSmartReminderView2(NewSmartReminderView instance) {
      NewSmartReminderView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeHookViewPager injectPrimeHookViewPager2(PrimeHookViewPager instance) {
      PrimeHookViewPager_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeCommonHeader injectPrimeCommonHeader2(PrimeCommonHeader instance) {
      PrimeCommonHeader_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private LikeBongmiView injectLikeBongmiView2(LikeBongmiView instance) {
      LikeBongmiView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeFunctionContrastView injectPrimeFunctionContrastView2(PrimeFunctionContrastView instance) {
      PrimeFunctionContrastView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ScreenshotShareView injectScreenshotShareView2(ScreenshotShareView instance) {
      ScreenshotShareView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DoYouHaveDeviceView injectDoYouHaveDeviceView2(DoYouHaveDeviceView instance) {
      DoYouHaveDeviceView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MyLastPeriodOldView injectMyLastPeriodOldView2(MyLastPeriodOldView instance) {
      MyLastPeriodOldView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RecentlyPeriodSelectedView injectRecentlyPeriodSelectedView2(RecentlyPeriodSelectedView instance) {
      RecentlyPeriodSelectedView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private StopPillsTimeSelectorView injectStopPillsTimeSelectorView2(StopPillsTimeSelectorView instance) {
      StopPillsTimeSelectorView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PregnancyUpdateDialog injectPregnancyUpdateDialog2(PregnancyUpdateDialog instance) {
      PregnancyUpdateDialog_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-level component. It keeps the root, activity-retained and activity components so it
   * can delegate to them and hand the whole chain to view components built beneath it.
   */
  private static final class FragmentCImpl extends FemometerApplication_HiltComponents.FragmentC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, so the view-with-fragment builder can be given this fragment component as
     * the nearest parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Only the three ancestor components are stored; nothing from the fragment argument is kept in
     * a field.
     */
    private FragmentCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method forwards to a private helper of the same name with a 2 suffix. The
     * helper returns the instance, and that return value is ignored here.
     */
    @Override
    public void injectContractionHistoryFragment(
        ContractionHistoryFragment contractionHistoryFragment) {
      injectContractionHistoryFragment2(contractionHistoryFragment);
    }

    @Override
    public void injectCourseCenterFragment(CourseCenterFragment courseCenterFragment) {
      injectCourseCenterFragment2(courseCenterFragment);
    }

    @Override
    public void injectCourseHomePageFragment(CourseHomePageFragment courseHomePageFragment) {
      injectCourseHomePageFragment2(courseHomePageFragment);
    }

    @Override
    public void injectMallFragment(MallFragment mallFragment) {
      injectMallFragment2(mallFragment);
    }

    @Override
    public void injectTribeUserCenterInteractiveFragment(
        TribeUserCenterInteractiveFragment tribeUserCenterInteractiveFragment) {
      injectTribeUserCenterInteractiveFragment2(tribeUserCenterInteractiveFragment);
    }

    @Override
    public void injectTribeUserCenterPostsFragment(
        TribeUserCenterPostsFragment tribeUserCenterPostsFragment) {
      injectTribeUserCenterPostsFragment2(tribeUserCenterPostsFragment);
    }

    @Override
    public void injectTribeListFragment(TribeListFragment tribeListFragment) {
      injectTribeListFragment2(tribeListFragment);
    }

    @Override
    public void injectUserStoryHomeFragment(UserStoryHomeFragment userStoryHomeFragment) {
      injectUserStoryHomeFragment2(userStoryHomeFragment);
    }

    @Override
    public void injectAmazonHomeFragment(AmazonHomeFragment amazonHomeFragment) {
      injectAmazonHomeFragment2(amazonHomeFragment);
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
      injectMyOrdersFragment2(myOrdersFragment);
    }

    @Override
    public void injectArticleContentFragment(ArticleContentFragment articleContentFragment) {
      injectArticleContentFragment2(articleContentFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      injectGalleryFragment2(galleryFragment);
    }

    @Override
    public void injectNewAnalyzeFragment(NewAnalyzeFragment newAnalyzeFragment) {
      injectNewAnalyzeFragment2(newAnalyzeFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectContentFragment(ContentFragment contentFragment) {
      injectContentFragment2(contentFragment);
    }

    @Override
    public void injectVerticalCurveFragment(VerticalCurveFragment verticalCurveFragment) {
      injectVerticalCurveFragment2(verticalCurveFragment);
    }

    @Override
    public void injectVerticalCycleCurveFragment(
        VerticalCycleCurveFragment verticalCycleCurveFragment) {
      injectVerticalCycleCurveFragment2(verticalCycleCurveFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMeFragment(MeFragment meFragment) {
      injectMeFragment2(meFragment);
    }

    @Override
    public void injectPartnerMeFragment(PartnerMeFragment partnerMeFragment) {
      injectPartnerMeFragment2(partnerMeFragment);
    }

    @Override
    public void injectBonusDetailFragment(BonusDetailFragment bonusDetailFragment) {
      injectBonusDetailFragment2(bonusDetailFragment);
    }

    @Override
    public void injectBonusExchangeFragment(BonusExchangeFragment bonusExchangeFragment) {
      injectBonusExchangeFragment2(bonusExchangeFragment);
    }

    @Override
    public void injectBonusPointsFragment(BonusPointsFragment bonusPointsFragment) {
      injectBonusPointsFragment2(bonusPointsFragment);
    }

    @Override
    public void injectBonusRedeemedFragment(BonusRedeemedFragment bonusRedeemedFragment) {
      injectBonusRedeemedFragment2(bonusRedeemedFragment);
    }

    @Override
    public void injectInteractiveMessageFragment(
        InteractiveMessageFragment interactiveMessageFragment) {
      injectInteractiveMessageFragment2(interactiveMessageFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
      injectMessageFragment2(messageFragment);
    }

    @Override
    public void injectRewardDetailsFragment(RewardDetailsFragment rewardDetailsFragment) {
      injectRewardDetailsFragment2(rewardDetailsFragment);
    }

    /**
     * Fragments use the activity's view-model factory rather than one of their own, so view models
     * they request go through the same factory path as the hosting activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is made on every call. It carries all four components, so each view component
     * created through it sees the same root and ancestors as this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Injection of a fragment assigns its fields through that type's static members-injector
     * helpers. The fields are filled after the fragment object exists, so the fragment must not
     * rely on them in its constructor.
     */
    private ContractionHistoryFragment injectContractionHistoryFragment2(
        ContractionHistoryFragment instance) {
      ContractionHistoryFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Course center needs the mark manager in addition to user storage. Both come from root
     * providers.
     */
    private CourseCenterFragment injectCourseCenterFragment2(CourseCenterFragment instance) {
      CourseCenterFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CourseCenterFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CourseHomePageFragment injectCourseHomePageFragment2(CourseHomePageFragment instance) {
      CourseHomePageFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MallFragment injectMallFragment2(MallFragment instance) {
      MallFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The repository is taken from a root method call instead of a provider field, and that call
     * runs again for every fragment injected. Whether two fragments share one repository depends
     * on what that method returns.
     */
    private TribeUserCenterInteractiveFragment injectTribeUserCenterInteractiveFragment2(
        TribeUserCenterInteractiveFragment instance) {
      TribeUserCenterInteractiveFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeUserCenterInteractiveFragment_MembersInjector.injectRepository(instance, singletonC.defaultUserStoryRepository());
      return instance;
    }

    /**
     * Injected the same way as the interactive tab: user storage from the provider, then a
     * repository from a fresh call to the root method.
     */
    private TribeUserCenterPostsFragment injectTribeUserCenterPostsFragment2(
        TribeUserCenterPostsFragment instance) {
      TribeUserCenterPostsFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeUserCenterPostsFragment_MembersInjector.injectRepository(instance, singletonC.defaultUserStoryRepository());
      return instance;
    }

    /**
     * This list fragment takes three root bindings: user storage, mark manager and user server.
     */
    private TribeListFragment injectTribeListFragment2(TribeListFragment instance) {
      TribeListFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeListFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      TribeListFragment_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * The home fragment receives user storage and the mark manager, both fetched from root
     * providers at injection time.
     */
    private UserStoryHomeFragment injectUserStoryHomeFragment2(UserStoryHomeFragment instance) {
      UserStoryHomeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      UserStoryHomeFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This fragment receives the same pair as the user story home: user storage and the mark
     * manager.
     */
    private AmazonHomeFragment injectAmazonHomeFragment2(AmazonHomeFragment instance) {
      AmazonHomeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AmazonHomeFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * The fragments from here to the end need only user storage, so each helper makes one provider
     * call and returns the instance.
     */
    private MyOrdersFragment injectMyOrdersFragment2(MyOrdersFragment instance) {
      MyOrdersFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ArticleContentFragment injectArticleContentFragment2(ArticleContentFragment instance) {
      ArticleContentFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      GalleryFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Sets three fields on the given instance and returns that same object. Each get() runs at
     * injection time, so whether fragments share a UserStorage, AnalyzeRedPoint or MarkManager
     * depends on the provider's scope, not on this class.
     */
    private NewAnalyzeFragment injectNewAnalyzeFragment2(NewAnalyzeFragment instance) {
      NewAnalyzeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      NewAnalyzeFragment_MembersInjector.injectAnalyzeRedPoint(instance, (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      NewAnalyzeFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      CalendarFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private ContentFragment injectContentFragment2(ContentFragment instance) {
      ContentFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      ContentFragment_MembersInjector.injectRedPoint(instance, (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private VerticalCurveFragment injectVerticalCurveFragment2(VerticalCurveFragment instance) {
      VerticalCurveFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      VerticalCurveFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      VerticalCurveFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private VerticalCycleCurveFragment injectVerticalCycleCurveFragment2(
        VerticalCycleCurveFragment instance) {
      VerticalCycleCurveFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      HomeFragment_MembersInjector.injectReminderStorage(instance, (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      HomeFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private MeFragment injectMeFragment2(MeFragment instance) {
      MeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      MeFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PartnerMeFragment injectPartnerMeFragment2(PartnerMeFragment instance) {
      PartnerMeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      PartnerMeFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private BonusDetailFragment injectBonusDetailFragment2(BonusDetailFragment instance) {
      BonusDetailFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BonusExchangeFragment injectBonusExchangeFragment2(BonusExchangeFragment instance) {
      BonusExchangeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      BonusExchangeFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private BonusPointsFragment injectBonusPointsFragment2(BonusPointsFragment instance) {
      BonusPointsFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      BonusPointsFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private BonusRedeemedFragment injectBonusRedeemedFragment2(BonusRedeemedFragment instance) {
      BonusRedeemedFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private InteractiveMessageFragment injectInteractiveMessageFragment2(
        InteractiveMessageFragment instance) {
      InteractiveMessageFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MessageFragment injectMessageFragment2(MessageFragment instance) {
      MessageFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RewardDetailsFragment injectRewardDetailsFragment2(RewardDetailsFragment instance) {
      RewardDetailsFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    @Override
    public void injectSlideFragment(SlideFragment slideFragment) {
    }

    @Override
    public void injectHorizonItemsFragment(HorizonItemsFragment horizonItemsFragment) {
    }

    @Override
    public void injectCourseTrialDialog(CourseTrialDialog courseTrialDialog) {
      injectCourseTrialDialog2(courseTrialDialog);
    }

    @Override
    public void injectBabyNameFragment(BabyNameFragment babyNameFragment) {
      injectBabyNameFragment2(babyNameFragment);
    }

    @Override
    public void injectFavoriteTipsDialog(FavoriteTipsDialog favoriteTipsDialog) {
      injectFavoriteTipsDialog2(favoriteTipsDialog);
    }

    @Override
    public void injectContractionHistoryFragment(com.bm.android.module.record.contraction.history.ContractionHistoryFragment contractionHistoryFragment) {
      injectContractionHistoryFragment3(contractionHistoryFragment);
    }

    @Override
    public void injectYourTopicFragment(YourTopicFragment yourTopicFragment) {
      injectYourTopicFragment2(yourTopicFragment);
    }

    @Override
    public void injectTodayStoryFragment(TodayStoryFragment todayStoryFragment) {
      injectTodayStoryFragment2(todayStoryFragment);
    }

    @Override
    public void injectTribeSearchResultFragment(TribeSearchResultFragment tribeSearchResultFragment) {
      injectTribeSearchResultFragment2(tribeSearchResultFragment);
    }

    @Override
    public void injectTribeSearchTagFragment(TribeSearchTagFragment tribeSearchTagFragment) {
      injectTribeSearchTagFragment2(tribeSearchTagFragment);
    }

    @Override
    public void injectAmazonCouponsSheet(AmazonCouponsSheet amazonCouponsSheet) {
      injectAmazonCouponsSheet2(amazonCouponsSheet);
    }

    @Override
    public void injectAmazonForYouFragment(AmazonForYouFragment amazonForYouFragment) {
      injectAmazonForYouFragment2(amazonForYouFragment);
    }

    @Override
    public void injectAmazonNewHomeFragment(AmazonNewHomeFragment amazonNewHomeFragment) {
      injectAmazonNewHomeFragment2(amazonNewHomeFragment);
    }

    @Override
    public void injectBonusDetailFragment(com.bm.android.thermometer.bonus.BonusDetailFragment bonusDetailFragment) {
      injectBonusDetailFragment3(bonusDetailFragment);
    }

    @Override
    public void injectBonusExchangeFragment(com.bm.android.thermometer.bonus.BonusExchangeFragment bonusExchangeFragment) {
      injectBonusExchangeFragment3(bonusExchangeFragment);
    }

    @Override
    public void injectBonusPointsFragment(com.bm.android.thermometer.bonus.BonusPointsFragment bonusPointsFragment) {
      injectBonusPointsFragment3(bonusPointsFragment);
    }

    @Override
    public void injectBonusRedeemedFragment(com.bm.android.thermometer.bonus.BonusRedeemedFragment bonusRedeemedFragment) {
      injectBonusRedeemedFragment3(bonusRedeemedFragment);
    }

    @Override
    public void injectNoPrimeDialog(NoPrimeDialog noPrimeDialog) {
      injectNoPrimeDialog2(noPrimeDialog);
    }

    @Override
    public void injectSetBirthdayDialog(SetBirthdayDialog setBirthdayDialog) {
      injectSetBirthdayDialog2(setBirthdayDialog);
    }

    @Override
    public void injectAnalyzeContainerFragment(AnalyzeContainerFragment analyzeContainerFragment) {
      injectAnalyzeContainerFragment2(analyzeContainerFragment);
    }

    @Override
    public void injectAnalyzeFragment(AnalyzeFragment analyzeFragment) {
      injectAnalyzeFragment2(analyzeFragment);
    }

    @Override
    public void injectAnalyzeToolFragment(AnalyzeToolFragment analyzeToolFragment) {
      injectAnalyzeToolFragment2(analyzeToolFragment);
    }

    @Override
    public void injectAnalysisTipsDialog(AnalysisTipsDialog analysisTipsDialog) {
      injectAnalysisTipsDialog2(analysisTipsDialog);
    }

    @Override
    public void injectSearchFragment(com.bm.android.thermometer.module.discovery.fragment.SearchFragment searchFragment) {
      injectSearchFragment3(searchFragment);
    }

    @Override
    public void injectHomeNewFragment(HomeNewFragment homeNewFragment) {
      injectHomeNewFragment2(homeNewFragment);
    }

    @Override
    public void injectInsightFragment(InsightFragment insightFragment) {
      injectInsightFragment2(insightFragment);
    }

    @Override
    public void injectPartnerIntroDefaultFragment(PartnerIntroDefaultFragment partnerIntroDefaultFragment) {
      injectPartnerIntroDefaultFragment2(partnerIntroDefaultFragment);
    }

    @Override
    public void injectDueDateDialog(DueDateDialog dueDateDialog) {
      injectDueDateDialog2(dueDateDialog);
    }

    @Override
    public void injectSleepCurveFragment(SleepCurveFragment sleepCurveFragment) {
      injectSleepCurveFragment2(sleepCurveFragment);
    }

    private CourseTrialDialog injectCourseTrialDialog2(CourseTrialDialog instance) {
      CourseTrialDialog_MembersInjector.injectPrimeRepository(instance, singletonC.providePrimeRepositoryProvider.get());
      return instance;
    }

    private BabyNameFragment injectBabyNameFragment2(BabyNameFragment instance) {
      BabyNameFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private FavoriteTipsDialog injectFavoriteTipsDialog2(FavoriteTipsDialog instance) {
      FavoriteTipsDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.module.record.contraction.history.ContractionHistoryFragment injectContractionHistoryFragment3(com.bm.android.module.record.contraction.history.ContractionHistoryFragment instance) {
      com.bm.android.module.record.contraction.history.ContractionHistoryFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private YourTopicFragment injectYourTopicFragment2(YourTopicFragment instance) {
      YourTopicFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      YourTopicFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private TodayStoryFragment injectTodayStoryFragment2(TodayStoryFragment instance) {
      TodayStoryFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TribeSearchResultFragment injectTribeSearchResultFragment2(TribeSearchResultFragment instance) {
      TribeSearchResultFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TribeSearchTagFragment injectTribeSearchTagFragment2(TribeSearchTagFragment instance) {
      TribeSearchTagFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AmazonCouponsSheet injectAmazonCouponsSheet2(AmazonCouponsSheet instance) {
      AmazonCouponsSheet_MembersInjector.injectRepository(instance, singletonC.amazonRemoteRepository());
      AmazonCouponsSheet_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AmazonForYouFragment injectAmazonForYouFragment2(AmazonForYouFragment instance) {
      AmazonForYouFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AmazonNewHomeFragment injectAmazonNewHomeFragment2(AmazonNewHomeFragment instance) {
      AmazonNewHomeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AmazonNewHomeFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.BonusDetailFragment injectBonusDetailFragment3(com.bm.android.thermometer.bonus.BonusDetailFragment instance) {
      com.bm.android.thermometer.bonus.BonusDetailFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.BonusExchangeFragment injectBonusExchangeFragment3(com.bm.android.thermometer.bonus.BonusExchangeFragment instance) {
      com.bm.android.thermometer.bonus.BonusExchangeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.bonus.BonusExchangeFragment_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.BonusPointsFragment injectBonusPointsFragment3(com.bm.android.thermometer.bonus.BonusPointsFragment instance) {
      com.bm.android.thermometer.bonus.BonusPointsFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      com.bm.android.thermometer.bonus.BonusPointsFragment_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.bonus.BonusRedeemedFragment injectBonusRedeemedFragment3(com.bm.android.thermometer.bonus.BonusRedeemedFragment instance) {
      com.bm.android.thermometer.bonus.BonusRedeemedFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private NoPrimeDialog injectNoPrimeDialog2(NoPrimeDialog instance) {
      NoPrimeDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SetBirthdayDialog injectSetBirthdayDialog2(SetBirthdayDialog instance) {
      SetBirthdayDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SetBirthdayDialog_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private AnalyzeContainerFragment injectAnalyzeContainerFragment2(AnalyzeContainerFragment instance) {
      AnalyzeContainerFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AnalyzeFragment injectAnalyzeFragment2(AnalyzeFragment instance) {
      AnalyzeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AnalyzeToolFragment injectAnalyzeToolFragment2(AnalyzeToolFragment instance) {
      AnalyzeToolFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AnalyzeToolFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      AnalyzeToolFragment_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private AnalysisTipsDialog injectAnalysisTipsDialog2(AnalysisTipsDialog instance) {
      AnalysisTipsDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private com.bm.android.thermometer.module.discovery.fragment.SearchFragment injectSearchFragment3(com.bm.android.thermometer.module.discovery.fragment.SearchFragment instance) {
      com.bm.android.thermometer.module.discovery.fragment.SearchFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomeNewFragment injectHomeNewFragment2(HomeNewFragment instance) {
      HomeNewFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      HomeNewFragment_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      HomeNewFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      HomeNewFragment_MembersInjector.injectHomeRepo(instance, RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
      HomeNewFragment_MembersInjector.injectAppOpen(instance, singletonC.provideAppInitializerProvider.get());
      return instance;
    }

    private InsightFragment injectInsightFragment2(InsightFragment instance) {
      InsightFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PartnerIntroDefaultFragment injectPartnerIntroDefaultFragment2(PartnerIntroDefaultFragment instance) {
      PartnerIntroDefaultFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DueDateDialog injectDueDateDialog2(DueDateDialog instance) {
      DueDateDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SleepCurveFragment injectSleepCurveFragment2(SleepCurveFragment instance) {
      SleepCurveFragment_MembersInjector.injectAnalyzeRepository(instance, singletonC.iAnalysisRepository());
      SleepCurveFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }

  /**
   * Private constructor, so instances only come from within this class. Apart from
   * applicationContextModule, every setter accepts a module, null-checks it and discards it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private BonusModule bonusModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder amazonHiltModule(AmazonHiltModule amazonHiltModule) {
      // The module is null-checked but never stored, so passing null still throws a
      // NullPointerException even though a non-null argument has no effect.
      Preconditions.checkNotNull(amazonHiltModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null here rather than in build(). A second call replaces the first module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bonusModule(BonusModule bonusModule) {
      this.bonusModule = Preconditions.checkNotNull(bonusModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder courseHiltModule(CourseHiltModule courseHiltModule) {
      Preconditions.checkNotNull(courseHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder courseLessonServiceModule(CourseLessonServiceModule courseLessonServiceModule) {
      Preconditions.checkNotNull(courseLessonServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dBHiltModule(DBHiltModule dBHiltModule) {
      Preconditions.checkNotNull(dBHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder markServiceModule(MarkServiceModule markServiceModule) {
      Preconditions.checkNotNull(markServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder redPointModule(RedPointModule redPointModule) {
      Preconditions.checkNotNull(redPointModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder reminderModule(ReminderModule reminderModule) {
      Preconditions.checkNotNull(reminderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenshotManagerModule(ScreenshotManagerModule screenshotManagerModule) {
      Preconditions.checkNotNull(screenshotManagerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder slidesHiltModule(SlidesHiltModule slidesHiltModule) {
      Preconditions.checkNotNull(slidesHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tribeHiltModule(TribeHiltModule tribeHiltModule) {
      Preconditions.checkNotNull(tribeHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userServiceModule(UserServiceModule userServiceModule) {
      Preconditions.checkNotNull(userServiceModule);
      return this;
    }

    public FemometerApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called. It is
      // the only module this builder requires, and the instance goes straight into the new root.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bonusModule == null) {
        this.bonusModule = new BonusModule();
      }
      return new DaggerFemometerApplication_HiltComponents_SingletonC(applicationContextModule, bonusModule);
    }
  }

  /**
   * Keeps its whole parent chain in final fields, so singletonC, activityRetainedCImpl,
   * activityCImpl and fragmentCImpl all stay reachable for as long as this object is.
   */
  private static final class ViewWithFragmentCImpl extends FemometerApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Needs only the root: a service is attached directly below singletonC, with no activity or
   * fragment in its chain.
   */
  private static final class ServiceCBuilder implements FemometerApplication_HiltComponents.ServiceC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Null is rejected here, so a failure points at the caller rather than at build(). Calling it
     * again replaces the stored service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. Every build() makes a new
      // ServiceCImpl, even for the same stored service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Its parent is activityRetainedCImpl rather than an activity object, so ViewModelCImpl is given
   * no ActivityCImpl to draw on.
   */
  private static final class ViewModelCBuilder implements FemometerApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ViewModelC build() {
      // savedStateHandle(...) must be called first, or build() throws IllegalStateException. Each
      // call to build() creates a separate ViewModelCImpl sharing the stored handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewCBuilder implements FemometerApplication_HiltComponents.ViewC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ViewC build() {
      // view(...) must have been called with a non-null View, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Differs from ViewCBuilder only by also carrying fragmentCImpl. ViewWithFragmentCImpl keeps
   * that reference.
   */
  private static final class ViewWithFragmentCBuilder implements FemometerApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ViewWithFragmentC build() {
      // view(...) must have been called first, or IllegalStateException. The new object receives
      // all four parents plus the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class FragmentCBuilder implements FemometerApplication_HiltComponents.FragmentC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Same rule as the other builders: fragment(...) must have been called with a non-null value,
     * otherwise IllegalStateException. The passed fragment is given to FragmentCImpl's
     * constructor.
     */
    @Override
    public FemometerApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The parent chain runs singletonC, then activityRetainedCImpl, then activityCImpl, then
   * fragmentCImpl. Each builder is handed every parent above its own level, so a lower level can
   * only be built from an existing higher one.
   */
  private static final class ActivityCBuilder implements FemometerApplication_HiltComponents.ActivityC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ActivityC build() {
      // activity(...) must have been called first, or IllegalStateException. Each call to build()
      // gives a new ActivityCImpl sharing the same activityRetainedCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * The only builder here with no required input. build() cannot fail on a missing value and
   * returns a new ActivityRetainedCImpl on every call.
   */
  private static final class ActivityRetainedCBuilder implements FemometerApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public FemometerApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }
}
