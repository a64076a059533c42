package app.remote.api;

import n.H;

public final class InterceptorProvider {
    public static final InterceptorProvider INSTANCE = new InterceptorProvider();

    /**
     * Both methods return shared singletons, so repeated calls give the same instance.
     */
    public final H offlineCacheInterceptor() {
        return (H)OfflineCacheInterceptor.INSTANCE;
    }

    public final H noCacheInterceptor() {
        return (H)NoCacheInterceptor.INSTANCE;
    }
}
