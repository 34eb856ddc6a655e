/*
 * Wires the app's Hilt dependency-injection graph as one @Singleton root component with a tree of
 * subcomponents for retained activity state, activities, ViewModels, fragments, views and
 * services. The builder modules define the tree. A module annotated with subcomponents = X makes X
 * a child of the component that installs it. So SingletonC owns ActivityRetainedC and ServiceC,
 * ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and
 * FragmentC owns ViewWithFragmentC. Each component implements one injector interface per class it
 * injects, plus entry-point interfaces that Hilt's runtime managers use to fetch child builders
 * and ViewModel factories from the parent. Bindings are visible only downward, so a dependency
 * must be installed in the consumer's component or an ancestor.
 */
package com.bm.android.thermometer;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.bm.android.detector.AutoDetectActivity_GeneratedInjector;
import com.bm.android.detector.DetectResultActivity_GeneratedInjector;
import com.bm.android.detector.PictureDetectActivity_GeneratedInjector;
import com.bm.android.module.contraction.history.ContractionHistoryActivity_GeneratedInjector;
import com.bm.android.module.contraction.history.ContractionHistoryFragment_GeneratedInjector;
import com.bm.android.module.contraction.main.ContractionMainActivity_GeneratedInjector;
import com.bm.android.module.courses.advanced.AdvancedCourseActivity_GeneratedInjector;
import com.bm.android.module.courses.center.CourseCenterFragment_GeneratedInjector;
import com.bm.android.module.courses.detail.CourseDetailActivity_GeneratedInjector;
import com.bm.android.module.courses.di.CourseHiltModule;
import com.bm.android.module.courses.doctor.DoctorCenterActivity_GeneratedInjector;
import com.bm.android.module.courses.homepage.CourseHomePageFragment_GeneratedInjector;
import com.bm.android.module.courses.lesson.CoursesActivity_GeneratedInjector;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity_GeneratedInjector;
import com.bm.android.module.courses.search.CourseSearchActivity_GeneratedInjector;
import com.bm.android.module.courses.search.CourseSearchViewModel_HiltModules;
import com.bm.android.module.courses.searchResult.CourseSearchNoResultActivity_GeneratedInjector;
import com.bm.android.module.courses.searchResult.CourseSearchResultActivity_GeneratedInjector;
import com.bm.android.module.courses.slides.SlideFragment_GeneratedInjector;
import com.bm.android.module.courses.slides.SlidesActivity_GeneratedInjector;
import com.bm.android.module.courses.slides.SlidesHiltModule;
import com.bm.android.module.courses.slides.SlidesViewModel_HiltModules;
import com.bm.android.module.courses.widget.CourseCategoryListView_GeneratedInjector;
import com.bm.android.module.di.MallModule;
import com.bm.android.module.giftcard.GiftCardActivity_GeneratedInjector;
import com.bm.android.module.lilac.record.CourseRecordActivity_GeneratedInjector;
import com.bm.android.module.lilac.train.TrainingActivity_GeneratedInjector;
import com.bm.android.module.mall.MallActivity_GeneratedInjector;
import com.bm.android.module.mall.MallFragment_GeneratedInjector;
import com.bm.android.module.userstory.center.TribeUserCenterActivity_GeneratedInjector;
import com.bm.android.module.userstory.center.TribeUserCenterInteractiveFragment_GeneratedInjector;
import com.bm.android.module.userstory.center.TribeUserCenterPostsFragment_GeneratedInjector;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel_HiltModules;
import com.bm.android.module.userstory.commentAll.CommentAllActivity_GeneratedInjector;
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity_GeneratedInjector;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity_GeneratedInjector;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity_GeneratedInjector;
import com.bm.android.module.userstory.di.TribeHiltModule;
import com.bm.android.module.userstory.guide.TribeNotificationDialogActivity_GeneratedInjector;
import com.bm.android.module.userstory.home.TribeListFragment_GeneratedInjector;
import com.bm.android.module.userstory.home.UserStoryHomeFragment_GeneratedInjector;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel_HiltModules;
import com.bm.android.module.userstory.newcomment.NewCommentActivity_GeneratedInjector;
import com.bm.android.module.userstory.profile.EditProfileActivity2_GeneratedInjector;
import com.bm.android.module.userstory.profile.EditProfileActivity_GeneratedInjector;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity_GeneratedInjector;
import com.bm.android.module.userstory.setting.UserStorySettingActivity_GeneratedInjector;
import com.bm.android.module.userstory.tagpage.TagPageListActivity_GeneratedInjector;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity_GeneratedInjector;
import com.bm.android.signup.singup3.component.MainLoginView_GeneratedInjector;
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView_GeneratedInjector;
import com.bm.android.signup.singup3.login.LoginActivitySingup3_GeneratedInjector;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.address.MyAddressActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel_HiltModules;
import com.bm.android.thermometer.amazon.cart.CartActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.cart.CartNewActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.cart.CartViewModel_HiltModules;
import com.bm.android.thermometer.amazon.comments.CommentsActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.comments.CommentsViewModel_HiltModules;
import com.bm.android.thermometer.amazon.comments.ReviewActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel_HiltModules;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel_HiltModules;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.detail.CheckOutViewModel_HiltModules;
import com.bm.android.thermometer.amazon.detail.CouponListActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.detail.CouponListViewModel_HiltModules;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel_HiltModules;
import com.bm.android.thermometer.amazon.detail.PaySelectActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.di.AmazonHiltModule;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment_GeneratedInjector;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel_HiltModules;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.orders.MyOrdersFragment_GeneratedInjector;
import com.bm.android.thermometer.amazon.orders.MyOrdersViewModel_HiltModules;
import com.bm.android.thermometer.amazon.orders.OrdersActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsFragment_GeneratedInjector;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel_HiltModules;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity_GeneratedInjector;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity_GeneratedInjector;
import com.bm.android.thermometer.article.activity.ArticlesActivity_GeneratedInjector;
import com.bm.android.thermometer.article.activity.SearchActivity_GeneratedInjector;
import com.bm.android.thermometer.article.fragment.ArticleContentFragment_GeneratedInjector;
import com.bm.android.thermometer.article.fragment.SearchFragment_GeneratedInjector;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView_GeneratedInjector;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity_GeneratedInjector;
import com.bm.android.thermometer.fcm.PushModule;
import com.bm.android.thermometer.gallery.GalleryFragment_GeneratedInjector;
import com.bm.android.thermometer.module.BonusDialogActivity_GeneratedInjector;
import com.bm.android.thermometer.module.ChangeServiceActivity_GeneratedInjector;
import com.bm.android.thermometer.module.HappyBirthdayActivity_GeneratedInjector;
import com.bm.android.thermometer.module.HcgShareDialogActivity_GeneratedInjector;
import com.bm.android.thermometer.module.InvitationGiftActivity_GeneratedInjector;
import com.bm.android.thermometer.module.InvitationGiftViewModel_HiltModules;
import com.bm.android.thermometer.module.MainActivity_GeneratedInjector;
import com.bm.android.thermometer.module.MoveRegionActivity_GeneratedInjector;
import com.bm.android.thermometer.module.PrivacyAgreementActivity_GeneratedInjector;
import com.bm.android.thermometer.module.PrivacyDialogActivity_GeneratedInjector;
import com.bm.android.thermometer.module.WelcomeActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.PMSActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.SymptomForecastActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.current.BaseExplainView_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionCommitSuccessActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireActivity_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel_HiltModules;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView_HCGChart_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceDetailView_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyPredictionDetailView_GeneratedInjector;
import com.bm.android.thermometer.module.bind.BaseBindActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.BindDeviceItem_GeneratedInjector;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.water.WaterSettingActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarDayRecyclerView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.CalendarFragment_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.LegendExplainActivity_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.CommonAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.BaseItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.CalendarSubscribeItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.CervicalMucusRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.ReminderRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.ReportSheetItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.SleepRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.year.YearActivity_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.year.YearView_GeneratedInjector;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity_GeneratedInjector;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticActivity_GeneratedInjector;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity_GeneratedInjector;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView_GeneratedInjector;
import com.bm.android.thermometer.module.content.ContentFragment_GeneratedInjector;
import com.bm.android.thermometer.module.curve.HorizontalCycleActivity_GeneratedInjector;
import com.bm.android.thermometer.module.curve.ShareableTemperatureCurveActivity_GeneratedInjector;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.BaseExportWeightChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.BaseHorizontalWeightChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.BaseVerticalWeightChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart_GeneratedInjector;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalCycleCurveFragment_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent_GeneratedInjector;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView_GeneratedInjector;
import com.bm.android.thermometer.module.evaluate.BehaviorAnalysisActivity_GeneratedInjector;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView_GeneratedInjector;
import com.bm.android.thermometer.module.home.HomeBindView_GeneratedInjector;
import com.bm.android.thermometer.module.home.HomeFragment_GeneratedInjector;
import com.bm.android.thermometer.module.home.HomePageTipsView_GeneratedInjector;
import com.bm.android.thermometer.module.home.HomeQuoteView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2Banner_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageIvy301Banner_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageLilacBanner_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner_GeneratedInjector;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity_GeneratedInjector;
import com.bm.android.thermometer.module.home.extend.HomeTransShotActivity_GeneratedInjector;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel_HiltModules;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel_HiltModules;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView_GeneratedInjector;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity_GeneratedInjector;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem_GeneratedInjector;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView_GeneratedInjector;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar_GeneratedInjector;
import com.bm.android.thermometer.module.home.widgets.HomeTopView_GeneratedInjector;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView_GeneratedInjector;
import com.bm.android.thermometer.module.index.FemometerIndexActivity_GeneratedInjector;
import com.bm.android.thermometer.module.index.InvitationCodeActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.MeFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.PartnerMeFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.activity.ChangePurposeUnPrimeABTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.activity.MyDeviceDetailActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.activity.MyLilacDetailActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusDetailFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsInfoActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemedFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.message.InteractiveMessageFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.message.MessageFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeItemDiscount_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeItem_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.SmartReminderView_GeneratedInjector;
import com.bm.android.thermometer.module.nps.NPSActivity_GeneratedInjector;
import com.bm.android.thermometer.module.nps.NPSModuleActivity_GeneratedInjector;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity_GeneratedInjector;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.PrimeRenewActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.PrimeRenewViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.PrimeUnSubActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.export.ExportCoverView_GeneratedInjector;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup_GeneratedInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel_HiltModules;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView_GeneratedInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView_GeneratedInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView_GeneratedInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailsFragment_GeneratedInjector;
import com.bm.android.thermometer.module.recommend.widgets.RecommendShareImageView_GeneratedInjector;
import com.bm.android.thermometer.module.recommend.widgets.RecommendView_GeneratedInjector;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView_GeneratedInjector;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ForeignShareItem_GeneratedInjector;
import com.bm.android.thermometer.module.screen.ScreenshotManagerModule;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity_GeneratedInjector;
import com.bm.android.thermometer.module.similar.curve.EmptyOverlayCurveActivity_GeneratedInjector;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity_GeneratedInjector;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity_GeneratedInjector;
import com.bm.android.thermometer.networknew.RepositoryModule;
import com.bm.android.thermometer.redpoint.RedPointModule;
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity_GeneratedInjector;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditActivity_GeneratedInjector;
import com.bm.android.thermometer.reminder.activity.smart.SmartReminderEditActivity_GeneratedInjector;
import com.bm.android.thermometer.reminder.di.ReminderModule;
import com.bm.android.thermometer.reminder.widgets.CustomRemindView_GeneratedInjector;
import com.bm.android.thermometer.reminder.widgets.ReminderView_GeneratedInjector;
import com.bm.android.thermometer.singup3.HistoryLoginViewModel_HiltModules;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodGroupView_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodView_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.SetTargetGroupView_GeneratedInjector;
import com.bm.android.thermometer.storage.DBHiltModule;
import com.bm.android.thermometer.storage.course.CourseLessonServiceModule;
import com.bm.android.thermometer.storage.mark.MarkServiceModule;
import com.bm.android.thermometer.user2.di.UserServiceModule;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView_GeneratedInjector;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog_GeneratedInjector;
import com.bm.android.module.courses.CourseTrialDialog_GeneratedInjector;
import com.bm.android.module.courses.center.CourseCenterActivity_GeneratedInjector;
import com.bm.android.module.courses.slides.SlideSwipeUpActivity_GeneratedInjector;
import com.bm.android.module.courses.subCourse.SubCourseActivity_GeneratedInjector;
import com.bm.android.module.record.babyname.BabyNameActivity_GeneratedInjector;
import com.bm.android.module.record.babyname.BabyNameFragment_GeneratedInjector;
import com.bm.android.module.record.babyname.FavoriteTipsDialog_GeneratedInjector;
import com.bm.android.module.record.contraction.main.ContractionActivity_GeneratedInjector;
import com.bm.android.module.record.hospitalbag.HospitalBagActivity_GeneratedInjector;
import com.bm.android.module.record.pregnancy_diet.PregnancyDietActivity_GeneratedInjector;
import com.bm.android.module.record.pregnancy_diet.category_detail.FoodCategoryDetailActivity_GeneratedInjector;
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchActivity_GeneratedInjector;
import com.bm.android.module.record.todolist.ToDoListActivity_GeneratedInjector;
import com.bm.android.module.userstory.center.UserCenterActivity_GeneratedInjector;
import com.bm.android.module.userstory.guide.UserStoryWelcomeActivity_GeneratedInjector;
import com.bm.android.module.userstory.guide.UserStoryWelcomeView_GeneratedInjector;
import com.bm.android.module.userstory.home.UserStoryHomeActivity_GeneratedInjector;
import com.bm.android.module.userstory.home.yourtopics.ManageTopicActivity_GeneratedInjector;
import com.bm.android.module.userstory.home.yourtopics.YourTopicFragment_GeneratedInjector;
import com.bm.android.module.userstory.homepage.TodayStoryFragment_GeneratedInjector;
import com.bm.android.module.userstory.search.TribeSearchActivity_GeneratedInjector;
import com.bm.android.module.userstory.search.TribeSearchResultFragment_GeneratedInjector;
import com.bm.android.module.userstory.search.TribeSearchTagFragment_GeneratedInjector;
import com.bm.android.module.userstory.topicDetail.TopicDetailActivity_GeneratedInjector;
import com.bm.android.prime.di.PrimeHiltModule;
import com.bm.android.prime.renewal.PrimeCancelActivity_GeneratedInjector;
import com.bm.android.prime.renewal.PrimeCancelRenewalReasonActivity_GeneratedInjector;
import com.bm.android.prime.status.PrimeSubWaitActivity_GeneratedInjector;
import com.bm.android.prime.sub.PrimeSubActivity_GeneratedInjector;
import com.bm.android.prime.unsub.BaseUnSubActivity_GeneratedInjector;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardPrimeActivity_GeneratedInjector;
import com.bm.android.prime.unsub.hardware.PrimeHardwareGiftActivity_GeneratedInjector;
import com.bm.android.prime.unsub.joint.PrimeJointMemberActivity_GeneratedInjector;
import com.bm.android.prime.unsub.joint.PrimeJointMemberCompleteActivity_GeneratedInjector;
import com.bm.android.prime.unsub.me.PrimeNormalActivity_GeneratedInjector;
import com.bm.android.prime.unsub.recall.PromotionCancelSubscribeView_GeneratedInjector;
import com.bm.android.prime.unsub.recall.PromotionUnSubscribeActivity_GeneratedInjector;
import com.bm.android.prime.unsub.signup.PrimeInviteCodeSignupActivity_GeneratedInjector;
import com.bm.android.prime.unsub.task.PrimeTaskCompleteSubscribeActivity_GeneratedInjector;
import com.bm.android.prime.update.PrimeUpdateActivity_GeneratedInjector;
import com.bm.android.prime.widgets.BottomGroupStyleBView_GeneratedInjector;
import com.bm.android.prime.widgets.PrimeFunctionListTestc_GeneratedInjector;
import com.bm.android.signin.BindEmailActivity_GeneratedInjector;
import com.bm.android.signin.SigninComposeActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.coupon.AmazonCouponsSheet_GeneratedInjector;
import com.bm.android.thermometer.amazon.home.AmazonForYouFragment_GeneratedInjector;
import com.bm.android.thermometer.amazon.home.AmazonNewHomeFragment_GeneratedInjector;
import com.bm.android.thermometer.amazon.home.SpecialEventDialogActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.prime.PrimePresentActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.search.ShopSearchActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.shopList.ActiveGoodsListActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterActivity_GeneratedInjector;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterCouponsActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.current.CurrentInterceptSceneDemoActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.current.HormoneLevelView_GeneratedInjector;
import com.bm.android.thermometer.analysis.cycle.CycleAnalysisActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.di.AnalysisHiltModule;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodAnalysisActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodHorizontalActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.overlay.OverlayCurveComposeActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.similar.SimilarLikeMeComposeActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.sleep.SleepScheduleActivity_GeneratedInjector;
import com.bm.android.thermometer.analysis.symptom.SymptomView_GeneratedInjector;
import com.bm.android.thermometer.bonus.center.BonusCenterActivity_GeneratedInjector;
import com.bm.android.thermometer.bonus.di.BonusModule;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmActivity_GeneratedInjector;
import com.bm.android.thermometer.bonus.dialog.NoPrimeDialog_GeneratedInjector;
import com.bm.android.thermometer.bonus.record.BonusHistoryActivity_GeneratedInjector;
import com.bm.android.thermometer.bonus.tasks.BonusTasksActivity_GeneratedInjector;
import com.bm.android.thermometer.di.AppServiceModule;
import com.bm.android.thermometer.di.GooglePlayHiltModule;
import com.bm.android.thermometer.googleplayad.banner.NativeBannerCalendarAdView_GeneratedInjector;
import com.bm.android.thermometer.googleplayad.banner.NativeBannerMainAdView_GeneratedInjector;
import com.bm.android.thermometer.module.AmazonCenterActivity_GeneratedInjector;
import com.bm.android.thermometer.module.RateDialogActivity_GeneratedInjector;
import com.bm.android.thermometer.module.SetBirthdayDialog_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeContainerFragment_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeFragment_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.AnalyzeToolFragment_GeneratedInjector;
import com.bm.android.thermometer.module.analyze.widgets.AnalysisTipsDialog_GeneratedInjector;
import com.bm.android.thermometer.module.bind.BindSuccessActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ivy103.BindIvy103Activity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ivy103.BindIvyResultActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ivy103.Ivy103DetailActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.popup.DeviceEvaluationActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.BindFemomterRingActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.FemometerRingBindResultActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.RingDataSyncFailedActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.RingDetailActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.RingForceUpdateActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.RingLowBatteryActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.ring.RingSettingActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuUpdateActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bbt.TempEditComposeActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogCervicalMucusView_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogPeriodDetailsView_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogSexView_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.btest.BodyLogSymptomView_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalPhotoRecordActivity_GeneratedInjector;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarWeekView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.monthview.CalendarEditView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.monthview.CellEditView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.AdvertisementView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.record.show.CalendarPregnancyGuideTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.AlcoholView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.ArtificialPregnancyView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.CMView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.CervicalPositionView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.EatingHabitsView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.EmotionsView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.ExerciseView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.MedicationView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.OtherRecordView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.OvulationDayView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.PeriodView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.PhysicalSymptomsView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.SalivaView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.SleepView_GeneratedInjector;
import com.bm.android.thermometer.module.calendar.widgets.record.SpottingView_GeneratedInjector;
import com.bm.android.thermometer.module.discovery.widget.MicroClassWidget_GeneratedInjector;
import com.bm.android.thermometer.module.fetalmove.FetalMoveActivity_GeneratedInjector;
import com.bm.android.thermometer.module.home.HomePageKnowledgeView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerPeriodView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.device.HomePageDeviceShowView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.lh.HomePageLhShowView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.lilac.HomePageLilacShowView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.lilac.LilacCenterView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.pregnancy.HomePagePregnancyShowView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.pregnancy.PregnancyCenterView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.weight.HomePageWeightView_GeneratedInjector;
import com.bm.android.thermometer.module.home.banner.weight.WeightCenterView_GeneratedInjector;
import com.bm.android.thermometer.module.home.extend.FSHHistoryActivity_GeneratedInjector;
import com.bm.android.thermometer.module.home.newhome.HomeNewFragment_GeneratedInjector;
import com.bm.android.thermometer.module.home.widgets.PregnancyModifyGuideView_GeneratedInjector;
import com.bm.android.thermometer.module.insight.InsightFragment_GeneratedInjector;
import com.bm.android.thermometer.module.main.NickNameAvatarGuideActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.activity.ChartModuleActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.partner.PartnerIntroDefaultFragment_GeneratedInjector;
import com.bm.android.thermometer.module.me.partner.ShareDataActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.pregnancyshare.ChangePurposePregnancyShareActivity_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeightWithDecimals_GeneratedInjector;
import com.bm.android.thermometer.module.me.widgets.NewSmartReminderView_GeneratedInjector;
import com.bm.android.thermometer.module.nps.AnalysisCESActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestActivity_GeneratedInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeHookViewPager_GeneratedInjector;
import com.bm.android.thermometer.module.prime.widgets.header.PrimeCommonHeader_GeneratedInjector;
import com.bm.android.thermometer.module.prime.widgets.introduce.LikeBongmiView_GeneratedInjector;
import com.bm.android.thermometer.module.prime.widgets.introduce.PrimeFunctionContrastView_GeneratedInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailActivity_GeneratedInjector;
import com.bm.android.thermometer.module.screen.ScreenshotShareView_GeneratedInjector;
import com.bm.android.thermometer.reminder.ReminderReceiver_GeneratedInjector;
import com.bm.android.thermometer.reminder.activity.ReminderActivity_GeneratedInjector;
import com.bm.android.thermometer.reminder.share.RemindersShareActivity_GeneratedInjector;
import com.bm.android.thermometer.reminder.ui.NewCustomReminderEditActivity_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.DueDateDialog_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.SignupNicknameInputActivity_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.DoYouHaveDeviceView_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodOldView_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.RecentlyPeriodSelectedView_GeneratedInjector;
import com.bm.android.thermometer.singup3.complete.component.StopPillsTimeSelectorView_GeneratedInjector;
import com.bm.android.thermometer.versioninfo.UpdateVersionInfoActivity_GeneratedInjector;
import com.bm.android.thermometer.vicochart.sleep.SleepCurveFragment_GeneratedInjector;
import com.bm.android.thermometer.widgets.dialog.PregnancyUpdateDialog_GeneratedInjector;
import com.bm.android.module.courses.advanced.AdvancedCourseViewModel_HiltModules;
import com.bm.android.module.courses.center.CourseCenterViewModel_HiltModules;
import com.bm.android.module.courses.doctor.DoctorCenterViewModel_HiltModules;
import com.bm.android.module.courses.lesson.CourseViewModel_HiltModules;
import com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel_HiltModules;
import com.bm.android.module.courses.subCourse.SubCourseViewModel_HiltModules;
import com.bm.android.module.mall.MallViewModel_HiltModules;
import com.bm.android.module.record.babyname.BabyNameActivityViewModel_HiltModules;
import com.bm.android.module.record.babyname.BabyNameViewModel_HiltModules;
import com.bm.android.module.record.contraction.history.ContractionHistoryViewModel_HiltModules;
import com.bm.android.module.record.contraction.main.ContractionViewModel_HiltModules;
import com.bm.android.module.record.di.RecordHiltModule;
import com.bm.android.module.record.pregnancy_diet.PregnancyDietViewModel_HiltModules;
import com.bm.android.module.record.pregnancy_diet.category_detail.CategoryDetailViewModel_HiltModules;
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel_HiltModules;
import com.bm.android.module.record.todolist.RecordListViewModel_HiltModules;
import com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel_HiltModules;
import com.bm.android.module.userstory.complaint.ComplaintCommentViewModel_HiltModules;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel_HiltModules;
import com.bm.android.module.userstory.home.TribeListViewModel_HiltModules;
import com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel_HiltModules;
import com.bm.android.prime.renewal.PrimeCancelViewModel_HiltModules;
import com.bm.android.prime.unsub.hardware.HardwareGiftViewModel_HiltModules;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardViewModel_HiltModules;
import com.bm.android.prime.unsub.hardware.PrimeHardwareSignupViewModel_HiltModules;
import com.bm.android.prime.unsub.signup.PrimeSignupUiViewModel_HiltModules;
import com.bm.android.signin.LinkAccountViewModel_HiltModules;
import com.bm.android.signin.SignInViewModel_HiltModules;
import com.bm.android.thermometer.amazon.prime.PrimePresentViewModel_HiltModules;
import com.bm.android.thermometer.amazon.search.ShopSearchViewModel_HiltModules;
import com.bm.android.thermometer.amazon.shopList.ShopListViewModel_HiltModules;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterViewModel_HiltModules;
import com.bm.android.thermometer.analysis.history.HistoryPeriodViewModel_HiltModules;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel_HiltModules;
import com.bm.android.thermometer.analysis.overlay.OverlayCurveViewModel_HiltModules;
import com.bm.android.thermometer.analysis.similar.SimilarCurveViewModel_HiltModules;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel_HiltModules;
import com.bm.android.thermometer.analysis.sleep.SleepScheduleViewModel_HiltModules;
import com.bm.android.thermometer.bonus.center.BonusCenterViewModel_HiltModules;
import com.bm.android.thermometer.bonus.dialog.BonusConfirmViewModel_HiltModules;
import com.bm.android.thermometer.bonus.questionnaire.PageTwoViewModel_HiltModules;
import com.bm.android.thermometer.model.home.MainViewModel_HiltModules;
import com.bm.android.thermometer.module.bind.BindServiceViewModel_HiltModules;
import com.bm.android.thermometer.module.bind.ivy103.FastBleDeviceViewModel_HiltModules;
import com.bm.android.thermometer.module.bind.network.BindServiceModule;
import com.bm.android.thermometer.module.bind.ring.RingDetailViewModel_HiltModules;
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel_HiltModules;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel_HiltModules;
import com.bm.android.thermometer.module.content.ContentViewModel_HiltModules;
import com.bm.android.thermometer.module.home.HomeViewModel_HiltModules;
import com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel_HiltModules;
import com.bm.android.thermometer.module.home.extend.HistoryTemperatureViewModel_HiltModules;
import com.bm.android.thermometer.module.me.di.MeHiltModule;
import com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel_HiltModules;
import com.bm.android.thermometer.reminder.activity.ReminderViewModel_HiltModules;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel_HiltModules;
import com.bm.android.thermometer.reminder.share.RemindersShareViewModel_HiltModules;
import com.bm.android.thermometer.singup3.complete.CompleteInfoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested modules and component types; it has no state or behaviour of its own.
 * Dagger reads the annotations on the nested types and builds an implementation of SingletonC from
 * them. Every other component here is reached from that root through the chain of builder modules
 * below and is never constructed directly. The parent of each component is therefore fixed by
 * which component lists its builder module, not by where the type is declared in this holder.
 */
public final class FemometerApplication_HiltComponents {
  /**
   * The private constructor stops anyone from instantiating the holder; only the nested types are
   * ever used.
   */
  private FemometerApplication_HiltComponents() {
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's generic ViewWithFragmentComponentBuilder type.
     * FragmentC hands out that type through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. If this binding were
     * removed, that entry-point method would have no binding to return, and Dagger would reject
     * the graph.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC is the only component that installs this module, so every FragmentC is a child of
   * exactly one activity's component. A fragment can therefore be injected only through the
   * component of a host activity that Hilt has already injected. Its graph includes everything
   * from that activity and its ancestors, including MallModule.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, the type that ActivityC returns through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint. For each fragment instance, the
     * caller passes the fragment into the builder and then calls build(). Each fragment therefore
     * gets its own FragmentC, while sharing the ActivityC above it with sibling fragments of the
     * same activity.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, so ViewC is a sibling of FragmentC rather than its child.
   * Views injected through ViewC can use activity-level and higher bindings but never anything
   * bound only in FragmentC. A view that needs fragment bindings has to go through
   * ViewWithFragmentC instead.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, which ActivityC exposes through
     * ViewComponentManager.ViewComponentBuilderEntryPoint. The view instance is supplied to the
     * builder before build(), so each injected view gets its own ViewC under its activity's
     * component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Only ActivityRetainedC installs this module, so ViewModelC sits beside ActivityC, not under
   * it. ViewModel bindings therefore cannot reach ActivityC, FragmentC, ViewC or MallModule. That
   * matters because the ViewModel outlives any single Activity instance, and a binding that
   * captured one would go stale after a configuration change.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder. ActivityC inherits this binding from
     * its parent ActivityRetainedC, so the activity-level HiltViewModelFactory creator entry point
     * it implements can return the builder when a ViewModel listed in the key modules has to be
     * created.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder. SingletonC returns this
     * type through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint when
     * an activity first needs its retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from the retained component of the
   * same activity. When the activity is recreated, a new ActivityC is built under the same
   * surviving parent. Anything the new activity graph takes from ActivityRetainedC is therefore
   * the same instance as before, while activity-scoped objects are fresh.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, exposed by ActivityRetainedC through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. The Activity instance is handed
     * to the builder before build(), which is what lets activity-level modules inject the Activity
     * itself.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root, so ServiceC hangs directly off SingletonC. A service component can see
   * only singleton bindings plus the service instance, and no activity, fragment or ViewModel
   * binding.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, which SingletonC exposes through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. The service instance is passed in
     * before build().
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ViewWithFragmentCBuilderModule makes this component the parent of ViewWithFragmentC, and
   * ViewModelFactoryModules.FragmentModule adds the androidx.hilt fragment-level ViewModel factory
   * bindings. Each listed injector declares the inject method for one fragment, and dialog types
   * here are injected as fragments. Some simple names occur in two packages:
   * ContractionHistoryFragment, SearchFragment and the four Bonus fragments. The second copy of
   * each is written fully qualified, and both are distinct types that must both stay listed.
   * DefaultViewModelFactories.FragmentEntryPoint lets a Hilt fragment obtain its default ViewModel
   * factory from this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ContractionHistoryFragment_GeneratedInjector,
      CourseCenterFragment_GeneratedInjector, CourseHomePageFragment_GeneratedInjector,
      SlideFragment_GeneratedInjector, MallFragment_GeneratedInjector,
      TribeUserCenterInteractiveFragment_GeneratedInjector,
      TribeUserCenterPostsFragment_GeneratedInjector, TribeListFragment_GeneratedInjector,
      UserStoryHomeFragment_GeneratedInjector, AmazonHomeFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector, HorizonItemsFragment_GeneratedInjector,
      ArticleContentFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector, NewAnalyzeFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector, ContentFragment_GeneratedInjector,
      VerticalCurveFragment_GeneratedInjector, VerticalCycleCurveFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, MeFragment_GeneratedInjector,
      PartnerMeFragment_GeneratedInjector, BonusDetailFragment_GeneratedInjector,
      BonusExchangeFragment_GeneratedInjector, BonusPointsFragment_GeneratedInjector,
      BonusRedeemedFragment_GeneratedInjector, InteractiveMessageFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector, RewardDetailsFragment_GeneratedInjector,
      CourseTrialDialog_GeneratedInjector, BabyNameFragment_GeneratedInjector,
      FavoriteTipsDialog_GeneratedInjector,
      com.bm.android.module.record.contraction.history.ContractionHistoryFragment_GeneratedInjector,
      YourTopicFragment_GeneratedInjector, TodayStoryFragment_GeneratedInjector,
      TribeSearchResultFragment_GeneratedInjector, TribeSearchTagFragment_GeneratedInjector,
      AmazonCouponsSheet_GeneratedInjector, AmazonForYouFragment_GeneratedInjector,
      AmazonNewHomeFragment_GeneratedInjector,
      com.bm.android.thermometer.bonus.BonusDetailFragment_GeneratedInjector,
      com.bm.android.thermometer.bonus.BonusExchangeFragment_GeneratedInjector,
      com.bm.android.thermometer.bonus.BonusPointsFragment_GeneratedInjector,
      com.bm.android.thermometer.bonus.BonusRedeemedFragment_GeneratedInjector,
      NoPrimeDialog_GeneratedInjector, SetBirthdayDialog_GeneratedInjector,
      AnalyzeContainerFragment_GeneratedInjector, AnalyzeFragment_GeneratedInjector,
      AnalyzeToolFragment_GeneratedInjector, AnalysisTipsDialog_GeneratedInjector,
      com.bm.android.thermometer.module.discovery.fragment.SearchFragment_GeneratedInjector,
      HomeNewFragment_GeneratedInjector, InsightFragment_GeneratedInjector,
      PartnerIntroDefaultFragment_GeneratedInjector, DueDateDialog_GeneratedInjector,
      SleepCurveFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's FragmentComponentBuilder takes the fragment instance and then build(). The fragment
    // is thereby bound inside this graph, and fragment-scoped objects are created once per
    // fragment instance. They are not shared with another fragment, even one in the same activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * FragmentCBuilderModule and ViewCBuilderModule make this component the parent of FragmentC and
   * ViewC. HiltWrapper_ActivityModule supplies the activity itself, and the two ViewModel-factory
   * modules supply default factories for activities. MallModule is installed only here, so its
   * bindings are per activity and reach that activity's fragments and views, but not ViewModels,
   * services or the root. Duplicate simple names, such as the prime.unsub and analysis activity
   * injectors, are written fully qualified. The builder entry points let fragments and views
   * obtain child builders. HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint gives the
   * factory the ViewModel keys and the ViewModelC builder.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MallModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AutoDetectActivity_GeneratedInjector,
      DetectResultActivity_GeneratedInjector, PictureDetectActivity_GeneratedInjector,
      ContractionHistoryActivity_GeneratedInjector, ContractionMainActivity_GeneratedInjector,
      AdvancedCourseActivity_GeneratedInjector, CourseDetailActivity_GeneratedInjector,
      DoctorCenterActivity_GeneratedInjector, CoursesActivity_GeneratedInjector,
      AdvancedCoursePlayerActivity_GeneratedInjector, CourseSearchActivity_GeneratedInjector,
      CourseSearchNoResultActivity_GeneratedInjector, CourseSearchResultActivity_GeneratedInjector,
      SlidesActivity_GeneratedInjector, GiftCardActivity_GeneratedInjector,
      CourseRecordActivity_GeneratedInjector, TrainingActivity_GeneratedInjector,
      MallActivity_GeneratedInjector, TribeUserCenterActivity_GeneratedInjector,
      CommentAllActivity_GeneratedInjector, ComplaintCommentActivity_GeneratedInjector,
      ComplaintUserStoryActivity_GeneratedInjector, UserStoryDetailActivity_GeneratedInjector,
      TribeNotificationDialogActivity_GeneratedInjector, NewCommentActivity_GeneratedInjector,
      EditProfileActivity2_GeneratedInjector, EditProfileActivity_GeneratedInjector,
      TribeSettingCenterActivity_GeneratedInjector, UserStorySettingActivity_GeneratedInjector,
      TagPageListActivity_GeneratedInjector, UploadUserStoryActivity_GeneratedInjector,
      LoginActivitySingup3_GeneratedInjector, BaseKActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      AddNewAddressActivity_GeneratedInjector, MyAddressActivity_GeneratedInjector,
      CartActivity_GeneratedInjector, CartNewActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector, ReviewActivity_GeneratedInjector,
      CountryListActivity_GeneratedInjector, NewUserCouponActivity_GeneratedInjector,
      CheckOutActivity_GeneratedInjector, CouponListActivity_GeneratedInjector,
      LolliDetailActivity_GeneratedInjector, PaySelectActivity_GeneratedInjector,
      MyOrdersActivity_GeneratedInjector, OrdersActivity_GeneratedInjector,
      ShopListActivity_GeneratedInjector, ArticleWebViewActivity_GeneratedInjector,
      ArticlesActivity_GeneratedInjector, SearchActivity_GeneratedInjector,
      FeoClipPictureActivity_GeneratedInjector, BonusDialogActivity_GeneratedInjector,
      ChangeServiceActivity_GeneratedInjector, HappyBirthdayActivity_GeneratedInjector,
      HcgShareDialogActivity_GeneratedInjector, InvitationGiftActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, MoveRegionActivity_GeneratedInjector,
      PrivacyAgreementActivity_GeneratedInjector, PrivacyDialogActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector, AnalyzeCurrentActivity_GeneratedInjector,
      AnalyzeHistoryActivity_GeneratedInjector, NewAnalyzeActivity_GeneratedInjector,
      PMSActivity_GeneratedInjector, PregnancyGuidanceActivity_GeneratedInjector,
      PregnancyPredictionActivity_GeneratedInjector, SymptomForecastActivity_GeneratedInjector,
      HistoryPeriodActivity_GeneratedInjector, QuestionCommitSuccessActivity_GeneratedInjector,
      QuestionnaireActivity_GeneratedInjector, BaseBindActivity_GeneratedInjector,
      PrimeCodeActivity_GeneratedInjector, AbdominalGirthEditActivity_GeneratedInjector,
      AlcoholEditActivity_GeneratedInjector, ArtificialPregnancyEditActivity_GeneratedInjector,
      ManualTemperatureActivity_GeneratedInjector, TemperatureEditActivity_GeneratedInjector,
      BodyStatusLogActivity_GeneratedInjector, CMPositionActivity_GeneratedInjector,
      DailyNotesEditActivity_GeneratedInjector, DateSelectActivity_GeneratedInjector,
      EatingHabitsEditActivity_GeneratedInjector, DueDateEditActivity_GeneratedInjector,
      EmotionEditActivity_GeneratedInjector, ExerciseEditActivity_GeneratedInjector,
      BodyStatusFeedbackActivity_GeneratedInjector, FundalHeightEditActivity_GeneratedInjector,
      GestationalAgeEditActivity_GeneratedInjector, HCGTestActivity_GeneratedInjector,
      LhTestActivity_GeneratedInjector, PeriodDetailActivity_GeneratedInjector,
      CervicalEditActivity_GeneratedInjector, OvulationDayEditActivity_GeneratedInjector,
      PdgTestActivity_GeneratedInjector, PhysicalSymptomsEditActivity_GeneratedInjector,
      PillEditActivity_GeneratedInjector, FernTestEditActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector, SexEditActivity_GeneratedInjector,
      SleepEditActivity_GeneratedInjector, SpottingEditActivity_GeneratedInjector,
      WaterEditActivity_GeneratedInjector, WaterSettingActivity_GeneratedInjector,
      WeightEditActivity_GeneratedInjector, LegendExplainActivity_GeneratedInjector,
      CMAssistantActivity_GeneratedInjector, CMAssistantResultActivity_GeneratedInjector,
      YearActivity_GeneratedInjector, CycleStatisticsActivity_GeneratedInjector,
      PeriodStatisticActivity_GeneratedInjector, SymptomStatisticActivity_GeneratedInjector,
      HorizontalCycleActivity_GeneratedInjector, ShareableTemperatureCurveActivity_GeneratedInjector,
      VerticalTemperatureCurveActivity_GeneratedInjector, BehaviorAnalysisActivity_GeneratedInjector,
      HomeInLHActivity_GeneratedInjector, HomeTransShotActivity_GeneratedInjector,
      TestPaperManualRecordActivity_GeneratedInjector, FemometerIndexActivity_GeneratedInjector,
      InvitationCodeActivity_GeneratedInjector, ChangePurposePrimeABTestActivity_GeneratedInjector,
      ChangePurposeUnPrimeABTestActivity_GeneratedInjector, MyDeviceActivity_GeneratedInjector,
      MyDeviceDetailActivity_GeneratedInjector, MyLilacDetailActivity_GeneratedInjector,
      BonusExchangeSubmitActivity_GeneratedInjector, BonusPointsActivity_GeneratedInjector,
      BonusPointsInfoActivity_GeneratedInjector, BonusWebViewActivity_GeneratedInjector,
      PartnerIntroActivity_GeneratedInjector, PersonInfoActivity_GeneratedInjector,
      NPSActivity_GeneratedInjector, NPSModuleActivity_GeneratedInjector,
      CalendarEditPeriodActivity_GeneratedInjector, PrimeRecommendedPlanActivity_GeneratedInjector,
      PrimeRenewActivity_GeneratedInjector, PrimeUnSubActivity_GeneratedInjector,
      ExportDataActivity_GeneratedInjector, PrimeNewComerPromotionActivity_GeneratedInjector,
      PromotionAnalyzeClickActivity_GeneratedInjector, PromotionBirthdayActivity_GeneratedInjector,
      PromotionCancelSubscribeActivity_GeneratedInjector, PromotionPeriodActivity_GeneratedInjector,
      PrimePromotionActivity_GeneratedInjector, PrimeRecallActivity_GeneratedInjector,
      PrimeSignUpCompleteActivity_GeneratedInjector, ScreenshotShareActivity_GeneratedInjector,
      EmptyOverlayCurveActivity_GeneratedInjector, OverlayCurveActivity_GeneratedInjector,
      SimilarCurveActivity_GeneratedInjector, BaseReminderActivity_GeneratedInjector,
      CustomReminderEditActivity_GeneratedInjector, SmartReminderEditActivity_GeneratedInjector,
      HistoryRecordLoginActivity_GeneratedInjector,
      CourseCenterActivity_GeneratedInjector, SlideSwipeUpActivity_GeneratedInjector,
      SubCourseActivity_GeneratedInjector, BabyNameActivity_GeneratedInjector,
      com.bm.android.module.record.contraction.history.ContractionHistoryActivity_GeneratedInjector,
      ContractionActivity_GeneratedInjector, HospitalBagActivity_GeneratedInjector,
      PregnancyDietActivity_GeneratedInjector, FoodCategoryDetailActivity_GeneratedInjector,
      FoodSearchActivity_GeneratedInjector, ToDoListActivity_GeneratedInjector,
      UserCenterActivity_GeneratedInjector, UserStoryWelcomeActivity_GeneratedInjector,
      UserStoryHomeActivity_GeneratedInjector, ManageTopicActivity_GeneratedInjector,
      com.bm.android.module.userstory.FakeActivity_GeneratedInjector,
      TribeSearchActivity_GeneratedInjector, TopicDetailActivity_GeneratedInjector,
      PrimeCancelActivity_GeneratedInjector, PrimeCancelRenewalReasonActivity_GeneratedInjector,
      PrimeSubWaitActivity_GeneratedInjector, PrimeSubActivity_GeneratedInjector,
      BaseUnSubActivity_GeneratedInjector,
      com.bm.android.prime.unsub.analyze.PromotionAnalyzeClickActivity_GeneratedInjector,
      com.bm.android.prime.unsub.birthday.PromotionBirthdayActivity_GeneratedInjector,
      PrimeHardwareAwardPrimeActivity_GeneratedInjector,
      PrimeHardwareGiftActivity_GeneratedInjector, PrimeJointMemberActivity_GeneratedInjector,
      PrimeJointMemberCompleteActivity_GeneratedInjector, PrimeNormalActivity_GeneratedInjector,
      com.bm.android.prime.unsub.monthly.PrimePromotionActivity_GeneratedInjector,
      com.bm.android.prime.unsub.newcomer.PrimeNewComerPromotionActivity_GeneratedInjector,
      com.bm.android.prime.unsub.normal.ChangePurposeUnPrimeABTestActivity_GeneratedInjector,
      com.bm.android.prime.unsub.normal.PrimeUnSubActivity_GeneratedInjector,
      com.bm.android.prime.unsub.period.PromotionPeriodActivity_GeneratedInjector,
      com.bm.android.prime.unsub.recall.PrimeRenewActivity_GeneratedInjector,
      com.bm.android.prime.unsub.recall.PromotionCancelSubscribeActivity_GeneratedInjector,
      PromotionUnSubscribeActivity_GeneratedInjector,
      com.bm.android.prime.unsub.recommand.PrimeRecommendedPlanActivity_GeneratedInjector,
      PrimeInviteCodeSignupActivity_GeneratedInjector,
      com.bm.android.prime.unsub.signup.PrimeSignUpCompleteActivity_GeneratedInjector,
      PrimeTaskCompleteSubscribeActivity_GeneratedInjector, PrimeUpdateActivity_GeneratedInjector,
      BindEmailActivity_GeneratedInjector, SigninComposeActivity_GeneratedInjector,
      SpecialEventDialogActivity_GeneratedInjector, PrimePresentActivity_GeneratedInjector,
      ShopSearchActivity_GeneratedInjector, ActiveGoodsListActivity_GeneratedInjector,
      ShopCenterActivity_GeneratedInjector, ShopCenterCouponsActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.AnalyzeCurrentActivity_GeneratedInjector,
      CurrentInterceptSceneDemoActivity_GeneratedInjector, CycleAnalysisActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.cycle.CycleStatisticsActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.history.AnalyzeHistoryActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.history.HistoryPeriodActivity_GeneratedInjector,
      CurrentCycleMoodAnalysisActivity_GeneratedInjector,
      CurrentCycleMoodHorizontalActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.overlay.EmptyOverlayCurveActivity_GeneratedInjector,
      OverlayCurveComposeActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.period.PeriodStatisticActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.pms.PMSActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.similar.SimilarCurveActivity_GeneratedInjector,
      SimilarLikeMeComposeActivity_GeneratedInjector, PeriodSleepActivity_GeneratedInjector,
      SleepScheduleActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.symptom.SymptomForecastActivity_GeneratedInjector,
      com.bm.android.thermometer.analysis.symptomsta.SymptomStatisticActivity_GeneratedInjector,
      com.bm.android.thermometer.bonus.BonusExchangeSubmitActivity_GeneratedInjector,
      com.bm.android.thermometer.bonus.BonusPointsInfoActivity_GeneratedInjector,
      BonusCenterActivity_GeneratedInjector, BonusConfirmActivity_GeneratedInjector,
      com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity_GeneratedInjector,
      BonusHistoryActivity_GeneratedInjector, BonusTasksActivity_GeneratedInjector,
      com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity_GeneratedInjector,
      com.bm.android.thermometer.bonus.prime.BonusPrimeDetailActivity_GeneratedInjector,
      com.bm.android.thermometer.bonus.dialog.BonusUseActivity_GeneratedInjector,
      com.bm.android.thermometer.microclass.ui.activity.FeoClipPictureActivity_GeneratedInjector,
      AmazonCenterActivity_GeneratedInjector,
      com.bm.android.thermometer.module.CourseCenterActivity_GeneratedInjector,
      RateDialogActivity_GeneratedInjector, BindSuccessActivity_GeneratedInjector,
      BindIvy103Activity_GeneratedInjector, BindIvyResultActivity_GeneratedInjector,
      Ivy103DetailActivity_GeneratedInjector, DeviceEvaluationActivity_GeneratedInjector,
      BindFemomterRingActivity_GeneratedInjector, FemometerRingBindResultActivity_GeneratedInjector,
      RingDataSyncFailedActivity_GeneratedInjector, RingDetailActivity_GeneratedInjector,
      RingForceUpdateActivity_GeneratedInjector, RingLowBatteryActivity_GeneratedInjector,
      RingSettingActivity_GeneratedInjector, DeviceDfuUpdateActivity_GeneratedInjector,
      TempEditComposeActivity_GeneratedInjector, CervicalPhotoRecordActivity_GeneratedInjector,
      CalendarPregnancyGuideTestActivity_GeneratedInjector, FetalMoveActivity_GeneratedInjector,
      FSHHistoryActivity_GeneratedInjector, NickNameAvatarGuideActivity_GeneratedInjector,
      ChartModuleActivity_GeneratedInjector, ShareDataActivity_GeneratedInjector,
      ChangePurposePregnancyShareActivity_GeneratedInjector, AnalysisCESActivity_GeneratedInjector,
      PrimeUnSubBTestActivity_GeneratedInjector, RewardDetailActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector, RemindersShareActivity_GeneratedInjector,
      NewCustomReminderEditActivity_GeneratedInjector,
      CompleteInfoActivitySingup3_GeneratedInjector, SignupNicknameInputActivity_GeneratedInjector,
      UpdateVersionInfoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Hilt's ActivityComponentBuilder receives the Activity instance before build(). The result is
    // created from the retained component of that same activity, so one ActivityC exists per
    // Activity instance and is replaced when the activity is recreated.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs the KeyModule of each Hilt ViewModel. These key modules contribute class-name keys
   * that HiltViewModelFactory consults to decide whether it builds a ViewModel from ViewModelC or
   * passes it to the delegate factory. The same component also installs ActivityCBuilderModule and
   * ViewModelCBuilderModule, which make it the parent of both ActivityC and ViewModelC.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule supplies the retained lifecycle
   * object that is exposed through the lifecycle entry point below.
   * PrimeSignUpCompleteViewModel_HiltModules appears twice, once imported and once fully
   * qualified, because two distinct ViewModels share that simple name.
   */
  @Subcomponent(
      modules = {
          AmazonHomeViewModel_HiltModules.KeyModule.class,
          CalendarEditPeriodViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CheckOutViewModel_HiltModules.KeyModule.class,
          CommentsViewModel_HiltModules.KeyModule.class,
          CouponListViewModel_HiltModules.KeyModule.class,
          CourseSearchViewModel_HiltModules.KeyModule.class,
          EatingHabitsEditViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryLoginViewModel_HiltModules.KeyModule.class,
          HomeLHTestViewModel_HiltModules.KeyModule.class,
          HomeTransHViewModel_HiltModules.KeyModule.class,
          HorizonItemsViewModel_HiltModules.KeyModule.class,
          InvitationGiftViewModel_HiltModules.KeyModule.class,
          LolliDetailViewModel_HiltModules.KeyModule.class,
          MyAddressViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          NewUserCouponViewModel_HiltModules.KeyModule.class,
          PhysicalSymptomsEditViewModel_HiltModules.KeyModule.class,
          PrimeNewComerPromotionViewModel_HiltModules.KeyModule.class,
          PrimePromotionViewModel_HiltModules.KeyModule.class,
          PrimeRecommendedPlanViewModel_HiltModules.KeyModule.class,
          PrimeRenewViewModel_HiltModules.KeyModule.class,
          PrimeSignUpCompleteViewModel_HiltModules.KeyModule.class,
          PrimeUnSubViewModel_HiltModules.KeyModule.class,
          PromotionAnalyzeClickViewModel_HiltModules.KeyModule.class,
          PromotionBirthdayViewModel_HiltModules.KeyModule.class,
          PromotionCancelSubscribeViewModel_HiltModules.KeyModule.class,
          PromotionPeriodViewModel_HiltModules.KeyModule.class,
          QuestionnaireViewModel_HiltModules.KeyModule.class,
          ReviewViewModel_HiltModules.KeyModule.class,
          SlidesViewModel_HiltModules.KeyModule.class,
          TribeUserCenterViewModel_HiltModules.KeyModule.class,
          UserStoryHomeViewModel_HiltModules.KeyModule.class,
          AbdominalGirthEditViewModel_HiltModules.KeyModule.class,
          AdvancedCoursePlayerViewModel_HiltModules.KeyModule.class,
          AdvancedCourseViewModel_HiltModules.KeyModule.class,
          AlcoholEditViewModel_HiltModules.KeyModule.class,
          ArtificialPregnancyEditViewModel_HiltModules.KeyModule.class,
          BabyNameActivityViewModel_HiltModules.KeyModule.class,
          BabyNameViewModel_HiltModules.KeyModule.class,
          BindServiceViewModel_HiltModules.KeyModule.class,
          BodyStatusLogViewModel_HiltModules.KeyModule.class,
          BonusCenterViewModel_HiltModules.KeyModule.class,
          BonusConfirmViewModel_HiltModules.KeyModule.class,
          CMPositionViewModel_HiltModules.KeyModule.class,
          CategoryDetailViewModel_HiltModules.KeyModule.class,
          CervicalEditViewModel_HiltModules.KeyModule.class,
          ComplaintCommentViewModel_HiltModules.KeyModule.class,
          ComplaintUserStoryViewModel_HiltModules.KeyModule.class,
          CompleteInfoViewModel_HiltModules.KeyModule.class,
          ContentViewModel_HiltModules.KeyModule.class,
          ContractionHistoryViewModel_HiltModules.KeyModule.class,
          ContractionViewModel_HiltModules.KeyModule.class,
          CourseCenterViewModel_HiltModules.KeyModule.class,
          CourseViewModel_HiltModules.KeyModule.class,
          CurrentCycleMoodViewModel_HiltModules.KeyModule.class,
          CustomReminderEditViewModel_HiltModules.KeyModule.class,
          DailyNotesEditViewModel_HiltModules.KeyModule.class,
          DeviceDfuViewModel_HiltModules.KeyModule.class,
          DoctorCenterViewModel_HiltModules.KeyModule.class,
          EmotionEditViewModel_HiltModules.KeyModule.class,
          ExerciseEditViewModel_HiltModules.KeyModule.class,
          FastBleDeviceViewModel_HiltModules.KeyModule.class,
          FernTestEditViewModel_HiltModules.KeyModule.class,
          FoodSearchViewModel_HiltModules.KeyModule.class,
          FundalHeightEditViewModel_HiltModules.KeyModule.class,
          HCGTestViewModel_HiltModules.KeyModule.class,
          HardwareGiftViewModel_HiltModules.KeyModule.class,
          HistoryFSHViewModel_HiltModules.KeyModule.class,
          HistoryPeriodViewModel_HiltModules.KeyModule.class,
          HistoryTemperatureViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InteractiveMessageViewModel_HiltModules.KeyModule.class,
          LhTestViewModel_HiltModules.KeyModule.class,
          LinkAccountViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MallViewModel_HiltModules.KeyModule.class,
          OverlayCurveViewModel_HiltModules.KeyModule.class,
          OvulationDayEditViewModel_HiltModules.KeyModule.class,
          PageTwoViewModel_HiltModules.KeyModule.class,
          PdgTestViewModel_HiltModules.KeyModule.class,
          PeriodDetailViewModel_HiltModules.KeyModule.class,
          PeriodSleepViewModel_HiltModules.KeyModule.class,
          PillEditViewModel_HiltModules.KeyModule.class,
          PregnancyDietViewModel_HiltModules.KeyModule.class,
          PrimeCancelViewModel_HiltModules.KeyModule.class,
          PrimeHardwareAwardViewModel_HiltModules.KeyModule.class,
          PrimeHardwareSignupViewModel_HiltModules.KeyModule.class,
          PrimePresentViewModel_HiltModules.KeyModule.class,
          com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel_HiltModules.KeyModule.class,
          PrimeSignupUiViewModel_HiltModules.KeyModule.class,
          RecordListViewModel_HiltModules.KeyModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          RemindersShareViewModel_HiltModules.KeyModule.class,
          RingDetailViewModel_HiltModules.KeyModule.class,
          SexEditViewModel_HiltModules.KeyModule.class,
          ShopCenterViewModel_HiltModules.KeyModule.class,
          ShopListViewModel_HiltModules.KeyModule.class,
          ShopSearchViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SimilarCurveViewModel_HiltModules.KeyModule.class,
          SleepEditViewModel_HiltModules.KeyModule.class,
          SleepScheduleViewModel_HiltModules.KeyModule.class,
          SpottingEditViewModel_HiltModules.KeyModule.class,
          SubCourseViewModel_HiltModules.KeyModule.class,
          TribeListViewModel_HiltModules.KeyModule.class,
          TribeUserCenterPostsViewModel_HiltModules.KeyModule.class,
          WaterEditViewModel_HiltModules.KeyModule.class,
          WeightEditViewModel_HiltModules.KeyModule.class,
          YourTopicViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through the retained-builder entry point. The component it builds
    // is tied to the activity's retained state rather than to one Activity instance, so every
    // ActivityC and ViewModelC built for that activity shares it as parent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Hilt creates a fresh ViewModelC for each ViewModel it builds, so bindings here are never
   * shared between two ViewModels unless a parent component scopes them. MeHiltModule and
   * RecordHiltModule are installed only in this component, so only ViewModels can depend on what
   * they provide. Each BindsModule must keep its KeyModule partner in ActivityRetainedC. This
   * component can still see everything bound in ActivityRetainedC and SingletonC, including
   * RepositoryModule, which sits in SingletonC because HomeNewFragment injects its HomeRepository.
   */
  @Subcomponent(
      modules = {
          AmazonHomeViewModel_HiltModules.BindsModule.class,
          CalendarEditPeriodViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CheckOutViewModel_HiltModules.BindsModule.class,
          CommentsViewModel_HiltModules.BindsModule.class,
          CouponListViewModel_HiltModules.BindsModule.class,
          CourseSearchViewModel_HiltModules.BindsModule.class,
          EatingHabitsEditViewModel_HiltModules.BindsModule.class,
          AbdominalGirthEditViewModel_HiltModules.BindsModule.class,
          AdvancedCoursePlayerViewModel_HiltModules.BindsModule.class,
          AdvancedCourseViewModel_HiltModules.BindsModule.class,
          AlcoholEditViewModel_HiltModules.BindsModule.class,
          ArtificialPregnancyEditViewModel_HiltModules.BindsModule.class,
          BabyNameActivityViewModel_HiltModules.BindsModule.class,
          BabyNameViewModel_HiltModules.BindsModule.class,
          BindServiceViewModel_HiltModules.BindsModule.class,
          BodyStatusLogViewModel_HiltModules.BindsModule.class,
          BonusCenterViewModel_HiltModules.BindsModule.class,
          BonusConfirmViewModel_HiltModules.BindsModule.class,
          CMPositionViewModel_HiltModules.BindsModule.class,
          CategoryDetailViewModel_HiltModules.BindsModule.class,
          CervicalEditViewModel_HiltModules.BindsModule.class,
          ComplaintCommentViewModel_HiltModules.BindsModule.class,
          ComplaintUserStoryViewModel_HiltModules.BindsModule.class,
          CompleteInfoViewModel_HiltModules.BindsModule.class,
          ContentViewModel_HiltModules.BindsModule.class,
          ContractionHistoryViewModel_HiltModules.BindsModule.class,
          ContractionViewModel_HiltModules.BindsModule.class,
          CourseCenterViewModel_HiltModules.BindsModule.class,
          CourseViewModel_HiltModules.BindsModule.class,
          CurrentCycleMoodViewModel_HiltModules.BindsModule.class,
          CustomReminderEditViewModel_HiltModules.BindsModule.class,
          DailyNotesEditViewModel_HiltModules.BindsModule.class,
          DeviceDfuViewModel_HiltModules.BindsModule.class,
          DoctorCenterViewModel_HiltModules.BindsModule.class,
          EmotionEditViewModel_HiltModules.BindsModule.class,
          ExerciseEditViewModel_HiltModules.BindsModule.class,
          FastBleDeviceViewModel_HiltModules.BindsModule.class,
          FernTestEditViewModel_HiltModules.BindsModule.class,
          FoodSearchViewModel_HiltModules.BindsModule.class,
          FundalHeightEditViewModel_HiltModules.BindsModule.class,
          HCGTestViewModel_HiltModules.BindsModule.class,
          HardwareGiftViewModel_HiltModules.BindsModule.class,
          HistoryFSHViewModel_HiltModules.BindsModule.class,
          HistoryPeriodViewModel_HiltModules.BindsModule.class,
          HistoryTemperatureViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InteractiveMessageViewModel_HiltModules.BindsModule.class,
          LhTestViewModel_HiltModules.BindsModule.class,
          LinkAccountViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MallViewModel_HiltModules.BindsModule.class,
          OverlayCurveViewModel_HiltModules.BindsModule.class,
          OvulationDayEditViewModel_HiltModules.BindsModule.class,
          PageTwoViewModel_HiltModules.BindsModule.class,
          PdgTestViewModel_HiltModules.BindsModule.class,
          PeriodDetailViewModel_HiltModules.BindsModule.class,
          PeriodSleepViewModel_HiltModules.BindsModule.class,
          PillEditViewModel_HiltModules.BindsModule.class,
          PregnancyDietViewModel_HiltModules.BindsModule.class,
          PrimeCancelViewModel_HiltModules.BindsModule.class,
          PrimeHardwareAwardViewModel_HiltModules.BindsModule.class,
          PrimeHardwareSignupViewModel_HiltModules.BindsModule.class,
          PrimePresentViewModel_HiltModules.BindsModule.class,
          com.bm.android.prime.unsub.signup.PrimeSignUpCompleteViewModel_HiltModules.BindsModule.class,
          PrimeSignupUiViewModel_HiltModules.BindsModule.class,
          RecordListViewModel_HiltModules.BindsModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          RemindersShareViewModel_HiltModules.BindsModule.class,
          RingDetailViewModel_HiltModules.BindsModule.class,
          SexEditViewModel_HiltModules.BindsModule.class,
          ShopCenterViewModel_HiltModules.BindsModule.class,
          ShopListViewModel_HiltModules.BindsModule.class,
          ShopSearchViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SimilarCurveViewModel_HiltModules.BindsModule.class,
          SleepEditViewModel_HiltModules.BindsModule.class,
          SleepScheduleViewModel_HiltModules.BindsModule.class,
          SpottingEditViewModel_HiltModules.BindsModule.class,
          SubCourseViewModel_HiltModules.BindsModule.class,
          TribeListViewModel_HiltModules.BindsModule.class,
          TribeUserCenterPostsViewModel_HiltModules.BindsModule.class,
          WaterEditViewModel_HiltModules.BindsModule.class,
          WeightEditViewModel_HiltModules.BindsModule.class,
          YourTopicViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryLoginViewModel_HiltModules.BindsModule.class,
          HomeLHTestViewModel_HiltModules.BindsModule.class,
          HomeTransHViewModel_HiltModules.BindsModule.class,
          HorizonItemsViewModel_HiltModules.BindsModule.class,
          InvitationGiftViewModel_HiltModules.BindsModule.class,
          LolliDetailViewModel_HiltModules.BindsModule.class,
          MyAddressViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          NewUserCouponViewModel_HiltModules.BindsModule.class,
          PhysicalSymptomsEditViewModel_HiltModules.BindsModule.class,
          PrimeNewComerPromotionViewModel_HiltModules.BindsModule.class,
          PrimePromotionViewModel_HiltModules.BindsModule.class,
          PrimeRecommendedPlanViewModel_HiltModules.BindsModule.class,
          PrimeRenewViewModel_HiltModules.BindsModule.class,
          PrimeSignUpCompleteViewModel_HiltModules.BindsModule.class,
          PrimeUnSubViewModel_HiltModules.BindsModule.class,
          PromotionAnalyzeClickViewModel_HiltModules.BindsModule.class,
          PromotionBirthdayViewModel_HiltModules.BindsModule.class,
          PromotionCancelSubscribeViewModel_HiltModules.BindsModule.class,
          PromotionPeriodViewModel_HiltModules.BindsModule.class,
          QuestionnaireViewModel_HiltModules.BindsModule.class,
          MeHiltModule.class,
          RecordHiltModule.class,
          ReviewViewModel_HiltModules.BindsModule.class,
          SlidesViewModel_HiltModules.BindsModule.class,
          TribeUserCenterViewModel_HiltModules.BindsModule.class,
          UserStoryHomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's ViewModelComponentBuilder puts the creating owner's SavedStateHandle into the graph
    // before build(). Any ViewModel bound in the modules above can therefore take SavedStateHandle
    // as a dependency. No ancestor component receives that handle, so nothing outside ViewModelC
    // can inject it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no modules and implements no injector interface, so it declares no inject method for any
   * service. A service built on it would see only the service instance and the bindings of
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Receives the Service instance before build(), and is reached from SingletonC through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AmazonHiltModule.class,
          AnalysisHiltModule.class,
          AppServiceModule.class,
          ApplicationContextModule.class,
          BindServiceModule.class,
          BonusModule.class,
          CourseHiltModule.class,
          CourseLessonServiceModule.class,
          DBHiltModule.class,
          GooglePlayHiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MarkServiceModule.class,
          PrimeHiltModule.class,
          PushModule.class,
          RedPointModule.class,
          RepositoryModule.class,
          ReminderModule.class,
          ScreenshotManagerModule.class,
          SlidesHiltModule.class,
          TribeHiltModule.class,
          UserServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FemometerApplication_GeneratedInjector,
      ReminderReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      com.bm.android.thermometer.storage.mark.RepositoryEntryPoint,
      com.bm.android.thermometer.basic.hiltprovider.GlobalEntryPoint,
      com.bm.android.prime.di.PrimeEntryPoint,
      com.bm.android.thermometer.reminder.di.ReminderEntryPoint,
      com.bm.android.thermometer.article.ThirdServerEntryPoint,
      com.bm.android.thermometer.module.bind.network.HiltWrapper_BindDeviceRepositoryEntryPoint,
      com.bm.android.thermometer.amazon.di.AmazonEntryPoint,
      com.bm.android.module.userstory.di.TribeRepoEntryPoint,
      com.basic.HiltWrapper_RepositoryEntryPoint,
      com.bm.android.thermometer.storage.DatabaseDaoEntryPoint,
      com.bm.android.thermometer.user2.di.NewUserRepoEntryPoint {
  }

  /**
   * Has no modules and no injector interfaces. It exists so that FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint has a real builder to return; none of the views
   * listed in this holder are injected through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Receives the view instance before build(), and is created from a fragment's component, so
     * the view can see that fragment's bindings as well as those of its activity.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists the custom views and view-based dialogs injected with activity-level bindings. Because
   * this component is a child of ActivityC, such a view can be injected only when its context
   * leads to a Hilt-injected activity. Simple names that occur in more than one package are
   * written fully qualified, and each package's copy is a separate type that needs its own entry.
   * Examples are BaseExplainView, HomeViewPagerItem and BehaviorEvaluateView in the analysis
   * packages, and CustomRemindView in three packages.
   */
  @Subcomponent
  public abstract static class ViewC implements CourseCategoryListView_GeneratedInjector,
      MainLoginView_GeneratedInjector, SetPasswordInputPhoneView_GeneratedInjector,
      DislikeArticleReasonView_GeneratedInjector, BelvatixBarGroup_GeneratedInjector,
      BaseExplainView_GeneratedInjector, HomeViewPagerItem_GeneratedInjector,
      PhysiologicalCycleView_GeneratedInjector, TemperatureTwoWeekLineChart_GeneratedInjector,
      TemperatureViewGroup_GeneratedInjector, HCGCurveAnalysisView_GeneratedInjector,
      HCGCurveAnalysisView_HCGChart_GeneratedInjector, PregnancyGuidanceDetailView_GeneratedInjector,
      PregnancyPredictionDetailView_GeneratedInjector, BindDeviceItem_GeneratedInjector,
      CalendarDayRecyclerView_GeneratedInjector, MonthView_GeneratedInjector,
      NewCalendarMonthView_GeneratedInjector, NewCalendarWeekView_GeneratedInjector,
      CervicalMucusAnalysisItem_GeneratedInjector, CommonAnalysisItem_GeneratedInjector,
      OtherNotesAnalysisItem_GeneratedInjector, PregnantFoodAnalysisItem_GeneratedInjector,
      SexAnalysisItem_GeneratedInjector, SleepAnalysisItem_GeneratedInjector,
      StripTestGroupItem_GeneratedInjector, WeightAnalysisItem_GeneratedInjector,
      BaseItem_GeneratedInjector, CalendarSubscribeItem_GeneratedInjector,
      CervicalMucusRecordItem_GeneratedInjector, LhTestRecordItem_GeneratedInjector,
      NewRecordOnDayView_GeneratedInjector, PregnantFoodRecordItem_GeneratedInjector,
      ReminderRecordItem_GeneratedInjector, ReportSheetItem_GeneratedInjector,
      SexRecordItem_GeneratedInjector, SleepRecordItem_GeneratedInjector,
      WeightRecordItem_GeneratedInjector, AlertSelectWeight_GeneratedInjector,
      YearView_GeneratedInjector, StatisticPagerView_GeneratedInjector,
      BaseExportWeightChart_GeneratedInjector, BaseHorizontalWeightChart_GeneratedInjector,
      BaseVerticalWeightChart_GeneratedInjector, ExportLhChart_GeneratedInjector,
      ExportTemperatureChart_GeneratedInjector, VerticalBMIChart_GeneratedInjector,
      VerticalTemperatureChart_GeneratedInjector, ShareableTemperatureChartParent_GeneratedInjector,
      HorizonLhIvy2CurveParent_GeneratedInjector, VerticalLhIvy2CurveParent_GeneratedInjector,
      HorizonLhIvy301CurveParent_GeneratedInjector, VerticalLhIvy301CurveParent_GeneratedInjector,
      HorizonLhCurveParent_GeneratedInjector, HorizonTemperatureCurveParent_GeneratedInjector,
      VerticalBMIChartParent_GeneratedInjector, VerticalLhCurveParent_GeneratedInjector,
      VerticalTemperatureCurveParent_GeneratedInjector, VerticalWeightChartParent_GeneratedInjector,
      WeightMarkView_GeneratedInjector, BehaviorEvaluateView_GeneratedInjector,
      HomeBindView_GeneratedInjector, HomePageTipsView_GeneratedInjector,
      HomeQuoteView_GeneratedInjector, HomePageBannerDate_GeneratedInjector,
      HomePageBannerView_GeneratedInjector, HomePageDeviceBanner_GeneratedInjector,
      HomePageIvy2Banner_GeneratedInjector, HomePageIvy301Banner_GeneratedInjector,
      HomePageLHBanner_GeneratedInjector, HomePageLilacBanner_GeneratedInjector,
      HomePagePregnancyBanner_GeneratedInjector, HomePageWeightBanner_GeneratedInjector,
      TemperatureRecordListView_GeneratedInjector, IntelligentInteractionItem_GeneratedInjector,
      SetManagerTargetView_GeneratedInjector, HomeTitleBar_GeneratedInjector,
      HomeTopView_GeneratedInjector, PregnancyRateItemView_GeneratedInjector,
      DeviceBindView_GeneratedInjector, PrimeItemDiscount_GeneratedInjector,
      PrimeItem_GeneratedInjector, PrimeSubscribeItemGroup_GeneratedInjector,
      SetHeightAndWeightView_GeneratedInjector, SmartReminderView_GeneratedInjector,
      ExportCoverView_GeneratedInjector, PrimeItemGroup_GeneratedInjector,
      PrimeFunctionListView_GeneratedInjector, PrimeSKUSelectorView_GeneratedInjector,
      PrimeSubView_GeneratedInjector, RecommendShareImageView_GeneratedInjector,
      RecommendView_GeneratedInjector, ShareRecommendInlandView_GeneratedInjector,
      ForeignShareItem_GeneratedInjector, CustomRemindView_GeneratedInjector,
      ReminderView_GeneratedInjector, MyLastPeriodGroupView_GeneratedInjector,
      MyLastPeriodView_GeneratedInjector, SetTargetGroupView_GeneratedInjector,
      FeedbackAndEvaluateView_GeneratedInjector, PregnancyModifyGuideDialog_GeneratedInjector,
      UserStoryWelcomeView_GeneratedInjector, PromotionCancelSubscribeView_GeneratedInjector,
      BottomGroupStyleBView_GeneratedInjector, PrimeFunctionListTestc_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.BaseExplainView_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.HomeViewPagerItem_GeneratedInjector,
      HormoneLevelView_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.IntelligentInteractionItem_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.PhysiologicalCycleView_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.TemperatureViewGroup_GeneratedInjector,
      com.bm.android.thermometer.analysis.current.barchart.BelvatixBarGroup_GeneratedInjector,
      com.bm.android.thermometer.analysis.preg.guidance.PregnancyGuidanceDetailView_GeneratedInjector,
      com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView_GeneratedInjector,
      com.bm.android.thermometer.analysis.preg.prediction.PregnancyPredictionDetailView_GeneratedInjector,
      com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView_GeneratedInjector,
      SymptomView_GeneratedInjector,
      com.bm.android.thermometer.analyzechart.parent.HorizonTemperatureCurveParent_GeneratedInjector,
      NativeBannerCalendarAdView_GeneratedInjector, NativeBannerMainAdView_GeneratedInjector,
      BodyLogCervicalMucusView_GeneratedInjector, BodyLogPeriodDetailsView_GeneratedInjector,
      BodyLogSexView_GeneratedInjector, BodyLogSymptomView_GeneratedInjector,
      CalendarWeekView_GeneratedInjector, CalendarEditView_GeneratedInjector,
      CellEditView_GeneratedInjector, AdvertisementView_GeneratedInjector,
      AlcoholView_GeneratedInjector, ArtificialPregnancyView_GeneratedInjector,
      CMView_GeneratedInjector, CervicalPositionView_GeneratedInjector,
      EatingHabitsView_GeneratedInjector, EmotionsView_GeneratedInjector,
      ExerciseView_GeneratedInjector, MedicationView_GeneratedInjector,
      OtherRecordView_GeneratedInjector, OvulationDayView_GeneratedInjector,
      PeriodView_GeneratedInjector, PhysicalSymptomsView_GeneratedInjector,
      SalivaView_GeneratedInjector, SleepView_GeneratedInjector, SpottingView_GeneratedInjector,
      com.bm.android.thermometer.module.discovery.widget.DislikeArticleReasonView_GeneratedInjector,
      MicroClassWidget_GeneratedInjector, HomePageKnowledgeView_GeneratedInjector,
      HomePageBannerPeriodView_GeneratedInjector, HomePageDeviceShowView_GeneratedInjector,
      HomePageLhShowView_GeneratedInjector, HomePageLilacShowView_GeneratedInjector,
      LilacCenterView_GeneratedInjector, HomePagePregnancyShowView_GeneratedInjector,
      PregnancyCenterView_GeneratedInjector, HomePageWeightView_GeneratedInjector,
      WeightCenterView_GeneratedInjector, PregnancyModifyGuideView_GeneratedInjector,
      com.bm.android.thermometer.module.me.reminder.CustomRemindView_GeneratedInjector,
      com.bm.android.thermometer.module.me.reminder.newremind.CustomRemindView_GeneratedInjector,
      AlertSelectHeightWithDecimals_GeneratedInjector, NewSmartReminderView_GeneratedInjector,
      PrimeHookViewPager_GeneratedInjector, PrimeCommonHeader_GeneratedInjector,
      LikeBongmiView_GeneratedInjector, PrimeFunctionContrastView_GeneratedInjector,
      ScreenshotShareView_GeneratedInjector, DoYouHaveDeviceView_GeneratedInjector,
      MyLastPeriodOldView_GeneratedInjector, RecentlyPeriodSelectedView_GeneratedInjector,
      StopPillsTimeSelectorView_GeneratedInjector, PregnancyUpdateDialog_GeneratedInjector,
      ViewComponent, GeneratedComponent {
    // Receives the view instance before build(), giving each injected view its own ViewC under its
    // activity's component. View-scoped objects are therefore not shared between two views of the
    // same activity.
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
