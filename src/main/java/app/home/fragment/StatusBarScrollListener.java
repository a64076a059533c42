/*
 * Fades the home screen's status bar from transparent to opaque white as the page scrolls through
 * the banner. The banner height is read once, at construction, and each scroll turns scrollY into
 * an alpha that is applied to both the background and the text colour.
 */
package app.home.fragment;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;

import com.torvatix.R;
import com.torvatix.sjoem.ScrollUtils;
import com.torvatix.sjoem.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int bannerHeight;
    public final HomeFragment fragment;

    /**
     * The height is read only here, so the listener must be built after the banner has been laid
     * out; a height of 0 makes the division below give infinity or NaN.
     */
    public StatusBarScrollListener(HomeFragment homeFragment) {
        fragment = homeFragment;
        Banner it = (Banner) homeFragment._$_findCachedViewById(ViewIds.banner);
        Intrinsics.checkExpressionValueIsNotNull(it, "banner");
        this.bannerHeight = it.getHeight();
    }

    /**
     * With a banner height of 400, scrollY 100 gives alpha 0.25, and any scrollY of 400 or more is
     * clamped to 1. The colour -1 is opaque white.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // fade the status bar in over the banner's height
        float alpha = Math.min(1f, (float) scrollY / (float) this.bannerHeight);
        ((TextView) this.fragment._$_findCachedViewById(ViewIds.tv_status)).setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, -1));
        ((TextView) this.fragment._$_findCachedViewById(ViewIds.tv_status)).setTextColor(ScrollUtils.getColorWithAlpha(alpha, this.fragment.getResources().getColor(R.color.T333333)));
    }
}
