/*
 * A popup for writing a free-text note for a body status. It shows a live character counter and
 * enforces a maximum length. It also offers up to five tappable tags taken from the most recent
 * stored records of the chosen status type. The caller configures it with chained setters, which
 * must run before the base class calls bindView and buildDialog, because those methods read the
 * values. Tag text comes from the caller's OnGetTagListener, which must be set whenever a status
 * type is set. Save reports the entered text, or null when it is empty; Clear always reports null.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.page.TagAdapter;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagClickListener;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.widgets.popup.FeoAlertConverter;
import com.bm.android.thermometer.widgets.popup.FeoAlertPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlertCustomRecord extends FeoAlertConverter {
    private OnEditListener onEditListener;
    /**
     * A string resource id passed to the popup builder as its title.
     */
    private int title;
    private OnGetTagListener onGetTagListener;
    /**
     * Prefilled into the input when it is non-empty.
     */
    private String customInput;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_input_length)
    TextView tvInputLength;
    /**
     * Set in initData and used to color the current-count part of the counter.
     */
    private int inputLengthColor;
    @BindView(R.id.tag)
    FlowTagLayout tag;
    private BodyStatus.StatusType statusType;
    /**
     * Stays null unless initTag runs with a status type; the tag click listener only reads it when
     * tags are shown.
     */
    private List<String> tagList;
    private TagAdapter adapter;
    /**
     * A string resource id given to EditText.setHint, so it must be a valid id before bindView
     * runs.
     */
    private int hint;
    /**
     * Defaults to the max_medication_length integer resource; setMaxNoteLength only takes effect
     * if it is called before bindView installs the length filter.
     */
    private int maxNoteLength;

    //限制输入字数
    public AlertCustomRecord(Context context) {
        super(context);
        //初始化
        maxNoteLength = context.getResources().getInteger(R.integer.max_medication_length);
    }

    @Override
    public void initData() {
        super.initData();
        // The main skin color used for the count highlight in updateInputLength.
        inputLengthColor = SkinUtil.getColor(context, R.color.main);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params in XML are not applied.
        return inflater.inflate(R.layout.alert_custom_record, null);
    }


    /**
     * Reports null to the caller but leaves the EditText text as it is.
     */
    private FeoDialogInterface.OnClickListener clearListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            if (onEditListener != null){
                onEditListener.onEdit(null);
            }
        }
    };

    private FeoDialogInterface.OnClickListener saveListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            String edit = edtInput.getText().toString();
            // An empty field is turned into null, so saving empty text looks the same to the
            // caller as Clear; whitespace-only text is still passed on.
            if (TextUtils.isEmpty(edit)){
                edit = null;
            }
            if (onEditListener != null){
                onEditListener.onEdit(edit);
            }
        }
    };

    @Override
    public void dismissImmediately() {
        super.dismissImmediately();

    }

    @Override
    public FeoAlertPopupWindow.Builder buildDialog(FeoAlertPopupWindow.Builder builder) {
        // The negative button is Clear, the positive button is Save.
        return builder.setTitle(title)
                .setHasTitle(true)
               .setNegativeButton(R.string.search_text_clear, clearListener)
                .setPositiveButton(R.string.common_button_save, saveListener);
    }

    public AlertCustomRecord setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
        return this;
    }

    public AlertCustomRecord setOnGetTagListener(OnGetTagListener onGetTagListener){
        this.onGetTagListener = onGetTagListener;
        return this;
    }

    public AlertCustomRecord setCustomInput(String customInput) {
        this.customInput = customInput;
        return this;
    }

    public AlertCustomRecord setStatusType(BodyStatus.StatusType statusType) {
        this.statusType = statusType;
        return this;
    }

    public AlertCustomRecord setTitle(int title) {
        this.title = title;
        return this;
    }

    public AlertCustomRecord setHint(int hint) {
        this.hint = hint;
        return this;
    }

    public AlertCustomRecord setMaxNoteLength(int maxNoteLength) {
        this.maxNoteLength = maxNoteLength;
        return this;
    }

    @Override
    public void bindView(View bindView) {
        // Views must be bound before anything touches them; the prefill is applied last, after the
        // length filter is in place.
        ButterKnife.bind(this,bindView);
        initListener();
        adapter = new TagAdapter(context);
        tag.setAdapter(adapter);
        //初始化状态
        updateInputLength(0);
        initTag();
        edtInput.setHint(hint);
        // InputFilters also apply to setText, so a custom input longer than maxNoteLength is cut
        // to that length when prefilled.
        edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNoteLength)});
        //初始化输入框
        if (!TextUtils.isEmpty(customInput)){
            edtInput.setText(customInput);
            // Uses the length after filtering, so a truncated prefill is counted correctly.
            updateInputLength(edtInput.getText().length());
        }

    }

    private void initListener() {
        tag.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                Editable editable = edtInput.getText();
                String tag = tagList.get(position);
                // This first check covers appending with no separator; for example, with a max of
                // 20, empty text and a 5-character tag, the result is 5, which fits.
                if (editable.length() + tag.length() > maxNoteLength){
                    ToastUtil.showDefaultToast(R.string.too_much_content);
                    return;
                }
                if (editable.length() == 0){
                    editable.append(tagList.get(position));
                }else {
                    // A non-empty field also needs room for the one-character separator; with a
                    // max of 20, 15 characters already entered and a 5-character tag, 15+5+1=21 is
                    // rejected.
                    if (editable.length() + tag.length() + 1 <= maxNoteLength) {
                        editable.append("、").append(tagList.get(position));
                    }else {
                        ToastUtil.showDefaultToast(R.string.too_much_content);
                    }
                }
            }
        });

        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter in step with both typing and tag appends.
                updateInputLength(s.length());
            }
        });


    }

    /**
     * 初始化tag
     */
    private void initTag() {
        // Without a status type no tags are built, tagList stays null and the tag layout keeps its
        // XML visibility.
        if (statusType == null){
            return;
        }
        List<BodyStatusModel> bodyStatusModelList = BodyStatusManager.getInstance().getAllBodyStatusModelWithCustomTag(statusType);
        // Sorted newest first, so tags come from the most recent records.
        Collections.sort(bodyStatusModelList, new BodyStatusModelComparator());
        tagList = new ArrayList<>();
        // Stops once five distinct tags are collected; empty and duplicate tags are skipped and do
        // not count toward the five.
        for (int index = 0; index < bodyStatusModelList.size() && tagList.size() < 5; index++) {
            // onGetTagListener must be set here, or this line throws NullPointerException.
            String tag = onGetTagListener.getTag(bodyStatusModelList.get(index));
            if (!TextUtils.isEmpty(tag) && !tagList.contains(tag)){
                tagList.add(tag);
            }
        }
        // An empty result hides the tag layout entirely.
        if (tagList.size() == 0){
            tag.setVisibility(View.GONE);
        }else {
            tag.setVisibility(View.VISIBLE);
            adapter.setData(tagList);
        }
    }

    private void updateInputLength(int inputLength){
        String inputLengthString = String.valueOf(inputLength);
        // The formatted string takes the current and maximum length; the span colors as many
        // leading characters as the current count has digits, for example the first two characters
        // for 12.
        SpannableString text = new SpannableString(context.getResources().getString(R.string.input_length,inputLength,maxNoteLength));
        text.setSpan(new ForegroundColorSpan(inputLengthColor),0, inputLengthString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInputLength.setText(text);
    }

    public interface OnEditListener{
        void onEdit(String edit);
    }

    public interface OnGetTagListener {
        String getTag(BodyStatusModel bodyStatusModel);
    }

    /**
     * Orders records by timestamp, largest first, so records with newer timestamps sort to the
     * front.
     */
    public static class BodyStatusModelComparator implements Comparator<BodyStatusModel> {

        @Override
        public int compare(BodyStatusModel o1, BodyStatusModel o2) {

            if (o1.getTimestamp() > o2.getTimestamp()){
                return -1;
            }else if (o1.getTimestamp().equals(o2.getTimestamp())){
                return 0;
            }
            return 1;
        }
    }
}
