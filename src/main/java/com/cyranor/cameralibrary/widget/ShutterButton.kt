package com.cyranor.cameralibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * The shutter of the camera preview's bottom bar (view_preview_bottom): the button the user taps to
 * take a shot or start recording.
 */
class ShutterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs)
