/*
 * A compound view that inflates its course-tip layout into itself, binds the four child views with
 * ButterKnife, and then fills them from its XML attributes: an optional image, a title and a
 * marker chosen by a boolean. The binding must happen before the attributes are read, because each
 * read writes into a bound field. updateLayout can later resize the course container.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class MeasureCourseTip extends BmLinearLayout {
    @BindView(R.id.ll_course)
    ViewGroup        course;
    @BindView(R.id.iv_course)
    ImageView        ivCourse;
    @BindView(R.id.tv_course_tip)
    TextView         tvCourse;
    @BindView(R.id.iv_wrong_or_right)
    ImageView        ivWrongOrRight;

    public MeasureCourseTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_measure_course_tip, this);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeasureCourseTip);
        int ivCourseRes = typedArray.getResourceId(0, 0);
        // A resource id of 0 means the attribute was not given, so the layout's own image stays.
        if (ivCourseRes != 0) {
            ivCourse.setImageResource(ivCourseRes);
        }
        String title = typedArray.getString(2);
        tvCourse.setText(title);
        // The default is true, so an absent attribute shows the select drawable, not the wrong
        // one.
        boolean wrongOrRight = typedArray.getBoolean(1, true);
        ivWrongOrRight.setImageResource(wrongOrRight ? R.drawable.btn_circle_select :
                R.drawable.btn_circle_wrong);
        typedArray.recycle();
    }

    /**
     * Only the height changes: the container's existing LayoutParams object is changed and set
     * again, so width and margins are kept.
     */
    public void updateLayout(int height) {
        ViewGroup.LayoutParams layoutParams = course.getLayoutParams();
        layoutParams.height = height;
        course.setLayoutParams(layoutParams);
    }
}
