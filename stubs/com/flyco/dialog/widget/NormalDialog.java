package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stand-in for FlycoDialog's NormalDialog (com.flyco.dialog, not served by the registry): an alert
 * with a title (shown or not), a content text and one to three buttons in a row, left to right in
 * the order of btnText / btnTextColor / setOnBtnClickL. A button calls the listener at its index;
 * a button without one closes the dialog. STYLE_ONE puts title and content on the left with a line
 * under the title, STYLE_TWO centres them.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {

    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private boolean titleShow = true;
    private String title = "温馨提示";
    private float titleTextSize = 16.5f;
    private int titleTextColor = Color.parseColor("#222222");
    private String content = "";
    private int contentTextColor = Color.parseColor("#383838");
    private float contentTextSize = 14.5f;
    private int style = STYLE_ONE;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private int[] btnTextColors = {Color.parseColor("#8a000000"), Color.parseColor("#8a000000"),
            Color.parseColor("#8a000000")};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    private TextView titleView;
    private View titleLine;
    private TextView contentView;
    private LinearLayout buttonRow;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        titleShow = isTitleShow;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog titleTextSize(float titleTextSizeSp) {
        this.titleTextSize = titleTextSizeSp;
        return this;
    }

    public NormalDialog titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public NormalDialog contentTextSize(float contentTextSizeSp) {
        this.contentTextSize = contentTextSizeSp;
        return this;
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    /** 1 to 3 buttons. */
    public NormalDialog btnNum(int btnNum) {
        // This stub clamps counts outside 1 to 3 into that range, while the library throws an
        // IllegalStateException for them.
        this.btnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    public NormalDialog btnText(String... btnTexts) {
        for (int i = 0; i < btnTexts.length && i < this.btnTexts.length; i++) {
            this.btnTexts[i] = btnTexts[i];
        }
        return this;
    }

    public NormalDialog btnTextColor(int... btnTextColors) {
        for (int i = 0; i < btnTextColors.length && i < this.btnTextColors.length; i++) {
            this.btnTextColors[i] = btnTextColors[i];
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        listeners = onBtnClickLs;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp2px(5));
        root.setBackground(bg);

        titleView = new TextView(mContext);
        titleView.setPadding(dp2px(20), dp2px(15), dp2px(20), dp2px(10));
        root.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleLine = new View(mContext);
        titleLine.setBackgroundColor(Color.parseColor("#61AEDC"));
        root.addView(titleLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(1)));

        contentView = new TextView(mContext);
        contentView.setPadding(dp2px(20), dp2px(15), dp2px(20), dp2px(20));
        root.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View divider = new View(mContext);
        divider.setBackgroundColor(Color.parseColor("#DCDCDC"));
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        buttonRow = new LinearLayout(mContext);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonRow, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45)));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        boolean centred = style == STYLE_TWO;
        titleView.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        titleView.setTextSize(titleTextSize);
        titleView.setTextColor(titleTextColor);
        titleView.setGravity(centred ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        titleLine.setVisibility(titleShow && !centred ? View.VISIBLE : View.GONE);

        contentView.setText(content);
        contentView.setTextSize(contentTextSize);
        contentView.setTextColor(contentTextColor);
        contentView.setGravity(centred ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);

        buttonRow.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(Color.parseColor("#DCDCDC"));
                buttonRow.addView(line, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(mContext);
            button.setGravity(Gravity.CENTER);
            button.setText(btnTexts[i]);
            button.setTextSize(15);
            button.setTextColor(btnTextColors[i]);
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttonRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
