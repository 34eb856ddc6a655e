/*
 * Collects the path strings that ARouter uses to look up routed screens, fragments and dialogs
 * across the app's modules. Each constant is passed to ARouter.getInstance().build(...).
 * ARouterFunction, for example, builds QuestionnaireActivity and PrimeRecommendedPlanActivity this
 * way. ARouter takes the first path segment as the route group, so routes with the same prefix are
 * loaded together, whatever section they are listed under. Every member is a compile-time constant
 * except one mutable flag, which is process-wide state kept in this object.
 */
package com.basic

/**
 * Because these are const vals, each string is inlined where it is used. Changing a path therefore
 * means rebuilding every module that refers to it, and the target registered under that path must
 * carry the same string.
 */
object ARouterPath {
    /**
     * The '/app' group is shared by routes scattered through the sections below, such as accounts,
     * about, detect tips, dialogs and one reminder route. These load together no matter where they
     * are listed.
     */
    const val AppMain = "/app/main"
    const val AppMe = "/app/me"

    /**
     * AnalyzeMain is also the prefix of the following analyze paths. ARouter matches whole paths,
     * so '/main/analyze' and '/main/analyze/current' are separate routes, both in the 'main'
     * group.
     */
    const val AnalyzeMain = "/main/analyze"
    const val AnalyzeCurrent = "/main/analyze/current"
    const val AnalyzeBehavior = "/main/analyze/behavior"
    const val AnalyzeHistory = "/main/analyze/history"
    const val AnalyzeHistoryList = "/main/analyze/historylist"
    const val AnalyzePregnancyGuidance = "/main/analyze/pregnancyGuidance"
    /**
     * A fragment route: resolving it with navigation() returns the fragment instance instead of
     * starting an activity, so the caller must cast and attach it. The same holds for MallFragment
     * and ContentFragment.
     */
    const val InsightFragment = "/main/insight"
    const val MallFragment = "/mall/fragment"
    const val MallMain = "/mall/main"
    // 赠品卡
    const val GiftCard = "/mall/giftcard"
    /**
     * Reminder routes live in the 'reminder' group, except ReminderOpenNotification below.
     */
    const val Remind = "/reminder/main"
    const val SmartReminderEdit = "/reminder/smart_reminder/edit"
    const val SmartReminderRepeatMode = "/reminder/smart_reminder/repeat_mode"
    const val SmartReminderRepeatRule = "/reminder/smart_reminder/repeat_rule"
    const val CustomReminderEdit = "/reminder/custom/edit"
    const val SetCustomReminderCustomized = "/reminder/custom/customized"
    const val SetCustomReminderRepeat = "/reminder/custom/repeat"
    /**
     * Despite the Reminder name, this path starts with '/app', so it is grouped with the app
     * routes rather than with '/reminder'.
     */
    const val ReminderOpenNotification = "/app/reminder/notification/open"
    const val ReminderOvulationEdit = "/reminder/ovulation/edit"

    const val Accounts = "/app/accounts"

    const val LockSetting = "/lock/setting"
    const val About = "/app/about"
    const val Feedback = "/main/feedback"

    // Course
    const val CourseCenter = "/course/center"
    /**
     * Course routes share the 'course' group. CourseSearch, CourseSearchResult and
     * CourseSearchNoResult are three distinct destinations, so the caller picks which one to open.
     */
    const val CourseHomePage = "/course/homepage"
    const val AdvanceCourse = "/course/advance"
    const val CourseVideo = "/course/video"
    const val CourseArticle = "/course/article"
    const val CourseSlides = "/course/slides"
    const val CourseSearch = "/course/search"
    const val CourseSearchResult = "/course/searchResult"
    const val CourseSearchNoResult = "/course/searchNoResult"

    const val ContentFragment = "/main/content"
    const val ContentArticles = "/content/articles"

    /**
     * Prime routes are split between the 'prime' group and the 'main' group:
     * QuestionnaireActivity, PrimeRecommendedPlanActivity and PrimeRenewActivity below start with
     * '/main'. A prime screen's group can't be assumed from its name.
     */
    const val PrimePromotion = "/prime/promotion"
    const val PromotionBirthdayActivity = "/prime/PromotionBirthdayActivity"
    const val PromotionNewcomerActivity = "/prime/PromotionNewcomerActivity"
    const val PromotionCancelSubscribeActivity = "/prime/PromotionCancelSubscribeActivity"
    const val PromotionAnalyzeClickActivity = "/prime/PromotionAnalyzeClickActivity"
    const val PromotionPeriodActivity = "/prime/PromotionPeriodActivity"
    const val PrimeErrorActivity = "/prime/PrimeErrorActivity"

    const val PrimeUnsub = "/prime/unsub"
    const val PrimeSubActivity = "/prime/PrimeSubActivity"
    const val PrimeSubWaitActivity = "/prime/PrimeSubWaitActivity"
    /**
     * Opened by ARouterFunction.goToQuestionnaire, with the source as an int and the expired state
     * as a boolean, under ARouterExtra keys.
     */
    const val QuestionnaireActivity = "/main/QuestionnaireActivity"
    const val QuestionCommitSuccessActivity = "/main/QuestionCommitSuccessActivity"
    /**
     * Opened by ARouterFunction.goToPrimeRecommend, with an int under the literal key 'from'.
     */
    const val PrimeRecommendedPlanActivity = "/main/PrimeRecommendedPlanActivity"
    const val PrimeRenewActivity = "/main/PrimeRenewActivity"
    const val PrimeCancelQuestionActivity = "/prime/PrimeCancelQuestionActivity"
    const val PrimeCompleteAllTask = "/prime/PrimeCompleteAllTaskActivity"
    /**
     * The only mutable member. It starts false in every new process and is not saved by this
     * object, so a reader sees only what was set since launch.
     */
    var primeCompleteAllTaskOpened = false
    const val PrimeStatusProvider = "/prime/StatusProvider"

    /**
     * Detect routes mix the 'detect' group with '/app/detect/...' paths, which belong to the app
     * group. ScreenshotTribe sits alone in a 'screenshot' group.
     */
    const val PaperManualDetect = "/detect/manual"
    const val PaperPictureDetect = "/detect/picture"
    const val PaperAutoDetect = "/detect/auto"
    const val PaperDetectTip = "/app/detect/tip"
    const val PaperOldAutoDetect = "/app/detect/old/auto"
    const val PaperOldHomeManualDetect = "/app/detect/old/home_manual"
    const val PaperDetectResult = "/detect/result"
    const val PaperHcgFilter = "/app/detect/hcg_filter"
    const val ScreenshotTribe = "/screenshot/tribe"

    const val MyProfile = "/app/myprofile"
    const val HealthProfile = "/app/healthProfile"

    /**
     * Body status routes all share the 'bodystatus' group. BodyStatusBBT and BodyStatusBBTEdit
     * differ only by the '/edit' suffix and are two separate routes.
     */
    const val BodyStatusLog = "/bodystatus/log"
    const val BodyStatusDateSelectLog = "/bodystatus/dateSelect"
    const val BodyStatusCalendarEdit = "/bodystatus/calendaredit"
    const val BodyStatusPeriodDetialEdit = "/bodystatus/periodDetail"
    const val BodyStatusOvulationDayEdit = "/bodystatus/ovulationDay"
    const val BodyStatusWeightEdit = "/bodystatus/weight"
    const val BodyStatusBBT = "/bodystatus/bbt"
    const val BodyStatusFetalMovement = "/bodystatus/fetalMovement"
    const val BodyStatusSleepEdit = "/bodystatus/sleep"
    const val BodyStatusPillEdit = "/bodystatus/pill"
    const val BodyStatusCervicalEdit = "/bodystatus/cervical"
    const val BodyStatusCMPositionEdit = "/bodystatus/cmposition"
    const val BodyStatusExerciseEdit = "/bodystatus/exercise"
    const val BodyStatusPregnantPhoto = "/bodystatus/pregnantPhoto"
    const val BodyStatusEmotionEdit = "/bodystatus/emotion"
    const val BodyStatusSpottingEdit = "/bodystatus/spotting"
    const val BodyStatusSexEdit = "/bodystatus/sex"
    const val BodyStatusAlcoholEdit = "/bodystatus/alcohol"
    const val BodyStatusArtificialPregnancyEdit = "/bodystatus/artificialPregnancy"
    const val BodyStatusWaterEdit = "/bodystatus/water"
    const val BodyStatusEatingHabitsEdit = "/bodystatus/eatingHabits"
    const val BodyStatusPhysicalSymptomsEdit = "/bodystatus/physicalSymptoms"
    const val BodyStatusLhTestAdd = "/bodystatus/lhtest"
    const val BodyStatusHCGTestAdd = "/bodystatus/hcgtest"
    const val BodyStatusFernTestEdit = "/bodystatus/fernTest"
    const val BodyStatusAbdominalGirthEdit = "/bodystatus/abdominalGirth"
    const val BodyStatusFundalHeightEdit = "/bodystatus/fundalHeight"
    const val BodyStatusPDGTestAdd = "/bodystatus/pdgtest"
    const val BodyStatusPrenatalTest = "/bodystatus/prenatalTest"
    const val BodyStatusLaboratoryReportEdit = "/bodystatus/laboratoryReport"
    const val BodyStatusBBTEdit = "/bodystatus/bbt/edit"
    const val BodyStatusDailyNotes = "/bodystatus/dailynotes"

    /**
     * Curve, calendar, statistic and contraction routes each form their own group, since their
     * first segments differ.
     */
    const val CurveBBT = "/curve/bbt"
    const val CurvePeriodVertical = "/curve/period/vertical"
    const val YearCalendar = "/calendar/year"
    const val StatisticCycle = "/statistic/cycle"
    const val StatisticPeriod = "/statistic/period"
    const val PMS = "/statistic/pms"
    const val SymptomForecast = "/statistic/symptom_forecast"
    const val ContractionHistory = "/contraction/history"
    const val ContractionMain = "/contraction/main"

    const val TribeCenterSetting = "/tribe/centerSetting"
    const val TribeUpload = "/tribe/upload"
    const val TribeNotification = "/tribe/notification"
    const val TribeReport = "/tribe/report"
    const val ClickEmojiGuide = "/tribe/emojiGuide"
    const val TribeUserCenter = "/tribe/tribeUserCenter"

    const val Gallery = "/gallery/home"

    /**
     * These dialog routes are '/app' paths, so they share a group with AppMain.
     */
    const val PrivacyDialog = "/app/privacyDialog"
    const val ChangeServiceDialog = "/app/changeServiceDialog"
    const val HcgShareDialogActivity = "/app/hcgDialog"

    const val PhotoPreView = "/userstory/photo_preview"
    const val UserStoryHome = "/userstory/home"
    const val UserStoryDetail = "/userstory/detail"

    /**
     * Bonus paths mix lower-case and class-style last segments. ARouter looks routes up by the
     * exact path string, so each must be copied as written.
     */
    const val BonusCenter = "/bonus/bonusPointsActivity"
    const val BonusCenterFaq = "/bonus/bonusFaqActivity"
    const val BonusCenterFaqDetail = "/bonus/BonusFaqDetailActivity"
    const val BonusExchangeSubmit = "/bonus/exchange/submit"
    const val BonusWebView = "/bonus/webview/bonusWebView"
    const val BonusRedeemSuccess = "/bonus/RedeemSuccessActivity"

    const val CMDetectResult = "/cm/detect/result"

    const val MyDevices = "/app/my_device"

    /**
     * The 'bind_device' group holds the binding and prime-code claim routes. LilacGuide and
     * LilacCourseList are listed here but sit in the separate 'lilac' group.
     */
    const val BindUserGuide = "/bind_device/user_guide"
    const val BindDeviceSuccess = "/bind_device/bind_success"
    const val LilacGuide = "/lilac/guide"
    const val ClaimPrimeCode = "/bind_device/prime_code"
    const val ClaimSuccessActivty = "/bind_device/claim_success"
    const val LilacBind = "/bind_device/desc/lilac"
    const val LilacCourseList = "/lilac/course/list"


    const val BonusDialogActivty = "/app/bonusDialog"

    /**
     * Sign-up and login-record routes use different first segments, so they belong to two
     * different groups.
     */
    const val SignupIndex = "/signup/index"
    const val UserLoginRecord = "/usersign/LoginRecord"

    //quickReconnectionToTestKit
    const val HistoryRecordLogin: String = "/app/history_record_login"

    //Privacy
    const val PrivacyAgreement = "/privacy/agreement"

    const val AppNPS = "/app/nps"
    const val AppMoveRegion = "/app/moveRegion"

    /**
     * The only route in the 'base' group.
     */
    const val FeoWebView = "/base/feoWebView"

    const val ModuleNPS = "/app/moduleNps"

    //HappyBirthday
    const val HappyBirthday = "/welcome/happy_birthday"

    // 快测预约相关
    const val HcgTestPaper = "/test_paper/hcg"
    /**
     * Test paper routes share the 'test_paper' group, with one path per kind of paper.
     */
    const val LhTestPaper = "/test_paper/lh"
    const val FshTestPaper = "/test_paper/fsh"
    const val E1GTestPaper = "/test_paper/e1g"
    const val PDGTestPaper = "/test_paper/peg"
    const val TSHTestPaper = "/test_paper/tsh"

    //Amazon & Shopping
    const val Amazon = "/amazon/promotions"
    /**
     * ShopCart and ShopCartNew are two different routes; which one opens depends on the constant
     * the caller passes.
     */
    const val ShopCart = "/amazon/shop_cart"
    const val ShopCartNew = "/amazon/shop_cart_new"
    const val AmazonCouponListActivity = "/amazon/coupon_list__activity"
    const val NewUserCouponActivity = "/amazon/newUserCoupon"
    const val OrdersActivity = "/amazon/orders"
    const val AmazonPaySelectActivity = "/amazon/pay_select_activity"
    const val MyAddressActivity = "/amazon/myAddress"
    const val AmazonCheckOutActivity = "/amazon/checkout_activity"
    const val AddNewAddressActivity = "/amazon/addNewAddress"
    const val CountryListActivity = "/amazon/countryList"
    const val AmazonCommodityDetail = "/amazon/commodity_detail"
    const val ReviewPage = "/amazon/ReviewPage"
    const val CommentsListPage = "/amazon/CommentsListPage"
    /**
     * Another fragment route, so navigation() returns the fragment rather than starting an
     * activity.
     */
    const val HorizonItemsFragment = "/amazon/HorizonItemsFragment"
    const val MyOrdersActivity = "/amazon/myOrders"
    const val ShopListActivity = "/amazon/shopList"
    /**
     * Listed with the shopping routes, but its first segment 'test_pager' puts it in a group
     * separate from the test paper routes above.
     */
    const val LHTestShot = "/test_pager/shot"

    /**
     * Another '/app' route, so it shares the app group.
     */
    const val MessageCenter = "/app/messageCenterActivity"
}
