/*
 * A chart render model for assisted-conception records: it reports the ARTIFICIAL_INSEMINATION
 * argument and the ARTIFICIAL_PREGNANCY status flag. On a cell's first draw it picks one short
 * label from the bit flags in the record's testTubeBaby and insemination fields, then caches the
 * label in the wrapper. The checks run in a fixed priority, and the first set flag wins: embryo
 * transfer, then ICSI, IFI, IUI, ICI, IVI, then egg retrieval, sperm retrieval and ovulation
 * promotion. Cells that get a label also get bubble text and are drawn as text. initClickable
 * returns true for this model.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class ArtificialInseminationRenderModel extends BaseRenderModel {

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.ARTIFICIAL_INSEMINATION;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float cellLeft, float cellRight, RenderModelWrapper modelWrapper) {
        if (!modelWrapper.init) {
            // needRender starts as true, and only the final else clears it when no known flag is
            // set.
            modelWrapper.needRender = true;
            ArtificialPregnancy artificialPregnancy = (ArtificialPregnancy) RecordHelper.getInstance().getRecord(modelWrapper.bodyStatusModel.getDetail(), getStatusType());
            int testTubeBaby = artificialPregnancy.getTestTubeBaby();
            int insemination = artificialPregnancy.getInsemination();
            // Each test masks the field and compares the result with the flag, so it holds
            // whenever all of that flag's bits are set, whatever other bits are present. For
            // example, a record with both EMBRYO_TRANSFER and EGG_TAKEOUT set gets the
            // embryo-transfer label, because that branch comes first.
            if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.getValue()) == ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.getValue()) {
                modelWrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_4);
            } else if ((insemination & ArtificialPregnancy.Insemination.ICSI.getValue()) == ArtificialPregnancy.Insemination.ICSI.getValue()) {
                // The enum constant's name is used directly as the label, for example "ICSI",
                // instead of a string resource.
                modelWrapper.renderDesc = ArtificialPregnancy.Insemination.ICSI.name();
            } else if ((insemination & ArtificialPregnancy.Insemination.IFI.getValue()) == ArtificialPregnancy.Insemination.IFI.getValue()) {
                modelWrapper.renderDesc = ArtificialPregnancy.Insemination.IFI.name();
            } else if ((insemination & ArtificialPregnancy.Insemination.IUI.getValue()) == ArtificialPregnancy.Insemination.IUI.getValue()) {
                modelWrapper.renderDesc = ArtificialPregnancy.Insemination.IUI.name();
            } else if ((insemination & ArtificialPregnancy.Insemination.ICI.getValue()) == ArtificialPregnancy.Insemination.ICI.getValue()) {
                modelWrapper.renderDesc = ArtificialPregnancy.Insemination.ICI.name();
            } else if ((insemination & ArtificialPregnancy.Insemination.IVI.getValue()) == ArtificialPregnancy.Insemination.IVI.getValue()) {
                modelWrapper.renderDesc = ArtificialPregnancy.Insemination.IVI.name();
            } else if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.getValue()) == ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.getValue()) {
                modelWrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_2);
            } else if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.getValue()) == ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.getValue()) {
                modelWrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_3);
            } else if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.getValue()) == ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.getValue()) {
                modelWrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_1);
            } else {
                // Reached only when none of the nine checked flags is set in either field; the
                // cell then draws nothing and gets no bubble.
                modelWrapper.needRender = false;
            }

            // Bubble text is built only for cells that have a label, so unlabeled cells keep
            // whatever bubbleContent they had.
            if (modelWrapper.needRender) {
                modelWrapper.bubbleContent = getPopupTitle(context) + RecordHelper.getInstance().getResult(modelWrapper.bodyStatusModel.getDetail(), getStatusType());
            }

            // Marking the wrapper as initialized keeps the flag checks and string lookups from
            // repeating on every redraw of this cell.
            modelWrapper.init = true;
        }
        if (modelWrapper.needRender) {
            // The chosen label is drawn as text across the cell's width.
            drawBodyStatusDesc(canvas, context, cellLeft, cellRight - cellLeft, 0, modelWrapper.renderDesc);
        }
    }

    @Override
    public boolean initClickable() {
        return true;
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_factors_artificial_insemination;
    }
}
