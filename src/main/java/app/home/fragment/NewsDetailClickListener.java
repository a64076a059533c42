/*
 * Opens a tapped news item in HttpActivity. It passes the host activity of the fragment and a page
 * address built from the news id.
 */
package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.PortalNewsVO;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.HttpActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailClickListener extends NoDoubleClickListener {

    public final HomeFragment owner;
    public final PortalNewsVO news;

    public NewsDetailClickListener(HomeFragment owner , PortalNewsVO news){
        this.owner = owner;
        this.news = news;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // The news id goes into the fixed address path, ahead of the type query.
        String url = "https://www.portal.example/h5/#/news/" + this.news.getId() + "?type=2";
        HttpActivity.Companion companion = HttpActivity.Companion;

        FragmentActivity activity = HomeFragment.getHostActivity(owner);
        // The host activity is null-checked before start, so the screen is never launched without
        // a context.
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");

        companion.start(activity, url);
    }
}
