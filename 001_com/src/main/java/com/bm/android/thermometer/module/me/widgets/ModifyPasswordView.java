/*
 * Provides a password field with a tap-to-reveal toggle and an optional bottom line. init inflates
 * the layout, binds the views, applies the hint and bottom-line attributes and starts with the
 * text masked. A text watcher hides the toggle container while the field is empty. The toggle
 * image's selected state doubles as the reveal state, and clickShow flips it together with the
 * transformation method.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class ModifyPasswordView extends BmLinearLayout {
    @BindView(R.id.rl_show)
    FrameLayout groupShow;
    @BindView(R.id.edt_password)
    EditText edtPwd;
    @BindView(R.id.iv_show)
    ImageView ivShow;

    public ModifyPasswordView(Context context) {
        super(context);
        init(context, null);
    }

    public ModifyPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_modify_password, this);
        ButterKnife.bind(this);
        // With no attributes, as from the one-argument constructor, the hint and background stay
        // as the layout sets them.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ModifyPasswordView);
            // Attributes are read by index within the ModifyPasswordView styleable: 0 for the
            // hint, 1 for the bottom line, which defaults to shown.
            edtPwd.setHint(ta.getString(0));
            boolean showBottomLine = ta.getBoolean(1, true);
            showBottomLine(showBottomLine);
            ta.recycle();
        }
        // Starts masked; clickShow treats an unselected toggle image as masked.
        showPassword(false);
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the toggle's space in the layout while the field is empty.
                groupShow.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    /**
     * Bound to both the container and the image, so a tap on either toggles the field.
     */
    @OnClick({R.id.rl_show, R.id.iv_show})
    void clickShow() {
        // Reads the old selected state before flipping it, so the reveal state and the image's
        // selected state change together: unselected means masked.
        showPassword(!ivShow.isSelected());
        ivShow.setSelected(!ivShow.isSelected());
    }

    private void showPassword(boolean show) {
        edtPwd.setTransformationMethod(show ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        edtPwd.setSelection(edtPwd.getText().length());
    }

    public void showBottomLine(boolean showBottomLine) {
        // Passing null removes the background entirely rather than swapping it.
        edtPwd.setBackground(showBottomLine ? getResources().getDrawable(R.drawable.bg_bottom_divider_line) : null);
    }

    public String getText() {
        return edtPwd.getText().toString();
    }

    /**
     * Adds a watcher alongside the internal one that shows or hides the toggle; it does not
     * replace it.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        edtPwd.addTextChangedListener(textWatcher);
    }
}
