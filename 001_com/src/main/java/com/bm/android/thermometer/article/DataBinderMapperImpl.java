/*
 * Maps this module's layout ids and view tags to their binding classes, so the data-binding
 * framework can build a binding for an inflated view. Each layout is first translated to a private
 * local id, and the view's tag must then match the layout's root tag. Unknown layouts return null,
 * and the framework then tries the mappers listed in collectDependencies.
 */
package com.bm.android.thermometer.article;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.article.databinding.FragmentContentArticlesBindingImpl;
import com.bm.android.thermometer.article.databinding.ItemArticleCourseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the check
   * below treats 0 as not from this module.
   */
  private static final int LAYOUT_FRAGMENTCONTENTARTICLES = 1;

  private static final int LAYOUT_ITEMARTICLECOURSE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_articles, LAYOUT_FRAGMENTCONTENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_course, LAYOUT_ITEMARTICLECOURSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module returns 0, so the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout variant was inflated, so a view without one cannot be
      // matched and fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTENTARTICLES: {
          // Only the variant ending in _0 exists here, so any other tag for this layout is
          // rejected.
          if ("layout/fragment_content_articles_0".equals(tag)) {
            return new FragmentContentArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLECOURSE: {
          if ("layout/item_article_course_0".equals(tag)) {
            return new ItemArticleCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_course is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not know the layout, not that the binding failed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_article_course_0" returns R.layout.item_article_course, and an
    // unlisted tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all and BR.dialog are mapped. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the libraries and modules whose layouts this module uses. The
    // framework consults them for layout ids this mapper rejects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 is BR._all's value, written here as a literal.
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_content_articles_0", R.layout.fragment_content_articles);
      sKeys.put("layout/item_article_course_0", R.layout.item_article_course);
    }
  }
}
