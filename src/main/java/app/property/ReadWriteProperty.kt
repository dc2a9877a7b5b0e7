package app.property

import kotlin.reflect.KProperty

/**
 * Delegate contract: the operator getValue and setValue let an implementation back a property
 * declared with "by". T is the owner type and V the value type.
 */
interface ReadWriteProperty<T,V> {

    /**
     * Returns the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * Sets the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
