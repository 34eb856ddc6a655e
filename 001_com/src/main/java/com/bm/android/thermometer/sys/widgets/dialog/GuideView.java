/*
 * Draws a dimming layer over the whole Activity decor view, cuts a transparent hole over a target
 * view, places a guide container beside that hole and routes taps. Builder collects every option,
 * build creates the view, and show attaches it, computes the hole and then adds the content
 * container, which is positioned one frame later once it has been measured. holeRect is shared by
 * drawing, content placement and tap hit-testing, so computeHole must run before any of them. hide
 * only detaches the overlay, and the builder stays reusable for another build.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 新手引导：铺满页面的半透明遮罩，在目标 View 处挖出高亮区域（形状见 {@link MyShape}），
 * 引导内容 View 按 {@link Direction} 放在高亮区域的上方或下方。
 * 点击高亮区域回调 targetViewClickListener，点击引导内容以外回调 outGuideViewClickListener，
 * 其余点击回调 onClickListener；没有对应回调时关闭引导。
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    /**
     * Where placeGuideContent puts the content relative to holeRect. TOP and BOTTOM centre it
     * horizontally on the hole, while the two ALIGN values hang it below the hole flush with its
     * left or right edge.
     */
    public enum Direction {
        TOP, BOTTOM, ALIGN_LEFT_BOTTOM, ALIGN_RIGHT_BOTTOM
    }

    /**
     * Picks the branch in computeHole. CIRCULAR and ARC share one branch, and both use arcRect as
     * an oval when it is set.
     */
    public enum MyShape {
        /**
         * 圆形
         */
        CIRCULAR,
        /**
         * 圆角矩形（目标 View 的范围）
         */
        RECTANGULAR,
        /**
         * 横向占满屏幕宽度的矩形
         */
        RECTANGULAR_FILL_SCREEN,
        /**
         * 以 radius 为半径的圆弧区域
         */
        ARC
    }

    /**
     * Receives the overlay itself, so the handler decides whether to call hide.
     */
    public interface OnClickCallback {
        void onClickedGuideView(GuideView guideView);
    }

    /**
     * Colour painted over the whole view before the hole is erased; setBgColor replaces it.
     */
    private static final int DEFAULT_BG_COLOR = 0xB3000000;

    private final Builder builder;
    /**
     * With the CLEAR transfer mode, drawing holePath erases the overlay pixels inside it.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hole in this view's coordinates. The path is what gets erased, and the rect is its bounds,
     * used both for placing the content and for hit-testing taps.
     */
    private final Path holePath = new Path();
    private final RectF holeRect = new RectF();
    private View guideContent;

    private GuideView(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so CLEAR leaves transparent pixels
        // through which the page shows.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
    }

    public static Builder newInstance(Context context) {
        return new Builder(context);
    }

    public void show() {
        ViewGroup decor = findDecorView();
        // Returns quietly when there is no decor view or the overlay is already attached, so
        // repeated show calls add it only once.
        if (decor == null || getParent() != null) {
            return;
        }
        if (builder.targetView != null && builder.targetView.getWidth() == 0 && builder.targetView.isShown()) {
            // 目标 View 显示着但还没有布局：布局完成后再显示（隐藏的目标不会有宽度，不等）
            builder.targetView.post(new Runnable() {
                @Override
                public void run() {
                    // Runs the whole of show again after the target's layout. If the target is
                    // still shown with zero width, it posts once more.
                    show();
                }
            });
            return;
        }
        // Attached before computeHole, which reads this view's own screen location and width.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        computeHole();
        addGuideContent();
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity and uses that window's decor
     * view. Otherwise it falls back to the target's root view, or returns null when there is no
     * target.
     */
    private ViewGroup findDecorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        if (builder.targetView != null) {
            return (ViewGroup) builder.targetView.getRootView();
        }
        return null;
    }

    /**
     * 高亮区域（相对本 View，本 View 铺满 decorView）
     */
    private void computeHole() {
        // Reset on every call so that a repeated computation does not add a second shape to the
        // path.
        holePath.reset();
        if (builder.targetView == null) {
            // With no target, the whole view stays dimmed, the content anchors at the empty rect
            // and no tap can fall inside the hole.
            holeRect.setEmpty();
            return;
        }
        int[] location = new int[2];
        builder.targetView.getLocationOnScreen(location);
        int[] self = new int[2];
        getLocationOnScreen(self);
        // Target position relative to the overlay, from the difference of the two screen
        // locations. A target at (100, 500) on screen with the overlay at (0, 80) gives left 100
        // and top 420.
        float left = location[0] - self[0];
        float top = location[1] - self[1];
        float width = builder.targetView.getWidth();
        float height = builder.targetView.getHeight();
        // A centre from setCenter is in screen coordinates and is shifted the same way; otherwise
        // the target's own centre is used.
        float centerX = builder.hasCenter ? builder.centerX - self[0] : left + width / 2f;
        float centerY = builder.hasCenter ? builder.centerY - self[1] : top + height / 2f;
        switch (builder.shape) {
            case RECTANGULAR:
                holeRect.set(left, top, left + width, top + height);
                holePath.addRoundRect(holeRect, builder.corner, builder.corner, Path.Direction.CW);
                break;
            case RECTANGULAR_FILL_SCREEN: {
                // When the multiple is positive it scales the band's height: top 200, height 50
                // and multiple 2 give bottom 300. Otherwise the band keeps the target's height.
                float bottom = builder.bottomHighMultiple > 0 ? top + (float) (height * builder.bottomHighMultiple) : top + height;
                // Spans the full width of this view, or the display width when the view has no
                // width yet.
                holeRect.set(0, Math.min(top, bottom), getWidth() == 0 ? getResources().getDisplayMetrics().widthPixels : getWidth(),
                        Math.max(top, bottom));
                holePath.addRect(holeRect, Path.Direction.CW);
                break;
            }
            case CIRCULAR:
            case ARC:
            default: {
                // A non-empty arcRect overrides every radius option and is drawn as an oval after
                // it is moved from screen to overlay coordinates.
                if (builder.arcRect != null && !builder.arcRect.isEmpty()) {
                    holeRect.set(builder.arcRect);
                    holeRect.offset(-self[0], -self[1]);
                    holePath.addOval(holeRect, Path.Direction.CW);
                    break;
                }
                float radius;
                // An explicit radius wins, then the inscribed circle, else the circle through the
                // target's corners. For a 100 x 60 target those last two give 30 and about 58.3.
                if (builder.radius > 0) {
                    radius = builder.radius;
                } else if (builder.radiusInside) {
                    radius = Math.min(width, height) / 2f;
                } else {
                    radius = (float) Math.hypot(width, height) / 2f;
                }
                holeRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                holePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
                break;
            }
        }
    }

    private void addGuideContent() {
        View custom = builder.customGuideView;
        // Without a title or custom view nothing is added, and guideContent stays null, which
        // placeGuideContent and isInGuideContent check.
        if (custom == null && builder.guideTitle == null) {
            return;
        }
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        if (builder.guideTitle != null) {
            TextView title = new TextView(getContext());
            title.setText(builder.guideTitle);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setGravity(Gravity.CENTER);
            container.addView(title);
        }
        if (custom != null) {
            // A view can have only one parent, so a custom view still attached elsewhere is
            // detached first.
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            container.addView(custom);
        }
        guideContent = container;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Added at the top-left; its real position is applied later through setX and setY.
        addView(container, params);
        // 测量后才能按方向摆放
        container.post(new Runnable() {
            @Override
            public void run() {
                placeGuideContent();
            }
        });
    }

    private void placeGuideContent() {
        if (guideContent == null) {
            return;
        }
        // Uses the measured size. With a hole spanning x 200 to 400 and content 160 wide, BOTTOM
        // gives x = 300 - 80 = 220 and y equal to the hole's bottom.
        int contentWidth = guideContent.getWidth();
        int contentHeight = guideContent.getHeight();
        float x;
        float y;
        switch (builder.direction) {
            case TOP:
                x = holeRect.centerX() - contentWidth / 2f;
                y = holeRect.top - contentHeight;
                break;
            case ALIGN_LEFT_BOTTOM:
                x = holeRect.left;
                y = holeRect.bottom;
                break;
            case ALIGN_RIGHT_BOTTOM:
                x = holeRect.right - contentWidth;
                y = holeRect.bottom;
                break;
            case BOTTOM:
            default:
                x = holeRect.centerX() - contentWidth / 2f;
                y = holeRect.bottom;
                break;
        }
        // The offsets from setOffset are added in pixels after the direction's anchor is chosen.
        x += builder.offsetX;
        y += builder.offsetY;
        // 不超出屏幕左右
        x = Math.max(0, Math.min(x, getWidth() - contentWidth));
        // With a width of 1080 and content 400 wide, an x of -30 becomes 0 and 900 becomes 680.
        // Only x is clamped.
        guideContent.setX(x);
        guideContent.setY(y);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dims everything, erases the hole and only then draws the children, so the guide content
        // stays fully visible even where it overlaps the hole.
        canvas.drawColor(builder.bgColor);
        if (!holePath.isEmpty()) {
            canvas.drawPath(holePath, clearPaint);
        }
        super.dispatchDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event of the gesture is consumed so that the UP reaches this view; only the UP
        // decides the outcome.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        // Checked in order: a tap in the hole when a target listener is set, then a tap outside
        // the content when an outside listener is set, then the general callback. Only when none
        // of these applies does the overlay hide itself. A tap in the hole with no target listener
        // falls through to the later cases.
        if (builder.targetViewClickListener != null && holeRect.contains(x, y)) {
            builder.targetViewClickListener.onClickedGuideView(this);
        } else if (builder.outGuideViewClickListener != null && !isInGuideContent(x, y)) {
            builder.outGuideViewClickListener.onClickedGuideView(this);
        } else if (builder.onClickCallback != null) {
            builder.onClickCallback.onClickedGuideView(this);
        } else {
            hide();
        }
        return true;
    }

    /**
     * getHitRect is in this view's coordinates and includes the setX/setY translation applied in
     * placeGuideContent.
     */
    private boolean isInGuideContent(float x, float y) {
        if (guideContent == null) {
            return false;
        }
        Rect rect = new Rect();
        guideContent.getHitRect(rect);
        return rect.contains((int) x, (int) y);
    }

    /**
     * build hands this builder itself to the view, which reads its fields again at show, draw and
     * touch time, so changes made after build still reach the overlay.
     */
    public static class Builder {
        private final Context context;
        private View targetView;
        private View customGuideView;
        private Direction direction = Direction.BOTTOM;
        private MyShape shape = MyShape.CIRCULAR;
        private int bgColor = DEFAULT_BG_COLOR;
        /**
         * 0 lets computeHole derive the radius from the target.
         */
        private int radius = 0;
        private boolean radiusInside = false;
        private int offsetX = 0;
        private int offsetY = 0;
        private boolean hasCenter = false;
        private int centerX;
        private int centerY;
        private int corner = 0;
        /**
         * 0 or below keeps the band at the target's own height.
         */
        private double bottomHighMultiple = 0;
        private RectF arcRect;
        private String guideTitle;
        private OnClickCallback onClickCallback;
        private OnClickCallback outGuideViewClickListener;
        private OnClickCallback targetViewClickListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            this.customGuideView = customGuideView;
            return this;
        }

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * 圆形/圆弧高亮区域的半径（px）
         */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * 圆形高亮区域取目标 View 的内切圆
         */
        public Builder setRadiusInside() {
            this.radiusInside = true;
            return this;
        }

        /**
         * 引导内容的位置偏移（px）
         */
        public Builder setOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /**
         * 圆形高亮区域的圆心（屏幕坐标）
         */
        public Builder setCenter(int centerX, int centerY) {
            // A separate flag is needed because 0 is a valid screen coordinate for the centre.
            this.hasCenter = true;
            this.centerX = centerX;
            this.centerY = centerY;
            return this;
        }

        /**
         * 矩形高亮区域的圆角（px）
         */
        public Builder setCorner(int corner) {
            this.corner = corner;
            return this;
        }

        /**
         * 占满屏幕宽度的高亮区域的高度，为目标 View 高度的倍数
         */
        public Builder setBottomHighMultiple(double bottomHighMultiple) {
            this.bottomHighMultiple = bottomHighMultiple;
            return this;
        }

        /**
         * 椭圆高亮区域（屏幕坐标），为空时不使用
         */
        public Builder setArcRect(RectF arcRect) {
            this.arcRect = arcRect;
            return this;
        }

        /**
         * 显示在引导内容上方的标题
         */
        public Builder setGuideTitle(String guideTitle) {
            this.guideTitle = guideTitle;
            return this;
        }

        public Builder setOnClickListener(OnClickCallback onClickCallback) {
            this.onClickCallback = onClickCallback;
            return this;
        }

        public Builder setOutGuideViewClickListener(OnClickCallback listener) {
            this.outGuideViewClickListener = listener;
            return this;
        }

        public Builder setTargetViewClickListener(OnClickCallback listener) {
            this.targetViewClickListener = listener;
            return this;
        }

        /**
         * Each call creates a new overlay that shares this builder.
         */
        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
