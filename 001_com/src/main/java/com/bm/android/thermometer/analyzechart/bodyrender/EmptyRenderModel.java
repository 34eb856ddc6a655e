/*
 * A placeholder render model: it reports the EMPTY argument and a care flag of -1, and it draws
 * nothing, so a column using it stays blank.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

public class EmptyRenderModel extends BaseRenderModel{

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.EMPTY;
	}

	@Override
	public int getCareBodystatusFlag() {
		return -1;
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas,
			float left, float right, RenderModelWrapper wrapper) {
	}

}
