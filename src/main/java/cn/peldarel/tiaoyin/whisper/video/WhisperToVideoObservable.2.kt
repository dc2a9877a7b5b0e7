package cn.peldarel.tiaoyin.whisper.video

import cn.peldarel.bblib.image.ImageLoader
import cn.peldarel.bblib.utils.ImageUtil
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.databinding.VideoSplayHeaderBinding

/**
 * Fills the header with the joined singer names, a background blurred from the first picture, and
 * up to two "instrument played by" lines.
 */
fun bindVideoSpalyHeader(binding: VideoSplayHeaderBinding, data: WhisperData) {
    binding.data = data
    var text = ""
    text += data.user?.userBase?.nickName ?: ""
    if (data.replyUser != null) {
        text += ("、" + data.replyUser!!.userBase.nickName)
    }
    binding.singer.text = text
    // Applies the data binding immediately rather than on the next frame, before the manual view
    // setup below.
    binding.executePendingBindings()

    if (data.firstPicUrl != null) {
        val bitmap = ImageLoader.loadBitmapSync(data.firstPicUrl, 560, 672)
        val blurbitmap = ImageUtil.blurImage(bitmap, 25)
        binding.backgroundImage.setImageBitmap(blurbitmap)
    }

    // instrument name -> players, in insertion order
    val list = mutableMapOf<String, String>()
    data.instrument?.let { insString ->
        insString.split(",").forEach {
            // Leading, trailing or doubled commas produce empty pieces, which are skipped.
            if (it.isEmpty()) return@forEach
            // A repeated instrument adds the name again, so "a,a" lists the user twice under "a".
            if (list.containsKey(it)) {
                val name = list[it] + "、" + data.user?.userBase?.nickName
                list[it] = name
            } else {
                list[it] = data.user?.userBase?.nickName ?: ""
            }
        }
    }
    data.replyInstrument?.let { insString ->
        insString.split(",").forEach {
            if (it.isEmpty()) return@forEach
            if (list.containsKey(it)) {
                // Reply instruments are ignored when there is no reply user.
                if(data.replyUser!=null){
                    list[it] = "${list[it]}、${data.replyUser!!.userBase.nickName}"
                }
            } else {
                if(data.replyUser!=null){
                    list[it] = "${data.replyUser!!.userBase.nickName}"
                }
            }
        }
    }
    // Only the first two entries, in insertion order, are shown. With fewer, the remaining line
    // keeps its earlier text.
    val it = list.iterator()
    if (it.hasNext()) {
        val ins = it.next()
        binding.line1Instrument.text = "${ins.key}演奏："
        binding.line1Player.text = "${ins.value}"
    }
    if (it.hasNext()) {
        val ins = it.next()
        binding.line2Instrument.text = "${ins.key}演奏："
        binding.line2Player.text = "${ins.value}"
    }
}
