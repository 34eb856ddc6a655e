/*
 * Turns press, drag and release on a push-to-talk button into three states: normal, recording and
 * cancel. changeState is the only place the state changes, and it tells the IRecordVoice listener
 * about each move. Pressing starts recording and a CountDownTimer. Dragging off the button
 * switches to cancel, dragging back resumes recording, and releasing ends the take as sent or
 * cancelled. When the timer runs out, the take ends by itself. setMaxSec, setCountSec and
 * setRecordVoice need to be called before the first touch.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.bm.android.thermometer.microclass.R;
import com.orhanobut.logger.Logger;

public class RecordButton extends AppCompatButton {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCEL = 3;

    public enum RecordStatus { START, CANCEL, FINISH_WITH_SEND, FINISH_WITH_CANCEL, COUNT_DOWN }

    /**
     * changeState acts only when the state really changes, so repeated MOVE events within one
     * state fire no callbacks.
     */
    private int myCurState = STATE_NORMAL;
    private boolean isRecord = false;

    /**
     * Set when the timer finishes, so later MOVE events in the same gesture cannot restart
     * recording. Cleared on the next DOWN.
     */
    private boolean disableCon;

    /**
     * Slack in pixels below the bottom edge still treated as on the button. With a height of 100,
     * y up to 150 counts as inside.
     */
    private int ypos = 50;
    private CountDownTimer countDownTimer;

    private int maxSec; // 最大允许录音时间
    private int countSec; // 需要告知用户剩余时间的秒数

    private IRecordVoice recordVoice;

    private Handler handler = new Handler();
    private Runnable lastRunnable;

    public interface IRecordVoice {
        void changeStatus(RecordStatus status, Object data);
    }

    private String normalHint;


    public void setNormalHint(String normalHint) {
        this.normalHint = normalHint;
        setText(normalHint);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalHint = context.getString(R.string.feo_mc_press_to_talk);
        setText(normalHint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                changeState(STATE_RECORDING, false);
                disableCon = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!disableCon) {
                    if (wantCancel(x, y)) {
                        changeState(STATE_CANCEL, false);
                    } else {
                        // Moving back onto the button from cancel fires START again. The timer is
                        // not restarted, because isRecord is still true.
                        changeState(STATE_RECORDING, true);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Whether to send matters only when leaving the recording state. Leaving cancel
                // always reports FINISH_WITH_CANCEL, and after the timer has ended the state is
                // already normal, so the release changes nothing.
                boolean send = wantSend(x, y);
                reset(send);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                reset(false);
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends any take in progress without sending and stops the timer when the view leaves the
        // window.
        reset(false);
        super.onDetachedFromWindow();
    }

    private void reset(boolean send) {
        changeState(STATE_NORMAL, send);
    }

    private boolean wantCancel(int x, int y) {
        return (x < 0 || x > getWidth() || y < 0 || y > getHeight()+ypos);
    }

    private boolean wantSend(int x, int y) {
        return (x < getWidth() && y <= getHeight() + ypos);
    }

    private void changeState(int state, boolean send) {
        if (myCurState != state) {
            int originState = myCurState;
            myCurState = state;

            switch (state) {
                case STATE_NORMAL: {
                    setText(normalHint);
                    isRecord = false;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (originState == STATE_RECORDING) {
                        if (recordVoice != null) {
                            if (send) {
                                recordVoice.changeStatus(RecordStatus.FINISH_WITH_SEND, null);
                            } else {
                                recordVoice.changeStatus(RecordStatus.FINISH_WITH_CANCEL, null);
                            }
                        }
                    } else if (originState == STATE_CANCEL) {
                        if (recordVoice != null) {
                            recordVoice.changeStatus(RecordStatus.FINISH_WITH_CANCEL, null);
                        }
                    }
                    break;
                }

                case STATE_RECORDING: {
                    setText(R.string.feo_mc_recoding);
                    countTime();
                    if (recordVoice != null) {
                        recordVoice.changeStatus(RecordStatus.START, null);
                        setPressed(true);
                    }
                    break;
                }

                case STATE_CANCEL: {
                    if (recordVoice != null) {
                        recordVoice.changeStatus(RecordStatus.CANCEL, null);
                    }
                    setText(R.string.feo_mc_cancel);
                    break;
                }
            }
        }
    }

    private void countTime() {
        if (isRecord) {
            return;
        }
        Logger.d("start count time");
        isRecord = true;
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(maxSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer reads maxSec and countSec as milliseconds. With maxSec 60000 and
                // countSec 10000, ticks at 10 s or less left report COUNT_DOWN with whole seconds,
                // such as 9.
                if (recordVoice != null && millisUntilFinished <= countSec) {
                    recordVoice.changeStatus(RecordStatus.COUNT_DOWN, millisUntilFinished/1000);
                }
            }

            @Override
            public void onFinish() {
                // Time ran out during the gesture. A take that is still recording is sent, while
                // one in the cancel state is dropped.
                disableCon = true;
                Logger.d("state reach count time");
                if (myCurState == STATE_RECORDING) {
                    changeState(STATE_NORMAL, true);
                    setPressed(false);
                    Logger.d("count down finished");
                } else {
                    changeState(STATE_NORMAL, false);
                }
            }
        };
        countDownTimer.start();
    }

    public void setMaxSec(int maxSec) {
        this.maxSec = maxSec;
    }

    public void setCountSec(int countSec) {
        this.countSec = countSec;
    }

    public void setRecordVoice(IRecordVoice recordVoice) {
        this.recordVoice = recordVoice;
    }
}
