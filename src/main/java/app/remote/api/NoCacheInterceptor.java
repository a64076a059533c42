package app.remote.api;

import java.io.IOException;

import n.H;
import n.O;
import n.U;

public final class NoCacheInterceptor implements H {
    public static final NoCacheInterceptor INSTANCE = new NoCacheInterceptor();

    @Override
    public final U intercept(H.a_2 chain) throws IOException {
        // Every request passing through is rebuilt with Cache-Control max-age=1, which is a
        // one-second freshness limit.
        O.a_2 builder = chain.request().f();
        builder.a("Pragma");
        builder.a("Cache-Control");
        builder.b("Cache-Control", "max-age=1");
        return chain.proceed(builder.a());
    }
}
