/*
 * Reads a JSON array into a List and drops null elements, using the Gson adapter for the element
 * type given at construction.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * Custom TypeAdapter for filtering null values from lists during JSON deserialization.
 */
class ListTypeAdapter : TypeAdapter<List<Any>> {
    private val gson: Gson
    private val elementType: Type

    constructor(gson: Gson, elementType: Type) {
        this.gson = gson
        this.elementType = elementType
    }

    /**
     * A null reader yields an empty list. Example: [1, null, 2] with elementType Integer reads as
     * [1, 2].
     */
    override fun read(`in`: JsonReader?): List<Any> {
        var resultList: MutableList<Any> = ArrayList()
        if (`in` != null) {
            val elementTypeAdapter: TypeAdapter<Any> =
                gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<Any>
            `in`.beginArray()
            while (`in`.hasNext()) {
                val element: Any? = elementTypeAdapter.read(`in`)
                if (element != null) {
                    resultList.add(element)
                }
            }
            `in`.endArray()
        }
        return resultList
    }

    override fun write(out: JsonWriter?, value: List<Any>?) {
        if (out != null) {
            if (value == null) {
                out.nullValue()
            } else {
                // Writing ignores elementType and goes through Gson's generic Collection adapter;
                // a null list writes JSON null.
                val adapter: TypeAdapter<Collection<*>> = gson.getAdapter(Collection::class.java)
                adapter.write(out, value)
            }
        }
    }
}
