/*
 * Full-screen numeric lock that must be passed before the app's content can be used again. Key
 * taps on a three-column digit grid append digits and fill indicator dots. When pwdLength digits
 * are in, the input is encrypted with PasswordStorage and compared to the stored value. A match
 * removes the view. A miss shakes the dots, vibrates and counts the failure, and at pwdRetryTimes
 * failures a non-cancellable dialog leads to a forced sign-out event. setBindContext must be
 * called before addToContent or any back-key press, since both read bindContext.
 */
package com.bm.android.passwordlock;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.storage.PasswordStorage;
import com.bm.android.thermometer.basic.user.UserEvent;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

import skin.support.widget.SkinCompatLinearLayout;

public class InputPwdView extends SkinCompatLinearLayout {
  /**
   * Maps each adapter position to the digit shown and entered. Negative entries become invisible
   * placeholder cells.
   */
  private static final int[] KEYBOARD_VALUE = Constants.KEYBOARD_VALUE;
  private static final int KEYBOARD_SIZE = KEYBOARD_VALUE.length;
  private RecyclerView recyclerView;
  private DigitKeyboardAdapter adapter;
  private LinearLayout groupPassword;
  private Button btnDel;
  private Context context;
  private TextView tvTip;
  /**
   * Holds the plain digits typed so far. It is encrypted only once it is full.
   */
  private StringBuilder password = new StringBuilder();
  private int pwdLength;//密码位数
  private int pwdRetryTimes;//密码重试次数
  private int retryTimes;//密码错误次数
  /**
   * Count of digits entered, from 0 to pwdLength. It is also the index of the next dot to select.
   */
  private int position;
  private SoundPool soundPool;
  private int soundId;
  private AlertDialog dialog;
  private Vibrator vibrator;
  private Handler focusHandler = new Handler();
  private Runnable focusRunnable = new FocusRunnable();

  /**
   * Weak reference, so the lock view does not keep the bound activity alive.
   */
  private WeakReference<Context> bindContext;

  public InputPwdView(Context context) {
    super(context);
    init(context);
  }

  /**
   * Order matters: initData sets pwdLength before initView builds the dots, and initView creates
   * adapter and btnDel before initViewListener wires them.
   */
  private void init(Context context) {
    this.context = context;
    initData();
    initSound();
    initView();
    initViewListener();
  }

  public InputPwdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /**
   * Fixed at 4 digits and 5 wrong attempts.
   */
  protected void initData() {
    this.pwdLength = 4;
    this.pwdRetryTimes = 5;
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  /**
   * removeAllViews lets refresh re-inflate without stacking a second copy of the layout.
   */
  protected void initView() {
    removeAllViews();
    View root = View.inflate(context, R.layout.activity_input_pwd, this);
    //防止点击事件穿透
    root.setBackgroundColor(context.getResources().getColor(R.color.white));
    // Consumes every touch so taps fall through to nothing beneath the overlay.
    root.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    groupPassword = root.findViewById(R.id.group_password);
    tvTip = root.findViewById(R.id.tv_tip);
    recyclerView = root.findViewById(R.id.recyclerView);
    //数字键盘的排列方式
    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    recyclerView.addItemDecoration(
        new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.digit_margin)));
    adapter = new DigitKeyboardAdapter();
    recyclerView.setAdapter(adapter);
    btnDel = root.findViewById(R.id.btn_del);
    initPasswordView();

  }

  /**
   * Builds one ImageView per digit. inputPassword, delPassword and clearPassword toggle their
   * selected state to show progress.
   */
  private void initPasswordView() {
    groupPassword.removeAllViews();//防止重复addView
    int margin = getResources().getDimensionPixelSize(R.dimen.padding);
    for (int i = 0; i < pwdLength; i++) {
      ImageView imageView = new ImageView(context);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.leftMargin = margin;
      layoutParams.rightMargin = margin;
      imageView.setLayoutParams(layoutParams);
      imageView.setBackground(
          SkinUtil.getDrawable(context, R.drawable.bg_deblock_input));
      groupPassword.addView(imageView);
    }
  }

  protected void initViewListener() {
    // The listener receives the adapter position, not the digit. inputPassword maps the position
    // through KEYBOARD_VALUE.
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        playSound();
        inputPassword(position);
      }
    });
    btnDel.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        playSound();
        delPassword();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // Only fires while this view has focus, which FocusRunnable requests on attach. Back is
    // consumed only when the bound context is an Activity; the whole task then goes to the
    // background, so back cannot dismiss the lock.
    setOnKeyListener(new OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        //拦截返回键，返回箭头
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          Context context = bindContext.get();
          if (context != null) {
            if (context instanceof Activity) {
              Logger.d("capture back key and move task to back.");
              ((Activity) context).moveTaskToBack(true);
              return true;
            }
          }
        }
        return false;
      }
    });


  }

  private void initSound() {
    // One stream at a time, on the system stream type.
    soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
        new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).build())
        .build();
    soundId = soundPool.load(context, R.raw.click, 1);
  }

  private void playSound() {
    // soundId is 0 after onDetachedFromWindow releases the pool, until onAttachedToWindow loads it
    // again.
    if (soundId == 0) {
      Logger.e("please init soundPoll first");
      return;
    }
    soundPool.play(soundId, 1, 1, 1, 0, 1);
  }

  /**
   * Example with position 3: tapping a key appends its digit, selects dot 3 and makes position 4,
   * which equals pwdLength, so verification runs in the same call.
   */
  private void inputPassword(int position) {
    if (this.position == pwdLength) {
      //输入框已满
      return;
    }
    if (this.position <= pwdLength - 1) {
      //输入密码
      password.append(KEYBOARD_VALUE[position]);
      groupPassword.getChildAt(this.position++).setSelected(true);
    }

    if (this.position == pwdLength) {
      //信息是否完整
      String inputPwd = PasswordStorage.encryptPassword(context, password.toString());
      String savePwd = PasswordStorage.get(context);
      if (inputPwd.equals(savePwd)) {
        //解锁成功
        onDeblock(true);
      } else {
        effectCheckPasswordFailed(groupPassword);
        //输入密码错误次数超过次数
        retryTimes++;
        // On the fifth miss the remainder is 0. The input is not cleared, so the dots stay full
        // and later taps return at the first check while the dialog is up.
        int leftRetryTimes = pwdRetryTimes - retryTimes;
        if (leftRetryTimes == 0) {
          showForceLogoutDialog();
          return;
        }
        // Clearing first makes the next attempt start at dot 0. The tip then shows the remaining
        // count, e.g. 3 after two misses.
        clearPassword();
        updateLeftRetryTimes(leftRetryTimes);
      }
    }
  }

  private void updateLeftRetryTimes(int leftRetryTimes) {
    tvTip.setText(context.getString(R.string.more_attempts, leftRetryTimes));
  }

  /**
   * No-op when empty. Otherwise it drops the last digit and deselects dot position-1.
   */
  private void delPassword() {
    if (position == 0) {
      return;
    }
    password.deleteCharAt(password.length() - 1);
    groupPassword.getChildAt(--position).setSelected(false);
  }

  /**
   * reset runs first so a view reused via addToContent starts clean. Only failure posts
   * FORCED_SIGN_OUT, and both outcomes remove the view from its parent.
   */
  private void onDeblock(boolean isSuccess) {
    reset();
    if (!isSuccess) {
      //解锁失败 告诉登陆界面密码解锁失败 需要强制退出登录态
      BelvatixEventBus.post(new BelvatixEvent<>(UserEvent.FORCED_SIGN_OUT));
    }
    if (getParent() != null) {
      ((ViewGroup) (getParent())).removeView(this);
    }
  }

  /**
   * 密码验证失败，弹出提示抖动
   */
  private void effectCheckPasswordFailed(View view) {
    animCheckPasswordFailed(view);
    vibrateCheckPasswordFailed();
  }

  private void animCheckPasswordFailed(View view) {
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_error_password));
  }

  private void vibrateCheckPasswordFailed() {
    vibrator.vibrate(300);
  }

  /**
   * 清空密码输入框
   */
  private void clearPassword() {
    for (int i = 0; i < pwdLength; i++) {
      groupPassword.getChildAt(i).setSelected(false);
    }
    // A new builder rather than setLength(0). The old contents are simply dropped.
    password = new StringBuilder();
    position = 0;
  }

  /**
   * 重置
   */
  private void reset() {
    clearPassword();
    initPasswordView();
    tvTip.setText("");
    retryTimes =0;
    position = 0;
  }

  protected void process() {

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (soundPool == null) {
      initSound();
    }
    focusHandler.post(focusRunnable);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    if (vibrator != null) {
      vibrator.cancel();
    }
    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
      soundId = 0;
    }
    focusHandler.removeCallbacks(focusRunnable);
  }

  public void setBindContext(Context context) {
    bindContext = new WeakReference<>(context);
  }

  /**
   * Removes the view from any current parent first, since a view may have only one parent. It is
   * then added last to the activity's content frame, so it draws above that frame's other
   * children.
   */
  public void addToContent() {
    ViewParent parent = getParent();
    if (parent != null) {
      ((ViewGroup) parent).removeView(this);
    }
    Context context = bindContext.get();
    if (context != null) {
      if (context instanceof Activity) {
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow()
            .getDecorView();
        ViewGroup parentContent = decor.findViewById(android.R.id.content);
        parentContent.addView(this);
      }
    }
  }

  /**
   * initView replaces the adapter and delete button, so listeners must be wired again. The digit
   * count and failure count are left as they are.
   */
  public void refresh() {
    initView();
    initViewListener();
  }

  private class FocusRunnable implements Runnable {

    @Override
    public void run() {
      setFocusable(true);
      setFocusableInTouchMode(true);
      requestFocus();
    }
  }

  /**
   * Renders one cell per KEYBOARD_VALUE entry and forwards taps to the listener that
   * initViewListener sets.
   */
  private class DigitKeyboardAdapter extends
      RecyclerView.Adapter<DigitKeyboardAdapter.DigitKeyboardHolder> {
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public DigitKeyboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(context)
          .inflate(R.layout.item_keyboard_digit, parent, false);
      return new DigitKeyboardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DigitKeyboardAdapter.DigitKeyboardHolder holder,
        int position) {
      // INVISIBLE rather than GONE keeps the empty cell's grid slot, so the keys after it stay in
      // their columns.
      int digit = KEYBOARD_VALUE[position];
      //设置按键的背景
      holder.itemView
          .setBackground(
              SkinUtil.getDrawable(context, R.drawable.bg_deblock_digit));
      //隐藏空白的item
      holder.itemView.setVisibility(digit < 0 ? View.INVISIBLE : View.VISIBLE);
      holder.tvDigit.setText(String.valueOf(digit));
    }

    @Override
    public int getItemCount() {
      return KEYBOARD_SIZE;
    }

    class DigitKeyboardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private TextView tvDigit;

      public DigitKeyboardHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        tvDigit = itemView.findViewById(R.id.tv_digit);
      }

      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(v, getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
    }

  }

  /**
   * Adds bottom, left and right gaps around every key cell, with no top gap.
   */
  private class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
      this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      outRect.bottom = space;
      outRect.left = space;
      outRect.right = space;
    }
  }

  /**
   * 密码输入错误次数过多提示
   */
  private void showForceLogoutDialog() {
    dialog = new AlertDialog.Builder(PasswordManager.getInstance().getActivity())
        .setCancelable(false)
        .setTitle(R.string.input_wrong_password_too_many_times)
        .setMessage(R.string.force_logout_because_input_wrong_password_too_many_times)
        .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            //解锁失败 告诉登陆界面密码解锁失败 需要强制退出登录态
            onDeblock(false);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
          }
        }).show();

  }

}
