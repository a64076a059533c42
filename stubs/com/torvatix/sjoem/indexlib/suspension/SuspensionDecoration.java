// Stand-in for the index-bar library the app carries under its own namespace (mcxtzhang indexlib
// API): draws the index tag as a header above the first row of each tag.
package com.torvatix.sjoem.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatix.sjoem.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;
import java.util.Objects;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends BaseIndexPinyinBean> datas;
    private final int headerHeight;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (28 * density);
        background.setColor(Color.parseColor("#F2F2F2"));
        text.setColor(Color.DKGRAY);
        text.setTextSize(14 * density);
    }

    private boolean startsGroup(int position) {
        if (position < 0 || position >= datas.size() || datas.get(position).getBaseIndexTag() == null) {
            return false;
        }
        return position == 0 || !Objects.equals(datas.get(position).getBaseIndexTag(), datas.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                c.drawText(datas.get(position).getBaseIndexTag(), parent.getPaddingLeft() + headerHeight / 2f,
                        bottom - headerHeight / 3f, text);
            }
        }
    }
}
