package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry): entry point of a
 * guide shown over an activity; see Builder.
 */
public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
