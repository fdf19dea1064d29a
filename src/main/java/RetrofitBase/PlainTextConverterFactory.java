/*
 * Lets Retrofit send String parameters as text/plain bodies and read String response types as raw
 * text. For every other type both methods return null, which makes Retrofit ask the next
 * registered factory; in ApiClient that is the Gson factory.
 */
package RetrofitBase;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainTextConverterFactory extends Converter.Factory {
    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(@NonNull String value) throws IOException {
                    // TEXT_PLAIN has no charset, so OkHttp encodes the value as UTF-8.
                    return RequestBody.create(TEXT_PLAIN, value);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {


                @Override
                public String convert(@NonNull ResponseBody value) throws IOException {
                    // Reads the whole body into memory and closes it, decoding with the charset
                    // from Content-Type or UTF-8 by default.
                    return value.string();
                }
            };
        }
        return null;
    }
}
