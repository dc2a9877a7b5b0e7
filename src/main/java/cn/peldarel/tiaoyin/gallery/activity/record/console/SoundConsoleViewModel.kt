/*
 * Holds the sound console's shared state: LiveData for the effect choice, mode, count and the
 * busy, visible and enabled flags, plus plain fields for files, callbacks and the player view.
 * SoundEffectSelectFragment gets it scoped to its parent fragment, writes the chosen effect type
 * into indexLive and sends button actions through actionConsumer.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.console

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.gallery.bean.Harmony
import cn.peldarel.tiaoyin.gallery.viewmodel.NavigationHelper
import cn.peldarel.tiaoyin.gallery.widget.SoundConsolePlayerView
import io.reactivex.functions.Consumer
import java.io.File

class SoundConsoleViewModel : ViewModel() {

    // 选中的音效类型
    val indexLive: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts at 1; the other LiveData have no value until set.
     */
    val modeLive: MutableLiveData<Int> = MutableLiveData(1)

    val countLive: MutableLiveData<Int> = MutableLiveData()

    val harmonyList: ArrayList<Harmony> = ArrayList()

    val busyLive: MutableLiveData<Boolean> = MutableLiveData()

    val visibleLive: MutableLiveData<Boolean> = MutableLiveData()

    val enabledLive: MutableLiveData<Boolean> = MutableLiveData()

    var selectedIndex: Int = 0

    var playPosition: Long = 0

    var selectedHarmony: Harmony? = null

    var playerCallback: NavigationHelper? = null

    var playerView: SoundConsolePlayerView? = null

    // 按钮操作事件（selectCover / reRecord / save_draft）
    var actionConsumer: Consumer<String>? = null

    var sourceFile: File? = null

    var secondaryCallback: NavigationHelper? = null

    var outputFile: File? = null

    // 不带滤镜的混音文件
    var unfilteredFile: File? = null

    companion object
}
