/*
 * Connects this module's three layouts to their binding classes. A layout id is mapped to a small
 * local constant, the root view's tag is checked against the expected tag string, and then the
 * matching binding is built. getLayoutId and convertBrIdToString give reverse lookups from tag
 * strings and from BR ids. collectDependencies returns the mappers of other libraries, which serve
 * the layouts this mapper answers with null.
 */
package com.bm.android.thermometer.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.gallery.databinding.FragmentGalleryBindingImpl;
import com.bm.android.thermometer.gallery.databinding.ItemGalleryItemBindingImpl;
import com.bm.android.thermometer.gallery.databinding.ItemGalleryItemSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTGALLERY = 1;

  private static final int LAYOUT_ITEMGALLERYITEM = 2;

  private static final int LAYOUT_ITEMGALLERYITEMSKELETON = 3;

  /**
   * Maps each layout id to a local constant from 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept free to mean "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.gallery.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.gallery.R.layout.item_gallery_item, LAYOUT_ITEMGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.gallery.R.layout.item_gallery_item_skeleton, LAYOUT_ITEMGALLERYITEMSKELETON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 here and falls through to the null result.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root of a binding layout carries a tag naming that layout, so a view without one
        // cannot be matched.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          // A known layout id whose root carries any other tag fails here instead of being bound
          // with the wrong class.
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYITEM: {
          if ("layout/item_gallery_item_0".equals(tag)) {
            return new ItemGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYITEMSKELETON: {
          if ("layout/item_gallery_item_skeleton_0".equals(tag)) {
            return new ItemGalleryItemSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_item_skeleton is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array of root views gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several roots, so a known id with a tagged first view still
      // ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check. For example, "layout/item_gallery_item_0" gives the
    // item_gallery_item layout id, while a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The keys are the BR values. Unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper listed here is consulted for its own library's layouts, so dropping an entry
    // would leave that library's layouts without a binder.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names only three ids, so convertBrIdToString(BR.title) gives null even though BR defines
     * title.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * As a nested holder, this map is built the first time getLayoutId looks up a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_gallery_0", com.bm.android.thermometer.gallery.R.layout.fragment_gallery);
      sKeys.put("layout/item_gallery_item_0", com.bm.android.thermometer.gallery.R.layout.item_gallery_item);
      sKeys.put("layout/item_gallery_item_skeleton_0", com.bm.android.thermometer.gallery.R.layout.item_gallery_item_skeleton);
    }
  }
}
