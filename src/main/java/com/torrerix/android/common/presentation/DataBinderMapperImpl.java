/*
 * Maps five shared layouts, whose ids come from LayoutIds rather than R.layout, to their binding
 * classes. The app-level mapper lists this mapper among its dependencies. The flow is the same as
 * there: the table gives codes 1 to 5, getDataBinder checks the root view's tag against the
 * expected layout name and builds the binding, and unknown ids return null. Its only dependency is
 * the library's base adapters mapper.
 */
package com.torrerix.android.common.presentation;

import resources.LayoutIds;

import app.ui.binding.FrameLayoutBindingImpl;
import app.ui.binding.PhotoViewerBindingImpl;
import app.ui.binding.ProgressLayoutBindingImpl;
import app.ui.binding.ToolbarLayoutBindingImpl;
import app.ui.binding.WebScreenBindingImpl;
import app.ui.binding2.BindingLookups;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * The capacity of 5 matches the five puts exactly. Any other id reads as 0, which
	 * getDataBinder treats as unknown.
	 */
	private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(5);

	static {
		LAYOUT_ID_TO_CODE.put(LayoutIds.torrerix_toolbar_layout, 1);
		LAYOUT_ID_TO_CODE.put(LayoutIds.fragment_webview, 2);
		LAYOUT_ID_TO_CODE.put(LayoutIds.layout_progress, 3);
		LAYOUT_ID_TO_CODE.put(LayoutIds.navigation_bar, 4);
		LAYOUT_ID_TO_CODE.put(LayoutIds.popup_photo_full, 5);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Sized for its single dependency, the same base adapters mapper that the app-level mapper
		// also lists.
		List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException(
						"view must have a tag");
			}
			switch (localizedLayoutId) {
				case 1: {
					if ("layout/torrerix_toolbar_layout_0".equals(tag)) {
						return new ToolbarLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for torrerix_toolbar_layout is invalid. Received: " + tag);
				}
				case 2: {
					if ("layout/fragment_webview_0".equals(tag)) {
						return new WebScreenBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_webview is invalid. Received: " + tag);
				}
				case 3: {
					if ("layout/layout_progress_0".equals(tag)) {
						return new ProgressLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for layout_progress is invalid. Received: " + tag);
				}
				// Worked example: LayoutIds.navigation_bar gives code 4. The tag must then be
				// "layout/navigation_bar_0", and the result is a FrameLayoutBindingImpl.
				case 4: {
					if ("layout/navigation_bar_0".equals(tag)) {
						return new FrameLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for navigation_bar is invalid. Received: " + tag);
				}
				case 5: {
					if ("layout/popup_photo_full_0".equals(tag)) {
						return new PhotoViewerBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for popup_photo_full is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * Returns null on every path that does not throw. For a known layout, it only requires
	 * views[0] to carry a tag.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if (views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException(
						"view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// Passes this mapper's five-entry table, so the app-level layouts are looked up against a
		// separate table.
		return BindingLookups.layoutId(tag, LAYOUT_ID_TO_CODE);
	}

	@Override
	public String convertBrIdToString(int localId) {
		return BindingLookups.brName(localId);
	}
}
