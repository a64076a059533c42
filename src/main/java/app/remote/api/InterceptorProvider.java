/*
 * Hands out the shared singleton interceptors, so every client configured through it reuses the
 * same two field-less instances.
 */
package app.remote.api;

import okhttp3.Interceptor;

public final class InterceptorProvider {
    public static final InterceptorProvider INSTANCE = new InterceptorProvider();

    public final Interceptor offlineCacheInterceptor() {
        return (Interceptor)OfflineCacheInterceptor.INSTANCE;
    }

    public final Interceptor noCacheInterceptor() {
        return (Interceptor)NoCacheInterceptor.INSTANCE;
    }
}
