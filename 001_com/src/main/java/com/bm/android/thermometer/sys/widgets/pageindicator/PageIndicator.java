package com.bm.android.thermometer.sys.widgets.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.viewpager2.ViewPager2;

/**
 * Row of dots under a pager, one per page, the current page's dot filled. The page count is read
 * from the attached pager's adapter when drawing, so the adapter may be set after attachTo.
 */
public class PageIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewPager2 viewPager;
    private int currentPosition;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            invalidate();
        }
    };

    public PageIndicator(@NonNull Context context) {
        this(context, null);
    }

    public PageIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        normalPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        selectedPaint.setColor(Color.WHITE);
    }

    /**
     * Follows the pager's page changes; attaching again replaces the pager followed before.
     */
    public void attachTo(@NonNull ViewPager2 viewPager) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        currentPosition = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Redraw after the caller has set the pager's adapter.
        post(this::invalidate);
    }

    /**
     * Marks position as the current page without waiting for the pager's callback.
     */
    public void initScrollTo(int position) {
        currentPosition = position;
        invalidate();
    }

    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count <= 0) {
            return;
        }
        float totalWidth = count * radius * 2 + (count - 1) * spacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (contentWidth - totalWidth) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * (radius * 2 + spacing);
            canvas.drawCircle(cx, cy, radius, i == currentPosition ? selectedPaint : normalPaint);
        }
    }
}
