package app.detail;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import l.i.n_2;

public final class DomainRestrictWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (n_2.a((CharSequence) url, (CharSequence) "https://www.shop.example/", false, 2, (Object) null)) {
            view.loadUrl(url);
        }
        return true;
    }
}
