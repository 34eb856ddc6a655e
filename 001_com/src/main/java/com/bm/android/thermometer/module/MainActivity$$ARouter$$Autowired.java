/*
 * Copies navigation extras from MainActivity's current Intent into its package-private routing
 * flags and shopSource. MainActivity.onResume triggers this through ARouter's inject call. A
 * missing boolean extra leaves its field unchanged, while a missing string extra sets shopSource
 * to null.
 */
package com.bm.android.thermometer.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each flag is passed in as its own default. After onResume removes a consumed extra, a later
    // inject therefore keeps the flag's current value.
    substitute.IS_FROM_BONUS_TO_CONTENT = substitute.getIntent().getBooleanExtra("is_from_bonus_center_to_content", substitute.IS_FROM_BONUS_TO_CONTENT);
    substitute.IS_GO_TO_USERSTORY = substitute.getIntent().getBooleanExtra("is_from_bonus_center_to_userstory", substitute.IS_GO_TO_USERSTORY);
    substitute.IS_GO_TO_BBT_CURVE = substitute.getIntent().getBooleanExtra("is_go_to_bbt_curve", substitute.IS_GO_TO_BBT_CURVE);
    substitute.IS_GO_TO_SHOP = substitute.getIntent().getBooleanExtra("is_go_to_shop", substitute.IS_GO_TO_SHOP);
    substitute.IS_GO_TO_ANALYSIS = substitute.getIntent().getBooleanExtra("is_go_to_analysis", substitute.IS_GO_TO_ANALYSIS);
    substitute.IS_GO_TO_COURSE = substitute.getIntent().getBooleanExtra("is_go_to_course", substitute.IS_GO_TO_COURSE);
    // There is no default here, so an absent shop_source extra overwrites any earlier value with
    // null.
    substitute.shopSource = substitute.getIntent().getStringExtra("shop_source");
  }
}
