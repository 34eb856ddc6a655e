/*
 * Chooses a table-data builder for the report view id it is given, binds the caller's renderer to
 * it and returns that builder's rows already split into page-sized tables. It also holds the page
 * geometry, converted from dp to pixels, that the builders measure rows against. getTables sets
 * the renderer's duration text, binds the renderer and only then asks for tables, because
 * BasicTableData.getTables throws when no renderer is bound. The table's lower edge depends on the
 * renderer's orientation: vertical pages end near MAX_HEIGHT, other orientations near MAX_WIDTH.
 */
package com.bm.android.thermometer.module.prime.export.table;

import android.content.Context;

import cn.belvatix.be.model.DataReportImage;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.prime.export.table.data.BasicTableData;
import com.bm.android.thermometer.module.prime.export.table.data.DailyTableData;
import com.bm.android.thermometer.module.prime.export.table.data.FactorsTableData;
import com.bm.android.thermometer.module.prime.export.table.data.HCGTableData;
import com.bm.android.thermometer.module.prime.export.table.data.LHTableData;
import com.bm.android.thermometer.module.prime.export.table.data.LifeTableData;
import com.bm.android.thermometer.module.prime.export.table.data.PDGTableData;
import com.bm.android.thermometer.module.prime.export.table.data.PeriodTableData;
import com.bm.android.thermometer.module.prime.export.table.data.UterusBellyTableData;
import com.bm.android.thermometer.module.prime.export.table.render.BasicTableRender;

import java.util.List;

public class BelvatixTableManager {
    /**
     * Matched in getTables alongside the R.id choice ids; it is the only case that builds
     * UterusBellyTableData.
     */
    public static final int ID_UTERUS_BELLY = 7274497;

    /**
     * Page size in pixels; the dpToPx conversions of these static constants run once, when the
     * class is first loaded.
     */
    private static final int MAX_WIDTH = CommonUtil.dpToPx(595f);
    private static final int MAX_HEIGHT = CommonUtil.dpToPx(842f);
    private static final int TABLE_TITLE_HEIGHT = CommonUtil.dpToPx(17f);
    private static final int FOOTNOTE_HEIGHT = CommonUtil.dpToPx(11f);
    private static final int MARGIN_TITLE_AND_HEADER = CommonUtil.dpToPx(8f);
    private static final int MARGIN_FOOTER_AND_CONTENT = CommonUtil.dpToPx(11.5f);

    private static final int PADDING_TOP = CommonUtil.dpToPx(10);
    private static final int PADDING_LEFT = CommonUtil.dpToPx(20);
    private static final int PADDING_RIGHT = PADDING_LEFT;
    private static final int PADDING_BOTTOM = CommonUtil.dpToPx(8);

    public static final int LH_PAPER_HEIGHT = CommonUtil.dpToPx(36);
    public static final int LH_EMPTY_PAPER_HEIGHT = CommonUtil.dpToPx(14);

    /**
     * Created eagerly in the static block below, so getInstance never returns null and no locking
     * is needed.
     */
    private static BelvatixTableManager instance;

    static {
        instance = new BelvatixTableManager();
    }

    private BelvatixTableManager() {
    }

    public static BelvatixTableManager getInstance() {
        return instance;
    }

    /**
     * 根据表的id，生成对应的表格
     */
    public List<List<Row>> getTables(Context context, final UserStorage userStorage, int viewId, BasicTableRender render,
                                     final long startTime, final long endTime) {
        // Stays null for any view id not listed in the switch, and the method then returns null
        // instead of a list, so callers must check for it.
        BasicTableData data = null;

        switch (viewId) {
            case R.id.choice_period:
                data = new PeriodTableData(context, startTime, endTime, userStorage.getSelfMemberId());
                break;
            case R.id.choice_lh:
                data = new LHTableData(context, startTime, endTime, userStorage);
                break;
            case R.id.choice_pdg:
                data = new PDGTableData(context, startTime, endTime, userStorage);
                break;
            case R.id.choice_hcg:
                data = new HCGTableData(context, startTime, endTime, userStorage);
                break;
            case R.id.choice_daily:
                data = new DailyTableData(context, startTime, endTime, userStorage);
                break;
            case R.id.choice_health:
                data = new LifeTableData(context, startTime, endTime, userStorage.getSelfMemberId());
                break;
            case R.id.choice_factor:
                data = new FactorsTableData(context, startTime, endTime, userStorage.getSelfMemberId());
                break;
            case ID_UTERUS_BELLY:
                data = new UterusBellyTableData(context, userStorage, startTime, endTime);
                break;

        }

        if (data == null) {
            return null;
        }

        // The renderer receives the formatted date range before any rows are built, and binding
        // must come before data.getTables.
        render.setDuration(data.getDataRange());

        data.bindRender(render);
        return data.getTables(context);
    }

    public static int getPaddingTop() {
        return PADDING_TOP;
    }

    public static int getPaddingBottom() {
        return PADDING_BOTTOM;
    }

    public static int getPaddingLeft() {
        return PADDING_LEFT;
    }

    public static int getPaddingRight() {
        return PADDING_RIGHT;
    }

    /**
     * Top of the header row: the top padding, the title line and the gap below it, i.e. 10 + 17 +
     * 8 = 35 dp, each term converted to pixels separately.
     */
    public static int getTableTop() {
        return PADDING_TOP + TABLE_TITLE_HEIGHT + MARGIN_TITLE_AND_HEADER;
    }

    /**
     * Lowest y a table may reach: page length minus bottom padding, footnote and footer margin,
     * which is 8 + 11 + 11.5 = 30.5 dp. That gives about 842 - 30.5 = 811.5 dp for vertical and
     * 595 - 30.5 = 564.5 dp otherwise.
     */
    public static int getTableBottom(BasicTableRender render) {
        return render.getOrientation() == DataReportImage.Orientation.VERTICAL ? MAX_HEIGHT - (PADDING_BOTTOM + FOOTNOTE_HEIGHT + MARGIN_FOOTER_AND_CONTENT)
                : MAX_WIDTH - (PADDING_BOTTOM + FOOTNOTE_HEIGHT + MARGIN_FOOTER_AND_CONTENT);
    }

    public static int getTableTitleHeight() {
        return TABLE_TITLE_HEIGHT;
    }

    public static int getFootnoteHeight() {
        return FOOTNOTE_HEIGHT;
    }

    public static int getMarginFooterAndContent() {
        return MARGIN_FOOTER_AND_CONTENT;
    }

    public static int getMaxWidth() {
        return MAX_WIDTH;
    }

    public static int getMaxHeight() {
        return MAX_HEIGHT;
    }

    /**
     * Builds a new string of exactly ten space characters on every call.
     */
    public static String getSpace() {
        StringBuilder result = new StringBuilder();
        int count = 10;
        for (int i = 0; i < count; i++)
            result.append(" ");
        return result.toString();
    }
}
