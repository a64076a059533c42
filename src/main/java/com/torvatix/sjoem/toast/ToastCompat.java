/*
 * Builds toasts whose view is a rounded, half-transparent dark TextView with white 16sp text, and
 * shows them. On API level 25 only, before showing, it reads the toast's mTN object by reflection.
 * It then replaces the mCallback of that object's mHandler with a wrapper that runs each message
 * inside a try/catch. The reflection helpers find a field by walking the class hierarchy, read it,
 * and write it after clearing its final modifier.
 */
package com.torvatix.sjoem.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Toast兼容类
 */
@SuppressLint("ShowToast")
public class ToastCompat extends Toast {
  /**
   * Shared by every instance and replaced by each makeText call, so setText changes the text of
   * the most recently built toast's view.
   */
  public static TextView tv;
  public ToastCompat(Context context) {
    super(context);
  }

  /**
   * Searches the object's class, then each superclass up to but excluding Object, and returns the
   * first declared field with that name, whatever its visibility; returns null when no class
   * declares it.
   */
  public static Field getDeclaredField(Object object, String name) {
    for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
      try {
        return clazz.getDeclaredField(name);
      } catch (NoSuchFieldException ignored) {
      }
    }
    return null;
  }

  /**
   * Returns null when no field is found, so a missing field cannot be told apart from a field that
   * holds null.
   */
  static public Object getFieldValue(Object instance, String name)
      throws Exception {
    Field field = getDeclaredField(instance, name);

    if (field != null) {
      if (!field.isAccessible()) {
        field.setAccessible(true);
      }
      return field.get(instance);
    }
    return null;

  }

  static public Toast makeText(Context context, int resId, int duration)
      throws Resources.NotFoundException {
    return ToastCompat.makeText(context, context.getResources().getText(resId), duration);
  }

  /**
   * Both sizes are converted from dp to pixels using the screen density: at density 2.0 the 4dp
   * corner radius becomes 8px and the 8dp padding becomes 16px.
   */
  static public ToastCompat makeText(Context context, CharSequence text, int duration) {
    ToastCompat toast = new ToastCompat(context);
    ToastCompat.tv = new TextView(context);
    GradientDrawable gd = new GradientDrawable();
    //alpha,red,green,blue
    gd.setColor(Color.parseColor("#80000000"));
    gd.setCornerRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));
    // setBackground exists only from API 16 (JELLY_BEAN), so older devices get
    // setBackgroundDrawable instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      ToastCompat.tv.setBackgroundDrawable(gd);
    } else {
      ToastCompat.tv.setBackground(gd);
    }

    int p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    ToastCompat.tv.setPadding(p, p, p, p);
    ToastCompat.tv.setTextColor(Color.WHITE);
    ToastCompat.tv.setText(text);
    ToastCompat.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);// 设置字体大小
    // The custom view replaces the default toast layout, so text changes must go to tv and not to
    // Toast.setText.
    toast.setView(tv);
    toast.setDuration(duration);
    return toast;
  }

  static public void setFieldValue(Object instance, String name, Object newValue) throws Exception {
    Field field = getDeclaredField(instance, name);

    // Clears FINAL in the accessFlags of the Field object itself so that the set call below is
    // accepted for final fields; this depends on the platform's internal Field layout.
    Field accessFlagsField = Field.class.getDeclaredField("accessFlags");
    accessFlagsField.setAccessible(true);
    accessFlagsField.setInt(field, field.getModifiers() & ~Modifier.FINAL);

    if (!field.isAccessible()) {
      field.setAccessible(true);
    }

    field.set(instance, newValue);
  }

  /**
   * Any failure, such as a field name that this platform build does not have, is printed and
   * ignored, and the toast then shows without the wrapper.
   */
  private void tryToHack() {
    try {
      Object mTN = getFieldValue(this, "mTN");
      if (mTN != null) {
        Object mHandler = getFieldValue(mTN, "mHandler");
        if (mHandler != null) {
          setFieldValue(mHandler, "mCallback", new InternalHandlerCallback((Handler) mHandler));
        }
      }
    } catch (final Throwable e) {
      e.printStackTrace();
    }
  }

  public boolean checkIfNeedToHack() {
    return Build.VERSION.SDK_INT == 25;
  }

  /**
   * The wrapper is installed before super.show(), so the handler messages that follow this call
   * already pass through it.
   */
  @Override
  public void show() {
    if (checkIfNeedToHack()) {
      tryToHack();
    }
    super.show();
  }

  public void setText(String message) {
    if (ToastCompat.tv != null) {
      ToastCompat.tv.setText(message);
    }
  }

  /**
   * Handler.dispatchMessage consults mCallback first and skips its own handleMessage when the
   * callback returns true. This wrapper calls that handleMessage itself inside a try/catch and
   * always returns true, so each message is handled once and any throwable is only printed.
   */
  private static class InternalHandlerCallback implements Handler.Callback {
    public Handler mHandler;

    public InternalHandlerCallback(Handler handler) {
      mHandler = handler;
    }

    @Override
    public boolean handleMessage(Message msg) {
      try {
        mHandler.handleMessage(msg);
      } catch (final Throwable e) {
        e.printStackTrace();
      }
      return true;
    }
  }
}
