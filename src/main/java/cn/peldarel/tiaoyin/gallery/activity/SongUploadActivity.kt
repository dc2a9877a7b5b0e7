package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.StringUtils
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongUploadBinding
import cn.peldarel.tiaoyin.gallery.widget.MaxLengthInputFilter
/**
 * Disposables returned by subscribe are dropped; request lifetimes are tied to ON_DESTROY through
 * bindUntilEvent instead.
 */
@SuppressLint("CheckResult")
class SongUploadActivity : BaseActivity() {

    private lateinit var binding: ActivitySongUploadBinding

    private val songService: SongService = HttpClient.retrofit.create(SongService::class.java)

    private var lyricCount: Int = 0

    /**
     * Weight budget per lyric line for measureLyricLength: ASCII weighs 1 and anything else 3, so
     * 90 ASCII chars or 30 wide chars.
     */
    private val maxLength: Int = 90
    private val maxLengthWide: Int = 225

    private val firstLyric1Filters = arrayOf(MaxLengthInputFilter(maxLength))
    private val firstLyric2Filters = arrayOf(MaxLengthInputFilter(maxLength))
    private val secondLyric1Filters = arrayOf(MaxLengthInputFilter(maxLength))
    private val secondLyric2Filters = arrayOf(MaxLengthInputFilter(maxLength))

    // ASCII chars count 1, others count 3; returns how many chars fit into maxLength
    private fun measureLyricLength(editText: EditText): Int {
        val text = editText.text.toString()
        val totalLength = text.length

        var length: Int = 0
        var displayLen: Int = 0

        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // The weight is added before the budget is checked, so the char that crosses maxLength is
        // still counted in the returned length.
        while ((length < totalLength) && (displayLen <= maxLength)) {
            // Compares single UTF-16 units, so each half of a surrogate pair weighs 3.
            displayLen = displayLen + (if (text.get(length) < 0x80.toChar()) 1 else 3)
            length++

        }
        return length
    }

    private fun hasAllLyrics(): Boolean {
        // Whitespace-only input counts as missing.
        if (binding.songEdit.text.isNullOrBlank() ||
                binding.firstlyric1.text.isNullOrBlank() ||
                binding.firstlyric2.text.isNullOrBlank() ||
                binding.secondlyric1.text.isNullOrBlank() ||
                binding.secondlyric2.text.isNullOrBlank()) {

            ToastUtil.postTextToast(this, getString(R.string.upload_lyric_info_null))
            return false
        }
        return true
    }

    private fun checkSongName() {
        // Punctuation is stripped before searching, and the same cleaned name is reused if the
        // user chooses to look at the results.
        val songName = StringUtils.removePunctuation(binding.songEdit.text.toString())
        // Disposed on ON_DESTROY so the callback never shows a toast or dialog on a destroyed
        // activity.
        RxLifecycleExt.bindUntilEvent2(songService.searchBySong(songName),
                this,
                Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else if (it.totalNum > 0) {
                        DialogHelper.showConfirmDialog(
                                this,
                                getString(R.string.song_lyric_already_have_format, it.totalNum),
                                { SongRouter.searchBySongName(this, songName) },
                                null,
                                getString(R.string.look),
                                getString(R.string.cancel)
                        )
                    }
                }
    }

    private fun submitSong() {
        if (!hasAllLyrics()) return
        DialogHelper.showLoading(this)
        // Only the song_yueyu button sends a type; any other choice passes null.
        val songType = if (binding.typeGroup.checkedRadioButtonId == R.id.song_yueyu) 5 else null
        // Each section's two lines are joined with a newline into one field.
        RxLifecycleExt.bindUntilEvent2(songService.uploadSong(binding.songEdit.text.toString(),
                "",
                "${binding.firstlyric1.text}\n${binding.firstlyric2.text}",
                "${binding.secondlyric1.text}\n${binding.secondlyric2.text}",
                songType),
                this,
                Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    // Dismissed before branching so the loading dialog closes on errors too.
                    DialogHelper.hideToast()
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else {
                        // The result is marked as a custom song before it goes back to the caller.
                        it.songInfo.customSing = 1
                        finishWithResult(BBResult(RESULT_OK, it.songInfo))
                    }
                }
    }

    private fun applyLyricLimits() {
        lyricCount = 0
        firstLyric1Filters[0].maxLength = maxLength
        firstLyric2Filters[0].maxLength = maxLength
        secondLyric1Filters[0].maxLength = maxLength
        secondLyric2Filters[0].maxLength = maxLength
        // Filters are set before setText, so the shortened text also passes through them.
        binding.firstlyric1.filters = firstLyric1Filters
        binding.firstlyric2.filters = firstLyric2Filters
        binding.secondlyric1.filters = secondLyric1Filters
        binding.secondlyric2.filters = secondLyric2Filters
        binding.firstlyric1.setText(binding.firstlyric1.text.subSequence(0, measureLyricLength(binding.firstlyric1)))
        binding.firstlyric2.setText(binding.firstlyric2.text.subSequence(0, measureLyricLength(binding.firstlyric2)))
        binding.secondlyric1.setText(binding.secondlyric1.text.subSequence(0, measureLyricLength(binding.secondlyric1)))
        binding.secondlyric2.setText(binding.secondlyric2.text.subSequence(0, measureLyricLength(binding.secondlyric2)))
    }

    private fun initViews() {
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            applyLyricLimits()
            // 重新变换长度后，手动清除焦点
            binding.songEdit.clearFocus()
            binding.firstlyric1.clearFocus()
            binding.firstlyric2.clearFocus()
            binding.secondlyric1.clearFocus()
            binding.secondlyric2.clearFocus()
        }
        // This also fires when the type-change listener clears focus from songEdit.
        binding.songEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkSongName()
            }
        }
        applyLyricLimits()
        ViewClicks.of(binding.submitButton).subscribe {
            submitSong()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_upload)
        initViews()
    }
}
