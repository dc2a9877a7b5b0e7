package cn.peldarel.bblib.network

import app.network.ListTypeAdapter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

/**
 * Reads every List field that an ArrayList fits through ListTypeAdapter, which drops the nulls in a JSON array. Other
 * types are left to the next factory.
 */
class CustomListTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        if (!List::class.java.isAssignableFrom(typeToken.rawType) || !typeToken.rawType.isAssignableFrom(ArrayList::class.java)) return null
        val type = typeToken.type
        val elementType = if (type is ParameterizedType) type.actualTypeArguments[0] else Any::class.java
        @Suppress("UNCHECKED_CAST")
        return ListTypeAdapter(gson, elementType) as TypeAdapter<T>
    }
}
