/*
 * Subscription-success screen. goTo reports a SubscriptionSuccess analytics event built from the
 * purchased SKU and the entry source, channel and activity id held by PrimeManager, then opens
 * this page. The back button and system back both skip the default back handling and instead hand
 * navigation to PrimeManager with the user's prime flag, then refresh the analytics global
 * properties.
 */
package com.bm.android.thermometer.module.prime;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PrimeSubSucActivity extends BaseActivity {


  public static void goTo(Activity activity, FemometerSkuDetails details, boolean hasPay) {

    // With null details no event is sent, but the page still opens.
    if (details != null) {
      try {
        JSONObject ext = new JSONObject();
        //订阅选项id
        ext.put("productId", details.getSku());
        //周期，1-月，2-季，3-年，4-半年，5-终身
        ext.put("period", getPeriodType(details.getType()));
        //开通订阅入口位置
        ext.put("source", PrimeManager.getInstance().getCurrentEnterPrimeSource().name());
        //开通会员的途径
        ext.put("channel", PrimeManager.getInstance().getEnterPrimeChannel().name());
        ext.put("activityId", PrimeManager.getInstance().getCurrentActivityId());
        ext.put("hasPay", hasPay);
        // 订阅成功/激活成功
        SensorsDataManager.getInstance().track("SubscriptionSuccess", ext);
      } catch (JSONException e) {
        // A JSON failure drops only the event; the navigation below still happens.
        e.printStackTrace();
      }
    }

    activity.startActivity(new Intent(activity, PrimeSubSucActivity.class));
  }

  /**
   * Any type other than the four listed, monthly included, maps to 1; type must be non-null, since
   * switching on a null enum throws.
   */
  private static int getPeriodType(FemometerSkuDetails.TYPE type) {
    switch (type) {
      case QUARTERLY:
        return 2;
      case YEARLY:
        return 3;
      case HALF_YEARLY:
        return 4;
      case LIFETIME:
        return 5;
      default:
        return 1;
    }
  }

  @Override
  protected int getPageLayoutID() {
    return R.layout.activity_prime_sub_suc;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void process() {

  }
  @OnClick(R.id.btn_back)
  void getGift() {
    onBackPressed();
  }
  @Override
  public void onBackPressed() {
    // Does not call super; leaving the page is delegated to PrimeManager with the current prime
    // flag.
    PrimeManager.getInstance().gotoPageAfterPrime(this, userStorage.isPrime());
    SensorsDataManager.getInstance().refreshGlobalProperties(this);
  }
  @Override
  protected String getPageName() {
    return "\u8ba2\u9605\u6210\u529f\u9875"; // 埋点页面唯一标识
  }
}
