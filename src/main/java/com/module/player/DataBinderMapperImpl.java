/*
 * Binding mapper for the player module, which has no layouts or binding classes of its own. Any
 * layout is resolved by the five mappers that collectDependencies returns. The local lookups are
 * all empty or hold two fixed entries: getDataBinder returns null, getLayoutId returns 0 and
 * convertBrIdToString knows two ids.
 */
package com.module.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	  /**
	   * Empty, so get returns 0 for any layout id and the tag checks below never throw.
	   */
	  private static final SparseIntArray tagRequired;

	  static {
	    tagRequired = new SparseIntArray(0);
	  }

	  @Override
	  public List<DataBinderMapper> collectDependencies() {
	    // The listed mappers are consulted for layouts this module does not map itself.
	    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
	    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
	    result.add(new com.module.common.DataBinderMapperImpl());
	    result.add(new com.module.ui.DataBinderMapperImpl());
	    result.add(new com.shencoder.webrtc.DataBinderMapperImpl());
	    result.add(new io.anyrtc.live.DataBinderMapperImpl());
	    return result;
	  }

	  @Override
	  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
	      int layoutId) {
	    if (tagRequired.get(layoutId) > 0) {
	      if (view.getTag() == null) {
	        throw new RuntimeException("view must have a tag");
	      }
	    }
	    // No layout is mapped here, so every id yields null.
	    return null;
	  }

	  @Override
	  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
	      int layoutId) {
	    // A null or empty view array returns null before views[0] is read.
	    if (views == null || views.length == 0) {
	      return null;
	    }
	    if (tagRequired.get(layoutId) > 0) {
	      if (views[0].getTag() == null) {
	        throw new RuntimeException("view must have a tag");
	      }
	    }
	    return null;
	  }

	  @Override
	  public int getLayoutId(String tag) {
	    // A null tag returns 0 before the map lookup.
	    if (tag == null) {
	      return 0;
	    }
	    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
	    // layoutIds is empty, so every tag gives 0.
	    return tmpVal == null ? 0 : tmpVal;
	  }

	  @Override
	  public String convertBrIdToString(int id) {
	    // Id 0 gives "_all" and id 1 gives "target"; any other id gives null.
	    String tmpVal = BrIdNames.idNames.get(id);
	    return tmpVal;
	  }

	  public static class BrIdNames {
	    public static final SparseArray<String> idNames = new SparseArray<String>(2);

	    static {
	      idNames.put(0, "_all");
	      idNames.put(1, "target");
	    }

	    private BrIdNames() {}
	  }

	  public static class LayoutIds {
	    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

	    private LayoutIds() {}
	  }
	}
