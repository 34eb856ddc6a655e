/*
 * Turns a sex body-status record into a chart icon and popup text. The first draw for a wrapper
 * parses the record detail through SexRecordHelper, picks the icon and localized label for the
 * protection type, prefixes the popup title and sets wrapper.init. Later draws reuse those cached
 * values and only paint the icon.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.helper.SexRecordHelper;

public class SexRenderModel extends BaseRenderModel {

	/**
	 * Protection type codes compared against the result of SexRecordHelper.getSexProtectedType;
	 * any other code, including 0, leaves the record undrawn.
	 */
	private static final int SEX_TYPE_UNPROTECTED = 1;
	private static final int SEX_TYPE_PROTECTED = 2;
	private static final int SEX_TYPE_NULL = 0;

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.SEX;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.SEX.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
		// A record with an empty detail is skipped entirely, so its wrapper is never initialized.
		if (!TextUtils.isEmpty(wrapper.bodyStatusModel.getDetail())) {
			String detail = wrapper.bodyStatusModel.getDetail();
			if (!wrapper.init) {
				int type = SexRecordHelper.getSexProtectedType(detail);
				wrapper.needRender = true;
				if (type == SEX_TYPE_PROTECTED) {
					wrapper.renderIcon = R.drawable.icon_sex_pretect;
					wrapper.bubbleContent = context.getResources().getString(com.base.strings.femometer.R.string.calendar_routine_sex_protected);
				} else if (type == SEX_TYPE_UNPROTECTED) {
					wrapper.renderIcon = R.drawable.icon_sex_without_pretect;
					wrapper.bubbleContent = context.getResources().getString(com.base.strings.femometer.R.string.calendar_text_sexprotectway_unprotected);
				} else {
					wrapper.needRender = false;
				}
				if (wrapper.needRender) {
					// Runs only for types 1 and 2, so an undrawn record keeps whatever
					// bubbleContent it already had.
					wrapper.bubbleContent = getPopupTitle(context) + wrapper.bubbleContent;
				}
				wrapper.init = true;
			}
			if (wrapper.needRender) {
				drawBodyStatusIcon(canvas, context, startX, stopX - startX, wrapper.renderIcon);
			}
		}
	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.calendar_text_sex;
	}

	@Override
	public boolean initClickable() {
		return true;
	}

}
