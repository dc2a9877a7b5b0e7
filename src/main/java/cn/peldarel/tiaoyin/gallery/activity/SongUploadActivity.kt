/*
 * Collects a song name and two pairs of lyric lines, warns when songs with that name already
 * exist, and uploads the entry. onCreate sets the binding before initViews wires the listeners, so
 * the binding is ready before any other method reads it. The song-type radio group and the first
 * setup both run applyLyricLimits, which trims each lyric field with measureLyricLength. Leaving
 * the name field triggers a search, and the submit button validates, uploads and then finishes
 * with the created song.
 */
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
@SuppressLint("CheckResult")
class SongUploadActivity : BaseActivity() {

    private lateinit var binding: ActivitySongUploadBinding

    /**
     * Created once when the activity is constructed, then shared by the name search and the
     * upload.
     */
    private val songService: SongService = HttpClient.retrofit.create(SongService::class.java)

    private var lyricCount: Int = 0

    private val maxLength: Int = 90
    private val maxLengthWide: Int = 225

    /**
     * Each array is kept as a field so applyLyricLimits can change its filter's limit in place and
     * install the same array again.
     */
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
        // dropped from the returned length after the loop.
        while ((length < totalLength) && (displayLen <= maxLength)) {
            displayLen = displayLen + (if (text.get(length) < 0x80.toChar()) 1 else 3)
            length++

        }
        if (displayLen > maxLength) length--
        return length
    }

    /**
     * A blank name or any blank lyric line shows one toast and blocks the upload.
     */
    private fun hasAllLyrics(): Boolean {
        if (binding.song.text.isNullOrBlank() ||
                binding.firstLyric1.text.isNullOrBlank() ||
                binding.firstLyric2.text.isNullOrBlank() ||
                binding.secondLyric1.text.isNullOrBlank() ||
                binding.secondLyric2.text.isNullOrBlank()) {

            ToastUtil.postTextToast(this, getString(R.string.upload_lyric_info_null))
            return false
        }
        return true
    }

    /**
     * The search uses the name with punctuation removed, and the dialog's look button routes with
     * that same stripped name. A total of zero shows nothing. The subscription is dropped at
     * ON_DESTROY.
     */
    private fun checkSongName() {
        val songName = StringUtils.removePunctuation(binding.song.text.toString())
        songService.searchBySong(songName).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else if (it.totalNum > 0) {
                        DialogHelper.showTitledTwoButtonDialog(
                                this,
                                getString(R.string.song_lyric_already_have_format, it.totalNum),
                                getString(R.string.look),
                                { SongRouter.searchBySongName(this, songName) },
                                getString(R.string.cancel),
                                null
                        )
                    }
                }
    }

    private fun submitSong() {
        if (!hasAllLyrics()) return
        DialogHelper.showColoredToast(this)
        // Only the song_yueyu choice sends type 5. Any other choice sends null.
        val songType = if (binding.songType.checkedRadioButtonId == R.id.song_yueyu) 5 else null
        // Each pair of lyric lines is joined with a newline into one string. The loading toast
        // shown just before is hidden when a response arrives, whether or not it has an error.
        songService.uploadSong(binding.song.text.toString(),
                "",
                "${binding.firstLyric1.text}\n${binding.firstLyric2.text}",
                "${binding.secondLyric1.text}\n${binding.secondLyric2.text}",
                songType).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    DialogHelper.hideToast()
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else {
                        // The returned song is marked with isCustomSing = 1 before it is passed
                        // back as an OK result.
                        it.songInfo.isCustomSing = 1
                        finishWithResult(BBResult(RESULT_OK, it.songInfo))
                    }
                }
    }

    private fun applyLyricLimits() {
        // The filters are installed before the fields are rewritten, so each field is cut to the
        // prefix that measureLyricLength allows. Text already within the budget keeps its full
        // length.
        lyricCount = 0
        firstLyric1Filters[0].maxLength = maxLength
        firstLyric2Filters[0].maxLength = maxLength
        secondLyric1Filters[0].maxLength = maxLength
        secondLyric2Filters[0].maxLength = maxLength
        binding.firstLyric1.filters = firstLyric1Filters
        binding.firstLyric2.filters = firstLyric2Filters
        binding.secondLyric1.filters = secondLyric1Filters
        binding.secondLyric2.filters = secondLyric2Filters
        binding.firstLyric1.setText(binding.firstLyric1.text.subSequence(0, measureLyricLength(binding.firstLyric1)))
        binding.firstLyric2.setText(binding.firstLyric2.text.subSequence(0, measureLyricLength(binding.firstLyric2)))
        binding.secondLyric1.setText(binding.secondLyric1.text.subSequence(0, measureLyricLength(binding.secondLyric1)))
        binding.secondLyric2.setText(binding.secondLyric2.text.subSequence(0, measureLyricLength(binding.secondLyric2)))
    }

    private fun initViews() {
        // If the name field had focus, clearing it fires its focus listener and so runs
        // checkSongName.
        binding.songType.setOnCheckedChangeListener { group, checkedId ->
            applyLyricLimits()
            // 重新变换长度后，手动清除焦点
            binding.song.clearFocus()
            binding.firstLyric1.clearFocus()
            binding.firstLyric2.clearFocus()
            binding.secondLyric1.clearFocus()
            binding.secondLyric2.clearFocus()
        }
        binding.song.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkSongName()
            }
        }
        // Runs once at startup so any existing text is trimmed before the user edits.
        applyLyricLimits()
        // Each click runs submitSong, and hasAllLyrics can stop it there.
        RxView.clicks(binding.submit).subscribe {
            submitSong()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initViews, because the lateinit binding is read there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_upload)
        initViews()
    }
}
