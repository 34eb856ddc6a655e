/*
 * Two stacked text views take turns: one slides up and out while the other slides in from below,
 * cycling through 100 generated subscription messages. init loads the format string, the unit
 * words and, for Chinese or Japanese locales, a name list. startAnimation builds the messages and
 * posts the first handler message, and each handled message runs one swap and posts the next.
 * Attaching to a window resumes the cycle and detaching clears pending messages, so tvs, data,
 * showingIndex and dataIndex carry state across these steps.
 */
package com.bm.android.thermometer.sys.widgets.text;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.sys.widgets.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AutoScrollTextView extends RelativeLayout {

	private String      formatMessage;
	private String      unitMonth;
	private String      unitMonths;
	private String      unitSeconds;
	private String[]    nameLibrary;

	private TextView[]	tvs                 = new TextView[2];
	private List<String> data                = new ArrayList<String>();

	private TranslateAnimation showToDismiss;
	private TranslateAnimation dissToShow;
	private int                       showingIndex = 0;
	private int                       dataIndex    = 0;

	private boolean isChinese  = false;
	private boolean isJapanese = false;


	private static final int ANIMATION_DURATION    = 500;   // 动画持续时间
	private static final int STAY_DURATION         = 1500;  // 显示时间
	private static final int INFORMATION_COUNT     = 100;   // 生成数据量

	/**
	 * Runs animation() on the looper of the thread that created the view; what 0 is the only
	 * message code used, and onAttachedToWindow checks for it.
	 */
	private ScrollHandler handle = new ScrollHandler();

	private Random random   = new Random();
	/**
	 * Read through nextInt(10), so 1 month comes up 3 times in 10, 3 months 4 in 10 and 12 months
	 * 3 in 10.
	 */
	private int[]  monthRandom = new int[]{1, 1, 1, 3, 3, 3, 3, 12, 12, 12};
	private int[]  timeRandom = new int[]{0, 0, 0, 0, 1, 1, 1, 1, 1, 2};


	class ScrollHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			animation();
		}
	}


	public AutoScrollTextView(Context context) {
		super(context);
		init(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		formatMessage = getResources().getString(R.string.subscribe_message);

		LayoutInflater.from(context).inflate(R.layout.ui_auto_scroll_text, this);
		tvs[0] = findViewById(R.id.tv_1);
		tvs[1] = findViewById(R.id.tv_2);

		isChinese = LanguageManager.getInstance().isChinese(context);
		isJapanese = LanguageManager.getInstance().isJapanese(context);
		String[] nameList = null;
		if (isChinese) {
			nameList = getResources().getStringArray(R.array.prime_scroll_names_chinese);
		} else if (isJapanese){
			nameList = getResources().getStringArray(R.array.prime_scroll_names_japanese);
		}

		if (nameList != null) {
			nameLibrary = new String[nameList.length];

			for (int i = 0; i < nameLibrary.length; i++) {
				// Keeps only the first character and adds an asterisk, so each list entry becomes
				// a one-character masked name.
				nameLibrary[i] = nameList[i].charAt(0) + "*";
			}
		}

		unitSeconds = getResources().getString(R.string.common_unit_seconds);
		unitMonth = getResources().getString(R.string.month);
		unitMonths = getResources().getString(R.string.months);
	}

	/**
	 * 开始动画
	 */
	public void startAnimation() {
		// Must run before any animation() call, because the handler reads data and the two
		// animations built here.
		data = generateFakeInformations();
		initAnimation();
		handle.sendEmptyMessageDelayed(0, ANIMATION_DURATION);
	}

	/**
	 * 初始化动画
	 */
	private void initAnimation() {
		// The outgoing view moves up by its own height, and fillAfter keeps it there so it stays
		// hidden. The incoming view moves from one height below into place.
		showToDismiss = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f);
		dissToShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
		showToDismiss.setFillAfter(true);
		resetAnimation();
	}

	/**
	 * 动画时间
	 */
	private void resetAnimation() {
		showToDismiss.setDuration(ANIMATION_DURATION);
		dissToShow.setDuration(ANIMATION_DURATION);
	}

	/**
	 * 当前条目向上滑出，下一条目滑入，并安排下一次切换
	 */
	private void animation() {
		TextView curView = tvs[showingIndex];
		// showingIndex toggles 0, 1, 0, so the two views swap roles on each call.
		showingIndex = (showingIndex + 1) % 2;
		TextView newView = tvs[showingIndex];
		curView.setText(data.get(dataIndex));
		// Example: with 100 messages and dataIndex 99, the current view shows message 99 and the
		// new view shows message 0, so the list wraps.
		dataIndex = (dataIndex + 1) % data.size();
		newView.setText(data.get(dataIndex));
		curView.startAnimation(showToDismiss);
		newView.startAnimation(dissToShow);

		// The next swap comes 2000 ms after this one starts, leaving 1500 ms after the 500 ms
		// slide ends.
		handle.sendEmptyMessageDelayed(0, 2000);
	}

	/**
	 * 生成数据
	 */
	private List<String> generateFakeInformations() {
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < INFORMATION_COUNT; i++) {
            String name = generateName(i);
            int month = generateMonth();
            String monthUnit = month > 1 ? unitMonths : unitMonth;
            // nextInt(58) gives 0 to 57, so the seconds value ranges from 2 to 59.
            int time = random.nextInt(58) + 2;
            // Argument order must match the placeholders of subscribe_message: name, month count,
            // month unit, seconds, seconds unit.
            datas.add(String.format(formatMessage, name, month, monthUnit, time, unitSeconds));
        }

        return datas;
	}

	private String generateName(int i) {
		if (isChinese || isJapanese) {
			// Only reached when init filled nameLibrary, since both use the same locale tests;
			// index i cycles through the list.
			return nameLibrary[i % nameLibrary.length];
		} else {
			// Otherwise builds an uppercase letter, two asterisks and a lowercase letter, such as
			// "K**m"; Math.random() stays below 1, so each letter offset is 0 to 25.
			return (char) (Math.random() * 26 + 'A') + "**" + (char) (Math.random() * 26 + 'a');
		}
	}

	private int generateMonth() {
		int randomInt = random.nextInt(10);
		return monthRandom[randomInt];
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Resumes after reattachment only once startAnimation has filled data, and skips this when
		// a swap is already pending, so two cycles never run at once.
		if (!data.isEmpty() && !handle.hasMessages(0)) {
			handle.sendEmptyMessageDelayed(0, ANIMATION_DURATION);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops pending swaps so the handler stops calling animation() on a detached view.
		handle.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

}
