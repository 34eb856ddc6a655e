/*
 * Shows the standard and prime columns side by side in a horizontal scroller with a text line
 * giving the user's function count. Once laid out, the view scrolls toward the far end and stores
 * half of the content's overflow as a threshold. The first time the user scrolls left past that
 * threshold, one horizontal-scroll event is reported. init reads userStorage, so the field must
 * already be set by the time it runs, which is after the superclass constructor returns.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.User;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PrimeFunctionContrastView  extends Hilt_PrimeFunctionContrastView{
    @BindView(R.id.tv_function_desc)
    TextView tvFunctionDesc;
    @BindView(R.id.scroll_hor)
    HookHorizontalScrollView scrollView;
    @BindView(R.id.ll_content)
    View llContent;
    @BindView(R.id.member_function_genernal)
    MemberFunctionIntroduceView memberFunctionGenernal;
    @BindView(R.id.member_function_prime)
    MemberFunctionIntroduceView memberFunctionPrime;
    /**
     * Half of how far the content overflows the scroller, e.g. content 1400 wide in a 1000-wide
     * scroller gives 200. It stays 0 until the posted task runs.
     */
    private float thresholdValue;

    /**
     * needReported can switch reporting off; reported limits each instance to one event.
     */
    private boolean needReported = true;
    private boolean reported = false;

    @Inject
    UserStorage userStorage;

    public PrimeFunctionContrastView(Context context) {
        super(context);
        init(context);
    }

    public PrimeFunctionContrastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeFunctionContrastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Takes effect on later scrolls, because the listener checks the flag each time it fires.
     */
    public void setNeedReported(boolean needReported) {
        this.needReported = needReported;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_prime_function_contrast, this);
        ButterKnife.bind(this);
        // Both columns use the same user model; with a null user they get styling only and no
        // items.
        memberFunctionGenernal.intMember(Member.MemberType.GENERNAL, userStorage.getUserModel());
        memberFunctionPrime.intMember(Member.MemberType.PRIME, userStorage.getUserModel());
        // Posted because widths are 0 before layout; scrolling by the whole content width aims at
        // the right end.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollBy(PrimeFunctionContrastView.this.llContent.getWidth(), 0);
                thresholdValue = PrimeFunctionContrastView.this.llContent.getWidth() - scrollView.getWidth();
                thresholdValue = thresholdValue/2.0f;
            }
        });

        User user = userStorage.getUserModel();

        // Without a user there is no description text and no scroll listener, so nothing is ever
        // reported.
        if (user == null){
            return;
        }

        // The format string's placeholder gets the function count for the user's type, and the
        // result goes through the rich-text styling.
        tvFunctionDesc.setText(RichTextManager.getInstance().getSpannableString(context,
            String.format(getResources().getString(R.string.standard_prime_contrast_1), Member.getFunctionAmount(user.getType()))));

        scrollView.setScrollListener(new HookHorizontalScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (reported || !needReported){
                    return;
                }

                // Ignores changes that start at the left edge.
                if (oldScrollX == 0){
                    return;
                }

                // With the 200 threshold, the first scroll to an x below 200 reports the event.
                if (scrollX < thresholdValue){
                    FeoStatisticManager.getInstance().scrollPrimePageHorizontally();
                    reported = true;
                }
            }
        });
    }
}
