/*
 * Builds a text bubble for the barrage overlay of a DataConfFragment and starts its animation. The
 * text is green when highlighted and black otherwise. The view is added to the barrage layout
 * before it is measured, so BarrageAnimation receives its real size. Views are created here, so
 * this must run on the UI thread.
 */
package app.conf.listeners;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.opensdk.commonservice.common.LocContext;
import com.huawei.opensdk.ec_sdk_demo.widget.BarrageAnimation;
import com.torvatix.R;
import kotlin.jvm.internal.Intrinsics;

public final class BarrageTextTask implements Runnable {
    public final DataConfFragment host;
    public final boolean highlight;
    public final String text;

    public BarrageTextTask(DataConfFragment host, boolean highlight, String text) {
        this.host = host;
        this.highlight = highlight;
        this.text = text;
    }

    @Override
    public final void run() {
        TextView tv = new TextView(LocContext.getContext());
        int color = highlight ? Color.GREEN : Color.BLACK;
        tv.setTextColor(color);
        tv.setText(text);
        tv.setTextSize(17F);
        tv.setBackgroundResource(R.drawable.conf_msg_bg_normal);

        // A missing barrage layout throws a NullPointerException rather than silently dropping the
        // message.
        RelativeLayout barrageLayout = DataConfFragment.getBarrageLayout(host);
        if (barrageLayout == null) {
            Intrinsics.throwNpe();
        }
        barrageLayout.addView(tv);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width and height are the text's
        // natural size, which are handed to BarrageAnimation.
        tv.measure(0, 0);
        int tvWidth = tv.getMeasuredWidth();
        int tvHeight = tv.getMeasuredHeight();
        new BarrageAnimation(tv, DataConfFragment.getBarrageLayout(host), tvWidth, tvHeight);
    }
}
