/*
 * Shows one of forty week-specific pregnancy images inside a RelativeLayout. Construction inflates
 * ui_early_pregnant into the view itself and then binds iv_detail into ivDetail through
 * ButterKnife, so the image view exists once any constructor returns. setWeekOfPregnancy maps a
 * week number to a drawable resource and passes it to setImageDrawable, which forwards it to
 * ivDetail. No other state is kept between calls.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;

public class EarlyPregnancyPicView extends RelativeLayout {

	/**
	 * The one- and two-argument constructors lead into the three-argument one with a null
	 * attribute set and a zero default style, so the inflate-and-bind steps run on every
	 * construction path.
	 */
	public EarlyPregnancyPicView(Context context) {
		this(context, null);
	}

	public EarlyPregnancyPicView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Package-visible rather than private because the ButterKnife binding class assigns it
	 * directly; it is null until ButterKnife.bind runs and again after that binding is unbound.
	 */
	@BindView(R.id.iv_detail)
	ImageView ivDetail;

	public EarlyPregnancyPicView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflating with this as the root attaches the layout's views as children. This must
		// happen before binding, or findRequiredViewAsType would not find iv_detail and the bind
		// would fail.
		inflate(context, R.layout.ui_early_pregnant, this);
		ButterKnife.bind(this);
	}

	/**
	 * Each week from 1 to 40 selects the drawable with the matching two-digit suffix; for example,
	 * 7 selects pic_pregnancy_07. A new Drawable is loaded from the context's resources on every
	 * call, even when the week has not changed.
	 */
	public void setWeekOfPregnancy(int weekOfPregnancy) {
		switch (weekOfPregnancy) {
			case 1:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_01));
				break;
			case 2:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_02));
				break;
			case 3:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_03));
				break;
			case 4:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_04));
				break;
			case 5:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_05));
				break;
			case 6:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_06));
				break;
			case 7:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_07));
				break;
			case 8:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_08));
				break;
			case 9:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_09));
				break;
			case 10:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_10));
				break;
			case 11:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_11));
				break;
			case 12:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_12));
				break;
			case 13:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_13));
				break;
			case 14:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_14));
				break;
			case 15:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_15));
				break;
			case 16:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_16));
				break;
			case 17:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_17));
				break;
			case 18:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_18));
				break;
			case 19:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_19));
				break;
			case 20:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_20));
				break;
			case 21:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_21));
				break;
			case 22:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_22));
				break;
			case 23:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_23));
				break;
			case 24:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_24));
				break;
			case 25:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_25));
				break;
			case 26:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_26));
				break;
			case 27:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_27));
				break;
			case 28:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_28));
				break;
			case 29:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_29));
				break;
			case 30:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_30));
				break;
			case 31:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_31));
				break;
			case 32:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_32));
				break;
			case 33:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_33));
				break;
			case 34:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_34));
				break;
			case 35:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_35));
				break;
			case 36:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_36));
				break;
			case 37:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_37));
				break;
			case 38:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_38));
				break;
			case 39:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_39));
				break;
			case 40:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_40));
				break;
			// Any value outside 1 to 40, including 0, negatives and 41 or more, shows the week-40
			// image, so every call sets some image.
			default:
				setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.pic_pregnancy_40));
				break;
		}
	}

	/**
	 * Private helper, so the switch only has to pick the resource; the constructor has already
	 * bound ivDetail before any public call can reach here.
	 */
	private void setImageDrawable(Drawable drawable) {
		ivDetail.setImageDrawable(drawable);
	}
}
