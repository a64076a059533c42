/*
 * Shows or hides the drop-down arrow in the message center fragment as its app bar scrolls, using
 * how far the bar has collapsed.
 */
package app.home.fragment;

import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MessageCenterFragment fragment;

    public AppBarOffsetListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    /**
     * The offset is 0 when the bar is fully expanded and negative while it collapses, so its
     * absolute value is compared with the scroll range; with a range of 200, an offset of -200
     * shows the arrow and -150 hides it.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // show the drop-down arrow only while the app bar is fully collapsed
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(ViewIds.iv_drop_down);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_drop_down");
            imageView.setVisibility(0);
            return;
        }
        ImageView imageView2 = (ImageView) this.fragment._$_findCachedViewById(ViewIds.iv_drop_down);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "iv_drop_down");
        // 8 is View.GONE, so the hidden arrow takes no layout space; 0 above is View.VISIBLE.
        imageView2.setVisibility(8);
    }
}
