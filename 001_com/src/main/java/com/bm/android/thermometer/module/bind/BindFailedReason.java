/*
 * Compound view for one failure reason: a numbered title and a note below it. The constructor
 * reads sequence, title, sequence_color and note from XML attributes, with sequence_color
 * defaulting to R.color.main. The public setTitle and setNote replace the title and note text
 * while keeping the sequence prefix read from XML.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bm.android.thermometer.module.bind.databinding.WidgetBindFailedBinding;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class BindFailedReason extends BmLinearLayout{

    private CharSequence sequence;
    private int color_2;
    private WidgetBindFailedBinding binding;

    /**
     * The title is built as sequence + "/" + three spaces + title text.
     */
    private static final String SLASH="/";
    private static final String SPACE="   ";

    public BindFailedReason(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding=WidgetBindFailedBinding.inflate(LayoutInflater.from(context),this,true);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.BindFailedReason);
        sequence=typedArray.getString(R.styleable.BindFailedReason_sequence);
        CharSequence title=typedArray.getString(R.styleable.BindFailedReason_title);
        int id=typedArray.getResourceId(R.styleable.BindFailedReason_sequence_color, R.color.main);
        // The sequence color is resolved once here, so a later skin change does not recolor titles
        // already built.
        color_2 = SkinUtil.getColor(getContext(), id);
        setTitle(sequence,title);

        CharSequence note=typedArray.getString(R.styleable.BindFailedReason_note);
        binding.tvNote.setText(note);

        typedArray.recycle();
    }

    /**
     * Example: sequence "1" and title "Check battery" give "1/   Check battery"; index is 1, so
     * characters 0 to 1 ("1/") get the color and only "1" is drawn twice as large. The sequence
     * must be set in XML, because its length is read here.
     */
    private void setTitle(CharSequence sequence, CharSequence title){
        String content= sequence+SLASH+SPACE+title;
        SpannableString span=new SpannableString(content);
        int index=sequence.length();

        span.setSpan(new ForegroundColorSpan(color_2), 0, index+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(2f), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTitle.setText(span);
    }

    /**
     * Keeps the sequence read from XML and replaces only the text after the separator.
     */
    public void setTitle(String title){
        setTitle(sequence,title);
    }

    public void setNote(String note){
        binding.tvNote.setText(note);
    }
}
