/*
 * Shows a list of WheelTextInfo entries as rows for a wheel picker, one single-line, centered
 * TextView per entry. Each row is 40dp tall. setData and setTextSize replace the adapter's state
 * and call notifyDataSetChanged so the view binds its rows again. Height, size, color and gravity
 * are set only when a TextView is first created. A recycled TextView only gets its text replaced.
 */
package com.bm.android.thermometer.sys.widgets.wheel;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮的文字项，每项显示 WheelTextInfo.text
 */
public class WheelTextAdapter extends BaseAdapter {

    /**
     * Row height in dp, turned into px in getView; at a display density of 2.0 a row is 80 px
     * tall.
     */
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 18;

    private final Context context;
    private List<WheelTextInfo> data = new ArrayList<>();
    /** Text size in px set by setTextSize; 0 keeps TEXT_SIZE_SP. */
    private int textSize;

    public WheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WheelTextInfo> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
        // list is held by reference, not copied.
        this.data = data == null ? new ArrayList<WheelTextInfo>() : data;
        notifyDataSetChanged();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    public List<WheelTextInfo> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public WheelTextInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Only a TextView is reused; any other kind of convertView is dropped and a new TextView
        // is built.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                    context.getResources().getDisplayMetrics()));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            // A positive px size from setTextSize wins; 0 or a negative value falls back to
            // TEXT_SIZE_SP in sp.
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            }
            textView.setTextColor(ContextCompat.getColor(context, com.base.libs.R.color.textMain));
            textView.setSingleLine(true);
        }
        // Text is bound on every call, for new and recycled views alike; a position outside data
        // makes getItem throw.
        textView.setText(getItem(position).text);
        return textView;
    }
}
