/*
 * Confines a web view to one site: every link is reported as handled, and only URLs starting with
 * the fixed prefix (case-sensitive) are loaded.
 */
package app.detail;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.text.StringsKt;

public final class DomainRestrictWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (StringsKt.startsWith(url, "https://www.shop.example/", false)) {
            view.loadUrl(url);
        }
        return true;
    }
}
