/*
 * Wraps Gson type adapters so that bad JSON gives null or an empty object instead of an exception.
 * create fetches the next adapter after this factory. It returns a wrapper whose read catches
 * parse failures, skips the offending value and returns a fallback. If writing fails, write tries
 * again with null.
 */
package cn.peldarel.bblib.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the wrapper never ends up wrapping itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                T result;
                try{
                    result = delegate.read(in);
                } catch (IOException io){
                    // Skipping the value moves the reader past the bad element, so the enclosing
                    // object can go on parsing.
                    in.skipValue();
                    //io exception ignore and return null result
                    return null;
                } catch (IllegalStateException ie){
                    in.skipValue();
                    return null;
                } catch (JsonSyntaxException ex){
                    in.skipValue();
                    // fall back to an empty instance of the target class when possible
                    if (typeToken.getType() instanceof Class){
                        try{
                            return ((Class<T>)typeToken.getType()).newInstance();
                        }catch (Exception e){
                        }
                    }

                    return null;

                }
                return result;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                try {
                    delegate.write(out, value);
                } catch (IOException io){
                    // If the write fails, the delegate is asked to write null in place of the
                    // value.
                    delegate.write(out, null);
                }
            }
        };
    }
}
