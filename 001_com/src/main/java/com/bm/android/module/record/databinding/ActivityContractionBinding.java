/*
 * Binds the views of the activity_contraction layout to typed fields. inflate builds the view tree
 * and can add it to a parent. bind finds each of the thirteen required children by id and hands
 * them to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming its id, so every id listed in bind must exist in the layout with the cast type.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.bm.android.module.record.contraction.main.ContractionSlideView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

/**
 * The class holds references only. Callers read the public fields to reach views instead of
 * calling findViewById themselves.
 */
public final class ActivityContractionBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	/**
	 * The two BmLottieAnimView fields are separate views with their own ids, so they can be shown,
	 * hidden or animated independently.
	 */
	public final BmLottieAnimView animContractionGoing;

	public final BmLottieAnimView animContractionStart;

	public final ConstraintLayout contractionBtn;

	public final LinearLayout contractionFirst;

	public final ContractionSlideView contractionSlide;

	public final ImageViewButton ivBack;

	public final ImageViewButton ivHistory;

	public final ImageViewButton ivInfo;

	public final ConstraintLayout rlTitleBar;

	public final TextView timeContraction;

	public final TextView tvContractionStart;

	public final TextView tvContractionTips;

	public final TextView tvPageTitle;

	/**
	 * Reached only from bind after all thirteen lookups succeed, so every public field is non-null
	 * for the lifetime of the binding.
	 */
	private ActivityContractionBinding(ConstraintLayout rootView,
			BmLottieAnimView animContractionGoing,
			BmLottieAnimView animContractionStart,
			ConstraintLayout contractionBtn, LinearLayout contractionFirst,
			ContractionSlideView contractionSlide, ImageViewButton ivBack,
			ImageViewButton ivHistory, ImageViewButton ivInfo,
			ConstraintLayout rlTitleBar, TextView timeContraction,
			TextView tvContractionStart, TextView tvContractionTips,
			TextView tvPageTitle
	) {
		this.rootView = rootView;
		this.animContractionGoing = animContractionGoing;
		this.animContractionStart = animContractionStart;
		this.contractionBtn = contractionBtn;
		this.contractionFirst = contractionFirst;
		this.contractionSlide = contractionSlide;
		this.ivBack = ivBack;
		this.ivHistory = ivHistory;
		this.ivInfo = ivInfo;
		this.rlTitleBar = rlTitleBar;
		this.timeContraction = timeContraction;
		this.tvContractionStart = tvContractionStart;
		this.tvContractionTips = tvContractionTips;
		this.tvPageTitle = tvPageTitle;
	}

	/**
	 * The covariant return type spares callers a cast; this is the same view that bind received.
	 */
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityContractionBinding inflate(LayoutInflater inflater) {
		// With no parent, the inflated root gets no parent layout parameters and is left
		// unattached.
		return inflate(inflater, null, false);
	}

	public static ActivityContractionBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The root is inflated unattached and then added by hand, so bind always sees the layout
		// root; attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.activity_contraction, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityContractionBinding bind(View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id left at the failed view's id; the
		// code after the block reports that id.
		missingId:
		{
			// Lookups run in alphabetical order of field name. If both iv_back and tv_page_title
			// are absent, only iv_back appears in the exception.
			id = R.id.anim_contraction_going;
			BmLottieAnimView animContractionGoing = (BmLottieAnimView) ViewBindings.findChildViewById(rootView, id);
			if (animContractionGoing == null) {
				break missingId;
			}

			id = R.id.anim_contraction_start;
			BmLottieAnimView animContractionStart = (BmLottieAnimView) ViewBindings.findChildViewById(rootView, id);
			if (animContractionStart == null) {
				break missingId;
			}

			id = R.id.contraction_btn;
			ConstraintLayout contractionBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (contractionBtn == null) {
				break missingId;
			}

			id = R.id.contraction_first;
			LinearLayout contractionFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (contractionFirst == null) {
				break missingId;
			}

			id = R.id.contraction_slide;
			// The cast ties this id to the custom ContractionSlideView class; changing the widget
			// class in the layout without changing this code throws ClassCastException.
			ContractionSlideView contractionSlide = (ContractionSlideView) ViewBindings.findChildViewById(rootView, id);
			if (contractionSlide == null) {
				break missingId;
			}

			id = R.id.iv_back;
			// The three ImageViewButton lookups use distinct ids, so each button is reachable
			// through its own field.
			ImageViewButton ivBack = (ImageViewButton) ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_history;
			ImageViewButton ivHistory = (ImageViewButton) ViewBindings.findChildViewById(rootView, id);
			if (ivHistory == null) {
				break missingId;
			}

			id = R.id.iv_info;
			ImageViewButton ivInfo = (ImageViewButton) ViewBindings.findChildViewById(rootView, id);
			if (ivInfo == null) {
				break missingId;
			}

			id = R.id.rl_title_bar;
			ConstraintLayout rlTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (rlTitleBar == null) {
				break missingId;
			}

			id = R.id.time_contraction;
			TextView timeContraction = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (timeContraction == null) {
				break missingId;
			}

			id = R.id.tv_contraction_start;
			TextView tvContractionStart = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvContractionStart == null) {
				break missingId;
			}

			id = R.id.tv_contraction_tips;
			TextView tvContractionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvContractionTips == null) {
				break missingId;
			}

			id = R.id.tv_page_title;
			TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPageTitle == null) {
				break missingId;
			}

			// The root cast requires the layout's top element to be a ConstraintLayout.
			return new ActivityContractionBinding((ConstraintLayout) rootView,
					animContractionGoing, animContractionStart, contractionBtn, contractionFirst,
					contractionSlide, ivBack, ivHistory, ivInfo, rlTitleBar, timeContraction,
					tvContractionStart, tvContractionTips, tvPageTitle);
		}
		// This runs only after a break. getResourceName returns a name such as package:id/entry
		// for the message, and it throws Resources.NotFoundException if the id is not a known
		// resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
