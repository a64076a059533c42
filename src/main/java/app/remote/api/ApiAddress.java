/*
 * Decides where the app's HTTP requests go. baseUrl and route read the torvatix.api property each
 * time they run, so setting the property changes later requests without rebuilding the client.
 * route swaps only the scheme, host and port of matching URLs, and intercept applies it to every
 * request on the client.
 */
package app.remote.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server's address: the system property torvatix.api (a base URL such as
 * http://127.0.0.1:8080/), else DEFAULT. As an interceptor it sends requests for DEFAULT's host, for
 * *.example hosts and for the OSS host of the avatars (*.aliyuncs.com) to the property's address
 * when it is set (path and query kept).
 */
public final class ApiAddress implements Interceptor {
    public static final String PROPERTY = "torvatix.api";
    public static final String DEFAULT = "http://192.168.3.245/";
    public static final ApiAddress INSTANCE = new ApiAddress();

    public static String baseUrl() {
        return System.getProperty(PROPERTY, DEFAULT);
    }

    public static HttpUrl route(HttpUrl url) {
        String setting = System.getProperty(PROPERTY);
        if (setting == null) {
            return url;
        }
        String host = url.host();
        if (!host.equals(HttpUrl.get(DEFAULT).host()) && !host.endsWith(".example") && !host.endsWith(".aliyuncs.com")) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException when the property is not a valid http(s)
        // URL. The property's own path is never used.
        HttpUrl target = HttpUrl.get(setting);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static String route(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? url : route(httpUrl).toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = route(request.url());
        // route returns the very same object when nothing changes, so this identity check skips
        // rebuilding the request.
        if (url == request.url()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
