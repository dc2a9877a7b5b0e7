/*
 * Retrofit converter factory that parses response bodies with Gson. Parsing errors do not
 * propagate: a fixed error-shaped JSON object is converted to the target type and returned
 * instead. The factory holds one Gson, and each converter it hands out reads the whole body as a
 * string before parsing.
 */
package cn.peldarel.bblib.network;

import cn.peldarel.bblib.utils.JsonUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonSafeConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance with {@link SafeTypeAdapterFactory} registered.
     */
    public static GsonSafeConverterFactory create() {

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
                .create();

        return create(gson);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonSafeConverterFactory create(Gson gson) {
        // Fails at construction rather than at the first response conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonSafeConverterFactory(gson);
    }

    private final Gson gson;

    private GsonSafeConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter result is discarded. The lookup makes Gson throw for a type it cannot handle
        // when Retrofit requests the converter, before any response is parsed.
        gson.getAdapter(TypeToken.get(type));
        return new GsonSafeResponseBodyConverter<>(gson, type);
    }

    private class GsonSafeResponseBodyConverter<T>
            implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        GsonSafeResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;

        }

        @Override
        public T convert(ResponseBody value) {
            try {
                // Reads the entire body into memory; a ResponseBody can be consumed only once.
                String json = value.string();
                return (T) gson.getAdapter(TypeToken.get(type)).fromJson(json);
            } catch (Exception e) {
                //返回解析失败的时候,手动返回一个有错误信息的空T
                e.printStackTrace();
                // The fallback JSON carries an error object with errno -1, so callers can tell a
                // failed parse from real data.
                return JsonUtil.INSTANCE.convertJson("{\"error\":{\"errno\":-1,\"errmsg\":\"SUCC\",\"usermsg\":\"\"}}", type);
            } finally {
                // Closes the body on both the success and the fallback paths.
                value.close();
            }
        }
    }
}
