/*
 * Wraps a search field with a clear button in one composite layout and reports text to optional
 * listeners. Every edit reports the new text to the input listener and sets the clear button's
 * visibility. The keyboard search action sends the text to the click listener and hides the soft
 * keyboard. Calling setEditClickListener also sets the field's keyboard action to search, so that
 * path depends on it having been called.
 */
package com.bm.android.thermometer.sys.widgets;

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

import com.basic.application.ActivityStackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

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
        // The layout is attached to this view, so the lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.ui_search_content, this);
        ivIcon = findViewById(R.id.iv_icon);
        ivClear = findViewById(R.id.iv_clear);
        edtSearch = findViewById(R.id.edt_search);
        // Emptying the text fires afterTextChanged, which hides this button and reports "" to the
        // input listener.
        ivClear.setOnClickListener(v -> {
            clear();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initView();
    }

    private void initView() {
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Search is handled only when a click listener is set. Otherwise Enter key events are
            // still consumed, so no search is sent and the editor's default handling is skipped.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && clickSearchListener != null) {
                clickSearchListener.searchWhenClick(edtSearch.getText().toString());
                hideSoftInputWhenSearch();
                return true;
            }
            return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text. For example, typing "a" shows
                // it, and deleting that "a" hides it again. INVISIBLE keeps its space in the
                // layout.
                if (s.length() != 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.INVISIBLE);
                }
                // This fires on every edit, including clears made by code, so the listener gets
                // each intermediate string.
                if (searchListener != null) {
                    searchListener.searchWhenInput(s.toString());
                }
            }
        });
    }

    private void hideSoftInputWhenSearch() {
        Object inputService = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == inputService) {
            return;
        }
        // The window token comes from the focused view of the top activity, or from edtSearch
        // when none has focus.
        Activity activity = ActivityStackManager.getTopActivity();
        if (null == activity) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) inputService;
        View focusedView = activity.getCurrentFocus();
        imm.hideSoftInputFromWindow((null != focusedView ? focusedView : edtSearch).getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setSearchListener(InputSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * When disabled, the field takes no input, so neither listener hears from the user.
     */
    public void setEditEnable(boolean enable) {
        edtSearch.setEnabled(enable);
    }

    public void setEditClickListener(ClickSearchListener clickSearchListener) {
        this.clickSearchListener = clickSearchListener;
        // This sets the keyboard action that the editor-action handler above checks for.
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Makes the field focusable, moves focus to it and simulates a click on it. Nothing here calls
     * the input method manager directly.
     */
    public void autoShowSoftKeyboard() {
        edtSearch.setFocusable(true);
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.requestFocus();
        edtSearch.performClick();
    }

    /**
     * Package-private, and it also runs the text watcher.
     */
    void clear() {
        edtSearch.setText("");
    }

    public interface ClickSearchListener {
        void searchWhenClick(String searchText);
    }

    public interface InputSearchListener {
        void searchWhenInput(String searchText);
    }
}
