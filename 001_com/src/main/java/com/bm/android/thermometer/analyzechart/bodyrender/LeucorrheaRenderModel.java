/*
 * Draws cervical mucus data in a day column. It shows a bar whose height gives the volume and a
 * texture label placed in one of three rows, or a default icon when neither applies. The first
 * draw for a wrapper reads the mucus record and builds a semicolon-joined popup text from the
 * photo, texture, volume and irregular-type parts. It caches the label, row and bar level in the
 * wrapper before setting init. Each later draw paints from those cached fields only.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.CMRecordHelper;

/**
 * 白带
 *
 */
public class LeucorrheaRenderModel extends BaseRenderModel {

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.LEUCORRHEA;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.MUCUS.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right,
                                                 RenderModelWrapper wrapper) {
        if (!wrapper.init) {
            CervicalMucus mucus = (CervicalMucus) RecordHelper.getInstance().getRecord(
                    wrapper.bodyStatusModel.getDetail(), getStatusType());

            StringBuilder builder = new StringBuilder();

            boolean hasTextContent = false;

            // This is always true for this model, so the drawing block runs whenever the record
            // has been read.
            wrapper.needRender = true;
            builder.append(getPopupTitle(context));

            // A photo counts as the first text part, so any later part is preceded by a semicolon.
            if (mucus.getUploadedImages() != null && mucus.getUploadedImages().size() > 0) {// 用户是否有上传图片
                hasTextContent = true;
                builder.append(context.getResources().getString(R.string.cm_add_photo));
            }

            boolean hasTexture = false;
            int textrue = -1;
            int backgroundType = -1;

            // Maps the texture to a label and a row: watery and egg white use row 0, sticky and
            // creamy use row 1, and dry uses row 2. Any other texture leaves hasTexture false.
            switch (CervicalMucus.Texture.fromValue(mucus.getTexture())) {
                case WATERY:
                    textrue = R.string.curve_cm_table_name_w;
                    backgroundType = 0;
                    hasTexture = true;
                    break;
                case EGG_WHITE:
                    textrue = R.string.curve_cm_table_name_e;
                    backgroundType = 0;
                    hasTexture = true;
                    break;
                case STICKY:
                    textrue = R.string.curve_cm_table_name_s;
                    backgroundType = 1;
                    hasTexture = true;
                    break;
                case CREAMY:
                    textrue = R.string.curve_cm_table_name_c;
                    backgroundType = 1;
                    hasTexture = true;
                    break;
                case DRY:
                    textrue = R.string.curve_cm_table_name_d;
                    backgroundType = 2;
                    hasTexture = true;
                    break;
                default:
                    break;
            }
            // hasTextContent decides whether a separator is needed. For example, a photo plus dry
            // texture gives the title, the photo text, a semicolon and then the texture text.
            if (hasTexture) {
                if (hasTextContent) {
                    builder.append(context.getResources().getString(R.string.common_semicolon));
                }
                builder.append(CMRecordHelper.getTexture(context, mucus));
                wrapper.renderDesc = context.getResources().getString(textrue);
                wrapper.position = backgroundType;
                hasTextContent = true;
            }
            // 量

            boolean hasVolume = false;
            // Volume levels map to bar heights of one, two or three thirds of the grid. A volume
            // that matches none of them leaves volumePosition as it was.
            if (mucus.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
                wrapper.volumePosition = 1;
                hasVolume = true;
            } else if (mucus.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
                wrapper.volumePosition = 2;
                hasVolume = true;
            } else if (mucus.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
                wrapper.volumePosition = 3;
                hasVolume = true;
            }

            if (hasVolume) {
                if (hasTextContent) {
                    builder.append(context.getResources().getString(R.string.common_semicolon));
                }
                builder.append(CMRecordHelper.getVolume(context, mucus));
                hasTextContent = true;
            }
            // The irregular type is the last part, so hasTextContent is not updated after it.
            if (mucus.getIrregularType() > 0) {
                if (hasTextContent) {
                    builder.append(context.getResources().getString(R.string.common_semicolon));
                }
                builder.append(CMRecordHelper.getIrregularType(context, mucus));
            }

            wrapper.bubbleContent = builder.toString();
            wrapper.init = true;
        }

        if (wrapper.needRender) {
            // 量
            if (wrapper.volumePosition > 0) {
                // The bar height is the grid height divided by three, times the level. For
                // example, a grid from 20 to 110 with level 2 gives 90 / 3 * 2 = 60, so the bar
                // spans 50 to 110.
                float volumeHeight = (getGridBottom() - getGridTop()) / 3.0F * wrapper.volumePosition;
                canvas.drawRect(left, getGridBottom() - volumeHeight, right, getGridBottom(),
                        volumePaint);
            }

            // 外观
            if (wrapper.renderDesc != null) {
                // wrapper.position selects the row chosen by the texture switch.
                drawBodyStatusDesc(canvas, context, left, right - left, wrapper.position,
                        wrapper.renderDesc);
            }
            // 有图标但是没有影响,图标显示在默认的位置
            if (wrapper.volumePosition == 0 && wrapper.renderDesc == null) {
                drawBodyStatusIcon(canvas, context, left, right - left,
                        com.bm.android.thermometer.analyzechart.R.drawable.icon_curve_record);
            }
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.curve_text_cm;
    }

    @Override
    public boolean initClickable() {
        return true;
    }

}
