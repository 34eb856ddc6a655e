/*
 * PIN entry view that fills a row of dot icons as DigitKeyBoard digits arrive. The typed digits
 * build up in password, and position counts them; position also indexes the dot to toggle. Once
 * the last digit is typed, the finish listener receives the string 250 ms later. Further digits
 * are ignored until resetPassword empties it. The host sets the title, tip and description text.
 */
package com.bm.android.passwordlock.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.passwordlock.OnFinishListener;
import com.bm.android.passwordlock.R;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;
import com.bm.android.thermometer.sys.widgets.keyboard.OnKeyboardListener;
import com.bm.android.thermometer.sys.widgets.keyboard.Type;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 第一次输入密码
 * 最后一次输入密码
 */
public class SetPwdView extends SkinCompatLinearLayout {
    //密码描述语text
    private TextView tvTitle;
    //tv提示输入或再次输入或重新输入
    private TextView tvTip;
    //tv_desc用于展示错误信息或展示上一次输入的密码
    private TextView tvDesc;
    //数字键盘
    private DigitKeyBoard digitKeyboard;
    //输入的内容回调
    private OnFinishListener onFinishListener;

    //密码viewGroup
    private LinearLayout groupPassword;
    //密码长度（默认4位）
    private int pwdLength;
    //当前键盘输入的位置（即输入了第几位密码）
    private int position = 0;
    // 当前键盘输入的密码
    private StringBuilder password;

    /**
     * Constructed from layout XML; init inflates the content and wires the keyboard.
     */
    public SetPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Fixes the length at 4, builds that many dots and then attaches the keyboard listener. The
     * dots must exist before any input arrives.
     */
    private void init(Context context, AttributeSet attrs) {
        //密码长度
        pwdLength = 4;

        // Inflates into this view, so the returned view is this layout itself.
        View view = inflate(context, R.layout.layout_set_pwd, this);

        tvTitle = view.findViewById(R.id.tv_title);
        groupPassword = view.findViewById(R.id.group_password);
        tvTip = view.findViewById(R.id.tv_tip);
        tvDesc = view.findViewById(R.id.tv_desc);
        digitKeyboard = view.findViewById(R.id.digit_keyboard);

        initPassword();

        digitKeyboard.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardInput(Type type, int digit) {
                if (type == Type.DELETE) {//点击删除
                    // Delete on an empty entry is ignored. Otherwise the last digit is removed and
                    // the dot at the decremented position is cleared; for example, position 3
                    // becomes 2 and dot 2 turns normal.
                    if (position == 0) return;
                    password.deleteCharAt(password.length() - 1);
                    setPasswordIcon((ImageView) groupPassword.getChildAt(--position), false);
                } else if (type == Type.INPUT) {//点击输入
                    // A full entry ignores further digits.
                    if (position == pwdLength) return;
                    if (position <= pwdLength - 1) {
                        password.append(digit);
                        setPasswordIcon((ImageView) groupPassword.getChildAt(position++), true);
                    }
                    // Fires only on the digit that fills the entry. For example, the fourth digit
                    // at position 3 is appended, dot 3 is selected, position becomes 4, and the
                    // callback is scheduled.
                    if (onFinishListener != null && position == pwdLength) {
                        // The 250 ms delay lets the last dot show as selected before the listener
                        // reacts. The string is read when the delay ends, not when the digit was
                        // typed.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onFinishListener.onFinish(password.toString());
                            }
                        }, 250);
                    }
                }
            }
        });
    }

    /**
     * Starts a fresh buffer and removes old dots before adding pwdLength new ones. Each dot is a
     * square sized by password_size with keyboard_item_margin on both sides.
     */
    private void initPassword() {
        password = new StringBuilder();
        groupPassword.removeAllViews();
        //LinearLayout设置子View时的左右边距
        int margin = getResources().getDimensionPixelSize(R.dimen.keyboard_item_margin);
        //密码圈圈大小
        int size = getResources().getDimensionPixelSize(R.dimen.password_size);
        for (int i = 0; i < pwdLength; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(size, size);
            llp.leftMargin = margin;
            llp.rightMargin = margin;
            imageView.setLayoutParams(llp);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAdjustViewBounds(true);//使ImageView可以调整裁剪，面积就不会过大了
            imageView.setClickable(true);
            //初始显示
            setPasswordIcon(imageView, false);
            //将密码圈圈imgView填充到groupPassword
            groupPassword.addView(imageView);
        }
    }

    /**
     * Both states use the same tint color, so only the drawable distinguishes filled from empty.
     */
    private void setPasswordIcon(ImageView imageView, boolean selected) {
        imageView.setImageDrawable(selected ?
                SkinUtil.getTintDrawable(getContext(), R.drawable.icon_setting_password_selected, R.color.password_color_primary) :
                SkinUtil.getTintDrawable(getContext(), R.drawable.icon_setting_password_normal, R.color.password_color_primary));
    }

    /**
     * Keeps the existing dots and clears their state. A host calls this after a finish so a new
     * entry can be typed, because a full entry blocks input.
     */
    public void resetPassword() {
        for (int i = 0; i < pwdLength; i++) {
            setPasswordIcon((ImageView) groupPassword.getChildAt(i), false);
        }
        position = 0;
        password = new StringBuilder();
    }

    /**
     * Showing a tip makes the view visible again after hideTip set it to GONE.
     */
    public void setTip(int resId) {
        tvTip.setVisibility(VISIBLE);
        tvTip.setText(resId);
    }

    public void setTip(String tip) {
        tvTip.setVisibility(VISIBLE);
        tvTip.setText(tip);
    }

    public void hideTip() {
        tvTip.setVisibility(GONE);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setTitle(String message) {
        tvTitle.setText(message);
    }

    /**
     * Makes the description visible as well as setting its text.
     */
    public void setDesc(int resId) {
        tvDesc.setVisibility(VISIBLE);
        tvDesc.setText(resId);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
