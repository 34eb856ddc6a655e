/*
 * Registers the routes of the "app" group with ARouter: loadInto receives the library's shared
 * route table and adds one RouteMeta per route, keyed by a path string. Each entry pairs a route
 * type (ACTIVITY or PROVIDER here) with its destination class, the path, the group name "app", an
 * optional map of parameter names to type codes, a priority of -1 and an extra of
 * Integer.MIN_VALUE. The method keeps no state and returns nothing. All output goes into the map
 * it is given, so that map must accept put calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.BonusDialogActivity;
import com.bm.android.thermometer.module.ChangeServiceActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.MoveRegionActivity;
import com.bm.android.thermometer.module.OpenNotificationsActivity;
import com.bm.android.thermometer.module.PrivacyDialogActivity;
import com.bm.android.thermometer.module.home.ovulationtest.HcgFilterModeActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperShootActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperTipActivity;
import com.bm.android.thermometer.module.me.activity.AboutActivity;
import com.bm.android.thermometer.module.me.activity.AccountsActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.module.me.message.MessageCenterActivity;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.module.nps.NPSActivity;
import com.bm.android.thermometer.module.me.activity.ChartModuleActivity;
import com.bm.android.thermometer.signin.SignInSignupActionProvider;
import com.bm.android.thermometer.command.AppCommandProvider;
import com.bm.android.thermometer.module.HcgShareDialogActivity;
import com.bm.android.thermometer.module.me.personinfo.HealthProfileActivity;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity;
import com.bm.android.thermometer.module.me.activity.MeActivity;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.CourseCenterActivity;
import com.bm.android.thermometer.demodata.BodyStatusUploadImpl;
import com.bm.android.thermometer.module.prime.demo.AppThemeDemoActivity;
import com.bm.android.thermometer.module.main.NickNameAvatarGuideActivity;
import com.bm.android.thermometer.module.nps.AnalysisCESActivity;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.home.extend.FSHHistoryActivity;
import com.bm.android.thermometer.module.nps.NPSModuleActivity;
import com.bm.android.thermometer.module.prime.demo.PartnerDemoActivity;
import com.bm.android.thermometer.module.partner.MasterViewPartnerInfoActivity;
import com.bm.android.thermometer.module.me.qa.SupportAndQaActivity;
import com.bm.android.thermometer.module.me.activity.AppThemeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so ARouter can add every route of the "app" group in one call. The class
 * has no fields, so loadInto may be called again without carrying anything over.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put pairs a map key with a RouteMeta whose path argument is the key in lower case; for
    // "/app/about" the two are identical. Every path here starts with "/app/", which matches the
    // group argument "app".
    atlas.put("/app/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/accounts", RouteMeta.build(RouteType.ACTIVITY, AccountsActivity.class, "/app/accounts", "app", null, -1, Integer.MIN_VALUE));
    // Here the key keeps its capital D ("/app/bonusDialog") while the path passed to build is
    // "/app/bonusdialog". Map keys compare exactly, so a lookup must use the key's casing, and
    // editing only one of the two strings makes them disagree.
    atlas.put("/app/bonusDialog", RouteMeta.build(RouteType.ACTIVITY, BonusDialogActivity.class, "/app/bonusdialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/changeServiceDialog", RouteMeta.build(RouteType.ACTIVITY, ChangeServiceActivity.class, "/app/changeservicedialog", "app", null, -1, Integer.MIN_VALUE));
    // Routes nest only by naming: "/app/detect/hcg_filter", "/app/detect/old/auto" and
    // "/app/detect/tip" are independent flat keys, and the map gives no meaning to the shared
    // "/app/detect/" prefix.
    atlas.put("/app/detect/hcg_filter", RouteMeta.build(RouteType.ACTIVITY, HcgFilterModeActivity.class, "/app/detect/hcg_filter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/detect/old/auto", RouteMeta.build(RouteType.ACTIVITY, TestPaperShootActivity.class, "/app/detect/old/auto", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/detect/old/home_manual", RouteMeta.build(RouteType.ACTIVITY, TestPaperManualRecordActivity.class, "/app/detect/old/home_manual", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/detect/tip", RouteMeta.build(RouteType.ACTIVITY, TestPaperTipActivity.class, "/app/detect/tip", "app", null, -1, Integer.MIN_VALUE));
    // This is the only route in the group with a parameter map. The double-brace HashMap is an
    // anonymous subclass whose initializer declares two parameter names, each with type code 0.
    // Every other route here passes null for this argument.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("is_from_bonus_center_to_userstory", 0); put("is_from_bonus_center_to_content", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/messageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/app/messagecenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/moveRegion", RouteMeta.build(RouteType.ACTIVITY, MoveRegionActivity.class, "/app/moveregion", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/my_device", RouteMeta.build(RouteType.ACTIVITY, MyDeviceActivity.class, "/app/my_device", "app", null, -1, Integer.MIN_VALUE));
    // Keys need not match class names: "/app/myprofile" leads to PersonInfoActivity. To find a
    // route from its class, search the destination argument rather than the key.
    atlas.put("/app/myprofile", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/app/myprofile", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/nps", RouteMeta.build(RouteType.ACTIVITY, NPSActivity.class, "/app/nps", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/privacyDialog", RouteMeta.build(RouteType.ACTIVITY, PrivacyDialogActivity.class, "/app/privacydialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/reminder/notification/open", RouteMeta.build(RouteType.ACTIVITY, OpenNotificationsActivity.class, "/app/reminder/notification/open", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChartModule", RouteMeta.build(RouteType.ACTIVITY, ChartModuleActivity.class, "/app/chartmodule", "app", null, -1, Integer.MIN_VALUE));
    // PROVIDER entries register service classes rather than screens, and navigating to such a path
    // gives back an instance of the destination. The key spells "Signin" while the class is
    // SignInSignupActionProvider, and the path lowercases the whole key.
    atlas.put("/app/SigninSignupActionProvider", RouteMeta.build(RouteType.PROVIDER, SignInSignupActionProvider.class, "/app/signinsignupactionprovider", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/appCommandProvider", RouteMeta.build(RouteType.PROVIDER, AppCommandProvider.class, "/app/appcommandprovider", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/hcgDialog", RouteMeta.build(RouteType.ACTIVITY, HcgShareDialogActivity.class, "/app/hcgdialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/healthProfile", RouteMeta.build(RouteType.ACTIVITY, HealthProfileActivity.class, "/app/healthprofile", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/history_record_login", RouteMeta.build(RouteType.ACTIVITY, HistoryRecordLoginActivity.class, "/app/history_record_login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/me", RouteMeta.build(RouteType.ACTIVITY, MeActivity.class, "/app/me", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/course/center", RouteMeta.build(RouteType.ACTIVITY, CourseCenterActivity.class, "/app/course/center", "app", null, -1, Integer.MIN_VALUE));
    // A third PROVIDER route, placed under "/app/provider/", with BodyStatusUploadImpl as its
    // destination and no parameter map.
    atlas.put("/app/provider/upload", RouteMeta.build(RouteType.PROVIDER, BodyStatusUploadImpl.class, "/app/provider/upload", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/theme/demo", RouteMeta.build(RouteType.ACTIVITY, AppThemeDemoActivity.class, "/app/theme/demo", "app", null, -1, Integer.MIN_VALUE));
    // The destination is written with its full package name instead of an import; it is the same
    // class reference either way.
    atlas.put("/app/temperature/history", RouteMeta.build(RouteType.ACTIVITY, com.bm.android.thermometer.module.home.extend.TemperatureHistoryActivity.class, "/app/temperature/history", "app", null, -1, Integer.MIN_VALUE));
    // From here on the extra argument is written as the literal -2147483648. That equals
    // Integer.MIN_VALUE, so these entries carry the same extra as the ones above.
    atlas.put("/app/activity/NicknameAvatarGuide", RouteMeta.build(RouteType.ACTIVITY, NickNameAvatarGuideActivity.class, "/app/activity/nicknameavatarguide", "app", null, -1, -2147483648));
    atlas.put("/app/analysisCES", RouteMeta.build(RouteType.ACTIVITY, AnalysisCESActivity.class, "/app/analysisces", "app", null, -1, -2147483648));
    atlas.put("/app/completeInfo", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivitySingup3.class, "/app/completeinfo", "app", null, -1, -2147483648));
    atlas.put("/app/export", RouteMeta.build(RouteType.ACTIVITY, ExportDataActivity.class, "/app/export", "app", null, -1, -2147483648));
    atlas.put("/app/fsh/history", RouteMeta.build(RouteType.ACTIVITY, FSHHistoryActivity.class, "/app/fsh/history", "app", null, -1, -2147483648));
    atlas.put("/app/moduleNps", RouteMeta.build(RouteType.ACTIVITY, NPSModuleActivity.class, "/app/modulenps", "app", null, -1, -2147483648));
    atlas.put("/app/partner/demo", RouteMeta.build(RouteType.ACTIVITY, PartnerDemoActivity.class, "/app/partner/demo", "app", null, -1, -2147483648));
    atlas.put("/app/partner/info", RouteMeta.build(RouteType.ACTIVITY, MasterViewPartnerInfoActivity.class, "/app/partner/info", "app", null, -1, -2147483648));
    atlas.put("/app/qa", RouteMeta.build(RouteType.ACTIVITY, SupportAndQaActivity.class, "/app/qa", "app", null, -1, -2147483648));
    // If two puts used the same key, Map.put would replace the earlier RouteMeta with the later
    // one. Every key in this method is distinct, so all 38 entries survive.
    atlas.put("/app/theme/select", RouteMeta.build(RouteType.ACTIVITY, AppThemeActivity.class, "/app/theme/select", "app", null, -1, -2147483648));
  }
}
