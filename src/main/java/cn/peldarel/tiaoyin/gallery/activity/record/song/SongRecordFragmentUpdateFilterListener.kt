package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.net.Uri
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.bblib.utils.ToastUtils
import java.io.File

class SongRecordFragmentUpdateFilterListener(private val dstFile: File, private val fragment: SongRecordFragment) : BBAudioEffect.AudioEffectListener {

    override fun onProcess(id: Int, err: Int) {

    }

    /**
     * A nonzero status is only shown as a toast; the output file is still loaded and played.
     */
    override fun onComplete(errStatus: Int) {
        if (errStatus != 0) {
            fragment.mBinding.root.post { ToastUtils.showToast(fragment.activity, "音频滤镜错误:" + errStatus) }
        }
        fragment.mBinding.root.post {
            // Only the last pending render plays its output; then the shared listener is cleared
            // so later effect runs don't call back into this fragment.
            fragment.mPendingEffects -= 1
            if (fragment.mPendingEffects == 0) {
                BBAudioEffect.setListener(null)
                fragment.mBinding.songLayout.player.mVoiceUrl = Uri.fromFile(dstFile).toString()
                fragment.mBinding.songLayout.player.performClick()
            }
        }
    }
}
