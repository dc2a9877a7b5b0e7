package effect.listener

import com.yy.yyeva.mix.EvaResource

interface ResourceCallback {
    /**
     * Receives an EvaResource once it is ready.
     */
    fun onResourceReady(resource: EvaResource)
}
