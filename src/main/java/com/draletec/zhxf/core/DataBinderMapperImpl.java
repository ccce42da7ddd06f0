/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then match the
 * expected "layout/<name>_0" string before the binding is built. InnerLayoutIdLookup gives the
 * reverse path, from tag to resource id. Unknown layouts get null, and collectDependencies names
 * the other mappers this one relies on.
 */
package com.draletec.zhxf.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CorePhotoSelectDialogBindingImpl;
import com.draletec.zhxf.core.databinding.CoreTopTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_COREPHOTOSELECTDIALOG = 1;

  public static final int LAYOUT_CORETOPTITLE = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not from this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_photo_select_dialog, LAYOUT_COREPHOTOSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_top_title, LAYOUT_CORETOPTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.core_top_title yields 2 and is handled below. Any other layout id yields
    // 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout variant inflated the view; without it no binding class can be
      // chosen, so this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COREPHOTOSELECTDIALOG: {
          // Only the "_0" variant tag is accepted. A mismatch throws rather than binding the wrong
          // views.
          if ("layout/core_photo_select_dialog_0".equals(tag)) {
            return new CorePhotoSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_photo_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CORETOPTITLE: {
          if ("layout/core_top_title_0".equals(tag)) {
            return new CoreTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_top_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // With several root views, only the first one's tag is checked. After that check, every path
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so every other id, such as BR.user, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.matisse.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/core_photo_select_dialog_0", R.layout.core_photo_select_dialog);
      sKeys.put("layout/core_top_title_0", R.layout.core_top_title);
    }
  }
}
