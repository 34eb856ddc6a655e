/*
 * Search box that inflates its own layout of icon, clear button and text field, and reports text
 * to two optional listeners. The input listener gets every text change, and the click listener
 * gets the text when the keyboard's search action fires. The clear button empties the field, and
 * that change also passes through the text watcher, so the input listener sees the empty string
 * too. Call setEditClickListener before the search action can reach the click listener, because it
 * both stores the listener and switches the keyboard action to search.
 */
package com.bm.android.thermometer.article.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.basic.application.ActivityStackManager;
import com.bm.android.thermometer.article.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 搜索框控件
 */
public class SearchContentView extends RelativeLayout {
    ImageView ivIcon, ivClear;
    EditText edtSearch;

    private InputSearchListener searchListener;
    private ClickSearchListener clickSearchListener;

    public SearchContentView(Context context) {
        super(context);
        init(context);
    }

    public SearchContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Inflating with this as the parent attaches the views as children of this layout, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ui_search_content, this);
        ivIcon = findViewById(R.id.iv_icon);
        ivClear = findViewById(R.id.iv_clear);
        edtSearch = findViewById(R.id.edt_search);

        ivClear.setOnClickListener(v -> {
            clear();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initView();
    }

    private void initView() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed only when a click listener is set; otherwise
                // control falls through to the Enter check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != clickSearchListener) {
                        clickSearchListener.searchWhenClick(edtSearch.getText().toString());
                        hideSoftInputWhenSearch();
                        return true;
                    }
                }
                // Consumes a hardware Enter key event, so the field handles it no further. For a
                // search action with no listener and a null event this returns false.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;


            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the clear button's space in the layout while hiding it for empty
                // text.
                ivClear.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                if (null != searchListener) {
                    searchListener.searchWhenInput(editable.toString());
                }
            }
        });

    }

    private void hideSoftInputWhenSearch() {
        Context context = getContext();
        Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service or a top activity there is no way to hide the keyboard,
        // so the method returns without doing anything.
        if (null == systemService) return;

        // Takes the window token from the top activity's focused view, or from edtSearch when none has focus.
        Activity currentActivity = ActivityStackManager.getTopActivity();
        if (null == currentActivity) return;

        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View focusedView = currentActivity.getCurrentFocus();
        View tokenView = null != focusedView ? focusedView : edtSearch;
        inputMethodManager.hideSoftInputFromWindow(tokenView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setSearchListener(InputSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setEditEnable(boolean enable) {

        if (enable) {
            edtSearch.setEnabled(true);

        } else {
            edtSearch.setEnabled(false);

        }
    }

    public void setEditClickListener(ClickSearchListener listener) {
        this.clickSearchListener = listener;
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

    }

    public void autoShowSoftKeyboard() {
        edtSearch.setFocusable(true);
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.requestFocus();
        // Makes the field focusable in both modes, focuses it and then simulates a tap on it.
        edtSearch.performClick();
    }

    void clear() {
        edtSearch.setText("");
    }


    public interface InputSearchListener {
        void searchWhenInput(String input);
    }

    public interface ClickSearchListener {
        void searchWhenClick(String input);
    }
}
