/*
 * Maps layout resource ids and root-view tags to this module's generated binding classes for the
 * data binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local id. getDataBinder switches on that id, checks that the inflated root view carries
 * the exact tag string expected for that layout, and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag string back to layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. All tables are static and filled once in static
 * initializers, and collectDependencies hands back other modules' mappers so that ids not listed
 * here can be resolved there.
 */
package com.bm.android.thermometer.sys.widgets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.databinding.DialogBottomInputBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.DialogBottomSelectBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.DialogBottomSelectItemBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.DialogIconBonusRedeemBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.DialogIconTextMessageBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.DialogTextIconMessageBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.FragmentBonusRecyclerViewBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.LayoutBottomItemTextBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.LayoutBottomListTextChooseBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.LayoutNoNetworkViewBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.LayoutSmoothSwitchButtonBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiBonusRedeemLottieBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiCommonItemBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyErrorOccurredBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoCycleBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoDataBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoInternetBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoMessageBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoPeriodBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptySearchResultBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiLoadMoreFooterBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.UiSearchHeaderBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeAddImageBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeImageViewBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeOneImageViewBindingImpl;
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsUiTribeUploadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads the static tables, so any number of instances behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for this module's layouts, used as the switch labels in getDataBinder. Each must be
   * positive and distinct, because INTERNAL_LAYOUT_ID_LOOKUP.get yields 0 for a layout it does not
   * know, and getDataBinder treats 0 as not belonging to this module.
   */
  private static final int LAYOUT_DIALOGBOTTOMINPUT = 1;

  private static final int LAYOUT_DIALOGBOTTOMSELECT = 2;

  private static final int LAYOUT_DIALOGBOTTOMSELECTITEM = 3;

  private static final int LAYOUT_DIALOGICONBONUSREDEEM = 4;

  private static final int LAYOUT_DIALOGICONTEXTMESSAGE = 5;

  private static final int LAYOUT_DIALOGTEXTICONMESSAGE = 6;

  private static final int LAYOUT_FRAGMENTBONUSRECYCLERVIEW = 7;

  private static final int LAYOUT_LAYOUTBOTTOMITEMTEXT = 8;

  private static final int LAYOUT_LAYOUTBOTTOMLISTTEXTCHOOSE = 9;

  private static final int LAYOUT_LAYOUTSMOOTHSWITCHBUTTON = 10;

  private static final int LAYOUT_UIBONUSREDEEMLOTTIE = 11;

  private static final int LAYOUT_UICOMMONITEM = 12;

  private static final int LAYOUT_UIEMPTYERROROCCURRED = 13;

  private static final int LAYOUT_UIEMPTYNOCYCLE = 14;

  private static final int LAYOUT_UIEMPTYNODATA = 15;

  private static final int LAYOUT_UIEMPTYNOINTERNET = 16;

  private static final int LAYOUT_UIEMPTYNOMESSAGE = 17;

  private static final int LAYOUT_UIEMPTYNOPERIOD = 18;

  private static final int LAYOUT_UIEMPTYSEARCHRESULT = 19;

  private static final int LAYOUT_UILOADMOREFOOTER = 20;

  private static final int LAYOUT_UISEARCHHEADER = 21;

  private static final int LAYOUT_WIDGETSITEMTRIBEADDIMAGE = 22;

  private static final int LAYOUT_WIDGETSITEMTRIBEIMAGEVIEW = 23;

  private static final int LAYOUT_WIDGETSITEMTRIBEONEIMAGEVIEW = 24;

  private static final int LAYOUT_WIDGETSUITRIBEUPLOADING = 25;

  /**
   * This entry has the highest value. Another layout would take 27 and would need matching entries
   * in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup plus a case in getDataBinder; without
   * them its lookups return null or 0.
   */
  private static final int LAYOUT_LAYOUTNONETWORKVIEW = 26;

  /**
   * Translates an R.layout id into one of the LAYOUT_ constants; it is filled once when the class
   * loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Insertion order has no effect, since SparseIntArray keeps its keys sorted and finds them by
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_input, LAYOUT_DIALOGBOTTOMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select, LAYOUT_DIALOGBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select_item, LAYOUT_DIALOGBOTTOMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_bonus_redeem, LAYOUT_DIALOGICONBONUSREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_text_message, LAYOUT_DIALOGICONTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_icon_message, LAYOUT_DIALOGTEXTICONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_recycler_view, LAYOUT_FRAGMENTBONUSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_item_text, LAYOUT_LAYOUTBOTTOMITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_list_text_choose, LAYOUT_LAYOUTBOTTOMLISTTEXTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smooth_switch_button, LAYOUT_LAYOUTSMOOTHSWITCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_bonus_redeem_lottie, LAYOUT_UIBONUSREDEEMLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_common_item, LAYOUT_UICOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_error_occurred, LAYOUT_UIEMPTYERROROCCURRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_no_cycle, LAYOUT_UIEMPTYNOCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_no_data, LAYOUT_UIEMPTYNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_no_internet, LAYOUT_UIEMPTYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_no_message, LAYOUT_UIEMPTYNOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_no_period, LAYOUT_UIEMPTYNOPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_empty_search_result, LAYOUT_UIEMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_load_more_footer, LAYOUT_UILOADMOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_search_header, LAYOUT_UISEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets_item_tribe_add_image, LAYOUT_WIDGETSITEMTRIBEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets_item_tribe_image_view, LAYOUT_WIDGETSITEMTRIBEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets_item_tribe_one_image_view, LAYOUT_WIDGETSITEMTRIBEONEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets_ui_tribe_uploading, LAYOUT_WIDGETSUITRIBEUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network_view, LAYOUT_LAYOUTNONETWORKVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ui_common_item yields 12 (LAYOUT_UICOMMONITEM), while a layout from
    // another module is absent and yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 result skips every check and falls through to return null, so the runtime can ask the
    // dependency mappers instead.
    if(localizedLayoutId > 0) {
      // The root of each layout handled here must carry a tag naming the layout it was inflated
      // from, and the cases below compare against it; a missing tag is an error rather than a
      // miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal that layout's expected string
      // exactly, and otherwise the case throws rather than falling through to a later case.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMINPUT: {
          // Traced for R.layout.dialog_bottom_input: the lookup gives 1, the tag must be
          // "layout/dialog_bottom_input_0", and a DialogBottomInputBindingImpl is built over this
          // view with the given component.
          if("layout/dialog_bottom_input_0".equals(tag)) {
            return new DialogBottomInputBindingImpl(component, view);
          }
          // A view whose layout is known here but whose tag differs is rejected, and the received
          // tag is included so the mismatched value is visible in the error.
          throw new IllegalArgumentException("The tag for dialog_bottom_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECT: {
          if("layout/dialog_bottom_select_0".equals(tag)) {
            return new DialogBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECTITEM: {
          if("layout/dialog_bottom_select_item_0".equals(tag)) {
            return new DialogBottomSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGICONBONUSREDEEM: {
          if("layout/dialog_icon_bonus_redeem_0".equals(tag)) {
            return new DialogIconBonusRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_icon_bonus_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGICONTEXTMESSAGE: {
          if("layout/dialog_icon_text_message_0".equals(tag)) {
            return new DialogIconTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_icon_text_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTICONMESSAGE: {
          if("layout/dialog_text_icon_message_0".equals(tag)) {
            return new DialogTextIconMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_icon_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSRECYCLERVIEW: {
          if("layout/fragment_bonus_recycler_view_0".equals(tag)) {
            return new FragmentBonusRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMITEMTEXT: {
          if("layout/layout_bottom_item_text_0".equals(tag)) {
            return new LayoutBottomItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMLISTTEXTCHOOSE: {
          if("layout/layout_bottom_list_text_choose_0".equals(tag)) {
            return new LayoutBottomListTextChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_list_text_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSMOOTHSWITCHBUTTON: {
          if("layout/layout_smooth_switch_button_0".equals(tag)) {
            return new LayoutSmoothSwitchButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smooth_switch_button is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBONUSREDEEMLOTTIE: {
          if("layout/ui_bonus_redeem_lottie_0".equals(tag)) {
            return new UiBonusRedeemLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bonus_redeem_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_UICOMMONITEM: {
          if("layout/ui_common_item_0".equals(tag)) {
            return new UiCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_common_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYERROROCCURRED: {
          if("layout/ui_empty_error_occurred_0".equals(tag)) {
            return new UiEmptyErrorOccurredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_error_occurred is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYNOCYCLE: {
          if("layout/ui_empty_no_cycle_0".equals(tag)) {
            return new UiEmptyNoCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_no_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYNODATA: {
          if("layout/ui_empty_no_data_0".equals(tag)) {
            return new UiEmptyNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYNOINTERNET: {
          if("layout/ui_empty_no_internet_0".equals(tag)) {
            return new UiEmptyNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYNOMESSAGE: {
          if("layout/ui_empty_no_message_0".equals(tag)) {
            return new UiEmptyNoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_no_message is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYNOPERIOD: {
          if("layout/ui_empty_no_period_0".equals(tag)) {
            return new UiEmptyNoPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_no_period is invalid. Received: " + tag);
        }
        case  LAYOUT_UIEMPTYSEARCHRESULT: {
          if("layout/ui_empty_search_result_0".equals(tag)) {
            return new UiEmptySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_empty_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_UILOADMOREFOOTER: {
          if("layout/ui_load_more_footer_0".equals(tag)) {
            return new UiLoadMoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_load_more_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_UISEARCHHEADER: {
          if("layout/ui_search_header_0".equals(tag)) {
            return new UiSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSITEMTRIBEADDIMAGE: {
          if("layout/widgets_item_tribe_add_image_0".equals(tag)) {
            return new WidgetsItemTribeAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widgets_item_tribe_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSITEMTRIBEIMAGEVIEW: {
          if("layout/widgets_item_tribe_image_view_0".equals(tag)) {
            return new WidgetsItemTribeImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widgets_item_tribe_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSITEMTRIBEONEIMAGEVIEW: {
          if("layout/widgets_item_tribe_one_image_view_0".equals(tag)) {
            return new WidgetsItemTribeOneImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widgets_item_tribe_one_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSUITRIBEUPLOADING: {
          if("layout/widgets_ui_tribe_uploading_0".equals(tag)) {
            return new WidgetsUiTribeUploadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widgets_ui_tribe_uploading is invalid. Received: " + tag);
        }
        // Its local id, 26, breaks the alphabetical run of the cases above, but the switch matches
        // by value, so case order does not matter.
        case  LAYOUT_LAYOUTNONETWORKVIEW: {
          if("layout/layout_no_network_view_0".equals(tag)) {
            return new LayoutNoNetworkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views; a null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method: an unknown layout gives 0 and
    // returns null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined, and it must be non-null for any layout known
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so for a known layout with a tagged first view this method
      // returns null; none of this module's layouts is bound here through multiple roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup used when only the root tag is known. For example, "layout/ui_search_header_0"
   * gives R.layout.ui_search_header, while null or any unlisted string gives 0, the same "unknown"
   * value the other lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so the null check comes before unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR._all and BR.dialog are present. Any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the mappers of three other binding modules, so layouts
   * and ids not found in this class's own tables can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table behind convertBrIdToString; as a nested class it is initialized
   * on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is written as a literal rather than a BR field and maps to the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, initialized on first use. Its keys are exactly the tag
   * strings that getDataBinder compares against, so a renamed tag must change in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys are case-sensitive exact strings; a tag that differs by one character misses, and
      // getLayoutId returns 0.
      sKeys.put("layout/dialog_bottom_input_0", R.layout.dialog_bottom_input);
      sKeys.put("layout/dialog_bottom_select_0", R.layout.dialog_bottom_select);
      sKeys.put("layout/dialog_bottom_select_item_0", R.layout.dialog_bottom_select_item);
      sKeys.put("layout/dialog_icon_bonus_redeem_0", R.layout.dialog_icon_bonus_redeem);
      sKeys.put("layout/dialog_icon_text_message_0", R.layout.dialog_icon_text_message);
      sKeys.put("layout/dialog_text_icon_message_0", R.layout.dialog_text_icon_message);
      sKeys.put("layout/fragment_bonus_recycler_view_0", R.layout.fragment_bonus_recycler_view);
      sKeys.put("layout/layout_bottom_item_text_0", R.layout.layout_bottom_item_text);
      sKeys.put("layout/layout_bottom_list_text_choose_0", R.layout.layout_bottom_list_text_choose);
      sKeys.put("layout/layout_smooth_switch_button_0", R.layout.layout_smooth_switch_button);
      sKeys.put("layout/ui_bonus_redeem_lottie_0", R.layout.ui_bonus_redeem_lottie);
      sKeys.put("layout/ui_common_item_0", R.layout.ui_common_item);
      sKeys.put("layout/ui_empty_error_occurred_0", R.layout.ui_empty_error_occurred);
      sKeys.put("layout/ui_empty_no_cycle_0", R.layout.ui_empty_no_cycle);
      sKeys.put("layout/ui_empty_no_data_0", R.layout.ui_empty_no_data);
      sKeys.put("layout/ui_empty_no_internet_0", R.layout.ui_empty_no_internet);
      sKeys.put("layout/ui_empty_no_message_0", R.layout.ui_empty_no_message);
      sKeys.put("layout/ui_empty_no_period_0", R.layout.ui_empty_no_period);
      sKeys.put("layout/ui_empty_search_result_0", R.layout.ui_empty_search_result);
      sKeys.put("layout/ui_load_more_footer_0", R.layout.ui_load_more_footer);
      sKeys.put("layout/ui_search_header_0", R.layout.ui_search_header);
      sKeys.put("layout/widgets_item_tribe_add_image_0", R.layout.widgets_item_tribe_add_image);
      sKeys.put("layout/widgets_item_tribe_image_view_0", R.layout.widgets_item_tribe_image_view);
      sKeys.put("layout/widgets_item_tribe_one_image_view_0", R.layout.widgets_item_tribe_one_image_view);
      sKeys.put("layout/widgets_ui_tribe_uploading_0", R.layout.widgets_ui_tribe_uploading);
      sKeys.put("layout/layout_no_network_view_0", R.layout.layout_no_network_view);
    }
  }
}
