package effect.listener

import android.graphics.Bitmap
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.mix.f_2

interface ResourceLoader {
    /**
     * The loaded f_2 is handed to result rather than returned.
     */
    fun loadResource(resource: f_2, result: (f_2) -> Unit)

    fun loadResources(resources: List<f_2>)

    fun loadResourceWithFit(resource: f_2, callback: (Bitmap?, EvaSrc.FitType?) -> Unit)
}
