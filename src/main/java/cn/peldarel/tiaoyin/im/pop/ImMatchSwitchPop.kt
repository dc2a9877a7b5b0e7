/*
 * Popup with two options that turn online matching on or off for the current user. Each option
 * sends the attractMate setting (1 or 0) to the server. Only when the reply has no error does it
 * update AppSettings.isUserAttractMate and the bound matchOpen flag, then show a toast and close
 * the popup.
 */
package cn.peldarel.tiaoyin.im.pop

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import app.network.HttpClient
import app.session.AppSettings
import app.util.ToastUtil

import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.im.databinding.PopImMatchSwitchBinding

class ImMatchSwitchPop(viewGroup: ViewGroup) : PopupWindow() {

    private val mAccountService by lazy {
        HttpClient.retrofit.create(UserApi::class.java)
    }

    private val binding = PopImMatchSwitchBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())

        // The initial state shown comes from the locally stored flag, not from the server.
        binding.matchOpen = AppSettings.isUserAttractMate

        binding.matchOpenLayout.setOnClickListener {
            // Tapping the option that already matches the current state does nothing, so no
            // request is sent.
            if (!AppSettings.isUserAttractMate) {
                mAccountService.settings(mapOf("attractMate" to 1)).subscribe(
                    {
                        if (!it.hasError) {
                            AppSettings.isUserAttractMate = true
                            binding.matchOpen = true
                        } else {
                            // On an error reply the popup stays open and the local flag is
                            // unchanged. A request that fails outright only prints its stack
                            // trace.
                            return@subscribe
                        }
                        ToastUtil.toastText("在线匹配已打开")
                        dismiss()
                    },
                    { it.printStackTrace() }
                )
            }
        }

        binding.matchCloseLayout.setOnClickListener {
            if (AppSettings.isUserAttractMate) {
                mAccountService.settings(mapOf("attractMate" to 0)).subscribe(
                    {
                        if (!it.hasError) {
                            AppSettings.isUserAttractMate = false
                            binding.matchOpen = false
                        } else {
                            return@subscribe
                        }
                        ToastUtil.toastText("在线匹配已关闭")
                        dismiss()
                    },
                    { it.printStackTrace() }
                )
            }
        }
    }

}
