/*
 * Custom toolbar that inflates a fixed layout into itself and then reads XML attributes to set a
 * title. It can also inflate a subtitle text view and a right-side image from view stubs. Every
 * constructor chains to the three-argument form, which must inflate before it parses attributes,
 * because parsing writes into views found during inflation. The subtitle and right image fields
 * stay null unless their attribute was given, and the public setters report this by returning
 * false. By default the back icon finishes the hosting activity; a caller can replace that
 * listener.
 */
package com.bm.android.thermometer.sys.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BelvatixToolbar extends Toolbar implements View.OnClickListener {
    /**
     * Kept so the click handler can later resolve the activity that hosts this toolbar.
     */
    private Context context;
    private ImageView backIcon;
    private TextView tvTitle;
    /**
     * Null until its view stub is inflated in parseAttrs; setRightClickListener and setSubTitle
     * test it for null.
     */
    private TextView tvSubTitle;
    /**
     * Null unless the image attribute was set; setRightClickListener and setRightImage check this.
     */
    private ImageView ivRightImage;
    private ViewStub vsSubTitle;
    private ViewStub vsRightImage;

    public BelvatixToolbar(Context context) {
        this(context, null);
    }

    public BelvatixToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BelvatixToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must come first: parseAttrs dereferences tvTitle, both stubs and backIcon,
        // which are only assigned in inflateView.
        inflateView();
        parseAttrs(context, attrs, defStyleAttr);

    }

    private void inflateView() {
        // Passing this as the root attaches the layout's views as children of the toolbar, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.belvatix_toolbar, this);
        backIcon = (ImageView) findViewById(R.id.icon_back);

        tvTitle = (TextView) findViewById(R.id.txt_title);
        vsSubTitle = (ViewStub) findViewById(R.id.text_subtitle);


        vsRightImage = (ViewStub) findViewById(R.id.iv_image);


    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values missing from the XML fall back to the style given by defStyleAttr; the array is
        // recycled at the end of this method.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BelvatixToolbar, defStyleAttr, 0);
        String strTitle = a.getString(R.styleable.BelvatixToolbar_belvatix_toolbar_title);
        tvTitle.setText(strTitle);

        // The subtitle and right image stubs are only inflated when their attribute is set
        String strSubTitle = a.getString(R.styleable.BelvatixToolbar_belvatix_toolbar_subtitle);
        if (!TextUtils.isEmpty(strSubTitle)) {
            tvSubTitle = (TextView) vsSubTitle.inflate();
            tvSubTitle.setText(strSubTitle);
        }


        // -1 is the "no image" sentinel; getResourceId returns it when the attribute is absent.
        int rightImageId = a.getResourceId(R.styleable.BelvatixToolbar_belvatix_toolbar_image, -1);
        if (rightImageId != -1) {
            // A ViewStub replaces itself on inflate and can be inflated only once, so this runs at
            // most once per toolbar.
            ivRightImage = (ImageView) vsRightImage.inflate();
            Drawable drawable = getResources().getDrawable(rightImageId);
            ivRightImage.setImageDrawable(drawable);
        }
        // The default back behaviour is this view's onClick; setBackIconClickListener replaces it.
        backIcon.setOnClickListener(this);


        boolean mShowPartLine = a.getBoolean(R.styleable.BelvatixToolbar_belvatix_toolbar_show_part_line, true);
        a.recycle();
    }

    public void setBelvatixTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * The subtitle takes priority: when both the subtitle and the image exist, only the subtitle
     * gets the listener. Returns false when the XML set neither.
     */
    public boolean setRightClickListener(OnClickListener clickListener) {
        if (tvSubTitle != null) {
            tvSubTitle.setOnClickListener(clickListener);
            return true;
        } else if (ivRightImage != null) {
            ivRightImage.setOnClickListener(clickListener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A subtitle cannot be created at runtime; this returns false unless the XML attribute
     * inflated one.
     */
    public boolean setSubTitle(CharSequence title) {
        if (tvSubTitle != null) {
            tvSubTitle.setText(title);
            return true;
        } else {
            return false;
        }
    }

    public boolean setRightImage(Drawable rightImage) {
        if (ivRightImage != null) {
            ivRightImage.setImageDrawable(rightImage);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back icon finishes the activity resolved from the construction context; if no
        // activity is found, nothing is finished.
        if (id == R.id.icon_back) {
            Activity activity = CommonUtil.getActivityByContext(context);
            if (activity != null) {
                activity.finish();
            }

        }
        // Every click that reaches this handler is reported to the analytics helper, the back icon
        // included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces this toolbar as the back icon's listener, so the default finish and tracking in
     * onClick no longer run.
     */
    public void setBackIconClickListener(OnClickListener onClickListener) {
        backIcon.setOnClickListener(onClickListener);
    }


}
