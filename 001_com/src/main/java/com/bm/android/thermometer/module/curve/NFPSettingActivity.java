/*
 * Lets the user pick one temperature rounding mode and one coverline mode, each from a group of
 * three single-choice items, and saves the choice to the user profile. initView reads the stored
 * values into both the original and the selected fields and checks the matching items. onClick
 * then updates only the selected fields and the group's check marks. The title bar's right text
 * compares selected with original and either finishes at once or sends the changed user model to
 * the server, finishing only after the server reports success.
 */
package com.bm.android.thermometer.module.curve;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.belvatix.be.model.User;

import com.basic.util.Callback;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * NFP 设置：体温舍入方式与覆盖线方式
 */
public class NFPSettingActivity extends BaseActivity {
    /**
     * Boolean extra in the result Intent that tells the caller whether the settings were saved to
     * the server (true) or left unchanged (false).
     */
    public static final String INTENT_UPDATE = "update";
    /**
     * The same result code is set in both outcomes, so the caller must read the INTENT_UPDATE
     * extra to tell them apart.
     */
    public static final int RESULT_CODE = 0x2d;
    /**
     * Array order follows the id list: index 0 is the no-rounding item, then items 1 and 2, so
     * index i is checked for stored value i + 1.
     */
    @BindViews({R.id.sci_rounding_no,
            R.id.sci_rounding_1,
            R.id.sci_rounding_2})
    SingleChoiceItem[] sciRounding;
    @BindViews({R.id.sci_coverline_no,
            R.id.sci_coverline_1,
            R.id.sci_coverline_2})
    SingleChoiceItem[] sciCoverline;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Selected values change on every click; the origin values stay as loaded so the save handler
     * can detect whether anything changed.
     */
    private int selectTrMode;
    private int selectClMode;
    private int originTrMode;
    private int originClModer;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Window flags are applied here, before the layout is set, so the page opens full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_nfp_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Only items 1 and 2 of each group get unit-specific titles; item 0 keeps the title from
        // the layout in both units.
        if (Utils.isUnitCentigrade(this)) {
            sciRounding[1].setTitle(R.string.rounding_mode_21);
            sciRounding[2].setTitle(R.string.rounding_mode_31);
            sciCoverline[1].setTitle(R.string.coverline_mode_21);
            sciCoverline[2].setTitle(R.string.coverline_mode_31);
        } else {
            sciRounding[1].setTitle(R.string.rounding_mode_22);
            sciRounding[2].setTitle(R.string.rounding_mode_32);
            sciCoverline[1].setTitle(R.string.coverline_mode_22);
            sciCoverline[2].setTitle(R.string.coverline_mode_32);

        }
        originTrMode = userStorage.getRoundType();
        originClModer = userStorage.getCoverLineType();
        selectTrMode = originTrMode;
        selectClMode = originClModer;
        // Stored types must lie in 1..3: value minus one picks the item, so a stored 2 checks
        // index 1, and a value outside that range would throw ArrayIndexOutOfBoundsException.
        sciRounding[selectTrMode - 1].setChecked(true);
        sciCoverline[originClModer - 1].setChecked(true);

        titleBar.setOnRightTextClickListener(v -> {
            // If nothing changed, no network call is made and the caller is told not to refresh.
            if (originTrMode == selectTrMode && originClModer == selectClMode) {
                Intent data = new Intent();
                data.putExtra(INTENT_UPDATE, false);
                setResult(RESULT_CODE, data);
                finish();
            } else {
                User userModel = userStorage.getUserModel();
                userModel.setNfpRoundType(selectTrMode);
                userModel.setNfpCoverLineType(selectClMode);
                showProgressDialog();
                // When r is false, the progress dialog closes but the activity stays open with the
                // new selection, so the user can tap again to retry.
                userServer.updateUserInfo(context, userModel, (r, m) -> {
                    dismissProgressDialog();
                    if (r) {
                        Intent data = new Intent();
                        data.putExtra(INTENT_UPDATE, true);
                        setResult(RESULT_CODE, data);
                        finish();
                    }
                });
            }
            // Runs after either branch, before the asynchronous server reply arrives.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void process() {

    }

    @OnClick({R.id.sci_rounding_no, R.id.sci_rounding_1, R.id.sci_rounding_2,
            R.id.sci_coverline_no, R.id.sci_coverline_1, R.id.sci_coverline_2})
    public void onClick(View view) {
        // Each case stores the enum's value for its group and refreshes only that group's check
        // marks, so a rounding click never changes the coverline selection.
        switch (view.getId()) {
            case R.id.sci_rounding_no:
                selectTrMode = User.NFPRoundType.NO_ROUNDING.getValue();
                selectRoundGroup(view.getId());
                break;
            case R.id.sci_rounding_1:
                selectTrMode = User.NFPRoundType.ROUND_TO_005.getValue();
                selectRoundGroup(view.getId());
                break;
            case R.id.sci_rounding_2:
                selectTrMode = User.NFPRoundType.ROUND_TO_010.getValue();
                selectRoundGroup(view.getId());
                break;
            case R.id.sci_coverline_no:
                selectClMode = User.NFPCoverLineType.SAME_VALUE.getValue();
                selectCoverlineGroup(view.getId());
                break;
            case R.id.sci_coverline_1:
                selectClMode = User.NFPCoverLineType.HIGHER_005.getValue();
                selectCoverlineGroup(view.getId());
                break;
            case R.id.sci_coverline_2:
                selectClMode = User.NFPCoverLineType.HIGHER_010.getValue();
                selectCoverlineGroup(view.getId());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks the item whose view id matches and unchecks the others, which keeps exactly one item
     * checked as long as the three ids are distinct.
     */
    private void selectRoundGroup(int id) {
        for (int i = 0; i < sciRounding.length; i++) {
            if (sciRounding[i].getId() == id) {
                sciRounding[i].setChecked(true);
            } else {
                sciRounding[i].setChecked(false);
            }
        }
    }

    /**
     * Same exclusive selection as selectRoundGroup, applied to the coverline items.
     */
    private void selectCoverlineGroup(int id) {
        for (int i = 0; i < sciCoverline.length; i++) {
            if (sciCoverline[i].getId() == id) {
                sciCoverline[i].setChecked(true);
            } else {
                sciCoverline[i].setChecked(false);
            }
        }
    }
}
