/*
 * Binds the activity_contraction_history layout, whose root is a LinearLayout holding a TitleBar
 * and a FrameLayout. inflate builds the tree and can add it to a parent. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityContractionHistoryBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final FrameLayout fragmentContainer;

	public final TitleBar titleBar;

	/**
	 * Called only from bind after both lookups succeed, so neither field is null.
	 */
	private ActivityContractionHistoryBinding(LinearLayout rootView,
			FrameLayout fragmentContainer, TitleBar titleBar) {
		this.rootView = rootView;
		this.fragmentContainer = fragmentContainer;
		this.titleBar = titleBar;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ActivityContractionHistoryBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityContractionHistoryBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflates unattached and then adds the view by hand, so bind gets the layout root; a null
		// parent with attachToParent true throws at addView.
		View root = inflater.inflate(R.layout.activity_contraction_history, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityContractionHistoryBinding bind(View rootView) {
		int id;
		missingId:
		{
			// fragment_container is looked up first, so if both views are absent, the error names
			// fragment_container.
			id = R.id.fragment_container;
			FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainer == null) {
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			// The cast requires the layout root to be a LinearLayout, which matches getRoot's
			// return type.
			return new ActivityContractionHistoryBinding((LinearLayout) rootView, fragmentContainer,
					titleBar);
		}
		// Reached only via a break; the id is turned into a readable resource name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
