/*
 * Wraps the image picker behind a factory, so callers get a ready pick intent from getIntent().
 */
package media

class PickerRequest private constructor(private val mimesType: MediaPicker) {

    companion object {
        fun create() = PickerRequest(
            MediaPicker.imagePicker
        )
    }

    fun getIntent() = mimesType.createIntent()

}
