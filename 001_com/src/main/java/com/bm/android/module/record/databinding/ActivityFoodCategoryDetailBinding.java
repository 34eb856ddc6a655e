/*
 * Binds the views of the activity_food_category_detail layout: a toolbar area with a title, and a
 * RecyclerView inside a SmartRefreshLayout. inflate builds the tree and can add it to a parent.
 * bind finds each of the five required children by id and hands them to the private constructor.
 * It throws a NullPointerException naming the first id it cannot find, so the layout must keep all
 * five ids with the cast types.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class stores references only and does no setup of the list or the refresh layout; callers
 * configure those views through the public fields.
 */
public final class ActivityFoodCategoryDetailBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final ConstraintLayout clToolbarCategoryDetail;

	public final RecyclerView rvFoodList;

	public final SmartRefreshLayout srlFoodList;

	public final Toolbar toolbarCategoryDetail;

	public final TextView tvCategoryTitle;

	/**
	 * Only bind invokes this, after all five lookups succeed, so every public field is non-null.
	 */
	private ActivityFoodCategoryDetailBinding(ConstraintLayout rootView,
			ConstraintLayout clToolbarCategoryDetail, RecyclerView rvFoodList,
			SmartRefreshLayout srlFoodList, Toolbar toolbarCategoryDetail,
			TextView tvCategoryTitle
	) {
		this.rootView = rootView;
		this.clToolbarCategoryDetail = clToolbarCategoryDetail;
		this.rvFoodList = rvFoodList;
		this.srlFoodList = srlFoodList;
		this.toolbarCategoryDetail = toolbarCategoryDetail;
		this.tvCategoryTitle = tvCategoryTitle;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityFoodCategoryDetailBinding inflate(LayoutInflater inflater) {
		// A null parent leaves the root without parent layout parameters and unattached.
		return inflate(inflater, null, false);
	}

	public static ActivityFoodCategoryDetailBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching and then adds the view explicitly, so bind receives the
		// layout root; attachToParent true with a null parent throws at addView.
		View root = inflater.inflate(R.layout.activity_food_category_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityFoodCategoryDetailBinding bind(View rootView) {
		int id;
		// A failed lookup breaks out of this block with id still set to the failed view's id, and
		// that id becomes the message below.
		missingId:
		{
			// Order matters only for the error: if rv_food_list and tv_category_title are both
			// absent, only rv_food_list is reported.
			id = R.id.cl_toolbar_category_detail;
			ConstraintLayout clToolbarCategoryDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (clToolbarCategoryDetail == null) {
				break missingId;
			}

			id = R.id.rv_food_list;
			RecyclerView rvFoodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvFoodList == null) {
				break missingId;
			}

			// findChildViewById searches the whole subtree below the root, so a RecyclerView
			// nested inside this refresh layout is still found by its own id.
			id = R.id.srl_food_list;
			SmartRefreshLayout srlFoodList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (srlFoodList == null) {
				break missingId;
			}

			id = R.id.toolbar_category_detail;
			Toolbar toolbarCategoryDetail = (Toolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbarCategoryDetail == null) {
				break missingId;
			}

			id = R.id.tv_category_title;
			TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvCategoryTitle == null) {
				break missingId;
			}

			// The root cast requires the layout's top element to be a ConstraintLayout, as getRoot
			// declares.
			return new ActivityFoodCategoryDetailBinding((ConstraintLayout) rootView,
					clToolbarCategoryDetail, rvFoodList, srlFoodList, toolbarCategoryDetail,
					tvCategoryTitle);
		}
		// Reached only through a break. getResourceName gives a name of the form package:id/entry,
		// and it throws Resources.NotFoundException for an id unknown to the resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
