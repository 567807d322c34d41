/*
 * Drives a countdown on a button. start greys out and disables the button, then the timer rewrites
 * its label each tick as a two-digit second count. When the timer ends, or finish is called early,
 * the button is re-enabled, its label and color are restored, and the optional listener is
 * notified.
 */
package cn.com.zenvifen.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 *
 * Describe: 对于倒计时按钮功能，其实就做了一件事，就是随着时间的进行，计算出倒计时的时间
 *           根据这个倒计时时间，去显示在button上，待倒计时结束。这个时间显示位置的消失，恢
 *           复按钮可点击状态。
 *
 */

public class CountDownButtonHelper {

  private OnFinishListener listener;

  private CountDownTimer countDownTimer;
  private Button button;
  private ColorStateList textColorOrigin;
  private Context context;

  public interface OnFinishListener {
    void finish();
  }

  public CountDownButtonHelper(final Button button, final String defaultString,
      Context context, int time, final int timeTick) {
    this.context = context;
    this.button = button;
    // time and timeTick are in seconds, and both are multiplied in int arithmetic. Trimming 10 ms
    // off the interval makes ticks land just before each whole second.
    countDownTimer = new CountDownTimer(time * 1000, timeTick * 1000 - 10) {
      @SuppressLint("DefaultLocale")
      @Override
      public void onTick(long millisUntilFinished) {
        // Adding 15 ms rounds slightly-early tick values up. For example, 9995 gives 10010 / 1000
        // = 10 rather than 9.
        long seconds = (millisUntilFinished + 15) / 1000;
        if (seconds >= 10) {
          button.setText(String.format("重新获取%ds", seconds));
        } else {
          button.setText(String.format("重新获取0%ds", seconds));//10S以下前面自动加0占位
        }
      }

      @Override
      public void onFinish() {
        button.setEnabled(true);
        button.setTextColor(textColorOrigin);
        button.setText(defaultString);
        button.setTextSize(16);
        // The listener is read when the countdown ends, so one set after start still fires.
        OnFinishListener listener = CountDownButtonHelper.this.listener;
        if (listener != null) {
          listener.finish();
        }
      }
    };
  }

  public void start() {
    // The original colors are captured here and restored in onFinish, so finish should only run
    // after start.
    textColorOrigin = button.getTextColors();
    button.setEnabled(false);
    button.setTextSize(16);
    button.setTextColor(Color.parseColor("#999999"));
    countDownTimer.start();
  }

  public void finish() {
    // Restores the button immediately and cancels the timer, so no pending tick rewrites the text.
    countDownTimer.cancel();
    countDownTimer.onFinish();
  }

  public void setOnFinishListener(OnFinishListener listener) {
    this.listener = listener;
  }
}
