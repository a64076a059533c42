/*
 * Drives a collapsing header from the AppBarLayout scroll offset. In the first half of the
 * collapse range the text title is shown and fades out. In the second half the title image row
 * replaces it and fades in. The owning MessageFragment supplies both views.
 */
package app.home.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MessageFragment owner;
    /**
     * Total scroll range in pixels; only its integer half is used, both as the switch point and as
     * the fade divisor.
     */
    public final int offsetRange;

    public AppBarOffsetListener(MessageFragment messageFragment, int i) {
        this.owner = messageFragment;
        this.offsetRange = i;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports zero or negative offsets as it collapses, so the sign is dropped.
        offset = Math.abs(offset);
        if (offset <= this.offsetRange / 2) {
            LinearLayout ll_title_image = (LinearLayout) this.owner._$_findCachedViewById(ViewIds.ll_title_image);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ll_title_image, "ll_title_image");
            ll_title_image.setVisibility(8);
            TextView tv_title = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_title);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
            tv_title.setVisibility(0);
            // With offsetRange 200 the half is 100, so offset 40 gives the title an alpha of 1 -
            // 0.4 = 0.6.
            float vertical = ((float) offset) / (this.offsetRange / 2);
            TextView tv_title2 = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_title);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_title2, "tv_title");
            tv_title2.setAlpha(1 - vertical);
            return;
        }
        LinearLayout ll_title_image2 = (LinearLayout) this.owner._$_findCachedViewById(ViewIds.ll_title_image);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ll_title_image2, "ll_title_image");
        ll_title_image2.setVisibility(0);
        TextView tv_title3 = (TextView) this.owner._$_findCachedViewById(ViewIds.tv_title);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_title3, "tv_title");
        tv_title3.setVisibility(8);
        // Counts up from the switch point: with range 200, offset 150 gives 1 - 50/100 = 0.5, and
        // full collapse at 200 gives alpha 1.
        float invert = 1 - ((((float) this.offsetRange) - offset) / (this.offsetRange / 2));
        LinearLayout ll_title_image3 = (LinearLayout) this.owner._$_findCachedViewById(ViewIds.ll_title_image);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ll_title_image3, "ll_title_image");
        ll_title_image3.setAlpha(invert);
    }
}
