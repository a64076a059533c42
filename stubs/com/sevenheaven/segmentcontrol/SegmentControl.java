package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SegmentControl (com.sevenheaven.segmentcontrol, not served by the registry): a row
 * of segments, one of them selected (filled). A tap selects a segment and tells the listener its
 * index. The segments come from setText(...) or from a "texts" attribute in the layout ("A|B").
 */
public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private static final int COLOR = Color.parseColor("#FF3D7EFF");

    private String[] texts = new String[0];
    private int selectedIndex;
    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int pad = dp(8);
        setPadding(pad * 2, pad, pad * 2, pad);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Only texts is read in this stub; the library also takes colors, corner radius,
                // gaps and text size from layout attributes, which are fixed here.
                if ("texts".equals(attrs.getAttributeName(i))) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    String value = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
                    if (value != null) {
                        texts = value.split("\\|");
                    }
                }
            }
        }
        build();
    }

    public void setText(String... texts) {
        this.texts = texts;
        build();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        showSelection();
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView segment = new TextView(getContext());
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(14);
            segment.setText(texts[i]);
            segment.setPadding(0, dp(6), 0, dp(6));
            final int index = i;
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    if (listener != null) {
                        listener.onSegmentControlClick(index);
                    }
                }
            });
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showSelection();
    }

    private void showSelection() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            float r = dp(4);
            float left = i == 0 ? r : 0;
            float right = i == count - 1 ? r : 0;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            bg.setStroke(dp(1), COLOR);
            bg.setColor(selected ? COLOR : Color.WHITE);
            segment.setBackground(bg);
            segment.setTextColor(selected ? Color.WHITE : COLOR);
            segment.setSelected(selected);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
