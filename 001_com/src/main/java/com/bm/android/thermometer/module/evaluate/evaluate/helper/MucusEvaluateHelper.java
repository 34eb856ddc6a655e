/*
 * Turns a day's cervical mucus record into an icon marker in an EvaluateDetail, bounded to 16dp on
 * each side. Each of the five textures has its own tag and bitmap. The five bitmaps are decoded
 * once, when the base constructor calls initBitmap, and are reused for every day handled. isValid
 * counts only the watery and egg-white tags.
 */
package com.bm.android.thermometer.module.evaluate.evaluate.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.evaluate.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

public class MucusEvaluateHelper extends EvaluateHelperBase {
    /**
     * Both bounds are 16dp converted to pixels and passed with every marker this helper stores.
     */
    private final float maxWidth = CommonUtil.dpToPx(16);
    private final float maxHeight = CommonUtil.dpToPx(16);

    private Bitmap drayBitmap;
    private Bitmap stickyBitmap;
    private Bitmap creamyBitmap;
    private Bitmap wateryBitmap;
    private Bitmap eggWhiteBitmap;

    /**
     * Tags run from 5 for dry down to 1 for egg white. These are the values stored in each day
     * marker and later tested by isValid.
     */
    private int tagDray = 5;
    private int tagStick = 4;
    private int tagCream=3;
    private int tagWater = 2;
    private int tagEgg =1;

    MucusEvaluateHelper(Context context) {
        super(context);
    }

    @Override
    public boolean isValid(int type) {
        // For example, a watery day (tag 2) is valid and a creamy day (tag 3) is not.
        return type == tagWater || type == tagEgg;
    }

    @Override
    public void handle(EvaluateDetail detail, int day, BodyStatusModel bodyStatusModel) {
        // Pulls the MUCUS record out of the day's detail and casts it to CervicalMucus. A day with
        // no such record gets no marker.
        CervicalMucus mucus = (CervicalMucus) RecordHelper.getInstance().getRecord(bodyStatusModel.getDetail(), BodyStatus.StatusType.MUCUS);
        if( mucus == null){
            return;
        }
        int textureValue = mucus.getTexture();
        // Converts the stored int into the Texture enum. Each case below puts one marker at this
        // day, replacing any marker stored there earlier.
        CervicalMucus.Texture texture = CervicalMucus.Texture.fromValue(textureValue);
        switch (texture) {
            case DRY:
                detail.putDayData(day, tagDray, maxWidth, maxHeight, drayBitmap);
                break;
            case STICKY:
                detail.putDayData(day, tagStick, maxWidth, maxHeight, stickyBitmap);
                break;
            case CREAMY:
                detail.putDayData(day, tagCream, maxWidth, maxHeight, creamyBitmap);
                break;
            case WATERY:
                detail.putDayData(day, tagWater, maxWidth, maxHeight, wateryBitmap);
                break;
            case EGG_WHITE:
                detail.putDayData(day, tagEgg, maxWidth, maxHeight, eggWhiteBitmap);
                break;
        }
    }

    @Override
    public int getBodystatusType() {
        return BodyStatus.StatusType.MUCUS.getValue();
    }

    @Override
    public void initBitmap(Context context) {
        // Each decode happens once per helper instance, and the same Bitmap is shared by every day
        // with that texture.
        drayBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_dry);
        stickyBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_stick);
        creamyBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_creamy);
        wateryBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_watery);
        eggWhiteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_eggwhite);
    }

    @Override
    public ClientSaNames.EnterPrimeCenterSource getSource() {
        return ClientSaNames.EnterPrimeCenterSource.CMBehaviorPage;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterChannel getChannel() {
        return ClientSaNames.EnterPrimeCenterChannel.Analysis;
    }

    @Override
    public int evaluateTitle() {
        return R.string.analysislist_cm;
    }

    @Override
    public int getDesc() {
        return R.string.analysis_sex_content3_1;
    }

    @Override
    public int getDescUrlSource() {
        return R.string.analysislist_cm_url;
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.icon_cm_big;
    }

    @Override
    public int getEvaluateDesc() {
        return R.string.analysis_cm_content1_2;
    }

    @Override
    public int getLegentLayout() {
        return R.layout.ui_legent_evaluate_mucns;
    }
}
