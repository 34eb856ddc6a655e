/*
 * Bonus card row: it draws a white rounded card with a bonus picture inside fixed margins, shows a
 * title and time text chosen by freemium type, and shows a claim button whose label and state
 * follow the receipt status. setData must be called to fill the texts and record the type; until a
 * type is recorded, clicking the button does nothing. The button's pill background is built after
 * layout because its corner radius depends on the measured height.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.utils.Utils;

public class PrimeGiftItem extends RelativeLayout {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_gift_time)
    TextView tvGiftTime;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    /**
     * Set only by setData; getFreePrime reads it to decide whether a click proceeds.
     */
    private SubscriptionStatus.FreemiumType type;

    public PrimeGiftItem(Context context) {
        super(context);
        init(context);
    }

    public PrimeGiftItem(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeGiftItem(Context context,
                         AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // A ViewGroup skips onDraw by default; clearing the flag makes the custom card drawing
        // run.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.item_prime_gift, this);
        ButterKnife.bind(this);

        // Posting waits until the button has been laid out, so getHeight returns its real size
        // rather than 0.
        tvReceive.post(new Runnable() {
            @Override
            public void run() {
                setReceiveButtonBg();
            }
        });
    }

    private void setReceiveButtonBg() {

        GradientDrawable receiverGradientDrawable = new GradientDrawable();
        // A radius of half the height gives fully rounded ends: a 60 px tall button gets radius
        // 30.
        receiverGradientDrawable.setCornerRadius(tvReceive.getHeight() / 2);
        receiverGradientDrawable.setColor(Color.WHITE);
        // The 0.5 dp border is converted to pixels and truncated to int.
        receiverGradientDrawable.setStroke((int) Utils.convertDpToPixel(0.5f), getContext().getResources().getColor(R.color.colorBorder));
        tvReceive.setBackground(receiverGradientDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float h = canvas.getHeight();
        float w = canvas.getWidth();
        // With zero height there is nothing to draw, so the card is skipped.
        if (h == 0) {
            return;
        }
        // Saving and restoring confines the clip to the card drawing, so children drawn afterwards
        // are not clipped.
        canvas.save();
        // The card is inset 15 dp on each side and 7 dp top and bottom, with 6 dp corners.
        float leftMargin = Utils.convertDpToPixel(15);
        float rightMargin = Utils.convertDpToPixel(15);
        float topMargin = Utils.convertDpToPixel(7);
        float bottomMargin = Utils.convertDpToPixel(7);
        float radius = Utils.convertDpToPixel(6);
        // 绘制圆角矩形
        Path path = new Path();
        path.addRoundRect(
                new RectF(leftMargin,
                        topMargin,
                        w - rightMargin,
                        h - bottomMargin),
                radius, radius, Path.Direction.CW);
        // Clipping to the rounded path also rounds the corners of the bitmap drawn below.
        canvas.clipPath(path);

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(leftMargin,
                topMargin,
                w - rightMargin,
                h - bottomMargin, mPaint);

        Bitmap bgBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pic_prime_gift_bonus);
        // The picture sits at the left margin with its bottom on the card's bottom edge: h 200,
        // bitmap height 80 and margin 14 give y = 106.
        canvas.drawBitmap(bgBitmap, leftMargin, h - bgBitmap.getHeight() - bottomMargin, mPaint);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {

        super.draw(canvas);
    }

    public void setData(SubscriptionStatus.FreemiumType type, FreePrimeGetType receiptType) {

        // An UnKnown receipt state returns before anything changes, leaving the type and texts as
        // they were.
        if (receiptType == FreePrimeGetType.UnKnown) {
            return;
        }
        this.type = type;
        // Both recognised types use the same time text; any other type keeps the current texts but
        // is still recorded.
        if (type == SubscriptionStatus.FreemiumType.OLD_USER_UPDATE) {
            tvType.setText(R.string.bonus_item_loyal_customers);
            tvGiftTime.setText(R.string.bonus_item_pair_femometer_time);
        } else if (type == SubscriptionStatus.FreemiumType.FEMOMETER_VINCA_FIRST_BIND) {
            tvType.setText(R.string.bonus_item_pair_femometer);
            tvGiftTime.setText(R.string.bonus_item_pair_femometer_time);
        }

        // Unreceived shows the claimable label; Received shows the claimed label and disables the
        // button.
        if (receiptType == FreePrimeGetType.Unreceived) {
            setReceiverStatus(true);
        } else if (receiptType == FreePrimeGetType.Received) {
            setReceiverStatus(false);
        }
    }

    @OnClick(R.id.tv_receive)
    void getFreePrime() {

        if (type == null) {
            return;
        }
        BaseActivity activity = (BaseActivity) getContext();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        activity.showProgressDialog();
    }


    /**
     * True means the bonus can still be claimed and uses the primary skin color; false also
     * disables the button.
     */
    private void setReceiverStatus(boolean isReceive) {
        if (isReceive) {
            tvReceive.setText(R.string.bonus_claim_short);
            tvReceive.setTextColor(SkinUtil.getPrimaryColor(getContext()));
        } else {
            tvReceive.setText(R.string.bonus_claimed);
            tvReceive.setTextColor(SkinUtil.getColor(getContext(), R.color.colorContent));
            tvReceive.setEnabled(false);
        }

    }

    /**
     * Receipt state passed to setData: UnKnown is ignored, and the other two choose the button's
     * label and state.
     */
    public enum FreePrimeGetType {
        UnKnown, Received, Unreceived
    }
}
