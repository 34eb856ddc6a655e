/*
 * Draws a fixed-size white cover page: a bottom banner stretched to full width, a logo centred on
 * the page with a bold title over its middle, and a top-left block with the user's name, birthday
 * and medical history. The constructor sets up the paints and decodes both bitmaps once. onMeasure
 * pins the size to MAX_WIDTH by MAX_HEIGHT. onDraw reads the user from userStorage on every pass,
 * so that field must be set before the first draw.
 */
package com.bm.android.thermometer.module.prime.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import cn.belvatix.be.model.User;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;

import javax.inject.Inject;

public class ExportCoverView extends Hilt_ExportCoverView {

    private Rect rect = new Rect();
    /**
     * Shared by the bitmap draws and the title. onDraw changes its alignment, size and typeface in
     * place and resets only the typeface, so later uses keep centre alignment and the 12dp size.
     */
    private Paint paint = new Paint();
    private TextPaint textPaint;

    private Bitmap bottomBitmap;
    private Bitmap homeBitmap;
    private int realBottomBitmapHeight;

    /**
     * Page size in pixels, converted from dp once when the class loads. Drawing is placed relative
     * to these constants rather than to getWidth or getHeight.
     */
    private final static int MAX_WIDTH = CommonUtil.dpToPx(842);
    private final static int MAX_HEIGHT = CommonUtil.dpToPx(595);

    @Inject
    UserStorage userStorage;

    public ExportCoverView(Context context) {
        this(context, null);
    }

    public ExportCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExportCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setColor(getResources().getColor(R.color.prime_export_table_header_bg));
        paint.setFakeBoldText(true);

        textPaint = new TextPaint();
        paint.setColor(getResources().getColor(R.color.prime_export_table_header_bg));
        textPaint.setColor(getResources().getColor(R.color.prime_export_table_header_bg));
        textPaint.setTextSize(CommonUtil.dpToPx(10));

        bottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_home_bottom);
        homeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_home);

        // The banner's height when it is scaled to the full page width with its aspect ratio kept.
        // For example, a 400x100 bitmap on a 2000px-wide page gives 2000*100/400 = 500px. Because
        // 1f is the leftmost factor, the whole expression is evaluated in floating point, so the
        // ratio is not truncated by integer division.
        realBottomBitmapHeight = (int) (1f * MAX_WIDTH * bottomBitmap.getHeight() / bottomBitmap.getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first and its result is then overwritten. The view is therefore always
        // MAX_WIDTH by MAX_HEIGHT whatever the parent allows, and getMeasuredWidth in onDraw
        // equals MAX_WIDTH.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MAX_WIDTH, MAX_HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        rect.left = 0;
        rect.right = MAX_WIDTH;
        rect.bottom = MAX_HEIGHT;
        // The banner rectangle ends at the page bottom and extends upward by the precomputed
        // scaled height.
        rect.top = rect.bottom - realBottomBitmapHeight;
        canvas.drawBitmap(bottomBitmap, null, rect, paint);

        // The logo is drawn at its own pixel size, centred on the page. Integer halving makes an
        // odd width of 101 come out 100 wide.
        rect.left = MAX_WIDTH / 2 - homeBitmap.getWidth() / 2;
        rect.right = MAX_WIDTH / 2 + homeBitmap.getWidth() / 2;
        rect.top = MAX_HEIGHT / 2 - homeBitmap.getHeight() / 2;
        rect.bottom = MAX_HEIGHT / 2 + homeBitmap.getHeight() / 2;
        canvas.drawBitmap(homeBitmap, null, rect, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(CommonUtil.dpToPx(12));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // drawText treats y as the baseline, so the title is centred horizontally with its
        // baseline on the page's vertical middle, across the logo.
        canvas.drawText(getContext().getString(R.string.femometer_data_center), MAX_WIDTH / 2, MAX_HEIGHT / 2, paint);

        paint.setTypeface(Typeface.DEFAULT);
        // save and restore bracket the translation, so the 20dp by 15dp offset applies only to the
        // info block and does not build up over repeated onDraw calls.
        canvas.save();
        canvas.translate(CommonUtil.dpToPx(20), CommonUtil.dpToPx(15));

        User user = userStorage.getUserModel();
        String colon = getResources().getString(R.string.colon);
        String userNameWrapper = getResources().getString(R.string.report_name) + colon + user.getNickname();
        String birthdayWrapper = getResources().getString(R.string.report_birth_info) + colon;
        // A birthday of 0 counts as unset and shows a dash. Otherwise the text is formatted from
        // userStorage.getShowBirthday, not from the model's raw value.
        if (user.getBirthday() != 0) {
            birthdayWrapper = birthdayWrapper + TimeUtil.showYearMonthDayFormat(getContext(), userStorage.getShowBirthday());
        } else {
            birthdayWrapper += "-";
        }
        String medicalHistoryWrapper = getResources().getString(R.string.me_health_profile_medical_history) + getResources().getString(R.string.colon) + PersonInfoActivity.MedicalHistoryWrapper.generateMedicalHistory(getContext(), user.getMedicalHistory(), PersonInfoActivity.MedicalHistoryWrapper.generateMedicalLibrary());
        String content = userNameWrapper + BelvatixTableManager.getSpace() + birthdayWrapper;
        content = content + BelvatixTableManager.getSpace() + medicalHistoryWrapper;
        // The wrap width is the page width minus one spacer's width. A line count above one means
        // the single-line version did not fit.
        StaticLayout staticLayout = new StaticLayout(content, textPaint, getMeasuredWidth() - (int) textPaint.measureText(BelvatixTableManager.getSpace()), Layout.Alignment.ALIGN_NORMAL, 1, 1, false);
        // Too long for one line: put the medical history on its own line
        if (staticLayout.getLineCount() > 1) {
            content = userNameWrapper + BelvatixTableManager.getSpace() + birthdayWrapper + "\n" + medicalHistoryWrapper;
            // This layout uses the same width, so if the name and birthday part alone is too long,
            // it can still wrap onto more lines.
            staticLayout = new StaticLayout(content, textPaint, getMeasuredWidth() - (int) textPaint.measureText(BelvatixTableManager.getSpace()), Layout.Alignment.ALIGN_NORMAL, 1, 1, false);
        }

        staticLayout.draw(canvas);

        canvas.restore();

    }
}
