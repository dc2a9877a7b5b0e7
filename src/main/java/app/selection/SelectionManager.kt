/*
 * Keeps the set of picked image items and a collection type, and saves and restores both through a
 * Bundle under the same two keys. restoreState must run first, because it creates the set and
 * every other method dereferences it with !!.
 */
package app.selection

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.dalnebex.rximagepicker_extension.entity.Item

class SelectionManager(private val context: Context) {

    companion object {
        const val STATE_SELECTION = "state_selection"
        private const val STATE_COLLECTION_TYPE = "state_collection_type"
    }

    /**
     * A LinkedHashSet keeps selection order and drops equal items.
     */
    private var mSelected: MutableSet<Item>? = null
    private var collectionType = 0

    fun getSelectedUris(): List<Uri> {
        // Each item's a() must be non-null, or this throws.
        return mSelected!!.map { it.a()!! }.toList()
    }

    fun toBundle(): Bundle {
        val saved = Bundle()
        saved.putParcelableArrayList(STATE_SELECTION, ArrayList(mSelected!!))
        saved.putInt(STATE_COLLECTION_TYPE, collectionType)

        return saved
    }

    fun restoreState(saved: Bundle?) {
        if (saved == null) {
            mSelected = LinkedHashSet()
            return
        }
        // A non-null bundle must contain the selection list, or this throws.
        val saved_items = saved.getParcelableArrayList<Item>(STATE_SELECTION)!!
        mSelected = LinkedHashSet(saved_items)
        collectionType = saved.getInt(STATE_COLLECTION_TYPE, 0)
    }

    fun saveState(outState: Bundle) {
        outState.putParcelableArrayList(STATE_SELECTION, ArrayList(mSelected!!))
        outState.putInt(STATE_COLLECTION_TYPE, collectionType)
    }

    fun setItems(items: ArrayList<Item>, collectionType: Int) {
        // An empty list resets the type to 0, whatever type was passed.
        if (items.size == 0) {
            this.collectionType = 0
        } else {
            this.collectionType = collectionType
        }
        mSelected!!.clear()
        mSelected!!.addAll(items)
    }

    fun getSelectedCount(): Int {
        return mSelected!!.size
    }
}
