/*
 * An EditText that keeps its clear icon in clearDrawable and moves it into or out of the end
 * compound-drawable slot as focus and text change. A touch released over the right padding area
 * while the icon is shown empties the text, which in turn hides the icon through the text watcher.
 */
package com.torvatix.sjoem.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on it
 * empties the field. The button is the end drawable the layout gives, else a plain grey dot.
 */
public class DeleteEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, taken from the layout before setClearIconVisible clears
        // that slot.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.LTGRAY);
            // A 16 dp dot; for example, 48 px at density 3.
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            dot.setSize(size, size);
            clearDrawable = dot;
        }
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the bounds already
        // set on the drawable, so they are set once here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // The icon starts hidden until the field has both focus and text.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While focused, the icon appears as soon as there is text and goes away when the
                // field is emptied.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // getText can return null, so it is checked before its length is read.
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is everything to the right of the width minus the total right padding,
        // which covers the icon. The area only counts while the icon is in the slot.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // The event is consumed, so the release does not also reach the normal EditText
            // handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
