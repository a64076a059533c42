/*
 * Rewrites each request's cache headers so a response may be reused for at most one second.
 */
package app.remote.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NoCacheInterceptor implements Interceptor {
    public static final NoCacheInterceptor INSTANCE = new NoCacheInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Both headers are cleared so only the max-age=1 value below is sent.
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");
        builder.header("Cache-Control", "max-age=1");
        return chain.proceed(builder.build());
    }
}
