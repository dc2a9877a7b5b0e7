/*
 * Supplies Retrofit with a response-body converter that parses the whole body with Gson and never
 * throws on a bad body. responseBodyConverter hands each requested type to a
 * GsonResponseBodyConverter that shares the factory's Gson. convert reads the body to a string and
 * parses it through the adapter for that type. On any exception it returns an object parsed from a
 * fixed error JSON with errno -1. createDefault registers the list and safe adapter factories,
 * while create accepts any non-null Gson.
 */
package app.network;

import cn.peldarel.bblib.network.CustomListTypeAdapterFactory;
import cn.peldarel.bblib.network.SafeTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import app.util.GsonUtils;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将http响应转换为内容实体
 * 需要设置转换工厂，在工厂内设置转换适配器TypeAdapter
 * */
public class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory createDefault() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new CustomListTypeAdapterFactory()).registerTypeAdapterFactory(new SafeTypeAdapterFactory()).create();
        return create(gson);
    }

    public static GsonConverterFactory create(Gson gson) {
        // A null Gson is rejected here, so it cannot fail later on the first conversion.
        if (gson == null)
            throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, type);
    }

    // Retrofit处理完回执之后会自动调用此方法,返回http实体类,具体转换工作交由gson处理，并提供异常捕获
    private class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        GsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) {
            T result = null;
            try {
                // string() reads the entire body into memory; the finally block closes the body
                // whether parsing succeeded or not.
                String json = value.string();
                result = (T) gson.getAdapter(TypeToken.get(type)).fromJson(json);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether a read error or malformed JSON, yields an object of the
                // requested type with error.errno -1, so callers must check that field rather than
                // catch an exception.
                result = GsonUtils.INSTANCE.fromJson("{\"error\":{\"errno\":-1," +
                        "\"errmsg\":\"SUCC\",\"usermsg\":\"\"}}", type);
            } finally {
                value.close();
            }
            return result;
        }
    }
}
