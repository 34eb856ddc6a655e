package com.bm.android.thermometer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bm.android.thermometer.databinding.UiEmailVerifyWarningBindingImpl;
import com.bm.android.thermometer.databinding.UiFilterModeImageBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeBindViewBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageBannerDateBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageDeviceBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageIvy2BannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageIvy301BannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageLhBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageLilacBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePagePregnancyBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageTipsBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageWeightBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeTitleBarBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeTopBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeTopBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.UiHorizonCurveLhBindingImpl;
import com.bm.android.thermometer.databinding.UiHorizonCurveLhIvy2BindingImpl;
import com.bm.android.thermometer.databinding.UiHorizonCurveLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.UiHormoneLevelBindingImpl;
import com.bm.android.thermometer.databinding.UiIndexGetStartBindingImpl;
import com.bm.android.thermometer.databinding.UiIvy2LhDescBindingImpl;
import com.bm.android.thermometer.databinding.UiLayoutMatchLinearlayoutBindingImpl;
import com.bm.android.thermometer.databinding.UiLayoutSlicesPageviewBindingImpl;
import com.bm.android.thermometer.databinding.UiLhTestRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogBbtRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogDietRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogSimpleRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogSleepRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhBindingImpl;
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.UiMasterMainIndexBindingImpl;
import com.bm.android.thermometer.databinding.UiMyLastPeriodBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeCurveBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeHorizontalCurveBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeSubBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeSubNoSampleBindingImpl;
import com.bm.android.thermometer.databinding.UiPartnerIndexBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiPeriodBodyStatusCompareBindingImpl;
import com.bm.android.thermometer.databinding.UiPregnancyModifyGuideBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemExamABindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemExamBBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimePlanItemBestValue2BindingImpl;
import com.bm.android.thermometer.databinding.UiPrimePlanItemNormal2BindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeSubCommentBindingImpl;
import com.bm.android.thermometer.databinding.UiRecentPhysiologicalCycleBindingImpl;
import com.bm.android.thermometer.databinding.UiSetTargetSingup3BindingImpl;

/**
 * Maps layout tags to generated binding implementations. The lookup below
 * creates a binding for a given layout id, checking the tag first, and
 * returns null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding for layout ids 201 through 250, the only ids this method recognises. Each
   * case pairs one id with one expected tag string and one binding class. All three must be
   * changed together. If they disagree, every inflation of that layout throws, or a binding is
   * built over the wrong view tree. A new instance is constructed on every call, and nothing is
   * cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through to the next one even
    // though none uses break. Keep that shape when adding a case. Otherwise a recognised id with a
    // non-matching tag would run the following case's tag check instead of its own error.
    switch (internalId) {
    // First id handled by this method. Ids below 201 skip every case and fall straight through to
    // the null return, so this method never builds a binding for them.
    case  201: {
        // The literal is on the left so a null tag never causes a NullPointerException. A null tag
        // just fails the match and reaches the exception below, whose message then reads
        // "Received: null". A tag that is not a String also fails the match, because String.equals
        // returns false for any other type.
        if ("layout/ui_email_verify_warning_0".equals(tag)) {
          // The component and view are handed to the constructor without any checks of their own
          // here. This method keeps no reference to the binding it returns, so each caller owns
          // the instance it receives.
          return new UiEmailVerifyWarningBindingImpl(component, view);
        }
        // The received tag goes into the message so that a wrong or missing tag on the view can be
        // traced from the exception alone. Only the exact "_0" form is accepted. A tag with the
        // same layout name but any other suffix is rejected here as well.
        throw new IllegalArgumentException("The tag for ui_email_verify_warning is invalid. Received: " + tag);
      }
    case  202: {
        if ("layout/ui_filter_mode_image_0".equals(tag)) {
          return new UiFilterModeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_filter_mode_image is invalid. Received: " + tag);
      }
    case  203: {
        if ("layout/ui_home_bind_view_0".equals(tag)) {
          return new UiHomeBindViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_bind_view is invalid. Received: " + tag);
      }
    case  204: {
        if ("layout/ui_home_page_banner_0".equals(tag)) {
          return new UiHomePageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_banner is invalid. Received: " + tag);
      }
    case  205: {
        if ("layout/ui_home_page_banner_date_0".equals(tag)) {
          return new UiHomePageBannerDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_banner_date is invalid. Received: " + tag);
      }
    case  206: {
        if ("layout/ui_home_page_device_banner_0".equals(tag)) {
          return new UiHomePageDeviceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_device_banner is invalid. Received: " + tag);
      }
    case  207: {
        if ("layout/ui_home_page_ivy2_banner_0".equals(tag)) {
          return new UiHomePageIvy2BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_ivy2_banner is invalid. Received: " + tag);
      }
    case  208: {
        if ("layout/ui_home_page_ivy301_banner_0".equals(tag)) {
          return new UiHomePageIvy301BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_ivy301_banner is invalid. Received: " + tag);
      }
    case  209: {
        if ("layout/ui_home_page_lh_banner_0".equals(tag)) {
          return new UiHomePageLhBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_lh_banner is invalid. Received: " + tag);
      }
    case  210: {
        if ("layout/ui_home_page_lilac_banner_0".equals(tag)) {
          return new UiHomePageLilacBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_lilac_banner is invalid. Received: " + tag);
      }
    case  211: {
        if ("layout/ui_home_page_pregnancy_banner_0".equals(tag)) {
          return new UiHomePagePregnancyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_pregnancy_banner is invalid. Received: " + tag);
      }
    case  212: {
        if ("layout/ui_home_page_tips_0".equals(tag)) {
          return new UiHomePageTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_tips is invalid. Received: " + tag);
      }
    case  213: {
        if ("layout/ui_home_page_weight_banner_0".equals(tag)) {
          return new UiHomePageWeightBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_weight_banner is invalid. Received: " + tag);
      }
    case  214: {
        if ("layout/ui_home_title_bar_0".equals(tag)) {
          return new UiHomeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_title_bar is invalid. Received: " + tag);
      }
    case  215: {
        if ("layout/ui_home_top_0".equals(tag)) {
          return new UiHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_top is invalid. Received: " + tag);
      }
    case  216: {
        if ("layout/ui_home_top_birthday_0".equals(tag)) {
          return new UiHomeTopBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_top_birthday is invalid. Received: " + tag);
      }
    case  217: {
        if ("layout/ui_horizon_curve_lh_0".equals(tag)) {
          return new UiHorizonCurveLhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_horizon_curve_lh is invalid. Received: " + tag);
      }
    case  218: {
        if ("layout/ui_horizon_curve_lh_ivy2_0".equals(tag)) {
          return new UiHorizonCurveLhIvy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_horizon_curve_lh_ivy2 is invalid. Received: " + tag);
      }
    case  219: {
        if ("layout/ui_horizon_curve_lh_ivy301_0".equals(tag)) {
          return new UiHorizonCurveLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_horizon_curve_lh_ivy301 is invalid. Received: " + tag);
      }
    case  220: {
        if ("layout/ui_hormone_level_0".equals(tag)) {
          return new UiHormoneLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_hormone_level is invalid. Received: " + tag);
      }
    case  221: {
        if ("layout/ui_index_get_start_0".equals(tag)) {
          return new UiIndexGetStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_index_get_start is invalid. Received: " + tag);
      }
    case  222: {
        if ("layout/ui_ivy2_lh_desc_0".equals(tag)) {
          return new UiIvy2LhDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_ivy2_lh_desc is invalid. Received: " + tag);
      }
    case  223: {
        if ("layout/ui_layout_match_linearlayout_0".equals(tag)) {
          return new UiLayoutMatchLinearlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_layout_match_linearlayout is invalid. Received: " + tag);
      }
    case  224: {
        if ("layout/ui_layout_slices_pageview_0".equals(tag)) {
          return new UiLayoutSlicesPageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_layout_slices_pageview is invalid. Received: " + tag);
      }
    case  225: {
        if ("layout/ui_lh_test_record_item_0".equals(tag)) {
          return new UiLhTestRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_lh_test_record_item is invalid. Received: " + tag);
      }
    case  226: {
        if ("layout/ui_log_bbt_record_item_0".equals(tag)) {
          return new UiLogBbtRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_bbt_record_item is invalid. Received: " + tag);
      }
    case  227: {
        if ("layout/ui_log_diet_record_item_0".equals(tag)) {
          return new UiLogDietRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_diet_record_item is invalid. Received: " + tag);
      }
    case  228: {
        if ("layout/ui_log_simple_record_item_0".equals(tag)) {
          return new UiLogSimpleRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_simple_record_item is invalid. Received: " + tag);
      }
    case  229: {
        if ("layout/ui_log_sleep_record_0".equals(tag)) {
          return new UiLogSleepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_sleep_record is invalid. Received: " + tag);
      }
    case  230: {
        if ("layout/ui_mark_view_vertical_lh_0".equals(tag)) {
          return new UiMarkViewVerticalLhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_mark_view_vertical_lh is invalid. Received: " + tag);
      }
    case  231: {
        if ("layout/ui_mark_view_vertical_lh_ivy301_0".equals(tag)) {
          return new UiMarkViewVerticalLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_mark_view_vertical_lh_ivy301 is invalid. Received: " + tag);
      }
    case  232: {
        if ("layout/ui_master_main_index_0".equals(tag)) {
          return new UiMasterMainIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_master_main_index is invalid. Received: " + tag);
      }
    case  233: {
        if ("layout/ui_my_last_period_0".equals(tag)) {
          return new UiMyLastPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_my_last_period is invalid. Received: " + tag);
      }
    case  234: {
        if ("layout/ui_new_prime_curve_0".equals(tag)) {
          return new UiNewPrimeCurveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_curve is invalid. Received: " + tag);
      }
    case  235: {
        if ("layout/ui_new_prime_horizontal_curve_0".equals(tag)) {
          return new UiNewPrimeHorizontalCurveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_horizontal_curve is invalid. Received: " + tag);
      }
    case  236: {
        if ("layout/ui_new_prime_sub_0".equals(tag)) {
          return new UiNewPrimeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_sub is invalid. Received: " + tag);
      }
    case  237: {
        if ("layout/ui_new_prime_sub_no_sample_0".equals(tag)) {
          return new UiNewPrimeSubNoSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_sub_no_sample is invalid. Received: " + tag);
      }
    case  238: {
        if ("layout/ui_partner_index_banner_0".equals(tag)) {
          return new UiPartnerIndexBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_partner_index_banner is invalid. Received: " + tag);
      }
    case  239: {
        if ("layout/ui_period_body_status_compare_0".equals(tag)) {
          return new UiPeriodBodyStatusCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_period_body_status_compare is invalid. Received: " + tag);
      }
    case  240: {
        if ("layout/ui_pregnancy_modify_guide_0".equals(tag)) {
          return new UiPregnancyModifyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_pregnancy_modify_guide is invalid. Received: " + tag);
      }
    case  241: {
        if ("layout/ui_prime_item_0".equals(tag)) {
          return new UiPrimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item is invalid. Received: " + tag);
      }
    case  242: {
        if ("layout/ui_prime_item_discount_0".equals(tag)) {
          return new UiPrimeItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_discount is invalid. Received: " + tag);
      }
    case  243: {
        if ("layout/ui_prime_item_discount_birthday_0".equals(tag)) {
          return new UiPrimeItemDiscountBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_discount_birthday is invalid. Received: " + tag);
      }
    case  244: {
        if ("layout/ui_prime_item_exam_a_0".equals(tag)) {
          return new UiPrimeItemExamABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_exam_a is invalid. Received: " + tag);
      }
    case  245: {
        if ("layout/ui_prime_item_exam_b_0".equals(tag)) {
          return new UiPrimeItemExamBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_exam_b is invalid. Received: " + tag);
      }
    case  246: {
        if ("layout/ui_prime_plan_item_best_value2_0".equals(tag)) {
          return new UiPrimePlanItemBestValue2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_plan_item_best_value2 is invalid. Received: " + tag);
      }
    case  247: {
        if ("layout/ui_prime_plan_item_normal2_0".equals(tag)) {
          return new UiPrimePlanItemNormal2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_plan_item_normal2 is invalid. Received: " + tag);
      }
    case  248: {
        if ("layout/ui_prime_sub_comment_0".equals(tag)) {
          return new UiPrimeSubCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_sub_comment is invalid. Received: " + tag);
      }
    case  249: {
        if ("layout/ui_recent_physiological_cycle_0".equals(tag)) {
          return new UiRecentPhysiologicalCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_recent_physiological_cycle is invalid. Received: " + tag);
      }
    // Last id handled by this method. An id added after 250 needs its own case here, or it reaches
    // the null return below and gets no binding.
    case  250: {
        if ("layout/ui_set_target_singup3_0".equals(tag)) {
          return new UiSetTargetSingup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_set_target_singup3 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 250. Null here means the id is not handled
    // by this method. The exception thrown inside a case means something else: the id was
    // recognised, but the view carries the wrong tag. An unknown id must keep returning null
    // rather than throw, so that callers can tell the two outcomes apart.
    return null;
  }

}
