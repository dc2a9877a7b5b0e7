/*
 * Builds a broadcast bullet from a LiveMsg. attachView inflates one of two layouts, binds the
 * message and the activity's LiveViewModel, and adds the root to the top of the container. For
 * type 24 the root also reacts to clicks, and an SVGA animation loaded from contentWidgetUrl is
 * sized to the screen width, after which the message text is set in colour. The animator comes
 * from BulletAnimFactory when the base class asks for it.
 */
package app.bullet

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.BulletBroadcastBinding
import cn.peldarel.tiaoyin.live.databinding.BulletBroadcastCommonBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import app.util.ScreenUtils
import generated.LiveMsgBindingAdapter
import java.net.URL

class BulletBroadcastItem(context: Context, liveMsg: LiveMsg): BaseBulletItem(context,liveMsg) {
    override fun attachView(parent: FrameLayout) {
        // Type 24 uses the common layout with click jumps and the svga and text views; any other
        // type uses the plain layout and leaves svgaView and contentView null.
        if(liveMsg.mType==24){
            binding = BulletBroadcastCommonBinding.inflate(LayoutInflater.from(context))
            RxView.clicks(binding!!.root).subscribe {
                // jumpType 1 opens room zId, 2 opens jumpZRoomUrl in a web view, and any other
                // value ignores the click.
                when(liveMsg.jumpType){
                    1 -> {
                        //房间
                        (ViewModelProvider(context as BaseActivity).get(LiveViewModel::class.java) as LiveViewModel).jumpToRoom(context,
                            liveMsg.zId
                        )
                    }
                    2 -> {
                        //链接
                        WebViewLauncher.openUrl(context, liveMsg.jumpZRoomUrl);
                    }
                }
            }
            svgaView = (binding as BulletBroadcastCommonBinding).animationView
            contentView = (binding as BulletBroadcastCommonBinding).contentText
        }else{
            binding = BulletBroadcastBinding.inflate(LayoutInflater.from(context))
        }
        binding!!.setVariable(BR.liveMsg, liveMsg)
        binding!!.setVariable(BR.viewModel, ViewModelProvider(context as BaseActivity).get(LiveViewModel::class.java))
        // The lookup is null-safe, so a layout without that id is left as it is.
        binding!!.root.findViewById<EmojiTextView>(R.id.content)?.run {
            isSelected = true
        }
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP
        }
        // container is set only when attachView is reached through attachTo. The measure call
        // below caps the width at the container width minus 30 (1080 gives 1050), since or binds
        // looser than minus, and it passes 0, an unspecified height.
        container!!.addView(binding!!.root, layoutParams)

        //以容器宽度减30为上限测量
        container!!.measure(
            View.MeasureSpec.AT_MOST or container!!.width - 30,
            0
        );
        // Runs after the root is added, so the animation view already sits in the container.
        tryPlaySvga()
    }

    private fun loadSvgaContent(svgaUrl: String) {
        val svgaParser = SVGAParser.shareParser()
        // The params are changed inside the async callback, where this@apply refers to them;
        // reassigning them requests a new layout.
        svgaView!!.layoutParams.apply {
            BuglyLog.d("svgaurl", svgaUrl)
            // URL throws on a malformed string before decoding starts; a failed decode leaves the
            // view unchanged.
            svgaParser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val screenWidth = ScreenUtils.getScreenWidth(context)
                    // Height keeps the video's aspect ratio at full screen width, e.g. a screen
                    // 1080 wide and a 750x150 video give 216.
                    val bb: Double =
                        screenWidth.toDouble() * videoItem.videoSize.height / videoItem.videoSize.width
                    height = bb.toInt()
                    width = screenWidth
                    svgaView!!.layoutParams = this@apply
                    val drawable = SVGADrawable(videoItem)
                    svgaView!!.setImageDrawable(drawable)
                    svgaView!!.startAnimation()
                    // The text is set only after the animation has loaded, and contentView exists
                    // for type 24 only.
                    LiveMsgBindingAdapter.setColorsText(contentView!!,liveMsg.runwayContent)
                }

                override fun onError() {}
            })
        }
    }

    /**
     * Only type 24 messages with a non-blank contentWidgetUrl load an animation; others show none.
     */
    fun tryPlaySvga(){
        if(liveMsg.mType==24){
            if(!liveMsg.contentWidgetUrl.isNullOrBlank()){
                liveMsg.contentWidgetUrl?.run {
                    if(!isNullOrBlank()){
                        loadSvgaContent(this)
                    }
                }
            }
        }
    }

    override fun createAnimator() {
        // Called by the base class from its posted callback, once binding is set.
        animator = BulletAnimFactory.create(liveMsg,binding!!)
    }
}
