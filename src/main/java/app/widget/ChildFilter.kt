/*
 * Decides whether a child view at a given index is accepted.
 */
package app.widget

import android.view.View

interface ChildFilter {
    fun accept(child: View, index: Int): Boolean
}
