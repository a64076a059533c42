// Stand-in for the index-bar library the app carries under its own namespace (mcxtzhang indexlib
// API): the letter column beside a list. setmSourceDatas gives untagged rows the first letter of
// their target's pinyin (# when it is no letter) and sorts the rows by tag; touching a letter shows
// it in the hint view and scrolls the list to its first row.
package com.torvatix.sjoem.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvatix.sjoem.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String[] LETTERS = "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z #".split(" ");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> datas = Collections.emptyList();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes are ignored in this stub: text is fixed gray at 12 dp with no pressed background,
     * unlike the library, which reads both from its attributes.
     */
    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(indexes, LETTERS);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /** Show only the tags the rows have. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    private static String letterOf(String target) {
        if (target == null || target.isEmpty()) {
            return "#";
        }
        // Only the first character is transliterated here, with ICU; the library converts the
        // whole target to pinyin and keeps it for sorting.
        String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(target.substring(0, 1));
        char first = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                bean.baseIndexTag = letterOf(bean.getTarget());
            }
        }
        final List<String> order = new ArrayList<>();
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin() && !order.contains(bean.baseIndexTag)) {
                order.add(bean.baseIndexTag);
            }
        }
        Collections.addAll(order, LETTERS);
        Collections.sort(datas, (a, b) -> {
            int byTag = Integer.compare(order.indexOf(a.baseIndexTag), order.indexOf(b.baseIndexTag));
            // Within a tag rows sort by lower-cased text in UTF-16 order here, not by pinyin as in
            // the library, so Chinese targets follow code-unit order.
            return byTag != 0 ? byTag : String.valueOf(a.getTarget()).toLowerCase(Locale.ROOT).compareTo(String.valueOf(b.getTarget()).toLowerCase(Locale.ROOT));
        });
        indexes.clear();
        if (needRealIndex) {
            for (BaseIndexPinyinBean bean : datas) {
                if (!indexes.contains(bean.baseIndexTag)) {
                    indexes.add(bean.baseIndexTag);
                }
            }
        } else {
            Collections.addAll(indexes, LETTERS);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float step = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(String.valueOf(indexes.get(i)), getWidth() / 2f, step * i + step * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressedShowTextView != null) {
                pressedShowTextView.setVisibility(GONE);
            }
            return true;
        }
        int index = (int) (event.getY() / getHeight() * indexes.size());
        String tag = indexes.get(Math.max(0, Math.min(index, indexes.size() - 1)));
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(tag);
        }
        for (int i = 0; i < datas.size(); i++) {
            if (tag != null && tag.equals(datas.get(i).baseIndexTag)) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }
        return true;
    }
}
