/*
 * Displays the bundled raw user_help text under a user-help title. onCreate binds the layout and
 * sets the title, then loadHelpText reads the resource line by line as UTF-8 and puts the joined
 * text into the text view.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.SettingProtocolLayoutBinding
import java.io.BufferedReader
import java.io.InputStreamReader

class UserHelpActivity : BaseActivity() {

    private fun loadHelpText() {
        val sb = StringBuilder(1024)
        var lines: BufferedReader? = null
        // A read error is printed and whatever was read before it is still shown; every line,
        // including the last, gets a trailing newline.
        try {
            lines = BufferedReader(InputStreamReader(resources.openRawResource(R.raw.user_help), "UTF-8"))
            var line: String?
            while ((readNextLine(lines).also { line = it }) != null) {
                sb.append(line).append("\n")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing is guarded separately so a close failure is only printed; lines stays null
            // if opening the resource failed.
            try {
                lines?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.textView.text = sb.toString()
    }

    private fun readNextLine(reader: BufferedReader): String? = reader.readLine()

    lateinit var binding: SettingProtocolLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SettingProtocolLayoutBinding>(
            this,
            R.layout.setting_protocol_layout
        )

        binding.titleBinding.setTitle(resources.getString(R.string.user_help))
        // Must run after binding is assigned because loadHelpText writes into binding.textView.
        loadHelpText()
    }
}
