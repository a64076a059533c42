// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebViewClient): asked before a link of the page is
// followed (true: the client took care of it); the WebView passes the system web view's question on.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
