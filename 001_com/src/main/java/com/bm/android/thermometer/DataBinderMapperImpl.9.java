package com.bm.android.thermometer;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Lookup holder that maps numeric binding IDs to their binding key names.
  private static class InnerBrLookup {
    /**
     * Capacity 68 equals the entry count (IDs 0 through 67), so the array never grows while
     * filling. Being in a nested holder, the static block runs only when sKeys is first touched.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // IDs are put in ascending order, so each put appends at the end of SparseArray's sorted
      // keys instead of shifting entries. ID 0 maps to "_all" rather than a property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "blank");
      sKeys.put(3, "body");
      sKeys.put(4, "btnIcon");
      sKeys.put(5, "btnText");
      sKeys.put(6, "buttonMode");
      sKeys.put(7, "choosePosition");
      sKeys.put(8, "course");
      sKeys.put(9, "courseDetail");
      sKeys.put(10, "courseName");
      sKeys.put(11, "data");
      sKeys.put(12, "dateText");
      sKeys.put(13, "dialog");
      sKeys.put(14, "empty");
      sKeys.put(15, "fragment");
      sKeys.put(16, "future");
      sKeys.put(17, "hasFollow");
      sKeys.put(18, "isAnonymous");
      sKeys.put(19, "isAuthor");
      sKeys.put(20, "isBottom");
      sKeys.put(21, "isDarkMode");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "isExpireStyle");
      sKeys.put(24, "isMy");
      sKeys.put(25, "isOfficial");
      sKeys.put(26, "isPopular");
      sKeys.put(27, "isPrime");
      sKeys.put(28, "isQuickTitle");
      sKeys.put(29, "isSelected");
      sKeys.put(30, "isTop");
      sKeys.put(31, "isUserCenter");
      sKeys.put(32, "item");
      sKeys.put(33, "last");
      sKeys.put(34, "level");
      sKeys.put(35, "locked");
      sKeys.put(36, "logItem");
      sKeys.put(37, "message");
      sKeys.put(38, "monthDescriptor");
      sKeys.put(39, "needShowButton");
      sKeys.put(40, "onCancel");
      sKeys.put(41, "onClickReadAll");
      sKeys.put(42, "onClickReadComments");
      sKeys.put(43, "onComplete");
      sKeys.put(44, "periodText");
      sKeys.put(45, "periodTop");
      sKeys.put(46, "position");
      sKeys.put(47, "record");
      sKeys.put(48, "replyIsAuthor");
      sKeys.put(49, "selected");
      sKeys.put(50, "showBaseInfo");
      sKeys.put(51, "showBottomLine");
      sKeys.put(52, "showClassify");
      sKeys.put(53, "showCurveType");
      sKeys.put(54, "showDiet");
      sKeys.put(55, "showEmojiList");
      sKeys.put(56, "showFollow");
      sKeys.put(57, "showMade");
      sKeys.put(58, "showReason");
      sKeys.put(59, "showTopMargin");
      sKeys.put(60, "showTribeNotification");
      sKeys.put(61, "symptomInfo");
      sKeys.put(62, "title");
      sKeys.put(63, "top");
      sKeys.put(64, "unlockPosition");
      sKeys.put(65, "userStorage");
      // Keys differ by case alone, so "viewModel" (66) and "viewmodel" (67) stay separate entries.
      sKeys.put(66, "viewModel");
      sKeys.put(67, "viewmodel");
    }
  }

}
