/*
 * TextView that indents every text set on it: text starting with an asterisk gets two spaces after
 * the asterisk and a red asterisk, and any other text gets four leading spaces.
 */
package com.torvatix.sjoem.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressWarnings("HardCodedStringLiteral")
public class RedStarTextView extends TextView {
    public RedStarTextView(Context context) {
        super(context);
    }

    public RedStarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedStarTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * * 如果前面有*，加红色*
     */
    @Override
    public void setText(CharSequence content, BufferType type) {
        // "*Name" becomes "*  Name" with only the star red, and "Name" becomes "    Name". Null or
        // empty content takes the else branch, where string concatenation turns null into "
        // null".
        if (!TextUtils.isEmpty(content) && content.subSequence(0, 1).equals("*")) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ssb.insert(1, "  ");
            // The span covers only index 0 and is added after the insert, so the two new spaces
            // are not coloured.
            ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            super.setText(ssb, type);
        } else {
            super.setText("    " + content, type);
        }
    }
}
