package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide, not served by the registry): one page
 * of a guide, a layout shown over the activity; a tap on it, or on one of the given views in it,
 * goes to the next page.
 */
public class GuidePage {
    private int layoutRes;
    private int[] clickToDismissIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The page's layout, and ids of views in it that go to the next page when tapped. */
    public GuidePage setLayoutRes(int resId, int... id) {
        layoutRes = resId;
        clickToDismissIds = id;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }
}
