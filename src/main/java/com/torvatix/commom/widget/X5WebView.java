/*
 * Builds a Tencent X5 WebView at construction by installing its own client, applying fixed
 * settings through initSettings and making the rendered view clickable. The client field keeps
 * that instance, and destroy tears the view down before the base class releases it.
 */
package com.torvatix.commom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.torvatix.sjoem.FileUtils;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.detail.DomainRestrictWebViewClient;

public final class X5WebView extends WebView {

    public final DomainRestrictWebViewClient client;

    public Context context;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context arg0, AttributeSet arg1) {
        super(arg0, arg1);

        this.client = new DomainRestrictWebViewClient();
        this.context = arg0;

        setWebViewClient(this.client);
        this.initSettings();

        // Clickability is set on the view returned by getView, not on this object.
        View mWebView = this.getView();

        mWebView.setClickable(true);
    }

    @Override
    public void destroy() {
        // All cleanup steps share one try, so an exception skips the remaining steps, but
        // super.destroy still runs afterwards.
        try {
            this.stopLoading();
            this.clearHistory();
            // Loading about:blank replaces the current page, and the second stopLoading halts that
            // load too.
            this.loadUrl("about:blank");
            this.stopLoading();
            this.removeAllViewsInLayout();
            this.removeAllViews();
            this.setWebChromeClient(null);
            this.setWebViewClient(null);
            CookieSyncManager.getInstance().stopSync();
        } catch (Exception e) {
            ;
        }

        super.destroy();
    }

    public final void initSettings() {
        WebSettings webSetting = this.getSettings();

        webSetting.setAppCachePath(FileUtils.getCachePath());

        webSetting.setJavaScriptEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(false);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(1);

        webSetting.setAllowFileAccess(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(false);
        setDrawingCacheEnabled(true);
        // Mixed-content mode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Pause and resume only forward to the base WebView.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
