/*
 * Declares one method that returns a label string, which may be null.
 */
package app.model

interface Labeled {
    fun getLabel(): String?
}
