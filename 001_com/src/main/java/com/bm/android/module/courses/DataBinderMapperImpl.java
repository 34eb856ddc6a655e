/*
 * Resolves data binding classes for the layouts of this courses module. A layout resource id is
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that
 * constant checks the root view's tag and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup. collectDependencies hands over
 * the mappers of other packages, so layouts this class does not know can be resolved there.
 */
package com.bm.android.module.courses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.databinding.ActivityAdvancedCoursePlayerBindingImpl;
import com.bm.android.module.courses.databinding.ActivityAdvancedCoursesBindingImpl;
import com.bm.android.module.courses.databinding.ActivityCourseCenterBindingImpl;
import com.bm.android.module.courses.databinding.ActivityCourseDetailBindingImpl;
import com.bm.android.module.courses.databinding.ActivityCourseSearchBindingImpl;
import com.bm.android.module.courses.databinding.ActivityCourseSearchNoResultBindingImpl;
import com.bm.android.module.courses.databinding.ActivityCourseSearchResultBindingImpl;
import com.bm.android.module.courses.databinding.ActivityCoursesBindingImpl;
import com.bm.android.module.courses.databinding.ActivityDoctorCenterBindingImpl;
import com.bm.android.module.courses.databinding.ActivitySlidesPageBindingImpl;
import com.bm.android.module.courses.databinding.FragmentCourseHomePageBindingImpl;
import com.bm.android.module.courses.databinding.FragmentSlidePageBindingImpl;
import com.bm.android.module.courses.databinding.ItemAdvancedCourseDetailBindingImpl;
import com.bm.android.module.courses.databinding.ItemAdvancedCourseDetailIntroBindingImpl;
import com.bm.android.module.courses.databinding.ItemAdvancedCourseDetailSkeletonBindingImpl;
import com.bm.android.module.courses.databinding.ItemCourseBindingImpl;
import com.bm.android.module.courses.databinding.ItemCourseCenterAdvancedBindingImpl;
import com.bm.android.module.courses.databinding.ItemCourseCenterPrimaryBindingImpl;
import com.bm.android.module.courses.databinding.ItemCourseHomePageAdvancedBindingImpl;
import com.bm.android.module.courses.databinding.ItemCourseHomePageBindingImpl;
import com.bm.android.module.courses.databinding.ItemCourseSkeletonBindingImpl;
import com.bm.android.module.courses.databinding.ItemCoursesBindingImpl;
import com.bm.android.module.courses.databinding.ItemDoctorCourseBindingImpl;
import com.bm.android.module.courses.databinding.ItemEditorTalkBindingImpl;
import com.bm.android.module.courses.databinding.ItemProfessionalChannelBindingImpl;
import com.bm.android.module.courses.databinding.ItemProfessionalChannelSkeletonBindingImpl;
import com.bm.android.module.courses.databinding.ItemRecommendBindingImpl;
import com.bm.android.module.courses.databinding.ItemRecommendSkeletonBindingImpl;
import com.bm.android.module.courses.databinding.ItemSearchAllTagBindingImpl;
import com.bm.android.module.courses.databinding.ItemSearchCategoryBindingImpl;
import com.bm.android.module.courses.databinding.ItemSearchHistoryBindingImpl;
import com.bm.android.module.courses.databinding.ItemSearchHotBindingImpl;
import com.bm.android.module.courses.databinding.LayoutCourseCategoryBindingImpl;
import com.bm.android.module.courses.databinding.LayoutCourseCategoryListBindingImpl;
import com.bm.android.module.courses.databinding.DialogCoursePrimeBindingImpl;
import com.bm.android.module.courses.databinding.ItemRecommendCourseBindingImpl;
import com.bm.android.module.courses.databinding.ItemCoursesComingSoonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a local constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case whose tag string is "layout/<name>_0", and an
 * InnerLayoutIdLookup entry with that same string. If a layout is left out of any one of them,
 * some lookup for it fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". Each constant must also differ from
   * every other, or two switch cases would collide.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDCOURSEPLAYER = 1;

  private static final int LAYOUT_ACTIVITYADVANCEDCOURSES = 2;

  private static final int LAYOUT_ACTIVITYCOURSECENTER = 3;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 5;

  private static final int LAYOUT_ACTIVITYCOURSESEARCHNORESULT = 6;

  private static final int LAYOUT_ACTIVITYCOURSESEARCHRESULT = 7;

  private static final int LAYOUT_ACTIVITYCOURSES = 8;

  private static final int LAYOUT_ACTIVITYDOCTORCENTER = 9;

  private static final int LAYOUT_ACTIVITYSLIDESPAGE = 10;

  private static final int LAYOUT_FRAGMENTCOURSEHOMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTSLIDEPAGE = 12;

  private static final int LAYOUT_ITEMADVANCEDCOURSEDETAIL = 13;

  private static final int LAYOUT_ITEMADVANCEDCOURSEDETAILINTRO = 14;

  private static final int LAYOUT_ITEMADVANCEDCOURSEDETAILSKELETON = 15;

  private static final int LAYOUT_ITEMCOURSE = 16;

  private static final int LAYOUT_ITEMCOURSECENTERADVANCED = 17;

  private static final int LAYOUT_ITEMCOURSECENTERPRIMARY = 18;

  private static final int LAYOUT_ITEMCOURSEHOMEPAGE = 19;

  private static final int LAYOUT_ITEMCOURSEHOMEPAGEADVANCED = 20;

  /**
   * The values need not follow the order of declaration. Here item_courses is 22 and
   * item_course_skeleton is 21, and the lookup and switch still work, since both go by value.
   */
  private static final int LAYOUT_ITEMCOURSES = 22;

  private static final int LAYOUT_ITEMCOURSESKELETON = 21;

  private static final int LAYOUT_ITEMDOCTORCOURSE = 23;

  private static final int LAYOUT_ITEMEDITORTALK = 24;

  private static final int LAYOUT_ITEMPROFESSIONALCHANNEL = 25;

  private static final int LAYOUT_ITEMPROFESSIONALCHANNELSKELETON = 26;

  private static final int LAYOUT_ITEMRECOMMEND = 27;

  private static final int LAYOUT_ITEMRECOMMENDSKELETON = 28;

  private static final int LAYOUT_ITEMSEARCHALLTAG = 29;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 30;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 31;

  private static final int LAYOUT_ITEMSEARCHHOT = 32;

  private static final int LAYOUT_LAYOUTCOURSECATEGORY = 33;

  private static final int LAYOUT_LAYOUTCOURSECATEGORYLIST = 34;

  private static final int LAYOUT_DIALOGCOURSEPRIME = 35;

  private static final int LAYOUT_ITEMRECOMMENDCOURSE = 36;

  /**
   * The highest local id, 37, equals the number of layouts.
   */
  private static final int LAYOUT_ITEMCOURSESCOMINGSOON = 37;

  /**
   * Maps R.layout ids to the local constants above. The initial capacity of 37 matches the 37
   * entries put below. A constant with a switch case but no entry here could never be reached, and
   * its layout would get null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Keys are R.layout resource ids and values are the local constants. If the same resource id
    // were put twice, the later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_course_player, LAYOUT_ACTIVITYADVANCEDCOURSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_courses, LAYOUT_ACTIVITYADVANCEDCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_center, LAYOUT_ACTIVITYCOURSECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search_no_result, LAYOUT_ACTIVITYCOURSESEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search_result, LAYOUT_ACTIVITYCOURSESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses, LAYOUT_ACTIVITYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_center, LAYOUT_ACTIVITYDOCTORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slides_page, LAYOUT_ACTIVITYSLIDESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home_page, LAYOUT_FRAGMENTCOURSEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_page, LAYOUT_FRAGMENTSLIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_course_detail, LAYOUT_ITEMADVANCEDCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_course_detail_intro, LAYOUT_ITEMADVANCEDCOURSEDETAILINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_course_detail_skeleton, LAYOUT_ITEMADVANCEDCOURSEDETAILSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_advanced, LAYOUT_ITEMCOURSECENTERADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_primary, LAYOUT_ITEMCOURSECENTERPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_page, LAYOUT_ITEMCOURSEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_page_advanced, LAYOUT_ITEMCOURSEHOMEPAGEADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_skeleton, LAYOUT_ITEMCOURSESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses, LAYOUT_ITEMCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_course, LAYOUT_ITEMDOCTORCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editor_talk, LAYOUT_ITEMEDITORTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_professional_channel, LAYOUT_ITEMPROFESSIONALCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_professional_channel_skeleton, LAYOUT_ITEMPROFESSIONALCHANNELSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_skeleton, LAYOUT_ITEMRECOMMENDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all_tag, LAYOUT_ITEMSEARCHALLTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_category, LAYOUT_LAYOUTCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_category_list, LAYOUT_LAYOUTCOURSECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_prime, LAYOUT_DIALOGCOURSEPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_course, LAYOUT_ITEMRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses_coming_soon, LAYOUT_ITEMCOURSESCOMINGSOON);
  }

  /**
   * Builds the binding for a single-root layout. It finds the local id, makes sure the view
   * carries a tag, and matches that tag against the one expected string for the layout. A layout
   * that is not listed gives null, while a listed layout whose view has a wrong or missing tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that is not in the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips everything and falls through to return null, so unknown layouts never
    // reach the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is checked for null before the switch, so every listed layout needs a tagged
        // root view. A missing tag fails here for all of them, not in a single case.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId = R.layout.item_course gives local id 16, which selects the
      // LAYOUT_ITEMCOURSE case. There the tag "layout/item_course_0" matches and an
      // ItemCourseBindingImpl is built from component and view.
      switch(localizedLayoutId) {
        // Every case has the same shape. The equals call is made on the string literal, so a tag
        // that is not a String simply fails to match instead of throwing a ClassCastException.
        case  LAYOUT_ACTIVITYADVANCEDCOURSEPLAYER: {
          if("layout/activity_advanced_course_player_0".equals(tag)) {
            return new ActivityAdvancedCoursePlayerBindingImpl(component, view);
          }
          // The message includes the received tag, so you can see which layout the view actually
          // came from, for example when a view from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_advanced_course_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDCOURSES: {
          if("layout/activity_advanced_courses_0".equals(tag)) {
            return new ActivityAdvancedCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSECENTER: {
          if("layout/activity_course_center_0".equals(tag)) {
            return new ActivityCourseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESEARCH: {
          if("layout/activity_course_search_0".equals(tag)) {
            return new ActivityCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESEARCHNORESULT: {
          if("layout/activity_course_search_no_result_0".equals(tag)) {
            return new ActivityCourseSearchNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_search_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESEARCHRESULT: {
          if("layout/activity_course_search_result_0".equals(tag)) {
            return new ActivityCourseSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSES: {
          if("layout/activity_courses_0".equals(tag)) {
            return new ActivityCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORCENTER: {
          if("layout/activity_doctor_center_0".equals(tag)) {
            return new ActivityDoctorCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDESPAGE: {
          if("layout/activity_slides_page_0".equals(tag)) {
            return new ActivitySlidesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slides_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEHOMEPAGE: {
          if("layout/fragment_course_home_page_0".equals(tag)) {
            return new FragmentCourseHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEPAGE: {
          if("layout/fragment_slide_page_0".equals(tag)) {
            return new FragmentSlidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCEDCOURSEDETAIL: {
          if("layout/item_advanced_course_detail_0".equals(tag)) {
            return new ItemAdvancedCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCEDCOURSEDETAILINTRO: {
          if("layout/item_advanced_course_detail_intro_0".equals(tag)) {
            return new ItemAdvancedCourseDetailIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_course_detail_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANCEDCOURSEDETAILSKELETON: {
          if("layout/item_advanced_course_detail_skeleton_0".equals(tag)) {
            return new ItemAdvancedCourseDetailSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_course_detail_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSECENTERADVANCED: {
          if("layout/item_course_center_advanced_0".equals(tag)) {
            return new ItemCourseCenterAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_center_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSECENTERPRIMARY: {
          if("layout/item_course_center_primary_0".equals(tag)) {
            return new ItemCourseCenterPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_center_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEHOMEPAGE: {
          if("layout/item_course_home_page_0".equals(tag)) {
            return new ItemCourseHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEHOMEPAGEADVANCED: {
          if("layout/item_course_home_page_advanced_0".equals(tag)) {
            return new ItemCourseHomePageAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_home_page_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESKELETON: {
          if("layout/item_course_skeleton_0".equals(tag)) {
            return new ItemCourseSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_skeleton is invalid. Received: " + tag);
        }
        // The switch picks this case by the value 22, even though it comes after the case for 21.
        // Because every case ends in a return or a throw, the order of the cases has no effect.
        case  LAYOUT_ITEMCOURSES: {
          if("layout/item_courses_0".equals(tag)) {
            return new ItemCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORCOURSE: {
          if("layout/item_doctor_course_0".equals(tag)) {
            return new ItemDoctorCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORTALK: {
          if("layout/item_editor_talk_0".equals(tag)) {
            return new ItemEditorTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_editor_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFESSIONALCHANNEL: {
          if("layout/item_professional_channel_0".equals(tag)) {
            return new ItemProfessionalChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_professional_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFESSIONALCHANNELSKELETON: {
          if("layout/item_professional_channel_skeleton_0".equals(tag)) {
            return new ItemProfessionalChannelSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_professional_channel_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSKELETON: {
          if("layout/item_recommend_skeleton_0".equals(tag)) {
            return new ItemRecommendSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHALLTAG: {
          if("layout/item_search_all_tag_0".equals(tag)) {
            return new ItemSearchAllTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_all_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCATEGORY: {
          if("layout/item_search_category_0".equals(tag)) {
            return new ItemSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSECATEGORY: {
          if("layout/layout_course_category_0".equals(tag)) {
            return new LayoutCourseCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSECATEGORYLIST: {
          if("layout/layout_course_category_list_0".equals(tag)) {
            return new LayoutCourseCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSEPRIME: {
          if("layout/dialog_course_prime_0".equals(tag)) {
            return new DialogCoursePrimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course_prime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCOURSE: {
          if("layout/item_recommend_course_0".equals(tag)) {
            return new ItemRecommendCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_course is invalid. Received: " + tag);
        }
        // This is the last case. Since all 37 local ids have a case, a positive id from the lookup
        // always returns or throws inside the switch.
        case  LAYOUT_ITEMCOURSESCOMINGSOON: {
          if("layout/item_courses_coming_soon_0".equals(tag)) {
            return new ItemCoursesComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courses_coming_soon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * The overload for layouts with several root views. After checking the inputs and the first
   * view's tag, it returns null for every layout id, because no case builds a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No multi-root layouts here; only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A listed layout whose first view has a tag still ends here with null, the same result as an
    // unknown layout.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. It maps a tag string to its R.layout id and
   * returns 0 for a null or unknown tag. Example: "layout/item_search_hot_0" gives
   * R.layout.item_search_hot, while "layout/item_search_hot_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that class's static initializer on the first
    // call, so the 37-entry map is built only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a null Integer into the int return would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id not listed, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 always gives "_all", and BR.course gives "course". A BR id that is not in the
    // array gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other packages this module depends on, so their layouts and variables
   * can be resolved as well. A new list holding new mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the SparseArray is filled the first time convertBrIdToString reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // The capacity of 11 matches the entries. "viewModel" and
      // "viewmodel" are separate entries with different ids, since they differ in case.
      sKeys.put(0, "_all");
      // Keys are BR field ids and values are the matching variable names. If two BR fields ever
      // had the same value, the later put would overwrite the earlier name.
      sKeys.put(BR.course, "course");
      sKeys.put(BR.courseDetail, "courseDetail");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.isTop, "isTop");
      sKeys.put(BR.last, "last");
      sKeys.put(BR.locked, "locked");
      sKeys.put(BR.top, "top");
      sKeys.put(BR.userStorage, "userStorage");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewmodel, "viewmodel");
    }
  }

  /**
   * A nested holder for the tag-to-layout map, filled the first time getLayoutId reads it. Its
   * strings must be the same literals the switch in getDataBinder compares against, or a tag
   * accepted there would give 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 37 rounds up to a 64-slot
     * table that resizes only past 48 entries. The 37 entries below therefore never cause a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps back to a local constant. This lets a tag resolved
      // here flow straight into getDataBinder.
      sKeys.put("layout/activity_advanced_course_player_0", R.layout.activity_advanced_course_player);
      sKeys.put("layout/activity_advanced_courses_0", R.layout.activity_advanced_courses);
      sKeys.put("layout/activity_course_center_0", R.layout.activity_course_center);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_search_0", R.layout.activity_course_search);
      sKeys.put("layout/activity_course_search_no_result_0", R.layout.activity_course_search_no_result);
      sKeys.put("layout/activity_course_search_result_0", R.layout.activity_course_search_result);
      sKeys.put("layout/activity_courses_0", R.layout.activity_courses);
      sKeys.put("layout/activity_doctor_center_0", R.layout.activity_doctor_center);
      sKeys.put("layout/activity_slides_page_0", R.layout.activity_slides_page);
      sKeys.put("layout/fragment_course_home_page_0", R.layout.fragment_course_home_page);
      sKeys.put("layout/fragment_slide_page_0", R.layout.fragment_slide_page);
      sKeys.put("layout/item_advanced_course_detail_0", R.layout.item_advanced_course_detail);
      sKeys.put("layout/item_advanced_course_detail_intro_0", R.layout.item_advanced_course_detail_intro);
      sKeys.put("layout/item_advanced_course_detail_skeleton_0", R.layout.item_advanced_course_detail_skeleton);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_center_advanced_0", R.layout.item_course_center_advanced);
      sKeys.put("layout/item_course_center_primary_0", R.layout.item_course_center_primary);
      sKeys.put("layout/item_course_home_page_0", R.layout.item_course_home_page);
      sKeys.put("layout/item_course_home_page_advanced_0", R.layout.item_course_home_page_advanced);
      sKeys.put("layout/item_course_skeleton_0", R.layout.item_course_skeleton);
      sKeys.put("layout/item_courses_0", R.layout.item_courses);
      sKeys.put("layout/item_doctor_course_0", R.layout.item_doctor_course);
      sKeys.put("layout/item_editor_talk_0", R.layout.item_editor_talk);
      sKeys.put("layout/item_professional_channel_0", R.layout.item_professional_channel);
      sKeys.put("layout/item_professional_channel_skeleton_0", R.layout.item_professional_channel_skeleton);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_recommend_skeleton_0", R.layout.item_recommend_skeleton);
      sKeys.put("layout/item_search_all_tag_0", R.layout.item_search_all_tag);
      sKeys.put("layout/item_search_category_0", R.layout.item_search_category);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/layout_course_category_0", R.layout.layout_course_category);
      sKeys.put("layout/layout_course_category_list_0", R.layout.layout_course_category_list);
      sKeys.put("layout/dialog_course_prime_0", R.layout.dialog_course_prime);
      sKeys.put("layout/item_recommend_course_0", R.layout.item_recommend_course);
      sKeys.put("layout/item_courses_coming_soon_0", R.layout.item_courses_coming_soon);
    }
  }
}
