/*
 * Shows a saliva (fern) test record as one of three icons with matching popup text. The first draw
 * for a wrapper parses the record and maps its saliva type to pebbles, pebbles with ferns, or
 * ferns. It then prefixes the popup title and sets init, so later draws only repaint the cached
 * icon.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Saliva;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;

public class SpitTestRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.DETECTION_OF_SALIVA;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.SALIVA.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
		if (!wrapper.init) {
			wrapper.needRender = true;
			// The cast assumes the record parsed for the SALIVA type is a Saliva, and the checks
			// below read it without a null check.
			Saliva spitTest = (Saliva) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), BodyStatus.StatusType.SALIVA);
			if (spitTest.getSalivaType() == Saliva.Type.PEBBLES.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_bubble;
				wrapper.bubbleContent = context.getResources().getString(com.base.strings.femometer.R.string.fern_test_pebbles);
			} else if (spitTest.getSalivaType() == Saliva.Type.PEBBLES_FERNS.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_ferm_bubble;
				wrapper.bubbleContent = context.getResources().getString(com.base.strings.femometer.R.string.fern_test_pebbles_ferns);
			} else if (spitTest.getSalivaType() == Saliva.Type.FERNS.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_ferm;
				wrapper.bubbleContent = context.getResources().getString(com.base.strings.femometer.R.string.fern_test_ferns);
			} else {
				// Any other saliva type leaves needRender false, so nothing is drawn for this
				// wrapper on later draws either.
				wrapper.needRender = false;
			}
			if (wrapper.needRender) {
				wrapper.bubbleContent = getPopupTitle(context) + wrapper.bubbleContent;
			}
			wrapper.init = true;
		}
		if (wrapper.needRender) {
			// The icon spans the column starting at startX, with width stopX - startX.
			drawBodyStatusIcon(canvas, context, startX, stopX - startX, wrapper.renderIcon);
		}
	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.fern_test;
	}

	@Override
	public boolean initClickable() {
		return true;
	}

}
