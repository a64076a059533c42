/*
 * Decides per request, from NetUtils.isNetworkConnected on the application instance, whether to
 * send it to the network with session headers or make OkHttp answer from its cache.
 */
package app.remote.api;

import com.torvatix.base.MApplication;

import com.torvatix.sjoem.NetUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {
    public static final OfflineCacheInterceptor INSTANCE = new OfflineCacheInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request.Builder builder;
        if (NetUtils.isNetworkConnected(MApplication.Companion.getInstance())) {
            builder = chain.request().newBuilder();

            // addHeader appends rather than replaces, and the token is read from MApplication on
            // every request, so a new session token applies at once.
            builder.addHeader("Connection", "keep-alive");
            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("userToken", MApplication.Companion.getSessionToken());
            builder.addHeader("ostype", "2");

        } else {
            // Offline: answer from the cache
            builder = chain.request().newBuilder();

            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.onlyIfCached();
            cacheBuilder.maxStale(30, TimeUnit.DAYS);

            builder.cacheControl(cacheBuilder.build());
            // With FORCE_CACHE OkHttp serves any cached copy however stale, and returns a 504
            // response when nothing is cached.
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }

        return chain.proceed(builder.build());
    }
}
