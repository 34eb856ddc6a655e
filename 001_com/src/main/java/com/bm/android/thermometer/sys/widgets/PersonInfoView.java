/*
 * Settings-style row that inflates a layout containing a title, content text, avatar, arrow and
 * edit field, then uses XML attributes to decide which of these show. An avatar attribute wins
 * over content text and hides that text while keeping its space. An edit hint switches the row to
 * edit mode by hiding the content text and showing the edit field. The getters read the views at
 * call time, and getAvatar and getEditText return the views themselves for callers to change.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.android.thermometer.R;

public class PersonInfoView extends RelativeLayout {
    private Context context;
    private ImageView avatar;
    private TextView title, content;
    private ImageView arrows;
    private EditText editContent;

    public PersonInfoView(Context context) {
        this(context, null);
    }

    public PersonInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        // initView must run first, because parseAttrs uses the views it looks up.
        parseAttrs(context, attrs, defStyleAttr);
    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PersonInfoView, defStyleAttr, 0);
        // The arrow shows by default; only an explicit false hides it.
        boolean showArrows = a.getBoolean(R.styleable.PersonInfoView_personInfoView_show_arrows, true);
        if (!showArrows) {
            arrows.setVisibility(View.GONE);
        }
        // -1 means no avatar attribute, in which case the avatar keeps the visibility set by the
        // layout.
        int avatarId = a.getResourceId(R.styleable.PersonInfoView_personInfoView_avatar, -1);
        if (avatarId != -1) {
            avatar.setVisibility(View.VISIBLE);
            setAvatar(avatarId);
            // INVISIBLE keeps the content text's space in the layout, unlike GONE.
            content.setVisibility(View.INVISIBLE);
        } else {
            // Content text from the XML is read only when no avatar was given.
            String valueContent = a.getString(R.styleable.PersonInfoView_personInfoView_content);
            if (!TextUtils.isEmpty(valueContent)) {
                setContent(valueContent);
            }
        }

        String valueTitle = a.getString(R.styleable.PersonInfoView_personInfoView_title);
        if (!TextUtils.isEmpty(valueTitle)) {
            title.setText(valueTitle);
        }

        String strEditHint = a.getString(R.styleable.PersonInfoView_personInfoView_edit_hint);
        if (!TextUtils.isEmpty(strEditHint)) {
            // This can also run after the avatar branch, and then GONE overrides the INVISIBLE set
            // there.
            content.setVisibility(View.GONE);
            editContent.setVisibility(View.VISIBLE);

            SpannableString ss = new SpannableString(strEditHint);
            // The hint is fixed at 14dp (true selects dip units) over its whole length, whatever
            // text size the edit field has.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss.setSpan(ass, 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            editContent.setHint(new SpannedString(ss));
        }

        // When the attribute is absent or -1 there is no length limit; setFilters replaces any
        // filters set by the layout.
        int maxLength = a.getInt(R.styleable.PersonInfoView_personInfoView_edit_maxLength, -1);
        if (maxLength != -1) {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            editContent.setFilters(filters);
        }
        a.recycle();
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.ui_person_info, this);

        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);


        avatar = (ImageView) findViewById(R.id.avatar);

        arrows = (ImageView) findViewById(R.id.arrows);

        editContent = (EditText) findViewById(R.id.edit_content);

    }

    public void setAvatar(int avatarId) {
        // avatarId must name a drawable; otherwise Resources throws NotFoundException.
        Drawable drawable = getResources().getDrawable(avatarId);
        avatar.setImageDrawable(drawable);

    }

    public void setContent(String strContent) {
        content.setText(strContent);
    }

    /**
     * Reads the text view even in edit mode; text the user typed comes from getEditContent.
     */
    public String getContent() {
        return content.getText().toString();
    }

    public String getEditContent() {
        return editContent.getText().toString();
    }

    public ImageView getAvatar() {
        return avatar;
    }

    public EditText getEditText() {
        return editContent;
    }

    public void setEditContent(String strContent) {
        editContent.setText(strContent);
    }
}
