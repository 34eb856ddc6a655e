/*
 * A custom RelativeLayout card shows one subscription SKU: its name, price, unit labels and an
 * optional promotion badge, and it paints its own background. setData fills the texts and stores
 * the SKU details. setActivityPlan reads those details and the plans from setSubscriptionPlans, so
 * both must be set first. It can swap the border colours, show a struck-through original price and
 * a badge, and mark the card selected. onDraw paints a gradient border when selected and a
 * nine-patch shadow otherwise. It leaves one clip saved that draw() restores after the children
 * are drawn.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

public class PrimeSKUItemView extends RelativeLayout {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.amount_per)
    TextView tvAmountPer;
    @BindView(R.id.tv_per)
    TextView tvPer;
    @BindView(R.id.iv_on_sale)
    ImageView ivOnSale;
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.rl_item)
    View rlItem;

    @BindView(R.id.fl_on_sale)
    FrameLayout groupOnSale;

    @BindView(R.id.tv_border)
    TextView tvBorder;

    /**
     * Only onDraw reads this flag; the setSelected override stores it here without calling super.
     */
    private boolean isSelected = false;
    private Paint paintWhite;
    private Paint paintUnderground;
    private Bitmap normalBg;
    private NinePatch patch;
    /**
     * These are the default gradient ends for the selected border; setActivityPlan replaces them
     * with the activity colours.
     */
    private int startColor = 0xffeedd68,
            endColor = 0xffd9a337;
    private RectF rectUnderground = new RectF();
    private RectF rectfWhite = new RectF();
    /**
     * The gradient is built lazily in onDraw and cached; setting it to null makes the next draw
     * rebuild it with the current colours.
     */
    private LinearGradient borderGradient;
    /**
     * The border width and the corner radius are converted once to pixels for drawing.
     */
    private float border = CommonUtil.dpToPx(2);
    private float round = CommonUtil.dpToPx(6);
    private SubscriptionActivityPlan activityPlan;
    private FemometerSkuDetails skuDetails;
    private String amountWithUnit;
    private boolean isActivity;
    /**
     * This many pixels are cut off the bottom of the card when drawing; 0 keeps the full height.
     */
    private int shieldBottomHeight;

    public PrimeSKUItemView(Context context) {
        super(context);
        init(context);
    }

    public PrimeSKUItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeSKUItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A ViewGroup skips onDraw by default; clearing the flag lets the custom background be
        // painted.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.ui_prime_sku_item, this);
        ButterKnife.bind(this);
        normalBg = BitmapFactory.decodeResource(getResources(), R.drawable.pic_prime_shadow);
        // The chunk holds the stretch regions of the compiled nine-patch, so the shadow can be
        // stretched to any card size.
        patch = new NinePatch(normalBg, normalBg.getNinePatchChunk(), null);
        initPaint();
    }

    private void initPaint() {
        paintUnderground = new Paint();
        paintUnderground.setAntiAlias(true);
        paintWhite = new Paint();
        paintWhite.setAntiAlias(true);
        paintWhite.setColor(Color.WHITE);

    }

    /**
     * The price is passed to RichTextManager rather than set as plain text. realAmount and
     * skuDetails are only stored; setActivityPlan's discount branch reads skuDetails, so call this
     * first.
     */
    public void setData(String type, String price, String priceUnit,
                        String realPriceUnit, String realAmount, FemometerSkuDetails skuDetails) {
        tvType.setText(type);
        RichTextManager.getInstance().setSpanText(tvAmount, price);
        tvAmountPer.setText(priceUnit);
        tvPer.setText(realPriceUnit);
        amountWithUnit = realAmount;
        this.skuDetails = skuDetails;

    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        invalidate();
    }


    public void setHotSale() {
        setHotSale(getResources().getString(R.string.prime_12_moths_popular));
    }

    private void setHotSale(String text) {
        setHotSale(text, getResources().getColor(R.color.prime_name_gold));
    }

    private void setHotSale(String text, int priceColor) {
        groupOnSale.setVisibility(VISIBLE);
        tvOnSale.setText(text);
        // The line count is known only after layout, so the check is posted. If the badge wraps to
        // exactly two lines, it gets smaller text and tighter spacing.
        tvOnSale.post(new Runnable() {
            @Override
            public void run() {
                if (tvOnSale.getLineCount() == 2) {
                    tvOnSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                    tvOnSale.setLineSpacing(0.0f, 0.8f);// 设置间距
                }
            }
        });

        tvAmount.setTextColor(priceColor);
    }

    private SubscriptionPlans subscriptionPlans;

    public SubscriptionPlans getSubscriptionPlans() {
        return subscriptionPlans;
    }

    public void setSubscriptionPlans(SubscriptionPlans subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    /**
     * If activityPlan or subscriptionPlans is null, the plan is stored and the method returns
     * before any styling or redraw.
     */
    public void setActivityPlan(SubscriptionActivityPlan activityPlan) {
        this.activityPlan = activityPlan;
        if (activityPlan == null || subscriptionPlans == null) return;
        PrimeManager.ActivityColor color = PrimeManager.getInstance().getColor();
        startColor = Color.parseColor(color.getMinPriceBorderColor());
        endColor = Color.parseColor(color.getMaxPriceBorderColor());
        // Clearing the cached gradient makes onDraw pick up the new start and end colours.
        borderGradient = null;
        // Only the card whose period matches the activity's period gets the badge, the selection
        // and the isActivity flag.
        if (activityPlan.getPeriod() == subscriptionPlans.getPeriod()) {
            isActivity = true;
            SubscriptionActivityPlan.Type type = SubscriptionActivityPlan.Type.fromValue(activityPlan.getType());
            switch (type) {
                case DISCOUNT:
                case SPECIAL_FOR_FIRST_MONTH:
                    // The original price is worked back from the discounted one. For example,
                    // proportion 30 gives a factor of 0.7, and micros 7000 gives 7000/100/0.7 =
                    // 100.00.
                    float proportion = 1 - (activityPlan.getProportion() * 1.0f / 100);
                    float origin = ((float) skuDetails.getPriceAmountMicros()) * 1.0f / 100 / proportion;
                    tvOrigin.setVisibility(VISIBLE);
                    tvOrigin.getPaint().setFlags(tvOrigin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOrigin.setText(CommonUtil.formatFloat(origin, 2));
                    // Removing the top margin of tvBorder makes room for the now-visible original
                    // price.
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) tvBorder.getLayoutParams();
                    layoutParams.topMargin = 0;
                    tvBorder.setLayoutParams(layoutParams);
                    String activityMessage = type == SubscriptionActivityPlan.Type.DISCOUNT ?
                            getResources().getString(R.string.prime_price_50_0ff, activityPlan.getProportion()) :
                            getResources().getString(R.string.first_month_discount);
                    setHotSale(activityMessage, endColor);
                    break;
                case TRIAL_EXTENSION:
                    setHotSale(getResources().getString(R.string.prime_12_moths_popular), endColor);
                    break;
                case GIFT:
                    setHotSale(getResources().getString(R.string.promotion_gift), endColor);
                    break;
            }
            BelvatixImageUtils.load(getContext(), activityPlan.getHotUrl(), ivOnSale, R.drawable.pic_prime_off);
            // A matching activity card is highlighted at once by going through the override.
            setSelected(true);
        }
        // This redraw runs even when the periods differ, so the new border colours still apply.
        invalidate();
    }

    public boolean isActivity() {
        return isActivity;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // This pops the clip that onDraw saved last. super.draw paints the background, then
        // onDraw, then the children, so the children are clipped 3dp above the shielded bottom.
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The drawable area is the canvas height minus shieldBottomHeight.
        int bottom = canvas.getHeight() - shieldBottomHeight;
        canvas.clipRect(0, 0, canvas.getWidth(), bottom);
        // The background starts below this top margin and leaves the space above it unpainted.
        int space = (int) getResources().getDimension(R.dimen.sku_item_top_margin);
        rectUnderground.left = 0;
        rectUnderground.top = space;
        rectUnderground.right = canvas.getWidth();
        rectUnderground.bottom = bottom;
        if (borderGradient == null) {
            // The gradient spans from the rect top to the full canvas height, not the clipped
            // bottom, so shielding does not squeeze the colours.
            borderGradient = new LinearGradient(0, rectUnderground.top, 0, canvas.getHeight(), new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
            paintUnderground.setShader(borderGradient);
        }
        // When selected, a gradient rounded rect is drawn and then a white rounded rect inset by
        // border on each side, which leaves a gradient ring one border wide.
        if (isSelected) {
            rectfWhite.left = rectUnderground.left + border;
            rectfWhite.top = rectUnderground.top + border;
            rectfWhite.right = rectUnderground.right - border;
            rectfWhite.bottom = rectUnderground.bottom - border;
            canvas.drawRoundRect(rectUnderground, round, round, paintUnderground);
            canvas.drawRoundRect(rectfWhite, round, round, paintWhite);
        } else {
            patch.draw(canvas, rectUnderground);
        }

        // This drops the first clip before pushing the tighter one that stays active for the
        // children.
        canvas.restore();
        // 保留一层裁剪，在 draw() 中恢复
        canvas.save();
        canvas.clipRect(0, 0, canvas.getWidth(), bottom - CommonUtil.dpToPx(3));
    }

    public void setShieldBottom(int height) {
        shieldBottomHeight = height;
        invalidate();
    }


    public FemometerSkuDetails getSkuDetails() {
        return skuDetails;
    }

    public String getAmountWithUnit() {
        return amountWithUnit;
    }

    /**
     * 返回金额底部的屏幕纵坐标，加上类型文字与条目顶部的间距
     */
    public int getSpaceTop() {
        // Heights are measured in screen coordinates. For example, rlItem at y=100 and tvType at
        // y=120 give a space of 20. tvAmount at y=150 with height 40 then returns 150+40+20 = 210.
        int[] pos = new int[2];
        rlItem.getLocationOnScreen(pos);
        int[] posType = new int[2];
        tvType.getLocationOnScreen(posType);
        int space = posType[1] - pos[1];
        int[] posAmount = new int[2];
        tvAmount.getLocationOnScreen(posAmount);
        return posAmount[1] + tvAmount.getHeight() + space;
    }


    /**
     * These alpha values are driven by an external animation; 0 hides the border label and both
     * unit texts, and 1 shows them fully.
     */
    public void setAnimationAlpha(float v) {
        tvBorder.setAlpha(v);
        tvAmountPer.setAlpha(v);
        tvPer.setAlpha(v);
    }

    public void setOriginPriceAnimation(float v) {
        tvOrigin.setScaleY(v);
        tvOrigin.setAlpha(v);
        // At v=0.5 with a tvOrigin height of 40, the offset is 0.5*40/4 = 5. The amount moves up 5
        // and the type moves down 5, and at v=1 both offsets return to 0.
        float heightSpace = (1 - v) * tvOrigin.getHeight() / 4;
        tvAmount.setTranslationY(-heightSpace);
        tvType.setTranslationY(heightSpace);

    }
}
