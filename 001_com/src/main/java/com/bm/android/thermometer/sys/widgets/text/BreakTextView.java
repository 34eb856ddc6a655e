/*
 * Rewraps the text before each measure so that long lines break only between space-separated
 * words, and keeps any styling spans. autoSplitText splits the text at newlines and measures each
 * word with the view's paint against the max width minus horizontal padding. It inserts a newline
 * where the running width overflows. mapOffsets then moves each span from the raw string to the
 * rebuilt one, and onMeasure sets the result before the normal measure runs.
 */
package com.bm.android.thermometer.sys.widgets.text;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.widget.SkinCompatTextView;

public class BreakTextView extends SkinCompatTextView {

    public BreakTextView(Context context) {
        super(context);
    }

    public BreakTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BreakTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs on every measure, and the rebuilt text replaces the current text, so later passes
        // work on text that is already wrapped.
        CharSequence text = autoSplitText(this);
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence autoSplitText(final TextView tv) {
        final CharSequence rawCharSequence = tv.getText();
        final String rawText = rawCharSequence.toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // The width limit comes from the max width setting, not from the measure spec.
        final float tvMaxWidth = tv.getMaxWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        final float spaceWidth = tvPaint.measureText(" ");

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvMaxWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                float textLineWidth = 0;
                //如果整行宽度超过控件可用宽度，则按空格分词测量，在超过可用宽度的单词前手动换行

                String[] blocks = rawTextLine.split(" ");
                for (String block : blocks) {
                    // Sums word widths plus the space after each word. Example with a max of 100
                    // and spaces of 5: words 60, 30 and 20 total 60, then 95, then 120, so a
                    // newline goes before the third word and the sum restarts at 20 plus its space.
                    textLineWidth += tvPaint.measureText(block);
                    if (textLineWidth <= tvMaxWidth) {
                        // 累加单词宽度后仍小于等于控件宽度，不换行
                        sbNewText.append(block);
                    } else {
                        // 累加单词宽度后大于控件宽度，需换行，换行时居首单词的宽度纳入累加计算
                        sbNewText.append("\n");
                        sbNewText.append(block);
                        textLineWidth = tvPaint.measureText(block);
                    }
                    sbNewText.append(" ");
                    textLineWidth += spaceWidth;
                }

                // Checks the whole raw text, not this line: unless that text ends with a space,
                // the space added after the last word is removed.
                if (!rawText.endsWith(" ")) {
                    //把末尾多加的空格删除
                    sbNewText.deleteCharAt(sbNewText.length() - 1);
                }
            }
            //换完行后，新加一个换行符
            sbNewText.append("\n");
        }

        // Every line got a trailing newline, and the last one is removed unless the raw text ended
        // with one.
        if (!rawText.endsWith("\n")) {
            //因为多加了一个换行符，所以去掉换行符
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        SpannableString spannable = new SpannableString(sbNewText.toString());
        // 保留原始文本的格式
        if (rawCharSequence instanceof Spanned) {
            // Spans are moved to the matching offsets in the rebuilt string.
            Spanned spanned = (Spanned) rawCharSequence;
            int[] offsetMap = mapOffsets(rawText, spannable.toString());
            for (Object span : spanned.getSpans(0, spanned.length(), Object.class)) {
                spannable.setSpan(span, offsetMap[spanned.getSpanStart(span)],
                        offsetMap[spanned.getSpanEnd(span)], spanned.getSpanFlags(span));
            }
        }
        return spannable;
    }

    /**
     * Walks both strings together, skipping newlines or spaces in out that don't match the current
     * raw character, because wrapping inserted them. Example: raw "ab cd" rebuilt as "ab \ncd"
     * maps the space to 2 and 'c' from 3 to 4, past the inserted newline. The end offset
     * raw.length maps to out.length.
     */
    private static int[] mapOffsets(String raw, String out) {
        int[] map = new int[raw.length() + 1];
        int j = 0;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            // A raw '\r' was removed from out, so it takes the current j without searching and
            // doesn't advance it.
            if (c != '\r') {
                while (j < out.length() && out.charAt(j) != c
                        && (out.charAt(j) == '\n' || out.charAt(j) == ' ')) {
                    j++;
                }
            }
            map[i] = j;
            if (j < out.length() && out.charAt(j) == c) {
                j++;
            }
        }
        map[raw.length()] = out.length();
        return map;
    }
}
