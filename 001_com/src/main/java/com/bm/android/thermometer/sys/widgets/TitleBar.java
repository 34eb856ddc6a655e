/*
 * Builds a skinnable title bar from layout_titlebar, with a back icon, close icon, left and right
 * text, a right icon, a title and an info icon that opens a web page. init reads the XML
 * attributes once, then wires each child's click handler to forward to a listener set through the
 * setters, or to fall back to the host Activity. The showRightInfo attribute picks one of two info
 * modes. In one mode the right icon becomes the info button. In the other, the separate info view
 * appears once linkInfo is non-empty, through initLink and setOuterLink.
 */
package com.bm.android.thermometer.sys.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import skin.support.widget.SkinCompatLinearLayout;

public class TitleBar extends SkinCompatLinearLayout {
    private ImageView ivBack, ivClose;
    private TextView tvLeft, tvRight;
    protected TextView tvTitle;
    private ImageView ivRightIcon;
    private RelativeLayout rlRoot;

    private View.OnClickListener onBackClickListener;
    private View.OnClickListener onLeftTextClickListener;
    private View.OnClickListener onRightTextClickListener;
    private View.OnClickListener onRightIconClickListener;
    private View.OnClickListener onClickListener;

    /**
     * Values of the style attribute. The default 0, or any other value, leaves the layout's own
     * colours untouched.
     */
    private static final int StylePrimary = 2;
    private static final int StyleDark = 3;

    private View line;
    protected ImageView ivLinkInfo;

    /* 点击info图标时打开的链接地址 */
    protected String linkInfo;
    /* 用于控制显示info图标时使用的是右侧的按钮还是单独的info图标 */
    private boolean showRightInfo;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    protected void init(final Context context, AttributeSet attrs) {
        // Inflating with this as the parent attaches the layout to the bar and returns the bar
        // itself, so every findViewById below searches the bar's children.
        View view = View.inflate(context, R.layout.layout_titlebar, this);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivRightIcon = (ImageView) view.findViewById(R.id.iv_right);
        rlRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
        ivLinkInfo = view.findViewById(R.id.iv_info);
        line = view.findViewById(R.id.line);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            // A colour of 0 counts as unset, so a fully transparent title colour given in XML is
            // ignored.
            int titleColor = a.getColor(R.styleable.TitleBar_title_color, 0);
            if (titleColor != 0) {
                tvTitle.setTextColor(titleColor);
            }
            // The back icon shows unless the attribute turns it off. Hiding uses INVISIBLE, so its
            // space stays reserved.
            showLeftIcon(a.getBoolean(R.styleable.TitleBar_showLeftIcon, true));
            int rightIcon = a.getResourceId(R.styleable.TitleBar_rightIcon, 0);
            if (rightIcon != 0) {
                setRightIcon(rightIcon);
            }
            showLeftText(a.getBoolean(R.styleable.TitleBar_showLeftText, false));
            showRightText(a.getBoolean(R.styleable.TitleBar_showRightText, false));
            setLeftText(a.getString(R.styleable.TitleBar_leftText));
            setRightText(a.getString(R.styleable.TitleBar_rightText));
            setTitle(a.getString(R.styleable.TitleBar_title));
            linkInfo = a.getString(R.styleable.TitleBar_link_info);
            // White is both the default and a no-op, so an explicit white outer_background does
            // not override the layout's own background.
            int color = a.getColor(R.styleable.TitleBar_outer_background, Color.WHITE);
            if (color != Color.WHITE) {
                rlRoot.setBackgroundColor(color);
            }
            int style = a.getInt(R.styleable.TitleBar_style, 0);
            if (style == StylePrimary) {
                // The primary style takes its background from the current skin tint. The dark
                // style keeps the layout background and only whitens the back icon and text.
                rlRoot.setBackgroundColor(SkinUtil.getTintColor(context));
                ivBack.setImageResource(R.drawable.btn_back_white);
                tvTitle.setTextColor(context.getResources().getColor(R.color.white_force));
                tvRight.setTextColor(context.getResources().getColor(R.color.white_force));
                line.setVisibility(GONE);
            } else if (style == StyleDark) {
                ivBack.setImageResource(R.drawable.btn_back_white);
                tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                tvRight.setTextColor(context.getResources().getColor(R.color.white));
                line.setVisibility(GONE);
            }
            // Read before recycle because the mode decision after this block needs it. Without
            // attributes it stays false, so the separate info view is used.
            showRightInfo = a.getBoolean(R.styleable.TitleBar_showRightInfo, false);
            // The TypedArray must not be read after recycle, so every attribute is pulled out
            // above.
            a.recycle();
        }

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks flagged as a fast repeat are dropped before any work. Every exit path
                // still reports the click to the analytics helper.
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (ivBack.getVisibility() != View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // A registered back listener replaces the default behaviour entirely. Without one,
                // the host Activity gets onBackPressed, and only if the context is an Activity.
                if (onBackClickListener != null) {
                    onBackClickListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The close icon has no fast-click guard and shares onBackClickListener with the back
        // icon. Its own fallback is finish(), which skips onBackPressed handling.
        ivClose.setOnClickListener(v -> {
            if (ivClose.getVisibility() != View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onBackClickListener != null) {
                onBackClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (tvLeft.getVisibility() != View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onLeftTextClickListener != null) {
                    onLeftTextClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the left text, the right text has no fast-click guard. It relies only on
                // being visible.
                if (tvRight.getVisibility() != View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onRightTextClickListener != null) {
                    onRightTextClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivRightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right icon has no visibility check, so any click that passes the fast-click
                // guard reaches onRightIconClickListener.
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (onRightIconClickListener != null) {
                    onRightIconClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (showRightInfo) {
            // This replaces any rightIcon drawable set from XML above. The listener set next
            // overwrites the one just attached, so onRightIconClickListener is never called in
            // this mode.
            ivRightIcon.setImageResource(R.drawable.btn_info_grey_s);
            ivRightIcon.setOnClickListener(v -> {
                if (onClickListener != null) {
                    // The optional info listener runs first and cannot cancel the navigation that
                    // follows.
                    onClickListener.onClick(v);
                }
                /* 打开链接页面 */
                ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_URL", linkInfo).navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // In the separate-info mode the info view only appears here if the link attribute was
            // non-empty. Otherwise it waits for setOuterLink.
            initLink();
        }

    }

    public ImageView getBackView() {
        return ivBack;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public void showLeftIcon(boolean show) {
        ivBack.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setLeftIcon(int resId) {
        ivBack.setImageResource(resId);
    }

    public void showRightIcon(boolean visible) {
        ivRightIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightIcon(int resId) {
        ivRightIcon.setImageResource(resId);
    }

    public ImageView getRightIcon() {
        return ivRightIcon;
    }

    public void showLeftText(boolean show) {
        tvLeft.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void showRightText(boolean show) {
        tvRight.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /**
     * A disabled right text is drawn at half opacity. Enabling restores full opacity.
     */
    public void setRightEnable(boolean enable) {
        tvRight.setEnabled(enable);
        if (enable)
            tvRight.setAlpha(1.0f);
        else
            tvRight.setAlpha(0.5f);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleBarBackground(int color) {
        rlRoot.setBackgroundColor(color);
    }

    public TextView getTitleTextView() {
        return tvTitle;
    }

    /**
     * 设置标题右侧的图标
     *
     * @param icon 图标资源
     */
    public void setTitleRightIcon(Drawable icon) {
        // setCompoundDrawables draws the drawable with its existing bounds, so callers must set
        // bounds on it first or it will not appear. Passing null removes the icon.
        tvTitle.setCompoundDrawables(null, null, icon, null);
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnLeftTextClickListener(View.OnClickListener onLeftTextClickListener) {
        this.onLeftTextClickListener = onLeftTextClickListener;
    }

    public void setOnRightTextClickListener(View.OnClickListener onRightTextClickListener) {
        this.onRightTextClickListener = onRightTextClickListener;
    }

    public void setOnRightIconClickListener(View.OnClickListener onRightIconClickListener) {
        this.onRightIconClickListener = onRightIconClickListener;
    }

    /**
     * This shows the info view even with no link. A click handler exists only if initLink has
     * already run with a non-empty link.
     */
    public void setInfoDrawable(Drawable drawable) {
        ivLinkInfo.setImageDrawable(drawable);
        ivLinkInfo.setVisibility(View.VISIBLE);
    }

    public void setCloseVisible(int i) {
        ivClose.setVisibility(i);
    }

    /**
     * Back and close swap visibility. true shows close and removes back with GONE, and false does
     * the reverse.
     */
    public void setCloseEnable(boolean enable) {
        ivBack.setVisibility(enable?View.GONE:View.VISIBLE);
        setCloseVisible(enable?View.VISIBLE:View.GONE);
    }

    /* 设置链接 */
    public void setOuterLink(String linkInfo) {
        this.linkInfo = linkInfo;
        if (!showRightInfo) {
            initLink();
        }
    }

    /**
     * An empty or null link does nothing here. It neither hides the info view nor clears a handler
     * set by an earlier call. Each non-empty call installs a fresh handler.
     */
    private void initLink() {
        if (!TextUtils.isEmpty(linkInfo)) {
            ivLinkInfo.setVisibility(View.VISIBLE);
            ivLinkInfo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                    ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_URL", linkInfo).navigation(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void showInfo(boolean visible) {
        // Hiding uses GONE, unlike the other show methods, so the info view gives up its layout
        // space.
        ivLinkInfo.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setInfoClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
