package com.cyranor.cameralibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyranor.cameralibrary.databinding.FragmentCameraPreviewBindingImpl;
import com.cyranor.cameralibrary.databinding.ViewPreviewBottomBindingImpl;
import com.cyranor.cameralibrary.databinding.ViewPreviewTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_preview, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preview_bottom, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preview_top, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
      case 1:
        if ("layout/fragment_camera_preview_0".equals(tag)) {
          return new FragmentCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
      case 2:
        if ("layout/view_preview_bottom_0".equals(tag)) {
          return new ViewPreviewBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_preview_bottom is invalid. Received: " + tag);
      case 3:
        if ("layout/view_preview_top_0".equals(tag)) {
          return new ViewPreviewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_preview_top is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/fragment_camera_preview_0", R.layout.fragment_camera_preview);
      layoutIds.put("layout/view_preview_bottom_0", R.layout.view_preview_bottom);
      layoutIds.put("layout/view_preview_top_0", R.layout.view_preview_top);
    }
  }
}
