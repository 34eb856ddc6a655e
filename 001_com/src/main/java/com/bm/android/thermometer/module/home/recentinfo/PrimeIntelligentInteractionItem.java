/*
 * A variant of IntelligentInteractionItem with its own layout that takes its buttons from the
 * prime button list of a SmartInteraction. inflateView picks which ViewStub to inflate from the
 * display type and buttonSize. refreshButton then fills in the views that inflation produced, so
 * it relies on inflateView having run first. Buttons get this item as click listener and their
 * ButtonContent as tag, while the link opens a SmartInteractionDialog.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.belvatix.be.model.SmartInteraction;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PrimeIntelligentInteractionItem extends IntelligentInteractionItem {
    private TextView btnLink;

    public PrimeIntelligentInteractionItem(Context context) {
        this(context, null);
    }

    public PrimeIntelligentInteractionItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimeIntelligentInteractionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_prime_intelligent_interaction;
    }

    @Override
    protected List<SmartInteraction.ButtonContent> getButtonContents(SmartInteraction smartInteraction) {
        return smartInteraction.getPrimeButtonContents();
    }

    @Override
    protected void inflateView() {
        // BUTTON chooses the one- or two-button stub by buttonSize, and any other count inflates
        // nothing. LINK always uses the link stub. Any other display type falls back to the
        // single-button stub, and only when buttonSize is 1.
        if (smartInteraction.getDisplayType() == SmartInteraction.DisplayType.BUTTON.getValue()) {
            if (buttonSize == 1) {
                inflateVSOne();
            } else if (buttonSize == 2) {
                inflateVSTwo();
            }
        } else if (smartInteraction.getDisplayType() == SmartInteraction.DisplayType.LINK.getValue()) {
            inflateVSLink();
        } else {//兼容before
            if (buttonSize == 1) {
                inflateVSOne();
            }
        }
    }

    @Override
    protected void refreshButton() {
        List<SmartInteraction.ButtonContent> buttonContents = smartInteraction.getPrimeButtonContents();
        if (smartInteraction.getDisplayType() == SmartInteraction.DisplayType.LINK.getValue()) {
            // Analysis items draw the link text in the aux color; other items keep the layout's
            // color.
            if (isAnalysisItem) {
                btnLink.setTextColor(getResources().getColor(R.color.aux));
            }
            // A null title leaves the text from the layout in place.
            if (smartInteraction.getLinkAddTitle() != null) {
                btnLink.setText(smartInteraction.getLinkAddTitle());
            }
            btnLink.setOnClickListener(v -> {
                new SmartInteractionDialog(getContext(), smartInteraction, userStorage, reminderStorage).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            setLocalButtonName();

        } else if (smartInteraction.getDisplayType() == SmartInteraction.DisplayType.BUTTON.getValue()) {
            if (buttonSize == 1) {
                // The tag stores the ButtonContent on the view so this item's click listener can
                // read which content was pressed.
                centerButton.setText(buttonContents.get(0).getDisplayName());
                centerButton.setOnClickListener(this);
                centerButton.setTag(buttonContents.get(0));
                setLocalButtonName();
            } else if (buttonSize == 2) {
                // Two buttons map index 0 to left and 1 to right; unlike the other cases,
                // setLocalButtonName is not called here.
                leftButton.setText(buttonContents.get(0).getDisplayName());
                rightButton.setText(buttonContents.get(1).getDisplayName());
                leftButton.setOnClickListener(this);
                leftButton.setTag(buttonContents.get(0));
                rightButton.setOnClickListener(this);
                rightButton.setTag(buttonContents.get(1));
            }
        } else {//兼容before
            if (buttonSize == 1) {
                centerButton.setText(buttonContents.get(0).getDisplayName());
                centerButton.setOnClickListener(this);
                centerButton.setTag(buttonContents.get(0));
                setLocalButtonName();
            }
        }
    }

    @Override
    protected void inflateVSLink() {
        // An inflated ViewStub is removed from its parent, so a null parent means the link is
        // already inflated, and the second inflate, which would throw, is skipped.
        if (vsLink != null && vsLink.getParent() != null) {
            // The listener is set before inflate so that btnLink is taken from the inflated
            // layout's btn_center.
            vsLink.setOnInflateListener((stub, inflated) -> btnLink = inflated.findViewById(R.id.btn_center));
            vsLink.inflate();
        }
    }
}
