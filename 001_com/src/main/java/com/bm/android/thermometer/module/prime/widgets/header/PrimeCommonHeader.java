/*
 * Shows a header whose title is picked from the stored user's type, with an underlined description
 * that opens a web page when tapped. As the page scrolls, setScrollOffset shrinks and fades the
 * header. The constructor inflates the layout, then binds the views, then reads the injected
 * userStorage, so both inflation and injection must be complete before the title logic runs.
 * getHeaderOffset and setScrollOffset are the IPrimeHeader methods that the hosting scroll code
 * drives.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.FeoWebViewActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PrimeCommonHeader extends Hilt_PrimeCommonHeader implements IPrimeHeader{

    @BindView(R.id.tv_prime)
    TextView tvPrime;
    @BindView(R.id.tv_prime_desc)
    TextView tvPrimeDesc;
    @Inject
    UserStorage userStorage;

    public PrimeCommonHeader(Context context) {
        this(context, null);
    }

    public PrimeCommonHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimeCommonHeader(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_prime_common_header, this);
        // Binding must come after inflation, because it looks up tv_prime and tv_prime_desc among
        // the inflated children, and a missing view makes it throw.
        ButterKnife.bind(this);

        final String text = tvPrimeDesc.getText().toString();
        SpannableString spannable = new SpannableString(tvPrimeDesc.getText().toString());
        // The underline spans the whole description text from the layout, from index 0 to its
        // length.
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        tvPrimeDesc.setText(spannable);

        // userStorage is read right after super(...) returns, so this relies on the Hilt base
        // class injecting fields during construction. With no stored user, the title keeps the
        // layout's default text.
        User user = userStorage.getUserModel();
        if (user == null) return;
        short type = user.getType();
        if (type == UserType.MENSTRUATION.getValue()) {
            tvPrime.setText(R.string.headline_ttt);
        } else if (type == UserType.CONCEPTION.getValue()) {
            tvPrime.setText(R.string.headline_ttc);
        } else if (type == UserType.CONTRACEPTION.getValue()) {
            tvPrime.setText(R.string.headline_tta);
        } else {
            tvPrime.setText(R.string.headline_pregnant);
        }
    }

    @OnClick(R.id.tv_prime_desc)
    void gotoPrimeDesc() {
        Intent intent = new Intent(getContext(), FeoWebViewActivity.class);
        // The target activity receives the page address under the "WEBVIEW_URL" extra, taken from
        // a string resource.
        intent.putExtra("WEBVIEW_URL", getResources().getString(R.string.link_link));
        getContext().startActivity(intent);
    }

    @Override
    public int getHeaderOffset() {
        // The whole header height is the distance it can collapse.
        return getHeight();
    }

    @Override
    public void setScrollOffset(int verticalOffset, int total) {
        // Only the magnitude of the offset matters. With verticalOffset -150 and total 300,
        // percent is 0.5, scale is 1 - 0.7*0.5 = 0.65 and alpha is 0.5. At full collapse, scale is
        // 0.3 and alpha is 0.
        int offset = Math.abs(verticalOffset);
        float percent = offset * 1f / total;
        float scale = getPrimeTextScale(percent);
        setScaleX(scale);
        setScaleY(scale);
        setAlpha(1f - percent);
    }

    private float getPrimeTextScale(float percent) {
        return 1f + (-MIN_PRIME_SCALE * percent);
    }
}
