package effect.listener

import android.graphics.Bitmap
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.mix.EvaResource

interface ResourceLoader {
    /**
     * The loaded EvaResource is handed to result rather than returned.
     */
    fun loadResource(resource: EvaResource, result: (EvaResource) -> Unit)

    fun loadResources(resources: List<EvaResource>)

    fun loadResourceWithFit(resource: EvaResource, callback: (Bitmap?, EvaSrc.FitType?) -> Unit)
}
