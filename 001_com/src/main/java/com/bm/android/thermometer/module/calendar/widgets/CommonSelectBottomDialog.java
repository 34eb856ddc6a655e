/*
 * A bottom popup with two option rows and a cancel row, built on FeoAlertConverter. createView
 * inflates the layout, buildDialog turns off the title and passes 0 as the content background, and
 * bindView attaches the fields and the click handler. Picking an option reports Mode.FIRST or
 * Mode.SECOND to the listener, if one is set, and closes the popup; cancel only closes it.
 * setSelectOptions and showOrHideAssignOption use the bound TextViews, so bindView must have run
 * before either is called.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.popup.FeoAlertConverter;
import com.bm.android.thermometer.widgets.popup.FeoAlertPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonSelectBottomDialog extends FeoAlertConverter {
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private OnSelectModeListener listener;

    public CommonSelectBottomDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_common_select_bottom, null);
    }

    @Override
    public FeoAlertPopupWindow.Builder buildDialog(FeoAlertPopupWindow.Builder builder) {
        return builder.setHasTitle(false)
                .setContentViewBackground(0);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_first, R.id.tv_second, R.id.tv_cancel})
    public void onClick(View view) {
        // The id of the clicked view picks the branch. Both option branches dismiss whether or not
        // a listener is set.
        switch (view.getId()) {
            case R.id.tv_first:
                if (listener != null) {
                    listener.onSelectMode(Mode.FIRST);
                }
                dismiss();
                break;
            case R.id.tv_second:
                if (listener != null) {
                    listener.onSelectMode(Mode.SECOND);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
        // Every click is passed to the analytics tracking helper after it is handled, including
        // cancel and unknown ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 向dialog传入第一、第二选项
     *
     * @param first  第一选项的字符串资源Id
     * @param second 第二选项的字符串资源Id
     */
    public void setSelectOptions(int first, int second) {
        // setText(int) treats both arguments as string resource ids, not as text.
        tvFirst.setText(first);
        tvSecond.setText(second);
    }

    /**
     * A null option changes neither row. A hidden row is set to GONE, so it takes no space.
     */
    public void showOrHideAssignOption(Mode option, boolean isShow) {
        if (option == Mode.FIRST) {
            tvFirst.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (option == Mode.SECOND) {
            tvSecond.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectModeListener(OnSelectModeListener listener) {
        this.listener = listener;
    }

    public interface OnSelectModeListener {
        void onSelectMode(Mode selectMode);
    }

    public enum Mode {
        FIRST,
        SECOND
    }
}
