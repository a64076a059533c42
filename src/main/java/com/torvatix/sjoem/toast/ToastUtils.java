/*
 * Static entry points that ignore null or empty messages, show toast-styled text, and print any
 * exception instead of throwing it. On API level 25, showShort and showLong use a ToastDialog for
 * one and three seconds; on other levels they use a ToastCompat. error, success and show always
 * use ToastCompat. Every method except show cancels the toast in the shared field first, but only
 * showShort stores its toast there.
 */
package com.torvatix.sjoem.toast;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast工具类，API 25上改用ToastDialog显示
 */
public class ToastUtils {
  /**
   * Written only by showShort; the other methods cancel it without replacing it, so their own
   * toasts are never cancelled by later calls.
   */
  public static Toast toast;

  public ToastUtils() {
    throw new UnsupportedOperationException("cannot be instantiated");
  }

  /**
   * 失败
   *
   * @param message message
   */
  static public void error(Context context, CharSequence message) {
    try {
      if (TextUtils.isEmpty(message)) {
        return;
      }
      if (toast != null) {
        toast.cancel();
      }
      ToastCompat.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示默认样式
   *
   * @param message message
   * @return ToastCompat
   */
  static public ToastCompat show(Context context, CharSequence message, int duration) {
    // Returns null for an empty message or when building the toast throws; unlike the other
    // methods, it does not cancel the stored toast.
    ToastCompat result = null;
      try {
        if (TextUtils.isEmpty(message)) {
          return null;
        }
        result = ToastCompat.makeText(context.getApplicationContext(), message, duration);
        result.show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    return result;
  }

  /**
   * 长吐司
   *
   * @param message message
   */
  static public void showLong(Context context, CharSequence message) {
    try {
      if (TextUtils.isEmpty(message)) {
        return;
      }
      if (Build.VERSION.SDK_INT == 25) {
        // The dialog gets the caller's context as given, not the application context, and stays
        // for 3000 ms, which is independent of Toast.LENGTH_LONG.
        new ToastDialog(context).show(3 * 1000, message);
      } else {
        if (toast != null) {
          toast.cancel();
        }
        ToastCompat.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 短吐司
   *
   * @param message message
   */
  static public void showShort(Context context, CharSequence message) {
    try {
      if (TextUtils.isEmpty(message)) {
        return;
      }
      if (Build.VERSION.SDK_INT == 25) {
        // Stays 1000 ms, shorter than ToastDialog's 3000 ms default.
        new ToastDialog(context).show(1 * 1000, message);
      } else {
        if (toast != null) {
          toast.cancel();
        }
        // Stored so that the next call of any method here cancels it.
        toast = ToastCompat.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 成功
   *
   * @param message message
   */
  static public void success(Context context, CharSequence message) {
    try {
      if (TextUtils.isEmpty(message)) {
        return;
      }
      if (toast != null) {
        toast.cancel();
      }
      ToastCompat.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
