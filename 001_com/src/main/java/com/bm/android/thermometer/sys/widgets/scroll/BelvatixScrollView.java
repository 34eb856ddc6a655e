/*
 * A ScrollView that runs in one of two modes and reports drags to a listener set with setOnListen.
 * That listener has to be set before any touch arrives, because the handlers call it without a
 * null check. In MOVE mode each touch is forwarded to the listener as raw screen Y positions, and
 * the release records the drag direction. moveStop scrolls back to the top and picks the next mode
 * from that direction. In SCROLL mode the view scrolls normally until a downward drag at the top
 * hands control back to the listener in MOVE mode.
 */
package com.bm.android.thermometer.sys.widgets.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 非拖动时候scrollview滑动，拖动时候滑动事件直接传递给父布局
 */
public class BelvatixScrollView extends ScrollView {

  public BelvatixScrollView(Context context) {
    super(context);
  }

  public BelvatixScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BelvatixScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public enum TYPE {
    SCROLL, MOVE
  }

  public enum Direct {
    UP, DOWN, STAY
  }

  /**
   * Drag distance in raw pixels from the down point at which a MOVE drag counts as directional.
   */
  private static final int MOVE_DIS = 100;
  private OnTouchEventListen listen;
  private float oldY;
  private Direct direction = Direct.STAY;
  /**
   * Starts in MOVE, so the first touches go to the listener.
   */
  private TYPE type = TYPE.MOVE;

  public interface OnTouchEventListen {
    void startMove(float startY);

    void move(float y);

    void endMove(float endY);
  }

  public void setOnListen(OnTouchEventListen listen) {
    this.listen = listen;
    this.setVerticalScrollBarEnabled(false);//去掉滚动条
  }

  @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
  }

  public void moveStop() {
    // Example: releasing after a 120 px upward drag set UP, so moveStop switches to SCROLL; STAY
    // leaves the mode unchanged.
    fullScroll(ScrollView.FOCUS_UP);//保持在初始的位置
    switch (direction) {
      case DOWN:
        setType(TYPE.MOVE);//下滑过界拖动布局
        break;
      case UP:
        setType(TYPE.SCROLL);//上滑过界滚动ScrollView
        break;
    }
  }

  private void setType(TYPE type) {
    this.type = type;
    switch (type) {
      case SCROLL:
        break;
      case MOVE:
        break;
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    switch (type) {
      case SCROLL:
        handlerScrollEvent(ev);
        break;
      case MOVE:
        handleTouchEvent(ev);
        break;
    }
    // Returning true claims every event for this view, whatever ScrollView did with it.
    return true;
  }

  private void handlerScrollEvent(MotionEvent ev) {
    float newY = ev.getRawY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        oldY = newY;
        break;
      case MotionEvent.ACTION_MOVE:
        // Raw Y growing means the finger moves down the screen, and scroll position 0 means the
        // content is at its top.
        if (newY > oldY && getScrollY() == 0) {//下拉到头且属于下拉屏幕事件
          listen.startMove(newY);//传递事件给外部布局
          setType(TYPE.MOVE);//指定下次由父容器布局进行滑动
        }
        break;
    }
    super.dispatchTouchEvent(ev);
  }

  private void handleTouchEvent(MotionEvent ev) {
    float newY = ev.getRawY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        oldY = newY;
        listen.startMove(newY);
        break;
      case MotionEvent.ACTION_MOVE:
        listen.move(newY);
        if (Math.abs(oldY - newY) >= MOVE_DIS) {
          // Past 100 px the move event is withheld from ScrollView and a synthetic cancel is sent
          // instead, so the content does not scroll while the listener drags.
          super.dispatchTouchEvent(
              MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
          return;
        }
        break;
      case MotionEvent.ACTION_UP:
        // Shorter drags keep the previous direction; for example, a tap after an upward drag still
        // leaves UP.
        if (Math.abs(oldY - newY) >= MOVE_DIS) {
          if (newY < oldY) {
            direction = Direct.UP;
          } else if (newY > oldY) {
            direction = Direct.DOWN;
          } else {
            direction = Direct.STAY;
          }
        }
        listen.endMove(newY);
        break;
    }

    super.dispatchTouchEvent(ev);
  }

  public Direct getDirection() {
    return direction;
  }

  public void setDirection(Direct direction) {
    this.direction = direction;
  }
}
