/*
 * Bottom bar of the micro class page that switches between a voice record button and a text edit
 * box, and slides a preview panel open or closed. Two flags, statusEdit and showSlide, hold the
 * current mode and panel state. setBarStatus and showSlide act only when the requested state
 * differs, while revertBarStatus and revertSlide flip the current one. Opening the panel hides the
 * keyboard and forces edit mode; sending a slide or touching the record button closes it. Record
 * status changes and keyboard switches go to the IMicroClassBarCallBack, and sent text goes to
 * MicroClassManager.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassBar;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassDocBottomBar extends BmLinearLayout implements View.OnClickListener, RecordButton.IRecordVoice,IMicroClassBar {
    private ImageView speakSwitchIcon;
    private ImageView upIcon;
    private MicroClassEditBoxView editBoxView;
    private RecordButton voiceGroup;
    private MicroClassSlidePreview slidePreview;
    private EditText editText;
    /**
     * True while the text edit box replaces the record button; starts false.
     */
    private boolean statusEdit;
    /**
     * True while the slide preview is open or opening; it is set when each animation starts, not
     * when it ends.
     */
    private boolean showSlide;
    private IMicroClassBarCallBack barCallBack;
    private int mcId;


    public MicroClassDocBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.micro_class_doctor_bottom_bar, this);

        slidePreview=(MicroClassSlidePreview)findViewById(R.id.docSlidePreview);
        slidePreview.setSendPptListen(new MicroClassSlideCell.SendPptListen() {
            @Override
            public void sendPpt(int id) {
                hideStatusView();
                setBarStatus(false);
            }
        });


        speakSwitchIcon=(ImageView)findViewById(R.id.mcDocBarKeyboardSwitch);
        speakSwitchIcon.setOnClickListener(this);

        upIcon=(ImageView)findViewById(R.id.mcDocBarUp);
        upIcon.setOnClickListener(this);


        voiceGroup=(RecordButton)findViewById(R.id.mcDocBarVoiceText);
        voiceGroup.setMaxSec(60000);
        voiceGroup.setCountSec(10000);
        voiceGroup.setOnClickListener(this);
        voiceGroup.setRecordVoice(this);
        // Returns false so RecordButton still gets the touch for its own handling; the only effect
        // here is closing the preview first.
        voiceGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideStatusView();
                return false;
            }
        });

        editBoxView=(MicroClassEditBoxView)findViewById(R.id.mcDocBarEditText);
        editBoxView.setOnClickListener(this);
        editText= (EditText) findViewById(R.id.mcEditBox);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action with non-empty text is consumed. The text is sent and
                // cleared only when barCallBack is set; otherwise it stays in the box, but the
                // action is still consumed.
                if(actionId== EditorInfo.IME_ACTION_SEND){
                    String txt=editText.getText().toString();
                    if(!TextUtils.isEmpty(txt)) {
                        if(barCallBack!=null){
                            MicroClassManager.getInstance().sendText(txt);
                            editText.setText("");
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Asks for focus on the up icon on each touch, and returns false so the normal click still
        // fires.
        upIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                upIcon.requestFocus();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A rapid second tap is dropped but is still reported to the analytics tracker.
        if(CommonUtil.isFastDoubleClick())
        {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id=v.getId();
        // The switch icon first closes the preview, then flips between voice and keyboard mode.
        if(id==R.id.mcDocBarKeyboardSwitch){
            showSlide(false);
            revertBarStatus();
        }else if(id==R.id.mcDocBarUp){
            revertSlide();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void revertBarStatus(){
        if(statusEdit){
            setBarStatus(false);
        }else{
            setBarStatus(true);
        }
    }

    /**
     * Does nothing when the requested mode equals the current one, so repeated calls do not notify
     * barCallBack again. switchKeyboard gets the opposite of the new mode: entering edit mode
     * passes false, and leaving it passes true.
     */
    private void setBarStatus(boolean statusEdit){
            if(statusEdit&&(!this.statusEdit)) {
                //准备转换到键盘形态
                speakSwitchIcon.setImageResource(R.drawable.mc_voice_switch);
                voiceGroup.setVisibility(View.GONE);
                editBoxView.setVisibility(View.VISIBLE);
                this.statusEdit=true;
                if(barCallBack!=null){
                    barCallBack.switchKeyboard(false);
                }
            }else if((!statusEdit)&&this.statusEdit) {
                //准备转换到说话框形态
                speakSwitchIcon.setImageResource(R.drawable.mc_keyboarad_switch);
                voiceGroup.setVisibility(View.VISIBLE);
                editBoxView.setVisibility(View.GONE);
                this.statusEdit=false;
                if(barCallBack!=null){
                    barCallBack.switchKeyboard(true);
                }
            }
    }

    private void revertSlide(){
        if(showSlide){
            hideSlidePreview();
        }else{
            showSlidePreview();
        }
    }

    /**
     * Acts only on a change: showSlide(true) while open, or showSlide(false) while closed, does
     * nothing.
     */
    public void showSlide(boolean showSlide){
        if(showSlide&&(!this.showSlide)) {
            showSlidePreview();
        }else{
            if((!showSlide)&&this.showSlide){
                hideSlidePreview();
            }
        }
    }

    /**
     * Hides the soft keyboard through the callback and switches to edit mode, then animates the
     * panel height from 0 to 250dp over 240 ms.
     */
    private void showSlidePreview(){
        if(barCallBack!=null){
            barCallBack.hideKeyBoard();
        }
        showSlide=true;
        setBarStatus(true);
        final int duration=240;
        ValueAnimator valueAnimator=ValueAnimator.ofInt(0, CommonUtil.dpToPx(250));
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha follows elapsed play time over the duration, e.g. 120 ms of 240 gives 0.5;
                // the height follows the animator's int value separately.
                float per= (float) (animation.getCurrentPlayTime()/(double)duration);
                slidePreview.setAlpha(per);
                int value=(Integer)animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams=slidePreview.getLayoutParams();
                // The frame with value 0 makes the panel visible and asks it to show its preview,
                // so this runs each time an open animation starts.
                if(value==0){
                    layoutParams.height= 0;
                    slidePreview.setVisibility(View.VISIBLE);
                    slidePreview.showPreview(true);
                }
                layoutParams.height=value;
                slidePreview.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();

    }

    /**
     * The panel shrinks to height 0 and fades, but its visibility is not changed here.
     */
    private void hideSlidePreview(){
        showSlide=false;
        final int duration=240;
        ValueAnimator valueAnimator=ValueAnimator.ofInt(CommonUtil.dpToPx(250), 0);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float per= (float) (animation.getCurrentPlayTime()/(double)duration);
                // Fades out as time passes, e.g. at 60 ms alpha is 1 - 0.25 = 0.75.
                slidePreview.setAlpha(1-per);
                int value=(Integer)animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams=slidePreview.getLayoutParams();
                layoutParams.height=value;
                slidePreview.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    public void setBarCallBack(IMicroClassBarCallBack barCallBack){
        this.barCallBack=barCallBack;
    }

    public void setEditTextFocusChangeListener(OnFocusChangeListener listener){
        editText.setOnFocusChangeListener(listener);
    }

    /**
     * RecordButton reports its status here, and it is passed unchanged to barCallBack when one is
     * set.
     */
    @Override
    public void changeStatus(RecordButton.RecordStatus status, Object object) {
        if(barCallBack!=null){
            barCallBack.changeStatus(status,object);
        }
    }

    public int getMcId() {
        return mcId;
    }

    /**
     * Also passes the id to the slide preview, so the bar and the preview use the same id.
     */
    public void setMcId(int mcId) {
        this.mcId = mcId;
        if (slidePreview != null)
            slidePreview.setMcId(mcId);
    }

    public MicroClassSlidePreview getSlidePreview(){
        return this.slidePreview;
    }

    /**
     * Hiding the status views means closing the slide preview; voice or text mode stays as it is.
     */
    @Override
    public void hideStatusView() {
        showSlide(false);
    }
}
