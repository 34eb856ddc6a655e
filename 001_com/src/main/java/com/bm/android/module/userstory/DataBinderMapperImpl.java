/*
 * Turns a layout resource id plus an inflated root view into the typed binding object for that
 * layout, and answers the reverse lookups from tag string to layout id and from BR variable id to
 * variable name. A layout id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local id
 * from 1 to 57. getDataBinder switches on that local id, checks that the root view's tag equals
 * the one expected string for that layout, and only then constructs the matching BindingImpl.
 * getLayoutId and convertBrIdToString read two lazily loaded static tables, InnerLayoutIdLookup
 * and InnerBrLookup. No table changes after its static initializer runs, so calls need no ordering
 * and share no mutable state.
 */
package com.bm.android.module.userstory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.databinding.ActivityBbtShareGuideBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityEmojiGuideBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityTribeShowOriginImageBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryCenterBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityTribeTagPageListBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityTribeUserCenterBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUploadStoryBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryBeforeSettingBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryCommentAllBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryCommentContentBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryComplaintBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryComplaintCommentBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryDetailBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryEditProfile2BindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryEditProfileBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryNewCommentBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStorySettingBindingImpl;
import com.bm.android.module.userstory.databinding.FragmentCurveShareSheetBindingImpl;
import com.bm.android.module.userstory.databinding.FragmentTribeCenterActivityBindingImpl;
import com.bm.android.module.userstory.databinding.FragmentTribeCenterPostsBindingImpl;
import com.bm.android.module.userstory.databinding.FragmentTribeListBindingImpl;
import com.bm.android.module.userstory.databinding.ItemCurveShareGuideBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTagContentBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTagTitleBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeAddImageBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeAdsBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeImageViewBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeOneImageViewBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeSensitiveImageViewBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeTopicBindingImpl;
import com.bm.android.module.userstory.databinding.ItemTribeUserCenterActivityBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserCenterComment2CommentBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserCenterCommentBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserCenterStoryBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentAllBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentLevel1BindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentLevel2BindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentParentBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryComplaintBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryGapBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryLikeBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStorySettingTagBindingImpl;
import com.bm.android.module.userstory.databinding.LayoutTribeHidePostBindingImpl;
import com.bm.android.module.userstory.databinding.ToatsTribeLikeEmojiBindingImpl;
import com.bm.android.module.userstory.databinding.UiNotificationRemindViewBindingImpl;
import com.bm.android.module.userstory.databinding.UiTribeUpdateGuideBindingImpl;
import com.bm.android.module.userstory.databinding.UiTribeUploadingBindingImpl;
import com.bm.android.module.userstory.databinding.UiUserStoryDetailTopBindingImpl;
import com.bm.android.module.userstory.databinding.UiUserStoryTagSelectViewBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryWelcomeTagBindingImpl;
import com.bm.android.module.userstory.databinding.ActivityUserStoryWelcomeBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryTagBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryUploadTagBindingImpl;
import com.bm.android.module.userstory.databinding.FragmentUserStoryTodayBindingImpl;
import com.bm.android.module.userstory.databinding.ItemUserStoryHomeTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own; every method reads static tables, so any number of
 * instances give identical answers. collectDependencies links this mapper to six others, and
 * together they cover layouts outside this package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". A new layout must therefore
   * take a fresh positive id; reusing an existing number would route two layouts into the same
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYBBTSHAREGUIDE = 1;

  private static final int LAYOUT_ACTIVITYEMOJIGUIDE = 2;

  private static final int LAYOUT_ACTIVITYTRIBESHOWORIGINIMAGE = 3;

  private static final int LAYOUT_ACTIVITYTRIBETAGPAGELIST = 4;

  private static final int LAYOUT_ACTIVITYTRIBEUSERCENTER = 5;

  private static final int LAYOUT_ACTIVITYUPLOADSTORY = 6;

  private static final int LAYOUT_ACTIVITYUSERSTORYBEFORESETTING = 7;

  private static final int LAYOUT_ACTIVITYUSERSTORYCOMMENTALL = 8;

  private static final int LAYOUT_ACTIVITYUSERSTORYCOMMENTCONTENT = 9;

  private static final int LAYOUT_ACTIVITYUSERSTORYCOMPLAINT = 10;

  private static final int LAYOUT_ACTIVITYUSERSTORYCOMPLAINTCOMMENT = 11;

  private static final int LAYOUT_ACTIVITYUSERSTORYDETAIL = 12;

  /**
   * LAYOUT_ACTIVITYUSERSTORYEDITPROFILE (13) and LAYOUT_ACTIVITYUSERSTORYEDITPROFILE2 (14) belong
   * to two separate layouts with separate tags, "..._edit_profile_0" and "..._edit_profile2_0".
   * The switch tells them apart only by local id, never by the shared prefix.
   */
  private static final int LAYOUT_ACTIVITYUSERSTORYEDITPROFILE = 13;

  private static final int LAYOUT_ACTIVITYUSERSTORYEDITPROFILE2 = 14;

  private static final int LAYOUT_ACTIVITYUSERSTORYHOME = 15;

  private static final int LAYOUT_ACTIVITYUSERSTORYNEWCOMMENT = 16;

  private static final int LAYOUT_ACTIVITYUSERSTORYSETTING = 17;

  private static final int LAYOUT_FRAGMENTCURVESHARESHEET = 18;

  private static final int LAYOUT_FRAGMENTTRIBECENTERACTIVITY = 19;

  private static final int LAYOUT_FRAGMENTTRIBECENTERPOSTS = 20;

  private static final int LAYOUT_FRAGMENTTRIBELIST = 21;

  private static final int LAYOUT_ITEMCURVESHAREGUIDE = 22;

  private static final int LAYOUT_ITEMTAGCONTENT = 23;

  private static final int LAYOUT_ITEMTAGTITLE = 24;

  private static final int LAYOUT_ITEMTRIBEADDIMAGE = 25;

  private static final int LAYOUT_ITEMTRIBEADS = 26;

  private static final int LAYOUT_ITEMTRIBEIMAGEVIEW = 27;

  private static final int LAYOUT_ITEMTRIBEONEIMAGEVIEW = 28;

  private static final int LAYOUT_ITEMTRIBESENSITIVEIMAGEVIEW = 29;

  private static final int LAYOUT_ITEMTRIBETOPIC = 30;

  private static final int LAYOUT_ITEMTRIBEUSERCENTERACTIVITY = 31;

  private static final int LAYOUT_ITEMUSERCENTERCOMMENT = 32;

  /**
   * In this constant the "2" is fused into the name, but the layout resource and its tag spell it
   * with underscores: item_user_center_comment_2_comment and
   * "layout/item_user_center_comment_2_comment_0". A new tag check must copy the resource name
   * exactly, not rebuild it from the constant.
   */
  private static final int LAYOUT_ITEMUSERCENTERCOMMENT2COMMENT = 33;

  private static final int LAYOUT_ITEMUSERCENTERSTORY = 34;

  private static final int LAYOUT_ITEMUSERSTORY = 35;

  private static final int LAYOUT_ITEMUSERSTORYCOMMENTALL = 36;

  private static final int LAYOUT_ITEMUSERSTORYCOMMENTLEVEL1 = 37;

  private static final int LAYOUT_ITEMUSERSTORYCOMMENTLEVEL2 = 38;

  private static final int LAYOUT_ITEMUSERSTORYCOMMENTPARENT = 39;

  private static final int LAYOUT_ITEMUSERSTORYCOMPLAINT = 40;

  private static final int LAYOUT_ITEMUSERSTORYGAP = 41;

  private static final int LAYOUT_ITEMUSERSTORYLIKE = 42;

  private static final int LAYOUT_ITEMUSERSTORYSETTINGTAG = 43;

  private static final int LAYOUT_LAYOUTTRIBEHIDEPOST = 44;

  /**
   * The constant keeps the spelling of the layout resource toats_tribe_like_emoji. The put, the
   * case and the tag string all use that same spelling, and renaming any one of them alone would
   * break the match.
   */
  private static final int LAYOUT_TOATSTRIBELIKEEMOJI = 45;

  private static final int LAYOUT_UINOTIFICATIONREMINDVIEW = 46;

  private static final int LAYOUT_UITRIBEUPDATEGUIDE = 47;

  private static final int LAYOUT_UITRIBEUPLOADING = 48;

  private static final int LAYOUT_UIUSERSTORYDETAILTOP = 49;

  private static final int LAYOUT_UIUSERSTORYTAGSELECTVIEW = 50;

  /**
   * Ids 51 to 57 do not follow the alphabetical order of 1 to 50. That is harmless: SparseIntArray
   * sorts its keys itself, and a switch does not depend on the order of its cases. The next layout
   * added takes 58.
   */
  private static final int LAYOUT_ITEMUSERSTORYWELCOMETAG = 51;

  private static final int LAYOUT_FRAGMENTUSERSTORYTODAY = 52;

  private static final int LAYOUT_ITEMUSERSTORYHOMETAG = 53;

  private static final int LAYOUT_ACTIVITYUSERSTORYWELCOME = 54;

  private static final int LAYOUT_ITEMUSERSTORYTAG = 55;

  private static final int LAYOUT_ACTIVITYUSERSTORYCENTER = 56;

  /**
   * 57 is the highest local id, and it equals the number of layouts handled here. It also matches
   * the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMUSERSTORYUPLOADTAG = 57;

  /**
   * Maps each R.layout resource id to a local id from 1 to 50, so the switch below can use small
   * compile-time constants instead of resource ids. The capacity of 57 equals the number of
   * entries. Every put below needs a matching case in getDataBinder and a matching tag in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // These puts run once, when the class is initialized, so the table is complete before any
    // getDataBinder call. SparseIntArray keeps keys sorted and finds them by binary search, so the
    // order of the puts is free. Putting the same resource id twice would keep only the later
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbt_share_guide, LAYOUT_ACTIVITYBBTSHAREGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji_guide, LAYOUT_ACTIVITYEMOJIGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tribe_show_origin_image, LAYOUT_ACTIVITYTRIBESHOWORIGINIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tribe_tag_page_list, LAYOUT_ACTIVITYTRIBETAGPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tribe_user_center, LAYOUT_ACTIVITYTRIBEUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_story, LAYOUT_ACTIVITYUPLOADSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_before_setting, LAYOUT_ACTIVITYUSERSTORYBEFORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_comment_all, LAYOUT_ACTIVITYUSERSTORYCOMMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_comment_content, LAYOUT_ACTIVITYUSERSTORYCOMMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_complaint, LAYOUT_ACTIVITYUSERSTORYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_complaint_comment, LAYOUT_ACTIVITYUSERSTORYCOMPLAINTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_detail, LAYOUT_ACTIVITYUSERSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_edit_profile, LAYOUT_ACTIVITYUSERSTORYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_edit_profile2, LAYOUT_ACTIVITYUSERSTORYEDITPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_home, LAYOUT_ACTIVITYUSERSTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_new_comment, LAYOUT_ACTIVITYUSERSTORYNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_setting, LAYOUT_ACTIVITYUSERSTORYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curve_share_sheet, LAYOUT_FRAGMENTCURVESHARESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tribe_center_activity, LAYOUT_FRAGMENTTRIBECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tribe_center_posts, LAYOUT_FRAGMENTTRIBECENTERPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tribe_list, LAYOUT_FRAGMENTTRIBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curve_share_guide, LAYOUT_ITEMCURVESHAREGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_content, LAYOUT_ITEMTAGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_title, LAYOUT_ITEMTAGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_add_image, LAYOUT_ITEMTRIBEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_ads, LAYOUT_ITEMTRIBEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_image_view, LAYOUT_ITEMTRIBEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_one_image_view, LAYOUT_ITEMTRIBEONEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_sensitive_image_view, LAYOUT_ITEMTRIBESENSITIVEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_topic, LAYOUT_ITEMTRIBETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribe_user_center_activity, LAYOUT_ITEMTRIBEUSERCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_comment, LAYOUT_ITEMUSERCENTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_comment_2_comment, LAYOUT_ITEMUSERCENTERCOMMENT2COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_story, LAYOUT_ITEMUSERCENTERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story, LAYOUT_ITEMUSERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_comment_all, LAYOUT_ITEMUSERSTORYCOMMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_comment_level1, LAYOUT_ITEMUSERSTORYCOMMENTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_comment_level2, LAYOUT_ITEMUSERSTORYCOMMENTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_comment_parent, LAYOUT_ITEMUSERSTORYCOMMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_complaint, LAYOUT_ITEMUSERSTORYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_gap, LAYOUT_ITEMUSERSTORYGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_like, LAYOUT_ITEMUSERSTORYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_setting_tag, LAYOUT_ITEMUSERSTORYSETTINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tribe_hide_post, LAYOUT_LAYOUTTRIBEHIDEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toats_tribe_like_emoji, LAYOUT_TOATSTRIBELIKEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_notification_remind_view, LAYOUT_UINOTIFICATIONREMINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tribe_update_guide, LAYOUT_UITRIBEUPDATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tribe_uploading, LAYOUT_UITRIBEUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_user_story_detail_top, LAYOUT_UIUSERSTORYDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_user_story_tag_select_view, LAYOUT_UIUSERSTORYTAGSELECTVIEW);
    // These seven puts pair each resource with ids 51 to 57 in a different order than the
    // constants were declared. Only the pairing matters: for example
    // R.layout.activity_user_story_welcome must map to 54, which is the value its switch case
    // tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_welcome_tag, LAYOUT_ITEMUSERSTORYWELCOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_story_today, LAYOUT_FRAGMENTUSERSTORYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_home_tag, LAYOUT_ITEMUSERSTORYHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_welcome, LAYOUT_ACTIVITYUSERSTORYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_tag, LAYOUT_ITEMUSERSTORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_story_center, LAYOUT_ACTIVITYUSERSTORYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story_upload_tag, LAYOUT_ITEMUSERSTORYUPLOADTAG);
  }

  /**
   * Resolves a single-root layout. The steps are: resource id to local id; a layout not in this
   * table returns null; the root view must carry a tag; that tag must equal the layout's expected
   * string; then the BindingImpl is built on that view. A wrong tag throws rather than returning
   * null, so a view inflated from one layout can never be bound with another layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: if R.layout.item_tribe_ads is passed, the lookup yields 26. Any id this table never
    // received, such as a layout of another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id continues, and 0 falls through to return null. Per this class's
    // contract as a DataBinderMapper, null lets another mapper answer for that id.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Every case below compares against it, so it
      // is fetched once before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected with a plain RuntimeException before the switch. Only a tag
        // that is present but different reaches the IllegalArgumentException of a case.
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers each of the 57 local ids exactly once, so a positive id never leaves it
      // without either returning a binding or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBBTSHAREGUIDE: {
          // The constant is on the left of equals, so a tag that is not a String compares false
          // instead of failing. It then reaches the throw below, where it is printed through
          // string concatenation.
          if ("layout/activity_bbt_share_guide_0".equals(tag)) {
            return new ActivityBbtShareGuideBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually received. For example, a
          // view tagged "layout/item_tribe_ads_0" that is passed with the id of
          // activity_bbt_share_guide fails here.
          throw new IllegalArgumentException("The tag for activity_bbt_share_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOJIGUIDE: {
          if ("layout/activity_emoji_guide_0".equals(tag)) {
            return new ActivityEmojiGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoji_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIBESHOWORIGINIMAGE: {
          if ("layout/activity_tribe_show_origin_image_0".equals(tag)) {
            return new ActivityTribeShowOriginImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tribe_show_origin_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIBETAGPAGELIST: {
          if ("layout/activity_tribe_tag_page_list_0".equals(tag)) {
            return new ActivityTribeTagPageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tribe_tag_page_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIBEUSERCENTER: {
          if ("layout/activity_tribe_user_center_0".equals(tag)) {
            return new ActivityTribeUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tribe_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTORY: {
          if ("layout/activity_upload_story_0".equals(tag)) {
            return new ActivityUploadStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYBEFORESETTING: {
          if ("layout/activity_user_story_before_setting_0".equals(tag)) {
            return new ActivityUserStoryBeforeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_before_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYCOMMENTALL: {
          if ("layout/activity_user_story_comment_all_0".equals(tag)) {
            return new ActivityUserStoryCommentAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_comment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYCOMMENTCONTENT: {
          if ("layout/activity_user_story_comment_content_0".equals(tag)) {
            return new ActivityUserStoryCommentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_comment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYCOMPLAINT: {
          if ("layout/activity_user_story_complaint_0".equals(tag)) {
            return new ActivityUserStoryComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYCOMPLAINTCOMMENT: {
          if ("layout/activity_user_story_complaint_comment_0".equals(tag)) {
            return new ActivityUserStoryComplaintCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_complaint_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYDETAIL: {
          if ("layout/activity_user_story_detail_0".equals(tag)) {
            return new ActivityUserStoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYEDITPROFILE: {
          if ("layout/activity_user_story_edit_profile_0".equals(tag)) {
            return new ActivityUserStoryEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_edit_profile is invalid. Received: " + tag);
        }
        // The tag string differs from the edit_profile case above only by the "2". The exact
        // equals comparison keeps the two layouts from accepting each other's views.
        case  LAYOUT_ACTIVITYUSERSTORYEDITPROFILE2: {
          if ("layout/activity_user_story_edit_profile2_0".equals(tag)) {
            return new ActivityUserStoryEditProfile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_edit_profile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYHOME: {
          if ("layout/activity_user_story_home_0".equals(tag)) {
            return new ActivityUserStoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYNEWCOMMENT: {
          if ("layout/activity_user_story_new_comment_0".equals(tag)) {
            return new ActivityUserStoryNewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_new_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYSETTING: {
          if ("layout/activity_user_story_setting_0".equals(tag)) {
            return new ActivityUserStorySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURVESHARESHEET: {
          if ("layout/fragment_curve_share_sheet_0".equals(tag)) {
            return new FragmentCurveShareSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_curve_share_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBECENTERACTIVITY: {
          if ("layout/fragment_tribe_center_activity_0".equals(tag)) {
            return new FragmentTribeCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_center_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBECENTERPOSTS: {
          if ("layout/fragment_tribe_center_posts_0".equals(tag)) {
            return new FragmentTribeCenterPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_center_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBELIST: {
          if ("layout/fragment_tribe_list_0".equals(tag)) {
            return new FragmentTribeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURVESHAREGUIDE: {
          if ("layout/item_curve_share_guide_0".equals(tag)) {
            return new ItemCurveShareGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curve_share_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGCONTENT: {
          if ("layout/item_tag_content_0".equals(tag)) {
            return new ItemTagContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGTITLE: {
          if ("layout/item_tag_title_0".equals(tag)) {
            return new ItemTagTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEADDIMAGE: {
          if ("layout/item_tribe_add_image_0".equals(tag)) {
            return new ItemTribeAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEADS: {
          if ("layout/item_tribe_ads_0".equals(tag)) {
            return new ItemTribeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEIMAGEVIEW: {
          if ("layout/item_tribe_image_view_0".equals(tag)) {
            return new ItemTribeImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEONEIMAGEVIEW: {
          if ("layout/item_tribe_one_image_view_0".equals(tag)) {
            return new ItemTribeOneImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_one_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBESENSITIVEIMAGEVIEW: {
          if ("layout/item_tribe_sensitive_image_view_0".equals(tag)) {
            return new ItemTribeSensitiveImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_sensitive_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBETOPIC: {
          if ("layout/item_tribe_topic_0".equals(tag)) {
            return new ItemTribeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEUSERCENTERACTIVITY: {
          if ("layout/item_tribe_user_center_activity_0".equals(tag)) {
            return new ItemTribeUserCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_user_center_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERCOMMENT: {
          if ("layout/item_user_center_comment_0".equals(tag)) {
            return new ItemUserCenterCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_comment is invalid. Received: " + tag);
        }
        // The expected tag keeps the underscores around "2", matching the resource name
        // item_user_center_comment_2_comment rather than the constant's fused spelling.
        case  LAYOUT_ITEMUSERCENTERCOMMENT2COMMENT: {
          if ("layout/item_user_center_comment_2_comment_0".equals(tag)) {
            return new ItemUserCenterComment2CommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_comment_2_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERSTORY: {
          if ("layout/item_user_center_story_0".equals(tag)) {
            return new ItemUserCenterStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORY: {
          if ("layout/item_user_story_0".equals(tag)) {
            return new ItemUserStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYCOMMENTALL: {
          if ("layout/item_user_story_comment_all_0".equals(tag)) {
            return new ItemUserStoryCommentAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_comment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYCOMMENTLEVEL1: {
          if ("layout/item_user_story_comment_level1_0".equals(tag)) {
            return new ItemUserStoryCommentLevel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_comment_level1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYCOMMENTLEVEL2: {
          if ("layout/item_user_story_comment_level2_0".equals(tag)) {
            return new ItemUserStoryCommentLevel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_comment_level2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYCOMMENTPARENT: {
          if ("layout/item_user_story_comment_parent_0".equals(tag)) {
            return new ItemUserStoryCommentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_comment_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYCOMPLAINT: {
          if ("layout/item_user_story_complaint_0".equals(tag)) {
            return new ItemUserStoryComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYGAP: {
          if ("layout/item_user_story_gap_0".equals(tag)) {
            return new ItemUserStoryGapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_gap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYLIKE: {
          if ("layout/item_user_story_like_0".equals(tag)) {
            return new ItemUserStoryLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYSETTINGTAG: {
          if ("layout/item_user_story_setting_tag_0".equals(tag)) {
            return new ItemUserStorySettingTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_setting_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIBEHIDEPOST: {
          if ("layout/layout_tribe_hide_post_0".equals(tag)) {
            return new LayoutTribeHidePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tribe_hide_post is invalid. Received: " + tag);
        }
        case  LAYOUT_TOATSTRIBELIKEEMOJI: {
          if ("layout/toats_tribe_like_emoji_0".equals(tag)) {
            return new ToatsTribeLikeEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toats_tribe_like_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_UINOTIFICATIONREMINDVIEW: {
          if ("layout/ui_notification_remind_view_0".equals(tag)) {
            return new UiNotificationRemindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_notification_remind_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UITRIBEUPDATEGUIDE: {
          if ("layout/ui_tribe_update_guide_0".equals(tag)) {
            return new UiTribeUpdateGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_tribe_update_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_UITRIBEUPLOADING: {
          if ("layout/ui_tribe_uploading_0".equals(tag)) {
            return new UiTribeUploadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_tribe_uploading is invalid. Received: " + tag);
        }
        case  LAYOUT_UIUSERSTORYDETAILTOP: {
          if ("layout/ui_user_story_detail_top_0".equals(tag)) {
            return new UiUserStoryDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_user_story_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_UIUSERSTORYTAGSELECTVIEW: {
          if ("layout/ui_user_story_tag_select_view_0".equals(tag)) {
            return new UiUserStoryTagSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_user_story_tag_select_view is invalid. Received: " + tag);
        }
        // From here on, the cases appear in a different order than their ids: 55, 56, 57, 54, 51,
        // 52, 53. Each case still pairs with its own tag and binding class.
        case  LAYOUT_ITEMUSERSTORYTAG: {
          if ("layout/item_user_story_tag_0".equals(tag)) {
            return new ItemUserStoryTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTORYCENTER: {
          if ("layout/activity_user_story_center_0".equals(tag)) {
            return new ActivityUserStoryCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYUPLOADTAG: {
          if ("layout/item_user_story_upload_tag_0".equals(tag)) {
            return new ItemUserStoryUploadTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_upload_tag is invalid. Received: " + tag);
        }
        // Id 54 is checked after 57. The switch jumps by value, so this position has no effect on
        // which case runs.
        case  LAYOUT_ACTIVITYUSERSTORYWELCOME: {
          if ("layout/activity_user_story_welcome_0".equals(tag)) {
            return new ActivityUserStoryWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_story_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYWELCOMETAG: {
          if ("layout/item_user_story_welcome_tag_0".equals(tag)) {
            return new ItemUserStoryWelcomeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_welcome_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSTORYTODAY: {
          if ("layout/fragment_user_story_today_0".equals(tag)) {
            return new FragmentUserStoryTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_story_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTORYHOMETAG: {
          if ("layout/item_user_story_home_tag_0".equals(tag)) {
            return new ItemUserStoryHomeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_story_home_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the resource id is not one of this mapper's
    // layouts. A known id always returns or throws inside the switch.
    return null;
  }

  /**
   * The multi-root variant takes the views that make up one inflated layout and reads the tag of
   * views[0] only. Its switch has no cases. So for an id in the table it throws when views[0] has
   * no tag and otherwise returns null; for any other id it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id-to-local-id table as the single-view method, so the two
    // methods accept and reject the same ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The tag check runs even though no case follows, so a known layout id with an untagged
        // first view still throws here.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every positive local id leaves the switch and ends at the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string such as "layout/item_tribe_ads_0" back to its R.layout id. It returns 0
   * for a null tag or a tag not in InnerLayoutIdLookup, so 0 serves as "unknown" here just as it
   * does for local ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first means InnerLayoutIdLookup is not touched for a null tag. The nested
    // class's static initializer first runs on a call that gets past this check.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and answers null for a missing key, so the value is kept boxed
    // until that case is ruled out.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; unboxing a null Integer would throw
    // NullPointerException. Matching is exact and case-sensitive, so "layout/item_tribe_ads"
    // without "_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR variable id, with no range check of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed. Callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers of six other packages so that data binding can resolve their layouts and BR
   * ids as well. A fresh list of new instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 6 equals the number of adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper is listed first. It and the five package mappers below are created
    // here, using their fully qualified names because each class is also named
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.reminder.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the BR table. Java initializes a nested class on first use, so this table is
   * built on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 matches the ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all". The remaining names follow in alphabetical order, keyed by their BR ids.
      sKeys.put(0, "_all");
      // Each key comes from the BR class and each value is that variable's name as written in the
      // layouts. Changing a name here without changing the BR field would make convertBrIdToString
      // report a name that no layout uses.
      sKeys.put(BR.body, "body");
      sKeys.put(BR.buttonMode, "buttonMode");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.empty, "empty");
      sKeys.put(BR.hasFollow, "hasFollow");
      sKeys.put(BR.isAnonymous, "isAnonymous");
      sKeys.put(BR.isAuthor, "isAuthor");
      sKeys.put(BR.isBottom, "isBottom");
      sKeys.put(BR.isMy, "isMy");
      sKeys.put(BR.isOfficial, "isOfficial");
      sKeys.put(BR.isPrime, "isPrime");
      sKeys.put(BR.isTop, "isTop");
      sKeys.put(BR.isUserCenter, "isUserCenter");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.onClickReadAll, "onClickReadAll");
      sKeys.put(BR.onClickReadComments, "onClickReadComments");
      sKeys.put(BR.replyIsAuthor, "replyIsAuthor");
      sKeys.put(BR.showBaseInfo, "showBaseInfo");
      sKeys.put(BR.showCurveType, "showCurveType");
      sKeys.put(BR.showEmojiList, "showEmojiList");
      sKeys.put(BR.showFollow, "showFollow");
      sKeys.put(BR.showTribeNotification, "showTribeNotification");
      // viewModel is the last of the 23 named variables after "_all". A BR id not put here makes
      // convertBrIdToString return null.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Nested holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is built
   * the first time it is accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 57 puts below give one entry per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     * HashMap rounds the requested 57 up to a table of 64 with a resize threshold of 48, so the
     * table grows once while being filled; lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is the exact tag string that the matching getDataBinder case tests, and each
      // value is the resource id. So getLayoutId of a tag, passed back into getDataBinder with a
      // view carrying that tag, selects the case that accepts it.
      sKeys.put("layout/activity_bbt_share_guide_0", R.layout.activity_bbt_share_guide);
      sKeys.put("layout/activity_emoji_guide_0", R.layout.activity_emoji_guide);
      sKeys.put("layout/activity_tribe_show_origin_image_0", R.layout.activity_tribe_show_origin_image);
      sKeys.put("layout/activity_tribe_tag_page_list_0", R.layout.activity_tribe_tag_page_list);
      sKeys.put("layout/activity_tribe_user_center_0", R.layout.activity_tribe_user_center);
      sKeys.put("layout/activity_upload_story_0", R.layout.activity_upload_story);
      sKeys.put("layout/activity_user_story_before_setting_0", R.layout.activity_user_story_before_setting);
      sKeys.put("layout/activity_user_story_comment_all_0", R.layout.activity_user_story_comment_all);
      sKeys.put("layout/activity_user_story_comment_content_0", R.layout.activity_user_story_comment_content);
      sKeys.put("layout/activity_user_story_complaint_0", R.layout.activity_user_story_complaint);
      sKeys.put("layout/activity_user_story_complaint_comment_0", R.layout.activity_user_story_complaint_comment);
      sKeys.put("layout/activity_user_story_detail_0", R.layout.activity_user_story_detail);
      sKeys.put("layout/activity_user_story_edit_profile_0", R.layout.activity_user_story_edit_profile);
      sKeys.put("layout/activity_user_story_edit_profile2_0", R.layout.activity_user_story_edit_profile2);
      sKeys.put("layout/activity_user_story_home_0", R.layout.activity_user_story_home);
      sKeys.put("layout/activity_user_story_new_comment_0", R.layout.activity_user_story_new_comment);
      sKeys.put("layout/activity_user_story_setting_0", R.layout.activity_user_story_setting);
      sKeys.put("layout/fragment_curve_share_sheet_0", R.layout.fragment_curve_share_sheet);
      sKeys.put("layout/fragment_tribe_center_activity_0", R.layout.fragment_tribe_center_activity);
      sKeys.put("layout/fragment_tribe_center_posts_0", R.layout.fragment_tribe_center_posts);
      sKeys.put("layout/fragment_tribe_list_0", R.layout.fragment_tribe_list);
      sKeys.put("layout/item_curve_share_guide_0", R.layout.item_curve_share_guide);
      sKeys.put("layout/item_tag_content_0", R.layout.item_tag_content);
      sKeys.put("layout/item_tag_title_0", R.layout.item_tag_title);
      sKeys.put("layout/item_tribe_add_image_0", R.layout.item_tribe_add_image);
      sKeys.put("layout/item_tribe_ads_0", R.layout.item_tribe_ads);
      sKeys.put("layout/item_tribe_image_view_0", R.layout.item_tribe_image_view);
      sKeys.put("layout/item_tribe_one_image_view_0", R.layout.item_tribe_one_image_view);
      sKeys.put("layout/item_tribe_sensitive_image_view_0", R.layout.item_tribe_sensitive_image_view);
      sKeys.put("layout/item_tribe_topic_0", R.layout.item_tribe_topic);
      sKeys.put("layout/item_tribe_user_center_activity_0", R.layout.item_tribe_user_center_activity);
      sKeys.put("layout/item_user_center_comment_0", R.layout.item_user_center_comment);
      sKeys.put("layout/item_user_center_comment_2_comment_0", R.layout.item_user_center_comment_2_comment);
      sKeys.put("layout/item_user_center_story_0", R.layout.item_user_center_story);
      sKeys.put("layout/item_user_story_0", R.layout.item_user_story);
      sKeys.put("layout/item_user_story_comment_all_0", R.layout.item_user_story_comment_all);
      sKeys.put("layout/item_user_story_comment_level1_0", R.layout.item_user_story_comment_level1);
      sKeys.put("layout/item_user_story_comment_level2_0", R.layout.item_user_story_comment_level2);
      sKeys.put("layout/item_user_story_comment_parent_0", R.layout.item_user_story_comment_parent);
      sKeys.put("layout/item_user_story_complaint_0", R.layout.item_user_story_complaint);
      sKeys.put("layout/item_user_story_gap_0", R.layout.item_user_story_gap);
      sKeys.put("layout/item_user_story_like_0", R.layout.item_user_story_like);
      sKeys.put("layout/item_user_story_setting_tag_0", R.layout.item_user_story_setting_tag);
      sKeys.put("layout/layout_tribe_hide_post_0", R.layout.layout_tribe_hide_post);
      sKeys.put("layout/toats_tribe_like_emoji_0", R.layout.toats_tribe_like_emoji);
      sKeys.put("layout/ui_notification_remind_view_0", R.layout.ui_notification_remind_view);
      sKeys.put("layout/ui_tribe_update_guide_0", R.layout.ui_tribe_update_guide);
      sKeys.put("layout/ui_tribe_uploading_0", R.layout.ui_tribe_uploading);
      sKeys.put("layout/ui_user_story_detail_top_0", R.layout.ui_user_story_detail_top);
      sKeys.put("layout/ui_user_story_tag_select_view_0", R.layout.ui_user_story_tag_select_view);
      // These last seven entries follow the same order as the late puts into
      // INTERNAL_LAYOUT_ID_LOOKUP. In a HashMap, insertion order does not affect lookup, so their
      // position here has no effect.
      sKeys.put("layout/item_user_story_welcome_tag_0", R.layout.item_user_story_welcome_tag);
      sKeys.put("layout/fragment_user_story_today_0", R.layout.fragment_user_story_today);
      sKeys.put("layout/item_user_story_home_tag_0", R.layout.item_user_story_home_tag);
      sKeys.put("layout/activity_user_story_welcome_0", R.layout.activity_user_story_welcome);
      sKeys.put("layout/item_user_story_tag_0", R.layout.item_user_story_tag);
      sKeys.put("layout/activity_user_story_center_0", R.layout.activity_user_story_center);
      sKeys.put("layout/item_user_story_upload_tag_0", R.layout.item_user_story_upload_tag);
    }
  }
}
