/*
 * TextView whose gap between compound drawables and text comes from the drawable_padding styleable
 * attribute, 10 pixels by default. The attribute-based constructors read the attribute and apply
 * it with setCompoundDrawablePadding. The context-only constructor leaves the field at 10 without
 * applying it.
 */
package com.torvatix.sjoem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvatix.sjoem.R;

/**
 * textView 图标跟文字之间的padding
 */
@SuppressWarnings("unused")
public class PaddingTextView extends AppCompatTextView {
  public int drawable_padding = 10;

  public PaddingTextView(Context context) {
    super(context);
  }

  public PaddingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PaddingTextView, 0, 0);
    // getDimensionPixelSize converts the value to whole pixels, so 5dp at density 3.0 gives 15px;
    // the fallback 10 is already in pixels, not dp.
    drawable_padding = ta.getDimensionPixelSize(R.styleable.PaddingTextView_drawable_padding, 10);
    ta.recycle();

    setCompoundDrawablePadding(drawable_padding);
  }

  public PaddingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // defStyle is passed as the default style attribute, so a style in the theme can supply
    // drawable_padding.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PaddingTextView, defStyle, 0);
    drawable_padding = ta.getDimensionPixelSize(R.styleable.PaddingTextView_drawable_padding, 10);
    ta.recycle();

    setCompoundDrawablePadding(drawable_padding);
  }
}
