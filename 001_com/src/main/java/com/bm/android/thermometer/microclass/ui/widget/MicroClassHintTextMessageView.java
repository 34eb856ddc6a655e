/*
 * A linear layout that inflates a one-message hint layout into itself and lets callers change the
 * shown text through setText, which writes straight into the inner TextView found at construction.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class MicroClassHintTextMessageView extends BmLinearLayout {

    private TextView message;

    public MicroClassHintTextMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.micro_class_hint_text_message, this);
        message = findViewById(R.id.mcHintTextMessage);
    }

    /**
     * Works only after construction has located the message view, and it replaces the current text
     * rather than adding to it.
     */
    public void setText(String text) {
        message.setText(text);
    }

}
