/*
 * Builds ACTION_PICK intents for choosing local media: each picker subtype supplies a MIME type,
 * and the shared base adds read and persistable URI grant flags and the local-only extra before
 * applying that type.
 */
package media

import android.content.Intent
import android.content.Intent.ACTION_PICK
import android.content.Intent.EXTRA_LOCAL_ONLY

sealed class MediaPicker {
    abstract fun createIntent(): Intent

    abstract class MimeTypePicker : MediaPicker() {

        override fun createIntent(): Intent {
            return Intent(
                ACTION_PICK
            ).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .putExtra(
                    EXTRA_LOCAL_ONLY,
                    true
                )
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).apply {
                    // Intent.setType clears any data URI, which does no harm here because none has
                    // been set.
                    type = mimeType
                }
        }

        abstract val mimeType: String
    }

    object ImagePicker : MimeTypePicker() {
        override val mimeType: String
            get() = "image/*"
    }

    companion object {
        val imagePicker: MimeTypePicker get() = ImagePicker
    }
}
