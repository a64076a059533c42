package app.remote.api;

import com.torvatix.base.MApplication;

import app.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import n.H;
import n.O;
import n.U;

public final class OfflineCacheInterceptor implements H {
    public static final OfflineCacheInterceptor INSTANCE = new OfflineCacheInterceptor();

    @Override
    public final U intercept(H.a_2 chain) throws IOException {

        O.a_2 builder;
        // Network state is checked on every request. Online requests get the token and client
        // headers; offline ones get only the cache setting below.
        if (NetworkUtils.INSTANCE.isNetworkConnected(MApplication.Companion.getInstance())) {
            builder = chain.request().f();

            builder.a("Connection", "keep-alive");
            builder.a("Content-Type", "application/json");
            // The token is read per request, so a new token takes effect without rebuilding the
            // client.
            builder.a("userToken", MApplication.Companion.getUserToken());
            builder.a("ostype", "2");

        } else {
            // Offline: answer from the cache
            builder = chain.request().f();

            n.m_2.a_2 cacheBuilder = new n.m_2.a_2();
            cacheBuilder.c();
            // Thirty days is the only age limit set for offline requests.
            cacheBuilder.a(30, TimeUnit.DAYS);

            builder.a(cacheBuilder.a());
            builder.a(n.m_2.b);
        }

        return chain.proceed(builder.a());
    }
}
