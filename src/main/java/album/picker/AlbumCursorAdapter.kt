/*
 * Binds album rows from a cursor for a CursorAdapter list. A placeholder drawable is read from the
 * theme once, when the adapter is built. bindView then builds an Album from the cursor's current
 * row and writes into the row's album_name and album_media_count text views.
 */
package album.picker

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.TextView
import com.dalnebex.rximagepicker_extension.entity.Album
import com.dalnebex.rximagepicker_extension_wechat.R

internal class AlbumCursorAdapter(context: Context, cursor: Cursor?, autoRequery: Boolean) :
        CursorAdapter(context, cursor, autoRequery) {

    private val placeholder: Drawable? = context.theme
            .obtainStyledAttributes(intArrayOf(R.attr.album_thumbnail_placeholder))
            .let {
                // The drawable must be read before recycle, because a recycled TypedArray can no
                // longer be read; it is null if the theme lacks the attribute.
                val placeholder = it.getDrawable(0)
                it.recycle()
                placeholder
            }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        gg.a_2.a()
        // Always throws.
        throw KotlinNullPointerException()
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val album = Album.a(cursor)
        (view.findViewById(R.id.album_name) as TextView)
                .setText(album.c(context))
        (view.findViewById(R.id.album_media_count) as TextView)
                .setText(album.b().toString())
        gg.a_2.a()
        // Always throws.
        throw NullPointerException()
    }
}
