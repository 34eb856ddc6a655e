/*
 * Binds the views of the activity_baby_name layout to typed fields. inflate turns the layout into
 * a view tree and can add it to a parent. bind then looks up each required child by id and passes
 * the results to the private constructor. bind throws a NullPointerException naming the first id
 * it cannot find, so the layout must contain all five views with matching types.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.record.R;
import com.bm.android.module.record.babyname.view.BabyNameTabView;

public final class ActivityBabyNameBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final BabyNameTabView bntvNameType;

	public final ConstraintLayout clToolbarBabyName;

	public final Toolbar toolbarBabyName;

	public final TextView tvCategoryTitle;

	public final ViewPager2 vp2BabyName;

	/**
	 * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
	 * public fields is ever null.
	 */
	private ActivityBabyNameBinding(ConstraintLayout rootView,
			BabyNameTabView bntvNameType,
			ConstraintLayout clToolbarBabyName, Toolbar toolbarBabyName,
			TextView tvCategoryTitle, ViewPager2 vp2BabyName
	) {
		this.rootView = rootView;
		this.bntvNameType = bntvNameType;
		this.clToolbarBabyName = clToolbarBabyName;
		this.toolbarBabyName = toolbarBabyName;
		this.tvCategoryTitle = tvCategoryTitle;
		this.vp2BabyName = vp2BabyName;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityBabyNameBinding inflate(LayoutInflater inflater) {
		// A null parent means the root receives no layout parameters from a parent and is never
		// attached.
		return inflate(inflater, null, false);
	}

	public static ActivityBabyNameBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false and then calling addView keeps the parent's layout
		// parameters while bind still receives the layout's own root rather than the parent.
		// Passing true with a null parent throws at addView.
		View root = inflater.inflate(R.layout.activity_baby_name, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityBabyNameBinding bind(View rootView) {
		int id;
		// The labelled block lets each failed lookup break out with id still holding the failed
		// view's id, which the code after the block turns into the error message.
		missingId:
		{
			// Lookups run in field-name order. If both bntv_name_type and vp2_baby_name are
			// absent, the exception names only bntv_name_type.
			id = R.id.bntv_name_type;
			BabyNameTabView bntvNameType = (BabyNameTabView) ViewBindings.findChildViewById(rootView, id);
			if (bntvNameType == null) {
				break missingId;
			}

			id = R.id.cl_toolbar_baby_name;
			ConstraintLayout clToolbarBabyName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (clToolbarBabyName == null) {
				break missingId;
			}

			id = R.id.toolbar_baby_name;
			Toolbar toolbarBabyName = (Toolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbarBabyName == null) {
				break missingId;
			}

			id = R.id.tv_category_title;
			TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvCategoryTitle == null) {
				break missingId;
			}

			id = R.id.vp2_baby_name;
			ViewPager2 vp2BabyName = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
			if (vp2BabyName == null) {
				break missingId;
			}

			// The cast assumes the layout's root element is a ConstraintLayout; any other root
			// type throws ClassCastException here.
			return new ActivityBabyNameBinding((ConstraintLayout) rootView, bntvNameType,
					clToolbarBabyName, toolbarBabyName, tvCategoryTitle, vp2BabyName);
		}
		// This is reached only through a break. getResourceName gives a name of the form
		// package:id/entry, and it throws Resources.NotFoundException if the id is unknown.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
