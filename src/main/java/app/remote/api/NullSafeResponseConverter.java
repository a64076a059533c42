/*
 * Delegates body conversion but returns null for a body whose declared length is zero.
 */
package app.remote.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NullSafeResponseConverter<F, T> implements Converter<ResponseBody, Object>{
    public final Converter converter;

    public NullSafeResponseConverter(Converter converter) {
        this.converter = converter;
    }

    @Override
    public final Object convert(ResponseBody body) throws IOException {
        // An unknown length is -1, so such a body, even if empty, still goes to the delegate.
        if (body.contentLength() == 0){
            return null;
        }else {
            return converter.convert(body);
        }
    }
}
