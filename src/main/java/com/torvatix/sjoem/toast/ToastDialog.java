/*
 * Shows a message in a dialog styled like the toast view and closes it after a delay, since the
 * dialog cannot be cancelled by the user. show(time, msg) stores the delay in milliseconds and the
 * text, then calls show(). show() schedules a Timer that dismisses the dialog after showTime and
 * then opens the dialog. onCreate installs the TextView built in the constructor as the dialog's
 * content.
 */
package com.torvatix.sjoem.toast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.torvatix.sjoem.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 创建一个拥有Toast样式的dialog，在API 25上替代Toast使用
 */
public class ToastDialog extends Dialog {
  /**
   * Durations are in milliseconds: 3000 and 5000.
   */
  public static final int DIALOG_SHOW_TIME_SHORT = 3 * 1000;
  public static final int DIALOG_SHOW_TIME_LONG = 5 * 1000;

  /**
   * 存放dialog显示的时间
   */
  public int showTime = ToastDialog.DIALOG_SHOW_TIME_SHORT;

  /**
   * toast_dialog_tio_icon_id
   */
  public int toastDialogTioIconId = 0;
  public Context context;
  public TextView tv;

  public ToastDialog(Context context) {
    super(context, R.style.style_dialog);
    this.context = context;
    this.tv = new TextView(context);

    GradientDrawable gd = new GradientDrawable();
    //alpha,red,green,blue
    gd.setColor(Color.parseColor("#80000000"));
    gd.setCornerRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      this.tv.setBackgroundDrawable(gd);
    } else {
      this.tv.setBackground(gd);
    }
    int p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    this.tv.setPadding(p, p, p, p);
    this.tv.setTextColor(Color.WHITE);

    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);// 设置字体大小
  }

  /**
   * The Timer calls this from its own background thread, possibly after the window is gone, so
   * exceptions are printed rather than passed into that thread.
   */
  @Override
  public void dismiss() {
    try {
      super.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 消失Dialog
   */
  private void dismissDialog() {
    // Each call creates a new Timer whose task runs once after getShowTime() milliseconds; with
    // show(1000, msg) the dialog closes about one second after it opens.
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
      @Override
      public void run() {
        ToastDialog.this.dismiss();
      }
    };
    timer.schedule(task, getShowTime());
  }

  /**
   * 初始化布局
   */
  private void initView() {

  }

  /**
   * 获取显示时间的接口方法
   *
   * @return int
   */
  private int getShowTime() {
    return showTime;
  }

  /**
   * Together with setCancelable(false), this leaves the timer as the only thing that closes the
   * dialog.
   */
  @Override
  public void onBackPressed() {
    // 消费掉Back键
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    setContentView(tv);
    initView();
  }

  @Override
  public void show() {
    // The countdown starts before super.show(), so it is measured from this call.
    dismissDialog();
    super.show();
  }

  /**
   * The delay and text are set before show(), because the timer reads showTime when it is
   * scheduled.
   */
  public void show(int time, CharSequence msg) {
    showTime = time;
    tv.setText(msg);
    show();
  }
}
