/*
 * Plays a full-screen SVGA animation that announces a new guard, with the current session user
 * attached. showGuardAnimation returns early when LiveRouter reports live-inter running. Otherwise
 * it maps zGuardType to a gift id and a period word, builds a LiveMsg from the composed text, and
 * decodes that gift's animation through SVGAParser. Once decoding completes, it inflates the
 * binding and shows it in a non-cancelable dialog. When the animation ends, it dismisses the
 * dialog and can also finish the hosting Activity.
 */
package app.livegift

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import app.session.UserSession
import cn.peldarel.tianyin.gift.databinding.LiveTop1GiftBinding
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.gift.decodeFromURLWithCache
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

object GuardEffect {

    fun showGuardAnimation(context: Context, type: Int, zGuardType: Int, isFinish: Boolean) {
        val liveInter = LiveRouter.isLiveInterRunning()
        if (liveInter) {
            return
        }
        
        var giftId = 0
        var guardName = ""

        // Any zGuardType other than 1, 2 or 3 leaves giftId at 0 and guardName empty.
        when (zGuardType) {
            1 -> {
                guardName = "月"
                giftId = 42
            }
            2 -> {
                guardName = "年"
                giftId = 43
            }
            3 -> {
                guardName = "周"
                giftId = 41
            }
        }

        // Example: type 1 with zGuardType 1 yields "成为主播的月守护"; any type other than 1 takes the
        // second prefix.
        val target = if (type == 1)  "成为主播的" else "成为领唱的"
        val msg = target + guardName + "守护"

        val data = LiveMsg(
            content = msg,
            user = UserSession.user
        )

        val gift = GiftManager.instance.findGift(giftId)
        val parser = SVGAParser(context)
        // Nothing is shown when GiftManager has no gift for the id, and decode failures are
        // dropped silently because onError is empty.
        if (gift != null) {
            parser.decodeFromURLWithCache(
                gift,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        val sdb = LiveTop1GiftBinding.inflate(LayoutInflater.from(context))
                        sdb.liveMsg = data
                        val dialog = DialogHelper.showFullScreenDialog(context, sdb.root)
                        // Back press and outside taps cannot close it; onFinished below dismisses
                        // it.
                        dialog?.setCancelable(false)
                        sdb.giftAnimView.setImageDrawable(drawable)
                        sdb.giftAnimView.startAnimation()
                        sdb.giftAnimView.callback = object : SVGACallback {
                            override fun onPause() {}
                            override fun onFinished() {
                                dialog?.dismiss()
                                // With isFinish set, an Activity context is finished right after
                                // the dismissal; any other Context only loses the dialog.
                                if (isFinish) {
                                    if (context is Activity) {
                                        context.finish()
                                    }
                                }
                            }
                            override fun onRepeat() {}
                            override fun onStep(frame: Int, percentage: Double) {}
                        }
                    }
                    override fun onError() {}
                }
            )
        }
    }
}
