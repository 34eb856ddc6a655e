/*
 * An input row built from an inflated layout: a left state icon, an EditTextLineBelow field, an
 * icon that either clears the text or toggles password masking, an optional right text and right
 * icon, and a tip line under the field. The constructor reads the OuterEditTextLayout attributes
 * to set the keyboard type, colours, sizes, length limit and starting look, then registers the row
 * as the field's focus listener and text watcher. Focus changes switch the icon, line and tip
 * between the normal and selected looks through changeType; text changes run the text callback,
 * the password-rule tip and the delete icon check. The static checkError walks a group of rows and
 * reports the first one that is empty or marked in error.
 */
package com.bm.android.thermometer.sys.widgets.listitems;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.sys.widgets.text.EditTextLineBelow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 带有图标、文字信息、右边带文字提示信息、下面带下划线的输入框
 * 主要用于注册、登录等身份验证输入框
 * setEditable 和 hideKeyboard 使得指定输入框不可编辑
 */
public class OuterEditTextLayout extends BmLinearLayout implements View.OnFocusChangeListener, TextWatcher {

    protected ImageView icon;
    protected ImageView deleteIcon, rightIcon;
    protected TextView error;
    protected EditTextLineBelow txt;
    protected TextView rightText;
    /**
     * From show_delete_icon; for non-password fields the clear icon appears only with this set,
     * text present and focus inside the row.
     */
    protected boolean showDeleteIcon;
    protected boolean showLeftIcon;
    protected boolean showRightIcon;
    /**
     * callback runs from checkOk, which checkError calls for each row it visits;
     * textChangedCallback runs on every text change.
     */
    protected Callback callback, textChangedCallback;
    /**
     * Codes for changeType, also the values of the type attribute read at the end of the
     * constructor.
     */
    private static final int ERROR_NORMAL = 0;
    private static final int ERROR_ERROR = 1;
    private static final int ERROR_SELECTED = 2;
    public static final int INPUT_TYPE_PASSWORD = 1;
    /**
     * Drawable ids from the attributes, 0 when unset; setIconFocus and setIconError only store new
     * ids, which show at the next changeType.
     */
    protected int iconNormal, iconFocus, iconError, iconRight;
    /**
     * Set by showErrorTips and cleared by hideErrorTips unless showErrorAlways is on; the normal
     * look leaves it unchanged, and checkError reads it.
     */
    protected boolean isError;
    /**
     * 0 means no error colour was given, and showErrorTips and setPasswordError then keep the
     * tip's current colour.
     */
    private int errorTextColor;
    /**
     * Colour of the tip while a checked password field is empty; falls back to
     * R.color.error_normal.
     */
    private int errorNormalColor;
    protected int orgTextColor;
    protected float lineHeight;

    private int inputType;
    /**
     * When true the tip stays visible through the normal look and hideErrorTips, and isError is
     * not cleared.
     */
    private boolean showErrorAlways;
    /**
     * Turns on the live password-rule check in onTextChanged; it acts only when inputType is
     * INPUT_TYPE_PASSWORD.
     */
    private boolean setPassword;

    public OuterEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the row layout into this view so the findViewById calls below can find its
        // children.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.outer_edit_text_layout, this);
        icon = (ImageView) findViewById(R.id.belvatix_edit_text_layout_icon);
        txt = (EditTextLineBelow) findViewById(R.id.belvatix_edit_text_layout_txt);
        error = (TextView) findViewById(R.id.belvatix_edit_text_layout_error_left);
        deleteIcon = (ImageView) findViewById(R.id.deleteIcon);
        rightIcon = (ImageView) findViewById(R.id.outerEditRightIcon);
        rightText = (TextView) findViewById(R.id.rightText);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OuterEditTextLayout);
        //是否总是显示错误信息
        showErrorAlways = a.getBoolean(R.styleable.OuterEditTextLayout_show_error_always, false);

        String hint = a.getString(R.styleable.OuterEditTextLayout_hint_text);
        txt.setHint(hint);
        String errorText = a.getString(R.styleable.OuterEditTextLayout_error_text);
        error.setText(errorText);
        // INVISIBLE keeps the tip's space, so the row does not jump when an error appears.
        error.setVisibility(INVISIBLE);
        iconNormal = a.getResourceId(R.styleable.OuterEditTextLayout_icon_normal, 0);
        iconFocus = a.getResourceId(R.styleable.OuterEditTextLayout_icon_focus, 0);
        iconError = a.getResourceId(R.styleable.OuterEditTextLayout_icon_error, 0);
        iconRight = a.getResourceId(R.styleable.OuterEditTextLayout_right_icon, 0);
        if (iconRight != 0) {
            rightIcon.setImageResource(iconRight);
        }
        inputType = a.getInt(R.styleable.OuterEditTextLayout_input_type, -1);
        // input_type 0 to 4 picks the keyboard, and -1 (unset) leaves it untouched. The delete
        // icon click and checkShowDeleteIcon compare against INPUT_TYPE_PASSWORD as well.
        switch (inputType) {
            case 0:
                //电话号码
                txt.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case INPUT_TYPE_PASSWORD:
                //密码类型
                txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Starts masked; the delete icon is reused as the show/hide toggle with the
                // password image and stays hidden until text is entered.
                showPassword(false);
                deleteIcon.setVisibility(GONE);
                deleteIcon.setImageResource(R.drawable.icon_btn_password);
                break;
            case 2:
                //文本
                txt.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 3:
                //数字
                txt.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 4:
                //小数
                txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
        int hintColor = a.getColor(R.styleable.OuterEditTextLayout_hint_text_color, -1);
        // hasValue tells whether the colour attribute was set (opaque white also reads as -1),
        // and the same check is used for the other colours below.
        if (a.hasValue(R.styleable.OuterEditTextLayout_hint_text_color)) {
            txt.setTextHintColorDefault(hintColor);
            txt.setTextHintColorError(hintColor);
            txt.setTextHintColorSelected(hintColor);
        }

        // getDimensionPixelSize gives whole pixels with 0 meaning unset, so the 0.1 test passes
        // for any positive size; the error and right text sizes below use the same rule.
        float hintTextSize = a.getDimensionPixelSize(R.styleable.OuterEditTextLayout_hint_text_size, 0);
        if (hintTextSize > 0.1) {
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        }

        // The error colour is taken from a resource id through SkinUtil, so it is applied only
        // when an id was given.
        int errorTextColorId = a.getResourceId(R.styleable.OuterEditTextLayout_error_text_color, 0);
        if (errorTextColorId != 0) {
            errorTextColor = SkinUtil.getColor(context, errorTextColorId);
            error.setTextColor(errorTextColor);
        }

        //显示正常提示信息的颜色
        int errorTextColorNormalId = a.getResourceId(R.styleable.OuterEditTextLayout_error_text_color_normal, 0);
        if (errorTextColorNormalId != 0) {
            errorNormalColor = SkinUtil.getColor(context, errorTextColorNormalId);
        } else {
            errorNormalColor = SkinUtil.getColor(context, R.color.error_normal);
        }

        int textColor = a.getColor(R.styleable.OuterEditTextLayout_text_color, -1);
        if (a.hasValue(R.styleable.OuterEditTextLayout_text_color)) {
            setTextColor(textColor);
            orgTextColor = textColor;
        }

        float errorTextSize = a.getDimensionPixelSize(R.styleable.OuterEditTextLayout_error_text_size, 0);
        if (errorTextSize > 0.1) {
            error.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize);
        }

        int rightTextColor = a.getColor(R.styleable.OuterEditTextLayout_right_text_color, -1);
        if (a.hasValue(R.styleable.OuterEditTextLayout_right_text_color)) {
            rightText.setTextColor(rightTextColor);
        }

        float rightTextSize = a.getDimensionPixelSize(R.styleable.OuterEditTextLayout_right_text_size, 0);
        if (rightTextSize > 0.1) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }

        int lineColor = a.getColor(R.styleable.OuterEditTextLayout_line_color, -1);
        if (a.hasValue(R.styleable.OuterEditTextLayout_line_color)) {
            txt.setLineColorSelected(lineColor);
        }

        int lineColorDef = a.getColor(R.styleable.OuterEditTextLayout_line_color_default, -1);
        if (a.hasValue(R.styleable.OuterEditTextLayout_line_color_default)) {
            txt.setLineColorDefault(lineColorDef);
        }

        boolean showRightText = a.getBoolean(R.styleable.OuterEditTextLayout_show_right_text, false);
        if (showRightText) {
            rightText.setVisibility(VISIBLE);
        } else {
            rightText.setVisibility(GONE);
        }

        String rightTextStr = a.getString(R.styleable.OuterEditTextLayout_right_text);
        if (!TextUtils.isEmpty(rightTextStr)) {
            rightText.setText(rightTextStr);
        }

        // setShowLeftIcon only hides the icon, so the default of true leaves it as inflated.
        showDeleteIcon = a.getBoolean(R.styleable.OuterEditTextLayout_show_delete_icon, false);
        showLeftIcon = a.getBoolean(R.styleable.OuterEditTextLayout_show_left_icon, true);
        setShowLeftIcon(showLeftIcon);

        showRightIcon = a.getBoolean(R.styleable.OuterEditTextLayout_show_right_icon, false);
        // Registered on the field itself; this class's setOnFocusChangeListener forwards to the
        // field, so a later call to it replaces this listener and the focus handling below stops.
        txt.setOnFocusChangeListener(this);
        txt.addTextChangedListener(this);

        // 0 means no limit; setFilters replaces the field's filters, e.g. max_length 11 allows at
        // most 11 characters.
        int maxNumber = a.getInt(R.styleable.OuterEditTextLayout_max_length, 0);
        if (maxNumber != 0) {
            //创建限制数量的过滤器
            InputFilter[] filters = {new InputFilter.LengthFilter(maxNumber)};
            txt.setFilters(filters);
        }

        if (showRightIcon) {
            rightIcon.setVisibility(VISIBLE);
        } else {
            rightIcon.setVisibility(GONE);
        }

        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast second click is only tracked and does nothing else.
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The selected state records whether the password is shown: when not selected, the
                // click unmasks the text and marks the icon selected. Otherwise the click clears
                // the text, hides the icon and keeps focus in the field.
                if (inputType == INPUT_TYPE_PASSWORD) {
                    boolean show = deleteIcon.isSelected();
                    showPassword(!show);
                    deleteIcon.setSelected(!deleteIcon.isSelected());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    deleteIcon.setVisibility(GONE);
                    txt.setText("");
                    txt.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        });

        // -1 marks an unset line height, leaving the field's own line height.
        lineHeight = a.getDimension(R.styleable.OuterEditTextLayout_line_height, -1);
        if (lineHeight != -1) {
            txt.setLineHeight(lineHeight);
        }

        // The type attribute picks the starting look, 0 (normal) by default.
        int type = a.getInt(R.styleable.OuterEditTextLayout_type, 0);
        changeType(type);

        //会输入密码
        setPassword = a.getBoolean(R.styleable.OuterEditTextLayout_set_password, false);
        // Shows the empty-password tip in the normal colour from the start.
        if (setPassword) {
            setPasswordError("");
        }

        // Recycled after the last attribute read.
        a.recycle();

    }

    private void showPassword(boolean show) {
        txt.setTransformationMethod(show ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        // 切换后将EditText光标置于末尾
        txt.setSelection(txt.getText().length());
    }

    /**
     * 切换背景
     */
    private void changeType(int type) {
        // The normal look hides the tip unless showErrorAlways is on but leaves isError set; the
        // selected look clears it through hideErrorTips; the error look shows it; other values
        // change nothing.
        switch (type) {
            case ERROR_NORMAL: {
                txt.setFocus(false);
                icon.setImageResource(iconNormal);
                if (!showErrorAlways) {
                    error.setVisibility(INVISIBLE);
                }
                break;
            }
            case ERROR_ERROR: {
                txt.setError();
                icon.setImageResource(iconError);
                error.setVisibility(VISIBLE);
                break;
            }
            case ERROR_SELECTED: {
                txt.setFocus(true);
                icon.setImageResource(iconFocus);
                hideErrorTips();
                break;
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Gaining focus clears any error tip (unless showErrorAlways), losing it returns to the
        // normal look; the delete icon is rechecked because it depends on focus.
        if (b) {
            changeType(ERROR_SELECTED);
        } else {
            changeType(ERROR_NORMAL);
        }
        checkShowDeleteIcon();
    }

    private void checkOk() {
        // Resets to the normal look before the callback, so a callback that calls showErrorTips
        // leaves the row in error for checkError's test.
        changeType(ERROR_NORMAL);
        if (callback != null) {
            callback.onCallback();
        }
    }

    public void showErrorTips(String errorText) {
        // The error look is applied first, then the new text; the error colour, when set, replaces
        // the normal colour setPasswordError may have used.
        isError = true;
        changeType(ERROR_ERROR);
        error.setText(errorText);
        error.setVisibility(VISIBLE);
        if (errorTextColor != 0) {
            error.setTextColor(errorTextColor);
        }
    }

    public void hideErrorTips() {
        if (showErrorAlways) {
            return;
        }

        isError = false;
        error.setVisibility(INVISIBLE);
    }

    public boolean isError() {
        return isError;
    }

    public EditTextLineBelow getTxt() {
        return txt;
    }

    public void setOnCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnTextChanged(Callback callback) {
        this.textChangedCallback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (textChangedCallback != null) {
            textChangedCallback.onCallback();
        }
        if (setPassword) {
            setPasswordError(charSequence.toString());
        }

    }

    private void setPasswordError(String text) {
        // Three cases: empty text shows the tip in the normal colour as a guide; text that passes
        // CommonUtil.isPassword hides it with GONE, removing its space; any other text shows it in
        // the error colour when one is set.
        if (inputType == INPUT_TYPE_PASSWORD) {
            if (TextUtils.isEmpty(text)) {
                error.setTextColor(errorNormalColor);
                error.setVisibility(View.VISIBLE);
            } else {
                if (CommonUtil.isPassword(text)) {
                    error.setVisibility(View.GONE);
                } else {
                    if (errorTextColor != 0) {
                        error.setTextColor(errorTextColor);
                    }
                    error.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after the text has changed, so the icon sees the final text.
        checkShowDeleteIcon();
    }

    private void checkShowDeleteIcon() {
        // A password field with text always shows its toggle; otherwise the clear icon needs
        // showDeleteIcon, text and focus, and the ViewGroup hasFocus here is true while the field
        // has focus.
        if (inputType == INPUT_TYPE_PASSWORD && !TextUtils.isEmpty(txt.getText())) {
            deleteIcon.setVisibility(VISIBLE);
        } else if (showDeleteIcon && !TextUtils.isEmpty(txt.getText()) && hasFocus()) {
            deleteIcon.setVisibility(VISIBLE);
        } else {
            deleteIcon.setVisibility(GONE);
        }
    }


    public interface Callback {
        void onCallback();
    }

    /**
     * 是否有错误
     */
    public static boolean checkError(Activity ctx, OuterEditTextLayout... pills) {
        // No rows means no error.
        if (pills.length <= 0) return false;
        boolean ret = false;
        boolean hasFocus = false;
        for (OuterEditTextLayout pill : pills) {
            if (pill.getTxt().hasFocus()) {
                hasFocus = true;
                break;
            }
        }
        // When no row has focus the first gets it; the loop below then clears focus from each row
        // it visits.
        if (!hasFocus) {
            pills[0].getTxt().requestFocus();
        }
        for (OuterEditTextLayout pill : pills) {
            pill.getTxt().clearFocus();
            pill.checkOk();
            // Stops at the first failing row: for rows A, B, C with B empty, A is checked, B is
            // found empty, the keyboard is hidden and true is returned, and C is not visited.
            if (TextUtils.isEmpty(pill.getTxt().getText().toString()) || pill.isError()) {
                CommonUtil.hideInputMethod(ctx);
                ret = true;
                break;
            }
        }
        return ret;
    }

    public void setHintText(String text) {
        txt.setHint(text);
    }


    public void setText(String text) {
        txt.setText(text);
    }

    public void setRightTextClickListener(OnClickListener clickListener) {
        rightText.setOnClickListener(clickListener);
    }


    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Forwards to the field, replacing the row's own listener there.
        txt.setOnFocusChangeListener(l);
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        // Only hides the icon; passing true does not bring it back.
        if (!showLeftIcon) {
            icon.setMaxWidth(0);
            icon.setVisibility(GONE);
        }
    }

    public void setEditable(boolean editable) {
        txt.setEnabled(editable);
    }

    public void hideKeyboard() {
        txt.disEditable();
    }

    public void setRightIcon(int res) {
        rightIcon.setImageResource(res);
    }

    public void setTextColor(int color) {
        // The same colour goes to the error, default and selected states and the current text, so
        // the text keeps one colour through focus and error changes.
        txt.setTextColorError(color);
        txt.setTextColorDefault(color);
        txt.setTextColorSelected(color);
        txt.setTextColor(color);
    }

    public void setTextColorBack() {
        // Restores only when text_color gave a nonzero colour.
        if (orgTextColor != 0) {
            setTextColor(orgTextColor);
        }
    }

    public void setIconNormalIcon(int res) {
        // Applied at once, unlike setIconFocus and setIconError.
        this.iconNormal = res;
        icon.setImageResource(iconNormal);
    }

    public void setIconFocus(int res) {
        this.iconFocus = res;
    }

    public void setIconError(int res) {
        this.iconError = res;
    }

    public void setErrorTextColor(int color) {
        // Takes a colour resource id and resolves it through Resources.getColor, not SkinUtil; it
        // shows at the next showErrorTips or failed password check.
        errorTextColor = getContext().getResources().getColor(color);
    }

}
