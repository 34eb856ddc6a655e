/*
 * Draws weight y-axis labels for a horizontal chart. The bottom label gets a ≤ prefix and the
 * second-from-top a ≥ prefix, with % appended to both when the type is not WEIGHT. The top slot
 * shows the unit name only for WEIGHT, taking it from UnitUtil with the context and UserStorage
 * supplied at construction, and is skipped for other types. All labels except the top one are
 * raised by a third of the spacing between entries. An optional extraString follows at a smaller
 * size.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonWeightYAxisRender extends BaseYAxisRender {
    private boolean needPercentage;
    private Context context;
    /**
     * Decides whether the top slot shows the unit name (WEIGHT) or is skipped, and whether % is
     * appended to the bounding labels.
     */
    private WeightMarkView.Type type = WeightMarkView.Type.WEIGHT;
    private UserStorage userStorage;

    public HorizonWeightYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean needPercentage, Context context, WeightMarkView.Type type, UserStorage userStorage) {
        super(viewPortHandler, yAxis, trans);
        this.needPercentage = needPercentage;
        this.context = context;
        this.type = type;
        this.userStorage = userStorage;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float lastWidth = 0f;
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        // Pixel gap between the first two drawn entries, which needs at least two entries from
        // 'from' on; y 400 and 340 give 60, so labels are raised by 20 px.
        float space = Math.abs(positions[from * 2 + 1] - positions[from * 2 + 3]);
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            lastWidth = mAxisLabelPaint.measureText(text);
            // The top drawn slot holds the unit name instead of a number and is not raised.
            if (i == to - 1) {
                if (type != WeightMarkView.Type.WEIGHT) {
                    continue;
                }
                // offset is reassigned for every label, so the value passed in does not carry from
                // one label to the next.
                offset = 0;
                text = WeightUnit.fromValue(UnitUtil.getAppWeightUnit(context, userStorage)).getUnit();
            } else {
                offset = -space / 3f;
                // When only two slots are drawn, the second-from-top slot is also 'from', and this
                // branch gives it ≥ rather than ≤.
                if (i == to - 2) {
                    text = "≥" + text + (type == WeightMarkView.Type.WEIGHT ? "" : "%");
                } else if (i == from) {
                    text = "≤" + text + (type == WeightMarkView.Type.WEIGHT ? "" : "%");
                }
            }
            c.drawText(text,
                    fixedPosition,
                    positions[i * 2 + 1] + offset,
                    mAxisLabelPaint);
        }
        // TextUtils.isEmpty is true for both null and "", so neither draws anything more.
        if (TextUtils.isEmpty(extraString)) {
            return;
        }
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8f));

        if (needLeftAlignment) {
            float width = mAxisLabelPaint.measureText(extraString);
            // The x moves by the width difference between extraString and the last measured label;
            // the y is yaxisOffset plus the count 'to' plus 1 dp.
            c.drawText(extraString, fixedPosition + width - lastWidth, yaxisOffset + to + Utils.convertDpToPixel(1), mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, yaxisOffset + to + Utils.convertDpToPixel(1), mAxisLabelPaint);
        }
    }
}
