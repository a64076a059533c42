package com.flyco.dialog.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.dialog.widget.popup.base.BasePopup;

/**
 * Stand-in for FlycoDialog's BubblePopup (com.flyco.dialog, not served by the registry): the given
 * view in a rounded bubble next to the anchor, with a triangle pointing at the anchor's middle
 * (bubble below the anchor for gravity BOTTOM, above it for TOP). Sizes are in dp.
 */
public class BubblePopup extends BasePopup<BubblePopup> {

    private final View wrappedView;
    private float triangleWidth = 12;
    private float triangleHeight = 8;
    private float cornerRadius = 5;
    private float marginLeft;
    private float marginRight;
    private int bubbleColor = Color.WHITE;

    private Triangle triangle;
    private FrameLayout body;

    public BubblePopup(Context context, View wrappedView) {
        super(context);
        this.wrappedView = wrappedView;
        body.addView(wrappedView);
        mWidthScale = 0;
    }

    public BubblePopup triangleWidth(float triangleWidthDp) {
        triangleWidth = triangleWidthDp;
        return this;
    }

    public BubblePopup triangleHeight(float triangleHeightDp) {
        triangleHeight = triangleHeightDp;
        return this;
    }

    public BubblePopup cornerRadius(float cornerRadiusDp) {
        cornerRadius = cornerRadiusDp;
        return this;
    }

    public BubblePopup margin(float marginLeftDp, float marginRightDp) {
        marginLeft = marginLeftDp;
        marginRight = marginRightDp;
        return this;
    }

    @Override
    public View onCreatePopupView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        triangle = new Triangle(mContext);
        body = new FrameLayout(mContext);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        LinearLayout root = (LinearLayout) mContentView;
        root.removeAllViews();
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bubbleColor);
        bg.setCornerRadius(dp2px(cornerRadius));
        body.setBackground(bg);
        LinearLayout.LayoutParams bodyLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bodyLp.leftMargin = dp2px(marginLeft);
        bodyLp.rightMargin = dp2px(marginRight);
        LinearLayout.LayoutParams triLp = new LinearLayout.LayoutParams(dp2px(triangleWidth), dp2px(triangleHeight));
        triangle.pointsUp = mGravity != Gravity.TOP;
        if (triangle.pointsUp) {
            root.addView(triangle, triLp);
            root.addView(body, bodyLp);
        } else {
            root.addView(body, bodyLp);
            root.addView(triangle, triLp);
        }
    }

    @Override
    protected int popupX(int anchorX, int popupWidth, int screenWidth) {
        int anchorMiddle = anchorX + (mAnchorView != null ? mAnchorView.getWidth() / 2 : 0);
        int x = Math.max(0, Math.min(anchorMiddle - popupWidth / 2, screenWidth - popupWidth));
        ((LinearLayout.LayoutParams) triangle.getLayoutParams()).leftMargin =
                Math.max(0, anchorMiddle - x - dp2px(triangleWidth) / 2);
        triangle.requestLayout();
        return x;
    }

    /** The triangle between bubble and anchor. */
    private class Triangle extends View {
        boolean pointsUp = true;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Triangle(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            path.reset();
            if (pointsUp) {
                path.moveTo(w / 2f, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2f, h);
            }
            path.close();
            paint.setColor(bubbleColor);
            canvas.drawPath(path, paint);
        }
    }
}
