// Stand-in for the banner library the app carries under its own namespace (youth banner API): the
// page transformers a banner can use.
package com.torvatix.sjoem.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only Default here; the youth banner also has Accordion, ZoomOut.
 */
public final class Transformer {
    /** Pages slide as they are. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
