/*
 * Wraps whatever response converter Retrofit would pick next, so that empty bodies convert to null
 * instead of reaching it.
 */
package app.remote.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullSafeConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (retrofit == null){
            throw new NullPointerException();
        }

        if (type == null){
            throw new NullPointerException();
        }
        if (annotations == null){
            throw new NullPointerException();
        }
        // Retrofit looks only at factories registered after this one, so this factory must be
        // added before the real converter factory.
        Converter converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return (Converter)(new NullSafeResponseConverter(converter));
    }
}
