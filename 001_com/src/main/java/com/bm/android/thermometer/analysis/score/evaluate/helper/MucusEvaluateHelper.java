/*
 * Turns a day's cervical mucus record into a tagged icon on an EvaluateDetail, with one icon per
 * texture, each bounded by a 16 dp square. The five bitmaps are decoded through initBitmap while
 * the base constructor runs, before this class's field initializers. handle then looks up the
 * mucus record and maps its texture to a tag and bitmap. isValid marks only the watery and egg
 * white tags as valid.
 */
package com.bm.android.thermometer.analysis.score.evaluate.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.score.evaluate.EvaluateDetail;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

public class MucusEvaluateHelper extends EvaluateHelperBase {

    /**
     * 16 dp converted to pixels once per instance. Both bounds are passed with every icon this
     * helper puts.
     */
    private final float maxWidth = CommonUtil.dpToPx(16.0F);
    private final float maxHeight = CommonUtil.dpToPx(16.0F);

    /**
     * Each texture gets a distinct tag, from 5 for dry down to 1 for egg white. isValid compares
     * against tagWater and tagEgg, so a day counts as valid only with one of those two.
     */
    private int tagDray = 5;
    private int tagStick = 4;
    private int tagCream = 3;
    private int tagWater = 2;
    private int tagEgg = 1;

    /**
     * These fields have no initializers because initBitmap assigns them during the super
     * constructor. An initializer would run afterwards and overwrite the decoded bitmap; for
     * example, '= null' would leave every icon null.
     */
    private Bitmap drayBitmap;
    private Bitmap stickyBitmap;
    private Bitmap creamyBitmap;
    private Bitmap wateryBitmap;
    private Bitmap eggWhiteBitmap;

    MucusEvaluateHelper(Context context) {
        super(context);
    }

    @Override
    public boolean isValid(int tag) {
        return tag == tagWater || tag == tagEgg;
    }

    @Override
    public void handle(EvaluateDetail detail, int dayIndex, BodyStatusModel model) {

        // RecordHelper pulls the single MUCUS record out of the model's detail. When there is no
        // such record, the day gets no icon.
        CervicalMucus mucus = (CervicalMucus) RecordHelper.getInstance().getRecord(model.getDetail(),
                BodyStatus.StatusType.MUCUS);

        if (mucus == null)
            return;

        int type = mucus.getTexture();
        // Texture.fromValue turns the stored int into the enum, and textures without a case put
        // nothing. For example, a WATERY record puts tag 2 with the watery bitmap at dayIndex.
        switch (CervicalMucus.Texture.fromValue(type)) {
            case DRY:
                detail.putDayData(dayIndex, tagDray, maxWidth, maxHeight, drayBitmap);
                break;
            case STICKY:
                detail.putDayData(dayIndex, tagStick, maxWidth, maxHeight, stickyBitmap);
                break;
            case CREAMY:
                detail.putDayData(dayIndex, tagCream, maxWidth, maxHeight, creamyBitmap);
                break;
            case WATERY:
                detail.putDayData(dayIndex, tagWater, maxWidth, maxHeight, wateryBitmap);
                break;
            case EGG_WHITE:
                detail.putDayData(dayIndex, tagEgg, maxWidth, maxHeight, eggWhiteBitmap);
                break;
        }
    }

    @Override
    public int getBodystatusType() {
        return BodyStatus.StatusType.MUCUS.getValue();
    }

    @Override
    public void initBitmap(Context context) {

        drayBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_analyze_dry);
        stickyBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_analyze_stick);
        creamyBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_analyze_creamy);
        wateryBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_analyze_watery);
        eggWhiteBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_analyze_eggwhite);
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.analysis_icon_cm;
    }

    @Override
    public int getLegentLayout() {
        return R.layout.ui_legent_evaluate_mucns;
    }

    @Override
    public int getDesc() {
        return com.base.strings.femometer.R.string.analysis_sex_content3_1;
    }

    @Override
    public int getEvaluateDesc() {
        return com.base.strings.femometer.R.string.analysis_cm_content1_2;
    }

    @Override
    public int evaluateTitle() {
        return com.base.strings.femometer.R.string.analysislist_cm;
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
    public int getDescUrlSource() {
        return com.base.strings.femometer.R.string.analysislist_cm_url;
    }

    @Override
    public ClientSaNames.ClickAnalysisFeatureFeature getFeature() {
        return ClientSaNames.ClickAnalysisFeatureFeature.CMBehavior;
    }
}
