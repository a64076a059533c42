/*
 * Builds the single ApiService used across the app once, at class load. An OkHttp client's
 * interceptors reroute and prepare each request, and Retrofit adds RxJava2 call adapters and JSON
 * conversion.
 */
package app.remote.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiService that the presenters call. Its requests go to ApiAddress and carry the
 * user's token (OfflineCacheInterceptor).
 */
public final class RetrofitFactory {

    public static final ApiService api = create();

    private RetrofitFactory() {
    }

    private static ApiService create() {
        // Application interceptors run in the order they are added, so the offline cache
        // interceptor already sees the URL that ApiAddress rewrote. The no-cache interceptor runs
        // once per network call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ApiAddress.INSTANCE)
                .addInterceptor(InterceptorProvider.INSTANCE.offlineCacheInterceptor())
                .addNetworkInterceptor(InterceptorProvider.INSTANCE.noCacheInterceptor())
                .build();
        // Relative paths resolve against DEFAULT, and the live address comes from ApiAddress's
        // rewrite at request time. Retrofit asks converter factories in order, so
        // NullSafeConverterFactory gets the first chance at each type before Gson.
        return new Retrofit.Builder()
                .baseUrl(ApiAddress.DEFAULT)
                .client(client)
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
