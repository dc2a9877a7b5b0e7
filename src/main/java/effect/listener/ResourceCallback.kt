package effect.listener

import com.yy.yyeva.mix.f_2

interface ResourceCallback {
    /**
     * Receives an f_2 once it is ready.
     */
    fun onResourceReady(resource: f_2)
}
