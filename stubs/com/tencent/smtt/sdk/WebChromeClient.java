// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient): told how far a page has loaded
// (0 to 100); the WebView passes the system web view's progress on.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
